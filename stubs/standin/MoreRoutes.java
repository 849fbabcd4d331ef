/*
 * Stand-in for the rest of the app's own back-end server (registered by ServerStandIn, same conventions): services
 * catalogue and an order's services, product store, orders and inventory, savings wallet, working-days calendar, monthly summary,
 * reviews, complaints, escalations, partner agreement OTPs, documents, hubs, weekly kit check, wellness questions,
 * training videos, body temperatures, appointments, booking requests. A payload read by a model missing from the tree goes under
 * `object` and again under the name its getter implies (getSubCategory: `subCategory`). Retrofit paths refuse with
 * HTTP 400 and the message, Volley paths with status "failed". Reviews, escalations (customer rating 3 or less),
 * calendar, summary and savings are worked out from jobs, leaves and week off. Seeds for SP 101: a dispatched product
 * order with Rs 300 due and a placed cash-on-delivery order, an agreement waiting for otpFor("agreement-mobile:101") and otpFor("agreement-email:101"),
 * two complaints, a saving of Rs 20 a job, a booking request, a customer rating of 3 on job 5003.
 */
package standin;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.time.temporal.WeekFields;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static standin.ServerStandIn.*;

/**
 * Built once, after the server's jobs and partners exist. The constructor seeds stock, order lines
 * and the seeded partner's state, and only then calls routes(), so every handler starts from the
 * seeded data. The handlers share the St objects, the lines map and the stock map, so a change
 * made through one route shows in the others.
 */
final class MoreRoutes {

    /**
     * Everything these routes share with the rest of the server goes through here: jobs, partners,
     * the id counter nextId, OTPs, payment orders, wallet entries and the route table. Ids of
     * orders, lines, items, complaints and requests all come from the same counter.
     */
    private final ServerStandIn s;

    /**
     * One partner's state, made empty on first use by st(). Most routes add to its lists at index
     * 0, so the lists read newest first. balance() depends on that for savingBook.
     */
    static final class St {
        /**
         * orders holds product orders with orderStatusCode 1 placed, 2 dispatched, 3 counted with
         * 2 by the inventory, and 4 cancelled. cs holds complaints, filtered by their code on
         * view. savingHistory holds changes of the saving amount, savingBook holds saving credits,
         * and requests holds booking requests.
         */
        final List<Map<String, Object>> orders = new ArrayList<>(), cs = new ArrayList<>(), savingHistory = new ArrayList<>(),
                savingBook = new ArrayList<>(), requests = new ArrayList<>();
        /**
         * Order ids of completed jobs that saved() has already handled, whether or not it credited
         * anything. A later change of the saving amount therefore never reaches back to them.
         */
        final Set<String> savedJobs = new HashSet<>();
        /**
         * Maps a content id to its watch status (playedTm, length, complete). A key that is
         * present means the partner has reported watching that video at least once.
         */
        final Map<String, Map<String, Object>> videos = new HashMap<>();
        /**
         * The reversed comparator makes iteration go newest day first. temperature-records keeps
         * that order by copying into a LinkedHashMap.
         */
        final Map<LocalDate, List<Map<String, Object>>> temps = new TreeMap<>(Comparator.reverseOrder());
        /**
         * The saving per job as text, always one of SAVING_OPTIONS. saved() parses it with
         * Integer.parseInt on every call.
         */
        String saving = "0";
        /**
         * Null until the partner submits agreement details. The POST route refuses a second
         * submission while it is set, and the OTP routes refuse while it is null.
         */
        Map<String, Object> agreement;
        /** Kit-check photos: cat (1-based index of KITS), day (LocalDate), code 2 pending, 3 approved, 4 disapproved. */
        final List<Map<String, Object>> kit = new ArrayList<>();
    }

    /**
     * Keyed by partner id. Only st() fills it.
     */
    private final Map<Integer, St> st = new HashMap<>();
    /** Order id to its service lines: osid, sid, persons, pq (product sets), pids (ids of all sets), pkg (package id or ""). */
    private final Map<String, List<Map<String, Object>>> lines = new HashMap<>();
    /**
     * Maps a store product id to the units left. fill() and cancel move units in and out, while
     * stockCheck and catalogue only read it.
     */
    private final Map<Integer, Integer> stock = new HashMap<>();

    // ---- catalogues; category 3 (Beauty) is the seeded jobs' category
    static final int PER_MIN = 10;
    /**
     * Id of the only package. It also arrives as a service id in add-edit-service and
     * only-services, and it is stored as pkg on the lines the package adds, which is how reprice
     * and remove find them.
     */
    static final String PKG = "401";
    /** id, sub-category, name, minutes, product ids for one person */
    static final Object[][] SERVICES = {{311, 31, "Fruit facial", 60, "901,902"}, {312, 31, "Gold facial", 75, "904,905"},
            {321, 32, "Manicure", 40, "906"}, {322, 32, "Pedicure", 50, "907"}};
    /**
     * The TreeMap keeps sub-category ids sorted, so customer/subcategories lists 31 before 32.
     */
    static final Map<String, String> SUBS = new TreeMap<>(Map.of("31", "Facial", "32", "Hands and feet"));
    /** id, name, price, the product it stands in for */
    static final String[][] SVC_PRODUCTS = {{"901", "Fruit cream", "60", "901"}, {"903", "Aloe cream", "80", "901"}, {"902", "Face pack", "40", "902"},
            {"904", "Gold cream", "150", "904"}, {"905", "Gold mask", "100", "905"}, {"906", "Nail kit", "100", "906"},
            {"907", "Foot scrub", "150", "907"}, {"908", "Herbal scrub", "170", "907"}};
    /** store: id, sub-category, name, price, least and most per order */
    static final Object[][] STORE = {{101, 11, "Fruit cream 500 g", 450, 1, 5}, {102, 11, "Aloe gel 250 g", 300, 1, 5},
            {103, 12, "Peel-off mask (pack of 10)", 250, 2, 10}, {201, 21, "Liposoluble wax 800 ml", 700, 1, 3}, {202, 21, "Wax strips (100)", 150, 1, 10}};
    /**
     * STORE_SUBS rows are sub-category id, category id and name. Index 1 of a STORE row points at
     * the sub-category id, and index 1 of a STORE_SUBS row points at the category.
     */
    static final Object[][] STORE_CATS = {{1, "Skin care"}, {2, "Hair removal"}}, STORE_SUBS = {{11, 1, "Creams"}, {12, 1, "Masks"}, {21, 2, "Wax"}};
    /**
     * Rupees kept back from each completed job. "0" turns saving off, because saved() credits only
     * amounts above zero.
     */
    static final List<String> SAVING_OPTIONS = List.of("0", "10", "20", "50");
    /** id, page, question, answer type (1 one choice, 3 text, 4 switch), choices */
    static final Object[][] WELLNESS = {{1, 1, "Do you have any skin allergy?", 1, "Yes,No"}, {2, 1, "Your skin type", 1, "Dry,Oily,Normal"},
            {3, 2, "Any medical condition we should know about?", 3, ""}, {4, 2, "Pregnant or breastfeeding?", 4, "Yes,No"}};
    /**
     * Rows are content id, video id and title. content-status takes the content id.
     */
    static final String[][] VIDEOS = {{"1", "aaaaaaaaaaa", "Hygiene at the customer's home"}, {"2", "bbbbbbbbbbb", "Using the app"}};
    /**
     * One colour per calendar status that big-ym-calendar works out. Each status it can produce
     * has an entry, so COLOURS.get never misses.
     */
    static final Map<String, String> COLOURS = Map.of("P", "#2E7D32", "PL", "#EF6C00", "PWO", "#6A1B9A", "L", "#C62828", "WO", "#1565C0", "NJ", "#9E9E9E");
    /**
     * ISO weeks start on Monday, which matches the with(DayOfWeek.MONDAY) used to group kit
     * photos. Week numbers and years sent by the kit routes are therefore ISO week-based.
     */
    static final WeekFields WF = WeekFields.ISO;
    /**
     * Kit category c is 1-based, so its name is KITS[c - 1].
     */
    static final String[] KITS = {"Facial kit", "Waxing kit"};
    static final String NF = "Order not found.";

    /**
     * Order matters here. Stock must exist before fill() moves it, each job's lines must exist
     * before reprice reads them, and routes() runs last so the kit seed and every handler find the
     * seeded partner's state.
     */
    MoreRoutes(ServerStandIn s) {
        this.s = s;
        // Product 201 starts with only 2 units. With its limit of 1 to 3 per order, asking for 3
        // gets the "only 2 left in stock" refusal.
        for (Object[] p : STORE) stock.put((int) p[0], (int) p[0] == 201 ? 2 : 20);
        for (Map<String, Object> j : s.jobs) {
            // Each seeded job starts with one person's fruit facial and one manicure, each with
            // its default products. That is 600 + 100 and 400 + 100, so reprice gives a total of
            // 1200 over 100 minutes with no package discount.
            lines.put((String) j.get("orderId"), new ArrayList<>(List.of(line(311, 1, -1, null, ""), line(321, 1, -1, null, ""))));
            reprice(j);
            // This customer rating of 3 makes job 5003 count as a review, as a complaint in
            // sp/review and as an escalation. The partner's own "rating" of "5" is what
            // mix-feedbacks shows as the partner's side.
            if ("5003".equals(j.get("orderId"))) j.putAll(map("custRating", 3, "custComment", "Good facial, but she came 20 minutes late.",
                    "custSuggestion", "Call if running late.", "rating", "5", "feedback", "Polite customer, easy to work with."));
        }
        // The seeded partner. All of the seed below goes into this partner's St.
        Sp a = s.byPhone.get("9876543210");
        St t = st(a);
        LocalDate d = s.today();
        // The first seeded order: 12 days old, dispatched, with 450 paid online. Its items start
        // empty so that fill() has nothing to return to stock.
        Map<String, Object> o = map("id", ++s.nextId, "orderDate", d.minusDays(12).format(DMY), "day", d.minusDays(12).toString(), "pymtStatus", "Paytm",
                "orderStatus", "Dispatched", "orderStatusCode", 2, "paid", 450, "discount", 0, "items", List.of());
        // fill() takes 101 x1 (450) and 202 x2 (2 x 150), a total of 750. With 450 paid, cod
        // becomes 300, and stock of 101 and 202 drops to 19 and 18.
        fill(a, o, items(List.of(map("productid", 101, "quantity", 1), map("productid", 202, "quantity", 2))));
        t.orders.add(o);
        // agreement() also issues both OTPs, so the seeded agreement waits for verification.
        agreement(a, "asha@example.com", a.phone, "123412341234", "ABCDE1234F");
        // An answered complaint with code 2, carrying a reply and an action time.
        t.cs.add(map("id", ++s.nextId, "complaint", "Kit delivery was late by a week.", "suggesstion", "", "comment", "Delivered, sorry for the delay.",
                "createdAt", "" + millis(d.minusDays(40)), "actionat", "" + millis(d.minusDays(35)), "code", 2));
        // Inserted at index 0, so the newer open complaint (code 1) is listed first.
        t.cs.add(0, map("id", ++s.nextId, "complaint", "Payout for an old job is not in my wallet.", "suggesstion", "Show payout dates in the passbook.",
                "createdAt", "" + millis(d.minusDays(3)), "code", 1));
        // Saving is 20 a job from the start. The first call to saved() then credits 20 for each
        // completed job, each credit building on the previous closing balance.
        t.saving = "20";
        t.savingHistory.add(map("createdAt", millis(d.minusDays(60)), "previousSelectedAmount", "0", "currentSelectedAmount", "20"));
        t.requests.add(map("jobId", "REQ" + (++s.nextId), "name", "Meera Jain", "jodDateTime", d.plusDays(2).format(YMD) + " 11:00", "jobStatus", "Requested",
                "requestedAt", millis(d.minusDays(1)), "assignToYou", "Yes"));
        // A cash-on-delivery order from yesterday with nothing paid. fill() makes it 102 x2 = 600
        // with cod 600, and leaves 18 units of 102.
        Map<String, Object> placed = map("id", ++s.nextId, "orderDate", d.minusDays(1).format(DMY), "day", d.minusDays(1).toString(), "pymtStatus", "cod",
                "orderStatus", "Placed", "orderStatusCode", 1, "paid", 0, "discount", 0, "items", List.of());
        fill(a, placed, items(List.of(map("productid", 102, "quantity", 2))));
        // Inserted at index 0, so it is listed before the older dispatched order.
        t.orders.add(0, placed);
        routes();
    }

