/* Stand-in for the rider app's backend: the order pool, the rider's orders through their steps, reports and complaints. */
package riderserver;

import static riderserver.Backend.fail;
import static riderserver.Backend.ok;
import static riderserver.Backend.page;
import static riderserver.Model.FULL;
import static riderserver.Model.HM;
import static riderserver.Model.m;
import static riderserver.Model.money;
import static riderserver.Model.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import riderserver.Backend.Res;
import riderserver.Model.Log;
import riderserver.Model.Mistake;
import riderserver.Model.Order;
import riderserver.Model.Rider;
import riderserver.Model.Step;
import riderserver.RiderServer.Req;

final class Orders {
    private final Backend b;
    private final Model model;

    Orders(Backend b) {
        this.b = b;
        this.model = b.model;
        b.on("apiv1/rider.order_dispatch/grab", this::grab);
        b.on("api/rider/robListV2", this::grab);
        b.on("api/rider/robOrder", this::rob);
        b.on("api/rider/rejectOrder", this::reject);
        b.on("api/rider/getRobOrderCount", r -> ok("", m("count", String.valueOf(robCount(r.rider)))));
        b.on("api/Rider/indexNewTwo", r -> mainList(r, false));
        b.on("api/rider/index", r -> mainList(r, true));
        b.on("api/rider/arriveShop", r -> step(r, Step.ACCEPTED, Step.AT_SHOP));
        b.on("api/rider/pickUp", r -> step(r, Step.AT_SHOP, Step.DELIVERING));
        b.on("api/rider/finishOrder", r -> step(r, Step.DELIVERING, Step.DONE));
        b.on("api/rider/modifyArriveTime", this::arriveTime);
        b.on("api/rider/checkCode", this::checkCode);
        b.on("api/rider/doneBeforeAction", this::beforeDone);
        b.on("api/rider/getModifyAddressInfo", r -> withOrder(r, "order_id", o -> o.oldCustomer == null ? fail("The address of this order was not changed")
                : ok("", m("old_address", o.oldCustomer.address, "new_address", o.customer.address))));
        b.on("api/rider/confirmModifyAddressInfo", r -> withOrder(r, "order_id", o -> {
            o.addressUnconfirmed = false;
            log(o, "Address checked", "New address " + o.customer.address);
            return ok("New address confirmed", null);
        }));
        b.on("api/rider/orderDetail", r -> withOrder(r, "order_id", o -> ok("", item(o))));
        b.on("api/rider/orderLists", this::history);
        b.on("api/rider/orderListsForMistake", this::mistakeOrders);
        b.on("api/rider/reportException", r -> report(r, "exception", "Exception report"));
        b.on("api/rider/complaintMerchant", r -> report(r, "complaint", "Merchant complaint"));
        b.on("api/rider/getReportLog", r -> withOrder(r, "order_id", o -> ok("", o.log.stream().map(l -> {
            boolean call = "Call".equals(l.title);
            return m("report_title", l.title, "action_time", l.at.format(FULL), "is_qualified", !"Delivered".equals(l.title) ? "0" : "Q".equals(o.qualified()) ? "1" : "2",
                    "action_list", call ? List.of() : List.of(l.text), "is_call", call ? "1" : "0", "call_title", call ? l.text : "", "pic", List.of());
        }).collect(Collectors.toList()))));
        b.on("api/rider/riderCancelOrderPop", this::cancelPop);
        b.on("api/rider/remindInfo", this::remindInfo);
        b.on("api/rider/updateRemindInfo", r -> {
            for (Order o : mine(r.rider, x -> x.reminded)) if (Arrays.asList(r.get("d_order_ids").split(",")).contains(o.id)) o.remindAck = true;
            return ok("Reminder closed", null);
        });
        b.on("api/rider/getNotComplainMistakeList", r -> withOrder(r, "order_id", o -> ok("", o.mistakes.stream().filter(k -> k.complained == null)
                .map(k -> m("mistake_id", k.id, "reason", k.reason)).collect(Collectors.toList()))));
        b.on("api/rider/saveComplain", this::complain);
        b.on("api/rider/getComplainLog", r -> withOrder(r, "order_id", o -> {
            reviewComplaints();
            return ok("", o.mistakes.stream().filter(k -> k.complained != null).map(k -> m("mistake_status", k.status,
                    "mistake_status_name", "1".equals(k.status) ? "Accepted" : "2".equals(k.status) ? "Refused" : "Under review",
                    "complain_create_time", k.complained.format(FULL), "mistake_reason", k.reason, "audit_result", k.result, "content", k.complaint,
                    "pic", k.pics.stream().map(p -> p.startsWith("/") ? b.base + p : p).collect(Collectors.toList()))).collect(Collectors.toList()));
        }));
        b.on("apiv1/rider.rob_config/index", r -> ok("", robConfig(r.rider)));
        b.on("apiv1/rider.rob_config/set", this::setRobConfig);
        b.on("api/quick_Message/getQuickMessageList", r -> withOrder(r, "order_id", o -> ok("", m("Im_user_id", contact(o, r).imId, "list", templates(o, r)))));
        b.on("api/quick_Message/sendQuickSms", r -> withOrder(r, "order_id", o -> {
            Object text = templates(o, r).stream().filter(t -> t.get("id").equals(r.get("message_id"))).map(t -> t.get("template_content")).findFirst().orElse(null);
            if (text == null) return fail("Unknown message template");
            log(o, "SMS to " + contact(o, r).name, (String) text);
            if (contact(o, r) == o.customer) o.customerMessage = r.get("message_id");
            return ok("Message sent to " + Backend.masked(contact(o, r).mobile), null);
        }));
        b.on("api/quick_Message/saveCallRecord", r -> withOrder(r, "order_id", o -> {
            Object name = templates(o, r).stream().filter(t -> t.get("id").equals(r.get("message_id"))).map(t -> t.get("name")).findFirst().orElse(r.get("message_id"));
            log(o, "Call", "Called " + o.customer.name + " (" + Backend.masked(o.customer.mobile) + ") after the message \"" + name + "\"");
            return ok("Call recorded", null);
        }));
        b.on("api/message/contact", r -> withOrder(r, "order_id", o -> ok("", m("chat_type", "group", "chat_id", "dispatch-" + o.id,
                "title", "Dispatch for order " + o.dayNo))));
        reviewComplaints();
    }

