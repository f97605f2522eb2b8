// Stub shop server: checking out the cart, placing and paying orders (shop card; Alipay and WeChat
// Pay only hand out a request, the payment stand-ins answer unpaid), the order center, logistics,
// after-sales (returns) and coupons. Data: Store.orders and Store.orderData.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class OrderApi {

    /** How long an order may wait for payment. */
    static final long PAY_TIME = 30 * 60 * 1000L;

    private OrderApi() {
    }

    static void install(ShopServer s) {
        Store st = s.store;
        OrderData d = st.orderData;

        // id: cart ids, comma-separated; userId
        s.on("/order/makeShoppingCatOrder", p -> {
            Store.User u = st.user(p.get("userId"));
            if (u == null) {
                return Json.fail("1", "用户不存在");
            }
            List<Object> goodsAll = new ArrayList<>();
            int all = 0;
            int commission = 0;
            for (String cid : Json.str(p.get("id")).split(",")) {
                Store.CartItem c = st.cartItem(cid.trim());
                if (c == null || !c.userId.equals(u.userId)) {
                    return Json.fail("1", "购物车商品不存在");
                }
                all += c.price * c.number;
                commission += c.goods.commission * c.number;
                List<Object> attr = new ArrayList<>();
                for (String v : c.spec) {
                    attr.add(Json.obj("attr_value", v, "attrkey", "", "attr_price", "0", "attr_name", ""));
                }
                goodsAll.add(Json.obj("goodsImg", c.goods.img, "goodsName", c.goods.name,
                        "markPrice", String.valueOf(c.price), "goodsNumber", String.valueOf(c.number),
                        "attr", attr, "id", c.goods.id));
            }
            List<Object> coupons = new ArrayList<>();
            for (OrderData.Coupon c : d.coupons) {
                if (c.userId.equals(u.userId) && c.usageState().equals("1") && c.couponValue <= all) {
                    coupons.add(Json.obj("couponMoney", String.valueOf(c.couponMoney),
                            "userCouponId", c.userCouponId, "couponValue", String.valueOf(c.couponValue),
                            "conponDesc", "满" + c.couponValue + "元可用", "startTime", c.startTime,
                            "endTime", c.endTime));
                }
            }
            OrderData.Address a = d.defaultAddress(u.userId);
            Map<String, Object> consignee = a == null ? Json.obj("id", "", "state", "1", "isPostage", "1",
                    "postageMoney", "0")
                    : Json.obj("id", a.id, "state", "0", "name", a.name, "moblie", a.mobile,
                    "provinceName", a.province, "cityName", a.city, "areaName", a.area,
                    "address", a.address, "isPostage", "1", "postageMoney", "0");
            return Json.ok("成功", Json.obj("result", Json.obj(
                    "allMoney", String.valueOf(all), "allCommission", String.valueOf(commission),
                    "consignee", consignee, "goodsAll", goodsAll,
                    "coupon", Json.obj("couponModel", coupons), "carId", Json.str(p.get("id")))));
        });

        // data: {carId, postageMoney, goods:[{goodsNum, id, attr, goodsType}], userId, consigneeId,
        // userCouponId}
        s.on("/order/addOrder", p -> {
            JsonObject data = JsonParser.parseString(Json.str(p.get("data"))).getAsJsonObject();
            Store.User u = st.user(text(data.get("userId")));
            if (u == null) {
                return Json.fail("1", "用户不存在");
            }
            OrderData.Address a = d.address(text(data.get("consigneeId")));
            if (a == null || !a.userId.equals(u.userId)) {
                return Json.fail("1", "请添加收货地址");
            }
            Store.Order o = new Store.Order();
            for (JsonElement e : data.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                OrderData.OrderGoods line = new OrderData.OrderGoods();
                line.goods = st.goods(text(g.get("id")));
                line.number = HomeApi.toInt(text(g.get("goodsNum")), 0);
                if (line.goods == null || line.number <= 0) {
                    return Json.fail("1", "商品不存在");
                }
                line.orderGoodsId = d.nextId();
                line.price = line.goods.shopPrice;
                Matcher m = Pattern.compile("attr_value\"\\s*:\\s*\"([^\"]*)\"").matcher(text(g.get("attr")));
                while (m.find()) {
                    line.spec.add(m.group(1));
                }
                Matcher key = Pattern.compile("attrkey\"\\s*:\\s*\"([^\"]+)\"").matcher(text(g.get("attr")));
                line.sku = key.find() ? Catalog.of(st).sku(key.group(1)) : null;
                if (line.sku != null && line.sku.goods == line.goods) {
                    line.price = line.sku.price;
                } else {
                    line.sku = null;
                }
                if ((line.sku == null ? line.goods.stock : Catalog.available(line.sku)) < line.number) {
                    return Json.fail("1", line.goods.name + "库存不足");
                }
                o.goods.add(line);
                o.goodsMoney = o.goodsMoney.add(line.money());
            }
            if (o.goods.isEmpty()) {
                return Json.fail("1", "商品不存在");
            }
            String couponId = text(data.get("userCouponId"));
            if (!couponId.isEmpty()) {
                OrderData.Coupon c = d.coupon(couponId);
                if (c == null || !c.userId.equals(u.userId) || !c.usageState().equals("1")) {
                    return Json.fail("1", "优惠券不可用");
                }
                if (o.goodsMoney.compareTo(BigDecimal.valueOf(c.couponValue)) < 0) {
                    return Json.fail("1", "未满足优惠券使用条件");
                }
                c.used = true;
                o.userCouponId = c.userCouponId;
                o.couponMoney = BigDecimal.valueOf(c.couponMoney);
            }
            for (OrderData.OrderGoods line : o.goods) {
                line.goods.stock -= line.number;
                if (line.sku != null) {
                    line.sku.stock -= line.number;
                    line.sku.sold += line.number;
                }
            }
            for (String cid : text(data.get("carId")).split(",")) {
                Store.CartItem c = st.cartItem(cid.trim());
                if (c != null && c.userId.equals(u.userId)) {
                    st.carts.remove(c);
                }
            }
            o.orderId = d.nextId();
            o.orderSn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + o.orderId;
            o.userId = u.userId;
            o.status = 1;
            o.consignee = a;
            o.createTime = System.currentTimeMillis();
            st.orders.add(o);
            return Json.ok("下单成功", Json.obj("orderId", o.orderId,
                    "actualPayMoney", Json.money(pay(o)), "orderSn", o.orderSn));
        });

        // data: {userId, payMoney, orderSn, payPw: MD5(pay password), sign: MD5(userId + payMoney
        // + orderSn) upper-case}
        s.on("/user/shopCardPay", p -> {
            JsonObject data = JsonParser.parseString(Json.str(p.get("data"))).getAsJsonObject();
            Store.User u = st.user(text(data.get("userId")));
            String payMoney = text(data.get("payMoney"));
            String orderSn = text(data.get("orderSn"));
            if (u == null || !Store.md5(u.userId + payMoney + orderSn).toUpperCase().equals(text(data.get("sign")))) {
                return Json.fail("1", "签名错误");
            }
            Store.Order o = bySn(st, orderSn);
            if (o == null || !o.userId.equals(u.userId) || o.status != 1) {
                return Json.fail("1", "订单不存在或已支付");
            }
            if (new BigDecimal(payMoney).compareTo(pay(o)) != 0) {
                return Json.fail("1", "支付金额错误");
            }
            if (!u.payPasswordIs(text(data.get("payPw")))) {
                return Json.fail("1", "支付密码错误");
            }
            if (u.gifCardMoney.compareTo(pay(o)) < 0) {
                return Json.fail("1", "礼品卡余额不足");
            }
            u.gifCardMoney = u.gifCardMoney.subtract(pay(o));
            o.payType = "card";
            o.status = 2;
            return Json.ok("支付成功", null);
        });

        // amount, tradeNo: a request for the payment SDK; paying itself happens there (not here).
        s.on("/user/AlipayData", p -> {
            Store.Order o = unpaid(st, p);
            if (o == null && memberTrade(st, p)) {
                return Json.ok("成功", Json.obj("requestData", "app_id=shop&out_trade_no=" + p.get("tradeNo")
                        + "&total_amount=" + st.memberPrice));
            }
            if (o == null) {
                return Json.fail("1", "订单不存在或已支付");
            }
            return Json.ok("成功", Json.obj("requestData", "app_id=shop&out_trade_no=" + o.orderSn
                    + "&total_amount=" + Json.money(pay(o))));
        });

        s.on("/user/weixinpayAction", p -> {
            Store.Order o = unpaid(st, p);
            if (o == null && memberTrade(st, p)) {
                return Json.ok("成功", Json.obj("appid", "wxshop", "partnerid", "shop", "prepayid", "wx" + p.get("tradeNo"),
                        "packages", "Sign=WXPay", "noncestr", p.get("tradeNo"),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                        "sign", Store.md5(p.get("tradeNo") + st.memberPrice).toUpperCase()));
            }
            if (o == null) {
                return Json.fail("1", "订单不存在或已支付");
            }
            return Json.ok("成功", Json.obj("appid", "wxshop", "partnerid", "shop", "prepayid", "wx" + o.orderSn,
                    "packages", "Sign=WXPay", "noncestr", o.orderId,
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", Store.md5(o.orderSn + Json.money(pay(o))).toUpperCase()));
        });

        // userId, orderState ("0" all but deleted), page, rows
        s.on("/order/selectOrdersByUserId", p -> {
            Store.User u = st.user(p.get("userId"));
            if (u == null) {
                return Json.fail("1", "用户不存在");
            }
            int state = HomeApi.toInt(p.get("orderState"), 0);
            List<Store.Order> mine = new ArrayList<>();
            for (Store.Order o : st.orders) {
                if (o.userId.equals(u.userId) && o.status != 8 && (state == 0 || o.status == state)) {
                    mine.add(0, o);
                }
            }
            List<Object> list = new ArrayList<>();
            for (Store.Order o : page(mine, p)) {
                List<Object> goods = new ArrayList<>();
                int n = 0;
                for (OrderData.OrderGoods g : o.goods) {
                    goods.add(Json.obj("goodsImg", g.goods.img, "goodsName", g.goods.name,
                            "goodsPrice", String.valueOf(g.price), "attrValues", String.join(" ", g.spec),
                            "goodsNum", String.valueOf(g.number)));
                    n += g.number;
                }
                list.add(Json.obj("orderId", o.orderId, "actualPayAmount", Json.money(pay(o)),
                        "orderNumber", o.orderSn, "goods", goods, "orderState", String.valueOf(o.status),
                        "packageNum", "共" + n + "件商品"));
            }
            return Json.ok("成功", Json.obj("orderGoods", Json.obj("orders", list)));
        });

        // orderId, orderState: "7" cancel an unpaid order, "8" delete a cancelled or done one.
        s.on("/order/updateOrderStateByOrderId", p -> {
            Store.Order o = byId(st, p.get("orderId"));
            String to = Json.str(p.get("orderState"));
            if (o == null) {
                return Json.fail("1", "订单不存在");
            }
            if (to.equals("7") && o.status == 1) {
                o.status = 7;
                for (OrderData.OrderGoods g : o.goods) {
                    g.goods.stock += g.number;
                    if (g.sku != null) {
                        g.sku.stock += g.number;
                        g.sku.sold -= g.number;
                    }
                }
                OrderData.Coupon c = d.coupon(o.userCouponId);
                if (c != null) {
                    c.used = false;
                }
                return Json.ok("取消订单成功", null);
            }
            if (to.equals("8") && (o.status == 7 || o.status == 6)) {
                o.status = 8;
                return Json.ok("删除订单成功", null);
            }
            return Json.fail("1", "订单当前状态不能进行此操作");
        });

        // orderGoodsId, userId: confirms receipt of one shipped good; all received = order done.
        s.on("/order/updateOrderStateByOrderGoodsId", p -> {
            for (Store.Order o : st.orders) {
                for (OrderData.OrderGoods g : o.goods) {
                    if (!g.orderGoodsId.equals(p.get("orderGoodsId"))) {
                        continue;
                    }
                    if (!o.userId.equals(p.get("userId")) || o.status != 3 || !"0".equals(g.logisticsState)) {
                        return Json.fail("1", "该商品不能确认收货");
                    }
                    g.logisticsState = "1";
                    boolean all = true;
                    for (OrderData.OrderGoods other : o.goods) {
                        all &= "1".equals(other.logisticsState);
                    }
                    if (all) {
                        o.status = 6;
                    }
                    return Json.ok("确认收货成功", null);
                }
            }
            return Json.fail("1", "订单商品不存在");
        });

        s.on("/order/getOrderDetailsByOrderId", p -> {
            Store.Order o = byId(st, p.get("orderId"));
            if (o == null) {
                return Json.fail("1", "订单不存在");
            }
            List<Object> goods = new ArrayList<>();
            for (OrderData.OrderGoods g : o.goods) {
                goods.add(Json.obj("goodsId", g.goods.id, "goodsImg", g.goods.img, "goodsName", g.goods.name,
                        "goodsNum", String.valueOf(g.number), "goodsMoney", String.valueOf(g.price),
                        "attrValue", String.join(" ", g.spec), "orderGoodsId", g.orderGoodsId,
                        "logisticsState", g.logisticsState, "logisticsNumber", g.logisticsNumber));
            }
            OrderData.Address a = o.consignee;
            return Json.ok("成功", Json.obj("result", Json.obj(
                    "orderState", String.valueOf(o.status), "goods", goods,
                    "actualPayAmount", Json.money(pay(o)), "orderNum", o.orderSn,
                    "endTime", String.valueOf(Math.max(0, o.createTime + PAY_TIME - System.currentTimeMillis())),
                    "couponMoney", o.couponMoney.signum() == 0 ? "" : Json.money(o.couponMoney),
                    "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(o.createTime)),
                    "isPackage", "0",
                    "consignee", Json.obj("consigneeName", a.name, "consigneeMoblie", a.mobile,
                            "proviceName", a.province, "cityName", a.city, "areaName", a.area,
                            "address", a.address))));
        });

        // logisticsNumber
        s.on("/user/checkLogistical", p -> {
            for (Store.Order o : st.orders) {
                for (OrderData.OrderGoods g : o.goods) {
                    if (!g.logisticsNumber.isEmpty() && g.logisticsNumber.equals(p.get("logisticsNumber"))) {
                        List<Object> trace = new ArrayList<>();
                        for (String[] t : g.trace) {
                            trace.add(Json.obj("time", t[0], "context", t[1]));
                        }
                        return Json.ok("成功", Json.obj("nu", g.logisticsNumber, "message", "ok", "data", trace));
                    }
                }
            }
            return Json.ok("暂无物流信息", null);
        });

        // orderId, goodsId
        s.on("/returnGoods/getRefundAmount", p -> {
            Store.Order o = byId(st, p.get("orderId"));
            OrderData.OrderGoods line = line(o, p.get("goodsId"));
            if (line == null) {
                return Json.fail("1", "订单商品不存在");
            }
            return Json.ok("成功", Json.obj("refundAmount", Json.money(refund(o, line))));
        });

        // orderId, goodsId, refundAmount, returnGoodsReason, afterSalesType, refundInstruction
        s.on("/returnGoods/applyReturnGoods", p -> {
            Store.Order o = byId(st, p.get("orderId"));
            OrderData.OrderGoods line = line(o, p.get("goodsId"));
            String type = Json.str(p.get("afterSalesType"));
            if (line == null) {
                return Json.fail("1", "订单商品不存在");
            }
            if (o.status != 2 && o.status != 3 && o.status != 5 && o.status != 6) {
                return Json.fail("1", "订单当前状态不能申请售后");
            }
            if (d.returnOf(o, line.goods.id) != null) {
                return Json.fail("1", "该商品已申请售后");
            }
            if (!type.equals("0") && !type.equals("1")) {
                return Json.fail("1", "请选择售后类型");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(Json.str(p.get("refundAmount")));
            } catch (NumberFormatException e) {
                amount = null;
            }
            if (amount == null || amount.compareTo(refund(o, line)) != 0) {
                return Json.fail("1", "退款金额错误");
            }
            OrderData.ReturnGoods r = new OrderData.ReturnGoods();
            r.returnGoodsId = d.nextId();
            r.refundNumber = "TK" + o.orderSn + r.returnGoodsId;
            r.order = o;
            r.line = line;
            r.afterSalesType = type;
            r.refundAmount = amount;
            r.refundInstruction = Json.str(p.get("refundInstruction"));
            r.returnGoodsReason = Json.str(p.get("returnGoodsReason"));
            r.applyTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            d.returns.add(r);
            o.status = 5;
            return Json.ok("申请成功", Json.obj("afterSalesType", type, "applyTime", r.applyTime,
                    "goodsId", line.goods.id, "refundAmount", Json.money(amount), "refundAudit", r.refundAudit,
                    "refundInstruction", r.refundInstruction, "refundNumber", r.refundNumber,
                    "returnGoodsReason", r.returnGoodsReason));
        });

        // userId, page, rows: one entry per return, newest first; pageNum = how many in all.
        s.on("/returnGoods/getReturnGoodsList", p -> {
            Store.User u = st.user(p.get("userId"));
            if (u == null) {
                return Json.fail("1", "用户不存在");
            }
            List<OrderData.ReturnGoods> mine = new ArrayList<>();
            for (OrderData.ReturnGoods r : d.returns) {
                if (r.order.userId.equals(u.userId)) {
                    mine.add(0, r);
                }
            }
            List<Object> list = new ArrayList<>();
            for (OrderData.ReturnGoods r : page(mine, p)) {
                OrderData.OrderGoods g = r.line;
                list.add(Json.obj("orderId", r.order.orderId, "orderState", String.valueOf(r.order.status),
                        "goods", java.util.Collections.singletonList(Json.obj("goodsId", g.goods.id,
                                "goodsImg", g.goods.img, "goodsName", g.goods.name,
                                "activityPrice", String.valueOf(g.price), "attrValues", String.join(" ", g.spec),
                                "goodsNum", String.valueOf(g.number)))));
            }
            return Json.ok("成功", Json.obj("pageNum", String.valueOf(mine.size()),
                    "orderGoods", Json.obj("orders", list)));
        });

        // orderId, goodsId; the message is the return's progress.
        s.on("/returnGoods/getReturnGoodsDetails", p -> {
            Store.Order o = byId(st, p.get("orderId"));
            OrderData.ReturnGoods r = o == null ? null : d.returnOf(o, Json.str(p.get("goodsId")));
            if (r == null) {
                return Json.fail("1", "售后记录不存在");
            }
            OrderData.OrderGoods g = r.line;
            return Json.ok(progress(r), Json.obj("returnGoodsId", r.returnGoodsId,
                    "afterSalesType", r.afterSalesType,
                    "orders", Json.obj("goods", Json.obj("goodsImg", g.goods.img, "goodsName", g.goods.name,
                            "goodsPrice", String.valueOf(g.price), "attrValues", String.join(" ", g.spec),
                            "goodsNum", String.valueOf(g.number))),
                    "refundInstruction", r.refundInstruction, "refundAmount", Json.money(r.refundAmount),
                    "returnGoodsReason", r.returnGoodsReason, "refundNumber", r.refundNumber,
                    "applyTime", r.applyTime, "logisticsNumber", r.logisticsNumber,
                    "consigneeName", d.returnName, "consigneeMobile", d.returnMobile,
                    "consigneeAddress", d.returnAddress, "refundType", "", "refundAudit", r.refundAudit));
        });

        // returnGoodsId, logisticsName, logisticsNumber: once the shop agreed to take goods back.
        s.on("/returnGoods/fillInLogisticsInfo", p -> {
            OrderData.ReturnGoods r = null;
            for (OrderData.ReturnGoods x : d.returns) {
                if (x.returnGoodsId.equals(p.get("returnGoodsId"))) {
                    r = x;
                }
            }
            String number = Json.str(p.get("logisticsNumber")).trim();
            if (r == null || !r.afterSalesType.equals("1") || !r.refundAudit.equals("2")) {
                return Json.fail("1", "当前不能填写物流信息");
            }
            if (number.isEmpty()) {
                return Json.fail("1", "请填写快递单号");
            }
            r.logisticsName = Json.str(p.get("logisticsName"));
            r.logisticsNumber = number;
            r.refundAudit = "3";
            return Json.ok("提交成功", null);
        });

        // userId, usageState: "1" unused, "2" used, "3" expired
        s.on("/coupon/selectByUsageState", p -> {
            Store.User u = st.user(p.get("userId"));
            if (u == null) {
                return Json.fail("1", "用户不存在");
            }
            String state = Json.str(p.get("usageState"));
            List<Object> list = new ArrayList<>();
            for (OrderData.Coupon c : d.coupons) {
                if (c.userId.equals(u.userId) && c.usageState().equals(state)) {
                    list.add(Json.obj("couponMoney", String.valueOf(c.couponMoney),
                            "couponValue", String.valueOf(c.couponValue), "startTime", c.startTime,
                            "endTime", c.endTime, "usagestate", state));
                }
            }
            return Json.ok("成功", Json.obj("userCoupons", list));
        });
    }

    /** What the order costs: goods less the coupon. */
    static BigDecimal pay(Store.Order o) {
        return o.goodsMoney.subtract(o.couponMoney).max(BigDecimal.ZERO);
    }

    /** A line's refund: its money less its share of the coupon, to the cent. */
    static BigDecimal refund(Store.Order o, OrderData.OrderGoods line) {
        BigDecimal share = o.couponMoney.multiply(line.money()).divide(o.goodsMoney, 2, RoundingMode.HALF_UP);
        return line.money().subtract(share).max(BigDecimal.ZERO);
    }

    private static String progress(OrderData.ReturnGoods r) {
        switch (r.refundAudit) {
            case "2":
                return "商家已同意，请寄回商品并填写物流单号";
            case "3":
                return "等待商家收货";
            case "4":
                return "商家已收货，等待退款";
            case "5":
                return "退款成功";
            default:
                return "等待商家审核";
        }
    }

    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        int page = Math.max(1, HomeApi.toInt(p.get("page"), 1));
        int rows = Math.max(1, HomeApi.toInt(p.get("rows"), 20));
        int from = Math.min(all.size(), (page - 1) * rows);
        return all.subList(from, Math.min(all.size(), from + rows));
    }

    private static Store.Order byId(Store st, String orderId) {
        for (Store.Order o : st.orders) {
            if (o.orderId != null && o.orderId.equals(orderId)) {
                return o;
            }
        }
        return null;
    }

    private static Store.Order bySn(Store st, String orderSn) {
        for (Store.Order o : st.orders) {
            if (orderSn != null && orderSn.equals(o.orderSn)) {
                return o;
            }
        }
        return null;
    }

    /** A membership trade: "HY", a user's id, then the time, for a user who is not a member yet. */
    private static boolean memberTrade(Store st, Map<String, String> p) {
        String no = String.valueOf(p.get("tradeNo"));
        for (Store.User u : st.users.values()) {
            if (no.startsWith("HY" + u.userId) && "0".equals(u.userRole)) {
                return true;
            }
        }
        return false;
    }

    private static Store.Order unpaid(Store st, Map<String, String> p) {
        Store.Order o = bySn(st, p.get("tradeNo"));
        return o == null || o.status != 1 ? null : o;
    }

    private static OrderData.OrderGoods line(Store.Order o, String goodsId) {
        if (o != null) {
            for (OrderData.OrderGoods g : o.goods) {
                if (g.goods.id.equals(goodsId)) {
                    return g;
                }
            }
        }
        return null;
    }

    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
