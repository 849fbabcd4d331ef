/*
 * Stand-in for the app's own back-end server (the service-partner API behind WebAPIConstants.getBaseUrl(),
 * reached through Volley and Retrofit), which can't be had. A plain local HTTP server (JDK
 * com.sun.net.httpserver only) on 127.0.0.1 with in-memory state: it answers the app's paths with JSON in
 * the shapes the app parses ({status, status_code, message, object}), keeps what the app posts (a leave
 * applied shows in the leave list, a recharge in the wallet and passbook, the availability switch stays
 * switched, job steps advance) and checks what the real server checks where the app shows it (a known
 * phone number, the OTP it issued, the auth token, the customer's start-job OTP).
 *
 * Seeded accounts (any other number gets "COULDN'T FIND \n YOUR ACCOUNT"):
 *   9876543210  SP 101, freelancer, wallet Rs 1500, week off Sunday, jobs 5001 (today), 5002 (tomorrow), 5003 (done), a resolved help ticket
 *   9876543211  SP 102, freelancer, wallet Rs 100: below the minimum, so home asks for a recharge
 *   9876500000  deactivated account
 *   9876543212  SP 104, a new freelancer: no week off chosen yet, so the week-off check after the kit check asks for one
 * OTPs are random 4-digit codes, printed on standard output ("OTP for <phone>: 1234 is your OTP") and readable
 * with otpFor(phone): newAuth/loginOtp issues one, verifyOtp accepts only it (5 wrong tries void it),
 * resendOtp issues a new one at most 3 times. Starting a job's journey issues the customer's start-job OTP
 * (otpFor(orderId)). The auth token (verifyOtp's "message"; tokenFor(phone) in tests) comes back in the
 * Authorization header, bare (Volley) or "Bearer ..." (Retrofit); without it a spId/spid parameter names the
 * caller, else the reply is 401.
 * Paths match on their tail, without case, so any base URL prefix (/v2/, /empapi/) and doubled slashes work.
 * job/all-new names the latest app version code, from the system property standin.latestVersion (default 1, the app's
 * own); a higher one makes the home screen ask for an update.
 * Tests: start(0), App.setBaseUrl(s.baseUrl()), stop(). Command line:
 *   java -cp <classes> standin.ServerStandIn [port]   or   java stubs/standin/ServerStandIn.java [port]
 * (prints the base URL, then serves until killed).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.Executors;

public class ServerStandIn {

    // ---- start / stop

    private HttpServer http;
    private java.util.concurrent.ExecutorService pool;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Random random = new Random();
    /** The server's "today"; tests may pin it with setToday. */
    private LocalDate today;

    public static ServerStandIn start(int port) {
        try {
            ServerStandIn s = new ServerStandIn();
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.http.createContext("/", s::serve);
            s.http.setExecutor(s.pool = Executors.newCachedThreadPool());
            s.http.start();
            return s;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("stand-in server could not bind 127.0.0.1:" + port, e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /**
     * Base URL with a trailing slash, as App.setBaseUrl expects. It has a path prefix as the real one has: the app
     * adds paths that start with a slash, and "//path" right after the port would read as a host name.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/v2/";
    }

    public static void main(String[] args) {
        ServerStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        System.out.flush();
    }

    /** The OTP last issued for a phone number, or null. */
    public synchronized String otpFor(String phone) {
        Otp o = otps.get(phone);
        return o == null ? null : o.code;
    }

    /** Logs a seeded number in without the OTP round trip (for tests); returns the auth token. */
    public synchronized String tokenFor(String phone) {
        return newToken(byPhone.get(phone));
    }

    /** The last location a seeded partner's tracker sent ("latitude,longitude"), or null. */
    public synchronized String locationOf(String phone) {
        return byPhone.get(phone).location;
    }

    /** Puts a job where the job-detail steps leave it once the job is stopped, payment not yet received (5); for tests. */
    public synchronized void stopJob(String orderId) {
        for (Map<String, Object> j : jobs)
            if (j.get("orderId").equals(orderId)) j.putAll(map("orderStatusCode", "5", "orderStatus", "Job stopped", "isBookingConfirm", true, "arrived", true));
    }

    /** Pins the server's date; seeded bookings move with it. */
    public synchronized void setToday(LocalDate day) {
        long shift = ChronoUnit.DAYS.between(today(), day);
        for (Map<String, Object> j : jobs) j.put("bookingDate", LocalDate.parse((String) j.get("bookingDate")).plusDays(shift).format(YMD));
        today = day;
    }

    LocalDate today() {
        return today != null ? today : LocalDate.now();
    }

    /** A seeded job's stored fields, live: what the app posted shows here, and a test may move the job to a later status. */
    public synchronized Map<String, Object> jobFor(String orderId) {
        for (Map<String, Object> j : jobs) if (j.get("orderId").equals(orderId)) return j;
        return null;
    }

    // ---- state

    static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final String NOT_FOUND = "COULDN'T FIND \n YOUR ACCOUNT", ASSIGNED = "ORDER ASSIGN TO SERVICE PROVIDER";
    static final int MIN_WALLET = 200, MONTHLY_LEAVES = 4;

    static class Sp {
        int id;
        String phone, name, email, gender, weekOff, fcm;
        boolean active = true, freelancer = true, available = true, whatsApp = true;
        boolean ratedCompany;
        int wallet;
        String location;
        final Set<String> popups = new HashSet<>();
        final List<Map<String, Object>> leaves = new ArrayList<>(), passbook = new ArrayList<>(), fines = new ArrayList<>(),
                messages = new ArrayList<>();
    }

    static class Otp {
        String code;
        int wrong, resends;
    }

    final Map<String, Sp> byPhone = new LinkedHashMap<>();
    private final Map<String, Sp> byToken = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    final List<Map<String, Object>> jobs = new ArrayList<>();
    final Map<String, Integer> paymentOrders = new HashMap<>();
    private final List<Map<String, Object>> reschedules = new ArrayList<>();
    private final Set<String> referrals = new HashSet<>();
    private final List<Map<String, Object>> tickets = new ArrayList<>(), help = new ArrayList<>();
    int nextId = 900;

    ServerStandIn() {
        Sp a = sp(101, "9876543210", "Asha Verma", 1500);
        a.weekOff = "Sunday";
        a.ratedCompany = true;
        sp(102, "9876543211", "Neha Singh", 100).weekOff = "Monday";
        sp(103, "9876500000", "Ritu Das", 0).active = false;
        sp(104, "9876543212", "Meera Nair", 800);
        LocalDate d = today();
        job(a, 5001, d, "10:00 AM-11:30 AM", 3, ASSIGNED, false);
        job(a, 5002, d.plusDays(1), "02:00 PM-03:00 PM", 3, ASSIGNED, false);
        job(a, 5003, d.minusDays(2), "11:00 AM-12:00 PM", 6, "Completed", true);
        entry(a, 1, "Credit", "Opening balance", 1500, d.minusDays(3));
        entry(a, 3, "Credit", "Job 5003 payout pending", 350, d.minusDays(2));
        entry(a, 2, "Credit", "Job 4990 payout cancelled: booking cancelled by the customer", 400, d.minusDays(3));
        for (Sp s : byPhone.values()) {
            s.messages.add(map("id", ++nextId, "messageTitle", "Welcome", "message", "Welcome to the partner app, " + s.name + ".", "read", false,
                    "important", true, "created_at", System.currentTimeMillis(), "created_by", 1, "imageLink", "", "videoLink", "", "audioLink", ""));
            s.messages.add(map("id", ++nextId, "messageTitle", "Kit check", "message", "Weekly kit check opens on Monday.", "read", true,
                    "important", false, "created_at", System.currentTimeMillis(), "created_by", 1, "imageLink", "", "videoLink", "", "audioLink", ""));
        }
        Map<String, Object> t = ticket(a, CONCERNS.get(0), "Wallet not updated", "My recharge of Rs 500 on the 2nd is not in my wallet.",
                System.currentTimeMillis() - 5 * 86400000L, 0);
        t.putAll(map("concernStatusCd", 3, "concernStatus", "Resolved", "resolveByNm", "Support team", "resolveDate", d.minusDays(3).format(DMY),
                "comment_as_per_executive", List.of(map("executive_comment", "The recharge was credited on " + d.minusDays(3).format(DMY) + "."))));
        tickets.add(t);
        new MoreRoutes(this);
    }

    private Sp sp(int id, String phone, String name, int wallet) {
        Sp s = new Sp();
        s.id = id;
        s.phone = phone;
        s.name = name;
        s.email = name.split(" ")[0].toLowerCase() + "@example.com";
        s.gender = "Female";
        s.wallet = wallet;
        byPhone.put(phone, s);
        return s;
    }

    private void job(Sp s, int orderId, LocalDate day, String time, int code, String status, boolean done) {
        Map<String, Object> j = map("orderId", "" + orderId, "do_id", "DO" + orderId, "assignSPId", "" + s.id,
                "currentAssignSp", "" + s.id, "categoryId", "3", "category", "Beauty", "userId", "" + (7000 + orderId % 100),
                "name", "Customer " + orderId % 100, "mobile", "981000" + orderId, "address",
                "12 Park Street", "landmark", "Near the market", "city", "Delhi", "state", "Delhi",
                "orderStatusCode", "" + code, "orderStatus", status, "orderDate", day.minusDays(1).format(YMD),
                "bookingDate", day.format(YMD), "bookingTime", time, "paymentMode", "CASH ON DELIVERY", "serviceType", "Home",
                "total", "1200", "totalMinutes", "90", "serviceTotalAmount", "1200", "services", "Facial, Manicure");
        j.putAll(map("walletRedeemAmount", "0", "couponDiscount", "0", "transportCharges", "0",
                "is_prime_time", false, "isVisible", true, "seen", done, "jobSeenAt", done ? day.format(YMD) : "",
                "isBookingConfirm", done, "consultantCompleted", done, "existAsPseudo", false, "isCommissionDone", done,
                "is_feedback", done, "isCustomerFeedBackDone", done, "hubId", "1", "couponCodeInfo", map("message", "", "productname", "")));
        jobs.add(j);
    }

    /** A passbook line: code 1 completed, 2 cancelled, 3 pending. Balances follow the wallet. */
    Map<String, Object> entry(Sp s, int code, String type, String reason, int amount, LocalDate day) {
        int opening = s.wallet - (code == 1 ? (type.equals("Credit") ? amount : -amount) : 0);
        Map<String, Object> e = map("id", "" + (++nextId), "spid", "" + s.id, "openingbalance", opening, "amount", "" + amount,
                "closingbalance", "" + s.wallet, "actiontype", type, "actionTypeCode", type.equals("Credit") ? "1" : "2",
                "reason", reason, "reasonCode", "" + code, "comment", reason, "order_id", "", "amountString", amount,
                "dateInString", day.format(DMY), "trnxid", nextId, "message", reason, "doId", "", "code", code, "day", day.toString());
        s.passbook.add(0, e);
        return e;
    }

    // ---- routes

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** One request: query and body merged into p, the caller (by token or spId) in sp, path wildcards in w. */
    static class Req {
        String method, path;
        final Map<String, Object> p = new LinkedHashMap<>();
        final List<String> w = new ArrayList<>();
        Sp sp;

        String s(String... keys) {
            for (String k : keys) {
                Object v = p.get(k);
                if (v != null && !(v instanceof Map) && !v.toString().isEmpty()) return v.toString();
            }
            return "";
        }

        int i(String key, int dflt) {
            try {
                return (int) Double.parseDouble(s(key));
            } catch (NumberFormatException e) {
                return dflt;
            }
        }
    }

    void on(String key, Handler h) {
        routes.put(key.toLowerCase(Locale.ROOT), h);
    }

    {
        // ---- J2 login
        on("POST newAuth/loginOtp", r -> {
            Sp s = byPhone.get(r.s("phoneNo"));
            if (s == null) return fail(0, NOT_FOUND);
            if (!s.active) return fail(0, "Your account is deactivated. Please contact your hub to rejoin.");
            s.whatsApp = !"false".equalsIgnoreCase(r.s("whatsAppOptIn"));
            issueOtp(s.phone);
            return done(0, "OTP sent to " + s.phone, null);
        });
        on("POST newAuth/resendOtp", r -> {
            Otp o = otps.get(r.s("phoneNo"));
            if (o == null) return fail(404, "Please request an OTP first.");
            if (o.resends >= 3) return fail(406, "OTP resend limit reached.");
            issueOtp(r.s("phoneNo")).resends = o.resends + 1;
            return ok("OTP sent again", null);
        });
        on("POST newAuth/verifyOtp", r -> {
            Sp s = byPhone.get(r.s("phoneNo"));
            Otp o = otps.get(r.s("phoneNo"));
            if (s == null || !s.active) return fail(404, "Account not found.");
            if (o == null) return fail(406, "OTP expired. Please request a new OTP.");
            if (!o.code.equals(r.s("otp"))) {
                if (++o.wrong >= 5) otps.remove(s.phone);
                return fail(405, "Invalid OTP.");
            }
            otps.remove(s.phone);
            Map<String, Object> m = done(200, newToken(s), map("id", "" + s.id, "name", s.name, "email", s.email,
                    "mobile", s.phone, "image", "", "dob", "1990-01-01", "gender", s.gender, "b_rating", rating(s),
                    "security_deposit", "0", "security_deposit_category", "", "referCode", "REF" + s.id,
                    "isFreelancer", s.freelancer));
            return m;
        });
        on("POST job/fcm", r -> {
            need(r).fcm = r.s("fcm");
            return ok("Token saved", null);
        });
        on("GET track-event/token", r -> ok("", map("token", "trk-" + need(r).id + "-" + Long.toHexString(random.nextLong()))));
        on("POST track-event", r -> r.s("token").startsWith("trk-") ? ok("Event saved", null) : fail(401, "Unknown tracking token."));
        on("GET api/v1/chat/getAuthToken", r -> {
            Map<String, Object> m = ok("", null);
            m.put("token", "chat-" + need(r).id);
            return m;
        });

        // ---- J3 home checks
        on("GET sp/status", r -> ok("", map("spStatus", spStatus(need(r), today()))));
        on("GET sp/check-wlt-is-min", r -> {
            Sp s = need(r);
            return ok(s.wallet < MIN_WALLET ? "Please recharge your wallet, minimum balance is Rs " + MIN_WALLET : "",
                    s.freelancer && s.wallet < MIN_WALLET);
        });
        on("GET sp/wallet-pending", r -> {
            Sp s = need(r);
            int pending = 0;
            for (Map<String, Object> e : s.passbook) if ((int) e.get("code") == 3) pending += Integer.parseInt((String) e.get("amount"));
            return ok("", map("walletAmount", "" + s.wallet, "pendingAmount", pending, "isavailable", s.available));
        });
        on("GET sp/check-weekoff", r -> need(r).weekOff == null ? fail(400, "Please choose your weekly off day.") : ok("Week off: " + r.sp.weekOff, null));
        on("GET sp/apply-for-weekoff", r -> {
            int d = r.i("weekday", 0);
            if (d < 1 || d > 7) return fail(400, "Invalid week day.");
            need(r).weekOff = DayOfWeek.of(d).getDisplayName(TextStyle.FULL, Locale.ENGLISH);
            return ok("Week off set to " + r.sp.weekOff, null);
        });
        on("GET timing-and-weekoff", r -> {
            Sp s = need(r);
            if (s.weekOff == null) return fail(404, "No week off chosen yet.");
            LocalDate d = today();
            while (!d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH).equals(s.weekOff)) d = d.plusDays(1);
            return ok("", map("startTime", "09:00", "endTime", "19:00", "weekOff", s.weekOff, "offDate", d.format(DMY)));
        });
        on("POST sp/availability", r -> {
            Sp s = need(r);
            s.available = Arrays.asList("true", "1", "on", "online").contains(r.s("status").toLowerCase());
            return ok(s.available ? "You are now online" : "You are now offline", null);
        });
        on("POST send-emergancy-sms", r -> ok("Emergency message sent to " + need(r).name + "'s hub. Help is on the way.", null));

        // ---- J4 jobs and banners
        on("POST job/all-new", r -> {
            Sp s = need(r);
            int st = r.i("status", 3), page = r.i("page", 0);
            LocalDate day = st == 1 ? today() : st == 2 ? today().plusDays(1) : null;
            if (day != null && spStatus(s, day).equals("On Leave")) return fail(200, "You are on leave on " + day.format(DMY) + ".");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> j : jobs)
                if (j.get("assignSPId").equals("" + s.id) && (day == null || j.get("bookingDate").equals(day.format(YMD)))) list.add(j);
            list = list.subList(Math.min(list.size(), page * 10), Math.min(list.size(), page * 10 + 10));
            return ok(Integer.getInteger("standin.latestVersion", 1) + "|employee.app.com.employee", list);
        });
        on("GET banner/all", r -> ok("", List.of(
                map("id", 1, "imageUrl", baseUrl() + "banner/1.png", "deeplinkCode", 1, "outboundUrl", "", "catId", 2, "subCatId", 0, "prodId", 0),
                map("id", 2, "imageUrl", baseUrl() + "banner/2.png", "deeplinkCode", 2, "outboundUrl", "https://example.com/offers", "catId", 0, "subCatId", 0, "prodId", 0))));
        on("POST job/booking-confirm", r -> {
            Map<String, Object> j = job(r, r.s("order_id", "orderId", "oid"));
            if (j == null) return fail(404, "Order not found.");
            if (Boolean.TRUE.equals(j.get("isBookingConfirm"))) return fail(409, "Booking is already confirmed.");
            j.put("isBookingConfirm", !"false".equalsIgnoreCase(r.s("flg")));
            Map<String, Object> m = ok("Order booking confirmed successfully.", true);
            m.put("status", "SUCCESS");
            return m;
        });

        // ---- leaves
        on("GET sp/leave-type", r -> ok("", List.of(map("code", 1, "type", "Casual leave"), map("code", 2, "type", "Sick leave"),
                map("code", 3, "type", "Emergency leave"))));
        on("POST sp/check-leave", r -> checkLeave(r, false));
        on("POST sp/apply-for-leave", r -> checkLeave(r, true));
        on("POST sp/calender/check", r -> checkLeave(r, false));
        on("POST sp/calender/apply", r -> checkLeave(r, true));
        on("GET sp/wallet/leave", r -> {
            Sp s = need(r);
            int m = r.i("month", today().getMonthValue()), y = r.i("year", today().getYear());
            LocalDate first = LocalDate.of(y, m, 1), last = first.plusMonths(1).minusDays(1);
            List<Object> list = new ArrayList<>();
            double used = 0, monthUsed = 0;
            for (Map<String, Object> l : s.leaves) {
                if ((int) l.get("leaveStatusCode") > 3) continue;
                LocalDate f = LocalDate.parse((String) l.get("fromDate")), t = LocalDate.parse((String) l.get("toDate"));
                if (f.getYear() == y) used += (double) l.get("leaveCount");
                for (LocalDate d = f; !d.isAfter(t); d = d.plusDays(1)) if (!d.isBefore(first) && !d.isAfter(last)) monthUsed++;
            }
            for (Map<String, Object> l : s.leaves)
                if (!LocalDate.parse((String) l.get("fromDate")).isAfter(last) && !LocalDate.parse((String) l.get("toDate")).isBefore(first)) list.add(l);
            return ok("", map("usedLeave", used, "pendingLeave", Math.max(0, MONTHLY_LEAVES * 12 - used), "thisMonthTotalLeave",
                    (double) MONTHLY_LEAVES, "thisMonthUsedLeave", monthUsed, "leaveRequests", list));
        });
        on("POST sp/leave-discontinue", r -> {
            Sp s = need(r);
            for (Map<String, Object> l : s.leaves) {
                if (!l.get("id").equals(r.i("id", -1))) continue;
                if ((int) l.get("leaveStatusCode") > 3) return fail(400, "This leave is already " + l.get("leaveStatus") + ".");
                l.putAll(map("leaveStatusCode", 5, "leaveStatus", "Discontinued", "updatedAt", System.currentTimeMillis(), "updatedBy", s.id));
                return ok("Leave discontinued.", true);
            }
            return fail(404, "Leave not found.");
        });

        // ---- wallet, recharge, passbook
        Handler checksum = r -> {
            Sp s = need(r);
            String oid = r.s("oid", "orderId");
            int amount = r.i("amount", 0);
            if (oid.isEmpty() || amount <= 0) return fail(400, "Invalid order or amount.");
            paymentOrders.put(s.id + ":" + oid, amount);
            String txnToken = Long.toHexString(random.nextLong());
            return ok("", map("CHECKSUMHASH", txnToken, "ORDER_ID", oid, "TXN_AMOUNT", "" + amount, "callbackUrl",
                    baseUrl() + "theia/paytmCallback?ORDER_ID=" + oid, "response",
                    Json.write(map("head", map("signature", txnToken), "body", map("txnToken", txnToken, "resultInfo",
                            map("resultStatus", "S", "resultMsg", "Success"))))));
        };
        on("POST paytm/checksum/generate", checksum);
        on("POST paytm/checksum/generate/upi", checksum);
        on("POST paytm/checksum/validate", r -> paymentOrders.containsKey(need(r).id + ":" + r.s("oid"))
                ? ok("Checksum valid", true) : fail(400, "Checksum mismatch."));
        on("POST sp/wallet/recharge", r -> {
            Sp s = need(r);
            int amount = r.i("walletAmount", 0);
            String ref;
            if ("4".equals(r.s("paymentMode"))) {
                if (!"success".equalsIgnoreCase(r.s("status")) || r.s("txnId").isEmpty()) return fail(400, "UPI payment was not successful.");
                ref = "UPI " + r.s("txnId");
            } else {
                Integer paid = paymentOrders.remove(s.id + ":" + r.s("payment_source_id"));
                if (paid == null || r.s("payment_source_txnid").isEmpty()) return fail(400, "No payment found for this order.");
                if (paid != amount) return fail(400, "Paid amount does not match.");
                ref = "Paytm " + r.s("payment_source_txnid");
            }
            if (amount <= 0) return fail(400, "Invalid amount.");
            s.wallet += amount;
            entry(s, 1, "Credit", "Wallet recharge (" + ref + ")", amount, today());
            return ok("Wallet recharged with Rs " + amount + ". New balance Rs " + s.wallet + ".", true);
        });
        on("GET sp/passbook", r -> passbook(r, 1));
        // the app's tabs ask transactions for code 1 (pending, by month), 2 (cancelled), 3 (pending balance, no month)
        on("GET sp/passbook/transactions", r -> passbook(r, r.i("code", 1) == 1 ? 3 : r.i("code", 1)));
        on("GET sp/passbook/type-list", r -> okMap("", map("1", "Credit", "2", "Debit")));
        on("GET sp/fine", r -> {
            Sp s = need(r);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> f : s.fines) if (inMonth((String) f.get("day"), r)) list.add(f);
            return ok("", list);
        });

        // ---- J5-J14 job detail, status steps, calls, chat, reschedule, photos, payment
        on("POST job/detail", r -> {
            Map<String, Object> j = job(r, r.s("orderId", "order_id"));
            if (j == null) return fail(404, "Order not found.");
            if (!Boolean.TRUE.equals(j.get("seen"))) j.putAll(map("seen", true, "jobSeenAt", LocalDateTime.now().withNano(0).toString()));
            Map<String, Object> view = new LinkedHashMap<>(j);
            view.putAll(map("categoryid", j.get("categoryId"), "isCustomerSignDone", j.get("signDone") != null, "rescheduleExpired", false,
                    "smsRequested", j.containsKey("smsSent"), "directCallToSupport", "9000000001", "remarkForBeautician", "", "total_product_cost", "0"));
            return ok("", map("order_id", j.get("orderId"), "user_id", j.get("userId"), "order_status_code", j.get("orderStatusCode"),
                    "order_status", j.get("orderStatus"), "booking_date", j.get("bookingDate"), "booking_time", j.get("bookingTime"),
                    "category_id", j.get("categoryId"), "total", j.get("total"), "package_discount", j.get("package_discount"), "perMinCharge", "10", "payment_mode", "CASH ON DELIVERY",
                    "bookingConfirmed", j.get("isBookingConfirm"), "existAsPseudo", false, "arrivedCustomerLocation", j.containsKey("arrived"),
                    "serviceType", "Home", "viewOrder", view, "addOnService", List.of(), "geoJson", map("address", j.get("address"), "lat", "28.6139", "lng", "77.2090"),
                    "orderServices", j.containsKey("orderServices") ? j.get("orderServices") : List.of(map("id", 1, "serviceCharge", "900", "total", "1000", "totalProductCost", "100", "viewServices",
                            map("heading", "Facial", "subCategory", "Skin", "approxTime", "60", "categoryName", "Beauty", "shortDescHtml", "1 x Facial",
                                    "serviceName", "Fruit facial", "imgPath", "")))));
        });
        on("POST job/changeOrderStatus", r -> {
            Map<String, Object> j = job(r, r.s("orderId"));
            if (j == null) return fail(404, "Order not found.");
            String c = r.s("orderStatusCode"), now = (String) j.get("orderStatusCode");
            if (c.equals(j.get("fromCode"))) return ok("Status updated", map("order_status_code", now));
            if (!c.equals(now)) return fail(409, "The job status has changed, please refresh.");
            String next = switch (c) {
                case "1", "3" -> Boolean.TRUE.equals(j.get("isBookingConfirm")) ? "7" : null;
                case "7" -> j.containsKey("arrived") ? "8" : null;
                case "8", "10", "4" -> "5";
                case "9" -> "8";
                case "5" -> j.get("signDone") != null ? "6" : null;
                default -> c;
            };
            if (next == null) return fail(400, c.equals("5") ? "Please take the customer's signature first." : c.equals("7")
                    ? "Please verify the customer's OTP on arrival." : "Please confirm the booking first.");
            j.putAll(map("fromCode", c, "orderStatusCode", next, "orderStatus", Map.of("7", "Journey started", "8", "Job started", "5", "Job stopped", "6", "Completed").getOrDefault(next, "" + j.get("orderStatus"))));
            if (next.equals("7")) issueOtp((String) j.get("orderId"));
            return ok("Status updated", map("order_status_code", next));
        });
        on("POST job/startjob/otp", r -> {
            Map<String, Object> j = job(r, r.s("order_id"));
            if (j == null) return fail(404, "Order not found.");
            Otp o = otps.get((String) j.get("orderId"));
            if (o == null || !o.code.equals(r.s("otpForStartJob"))) return fail(400, "Invalid OTP");
            otps.remove((String) j.get("orderId"));
            j.put("arrived", true);
            return ok("OTP verified", true);
        });
        on("GET job/user-notification", r -> ok("", map("1", "CUSTOMER_WANT_TO_CANCEL", "2", "RESCHEDULE", "3", "NO_RESPONSE", "4", "REJECT")));
        on("GET job/order-notification", r -> {
            Map<String, Object> j = job(r, r.s("orderid"));
            if (j == null) return fail(404, "Order not found.");
            int type = r.i("notiification", 0);
            if (type < 1 || type > 4) return fail(400, "Unknown notification type.");
            j.put("notification", type + (r.s("reason").isEmpty() ? "" : ": " + r.s("reason")));
            return ok(type == 4 ? "Job rejected: " + r.s("reason") : "Support is informed, the customer will be contacted.", true);
        });
        on("GET job/send-sms", r -> {
            Map<String, Object> j = job(r, r.s("orderid"));
            if (j == null) return fail(404, "Order not found.");
            j.put("smsSent", true);
            return ok("SMS sent to the customer", true);
        });
        on("POST knowlarity/customer-partner-call-mapping", r -> job(r, r.s("oid")) == null ? fail(404, "Order not found.") : ok("Connecting", "9000000001"));
        on("GET job/call-mapping/list", r -> okMap("", map("1", "Customer confirmed", "2", "Customer did not answer", "3", "Customer asked to reschedule")));
        on("POST job/sp-customer-call-mapping", r -> {
            Map<String, Object> j = job(r, r.s("orderId"));
            if (j == null) return fail(404, "Order not found.");
            j.put("callResponse", r.s("callResponseCd"));
            return ok("Call response saved", true);
        });
        on("POST job/check-call-mapping", r -> {
            Map<String, Object> j = job(r, r.s("orderId"));
            return j == null ? fail(404, "Order not found.") : ok("", j.containsKey("callResponse") && !Boolean.TRUE.equals(j.get("isBookingConfirm")));
        });
        on("GET api/v1/chat/getChatId", r -> {
            Map<String, Object> j = job(r, r.s("order_id"));
            return j == null ? fail(404, "No chat for this order.") : ok("", map("chatId", "order_" + j.get("orderId"), "cometUserId", "sp" + r.sp.id,
                    "displayName", j.get("name"), "doid", Integer.parseInt((String) j.get("orderId"))));
        });
        on("POST job/reschedule-request", r -> {
            Map<String, Object> j = job(r, r.s("orderId"));
            if (j == null) return fail(404, "Order not found.");
            long now = System.currentTimeMillis();
            if (r.i("timeMin", 0) <= 0) return fail(400, "Please choose a delay.");
            DateTimeFormatter hm = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
            j.putAll(map("rescheduleTime", java.time.LocalTime.parse(((String) j.get("bookingTime")).split("-")[0].trim(), hm).plusMinutes(r.i("timeMin", 0)).format(hm),
                    "rescheduleStatus", "Requested " + r.s("timeMin") + " minutes later"));
            reschedules.add(0, map("id", "" + (++nextId), "orderId", j.get("orderId"), "spId", "" + r.sp.id, "doid", j.get("do_id"), "timeMin", r.s("timeMin"),
                    "requestedAt", now, "dateAndTime", now, "scheduleDateAndTime", now + 60000L * r.i("timeMin", 0), "rescheduleApproved", false,
                    "responseAt", now, "rescheduleResponse", "No Response", "day", today().toString()));
            return ok("Reschedule request sent", true);
        });
        on("GET job/reschecdule-hstry/{spid}", r -> {
            need(r);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> m : reschedules) if (m.get("spId").equals("" + r.sp.id) && inMonth((String) m.get("day"), r)) list.add(m);
            return ok("", list);
        });
        Handler feedback = r -> {
            Map<String, Object> j = job(r, r.s("order_id"));
            if (j == null) return fail(404, "Order not found.");
            if (r.i("rating", 0) < 1 || r.i("rating", 0) > 5) return fail(400, "Please give 1 to 5 stars.");
            j.putAll(map("is_feedback", true, "isCustomerFeedBackDone", true, "rating", r.i("rating", 0), "feedback", r.s("comment"),
                    "suggestion", r.s("suggestion"), "voiceNote", r.s("file")));
            return ok("Thank you for your feedback.", true);
        };
        on("POST job/beautician/feedback", feedback);
        on("POST job/beautician/voice-feedback", feedback);
        on("GET sp/utilitie/pre-list", r -> okMap("", map("1", "Skin checked for allergies", "2", "Tools sanitised", "3", "Customer informed about the service")));
        on("GET sp/utilitie/post-list", r -> okMap("", map("1", "Area cleaned", "2", "Customer satisfied", "3", "Products packed")));
        on("POST sp/utilitie/add-images", r -> {
            Map<String, Object> j = job(r, r.s("orderId", "orderid"));
            if (j == null) return fail(404, "Order not found.");
            j.put("photos", r.p.values().stream().filter(v -> ("" + v).startsWith("<file")).count());
            if (!r.s("consultant").isEmpty()) j.put(r.s("pre").equals("true") ? "preConsultant" : "consultant", r.s("consultant"));
            if (r.s("pre").equals("false")) j.put("afterPhotos", true);
            completeIfDone(j);
            return ok("Photos uploaded", true);
        });
        on("POST sp/utilitie/add-customer-signature", r -> {
            Map<String, Object> j = job(r, r.s("orderid", "orderId"));
            if (j == null) return fail(404, "Order not found.");
            if (!r.p.values().stream().anyMatch(v -> ("" + v).startsWith("<file"))) return fail(400, "Signature image missing.");
            j.put("signDone", true);
            completeIfDone(j);
            return ok("Signature saved", true);
        });
        on("GET sp/commission/check/{orderId}", r -> {
            Map<String, Object> j = job(r, r.w.get(0));
            if (j == null) return fail(404, "Order not found.");
            if (Boolean.TRUE.equals(j.get("isCommissionDone"))) return fail(409, "Payment already received for this job.");
            return ok("", map("message", "Collect Rs " + j.get("total") + " from the customer. Rs " + commission(j) + " commission goes from your wallet."));
        });
        on("GET sp/commission/{orderId}", r -> {
            Map<String, Object> j = job(r, r.w.get(0));
            if (j == null) return fail(404, "Order not found.");
            if (Boolean.TRUE.equals(j.get("isCommissionDone"))) return fail(409, "Payment already received for this job.");
            int c = commission(j);
            if (r.sp.wallet < c) return fail(402, "Please pay your pending commission of previous jobs.\nThanks");
            r.sp.wallet -= c;
            j.put("isCommissionDone", true);
            completeIfDone(j);
            entry(r.sp, 1, "Debit", "Commission for job " + j.get("orderId"), c, today()).put("order_id", j.get("orderId"));
            return ok("Payment of Rs " + j.get("total") + " received.", true);
        });
        on("POST sp/utilitie/add-transport-charges", r -> {
            Map<String, Object> j = job(r, r.s("orderid", "orderId"));
            if (j == null) return fail(404, "Order not found.");
            if (r.i("amount", 0) <= 0) return fail(400, "Please enter the amount.");
            j.put("transportCharges", "" + r.i("amount", 0));
            return ok("Transport charges added", true);
        });
        on("POST sp/utilitie/upload-image", r -> {
            Map<String, Object> j = job(r, r.s("orderId", "order_id"));
            if (j == null) return fail(404, "Order not found.");
            String f = MoreRoutes.file(r, "file");
            if (f == null || f.endsWith(", 0 bytes>")) return fail(400, "Please attach the photo.");
            j.put("photo", f);
            return ok("Photo uploaded", true);
        });

        // ---- messages and home pop-ups
        on("GET message/unread", r -> ok("", need(r).messages.stream().filter(m -> !(Boolean) m.get("read")).toList()));
        on("GET message/all", r -> ok("", need(r).messages));
        on("POST message/update-status/{id}", r -> {
            for (Map<String, Object> m : need(r).messages) if (("" + m.get("id")).equals(r.w.get(0))) {
                m.put("read", true);
                return ok("Message read", true);
            }
            return fail(404, "Message not found.");
        });
        on("GET rate-to-company/check-company-rating-pop-visibility", r -> ok("", !need(r).ratedCompany));
        on("POST rate-to-company", r -> {
            if (r.i("rating", 0) < 1) return fail(400, "Please give a rating.");
            need(r).ratedCompany = true;
            return ok("Thank you for rating us " + r.i("rating", 0) + " stars.", true);
        });
        on("GET sp/check-birthday-pop-notification", r -> ok("", map("visible", !need(r).popups.contains("birthday") && today().format(DMY).startsWith("01-01"),
                "showDate", "01-01-1990", "years", "")));
        on("GET sp/check-work-anniversary-pop-notification", r -> ok("", map("visible", false, "showDate", "", "years", "1")));
        on("GET sp/read-birthday-pop-notification", r -> ok("", need(r).popups.add("birthday")));
        on("GET sp/read-work-anniversary-pop-notification", r -> ok("", need(r).popups.add("anniversary")));

        // ---- kit wallet, profile, performance, settings
        on("GET sp/kit/wallet", r -> kit(r, 0));
        on("GET sp/kit/passbook", r -> kit(r, 1));
        on("GET sp/kit/passbook/transactions", r -> kit(r, 1 + r.i("code", 1)));
        on("GET sp/kit/kit-passbook", r -> {
            Map<?, ?> k = (Map<?, ?>) ((Map<?, ?>) kit(r, 1)).get("object");
            return ok("", map("kitWallet", map("spid", r.sp.id, "walletAmount", k.get("kitWltAmt")), "spKitWalletPassbooks", k.get("spKitWalletPassbooks")));
        });
        on("GET sp/detail", r -> ok("", map("whatsAppOptIn", need(r).whatsApp, "name", r.sp.name, "mobile", r.sp.phone)));
        on("POST sp/whatsapp-opt-in", r -> {
            need(r).whatsApp = !r.sp.whatsApp;
            return ok(r.sp.whatsApp ? "WhatsApp updates turned on" : "WhatsApp updates turned off", r.sp.whatsApp);
        });
        on("GET sp/health/profile", r -> {
            Sp s = need(r);
            return ok("", map("spid", "" + s.id, "user_id", "" + s.id, "name", s.name, "email", s.email, "mobile", s.phone, "gender", s.gender,
                    "hub", "Central hub", "avgRating", rating(s), "jobsTillDate", "" + countJobs(s, true), "startTime", "09:00", "endTime", "19:00",
                    "weekOffString", s.weekOff == null ? "" : s.weekOff, "certificateAwards", List.of(baseUrl() + "certificates/" + s.id + "-training.png"),
                    "categories", "Beauty", "emergency_no", "9000000001", "company_address", "1 Main Road, Delhi", "image", "", "tempture", "98.4-F",
                    "lastRecordedDate", "" + today().atTime(9, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(),
                    "covid_dose_1", today().minusMonths(8).format(DMY), "covid_dose_2", "", "httpPath1", baseUrl() + "certificates/" + s.id + "-dose1.jpg", "httpPath2", ""));
        });
        on("POST sp/update", r -> {
            Sp s = need(r);
            if (!r.s("name").isEmpty()) s.name = r.s("name");
            if (!r.s("email").isEmpty()) s.email = r.s("email");
            if (!r.s("gender").isEmpty()) s.gender = r.s("gender");
            return ok("Profile updated", map("user_id", "" + s.id, "name", s.name, "email", s.email, "mobile", s.phone, "gender", s.gender));
        });
        on("GET sp/performance", r -> {
            Sp s = need(r);
            long days = completed(s).stream().map(j -> j.get("bookingDate")).distinct().count();
            return ok("", map("name", s.name, "hub", "Central hub", "dateOfJoin", "01-01-2023", "daysWorkDone", "" + days, "totalJobsTillDate", "" + countJobs(s, true),
                    "uniqueCustomers", "" + countJobs(s, true), "repeatFromUniqueCustomer", "0", "totalExclusiveLeads", "0", "totalReviewsReceived", "" + countJobs(s, true),
                    "overallRating", rating(s)));
        });
        on("GET sp/rating", r -> {
            // customers' ratings of the partner's completed jobs, newest job first: this and last month, the last 50 reviews,
            // the reviews among the last 50 jobs, all of them
            List<Map<String, Object>> done = completed(need(r));
            done.sort(Comparator.comparing((Map<String, Object> j) -> (String) j.get("bookingDate")).reversed());
            List<Map<String, Object>> rated = MoreRoutes.where(done, j -> j.containsKey("custRating")), lastReviews = rated.subList(0, Math.min(50, rated.size())),
                    lastJobs = MoreRoutes.where(done.subList(0, Math.min(50, done.size())), j -> j.containsKey("custRating")),
                    cur = MoreRoutes.where(rated, j -> MoreRoutes.inMonth(j.get("bookingDate"), today().getMonthValue(), today().getYear())),
                    prev = MoreRoutes.where(rated, j -> MoreRoutes.inMonth(j.get("bookingDate"), today().minusMonths(1).getMonthValue(), today().minusMonths(1).getYear()));
            return ok("", map("currentAvg", avg(cur), "previousAvg", avg(prev), "individualLastFiftyAvg", avg(lastReviews), "allLastFiftyAvg", avg(lastJobs),
                    "allLastFiftyCount", "" + lastJobs.size(), "jobsTillDate", "" + done.size(), "overAllAvgRating", rating(r.sp),
                    "currentCount", "" + cur.size(), "previousCount", "" + prev.size(), "individualLastFiftyCount", "" + lastReviews.size()));
        });
        on("GET sp/insurance", r -> ok("", map("spid", "" + need(r).id, "spName", r.sp.name, "policy_no", "POL-" + r.sp.id, "policy", baseUrl() + "docs/policy.pdf",
                "contactDetail", baseUrl() + "docs/insurance-contacts.pdf", "claim", baseUrl() + "docs/claim-form.pdf", "hospitalList", baseUrl() + "docs/hospitals.pdf",
                "termCondition", baseUrl() + "docs/policy-terms.pdf", "insurance_expire_date", today().plusMonths(6).format(DMY), "insurance_paid_by", "Company")));
        on("POST sp/sp-tracking", r -> {
            need(r).location = r.s("latitude") + "," + r.s("longitude");
            return ok("Location saved", true);
        });
        on("POST Sp-Refer-A-Friend", r -> {
            need(r);
            if (!r.s("mobile").matches("\\d{10}")) return fail(400, "Please enter a valid 10-digit mobile number.");
            if (byPhone.containsKey(r.s("mobile")) || referrals.contains(r.s("mobile"))) return fail(409, "This number is already referred.");
            referrals.add(r.s("mobile"));
            return ok("Thank you for referring " + r.s("name") + ".", true);
        });

        // ---- kit check, consent form, training videos, help tickets
        on("GET sp/kit-check/sample-by-category", r -> ok("", need(r) == null ? null : List.of(map("id", 1, "catName", r.i("cid", 1) == 2 ? "Waxing kit" : "Facial kit",
                "imageUrl", baseUrl() + "kit/" + r.i("cid", 1) + ".png", "title", "Lay out every item of the kit"))));
        // items are numbered by their row, as the app files each answer under its row position
        on("GET cform/list", r -> okMap("", CONSENT));
        on("POST cform/add", r -> {
            // the form comes as one JSON part: {"order_id", "consentReq": [{consentCode, query}]}
            if (r.s("fieldsToExtract").startsWith("{")) r.p.putAll((Map<String, Object>) Json.read(r.s("fieldsToExtract")));
            Map<String, Object> j = job(r, r.s("orderId", "orderid", "id", "order_id"));
            if (j == null) return fail(404, "Order not found.");
            if (!r.p.values().stream().anyMatch(v -> ("" + v).startsWith("<file"))) return fail(400, "Customer signature missing.");
            Map<Object, Object> answers = new LinkedHashMap<>();
            for (Map<String, Object> a : MoreRoutes.list(r.p.get("consentReq"))) answers.put(CONSENT.getOrDefault("" + a.get("consentCode"), a.get("consentCode")), a.get("query"));
            j.put("consent", answers);
            return ok("Consent form submitted", true);
        });
        on("GET sp/utilitie/audio-and-video/{spid}/{id}", r -> ok("", need(r) == null ? null : List.of(
                map("id", 1, "label", "Hygiene at the customer's home", "videoUrl", "https://www.youtube.com/watch?v=aaaaaaaaaaa", "imageUrl", "", "createdAt", 1700000000000L),
                map("id", 2, "label", "Using the app", "videoUrl", "https://www.youtube.com/watch?v=bbbbbbbbbbb", "imageUrl", "", "createdAt", 1700000000000L))));
        // J42 tickets: a concern and sub-concern from the list; new tickets are pending, the seeded one is resolved.
        on("GET ticketing/concern-list", r -> ok("", CONCERNS));
        on("POST ticketing/raised", r -> {
            Map<String, Object> c = CONCERNS.stream().filter(k -> k.get("key").equals(r.i("mainConcern", 0))).findFirst().orElse(null);
            Object sub = c == null ? null : ((List<Map<String, Object>>) c.get("subConcerns")).stream()
                    .filter(k -> k.get("subKey").equals(r.i("subConcern", 0))).map(k -> k.get("subValue")).findFirst().orElse(null);
            if (sub == null) return fail(400, "Please choose a concern.");
            if (r.s("comment").isEmpty()) return fail(400, "Please describe your concern.");
            long files = r.p.values().stream().filter(v -> ("" + v).startsWith("<file")).count();
            tickets.add(0, ticket(need(r), c, sub, r.s("comment"), System.currentTimeMillis(), files));
            return ok("Your ticket number " + nextId + " is raised.", true);
        });
        on("GET ticketing/view", r -> ok("", tickets.stream().filter(t -> t.get("spId").equals(need(r).id)).toList()));
        on("POST ticketing/response", r -> {
            for (Map<String, Object> t : tickets) if (t.get("spId").equals(need(r).id) && t.get("id").equals(r.i("id", -1))) {
                if (!"Resolved".equals(t.get("concernStatus"))) return fail(400, "This ticket is not resolved yet.");
                t.put("spSatisfiedWithResponse", r.s("satisfy"));
                return ok("Thank you for your response", true);
            }
            return fail(404, "Ticket not found.");
        });
        // J43 the older help centre: a concern under one of six request codes, with attached files
        on("POST helpcenter", r -> {
            int code = r.i("requestCode", -1);
            if (code < 0 || code >= HELP_REQUESTS.length) return fail(400, "Please choose what your concern is about.");
            if (r.s("concern").length() <= 5) return fail(400, "Please write your concern!");
            List<String> img = new ArrayList<>(), audio = new ArrayList<>();
            for (Map.Entry<String, Object> e : r.p.entrySet())
                if (("" + e.getValue()).startsWith("<file")) (e.getKey().startsWith("audio") ? audio : img).add(baseUrl() + "helpcenter/" + (nextId + 1) + "/" + e.getKey());
            help.add(0, map("id", ++nextId, "spId", need(r).id, "request", HELP_REQUESTS[code], "concern", r.s("concern"), "status", "Pending",
                    "createdAt", "" + System.currentTimeMillis(), "allImgFiles", img, "allAudioFiles", audio));
            return ok("Your concern is registered.", true);
        });
        on("GET helpcenter", r -> ok("", help.stream().filter(t -> t.get("spId").equals(need(r).id)).toList()));
    }

    static final List<Map<String, Object>> CONCERNS = List.of(
            map("key", 1, "value", "Payment", "subConcerns", List.of(map("subKey", 11, "subValue", "Wallet not updated"), map("subKey", 12, "subValue", "Payout delayed"))),
            map("key", 2, "value", "Job", "subConcerns", List.of(map("subKey", 21, "subValue", "Customer issue"))),
            map("key", 6, "value", "Bookings", "subConcerns", List.of(map("subKey", 64, "subValue", "Request a booking for my customer"))));
    static final Map<String, Object> CONSENT = map("0", "I agree to the service", "1", "I have no skin allergy", "2", "I accept the products used");
    static final String[] HELP_REQUESTS = {"Product_related_issue", "Fine", "Help_line_care", "Rules", "Recharge", "Transport"};
    @SuppressWarnings("unchecked")
    private Map<String, Object> ticket(Sp s, Map<String, Object> concern, Object sub, String comment, long at, long files) {
        List<String> images = new ArrayList<>();
        for (int i = 1; i <= files; i++) images.add(baseUrl() + "tickets/" + (nextId + 1) + "-" + i + ".jpg");
        return map("id", ++nextId, "spId", s.id, "name", s.name, "mobile", s.phone, "mainConcern", concern.get("key"), "mainConcernText", concern.get("value"),
                "subConcern", ((List<Map<String, Object>>) concern.get("subConcerns")).stream().filter(k -> k.get("subValue").equals(sub)).findFirst().get().get("subKey"),
                "subConcernText", sub, "comment", comment, "createdAt", at, "concernStatusCd", 1, "concernStatus", "Pending", "tatForExpert", "48 hours",
                "audioPath", "", "resolveByNm", "", "resolveDate", "", "images", images, "comment_as_per_executive", List.of());
    }

    // ---- helpers for the handlers

    Otp issueOtp(String phone) {
        Otp o = new Otp();
        o.code = String.format("%04d", random.nextInt(10000));
        otps.put(phone, o);
        System.out.println("[stand-in] OTP for " + phone + ": " + o.code + " is your OTP");
        return o;
    }

    private String newToken(Sp s) {
        if (s == null) return null;
        String t = "tok" + s.id + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        byToken.put(t, s);
        return t;
    }

    /** The caller; when the request carries no known token or sp id, answers 401. */
    static Sp need(Req r) {
        if (r.sp == null) throw new Unauthorized();
        return r.sp;
    }

    static class Unauthorized extends RuntimeException {
    }

    Map<String, Object> job(Req r, String orderId) {
        Sp s = need(r);
        for (Map<String, Object> j : jobs) if (j.get("orderId").equals(orderId) && j.get("assignSPId").equals("" + s.id)) return j;
        return null;
    }

    /** A stopped job is completed once it is paid, signed and its after-service photos are in, whichever of them comes last. */
    private static void completeIfDone(Map<String, Object> j) {
        if ("5".equals(j.get("orderStatusCode")) && Boolean.TRUE.equals(j.get("isCommissionDone")) && j.get("signDone") != null && j.containsKey("afterPhotos"))
            j.putAll(map("orderStatusCode", "6", "orderStatus", "Completed"));
    }

    /** The partner's completed jobs (status 6), a new list. */
    List<Map<String, Object>> completed(Sp sp) {
        return MoreRoutes.where(jobs, j -> j.get("assignSPId").equals("" + sp.id) && "6".equals(j.get("orderStatusCode")));
    }

    private static int commission(Map<String, Object> j) {
        return Integer.parseInt((String) j.get("total")) / 5;
    }

    private int countJobs(Sp s, boolean doneOnly) {
        int n = 0;
        for (Map<String, Object> j : jobs) if (j.get("assignSPId").equals("" + s.id) && (!doneOnly || "6".equals(j.get("orderStatusCode")))) n++;
        return n;
    }

    /** Kit wallet: what=0 balance only, 1 completed lines, 2 pending, 3 cancelled (none). */
    private Object kit(Req r, int what) {
        Sp s = need(r);
        List<Object> lines = new ArrayList<>();
        if (what == 1) lines.add(map("id", 1, "spid", s.id, "actiontype", "Credit", "actionTypeCode", 1, "amount", "500", "amountString", 500,
                "openingbalance", "0", "closingbalance", "500", "comment", "Kit deposit", "reason", "Kit deposit", "reasonCode", 1, "order_id", "",
                "date", System.currentTimeMillis(), "dateInString", today().format(DMY)));
        return ok("", map("kitMode", "Deposit", "kitWltAmt", "500", "kitWltPendingAmt", "0", "spKitWalletPassbooks", lines));
    }

    /** A reply whose payload is a key/label map, sent under both names a model may read it by. */
    static Map<String, Object> okMap(String message, Map<String, Object> m) {
        Map<String, Object> r = ok(message, m);
        r.put("modelList", m);
        return r;
    }

    private String spStatus(Sp s, LocalDate day) {
        for (Map<String, Object> l : s.leaves)
            if ((int) l.get("leaveStatusCode") == 3 && !day.isBefore(LocalDate.parse((String) l.get("fromDate")))
                    && !day.isAfter(LocalDate.parse((String) l.get("toDate")))) return "On Leave";
        if (day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH).equals(s.weekOff)) return "Weekoff";
        return s.available ? "Live" : "Offline";
    }

    /** check-leave and apply-for-leave: same checks; apply also records the leave. */
    private Object checkLeave(Req r, boolean apply) {
        Sp s = need(r);
        LocalDate f, t;
        try {
            f = LocalDate.parse(r.s("from", "fromDate"), DMY);
            t = LocalDate.parse(r.s("to", "toDate").isEmpty() ? r.s("from", "fromDate") : r.s("to", "toDate"), DMY);
        } catch (Exception e) {
            return fail(400, "Please choose valid dates (dd-MM-yyyy).");
        }
        if (f.isBefore(today()) || t.isBefore(f)) return fail(400, "The leave dates are not valid.");
        if (r.s("purpose").length() < 5) return fail(400, "Please give a reason of at least 5 letters.");
        for (Map<String, Object> l : s.leaves)
            if ((int) l.get("leaveStatusCode") <= 3 && !f.isAfter(LocalDate.parse((String) l.get("toDate")))
                    && !t.isBefore(LocalDate.parse((String) l.get("fromDate")))) return fail(409, "You already have a leave on these dates.");
        long days = ChronoUnit.DAYS.between(f, t) + 1;
        double monthUsed = 0;
        for (Map<String, Object> l : s.leaves)
            if ((int) l.get("leaveStatusCode") <= 3 && LocalDate.parse((String) l.get("fromDate")).getMonth() == f.getMonth()) monthUsed += (double) l.get("leaveCount");
        // only the days this leave adds above the monthly leaves: days already above them were fined with their own leave
        long extra = Math.min(days, Math.max(0, (long) (monthUsed + days - MONTHLY_LEAVES)));
        int fine = (int) extra * 500;
        String when = days + " day(s) from " + f.format(DMY) + " to " + t.format(DMY);
        if (!apply)
            return extra > 0 ? fail(205, "You are applying for " + when + ". " + extra + " day(s) are above your monthly leaves, a fine of Rs "
                    + fine + " will apply. Continue?") : ok("You are applying for " + when + ". Continue?", null);
        int type = r.i("leaveType", 1);
        long now = System.currentTimeMillis();
        s.leaves.add(0, map("id", ++nextId, "spid", s.id, "fromDate", f.format(YMD), "toDate", t.format(YMD), "fromString", f.format(DMY),
                "toString", t.format(DMY), "leaveStatusCode", 3, "leaveStatus", "Approved",
                "purpose", r.s("purpose"), "leaveTypeCode", type, "leaveTypeCodeString", new String[]{"", "Casual leave", "Sick leave", "Emergency leave"}[Math.max(0, Math.min(type, 3))],
                "leaveCount", (double) days, "fine", fine > 0 ? "" + fine : "", "appliedAt", today().format(DMY), "dateInString", when,
                "approvalRequired", false, "createdAt", now, "updatedAt", now, "createdBy", s.id, "updatedBy", s.id));
        if (fine > 0) s.fines.add(0, map("id", "" + nextId, "spid", "" + s.id, "openingbalance", "" + s.wallet, "amount", "" + fine,
                "closingbalance", "" + (s.wallet -= fine), "actiontype", "Debit", "reason",
                "Leave above monthly limit (" + when + ")", "dateInString", today().format(DMY), "date", "" + now,
                "trnxid", nextId, "amountString", fine, "day", f.toString()));
        return ok("Leave applied and approved for " + when + ".", true);
    }

    private Object passbook(Req r, int code) {
        Sp s = need(r);
        List<Object> list = new ArrayList<>();
        String type = r.s("typecode");
        for (Map<String, Object> e : s.passbook)
            if ((int) e.get("code") == code && inMonth((String) e.get("day"), r) && (type.isEmpty() || type.equals(e.get("actionTypeCode"))))
                list.add(e);
        return ok("", list);
    }

    /** The partner's average customer rating over all rated completed jobs, as sp/rating, sp/performance, the profile and login send it. */
    private String rating(Sp s) {
        return avg(MoreRoutes.where(completed(s), j -> j.containsKey("custRating")));
    }

    /** The average customer rating of the jobs, as the app shows it ("3.0"). */
    private static String avg(List<Map<String, Object>> js) {
        return String.format(Locale.ENGLISH, "%.1f", js.stream().mapToInt(j -> (int) j.get("custRating")).average().orElse(0));
    }

    private boolean inMonth(String day, Req r) {
        LocalDate d = LocalDate.parse(day);
        return d.getMonthValue() == r.i("month", d.getMonthValue()) && d.getYear() == r.i("year", d.getYear());
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> done(int code, String message, Object object) {
        Map<String, Object> m = map("status", "success", "status_code", code, "message", message);
        if (object != null) m.put("object", object);
        return m;
    }

    static Map<String, Object> ok(String message, Object object) {
        return done(200, message, object);
    }

    static Map<String, Object> fail(int code, String message) {
        return map("status", "failed", "status_code", code, "message", message);
    }

    // ---- HTTP plumbing

    private void serve(HttpExchange ex) {
        int http = 200;
        Object reply;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String raw = ex.getRequestURI().getRawQuery();
            parseForm(raw, r.p);
            parseBody(ex, r.p);
            Handler h = null;
            String[] seg = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "").split("/");
            // the path's tail decides: drop leading segments (base URL prefixes) until a route matches
            for (int i = 0; i < seg.length && h == null; i++) {
                List<String> tail = Arrays.asList(seg).subList(i, seg.length);
                h = find(r.method, tail, r.w);
            }
            r.path = String.join("/", seg);
            synchronized (this) {
                String auth = Optional.ofNullable(ex.getRequestHeaders().getFirst("Authorization")).orElse("").replaceFirst("(?i)^bearer\\s+", "").trim();
                r.sp = byToken.get(auth);
                String id = r.s("spId", "spid", "sp_id", "userid", "userId");
                if (r.sp == null && !id.isEmpty()) for (Sp s : byPhone.values()) if (("" + s.id).equals(id)) r.sp = s;
                if (h == null) {
                    http = 404;
                    reply = fail(404, "The stand-in server has no " + r.method + " /" + r.path);
                } else {
                    try {
                        reply = h.handle(r);
                    } catch (Unauthorized u) {
                        http = 401;
                        reply = fail(401, "Session expired. Please log in again.");
                    }
                }
            }
            System.out.println("[stand-in] " + r.method + " /" + r.path + " " + r.p + " -> " + http);
        } catch (IllegalArgumentException e) {
            http = 400;
            reply = fail(400, e.getMessage());
        } catch (Exception e) {
            http = 500;
            reply = fail(500, "Stand-in error: " + e);
            e.printStackTrace();
        }
        try (OutputStream out = ex.getResponseBody()) {
            byte[] b = (reply instanceof String ? (String) reply : Json.write(reply)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(http, b.length);
            out.write(b);
        } catch (Exception ignored) {
        }
    }

    /** Exact route first, then routes with {placeholders} of the same length. */
    private Handler find(String method, List<String> tail, List<String> wild) {
        String path = String.join("/", tail).toLowerCase(Locale.ROOT);
        for (String m : new String[]{method, "ANY"}) {
            Handler h = routes.get(m.toLowerCase(Locale.ROOT) + " " + path);
            if (h != null) return h;
        }
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String[] k = e.getKey().split(" ", 2);
            if (!(k[0].equalsIgnoreCase(method) || k[0].equals("any")) || !k[1].contains("{")) continue;
            String[] ps = k[1].split("/");
            if (ps.length != tail.size()) continue;
            List<String> got = new ArrayList<>();
            boolean match = true;
            for (int i = 0; i < ps.length && match; i++) {
                if (ps[i].startsWith("{")) got.add(tail.get(i));
                else match = ps[i].equals(tail.get(i).toLowerCase(Locale.ROOT));
            }
            if (match) {
                wild.clear();
                wild.addAll(got);
                return e.getValue();
            }
        }
        return null;
    }

    private static void parseForm(String s, Map<String, Object> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            if (!k.isEmpty()) into.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** JSON, url-encoded and multipart bodies; file parts are kept as "<file name, n bytes>". */
    @SuppressWarnings("unchecked")
    private static void parseBody(HttpExchange ex, Map<String, Object> into) throws java.io.IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            body = buf.toByteArray();
        }
        if (body.length == 0) return;
        String type = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("").toLowerCase(Locale.ROOT);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        if (type.startsWith("multipart/") || text.startsWith("--")) {
            String boundary = text.substring(0, Math.max(0, text.indexOf("\r\n")));
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0) continue;
                String head = part.substring(0, end), val = part.substring(end + 4).replaceAll("\r\n$", "");
                String name = head.replaceAll("(?is).*\\bname=\"([^\"]*)\".*", "$1");
                if (name.equals(head)) continue;
                String file = head.matches("(?is).*filename=\"([^\"]*)\".*") ? head.replaceAll("(?is).*filename=\"([^\"]*)\".*", "$1") : null;
                // repeated file parts (several photos under one name) are kept as name, name#2, ...
                String key = name;
                for (int n = 2; file != null && into.containsKey(key); n++) key = name + "#" + n;
                into.put(key, file != null ? "<file " + file + ", " + val.length() + " bytes>"
                        : new String(val.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
            return;
        }
        text = new String(body, StandardCharsets.UTF_8).trim();
        try {
            if (text.startsWith("{")) into.putAll((Map<String, Object>) Json.read(text));
            else parseForm(text, into);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("malformed body");
        }
    }

    // ---- a tiny JSON reader/writer

    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object read(String text) {
            return new Json(text).value();
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(v, b);
            return b.toString();
        }

        private static void write(Object v, StringBuilder b) {
            if (v == null || v instanceof Number || v instanceof Boolean) {
                b.append(v);
            } else if (v instanceof Map) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    b.append(sep);
                    write(e.getKey().toString(), b);
                    b.append(':');
                    write(e.getValue(), b);
                    sep = ",";
                }
                b.append('}');
            } else if (v instanceof Collection) {
                b.append('[');
                String sep = "";
                for (Object o : (Collection<?>) v) {
                    b.append(sep);
                    write(o, b);
                    sep = ",";
                }
                b.append(']');
            } else {
                b.append('"');
                for (char c : v.toString().toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c == '\n') b.append("\\n");
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            }
        }

        private char next() {
            while (Character.isWhitespace(s.charAt(i))) i++;
            return s.charAt(i);
        }

        private Object value() {
            char c = next();
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                while (next() != '}') {
                    String k = (String) value();
                    next();
                    i++; // ':'
                    m.put(k, value());
                    if (next() == ',') i++;
                }
                i++;
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                while (next() != ']') {
                    l.add(value());
                    if (next() == ',') i++;
                }
                i++;
                return l;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                for (i++; s.charAt(i) != '"'; i++) {
                    char ch = s.charAt(i);
                    if (ch == '\\') {
                        ch = s.charAt(++i);
                        if (ch == 'u') {
                            ch = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16);
                            i += 4;
                        } else ch = ch == 'n' ? '\n' : ch == 't' ? '\t' : ch == 'r' ? '\r' : ch == 'b' ? '\b' : ch == 'f' ? '\f' : ch;
                    }
                    b.append(ch);
                }
                i++;
                return b.toString();
            }
            int start = i;
            while (i < s.length() && ",]} \n\r\t".indexOf(s.charAt(i)) < 0) i++;
            String w = s.substring(start, i);
            if (w.equals("true") || w.equals("false")) return Boolean.valueOf(w);
            if (w.equals("null")) return null;
            return w.matches("-?\\d{1,18}") ? (Object) Long.valueOf(w) : Double.valueOf(w);
        }
    }
}