    // ---- queries -------------------------------------------------------------------------------------

    List<Order> mine(Rider x, Predicate<Order> test) {
        return model.orders.values().stream().filter(o -> x.uid.equals(o.rider) && test.test(o)).collect(Collectors.toList());
    }

    List<Order> active(Rider x) {
        return mine(x, o -> o.step.active());
    }

    private static boolean within(double v, double[] range) {
        return v >= range[0] && (range[1] < 0 || v <= range[1]);
    }

    /** Pool orders this rider may grab: not skipped by them and within their grab filters. */
    List<Order> grabbable(Rider x) {
        return model.orders.values().stream().filter(o -> o.step == Step.POOL && !o.rejectedBy.contains(x.uid)
                && within(o.distanceKm, x.delivery) && within(o.income, x.income)
                && (!x.located || within(Model.km(x.lat, x.lon, o.merchant.lat, o.merchant.lon), x.fromMe))).collect(Collectors.toList());
    }

    private Res withOrder(Req r, String key, java.util.function.Function<Order, Res> action) {
        Order o = model.orders.get(r.get(key));
        if (o == null || !r.rider.uid.equals(o.rider)) return fail("Order not found");
        return action.apply(o);
    }

    /** What the grab badge shows: the orders the rider may grab now (none while signed out or resting). */
    private int robCount(Rider x) {
        return x.signedIn && x.working ? grabbable(x).size() : 0;
    }

    void pushCount(Rider x) {
        if (x != null) b.notices.push(x.uid, 1, 3000, m("count", String.valueOf(robCount(x))));
    }

    private void log(Order o, String title, String text) {
        o.log.add(new Log(title, text, model.now()));
    }

    private long payRemain(Order o) {
        if (o.payWindowEnd == null || o.paidOnline) return 0;
        return Math.max(0, Duration.between(model.now(), o.payWindowEnd).getSeconds());
    }

    // ---- the grab list -------------------------------------------------------------------------------

