// Stub shop server: account endpoints (SMS code, register, random code, logins, user data).
// The user is identified by the "userId" parameter; a login answers the user's data.
package shopserver;

import java.util.Map;

final class UserApi {

    private UserApi() {
    }

    static void install(ShopServer s) {
        Store st = s.store;

        // mobile, statusCode: "1" register and "4" new phone to bind (phone must be new), "2" login,
        // "3" pay password or current phone, "5" forgotten password (phone must be registered);
        // others (e.g. "6" bind) just send.
        s.on("/user/generateVerificationCode", p -> {
            String mobile = p.get("mobile");
            String status = Json.str(p.get("statusCode"));
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                return Json.fail("1", "请输入有效手机号码");
            }
            boolean known = st.userByMobile(mobile) != null;
            if ((status.equals("1") || status.equals("4")) && known) {
                return Json.fail("1", "该手机号已注册");
            }
            if ((status.equals("2") || status.equals("3") || status.equals("5")) && !known) {
                return Json.fail("1", "该手机号未注册");
            }
            st.issueSmsCode(mobile);
            return Json.ok("验证码已发送", null);
        });

        // mobile, password (MD5 of the typed one), codeText (the SMS code), inviteCode (optional:
        // the referrer's user id or mobile).
        s.on("/user/register", p -> {
            String mobile = p.get("mobile");
            String password = p.get("password");
            String invite = Json.str(p.get("inviteCode")).trim();
            if (mobile == null || password == null || password.isEmpty()) {
                return Json.fail("1", "请填写完整资料");
            }
            if (st.userByMobile(mobile) != null) {
                return Json.fail("1", "该手机号已注册");
            }
            String sms = st.smsCode(mobile);
            if (sms == null || !sms.equals(p.get("codeText"))) {
                return Json.fail("1", "验证码错误");
            }
            String referrerId = "";
            if (!invite.isEmpty()) {
                Store.User ref = st.user(invite) != null ? st.user(invite) : st.userByMobile(invite);
                if (ref == null) {
                    return Json.fail("1", "邀请码不存在");
                }
                referrerId = ref.userId;
            }
            st.smsCodes.remove(mobile);
            st.register(mobile, password, referrerId);
            return Json.ok("注册成功", null);
        });

        s.on("/user/generateRandomCodes", p ->
                Json.ok("成功", Json.obj("randomCodes", st.issueRandomCode())));

        // mobile, password = MD5(stored password + random code), registrationID.
        s.on("/user/accountPswLogin", p -> {
            Store.User u = st.userByMobile(p.get("mobile"));
            if (u == null) {
                return Json.fail("1", "该手机号未注册");
            }
            if (!useCode(st, u.password, p.get("password"))) {
                return Json.fail("1", "账号或密码错误");
            }
            u.registrationId = Json.str(p.get("registrationID"));
            return Json.ok("登录成功", userData(st, u));
        });

        // mobile, codeText = MD5(MD5(SMS code) + random code), registrationID.
        s.on("/user/accountVftLogin", p -> {
            Store.User u = st.userByMobile(p.get("mobile"));
            if (u == null) {
                return Json.fail("1", "该手机号未注册");
            }
            String sms = st.smsCode(u.mobile);
            if (sms == null || !useCode(st, Store.md5(sms), p.get("codeText"))) {
                return Json.fail("1", "验证码错误");
            }
            st.smsCodes.remove(u.mobile);
            u.registrationId = Json.str(p.get("registrationID"));
            return Json.ok("登录成功", userData(st, u));
        });

        s.on("/user/selectById", p -> {
            Store.User u = st.user(p.get("userId"));
            if (u == null) {
                return Json.fail("1", "用户不存在");
            }
            return Json.ok("成功", userData(st, u));
        });
    }

    /** Finds a handed-out random code c with MD5(secret + c) == sent; uses it up. */
    private static boolean useCode(Store st, String secret, String sent) {
        if (sent == null) {
            return false;
        }
        for (String c : st.randomCodes) {
            if (Store.md5(secret + c).equalsIgnoreCase(sent)) {
                st.randomCodes.remove(c);
                return true;
            }
        }
        return false;
    }

    /** The user's data as LoginBean.DataBean reads it (login and selectById). */
    static Map<String, Object> userData(Store st, Store.User u) {
        int members = 0;
        int fans = 0;
        for (Store.User r : st.referred(u.userId)) {
            if (r.userRole.equals("0")) {
                fans++;
            } else {
                members++;
            }
        }
        return Json.obj(
                "userId", u.userId,
                "mobile", u.mobile,
                "pw", u.password,
                "userName", u.userName,
                "userLogo", u.userLogo,
                "userRole", u.userRole,
                "name", u.name,
                "authenticationId", u.authenticationId,
                "openid", u.openid,
                "unionid", u.unionid,
                "payeeAccount", u.payeeAccount,
                "isPayPs", u.payPassword == null ? "1" : "0",
                "gifCardMoney", Json.money(u.gifCardMoney),
                "withdrawalMoney", Json.money(u.withdrawalMoney),
                "monthlyConsumption", Json.money(u.monthlyConsumption),
                "teamIncome", Json.money(u.teamIncome),
                "accumulatedIncome", Json.money(u.accumulatedIncome),
                "anticipatedIncome", Json.money(u.anticipatedIncome),
                "sticky", String.valueOf(u.sticky),
                "isSign", Store.today().equals(u.signDay) ? "1" : "0",
                "expVipNum", String.valueOf(u.expVipNum),
                "membersCount", String.valueOf(members),
                "fansCount", String.valueOf(fans),
                "uPay", String.valueOf(st.countOrders(u.userId, 1)),
                "ureceive", String.valueOf(st.countOrders(u.userId, 2)),
                "receive", String.valueOf(st.countOrders(u.userId, 3)),
                "customer", String.valueOf(st.countOrders(u.userId, 5)));
    }
}
