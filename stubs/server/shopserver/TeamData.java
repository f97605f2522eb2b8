// Stub shop server: the data of the earnings and team endpoints (TeamApi): commissions (team reward,
// own income, projected income) and promotion applications. Tests may seed commissions here;
// adding one also raises the earner's matching total on Store.User.
package shopserver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class TeamData {

    /** Level names by userRole "0".."7". */
    static final String[] ROLES = {"糯米粉丝", "体验会员", "正式会员", "咨询顾问", "高级顾问", "培训经理", "培训总监", "创业股东"};
    /** Direct members at least formal ("2") that a member needs before applying for promotion. */
    public static final int MARKETS_TO_PROMOTE = 3;

    /**
     * type "0" team reward, "1" own income, "2" projected (not yet settled). accessType "3" is a
     * sale of goods (the lists show goodsName), others come from a member (they show mobile).
     */
    public static class Commission {
        public String userId;
        public String type;
        public BigDecimal amount;
        public String access;
        public String accessType;
        public String mobile = "";
        public String userName = "";
        public String goodsName = "";
        public long time;

        String month() {
            return TeamData.month(time);
        }
    }

    private static final Map<Store, TeamData> ALL = new WeakHashMap<>();

    public final List<Commission> commissions = new ArrayList<>();
    /** Users whose promotion application waits for review. */
    public final Set<String> applications = new HashSet<>();

    public static synchronized TeamData of(Store store) {
        return ALL.computeIfAbsent(store, s -> new TeamData());
    }

    /** Adds a commission earned by `earner` at `time` (epoch ms) from member `from` (may be null). */
    public Commission addCommission(Store.User earner, String type, String amount, String access, String accessType,
                                    Store.User from, String goodsName, long time) {
        Commission c = new Commission();
        c.userId = earner.userId;
        c.type = type;
        c.amount = new BigDecimal(amount);
        c.access = access;
        c.accessType = accessType;
        if (from != null) {
            c.mobile = from.mobile;
            c.userName = from.userName;
        }
        c.goodsName = goodsName == null ? "" : goodsName;
        c.time = time;
        commissions.add(c);
        if (type.equals("0")) {
            earner.teamIncome = earner.teamIncome.add(c.amount);
        } else if (type.equals("1")) {
            earner.accumulatedIncome = earner.accumulatedIncome.add(c.amount);
        } else {
            earner.anticipatedIncome = earner.anticipatedIncome.add(c.amount);
        }
        return c;
    }

    static String month(long time) {
        return new SimpleDateFormat("yyyy-MM").format(new Date(time));
    }

    static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    static String dateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }
}
