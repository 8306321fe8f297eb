/* Stand-in for the rider app's backend: the in-memory state (riders, places, orders, money) and the seed loader. */
package riderserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds the backend's in-memory state and builds it once from a seed JSON object, with every
 * seeded time placed relative to the injected clock's present. The constructor loads riders, then
 * merchants and customers, then the fence ring, and only then orders, because each order looks up
 * its merchant, customer and rider by id. A delivered seed order gets a timeline worked back from
 * its delivery time: created 50 minutes before, picked up 25 minutes before. A waiting order's
 * times count forward from its creation. An order's income is base plus per-km pay times the
 * great-circle distance (12742 is the Earth's diameter in km), plus the reward if set, rounded to
 * whole units. Mistake and remittance ids come from one shared counter starting after 9000.
 * inFence tests a point against the ring by ray casting, reading each vertex as [lon, lat].
 */
final class Model {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    static final DateTimeFormatter FULL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    enum Step {
        POOL("1", "Waiting for a rider"), ACCEPTED("2", "Heading to the store"), AT_SHOP("3", "At the store"),
        DELIVERING("4", "Delivering"), DONE("5", "Delivered"), CANCELLED("-1", "Cancelled");
        final String code, text;

        Step(String code, String text) {
            this.code = code;
            this.text = text;
        }

        boolean active() {
            return this == ACCEPTED || this == AT_SHOP || this == DELIVERING;
        }
    }

    static final class Place {
        String id, name, address, mobile, imId, image;
        boolean warehouse;
        final List<String> images = new ArrayList<>();
        double lat, lon;
    }

    static final class Rider {
        String uid, name, mobile, password, avator, employeeType, fullTime, area;
        String shiftName;
        LocalTime shiftStart, shiftEnd;
        Set<Integer> restWeekdays = new HashSet<>();
        boolean signedIn, working;
        LocalDateTime restStarted;
        LocalDate restDay;
        int restCount, restMinutes;
        double lat, lon;
        boolean located, outside;
        String device, verifiedDevice;
        double[] fromMe = {0, -1}, delivery = {0, -1}, income = {0, -1};
        final Map<LocalDate, String[]> attendance = new HashMap<>();
        final Map<LocalDate, String> leave = new HashMap<>();
        /** When each pending leave request was made, in day order. */
        final Map<LocalDate, LocalDateTime> leaveAsked = new java.util.TreeMap<>();
        final List<String[]> shares = new ArrayList<>();
        final Set<String> bannersShown = new HashSet<>();
        /** The rider's message list: the seeded chats, each with the time of its last message ("time", epoch seconds). */
        final List<JsonObject> chats = new ArrayList<>();
    }

    static final class Log {
        final String title, text;
        final LocalDateTime at;

        Log(String title, String text, LocalDateTime at) {
            this.title = title;
            this.text = text;
            this.at = at;
        }
    }

    /** A mistake; once complained about, its review status ("0" under review, "1" accepted, "2" refused) and result. */
    static final class Mistake {
        String id, reason, complaint, status = "0", result = "";
        LocalDateTime created, complained;
        List<String> pics = new ArrayList<>();
    }

    static final class Order {
        String id, no, dayNo, type, typeName, payment, packageCode = "", memo = "", needInput = "0", reward = "0", dispatchTips = "";
        Place merchant, customer;
        String newAddress;
        Place oldCustomer;
        double total, income, distanceKm;
        int goods, returnOrder, payOnlineSeconds;
        Step step = Step.POOL;
        String rider, arriveNote = "", customerMessage;
        LocalDateTime created, expect, pickupBy, accepted, arrived, picked, finished, cancelled, payWindowEnd;
        boolean codeChecked, addressUnconfirmed, cancelShown, reminded, remindAck, paidOnline, receiptRemitted, messageOnly, askTimes;
        String cancelReason = "";
        final Set<String> rejectedBy = new HashSet<>();
        final List<Log> log = new ArrayList<>();
        final List<Mistake> mistakes = new ArrayList<>();

        boolean cod() {
            return "COD".equals(payment) && !paidOnline;
        }

        /** "Q" unless a mistake stands: one not withdrawn by an accepted complaint. */
        String qualified() {
            return mistakes.stream().allMatch(k -> "1".equals(k.status)) ? "Q" : "U";
        }
    }

    static final class Remittance {
        String id, uid, method, methodTitle, image, status, remark = "";
        double amount;
        LocalDateTime created, completed;
    }

    static final class Adjustment {
        String uid, type, title;
        double amount;
        LocalDateTime at;
    }

    static final class Upload {
        final String type;
        final byte[] bytes;

        Upload(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    final Clock clock;
    final JsonObject seed;
    final Map<String, Rider> riders = new LinkedHashMap<>();
    final Map<String, Place> merchants = new LinkedHashMap<>();
    final Map<String, Place> customers = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Remittance> remittances = new ArrayList<>();
    final List<Adjustment> adjustments = new ArrayList<>();
    final Map<String, String[]> sms = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final double[][] fence;
    private int serial = 9000;

    Model(JsonObject seed, Clock clock) {
        this.seed = seed;
        this.clock = clock;
        LocalDateTime now = now();
        for (JsonElement e : seed.getAsJsonArray("riders")) {
            JsonObject o = e.getAsJsonObject();
            Rider r = new Rider();
            r.uid = s(o, "uid");
            r.name = s(o, "name");
            r.mobile = s(o, "mobile");
            r.password = s(o, "password");
            r.avator = s(o, "avator");
            r.employeeType = s(o, "employee_type");
            r.fullTime = s(o, "is_fulltime");
            r.area = s(o, "delivery_area");
            JsonObject shift = o.getAsJsonObject("shift");
            r.shiftName = s(shift, "name");
            r.shiftStart = LocalTime.parse(s(shift, "start"));
            r.shiftEnd = LocalTime.parse(s(shift, "end"));
            for (JsonElement d : shift.getAsJsonArray("rest_weekdays")) r.restWeekdays.add(d.getAsInt());
            for (JsonElement a : o.getAsJsonArray("attendance")) {
                JsonObject at = a.getAsJsonObject();
                r.attendance.put(now.toLocalDate().minusDays(at.get("days_ago").getAsInt()), new String[]{s(at, "in"), s(at, "out")});
            }
            for (JsonElement c : seed.getAsJsonArray("chats")) {
                JsonObject chat = c.getAsJsonObject().deepCopy();
                chat.addProperty("time", clock.millis() / 1000 - chat.get("minutes_ago").getAsLong() * 60);
                r.chats.add(chat);
            }
            riders.put(r.uid, r);
        }
        for (JsonElement e : seed.getAsJsonArray("merchants")) place(e.getAsJsonObject(), merchants);
        for (JsonElement e : seed.getAsJsonArray("customers")) place(e.getAsJsonObject(), customers);
        JsonArray ring = seed.getAsJsonObject("fence").getAsJsonArray("ring");
        fence = new double[ring.size()][];
        for (int i = 0; i < ring.size(); i++) {
            JsonArray p = ring.get(i).getAsJsonArray();
            fence[i] = new double[]{p.get(0).getAsDouble(), p.get(1).getAsDouble()};
        }
        for (JsonElement e : seed.getAsJsonArray("orders")) order(e.getAsJsonObject(), now);
        for (JsonElement e : seed.getAsJsonArray("remittances")) {
            JsonObject o = e.getAsJsonObject();
            Remittance m = new Remittance();
            m.id = id();
            m.uid = s(o, "uid");
            m.amount = o.get("amount").getAsDouble();
            m.method = s(o, "method");
            m.methodTitle = methodTitle(m.method);
            m.image = "";
            m.status = s(o, "status");
            m.remark = s(o, "remark");
            m.created = now.minusDays(o.get("days_ago").getAsInt()).withHour(18).withMinute(0);
            m.completed = "1".equals(m.status) ? null : m.created.plusHours(2);
            remittances.add(m);
        }
        for (JsonElement e : seed.getAsJsonArray("adjustments")) {
            JsonObject o = e.getAsJsonObject();
            Adjustment a = new Adjustment();
            a.uid = s(o, "uid");
            a.type = s(o, "type");
            a.title = s(o, "title");
            a.amount = o.get("amount").getAsDouble();
            a.at = now.minusDays(o.get("days_ago").getAsInt()).withHour(9).withMinute(0);
            adjustments.add(a);
        }
    }

    private void place(JsonObject o, Map<String, Place> into) {
        Place p = new Place();
        p.id = s(o, "id");
        p.name = s(o, "name");
        p.address = s(o, "address");
        p.mobile = s(o, "mobile");
        p.imId = o.has("im_id") ? s(o, "im_id") : "";
        p.image = o.has("address_image") ? s(o, "address_image") : "";
        p.warehouse = o.has("warehouse") && o.get("warehouse").getAsBoolean();
        if (o.has("address_images")) for (JsonElement i : o.getAsJsonArray("address_images")) p.images.add(i.getAsString());
        p.lat = o.get("lat").getAsDouble();
        p.lon = o.get("lon").getAsDouble();
        into.put(p.id, p);
    }

    /** Seed orders: "delivered_days_ago" makes a finished order of the rider, otherwise it waits in the pool. */
    private void order(JsonObject o, LocalDateTime now) {
        Order x = new Order();
        x.id = s(o, "id");
        x.no = "TO" + x.id;
        x.type = s(o, "order_type");
        x.typeName = s(o, "type_name");
        x.payment = s(o, "payment");
        x.merchant = merchants.get(s(o, "merchant"));
        x.customer = customers.get(s(o, "customer"));
        x.total = o.get("total_money").getAsDouble();
        x.goods = o.get("goods_count").getAsInt();
        if (o.has("package_code")) x.packageCode = s(o, "package_code");
        if (o.has("memo")) x.memo = s(o, "memo");
        if (o.has("need_input")) x.needInput = s(o, "need_input");
        if (o.has("is_reward")) x.reward = s(o, "is_reward");
        if (o.has("return_order")) x.returnOrder = o.get("return_order").getAsInt();
        if (o.has("pays_online_after_pickup")) x.payOnlineSeconds = o.get("pays_online_after_pickup").getAsInt();
        if (o.has("new_address")) x.newAddress = s(o, "new_address");
        if (o.has("dispatch_tips")) x.dispatchTips = s(o, "dispatch_tips");
        x.messageOnly = o.has("contact_by_message") && o.get("contact_by_message").getAsBoolean();
        x.askTimes = o.has("asks_times") && o.get("asks_times").getAsBoolean();
        x.distanceKm = km(x.merchant.lat, x.merchant.lon, x.customer.lat, x.customer.lon);
        JsonObject pay = seed.getAsJsonObject("pay");
        x.income = Math.round(pay.get("base").getAsDouble() + pay.get("per_km").getAsDouble() * x.distanceKm
                + ("1".equals(x.reward) ? pay.get("reward").getAsDouble() : 0));
        if (o.has("delivered_days_ago")) {
            LocalDateTime fin = now.toLocalDate().minusDays(o.get("delivered_days_ago").getAsInt()).atTime(LocalTime.parse(s(o, "delivered_at")));
            x.created = fin.minusMinutes(50);
            x.accepted = fin.minusMinutes(45);
            x.arrived = fin.minusMinutes(30);
            x.picked = fin.minusMinutes(25);
            x.finished = fin;
            x.expect = fin.plusMinutes(o.has("minutes_late") ? -o.get("minutes_late").getAsInt() : 10);
            x.pickupBy = x.arrived;
            x.rider = s(o, "rider");
            x.step = Step.DONE;
            x.log.add(new Log("Order grabbed", "Grabbed by " + riders.get(x.rider).name, x.accepted));
            x.log.add(new Log("Arrived at store", "Arrived at " + x.merchant.name, x.arrived));
            x.log.add(new Log("Picked up", "Picked up from " + x.merchant.name, x.picked));
            x.log.add(new Log("Delivered", "Handed to " + x.customer.name, fin));
            x.receiptRemitted = o.has("remitted") && o.get("remitted").getAsBoolean();
            if (o.has("mistakes")) {
                for (JsonElement e : o.getAsJsonArray("mistakes")) {
                    JsonObject k = e.getAsJsonObject();
                    Mistake m = addMistake(x, s(k, "reason"), fin.plusHours(3));
                    if (!k.has("complaint")) continue;
                    m.complaint = s(k, "complaint");
                    m.complained = fin.plusHours(k.get("complained_hours_after").getAsInt());
                    for (JsonElement pic : k.getAsJsonArray("pics")) m.pics.add(pic.getAsString());
                }
            }
        } else {
            x.created = now.minusMinutes(o.get("created_minutes_ago").getAsInt());
            x.expect = x.created.plusMinutes(o.get("expect_minutes").getAsInt());
            x.pickupBy = x.created.plusMinutes(o.get("prepare_minutes").getAsInt());
        }
        x.dayNo = "#" + (orders.size() + 1);
        orders.put(x.id, x);
    }

    Mistake addMistake(Order o, String reason, LocalDateTime at) {
        Mistake m = new Mistake();
        m.id = id();
        m.reason = reason;
        m.created = at;
        o.mistakes.add(m);
        return m;
    }

    String methodTitle(String key) {
        for (JsonElement e : seed.getAsJsonArray("remit_methods")) {
            if (key.equals(s(e.getAsJsonObject(), "key"))) return s(e.getAsJsonObject(), "title");
        }
        return null;
    }

    LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    String id() {
        return String.valueOf(++serial);
    }

    boolean inFence(double lat, double lon) {
        boolean in = false;
        for (int i = 0, j = fence.length - 1; i < fence.length; j = i++) {
            if ((fence[i][1] > lat) != (fence[j][1] > lat)
                    && lon < (fence[j][0] - fence[i][0]) * (lat - fence[i][1]) / (fence[j][1] - fence[i][1]) + fence[i][0]) {
                in = !in;
            }
        }
        return in;
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double r = Math.toRadians(lat2 - lat1) / 2, q = Math.toRadians(lon2 - lon1) / 2;
        double h = Math.sin(r) * Math.sin(r) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(q) * Math.sin(q);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** An ordered JSON object: keys and values alternate; null values are left out of the output. */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }
}
