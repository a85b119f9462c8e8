// Part of the stand-in backend (see StandInServer): the in-memory store. Seeded from seed.json,
// changed by the handlers; one lock (the store object) guards it.
package zsserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class Store {

    public static class User {
        public String uid, phone, pwd = "", type = "32", token = "", name = "", sex = "true", email = "", headImg = "";
        public String idName = "", idNumber = "", payPwd = "", created = "";
        public boolean full;
        public double money;
        // lawyer profile (type 33), shown once certified
        public boolean certified, recommend, activity;
        public String contact = "", businessNo = "", practiceYear = "", officeId = "", officeName = "", titleId = "";
        public String areaIds = "", categories = "", description = "", counselor = "";
        public double price, activityPrice;
        public List<String> collects = new ArrayList<>(), foots = new ArrayList<>();
    }

    public static class Item {
        public String id, pid = "", name = "", price = "", img = "";
    }

    public static class Article {
        public String id, categoryId, title, summary = "", img = "", created = "", authorUid = "";
        public int likes, reads;
        public boolean recommend;
    }

    public static class Banner {
        public String img, sourceType, sourceId;
    }

    public static class Version {
        public String version = "1", downUrl = "", content = "";
    }

    public static class Order {
        public String id, kind, number, userUid, lawUid = "", created;
        public int state;
        public String question = "", name = "", phone = "", email = "", voiceUrl = "", cancelType = "", cancelReason = "", filePath = "";
        public int num = 1;
        public double unitPrice, price, paidAmount;
        public boolean priced;
        public List<String[]> logs = new ArrayList<>();
        // partner orders: userUid is the owner, lawUid the chosen lawyer
        public String data = "", endDate = "", areaIds = "", partnerType = "", offerType = "0";
        public List<Bid> bids = new ArrayList<>();
    }

    public static class Bid {
        public String lawUid, remark, created;
        public double price;
        public boolean chosen;
    }

    public static class Review {
        public String orderId, lawUid, userUid, content, images, created;
        public double score;
    }

    public static class Topic {
        public String id, uid, title, contents, img, imgs, created;
        public int reads;
    }

    public static class Comment {
        public String id, uid, targetId, type, pid, contents, created;
    }

    public static class Message {
        public String id, uid, lawUid, title, contents, created;
        public List<Comment> replies = new ArrayList<>();
    }

    public static class Notice {
        public String id, uid, title, substance, created, url, sourceId;
    }

    public static class Card {
        public String id, uid, bankId, bank, account, cardType, userName, branch;
    }

    public static class Record {
        public String uid, title, money, time, inOut, state;
    }

    public static class Payment {
        public String tradeNo, uid, orderId, channel, created;
        public double amount;
        public boolean paid;
    }

    // seed data
    public List<Item> areas = new ArrayList<>(), fields = new ArrayList<>(), offices = new ArrayList<>(), titles = new ArrayList<>();
    public List<Item> partnerTypes = new ArrayList<>(), bankTypes = new ArrayList<>(), categories = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    public List<Article> articles = new ArrayList<>(), videos = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public Version version = new Version();
    // state made by the app
    public List<Order> orders = new ArrayList<>();
    public List<Review> reviews = new ArrayList<>();
    public List<Review> complaints = new ArrayList<>();
    public List<Topic> topics = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public Set<String> likes = new HashSet<>();
    public List<Message> messages = new ArrayList<>();
    public List<Notice> notices = new ArrayList<>();
    public List<Card> cards = new ArrayList<>();
    public List<Record> bills = new ArrayList<>(), withdrawals = new ArrayList<>();
    public List<Payment> payments = new ArrayList<>();
    public List<Map<String, String>> posts = new ArrayList<>();
    public Map<String, byte[]> files = new HashMap<>();
    public Map<String, String> voices = new HashMap<>();
    public Map<String, String> codes = new HashMap<>();
    public String baseUrl = "";
    private int seq = 1000;
    private final transient Random random = new Random();

    static Store load() throws IOException {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/zsserver/seed.json"), StandardCharsets.UTF_8)) {
            Store s = new Gson().fromJson(in, Store.class);
            for (User u : s.users) {
                u.token = tokenFor(u);
            }
            return s;
        }
    }

    String nextId() {
        return String.valueOf(seq++);
    }

    String newCode(String phone) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(phone, code);
        return code;
    }

    static String tokenFor(User u) {
        return md5("zsserver-token:" + u.uid);
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public User user(String uid) {
        for (User u : users) {
            if (u.uid.equals(uid)) return u;
        }
        return null;
    }

    public User byPhone(String phone) {
        for (User u : users) {
            if (u.phone.equals(phone)) return u;
        }
        return null;
    }

    User byToken(String token) {
        if (token.isEmpty()) return null;
        for (User u : users) {
            if (token.equals(u.token)) return u;
        }
        return null;
    }

    User lawyer(String uid) {
        User u = user(uid);
        return u != null && u.certified ? u : null;
    }

    List<User> lawyers() {
        List<User> list = new ArrayList<>();
        for (User u : users) {
            if (u.certified) list.add(u);
        }
        return list;
    }

    Order order(String id, String kind) {
        for (Order o : orders) {
            if (o.id.equals(id) && (kind == null || o.kind.equals(kind))) return o;
        }
        return null;
    }

    Item item(List<Item> list, String id) {
        for (Item i : list) {
            if (i.id.equals(id)) return i;
        }
        return null;
    }

    String names(List<Item> list, String ids, String sep) {
        StringBuilder sb = new StringBuilder();
        for (String id : ids.split(",")) {
            Item i = item(list, id.trim());
            if (i != null) sb.append(sb.length() == 0 ? "" : sep).append(i.name);
        }
        return sb.toString();
    }

    /** Price the client pays per unit: the activity price while an activity runs. */
    static double unitPrice(User law) {
        return law.activity ? law.activityPrice : law.price;
    }

    void notice(String uid, String title, String text, String url, String sourceId) {
        Notice n = new Notice();
        n.id = nextId();
        n.uid = uid;
        n.title = title;
        n.substance = text;
        n.created = now();
        n.url = url;
        n.sourceId = sourceId;
        notices.add(0, n);
    }

    void bill(User u, String title, double amount, boolean in) {
        Record b = new Record();
        b.uid = u.uid;
        b.title = title;
        b.money = Json.money(amount);
        b.time = now();
        b.inOut = in ? "In" : "Out";
        bills.add(0, b);
    }

    /** Wallet payment: checks the pay password (MD5, any case) and the balance, then debits. */
    String payFromWallet(User u, String payPwd, double amount, String title) {
        if (u.payPwd.isEmpty()) return "请先设置支付密码";
        if (!u.payPwd.equalsIgnoreCase(payPwd)) return "支付密码错误";
        if (u.money + 1e-9 < amount) return "钱包余额不足";
        debit(u, amount, title);
        return null;
    }

    void debit(User u, double amount, String title) {
        u.money = Math.round((u.money - amount) * 100) / 100.0;
        bill(u, title, amount, false);
    }

    void credit(String uid, double amount, String title) {
        User u = user(uid);
        if (u == null || amount <= 0) return;
        u.money = Math.round((u.money + amount) * 100) / 100.0;
        bill(u, title, amount, true);
    }
}