    private Res grab(Req r) {
        Rider x = r.rider;
        if (r.number("rider_lat", 0) != 0) b.position(x.uid, r.number("rider_lat", 0), r.number("rider_lon", 0));
        JsonObject fence = model.seed.getAsJsonObject("fence");
        String quota = money(model.seed.getAsJsonObject("rules").get("cod_quota").getAsDouble() - b.money.owed(x.uid));
        boolean outside = x.located && x.outside;
        Map<String, Object> data = m("count", "0", "page", "1", "refresh_rate", s(model.seed.getAsJsonObject("rules"), "refresh_rate"),
                "inFence", outside ? 0 : 1, "area_tips", s(fence, "name"), "rider_cod_quota", quota, "online_status", b.online(x),
                "next_order", "0", "next_order_tips", "", "outside_tips", "", "list", new ArrayList<>());
        if (!x.signedIn || !x.working) {
            data.put("outside_tips", x.signedIn ? "You are resting. Start work to receive orders." : "Sign in and start work to receive orders.");
            return fail("400", x.signedIn ? "You are resting" : "You have not signed in", data);
        }
        if (outside) {
            data.put("outside_tips", "You are outside your delivery area (" + s(fence, "name") + "). Go back to receive orders.");
            return ok("", data);
        }
        List<Order> list = grabbable(x);
        list.sort(Comparator.comparing(o -> o.created));
        List<Object> items = new ArrayList<>();
        for (Order o : list) {
            items.add(m("order_id", o.id, "order_no", o.no, "order_type", o.type, "type_name", o.typeName,
                    "expect_shipping_time", o.expect.format(HM), "expect_shipping_time_v2", "Deliver before " + o.expect.format(HM),
                    "merchant_address", o.merchant.name + ", " + o.merchant.address, "receiver_address", o.customer.address,
                    "payment_name", o.cod() ? "COD ₱" + money(o.total) : "Paid online", "rider_income", money(o.income),
                    "rider_income_text", "₱" + money(o.income), "shipping_money_text", "Delivery fee", "rider_memo", o.memo,
                    "distance_merchant_receiver", Math.round(o.distanceKm * 1000), "is_reward", o.reward, "need_input", o.needInput,
                    "return_order", o.returnOrder, "pre_order_tips", preOrderTips(o)));
        }
        data.put("list", items);
        data.put("count", String.valueOf(items.size()));
        if (!list.isEmpty()) {
            data.put("next_order", "1");
            data.put("next_order_tips", "Skip order " + list.get(0).dayNo + " (" + list.get(0).merchant.name + ") and get the next one?");
        }
        return ok("", data);
    }

    private Res rob(Req r) {
        Rider x = r.rider;
        Order o = model.orders.get(r.get("order_id"));
        if (!x.signedIn || !x.working) return fail("Start work before grabbing orders");
        if (o == null || o.step != Step.POOL) return fail("This order is no longer available");
        if ("1".equals(o.needInput) && r.get("arrive_time").isEmpty()) return fail("Enter when you will reach the store");
        double room = model.seed.getAsJsonObject("rules").get("cod_quota").getAsDouble() - b.money.owed(x.uid);
        if (o.cod() && o.total > room) return fail("Your COD credit (₱" + money(room) + ") is not enough for this order. Remit first.");
        LocalDateTime now = model.now();
        o.step = Step.ACCEPTED;
        o.rider = x.uid;
        o.accepted = now;
        if (o.newAddress != null && o.oldCustomer == null) changeAddress(o);
        if (!r.get("arrive_time").isEmpty()) arrive(o, r.get("arrive_time"));
        log(o, "Order grabbed", "Grabbed by " + x.name + (o.arriveNote.isEmpty() ? "" : ". " + o.arriveNote));
        b.notices.push(x.uid, 1, 3, null);
        pushCount(x);
        return ok("Order grabbed", m("title", "Order " + o.dayNo + " is yours", "type", o.type,
                "action_time", "Pick up at " + o.pickupBy.format(HM) + ", deliver before " + o.expect.format(HM),
                "content", "Go to " + o.merchant.name + " at " + o.merchant.address + ". Then deliver to " + o.customer.name + " at " + o.customer.address + "."));
    }

    private Res reject(Req r) {
        Order o = model.orders.get(r.get("order_id"));
        if (o == null || o.step != Step.POOL) return fail("This order is no longer available");
        o.rejectedBy.add(r.rider.uid);
        pushCount(r.rider);
        return ok("Order skipped", null);
    }

    /** A pre-order (pickup more than an hour away) tells so until the rider is at the store. */
    private String preOrderTips(Order o) {
        return (o.step == Step.POOL || o.step == Step.ACCEPTED) && o.pickupBy.isAfter(model.now().plusMinutes(60))
                ? "<b>Pre-order</b>: pick up after " + o.pickupBy.format(HM) : "";
    }

    private void arrive(Order o, String text) {
        if (text.matches("\\d{1,3}")) {
            o.pickupBy = model.now().plusMinutes(Integer.parseInt(text));
            o.arriveNote = "At the store by " + o.pickupBy.format(HM);
        } else {
            o.arriveNote = "At the store: " + text;
        }
        o.reminded = o.remindAck = false;
    }

    // ---- the rider's orders and their steps -----------------------------------------------------------

