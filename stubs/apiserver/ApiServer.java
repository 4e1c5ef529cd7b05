/*
 * Stands in for the app's HTTP API server (https://api.service.example/api/), which can't be had here:
 * a small working replacement with its state in memory. JDK HttpServer on 127.0.0.1 and Gson; every
 * endpoint is a POST answering {code, msg, data} (code 1 = success). It starts from the seed file
 * stubs/apiserver/seed.json (or -Dapi.seed=PATH). The SMS gateway's stand-in prints each code on
 * System.out and keeps it for smsCode(phone).
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {
    private static final long MIN = 60_000L, DAY = 86_400_000L;
    private static final BigDecimal ZERO = BigDecimal.ZERO;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Calls that need no token: everything else is refused without a valid one. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "sms/send", "user/register", "user/login", "user/resetpwd", "version/check_version"));
    private static final String[] LINE_TYPES = {"", "提现", "", "出售电站", "电费收益", "购买电站", "手续费"};
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final ExecutorService pool;
    private final String host;
    private final Random rnd = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private JsonObject seed, site;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> smsTimes = new HashMap<>();
    private final Map<String, Goods> goods = new LinkedHashMap<>();
    /** Purchases and sale lots share one id space, and an order's id is also its order_id. */
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Line> lines = new ArrayList<>();
    private final List<Award> awards = new ArrayList<>();
    private final List<Coupon> coupons = new ArrayList<>();
    private final List<Msg> msgs = new ArrayList<>();
    private final List<Map<String, Object>> cards = new ArrayList<>(), withdrawals = new ArrayList<>(), complaints = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int seq = 100;

    // ---- public contract ----

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() { return host + "api/"; }

    /** The last SMS code sent to that phone and not yet used, or null. */
    public synchronized String smsCode(String phone) { return smsCodes.get(phone); }

    /** The complaints received so far (complaint/add), oldest first. */
    public synchronized List<Map<String, Object>> complaints() { return new ArrayList<>(complaints); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        host = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        load(System.getProperty("api.seed", "stubs/apiserver/seed.json"));
        routes();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
        System.out.println("[api] stand-in server at " + baseUrl());
    }

    // ---- model ----

    private static final class User {
        String id, mobile, pass, nickname, avatar = "", realName = "", idCard = "", parent;
        int isReal; BigDecimal money = ZERO, bonus = ZERO; long created;
    }

    private static final class Goods {
        JsonObject info; String id, cate, name; BigDecimal price; int kucun, sales, min, years;
    }

    /** A purchase (status 0 unpaid, 1 paid, 2 cancelled; from = the lot bought, if any) or a sale lot
     *  (status 0 under review, 1 selling, 2 sold out, 3 cancelled; from = the holding sold from). */
    private static final class Order {
        boolean sale; String id, uid, goodsId, from, couponId, payType = ""; int num, status, sold, reserved;
        BigDecimal price, total, coupon = ZERO, balance = ZERO, pay = ZERO; long created, paid, end;
    }

    private static final class Line { String id, uid, memo; int type; BigDecimal money, after; long time; }

    private static final class Award { String uid, name; BigDecimal money; long time; }

    private static final class Coupon { String id, uid, name; BigDecimal money, quota; long start, end, used; }

    private static final class Msg { String id, uid, content; long time; int status = 2; }

    private static final class Fail extends RuntimeException {
        Fail(String msg) { super(msg); }
    }

    private interface Route { Object run(Req r); }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json;charset=utf-8";
        byte[] body;
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                Object[] f = get(path);
                if (f == null) {
                    status = 404; type = "text/plain"; body = "Not Found".getBytes(StandardCharsets.UTF_8);
                } else {
                    type = (String) f[0]; body = (byte[]) f[1];
                }
            } else {
                String name = (path.startsWith("/api/") ? path.substring(5) : path.substring(1)).toLowerCase(Locale.ROOT);
                Route rt = routes.get(name);
                Object res;
                if (rt == null) {
                    status = 404; res = env(0, "接口不存在", null);
                } else if (!"POST".equals(ex.getRequestMethod())) {
                    status = 405; res = env(0, "请使用POST请求", null);
                } else {
                    res = call(name, rt, new Req(ex));
                }
                body = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            status = 500; body = GSON.toJson(env(0, "服务器繁忙，请稍后再试", null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private synchronized Object call(String name, Route rt, Req r) {
        sweep();
        r.u = r.token == null ? null : users.get(tokens.get(r.token));
        if (r.u == null && !OPEN.contains(name)) return env(401, "请先登录", null);
        try {
            Object data = rt.run(r);
            return env(1, r.msg, data);
        } catch (Fail f) {
            return env(0, f.getMessage(), null);
        }
    }

    private static Map<String, Object> env(int code, String msg, Object data) {
        return m("code", code, "msg", msg, "data", data);
    }

    /** GET: uploaded files, placeholder images under /static/, and article pages /news/info|swiper/id/N. */
    private synchronized Object[] get(String path) {
        byte[] f = files.get(path);
        if (f != null) return new Object[]{mime(path), f};
        if (path.startsWith("/static/") && mime(path).startsWith("image/")) return new Object[]{"image/png", PNG};
        Matcher mt = Pattern.compile("/news/(?:info|swiper)/id/(\\w+)").matcher(path);
        if (!mt.find()) return null;
        for (String list : new String[]{"news", "pages"}) {
            for (JsonElement e : seed.getAsJsonArray(list)) {
                JsonObject a = e.getAsJsonObject();
                if (str(a, "id").equals(mt.group(1))) {
                    String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + str(a, "title")
                            + "</title></head><body><h3>" + str(a, "title") + "</h3><p>" + str(a, "content") + "</p></body></html>";
                    return new Object[]{"text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8)};
                }
            }
        }
        return null;
    }

    private static String mime(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".webp")) return "image/webp";
        return "application/octet-stream";
    }

    /** One request: form fields (query, urlencoded body or multipart text parts), the token header, an uploaded file. */
    private static final class Req {
        final Map<String, String> p = new HashMap<>();
        final String token;
        String msg = "操作成功", fileName;
        byte[] file;
        User u;

        Req(HttpExchange ex) throws IOException {
            token = ex.getRequestHeaders().getFirst("token");
            form(ex.getRequestURI().getRawQuery());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            InputStream in = ex.getRequestBody();
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct == null ? "" : ct);
            if (ct != null && ct.startsWith("multipart/") && b.find()) multipart(out.toByteArray(), b.group(1));
            else form(new String(out.toByteArray(), StandardCharsets.UTF_8));
        }

        private void form(String s) throws UnsupportedEncodingException {
            if (s == null) return;
            for (String kv : s.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        private void multipart(byte[] b, String boundary) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] gap = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            for (int pos = find(b, delim, 0); pos >= 0; ) {
                int start = pos + delim.length + 2, head = find(b, gap, start);
                if (head < 0) break;
                int next = find(b, delim, head + 4);
                if (next < 0) break;
                String h = new String(b, start, head - start, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(b, head + 4, Math.max(head + 4, next - 2));
                Matcher name = Pattern.compile(";\\s*name=\"([^\"]*)\"").matcher(h), fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(h);
                if (fn.find()) {
                    if (file == null || (name.find() && "file".equals(name.group(1)))) {
                        file = data; fileName = fn.group(1);
                    }
                } else if (name.find()) {
                    p.put(name.group(1), new String(data, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static int find(byte[] b, byte[] x, int from) {
            outer:
            for (int i = Math.max(0, from); i <= b.length - x.length; i++) {
                for (int j = 0; j < x.length; j++) if (b[i + j] != x[j]) continue outer;
                return i;
            }
            return -1;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        boolean has(String k) { return !s(k).isEmpty(); }

        String need(String k, String msg) {
            if (!has(k)) throw new Fail(msg);
            return s(k);
        }

        int num(String k, String msg) {
            try {
                return Integer.parseInt(need(k, msg));
            } catch (NumberFormatException e) {
                throw new Fail(msg);
            }
        }

        int i(String k, int def) { return s(k).matches("\\d{1,9}") ? Integer.parseInt(s(k)) : def; }

        /** A non-negative amount of at most 2 decimals. */
        BigDecimal dec(String k, String msg) {
            String v = need(k, msg);
            if (!v.matches("\\d{1,12}(\\.\\d{0,2}0*)?")) throw new Fail(msg);
            return new BigDecimal(v);
        }
    }

    // ---- endpoints ----

    private void on(String path, Route r) {
        routes.put(path.toLowerCase(Locale.ROOT), r);
    }

    private void routes() {
        // account
        on("sms/send", r -> {
            String m = mobile(r.need("mobile", "请输入手机号")), ev = r.s("event");
            boolean known = byMobile(m) != null;
            if ((ev.isEmpty() || ev.equals("register")) && known) throw new Fail("该手机号已注册");
            if ((ev.equals("default") || ev.equals("resetpwd")) && !known) throw new Fail("该手机号未注册");
            String code = String.format("%06d", rnd.nextInt(1_000_000));
            smsCodes.put(m, code);
            smsTimes.put(m, now());
            System.out.println("[sms] " + m + " 验证码 " + code + (ev.isEmpty() ? "" : " (" + ev + ")"));
            r.msg = "验证码发送成功";
            return m("mobile", m);
        });
        on("user/register", r -> {
            String m = mobile(r.need("mobile", "请输入手机号")), code = r.need("code", "请输入验证码"), pw = r.need("password", "请输入密码");
            if (byMobile(m) != null) throw new Fail("该手机号已注册");
            password(pw);
            User parent = users.get(r.has("pid") ? r.s("pid") : r.s("invite_code"));
            useCode(m, code);
            User u = newUser(m, pw, now());
            u.parent = parent == null ? null : parent.id;
            for (JsonElement e : seed.getAsJsonArray("welcome_coupons")) grant(u, e.getAsString(), now(), false);
            notices(u);
            r.msg = "注册成功";
            return login(u);
        });
        on("user/login", r -> {
            String m = r.need("account", "请输入手机号"), pw = r.need("password", "请输入密码");
            User u = byMobile(m);
            if (u == null || !u.pass.equals(hash(u, pw))) throw new Fail("账号或密码错误");
            r.msg = "登录成功";
            return login(u);
        });
        on("user/resetpwd", r -> {
            String m = mobile(r.need("mobile", "请输入手机号")), code = r.need("captcha", "请输入验证码"), pw = r.need("newpassword", "请输入新密码");
            User u = byMobile(m);
            if (u == null) throw new Fail("该手机号未注册");
            password(pw);
            useCode(m, code);
            u.pass = hash(u, pw);
            tokens.values().removeIf(u.id::equals);
            r.msg = "密码重置成功";
            return m("mobile", m);
        });
        on("user/index", r -> m("user", userinfo(r.u, null)));
        on("user/profile", r -> {
            User u = r.u;
            String nick = r.p.containsKey("nickname") ? r.s("nickname") : null, avatar = r.p.containsKey("avatar") ? r.s("avatar") : null;
            boolean real = r.p.containsKey("real_name") || r.p.containsKey("id_card");
            if (nick == null && avatar == null && !real) throw new Fail("没有要修改的资料");
            if (nick != null && nick.isEmpty()) throw new Fail("请输入昵称");
            if (nick != null && nick.length() > 20) throw new Fail("昵称不能超过20个字");
            if (avatar != null && avatar.isEmpty()) throw new Fail("请上传头像");
            String name = null, idc = null;
            if (real) {
                if (u.isReal == 1) throw new Fail("已完成实名认证，不能修改");
                name = r.need("real_name", "请输入真实姓名"); idc = r.need("id_card", "请输入身份证号").toUpperCase(Locale.ROOT);
                if (name.length() < 2 || name.length() > 20) throw new Fail("请输入真实姓名");
                if (!idc.matches("\\d{17}[\\dX]")) throw new Fail("请输入合法的身份证号");
            }
            if (nick != null) u.nickname = nick;
            if (avatar != null) u.avatar = avatar.startsWith(host) ? avatar.substring(host.length()) : avatar;
            if (real) {
                u.realName = name; u.idCard = idc; u.isReal = 1;
            }
            r.msg = avatar != null ? "头像修改成功" : real ? "身份信息提交成功" : "修改成功";
            return userinfo(u, null);
        });
        on("user/invite", r -> {
            String url = str(site, "invite_url") + "?pid=" + r.u.id;
            return m("nickname", r.u.nickname, "bg_url", str(site, "invite_bg"), "qrcode_url", host + "static/qrcode.png?text=" + enc(url), "url", url);
        });
        on("version/check_version", r -> {
            JsonObject v = seed.getAsJsonObject("version").deepCopy();
            String cur = r.s("version");
            int update = compareVersions(cur, str(v, "newVersion")) < 0 ? 1 : 0;
            v.addProperty("isUpdate", update);
            v.addProperty("forceUpdate", update == 1 && compareVersions(cur, str(v, "Version_force")) < 0 ? 1 : 0);
            return v;
        });

        // catalogue and content
        on("Index/get_years", r -> seed.getAsJsonArray("years"));
        on("Index/goods_list", r -> {
            List<Object> out = new ArrayList<>();
            for (Goods g : goods.values()) if (!r.has("cate_id") || g.cate.equals(r.s("cate_id"))) out.add(goodsView(g, r.u));
            return page(r, out, false);
        });
        on("Goods/goods_info", r -> goodsView(goodsOf(r.s("goods_id")), r.u));
        on("Index/index", r -> {
            List<Object> gs = new ArrayList<>(), news = new ArrayList<>();
            for (Goods g : goods.values()) if (gs.size() < site.get("home_goods").getAsInt()) gs.add(goodsView(g, r.u));
            for (JsonElement e : seed.getAsJsonArray("news")) if (news.size() < site.get("home_news").getAsInt()) news.add(e);
            return m("banner_info", seed.getAsJsonArray("banners"), "goods_info", gs, "news_info", news,
                    "about_us", str(site, "about_us"), "safety_new", str(site, "safety_new"), "tel", str(site, "tel"));
        });
        on("news/newsList", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("news")) out.add(e);
            return page(r, out, false);
        });
        on("message/lists", r -> {
            List<Msg> mine = new ArrayList<>();
            for (Msg x : msgs) if (x.uid.equals(r.u.id)) mine.add(0, x);
            mine.sort(Comparator.comparingLong((Msg x) -> -x.time));
            List<Object> out = new ArrayList<>();
            for (Msg x : mine) out.add(m("id", x.id, "content", x.content, "create_time_text", time(x.time), "status", x.status));
            return page(r, out, true);
        });
        on("message/message_count", r -> {
            int n = 0;
            for (Msg x : msgs) if (x.uid.equals(r.u.id) && x.status == 2) n++;
            return m("count", n);
        });
        on("message/setStatus", r -> {
            for (Msg x : msgs) {
                if (x.uid.equals(r.u.id) && x.id.equals(r.s("id"))) {
                    x.status = 1;
                    return m("id", x.id, "status", 1);
                }
            }
            throw new Fail("消息不存在");
        });
        on("common/upload", r -> {
            if (r.file == null || r.file.length == 0) throw new Fail("请选择要上传的文件");
            if (r.file.length > 10 << 20) throw new Fail("文件不能超过10MB");
            Matcher ext = Pattern.compile("\\.([A-Za-z0-9]{1,5})$").matcher(r.fileName == null ? "" : r.fileName);
            String path = "uploads/" + fmt("yyyyMMdd", now()) + "/" + hex(16) + "." + (ext.find() ? ext.group(1).toLowerCase(Locale.ROOT) : "bin");
            files.put("/" + path, r.file);
            r.msg = "上传成功";
            return m("url", path, "fullurl", host + path);
        });
        on("complaint/add", r -> {
            String content = r.need("content", "请输入反馈内容"), name = r.need("name", "请输入姓名"), mob = r.need("mobile", "请输入手机号");
            if (!mob.matches("\\d{11}")) throw new Fail("请输入合法的手机号");
            Map<String, Object> c = m("id", id(), "user_id", r.u.id, "type", r.has("type") ? r.s("type") : "1", "content", content,
                    "name", name, "mobile", mob, "images", r.s("images"), "createtime", time(now()));
            complaints.add(c);
            r.msg = "反馈提交成功";
            return c;
        });

        // orders
        on("order/preOrder", r -> m("goods_info", goodsView(goodsOf(r.s("goods_id")), r.u), "user_info", userinfo(r.u, null), "coupon_list", couponList(r.u, "1")));
        on("order/createOrder", r -> {
            User u = real(r.u);
            Goods g = goodsOf(r.s("goods_id"));
            int n = r.num("num", "请输入购买数量");
            if (n < g.min) throw new Fail("最少购买" + g.min + "份");
            if (g.kucun <= 0) throw new Fail("已经售罄");
            if (n > g.kucun) throw new Fail("库存不足，最多可购买" + g.kucun + "份");
            BigDecimal total = g.price.multiply(BigDecimal.valueOf(n));
            Coupon c = coupon(u, r.s("coupon_id"), total);
            BigDecimal want = balanceWanted(u, r);
            g.kucun -= n; g.sales += n;
            return settle(u, newOrder(u, g, n, g.price, null), c, want);
        });
        on("order/payOrder", r -> {
            Order o = orders.get(r.s("order_id"));
            JsonObject gi;
            if (isLot(o)) {
                gi = lotView(o, r.u);
            } else if (o != null && !o.sale && o.status == 0 && o.uid.equals(r.u.id)) {
                gi = goodsView(goods.get(o.goodsId), r.u);
                gi.addProperty("goods_price", money(o.price));
                gi.addProperty("goods_kucun", String.valueOf(o.num));
                gi.addProperty("goods_num", o.num);
            } else {
                throw new Fail("订单不存在或已失效");
            }
            return m("goods_info", gi, "user_info", userinfo(r.u, null), "coupon_list", couponList(r.u, "1"));
        });
        on("order/createPayOrder", r -> {
            User u = real(r.u);
            Order o = orders.get(r.s("order_id"));
            if (o != null && !o.sale && o.status == 0 && o.uid.equals(u.id)) {
                Coupon c = o.couponId == null ? coupon(u, r.s("coupon_id"), o.total) : null;
                return settle(u, o, c, balanceWanted(u, r));
            }
            if (!isLot(o)) throw new Fail("该挂卖单不存在或已下架");
            if (o.uid.equals(u.id)) throw new Fail("不能购买自己挂卖的电站");
            int left = o.num - o.sold - o.reserved, n = r.has("num") ? r.num("num", "购买数量不正确") : left;
            if (n < 1 || n > left) throw new Fail("可购买" + left + "份");
            BigDecimal total = o.price.multiply(BigDecimal.valueOf(n));
            Coupon c = coupon(u, r.s("coupon_id"), total);
            BigDecimal want = balanceWanted(u, r);
            o.reserved += n;
            return settle(u, newOrder(u, goods.get(o.goodsId), n, o.price, o.id), c, want);
        });
        on("order/orderPay", r -> {
            Order o = orders.get(r.s("order_id"));
            if (o == null || o.sale || !o.uid.equals(r.u.id)) throw new Fail("订单不存在");
            if (o.status != 0) throw new Fail(o.status == 1 ? "订单已支付" : "订单已取消");
            if (r.s("type").equals("1")) return m("alipay_sign", alipay(o));
            if (r.s("type").equals("2")) return m("wxpay_sign", wxpay(o));
            throw new Fail("请选择支付方式");
        });
        on("order/unOrder", r -> {
            Order o = orders.get(r.s("order_id"));
            if (o == null || !o.uid.equals(r.u.id)) throw new Fail("订单不存在");
            if (o.sale && o.status <= 1) {
                o.status = 3; r.msg = "挂卖已取消";
            } else if (!o.sale && o.status == 0) {
                cancel(o, "已取消。");
                r.msg = "订单已取消";
            } else {
                throw new Fail("该订单当前状态不能取消");
            }
            return view(o, false);
        });
        on("order/orderList", r -> {
            String type = r.s("type"), st = r.s("status");
            List<Object> out = new ArrayList<>();
            for (Order o : mine(r.u, false)) {
                boolean hit = type.equals("1") ? o.status == 1 && o.end > now() && held(o) > 0
                        : type.equals("2") ? o.status == 1 && o.end <= now()
                        : st.isEmpty() || st.equals(String.valueOf(o.status + 1));
                if (hit) out.add(view(o, !type.isEmpty()));
            }
            return page(r, out, false);
        });
        on("order/payOrderList", r -> r.has("status") && !r.has("type") ? routes.get("order/orderlist").run(r) : mySales(r));
        on("order/index", r -> {
            if (r.has("type") && !r.has("order")) return mySales(r);
            List<Order> lots = new ArrayList<>();
            for (Order o : orders.values()) if (isLot(o)) lots.add(o);
            String key = r.s("order");
            Comparator<Order> c = key.equals("sale_price") ? Comparator.comparing((Order o) -> o.price)
                    : key.equals("sale_ing_num") ? Comparator.comparingInt((Order o) -> o.sold)
                    : Comparator.comparingLong((Order o) -> -o.created);
            if ("desc".equalsIgnoreCase(r.s("sort"))) c = c.reversed();
            lots.sort(c.thenComparing((Order o) -> Integer.parseInt(o.id)));
            List<Object> out = new ArrayList<>();
            for (Order o : lots) out.add(view(o, false));
            return page(r, out, false);
        });
        on("order/orderDetail", r -> detail(r, r.has("id") ? r.s("id") : r.s("order_id")));
        on("order/orderFind", r -> detail(r, r.has("order_id") ? r.s("order_id") : r.s("id")));
        on("order/saleGoodsDetail", r -> {
            Order o = orders.get(r.s("order_id"));
            if (!isLot(o) && (o == null || !o.sale || !o.uid.equals(r.u.id))) throw new Fail("该挂卖单不存在或已下架");
            return lotView(o, r.u);
        });
        on("order/createSaleOrder", r -> {
            Order h = orders.get(r.s("order_id"));
            if (h == null || h.sale || h.status != 1 || !h.uid.equals(r.u.id)) throw new Fail("持有的电站不存在");
            if (h.end <= now()) throw new Fail("电站已到期，不能挂卖");
            BigDecimal price = r.dec("price", "请输入正确的价格");
            if (price.signum() <= 0) throw new Fail("请输入正确的价格");
            int n = r.num("num", "请输入数量"), held = held(h);
            if (n < 1) throw new Fail("挂卖数量至少1份");
            if (n > held) throw new Fail("数量最大不超过" + held);
            Order s = newOrder(r.u, goods.get(h.goodsId), n, price, h.id);
            s.sale = true;
            msg(r.u, "您的挂卖申请（" + goods.get(h.goodsId).name + " " + n + "份）已提交，请耐心等待审核。");
            r.msg = "挂卖提交成功，请耐心等待审核";
            return view(s, false);
        });
        on("order/myStation", r -> {
            User u = r.u;
            int com = 0, onSale = 0;
            BigDecimal value = ZERO, all = ZERO, yesterday = ZERO;
            Set<String> stations = new HashSet<>();
            for (Order o : orders.values()) {
                if (!o.uid.equals(u.id)) continue;
                if (o.sale && o.status <= 1) onSale += o.num - o.sold;
                if (!o.sale && o.status == 1 && o.end > now() && held(o) > 0) {
                    com += held(o);
                    stations.add(o.goodsId);
                    value = value.add(o.price.multiply(BigDecimal.valueOf(held(o))));
                }
            }
            long today = midnight(now());
            for (Line l : lines) {
                if (!l.uid.equals(u.id) || l.type != 4) continue;
                all = all.add(l.money);
                if (l.time >= today - DAY && l.time < today) yesterday = yesterday.add(l.money);
            }
            return m("sta_num", String.valueOf(stations.size()), "com_num", String.valueOf(com), "sale_num", String.valueOf(onSale),
                    "money", money(value.add(u.money)), "user_money", money(u.money), "all_income", money(all), "z_income", money(yesterday),
                    "avatar", avatarUrl(u), "nickname", u.nickname, "recommission", money(u.bonus),
                    "site_name", str(site, "site_name"), "site_app_title", str(site, "site_app_title"), "site_beian", str(site, "site_beian"));
        });

        // wallet, bonus, coupons
        on("Bonus/index", r -> {
            List<Object> team = new ArrayList<>();
            for (User x : users.values()) if (r.u.id.equals(x.parent)) team.add(m("avatar", avatarUrl(x), "username", x.nickname, "jointime", fmt("yyyy-MM-dd", x.created)));
            return m("money", money(r.u.bonus), "count", team.size(), "p_path", team.isEmpty() ? null : team);
        });
        on("Bonus/bonusList", r -> {
            long from = r.has("start_time") ? date(r.s("start_time")) : 0, to = r.has("end_time") ? date(r.s("end_time")) + DAY : Long.MAX_VALUE;
            List<Award> mine = new ArrayList<>();
            for (Award a : awards) if (a.uid.equals(r.u.id) && a.time >= from && a.time < to) mine.add(0, a);
            mine.sort(Comparator.comparingLong((Award a) -> -a.time));
            List<Object> out = new ArrayList<>();
            for (Award a : mine) out.add(m("username", a.name, "createtime", time(a.time), "balance", money(a.money)));
            return page(r, out, false);
        });
        on("Bonus/budgetList", r -> {
            int t = r.i("time", 0);
            long since = t == 1 ? midnight(now()) : t >= 2 && t <= 5 ? now() - new int[]{7, 30, 90, 180}[t - 2] * DAY : 0;
            List<Object> out = new ArrayList<>();
            for (Line l : lines) {
                if (l.uid.equals(r.u.id) && l.time >= since && (!r.has("type") || r.s("type").equals(String.valueOf(l.type))))
                    out.add(0, m("id", l.id, "memo", l.memo, "createtime", time(l.time), "money", money(l.money), "after", money(l.after),
                            "type", l.type, "type_cn", LINE_TYPES[l.type], "user_id", l.uid));
            }
            return page(r, out, false);
        });
        on("Coupon/couponList", r -> couponList(r.u, r.has("type") ? r.s("type") : "1"));
        on("wallet/bankList", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : cards) if (r.u.id.equals(c.get("user_id"))) out.add(c);
            return out;
        });
        on("wallet/bankBinding", r -> {
            User u = real(r.u);
            String no = r.need("account_number", "请输入银行卡号").replace(" ", "");
            if (!no.matches("\\d{16,19}")) throw new Fail("请输入正确的卡号");
            String bank = r.need("bankname", "请输入开户行名称"), addr = r.need("bank_address", "请输入开户行所在地");
            if (r.has("realname") && !r.s("realname").equals(u.realName)) throw new Fail("持卡人须与实名认证信息一致");
            for (Map<String, Object> c : cards) if (u.id.equals(c.get("user_id")) && no.equals(c.get("account_number"))) throw new Fail("该银行卡已绑定");
            Map<String, Object> c = m("id", id(), "account_number", no, "bankname", bank, "realname", u.realName, "idcard", u.idCard,
                    "mobile", r.has("mobile") ? r.s("mobile") : u.mobile, "bank_address", addr, "branch_bank_name", r.s("branch_bank_name"), "user_id", u.id);
            cards.add(c);
            r.msg = "添加成功";
            return c;
        });
        on("wallet/bankDelete", r -> {
            List<String> ids = Arrays.asList(r.need("ids", "请选择银行卡").split(","));
            if (!cards.removeIf(c -> r.u.id.equals(c.get("user_id")) && ids.contains((String) c.get("id")))) throw new Fail("银行卡不存在");
            r.msg = "删除成功";
            return m("ids", r.s("ids"));
        });
        on("wallet/applyWithdraw", r -> {
            User u = real(r.u);
            String type = r.has("type") ? r.s("type") : "1";
            if (!type.equals("1") && !type.equals("2")) throw new Fail("提现类型错误");
            BigDecimal amount = r.dec("money", "请输入正确的提现金额");
            if (amount.signum() <= 0) throw new Fail("请输入正确的提现金额");
            Map<String, Object> card = null;
            for (Map<String, Object> c : cards) if (u.id.equals(c.get("user_id")) && c.get("id").equals(r.s("withdraw_id"))) card = c;
            if (card == null) throw new Fail("请选择提现银行卡");
            if (amount.compareTo(type.equals("2") ? u.bonus : u.money) > 0) throw new Fail(type.equals("2") ? "可提现奖金不足" : "账户余额不足");
            String no = (String) card.get("account_number"), to = card.get("bankname") + "(尾号" + no.substring(no.length() - 4) + ")";
            if (type.equals("2")) u.bonus = u.bonus.subtract(amount);
            else change(u, amount.negate(), 1, "提现至" + to);
            Map<String, Object> w = m("id", id(), "user_id", u.id, "type", type, "money", money(amount), "card_id", card.get("id"), "status", "0", "createtime", time(now()));
            withdrawals.add(w);
            msg(u, "您的" + (type.equals("2") ? "奖金" : "余额") + "提现申请（" + money(amount) + "元，至" + to + "）已提交，预计1-3个工作日到账。");
            r.msg = "提现申请成功";
            return w;
        });
    }

    // ---- business rules ----

    private User real(User u) {
        if (u.isReal != 1) throw new Fail("请先完成实名认证");
        return u;
    }

    private Goods goodsOf(String id) {
        Goods g = goods.get(id);
        if (g == null) throw new Fail("商品不存在");
        return g;
    }

    private boolean isLot(Order o) {
        return o != null && o.sale && o.status == 1 && o.num - o.sold - o.reserved > 0;
    }

    /** Shares of a paid purchase still held: listed lots take theirs (a cancelled lot only what went to buyers). */
    private int held(Order h) {
        int n = h.num;
        for (Order s : orders.values()) if (s.sale && h.id.equals(s.from)) n -= s.status == 3 ? s.sold + s.reserved : s.num;
        return n;
    }

    private Order newOrder(User u, Goods g, int num, BigDecimal price, String from) {
        Order o = new Order();
        o.id = id(); o.uid = u.id; o.goodsId = g.id; o.num = num;
        o.price = price; o.total = o.pay = price.multiply(BigDecimal.valueOf(num)); o.from = from; o.created = now();
        orders.put(o.id, o);
        return o;
    }

    private BigDecimal balanceWanted(User u, Req r) {
        if (!r.has("money")) return ZERO;
        BigDecimal d = r.dec("money", "余额抵扣金额不正确");
        if (d.compareTo(u.money) > 0) throw new Fail("账户余额不足");
        return d;
    }

    private Coupon coupon(User u, String id, BigDecimal total) {
        if (id.isEmpty()) return null;
        for (Coupon c : coupons) {
            if (!c.id.equals(id) || !c.uid.equals(u.id)) continue;
            if (c.used != 0) throw new Fail("优惠券已使用");
            if (c.end <= now() || c.start > now()) throw new Fail("优惠券已过期");
            if (total.compareTo(c.quota) < 0) throw new Fail("订单满" + money(c.quota) + "元才能使用该优惠券");
            return c;
        }
        throw new Fail("优惠券不存在");
    }

    /** Applies the coupon and the balance asked for; paid at once when they cover it, else left unpaid. */
    private Object settle(User u, Order o, Coupon c, BigDecimal want) {
        if (c != null) {
            c.used = now(); o.couponId = c.id; o.coupon = c.money.min(o.pay); o.pay = o.pay.subtract(o.coupon);
        }
        BigDecimal use = want.min(o.pay);
        if (use.signum() > 0) {
            o.balance = o.balance.add(use); o.pay = o.pay.subtract(use);
            change(u, use.negate(), 5, "购买电站 " + goods.get(o.goodsId).name + " " + o.num + "份");
        }
        if (o.pay.signum() == 0) paid(o, o.balance.signum() > 0 ? "余额支付" : "优惠券抵扣");
        return m("status", o.status == 1 ? "1" : "0", "pay_price", money(o.pay), "order_id", o.id, "id", o.id, "order_sn", sn(o));
    }

    private void paid(Order o, String how) {
        o.status = 1; o.paid = now(); o.payType = how;
        User u = users.get(o.uid);
        Goods g = goods.get(o.goodsId);
        Order lot = o.from == null ? null : orders.get(o.from);
        if (lot != null) {
            lot.reserved -= o.num; lot.sold += o.num;
            if (lot.sold >= lot.num && lot.status == 1) lot.status = 2;
            o.end = orders.get(lot.from).end;
            User seller = users.get(lot.uid);
            BigDecimal income = lot.price.multiply(BigDecimal.valueOf(o.num)), fee = income.multiply(dec(site, "sale_fee_rate")).setScale(2, RoundingMode.HALF_UP);
            change(seller, income, 3, "出售电站 " + g.name + " " + o.num + "份");
            if (fee.signum() > 0) change(seller, fee.negate(), 6, "挂卖手续费 " + g.name + " " + o.num + "份");
            msg(seller, "您挂卖的" + g.name + "已售出" + o.num + "份，货款已转入账户余额。");
        } else {
            o.end = o.paid + g.years * 365L * DAY;
        }
        User p = u.parent == null ? null : users.get(u.parent);
        BigDecimal bonus = o.total.multiply(dec(site, "bonus_rate")).setScale(2, RoundingMode.HALF_UP);
        if (p != null && bonus.signum() > 0) {
            p.bonus = p.bonus.add(bonus);
            award(p, u.nickname, bonus, now());
        }
        msg(u, "您的订单" + sn(o) + "已支付成功，" + g.name + " " + o.num + "份已到账。");
    }

    private void cancel(Order o, String why) {
        o.status = 2;
        Order lot = o.from == null ? null : orders.get(o.from);
        if (lot != null) {
            lot.reserved -= o.num;
        } else {
            Goods g = goods.get(o.goodsId);
            g.kucun += o.num; g.sales -= o.num;
        }
        for (Coupon c : coupons) if (c.id.equals(o.couponId)) c.used = 0;
        User u = users.get(o.uid);
        if (o.balance.signum() > 0) change(u, o.balance, 5, "订单" + sn(o) + "取消，余额退回");
        msg(u, "您的订单" + sn(o) + why);
    }

    /** Unpaid orders time out (seed site.pay_timeout_minutes): stock, coupon and balance go back. */
    private void sweep() {
        long limit = now() - site.get("pay_timeout_minutes").getAsLong() * MIN;
        for (Order o : new ArrayList<>(orders.values())) if (!o.sale && o.status == 0 && o.created < limit) cancel(o, "超时未支付，已自动取消。");
    }

    private Line change(User u, BigDecimal d, int type, String memo) {
        u.money = u.money.add(d);
        Line l = new Line();
        l.id = id(); l.uid = u.id; l.type = type; l.memo = memo; l.money = d; l.after = u.money; l.time = now();
        lines.add(l);
        return l;
    }

    private void award(User u, String from, BigDecimal money, long time) {
        Award a = new Award();
        a.uid = u.id; a.name = from; a.money = money; a.time = time;
        awards.add(a);
    }

    private Msg msg(User u, String content) {
        Msg x = new Msg();
        x.id = id(); x.uid = u.id; x.content = content; x.time = now();
        msgs.add(x);
        return x;
    }

    private void notices(User u) {
        for (JsonElement e : seed.getAsJsonArray("notices")) msg(u, str(e.getAsJsonObject(), "content")).time = ago(e.getAsJsonObject());
    }

    private void grant(User u, String tpl, long at, boolean used) {
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            JsonObject t = e.getAsJsonObject();
            if (!str(t, "id").equals(tpl)) continue;
            Coupon c = new Coupon();
            c.id = id(); c.uid = u.id; c.name = str(t, "name"); c.money = dec(t, "money");
            c.quota = dec(t, "quota"); c.start = midnight(at);
            c.end = c.start + (t.get("days").getAsInt() + 1) * DAY; c.used = used ? at + DAY : 0;
            coupons.add(c);
        }
    }

    private void useCode(String mobile, String code) {
        Long at = smsTimes.get(mobile);
        if (at == null || !code.equals(smsCodes.get(mobile))) throw new Fail("验证码错误");
        if (now() - at > 10 * MIN) throw new Fail("验证码已过期，请重新获取");
        smsCodes.remove(mobile);
        smsTimes.remove(mobile);
    }

    private static String mobile(String m) {
        if (!m.matches("1[3-9]\\d{9}")) throw new Fail("手机号格式不正确");
        return m;
    }

    private static void password(String pw) {
        if (pw.length() < 6 || pw.length() > 20) throw new Fail("密码长度为6-20位");
    }

    private User byMobile(String m) {
        for (User u : users.values()) if (u.mobile.equals(m)) return u;
        return null;
    }

    private User newUser(String mobile, String pw, long at) {
        User u = new User();
        u.id = id(); u.mobile = mobile; u.pass = hash(u, pw); u.nickname = "用户" + mobile.substring(mobile.length() - 4);
        u.created = at;
        users.put(u.id, u);
        return u;
    }

    private Map<String, Object> login(User u) {
        String token = hex(16);
        tokens.put(token, u.id);
        return m("userinfo", userinfo(u, token));
    }

    // ---- views (JSON shapes the beans read) ----

    private Map<String, Object> userinfo(User u, String token) {
        return m("id", u.id, "user_id", u.id, "username", u.mobile, "nickname", u.nickname, "mobile", u.mobile, "avatar", u.avatar,
                "real_name", u.realName, "id_card", u.idCard, "is_real", u.isReal, "money", money(u.money), "balance", money(u.money), "score", 0,
                "createtime", u.created / 1000, "token", token == null ? "" : token, "expires_in", 2592000, "expiretime", (now() + 30 * DAY) / 1000);
    }

    private String avatarUrl(User u) {
        return u.avatar.isEmpty() || u.avatar.startsWith("http") ? u.avatar : host + u.avatar;
    }

    private JsonObject goodsView(Goods g, User u) {
        JsonObject o = g.info.deepCopy();
        o.addProperty("goods_id", g.id);
        o.addProperty("id", g.id);
        o.addProperty("goods_price", money(g.price));
        o.addProperty("goods_kucun", String.valueOf(g.kucun));
        o.addProperty("goods_sales", String.valueOf(g.sales));
        o.addProperty("goods_remaining", String.valueOf(g.kucun + g.sales));
        o.addProperty("goods_state", g.kucun > 0 ? 1 : 2);
        o.addProperty("goods_num", g.min);
        o.addProperty("is_real", u == null ? 0 : u.isReal);
        return o;
    }

    /** A sale lot as a product: its price, what is left of it (bought whole, from 1 share), its end date. */
    private JsonObject lotView(Order s, User u) {
        JsonObject o = goodsView(goods.get(s.goodsId), u);
        int left = s.num - s.sold - s.reserved;
        o.addProperty("goods_price", money(s.price));
        o.addProperty("goods_kucun", String.valueOf(left));
        o.addProperty("goods_sales", String.valueOf(s.sold));
        o.addProperty("goods_remaining", String.valueOf(s.num));
        o.addProperty("goods_state", left > 0 && s.status == 1 ? 1 : 2);
        o.addProperty("goods_num", 1);
        o.addProperty("order_id", s.id);
        o.addProperty("s_time", fmt("yyyy-MM-dd", orders.get(s.from).end));
        return o;
    }

    /** OrderBean: a purchase (num = shares still held when listed as a holding) or a sale lot. */
    private Map<String, Object> view(Order o, boolean holding) {
        Goods g = goods.get(o.goodsId);
        JsonObject gi = goodsView(g, users.get(o.uid));
        gi.addProperty("goods_price", money(o.price));
        Map<String, Object> v = m("id", o.id, "order_id", o.id, "order_sn", sn(o), "goods_id", g.id, "goods_info", gi, "goods_name", g.name,
                "goods_jj", str(g.info, "goods_jj"), "goods_yearsoutput", str(g.info, "goods_yearsoutput"), "createtime", time(o.created),
                "status", String.valueOf(o.status));
        if (o.sale) {
            v.putAll(m("num", String.valueOf(o.num), "goods_price", money(g.price), "s_time", fmt("yyyy-MM-dd", orders.get(o.from).end),
                    "sale_price", money(o.price), "sale_ing_num", o.sold, "sale_remaining", o.num - o.sold - o.reserved, "sale_total_num", o.num,
                    "total_price", money(o.total), "sale_time", time(o.created), "is_sale", 1));
        } else {
            int held = o.status == 1 ? held(o) : o.num;
            v.putAll(m("num", String.valueOf(holding ? held : o.num), "goods_price", money(o.price), "goods_total_price", money(o.total),
                    "total_price", money(o.total), "pay_price", money(o.status == 0 ? o.pay : o.total.subtract(o.coupon)),
                    "coupon_price", money(o.coupon), "pay_type", o.payType, "pay_time", o.paid == 0 ? "" : time(o.paid),
                    "begin_time", o.paid == 0 ? "" : fmt("yyyy-MM-dd", o.paid), "end_time", o.end == 0 ? "" : fmt("yyyy-MM-dd", o.end),
                    "remain_dags", o.end == 0 ? "" : String.valueOf(Math.max(0, (o.end - now()) / DAY)),
                    "order_type", o.from == null ? "交易市场" : "挂卖市场", "is_sale", held < o.num ? 1 : 0));
        }
        return v;
    }

    private Object detail(Req r, String id) {
        Order o = orders.get(id);
        if (o == null || !o.uid.equals(r.u.id)) throw new Fail("订单不存在");
        return view(o, true);
    }

    private List<Order> mine(User u, boolean sale) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values()) if (o.uid.equals(u.id) && o.sale == sale) out.add(o);
        out.sort(Comparator.comparingLong((Order o) -> -o.created));
        return out;
    }

    /** My sale lots by type (0 under review, 1 selling, 2 sold out, 3 cancelled; none = all). */
    private Object mySales(Req r) {
        String t = r.has("type") ? r.s("type") : r.s("status");
        List<Object> out = new ArrayList<>();
        for (Order o : mine(r.u, true)) if (t.isEmpty() || t.equals(String.valueOf(o.status))) out.add(view(o, false));
        return page(r, out, false);
    }

    /** Coupons by type: 1 usable, 2 used, 3 expired. */
    private List<Object> couponList(User u, String type) {
        List<Object> out = new ArrayList<>();
        for (Coupon c : coupons) {
            if (!c.uid.equals(u.id)) continue;
            String t = c.used != 0 ? "2" : c.end <= now() ? "3" : "1";
            if (t.equals(type)) out.add(m("id", c.id, "name", c.name, "money", money(c.money), "quota", money(c.quota),
                    "start_time", fmt("yyyy-MM-dd", c.start), "end_time", fmt("yyyy-MM-dd", c.end - 1),
                    "term_of_validity", String.valueOf((c.end - c.start) / DAY - 1), "ticket_number", c.id));
        }
        return out;
    }

    /** {list, page:{hasMore,...}} from page/page_size (1/10); all at once when asked and no page is sent. */
    private static Map<String, Object> page(Req r, List<Object> all, boolean allIfUnpaged) {
        int size = all.size(), p = Math.max(1, r.i("page", 1));
        int n = allIfUnpaged && !r.has("page") ? Math.max(1, size) : Math.min(100, Math.max(1, r.i("page_size", 10)));
        int from = Math.min((p - 1) * n, size), to = Math.min(from + n, size);
        return m("list", new ArrayList<>(all.subList(from, to)), "page", m("hasMore", to < size, "page", p, "page_size", n, "total", size));
    }

    private String alipay(Order o) {
        Map<String, String> p = new TreeMap<>();
        p.put("app_id", str(site, "alipay_app_id"));
        p.put("biz_content", GSON.toJson(m("out_trade_no", sn(o), "total_amount", money(o.pay), "subject", goods.get(o.goodsId).name,
                "product_code", "QUICK_MSECURITY_PAY", "timeout_express", site.get("pay_timeout_minutes").getAsString() + "m")));
        p.put("charset", "utf-8");
        p.put("method", "alipay.trade.app.pay");
        p.put("sign_type", "RSA2");
        p.put("timestamp", time(now()));
        p.put("version", "1.0");
        StringBuilder raw = new StringBuilder(), out = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            raw.append(raw.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            out.append(e.getKey()).append('=').append(enc(e.getValue())).append('&');
        }
        // sign_type says RSA2, but this sign is a Base64 SHA-256 digest of the sorted pairs plus
        // pay_key. Alipay's RSA2 is a SHA256withRSA signature made with the merchant's private
        // key, so Alipay would not accept this string.
        String sign = Base64.getEncoder().encodeToString(digest("SHA-256", raw + str(site, "pay_key")));
        return out.append("sign=").append(enc(sign)).toString();
    }

    private Map<String, Object> wxpay(Order o) {
        Map<String, String> p = new TreeMap<>();
        p.put("appid", str(site, "wx_appid"));
        p.put("noncestr", hex(16));
        p.put("package", "Sign=WXPay");
        p.put("partnerid", str(site, "wx_partnerid"));
        // The prepayid is made up here, whereas WeChat Pay issues it from its own order call, so
        // the WeChat app would refuse this payment even though the MD5 sign follows WeChat's
        // sorted key=value&key= form.
        p.put("prepayid", "wx" + fmt("yyyyMMddHHmmss", now()) + hex(8));
        p.put("timestamp", String.valueOf(now() / 1000));
        StringBuilder raw = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) raw.append(e.getKey()).append('=').append(e.getValue()).append('&');
        Map<String, Object> out = new LinkedHashMap<>(p);
        out.put("sign", hex(digest("MD5", raw + "key=" + str(site, "pay_key")), "%02X"));
        return out;
    }

    // ---- seed ----

    private void load(String file) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8).replace("{host}", host);
        seed = JsonParser.parseString(text).getAsJsonObject(); site = seed.getAsJsonObject("site");
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            Goods g = new Goods();
            g.info = e.getAsJsonObject(); g.id = str(g.info, "goods_id");
            g.cate = str(g.info, "cate_id"); g.name = str(g.info, "goods_name");
            g.price = dec(g.info, "goods_price"); g.kucun = Integer.parseInt(str(g.info, "goods_kucun"));
            g.sales = Integer.parseInt(str(g.info, "goods_sales"));
            g.min = g.info.has("goods_num") ? g.info.get("goods_num").getAsInt() : 1;
            String years = str(g.info, "goods_years").replaceAll("\\D", "");
            g.years = years.isEmpty() ? 20 : Integer.parseInt(years);
            goods.put(g.id, g);
        }
        Map<String, String> parents = new HashMap<>();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject j = e.getAsJsonObject();
            User u = newUser(str(j, "mobile"), str(j, "password"), ago(j));
            if (j.has("nickname")) u.nickname = str(j, "nickname");
            u.realName = str(j, "real_name"); u.idCard = str(j, "id_card");
            u.isReal = j.has("is_real") ? j.get("is_real").getAsInt() : 0; u.bonus = j.has("bonus") ? dec(j, "bonus") : ZERO;
            if (j.has("parent")) parents.put(u.id, str(j, "parent"));
            List<JsonObject> ls = list(j, "lines");
            ls.sort(Comparator.comparingLong(l -> -l.get("days_ago").getAsLong()));
            for (JsonObject l : ls) change(u, dec(l, "money"), l.get("type").getAsInt(), str(l, "memo")).time = ago(l);
            for (JsonObject c : list(j, "coupons")) grant(u, str(c, "id"), ago(c), c.has("used") && c.get("used").getAsBoolean());
            for (JsonObject a : list(j, "awards")) award(u, str(a, "username"), dec(a, "balance"), ago(a));
            List<Order> held = new ArrayList<>();
            for (JsonObject o : list(j, "orders")) {
                Goods g = goods.get(str(o, "goods_id"));
                Order h = newOrder(u, g, o.get("num").getAsInt(), g.price, null);
                h.created = h.paid = ago(o); h.status = 1; h.balance = h.total; h.pay = ZERO; h.payType = "余额支付";
                h.end = o.has("end_days_ago") ? now() - o.get("end_days_ago").getAsLong() * DAY : h.paid + g.years * 365L * DAY;
                held.add(h);
            }
            for (JsonObject s : list(j, "sales")) {
                Order h = held.get(s.get("order").getAsInt());
                Order lot = newOrder(u, goods.get(h.goodsId), s.get("num").getAsInt(), dec(s, "price"), h.id);
                lot.sale = true; lot.created = ago(s); lot.status = s.get("status").getAsInt();
                lot.sold = lot.status == 2 ? lot.num : s.has("sold") ? s.get("sold").getAsInt() : 0;
            }
            notices(u);
        }
        for (Map.Entry<String, String> p : parents.entrySet()) {
            User parent = byMobile(p.getValue());
            users.get(p.getKey()).parent = parent == null ? null : parent.id;
        }
    }

    private static List<JsonObject> list(JsonObject j, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (j.has(key)) for (JsonElement e : j.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private static long ago(JsonObject j) {
        return now() - (j.has("days_ago") ? j.get("days_ago").getAsLong() : 0) * DAY;
    }

    // ---- small helpers ----

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static BigDecimal dec(JsonObject o, String k) { return new BigDecimal(str(o, k)); }

    private static String money(BigDecimal d) { return d.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    private static long now() { return System.currentTimeMillis(); }

    private static String fmt(String pattern, long t) { return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date(t)); }

    private static String time(long t) { return fmt("yyyy-MM-dd HH:mm:ss", t); }

    private String sn(Order o) { return fmt("yyyyMMddHHmmss", o.created) + o.id; }

    private String id() { return String.valueOf(++seq); }

    private static long date(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(s).getTime();
        } catch (ParseException e) {
            throw new Fail("日期格式不正确");
        }
    }

    private static long midnight(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        for (int f : new int[]{Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND}) c.set(f, 0);
        return c.getTimeInMillis();
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        return hex(b, "%02x");
    }

    private static String hex(byte[] b, String f) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format(f, x));
        return sb.toString();
    }

    private static String hash(User u, String pw) { return hex(digest("SHA-256", u.id + ":" + pw), "%02x"); }

    private static byte[] digest(String alg, String s) {
        try {
            return MessageDigest.getInstance(alg).digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? digits(x[i]) : 0, q = i < y.length ? digits(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int digits(String s) {
        String d = s.replaceAll("\\D", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d.length() > 9 ? d.substring(0, 9) : d);
    }
}
