// Stub shop server: the catalog data besides Store.goods (used by CatalogApi): each goods' specs
// (two rows of choices, one stock-keeping unit per pair with price and stock), the home lists
// (overseas, season picks, new, recommended), limited-time sales, the specs of sale goods, shop
// coupons, detail images and notices. One Catalog per Store; tests reach it by Catalog.of(store).
package shopserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class Catalog {

    /** One choice of a goods (name from the first row, value from the second) or of a sale. */
    public static class Sku {
        public String id;
        public Store.Goods goods;
        public String name;
        public String value;
        public int price;
        public int stock;
        public int sold;
    }

    /** A limited-time sale (goodsType "1") or a seconds-kill goods (goodsType "0"). */
    public static class Sale {
        public String sId;
        public Store.Goods goods;
        public int money;
        public long start;
        public long end;
    }

    public static class Notice {
        public String title;
        public String detail;
        public long time;
    }

    /** A shop coupon shown on the goods details. */
    public static class Coupon {
        public int couponValue;
        public int couponMoney;
        public String desc;
        public String endTime;
        public int exchangeMoney;
    }

    private static final Map<Store, Catalog> CATALOGS = new WeakHashMap<>();

    public static synchronized Catalog of(Store store) {
        return CATALOGS.computeIfAbsent(store, Catalog::new);
    }

    private final Store store;
    public final List<Store.Goods> abroad = new ArrayList<>();
    public final List<Store.Goods> season = new ArrayList<>();
    public final List<Store.Goods> newGoods = new ArrayList<>();
    public final List<Store.Goods> recommend = new ArrayList<>();
    public final List<Sale> limits = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    public final List<Coupon> coupons = new ArrayList<>();
    /** The two rows of spec choices every goods gets. */
    public List<String> specNames = Arrays.asList("标准装", "礼盒装");
    public List<String> specValues = Arrays.asList("250g", "500g");
    private final Map<String, List<Sku>> skus = new LinkedHashMap<>();
    private final Map<String, List<Sku>> saleSkus = new LinkedHashMap<>();

    private Catalog(Store store) {
        this.store = store;
        List<Store.Goods> all = new ArrayList<>(store.goods.values());
        for (int i = 0; i < all.size(); i++) {
            (i % 2 == 0 ? abroad : season).add(all.get(i));
            (i < 6 ? newGoods : recommend).add(all.get(i));
        }
        long now = System.currentTimeMillis();
        for (Store.Goods g : all.subList(3, 5)) {
            Sale s = new Sale();
            s.sId = store.nextId();
            s.goods = g;
            s.money = g.shopPrice * 8 / 10;
            s.start = now - 3600000L;
            s.end = now + 24 * 3600000L;
            limits.add(s);
        }
        Coupon c = new Coupon();
        c.couponValue = 100;
        c.couponMoney = 10;
        c.desc = "全场满100减10";
        c.endTime = "2099-12-31";
        c.exchangeMoney = 50;
        coupons.add(c);
        String[][] texts = {{"新品上架", "本周新品已上架"}, {"秒杀开始", "整点秒杀进行中"}};
        for (int i = 0; i < texts.length; i++) {
            Notice n = new Notice();
            n.title = texts[i][0];
            n.detail = texts[i][1];
            n.time = now - i * 86400000L;
            notices.add(n);
        }
    }

    /** The goods' units, made on first use: stock shares out Goods.stock, price is shopPrice. */
    public synchronized List<Sku> skus(Store.Goods g) {
        return skus.computeIfAbsent(g.id, k -> make(g, g.shopPrice, g.stock / (specNames.size() * specValues.size())));
    }

    /** A sale's units at the sale price, five of each. */
    public synchronized List<Sku> saleSkus(Sale s) {
        return saleSkus.computeIfAbsent(s.sId, k -> make(s.goods, s.money, 5));
    }

    private List<Sku> make(Store.Goods g, int price, int stock) {
        List<Sku> list = new ArrayList<>();
        for (String n : specNames) {
            for (String v : specValues) {
                Sku s = new Sku();
                s.id = store.nextId();
                s.goods = g;
                s.name = n;
                s.value = v;
                s.price = price;
                s.stock = stock;
                list.add(s);
            }
        }
        return list;
    }

    public static Sku find(List<Sku> list, String name, String value) {
        for (Sku s : list) {
            if (s.name.equals(name) && s.value.equals(value)) {
                return s;
            }
        }
        return null;
    }

    /** A unit of a goods or of a sale by its id, or null. */
    public synchronized Sku sku(String id) {
        for (Map<String, List<Sku>> m : Arrays.asList(skus, saleSkus)) {
            for (List<Sku> list : m.values()) {
                for (Sku s : list) {
                    if (s.id.equals(id)) {
                        return s;
                    }
                }
            }
        }
        return null;
    }

    /** The sale of a seconds-kill goods (its slot's times) or a limited-time sale, or null. */
    public synchronized Sale sale(String sId) {
        for (Store.SecondsKill k : store.secondsKills) {
            for (Store.KillGoods kg : k.goods) {
                if (kg.sId.equals(sId)) {
                    Sale s = new Sale();
                    s.sId = kg.sId;
                    s.goods = kg.goods;
                    s.money = kg.killMoney;
                    s.start = k.start;
                    s.end = k.end;
                    return s;
                }
            }
        }
        for (Sale s : limits) {
            if (s.sId.equals(sId)) {
                return s;
            }
        }
        return null;
    }

    /** The sale a sale unit belongs to, or null. */
    public synchronized Sale saleOf(Sku sku) {
        for (Map.Entry<String, List<Sku>> e : saleSkus.entrySet()) {
            if (e.getValue().contains(sku)) {
                return sale(e.getKey());
            }
        }
        return null;
    }

    /** What can be bought of a unit: its own stock, at most the goods' stock (orders take it). */
    public static int available(Sku k) {
        return Math.min(k.stock, k.goods.stock);
    }

    public static boolean running(Sale s, long now) {
        return s.start <= now && now < s.end;
    }

    /** Percent of a sale's units sold, "0".."100". */
    public String percentum(Sale s) {
        int sold = 0;
        int all = 0;
        for (Sku k : saleSkus(s)) {
            sold += k.sold;
            all += k.sold + available(k);
        }
        return String.valueOf(all == 0 ? 100 : sold * 100 / all);
    }
}
