/* Stand-in for the rider app's backend: routing, the {code, desc, data} envelope, accounts, shifts, places and pages. */
package riderserver;

import static riderserver.Model.DAY;
import static riderserver.Model.HM;
import static riderserver.Model.m;
import static riderserver.Model.money;
import static riderserver.Model.s;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import riderserver.Model.Rider;
import riderserver.RiderServer.Req;

final class Backend {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Endpoints that work without a logged-in rider. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("api/rlogin/index", "api/takeout/getsmscode",
            "api/takeout/modifypassword", "api/takeout/publicparams", "api/common/checkversion", "api/index/state", "im/sent"));

    static final class Res {
        final String code, desc;
        final Object data;

        Res(String code, String desc, Object data) {
            this.code = code;
            this.desc = desc;
            this.data = data;
        }
    }

    final Model model;
    final Notices notices = new Notices(this);
    final Orders orders;
    final Money money;
    String base = "";
    Consumer<String> smsOut = line -> { };
    private final Map<String, Function<Req, Res>> routes = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final Random random = new Random();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "rider-server-timer");
        t.setDaemon(true);
        return t;
    });

    Backend(Model model) {
        this.model = model;
        this.orders = new Orders(this);
        this.money = new Money(this);
        on("api/rlogin/index", this::login);
        on("api/takeout/getSmsCode", r -> {
            if (byMobile(r.get("mobile")) == null) return fail("This mobile number is not registered");
            return sendSms("reset", r.get("mobile"));
        });
        on("api/takeout/modifyPassword", r -> setPassword(byMobile(r.get("mobile")), "reset", r));
        on("api/rider/getSmsCode", r -> sendSms("change", r.rider.mobile));
        on("api/rider/modifyPassword", r -> setPassword(r.rider, "change", r));
        on("api/takeout/publicParams", this::publicParams);
        on("api/common/checkVersion", this::checkVersion);
        on("api/index/state", r -> ok("", model.seed.get("schedule_rules")));
        on("api/rider/personnalCenter", this::profile);
        on("api/Rider/getSignStatus", r -> ok("", signStatus(r.rider)));
        on("api/Rider/updateSignStatus", this::sign);
        on("api/Rider/sendCode", r -> sendSms("sign", r.rider.mobile));
        on("api/Rider/changeWorkStatusNew", this::work);
        on("apiv1/Rider.Schedule/index", this::schedule);
        on("api/rider/vacationApply", this::leave);
        on("api/rider/regulationCategory", r -> ok("", page(list("regulation_categories", null), r, "pageSize")));
        on("api/rider/regulation", r -> ok("", page(list("regulations", r.get("category_id")), r, "pageSize")));
        on("api/rider/regulationInfo", this::regulation);
        on("api/rider/postPosition", r -> {
            position(r.rider.uid, r.number("lat", 0), r.number("lon", 0));
            return ok("Position saved", null);
        });
        on("apiv1/rider.Location/index", this::address);
        on("apiv1/rider.geo_fence/index", this::fence);
        on("api/message/mList", this::messages);
        on("api/Message/getCounts", r -> ok("", m("count", String.valueOf(unread(r.rider)))));
        on("im/sent", this::imSent);
        // The user_sig built here is only the Base64 of "imId:expiry" and carries no signature,
        // unlike a Tencent IM UserSig, which is signed with HMAC-SHA256 and is checked by the IM
        // service.
        on("api/message/getUserSig", r -> ok("", m("tencent_user_id", imId(r.rider), "user_sig", Base64.getEncoder()
                .encodeToString((imId(r.rider) + ":" + (model.clock.millis() / 1000 + 86400)).getBytes(StandardCharsets.UTF_8)))));
        on("api/message/getChatInfo", r -> {
            JsonObject c = chat(r.rider, r.get("chat_id"), "single");
            return c == null ? fail("Chat not found") : ok("", m("receive_name", s(c, "title"), "receive_photo", "", "send_photo", r.rider.avator));
        });
        on("api/message/getGroupInfo", this::groupInfo);
        on("api/message/getExpressionInfos", r -> ok("", model.seed.get("emoji")));
        on("api/message/removeChatUnread", r -> {
            JsonObject c = chat(r.rider, r.get("chat_id"), r.get("chat_type"));
            if (c != null) {
                c.addProperty("unread_num", 0);
                c.addProperty("is_at", false);
            }
            return ok("", null);
        });
        on("api/rider/riderInvitePop", this::invitePop);
        on("api/rider_invite/referFriendsToBeRiderShareInfo", r -> ok("", m("text", model.seed.get("share_text").getAsString()
                .replace("{name}", r.rider.name).replace("{code}", r.rider.uid).replace("{url}", base + "/h5/join?ref=" + r.rider.uid))));
        on("api/rider_invite/recordInviteToBeRiderShare", r -> {
            r.rider.shares.add(new String[]{r.get("share_type"), model.now().format(Model.FULL)});
            return ok("Share recorded", m("count", String.valueOf(r.rider.shares.size())));
        });
        timer.scheduleWithFixedDelay(() -> {
            synchronized (Backend.this) {
                orders.tick();
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    void on(String path, Function<Req, Res> handler) {
        routes.put(path.toLowerCase(), handler);
    }

    synchronized String call(String key, Req req) {
        Function<Req, Res> handler = routes.get(key);
        Res res;
        if (handler == null) {
            res = fail("Unknown endpoint: " + key);
        } else if (!OPEN.contains(key) && (req.rider = model.riders.get(req.get("uid"))) == null) {
            res = fail("Please log in again");
        } else {
            try {
                res = handler.apply(req);
            } catch (RuntimeException e) {
                e.printStackTrace();
                res = fail("500", "Server error: " + e, null);
            }
        }
        return GSON.toJson(m("code", res.code, "desc", res.desc, "data", res.data));
    }

    static Res ok(String desc, Object data) {
        return new Res("200", desc, data);
    }

    static Res fail(String desc) {
        return new Res("400", desc, null);
    }

    static Res fail(String code, String desc, Object data) {
        return new Res(code, desc, data);
    }

    synchronized boolean known(String uid) {
        return model.riders.containsKey(uid);
    }

    synchronized Model.Upload upload(String name) {
        return model.uploads.get(name);
    }

    synchronized String lastSms(String mobile) {
        return lastSms.get(mobile);
    }

    /** Stores an uploaded file and returns the URL it is served under. */
    String store(Model.Upload upload) {
        String name = model.id() + (upload.type.startsWith("image/") ? ".jpg" : ".bin");
        model.uploads.put(name, upload);
        return base + "/uploads/" + name;
    }

    void stop() {
        timer.shutdownNow();
        notices.closeAll();
    }

    Rider byMobile(String mobile) {
        for (Rider r : model.riders.values()) if (r.mobile.equals(mobile)) return r;
        return null;
    }

    // ---- account -------------------------------------------------------------------------------------

    private Res login(Req r) {
        Rider x = byMobile(r.get("username"));
        if (x == null || !x.password.equals(r.get("password"))) return fail("Wrong phone number or password");
        String device = r.get("equipment_num");
        if (x.device != null && !device.equals(x.device)) notices.kick(x.uid);
        x.device = device;
        return ok("Login successful", m("uid", x.uid, "name", x.name, "mobile", x.mobile, "avator", x.avator,
                "employee_type", x.employeeType, "is_fulltimne", x.fullTime, "delivery_area", x.area));
    }

    private Res sendSms(String purpose, String mobile) {
        long now = model.clock.millis() / 1000;
        String[] old = model.sms.get(purpose + ":" + mobile);
        long wait = old == null ? 0 : 60 - (now - Long.parseLong(old[1]));
        if (wait > 0) return fail("400", "Please wait " + wait + " s before asking for a new code", m("again_remain_time", wait));
        String code = String.format("%06d", random.nextInt(1_000_000));
        model.sms.put(purpose + ":" + mobile, new String[]{code, String.valueOf(now)});
        lastSms.put(mobile, code);
        // The code is not sent as a text message. It goes only to smsOut, which does nothing
        // unless it is replaced, and is kept for lastSms(mobile).
        smsOut.accept("SMS to " + mobile + ": your verification code is " + code);
        return ok("A verification code was sent to " + masked(mobile), m("again_remain_time", 60));
    }

    /** True when the code matches the one sent for this purpose within the last 10 minutes; a match uses it up. */
    private boolean checkSms(String purpose, String mobile, String code) {
        String[] sent = model.sms.get(purpose + ":" + mobile);
        if (sent == null || !sent[0].equals(code) || model.clock.millis() / 1000 - Long.parseLong(sent[1]) > 600) return false;
        model.sms.put(purpose + ":" + mobile, new String[]{"", sent[1]});
        return true;
    }

    private Res setPassword(Rider x, String purpose, Req r) {
        if (x == null) return fail("This mobile number is not registered");
        if (r.get("password").length() < 6) return fail("The password needs at least 6 characters");
        if (!checkSms(purpose, x.mobile, r.get("sms_code"))) return fail("Wrong or expired verification code");
        x.password = r.get("password");
        return ok("Password changed", null);
    }

    static String masked(String mobile) {
        return mobile.length() < 7 ? mobile : mobile.substring(0, 4) + "****" + mobile.substring(mobile.length() - 3);
    }

    private Res publicParams(Req r) {
        JsonObject p = model.seed.getAsJsonObject("public_params").deepCopy();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().startsWith("/h5/")) {
                p.addProperty(e.getKey(), base + e.getValue().getAsString());
            }
        }
        return ok("", p);
    }

    private Res checkVersion(Req r) {
        JsonObject v = model.seed.getAsJsonObject("version");
        boolean newer = v.get("code").getAsInt() > r.integer("number", Integer.MAX_VALUE);
        return ok(newer ? "A new version is available" : "You have the latest version", m("sign", newer ? "1" : "0",
                "version", s(v, "name"), "update_content", newer ? s(v, "update_content") : "", "ismust", newer ? s(v, "ismust") : "0"));
    }

    // ---- shift: sign in/out, work/rest, schedule -------------------------------------------------------

    String online(Rider x) {
        if (!x.signedIn) return "4";
        if (!orders.active(x).isEmpty()) return "3";
        return x.working ? "1" : "2";
    }

    private Map<String, Object> signStatus(Rider x) {
        return m("sign_status", x.signedIn ? "1" : "0", "working_status", x.signedIn ? (x.working ? "1" : "0") : "", "online_status", online(x));
    }

    private boolean restDay(Rider x, LocalDate day) {
        return x.restWeekdays.contains(day.getDayOfWeek().getValue());
    }

    private Res sign(Req r) {
        Rider x = r.rider;
        reviewLeave(x);
        LocalDateTime now = model.now();
        boolean check = !"0".equals(r.get("is_check"));
        if ("1".equals(r.get("status"))) {
            if (x.signedIn) return fail("You have already signed in");
            if (restDay(x, now.toLocalDate()) || "1".equals(x.leave.get(now.toLocalDate()))) return fail("Today is your rest day");
            String device = r.get("equipment_num");
            if (!device.equals(x.verifiedDevice)) {
                String code = r.get("code");
                if (code.isEmpty() || !checkSms("sign", x.mobile, code)) {
                    if (code.isEmpty() || !model.sms.containsKey("sign:" + x.mobile)) sendSms("sign", x.mobile);
                    String[] sent = model.sms.get("sign:" + x.mobile);
                    long wait = Math.max(0, 60 - (model.clock.millis() / 1000 - Long.parseLong(sent[1])));
                    return fail("302", code.isEmpty() ? "New device: enter the code sent to " + masked(x.mobile) : "Wrong or expired verification code",
                            m("again_remain_time", wait));
                }
                x.verifiedDevice = device;
            }
            long late = Duration.between(now.toLocalDate().atTime(x.shiftStart), now).toMinutes();
            boolean first = !x.attendance.containsKey(now.toLocalDate());
            if (check && first && late > model.seed.getAsJsonObject("rules").get("late_grace_minutes").getAsInt()) {
                return fail("301", "You are " + late + " minutes late for your " + x.shiftStart + " shift. Signing in now counts as late.", null);
            }
            x.signedIn = true;
            x.working = true;
            x.attendance.computeIfAbsent(now.toLocalDate(), d -> new String[]{now.format(HM), ""});
            orders.pushCount(x);
            return ok("Signed in at " + now.format(HM), m("regulation", regulationToRead()));
        }
        if (!x.signedIn) return fail("You have not signed in");
        int active = orders.active(x).size();
        if (active > 0) return fail("Finish your " + active + " order(s) before signing out");
        if (check && now.toLocalTime().isBefore(x.shiftEnd)) {
            return fail("301", "Your shift ends at " + x.shiftEnd + ". Signing out now counts as leaving early. Sign out anyway?", null);
        }
        endRest(x, now);
        x.signedIn = false;
        x.working = false;
        x.attendance.computeIfAbsent(now.toLocalDate(), d -> new String[]{"", ""})[1] = now.format(HM);
        return ok("Signed out at " + now.format(HM), m("regulation", null));
    }

    private static Map<String, Object> error(String type, String content) {
        return m("error", List.of(m("type", type, "content", content)));
    }

    private void endRest(Rider x, LocalDateTime now) {
        if (x.restStarted == null) return;
        if (x.restStarted.toLocalDate().equals(now.toLocalDate())) x.restMinutes += Duration.between(x.restStarted, now).toMinutes();
        x.restStarted = null;
    }

    private Res work(Req r) {
        Rider x = r.rider;
        LocalDateTime now = model.now();
        JsonObject rules = model.seed.getAsJsonObject("rules");
        int number = r.integer("number", 1);
        if (!now.toLocalDate().equals(x.restDay)) {
            x.restDay = now.toLocalDate();
            x.restCount = 0;
            x.restMinutes = 0;
        }
        if (!x.signedIn) return fail("400", "Please sign in first", error("3", "You are off work today. Sign in first."));
        if ("1".equals(r.get("status"))) {
            if (x.working) return ok("You are already working", m("regulation", null));
            long rested = x.restStarted == null ? Long.MAX_VALUE : Duration.between(x.restStarted, now).toMinutes();
            int least = rules.get("rest_min_minutes").getAsInt();
            if (number <= 1 && rested < least) {
                return fail("400", "Rest too short", error("1", "You have rested " + rested + " min; a rest lasts at least " + least + " min. Starting work now ends it early."));
            }
            endRest(x, now);
            x.working = true;
            orders.pushCount(x);
            return ok("You are working now", m("regulation", regulationToRead()));
        }
        if (!x.working) return ok("You are already resting", null);
        int active = orders.active(x).size();
        if (active > 0) return fail("400", "Orders in hand", error("4", "Finish your " + active + " order(s) before taking a rest."));
        int count = rules.get("rest_max_count").getAsInt(), minutes = rules.get("rest_max_minutes_per_day").getAsInt();
        if (x.restCount >= count) return fail("400", "No rest left", error("4", "You have used all " + count + " rests for today."));
        if (number <= 1 && x.restMinutes >= minutes) {
            return fail("400", "Daily rest used", error("2", "You have rested " + x.restMinutes + " min today; the daily allowance is " + minutes + " min. Rest anyway?"));
        }
        x.working = false;
        x.restStarted = now;
        x.restCount++;
        return ok("Rest started at " + now.format(HM), null);
    }

    private Res schedule(Req r) {
        Rider x = r.rider;
        reviewLeave(x);
        LocalDate today = model.now().toLocalDate(), first;
        try {
            first = LocalDate.of(r.integer("year", today.getYear()), r.integer("month", today.getMonthValue()), 1);
        } catch (java.time.DateTimeException e) {
            return fail("Invalid month");
        }
        LocalDate joined = x.attendance.keySet().stream().min(LocalDate::compareTo).orElse(today);
        List<Object> days = new ArrayList<>();
        for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
            boolean rest = restDay(x, d);
            String leave = x.leave.get(d);
            String[] att = x.attendance.get(d);
            String in = "", out = "";
            if (!d.isAfter(today) && !d.isBefore(joined)) {
                if (rest || "1".equals(leave)) {
                    in = out = "4";
                } else if (att == null) {
                    in = out = "2";
                } else {
                    in = att[0].isEmpty() ? "2" : att[0].compareTo(x.shiftStart.plusMinutes(
                            model.seed.getAsJsonObject("rules").get("late_grace_minutes").getAsInt()).format(HM)) > 0 ? "3" : "1";
                    out = att[1].isEmpty() ? "2" : att[1].compareTo(x.shiftEnd.format(HM)) < 0 ? "3" : "1";
                }
            } else if (!d.isAfter(today)) {
                in = out = "4";
            }
            days.add(m("shift", rest ? m("name", "Rest day", "attend", List.of()) : m("name", x.shiftName, "attend", List.of(x.shiftStart.format(HM), x.shiftEnd.format(HM))),
                    "report_time", rest ? "" : x.shiftStart.format(HM), "sign_in_time", att == null ? "" : att[0], "sign_out_time", att == null ? "" : att[1],
                    "sign_in_status", in, "sign_out_status", out, "holiday_status", rest ? "1" : leave != null ? leave : "0"));
        }
        return ok("", m("calendar", days));
    }

    /**
     * Decides the leave requests made at least leave_review_minutes ago, in day order: granted ("1") while the
     * month's granted days stay within leave_days_per_month, else refused ("3").
     */
    private void reviewLeave(Rider x) {
        JsonObject rules = model.seed.getAsJsonObject("rules");
        LocalDateTime due = model.now().minusMinutes(rules.get("leave_review_minutes").getAsInt());
        x.leaveAsked.entrySet().removeIf(e -> {
            if (e.getValue().isAfter(due)) return false;
            LocalDate day = e.getKey();
            long granted = x.leave.entrySet().stream().filter(l -> "1".equals(l.getValue())
                    && l.getKey().getYear() == day.getYear() && l.getKey().getMonth() == day.getMonth()).count();
            x.leave.put(day, granted < rules.get("leave_days_per_month").getAsInt() ? "1" : "3");
            return true;
        });
    }

    private Res leave(Req r) {
        LocalDate day, today = model.now().toLocalDate();
        try {
            day = LocalDate.of(r.integer("year", 0), r.integer("month", 0), r.integer("day", 0));
        } catch (java.time.DateTimeException e) {
            return fail("Invalid date");
        }
        if (day.isBefore(today.plusDays(3))) return fail("Leave must be asked for at least 3 days ahead");
        if (restDay(r.rider, day)) return fail("That day is already a rest day");
        if (r.rider.leave.containsKey(day)) return fail("You already asked for leave on " + day.format(DAY));
        r.rider.leave.put(day, "2");
        r.rider.leaveAsked.put(day, model.now());
        return ok("Leave request for " + day.format(DAY) + " submitted for review", null);
    }

    // ---- profile, rules, messages, invites ------------------------------------------------------------

    private Res profile(Req r) {
        Rider x = r.rider;
        LocalDate today = model.now().toLocalDate();
        double mine = money.incomeOn(x, today), before = money.incomeOn(x, today.minusDays(1));
        int rank = 1;
        for (Rider o : model.riders.values()) if (money.incomeOn(o, today) > mine) rank++;
        long leaves = x.leave.keySet().stream().filter(d -> d.getMonth() == today.getMonth() && d.getYear() == today.getYear()).count();
        long mistakes = model.orders.values().stream().filter(o -> x.uid.equals(o.rider)).flatMap(o -> o.mistakes.stream())
                .filter(k -> k.created.getMonth() == today.getMonth() && k.created.getYear() == today.getYear()).count();
        long history = model.orders.values().stream().filter(o -> x.uid.equals(o.rider) && o.step == Model.Step.DONE).count();
        Map<String, Object> data = m("name", x.name, "mobile", x.mobile, "avator", x.avator, "employee_type", x.employeeType,
                "is_fulltimne", x.fullTime, "today_income", money(mine), "today_rank", "No." + rank,
                "compare", mine > before ? "1" : mine < before ? "-1" : "0", "rank_url", base + "/h5/rank?uid=" + x.uid,
                "today_task", money.taskText(x, true), "today_task_day", money.taskText(x, false),
                "reporting_time", restDay(x, today) ? "Rest day" : x.shiftStart.format(HM), "holiday", leaves + " day(s)",
                "un_remit", money(money.owed(x.uid)),
                "history_order_num", String.valueOf(history), "month_mistake_num", String.valueOf(mistakes),
                "delivery_area", x.area, "invite_page_url", base + "/h5/invite?uid=" + x.uid);
        data.putAll(signStatus(x));
        return ok("", data);
    }

    private List<Map<String, Object>> list(String key, String category) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : model.seed.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            if (category == null || category.equals(s(o, "category"))) out.add(m("id", s(o, "id"), "title", s(o, "title")));
        }
        return out;
    }

    static <T> List<T> page(List<T> all, Req r, String sizeKey) {
        int size = Math.max(1, r.integer(sizeKey, 10)), from = (Math.max(1, r.integer("page", 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    private JsonObject regulationById(String id) {
        for (JsonElement e : model.seed.getAsJsonArray("regulations")) if (id.equals(s(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        return null;
    }

    /** The newest regulation every rider must read before taking orders, as {id, reference}. */
    private Map<String, Object> regulationToRead() {
        JsonObject newest = null;
        for (JsonElement e : model.seed.getAsJsonArray("regulations")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("must_read").getAsBoolean() && (newest == null || o.get("published_days_ago").getAsInt() < newest.get("published_days_ago").getAsInt())) newest = o;
        }
        return newest == null ? null : m("id", s(newest, "id"), "reference", s(newest, "reference"));
    }

    private Res regulation(Req r) {
        JsonObject o = regulationById(r.get("id"));
        if (o == null) return fail("Regulation not found");
        return ok("", m("id", s(o, "id"), "title", s(o, "title"), "content", s(o, "content")));
    }

    private int unread(Rider x) {
        int n = 0;
        for (JsonObject o : x.chats) n += o.get("unread_num").getAsInt();
        return n;
    }

    private Res messages(Req r) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (JsonObject o : r.rider.chats) {
            LocalDateTime at = LocalDateTime.ofInstant(Instant.ofEpochSecond(o.get("time").getAsLong()), model.clock.getZone());
            all.add(m("chat_type", s(o, "chat_type"), "chat_id", s(o, "chat_id"), "title", s(o, "title"),
                    "time_text", at.toLocalDate().equals(model.now().toLocalDate()) ? at.format(HM) : at.format(DAY),
                    "new_msg_content", s(o, "new_msg_content"), "photo", "", "unread_num", s(o, "unread_num"),
                    "is_at", o.get("is_at").getAsBoolean(), "new_msg_user_name", s(o, "new_msg_user_name")));
        }
        return ok("", m("list", page(all, r, "pageSize")));
    }

    static String imId(Rider x) {
        return "rider_" + x.uid;
    }

    /**
     * The IM service's report of a sent message (from; to, or group_id; elem_type; text; time in epoch seconds): on
     * the message list of each rider in the conversation it becomes the chat's last message, unread by all but its
     * sender; a text with "@" and a rider's name mentions that rider.
     */
    private Res imSent(Req r) {
        String from = r.get("from"), to = r.get("to"), group = r.get("group_id"), type = r.get("elem_type");
        String text = "1".equals(type) ? r.get("text") : "2".equals(type) ? "[Picture]" : "[Video]";
        JsonObject dispatcher = model.seed.getAsJsonObject("dispatcher");
        String name = s(dispatcher, "im_id").equals(from) ? s(dispatcher, "name") : "";
        for (Rider x : model.riders.values()) if (imId(x).equals(from)) name = x.name;
        for (Rider x : model.riders.values()) {
            String me = imId(x);
            JsonObject c = !group.isEmpty() ? chat(x, group, "group") : me.equals(from) ? chat(x, to, "single") : me.equals(to) ? chat(x, from, "single") : null;
            if (c == null) continue;
            c.addProperty("new_msg_content", text);
            c.addProperty("time", Long.parseLong(r.get("time")));
            c.addProperty("new_msg_user_name", name.isEmpty() ? s(c, "title") : name);
            if (me.equals(from)) continue;
            c.addProperty("unread_num", c.get("unread_num").getAsInt() + 1);
            if (text.contains("@" + x.name)) c.addProperty("is_at", true);
        }
        return ok("", null);
    }

    /** A chat of the rider's message list by id and type, or null. */
    private JsonObject chat(Rider x, String id, String type) {
        for (JsonObject o : x.chats) {
            if (s(o, "chat_id").equals(id) && s(o, "chat_type").equals(type)) return o;
        }
        return null;
    }

    /** A listed group, or the dispatch group of one of the rider's orders (api/message/contact); the rider and the dispatcher are its members. */
    private Res groupInfo(Req r) {
        String id = r.get("chat_id");
        JsonObject c = chat(r.rider, id, "group");
        Model.Order o = id.startsWith("dispatch-") ? model.orders.get(id.substring(9)) : null;
        if (c == null && (o == null || !r.rider.uid.equals(o.rider))) return fail("Chat not found");
        JsonObject d = model.seed.getAsJsonObject("dispatcher");
        return ok("", m("group_name", c != null ? s(c, "title") : "Dispatch for order " + o.dayNo, "member_list", List.of(
                m("tencent_user_id", imId(r.rider), "name", r.rider.name, "photo", r.rider.avator),
                m("tencent_user_id", s(d, "im_id"), "name", s(d, "name"), "photo", ""))));
    }

    private Res invitePop(Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : model.seed.getAsJsonArray("banners")) {
            JsonObject o = e.getAsJsonObject();
            if (r.rider.bannersShown.add(s(o, "id"))) {
                out.add(m("adv_image", base + "/h5/banner.png", "adv_url", s(o, "adv_url").isEmpty() ? "" : base + s(o, "adv_url"), "data_id", s(o, "data_id")));
                break;
            }
        }
        return ok("", out);
    }

    // ---- places --------------------------------------------------------------------------------------

    /** Records a rider position (HTTP or socket); leaving the delivery area while signed in pushes an out-of-area notice. */
    synchronized void position(String uid, double lat, double lon) {
        Rider x = model.riders.get(uid);
        if (x == null || (lat == 0 && lon == 0)) return;
        x.lat = lat;
        x.lon = lon;
        x.located = true;
        boolean outside = !model.inFence(lat, lon);
        if (outside && !x.outside && x.signedIn) {
            JsonObject tips = model.seed.getAsJsonObject("fence");
            notices.push(uid, 1, 22, m("tips_en", "You have left your delivery area (" + s(tips, "name") + ")",
                    "tips_cn", "您已离开配送区域（" + s(tips, "name") + "）"));
        }
        x.outside = outside;
    }

    synchronized void socketOpened(String uid) {
        orders.pushCount(model.riders.get(uid));
    }

    private void locate(Req r) {
        if (!r.get("lat").isEmpty() && !r.get("lon").isEmpty()) position(r.rider.uid, r.number("lat", 0), r.number("lon", 0));
    }

    private Res address(Req r) {
        locate(r);
        Rider x = r.rider;
        if (!x.located) return fail("Your location is unknown");
        Model.Place near = null;
        double best = 0.3;
        List<Model.Place> places = new ArrayList<>(model.merchants.values());
        places.addAll(model.customers.values());
        for (Model.Place p : places) if (Model.km(x.lat, x.lon, p.lat, p.lon) < best) {
            best = Model.km(x.lat, x.lon, p.lat, p.lon);
            near = p;
        }
        String text = near != null ? "Near " + near.address + " (" + Math.round(best * 1000) + " m)"
                : String.format(java.util.Locale.US, "%.5f, %.5f%s", x.lat, x.lon, x.outside ? "" : " (" + s(model.seed.getAsJsonObject("fence"), "name") + ")");
        return ok("", m("address", text));
    }

    private Res fence(Req r) {
        locate(r);
        Rider x = r.rider;
        JsonObject f = model.seed.getAsJsonObject("fence");
        double lat = f.get("center_lat").getAsDouble(), lon = f.get("center_lon").getAsDouble();
        List<Object> ring = new ArrayList<>();
        for (double[] p : model.fence) ring.add(List.of(p[0], p[1]));
        String tips = !x.located ? "Your location is unknown" : !x.outside ? "You are inside your delivery area: " + s(f, "name")
                : String.format(java.util.Locale.US, "You are outside your delivery area, %.1f km from its centre", Model.km(x.lat, x.lon, lat, lon));
        return ok("", m("fence_lat", lat, "fence_lon", lon, "inFence", x.located && x.outside ? 0 : 1, "tips", tips, "fences", ring,
                "location", x.located ? List.of(x.lon, x.lat) : List.of()));
    }

    // ---- pages the app opens in its web view ----------------------------------------------------------

    synchronized MockResponse page(String name, Req req) {
        if (name.endsWith(".png")) {
            BufferedImage img = new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = img.getGraphics();
            g.setColor(new Color(0x1E88E5));
            g.fillRect(0, 0, 600, 800);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(out.toByteArray()));
        }
        String title, body;
        Rider x = model.riders.get(req.get("uid"));
        if (name.equals("rank")) {
            title = "Today's income ranking";
            StringBuilder sb = new StringBuilder("<ol>");
            LocalDate today = model.now().toLocalDate();
            model.riders.values().stream().sorted(Comparator.comparingDouble(o -> -money.incomeOn(o, today)))
                    .forEach(o -> sb.append("<li>").append(o.name).append(": ₱").append(money(money.incomeOn(o, today))).append("</li>"));
            body = sb.append("</ol>").toString();
        } else if (name.equals("invite") && x != null) {
            title = "Invite friends to ride";
            body = "<p>Your invite code: <b>" + x.uid + "</b></p><p>You have shared your invite " + x.shares.size() + " time(s).</p>"
                    + "<button onclick=\"window.jsObject.referFriendsToBeRiderShareInfo()\">Share my invite</button>";
        } else if (model.seed.getAsJsonObject("pages").has(name)) {
            title = name;
            body = "<p>" + model.seed.getAsJsonObject("pages").get(name).getAsString() + "</p>";
        } else {
            return new MockResponse().setResponseCode(404);
        }
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>");
    }
}
