// Stub shop server: the in-memory data (users, codes, goods, categories, images, carts, orders).
// Seeded at start with a few goods, categories, home images and one seconds-kill slot. Tests may
// call the public methods and fields directly (e.g. addUser, smsCode, or set userRole on a user).
package shopserver;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {

    public static class User {
        public String userId;
        public String mobile;
        /** As the app sends it at register: MD5 of the typed password (lower-case hex). */
        public String password;
        public String userName;
        public String userLogo;
        /** "0" = not a member; "1" trial member, "2" member, up to "7". */
        public String userRole = "0";
        public String referrerId = "";
        public String registrationId = "";
        /** Real name; authenticationId "1" = not verified yet. */
        public String name = "";
        public String authenticationId = "1";
        public String openid = "";
        public String unionid = "";
        public String payeeAccount = "";
        /** The business licence picture the user uploaded (its bytes), or null. */
        public byte[] businessLicense;
        /** Pay password: the typed digits or their MD5 as the app sets it; null = none set. */
        public String payPassword;

        /** Whether sent, the MD5 of the typed digits (either case) the app pays with, matches. */
        public boolean payPasswordIs(String sent) {
            return payPassword != null && (payPassword.equalsIgnoreCase(sent) || md5(payPassword).equalsIgnoreCase(sent));
        }
        public BigDecimal gifCardMoney = BigDecimal.ZERO;
        public BigDecimal withdrawalMoney = BigDecimal.ZERO;
        public BigDecimal monthlyConsumption = BigDecimal.ZERO;
        public BigDecimal teamIncome = BigDecimal.ZERO;
        public BigDecimal accumulatedIncome = BigDecimal.ZERO;
        public BigDecimal anticipatedIncome = BigDecimal.ZERO;
        /** Rice beans (points). */
        public int sticky;
        /** Day of the last sign-in, "yyyy-MM-dd", or null. */
        public String signDay;
        public int expVipNum;
        /** When the user registered (epoch ms): the invitation time of the referrer's lists. */
        public long registeredAt = System.currentTimeMillis();
    }

    public static class Category {
        public String id;
        public String name;
        public String img;
        /** "0" for a level-one category. */
        public String parentId;
    }

    public static class Goods {
        /** The app passes both "id" and "goodsId"; here they are the same. */
        public String id;
        public String name;
        public String img;
        public String catId;
        public String supplier = "houniao";
        public String isWord = "1";
        public String specNum = "";
        /** Whole yuan: the cart page reads prices with Integer.valueOf. */
        public int marketPrice;
        public int shopPrice;
        public int commission;
        public int stock = 100;
        public boolean boutique = true;
    }

    public static class CartItem {
        public String cid;
        public String userId;
        public Goods goods;
        public int number;
        public int price;
        public List<String> spec = new ArrayList<>();
    }

    /** place: "header" (banner), "area" (the four image slots, by type) */
    public static class Image {
        public String place;
        public String type;
        public String url;
    }

    public static class ModularArea {
        public String headName;
        public String headImg;
        /** Two big and four small tiles, each a category. */
        public List<String> maxCatIds = new ArrayList<>();
        public List<String> mixCatIds = new ArrayList<>();
    }

    public static class KillGoods {
        public String sId;
        public Goods goods;
        public int killMoney;
    }

    public static class SecondsKill {
        public long start;
        public long end;
        public List<KillGoods> goods = new ArrayList<>();
    }

    /** status as the app's orderState: 1 awaiting payment, 2 awaiting delivery, 3 awaiting
     *  receipt, 4 to review, 5 after-sale, 6 done, 7 cancelled, 8 deleted. */
    public static class Order {
        public String orderSn;
        public String userId;
        public int status;
        // The rest is kept by OrderApi (see OrderData).
        public String orderId;
        public List<OrderData.OrderGoods> goods = new ArrayList<>();
        public OrderData.Address consignee;
        public BigDecimal goodsMoney = BigDecimal.ZERO;
        public BigDecimal couponMoney = BigDecimal.ZERO;
        public String userCouponId = "";
        /** "" unpaid, "card" shop card. */
        public String payType = "";
        public long createTime;
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Goods> goods = new LinkedHashMap<>();
    public final Map<String, Category> categories = new LinkedHashMap<>();
    public final List<Image> images = new ArrayList<>();
    public final List<ModularArea> modularAreas = new ArrayList<>();
    public final List<SecondsKill> secondsKills = new ArrayList<>();
    public final List<CartItem> carts = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    /** Addresses, coupons and returns used by the order endpoints. */
    public final OrderData orderData = new OrderData();
    /** Random codes handed out for the password login, each usable once. */
    public final Set<String> randomCodes = new HashSet<>();
    /** Last SMS code sent per phone. */
    public final Map<String, String> smsCodes = new HashMap<>();

    /** The version the server announces; equal to the app's own (1 / "1.0") by default. */
    public int versionCode = 1;
    public String versionNum = "1.0";
    public String versionUrl = "http://download.shop.example/app.apk";
    /** "0" = forced update. */
    public String forcedToup = "1";
    /** Price of the membership that the trial-membership screen pays for ("HY" + userId + time). */
    public int memberPrice = 99;

    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    public Store() {
        seed();
    }

    public synchronized String nextId() {
        return String.valueOf(nextId++);
    }

    // ---- users ----

    /** Adds a user as register does; password is the plain one typed in the app. */
    public synchronized User addUser(String mobile, String plainPassword) {
        return register(mobile, md5(plainPassword), "");
    }

    synchronized User register(String mobile, String password, String referrerId) {
        User u = new User();
        u.userId = String.valueOf(10000 + users.size() + 1);
        u.mobile = mobile;
        u.password = password;
        u.referrerId = referrerId;
        u.userName = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        u.userLogo = "http://img.shop.example/head/" + u.userId + ".png";
        users.put(u.userId, u);
        return u;
    }

    public synchronized User user(String userId) {
        return userId == null ? null : users.get(userId);
    }

    public synchronized User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    /** The users who registered with this user as referrer. */
    public synchronized List<User> referred(String userId) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (userId.equals(u.referrerId)) {
                list.add(u);
            }
        }
        return list;
    }

    public synchronized int countOrders(String userId, int status) {
        int n = 0;
        for (Order o : orders) {
            if (o.userId.equals(userId) && o.status == status) {
                n++;
            }
        }
        return n;
    }

    public static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    // ---- codes ----

    public synchronized String issueRandomCode() {
        String code = String.format("%08x", random.nextInt());
        randomCodes.add(code);
        return code;
    }

    public synchronized String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The last SMS code sent to this phone, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    // ---- goods, cart ----

    public synchronized Goods goods(String id) {
        return id == null ? null : goods.get(id);
    }

    public synchronized List<CartItem> cart(String userId) {
        List<CartItem> list = new ArrayList<>();
        for (CartItem c : carts) {
            if (c.userId.equals(userId)) {
                list.add(c);
            }
        }
        return list;
    }

    public synchronized CartItem addToCart(User u, Goods g, int number, List<String> spec) {
        for (CartItem c : cart(u.userId)) {
            if (c.goods == g && c.spec.equals(spec)) {
                c.number += number;
                return c;
            }
        }
        CartItem c = new CartItem();
        c.cid = nextId();
        c.userId = u.userId;
        c.goods = g;
        c.number = number;
        c.price = g.shopPrice;
        c.spec = spec;
        carts.add(c);
        return c;
    }

    public synchronized CartItem cartItem(String cid) {
        for (CartItem c : carts) {
            if (c.cid.equals(cid)) {
                return c;
            }
        }
        return null;
    }

    // ---- version ----

    public synchronized void setVersion(int code, String num, String forcedToup) {
        this.versionCode = code;
        this.versionNum = num;
        this.forcedToup = forcedToup;
    }

    // ---- seed ----

    private Category category(String name, String parentId) {
        Category c = new Category();
        c.id = nextId();
        c.name = name;
        c.parentId = parentId;
        c.img = "http://img.shop.example/cat/" + c.id + ".png";
        categories.put(c.id, c);
        return c;
    }

    private Goods addGoods(String name, Category leaf, int market, int shop, int commission) {
        Goods g = new Goods();
        g.id = String.valueOf(100 + goods.size() + 1);
        g.name = name;
        g.catId = leaf.id;
        g.img = "http://img.shop.example/goods/" + g.id + ".png";
        g.marketPrice = market;
        g.shopPrice = shop;
        g.commission = commission;
        goods.put(g.id, g);
        return g;
    }

    private void image(String place, String type, String url) {
        Image i = new Image();
        i.place = place;
        i.type = type;
        i.url = url;
        images.add(i);
    }

    private void seed() {
        Category food = category("食品", "0");
        Category beauty = category("美妆", "0");
        Category snacks = category("零食", food.id);
        Category drinks = category("饮品", food.id);
        Category skin = category("护肤", beauty.id);
        Category nuts = category("坚果", snacks.id);
        Category biscuits = category("饼干", snacks.id);
        Category tea = category("茶叶", drinks.id);
        Category coffee = category("咖啡", drinks.id);
        Category cream = category("面霜", skin.id);
        Category essence = category("精华", skin.id);

        Category[] leaves = {nuts, biscuits, tea, coffee, cream, essence};
        String[] names = {"每日坚果", "黄油饼干", "西湖龙井", "挂耳咖啡", "保湿面霜", "修护精华",
                "腰果", "苏打饼干", "普洱茶", "咖啡豆", "晚霜", "眼部精华"};
        for (int i = 0; i < names.length; i++) {
            addGoods(names[i], leaves[i % leaves.length], 60 + 10 * i, 50 + 10 * i, 5 + i);
        }

        for (int i = 1; i <= 3; i++) {
            image("header", "", "http://img.shop.example/banner/" + i + ".png");
        }
        for (String type : Arrays.asList("1", "12", "2", "3")) {
            image("area", type, "http://img.shop.example/area/" + type + ".png");
        }

        ModularArea area = new ModularArea();
        area.headName = "精选专区";
        area.headImg = "http://img.shop.example/modular/1.png";
        area.maxCatIds.addAll(Arrays.asList(nuts.id, biscuits.id));
        area.mixCatIds.addAll(Arrays.asList(tea.id, coffee.id, cream.id, essence.id));
        modularAreas.add(area);

        // One slot: from the start of the current hour, for two hours.
        SecondsKill kill = new SecondsKill();
        long now = System.currentTimeMillis();
        kill.start = now - now % 3600000L;
        kill.end = kill.start + 2 * 3600000L;
        for (Goods g : new ArrayList<>(goods.values()).subList(0, 3)) {
            KillGoods k = new KillGoods();
            k.sId = nextId();
            k.goods = g;
            k.killMoney = g.shopPrice / 2;
            kill.goods.add(k);
        }
        secondsKills.add(kill);
    }

    // ---- helpers ----

    /** MD5, lower-case hex, as the app's password helper. */
    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
