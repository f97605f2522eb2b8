// Stub shop server: the data of the order endpoints (OrderApi) besides Store.orders: the goods
// of an order, the users' delivery addresses (kept by AccountApi's /consignee/*), coupons and
// returns. Tests may call the public methods to seed an address or a coupon or ship an order.
package shopserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderData {

    /** One good in an order. logisticsState: null not shipped, "0" shipped, "1" received. */
    public static class OrderGoods {
        public String orderGoodsId;
        public Store.Goods goods;
        public int number;
        public int price;
        public List<String> spec = new ArrayList<>();
        /** The unit bought now from the goods page (its price), or null from the cart. */
        public Catalog.Sku sku;
        public String logisticsState;
        public String logisticsNumber = "";
        /** Where the parcel has been, newest first: {time, text}. */
        public List<String[]> trace = new ArrayList<>();

        public BigDecimal money() {
            return BigDecimal.valueOf((long) price * number);
        }
    }

    public static class Address {
        public String id;
        public String userId;
        public String name;
        public String mobile;
        public String province;
        public String city;
        public String area;
        public String address;
        public boolean isDefault;
    }

    /** usageState: "1" unused, "2" used, "3" expired (unused and past endTime). */
    public static class Coupon {
        public String userCouponId;
        public String userId;
        /** Least goods money the coupon needs. */
        public int couponValue;
        public int couponMoney;
        public String startTime;
        public String endTime;
        public boolean used;

        public String usageState() {
            if (used) {
                return "2";
            }
            return endTime.compareTo(Store.today()) < 0 ? "3" : "1";
        }
    }

    /** refundAudit: "1" awaiting review, "2" approved (send the goods back), "3" sent back,
     *  "4" goods received, "5" refunded. afterSalesType "0" refund only, "1" return and refund. */
    public static class ReturnGoods {
        public String returnGoodsId;
        public String refundNumber;
        public Store.Order order;
        public OrderGoods line;
        public String afterSalesType;
        public BigDecimal refundAmount;
        public String refundInstruction;
        public String returnGoodsReason;
        public String applyTime;
        public String refundAudit = "1";
        public String logisticsName = "";
        public String logisticsNumber = "";
    }

    public final List<Address> addresses = new ArrayList<>();
    public final List<Coupon> coupons = new ArrayList<>();
    public final List<ReturnGoods> returns = new ArrayList<>();
    /** Where goods sent back go. */
    public String returnName = "售后部";
    public String returnMobile = "4000000000";
    public String returnAddress = "浙江省 杭州市 西湖区 文三路1号";
    private int nextId = 1;

    synchronized String nextId() {
        return String.valueOf(nextId++);
    }

    public synchronized Address addAddress(Store.User u, String name, String mobile, String address) {
        Address a = new Address();
        a.id = nextId();
        a.userId = u.userId;
        a.name = name;
        a.mobile = mobile;
        a.province = "浙江省";
        a.city = "杭州市";
        a.area = "西湖区";
        a.address = address;
        a.isDefault = defaultAddress(u.userId) == null;
        addresses.add(a);
        return a;
    }

    public synchronized Address address(String id) {
        for (Address a : addresses) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        return null;
    }

    /** The user's default address, else the first one, else null. */
    public synchronized Address defaultAddress(String userId) {
        Address first = null;
        for (Address a : addresses) {
            if (a.userId.equals(userId)) {
                if (a.isDefault) {
                    return a;
                }
                if (first == null) {
                    first = a;
                }
            }
        }
        return first;
    }

    /** A coupon: couponMoney off when the goods come to at least couponValue; valid to endTime. */
    public synchronized Coupon addCoupon(Store.User u, int couponValue, int couponMoney, String endTime) {
        Coupon c = new Coupon();
        c.userCouponId = nextId();
        c.userId = u.userId;
        c.couponValue = couponValue;
        c.couponMoney = couponMoney;
        c.startTime = "2020-01-01";
        c.endTime = endTime;
        coupons.add(c);
        return c;
    }

    public synchronized Coupon coupon(String id) {
        for (Coupon c : coupons) {
            if (c.userCouponId.equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** The shop sends a paid order: every good gets a tracking number; the order awaits receipt. */
    public synchronized void ship(Store.Order o, String logisticsNumber) {
        for (OrderGoods g : o.goods) {
            g.logisticsState = "0";
            g.logisticsNumber = logisticsNumber;
            g.trace.add(new String[]{Store.today() + " 09:00:00", "快件已从杭州发出"});
        }
        o.status = 3;
    }

    public synchronized ReturnGoods returnOf(Store.Order o, String goodsId) {
        for (ReturnGoods r : returns) {
            if (r.order == o && r.line.goods.id.equals(goodsId)) {
                return r;
            }
        }
        return null;
    }
}
