// Stub shop server: earnings and team endpoints: commissions summed and listed by month (team
// reward, own income, projected income), the month's sales, promotion progress and the invited
// members and fans.
package shopserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class TeamApi {

    private TeamApi() {
    }

    static void install(ShopServer s) {
        Store st = s.store;
        TeamData t = TeamData.of(st);

        // ---- earnings: type "0" team, "1" own, "2" projected ----

        s.on("/commission/V2/AccumulatCount", p -> {
            String month = TeamData.month(System.currentTimeMillis());
            return Json.ok("成功", Json.obj(
                    "totle", Json.money(sum(t, p.get("userId"), c -> c.type.equals(p.get("type")))),
                    "monthNum", Json.money(sum(t, p.get("userId"), c -> c.type.equals(p.get("type")) && c.month().equals(month)))));
        });

        // userId, type, ymonth (optional), currentPage, showCount.
        s.on("/commission/V2/AccumulatList", p -> {
            String month = Json.str(p.get("ymonth"));
            List<Object> list = new ArrayList<>();
            for (TeamData.Commission c : of(t, p.get("userId"))) {
                if (c.type.equals(p.get("type")) && (month.isEmpty() || c.month().equals(month))) {
                    list.add(Json.obj("accessTime", String.valueOf(c.time), "integralNumber", Json.money(c.amount),
                            "mobile", c.mobile, "goodsName", c.goodsName, "access", c.access, "accessType", c.accessType));
                }
            }
            return paged(list, p.get("currentPage"), p.get("showCount"));
        });

        // The months with commissions of this type, newest first; acccessTime is the month key.
        s.on("/commission/V2/AccumulatByMonth", p -> {
            Map<String, BigDecimal> months = new LinkedHashMap<>();
            for (TeamData.Commission c : of(t, p.get("userId"))) {
                if (c.type.equals(p.get("type"))) {
                    months.merge(c.month(), c.amount, BigDecimal::add);
                }
            }
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, BigDecimal> m : months.entrySet()) {
                String[] ym = m.getKey().split("-");
                list.add(Json.obj("acccessTime", m.getKey(), "months", ym[0] + "年" + ym[1] + "月",
                        "period", m.getKey() + "-01 至 " + m.getKey() + "-" + lastDay(m.getKey()),
                        "total", Json.money(m.getValue()), "type", "2".equals(p.get("type")) ? "待结算" : "已结算"));
            }
            return Json.ok("成功", Json.obj("list", list));
        });

        // The month's sums: team reward, own income, the asked type, and rice beans from sign-ins.
        s.on("/commission/V2/AccumulatByMonthCount", p -> {
            String month = Json.str(p.get("ymonth"));
            String user = p.get("userId");
            int beans = 0;
            for (WalletData.SignRecord r : WalletData.of(st).signs) {
                if (r.userId.equals(user) && r.signType.equals("1") && r.time.startsWith(month)) {
                    beans += r.num;
                }
            }
            return Json.ok("成功", Json.obj(
                    "teamTeaching", Json.money(sum(t, user, c -> c.type.equals("0") && c.month().equals(month))),
                    "myTeaching", Json.money(sum(t, user, c -> c.type.equals("1") && c.month().equals(month))),
                    "commission", Json.money(sum(t, user, c -> c.type.equals(p.get("type")) && c.month().equals(month))),
                    "riceBean", String.valueOf(beans)));
        });

        // userId, page, rows: the user's current month's sales (projected commissions).
        s.on("/commission/getAnticipatedIncome", p -> {
            Store.User u = st.user(p.get("userId"));
            if (u == null) {
                return Json.fail("1", "用户不存在");
            }
            String month = TeamData.month(System.currentTimeMillis());
            List<Object> list = new ArrayList<>();
            for (TeamData.Commission c : of(t, u.userId)) {
                if (c.type.equals("2") && c.month().equals(month)) {
                    list.add(Json.obj("commission_money", Json.money(c.amount),
                            "creat_time", TeamData.dateTime(c.time), "goods_name", c.goodsName));
                }
            }
            return Json.ok("成功", Json.obj("commissions",
                    WalletData.page(list, WalletApi.toInt(p.get("page")), WalletApi.toInt(p.get("rows")))));
        });

        // userId, yearmoth, type (the commissions' accessType), page, rows.
        s.on("/commission/Accumuladetail", p -> {
            List<Object> list = new ArrayList<>();
            for (TeamData.Commission c : of(t, p.get("userId"))) {
                if (c.month().equals(p.get("yearmoth")) && c.accessType.equals(p.get("type"))) {
                    list.add(Json.obj("access_time", TeamData.dateTime(c.time), "mobile", c.mobile,
                            "integral_number", Json.money(c.amount), "user_name", c.userName, "goods_name", c.goodsName));
                }
            }
            return Json.ok("成功", Json.obj("comnmoth",
                    WalletData.page(list, WalletApi.toInt(p.get("page")), WalletApi.toInt(p.get("rows")))));
        });

        // ---- promotion ----

        s.on("/userPromotion/queryUserPromotionDetailsByUserId", p -> {
            Store.User u = st.user(p.get("userId"));
            if (u == null) {
                return Json.fail("1", "用户不存在");
            }
            String month = TeamData.month(System.currentTimeMillis());
            int num = 0;
            int monthNum = 0;
            for (Store.User r : st.referred(u.userId)) {
                if (!r.userRole.equals("0")) {
                    num++;
                    monthNum += TeamData.month(r.registeredAt).equals(month) ? 1 : 0;
                }
            }
            return Json.ok("成功", Json.obj(
                    "allMoney", Json.money(sum(t, u.userId, c -> !c.type.equals("2"))),
                    "monthMoney", Json.money(sum(t, u.userId, c -> !c.type.equals("2") && c.month().equals(month))),
                    "monthNum", String.valueOf(monthNum),
                    "num", String.valueOf(num),
                    "teamNum", String.valueOf(team(st, u.userId)),
                    "marketNum", String.valueOf(markets(st, u))));
        });

        s.on("/userPromotion/queryInvitedPersonListByMobile", p -> {
            List<Object> list = new ArrayList<>();
            for (Store.User r : invited(st, p.get("userId"), role -> !role.equals("0"))) {
                list.add(Json.obj("mobile", r.mobile, "roleName", TeamData.ROLES[role(r)],
                        "isQualified", role(r) >= 2 ? "0" : "1", "userid", r.userId));
            }
            return Json.ok("成功", Json.obj("total", String.valueOf(list.size()),
                    "list", WalletData.page(list, WalletApi.toInt(p.get("page")), WalletApi.toInt(p.get("rows")))));
        });

        // "0" may apply, "8" not yet, "9" an application waits for review.
        s.on("/userPromotion/queryUserPromotionUpExaminebyByUserid", p -> {
            Store.User u = st.user(p.get("userId"));
            if (u != null && t.applications.contains(u.userId)) {
                return Json.fail("9", "晋升申请审核中");
            }
            return u != null && mayApply(st, u) ? Json.ok("可申请晋升", null) : Json.fail("8", "未达到晋升条件");
        });

        s.on("/userPromotion/queryUserPromotionByuserId", p -> {
            Store.User u = st.user(p.get("userId"));
            if (u == null || t.applications.contains(u.userId)) {
                return Json.fail("1", "晋升申请审核中");
            }
            if (!mayApply(st, u)) {
                return Json.fail("1", "未达到晋升条件");
            }
            t.applications.add(u.userId);
            return Json.ok("晋升申请已提交", null);
        });

        // ---- invited members and fans ----

        s.on("/userInvitation/memberCount", p -> counts(st, p.get("userId"), role -> !role.equals("0")));
        s.on("/userInvitation/fansCount", p -> counts(st, p.get("userId"), role -> role.equals("0")));
        s.on("/userInvitation/memberList", p -> invitedPage(st, p, role -> !role.equals("0")));
        s.on("/userInvitation/fansList", p -> invitedPage(st, p, role -> role.equals("0")));

        // The trial members ("1") the user with this mobile invited.
        s.on("/user/queryUserRoleTwoListByUserid", p -> {
            Store.User u = st.userByMobile(Json.str(p.get("mobile")));
            if (u == null) {
                return Json.fail("1", "用户不存在");
            }
            List<Store.User> trial = invited(st, u.userId, role -> role.equals("1"));
            List<Object> list = new ArrayList<>();
            for (Store.User r : trial) {
                list.add(Json.obj("mobile", r.mobile, "time", TeamData.dateTime(r.registeredAt), "name", TeamData.ROLES[1]));
            }
            Map<String, Object> c = countsOf(trial);
            return Json.ok("成功", Json.obj("today", c.get("DayNum"), "toMonth", c.get("MouthNum"), "total", c.get("totle"),
                    "list", WalletData.page(list, WalletApi.toInt(p.get("page")), WalletApi.toInt(p.get("rows")))));
        });
    }

    /** The user's commissions, newest first. */
    private static List<TeamData.Commission> of(TeamData t, String userId) {
        List<TeamData.Commission> list = new ArrayList<>();
        for (TeamData.Commission c : t.commissions) {
            if (userId == null || c.userId.equals(userId)) {
                list.add(c);
            }
        }
        list.sort(Comparator.comparingLong((TeamData.Commission c) -> c.time).reversed());
        return list;
    }

    private static BigDecimal sum(TeamData t, String userId, Predicate<TeamData.Commission> which) {
        BigDecimal total = BigDecimal.ZERO;
        for (TeamData.Commission c : of(t, userId)) {
            if (which.test(c)) {
                total = total.add(c.amount);
            }
        }
        return total;
    }

    private static Map<String, Object> paged(List<Object> list, String page, String rows) {
        int n = WalletApi.toInt(rows);
        return Json.ok("成功", Json.obj("list", WalletData.page(list, WalletApi.toInt(page), n),
                "page", Json.obj("totalPage", String.valueOf(WalletData.pages(list.size(), n)))));
    }

    private static String lastDay(String month) {
        String[] ym = month.split("-");
        return String.valueOf(java.time.YearMonth.of(Integer.parseInt(ym[0]), Integer.parseInt(ym[1])).lengthOfMonth());
    }

    private static int role(Store.User u) {
        return Math.max(0, Math.min(7, WalletApi.toInt(u.userRole)));
    }

    /** Direct members at least formal members. */
    private static int markets(Store st, Store.User u) {
        int n = 0;
        for (Store.User r : st.referred(u.userId)) {
            n += role(r) >= 2 ? 1 : 0;
        }
        return n;
    }

    private static boolean mayApply(Store st, Store.User u) {
        return role(u) >= 2 && role(u) < 7 && markets(st, u) >= TeamData.MARKETS_TO_PROMOTE;
    }

    /** Everyone below the user in the invitation tree. */
    private static int team(Store st, String userId) {
        int n = 0;
        for (Store.User r : st.referred(userId)) {
            n += 1 + team(st, r.userId);
        }
        return n;
    }

    /** The users this user invited whose role passes, newest first. */
    private static List<Store.User> invited(Store st, String userId, Predicate<String> role) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User r : st.referred(Json.str(userId))) {
            if (role.test(r.userRole)) {
                list.add(r);
            }
        }
        Collections.reverse(list);
        return list;
    }

    private static Map<String, Object> countsOf(List<Store.User> users) {
        long now = System.currentTimeMillis();
        int day = 0;
        int month = 0;
        for (Store.User r : users) {
            day += TeamData.day(r.registeredAt).equals(TeamData.day(now)) ? 1 : 0;
            month += TeamData.month(r.registeredAt).equals(TeamData.month(now)) ? 1 : 0;
        }
        return Json.obj("DayNum", String.valueOf(day), "MouthNum", String.valueOf(month), "totle", String.valueOf(users.size()));
    }

    private static Object counts(Store st, String userId, Predicate<String> role) {
        return Json.ok("成功", countsOf(invited(st, userId, role)));
    }

    private static Object invitedPage(Store st, Map<String, String> p, Predicate<String> role) {
        List<Object> list = new ArrayList<>();
        for (Store.User r : invited(st, p.get("userId"), role)) {
            list.add(Json.obj("mobile", r.mobile, "invitationTime", String.valueOf(r.registeredAt), "userRoleId", r.userRole));
        }
        return paged(list, p.get("currentPage"), "10");
    }
}
