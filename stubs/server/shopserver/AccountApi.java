// Stub shop server: account and settings endpoints (forgotten and changed password, nickname, head
// image, business licence, WeChat binding, phone binding, real name, pay password), the receiving
// addresses with a small region tree, and the help, classroom, about and terms pages (/html/, as
// HTML). Addresses are kept in Store.orderData.addresses, where the orders read them.
package shopserver;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class AccountApi {

    /** One region: id, name, parent id ("1" is the country, the root the picker starts from). */
    private static final String[][] REGIONS = {
            {"2", "浙江省", "1"}, {"3", "广东省", "1"},
            {"4", "杭州市", "2"}, {"5", "宁波市", "2"}, {"6", "广州市", "3"}, {"7", "深圳市", "3"},
            {"8", "西湖区", "4"}, {"9", "上城区", "4"}, {"10", "海曙区", "5"}, {"11", "江北区", "5"},
            {"12", "天河区", "6"}, {"13", "越秀区", "6"}, {"14", "南山区", "7"}, {"15", "福田区", "7"}};

    private AccountApi() {
    }

    static void install(ShopServer s) {
        Store st = s.store;
        OrderData d = st.orderData;
        // Users who passed the SMS check of their own phone: for a new phone, for a pay password.
        Set<String> phoneConfirmed = new HashSet<>();

        String[][] pages = {{"help", "帮助中心", "购物、支付、售后和提现的常见问题与解答。"},
                {"classroom", "糯米课堂", "会员如何分享商品、邀请好友和查看团队收益。"},
                {"about", "关于我们", "糯米宝贝是一款会员制购物应用。"},
                {"terms", "服务条款", "使用本应用即表示您同意遵守本服务条款。"}};
        for (String[] page : pages) {
            s.on("/html/" + page[0] + ".html", p -> "<html><head><meta charset=\"utf-8\"><title>" + page[1]
                    + "</title></head><body><h1>" + page[1] + "</h1><p>" + page[2] + "</p></body></html>");
        }
        Set<String> payPsConfirmed = new HashSet<>();

        // mobile, password (MD5 of the new one), codeText (the SMS code sent with statusCode 5).
        s.on("/user/retrievePsw", p -> {
            Store.User u = st.userByMobile(p.get("mobile"));
            if (u == null) {
                return Json.fail("1", "该手机号未注册");
            }
            if (!useSms(st, u.mobile, p.get("codeText"))) {
                return Json.fail("1", "验证码错误");
            }
            u.password = p.get("password");
            return Json.ok("密码修改成功", null);
        });

        // userId, oldPsw, newPsw (both MD5 of the typed ones).
        s.on("/user/updatePsw", p -> {
            Store.User u = st.user(p.get("userId"));
            if (u == null) {
                return Json.fail("1", "用户不存在");
            }
            if (!u.password.equals(p.get("oldPsw"))) {
                return Json.fail("1", "原密码错误");
            }
            u.password = p.get("newPsw");
            return Json.ok("密码修改成功", UserApi.userData(st, u));
        });

        s.on("/user/updateUserName", p -> {
            Store.User u = st.user(p.get("userId"));
            String name = Json.str(p.get("userName")).trim();
            if (u == null) {
                return Json.fail("1", "用户不存在");
            }
            if (name.isEmpty()) {
                return Json.fail("1", "昵称不能为空");
            }
            u.userName = name;
            return Json.ok("修改成功", null);
        });

        // userId, imgStrs (the picture file, multipart).
        s.on("/user/headImg", p -> {
            Store.User u = st.user(p.get("userId"));
            String img = p.get("imgStrs");
            if (u == null) {
                return Json.fail("1", "用户不存在");
            }
            if (img == null || img.isEmpty()) {
                return Json.fail("1", "请选择图片");
            }
            u.userLogo = "http://img.shop.example/head/" + u.userId + "-" + st.nextId() + ".jpg";
            return Json.ok("头像修改成功", UserApi.userData(st, u));
        });

        // userId, imgStrs (the business licence picture, multipart): kept for the user.
        s.on("/user/uploadBusinessLicense", p -> {
            Store.User u = st.user(p.get("userId"));
            String img = p.get("imgStrs");
            if (u == null) {
                return Json.fail("1", "用户不存在");
            }
            if (img == null || img.isEmpty()) {
                return Json.fail("1", "请选择图片");
            }
            u.businessLicense = img.getBytes(StandardCharsets.ISO_8859_1);
            return Json.ok("营业执照上传成功", UserApi.userData(st, u));
        });

        // The WeChat account (openid, unionid) from the WeChat sign-in, for userId.
        s.on("/user/bindWeixin", p -> {
            Store.User u = st.user(p.get("userId"));
            String openid = Json.str(p.get("openid"));
            if (u == null || openid.isEmpty()) {
                return Json.fail("1", "绑定失败");
            }
            for (Store.User o : st.users.values()) {
                if (o != u && openid.equals(o.openid)) {
                    return Json.fail("1", "该微信已绑定其他账号");
                }
            }
            u.openid = openid;
            u.unionid = Json.str(p.get("unionid"));
            return Json.ok("绑定成功", UserApi.userData(st, u));
        });

        // An existing account signs in for the WeChat user: mobile, password (MD5 of the typed one).
        s.on("/user/wxLogin", p -> {
            Store.User u = st.userByMobile(p.get("mobile"));
            if (u == null || !u.password.equals(p.get("password"))) {
                return Json.fail("1", "账号或密码错误");
            }
            return Json.ok("登录成功", null);
        });

        // Step one of a new phone: the SMS code sent to the current phone (statusCode 3).
        s.on("/user/confirmBindMobile", p -> {
            Store.User u = st.userByMobile(p.get("mobile"));
            if (u == null) {
                return Json.fail("1", "该手机号未注册");
            }
            if (!useSms(st, u.mobile, p.get("codeText"))) {
                return Json.fail("1", "验证码错误");
            }
            phoneConfirmed.add(u.userId);
            return Json.ok("验证成功", null);
        });

        // Step two: userId, the new mobile and its SMS code (statusCode 4).
        s.on("/user/updateBindMobile", p -> {
            Store.User u = st.user(p.get("userId"));
            String mobile = Json.str(p.get("mobile"));
            if (u == null || !phoneConfirmed.contains(u.userId)) {
                return Json.fail("1", "请先验证原手机号");
            }
            if (st.userByMobile(mobile) != null) {
                return Json.fail("1", "该手机号已注册");
            }
            if (!useSms(st, mobile, p.get("codeText"))) {
                return Json.fail("1", "验证码错误");
            }
            phoneConfirmed.remove(u.userId);
            u.mobile = mobile;
            return Json.ok("绑定成功", UserApi.userData(st, u));
        });

        // userId, name, idCard.
        s.on("/user/realNameAuthentication", p -> {
            Store.User u = st.user(p.get("userId"));
            String name = Json.str(p.get("name")).trim();
            if (u == null) {
                return Json.fail("1", "用户不存在");
            }
            if (name.isEmpty() || !Json.str(p.get("idCard")).matches("\\d{17}[\\dXx]")) {
                return Json.fail("1", "请输入有效身份证号码");
            }
            u.name = name;
            u.authenticationId = "0";
            return Json.ok("认证成功", UserApi.userData(st, u));
        });

        // code: the SMS code sent for the pay password (statusCode 3) to the user's phone.
        s.on("/user/IsUserPayPsByVerificationCode", p -> {
            String code = Json.str(p.get("code"));
            for (Store.User u : st.users.values()) {
                if (code.equals(st.smsCode(u.mobile))) {
                    st.smsCodes.remove(u.mobile);
                    payPsConfirmed.add(u.userId);
                    return Json.ok("验证成功", null);
                }
            }
            return Json.fail("1", "验证码错误");
        });

        // userId, ps (upper-case MD5 of the six digits), sign = upper-case MD5(userId + ps).
        s.on("/user/setupUserPayPs", p -> {
            Store.User u = st.user(p.get("userId"));
            String ps = Json.str(p.get("ps"));
            if (u == null || !Store.md5(u.userId + ps).equalsIgnoreCase(Json.str(p.get("sign")))) {
                return Json.fail("1", "签名错误");
            }
            if (!payPsConfirmed.remove(u.userId)) {
                return Json.fail("1", "请先验证手机号");
            }
            u.payPassword = ps;
            return Json.ok("支付密码设置成功", null);
        });

        s.on("/region/getcity", p -> {
            List<Object> list = new ArrayList<>();
            for (String[] r : REGIONS) {
                if (r[2].equals(p.get("parentId"))) {
                    list.add(Json.obj("region_id", r[0], "region_name", r[1]));
                }
            }
            return Json.ok("成功", Json.obj("result", list));
        });

        s.on("/consignee/getByUser", p -> {
            List<Object> list = new ArrayList<>();
            synchronized (d) {
                for (OrderData.Address a : d.addresses) {
                    if (a.userId.equals(p.get("userId"))) {
                        list.add(Json.obj(
                                "id", a.id,
                                "consigneeName", a.name,
                                "consigneeMoblie", a.mobile,
                                "consigneeProvinceName", a.province,
                                "consigneeCityName", a.city,
                                "consigneeAreaName", a.area,
                                "consigneeProvinceId", regionId(a.province),
                                "consigneeCityId", regionId(a.city),
                                "consigneeAreaId", regionId(a.area),
                                "consigneeAddress", a.address,
                                "consigneeState", a.isDefault ? "0" : "1",
                                "consigneeZip", "",
                                "isPostage", "1",
                                "postageMoney", "0"));
                    }
                }
            }
            return Json.ok("成功", Json.obj("result", list));
        });

        s.on("/consignee/changeDefaultAddress", p -> {
            OrderData.Address a = d.address(Json.str(p.get("addressId")));
            if (a == null || !a.userId.equals(p.get("userId"))) {
                return Json.fail("1", "地址不存在");
            }
            makeDefault(d, a);
            return Json.ok("设置成功", null);
        });

        s.on("/consignee/delById", p -> {
            OrderData.Address a = d.address(Json.str(p.get("addressId")));
            if (a == null) {
                return Json.fail("1", "地址不存在");
            }
            d.addresses.remove(a);
            return Json.ok("删除成功", null);
        });

        // data: the address as JSON (userId, consigneeName, consigneeMoblie, consigneeAddress,
        // consigneeState "0" default, consigneeProvinceId, consigneeCityId, consigneeAreaId).
        s.on("/consignee/addConsignee", p -> {
            Map<?, ?> data = new Gson().fromJson(Json.str(p.get("data")), Map.class);
            Store.User u = st.user(Json.str(data.get("userId")));
            if (u == null) {
                return Json.fail("1", "用户不存在");
            }
            OrderData.Address a = new OrderData.Address();
            a.id = d.nextId();
            a.userId = u.userId;
            String error = fill(a, data);
            if (error != null) {
                return Json.fail("1", error);
            }
            d.addresses.add(a);
            if (a.isDefault) {
                makeDefault(d, a);
            }
            return Json.ok("添加成功", null);
        });

        // data: as addConsignee, with addressId.
        s.on("/consignee/updateConsignee", p -> {
            Map<?, ?> data = new Gson().fromJson(Json.str(p.get("data")), Map.class);
            OrderData.Address a = d.address(Json.str(data.get("addressId")));
            if (a == null || !a.userId.equals(data.get("userId"))) {
                return Json.fail("1", "地址不存在");
            }
            String error = fill(a, data);
            if (error != null) {
                return Json.fail("1", error);
            }
            if (a.isDefault) {
                makeDefault(d, a);
            }
            return Json.ok("修改成功", null);
        });
    }

    /** Takes name, mobile, street and the three region ids from data (nothing when a region id is
     *  wrong); an error text or null. */
    private static String fill(OrderData.Address a, Map<?, ?> data) {
        String province = regionName(data.get("consigneeProvinceId"), "1");
        String city = regionName(data.get("consigneeCityId"), regionId(province));
        String area = regionName(data.get("consigneeAreaId"), regionId(city));
        if (province == null || city == null || area == null) {
            return "请选择所在地区";
        }
        a.name = Json.str(data.get("consigneeName"));
        a.mobile = Json.str(data.get("consigneeMoblie"));
        a.address = Json.str(data.get("consigneeAddress"));
        a.province = province;
        a.city = city;
        a.area = area;
        a.isDefault = "0".equals(data.get("consigneeState"));
        return null;
    }

    private static void makeDefault(OrderData d, OrderData.Address chosen) {
        synchronized (d) {
            for (OrderData.Address a : d.addresses) {
                if (a.userId.equals(chosen.userId)) {
                    a.isDefault = a == chosen;
                }
            }
        }
    }

    /** The name of region id under parent id, or null. */
    private static String regionName(Object id, String parentId) {
        for (String[] r : REGIONS) {
            if (r[0].equals(id) && r[2].equals(parentId)) {
                return r[1];
            }
        }
        return null;
    }

    private static String regionId(String name) {
        for (String[] r : REGIONS) {
            if (r[1].equals(name)) {
                return r[0];
            }
        }
        return "";
    }

    /** Whether code is the SMS code last sent to mobile; uses it up. */
    private static boolean useSms(Store st, String mobile, String code) {
        String sms = st.smsCode(mobile);
        if (sms == null || !sms.equals(code)) {
            return false;
        }
        st.smsCodes.remove(mobile);
        return true;
    }
}
