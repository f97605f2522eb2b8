// Stub shop server: wallet endpoints: daily sign-in and rice beans, gift cards, cash withdrawals and
// phone recharges (the shop-card payment of a recharge joins OrderApi's /user/shopCardPay).
package shopserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class WalletApi {

    private WalletApi() {
    }

    static void install(ShopServer s) {
        Store st = s.store;
        WalletData w = WalletData.of(st);

        // ---- sign-in ----

        s.on("/sign/goSign", p -> {
            Store.User u = st.user(p.get("userId"));
            if (u == null) {
                return Json.fail("1", "用户不存在");
            }
            if (Store.today().equals(u.signDay)) {
                return Json.fail("1", "今天已经签到过了");
            }
            u.signDay = Store.today();
            u.sticky += WalletData.SIGN_REWARD;
            sign(w, u, "1", WalletData.SIGN_REWARD);
            return Json.ok("签到成功，获得" + WalletData.SIGN_REWARD + "糯米豆", Json.obj("num", String.valueOf(u.sticky)));
        });

        // userid, nmnum: beans to move; 100 beans = 1 yuan into the withdrawable balance.
        s.on("/sign/nmTransferBalance", p -> {
            Store.User u = st.user(p.get("userid"));
            int num = toInt(p.get("nmnum"));
            if (u == null) {
                return Json.fail("1", "用户不存在");
            }
            if (num <= 0 || num > u.sticky) {
                return Json.fail("1", "糯米豆不足");
            }
            u.sticky -= num;
            u.withdrawalMoney = u.withdrawalMoney.add(BigDecimal.valueOf(num).movePointLeft(2));
            sign(w, u, "2", num);
            return Json.ok("兑换成功", Json.obj("num", String.valueOf(u.sticky)));
        });

        s.on("/sign/querySignListByuserId", p -> {
            List<Object> list = new ArrayList<>();
            for (WalletData.SignRecord r : newestFirst(w.signs)) {
                if (r.userId.equals(p.get("userId"))) {
                    list.add(Json.obj("signtype", r.signType, "signnum", String.valueOf(r.num), "signTime", r.time));
                }
            }
            int rows = toInt(p.get("row"));
            return Json.ok("成功", Json.obj("total", list.size(), "list", WalletData.page(list, toInt(p.get("page")), rows)));
        });

        // ---- gift cards ----

        s.on("/cardPass/generateVerificationCode", p -> {
            String mobile = Json.str(p.get("mobile"));
            if (!mobile.matches("1\\d{10}")) {
                return Json.fail("1", "请输入有效手机号码");
            }
            st.issueSmsCode(mobile);
            return Json.ok("验证码已发送", null);
        });

        // cardno, mobile, inviteCode (the SMS code), userId.
        s.on("/cardPass/getReceiveCard", p -> {
            Store.User u = st.user(p.get("userId"));
            String mobile = Json.str(p.get("mobile"));
            String sms = st.smsCode(mobile);
            if (u == null) {
                return Json.fail("1", "用户不存在");
            }
            if (sms == null || !sms.equals(p.get("inviteCode"))) {
                return Json.fail("1", "验证码错误");
            }
            WalletData.GiftCard c = w.card(Json.str(p.get("cardno")).trim());
            if (c == null) {
                return Json.fail("1", "礼品卡不存在");
            }
            if (c.receivedBy != null) {
                return Json.fail("1", "该礼品卡已被领取");
            }
            st.smsCodes.remove(mobile);
            c.receivedBy = u.userId;
            u.gifCardMoney = u.gifCardMoney.add(c.amount);
            cardRecord(w, u, "1", c.cardNo, c.amount, "兑换成功");
            return Json.ok("兑换成功", null);
        });

        // currentPage, showCount, userId, type ("1" received cards, "2" balance moved).
        s.on("/cardPass/getReceiveList", p -> {
            List<Object> list = new ArrayList<>();
            for (WalletData.CardRecord r : newestFirst(w.cardRecords)) {
                if (r.userId.equals(p.get("userId")) && r.type.equals(p.get("type"))) {
                    list.add(Json.obj("cardno", r.cardNo, "rdate", r.time, "amount", Json.money(r.amount), "remark", r.remark));
                }
            }
            int rows = toInt(p.get("showCount"));
            return Json.ok("成功", Json.obj(
                    "list", WalletData.page(list, toInt(p.get("currentPage")), rows),
                    "page", Json.obj("totalPage", String.valueOf(WalletData.pages(list.size(), rows)))));
        });

        // userId, ps (MD5 of the pay password, upper case), cardMoney, sign = MD5(ps + userId + cardMoney).
        s.on("/cardPass/cardBalanceTransformation", p -> {
            Store.User u = st.user(p.get("userId"));
            String ps = Json.str(p.get("ps"));
            String money = Json.str(p.get("cardMoney"));
            if (u == null || !Store.md5(ps + u.userId + money).equalsIgnoreCase(Json.str(p.get("sign")))) {
                return Json.fail("1", "签名错误");
            }
            if (!u.payPasswordIs(ps)) {
                return Json.fail("1", "支付密码错误");
            }
            BigDecimal m = toMoney(money);
            if (m == null || m.signum() <= 0 || m.compareTo(u.gifCardMoney) > 0) {
                return Json.fail("1", "礼品卡余额不足");
            }
            u.gifCardMoney = u.gifCardMoney.subtract(m);
            u.withdrawalMoney = u.withdrawalMoney.add(m);
            cardRecord(w, u, "2", "", m, "已转入可提现");
            return Json.ok("转入成功", null);
        });

        // ---- withdrawals ----

        s.on("/withdrawal/getWithdrawalInfo", p -> {
            Store.User u = st.user(p.get("userId"));
            if (u == null) {
                return Json.fail("1", "用户不存在");
            }
            BigDecimal total = BigDecimal.ZERO;
            List<Object> list = new ArrayList<>();
            for (WalletData.Withdrawal d : newestFirst(w.withdrawals)) {
                if (d.userId.equals(u.userId)) {
                    total = total.add(d.money);
                    list.add(Json.obj(
                            "Withdrawal_time", d.state,
                            "apply_withdrawal_money", Json.money(d.money),
                            "apply_withdrawal_money_time", d.time,
                            "fact_withdrawal_money", Json.money(d.money),
                            "user_id", d.userId,
                            "withdrawal_type", d.type));
                }
            }
            String page = Json.str(p.get("page"));
            return Json.ok("成功", Json.obj(
                    "cumulativeCashWithdrawal", Json.money(total),
                    "pageNum", page,
                    "withdrawalMoney", Json.money(u.withdrawalMoney),
                    "withdrawals", WalletData.page(list, toInt(page), toInt(p.get("rows")))));
        });

        // payeeAccount, userId, withdrawalMoney, withdrawalType ("0" Alipay, "1" WeChat).
        // Code "1" sends the app to the profile page (no payee account yet).
        s.on("/withdrawal/CashWithdrawal", p -> {
            Store.User u = st.user(p.get("userId"));
            String account = Json.str(p.get("payeeAccount")).trim();
            if (u == null) {
                return Json.fail("2", "用户不存在");
            }
            BigDecimal m = toMoney(p.get("withdrawalMoney"));
            if (m == null || m.compareTo(BigDecimal.TEN) < 0) {
                return Json.fail("2", "提现金额小于10元");
            }
            if (m.compareTo(u.withdrawalMoney) > 0) {
                return Json.fail("2", "可提现余额不足");
            }
            if (account.isEmpty()) {
                return Json.fail("1", "请先完善收款账户");
            }
            u.payeeAccount = account;
            u.withdrawalMoney = u.withdrawalMoney.subtract(m);
            WalletData.Withdrawal d = new WalletData.Withdrawal();
            d.userId = u.userId;
            d.money = m;
            d.type = Json.str(p.get("withdrawalType"));
            d.account = account;
            d.time = WalletData.now();
            w.withdrawals.add(d);
            return Json.ok("提现申请已提交", null);
        });

        // ---- phone recharge ----

        s.on("/recharge/queryPhoneBillList", p -> {
            List<Object> list = new ArrayList<>();
            for (WalletData.PhoneBill b : w.bills) {
                list.add(Json.obj("id", b.id, "rechargeMoney", String.valueOf(b.money),
                        "actualRechargeMoney", Json.money(b.price)));
            }
            return Json.ok("成功", Json.obj("result", list));
        });

        s.on("/recharge/checkPhoneBill", p -> {
            WalletData.PhoneBill b = w.bill(Json.str(p.get("pbId")));
            if (!Json.str(p.get("mobile")).matches("1\\d{10}")) {
                return Json.fail("1", "请输入有效手机号码");
            }
            if (b == null || st.user(p.get("userId")) == null) {
                return Json.fail("1", "请选择充值金额");
            }
            return Json.ok("成功", Json.obj("cardname", "话费充值" + b.money + "元 ", "inprice", Json.money(b.price)));
        });

        s.on("/recharge/aliPay", p -> {
            WalletData.PhoneOrder o = unpaidOrder(st, w, p, "支付宝");
            if (o == null) {
                return Json.fail("1", "充值信息错误");
            }
            return Json.ok("成功", Json.obj("requestData", "app_id=shop&out_trade_no=" + o.orderSn
                    + "&total_amount=" + Json.money(o.bill.price)));
        });

        s.on("/recharge/wxPay", p -> {
            WalletData.PhoneOrder o = unpaidOrder(st, w, p, "微信");
            if (o == null) {
                return Json.fail("1", "充值信息错误");
            }
            return Json.ok("成功", Json.obj("appid", "wxshop", "partnerid", "shop", "prepayid", o.orderSn,
                    "packages", "Sign=WXPay", "noncestr", st.nextId(),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", Store.md5(o.orderSn)));
        });

        // The app's recharge pays by shop card through /user/shopCardPay (OrderApi's) with a "phone"
        // parameter: those requests are handled here, the others go on to the order payment.
        ShopServer.Handler orderPay = s.handler("/user/shopCardPay");
        // (an order payment sends phone "{}" too, so a recharge is told by the bill id in it)
        s.on("/user/shopCardPay", p -> Json.str(p.get("phone")).contains("bId") ? phoneCardPay(st, w, p)
                : orderPay == null ? Json.fail("1", "订单不存在") : orderPay.handle(p));

        s.on("/recharge/getPhoneBillListByuserId", p -> {
            List<Object> list = new ArrayList<>();
            for (WalletData.PhoneOrder o : newestFirst(w.phoneOrders)) {
                if (o.userId.equals(p.get("userId"))) {
                    list.add(Json.obj("osn", o.orderSn, "recType", "话费充值" + o.bill.money + "元",
                            "recState", state(o), "recTime", o.time, "recMoney", Json.money(o.bill.price)));
                }
            }
            int rows = toInt(p.get("rows"));
            return Json.ok("成功", Json.obj("total", String.valueOf(WalletData.pages(list.size(), rows)),
                    "list", WalletData.page(list, toInt(p.get("page")), rows)));
        });

        s.on("/recharge/getPhoneBillBypbId", p -> {
            WalletData.PhoneOrder o = w.phoneOrder(Json.str(p.get("orderSn")));
            if (o == null) {
                return Json.fail("1", "订单不存在");
            }
            return Json.ok("成功", Json.obj(
                    "orderMoney", Json.money(o.bill.price),
                    "recState", state(o),
                    "payType", o.payType,
                    "recDesc", "话费充值",
                    "recMobile", o.mobile,
                    "mianzhi", o.bill.money + "元",
                    "payTime", o.time,
                    "ordersn", o.orderSn,
                    "sfOrdersn", o.paid ? "SF" + o.orderSn : ""));
        });
    }

    /** data: {userId, payMoney, orderSn "", payPw = MD5(pay password), sign}; phone: {bId, inprice, mobile, userId}. */
    private static Object phoneCardPay(Store st, WalletData w, Map<String, String> p) {
        JsonObject data = JsonParser.parseString(Json.str(p.get("data"))).getAsJsonObject();
        JsonObject phone = JsonParser.parseString(Json.str(p.get("phone"))).getAsJsonObject();
        Store.User u = st.user(text(data, "userId"));
        String payMoney = text(data, "payMoney");
        if (u == null || !Store.md5(u.userId + payMoney + text(data, "orderSn")).equalsIgnoreCase(text(data, "sign"))) {
            return Json.fail("1", "签名错误");
        }
        WalletData.PhoneBill b = w.bill(text(phone, "bId"));
        if (b == null || toMoney(payMoney) == null || b.price.compareTo(toMoney(payMoney)) != 0
                || !text(phone, "mobile").matches("1\\d{10}")) {
            return Json.fail("1", "充值信息错误");
        }
        if (!u.payPasswordIs(text(data, "payPw"))) {
            return Json.fail("1", "支付密码错误");
        }
        if (u.gifCardMoney.compareTo(b.price) < 0) {
            return Json.fail("1", "礼品卡余额不足");
        }
        u.gifCardMoney = u.gifCardMoney.subtract(b.price);
        w.newPhoneOrder(u, text(phone, "mobile"), b, "礼品卡").paid = true;
        return Json.ok("充值成功", null);
    }

    private static WalletData.PhoneOrder unpaidOrder(Store st, WalletData w, Map<String, String> p, String payType) {
        Store.User u = st.user(p.get("userId"));
        WalletData.PhoneBill b = w.bill(Json.str(p.get("bId")));
        String mobile = Json.str(p.get("mobile"));
        if (u == null || b == null || !mobile.matches("1\\d{10}")
                || !Store.md5(mobile + Json.str(p.get("inprice"))).equalsIgnoreCase(Json.str(p.get("sign")))
                || toMoney(p.get("inprice")) == null || b.price.compareTo(toMoney(p.get("inprice"))) != 0) {
            return null;
        }
        return w.newPhoneOrder(u, mobile, b, payType);
    }

    private static String state(WalletData.PhoneOrder o) {
        return o.paid ? "充值成功" : "待支付";
    }

    private static void sign(WalletData w, Store.User u, String type, int num) {
        WalletData.SignRecord r = new WalletData.SignRecord();
        r.userId = u.userId;
        r.signType = type;
        r.num = num;
        r.time = WalletData.now();
        w.signs.add(r);
    }

    private static void cardRecord(WalletData w, Store.User u, String type, String cardNo, BigDecimal amount, String remark) {
        WalletData.CardRecord r = new WalletData.CardRecord();
        r.userId = u.userId;
        r.type = type;
        r.cardNo = cardNo;
        r.time = System.currentTimeMillis();
        r.amount = amount;
        r.remark = remark;
        w.cardRecords.add(r);
    }

    private static <T> List<T> newestFirst(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(Json.str(s).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static BigDecimal toMoney(String s) {
        try {
            return new BigDecimal(Json.str(s).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
