/* Stand-in for the rider app's backend: income and wallet from delivered orders, tasks, COD cash and remittances. */
package riderserver;

import static riderserver.Backend.fail;
import static riderserver.Backend.ok;
import static riderserver.Backend.page;
import static riderserver.Model.DAY;
import static riderserver.Model.FULL;
import static riderserver.Model.m;
import static riderserver.Model.money;
import static riderserver.Model.s;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import riderserver.Backend.Res;
import riderserver.Model.Adjustment;
import riderserver.Model.Order;
import riderserver.Model.Remittance;
import riderserver.Model.Rider;
import riderserver.Model.Step;
import riderserver.RiderServer.Req;

final class Money {
    private static final List<String> LEDGER_TYPES = List.of("COD Orders", "Remittance", "System Add", "System Deduct");
    private final Backend b;
    private final Model model;

    Money(Backend b) {
        this.b = b;
        this.model = b.model;
        b.on("api/rider/wallet", this::wallet);
        b.on("api/rider/stasticList", this::bills);
        b.on("api/rider/incomeList", this::incomeList);
        b.on("api/rider/accountRecords", this::balanceRecords);
        b.on("api/rider/taskDetailNew", this::tasks);
        b.on("api/rider/taskPopup", r -> ok("", m("content", "This week: " + taskText(r.rider, true) + " qualified orders. Today: " + taskText(r.rider, false) + ".")));
        b.on("api/rider/canPop", r -> ok("", m("can_pop", r.rider.signedIn && !taskText(r.rider, false).startsWith("done") ? "1" : "0")));
        b.on("api/Rider/codListss", this::codOrders);
        b.on("apiv1/rider.cod_remittance/summary", this::summary);
        b.on("apiv1/rider.cod_remittance/index", this::days);
        b.on("apiv1/rider.cod_remittance/details", r -> {
            LocalDate[] span = span(r);
            return ok("", ledger(r.rider.uid).stream().filter(e -> in((LocalDateTime) e.get("at"), span)
                    && (r.get("type").isEmpty() || r.get("type").equals(e.get("type")))).peek(e -> e.remove("at")).collect(Collectors.toList()));
        });
        b.on("apiv1/rider.cod_remittance/types", r -> ok("", LEDGER_TYPES));
        b.on("apiv1/rider.cod_remittance/methods", r -> ok("", model.seed.get("remit_methods")));
        b.on("api/Rider/postRemittance", this::remit);
        b.on("api/Rider/remittanceList", this::remittances);
        b.on("api/Rider/remittanceRefuseDetail", r -> {
            Remittance x = remittance(r);
            if (x == null || !"4".equals(x.status)) return fail("Remittance not found");
            return ok("", m("title", "Remittance of ₱" + money(x.amount) + ": " + status(x), "cancel_remark", x.remark));
        });
        b.on("api/Rider/cancelRemittance", r -> {
            Remittance x = remittance(r);
            if (x == null || !"1".equals(x.status)) return fail("Only a remittance waiting for confirmation can be cancelled");
            x.status = "4";
            x.remark = "Cancelled by the rider";
            x.completed = model.now();
            return new Res("201", "Remittance cancelled", null);
        });
        b.on("api/rider/receiptRecord", this::receipts);
        b.on("api/rider/remmitReceipt", this::remitReceipts);
    }

    // ---- income --------------------------------------------------------------------------------------

    private List<Order> done(Rider x) {
        return b.orders.mine(x, o -> o.step == Step.DONE);
    }

    double incomeOn(Rider x, LocalDate day) {
        return Model.round(done(x).stream().filter(o -> o.finished.toLocalDate().equals(day)).mapToDouble(o -> o.income).sum());
    }

    /** How an order's income is made up; the parts add up to the income. */
    List<Object> details(Order o) {
        JsonObject pay = model.seed.getAsJsonObject("pay");
        double base = pay.get("base").getAsDouble(), reward = "1".equals(o.reward) ? pay.get("reward").getAsDouble() : 0;
        List<Object> out = new ArrayList<>(List.of(m("name", "Base fee", "value", "₱" + money(base)),
                m("name", String.format(java.util.Locale.US, "Distance %.2f km", o.distanceKm), "value", "₱" + money(o.income - base - reward))));
        if (reward > 0) out.add(m("name", "Reward", "value", "₱" + money(reward)));
        return out;
    }

    private static LocalDate start(int type, LocalDate d) {
        return type == 2 ? d.with(DayOfWeek.MONDAY) : type == 3 ? d.withDayOfMonth(1) : d;
    }

