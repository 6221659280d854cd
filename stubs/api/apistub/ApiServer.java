/*
 * A stand-in for the app's HTTP API server, which can't be had here.
 *
 * It listens on 127.0.0.1 only, answers POST /api/<name> requests whose body is
 * multipart/form-data (text parts), and keeps all state in memory. All initial
 * state comes from a seed JSON file (stubs/api/seed.json); every answer is
 * computed from that state. Each answer is HTTP 200 with a JSON body
 * {"code":..., "msg":"...", "data":...}; code 200 means success.
 *
 * Start: apistub.ApiServer [port] [seedPath] (the README gives the command)
 */
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class ApiServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter STEP_TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.of("Asia/Shanghai"));
    private static final String[] BNAMES = {"可研", "节能", "水保", "稳评", "交通影响评价"};
    private static final String[] DETAIL_FIELDS = {"type", "name", "content", "description", "address",
            "address_content", "money", "progress", "guess_time", "effect", "department", "username",
            "mobile", "land_area", "house_area", "demolition", "opening", "contract", "more"};
    private static final Pattern BOUNDARY = Pattern.compile("(?i)boundary=(\"?)([^\";]+)\\1");
    private static final Pattern PART_NAME =
            Pattern.compile("(?i)content-disposition:[^\r\n]*;\\s*name=\"([^\"]*)\"");
    private static final int PAGE_SIZE = 10;

    private final HttpServer http;
    private final JsonObject seed;
    private final Map<String, JsonObject> tokens = new HashMap<>();      // login token -> user
    private final Map<String, String> resetTokens = new HashMap<>();     // reset token -> phone
    private final Map<String, String> codes = new HashMap<>();           // phone|kind -> code
    private final SecureRandom random = new SecureRandom();
    private int nextOrderId = 1;

    /** A failed call: answered as {"code":code,"msg":message,"data":""}. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    private ApiServer(HttpServer http, JsonObject seed) {
        this.http = http;
        this.seed = seed;
        for (JsonElement u : seed.getAsJsonArray("users")) {
            for (JsonElement o : list(u.getAsJsonObject(), "orders")) {
                nextOrderId = Math.max(nextOrderId, o.getAsJsonObject().get("id").getAsInt() + 1);
            }
        }
    }

    public static ApiServer start(int port, String seedPath) throws IOException {
        JsonObject seed;
        try (Reader r = Files.newBufferedReader(Path.of(seedPath), UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            throw new IOException("bad seed file " + seedPath, e);
        }
        HttpServer http = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ApiServer server = new ApiServer(http, seed);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String seedPath = args.length > 1 ? args[1] : "stubs/api/seed.json";
        ApiServer server = start(port, seedPath);
        System.out.println("ApiServer listening on http://127.0.0.1:" + server.port() + "/api/");
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        JsonObject reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> form = parseForm(ex.getRequestHeaders().getFirst("Content-Type"), body);
            synchronized (this) {
                reply = dispatch(ex.getRequestURI().getPath(), form);
            }
        } catch (Fail f) {
            reply = reply(f.code, f.getMessage(), "");
        } catch (RuntimeException e) {
            reply = reply(500, "服务器内部错误", "");
        }
        byte[] out = GSON.toJson(reply).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Text fields of a multipart/form-data body; an empty body gives no fields. */
    static Map<String, String> parseForm(String contentType, byte[] body) {
        Map<String, String> form = new LinkedHashMap<>();
        if (body.length == 0) return form;
        String ct = contentType == null ? "" : contentType;
        Matcher b = BOUNDARY.matcher(ct);
        if (!ct.toLowerCase(Locale.ROOT).startsWith("multipart/form-data") || !b.find()) throw new Fail(400, "请求格式错误");
        String text = new String(body, ISO_8859_1);   // one char per byte, so indexes are byte offsets
        String delim = "--" + b.group(2);
        int pos = text.indexOf(delim);
        if (pos < 0) throw new Fail(400, "请求格式错误");
        while (true) {
            pos += delim.length();
            if (text.startsWith("--", pos)) return form;  // closing delimiter
            int headEnd = text.indexOf("\r\n\r\n", pos);
            int next = headEnd < 0 ? -1 : text.indexOf("\r\n" + delim, headEnd + 4);
            if (next < 0) throw new Fail(400, "请求格式错误");
            Matcher n = PART_NAME.matcher(text.substring(pos, headEnd));
            if (n.find()) form.put(utf8(n.group(1)), utf8(text.substring(headEnd + 4, next)));
            pos = next + 2;
        }
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(ISO_8859_1), UTF_8);
    }

    private JsonObject dispatch(String path, Map<String, String> f) {
        String name = path.startsWith("/api/") ? path.substring(5) : "";
        if (name.matches("createOrder[1-5]")) return createOrder(name.charAt(11) - '0', user(f), f);
        switch (name) {
            case "login": return login(f);
            case "getCode": return getCode(f);
            case "findPwd": return findPwd(f);
            case "findPwd2": return findPwd2(f);
            case "xieyi1": return ok(seed.get("service_agreement"), "请求成功");
            case "xieyi2": return ok(seed.get("privacy_policy"), "请求成功");
            case "xieyi3": return ok(seed.get("join_agreement"), "请求成功");
            case "homeData": user(f); return homeData();
            case "article": user(f); return article(f);
            case "isJoin": return ok(obj("status", str(user(f), "status")), "请求成功");
            case "personalJoin": return join(user(f), f, "personal");
            case "companyJoin": return join(user(f), f, "company");
            case "msgNum": return msgNum(user(f));
            case "noticeList": return noticeList(user(f));
            case "getUserInfo": {
                JsonObject u = user(f);
                return ok(obj("user_name", str(u, "user_name"), "head_img", str(u, "head_img")), "请求成功");
            }
            case "servicePhone": user(f); return ok(obj("phone", str(seed, "service_phone")), "请求成功");
            case "orderList": return orderList(user(f), f);
            case "orderDetails": return orderDetails(user(f), f);
            case "processList": return processList(user(f), f);
            default: throw new Fail(404, "接口不存在");
        }
    }

    // ---- endpoints ----

    private JsonObject login(Map<String, String> f) {
        JsonObject u = findUser(get(f, "phone"));
        if (u == null || !str(u, "password").equals(get(f, "password"))) throw new Fail(400, "账号或密码错误");
        return ok(obj("token", newToken(u)), "登录成功");
    }

    private JsonObject getCode(Map<String, String> f) {
        String phone = get(f, "phone");
        if (!phone.matches("\\d{11}")) throw new Fail(400, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone + "|" + get(f, "sms_sign"), code);
        System.out.println("SMS to " + phone + ": " + code);
        return ok(obj(), "发送成功");
    }

    /** The code last sent by SMS to phone for kind (the sms_sign), or null: stands in for reading the message. */
    public String sentCode(String phone, String kind) {
        return codes.get(phone + "|" + kind);
    }

    private JsonObject findPwd(Map<String, String> f) {
        String phone = get(f, "phone");
        if (findUser(phone) == null || !takeCode(phone, "edit_pwd", get(f, "verify"))) {
            throw new Fail(400, "验证码错误");
        }
        String reset = UUID.randomUUID().toString();
        resetTokens.put(reset, phone);
        return ok(obj("phone", phone, "token", reset), "验证成功");
    }

    private JsonObject findPwd2(Map<String, String> f) {
        String reset = get(f, "token");
        String phone = resetTokens.get(reset);
        if (phone == null || !(get(f, "phone").isEmpty() || get(f, "phone").equals(phone))) {
            throw new Fail(400, "验证已失效，请重新获取验证码");
        }
        if (get(f, "password").isEmpty()) throw new Fail(400, "请输入新密码");
        JsonObject u = findUser(phone);
        u.addProperty("password", get(f, "password"));
        resetTokens.remove(reset);
        return ok(obj("token", newToken(u)), "密码修改成功");
    }

    private JsonObject homeData() {
        JsonArray articles = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject item = obj("title", str(a, "title"), "description", str(a, "description"),
                    "thumb", str(a, "thumb"));
            item.addProperty("article_id", a.get("article_id").getAsInt());
            articles.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("banner_list", seed.getAsJsonArray("banners").deepCopy());
        data.add("article_list", articles);
        data.add("notice_list", seed.getAsJsonArray("home_notices").deepCopy());
        return ok(data, "请求成功");
    }

    private JsonObject article(Map<String, String> f) {
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "article_id").equals(get(f, "id"))) {
                return ok(obj("title", str(a, "title"), "content", str(a, "content")), "请求成功");
            }
        }
        throw new Fail(400, "文章不存在");
    }

    private JsonObject join(JsonObject user, Map<String, String> f, String kind) {
        if (!takeCode(get(f, "mobile"), kind, get(f, "verify"))) throw new Fail(400, "验证码错误");
        JsonObject application = new JsonObject();
        f.forEach((k, v) -> {
            if (!k.equals("token") && !k.equals("verify")) application.addProperty(k, v);
        });
        application.addProperty("kind", kind);
        application.addProperty("create_time", now());
        user.add("join", application);
        user.addProperty("status", "2");
        return ok("", "提交成功");
    }

    private JsonObject msgNum(JsonObject user) {
        int unread = 0;
        for (JsonElement n : list(user, "notices")) {
            if (!str(n.getAsJsonObject(), "read").equals("true")) unread++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("nums", unread);
        return ok(data, "请求成功");
    }

    private JsonObject noticeList(JsonObject user) {
        List<JsonObject> notices = objects(list(user, "notices"));
        notices.sort(Comparator.comparingLong((JsonObject n) -> n.get("create_time").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject n : notices) {
            JsonObject item = obj("process", str(n, "process"));
            item.addProperty("o_id", n.get("o_id").getAsInt());
            item.addProperty("create_time", n.get("create_time").getAsLong());
            out.add(item);
            n.addProperty("read", true);
        }
        return ok(wrap(out), "请求成功");
    }

    private JsonObject createOrder(int form, JsonObject user, Map<String, String> f) {
        if (get(f, "name").isEmpty() || get(f, "username").isEmpty() || get(f, "mobile").isEmpty()) {
            throw new Fail(400, "请填写完整信息");
        }
        JsonObject order = new JsonObject();
        f.forEach((k, v) -> {
            if (!k.equals("token")) order.addProperty(k, v);
        });
        order.addProperty("id", nextOrderId++);
        order.addProperty("bname", BNAMES[form - 1]);
        order.addProperty("status", 0);
        order.addProperty("create_time", now());
        order.add("steps", new JsonArray());
        list(user, "orders").add(order);
        return ok("", "下单成功");
    }

    private JsonObject orderList(JsonObject user, Map<String, String> f) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(get(f, "page")));
        } catch (NumberFormatException ignored) {
            // no or bad page: first page
        }
        String title = get(f, "title");
        String status = get(f, "status");
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject o : objects(list(user, "orders"))) {
            if ((status.isEmpty() || str(o, "status").equals(status)) && str(o, "name").contains(title)) {
                orders.add(o);
            }
        }
        orders.sort(Comparator.comparingLong((JsonObject o) -> o.get("create_time").getAsLong())
                .thenComparingInt(o -> o.get("id").getAsInt()).reversed());
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(orders.size(), page * PAGE_SIZE); i++) {
            JsonObject o = orders.get(i);
            JsonObject item = obj("name", str(o, "name"), "username", str(o, "username"),
                    "mobile", str(o, "mobile"), "bname", str(o, "bname"));
            item.addProperty("id", o.get("id").getAsInt());
            out.add(item);
        }
        return ok(wrap(out), "请求成功");
    }

    private JsonObject orderDetails(JsonObject user, Map<String, String> f) {
        JsonObject order = findOrder(user, get(f, "id"));
        JsonObject data = new JsonObject();
        for (String k : order.keySet()) {
            if (!k.equals("steps")) data.addProperty(k, str(order, k));
        }
        for (String k : DETAIL_FIELDS) {
            if (!data.has(k)) data.addProperty(k, "");
        }
        long latest = 0;
        for (JsonElement s : list(order, "steps")) {
            latest = Math.max(latest, s.getAsJsonObject().get("time").getAsLong());
        }
        data.addProperty("process", latest);
        return ok(data, "请求成功");
    }

    private JsonObject processList(JsonObject user, Map<String, String> f) {
        List<JsonObject> steps = objects(list(findOrder(user, get(f, "id")), "steps"));
        steps.sort(Comparator.comparingLong((JsonObject s) -> s.get("time").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject s : steps) {
            out.add(obj("sort", STEP_TIME.format(Instant.ofEpochSecond(s.get("time").getAsLong())),
                    "process", str(s, "text")));
        }
        return ok(wrap(out), "请求成功");
    }

    // ---- state helpers ----

    private JsonObject user(Map<String, String> f) {
        JsonObject u = tokens.get(get(f, "token"));
        if (u == null) throw new Fail(300, "请重新登录");
        return u;
    }

    private JsonObject findUser(String phone) {
        for (JsonElement e : seed.getAsJsonArray("users")) {
            if (str(e.getAsJsonObject(), "phone").equals(phone)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject findOrder(JsonObject user, String id) {
        for (JsonObject o : objects(list(user, "orders"))) {
            if (str(o, "id").equals(id)) return o;
        }
        throw new Fail(400, "订单不存在");
    }

    private String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user);
        return token;
    }

    /** True (and the code is used up) when verify is the code last sent to phone for kind. */
    private boolean takeCode(String phone, String kind, String verify) {
        String key = phone + "|" + kind;
        if (verify.isEmpty() || !verify.equals(codes.get(key))) return false;
        codes.remove(key);
        return true;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- JSON helpers ----

    /** The array o[key], created empty when missing. */
    private static JsonArray list(JsonObject o, String key) {
        if (!(o.get(key) instanceof JsonArray)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    /** o[key] as a string; "" when missing or null. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String get(Map<String, String> f, String key) {
        return f.getOrDefault(key, "");
    }

    private static JsonObject obj(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) o.addProperty(keyValues[i], keyValues[i + 1]);
        return o;
    }

    private static JsonObject wrap(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("data", list);
        return o;
    }

    private static JsonObject ok(Object data, String msg) {
        return reply(200, msg, data);
    }

    private static JsonObject reply(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? ((JsonElement) data).deepCopy() : GSON.toJsonTree(data));
        return o;
    }
}