    private Res mainList(Req r, boolean legacy) {
        Rider x = r.rider;
        LocalDate today = model.now().toLocalDate();
        List<List<Order>> tabs = List.of(mine(x, o -> o.step == Step.ACCEPTED || o.step == Step.AT_SHOP), mine(x, o -> o.step == Step.DELIVERING),
                mine(x, o -> o.step == Step.CANCELLED && o.cancelled.toLocalDate().equals(today)),
                mine(x, o -> o.step == Step.DONE && o.finished.toLocalDate().equals(today)));
        int type = r.integer("type", 0);
        List<Order> list = type >= 0 && type < tabs.size() ? new ArrayList<>(tabs.get(type)) : new ArrayList<>();
        list.sort(Comparator.comparing(o -> o.step.active() ? o.expect : o.accepted));
        List<Object> items = page(list, r, "page_size").stream().map(this::item).collect(Collectors.toList());
        Map<String, Object> data = m("list", items, "page", String.valueOf(Math.max(1, r.integer("page", 1))),
                "count", String.valueOf(Math.max(1, (list.size() + 9) / 10)), "total_count", String.valueOf(list.size()));
        for (int i = 0; i < tabs.size(); i++) data.put("total" + (i + 1), String.valueOf(tabs.get(i).size()));
        if (legacy && items.isEmpty()) return fail("300", "No orders", data);
        return ok("", data);
    }

    private Res step(Req r, Step from, Step to) {
        return withOrder(r, "order_id", o -> {
            if (o.step != from) return fail("Order " + o.dayNo + " is at \"" + o.step.text + "\"; this step is not possible now");
            LocalDateTime now = model.now();
            Rider x = r.rider;
            if (to == Step.AT_SHOP) {
                o.arrived = now;
                log(o, "Arrived at store", "Arrived at " + o.merchant.name);
            } else if (to == Step.DELIVERING) {
                o.picked = now;
                log(o, "Picked up", "Picked up from " + o.merchant.name);
                if (o.payOnlineSeconds > 0 && o.cod()) o.payWindowEnd = now.plusSeconds(o.payOnlineSeconds);
            } else {
                if ("6".equals(o.type) && !o.codeChecked && !o.packageCode.equals(r.get("code"))) return fail("Check the package code with the customer first");
                if (payRemain(o) > 0) return fail("The customer is paying online. Wait " + payRemain(o) + " s.");
                o.finished = now;
                if (now.isAfter(o.expect)) model.addMistake(o, "Late delivery (" + Duration.between(o.expect, now).toMinutes() + " min)", now);
                log(o, "Delivered", o.cod() ? "Collected ₱" + money(o.total) + " cash" : "Handed to " + o.customer.name);
                b.notices.push(x.uid, 1, 5, null);
            }
            o.step = to;
            return ok(to == Step.DONE ? "Delivered. You earned ₱" + money(o.income) : o.step.text, null);
        });
    }

    /** The customer moved the delivery address after the order was grabbed. */
    private void changeAddress(Order o) {
        o.oldCustomer = o.customer;
        Model.Place moved = new Model.Place();
        moved.id = o.customer.id;
        moved.name = o.customer.name;
        moved.mobile = o.customer.mobile;
        moved.imId = o.customer.imId;
        moved.image = "";
        moved.address = o.newAddress;
        moved.lat = o.customer.lat + 0.002;
        moved.lon = o.customer.lon + 0.002;
        o.customer = moved;
        o.addressUnconfirmed = true;
        log(o, "Address changed", "The customer changed the address to " + o.newAddress);
        b.notices.push(o.rider, 1, 21, null);
    }

    private Res arriveTime(Req r) {
        return withOrder(r, "order_id", o -> {
            boolean asked = o.askTimes && (o.step == Step.AT_SHOP || o.step == Step.DELIVERING);
            if (o.step != Step.ACCEPTED && !asked) return fail("The time can only be changed before arriving at the store");
            String text = r.get("arrive_time").isEmpty() ? r.get("arrival_minutes") : r.get("arrive_time");
            if (text.isEmpty()) return fail("Enter the time");
            if (!asked) {
                arrive(o, text);
            } else {
                o.arriveNote = (o.step == Step.AT_SHOP ? "Ready at the store" : "At the customer")
                        + (text.matches("\\d{1,3}") ? " by " + model.now().plusMinutes(Integer.parseInt(text)).format(HM) : ": " + text);
            }
            log(o, "Time updated", o.arriveNote);
            return ok("Time updated", null);
        });
    }

    private Res checkCode(Req r) {
        return withOrder(r, "d_order_id", o -> {
            if (o.packageCode.isEmpty() || !o.packageCode.equals(r.get("code"))) return fail("Wrong package code");
            o.codeChecked = true;
            log(o, "Package code", "Package code checked");
            return ok("Package code is correct", null);
        });
    }

    private Res beforeDone(Req r) {
        return withOrder(r, "order_id", o -> {
            Map<String, Object> data = m("order_id", o.id, "cod_to_online_remain_time", String.valueOf(payRemain(o)));
            if (payRemain(o) > 0) return fail("400", "The customer is trying to pay online. Please wait.", data);
            return ok("", data);
        });
    }