    private static LocalDate end(int type, LocalDate start) {
        return type == 2 ? start.plusDays(6) : type == 3 ? start.plusMonths(1).minusDays(1) : start;
    }

    private static String label(int type, LocalDate start) {
        return type == 2 ? start.format(DAY) + " ~ " + end(2, start).format(DAY) : type == 3 ? start.format(DAY).substring(0, 7) : start.format(DAY);
    }

    private static double sum(List<Order> orders) {
        return Model.round(orders.stream().mapToDouble(o -> o.income).sum());
    }

    /** One bill per period (day, week or month) with income, newest first; its id names the period. */
    private List<Map<String, Object>> billList(Rider x, int type) {
        TreeMap<LocalDate, List<Order>> periods = new TreeMap<>(Comparator.reverseOrder());
        for (Order o : done(x)) periods.computeIfAbsent(start(type, o.finished.toLocalDate()), k -> new ArrayList<>()).add(o);
        List<Map<String, Object>> out = new ArrayList<>();
        periods.forEach((start, orders) -> out.add(m("id", type + "_" + start.format(DAY), "date", label(type, start),
                "income", money(sum(orders)), "month", start.format(DAY).substring(0, 7))));
        return out;
    }

    private Res wallet(Req r) {
        Rider x = r.rider;
        int type = Math.min(3, Math.max(1, r.integer("type", 1)));
        LocalDate today = model.now().toLocalDate(), start = start(type, today), end = end(type, start);
        List<Order> all = done(x), current = all.stream().filter(o -> !o.finished.toLocalDate().isBefore(start)
                && !o.finished.toLocalDate().isAfter(end)).collect(Collectors.toList()), pending = b.orders.active(x);
        List<Map<String, Object>> bills = billList(x, type);
        bills.removeIf(bill -> bill.get("id").equals(type + "_" + start.format(DAY)));
        Map<String, Object> data = m("balance", money(sum(all.stream().filter(o -> o.finished.toLocalDate().isBefore(today)).collect(Collectors.toList()))),
                "date", label(type, start), "expected_income", money(sum(current) + sum(pending)),
                "expected_count", String.valueOf(current.size() + pending.size()), "complete_count", String.valueOf(current.size()),
                "complete_income", money(sum(current)), "pending_count", String.valueOf(pending.size()), "pending_income", money(sum(pending)), "list", bills);
        if (all.isEmpty() && pending.isEmpty()) return fail("300", "No income yet", data);
        return ok("", data);
    }

    private Res bills(Req r) {
        int type = Math.min(3, Math.max(1, r.integer("type", 1)));
        List<Map<String, Object>> all = billList(r.rider, type);
        Set<String> months = all.stream().map(bill -> (String) bill.get("month")).collect(Collectors.toCollection(LinkedHashSet::new));
        List<Map<String, Object>> chosen = page(all.stream().filter(bill -> r.get("month").isEmpty() || r.get("month").equals(bill.get("month")))
                .collect(Collectors.toList()), r, "page_size");
        if (chosen.isEmpty()) return fail("300", "No more income records", m("list", List.of(), "search_list", new ArrayList<>(months)));
        return ok("", m("list", chosen, "search_list", new ArrayList<>(months)));
    }

    private Res incomeList(Req r) {
        int type;
        LocalDate start;
        try {
            if (r.get("id").isEmpty()) {
                type = Math.min(3, Math.max(1, r.integer("type", 1)));
                start = start(type, model.now().toLocalDate());
            } else {
                String[] id = r.get("id").split("_");
                type = Integer.parseInt(id[0]);
                start = LocalDate.parse(id[1]);
            }
        } catch (RuntimeException e) {
            return fail("Unknown bill");
        }
        LocalDate end = end(type, start);
        List<Order> list = done(r.rider).stream().filter(o -> !o.finished.toLocalDate().isBefore(start) && !o.finished.toLocalDate().isAfter(end))
                .sorted(Comparator.comparing((Order o) -> o.finished).reversed()).collect(Collectors.toList());
        List<Object> items = page(list, r, "page_size").stream().map(o -> m("order_id", o.id, "order_day_no", o.dayNo, "shop_name", o.merchant.name,
                "finish_time", o.finished.format(FULL), "income", money(o.income), "details", details(o))).collect(Collectors.toList());
        String date = label(type, start) + "  ₱" + money(sum(list));
        if (items.isEmpty()) return fail("300", "No more orders", m("date", date));
        return ok("", m("date", date, "list", items));
    }

