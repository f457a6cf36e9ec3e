package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Stand-in for the shop's HTTP API, the server the app reaches at https://shop.example/api/
 * through Injection/ApiInterface (Retrofit + Gson with snake_case keys), which cannot be had
 * here. It serves the endpoints the app's jobs call under /api/ on 127.0.0.1, keeps its own state
 * in memory (loaded from shop-data.json next to this class) and does the real work: searches
 * filter, sort and page; baskets are priced; orders take stock, move wallet money and change
 * status. Sign-in codes are printed to stdout in place of the SMS. The bank gateway is a page on
 * this server that always says "unpaid"; only a test's own {@link #markPaid} call settles a
 * payment.
 */
public final class ShopServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int OTP_LENGTH = 5;
    private static final int PAY_CASH = 48, PAY_ONLINE = 49, PAY_WALLET = 50, PAY_CREDIT = 113;
    /** Order status ids of shop-data.json that the server moves orders between. */
    private static final int ST_AWAITING = 1, ST_REGISTERED = 2, ST_CANCELLED = 5;
    /** Status type id the app reads as "can no longer be cancelled". */
    private static final int TYPE_CLOSED = 127;
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Map<Integer, JsonObject>> tables = new HashMap<>();
    private final Map<String, JsonObject> objects = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, JsonObject> payments = new LinkedHashMap<>();
    private final Map<Integer, byte[]> avatars = new HashMap<>();
    private int seq = 1000;
    private int latestVersion;
    private boolean mandatoryUpdate;

    private interface Handler {
        JsonObject handle(Req r);
    }

    private record Route(String method, Pattern path, boolean auth, Handler handler) {
    }

    /** An answer other than a success: HTTP status plus the message the app shows. */
    private static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One parsed call: path groups, query, form or multipart fields, JSON body and the signed-in user. */
    private static final class Req {
        Matcher m;
        final Map<String, List<String>> query = new HashMap<>(), form = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject json = new JsonObject();
        JsonObject user;

        int id(int group) {
            return Integer.parseInt(m.group(group));
        }

        String p(String key) {
            List<String> v = form.containsKey(key) ? form.get(key) : query.get(key);
            if (v != null && !v.isEmpty()) return v.get(0);
            JsonElement e = json.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int pi(String key) {
            return toInt(p(key));
        }
    }

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", ex -> {
            try {
                serve(ex);
            } finally {
                ex.close();
            }
        });
        http.setExecutor(pool);
        load();
        routes();
    }

    // ---------------------------------------------------------------- test-facing API

    /** Starts a server on 127.0.0.1; port 0 picks any free port. */
    public static ShopServer start(int port) {
        try {
            ShopServer s = new ShopServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the shop server", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL for the app's Retrofit: http://127.0.0.1:PORT/api/ */
    public String baseUrl() {
        return host() + "/api/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The sign-in code last sent to this mobile and not used yet, or null. */
    public synchronized String lastOtp(String mobile) {
        return otps.get(mobile);
    }

    /** Settles a gateway payment, as the bank would: the order becomes paid, or the wallet is charged. */
    public synchronized void markPaid(String paymentId) {
        JsonObject pay = payments.get(paymentId);
        if (pay == null) throw new IllegalArgumentException("no payment " + paymentId);
        if (pay.get("paid").getAsBoolean()) return;
        pay.addProperty("paid", true);
        JsonObject user = t("users").get(i(pay, "user_id"));
        if ("order".equals(s(pay, "kind"))) {
            JsonObject order = t("orders").get(i(pay, "order_id"));
            order.addProperty("paid", true);
            order.addProperty("pay_type", PAY_ONLINE);
            if (i(order, "status_id") == ST_AWAITING) order.addProperty("status_id", ST_REGISTERED);
        } else {
            transaction(user, "Wallet top-up, payment " + paymentId, l(pay, "amount"), 0);
        }
    }

    /** The version application/start reports as the latest; above 1 the app offers an update. */
    public synchronized void setLatestAppVersion(int version, boolean mandatory) {
        latestVersion = version;
        mandatoryUpdate = mandatory;
    }

    public static void main(String[] args) {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[shop-server] serving " + s.baseUrl());
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        add("POST", "users/send/otp", false, this::sendOtp);
        add("POST", "users/login/otp", false, this::loginOtp);
        add("GET", "application/start", false, this::appStart);
        add("GET", "application/index", true, this::appIndex);
        add("GET", "application/invite/friends", true, this::invite);
        add("GET", "application/slideshow", false, r -> slides("1"));
        add("GET", "application/slideshow/(\\d+)", false, r -> slides(r.m.group(1)));
        add("GET", "application/usual/([\\w-]+)", false, this::webContent);
        add("GET", "shop/product-groups/specialgroups", false, this::specialGroups);
        add("POST", "shop/product-groups/search", false, this::groupSearch);
        add("POST", "shop/products/search", false, this::productSearch);
        add("POST", "shop/products/details", false, this::productDetails);
        add("GET", "shop/products/(\\d+)/bookmark", true, r -> toggle(r, "products", "bookmarks", "Product"));
        add("GET", "shop/markets/(\\d+)/details", false, this::marketDetails);
        add("GET", "shop/markets/(\\d+)/favorite", true, r -> toggle(r, "markets", "favorite_markets", "Shop"));
        add("POST", "shop/cart/details", false, this::cart);
        add("GET", "locations/provinces/(\\d+)", false, r -> places("provinces", "country_id", r.id(1)));
        add("GET", "locations/cities/exist/worker", false, this::workerCities);
        add("GET", "locations/cities/(\\d+)", false, r -> places("cities", "province_id", r.id(1)));
        add("GET", "locations/regions/(\\d+)", false, r -> places("regions", "city_id", r.id(1)));
        add("GET", "users/user-groups/(\\d+)", false, r -> places("user_groups", "parent_id", r.id(1)));
        add("GET", "users/addresses/(\\d+)", true, r -> addresses(r.user, r.id(1), ""));
        add("POST", "users/addresses/save", true, this::saveAddress);
        add("GET", "users/addresses/(\\d+)/delete", true, this::deleteAddress);
        add("GET", "users/profile", true, r -> profile(r.user, ""));
        add("POST", "users/update", true, this::updateProfile);
        add("POST", "shop/orders/save", true, this::createOrder);
        add("POST", "shop/orders/list", true, this::orderList);
        add("GET", "shop/orders/statuses", false, this::statuses);
        add("GET", "shop/orders/(\\d+)/view", true, r -> ok("", orderResults(ownOrder(r.user, r.id(1)))));
        add("POST", "shop/orders/order-cancellation", true, this::cancelOrder);
        add("POST", "shop/orders/(\\d+)/rate-comment", true, this::rateOrder);
        add("POST", "payment/pay/order/(\\d+)", true, this::payOrder);
        add("POST", "payment/wallet/charge", true, this::chargeWallet);
        add("GET", "payment/banks", false, this::banks);
        add("GET", "wallet/transactions", true, this::transactions);
        add("POST", "notifications", true, this::notifications);
        add("POST", "chat/get/messages", true, this::chatMessages);
        add("POST", "chat/send/message", true, this::sendChat);
        add("POST", "news/search", false, this::newsSearch);
        add("GET", "blog/categories", false, this::blogCategories);
        add("POST", "blog/posts/search", false, this::postSearch);
        add("GET", "blog/posts/get/(\\d+)", false, this::postDetail);
    }

    private void add(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, Pattern.compile(path), auth, h));
    }

    // ---------------------------------------------------------------- application

    private JsonObject appStart(Req r) {
        JsonObject st = objects.get("settings");
        JsonObject android = o("last_version", String.valueOf(latestVersion), "mandatory", mandatoryUpdate ? "1" : "0",
                "android_app_links", st.get("android_app_links"));
        JsonObject general = o("application_logo", st.get("application_logo"),
                "latest_version_changes", st.get("latest_version_changes"), "application_title", st.get("application_title"));
        return ok("", o("user_login", r.user != null ? 1 : 0, "update", o("general", general, "android", android),
                "currency_unit", st.get("currency_unit"), "is_invalid_firebase_token", 0));
    }

    private JsonObject appIndex(Req r) {
        JsonObject st = objects.get("settings");
        JsonObject res = o("user", userView(r.user), "wallet_balance", l(r.user, "wallet_balance"),
                "settings", o("wallet_pay", i(st, "wallet_pay")), "currency_unit", st.get("currency_unit"));
        return withData(ok("", res));
    }

    private JsonObject invite(Req r) {
        return ok("", o("code", inviteCode(r.user), "message", s(objects.get("settings"), "invite_message")));
    }

    private JsonObject slides(String id) {
        JsonArray list = arr(objects.get("slideshows"), id);
        return ok("", list);
    }

    private JsonObject webContent(Req r) {
        String name = r.m.group(1);
        JsonObject pages = objects.get("web_contents");
        if (!pages.has(name)) throw fail("This page does not exist");
        return ok("", o("content", s(pages, name)));
    }

    // ---------------------------------------------------------------- sign-in and profile

    private JsonObject sendOtp(Req r) {
        String mobile = r.p("mobile");
        if (mobile == null || !mobile.matches("09\\d{9}")) throw fail("Enter a valid mobile number");
        StringBuilder code = new StringBuilder();
        for (int k = 0; k < OTP_LENGTH; k++) code.append(random.nextInt(10));
        otps.put(mobile, code.toString());
        System.out.println("[shop-server] OTP for " + mobile + ": " + code);
        JsonObject u = userByMobile(mobile);
        JsonObject out = ok("The code was sent to " + mobile);
        out.add("data", o("flags", u == null || s(u, "last_name").isEmpty() ? 1 : 0));
        return out;
    }

    private JsonObject loginOtp(Req r) {
        String mobile = r.p("mobile"), code = otps.get(mobile);
        if (code == null || !code.equals(r.p("otp"))) throw fail("The code is not correct");
        otps.remove(mobile);
        JsonObject u = userByMobile(mobile);
        if (u == null) {
            u = o("id", seq++, "mobile", mobile, "wallet_balance", 0, "created_at", now());
            t("users").put(i(u, "id"), u);
        }
        u.addProperty("push_id", r.p("push_id"));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, i(u, "id"));
        JsonObject out = ok("Welcome");
        out.add("data", o("token", token));
        return out;
    }

    private JsonObject profile(JsonObject u, String message) {
        return ok(message, o("user", userView(u), "complete_options", o("gender", briefs(t("genders").values()))));
    }

    /** users/update in its three forms (city only, sign-up form, multipart edit): changes what it is given. */
    private JsonObject updateProfile(Req r) {
        JsonObject u = r.user, change = new JsonObject();
        for (String k : List.of("first_name", "last_name", "email", "tel", "birth_date", "sheba", "account_number")) {
            if (r.p(k) != null) change.addProperty(k, r.p(k).trim());
        }
        if (r.pi("gender") > 0) change.addProperty("gender_id", need("genders", r.pi("gender"), "Gender").get("id").getAsInt());
        int province = r.pi("province_id"), city = r.pi("city_id"), region = r.pi("region_id");
        if (province > 0) change.addProperty("province_id", need("provinces", province, "Province").get("id").getAsInt());
        if (city > 0) {
            JsonObject c = need("cities", city, "City");
            if (province > 0 && i(c, "province_id") != province) throw fail("The city is not in that province");
            change.addProperty("city_id", city);
            change.addProperty("province_id", i(c, "province_id"));
        }
        if (region > 0) {
            JsonObject g = need("regions", region, "Region");
            if (city > 0 && i(g, "city_id") != city) throw fail("The region is not in that city");
            change.addProperty("region_id", region);
        }
        String ref = r.p("reagent_code");
        if (ref != null && !ref.isBlank()) {
            JsonObject by = t("users").values().stream().filter(x -> inviteCode(x).equalsIgnoreCase(ref.trim())).findFirst().orElse(null);
            if (by == null || by == u) throw fail("The referral code is not valid");
            change.addProperty("reagent_id", i(by, "id"));
        }
        List<String> groups = new ArrayList<>();
        for (String v : r.form.getOrDefault("user_groups", List.of())) groups.addAll(List.of(v.split(",")));
        JsonArray groupIds = new JsonArray();
        for (String g : groups) if (toInt(g.trim()) > 0) groupIds.add(need("user_groups", toInt(g.trim()), "User group").get("id"));
        if (groupIds.size() > 0) change.add("user_groups", groupIds);
        change.entrySet().forEach(e -> u.add(e.getKey(), e.getValue()));
        int uid = i(u, "id");
        if ("1".equals(r.p("delete_avatar"))) {
            u.remove("avatar");
            avatars.remove(uid);
        }
        byte[] image = r.files.containsKey("avatar") ? r.files.get("avatar") : r.files.values().stream().findFirst().orElse(null);
        if (image != null && image.length > 0) {
            avatars.put(uid, image);
            u.addProperty("avatar", host() + "/media/avatar/" + uid + "?v=" + seq++);
        }
        return profile(u, "Your profile was saved");
    }

    private JsonObject userView(JsonObject u) {
        JsonObject ref = t("users").get(i(u, "reagent_id"));
        JsonArray groups = new JsonArray();
        for (JsonElement g : arr(u, "user_groups")) groups.add(brief(t("user_groups").get(g.getAsInt())));
        return o("id", i(u, "id"), "first_name", s(u, "first_name"), "last_name", s(u, "last_name"), "mobile", s(u, "mobile"),
                "tel", s(u, "tel"), "email", s(u, "email"), "birth_date", s(u, "birth_date"), "avatar", u.get("avatar"),
                "gender", brief(t("genders").get(i(u, "gender_id"))), "province", brief(t("provinces").get(i(u, "province_id"))),
                "city", brief(t("cities").get(i(u, "city_id"))), "region", brief(t("regions").get(i(u, "region_id"))),
                "reagent", ref == null ? null : o("first_name", s(ref, "first_name"), "last_name", s(ref, "last_name")),
                "user_groups", groups, "sheba", s(u, "sheba"), "account_number", s(u, "account_number"),
                "invite_code", inviteCode(u));
    }

    private static String inviteCode(JsonObject u) {
        return "BR" + (1000 + i(u, "id"));
    }

    private JsonObject userByMobile(String mobile) {
        return t("users").values().stream().filter(u -> s(u, "mobile").equals(mobile)).findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- places and addresses

    private JsonObject places(String table, String parentKey, int parent) {
        List<JsonObject> list = t(table).values().stream().filter(x -> i(x, parentKey) == parent).collect(Collectors.toList());
        return ok("", o(table, briefs(list)));
    }

    private JsonObject workerCities(Req r) {
        Set<Integer> served = t("markets").values().stream().map(m -> i(m, "city_id")).collect(Collectors.toSet());
        return ok("", o("cities", briefs(t("cities").values().stream().filter(c -> served.contains(i(c, "id"))).collect(Collectors.toList()))));
    }

    private JsonObject addresses(JsonObject u, int marketId, String message) {
        JsonObject market = t("markets").get(marketId);
        long cost = market == null || i(market, "free_delivery") == 1 ? 0 : l(market, "delivery_cost");
        JsonArray list = new JsonArray();
        for (JsonObject a : userRows("addresses", u)) {
            JsonObject v = a.deepCopy();
            v.remove("user_id");
            v.remove("city_id");
            v.add("city", brief(t("cities").get(i(a, "city_id"))));
            v.addProperty("delivery_cost", cost);
            list.add(v);
        }
        return ok(message, o("addresses", list));
    }

    private JsonObject saveAddress(Req r) {
        JsonObject b = r.json;
        int id = i(b, "id");
        if (s(b, "address").isBlank()) throw fail("Enter the address");
        need("cities", i(b, "city_id"), "City");
        JsonObject a = id == 0 ? null : t("addresses").get(id);
        if (id != 0 && (a == null || i(a, "user_id") != i(r.user, "id"))) throw fail("The address was not found");
        if (a == null) {
            a = o("id", seq++, "user_id", i(r.user, "id"), "is_default", userRows("addresses", r.user).isEmpty() ? 1 : 0);
            t("addresses").put(i(a, "id"), a);
        }
        for (String k : List.of("title", "address", "contact_number")) a.addProperty(k, s(b, k));
        a.addProperty("postal_code", s(b, "postal_code"));
        a.addProperty("city_id", i(b, "city_id"));
        a.addProperty("lat", d(b, "lat"));
        a.addProperty("lng", d(b, "lng"));
        return addresses(r.user, 0, "The address was saved");
    }

    private JsonObject deleteAddress(Req r) {
        JsonObject a = t("addresses").get(r.id(1));
        if (a == null || i(a, "user_id") != i(r.user, "id")) throw fail("The address was not found");
        t("addresses").remove(r.id(1));
        List<JsonObject> left = userRows("addresses", r.user);
        if (i(a, "is_default") == 1 && !left.isEmpty()) left.get(0).addProperty("is_default", 1);
        return ok("The address was deleted");
    }

    // ---------------------------------------------------------------- catalogue

    private JsonObject specialGroups(Req r) {
        JsonArray special = new JsonArray();
        for (JsonObject g : t("groups").values()) {
            if (i(g, "special") != 1) continue;
            JsonObject v = groupView(g, 0);
            Set<Integer> ids = subtree(List.of(i(g, "id")));
            v.add("products", arr(activeProducts().filter(p -> ids.contains(i(p, "group_id"))).limit(10)
                    .collect(Collectors.toList()), p -> productView(p, r.user)));
            special.add(v);
        }
        return ok("", o("product_groups", arr(children(0), g -> groupView(g, 1)), "special_groups", special));
    }

    /** Groups under parent_id (0 = top level), filtered by search_key and market, sorted and paged. */
    private JsonObject groupSearch(Req r) {
        JsonObject b = r.json;
        int parent = i(b, "parent_id"), depth = Math.max(1, i(b, "group_depth"));
        JsonObject group = parent == 0 ? null : need("groups", parent, "Group");
        String key = s(b, "search_key").toLowerCase();
        List<Integer> markets = filter(obj(b, "basic_filters"), "market_id");
        List<JsonObject> kids = children(parent).stream()
                .filter(g -> key.isEmpty() || s(g, "name").toLowerCase().contains(key))
                .filter(g -> markets == null || activeProducts().anyMatch(p -> markets.contains(i(p, "market_id"))
                        && subtree(List.of(i(g, "id"))).contains(i(p, "group_id"))))
                .collect(Collectors.toList());
        sort(kids, s(b, "sort_by"), s(b, "sort_order"), ShopServer::groupKey, "priority");
        JsonObject res = new JsonObject();
        List<JsonObject> shown = page(kids, i(b, "page"), i(b, "per_page"), res, "paginate");
        JsonObject view = group == null ? o("id", 0, "name", s(objects.get("settings"), "application_title")) : groupView(group, 0);
        view.add("children", arr(shown, g -> {
            JsonObject v = groupView(g, depth - 1);
            if (i(b, "load_products") == 1) v.add("products", arr(activeProducts().filter(p -> i(p, "group_id") == i(g, "id"))
                    .collect(Collectors.toList()), p -> productView(p, r.user)));
            return v;
        }));
        res.add("parent_group", view);
        return ok("", res);
    }

    private JsonObject productSearch(Req r) {
        JsonObject b = r.json, f = obj(b, "basic_filters");
        String key = s(b, "search_key").toLowerCase();
        List<Integer> markets = filter(f, "market_id"), cities = filter(f, "city_id");
        List<Integer> groups = filter(f, "group_id");
        if (groups == null && i(b, "parent_id") > 0) groups = List.of(i(b, "parent_id"));
        Set<Integer> groupIds = groups == null ? null : subtree(groups);
        boolean special = flag(f, "special_offer"), offer = flag(f, "is_offer"), bookmarked = flag(f, "is_bookmarked");
        List<JsonObject> list = activeProducts()
                .filter(p -> key.isEmpty() || (s(p, "name") + " " + s(p, "key_words") + " " + s(p, "brief_description")).toLowerCase().contains(key))
                .filter(p -> markets == null || markets.contains(i(p, "market_id")))
                .filter(p -> groupIds == null || groupIds.contains(i(p, "group_id")))
                .filter(p -> cities == null || cities.contains(i(t("markets").get(i(p, "market_id")), "city_id")))
                .filter(p -> !special || i(p, "special_offer") == 1)
                .filter(p -> !offer || i(p, "is_offer") == 1)
                .filter(p -> !bookmarked || r.user != null && contains(arr(r.user, "bookmarks"), i(p, "id")))
                .collect(Collectors.toList());
        sort(list, s(b, "sort_by"), s(b, "sort_order"), this::productKey, "priority");
        JsonObject res = new JsonObject();
        res.add("products", arr(page(list, i(b, "page"), i(b, "per_page"), res, "paginate_for_products"), p -> productView(p, r.user)));
        if (groups != null && groups.size() == 1 && t("groups").containsKey(groups.get(0)))
            res.add("group", groupView(t("groups").get(groups.get(0)), Math.max(1, i(b, "group_depth"))));
        return ok("", res);
    }

    private JsonObject productDetails(Req r) {
        JsonObject p = t("products").get(r.pi("id"));
        if (p == null || i(p, "is_active") != 1) throw fail("The product was not found");
        return ok("", o("product", productView(p, r.user)));
    }

    private JsonObject marketDetails(Req r) {
        return ok("", o("market", marketView(need("markets", r.id(1), "Shop"), r.user)));
    }

    /** Bookmark a product or favourite a market: flips it in the user's list; status 1 = now on. */
    private JsonObject toggle(Req r, String table, String listKey, String what) {
        int id = need(table, r.id(1), what).get("id").getAsInt();
        JsonArray list = arr(r.user, listKey);
        boolean on = !contains(list, id);
        JsonArray next = new JsonArray();
        for (JsonElement e : list) if (e.getAsInt() != id) next.add(e);
        if (on) next.add(id);
        r.user.add(listKey, next);
        return ok(on ? what + " added to your favourites" : what + " removed from your favourites", o("status", on ? 1 : 0));
    }

    private Object productKey(JsonObject p, String by) {
        switch (by) {
            case "name": return s(p, "name").toLowerCase();
            case "created_at": return s(p, "created_at");
            case "sale_price": return (double) unitPrice(p)[1];
            case "off_percent": return d(p, "discount_percent");
            case "priority": case "sale_count": case "id": return d(p, by);
            default: return null;
        }
    }

    private static Object groupKey(JsonObject g, String by) {
        switch (by) {
            case "name": return s(g, "name").toLowerCase();
            case "priority": case "id": return d(g, by);
            default: return null;
        }
    }

    private java.util.stream.Stream<JsonObject> activeProducts() {
        return t("products").values().stream().filter(p -> i(p, "is_active") == 1 && i(p, "is_visible") == 1);
    }

    private List<JsonObject> children(int parent) {
        List<JsonObject> kids = t("groups").values().stream().filter(g -> i(g, "parent_id") == parent).collect(Collectors.toList());
        sort(kids, "priority", "desc", ShopServer::groupKey, "priority");
        return kids;
    }

    private Set<Integer> subtree(List<Integer> roots) {
        Set<Integer> ids = new HashSet<>(roots);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject g : t("groups").values())
                if (ids.contains(i(g, "parent_id")) && ids.add(i(g, "id"))) grew = true;
        }
        return ids;
    }

    private JsonObject groupView(JsonObject g, int depth) {
        JsonObject v = g.deepCopy();
        int id = i(g, "id");
        List<JsonObject> kids = children(id);
        v.addProperty("direct_children_count", kids.size());
        v.addProperty("children_count", subtree(List.of(id)).size() - 1);
        v.addProperty("direct_products_count", activeProducts().filter(p -> i(p, "group_id") == id).count());
        JsonObject parent = t("groups").get(i(g, "parent_id"));
        if (parent != null) v.add("parent", o("id", i(parent, "id"), "name", s(parent, "name")));
        if (depth > 0) v.add("children", arr(kids, k -> groupView(k, depth - 1)));
        return v;
    }

    /** {unit price, unit price after discount, unit discount, unit tax} of a product. */
    private static long[] unitPrice(JsonObject p) {
        long price = l(p, "price"), discount = price * i(p, "discount_percent") / 100;
        return new long[]{price, price - discount, discount, (price - discount) * i(p, "tax_percent") / 100};
    }

    private JsonObject productView(JsonObject p, JsonObject user) {
        JsonObject v = p.deepCopy();
        long[] u = unitPrice(p);
        v.add("full_price", o("box_price", "0", "buy_price", "0", "packing_cost", "0", "price_type", 0,
                "sale_price", String.valueOf(u[0]), "sale_price_with_discount", String.valueOf(u[1]),
                "discount_amount", String.valueOf(u[2]), "discount_percent", String.valueOf(i(p, "discount_percent")),
                "tax_amount", String.valueOf(u[3]), "tax_percent", i(p, "tax_percent"),
                "sale_price_with_tax_and_discount", String.valueOf(u[1] + u[3])));
        int stock = i(p, "existing_number");
        v.addProperty("existing_number", String.valueOf(stock));
        v.add("status", stock > 0 ? o("id", 1, "title", "Available") : o("id", 2, "title", "Out of stock"));
        v.addProperty("tax_included", i(p, "tax_percent") > 0 ? 1 : 0);
        v.addProperty("is_bookmarked", user != null && contains(arr(user, "bookmarks"), i(p, "id")) ? 1 : 0);
        JsonObject g = t("groups").get(i(p, "group_id"));
        v.add("group", g == null ? null : o("id", i(g, "id"), "name", s(g, "name")));
        v.add("market", marketView(t("markets").get(i(p, "market_id")), user));
        v.add("product_side_features", new JsonArray());
        v.addProperty("count", 0);
        return v;
    }

    private JsonObject marketView(JsonObject m, JsonObject user) {
        if (m == null) return null;
        JsonObject v = m.deepCopy();
        int id = i(m, "id");
        v.add("city", brief(t("cities").get(i(m, "city_id"))));
        v.addProperty("is_favorite", user != null && contains(arr(user, "favorite_markets"), id) ? 1 : 0);
        v.addProperty("products_count", activeProducts().filter(p -> i(p, "market_id") == id).count());
        return v;
    }

    // ---------------------------------------------------------------- basket and orders

    /** Prices one basket row: gross, discount, tax and payable totals for count units. */
    private JsonObject line(JsonObject p, double count) {
        long[] u = unitPrice(p);
        return o("id", seq++, "product_id", i(p, "id"), "count", num(count), "price", u[0],
                "discount", i(p, "discount_percent"), "discount_amount", Math.round(u[2] * count),
                "tax", i(p, "tax_percent"), "tax_amount", Math.round(u[3] * count), "total_price", Math.round(u[0] * count),
                "payable_price", Math.round((u[1] + u[3]) * count), "rate", 0, "received_points", 0);
    }

    /** Largest count of a product one order may take: stock, the per-order maximum, whole units unless decimal. */
    private static double allowed(JsonObject p, double count) {
        double max = i(p, "existing_number");
        if (i(p, "maximum_order_no") > 0) max = Math.min(max, i(p, "maximum_order_no"));
        double c = Math.max(0, Math.min(count, max));
        return i(p, "decimal_shopping") == 1 ? c : Math.floor(c);
    }

    private JsonObject cart(Req r) {
        List<JsonObject> items = new ArrayList<>();
        JsonObject market = null;
        boolean reduced = false;
        for (JsonElement e : arr(r.json, "products")) {
            JsonObject ci = e.getAsJsonObject(), p = t("products").get(i(ci, "id"));
            if (p == null || i(p, "is_active") != 1) continue;
            double count = allowed(p, d(ci, "count"));
            reduced |= count < d(ci, "count");
            JsonObject item = line(p, count), pv = productView(p, r.user);
            pv.add("count", num(count));
            item.add("product", pv);
            item.addProperty("box_count", 0);
            item.add("product_side_features", ci.has("product_side_features") ? ci.get("product_side_features") : new JsonArray());
            items.add(item);
            if (market == null) market = t("markets").get(i(p, "market_id"));
        }
        long total = sum(items, "total_price"), discount = sum(items, "discount_amount"), tax = sum(items, "tax_amount");
        JsonObject res = new JsonObject();
        List<JsonObject> shown = page(items, r.pi("page"), 20, res, "paginate");
        res.add("cart", o("market", marketView(market, r.user), "items", arr(shown, x -> x), "date", now().substring(0, 10),
                "payable", String.valueOf(sum(items, "payable_price")), "total_price", String.valueOf(total),
                "total_discount", String.valueOf(discount), "total_tax", tax,
                "total_count", Math.round(items.stream().mapToDouble(x -> d(x, "count")).sum())));
        return ok(reduced ? "Some counts were lowered to what is in stock" : "", res);
    }

    /** Builds an order from a basket (OrderRequest shape); seed orders of the data file skip stock. */
    private JsonObject buildOrder(JsonObject user, JsonObject b, boolean seed) {
        JsonArray lines = new JsonArray();
        JsonObject market = null;
        for (JsonElement e : arr(b, "products")) {
            JsonObject ci = e.getAsJsonObject(), p = t("products").get(i(ci, "id"));
            if (p == null || i(p, "is_active") != 1) throw fail("A product in your basket is no longer sold");
            double count = d(ci, "count");
            if (count <= 0) continue;
            if (!seed && count > allowed(p, count)) throw fail("Only " + (long) allowed(p, count) + " of " + s(p, "name") + " can be ordered");
            if (i(p, "minimum_order_no") > count) throw fail("Order at least " + i(p, "minimum_order_no") + " of " + s(p, "name"));
            if (market != null && i(market, "id") != i(p, "market_id")) throw fail("Order from one shop at a time");
            market = t("markets").get(i(p, "market_id"));
            JsonObject line = line(p, count);
            line.add("product_side_features", ci.has("product_side_features") ? ci.get("product_side_features") : new JsonArray());
            lines.add(line);
        }
        if (market == null) throw fail("Your basket is empty");
        if (t("markets").containsKey(i(b, "market_id")) && i(b, "market_id") != i(market, "id")) throw fail("These products are not sold by this shop");
        int payType = i(b, "pay_type");
        checkPayType(market, payType);
        JsonObject address = t("addresses").get(i(b, "address_id"));
        if (address != null && i(address, "user_id") != i(user, "id")) address = null;
        if (i(market, "have_delivery") == 1 && address == null) throw fail("Choose a delivery address");
        String time = s(b, "delivery_time");
        if (!time.isEmpty() && items(arr(market, "delivery_times")).stream().noneMatch(x -> time.equals(s(x.getAsJsonObject(), "value"))))
            throw fail("Choose one of the delivery times");
        List<JsonObject> rows = items(lines).stream().map(JsonElement::getAsJsonObject).collect(Collectors.toList());
        long total = sum(rows, "total_price"), payable = sum(rows, "payable_price");
        if (!seed && total < l(market, "minimum_order")) throw fail("The smallest order of this shop is " + l(market, "minimum_order"));
        long delivery = address == null || i(market, "free_delivery") == 1 ? 0 : l(market, "delivery_cost");
        if (!seed) for (JsonObject line : rows) {
            JsonObject p = t("products").get(i(line, "product_id"));
            p.addProperty("existing_number", i(p, "existing_number") - (int) Math.ceil(d(line, "count")));
            p.add("sale_count", num(d(p, "sale_count") + d(line, "count")));
        }
        return o("id", seq++, "user_id", i(user, "id"), "market_id", i(market, "id"), "items", lines,
                "address_id", address == null ? 0 : i(address, "id"), "address", address == null ? null : s(address, "address"),
                "status_id", ST_AWAITING, "pay_type", payType, "paid", false, "comment", null, "type", i(b, "type"),
                "user_description", s(b, "user_description"), "delivery_time", time, "delivery_cost", delivery,
                "created_at", now(), "tracking_code", String.valueOf(100000 + random.nextInt(900000)),
                "total_price", total, "total_discount", sum(rows, "discount_amount"), "total_tax", sum(rows, "tax_amount"),
                "payable_price", payable + delivery,
                "total_count", Math.round(rows.stream().mapToDouble(x -> d(x, "count")).sum()));
    }

    private void checkPayType(JsonObject market, int payType) {
        String flag = payType == PAY_CASH ? "local_pay" : payType == PAY_ONLINE ? "online_pay"
                : payType == PAY_WALLET ? "wallet_pay" : payType == PAY_CREDIT ? "credit_pay" : null;
        if (flag == null) throw fail("Choose a payment method");
        if (i(market, flag) != 1) throw fail("This shop does not accept " + s(t("pay_types").get(payType), "title").toLowerCase());
    }

    private JsonObject createOrder(Req r) {
        JsonObject order = buildOrder(r.user, r.json, false);
        t("orders").put(i(order, "id"), order);
        notify(r.user, "Order " + i(order, "id") + " was registered", "Tracking code " + s(order, "tracking_code"));
        return ok("Your order was registered", orderResults(order));
    }

    private JsonObject ownOrder(JsonObject user, int id) {
        JsonObject order = t("orders").get(id);
        if (order == null || i(order, "user_id") != i(user, "id")) throw fail("The order was not found");
        return order;
    }

    private JsonObject orderResults(JsonObject ord) {
        JsonObject st = objects.get("settings");
        long total = l(ord, "total_price");
        return o("order", orderView(ord), "factor_details", o("total_price", total, "total_discount", l(ord, "total_discount"),
                "total_count", l(ord, "total_count"), "total_received_points", 0, "payable_price", l(ord, "payable_price"),
                "discount_percent", total == 0 ? 0 : l(ord, "total_discount") * 100 / total, "currency_unit", st.get("currency_unit")));
    }

    private JsonObject orderView(JsonObject ord) {
        JsonObject user = t("users").get(i(ord, "user_id"));
        JsonArray details = new JsonArray();
        for (JsonElement e : arr(ord, "items")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.add("product", productView(t("products").get(i(d, "product_id")), user));
            details.add(d);
        }
        boolean paid = ord.get("paid").getAsBoolean();
        return o("id", i(ord, "id"), "created_at", s(ord, "created_at"), "tracking_code", s(ord, "tracking_code"),
                "address", ord.get("address").isJsonNull() ? null : o("address", s(ord, "address")),
                "comment", ord.get("comment"), "user_description", s(ord, "user_description"),
                "manager_description", "", "market_description", "", "delivery_time", s(ord, "delivery_time"),
                "market", marketView(t("markets").get(i(ord, "market_id")), user), "order_details", details,
                "order_status", t("order_statuses").get(i(ord, "status_id")),
                "pay_type", brief(t("pay_types").get(i(ord, "pay_type"))),
                "status", o("id", paid ? 1 : 0, "title", paid ? "Paid" : "Not paid"),
                "payable_price", String.valueOf(l(ord, "payable_price")), "total_price", String.valueOf(l(ord, "total_price")),
                "total_discount", String.valueOf(l(ord, "total_discount")), "total_count", l(ord, "total_count"),
                "delivery_cost", l(ord, "delivery_cost"), "total_received_points", 0, "user", userView(user));
    }

    private JsonObject orderList(Req r) {
        JsonObject b = r.json, f = obj(b, "basic_filters");
        List<Integer> markets = filter(f, "market_id"), statuses = filter(f, "order_status_id"), pays = filter(f, "pay_type");
        List<JsonObject> list = userRows("orders", r.user).stream()
                .filter(x -> markets == null || markets.contains(i(x, "market_id")))
                .filter(x -> statuses == null || statuses.contains(i(x, "status_id")))
                .filter(x -> pays == null || pays.contains(i(x, "pay_type")))
                .collect(Collectors.toList());
        sort(list, s(b, "sort_by"), s(b, "sort_order"), (x, by) -> switch (by) {
            case "created_at" -> s(x, "created_at") + String.format("%09d", i(x, "id"));
            case "id", "payable_price" -> d(x, by);
            default -> null;
        }, "created_at");
        JsonObject res = new JsonObject();
        res.add("orders", arr(page(list, i(b, "page"), i(b, "per_page") > 0 ? i(b, "per_page") : 10, res, "paginate"), this::orderView));
        return ok("", res);
    }

    private JsonObject statuses(Req r) {
        return ok("", o("order_statuses", arr(t("order_statuses").values(), x -> x)));
    }

    private JsonObject cancelOrder(Req r) {
        JsonObject ord = ownOrder(r.user, r.pi("order_id"));
        JsonObject status = t("order_statuses").get(i(ord, "status_id"));
        if (i(obj(status, "type"), "id") == TYPE_CLOSED) throw fail("This order can no longer be cancelled");
        ord.addProperty("status_id", ST_CANCELLED);
        for (JsonElement e : arr(ord, "items")) {
            JsonObject line = e.getAsJsonObject(), p = t("products").get(i(line, "product_id"));
            p.addProperty("existing_number", i(p, "existing_number") + (int) Math.ceil(d(line, "count")));
        }
        if (ord.get("paid").getAsBoolean() && (i(ord, "pay_type") == PAY_WALLET || i(ord, "pay_type") == PAY_ONLINE)) {
            transaction(r.user, "Refund of order " + i(ord, "id"), l(ord, "payable_price"), 0);
            ord.addProperty("paid", false);
        }
        return ok("Your order was cancelled");
    }

    private JsonObject rateOrder(Req r) {
        JsonObject ord = ownOrder(r.user, r.id(1));
        if (i(ord, "status_id") == ST_CANCELLED) throw fail("A cancelled order cannot be rated");
        if (ord.get("comment").isJsonObject()) throw fail("You have already rated this order");
        Map<Integer, Integer> rates = new HashMap<>();
        for (JsonElement e : arr(r.json, "items")) {
            JsonObject it = e.getAsJsonObject();
            if (i(it, "rate") < 0 || i(it, "rate") > 5) throw fail("Rates go from 1 to 5");
            rates.put(i(it, "id"), i(it, "rate"));
        }
        double total = 0;
        int n = 0;
        for (JsonElement e : arr(ord, "items")) {
            JsonObject line = e.getAsJsonObject();
            if (rates.getOrDefault(i(line, "id"), 0) > 0) {
                line.addProperty("rate", rates.get(i(line, "id")));
                total += rates.get(i(line, "id"));
                n++;
            }
        }
        ord.add("comment", o("id", seq++, "average_rate", n == 0 ? 0 : total / n, "user_comment", s(r.json, "comment"),
                "user_comment_time", now(), "user_comment_verified", 0));
        return ok("Thank you for rating your order");
    }

    // ---------------------------------------------------------------- payment and wallet

    private JsonObject payOrder(Req r) {
        JsonObject ord = ownOrder(r.user, r.id(1)), market = t("markets").get(i(ord, "market_id"));
        if (i(ord, "status_id") == ST_CANCELLED) throw fail("This order was cancelled");
        if (ord.get("paid").getAsBoolean()) throw fail("This order is already paid");
        int payType = i(r.json, "pay_type");
        checkPayType(market, payType);
        long amount = l(ord, "payable_price");
        if (payType == PAY_ONLINE) {
            JsonObject pay = payment(r, "order", amount);
            pay.addProperty("order_id", i(ord, "id"));
            return charge("Go to the bank to pay", pay);
        }
        if (payType == PAY_WALLET) {
            if (l(r.user, "wallet_balance") < amount) throw fail("Your wallet balance is not enough");
            transaction(r.user, "Payment of order " + i(ord, "id"), 0, amount);
            ord.addProperty("paid", true);
        }
        ord.addProperty("pay_type", payType);
        ord.addProperty("status_id", ST_REGISTERED);
        return withData(ok(payType == PAY_WALLET ? "Paid from your wallet" : "Your order was registered", new JsonObject()));
    }

    private JsonObject chargeWallet(Req r) {
        long amount = (long) toDouble(r.p("price"));
        if (amount <= 0) throw fail("Enter the amount to add");
        if (i(objects.get("settings"), "wallet_pay") != 1) throw fail("The wallet cannot be charged now");
        return charge("Go to the bank to pay", payment(r, "wallet", amount));
    }

    private JsonObject payment(Req r, String kind, long amount) {
        String code = s(r.json, "bank_unique_code");
        if (t("banks").values().stream().noneMatch(b -> s(b, "code").equals(code))) throw fail("Choose a bank");
        String id = "P" + seq++;
        JsonObject pay = o("id", id, "kind", kind, "user_id", i(r.user, "id"), "amount", amount, "bank", code,
                "deep_link", s(r.json, "deep_link"), "paid", false, "created_at", now());
        payments.put(id, pay);
        return pay;
    }

    private JsonObject charge(String message, JsonObject pay) {
        String url = host() + "/gateway/" + s(pay, "id");
        return withData(ok(message, o("url", url, "payment_url", url, "payment_id", s(pay, "id"))));
    }

    private JsonObject banks(Req r) {
        return withData(ok("", o("banks", arr(t("banks").values(), b -> o("code", s(b, "code"), "title", s(b, "title"), "logo", s(b, "logo"))))));
    }

    private void transaction(JsonObject user, String description, long deposit, long withdrawal) {
        user.addProperty("wallet_balance", l(user, "wallet_balance") + deposit - withdrawal);
        JsonObject tr = o("id", seq++, "user_id", i(user, "id"), "time", now(), "description", description,
                "deposit", deposit, "withdrawal", withdrawal);
        t("transactions").put(i(tr, "id"), tr);
    }

    private JsonObject transactions(Req r) {
        List<JsonObject> list = userRows("transactions", r.user);
        java.util.Collections.reverse(list);
        return ok("", o("balance", l(r.user, "wallet_balance"), "transactions", arr(list, x -> o("time", s(x, "time"),
                "description", s(x, "description"), "deposit", l(x, "deposit"), "withdrawal", l(x, "withdrawal")))));
    }

    private String gatewayPage(String id) {
        JsonObject pay = payments.get(id);
        if (pay == null) throw new ApiError(404, "No such payment");
        boolean paid = pay.get("paid").getAsBoolean();
        String link = s(pay, "deep_link").isEmpty() ? "" : "<p><a href=\"" + s(pay, "deep_link") + "success=" + (paid ? 1 : 0)
                + "&message=" + (paid ? "Paid" : "Not+paid") + "\">Back to the app</a></p>";
        return "<html><body><h1>Bank gateway (stand-in)</h1><p>Payment " + id + " of " + l(pay, "amount")
                + " at " + s(pay, "bank") + "</p><p id=\"status\">" + (paid ? "paid" : "unpaid") + "</p>" + link + "</body></html>";
    }

    // ---------------------------------------------------------------- messages, news and blog

    private void notify(JsonObject user, String title, String text) {
        JsonObject n = o("id", seq++, "user_id", i(user, "id"), "title", title, "brief", text, "description", text, "created_at", now());
        t("notifications").put(i(n, "id"), n);
    }

    private JsonObject notifications(Req r) {
        List<JsonObject> list = t("notifications").values().stream()
                .filter(n -> i(n, "user_id") == 0 || i(n, "user_id") == i(r.user, "id")).collect(Collectors.toList());
        sort(list, "created_at", "asc", (x, by) -> s(x, by) + String.format("%09d", i(x, "id")), "created_at");
        return ok("", o("notifications", arr(list, n -> o("title", s(n, "title"), "brief", s(n, "brief"),
                "description", s(n, "description"), "image", n.get("image"), "created_at", s(n, "created_at")))));
    }

    private JsonObject chatMessages(Req r) {
        List<JsonObject> list = userRows("chats", r.user);
        java.util.Collections.reverse(list);
        return ok("", o("messages", arr(list, m -> chatView(m, r.user))));
    }

    private JsonObject sendChat(Req r) {
        String text = s(r.json, "message").trim();
        if (text.isEmpty()) throw fail("Write a message first");
        JsonObject m = o("id", seq++, "user_id", i(r.user, "id"), "the_side", "user", "message", text, "created_at", now(), "is_seen", 0);
        t("chats").put(i(m, "id"), m);
        return ok("Your message was sent", o("message", chatView(m, r.user), "is_sent", 1));
    }

    private JsonObject chatView(JsonObject m, JsonObject user) {
        boolean mine = "user".equals(s(m, "the_side"));
        return o("id", i(m, "id"), "created_at", s(m, "created_at"), "is_seen", i(m, "is_seen"), "message", s(m, "message"),
                "message_file", m.get("message_file"), "the_side", s(m, "the_side"),
                "sender_user", mine ? o("first_name", s(user, "first_name"), "last_name", s(user, "last_name"))
                        : o("first_name", s(objects.get("settings"), "application_title"), "last_name", "Support"));
    }

    private JsonObject newsSearch(Req r) {
        JsonObject b = r.json;
        String key = s(b, "search_key").toLowerCase();
        List<JsonObject> list = t("news").values().stream()
                .filter(n -> key.isEmpty() || (s(n, "title") + " " + s(n, "introductory") + " " + s(n, "content")).toLowerCase().contains(key))
                .collect(Collectors.toList());
        sort(list, s(b, "sort_by"), s(b, "sort_order"), ShopServer::articleKey, "published_at");
        JsonObject res = new JsonObject();
        res.add("news", arr(page(list, i(b, "page"), i(b, "per_page") > 0 ? i(b, "per_page") : 10, res, "paginate"), x -> x));
        return ok("", res);
    }

    private static Object articleKey(JsonObject x, String by) {
        switch (by) {
            case "published_at": return s(x, "published_at") + String.format("%09d", i(x, "id"));
            case "title": return s(x, "title").toLowerCase();
            case "id": return d(x, "id");
            default: return null;
        }
    }

    private JsonObject blogCategories(Req r) {
        return ok("", o("categories", arr(t("blog_categories").values(), c -> o("id", i(c, "id"), "name", s(c, "name"),
                "cover", s(c, "cover"), "children_count", t("posts").values().stream()
                        .filter(p -> contains(arr(p, "category_ids"), i(c, "id"))).count()))));
    }

    private JsonObject postSearch(Req r) {
        JsonObject b = r.json;
        String key = s(b, "search_key").toLowerCase();
        List<Integer> cats = new ArrayList<>();
        for (JsonElement e : arr(b, "categories")) cats.add(e.getAsInt());
        List<JsonObject> list = t("posts").values().stream()
                .filter(p -> cats.isEmpty() || cats.stream().anyMatch(c -> contains(arr(p, "category_ids"), c)))
                .filter(p -> key.isEmpty() || (s(p, "title") + " " + s(p, "content_html")).toLowerCase().contains(key))
                .collect(Collectors.toList());
        sort(list, s(b, "sort_by"), s(b, "sort_order"), ShopServer::articleKey, "published_at");
        JsonObject res = new JsonObject();
        res.add("posts", arr(page(list, i(b, "page"), i(b, "per_page") > 0 ? i(b, "per_page") : 10, res, "paginate"), this::postView));
        return ok("", res);
    }

    private JsonObject postDetail(Req r) {
        return ok("", o("post", postView(need("posts", r.id(1), "Post"))));
    }

    private JsonObject postView(JsonObject p) {
        JsonObject v = p.deepCopy();
        v.remove("category_ids");
        v.add("categories", arr(items(arr(p, "category_ids")), c -> {
            JsonObject cat = t("blog_categories").get(c.getAsInt());
            return o("id", i(cat, "id"), "name", s(cat, "name"));
        }));
        return v;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), type = "application/json; charset=utf-8";
        int status = 200;
        byte[] out;
        try {
            if (path.startsWith("/api/")) {
                out = GSON.toJson(api(ex, path.substring(5))).getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/gateway/")) {
                synchronized (this) {
                    out = gatewayPage(path.substring(9)).getBytes(StandardCharsets.UTF_8);
                }
                type = "text/html; charset=utf-8";
            } else if (path.startsWith("/media/")) {
                Matcher m = Pattern.compile("/media/avatar/(\\d+)").matcher(path);
                synchronized (this) {
                    out = m.matches() && avatars.containsKey(Integer.parseInt(m.group(1))) ? avatars.get(Integer.parseInt(m.group(1))) : PIXEL;
                }
                type = out == PIXEL ? "image/png" : "image/jpeg";
            } else {
                throw new ApiError(404, "Not found");
            }
        } catch (ApiError e) {
            status = e.status;
            out = GSON.toJson(o("success", 0, "user_message", e.getMessage(), "developer_message", e.getMessage()))
                    .getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(o("success", 0, "user_message", "Server error", "developer_message", String.valueOf(e)))
                    .getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        System.out.println("[shop-server] " + ex.getRequestMethod() + " " + path + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject api(HttpExchange ex, String rel) throws IOException {
        Route route = null;
        Req r = new Req();
        boolean known = false;
        for (Route rt : routes) {
            Matcher m = rt.path().matcher(rel);
            if (!m.matches()) continue;
            known = true;
            if (rt.method().equals(ex.getRequestMethod())) {
                route = rt;
                r.m = m;
                break;
            }
        }
        if (route == null) throw new ApiError(known ? 405 : 404, known ? "Method not allowed" : "Not found");
        parseForm(ex.getRequestURI().getRawQuery(), r.query);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8);
        if (ctype.startsWith("application/x-www-form-urlencoded")) parseForm(text, r.form);
        else if (ctype.startsWith("multipart/form-data")) parseMultipart(body, ctype, r);
        else if (!text.isBlank()) {
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) r.json = e.getAsJsonObject();
            } catch (RuntimeException e) {
                throw new ApiError(400, "The request body is not JSON");
            }
        }
        synchronized (this) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            Integer uid = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7).trim()) : null;
            r.user = uid == null ? null : t("users").get(uid);
            if (route.auth() && r.user == null) throw new ApiError(401, "Please sign in first");
            return route.handler().handle(r);
        }
    }

    private static void parseForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8).replace("[]", "");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /** Reads text parts into the form and parts with a filename into files, by part name. */
    private static void parseMultipart(byte[] body, String ctype, Req r) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ctype);
        if (!b.find()) throw new ApiError(400, "No multipart boundary");
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(Pattern.quote("--" + b.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            if (headers.contains("filename=")) r.files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            else r.form.computeIfAbsent(name.group(1).replace("[]", ""), x -> new ArrayList<>())
                    .add(new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- data

    private void load() throws IOException {
        String raw;
        try (InputStream in = ShopServer.class.getResourceAsStream("shop-data.json")) {
            if (in == null) throw new IOException("shopserver/shop-data.json is not on the classpath");
            raw = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("${HOST}", host());
        }
        JsonObject data = JsonParser.parseString(raw).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                objects.put(e.getKey(), e.getValue().getAsJsonObject());
                continue;
            }
            Map<Integer, JsonObject> table = t(e.getKey());
            for (JsonElement x : e.getValue().getAsJsonArray()) {
                JsonObject row = x.getAsJsonObject();
                if (!row.has("id")) row.addProperty("id", seq++);
                table.put(i(row, "id"), row);
            }
        }
        List<JsonObject> seeds = new ArrayList<>(t("orders").values());
        t("orders").clear();
        for (JsonObject seed : seeds) {
            JsonObject order = buildOrder(t("users").get(i(seed, "user_id")), seed, true);
            for (String k : List.of("id", "status_id", "paid", "created_at", "comment")) if (seed.has(k)) order.add(k, seed.get(k));
            t("orders").put(i(order, "id"), order);
        }
        latestVersion = i(objects.get("settings"), "latest_version");
        mandatoryUpdate = "1".equals(s(objects.get("settings"), "mandatory"));
    }

    private Map<Integer, JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    private List<JsonObject> userRows(String table, JsonObject user) {
        return t(table).values().stream().filter(x -> i(x, "user_id") == i(user, "id")).collect(Collectors.toList());
    }

    private JsonObject need(String table, int id, String what) {
        JsonObject row = t(table).get(id);
        if (row == null) throw fail(what + " " + id + " was not found");
        return row;
    }

    private String host() {
        return "http://127.0.0.1:" + port();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---------------------------------------------------------------- JSON helpers

    private static JsonObject ok(String message) {
        return o("success", 1, "user_message", message, "developer_message", "");
    }

    private static JsonObject ok(String message, JsonElement results) {
        JsonObject out = ok(message);
        out.add("results", results);
        return out;
    }

    /** Some screens read the same payload as "data" (MenuResponse, BankListResponse, ChargeResponse). */
    private static JsonObject withData(JsonObject out) {
        out.add("data", out.get("results"));
        return out;
    }

    private static ApiError fail(String message) {
        return new ApiError(200, message);
    }

    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            o.add((String) kv[k], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    private static <T> JsonArray arr(Collection<T> items, Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        for (T x : items) a.add(f.apply(x));
        return a;
    }

    private static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject brief(JsonObject x) {
        return x == null ? null : o("id", i(x, "id"), "title", s(x, "title"));
    }

    private static JsonArray briefs(Collection<JsonObject> xs) {
        return arr(xs, ShopServer::brief);
    }

    private static boolean contains(JsonArray a, int id) {
        return items(a).stream().anyMatch(e -> e.isJsonPrimitive() && e.getAsInt() == id);
    }

    private static List<JsonElement> items(JsonArray a) {
        List<JsonElement> list = new ArrayList<>();
        a.forEach(list::add);
        return list;
    }

    private static long sum(List<JsonObject> rows, String k) {
        return rows.stream().mapToLong(x -> l(x, k)).sum();
    }

    private static JsonPrimitive num(double v) {
        return v == Math.rint(v) ? new JsonPrimitive((long) v) : new JsonPrimitive(v);
    }

    /** Values of a search filter {values, type, mode, checked}; null when absent, unchecked or empty. */
    private static List<Integer> filter(JsonObject filters, String key) {
        JsonObject f = obj(filters, key);
        if (!f.has("values") || f.has("checked") && i(f, "checked") == 0) return null;
        List<Integer> v = new ArrayList<>();
        for (JsonElement e : arr(f, "values")) if (e.isJsonPrimitive() && toInt(e.getAsString()) > 0) v.add(toInt(e.getAsString()));
        return v.isEmpty() ? null : v;
    }

    private static boolean flag(JsonObject filters, String key) {
        List<Integer> v = filter(filters, key);
        return v != null && v.contains(1);
    }

    /** Sorts by a key the entity knows (else by defaultBy); "asc" ascends, anything else descends; ties by id. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void sort(List<JsonObject> list, String by, String order, BiFunction<JsonObject, String, Object> key, String defaultBy) {
        String field = by != null && key.apply(new JsonObject(), by) != null ? by : defaultBy;
        Comparator<JsonObject> c = (a, b) -> ((Comparable) key.apply(a, field)).compareTo(key.apply(b, field));
        if (!"asc".equalsIgnoreCase(order)) c = c.reversed();
        list.sort(c.thenComparingInt(x -> i(x, "id")));
    }

    private static List<JsonObject> page(List<JsonObject> all, int page, int perPage, JsonObject into, String key) {
        int per = perPage > 0 ? perPage : 15, p = Math.max(page, 1), last = Math.max(1, (all.size() + per - 1) / per);
        into.add(key, o("current_page", p, "last_page", last, "per_page", per, "total", all.size()));
        int from = Math.min(all.size(), (p - 1) * per);
        return all.subList(from, Math.min(all.size(), from + per));
    }

    private static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    private static long l(JsonObject o, String k) {
        return Math.round(d(o, k));
    }

    private static double d(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonPrimitive() ? toDouble(e.getAsString()) : 0;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    private static int toInt(String v) {
        return (int) toDouble(v);
    }

    private static double toDouble(String v) {
        try {
            return v == null ? 0 : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