    // ---- helpers

    private St st(Sp sp) {
        // A partner without a seed gets empty lists, saving "0" and no agreement on first use.
        return st.computeIfAbsent(sp.id, k -> new St());
    }

    static long millis(LocalDate d) {
        // The day at 10:00 in the default time zone, as epoch millis. The complaint, request,
        // saving and kit timestamps all come from here, so they carry no real time of day.
        return d.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static int num(Object v) {
        try {
            // Goes through double so decimal text truncates: "4.7" gives 4 and "12" gives 12. Null
            // becomes the text "null", which fails to parse and gives 0, as any non-numeric text
            // does.
            return (int) Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A JSON array (or its text, as a form field carries it) as objects. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object v) {
        // Form fields carry JSON arrays as text, so text starting with "[" is parsed first.
        if (v instanceof String && ((String) v).startsWith("[")) v = Json.read((String) v);
        List<Map<String, Object>> out = new ArrayList<>();
        // Elements that are not objects are dropped, and anything that is not a list gives an
        // empty list.
        if (v instanceof List) for (Object o : (List<Object>) v) if (o instanceof Map) out.add((Map<String, Object>) o);
        return out;
    }

    /** A JSON array (or its text) as strings. */
    @SuppressWarnings("unchecked")
    static List<String> ids(Object v) {
        if (v instanceof String && ((String) v).startsWith("[")) v = Json.read((String) v);
        // A number goes through longValue, so 901 and 901.0 both give "901", which matches the ids
        // in SVC_PRODUCTS. Anything that is not a list gives an empty, modifiable list.
        return v instanceof List ? ((List<Object>) v).stream().map(o -> o instanceof Number ? "" + ((Number) o).longValue() : "" + o)
                .collect(Collectors.toList()) : new ArrayList<>();
    }

    static <T> List<T> where(Collection<T> c, Predicate<T> p) {
        return c.stream().filter(p).collect(Collectors.toList());
    }

    /** A reply whose payload is sent again under the name a missing model's getter implies. */
    static Map<String, Object> okAs(String alias, Object o) {
        // ok() carries o as the payload, and the same object is added again under alias. A screen
        // reading either key therefore finds it.
        Map<String, Object> m = ok("", o);
        m.put(alias, o);
        return m;
    }

    /** The uploaded file part whose name contains the word, or null. */
    static String file(Req r, String word) {
        for (Map.Entry<String, Object> e : r.p.entrySet())
            if (e.getKey().toLowerCase(Locale.ROOT).contains(word) && ("" + e.getValue()).startsWith("<file")) return "" + e.getValue();
        return null;
    }

    private List<Map<String, Object>> kitWeek(Sp sp, LocalDate monday) {
        // with(DayOfWeek.MONDAY) moves any day to the Monday of its ISO week, so comparing Mondays
        // keeps exactly the photos of that week.
        return where(st(sp).kit, k -> ((LocalDate) k.get("day")).with(DayOfWeek.MONDAY).equals(monday));
    }

    /** This week's latest photo of a category, or null. */
    private Map<String, Object> kitLatest(Sp sp, int cat) {
        List<Map<String, Object>> l = where(kitWeek(sp, s.today().with(DayOfWeek.MONDAY)), k -> (int) k.get("cat") == cat);
        // "Latest" means last added. Uploads are appended, so that is the newest photo of the
        // category this week.
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /** Categories that still need a photo this week: none yet, or the latest was disapproved. */
    private List<Integer> kitDue(Sp sp) {
        List<Integer> due = new ArrayList<>();
        // With the seed, both of this week's photos are pending (code 2), so nothing is due. Last
        // week's disapproved waxing photo does not count, because only this week is looked at.
        for (int c = 1; c <= KITS.length; c++) if (kitLatest(sp, c) == null || (int) kitLatest(sp, c).get("code") == 4) due.add(c);
        return due;
    }

    static boolean inMonth(Object day, int month, int year) {
        // day may be ISO date text or a LocalDate, whose toString is ISO. A month of 0 never
        // matches, so callers that pass 0 get nothing.
        LocalDate d = LocalDate.parse("" + day);
        return d.getMonthValue() == month && d.getYear() == year;
    }

    static boolean onLeave(Sp sp, LocalDate d) {
        // Only leaves with leaveStatusCode 3 count. Both fromDate and toDate are included, so a
        // one-day leave has fromDate equal to toDate.
        return sp.leaves.stream().anyMatch(l -> (int) l.get("leaveStatusCode") == 3 && !d.isBefore(LocalDate.parse((String) l.get("fromDate")))
                && !d.isAfter(LocalDate.parse((String) l.get("toDate"))));
    }

    static boolean weekOff(Sp sp, LocalDate d) {
        // sp.weekOff must be the full English day name, such as "Sunday". Any other spelling never
        // matches.
        return d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH).equals(sp.weekOff);
    }

    private int business(Sp sp, int month, int year) {
        // The sum of totals of completed jobs booked in that month. num() reads totals that are
        // held as text.
        return where(s.completed(sp), j -> inMonth(j.get("bookingDate"), month, year)).stream().mapToInt(j -> num(j.get("total"))).sum();
    }

    // ---- services catalogue and order lines

    static Object[] service(Object id) {
        // Ids are compared as text, so 311 and "311" find the same row. An unknown id gives null.
        return Arrays.stream(SERVICES).filter(v -> ("" + v[0]).equals("" + id)).findFirst().orElse(null);
    }

    static String[] product(String id) {
        return Arrays.stream(SVC_PRODUCTS).filter(p -> p[0].equals(id)).findFirst().orElse(null);
    }

    static List<String> defaults(Object[] v) {
        // One person's set of products. line() repeats it once per person.
        return Arrays.asList(((String) v[4]).split(","));
    }

    /** A product may go into a service when it stands in for one of the service's own products. */
    static boolean fits(Object[] v, String pid) {
        String[] p = product(pid);
        return p != null && defaults(v).stream().anyMatch(d -> product(d)[3].equals(p[3]));
    }

    static int price(List<String> pids) {
        // Every id must be in SVC_PRODUCTS. On the edit paths check() has already vetted them, and
        // the seeded lines use defaults.
        return pids.stream().mapToInt(id -> Integer.parseInt(product(id)[2])).sum();
    }

    static List<Object> svcProducts(Object[] v, List<String> pids) {
        // majorproductid is the product this one stands in for, which is what the replace screen
        // groups by.
        return pids.stream().map(MoreRoutes::product).map(p -> map("id", p[0], "serviceid", "" + v[0], "productid", p[0], "productname", p[1], "price", p[2],
                "majorproductid", p[3], "status", true)).collect(Collectors.toList());
    }

    /** A service as the catalogue sends it (Objectproduct). */
    static Map<String, Object> svc(Object[] v) {
        // For 311, 60 minutes at 10 a minute gives a price of 600, and products 901 and 902 cost
        // 100, so finalTotalCost is 700.
        int min = (int) v[3], pc = price(defaults(v));
        return map("id", "" + v[0], "cat_id", "3", "sub_cat_id", "" + v[1], "name", v[2], "short_desc", min + " min, products worth Rs " + pc + " included",
                "approx_time", "" + min, "price", "" + PER_MIN * min, "product_cost", "" + pc, "totalProductCost", "" + pc, "finalTotalCost", "" + (PER_MIN * min + pc),
                "standardPerMinPrice", "" + PER_MIN, "status", true, "is_description", true, "is_productchange", true, "is_product_cost", true,
                "isHeading", false, "headValue", SUBS.get("" + v[1]), "serviceProducts", svcProducts(v, defaults(v)));
    }

    /**
     * The one package, fruit facial and manicure: a PackageList, and an Objectproduct in the mapping list. An option's cost is
     * what it adds to the package price: each service's one option is the service the package includes, so it adds nothing.
     */
    static Map<String, Object> pkg() {
        // Starts from service 311's map so that fields not overridden below carry over.
        Map<String, Object> m = svc(service(311));
        List<Object> parts = new ArrayList<>(), prods = new ArrayList<>();
        for (Object[] v : new Object[][]{service(311), service(321)}) {
            // An option id is the service id followed by "1" ("3111", "3211"). Those two ids,
            // after the package id, form the mapping key in customer/packages.
            parts.add(map("id", "" + v[0], "serviceName", v[2], "packageServiceOptions", List.of(map("id", v[0] + "1", "optionName", v[2], "cost", "0"))));
            prods.addAll(svcProducts(v, defaults(v)));
        }
        // 1200 is exactly 700 + 500, the two services' own totals. Because of that, reprice works
        // out a package discount of 0.
        m.putAll(map("id", PKG, "pd_id", PKG, "name", "Glow combo", "short_desc", "Fruit facial and manicure", "approx_time", "100", "finalTotalCost", "1200",
                "product_cost", "200", "totalProductCost", "200", "packageServices", parts, "serviceProducts", prods));
        return m;
    }

    /** A service line; pids null means the service's own products for each person. */
    private Map<String, Object> line(int sid, int persons, int pq, List<String> pids, String pkg) {
        List<String> all = new ArrayList<>();
        // Without chosen products, each person gets one default set. line(311, 2, -1, null, "")
        // gives pids 901,902,901,902 and pq 2.
        if (pids == null) for (int i = 0; i < persons; i++) all.addAll(defaults(service(sid)));
        else all.addAll(pids);
        // With chosen products, pq counts sets and is at least 1, unless no product was chosen,
        // which gives 0. editable() splits pids by pq, so the two must agree.
        return map("osid", ++s.nextId, "sid", sid, "persons", persons, "pq", pids == null ? persons : all.isEmpty() ? 0 : Math.max(pq, 1), "pids", all, "pkg", pkg);
    }

    /**
     * Works the order's total, minutes, services, service charge, product cost and package discount (as job/detail sends them)
     * out of its lines. The package's lines cost the package's price for each person: the discount is what their own prices come above it.
     */
    @SuppressWarnings("unchecked")
    private void reprice(Map<String, Object> j) {
        // Walks every line of the order. If the order has no entry in lines, reprice is never
        // reached, because every job gets one in the constructor.
        int total = 0, minutes = 0, products = 0, charges = 0, inPkg = 0, pkgPersons = 0;
        List<Object> os = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Map<String, Object> l : lines.get((String) j.get("orderId"))) {
            Object[] v = service(l.get("sid"));
            // A line's charge is per-minute cost times minutes times persons, and its product cost
            // is the price of all its pids. A manicure for 2 with two 906 sets gives 10 x 40 x 2 =
            // 800 plus 200.
            int n = (int) l.get("persons"), charge = PER_MIN * (int) v[3] * n, pc = price((List<String>) l.get("pids"));
            total += charge + pc;
            products += pc;
            charges += charge;
            minutes += (int) v[3] * n;
            if (PKG.equals(l.get("pkg"))) {
                // Only lines the package added count toward the discount, and for those both
                // charge and product cost count.
                inPkg += charge + pc;
                pkgPersons += n;
            }
            names.add(v[2] + (n > 1 ? " x" + n : ""));
            os.add(map("id", l.get("osid"), "serviceCharge", "" + charge, "total", "" + (charge + pc), "totalProductCost", "" + pc, "viewServices",
                    map("heading", SUBS.get("" + v[1]), "subCategory", SUBS.get("" + v[1]), "approxTime", "" + v[3], "categoryName", "Beauty",
                            "shortDescHtml", n + " x " + v[2], "serviceName", v[2], "imgPath", "")));
        }
        Map<String, Object> p = pkg();
        // The package's price for each person is spread over its services, so its lines are priced
        // at 1200 x persons / 2. One person adds two lines with 1 person each: inPkg 1200 and
        // pkgPersons 2 give 1200 - 1200 x 2 / 2 = 0. The multiplication comes before the integer
        // division.
        int discount = inPkg - num(p.get("finalTotalCost")) * pkgPersons / ((List<?>) p.get("packageServices")).size();
        total -= discount;
        // Every figure is written as text, and replaces whatever the job held before, so the job
        // always shows the current lines.
        j.putAll(map("orderServices", os, "total", "" + total, "serviceTotalAmount", "" + total, "totalMinutes", "" + minutes, "services", String.join(", ", names),
                "productCost", "" + products, "serviceCharge", "" + charges, "package_discount", "" + discount));
    }

    /** A line as the edit screens read it (ChangeServiceProductList). */
    @SuppressWarnings("unchecked")
    private Map<String, Object> editable(Map<String, Object> l) {
        // Turns a stored line into the shape the edit screens read.
        Object[] v = service(l.get("sid"));
        List<String> all = (List<String>) l.get("pids");
        int pq = (int) l.get("pq");
        // A line outside any package reports mypPackageId "0". The remove route does not take "0"
        // as a package id, so it falls back to the line id.
        return map("orderServiceId", "" + l.get("osid"), "mypPackageId", "".equals(l.get("pkg")) ? "0" : l.get("pkg"), "serviceId", "" + v[0], "serviceName", v[2], "approxTime", "" + v[3],
                "perMinCost", PER_MIN, "serviceQuantity", l.get("persons"), "productQuantity", pq, "productsAmount", "" + price(all),
                "serviceCost", "" + PER_MIN * (int) v[3] * (int) l.get("persons"), "totalProductCost", "" + price(all), "categoryName", "Beauty",
                "heading", SUBS.get("" + v[1]), "subCategory", SUBS.get("" + v[1]), "shortDesc", svc(v).get("short_desc"), "is_product_count_change", true,
                "serviceProducts", svcProducts(v, pq > 0 ? all.subList(0, all.size() / pq) : all));
    }

    static String closed(Map<String, Object> j) {
        // Order status "6" is compared as text and means completed. Both service-editing routes
        // refuse it.
        return j == null ? NF : "6".equals(j.get("orderStatusCode")) ? "This job is completed; its services can't be changed." : null;
    }

    static String check(Object[] v, int persons, List<String> pids) {
        if (v == null) return "This service is not available.";
        if (persons < 1) return "Please choose at least one person for " + v[2] + ".";
        // The first product that does not fit names the refusal. Null means the line may be saved.
        return pids.stream().filter(p -> !fits(v, p)).findFirst().map(p -> "Product " + p + " can't be used in " + v[2] + ".").orElse(null);
    }

    /** job/service/edit and edit1: the requests together replace one line. */
    private Object editLine(Req r, List<Map<String, Object>> reqs) {
        // Both the job lookup and the line lookup go by the oid and osid fields of the request.
        Map<String, Object> j = s.job(r, r.s("oid"));
        String no = closed(j);
        if (no != null) return fail(400, no);
        Map<String, Object> l = where(lines.get(r.s("oid")), x -> r.s("osid").equals("" + x.get("osid"))).stream().findFirst().orElse(null);
        if (l == null) return fail(404, "Service not found in this order.");
        Object[] v = service(l.get("sid"));
        int n = 0, pq = 0;
        List<String> all = new ArrayList<>();
        // Several requests add up into one line: persons and product quantities are summed, and
        // product ids are concatenated. Two requests of 1 person with [901,902] and [903,902] give
        // 2 persons, pq 2 and four ids.
        for (Map<String, Object> q : reqs) {
            // A request without serviceid, as job/service/edit sends it, skips this match against
            // the line's service.
            if (q.get("serviceid") != null && !("" + q.get("serviceid")).equals("" + v[0])) return fail(400, "The service does not match the order.");
            n += num(q.get("persons"));
            pq += num(q.get("productquantity"));
            all.addAll(ids(q.get("productids")));
        }
        // Nothing is stored until the whole set has passed, so a refusal leaves the line as it
        // was.
        if ((no = check(v, n, all)) != null) return fail(400, no);
        // Persons 0 are refused by check(), so a stored line always has at least one person.
        l.putAll(map("persons", n, "pq", all.isEmpty() ? 0 : Math.max(pq, 1), "pids", all));
        reprice(j);
        return ok("Service updated. New order total Rs " + j.get("total") + ".", true);
    }

    // ---- store

    static Object[] storeProduct(int id) {
        // Store products are looked up by int id. An unknown id gives null.
        return Arrays.stream(STORE).filter(p -> (int) p[0] == id).findFirst().orElse(null);
    }

    private List<Object> catalogue(int cat, String q) {
        List<Object> out = new ArrayList<>();
        for (Object[] sub : STORE_SUBS) {
            List<Object> ps = new ArrayList<>();
            for (Object[] p : STORE) {
                // Stock is read for every product, which relies on the constructor having put
                // every STORE id in the map.
                int left = stock.get((int) p[0]);
                // Category 0 means all categories, and an empty search text matches every name.
                if (p[1].equals(sub[0]) && (cat == 0 || cat == (int) sub[1]) && ((String) p[2]).toLowerCase().contains(q.toLowerCase()))
                    ps.add(map("productid", p[0], "productName", p[2], "shortDesc", p[2] + ", salon pack", "price", p[3], "image", s.baseUrl() + "products/" + p[0] + ".png",
                            "minOrderQuantity", p[4], "maxOrderQuantity", p[5], "maxAvailable", left, "productAvailability", left >= (int) p[4],
                            "discount", 0, "highSelling", (int) p[0] == 101));
            }
            // Sub-categories with no matching product are left out of the reply.
            if (!ps.isEmpty()) out.add(map("id", sub[0], "catid", sub[1], "name", sub[2], "products", ps));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> itemsOf(Map<String, Object> o) {
        return (List<Map<String, Object>>) o.get("items");
    }

    private Map<String, Object> order(Sp sp, String id) {
        // Order ids are compared as text, so ids from the path or the form match the numeric ids
        // stored.
        return where(st(sp).orders, o -> ("" + o.get("id")).equals(id)).stream().findFirst().orElse(null);
    }

    /** The refusal for an order request against live stock (an edited order's own items count as in stock), or null. */
    private String stockCheck(List<Map<String, Object>> req, Map<String, Object> order) {
        // An empty request is refused before any product is looked at.
        if (req.isEmpty()) return "Your cart is empty.";
        for (Map<String, Object> q : req) {
            Object[] p = storeProduct(num(q.get("productid")));
            if (p == null) return "Product " + q.get("productid") + " is no longer sold.";
            int n = num(q.get("quantity")), left = stock.get((int) p[0]);
            // For an edit, the order's own units count as free. The placed seed order holds 102 x2
            // with 18 left, so asking for 5 checks against 20.
            if (order != null) for (Map<String, Object> it : itemsOf(order)) if (it.get("product_id").equals(p[0])) left += (int) it.get("product_quantity");
            // The per-order limits are checked before stock, so too large a quantity gets the
            // limit message even when stock would also fall short.
            if (n < (int) p[4] || n > (int) p[5]) return p[2] + ": please order " + p[4] + " to " + p[5] + ".";
            if (n > left) return p[2] + ": only " + left + " left in stock.";
        }
        return null;
    }

    /**
     * Turns request lines into order items at current store prices. Each product must exist; the
     * routes run stockCheck first.
     */
    private List<Map<String, Object>> items(List<Map<String, Object>> req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> q : req) {
            Object[] p = storeProduct(num(q.get("productid")));
            int n = num(q.get("quantity")), cost = (int) p[3];
            out.add(map("id", ++s.nextId, "product_id", p[0], "product_name", p[2], "product_quantity", n, "product_cost", cost, "extra_cost", 0,
                    "total_product_cost", cost * n, "maxQuantity", p[5], "minQuantity", p[4]));
        }
        return out;
    }

    /** Puts the items in the order, moving stock, and works out what is due; an overpayment goes back to the wallet. */
    private void fill(Sp sp, Map<String, Object> o, List<Map<String, Object>> items) {
        // The order's old items go back to stock before the new ones are taken out, so an edit
        // only moves the difference. The new items must therefore be the full new contents.
        for (Map<String, Object> it : itemsOf(o)) stock.merge((int) it.get("product_id"), (int) it.get("product_quantity"), Integer::sum);
        for (Map<String, Object> it : items) stock.merge((int) it.get("product_id"), -(int) it.get("product_quantity"), Integer::sum);
        int total = items.stream().mapToInt(it -> (int) it.get("total_product_cost")).sum(), paid = (int) o.get("paid"), discount = (int) o.get("discount");
        // Money is refunded only when something was paid and payment plus discount exceed the new
        // total. For a total of 500, paid 475 and discount 25, cutting the total to 300 gives back
        // min(475, 200) = 200, leaving paid 275 and cod 0.
        if (paid > 0 && paid + discount > total) {
            int back = Math.min(paid, paid + discount - total);
            sp.wallet += back;
            s.entry(sp, 1, "Credit", "Refund for product order " + o.get("id"), back, s.today());
            paid -= back;
        }
        // cod never goes below 0. productNames is rebuilt from the new items.
        o.putAll(map("items", items, "total", total, "paid", paid, "cod", Math.max(0, total - paid - discount),
                "productNames", items.stream().map(it -> it.get("product_name") + " x" + it.get("product_quantity")).collect(Collectors.joining(", "))));
    }

    /** Map of an order the caller may still change, or a refusal in key "no". */
    private Map<String, Object> open(Req r, String id, String what) {
        Map<String, Object> o = order(need(r), id);
        // The order map never has a "no" key, so callers tell the two outcomes apart with
        // containsKey("no"). Only status 1 (placed) may still be changed.
        return o == null ? map("no", fail(404, NF)) : (int) o.get("orderStatusCode") != 1
                ? map("no", fail(400, "This order is " + o.get("orderStatus") + " and can't be " + what + ".")) : o;
    }

    static int discount(int mode, int amount) {
        // Mode 0 (online) earns 5%, with integer division: 750 gives 37. Every other mode gives 0.
        return mode == 0 ? amount * 5 / 100 : 0;
    }

    // ---- savings, agreement

    /** Saves from each newly completed job the amount chosen when the job is first seen. */
    private St saved(Sp sp) {
        // Every route that reads savings calls this first, so credits catch up with jobs completed
        // since the last call.
        St t = st(sp);
        for (Map<String, Object> j : s.completed(sp)) {
            // The balance is read afresh for each job, so credits chain. With a saving of 20 and
            // an empty book, the first job goes from 0 to 20 and the next from 20 to 40.
            int amount = Integer.parseInt(t.saving), open = balance(t);
            // add() is true only the first time a job is seen. A job first seen while saving is
            // "0" is marked but never credited, even after the amount changes.
            if (t.savedJobs.add((String) j.get("orderId")) && amount > 0)
                t.savingBook.add(0, map("date", System.currentTimeMillis(), "orderId", j.get("orderId"), "actiontype", "Credit", "openingbalance", "" + open,
                        "amount", "" + amount, "closingbalance", "" + (open + amount), "amountType", "SAVING",
                        "jobDateTime", "" + millis(LocalDate.parse((String) j.get("bookingDate")))));
        }
        return t;
    }

    static int balance(St t) {
        // New entries go in at index 0, so the closing balance of the first entry is the current
        // balance. An empty book means 0.
        return t.savingBook.isEmpty() ? 0 : Integer.parseInt((String) t.savingBook.get(0).get("closingbalance"));
    }

    /** Paths are kept relative to the base URL, which exists only once the server runs. */
    private void agreement(Sp sp, String email, String mobile, String aadhaar, String pan) {
        int id = ++s.nextId;
        // Only the last four Aadhaar digits are kept: "123412341234" is stored as "XXXX XXXX
        // 1234". The PAN is kept in upper case. Both verification flags start false.
        st(sp).agreement = map("id", id, "spid", sp.id, "email", email, "mobileNumber", mobile, "aadhaar_number", "XXXX XXXX " + aadhaar.substring(8),
                "aadhaar_path", "agreement/" + id + "/aadhaar.jpg", "pancard_number", pan.toUpperCase(), "pan_path", "agreement/" + id + "/pan.jpg",
                "selfie_path", "agreement/" + id + "/selfie.jpg", "created_at", s.today().format(DMY), "mobile_verified", false, "email_verified", false,
                "primaryAgreement", "docs/agreement.pdf", "digitalAgreement", "");
        // Two OTPs, one keyed per channel for this partner. verify-otp and resend-otp look them up
        // under the same keys.
        s.issueOtp("agreement-mobile:" + sp.id);
        s.issueOtp("agreement-email:" + sp.id);
    }

    // ---- routes

    @SuppressWarnings("unchecked")
    private void routes() {
        // ---- J15/J16 services catalogue, an order's services
        s.on("GET sp/utilitie/order-category/{orderId}", r -> {
            // The first path segment is the order id.
            Map<String, Object> j = s.job(r, r.w.get(0));
            return j == null ? fail(404, NF) : okAs("objectcat", List.of(map("id", "" + j.get("categoryId"), "category", j.get("category"),
                    "image", s.baseUrl() + "category/" + j.get("categoryId") + ".png")));
        });
        // Category 3 gets its two sub-categories, 31 and 32, followed by a "Packages" sub-category
        // 33. Any other category gets an empty list.
        s.on("POST customer/subcategories", r -> okAs("subCategory", r.s("categoryId").equals("3") ? java.util.stream.Stream.concat(SUBS.entrySet().stream()
                .map(e -> map("id", e.getKey(), "catId", "3", "subCat", e.getValue())), java.util.stream.Stream.of(map("id", "33", "catId", "3", "subCat", "Packages")))
                .collect(Collectors.toList()) : List.of()));
        Handler services = r -> {
            String sub = r.s("subCategoryId"), q = r.s("searchVal").toLowerCase();
            List<Object> list = new ArrayList<>(), heads = new ArrayList<>();
            for (Object[] v : SERVICES) {
                // A service is skipped outside category 3, outside a chosen sub-category, or when
                // its name lacks the search text. An empty search text matches every name.
                if (!r.s("categoryId").equals("3") || !sub.isEmpty() && !sub.equals("" + v[1]) || !((String) v[2]).toLowerCase().contains(q)) continue;
                String h = SUBS.get("" + v[1]);
                // Only when a sub-category is chosen is a single heading row put before the first
                // match. With no sub-category there are no heading rows.
                if (!sub.isEmpty() && heads.isEmpty()) {
                    heads.add(map("name", h, "position", 0));
                    list.add(map("id", "", "name", h, "headValue", h, "isHeading", true, "finalTotalCost", "", "status", true, "is_description", false));
                }
                list.add(svc(v));
            }
            return okAs("objectMain", map("serviceObject", list, "headerObject", heads));
        };
        s.on("POST customer/services", services);
        s.on("POST customer/services-search", services);
        s.on("POST customer/packages", r -> {
            // The pattern "|31|33" accepts an empty sub-category, 31 or 33, which are the lists
            // where the package belongs.
            boolean has = r.s("category_id").equals("3") && r.s("subCategoryId").matches("|31|33");
            return ok("", map("packageList", has ? List.of(pkg()) : List.of(), "packageMappingList", has ? List.of(map(PKG + "_3111,3211", pkg())) : List.of()));
        });
        s.on("POST customer/only-services", r -> {
            List<String> chosen = ids(r.p.get("serviceIds"));
            // The package id counts as available next to the real service ids.
            String gone = chosen.stream().filter(id -> service(id) == null && !id.equals(PKG)).findFirst().orElse(null);
            return chosen.isEmpty() ? fail(400, "Please select a service.") : gone != null ? fail(404, "Service " + gone + " is not available now.") : ok("", true);
        });
        s.on("GET services/search", r -> {
            String q = r.s("text").toLowerCase();
            // An empty search text finds nothing here, unlike customer/services.
            return okAs("services", where(Arrays.asList(SERVICES), v -> !q.isEmpty() && ((String) v[2]).toLowerCase().contains(q)).stream()
                    .map(v -> map("id", "" + v[0], "catId", "3", "subCatId", "" + v[1], "subHeading", SUBS.get("" + v[1]), "name", v[2],
                            "short_desc", svc(v).get("short_desc"))).collect(Collectors.toList()));
        });
        s.on("GET userapi/description", r -> {
            Object[] v = service(r.s("service_id"));
            return v == null ? fail(404, "Service not found.") : okAs("objectdes", map("id", "" + v[0], "service_id", "" + v[0], "banner_url", "",
                    "is_banner", false, "is_product", false, "product_url", "", "bulletPoints", List.of(map("title", "Duration", "points", List.of(v[3] + " minutes")),
                            map("title", "Products used", "points", defaults(v).stream().map(id -> product(id)[1]).collect(Collectors.toList())))));
        });
        s.on("POST userapi/serviceType", r -> {
            List<Object> slots = new ArrayList<>();
            String[] kind = {"", "Standard", "Premium"};
            // Only category 3 has service types: Standard at 10 a minute with 4 stars, and Premium
            // at 12 a minute with 5 stars.
            for (int i = 1; r.s("categoryId").equals("3") && i <= 2; i++)
                slots.add(map("id", "" + i, "category_id", "3", "service_type_id", "" + i, "service_type", kind[i], "shortDesc", kind[i] + " professional",
                        "perMinCharge", "" + (PER_MIN + 2 * (i - 1)), "heading", kind[i], "image", "", "service_type_code", "" + i, "stars", "" + (3 + i), "is_service", true));
            return okAs("objectslot", slots);
        });
        s.on("GET customer/product-replace", r -> {
            Object[] v = service(r.s("serviceid"));
            if (v == null) return fail(404, "Service not found.");
            Map<String, Object> m = new LinkedHashMap<>();
            // Groups every product by the product it stands in for. For 311 that gives 901 with
            // Fruit cream and Aloe cream, and 902 with Face pack alone.
            for (String d : defaults(v))
                m.put(product(d)[3], Arrays.stream(SVC_PRODUCTS).filter(p -> p[3].equals(product(d)[3]))
                        .map(p -> map("productid", p[0], "productname", p[1], "price", p[2], "majorproductid", p[3])).collect(Collectors.toList()));
            return ok("", m);
        });
        s.on("GET job/services/{orderId}", r -> s.job(r, r.w.get(0)) == null ? fail(404, NF)
                : okAs("editServiceStockLists", lines.get(r.w.get(0)).stream().map(this::editable).collect(Collectors.toList())));
        s.on("POST job/service/remove", r -> {
            Map<String, Object> j = s.job(r, r.s("oid"));
            String no = closed(j), pkg = r.s("mypPackageId");
            if (no != null) return fail(400, no);
            // A positive number in mypPackageId removes every line stored with exactly that
            // package id. Otherwise, including "0", only the line whose osid equals id is removed.
            List<Map<String, Object>> l = lines.get(r.s("oid")), gone = where(l, x -> pkg.matches("0*[1-9]\\d*") ? pkg.equals(x.get("pkg")) : r.s("id").equals("" + x.get("osid")));
            if (gone.isEmpty()) return fail(404, "Service not found in this order.");
            // Removal is refused when it would leave the order without a line, which also keeps
            // reprice from working on an empty order.
            if (gone.size() == l.size()) return fail(400, "An order must keep at least one service.");
            l.removeAll(gone);
            reprice(j);
            return ok("Service removed. New order total Rs " + j.get("total") + ".", true);
        });
        s.on("POST job/add-edit-service", r -> {
            Map<String, Object> j = s.job(r, r.s("orderid"));
            String no = closed(j);
            List<Map<String, Object>> reqs = list(r.p.get("orderRequests")), add = new ArrayList<>(), l = lines.get(r.s("orderid"));
            // A closed or missing job is refused before an empty request, and both are refused
            // before anything is looked at.
            if (no != null || reqs.isEmpty()) return fail(400, no != null ? no : "Please select a service.");
            for (Map<String, Object> q : reqs) {
                int n = num(q.get("persons"));
                Object[] v = service(q.get("serviceid"));
                // The package adds one 311 line and one 321 line with default products, each for
                // at least 1 person and both tagged with PKG. Their product ids are not checked.
                if (PKG.equals("" + q.get("serviceid"))) for (int id : new int[]{311, 321}) add.add(line(id, Math.max(n, 1), -1, null, PKG));
                else if ((no = check(v, n, ids(q.get("productids")))) != null) return fail(400, no);
                else add.add(line((int) v[0], n, num(q.get("productquantity")), ids(q.get("productids")), ""));
            }
            // A new line outside the package replaces an existing line of the same service that is
            // also outside the package. Package lines are only ever added next to what is there.
            for (Map<String, Object> a : add) l.removeIf(x -> "".equals(a.get("pkg")) && "".equals(x.get("pkg")) && x.get("sid").equals(a.get("sid")));
            l.addAll(add);
            reprice(j);
            return ok("Services updated. New order total Rs " + j.get("total") + ".", true);
        });
        // A single edit made from the form fields. It carries no serviceid, so editLine does not
        // check the service.
        s.on("POST job/service/edit", r -> editLine(r, List.of(map("persons", r.p.get("serviceQuantity"), "productquantity", r.p.get("productQuantity"),
                "productids", r.p.get("productIds")))));
        s.on("POST job/service/edit1", r -> editLine(r, list(r.p.get("orderServiceRequests"))));

        // ---- J48/J49 product store and order history
        s.on("GET sp/product/categories", r -> ok("", Arrays.stream(STORE_CATS).map(c -> map("id", c[0], "name", c[1])).collect(Collectors.toList())));
        s.on("GET sp/product/fetch-all-purchase-products", r -> ok("", catalogue(r.i("categoryid", 0), "")));
        s.on("POST sp/product/search-product", r -> ok("", catalogue(r.i("categoryid", 0), r.s("searchChar"))));
        s.on("GET sp/product/discount", r -> ok("", "" + discount(r.i("mode", 1), r.i("amount", 0))));
        s.on("POST sp/product/check-product-live-stock", r -> {
            // A new order has nothing to count back into stock. An existing order must belong to
            // the caller, or the reply is NF with 409.
            Map<String, Object> o = r.s("isNewOrder").equals("true") ? null : order(need(r), r.s("orderid"));
            String no = o == null && !r.s("isNewOrder").equals("true") ? NF : stockCheck(list(r.p.get("orderProductRequests")), o);
            return no != null ? fail(409, no) : ok("All products are in stock.", true);
        });
        s.on("POST sp/product/create-order", r -> {
            Sp sp = need(r);
            List<Map<String, Object>> req = list(r.p.get("orderProductRequests"));
            String no = stockCheck(req, null), how = "cod";
            if (no != null) return fail(409, no);
            List<Map<String, Object>> items = items(req);
            int total = items.stream().mapToInt(it -> (int) it.get("total_product_cost")).sum(), mode = r.i("paymentMode", 1), paid = 0;
            // Mode 5 pays from the wallet in full up front. The wallet is debited before fill(),
            // and because the discount is 0 and paid equals the total, fill() refunds nothing.
            if (mode == 5) {
                if (sp.wallet < total) return fail(402, "Your wallet balance Rs " + sp.wallet + " is less than the order total Rs " + total + ".");
                sp.wallet -= paid = total;
                how = r.s("paymentSource");
            } else if (mode == 0) {
                // Mode 0 needs a payment order stored under the partner id and onlineSourceId. It
                // is removed as it is read, so each payment can place only one order.
                Integer amount = s.paymentOrders.remove(sp.id + ":" + r.s("onlineSourceId"));
                if (amount == null || r.s("onlineSourceTxnid").isEmpty()) return fail(400, "No payment found for this order.");
                // The stored amount becomes what was paid. A total of 700 has a discount of 35, so
                // a payment of 665 leaves cod 0, and any excess goes back to the wallet through
                // fill().
                paid = amount;
                how = "Paytm";
            }
            Map<String, Object> o = map("id", ++s.nextId, "orderDate", s.today().format(DMY), "day", s.today().toString(), "pymtStatus", how,
                    "orderStatus", "Placed", "orderStatusCode", 1, "paid", paid, "discount", discount(mode, total), "items", List.of());
            // Any other mode is cash on delivery: nothing is paid, and fill() sets cod to the full
            // total.
            fill(sp, o, items);
            if (mode == 5) s.entry(sp, 1, "Debit", "Product order " + o.get("id"), total, s.today());
            st(sp).orders.add(0, o);
            // The reply tells how much is due on delivery, or that the order is paid.
            return ok("Order " + o.get("id") + " placed, total Rs " + total + ((int) o.get("cod") > 0 ? ", Rs " + o.get("cod") + " to pay on delivery." : ", paid."), true);
        });
        s.on("GET sp/product/orders/{spId}", r -> ok("", st(need(r)).orders));
        s.on("GET sp/product/orders-details/{oid}/{spId}", r -> {
            Map<String, Object> o = order(need(r), r.w.get(0));
            return o == null ? fail(404, NF) : ok("", o.get("items"));
        });
        s.on("POST sp/product/rate-order", r -> {
            Map<String, Object> o = order(need(r), r.s("orderid"));
            int stars = r.i("rating", 0);
            // A missing order gives 404 and stars outside 1 to 5 give 400.
            if (o == null || stars < 1 || stars > 5) return fail(o == null ? 404 : 400, o == null ? NF : "Please give 1 to 5 stars.");
            o.put("rating", stars);
            return ok("Thank you for rating order " + o.get("id") + " with " + stars + " stars.", true);
        });
        s.on("POST sp/product/add-edit-product-order", r -> {
            Map<String, Object> o = open(r, r.s("orderid"), "changed");
            List<Map<String, Object>> req = list(r.p.get("orderProductRequests"));
            // Stock is checked only when open() found a changeable order.
            String no = o.containsKey("no") ? null : stockCheck(req, o);
            // open()'s refusal is returned first, and a stock conflict after it, with 409.
            if (o.containsKey("no") || no != null) return o.containsKey("no") ? o.get("no") : fail(409, no);
            fill(r.sp, o, items(req));
            return ok("Order " + o.get("id") + " updated, total Rs " + o.get("total") + ".", true);
        });
        s.on("GET sp/product/delete-order-product", r -> {
            Map<String, Object> o = open(r, r.s("oid"), "changed");
            if (o.containsKey("no")) return o.get("no");
            List<Map<String, Object>> keep = where(itemsOf(o), it -> !r.s("opid").equals("" + it.get("id")));
            // A list of the same size means no item had that opid.
            if (keep.size() == itemsOf(o).size()) return fail(404, "Product not found in this order.");
            if (keep.isEmpty()) return fail(400, "An order needs at least one product; cancel the order instead.");
            // fill() puts the removed item's units back in stock and refunds any payment now above
            // the total.
            fill(r.sp, o, keep);
            return ok("Product removed from order " + o.get("id") + ".", true);
        });
        s.on("GET sp/product/cancel", r -> {
            Map<String, Object> o = open(r, r.s("oid"), "cancelled");
            if (o.containsKey("no")) return o.get("no");
            // Every item of the cancelled order goes back to stock.
            for (Map<String, Object> it : itemsOf(o)) stock.merge((int) it.get("product_id"), (int) it.get("product_quantity"), Integer::sum);
            int paid = (int) o.get("paid");
            if (paid > 0) {
                r.sp.wallet += paid;
                s.entry(r.sp, 1, "Credit", "Refund for cancelled product order " + o.get("id"), paid, s.today());
            }
            // Status 4 takes the order out of the inventory, the monthly purchases and what is
            // due.
            o.putAll(map("orderStatusCode", 4, "orderStatus", "Cancelled", "cod", 0));
            return ok("Order " + o.get("id") + " cancelled." + (paid > 0 ? " Rs " + paid + " is back in your wallet." : ""), true);
        });
        s.on("POST sp/order/remaining-amount", r -> {
            Map<String, Object> o = order(need(r), r.s("oid"));
            // A cancelled order owes nothing, whatever cod held before.
            int due = o == null || (int) o.get("orderStatusCode") == 4 ? 0 : (int) o.get("cod");
            return o == null ? fail(404, NF) : due > 0 ? ok("", map("isProceed", true, "rm", due))
                    : ok("No amount is due on order " + o.get("id") + ".", map("isProceed", false, "rm", 0));
        });
        s.on("POST sp/order/validate-and-mark-paid", r -> {
            Map<String, Object> o = order(need(r), r.s("oid"));
            // The payment entry is removed before the order is checked, so a payment source id
            // serves one attempt only.
            Integer amount = s.paymentOrders.remove(r.sp.id + ":" + r.s("payment_source_id"));
            if (o == null) return fail(404, NF);
            if (amount == null || r.s("payment_source_txnid").isEmpty()) return fail(400, "No payment found for this order.");
            // The paid amount must equal the amount in the request and may not exceed what is due.
            // Part payments are allowed.
            if (amount != r.i("amount", -1) || amount > (int) o.get("cod")) return fail(400, "The paid amount does not match the amount due.");
            o.putAll(map("paid", (int) o.get("paid") + amount, "cod", (int) o.get("cod") - amount));
            return ok("Payment of Rs " + amount + " received for order " + o.get("id") + ".", true);
        });

        // ---- J50 inventory: what the partner's dispatched and delivered orders brought, by category and sub-category
        s.on("GET sp/inventory", r -> {
            Map<Integer, Integer> held = new HashMap<>();
            // Only dispatched (2) and status 3 orders count as held stock. Placed and cancelled
            // orders do not.
            for (Map<String, Object> o : where(st(need(r)).orders, o -> (int) o.get("orderStatusCode") == 2 || (int) o.get("orderStatusCode") == 3))
                for (Map<String, Object> it : itemsOf(o)) held.merge((int) it.get("product_id"), (int) it.get("product_quantity"), Integer::sum);
            List<Object> cats = new ArrayList<>();
            for (Object[] c : STORE_CATS) {
                List<Object> subs = new ArrayList<>();
                for (Object[] sub : where(Arrays.asList(STORE_SUBS), x -> x[1].equals(c[0]))) {
                    // usedStock is always 0, so liveStock equals totalStock. With the seed, 101 x1
                    // shows under Creams and 202 x2 under Wax.
                    List<Object> ps = where(Arrays.asList(STORE), p -> p[1].equals(sub[0]) && held.containsKey((int) p[0])).stream().map(p -> map("productId", p[0],
                            "productName", p[2], "catName", c[1], "subCatName", sub[2], "totalStock", held.get((int) p[0]), "usedStock", 0, "liveStock", held.get((int) p[0])))
                            .collect(Collectors.toList());
                    if (!ps.isEmpty()) subs.add(map("subCatId", sub[0], "subCatName", sub[2], "inventoryProductResponses", ps));
                }
                if (!subs.isEmpty()) cats.add(map("catId", c[0], "catName", c[1], "inventorySubCategoryResponses", subs));
            }
            return ok("", cats);
        });

        // ---- J25 savings wallet (Retrofit)
        s.on("GET sp/wallet/saving/selected-saving-amount", r -> ok("", map("savingAmountOption", SAVING_OPTIONS, "savingAmountDebitOption",
                List.of("The amount is saved from the payout of each completed job.", "Savings are paid out with your security deposit."),
                "selectedSavingAmount", saved(need(r)).saving, "spSavingWalletDisable", !r.sp.freelancer)));
        s.on("POST sp/wallet/saving/choose-saving-amount/{amount}", r -> {
            // saved() runs before the change, so jobs completed under the old amount are credited
            // at the old amount.
            St t = saved(need(r));
            String a = r.w.get(0);
            // Both refusals are thrown rather than returned through fail().
            if (!SAVING_OPTIONS.contains(a)) throw new IllegalArgumentException("Please choose one of the offered amounts.");
            if (a.equals(t.saving)) throw new IllegalArgumentException("Rs " + a + " a job is already your saving amount.");
            // History goes in at index 0, newest first.
            t.savingHistory.add(0, map("createdAt", System.currentTimeMillis(), "previousSelectedAmount", t.saving, "currentSelectedAmount", a));
            t.saving = a;
            return ok("Saving amount set to Rs " + a + " a job.", true);
        });
        s.on("GET sp/wallet/saving/select-saving-amount-hstry", r -> ok("", saved(need(r)).savingHistory));
        s.on("GET sp/wallet/saving/saving-wallet-passbook", r -> ok("", saved(need(r)).savingBook));
        s.on("GET sp/wallet/saving/saving-wallet-amount", r -> {
            // The amount is sent as text at the top of the reply rather than as the payload.
            Map<String, Object> m = ok("", null);
            m.put("amount", "" + balance(saved(need(r))));
            return m;
        });

        // ---- J31 working days, J32 monthly summary (Retrofit)
        s.on("GET sp/big-ym-calendar", r -> {
            Sp sp = need(r);
            // The month is clamped to 1 to 12, so 13 gives December. A missing year or month means
            // the current one.
            LocalDate first = LocalDate.of(r.i("year", s.today().getYear()), Math.max(1, Math.min(12, r.i("month", s.today().getMonthValue()))), 1);
            Map<String, Integer> n = new HashMap<>();
            List<Object> days = new ArrayList<>();
            Set<Object> worked = s.completed(sp).stream().map(j -> j.get("bookingDate")).collect(Collectors.toSet());
            // The loop stops at the month's end or today, whichever comes first. A future month
            // gives no days and all counts 0.
            for (LocalDate d = first; d.getMonth() == first.getMonth() && !d.isAfter(s.today()); d = d.plusDays(1)) {
                boolean w = worked.contains(d.format(YMD)), l = onLeave(sp, d), off = weekOff(sp, d);
                // A leave is checked before the week off, so a worked day that is both shows PL. A
                // day that is neither worked, on leave nor a week off is NJ.
                String sts = w ? (l ? "PL" : off ? "PWO" : "P") : l ? "L" : off ? "WO" : "NJ";
                n.merge(sts, 1, Integer::sum);
                days.add(map("dt", d.format(YMD), "sts", sts, "clr", COLOURS.get(sts)));
            }
            // Present days are every worked day, whatever else the day is.
            Map<String, Object> m = map("calMap", days, "present", "" + (n.getOrDefault("P", 0) + n.getOrDefault("PL", 0) + n.getOrDefault("PWO", 0)));
            // Each pair names a reply key and the status it counts. Pairs with nothing after "="
            // look up an empty status, which never occurs, so they are always "0".
            for (String k : ("fullDayWork=P leave=L noJob=NJ weekOff=WO presentWithLeave=PL presentWithWeekOff=PWO firstHalf= secondHalf= noAvailable= "
                    + "presentWithNoAvailable= noJobFirstHalf= noJobSecondHalf= negativeWallet= userAvailabilityOff=").split(" "))
                m.put(k.split("=")[0], "" + n.getOrDefault(k.substring(k.indexOf('=') + 1), 0));
            return ok("", m);
        });
        s.on("GET sp/monthly-summary", r -> {
            Sp sp = need(r);
            YearMonth ym = YearMonth.of(r.i("year", s.today().getYear()), Math.max(1, Math.min(12, r.i("month", s.today().getMonthValue()))));
            int m = ym.getMonthValue(), y = ym.getYear(), leaves = 0, offs = 0;
            // Only completed jobs booked in the month count, and the rated ones among them feed
            // the star counts.
            List<Map<String, Object>> js = where(s.completed(sp), j -> inMonth(j.get("bookingDate"), m, y)), rated = where(js, j -> j.containsKey("custRating"));
            // Cancelled orders (4) are left out of the month's purchases.
            List<Map<String, Object>> bought = where(st(sp).orders, o -> (int) o.get("orderStatusCode") != 4 && inMonth(o.get("day"), m, y));
            int[] stars = new int[6];
            // Index 1 to 5 of stars counts each rating; index 0 is unused.
            rated.forEach(j -> stars[(int) j.get("custRating")]++);
            // Leave days are counted over the whole month, including days still to come, while
            // week offs count only up to today.
            for (LocalDate d = ym.atDay(1); !d.isAfter(ym.atEndOfMonth()); d = d.plusDays(1)) {
                if (onLeave(sp, d)) leaves++;
                if (weekOff(sp, d) && !d.isAfter(s.today())) offs++;
            }
            // Commission is a fifth of the business, in whole rupees: 1200 gives 240. Present days
            // counts distinct booking dates, not jobs.
            return ok("", map("jobsCompleted", js.size(), "totalBusiness", business(sp, m, y), "commision", business(sp, m, y) / 5,
                    "avgRating", rated.stream().mapToInt(j -> (int) j.get("custRating")).average().orElse(0),
                    "rating", map("1", stars[1], "2", stars[2], "3", stars[3], "4", stars[4], "5", stars[5]), "reviewsCount", rated.size(),
                    "noOfLeaves", leaves, "presentDays", js.stream().map(j -> j.get("bookingDate")).distinct().count(), "weekOff", offs,
                    "productPurchase", bought.stream().mapToInt(o -> (int) o.get("total")).sum(),
                    "savingFromProduct", bought.stream().mapToInt(o -> (int) o.get("discount")).sum(), "savingFromProductCount", "" + bought.size(),
                    "totalSaving", saved(sp).savingBook.stream().filter(e -> YearMonth.from(Instant.ofEpochMilli(Long.parseLong((String) e.get("jobDateTime")))
                            .atZone(ZoneId.systemDefault())).equals(ym)).mapToInt(e -> num(e.get("amount"))).sum()));
        });
        s.on("GET sp/monthly-summary-graph", r -> {
            Sp sp = need(r);
            // The chosen month is clamped to 1 to 12 like the other routes. now is the current
            // month.
            YearMonth now = YearMonth.from(s.today()), at = YearMonth.of(r.i("year", now.getYear()), Math.max(1, Math.min(12, r.i("month", now.getMonthValue()))));
            int flag = r.i("graphFlg", 0); // 0 the six months up to the month, 1 the six before it, 2 the six after it
            // The end is the chosen month (flag 0), the month before it (flag 1) or six months
            // after it (flag 2).
            YearMonth end = flag == 1 ? at.minusMonths(1) : flag == 2 ? at.plusMonths(6) : at;
            List<Object> list = new ArrayList<>();
            // The end is pulled back to the current month, so no future month appears. Six months
            // run up to the end. flag 2 from the current month therefore gives the same list as
            // flag 0.
            for (YearMonth ym = (end = end.isAfter(now) ? now : end).minusMonths(5); !ym.isAfter(end); ym = ym.plusMonths(1))
                list.add(map("monthNum", ym.getMonthValue(), "monthNm", ym.getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH), "yearNum", ym.getYear(),
                        "totalBusiness", business(sp, ym.getMonthValue(), ym.getYear())));
            return ok("", list);
        });

        // ---- J35 reviews, J44 complaints and suggestions, J46 escalations
        s.on("GET job/mix-feedbacks/{spid}/{rating}", r -> {
            // A rating of 100 asks for every rating, and any other value keeps only that star
            // count.
            int want = num(r.w.get(1));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> j : s.completed(need(r)))
                if (j.containsKey("custRating") && (want == 100 || want == (int) j.get("custRating"))) {
                    String day = LocalDate.parse((String) j.get("bookingDate")).format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH));
                    // The partner's side counts as given only when the partner's own rating parses
                    // above 0. The seeded job 5003 has "5".
                    boolean mine = num(j.get("rating")) > 0;
                    list.add(map("dateString", day, "rating", j.get("custRating"), "comment", j.get("custComment"), "suggestion", j.get("custSuggestion"),
                            "dateStringBySp", mine ? day : "", "ratingBySp", num(j.get("rating")), "commentBySp", mine ? j.get("feedback") : ""));
                }
            return ok("", list);
        });
        s.on("GET sp/review/{spid}", r -> {
            int m = r.i("month", s.today().getMonthValue()), y = r.i("year", s.today().getYear());
            // month=0&year=0 (the screen's first request, before a filter) asks for all time
            List<Map<String, Object>> js = where(s.completed(need(r)), j -> m == 0 && y == 0 || inMonth(j.get("bookingDate"), m, y)), rated = where(js, j -> j.containsKey("custRating"));
            // The average is sent with one decimal in English digits. With no rated jobs it is
            // "0.0".
            return ok("", map("avgRating", String.format(Locale.ENGLISH, "%.1f", rated.stream().mapToInt(j -> (int) j.get("custRating")).average().orElse(0)),
                    "totalJobs", "" + js.size(), "totalReviews", "" + rated.size(), "totalComplaints", "" + where(rated, j -> (int) j.get("custRating") <= 3).size(),
                    "totalExclusiveLead", "0"));
        });
        s.on("GET Complaints-and-suggesstions/view", r -> ok("", where(st(need(r)).cs, c -> (int) c.get("code") == r.i("code", 1))));
        s.on("GET escalation", r -> {
            Sp sp = need(r);
            List<Object> list = new ArrayList<>();
            // Every completed job rated 3 or less becomes an escalation. Its id is derived from
            // the order id, so the list is the same on every call.
            for (Map<String, Object> j : where(s.completed(sp), j -> j.containsKey("custRating") && (int) j.get("custRating") <= 3)) {
                LocalDate d = LocalDate.parse((String) j.get("bookingDate"));
                String t = "" + millis(d.plusDays(1)), team = "Quality team";
                // bookingTime is split on "-" into a start and an end time, so it must hold both.
                String[] time = ((String) j.get("bookingTime")).split("-");
                // Missing month and year default to 0, which inMonth never matches, so without
                // them the list is empty.
                if (inMonth(d, r.i("month", 0), r.i("year", 0))) list.add(map("escalationId", "ESC" + j.get("orderId"), "customerId", j.get("userId"), "spId", "" + sp.id,
                        "spName", sp.name, "hubId", j.get("hubId"), "hub", "Central hub", "catId", j.get("categoryId"), "category", j.get("category"),
                        "services", j.get("services"), "totalServiceAmount", j.get("total"), "totalCompleteService", "" + lines.get((String) j.get("orderId")).size(),
                        "totalTime", j.get("totalMinutes"), "orderStartTimeWithDate", d.format(DMY) + " " + time[0], "orderEndTimeWithDate", d.format(DMY) + " " + time[1],
                        "complaintDate", d.plusDays(1).format(DMY), "mainConcern", "Customer rated " + j.get("custRating") + " stars", "feedbackAsPerCustomer",
                        j.get("custComment"), "suggestionAsPerCustomer", j.get("custSuggestion"), "rating", "" + j.get("custRating"), "hygieneRating", "4",
                        "complaintStatus", "Open", "escalationPriority", "Low", "source", "Customer rating", "openById", "1", "openByName", team, "updateById", "1",
                        "updateByName", team, "amountGivenToCustomer", "0", "createdAt", t, "updatedAt", t));
            }
            return ok("", list);
        });

        // ---- J51 agreement, J52 documents, J36 hubs
        s.on("GET sp/agreement/new", r -> {
            // The stored paths are copied before the base URL is put in front, so the stored ones
            // stay relative. Empty paths, such as digitalAgreement before signing, stay empty.
            Map<String, Object> a = st(need(r)).agreement, v = a == null ? null : new LinkedHashMap<>(a);
            for (String k : List.of("aadhaar_path", "pan_path", "selfie_path", "primaryAgreement", "digitalAgreement"))
                if (v != null && !"".equals(v.get(k))) v.put(k, s.baseUrl() + v.get(k));
            return ok("", v);
        });
        s.on("POST sp/agreement/new", r -> {
            String aadhaar = r.s("aadhaar_number", "aadhaarNumber"), pan = r.s("pancard_number", "panNumber").toUpperCase();
            // Checks run in order: an existing agreement, the email, a 12-digit Aadhaar number,
            // then a PAN of five letters, four digits and a letter after upper-casing. Only the
            // first failure is reported.
            String no = st(need(r)).agreement != null ? "Your agreement details are already submitted." : !r.s("email").matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]+")
                    ? "Please enter a valid email." : !aadhaar.matches("\\d{12}") ? "The Aadhaar number has 12 digits."
                    : !pan.matches("[A-Z]{5}\\d{4}[A-Z]") ? "Please enter a valid PAN." : null;
            if (no != null) return fail(400, no);
            agreement(r.sp, r.s("email"), r.s("mobileNumber"), aadhaar, pan);
            return ok("Details saved. Please enter the OTPs sent to your mobile and email.", true);
        });
        s.on("POST sp/agreement/verify-otp", r -> {
            Map<String, Object> a = st(need(r)).agreement;
            List<String> keys = List.of("agreement-mobile:" + r.sp.id, "agreement-email:" + r.sp.id);
            Otp mo = s.otps.get(keys.get(0)), eo = s.otps.get(keys.get(1));
            if (a == null) return fail(404, "Please fill in your agreement details first.");
            // mobile_verified stands for the whole agreement, since both flags are set together.
            if (Boolean.TRUE.equals(a.get("mobile_verified"))) return fail(409, "Your agreement is already verified.");
            // Either OTP missing counts as expired, including after too many wrong tries have
            // removed both.
            if (mo == null || eo == null) return fail(406, "The OTPs have expired. Please resend them.");
            boolean mOk = mo.code.equals(r.s("mobileotp")), eOk = eo.code.equals(r.s("emailotp"));
            if (!mOk || !eOk) {
                // Wrong tries are counted on the mobile OTP whichever code was wrong. The fifth
                // wrong try removes both, so the partner must resend.
                if (++mo.wrong >= 5) s.otps.keySet().removeAll(keys);
                return fail(405, !mOk && !eOk ? "Both OTPs are wrong." : !mOk ? "The mobile OTP is wrong." : "The email OTP is wrong.");
            }
            s.otps.keySet().removeAll(keys);
            // Signing sets both flags and names the signed document, which sp/utilitie/docs then
            // lists.
            a.putAll(map("mobile_verified", true, "email_verified", true, "digitalAgreement", "docs/agreement-" + a.get("id") + ".pdf"));
            return ok("Your agreement is verified and signed.", true);
        });
        s.on("POST sp/agreement/resend-otp", r -> {
            Map<String, Object> a = st(need(r)).agreement;
            Otp old = s.otps.get("agreement-mobile:" + r.sp.id);
            // The resend count lives on the mobile OTP and is carried over to each new one.
            int sent = old == null ? 0 : old.resends;
            if (a == null || Boolean.TRUE.equals(a.get("mobile_verified"))) return fail(400, "No agreement is waiting for OTPs.");
            // Up to 3 resends are allowed. A fourth attempt is refused until the OTPs are gone and
            // the count starts again at 0.
            if (sent >= 3) return fail(406, "OTP resend limit reached.");
            // Both OTPs are issued anew, so codes sent earlier no longer match.
            s.issueOtp("agreement-mobile:" + r.sp.id).resends = sent + 1;
            s.issueOtp("agreement-email:" + r.sp.id);
            return ok("OTPs sent again to " + a.get("mobileNumber") + " and " + a.get("email") + ".", true);
        });
        s.on("GET sp/utilitie/docs/{spId}", r -> {
            Map<String, Object> a = st(need(r)).agreement;
            List<Object> docs = new ArrayList<>(List.of(map("title", "Code of conduct", "shortDesc", "Rules for work at customers' homes", "url", s.baseUrl() + "docs/code-of-conduct.pdf"),
                    map("title", "Service rate card", "shortDesc", "Prices and per-minute charges", "url", s.baseUrl() + "docs/rate-card.pdf")));
            // The signed agreement appears only after verify-otp has named its document.
            if (a != null && !"".equals(a.get("digitalAgreement")))
                docs.add(map("title", "Signed agreement", "shortDesc", "Your partner agreement", "url", s.baseUrl() + a.get("digitalAgreement")));
            return okAs("objectlist", docs);
        });
        // When need(r) gives null, this route returns null instead of a reply.
        s.on("GET sp/utilitie/hub/all", r -> need(r) == null ? null : ok("", List.of(
                map("id", "1", "name", "Central hub", "address", "1 Main Road", "city", "Delhi", "state", "Delhi", "landmark", "Near the metro station"),
                map("id", "2", "name", "South hub", "address", "22 Ring Road", "city", "Delhi", "state", "Delhi", "landmark", "Opposite the bus depot"))));

        // ---- J26, J27 weekly kit check: a photo per working category each ISO week, pending (2) until reviewed, then approved (3) or
        // disapproved (4). Seed for SP 101: this week's photos wait for review, last week's waxing kit was turned down.
        for (int i = 0; i < 4; i++) {
            // Seeds four weeks for the seeded partner: this week and the three before it.
            LocalDate mon = s.today().with(DayOfWeek.MONDAY).minusWeeks(i);
            // This week both photos are dated today and pending. Last week's waxing kit (category
            // 2) is disapproved, and the rest are approved, dated Monday and Tuesday of their
            // week.
            for (int c = 1; c <= KITS.length; c++)
                st(s.byPhone.get("9876543210")).kit.add(map("cat", c, "day", i == 0 ? s.today() : mon.plusDays(c - 1), "code", i == 0 ? 2 : i == 1 && c == 2 ? 4 : 3));
        }
        s.on("GET sp/kit-check", r -> {
            TreeSet<LocalDate> mons = new TreeSet<>(Comparator.reverseOrder());
            // Every week with at least one photo is listed once, newest first.
            for (Map<String, Object> k : st(need(r)).kit) mons.add(((LocalDate) k.get("day")).with(DayOfWeek.MONDAY));
            // The year and week number are ISO week-based, so a Monday in late December can belong
            // to week 1 of the next year.
            return ok("", mons.stream().map(mon -> map("year", "" + mon.get(WF.weekBasedYear()), "weekofyear", "" + mon.get(WF.weekOfWeekBasedYear()),
                    "startDate", mon.format(DMY), "endDate", mon.plusDays(6).format(DMY))).collect(Collectors.toList()));
        });
        s.on("GET sp/kit-check/get-details", r -> {
            int w = r.i("weekofyear", 0), y = r.i("year", 0);
            // Only weeks 1 to 53 of years from 2000 on are accepted.
            if (need(r) == null || w < 1 || w > 53 || y < 2000) return fail(400, "Please choose a week.");
            // Moves today into the asked week-based year and week, then to that week's Monday,
            // which kitWeek compares against.
            LocalDate mon = s.today().with(WF.weekBasedYear(), y).with(WF.weekOfWeekBasedYear(), w).with(DayOfWeek.MONDAY);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> k : kitWeek(r.sp, mon)) {
                LocalDate up = (LocalDate) k.get("day");
                int code = (int) k.get("code");
                // A pending photo (code 2) has no last action. A reviewed one shows the day after
                // its upload.
                list.add(map("year", "" + y, "weekofyear", "" + w, "dayofweek", up.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                        "startDate", mon.format(DMY), "endDate", mon.plusDays(6).format(DMY), "uploadedat", "" + millis(up), "lastactionat", code == 2 ? null : "" + millis(up.plusDays(1)),
                        "path", s.baseUrl() + "kit/" + k.get("cat") + ".png", "statusCode", code, "kitCheckDetailsImageModel", map("pname", KITS[(int) k.get("cat") - 1])));
            }
            // A week with no photos is answered with 404.
            return list.isEmpty() ? fail(404, "No kit check for that week yet.") : ok("", list);
        });
        s.on("GET sp/kit-check/status", r -> {
            List<Integer> due = kitDue(need(r));
            // A category that is due but has a photo this week must have had its latest photo
            // disapproved.
            boolean fresh = kitWeek(r.sp, s.today().with(DayOfWeek.MONDAY)).isEmpty(), turnedDown = due.stream().anyMatch(c -> kitLatest(r.sp, c) != null);
            // isFresh is true only when no photo has been taken this week. All three flags are
            // sent as text.
            return ok("", map("isProductPending", "" + due.stream().anyMatch(c -> kitLatest(r.sp, c) == null), "isProductDisapprove", "" + turnedDown, "isFresh", "" + fresh));
        });
        s.on("GET sp/kit-check/working-categories", r -> ok("", kitDue(need(r)).stream().map(c -> map("id", c, "name", KITS[c - 1])).collect(Collectors.toList())));
        s.on("POST sp/kit-check/upload", r -> {
            int c = r.i("cid", 0);
            // The file is checked together with the category. A missing photo is reported even
            // when the category is also unknown.
            if (c < 1 || c > KITS.length || file(r, "file") == null) return fail(400, file(r, "file") == null ? "Please take a photo of your kit." : "Unknown category.");
            // A new upload is pending. Being the latest of its category, it stops a disapproved
            // category being due.
            st(need(r)).kit.add(map("cat", c, "day", s.today(), "code", 2));
            return ok(KITS[c - 1] + " photo uploaded. It waits for review.", true);
        });

        // ---- J20 wellness questionnaire
        s.on("GET wellness/ques-and-ans", r -> {
            Map<String, Object> pages = new LinkedHashMap<>();
            for (Object[] q : WELLNESS) {
                List<Object> answers = new ArrayList<>();
                String[] ch = ((String) q[4]).split(",");
                // An answer id is the question id times 10 plus the choice index. Question 3 has
                // no choices: splitting "" gives one empty string, which stops the loop, so it
                // gets no answers.
                for (int i = 0; i < ch.length && !ch[i].isEmpty(); i++) answers.add(map("id", (int) q[0] * 10 + i, "answer", ch[i]));
                ((List<Object>) pages.computeIfAbsent("" + q[1], k -> new ArrayList<>())).add(map("id", q[0], "question", q[2], "answerType", q[3],
                        "wellnessQuestionAnswers", answers));
            }
            return ok("", pages);
        });
        s.on("POST wellness/ques-and-ans", r -> {
            Map<String, Object> j = s.job(r, r.s("oid"));
            List<Map<String, Object>> answers = list(r.p.get("answerOptions"));
            // Every qid must be a question id; the first unknown one names the refusal.
            Object bad = answers.stream().map(a -> a.get("qid")).filter(q -> Arrays.stream(WELLNESS).noneMatch(w -> w[0].equals(num(q)))).findFirst().orElse(null);
            if (j == null || answers.isEmpty() || bad != null)
                return fail(400, j == null ? NF : bad != null ? "Unknown question " + bad + "." : "You have not answered any question.");
            // The answers are stored on the job, and a second call replaces them.
            j.put("wellness", answers);
            return ok("Consultation saved.", null);
        });

        // ---- J47 training videos (older screens) and their watch status
        s.on("GET sp/utilitie/training-videos", r -> {
            St t = st(need(r));
            // A video counts as seen once any status has been saved for it. complete stays false
            // until a report says it is done.
            return ok("", Arrays.stream(VIDEOS).map(v -> map("id", v[0], "videoUrl", v[1], "title", v[2], "complete", t.videos.getOrDefault(v[0], Map.of())
                    .getOrDefault("complete", false), "seen", t.videos.containsKey(v[0]))).collect(Collectors.toList()));
        });
        s.on("POST sp/utilitie/content-status", r -> {
            St t = st(need(r));
            String id = r.s("contentId");
            if (Arrays.stream(VIDEOS).noneMatch(v -> v[0].equals(id))) return fail(404, "Content not found.");
            // An entry starts as not complete. A report with complete "true" marks it done, and
            // later reports never undo that.
            Map<String, Object> w = t.videos.computeIfAbsent(id, k -> new HashMap<>(Map.of("complete", false)));
            w.putAll(map("playedTm", r.s("contentPlayedTm"), "length", r.s("contentLength")));
            if (r.s("complete").equals("true")) w.put("complete", true);
            return ok("Watch status saved", true);
        });

        // ---- J64 body temperature (degrees F, "98.6-F"), listed by day, newest day first
        s.on("POST sp/health/add-temperature", r -> {
            St t = st(need(r));
            // Only text like "98.6-F" is read. Anything else becomes 0 and falls outside the
            // range, so "98.6" without "-F" is refused.
            double f = r.s("temperature").matches("\\d{2,3}(\\.\\d+)?-F") ? Double.parseDouble(r.s("temperature").replace("-F", "")) : 0;
            // Only 90 to 110 F is accepted: "120-F" is refused.
            if (f < 90 || f > 110) return fail(400, "Please enter a body temperature between 90 and 110 F.");
            // Readings are kept under today's date, each with its time of day in 12-hour form.
            t.temps.computeIfAbsent(s.today(), k -> new ArrayList<>()).add(map("temperature", r.s("temperature"),
                    "tmptime", java.time.LocalTime.now().format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH))));
            return ok("Temperature " + r.s("temperature") + " saved.", true);
        });
        s.on("GET sp/health/temperature-records", r -> {
            Map<String, Object> byDay = new LinkedHashMap<>();
            // The newest-first order of temps carries over into the reply, under dates formatted
            // with DMY.
            st(need(r)).temps.forEach((d, l) -> byDay.put(d.format(DMY), l));
            return ok("", byDay);
        });

        // ---- J70 appointments (status 2: completed), J45 customer booking requests
        s.on("POST userapi/myappointments", r -> {
            Sp sp = need(r);
            // Status "2" gives the partner's completed jobs (status "6"), and any other status
            // gives the rest. assignSPId is compared as text.
            return ok("", where(s.jobs, j -> j.get("assignSPId").equals("" + sp.id) && "6".equals(j.get("orderStatusCode")) == r.s("status").equals("2")));
        });
        s.on("GET sp/get-order-request", r -> ok("", st(need(r)).requests));
        s.on("POST sp/order-request", r -> {
            St t = st(need(r));
            // The name must not be empty and the mobile must be exactly 10 digits.
            String no = r.s("name").isEmpty() ? "Please enter the customer's name." : !r.s("mobile").matches("\\d{10}") ? "Please enter a valid 10-digit mobile number." : null;
            if (no != null) return fail(400, no);
            // The date and time are joined and trimmed, so a missing time leaves just the date.
            t.requests.add(0, map("jobId", "REQ" + (++s.nextId), "name", r.s("name"), "jodDateTime", (r.s("bookingDate") + " " + r.s("bookingTime")).trim(),
                    "jobStatus", "Requested", "requestedAt", System.currentTimeMillis(), "assignToYou", "Yes"));
            return ok("Booking request sent for " + r.s("name") + ".", true);
        });
    }
}