    private Res balanceRecords(Req r) {
        LocalDate today = model.now().toLocalDate();
        List<Order> settled = done(r.rider).stream().filter(o -> o.finished.toLocalDate().isBefore(today))
                .sorted(Comparator.comparing(o -> o.finished)).collect(Collectors.toList());
        List<Map<String, Object>> rows = new ArrayList<>();
        double balance = 0;
        for (Order o : settled) {
            balance += o.income;
            String month = String.format("%d-%02d", r.integer("year", o.finished.getYear()), r.integer("month", o.finished.getMonthValue()));
            if (o.finished.format(DAY).startsWith(month)) {
                rows.add(0, m("type_name", "Order income " + o.dayNo, "date", o.finished.format(FULL), "number", "+" + money(o.income), "balance", money(balance)));
            }
        }
        return ok("", m("list", page(rows, r, "page_size")));
    }

    // ---- tasks ---------------------------------------------------------------------------------------

    /** Qualified orders against the weekly or daily target, e.g. "12/40"; "done 40/40" once reached. */
    String taskText(Rider x, boolean week) {
        LocalDate today = model.now().toLocalDate(), from = week ? today.with(DayOfWeek.MONDAY) : today;
        long q = done(x).stream().filter(o -> "Q".equals(o.qualified()) && !o.finished.toLocalDate().isBefore(from)).count();
        int target = model.seed.getAsJsonObject("task").get(week ? "weekly_orders" : "daily_orders").getAsInt();
        return (q >= target ? "done " : "") + q + "/" + target;
    }

    private Res tasks(Req r) {
        Rider x = r.rider;
        LocalDate monday = model.now().toLocalDate().with(DayOfWeek.MONDAY), first = monday;
        for (Order o : done(x)) if (o.finished.toLocalDate().isBefore(first)) first = o.finished.toLocalDate().with(DayOfWeek.MONDAY);
        List<Map<String, Object>> weeks = new ArrayList<>();
        for (LocalDate w = monday; !w.isBefore(first); w = w.minusWeeks(1)) {
            LocalDate s = w, e = w.plusDays(6);
            List<Order> in = done(x).stream().filter(o -> !o.finished.toLocalDate().isBefore(s) && !o.finished.toLocalDate().isAfter(e)).collect(Collectors.toList());
            List<Order> q = in.stream().filter(o -> "Q".equals(o.qualified())).collect(Collectors.toList());
            long days = x.attendance.entrySet().stream().filter(a -> !a.getKey().isBefore(s) && !a.getKey().isAfter(e) && !a.getValue()[0].isEmpty()).count();
            weeks.add(m("stastic_date", s.format(DAY) + " ~ " + e.format(DAY), "order_q_money", money(sum(q)), "working_days", String.valueOf(days),
                    "order_q_count", String.valueOf(q.size()), "order_u_count", String.valueOf(in.size() - q.size()),
                    "circle_start", s.format(DAY), "circle_end", e.format(DAY)));
        }
        int page = Math.max(1, r.integer("page", 1));
        return ok("", m("count", String.valueOf((weeks.size() + 9) / 10), "page", String.valueOf(page), "data", page(weeks, r, "page_size")));
    }

    // ---- COD cash and remittances --------------------------------------------------------------------

    private List<Order> cod(String uid) {
        return model.orders.values().stream().filter(o -> uid.equals(o.rider) && o.step == Step.DONE && o.cod())
                .sorted(Comparator.comparing((Order o) -> o.finished).reversed()).collect(Collectors.toList());
    }

    private static boolean counts(Remittance x) {
        return "1".equals(x.status) || "2".equals(x.status);
    }

    /** COD cash the rider holds: collected plus system additions, less deductions and remittances not refused. */
    double owed(String uid) {
        double v = cod(uid).stream().mapToDouble(o -> o.total).sum();
        for (Adjustment a : model.adjustments) if (a.uid.equals(uid)) v += signed(a);
        for (Remittance x : model.remittances) if (x.uid.equals(uid) && counts(x)) v -= x.amount;
        return Model.round(v);
    }

    /** A system adjustment as it counts in the COD totals: System Add plus, System Deduct minus. */
    private static double signed(Adjustment a) {
        return "System Add".equals(a.type) ? a.amount : -a.amount;
    }

