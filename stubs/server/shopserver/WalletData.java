// Stub shop server: the data of the wallet endpoints (WalletApi) besides the balances on Store.User:
// sign-in records, gift cards and their records, withdrawals, phone bills and phone recharges.
// Tests may call the public members to seed a gift card or read what was stored.
package shopserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class WalletData {

    /** Rice beans given per daily sign-in; 100 beans make one yuan. */
    public static final int SIGN_REWARD = 10;

    /** signType "1" sign-in, "2" beans moved to the balance. */
    public static class SignRecord {
        public String userId;
        public String signType;
        public int num;
        public String time;
    }

    public static class GiftCard {
        public String cardNo;
        public BigDecimal amount;
        /** Null while nobody has received it. */
        public String receivedBy;
    }

    /** type "1" a card received, "2" card balance moved into the account. */
    public static class CardRecord {
        public String userId;
        public String type;
        public String cardNo;
        public long time;
        public BigDecimal amount;
        public String remark;
    }

    /** type "0" Alipay, "1" WeChat; state "1" applied, "2" approved, "3" refused. */
    public static class Withdrawal {
        public String userId;
        public BigDecimal money;
        public String type;
        public String account;
        public String time;
        public String state = "1";
    }

    public static class PhoneBill {
        public String id;
        public int money;
        public BigDecimal price;
    }

    /** A phone recharge; paid false until paid (the payment stand-ins never pay). */
    public static class PhoneOrder {
        public String orderSn;
        public String userId;
        public String mobile;
        public PhoneBill bill;
        public String payType;
        public boolean paid;
        public String time;
    }

    private static final Map<Store, WalletData> ALL = new WeakHashMap<>();

    public final List<SignRecord> signs = new ArrayList<>();
    public final List<GiftCard> cards = new ArrayList<>();
    public final List<CardRecord> cardRecords = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    public final List<PhoneBill> bills = new ArrayList<>();
    public final List<PhoneOrder> phoneOrders = new ArrayList<>();

    private final Store store;

    private WalletData(Store store) {
        this.store = store;
        int[] money = {30, 50, 100, 200};
        String[] price = {"29.9", "49.8", "99.5", "199"};
        for (int i = 0; i < money.length; i++) {
            PhoneBill b = new PhoneBill();
            b.id = store.nextId();
            b.money = money[i];
            b.price = new BigDecimal(price[i]);
            bills.add(b);
        }
    }

    public static synchronized WalletData of(Store store) {
        return ALL.computeIfAbsent(store, WalletData::new);
    }

    public GiftCard addCard(String cardNo, String amount) {
        GiftCard c = new GiftCard();
        c.cardNo = cardNo;
        c.amount = new BigDecimal(amount);
        cards.add(c);
        return c;
    }

    GiftCard card(String cardNo) {
        for (GiftCard c : cards) {
            if (c.cardNo.equals(cardNo)) {
                return c;
            }
        }
        return null;
    }

    PhoneBill bill(String id) {
        for (PhoneBill b : bills) {
            if (b.id.equals(id)) {
                return b;
            }
        }
        return null;
    }

    PhoneOrder phoneOrder(String orderSn) {
        for (PhoneOrder o : phoneOrders) {
            if (o.orderSn.equals(orderSn)) {
                return o;
            }
        }
        return null;
    }

    PhoneOrder newPhoneOrder(Store.User u, String mobile, PhoneBill bill, String payType) {
        PhoneOrder o = new PhoneOrder();
        o.orderSn = "PB" + System.currentTimeMillis() + store.nextId();
        o.userId = u.userId;
        o.mobile = mobile;
        o.bill = bill;
        o.payType = payType;
        o.time = now();
        phoneOrders.add(o);
        return o;
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** Items of one page (1-based) of the list. */
    static <T> List<T> page(List<T> all, int page, int rows) {
        int from = Math.max(0, (page - 1) * rows);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + rows, all.size())));
    }

    static int pages(int count, int rows) {
        return Math.max(1, (count + rows - 1) / rows);
    }
}