    /** One order as the main list, the order detail, the history and the complaint list read it. */
    Map<String, Object> item(Order o) {
        boolean done = o.step == Step.DONE;
        LocalDateTime now = model.now();
        JsonObject pay = model.seed.getAsJsonObject("pay");
        Map<String, Object> data = m("order_id", o.id, "order_no", o.no, "order_day_no", o.dayNo, "order_type", o.type,
                "type_name", o.typeName, "status_text", o.step.text, "shipping_status", o.step.code,
                "pay_status", o.cod() && !done ? "0" : "1", "pay_status_name", o.cod() ? "Cash on delivery" : "Paid online",
                "payment_name", o.cod() ? "COD" : "Online", "qualified_status", done ? o.qualified() : "",
                "settle_status", done && o.finished.toLocalDate().isBefore(now.toLocalDate()) ? "1" : "0",
                "expect_shipping_time", o.expect.format(HM), "expect_shipping_time_v2", "Deliver before " + o.expect.format(HM),
                "order_time", o.created.format(FULL), "order_finish_time", o.finished == null ? "" : o.finished.format(FULL),
                "goods_count", String.valueOf(o.goods), "total_money", money(o.total),
                "ready_text", o.step == Step.ACCEPTED ? (now.isBefore(o.pickupBy) ? "Ready at " + o.pickupBy.format(HM) : "Ready for pickup") : "",
                "new_order_tips", o.step == Step.ACCEPTED && o.accepted.isAfter(now.minusMinutes(5)) ? "New order" : "",
                "code_prompt", "6".equals(o.type) && !done ? "Ask the customer for the " + o.packageCode.length() + "-digit package code" : "",
                "package_code", o.packageCode, "is_show_code", o.codeChecked ? "1" : "0", "is_show_check", o.addressUnconfirmed ? "1" : "0",
                "contact_user_type", o.messageOnly ? "2" : "1", "im_uid", o.customer.imId, "address_image", o.customer.image.isEmpty() ? "" : b.base + o.customer.image,
                "rider_memo", o.memo, "rider_memo_title", o.memo.isEmpty() ? "" : "Customer note", "rider_time_note", o.arriveNote,
                "dispatch_order_tips", o.step.active() ? o.dispatchTips : "", "pre_order_tips", preOrderTips(o),
                "rider_income", money(o.income), "rider_income_text", "₱" + money(o.income), "shipping_money_text", "Delivery fee",
                "rider_income_tips", "Base ₱" + money(pay.get("base").getAsDouble()) + " + ₱" + money(pay.get("per_km").getAsDouble()) + " per km"
                        + ("1".equals(o.reward) ? " + reward ₱" + money(pay.get("reward").getAsDouble()) : ""),
                "rider_income_info", m("income", money(o.income), "origin_income", money(o.income), "is_underline", "0"),
                "cod_to_online_remain_time", String.valueOf(payRemain(o)), "distance_merchant_receiver", Math.round(o.distanceKm * 1000),
                "merchant", m("id", o.merchant.id, "name", o.merchant.name, "address", o.merchant.address, "mobile", o.merchant.mobile,
                        "lon", String.valueOf(o.merchant.lon), "lat", String.valueOf(o.merchant.lat), "address_image", o.merchant.images.stream().map(i -> b.base + i).collect(Collectors.toList())),
                "receiver", m("name", o.customer.name, "address", o.customer.address, "mobile", o.customer.mobile,
                        "lon", String.valueOf(o.customer.lon), "lat", String.valueOf(o.customer.lat)),
                "income", done ? m("total", money(o.income), "details", b.money.details(o)) : null,
                "call_user", o.customerMessage == null ? null : m("message_id", o.customerMessage, "order_id", o.id, "user_mobile", o.customer.mobile),
                "progress", progress(o), "operations", operations(o));
        if (!o.mistakes.isEmpty()) {
            data.put("mistake_type", "1");
            data.put("mistake_reason", o.mistakes.stream().map(k -> k.reason).collect(Collectors.joining("; ")));
            data.put("mistake_create_time", o.mistakes.get(0).created.format(FULL));
        }
        return data;
    }

    private static List<Object> progress(Order o) {
        switch (o.step) {
            case DONE:
                return "Q".equals(o.qualified()) ? List.of(m("name", "Delivered", "bgcolor", "#2E7D32", "speed", ""))
                        : List.of(m("name", "Delivered", "bgcolor", "#2E7D32", "speed", ""), m("name", "Unqualified", "bgcolor", "#C62828", "speed", ""));
            case CANCELLED:
                return List.of(m("name", "Cancelled", "bgcolor", "#757575", "speed", ""));
            default:
                return List.of(m("name", o.step.text, "bgcolor", "#EF6C00", "speed", (o.step.ordinal()) + "/3"));
        }
    }

