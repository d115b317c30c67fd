// Stand-in for the app's backend, which cannot be had: a small working server on the JDK's
// HttpServer. One handler per service method of NmService, JmService and OmService (same paths),
// users in memory keyed by the login token (header "token"), amounts and settings from
// backend-data.json beside this package. Every answer is computed from the request and the
// user's state. Answers use the app's envelope {code, msg, data}; 200 means success. Keys are
// snake_case, as the app's entities name them.
package com.pelrovio.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class BackendStub {

    private static final int OK = 200;
    private static final int REFUSED = 400;
    private static final int NOT_LOGGED_IN = 401;
    // ReportRewardAction codes the server acts on.
    private static final int REQUEST_START = 1;
    private static final int VIDEO_END = 5;
    // RewardScene codes whose ads pay the task super incentive and the wallet cash reward.
    private static final int SCENE_TASK_SUPER = 3;
    private static final int SCENE_WALLET = 9;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject data;
    private final HttpServer server;
    private final Map<String, User> usersByCode = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    private long nextUserId = 10001;
    private long nextToken = 1;
    private int dayOffset;

    /** Thrown by a handler to answer with a code other than 200. */
    private static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private interface Handler {
        Object handle(Call call);
    }

    /** One request: its user (null when the token is unknown), query, JSON body and headers. */
    private class Call {
        User user;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        HttpExchange exchange;

        User user() {
            if (user == null) {
                throw new Refusal(NOT_LOGGED_IN, "请先登录");
            }
            user.rollDay(today());
            return user;
        }

        int intParam(String name) {
            String value = query.get(name);
            try {
                return value == null ? 0 : Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new Refusal(REFUSED, "参数错误: " + name);
            }
        }

        String str(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    /** A reward offered to a user and not yet paid. */
    private static class Offer {
        final int type;
        final int position;
        final double amount;
        final int point;

        Offer(int type, int position, double amount, int point) {
            this.type = type;
            this.position = position;
            this.amount = amount;
            this.point = point;
        }
    }

    private static class User {
        final long id;
        String token;
        double amount;
        int point;
        double withdrawAmount;
        int exp;
        boolean starterBagShown;
        // Ad reports: actions seen per request ID, the scene of each, and verified (reward
        // granted) requests not yet spent on an award.
        final Map<String, Set<Integer>> reports = new HashMap<>();
        final Map<String, Integer> verified = new HashMap<>();
        final Set<String> spent = new HashSet<>();
        // Counters and times for the current calendar day.
        LocalDate day;
        final Map<String, Integer> counts = new HashMap<>();
        final Map<String, Long> lastTimes = new HashMap<>();
        // Offers waiting for their ad: home red packet, per task type, super incentive, wallet.
        Offer homeOffer;
        final Map<String, Offer> taskOffers = new HashMap<>();
        Offer superOffer;
        Offer cashOffer;
        // Check-in history: days with a coin withdraw, and the day the streak was last claimed.
        final TreeSet<LocalDate> signDays = new TreeSet<>();
        LocalDate lastSignClaim = LocalDate.MIN;
        final Set<String> onceWithdrawn = new HashSet<>();

        User(long id) {
            this.id = id;
        }

        void rollDay(LocalDate today) {
            if (!today.equals(day)) {
                day = today;
                counts.clear();
                lastTimes.clear();
            }
        }

        int count(String key) {
            return counts.getOrDefault(key, 0);
        }

        void inc(String key, long now) {
            counts.merge(key, 1, Integer::sum);
            lastTimes.put(key, now);
        }

        int level(int expPerLevel) {
            return 1 + exp / expPerLevel;
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();

    private BackendStub(JsonObject data, HttpServer server) {
        this.data = data;
        this.server = server;
        routes.put("POST /nm/login", this::login);
        routes.put("POST /nm/logout", this::logout);
        routes.put("GET /nm/userInfo", c -> userInfo(c.user(), true));
        routes.put("GET /nm/globalConfig", c -> globalConfig());
        routes.put("GET /nm/text", this::text);
        routes.put("GET /nm/version", this::version);
        routes.put("GET /nm/homeAvailableRed", this::homeAvailableRed);
        routes.put("GET /nm/taskAvailableRed", this::taskAvailableRed);
        routes.put("POST /nm/award/getHomeAward", this::homeAward);
        routes.put("POST /nm/award/getTaskAward", this::taskAward);
        routes.put("POST /nm/reportReward", this::reportReward);
        routes.put("GET /nm/signInfo", c -> signInfo(c.user()));
        routes.put("GET /jm/taskPage", this::taskPage);
        routes.put("POST /jm/claimReward", this::claimReward);
        routes.put("POST /jm/receiveReward", this::receiveReward);
        routes.put("GET /om/wallet", this::wallet);
        routes.put("POST /om/cashReward", this::cashReward);
        routes.put("POST /om/bonusReward", this::bonusReward);
        routes.put("POST /om/withdraw", this::withdraw);
        routes.put("POST /sdk/moku/callback", this::trialDone);
        routes.put("POST /sdk/voice/callback", this::trialDone);
        server.createContext("/", this::serve);
    }

    /** Starts on a free local port with the data file from the class path (or stubs/server). */
    public static BackendStub start() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
            BackendStub stub = new BackendStub(loadData(), server);
            server.start();
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    private static JsonObject loadData() throws IOException {
        InputStream in = BackendStub.class.getResourceAsStream("/backend-data.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get("stubs", "server", "backend-data.json"));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Moves the stand-in's calendar forward, so check-in streaks and daily limits can be tried. */
    public synchronized void passDays(int days) {
        dayOffset += days;
    }

    /** Turns the maintenance notice of the global config on or off. */
    public synchronized void setMaintain(boolean enable) {
        section("global_config").getAsJsonObject("maintain").addProperty("enable", enable);
    }

    private LocalDate today() {
        return LocalDate.now().plusDays(dayOffset);
    }

    private long now() {
        return System.currentTimeMillis() + dayOffset * 86_400_000L;
    }

    // ---------------------------------------------------------------- plumbing

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/page/")) {
                JsonElement page = data.getAsJsonObject("pages").get(path.substring("/page/".length()));
                send(exchange, page == null ? 404 : 200, "text/html; charset=utf-8",
                        page == null ? "<html><body>Not found</body></html>" : page.getAsString());
                return;
            }
            if (path.startsWith("/download/")) {
                // The stand-in has no build of the app; the file it serves only names the version.
                String name = path.substring("/download/".length());
                boolean latest = name.equals("app-" + section("version").get("version_name").getAsString() + ".apk");
                send(exchange, latest ? 200 : 404, "application/vnd.android.package-archive",
                        latest ? "stand-in package " + name : "");
                return;
            }
            Handler handler = routes.get(exchange.getRequestMethod() + " " + path);
            if (handler == null) {
                send(exchange, 404, "application/json; charset=utf-8", envelope(404, "没有这个接口: " + path, null));
                return;
            }
            String answer;
            synchronized (this) {
                Call call = new Call();
                call.exchange = exchange;
                call.user = usersByToken.get(exchange.getRequestHeaders().getFirst("token"));
                String rawQuery = exchange.getRequestURI().getRawQuery();
                if (rawQuery != null) {
                    for (String pair : rawQuery.split("&")) {
                        int eq = pair.indexOf('=');
                        if (eq > 0) {
                            call.query.put(pair.substring(0, eq),
                                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                        }
                    }
                }
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (!body.isBlank()) {
                    call.body = JsonParser.parseString(body).getAsJsonObject();
                }
                try {
                    answer = envelope(OK, "success", handler.handle(call));
                } catch (Refusal refusal) {
                    answer = envelope(refusal.code, refusal.getMessage(), null);
                }
            }
            send(exchange, 200, "application/json; charset=utf-8", answer);
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json; charset=utf-8", envelope(500, "服务器错误: " + e, null));
        }
    }

    private String envelope(int code, String msg, Object payload) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        map.put("data", payload);
        return gson.toJson(map);
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private JsonObject section(String name) {
        return data.getAsJsonObject(name);
    }

    private int num(String section, String key) {
        return section(section).get(key).getAsInt();
    }

    private JsonObject taskConfig(String type) {
        for (JsonElement e : data.getAsJsonArray("tasks")) {
            if (e.getAsJsonObject().get("type").getAsString().equals(type)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int intOf(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    private static double doubleOf(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsDouble() : 0;
    }

    private Map<String, Object> pay(User user, double amount, int point, String tip) {
        user.amount = money(user.amount + amount);
        user.point += point;
        user.exp++;
        return obj("amount", money(amount), "point", point, "tip", tip);
    }

    /** Takes one verified, unspent ad of the user (of the given scene, or any scene if 0). */
    private void spendAd(User user, String requestId, int scene) {
        if (requestId == null) {
            for (Map.Entry<String, Integer> e : user.verified.entrySet()) {
                if (!user.spent.contains(e.getKey()) && (scene == 0 || e.getValue() == scene)) {
                    requestId = e.getKey();
                    break;
                }
            }
        }
        if (requestId == null || !user.verified.containsKey(requestId)) {
            throw new Refusal(REFUSED, "请先看完视频");
        }
        if (!user.spent.add(requestId)) {
            throw new Refusal(REFUSED, "该视频的奖励已领取");
        }
    }

    // ---------------------------------------------------------------- account and config

    private Object login(Call call) {
        String code = call.str("code");
        if (code == null || code.isEmpty()) {
            throw new Refusal(REFUSED, "微信授权失败");
        }
        User user = usersByCode.get(code);
        if (user == null) {
            user = new User(nextUserId++);
            // A new account starts with the starter bag the home tab shows once.
            JsonObject bag = section("starter_bag");
            user.amount = money(doubleOf(bag, "amount"));
            user.point = intOf(bag, "point");
            usersByCode.put(code, user);
        }
        if (user.token != null) {
            usersByToken.remove(user.token);
        }
        user.token = "tk-" + user.id + "-" + (nextToken++);
        usersByToken.put(user.token, user);
        user.rollDay(today());
        return obj("token", user.token, "user_info", userInfo(user, false));
    }

    private Object logout(Call call) {
        User user = call.user();
        usersByToken.remove(user.token);
        user.token = null;
        return null;
    }

    /** The starter bag is offered until the first user info answer after sign-up, which delivers it. */
    private Map<String, Object> userInfo(User user, boolean deliverStarterBag) {
        JsonObject cfg = section("user");
        JsonObject bag = section("starter_bag");
        boolean bagEnabled = !user.starterBagShown;
        if (deliverStarterBag) {
            user.starterBagShown = true;
        }
        int expPerLevel = intOf(cfg, "exp_per_level");
        return obj("id", user.id, "amount", user.amount, "level", user.level(expPerLevel),
                "point", user.point, "super_task_interval", intOf(cfg, "super_task_interval"),
                "withdraw_amount", money(user.withdrawAmount),
                "point_tip", tip(user.point / (double) data.get("coin_rate").getAsInt(), "point"),
                "amount_tip", tip(user.amount, "red_packet"),
                "location_pop_enable", cfg.get("location_pop_enable").getAsBoolean(),
                "starter_bag", obj("amount", intOf(bag, "amount"), "enable", bagEnabled, "point", intOf(bag, "point")),
                "avatar", cfg.get("avatar").getAsString(), "exp", user.exp, "name", "用户" + user.id);
    }

    /** "可提现x元" when the balance (in yuan) reaches the smallest withdraw item of that kind. */
    private String tip(double balance, String kind) {
        double smallest = Double.MAX_VALUE;
        for (JsonElement e : section("withdraw").getAsJsonArray(kind)) {
            smallest = Math.min(smallest, e.getAsJsonObject().get("amount").getAsDouble());
        }
        return balance >= smallest ? "可提现<font color='#FF5011'>" + money(smallest) + "元</font>" : "";
    }

    private Object globalConfig() {
        JsonObject config = section("global_config").deepCopy();
        config.addProperty("user_agreement", baseUrl() + "page/agreement");
        config.addProperty("privacy_policy", baseUrl() + "page/privacy");
        JsonObject bag = section("starter_bag").deepCopy();
        bag.addProperty("enable", true);
        config.add("starter_bag", bag);
        return config;
    }

    private Object text(Call call) {
        JsonElement content = section("texts").get(String.valueOf(call.intParam("type")));
        if (content == null) {
            throw new Refusal(REFUSED, "没有该文本");
        }
        return obj("content", content.getAsString());
    }

    /** need_update follows the app's version code, sent in the "version-code" header. */
    private Object version(Call call) {
        JsonObject v = section("version");
        int latest = v.get("version_code").getAsInt();
        String sent = call.exchange.getRequestHeaders().getFirst("version-code");
        int current = 0;
        try {
            current = sent == null ? 0 : Integer.parseInt(sent);
        } catch (NumberFormatException ignored) {
            // an unreadable version counts as the oldest
        }
        return obj("version_code", latest, "version_name", v.get("version_name").getAsString(),
                "update_desc", v.get("update_desc").getAsString(), "is_force", v.get("force").getAsBoolean(),
                "need_update", latest > current, "url", baseUrl() + "download/app-" + v.get("version_name").getAsString() + ".apk");
    }

    // ---------------------------------------------------------------- ad reports

    /** Records each event; a granted reward needs the same request's start event before it. */
    private Object reportReward(Call call) {
        User user = call.user();
        String requestId = call.str("uuid");
        int action = call.body.get("action").getAsInt();
        int scene = call.body.has("scene") ? call.body.get("scene").getAsInt() : 0;
        if (requestId == null || requestId.isEmpty()) {
            throw new Refusal(REFUSED, "缺少广告请求ID");
        }
        Set<Integer> seen = user.reports.computeIfAbsent(requestId, k -> new HashSet<>());
        if (action == VIDEO_END) {
            if (!seen.contains(REQUEST_START)) {
                throw new Refusal(REFUSED, "未找到该广告请求");
            }
            if (user.verified.containsKey(requestId)) {
                throw new Refusal(REFUSED, "该视频的奖励已上报");
            }
            user.verified.put(requestId, scene);
            user.inc("ads", now());
        }
        seen.add(action);
        return obj("uuid", requestId, "action", action);
    }

    // ---------------------------------------------------------------- home red packets

    private Object homeAvailableRed(Call call) {
        User user = call.user();
        int position = call.intParam("position");
        JsonObject home = section("home");
        Offer offer;
        if (position == 2) {
            JsonObject lottery = home.getAsJsonObject("lottery");
            offer = user.count("lottery") >= intOf(lottery, "daily_limit")
                    ? new Offer(3, 2, 0, 0)
                    : new Offer(1, 2, doubleOf(lottery, "amount"), intOf(lottery, "point"));
        } else {
            int done = user.count("home");
            JsonArray awards = home.getAsJsonArray("awards");
            if (done >= intOf(home, "daily_limit")) {
                offer = new Offer(3, position, 0, 0);
            } else if ((done + 1) % intOf(home, "super_every") == 0) {
                JsonObject award = home.getAsJsonObject("super_award");
                offer = new Offer(2, position, doubleOf(award, "amount"), intOf(award, "point"));
            } else {
                JsonObject award = awards.get(Math.min(done, awards.size() - 1)).getAsJsonObject();
                offer = new Offer(1, position, doubleOf(award, "amount"), intOf(award, "point"));
            }
        }
        user.homeOffer = offer;
        String tip = offer.type == 3 ? "今日红包已领完，去做任务领更多" : "看完视频即可领取";
        return obj("type", offer.type, "position", position, "task_type", null, "flag", "",
                "amount", money(offer.amount), "point", offer.point, "tip", tip);
    }

    private Object homeAward(Call call) {
        User user = call.user();
        Offer offer = user.homeOffer;
        if (offer == null || offer.type == 3) {
            throw new Refusal(REFUSED, "没有可领取的红包");
        }
        spendAd(user, call.str("uuid"), 0);
        user.homeOffer = null;
        user.inc(offer.position == 2 ? "lottery" : "home", now());
        return pay(user, offer.amount, offer.point, "已存入钱包");
    }

    // ---------------------------------------------------------------- tasks

    /** Seconds until the task may be done again (0 when it may). */
    private int cooldown(User user, String type, int interval) {
        Long last = user.lastTimes.get("task:" + type);
        return last == null ? 0 : (int) Math.max(0, interval - (now() - last) / 1000);
    }

    private Object taskAvailableRed(Call call) {
        User user = call.user();
        String type = call.query.get("task_type");
        JsonObject cfg = "top_incentive".equals(type) ? section("top") : taskConfig(type);
        if (cfg == null) {
            throw new Refusal(REFUSED, "没有这个任务");
        }
        switch (type) {
            case "top_incentive":
                if (user.count("task:top_incentive") >= intOf(cfg, "daily_limit")) {
                    throw new Refusal(REFUSED, "今日已完成，明天再来");
                }
                if (cooldown(user, type, intOf(cfg, "interval")) > 0) {
                    throw new Refusal(REFUSED, "请稍后再试");
                }
                break;
            case "ladder_incentive":
                Map<String, Object> ladder = daily(user, cfg);
                if ((int) ladder.get("status") != 2 || (int) ladder.get("stage") != call.intParam("pk_id")) {
                    throw new Refusal(REFUSED, "请先完成首页红包任务");
                }
                break;
            case "watch_advert":
            case "carve_up":
            case "surprise_gift":
                Map<String, Object> task = daily(user, cfg);
                if ((int) task.get("status") != 2) {
                    throw new Refusal(REFUSED, "今日已完成，明天再来");
                }
                if ((int) task.get("cd_time") > 0) {
                    throw new Refusal(REFUSED, "请稍后再试");
                }
                break;
            default:
                throw new Refusal(REFUSED, "该任务没有视频红包");
        }
        Offer offer = new Offer(1, 0, doubleOf(cfg, "amount"), intOf(cfg, "point"));
        user.taskOffers.put(type, offer);
        return obj("type", 1, "position", 0, "task_type", type, "flag", "",
                "amount", money(offer.amount), "point", offer.point, "tip", "看完视频即可领取");
    }

    private Object taskAward(Call call) {
        User user = call.user();
        String type = call.str("type");
        Offer offer = type == null ? null : user.taskOffers.get(type);
        if ("moku".equals(type) || "voice".equals(type)) {
            int status = (int) daily(user, taskConfig(type)).get("status");
            if (status != 2) {
                throw new Refusal(REFUSED, status == 3 ? "今日奖励已领取" : "请先完成任务");
            }
            user.inc("task:" + type, now());
            return pay(user, doubleOf(taskConfig(type), "amount"), 0, "已存入钱包");
        }
        if (offer == null) {
            throw new Refusal(REFUSED, "没有可领取的奖励");
        }
        spendAd(user, call.str("uuid"), 0);
        user.taskOffers.remove(type);
        user.inc("task:" + type, now());
        return pay(user, offer.amount, offer.point, "已存入钱包");
    }

    /** One daily task row with progress and status (0 wait, 1 go, 2 take, 3 tomorrow). */
    private Map<String, Object> daily(User user, JsonObject cfg) {
        String type = cfg.get("type").getAsString();
        int current;
        int total = intOf(cfg, "total");
        int status;
        int stage = 0;
        int cd = 0;
        switch (type) {
            case "watch_advert":
                // Every watched reward ad counts, the task's own ones included.
                current = user.count("ads");
                status = current >= total ? 3 : 2;
                cd = status == 2 ? cooldown(user, type, intOf(cfg, "interval")) : 0;
                break;
            case "carve_up":
            case "surprise_gift":
                current = user.count("task:" + type);
                status = current >= total ? 3 : 2;
                cd = status == 2 ? cooldown(user, type, intOf(cfg, "interval")) : 0;
                break;
            case "super_incentive":
                current = user.count("task:" + type);
                status = current >= total ? 3 : 1;
                break;
            case "ladder_incentive":
                JsonArray stages = cfg.getAsJsonArray("stages");
                int claimed = user.count("task:" + type);
                current = user.count("home");
                if (claimed >= stages.size()) {
                    total = stages.get(stages.size() - 1).getAsInt();
                    status = 3;
                } else {
                    total = stages.get(claimed).getAsInt();
                    stage = claimed + 1;
                    status = current >= total ? 2 : 1;
                }
                current = Math.min(current, total);
                break;
            case "advance":
                total = intOf(cfg, "target");
                current = (int) user.amount;
                status = user.amount >= total ? 2 : 1;
                break;
            default:
                // moku and voice: done in other apps, whose services tell the server (trialDone).
                current = Math.min(user.count("done:" + type), total);
                status = user.count("task:" + type) > 0 ? 3 : current >= total ? 2 : 1;
        }
        return obj("desc", cfg.get("desc").getAsString(), "pop_text", "", "status", status, "subtask", null,
                "title", cfg.get("title").getAsString(), "type", type, "flag", "",
                "progress_current", current, "progress_total", total, "stage", stage,
                "award_type", intOf(cfg, "award_type"), "cd_time", cd);
    }

    private Object taskPage(Call call) {
        User user = call.user();
        List<Object> tasks = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("tasks")) {
            tasks.add(daily(user, e.getAsJsonObject()));
        }
        JsonObject top = section("top");
        int need = intOf(top, "need_point");
        int rate = data.get("coin_rate").getAsInt();
        int status;
        int countdown = 0;
        String button;
        if (user.point >= need) {
            status = 1;
            button = "立即提现";
        } else if (user.count("task:top_incentive") >= intOf(top, "daily_limit")) {
            status = 2;
            button = "明日再来";
        } else {
            status = 0;
            countdown = cooldown(user, "top_incentive", intOf(top, "interval"));
            button = "看视频领金币";
        }
        String progressTip = user.point >= need ? "金币已够，可提现<font color='#FF5011'>" + doubleOf(top, "withdraw_cash") + "元</font>"
                : "再得<font color='#FF5011'>" + (need - user.point) + "</font>金币可提现<font color='#FF5011'>"
                + doubleOf(top, "withdraw_cash") + "元</font>";
        Map<String, Object> topRow = obj("btn_text", button, "convert_cash", 1, "convert_point", rate,
                "need_point", need, "progress_current", Math.min(user.point, need), "progress_tip", progressTip,
                "progress_total", need, "status", status, "withdraw_cash", doubleOf(top, "withdraw_cash"),
                "countdown", countdown, "type", "top_incentive");
        return obj("tasks", tasks, "top", topRow);
    }

    /** The app-trial or voice-ad service's notice that a user finished that task today. */
    private Object trialDone(Call call) {
        String type = call.query.get("task_type");
        for (User user : usersByCode.values()) {
            if (String.valueOf(user.id).equals(call.query.get("user_id")) && taskConfig(type) != null) {
                user.rollDay(today());
                user.inc("done:" + type, now());
                return null;
            }
        }
        throw new Refusal(REFUSED, "没有这个用户或任务");
    }

    /** Offers the super incentive; receiveReward pays it after its ad. */
    private Object claimReward(Call call) {
        User user = call.user();
        JsonObject cfg = taskConfig("super_incentive");
        if (user.count("task:super_incentive") >= intOf(cfg, "total")) {
            throw new Refusal(REFUSED, "今日超级激励已领完");
        }
        user.superOffer = new Offer(1, 0, doubleOf(cfg, "amount"), intOf(cfg, "point"));
        return obj("amount", money(user.superOffer.amount), "point", user.superOffer.point, "tip", "看完视频即可领取");
    }

    private Object receiveReward(Call call) {
        User user = call.user();
        Offer offer = user.superOffer;
        if (offer == null) {
            throw new Refusal(REFUSED, "没有可领取的奖励");
        }
        spendAd(user, null, SCENE_TASK_SUPER);
        user.superOffer = null;
        user.inc("task:super_incentive", now());
        return pay(user, offer.amount, offer.point, "超级激励已存入钱包");
    }

    // ---------------------------------------------------------------- wallet

    private Object cashReward(Call call) {
        User user = call.user();
        JsonObject cfg = section("super_red");
        if (user.count("super") >= intOf(cfg, "daily_limit")) {
            throw new Refusal(REFUSED, "今日超级红包已领完");
        }
        user.cashOffer = new Offer(2, 0, doubleOf(cfg, "amount"), intOf(cfg, "point"));
        return obj("amount", money(user.cashOffer.amount), "point", user.cashOffer.point, "tip", "看完视频即可领取");
    }

    private Object bonusReward(Call call) {
        User user = call.user();
        Offer offer = user.cashOffer;
        if (offer == null) {
            throw new Refusal(REFUSED, "没有可领取的奖励");
        }
        spendAd(user, null, SCENE_WALLET);
        user.cashOffer = null;
        user.inc("super", now());
        return pay(user, offer.amount, offer.point, "超级红包已存入钱包");
    }

    /** Consecutive check-in days ending today (or yesterday) since the last claim. */
    private int streak(User user) {
        LocalDate day = today();
        if (!user.signDays.contains(day)) {
            day = day.minusDays(1);
        }
        int streak = 0;
        while (user.signDays.contains(day) && day.isAfter(user.lastSignClaim)) {
            streak++;
            day = day.minusDays(1);
        }
        return streak;
    }

    private int conditionProgress(User user, String type) {
        switch (type) {
            case "level":
                return user.level(intOf(section("user"), "exp_per_level"));
            case "sign_day":
                return streak(user);
            case "point":
                return user.point;
            case "red_packet":
                return user.count("home");
            case "super":
                return user.count("super");
            default:
                return 0;
        }
    }

    private List<Object> withdrawItems(User user, String kind) {
        List<Object> items = new ArrayList<>();
        for (JsonElement e : section("withdraw").getAsJsonArray(kind)) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("once").getAsBoolean() && user.onceWithdrawn.contains(kind + item.get("amount").getAsDouble())) {
                continue;
            }
            JsonObject cond = item.getAsJsonObject("condition");
            int total = intOf(cond, "total");
            int current = Math.min(conditionProgress(user, cond.get("type").getAsString()), total);
            items.add(obj("amount", item.get("amount").getAsDouble(), "flag", item.get("flag").getAsString(),
                    "task", obj("desc", cond.get("desc").getAsString(), "is_complete", current >= total,
                            "pop_text", cond.get("pop_text").getAsString(), "progress_current", current,
                            "progress_total", total, "type", cond.get("type").getAsString())));
        }
        return items;
    }

    private Object wallet(Call call) {
        User user = call.user();
        int rate = data.get("coin_rate").getAsInt();
        return obj("userinfo", userInfo(user, false),
                "point", obj("balance", user.point, "balance_cash", money(user.point / (double) rate),
                        "list", withdrawItems(user, "point")),
                "red_packet", obj("balance", user.amount, "list", withdrawItems(user, "red_packet")));
    }

    private Object withdraw(Call call) {
        User user = call.user();
        double amount = call.body.get("amount").getAsDouble();
        String type = call.str("type");
        if ("sign".equals(type)) {
            return signWithdraw(user, amount);
        }
        String kind = "point".equals(type) || "red_packet".equals(type) ? type : null;
        if (kind == null) {
            throw new Refusal(REFUSED, "提现类型错误");
        }
        Map<String, Object> item = null;
        for (Object o : withdrawItems(user, kind)) {
            @SuppressWarnings("unchecked")
            Map<String, Object> candidate = (Map<String, Object>) o;
            if (Math.abs((double) candidate.get("amount") - amount) < 1e-6) {
                item = candidate;
            }
        }
        if (item == null) {
            throw new Refusal(REFUSED, "该提现档位不可用");
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> task = (Map<String, Object>) item.get("task");
        if (!(boolean) task.get("is_complete")) {
            throw new Refusal(REFUSED, "提现条件未满足：" + task.get("pop_text"));
        }
        if (kind.equals("point")) {
            int cost = (int) Math.round(amount * data.get("coin_rate").getAsInt());
            if (user.point < cost) {
                throw new Refusal(REFUSED, "金币不足");
            }
            user.point -= cost;
            // A coin withdraw is the day's check-in.
            user.inc("withdraw:point", now());
            user.signDays.add(today());
        } else {
            if (user.amount + 1e-9 < amount) {
                throw new Refusal(REFUSED, "余额不足");
            }
            user.amount = money(user.amount - amount);
        }
        for (JsonElement e : section("withdraw").getAsJsonArray(kind)) {
            JsonObject cfg = e.getAsJsonObject();
            if (cfg.get("once").getAsBoolean() && Math.abs(cfg.get("amount").getAsDouble() - amount) < 1e-6) {
                user.onceWithdrawn.add(kind + cfg.get("amount").getAsDouble());
            }
        }
        user.withdrawAmount = money(user.withdrawAmount + amount);
        return obj("amount", amount, "type", type);
    }

    // ---------------------------------------------------------------- check-in

    private Object signInfo(User user) {
        JsonObject cfg = section("sign");
        JsonArray amounts = cfg.getAsJsonArray("amounts");
        int days = amounts.size();
        int streak = streak(user);
        LocalDate today = today();
        boolean signedToday = user.signDays.contains(today) && today.isAfter(user.lastSignClaim);
        int need = intOf(cfg, "need_withdraw_num");
        int done = user.count("withdraw:point");
        boolean complete = done >= need;
        int status;
        double amount;
        double tomorrow;
        if (today.equals(user.lastSignClaim)) {
            status = 3;
            amount = 0;
            tomorrow = amounts.get(0).getAsDouble();
        } else if (!signedToday) {
            status = 1;
            amount = amounts.get(Math.min(streak, days - 1)).getAsDouble();
            tomorrow = amounts.get(Math.min(streak + 1, days - 1)).getAsDouble();
        } else {
            amount = amounts.get(Math.min(streak, days) - 1).getAsDouble();
            tomorrow = amounts.get(Math.min(streak, days - 1)).getAsDouble();
            status = streak >= days ? 5 : streak >= intOf(cfg, "claim_from_day") ? 4 : 2;
        }
        List<Object> daily = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            daily.add(obj("status", i < streak ? 1 : 0, "title", "第" + (i + 1) + "天"));
        }
        int signedUsers = 0;
        for (User u : usersByCode.values()) {
            if (u.signDays.contains(today)) {
                signedUsers++;
            }
        }
        return obj("total_amount", amounts.get(days - 1).getAsDouble(), "daily", daily,
                "button", obj("status", status, "amount", amount, "tomorrow_amount", tomorrow,
                        "need_withdraw_num", Math.max(0, need - done), "is_complete", complete),
                "condition", obj("progress_total", need, "progress_current", Math.min(done, need), "is_complete", complete),
                "total_user", intOf(cfg, "user_base") + signedUsers);
    }

    /** Claims today's check-in amount (button status 4 or 5) and starts the streak again. */
    private Object signWithdraw(User user, double amount) {
        @SuppressWarnings("unchecked")
        Map<String, Object> button = (Map<String, Object>) ((Map<String, Object>) signInfo(user)).get("button");
        int status = (int) button.get("status");
        if (status != 4 && status != 5) {
            throw new Refusal(REFUSED, status == 3 ? "今天已领取，明天再来" : "打卡未完成，暂不可领取");
        }
        if (!(boolean) button.get("is_complete")) {
            throw new Refusal(REFUSED, "请先完成" + button.get("need_withdraw_num") + "次金币提现");
        }
        if (Math.abs((double) button.get("amount") - amount) > 1e-6) {
            throw new Refusal(REFUSED, "领取金额不符");
        }
        user.lastSignClaim = today();
        user.withdrawAmount = money(user.withdrawAmount + amount);
        return obj("amount", amount, "type", "sign");
    }
}