    private static LocalDate date(String text) {
        String[] p = text.split("-");
        try {
            return p.length == 3 ? LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static LocalDate[] span(Req r) {
        return new LocalDate[]{date(r.get("start_date")), date(r.get("end_date"))};
    }

    private static boolean in(LocalDateTime at, LocalDate[] span) {
        return (span[0] == null || !at.toLocalDate().isBefore(span[0])) && (span[1] == null || !at.toLocalDate().isAfter(span[1]));
    }

    private static String status(Remittance x) {
        return "1".equals(x.status) ? "Waiting for confirmation" : "2".equals(x.status) ? "Confirmed" : x.remark.startsWith("Cancelled") ? "Cancelled" : "Refused";
    }

    /** Every COD movement of the rider, newest first; "at" is for filtering and is dropped before sending. */
    private List<Map<String, Object>> ledger(String uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Order o : cod(uid)) {
            out.add(m("at", o.finished, "type", "COD Orders", "title", "Cash of order " + o.dayNo, "text", "+₱" + money(o.total),
                    "date", o.finished.format(FULL), "statusTxt", "Collected", "_status", 2, "order_no", o.no, "reason", "", "remark", "",
                    "image", "", "created_text", o.finished.format(FULL), "completed_text", o.finished.format(FULL), "remit_method", ""));
        }
        for (Remittance x : model.remittances) {
            if (!x.uid.equals(uid)) continue;
            out.add(m("at", x.created, "type", "Remittance", "title", "Remittance by " + x.methodTitle, "text", "-₱" + money(x.amount),
                    "date", x.created.format(FULL), "statusTxt", status(x), "_status", Integer.parseInt(x.status), "order_no", "",
                    "reason", "", "remark", x.remark, "image", x.image,
                    "created_text", x.created.format(FULL), "completed_text", x.completed == null ? "" : x.completed.format(FULL), "remit_method", x.methodTitle));
        }
        for (Adjustment a : model.adjustments) {
            if (!a.uid.equals(uid)) continue;
            out.add(m("at", a.at, "type", a.type, "title", a.title, "text", ("System Add".equals(a.type) ? "+₱" : "-₱") + money(a.amount),
                    "date", a.at.format(FULL), "statusTxt", "Done", "_status", 2, "order_no", "", "reason", a.title, "remark", "", "image", "",
                    "created_text", a.at.format(FULL), "completed_text", a.at.format(FULL), "remit_method", ""));
        }
        out.sort(Comparator.comparing((Map<String, Object> e) -> (LocalDateTime) e.get("at")).reversed());
        return out;
    }

    private Res codOrders(Req r) {
        String month = r.get("month");
        List<Object> list = page(cod(r.rider.uid).stream().filter(o -> o.finished.format(DAY).startsWith(month)).collect(Collectors.toList()), r, "page_size")
                .stream().map(o -> m("order_no", o.no, "order_time", o.created.format(FULL), "order_finish_time", o.finished.format(FULL),
                        "payment_name", "COD", "order_money", money(o.total), "qualified_status", o.qualified(), "type_name", o.typeName,
                        "merchant", m("name", o.merchant.name, "address", o.merchant.address, "mobile", o.merchant.mobile,
                                "lon", String.valueOf(o.merchant.lon), "lat", String.valueOf(o.merchant.lat)),
                        "receiver", m("name", o.customer.name, "address", o.customer.address, "mobile", o.customer.mobile,
                                "lon", String.valueOf(o.customer.lon), "lat", String.valueOf(o.customer.lat)))).collect(Collectors.toList());
        double quota = model.seed.getAsJsonObject("rules").get("cod_quota").getAsDouble();
        return ok("", m("list", list, "additional_cash_collection", "",
                "limit_tips", "COD credit ₱" + money(quota) + "; cash not yet remitted ₱" + money(owed(r.rider.uid))));
    }

    private Res summary(Req r) {
        LocalDate[] span = span(r);
        String uid = r.rider.uid;
        double total = cod(uid).stream().filter(o -> in(o.finished, span)).mapToDouble(o -> o.total).sum()
                + model.adjustments.stream().filter(a -> a.uid.equals(uid) && in(a.at, span)).mapToDouble(Money::signed).sum();
        double remit = model.remittances.stream().filter(x -> x.uid.equals(uid) && counts(x) && in(x.created, span)).mapToDouble(x -> x.amount).sum();
        return ok("", m("total", money(total), "remit", money(remit), "unremit", money(owed(uid))));
    }

    private Res days(Req r) {
        LocalDate[] span = span(r);
        String uid = r.rider.uid;
        TreeMap<LocalDate, double[]> byDay = new TreeMap<>(Comparator.reverseOrder());
        for (Order o : cod(uid)) if (in(o.finished, span)) byDay.computeIfAbsent(o.finished.toLocalDate(), d -> new double[2])[1] += o.total;
        for (Remittance x : model.remittances) {
            if (x.uid.equals(uid) && counts(x) && in(x.created, span)) byDay.computeIfAbsent(x.created.toLocalDate(), d -> new double[2])[0] += x.amount;
        }
        for (Adjustment a : model.adjustments) {
            if (a.uid.equals(uid) && in(a.at, span)) byDay.computeIfAbsent(a.at.toLocalDate(), d -> new double[2])[1] += signed(a);
        }
        List<Object> rows = new ArrayList<>();
        byDay.forEach((d, v) -> rows.add(m("day", d.format(DAY), "remit", money(v[0]), "total", money(v[1]))));
        return ok("", rows);
    }

    private Remittance remittance(Req r) {
        for (Remittance x : model.remittances) if (x.id.equals(r.get("id")) && x.uid.equals(r.rider.uid)) return x;
        return null;
    }

    private void newRemittance(String uid, double amount, String method, String image) {
        Remittance x = new Remittance();
        x.id = model.id();
        x.uid = uid;
        x.amount = Model.round(amount);
        x.method = method;
        x.methodTitle = model.methodTitle(method);
        x.image = image;
        x.status = "1";
        x.created = model.now();
        model.remittances.add(x);
    }

    private Res remit(Req r) {
        double amount = r.number("amount", 0), owed = owed(r.rider.uid);
        String method = r.get("remit_method").isEmpty() ? "cash" : r.get("remit_method");
        if (amount <= 0) return fail("Enter the amount to remit");
        if (amount > owed + 0.005) return fail("You only have ₱" + money(owed) + " to remit");
        if (model.methodTitle(method) == null) return fail("Unknown remittance method");
        if (!"cash".equals(method) && r.get("account_no").isEmpty()) return fail("Enter the account number");
        Model.Upload photo = r.files.get("rider");
        if (photo == null) return fail("Add a photo of the remittance receipt");
        newRemittance(r.rider.uid, amount, method, b.store(photo));
        return new Res("201", "Remittance of ₱" + money(amount) + " submitted, waiting for confirmation", null);
    }

    private Res remittances(Req r) {
        String status = r.get("status");
        List<Remittance> list = model.remittances.stream().filter(x -> x.uid.equals(r.rider.uid) && x.status.equals(status))
                .sorted(Comparator.comparing((Remittance x) -> x.created).reversed()).collect(Collectors.toList());
        List<Object> items = page(list, r, "page_size").stream().map(x -> m("id", x.id, "amount", money(x.amount),
                "create_time", x.created.format(FULL), "image", x.image, "status", x.status)).collect(Collectors.toList());
        return ok("", m("total_amount", money(list.stream().mapToDouble(x -> x.amount).sum()), "count", String.valueOf(list.size()),
                "page", String.valueOf(Math.max(1, r.integer("page", 1))), "list", items));
    }

    private Res receipts(Req r) {
        boolean remitted = "1".equals(r.get("status"));
        List<Order> list = cod(r.rider.uid).stream().filter(o -> o.receiptRemitted == remitted).collect(Collectors.toList());
        List<Object> items = page(list, r, "page_size").stream().map(o -> m("id", o.id, "order_money", money(o.total),
                "create_time", o.finished.format(FULL), "from", o.customer.name, "to", o.merchant.name)).collect(Collectors.toList());
        return ok("", m("list", items, "count", Math.max(1, (list.size() + 9) / 10)));
    }

    private Res remitReceipts(Req r) {
        List<String> ids = Arrays.asList(r.get("ids").split(","));
        List<Order> chosen = cod(r.rider.uid).stream().filter(o -> !o.receiptRemitted && ids.contains(o.id)).collect(Collectors.toList());
        double amount = chosen.stream().mapToDouble(o -> o.total).sum(), owed = owed(r.rider.uid);
        if (chosen.isEmpty()) return fail("Choose the receipts to remit");
        if (amount > owed + 0.005) return fail("You only have ₱" + money(owed) + " to remit");
        chosen.forEach(o -> o.receiptRemitted = true);
        newRemittance(r.rider.uid, amount, "cash", "");
        return ok("Remitted ₱" + money(amount) + " for " + chosen.size() + " receipt(s)", null);
    }
}