    private static Map<String, Object> op(String id, String name, String api, boolean main, String message) {
        return m("id", id, "name", name, "api_method", api, "bgcolor", main ? "#1565C0" : "#546E7A", "txt_color", "#FFFFFF",
                "button_type", main ? "3" : "0", "button_image", "", "need_input", "0", "message", message, "is_check_code", "0",
                "cod_popup_message", "", "is_cod_popup", "0", "slider_control", false);
    }

    /** A time the step asks for (modifyArriveTime): when the order is ready (7, at the store), when the rider reaches the customer (15). */
    private static Map<String, Object> askTime(String id, String name) {
        Map<String, Object> time = op(id, name, "rider/modifyArriveTime", false, "");
        time.put("need_input", "1");
        return time;
    }

    /** The step buttons of an order: the next step first, then reports, chat and the log. */
    private List<Object> operations(Order o) {
        List<Object> ops = new ArrayList<>();
        Map<String, Object> report = op("5", "Report exception", "rider/reportException", false, "");
        Map<String, Object> chat = op("9", "Contact dispatcher", "message/contact", false, "");
        chat.putAll(m("button_type", "1", "button_image", b.base + "/h5/icon-dispatch.png", "txt_color", "#1565C0"));
        Map<String, Object> logOp = op("10", "Report log", "rider/getReportLog", false, "");
        switch (o.step) {
            case ACCEPTED:
                ops.add(op("1", "Arrived at store", "rider/arriveShop", true, "Have you arrived at " + o.merchant.name + "?"));
                Map<String, Object> time = op("2", "Update time", "rider/modifyArriveTime", false, "When will you reach the store?");
                time.put("need_input", "1");
                ops.addAll(List.of(time, report, chat, logOp));
                break;
            case AT_SHOP:
                ops.add(op("3", "Picked up", "rider/pickUp", true, "Have you picked up order " + o.dayNo + "?"));
                if (o.askTimes) ops.add(askTime("7", "Ready time"));
                ops.addAll(List.of(report, o.merchant.warehouse ? op("8", "Complain hub", "rider/complaintMerchant", false, "")
                        : op("6", "Complain merchant", "rider/complaintMerchant", false, ""), chat, logOp));
                break;
            case DELIVERING:
                Map<String, Object> done = op("4", "Delivered", "rider/finishOrder", true, "Has " + o.customer.name + " received order " + o.dayNo + "?");
                done.put("slider_control", true); // a slider only replaces a type-2 button
                done.put("button_type", "2");
                if ("6".equals(o.type)) done.put("is_check_code", "1");
                if (o.cod()) {
                    done.put("is_cod_popup", "1");
                    done.put("cod_popup_message", "Collect ₱" + money(o.total) + " in cash from the customer.");
                }
                ops.add(done);
                if (o.askTimes) ops.add(askTime("15", "Arrival time"));
                ops.addAll(List.of(report, chat, logOp));
                break;
            case DONE:
                ops.add(logOp);
                if (o.mistakes.stream().anyMatch(k -> k.complained == null)) ops.add(op("11", "Complain", "rider/saveComplain", false, "Open the complaint list to complain."));
                if (o.mistakes.stream().anyMatch(k -> k.complained != null)) ops.add(op("12", "Complaint log", "rider/getComplainLog", false, "See the complaint log."));
                break;
            default:
                ops.add(logOp);
        }
        return ops;
    }

    // ---- history, reports, complaints ----------------------------------------------------------------

    private Res history(Req r) {
        String status = r.get("status"), month = r.get("month"), mark = r.get("marking");
        List<Order> list = mine(r.rider, o -> o.step.code.equals(status) && (o.step == Step.DONE || o.step == Step.CANCELLED));
        if (!mark.isEmpty()) {
            String from = r.get("circle_start"), to = r.get("circle_end");
            list.removeIf(o -> o.finished == null || ("1".equals(mark) == "U".equals(o.qualified()))
                    || o.finished.format(Model.DAY).compareTo(from) < 0 || o.finished.format(Model.DAY).compareTo(to) > 0);
        } else if (!month.isEmpty()) {
            list.removeIf(o -> !(o.finished != null ? o.finished : o.cancelled).format(Model.DAY).startsWith(month));
        }
        list.sort(Comparator.comparing((Order o) -> o.finished != null ? o.finished : o.cancelled).reversed());
        return orderPage(list, r);
    }

    private Res mistakeOrders(Req r) {
        String month = r.get("month");
        List<Order> list = mine(r.rider, o -> o.step == Step.DONE && !o.mistakes.isEmpty() && o.finished.format(Model.DAY).startsWith(month));
        list.sort(Comparator.comparing((Order o) -> o.finished).reversed());
        return orderPage(list, r);
    }

