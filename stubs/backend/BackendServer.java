// Stand-in for the app maker's sign-in, billing and licence server: in memory, on 127.0.0.1, seeded from backend-data.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {
    private static final Map<Integer, BackendServer> RUNNING = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    static class Drp {
        int id;
        String rkey;
        int pid;
        double money, min_pay, amount;
        transient List<Rec> recs;
    }

    static class Rec {
        int id, state;
        String money, name, account, remarks, create_time;
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final int port;
    private final String base;
    private final JsonObject data;
    private final Random random = new Random();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> lastCode = new HashMap<>();
    private final Map<String, String> telUser = new HashMap<>();
    private final Map<String, String> userTel = new HashMap<>();
    private final Map<String, String> vip = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> cdkeys = new HashMap<>();
    private final Map<String, Drp> drp = new HashMap<>();
    private final Map<String, List<String>> feedback = new HashMap<>();
    private int nextUser = 10001, nextDrp = 1;

    private BackendServer(URI uri) throws IOException {
        port = uri.getPort();
        String p = uri.getPath() == null ? "" : uri.getPath();
        base = p.endsWith("/") ? p : p + "/";
        data = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("stubs/backend/backend-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static synchronized BackendServer start(String serverUrl) {
        URI uri = URI.create(serverUrl);
        BackendServer s = RUNNING.get(uri.getPort());
        if (s != null) return s;
        try {
            s = new BackendServer(uri);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        RUNNING.put(uri.getPort(), s);
        return s;
    }

    public void stop() {
        synchronized (BackendServer.class) {
            RUNNING.remove(port, this);
        }
        server.stop(0);
        executor.shutdownNow();
    }

    public synchronized void makePaid(String account, String time) {
        vip.put(account, time);
    }

    public synchronized void addActivationCode(String account, String code, int state) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("code", code);
        item.put("state", state);
        item.put("time", now());
        cdkeys.computeIfAbsent(account, a -> new ArrayList<>()).add(0, item);
    }

    public synchronized String codeSentTo(String tel) {
        return lastCode.get(tel);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Object reply = null;
            if (path.startsWith(base)) {
                Map<String, String> p = new HashMap<>();
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                for (String kv : body.split("&")) {
                    if (kv.isEmpty()) continue;
                    int i = kv.indexOf('=');
                    p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"),
                            i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                }
                reply = reply(path.substring(base.length()), p);
            }
            if (reply == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private static Map<String, Object> r(boolean ok, String msg, Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("issucc", ok);
        m.put("msg", msg);
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private synchronized Object reply(String path, Map<String, String> p) {
        String uid = p.getOrDefault("user_id", "");
        String account = uid.isEmpty() ? p.getOrDefault("device", "") : uid;
        String tel = p.getOrDefault("tel", "");
        Drp me = drp.get(account);
        switch (path) {
            case "app/register":
                return r(true, "注册成功");
            case "app/update": {
                Map<String, Object> m = r(true, "");
                for (String k : new String[]{"swt", "share_url", "contract", "config", "gds"}) m.put(k, data.get(k));
                Map<String, String> v = null;
                if (vip.containsKey(account)) (v = new HashMap<>()).put("time", vip.get(account));
                m.put("vip", v);
                return m;
            }
            case "sms/send": {
                if (tel.isEmpty()) return r(false, "手机号不能为空");
                String key = UUID.randomUUID().toString(), code = String.format("%04d", random.nextInt(10000));
                smsCodes.put(tel + "\n" + key, code);
                lastCode.put(tel, code);
                System.out.println("[sms stand-in] code for " + tel + ": " + code);
                return r(true, "", "key", key);
            }
            case "user/login":
                if (!codeOk(p, tel)) return r(false, "验证码错误");
                String id = telUser.computeIfAbsent(tel, t -> String.valueOf(nextUser++));
                userTel.put(id, tel);
                return r(true, "登录成功", "data", id);
            case "user/loginout":
                if (!codeOk(p, tel)) return r(false, "验证码错误");
                if (uid.isEmpty() || !tel.equals(userTel.get(uid))) return r(false, "手机号与当前账号不符");
                userTel.remove(uid);
                telUser.remove(tel);
                vip.remove(uid);
                drp.remove(uid);
                cdkeys.remove(uid);
                return r(true, "注销成功");
            case "order/create":
                return r(false, find(data.getAsJsonArray("gds"), "gid", p.get("gid")) ? "订单未支付" : "套餐不存在");
            case "cdkey/act":
                return r(false, "激活码无效", "code", "1");
            case "cdkey/usecd":
                return r(true, "", "code", data.get("usecd").getAsString());
            case "cdkey/list":
                return r(true, "", "items", cdkeys.getOrDefault(account, new ArrayList<>()));
            case "drp/user/getinfo":
                return me == null ? r(false, "未加入推广计划", "code", "0x2001") : r(true, "", "code", "0", "data", me);
            case "drp/user/save": {
                String rkey = p.getOrDefault("rkey", "");
                if (rkey.isEmpty()) return r(true, "成功", "data", me != null ? me : join(account));
                Drp inviter = drp.values().stream().filter(d -> d.rkey.equals(rkey)).findFirst().orElse(null);
                if (inviter == null) return r(false, "邀请码不存在");
                if (inviter == me) return r(false, "不能填写自己的邀请码");
                if (me != null && me.pid != 0) return r(false, "已填写过邀请码");
                if (me == null) me = join(account);
                me.pid = inviter.id;
                return r(true, "成功", "data", me);
            }
            case "drp/pay/add": {
                if (me == null) return r(false, "未加入推广计划", "code", "0x2001");
                BigDecimal a;
                try {
                    a = new BigDecimal(p.getOrDefault("amount", "").trim());
                } catch (NumberFormatException e) {
                    a = BigDecimal.ZERO;
                }
                if (a.signum() <= 0) return r(false, "提现金额有误");
                if (a.compareTo(BigDecimal.valueOf(me.money)) > 0) return r(false, "余额不足");
                me.money = BigDecimal.valueOf(me.money).subtract(a).doubleValue();
                me.amount = BigDecimal.valueOf(me.amount).add(a).doubleValue();
                Rec rec = new Rec();
                rec.id = me.recs.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
                rec.money = a.stripTrailingZeros().toPlainString();
                rec.name = p.getOrDefault("name", "");
                rec.account = p.getOrDefault("account", "");
                rec.remarks = "";
                rec.create_time = now();
                me.recs.add(0, rec);
                return r(true, "提交成功");
            }
            case "drp/pay/list": {
                List<Rec> all = me == null ? new ArrayList<>() : me.recs;
                int page = num(p.get("page"), 1), limit = num(p.get("limit"), 10);
                int from = Math.max(0, (page - 1) * limit);
                List<Rec> items = from >= all.size() || limit <= 0 ? new ArrayList<>()
                        : new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
                return r(true, "", "items", items);
            }
            case "drp/coupon/items":
                return r(true, "", "data", data.get("coupons"));
            case "feedback/add":
                feedback.computeIfAbsent(account, a -> new ArrayList<>()).add(0, p.getOrDefault("content", ""));
                return r(true, "提交成功");
            case "feedback/list":
                return r(true, "", "data", feedback.getOrDefault(account, new ArrayList<>()));
            default:
                return null;
        }
    }

    private boolean codeOk(Map<String, String> p, String tel) {
        String code = smsCodes.get(tel + "\n" + p.getOrDefault("key", ""));
        return code != null && code.equals(p.get("code"));
    }

    private Drp join(String account) {
        JsonObject d = data.getAsJsonObject("drp");
        Drp m = new Drp();
        m.id = nextDrp++;
        m.rkey = String.format("R%05d", m.id);
        m.money = d.get("money").getAsDouble();
        m.min_pay = d.get("min_pay").getAsDouble();
        m.recs = new ArrayList<>(Arrays.asList(GSON.fromJson(data.get("pays"), Rec[].class)));
        drp.put(account, m);
        return m;
    }

    private static boolean find(JsonArray items, String key, String value) {
        int v = num(value, Integer.MIN_VALUE);
        for (JsonElement e : items) if (e.getAsJsonObject().get(key).getAsInt() == v) return true;
        return false;
    }

    private static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }
}
