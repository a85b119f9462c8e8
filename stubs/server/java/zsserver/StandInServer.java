/*
 * Stand-in for the app's backend server, written from the client's calls (NetWorkController and
 * the screens that read the replies); not the real backend. It keeps all state in memory, seeded
 * from zsserver/seed.json, and answers on 127.0.0.1 only. Payments through Alipay, WeChat Pay or a
 * Deposit are never completed here; only wallet payments move money.
 *
 * Seed accounts (login name = phone, password "123456" for all; no pay password set, wallet 0):
 *   client  13900000001  陈晓 (user, AccountType 32)
 *   lawyer  13800000001  张明 (certified, recommended, activity price)
 *   lawyer  13800000002  李华 (certified, recommended)
 *   lawyer  13800000003  王芳 (certified)
 *   lawyer  13800000004  赵强 (certified, activity price)
 *
 * Run alone: java -cp <classes>:<gson jar> zsserver.StandInServer [port]   (default 8080)
 */
package zsserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class StandInServer {

    /** One `.ashx` endpoint: answers an action, or returns null for an unknown one. */
    interface Api {
        Map<String, Object> handle(String action, Req r, Store s);
    }

    private static final Map<String, Api> APIS = new HashMap<>();

    static {
        APIS.put("/api/wap/login/login.ashx", new LoginApi());
        APIS.put("/api/wap/usercenter/usercenter.ashx", new UserCenterApi());
        APIS.put("/api/wap/common/common.ashx", new CommonApi());
        APIS.put("/api/wap/upload/uploader.ashx", new UploadApi());
        APIS.put("/api/wap/lawyer/lawyerlist.ashx", new LawyerApi());
        APIS.put("/api/wap/orderconsult/orderconsult.ashx", new ConsultApi());
        APIS.put("/api/wap/order/orderentrust.ashx", new EntrustApi());
        APIS.put("/api/wap/order/ordercommon.ashx", new OrderCommonApi());
        APIS.put("/api/wap/order/partnerwork.ashx", new PartnerApi());
        APIS.put("/api/wap/article/articlemanage.ashx", new ArticleApi());
        APIS.put("/api/wap/information/informationmanage.ashx", new InformationApi());
        APIS.put("/api/wap/wallet/walletopera.ashx", new WalletApi());
        APIS.put("/api/wap/appapi/apppay.ashx", new AppPayApi());
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool;

    private StandInServer(Store store, HttpServer http, ExecutorService pool) {
        this.store = store;
        this.http = http;
        this.pool = pool;
    }

    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        StandInServer server = new StandInServer(Store.load(), http, pool);
        server.store.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", server::handle);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    public String baseUrl() {
        return store.baseUrl;
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().toLowerCase(Locale.ROOT);
            Req r = Req.parse(ex);
            Api api = APIS.get(path);
            if (api != null) {
                String action = r.get("action");
                Map<String, Object> reply;
                synchronized (store) {
                    try {
                        reply = api.handle(action, r, store);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        reply = Json.fail("服务器错误");
                    }
                }
                if (reply == null) reply = Json.fail("未知操作：" + action);
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/webpage/")) {
                send(ex, 200, "text/html; charset=utf-8", page(path, r).getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] data;
                synchronized (store) {
                    data = store.files.get(path);
                }
                if (data != null) {
                    send(ex, 200, contentType(path), data);
                } else if (path.matches(".*\\.(jpg|jpeg|png|gif)$")) {
                    send(ex, 200, "image/png", placeholder(path));
                } else {
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                }
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String path) {
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".jpg") || path.endsWith(".jpeg")) return "image/jpeg";
        if (path.endsWith(".mp3")) return "audio/mpeg";
        if (path.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    /** A small solid PNG square, coloured by path, for seed images that have no bytes of their own. */
    private static byte[] placeholder(String path) throws IOException {
        int size = 64, rgb = path.hashCode();
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int i = 0; i < raw.length; i++) {
            int x = i % (1 + size * 3);
            raw[i] = x == 0 ? 0 : (byte) (0x80 | rgb >> (8 * ((x - 1) % 3)));
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.ISO_8859_1));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.ISO_8859_1));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** The web pages the app's WebViews load: agreements, recommendations, article and video pages. */
    private String page(String path, Req r) {
        String title, body;
        if (path.endsWith("/registrationinfo.aspx")) {
            String id = r.get("id");
            title = "2".equals(id) ? "律师注册服务协议" : "3".equals(id) ? "律师入驻协议" : "用户注册服务协议";
            body = "<p>协议编号：" + esc(id) + "</p>";
        } else if (path.endsWith("recommend.aspx")) {
            title = path.endsWith("/lawyerrecommend.aspx") ? "推荐律师" : "推荐用户";
            body = "<p>推荐人：" + esc(r.get("uid")) + "</p>";
        } else {
            Map<String, String> articles = new LinkedHashMap<>(), videos = new LinkedHashMap<>();
            synchronized (store) {
                for (Store.Article a : store.articles) articles.put(a.id, a.title);
                for (Store.Article a : store.videos) videos.put(a.id, a.title);
            }
            Gson safe = new Gson();
            title = "法律资讯";
            body = "<h4 id='t'></h4><p id='i'></p><script>var h=location.hash,m=h.match(/Id=([^&]*)/),id=m?m[1]:'',"
                    + "v=h.indexOf('VideoInfo')>=0,t=(v?" + safe.toJson(videos) + ":" + safe.toJson(articles) + ")[id]||'';"
                    + "document.getElementById('t').textContent=t;"
                    + "document.getElementById('i').textContent=(v?'视频 ':'文章 ')+'Id: '+id;</script>";
        }
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
    }
}
