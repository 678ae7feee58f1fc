// Stand-in for the app's server, which can't be had: a small working server on plain JDK (com.sun.net.httpserver).
// It listens on 127.0.0.1 ports 80 (http) and 443 (https, with the key the build makes), takes form, multipart and
// JSON bodies, dispatches on the "method" value compared as an opaque string, and answers {code, msg, data}
// (code 1 is success) from a JSON data file and the state it keeps: users, sessions, VIP periods, likes, reports,
// search history, sign-ins, orders, codes and uploads. Payment orders are created but never paid.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class FishServer {
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final int PAGE_SIZE = 4;

    private final JsonObject data;
    private final Path uploads;
    private final Map<String, BiFunction<Map<String, String>, Map<String, Path>, Reply>> methods = new HashMap<>();

    // state
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<Integer, LocalDate> vipUntil = new HashMap<>();
    private final Map<Integer, Set<Integer>> likes = new HashMap<>();
    private final Map<Integer, Integer> views = new HashMap<>();
    private final List<String> reports = new ArrayList<>();
    private final Map<Integer, List<String>> history = new HashMap<>();
    private final Map<Integer, Set<LocalDate>> signIns = new HashMap<>();
    private final Map<Integer, Set<YearMonth>> awards = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> spots = new ArrayList<>();
    private final Map<Integer, Set<Integer>> invalidMarks = new HashMap<>();
    private final Set<Integer> shareAwards = new HashSet<>();
    private final Map<Integer, List<JsonObject>> places = new HashMap<>();
    private final Random random = new Random();

    /** A reply: code 1 with data, or another code with a message. */
    record Reply(int code, String msg, Object data) {
        static Reply ok(String msg, Object data) {
            return new Reply(1, msg, data);
        }

        static Reply fail(String msg) {
            return new Reply(0, msg, null);
        }
    }

    public FishServer(Path dataFile) throws IOException {
        // The data file is read once and never written back, and every map and list of this class
        // lives only in memory, so accounts, sessions, sign-ins, spots and the rest start over at
        // each run, unlike the app's server, which keeps accounts between runs.
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        uploads = Files.createTempDirectory("fish-uploads");
        for (JsonElement u : data.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject().deepCopy();
            users.put(user.get("id").getAsInt(), user);
            vipUntil.put(user.get("id").getAsInt(), LocalDate.now().plusDays(user.get("vip_days").getAsInt() - 1L));
            // a sample user may come with this month's first days already signed
            int signed = user.has("month_sign_days") ? user.get("month_sign_days").getAsInt() : 0;
            for (int d = 1; d <= signed; d++) {
                signIns.computeIfAbsent(user.get("id").getAsInt(), k -> new HashSet<>()).add(LocalDate.now().withDayOfMonth(d));
            }
        }
        for (JsonElement spot : data.getAsJsonArray("spots")) spots.add(spot.getAsJsonObject().deepCopy());
        register();
    }

    /** Serves the data file (the sample unless given) on ports 80 and 443 until the process ends. */
    public static void main(String[] args) throws Exception {
        FishServer server = new FishServer(Path.of(args.length > 0 ? args[0] : "stubs/sample-data.json"));
        // Both listeners bind to the loopback interface only, so only clients on this machine can
        // reach them, unlike the app's public server.
        server.serve(HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0));
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext(Path.of(args.length > 1 ? args[1] : "target/server/server.p12"))));
        server.serve(https);
        System.out.println("server: listening on 127.0.0.1:80 and :443");
        Thread.currentThread().join();
    }

    private static SSLContext sslContext(Path keyStore) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore.toFile())) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private void serve(HttpServer server) {
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "fish-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    // ------------------------------------------------------------------ HTTP
    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/uploads/")) {
                Path file = uploads.resolve(path.substring("/uploads/".length()).replace("/", ""));
                send(ex, Files.exists(file) ? 200 : 404, Files.exists(file) ? Files.readAllBytes(file) : new byte[0], "image/jpeg");
                return;
            }
            Map<String, String> fields = new HashMap<>();
            Map<String, Path> files = new HashMap<>();
            readBody(ex, fields, files);
            Reply reply;
            var handler = methods.get(fields.getOrDefault("method", ""));
            synchronized (this) {
                reply = handler == null ? Reply.fail("未知的接口") : handler.apply(fields, files);
            }
            JsonObject out = new JsonObject();
            out.addProperty("code", reply.code());
            out.addProperty("msg", reply.msg());
            out.add("data", reply.data() == null ? new JsonArray() : GSON.toJsonTree(reply.data()));
            send(ex, 200, GSON.toJson(out).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, ("{\"code\":0,\"msg\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8), "application/json");
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private void readBody(HttpExchange ex, Map<String, String> fields, Map<String, Path> files) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), fields, files);
        } else if (type.startsWith("application/json")) {
            JsonObject json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            for (var e : json.entrySet()) fields.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        } else {
            String text = new String(body, StandardCharsets.UTF_8);
            if (ex.getRequestURI().getRawQuery() != null) text = ex.getRequestURI().getRawQuery() + "&" + text;
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                fields.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private void parseMultipart(byte[] body, String boundary, Map<String, String> fields, Map<String, Path> files) throws IOException {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2; // after CRLF
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (filename != null) {
                String ext = filename.contains(".") ? filename.substring(filename.lastIndexOf('.')) : ".jpg";
                Path file = uploads.resolve(UUID.randomUUID().toString().replace("-", "") + ext);
                Files.write(file, content);
                files.put(name, file);
            } else if (name != null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ helpers
    private Integer userOf(Map<String, String> f) {
        Integer id = sessions.get(f.getOrDefault("session_key", ""));
        return id != null && users.containsKey(id) ? id : null;
    }

    /** Adds days to the user's VIP period, counting from today when it has run out. */
    private void extendVip(int user, int days) {
        LocalDate from = vipUntil.get(user).isBefore(LocalDate.now()) ? LocalDate.now().minusDays(1) : vipUntil.get(user);
        vipUntil.put(user, from.plusDays(days));
    }

    private static Reply notSignedIn() {
        return new Reply(-100, "登录已失效，请重新登录", null);
    }

    private int level(Integer user) {
        return user != null && !vipUntil.get(user).isBefore(LocalDate.now()) ? 2 : 1;
    }

    private static int integer(Map<String, String> f, String key, int fallback) {
        try {
            return Integer.parseInt(f.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String masked(String mobile) {
        return mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    private JsonObject nearestCity(Map<String, String> f) {
        double lat = Double.parseDouble(f.getOrDefault("lat", "0")), lng = Double.parseDouble(f.getOrDefault("lng", "0"));
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement c : data.getAsJsonArray("cities")) {
            JsonObject city = c.getAsJsonObject();
            double d = Math.pow(city.get("lat").getAsDouble() - lat, 2) + Math.pow(city.get("lng").getAsDouble() - lng, 2);
            if (d < bestDistance) {
                bestDistance = d;
                best = city;
            }
        }
        return best;
    }

    private static Map<String, Object> page(List<?> all, int page) {
        int last = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = Math.min(all.size(), (Math.max(page, 1) - 1) * PAGE_SIZE);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("current_page", page);
        out.put("last_page", last);
        out.put("per_page", PAGE_SIZE);
        out.put("total", all.size());
        out.put("data", all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
        return out;
    }

    private List<JsonObject> articles() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement a : data.getAsJsonArray("articles")) out.add(a.getAsJsonObject());
        return out;
    }

    private JsonObject article(int id) {
        return articles().stream().filter(a -> a.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    private int supportNumber(JsonObject article) {
        int id = article.get("id").getAsInt();
        return article.get("support_number").getAsInt() + (int) likes.values().stream().filter(s -> s.contains(id)).count();
    }

    /** An article as a list row: model 2 in the feed. */
    private Map<String, Object> row(JsonObject a, Integer user) {
        Map<String, Object> out = new LinkedHashMap<>();
        int id = a.get("id").getAsInt();
        out.put("id", id);
        out.put("images", a.get("images"));
        out.put("is_support", user != null && likes.getOrDefault(user, Set.of()).contains(id));
        out.put("model", 2);
        out.put("pic", "");
        out.put("support_number", supportNumber(a));
        out.put("title", a.get("title").getAsString());
        out.put("type", a.get("cate_id").getAsInt());
        out.put("url", "");
        out.put("views", a.get("views").getAsInt() + views.getOrDefault(id, 0));
        return out;
    }

    private List<Object> hourRows(JsonArray hours) {
        List<Object> out = new ArrayList<>();
        for (JsonElement h : hours) out.add(h);
        return out;
    }

    // ------------------------------------------------------------------ the methods
    /**
     * Tokens and the screens that send them:
     * fe18ad5a… agreement texts (UserAgreeActivity, VipServiceAgreeActivity); 5bbe3cbf… sign-in by password or texted code (AccountLoginActivity,
     * VCodeLoginActivity);
     * d0182708…cf1e07 user info, 4e25f8fd… log out, 94f43bfa… delete account, 2ffa4aba… version (MineFragment,
     * MainActivity); bf727fac… profile update, 5ca2b7bd… upload (MyInfoActivity); 0fbec1cf… today's header,
     * adb07065… today's rows (HomeFragment); b2ca362f… 7-day weather and a day's rows (SevenFishInfoFragment);
     * 755fe893… board, f5192832…da48 sign in, f5192832…ba6d claim VIP days (RewardFragment); 692e21da… categories,
     * feed, category articles, article, like, report, keyword search, f03b0f67… hot terms and history, clear history
     * (Practical screens); 4056c325… plans and pay (MemberActivity); d0182708…a228 invite code (VipActivity);
     * d0182708…16f4 friends (MyFriendActivity); 0459455e… send code (ChangePasswordActivity,
     * RegisterActivity, VCodeLoginActivity), bd1125d8… change password (ChangePasswordActivity); 236ed9af… register
     * (RegisterActivity); 8a7442eb… city list (CityPicker); b408306c… spots near a point and marking one
     * invalid (ClassifyFragment); 1d5baf76… a spot's choices and values, saving a spot (AddDiaoDianActivity), my
     * shared spots, their summary and the VIP reward for them (MyShareActivity); 7f625d62…6850 saving a place
     * (AddressSelectActivity).
     */
    private void register() {
        methods.put("fe18ad5abf729daeb9a1964ab2efe72a", (f, files) -> {
            JsonElement text = data.getAsJsonObject("agreements").get(f.getOrDefault("type", ""));
            return text == null ? Reply.fail("协议不存在") : Reply.ok("获取成功", text);
        });
        methods.put("5bbe3cbf8ac54e8ef31b3e9a42bc7fc6", (f, files) -> {
            JsonObject user = userByMobile(f.get("mobile"));
            if (user == null) return Reply.fail("账号不存在");
            if (f.containsKey("code")) {
                // code sign-in: the code last texted to that phone, once
                if (!f.get("code").equals(codes.get(f.get("mobile")))) return Reply.fail("验证码错误");
                codes.remove(f.get("mobile"));
            } else if (!user.get("password").getAsString().equals(f.get("password"))) {
                return Reply.fail("密码错误");
            }
            String key = UUID.randomUUID().toString().replace("-", "");
            sessions.put(key, user.get("id").getAsInt());
            return Reply.ok("登录成功", Map.of("session_key", key));
        });
        methods.put("d0182708cb12c0e7dac33a6038cf1e07", (f, files) -> {
            Integer id = userOf(f);
            if (id == null) return notSignedIn();
            JsonObject u = users.get(id);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("avatar", u.get("avatar").getAsString());
            out.put("level", level(id));
            out.put("mobile", masked(u.get("mobile").getAsString()));
            out.put("mobile_able", u.get("mobile").getAsString());
            out.put("username", u.get("username").getAsString());
            out.put("vip_expire_time", level(id) == 2 ? vipUntil.get(id).format(DAY) : "");
            out.put("vip_name", level(id) == 2 ? "VIP会员" : "");
            out.put("customer_mobile", data.getAsJsonObject("customer").get("mobile").getAsString());
            out.put("customer_qr_code", data.getAsJsonObject("customer").get("qr_code").getAsString());
            return Reply.ok("获取成功", out);
        });
        methods.put("bf727fac5445a679c2398a99e3f08862ce2cb837da004cb5", (f, files) -> {
            Integer id = userOf(f);
            if (id == null) return notSignedIn();
            if (f.getOrDefault("username", "").isBlank()) return Reply.fail("昵称不能为空");
            users.get(id).addProperty("username", f.get("username"));
            users.get(id).addProperty("avatar", f.getOrDefault("avatar", ""));
            return Reply.ok("修改成功", null);
        });
        methods.put("5ca2b7bd0b60365f43c622c5a5727c9bc40c86c130ba52c0", (f, files) -> {
            Path file = files.get("file");
            if (file == null) return Reply.fail("请选择文件");
            return Reply.ok("上传成功", Map.of("url", "http://app-server.example/uploads/" + file.getFileName()));
        });
        methods.put("4e25f8fd12383775a24814a26124ba91", (f, files) -> {
            if (sessions.remove(f.getOrDefault("session_key", "")) == null) return notSignedIn();
            return Reply.ok("退出成功", null);
        });
        methods.put("94f43bfaeee079a220e9e45218165892c5aecd6f61ffbb28", (f, files) -> {
            Integer id = userOf(f);
            if (id == null) return notSignedIn();
            users.remove(id);
            sessions.values().removeIf(id::equals);
            return Reply.ok("账号已注销", null);
        });
        methods.put("2ffa4abace4f886cd45e1815f27dfb6c", (f, files) -> {
            JsonObject newest = data.getAsJsonObject("version");
            if (compareVersions(newest.get("version").getAsString(), f.getOrDefault("version", "0")) <= 0) {
                return Reply.fail("当前已是最新版本");
            }
            return Reply.ok("发现新版本", newest);
        });
        registerForecasts();
        registerEncyclopedia();
        registerRewards();
        registerMembership();
        registerSignUp();
        registerSpots();
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private void registerForecasts() {
        // today's header; the _LOGIN variant needs a session
        BiFunction<Map<String, String>, Map<String, Path>, Reply> top = (f, files) -> {
            // Weather, wind, pressure and the header's lunar date are the fixed values of the data
            // file's city nearest the given point, not a live forecast. The nearest city is chosen
            // by squared difference in degrees. A missing lat or lng counts as 0.
            JsonObject city = nearestCity(f);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("time_gregorian", LocalDate.now().format(DAY));
            out.put("time_lunar", city.get("lunar").getAsString());
            out.put("weather_desc", city.get("weather").getAsString());
            out.put("wind_desc", city.get("wind").getAsString());
            out.put("pressure", city.get("pressure").getAsString());
            out.put("temperature", city.get("temperature").getAsString());
            out.put("notice", data.get("notices"));
            return Reply.ok("获取成功", out);
        };
        methods.put("0fbec1cf8b8b1a032250420430af730d", top);
        methods.put("0fbec1cf8b8b1a036f451df9c66cb6cf", (f, files) -> userOf(f) == null ? notSignedIn() : top.apply(f, files));
        BiFunction<Map<String, String>, Map<String, Path>, Reply> today = (f, files) ->
                Reply.ok("获取成功", Map.of("level", level(userOf(f)), "data", hourRows(nearestCity(f).getAsJsonArray("hours"))));
        methods.put("adb07065d5c3723bb1d7bb1e79fcbd69", today);
        methods.put("adb07065d5c3723b4b13d766fce598a3", (f, files) -> userOf(f) == null ? notSignedIn() : today.apply(f, files));

        BiFunction<Map<String, String>, Map<String, Path>, Reply> week = (f, files) -> {
            JsonArray days = nearestCity(f).getAsJsonArray("days");
            List<Object> out = new ArrayList<>();
            String[] names = {"今天", "明天", "后天"};
            String[] weekdays = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
            for (int i = 0; i < days.size(); i++) {
                JsonObject d = days.get(i).getAsJsonObject().deepCopy();
                LocalDate date = LocalDate.now().plusDays(i);
                d.remove("hours");
                d.addProperty("date", date.format(DateTimeFormatter.ofPattern("MM/dd")));
                d.addProperty("day_desc", i < names.length ? names[i] : weekdays[date.getDayOfWeek().getValue() - 1]);
                out.add(d);
            }
            return Reply.ok("获取成功", out);
        };
        methods.put("b2ca362fbeedc5e6f7bac62fc3df84a3f11400381f4e4703", week);
        methods.put("b2ca362fbeedc5e6f7bac62fc3df84a31b2134c427db784e", (f, files) -> userOf(f) == null ? notSignedIn() : week.apply(f, files));
        BiFunction<Map<String, String>, Map<String, Path>, Reply> day = (f, files) -> {
            JsonArray days = nearestCity(f).getAsJsonArray("days");
            int type = integer(f, "type", 0);
            if (type < 1 || type > days.size()) return Reply.fail("日期不正确");
            return Reply.ok("获取成功", Map.of("level", level(userOf(f)),
                    "data", hourRows(days.get(type - 1).getAsJsonObject().getAsJsonArray("hours"))));
        };
        methods.put("b2ca362fbeedc5e6f7bac62fc3df84a35721bae97d676390bd97c8795fd5cd5e", day);
        methods.put("b2ca362fbeedc5e6f7bac62fc3df84a3f065fc8f5f4c906b", (f, files) -> userOf(f) == null ? notSignedIn() : day.apply(f, files));
        methods.put("8a7442eb7f8f62fea340ac879e8bed2fd7faa5d15af8423e", (f, files) -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement c : data.getAsJsonArray("cities")) {
                JsonObject city = c.getAsJsonObject();
                out.add(Map.of("name", city.get("name").getAsString(), "pinyin", city.get("pinyin").getAsString(),
                        "lat", city.get("lat").getAsDouble(), "lng", city.get("lng").getAsDouble()));
            }
            return Reply.ok("获取成功", out);
        });
    }

    private void registerEncyclopedia() {
        methods.put("692e21da3d352494f5d32473ba8914b36d9a57c1b4c510d9", (f, files) -> {
            int pid = integer(f, "pid", 0);
            List<Object> out = new ArrayList<>();
            for (JsonElement c : data.getAsJsonArray("categories")) {
                if (c.getAsJsonObject().get("pid").getAsInt() == pid) out.add(c);
            }
            return Reply.ok("获取成功", out);
        });
        methods.put("692e21da3d3524943e42bbadf4f61b36d02a0b9fea57d471", (f, files) -> {
            Integer user = userOf(f);
            String key = f.getOrDefault("key", "");
            List<Object> feed = new ArrayList<>();
            List<JsonObject> banners = new ArrayList<>();
            for (JsonElement b : data.getAsJsonArray("banners")) banners.add(b.getAsJsonObject());
            int n = 0;
            for (JsonObject a : articles()) {
                if (!a.get("recommend").getAsBoolean() || !a.get("title").getAsString().contains(key)) continue;
                if (n % 3 == 0 && n / 3 < banners.size()) {
                    JsonObject b = banners.get(n / 3);
                    feed.add(Map.of("id", b.get("id").getAsInt(), "model", 1, "pic", b.get("pic").getAsString(),
                            "url", b.get("url").getAsString(), "title", "", "images", List.of(), "is_support", false));
                }
                feed.add(row(a, user));
                n++;
            }
            return Reply.ok("获取成功", page(feed, integer(f, "page", 1)));
        });
        methods.put("692e21da3d3524943e42bbadf4f61b36f721567dd0dd3682", (f, files) -> {
            Integer user = userOf(f);
            int cate = integer(f, "cate_id", -1);
            Set<Integer> cates = new HashSet<>(Set.of(cate));
            for (JsonElement c : data.getAsJsonArray("categories")) {
                if (c.getAsJsonObject().get("pid").getAsInt() == cate) cates.add(c.getAsJsonObject().get("id").getAsInt());
            }
            List<Object> rows = new ArrayList<>();
            for (JsonObject a : articles()) if (cates.contains(a.get("cate_id").getAsInt())) rows.add(row(a, user));
            return Reply.ok("获取成功", page(rows, integer(f, "page", 1)));
        });
        methods.put("692e21da3d35249400d708b98da3db46fc1b45fa279d1d2a", (f, files) -> {
            JsonObject a = article(integer(f, "id", -1));
            if (a == null) return Reply.fail("文章不存在");
            int id = a.get("id").getAsInt();
            views.merge(id, 1, Integer::sum);
            Map<String, Object> out = new LinkedHashMap<>(row(a, userOf(f)));
            out.put("time", a.get("time").getAsString());
            out.put("content", a.get("content").getAsString());
            return Reply.ok("获取成功", out);
        });
        methods.put("692e21da3d35249459e748777633dd96b353701b71ef77dd", (f, files) -> {
            Integer user = userOf(f);
            if (user == null) return notSignedIn();
            JsonObject a = article(integer(f, "id", -1));
            if (a == null) return Reply.fail("文章不存在");
            Set<Integer> mine = likes.computeIfAbsent(user, k -> new HashSet<>());
            int id = a.get("id").getAsInt();
            boolean now = mine.add(id) || !mine.remove(id);
            return Reply.ok(now ? "点赞成功" : "已取消点赞", Map.of("is_support", now, "support_number", supportNumber(a)));
        });
        methods.put("692e21da3d352494861d99dfed1fd8875db38b127c68278b", (f, files) -> {
            if (article(integer(f, "id", -1)) == null) return Reply.fail("文章不存在");
            reports.add(userOf(f) + ":" + f.get("id"));
            return Reply.ok("举报成功，我们会尽快处理", null);
        });
        methods.put("f03b0f67f465677d9324cca77cef15cc", (f, files) -> {
            Integer user = userOf(f);
            return Reply.ok("获取成功", Map.of("hot_list", data.get("hot"),
                    "search_list", user == null ? List.of() : history.getOrDefault(user, List.of())));
        });
        methods.put("692e21da3d352494c7607e699ae313fd791a4a8d74b4187c", (f, files) -> {
            Integer user = userOf(f);
            String key = f.getOrDefault("key", "").trim();
            if (key.isEmpty()) return Reply.fail("请输入搜索内容");
            if (user != null) {
                List<String> mine = history.computeIfAbsent(user, k -> new ArrayList<>());
                mine.remove(key);
                mine.add(0, key);
            }
            List<Object> rows = new ArrayList<>();
            for (JsonObject a : articles()) if (a.get("title").getAsString().contains(key)) rows.add(row(a, user));
            return Reply.ok("获取成功", page(rows, integer(f, "page", 1)));
        });
        methods.put("f03b0f67f465677df3bd0777547dd434948c01f3c3d8b206", (f, files) -> {
            Integer user = userOf(f);
            if (user == null) return notSignedIn();
            history.remove(user);
            return Reply.ok("清除成功", null);
        });
    }

    private void registerRewards() {
        methods.put("755fe8934e1e52adc00f8d826549cc58", (f, files) -> {
            Integer user = userOf(f);
            if (user == null) return notSignedIn();
            LocalDate today = LocalDate.now();
            Set<LocalDate> mine = signIns.getOrDefault(user, Set.of());
            int days = (int) mine.stream().filter(d -> YearMonth.from(d).equals(YearMonth.from(today))).count();
            String[] desc = {"昨日", "今日", "明日", "后日"};
            JsonArray lucky = data.getAsJsonArray("lucky");
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < desc.length; i++) {
                LocalDate date = today.plusDays(i - 1L);
                JsonObject bag = lucky.get(Math.floorMod(date.getDayOfYear(), lucky.size())).getAsJsonObject();
                long signed = signIns.values().stream().filter(s -> s.contains(date)).count();
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("is_sign", mine.contains(date));
                row.put("luck_dog", i < 1 ? bag.get("luck_dog").getAsString() : "待开奖");
                row.put("luck_num", bag.get("luck_num").getAsString());
                row.put("name", bag.get("name").getAsString());
                row.put("pic", bag.get("pic").getAsString());
                row.put("sign_num", String.valueOf(signed));
                row.put("time", date.format(DateTimeFormatter.ofPattern("MM-dd")));
                row.put("time_desc", desc[i]);
                list.add(row);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("ad_list", data.get("reward_ads"));
            out.put("days", days);
            out.put("level", level(user));
            out.put("list", list);
            out.put("status_award", days >= 7 && !awards.getOrDefault(user, Set.of()).contains(YearMonth.from(today)));
            out.put("vip_activity_remark", data.getAsJsonObject("reward_remarks").get("activity").getAsString());
            out.put("vip_gift_remark", data.getAsJsonObject("reward_remarks").get("gift").getAsString());
            return Reply.ok("获取成功", out);
        });
        methods.put("f5192832b99b5045da48d57b5e0f6ec9", (f, files) -> {
            Integer user = userOf(f);
            if (user == null) return notSignedIn();
            int type = integer(f, "type", 0);
            if (type != 1 && type != 2) return Reply.fail("只能签到今日或补签昨日");
            LocalDate date = LocalDate.now().minusDays(type == 1 ? 1 : 0);
            if (!signIns.computeIfAbsent(user, k -> new HashSet<>()).add(date)) return Reply.fail("已经签到过了");
            return Reply.ok(type == 1 ? "补签成功" : "签到成功", null);
        });
        methods.put("f5192832b99b5045ba6d5a9cfdb376cf", (f, files) -> {
            Integer user = userOf(f);
            if (user == null) return notSignedIn();
            YearMonth month = YearMonth.now();
            long days = signIns.getOrDefault(user, Set.of()).stream().filter(d -> YearMonth.from(d).equals(month)).count();
            if (days < 7) return Reply.fail("本月签到不足7天，暂不能领取");
            if (!awards.computeIfAbsent(user, k -> new HashSet<>()).add(month)) return Reply.fail("本月已经领取过了");
            extendVip(user, 7);
            return Reply.ok("领取成功", null);
        });
    }

    private void registerMembership() {
        methods.put("4056c3253769094cf81cf511d4915892", (f, files) -> {
            Integer id = userOf(f);
            if (id == null) return notSignedIn();
            JsonObject u = users.get(id);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("username", u.get("username").getAsString());
            out.put("avatar", u.get("avatar").getAsString());
            out.put("level", level(id));
            out.put("vip_expire_time", level(id) == 2 ? vipUntil.get(id).format(DAY) : "");
            out.put("vip_name", level(id) == 2 ? "VIP会员" : "");
            out.put("vip_days_last", level(id) == 2 ? String.valueOf(LocalDate.now().until(vipUntil.get(id)).getDays() + 1) : "0");
            out.put("list", data.get("plans"));
            return Reply.ok("获取成功", out);
        });
        methods.put("4056c3253769094c7f96fffd722e2db714e811bf4d11bc8b", (f, files) -> {
            Integer id = userOf(f);
            if (id == null) return notSignedIn();
            int planId = integer(f, "id", -1), payType = integer(f, "pay_type", 0);
            JsonObject plan = null;
            for (JsonElement p : data.getAsJsonArray("plans")) if (p.getAsJsonObject().get("id").getAsInt() == planId) plan = p.getAsJsonObject();
            if (plan == null) return Reply.fail("套餐不存在");
            if (payType != 1 && payType != 2) return Reply.fail("请选择支付方式");
            String tradeNo = "FO" + System.currentTimeMillis() + random.nextInt(1000);
            JsonObject order = new JsonObject();
            order.addProperty("out_trade_no", tradeNo);
            order.addProperty("user", id);
            order.addProperty("plan", planId);
            order.addProperty("paid", false);
            orders.add(order);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("is_need_pay", true);
            out.put("money", plan.get("money").getAsString());
            out.put("out_trade_no", tradeNo);
            out.put("pay_type", String.valueOf(payType));
            if (payType == 1) {
                // These WeChat Pay fields are made up here rather than obtained from WeChat Pay,
                // and sign is only the hash of the trade number, so no real payment can start from
                // them.
                out.put("pay_info", Map.of("appid", "wx-stand-in", "noncestr", UUID.randomUUID().toString().replace("-", ""),
                        "package", "Sign=WXPay", "partnerid", "0000000000", "prepayid", "wx" + tradeNo,
                        "sign", Integer.toHexString(tradeNo.hashCode()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
            } else {
                // The Alipay order string is an unsigned query of trade number, amount and plan
                // name. A real Alipay order string carries the app id and a signature.
                out.put("pay_info", "out_trade_no=" + tradeNo + "&total_amount=" + plan.get("money").getAsString() + "&subject=" + plan.get("name").getAsString());
            }
            return Reply.ok("下单成功", out);
        });
        methods.put("d0182708cb12c0e7bdc14db5feae4e224d5779ef9ca3a228", (f, files) -> {
            Integer id = userOf(f);
            if (id == null) return notSignedIn();
            return Reply.ok("获取成功", Map.of("code", users.get(id).get("invite_code").getAsString(), "pic", ""));
        });
        methods.put("d0182708cb12c0e71eeab763c2728837ae4fd4190d0716f4", (f, files) -> {
            Integer id = userOf(f);
            if (id == null) return notSignedIn();
            List<Object> friends = new ArrayList<>();
            for (JsonObject u : users.values()) {
                if (u.get("invited_by").getAsInt() != id) continue;
                friends.add(Map.of("avatar", u.get("avatar").getAsString(), "id", u.get("id").getAsInt(),
                        "mobile", masked(u.get("mobile").getAsString()), "time", u.get("register_time").getAsString(),
                        "username", u.get("username").getAsString()));
            }
            return Reply.ok("获取成功", page(friends, integer(f, "page", 1)));
        });
        methods.put("0459455e067bc94c1768075ba4bc129c", (f, files) -> {
            String mobile = f.getOrDefault("mobile", "");
            if (!mobile.matches("\\d{11}")) return Reply.fail("请输入正确的手机号");
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(mobile, code);
            // The code is only printed to the console, not texted to the phone as the app's server
            // does. It stays valid until code sign-in, a password change or sign-up uses it, or a
            // newer code for that number replaces it.
            System.out.println("server: SMS to " + mobile + ": code " + code);
            return Reply.ok("验证码已发送", null);
        });
        methods.put("bd1125d80b3d7e22e7d25a6f5f73ae8f1d1b227d9f013b23", (f, files) -> {
            String mobile = f.getOrDefault("mobile", "");
            JsonObject user = userByMobile(mobile);
            if (user == null) return Reply.fail("手机号未注册");
            if (!f.getOrDefault("code", "").equals(codes.get(mobile))) return Reply.fail("验证码错误");
            String password = f.getOrDefault("password", "");
            if (password.length() < 6) return Reply.fail("密码至少6位");
            user.addProperty("password", password);
            codes.remove(mobile);
            return Reply.ok("密码修改成功", null);
        });
    }

    private void registerSignUp() {
        methods.put("236ed9af63646b17885ae754c10c4b1e", (f, files) -> {
            String mobile = f.getOrDefault("mobile", ""), invite = f.getOrDefault("invite_code", "").trim();
            if (userByMobile(mobile) != null) return Reply.fail("该手机号已注册");
            if (!f.getOrDefault("code", "").equals(codes.get(mobile))) return Reply.fail("验证码错误");
            if (f.getOrDefault("password", "").length() < 6) return Reply.fail("密码至少6位");
            JsonObject inviter = users.values().stream().filter(u -> u.get("invite_code").getAsString().equals(invite)).findFirst().orElse(null);
            if (!invite.isEmpty() && inviter == null) return Reply.fail("邀请码不存在");
            int id = users.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
            JsonObject user = new JsonObject();
            user.addProperty("id", id);
            user.addProperty("mobile", mobile);
            user.addProperty("password", f.get("password"));
            user.addProperty("username", "钓友" + mobile.substring(mobile.length() - 4));
            user.addProperty("avatar", "");
            user.addProperty("invite_code", "FISH" + id + UUID.randomUUID().toString().substring(0, 4).toUpperCase());
            user.addProperty("invited_by", inviter == null ? 0 : inviter.get("id").getAsInt());
            user.addProperty("register_time", LocalDate.now().format(DAY));
            users.put(id, user);
            vipUntil.put(id, LocalDate.now().minusDays(1));
            codes.remove(mobile);
            return Reply.ok("注册成功", null);
        });
    }

    private JsonObject userByMobile(String mobile) {
        return users.values().stream().filter(u -> u.get("mobile").getAsString().equals(mobile)).findFirst().orElse(null);
    }

    /** Form fields named key[0], key[1], … as a list. */
    private static List<String> indexed(Map<String, String> f, String key) {
        List<String> out = new ArrayList<>();
        for (int i = 0; f.containsKey(key + "[" + i + "]"); i++) out.add(f.get(key + "[" + i + "]"));
        return out;
    }

    private JsonObject spot(int id) {
        return spots.stream().filter(s -> s.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    private void registerSpots() {
        methods.put("b408306ca17b9d2485ea7e9542036e19ced140f17c478ffc", (f, files) -> {
            double lat = Double.parseDouble(f.getOrDefault("lat", "0")), lng = Double.parseDouble(f.getOrDefault("lng", "0"));
            List<Object> near = new ArrayList<>();
            for (JsonObject s : spots) {
                double d = Math.abs(s.get("lat").getAsDouble() - lat) + Math.abs(s.get("lng").getAsDouble() - lng);
                if (s.get("status").getAsInt() != 1 || d > 2) continue;
                near.add(Map.of("id", s.get("id").getAsInt(), "name", s.get("name").getAsString(), "money_desc", s.get("money_desc").getAsString(),
                        "is_charge", s.get("is_charge").getAsInt(), "lat", s.get("lat").getAsString(), "lng", s.get("lng").getAsString()));
            }
            return Reply.ok("获取成功", near);
        });
        methods.put("b408306ca17b9d2485ea7e9542036e196084d7bedf6ae82d", (f, files) -> {
            Integer user = userOf(f);
            if (user == null) return notSignedIn();
            JsonObject s = spot(integer(f, "id", -1));
            if (s == null) return Reply.fail("钓点不存在");
            if (!invalidMarks.computeIfAbsent(s.get("id").getAsInt(), k -> new HashSet<>()).add(user)) return Reply.fail("您已标记过该钓点");
            return Reply.ok("已标记为无效，感谢反馈", null);
        });
        methods.put("1d5baf76f84e2ef7a07779e8281d441256e4b533232f4914", (f, files) -> {
            JsonObject choices = data.getAsJsonObject("spot_choices");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("moneyList", choices.get("money"));
            out.put("fishList", choices.get("fish"));
            out.put("normalList", choices.get("normal"));
            out.put("mysteriousList", choices.get("mysterious"));
            JsonObject s = spot(integer(f, "id", 0));
            if (s != null) {
                for (String key : List.of("state", "address", "name", "pic", "lat", "lng", "money_id", "fish_ids", "normal_ids", "mysterious_ids")) out.put(key, s.get(key));
            }
            return Reply.ok("获取成功", out);
        });
        methods.put("1d5baf76f84e2ef7a07779e8281d44129b1fb5e778215a13912288384ed41970", (f, files) -> {
            Integer user = userOf(f);
            if (user == null) return notSignedIn();
            if (f.getOrDefault("name", "").isBlank()) return Reply.fail("请输入钓点名称");
            if (f.getOrDefault("lat", "").isBlank() || f.getOrDefault("lng", "").isBlank()) return Reply.fail("请选择钓点位置");
            JsonObject s;
            if (integer(f, "action_type", 1) == 2) {
                s = spot(integer(f, "id", -1));
                if (s == null || s.get("owner").getAsInt() != user) return Reply.fail("只能编辑自己分享的钓点");
            } else {
                s = new JsonObject();
                s.addProperty("id", spots.stream().mapToInt(x -> x.get("id").getAsInt()).max().orElse(0) + 1);
                s.addProperty("owner", user);
                spots.add(s);
            }
            // Every save sets status to 0, and nothing in this server ever sets it to 1. So new or
            // edited spots never appear in the nearby list, never count toward the share reward,
            // and the share reward can only come from spots that start with status 1 in the data
            // file.
            s.addProperty("status", 0);
            s.addProperty("reason", "");
            for (String key : List.of("name", "address", "region", "lat", "lng", "money_id", "pic")) s.addProperty(key, f.getOrDefault(key, s.has(key) ? s.get(key).getAsString() : ""));
            s.addProperty("state", integer(f, "state", 1));
            s.addProperty("is_charge", "2".equals(f.get("money_id")) ? 2 : 1);
            s.addProperty("money_desc", "2".equals(f.get("money_id")) ? "收费" : "");
            s.add("fish_ids", GSON.toJsonTree(indexed(f, "fish_ids")));
            s.add("normal_ids", GSON.toJsonTree(indexed(f, "individual_normal_ids")));
            s.add("mysterious_ids", GSON.toJsonTree(indexed(f, "individual_mysterious_ids")));
            return Reply.ok("提交成功，等待审核", null);
        });
        methods.put("1d5baf76f84e2ef7a07779e8281d4412f46f298e0d8146d5", (f, files) -> {
            Integer user = userOf(f);
            if (user == null) return notSignedIn();
            List<Object> mine = new ArrayList<>();
            for (JsonObject s : spots) {
                if (s.get("owner").getAsInt() != user) continue;
                mine.add(Map.of("id", s.get("id").getAsInt(), "name", s.get("name").getAsString(),
                        "status", s.get("status").getAsInt(), "reason", s.get("reason").getAsString()));
            }
            return Reply.ok("获取成功", page(mine, integer(f, "page", 1)));
        });
        methods.put("1d5baf76f84e2ef7a07779e8281d44125baa563369a9787de5a5917f737e5119", (f, files) -> {
            Integer user = userOf(f);
            if (user == null) return notSignedIn();
            JsonObject reward = data.getAsJsonObject("share_reward");
            long approved = spots.stream().filter(s -> s.get("owner").getAsInt() == user && s.get("status").getAsInt() == 1).count();
            int needed = reward.get("spots_needed").getAsInt();
            return Reply.ok("获取成功", Map.of("isStatus_receive", approved >= needed && !shareAwards.contains(user),
                    "vip_days", reward.get("vip_days").getAsInt(), "number_position", String.valueOf(needed),
                    "number_position_users", approved));
        });
        methods.put("1d5baf76f84e2ef7a07779e8281d441269175b1ebae06efc4034f8729e42fb2d", (f, files) -> {
            Integer user = userOf(f);
            if (user == null) return notSignedIn();
            JsonObject reward = data.getAsJsonObject("share_reward");
            long approved = spots.stream().filter(s -> s.get("owner").getAsInt() == user && s.get("status").getAsInt() == 1).count();
            if (approved < reward.get("spots_needed").getAsInt()) return Reply.fail("审核通过的钓点不足" + reward.get("spots_needed").getAsInt() + "个");
            if (!shareAwards.add(user)) return Reply.fail("已经领取过了");
            extendVip(user, reward.get("vip_days").getAsInt());
            return Reply.ok("领取成功", null);
        });
        methods.put("7f625d622e29f1cdf505f598e78a8c6d7372bb6a983d6850", (f, files) -> {
            Integer user = userOf(f);
            if (user == null) return notSignedIn();
            if (f.getOrDefault("address", "").isBlank()) return Reply.fail("请输入地点名称");
            JsonObject place = new JsonObject();
            for (String key : List.of("address", "lat", "lng", "region")) place.addProperty(key, f.getOrDefault(key, ""));
            places.computeIfAbsent(user, k -> new ArrayList<>()).add(place);
            return Reply.ok("保存成功", null);
        });
    }
}