    /** The asked page of the history or the mistake list, with the number of matching orders; "300" past the last page. */
    private Res orderPage(List<Order> list, Req r) {
        List<Object> items = page(list, r, "page_size").stream().map(this::item).collect(Collectors.toList());
        if (items.isEmpty()) return fail("300", "No more orders", null);
        return ok("", m("list", items, "total_count", String.valueOf(list.size())));
    }

    private Res report(Req r, String key, String title) {
        return withOrder(r, "order_id", o -> {
            String reason = r.get(key);
            if (reason.isEmpty()) return fail("Choose a reason");
            log(o, title, reason);
            JsonArray cancelling = model.seed.getAsJsonObject("rules").getAsJsonArray("cancelling_exceptions");
            if ("exception".equals(key) && o.step.active() && cancelling.contains(new com.google.gson.JsonPrimitive(reason))) {
                o.step = Step.CANCELLED;
                o.cancelled = model.now();
                o.cancelReason = reason;
                log(o, "Cancelled", reason);
                b.notices.push(o.rider, 1, 13, null);
                return ok("Reported. The order was cancelled: " + reason, null);
            }
            return ok("Reported", null);
        });
    }

    private Res cancelPop(Req r) {
        List<Order> list = mine(r.rider, o -> o.step == Step.CANCELLED && !o.cancelShown);
        if (list.isEmpty()) return fail("300", "No cancelled order", null);
        Order o = list.get(list.size() - 1);
        o.cancelShown = true;
        return ok("", m("text", "Order " + o.dayNo + " (" + o.merchant.name + ") was cancelled: " + o.cancelReason,
                "is_show_next_order", grabbable(r.rider).isEmpty() ? "0" : "1", "order_id", Integer.parseInt(o.id)));
    }

    private Res remindInfo(Req r) {
        List<Order> due = mine(r.rider, o -> o.reminded && !o.remindAck && o.step == Step.ACCEPTED);
        if (!r.get("d_order_id").isEmpty()) due.removeIf(o -> !o.id.equals(r.get("d_order_id")));
        return ok("", m("is_need_popup", !due.isEmpty(), "tips", due.stream().map(o -> "Order " + o.dayNo + " at " + o.merchant.name
                + " has been ready since " + o.pickupBy.format(HM) + ".").collect(Collectors.joining("\n")),
                "d_order_ids", due.stream().map(o -> o.id).collect(Collectors.joining(","))));
    }

    private Res complain(Req r) {
        return withOrder(r, "order_id", o -> {
            List<String> ids = Arrays.asList(r.get("mistake_ids").split(","));
            List<Mistake> chosen = o.mistakes.stream().filter(k -> k.complained == null && ids.contains(k.id)).collect(Collectors.toList());
            if (chosen.isEmpty()) return fail("Choose at least one mistake to complain about");
            if (r.get("content").isEmpty()) return fail("Describe your complaint");
            if (r.files.isEmpty()) return fail("Add at least one photo");
            List<String> pics = r.files.values().stream().map(b::store).collect(Collectors.toList());
            for (Mistake k : chosen) {
                k.complained = model.now();
                k.complaint = r.get("content");
                k.pics = pics;
            }
            log(o, "Complaint", r.get("content"));
            return ok("Complaint submitted", null);
        });
    }

    /** Who a quick message goes to: type "2" is the store, anything else the customer. */
    private static Model.Place contact(Order o, Req r) {
        return "2".equals(r.get("type")) ? o.merchant : o.customer;
    }

    private List<Map<String, Object>> templates(Order o, Req r) {
        Model.Place to = contact(o, r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : model.seed.getAsJsonArray("quick_messages")) {
            JsonObject t = e.getAsJsonObject();
            if (!s(t, "to").equals(to == o.merchant ? "merchant" : "customer")) continue;
            out.add(m("id", s(t, "id"), "name", s(t, "name"), "template_content", s(t, "text").replace("{name}", to.name)
                    .replace("{order}", o.dayNo), "enable", t.get("enable").getAsBoolean(), "notice_type", s(t, "notice_type"), "chat_type", t.get("chat_type").getAsInt()));
        }
        return out;
    }

    // ---- grab filters --------------------------------------------------------------------------------

    /** Key, title, unit, the bar's maximum and the two bounds of the presets: unlimited, up to the first, first to second. */
    private static final String[][] FILTERS = {{"distance_from_me", "Distance from me", "km", "10", "3", "5"},
            {"delivery_distance", "Delivery distance", "km", "10", "2", "5"}, {"income", "Income per order", "₱", "200", "60", "100"}};

    private double[] range(Rider x, int type) {
        return type == 1 ? x.fromMe : type == 2 ? x.delivery : x.income;
    }

    private static String label(double[] v, String unit) {
        String lo = unit.equals("km") ? (int) v[0] + "km" : unit + (int) v[0], hi = unit.equals("km") ? (int) v[1] + "km" : unit + (int) v[1];
        if (v[1] < 0) return v[0] <= 0 ? "Unlimited" : "Over " + lo;
        return v[0] <= 0 ? "Up to " + hi : lo + "-" + hi;
    }

    private Map<String, Object> robConfig(Rider x) {
        Map<String, Object> data = m();
        for (int t = 1; t <= 3; t++) {
            String[] f = FILTERS[t - 1];
            double[] v = range(x, t);
            double max = Double.parseDouble(f[3]);
            double a = Double.parseDouble(f[4]), b = Double.parseDouble(f[5]);
            double[][] presets = {{0, -1}, {0, a}, {a, b}};
            List<Object> config = new ArrayList<>(), section = new ArrayList<>();
            for (double[] p : presets) {
                config.add(m("name", label(p, f[2]), "unit", f[2], "min", (float) p[0], "max", (float) p[1], "selected", p[0] == v[0] && p[1] == v[1]));
            }
            for (int i = 0; i <= 5; i++) section.add(m("name", (f[2].equals("km") ? "" : f[2]) + (int) (max * i / 5) + (f[2].equals("km") ? "km" : "")));
            data.put(f[0], m("title", f[1], "desc", label(v, f[2]), "min", 0f, "max", (float) max, "rider_min", (float) v[0], "rider_max", (float) v[1],
                    "config", config, "section", section));
        }
        return data;
    }

    private Res setRobConfig(Req r) {
        Rider x = r.rider;
        int type = r.integer("type", 0);
        if (type < 1 || type > 4) return fail("Unknown filter");
        if ("1".equals(r.get("is_reset"))) {
            for (int t = 1; t <= 3; t++) {
                if (type == 4 || type == t) {
                    range(x, t)[0] = 0;
                    range(x, t)[1] = -1;
                }
            }
        } else {
            if (type == 4) return fail("Choose one filter to set");
            String key = new String[]{"distance_from", "delivery_distance", "income"}[type - 1];
            double min = r.number(key + "_min", -2), max = r.number(key + "_max", -2);
            if (min < 0 || max < -1 || (max >= 0 && max < min)) return fail("Invalid range");
            range(x, type)[0] = min;
            range(x, type)[1] = max;
        }
        pushCount(x);
        return ok("Grab filter saved", robConfig(x));
    }

    // ---- time-driven events --------------------------------------------------------------------------

    /**
     * Decides the complaints made at least complaint_review_minutes ago: one about a late delivery is accepted when the
     * store's delay (pickup after the later of arrival and ready time) covers the lateness; one about another mistake
     * on its photos.
     */
    private void reviewComplaints() {
        LocalDateTime due = model.now().minusMinutes(model.seed.getAsJsonObject("rules").get("complaint_review_minutes").getAsInt());
        for (Order o : model.orders.values()) {
            for (Mistake k : o.mistakes) {
                if (k.complained == null || !"0".equals(k.status) || k.complained.isAfter(due)) continue;
                long late = Duration.between(o.expect, o.finished).toMinutes();
                long store = Duration.between(o.arrived.isAfter(o.pickupBy) ? o.arrived : o.pickupBy, o.picked).toMinutes();
                boolean lateness = k.reason.startsWith("Late delivery");
                k.status = !lateness || store >= late ? "1" : "2";
                k.result = !lateness ? "Accepted: the photos support your complaint. The mistake is withdrawn."
                        : "1".equals(k.status) ? "Accepted: the store handed the order over " + store + " min late. The mistake is withdrawn."
                        : "Refused: the store handed the order over within " + store + " min; the delivery was " + late + " min late.";
            }
        }
    }

    /** Decides due complaints, ends customers' online-payment windows and reminds riders of orders ready for pickup. */
    void tick() {
        LocalDateTime now = model.now();
        reviewComplaints();
        for (Order o : model.orders.values()) {
            if (o.step == Step.DELIVERING && o.payWindowEnd != null && !o.paidOnline && !now.isBefore(o.payWindowEnd)) {
                o.paidOnline = true;
                log(o, "Customer paid", "The customer paid ₱" + money(o.total) + " online");
                b.notices.push(o.rider, 1, 20, m("order_id", o.id, "tips_en", "The customer of order " + o.dayNo + " paid online. Do not collect cash.",
                        "tips_cn", "订单" + o.dayNo + "的顾客已在线支付，请勿收取现金。"));
            }
            if (o.step == Step.ACCEPTED && !o.reminded && !now.isBefore(o.pickupBy)) {
                o.reminded = true;
                b.notices.push(o.rider, 1, 9, o.id);
            }
        }
    }
}
