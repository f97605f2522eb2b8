// Stub shop server: goods by category and by name, the home lists (overseas, season picks, new,
// recommended, limited-time, seconds-kill slots, notices), goods details with specs and stock, and
// buy now (/order/generateOrder: the order screen's goods, address and coupons). Data in Catalog.
package shopserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CatalogApi {

    private CatalogApi() {
    }

    static void install(ShopServer s) {
        Store st = s.store;
        Catalog cat = Catalog.of(st);

        // catId (a category: its goods and those of the categories under it), page, row
        s.on("/goods/getGoodsListByCatId", p -> {
            List<Store.Goods> found = new ArrayList<>();
            for (Store.Goods g : st.goods.values()) {
                if (under(st, g.catId, Json.str(p.get("catId")))) {
                    found.add(g);
                }
            }
            return result(found, p.get("page"), p.get("row"));
        });

        // goodsName (part of the name), page, row
        s.on("/goods/getGoodsListByGoodsName", p -> {
            String name = Json.str(p.get("goodsName")).trim();
            if (name.isEmpty()) {
                return Json.fail("1", "请输入商品名称");
            }
            List<Store.Goods> found = new ArrayList<>();
            for (Store.Goods g : st.goods.values()) {
                if (g.name.contains(name)) {
                    found.add(g);
                }
            }
            return result(found, p.get("page"), p.get("row"));
        });

        s.on("/goods/queryNewGoodsListByIsNewGoods", p -> result(cat.newGoods, p.get("page"), p.get("row")));
        s.on("/abroad/queryAbroadShopGoodsList", p -> list(cat.abroad, p.get("page"), p.get("rows")));
        s.on("/seasonPush/querySeasonPushGoodsList", p -> list(cat.season, p.get("page"), p.get("rows")));
        s.on("/nuomiRecommend/queryRecommendNuomiList", p -> list(cat.recommend, p.get("page"), p.get("row")));

        // The limited-time sales running now; code "1" past the last page.
        s.on("/index/getLimitGoodsListByNowDate", p -> {
            long now = System.currentTimeMillis();
            List<Catalog.Sale> running = new ArrayList<>();
            for (Catalog.Sale sale : cat.limits) {
                if (Catalog.running(sale, now)) {
                    running.add(sale);
                }
            }
            List<Object> rows = new ArrayList<>();
            for (Catalog.Sale sale : page(running, p.get("page"), p.get("rows"))) {
                Store.Goods g = sale.goods;
                rows.add(Json.obj("gId", g.id, "goodsId", g.id, "sId", sale.sId,
                        "killMoney", String.valueOf(sale.money), "goodsMoney", String.valueOf(g.marketPrice),
                        "killCommission", String.valueOf(g.commission), "goodsName", g.name,
                        "goodsImg", g.img, "isWord", g.isWord, "goodsDesc", g.specNum));
            }
            if (rows.isEmpty()) {
                return Json.fail("1", "没有更多了");
            }
            return Json.ok("成功", Json.obj("limitCount", String.valueOf(running.size()), "limitGoods", rows));
        });

        // The seconds-kill slots by start: code "1" to come, "2" running, "3" over; countDown is
        // the milliseconds to the start or the end; queryTime names the slot.
        s.on("/secondsKill/queryKillList", p -> {
            long now = System.currentTimeMillis();
            List<Store.SecondsKill> slots = new ArrayList<>(st.secondsKills);
            slots.sort((a, b) -> Long.compare(a.start, b.start));
            if (slots.isEmpty()) {
                return Json.fail("1", "暂无秒杀");
            }
            List<Object> kill = new ArrayList<>();
            for (Store.SecondsKill k : slots) {
                String code = now < k.start ? "1" : now < k.end ? "2" : "3";
                long down = now < k.start ? k.start - now : now < k.end ? k.end - now : 0;
                kill.add(Json.obj("code", code, "countDown", String.valueOf(down),
                        "queryTime", String.valueOf(k.start),
                        "showTime", new SimpleDateFormat("HH:mm").format(new Date(k.start))));
            }
            return Json.ok("成功", Json.obj("kill", kill));
        });

        // nowDate (a slot's queryTime), page, rows: that slot's goods.
        s.on("/secondsKill/queryKillGoodsByNowDate", p -> {
            Store.SecondsKill slot = null;
            for (Store.SecondsKill k : st.secondsKills) {
                if (String.valueOf(k.start).equals(p.get("nowDate"))) {
                    slot = k;
                }
            }
            if (slot == null) {
                return Json.fail("1", "秒杀场次不存在");
            }
            List<Object> rows = new ArrayList<>();
            for (Store.KillGoods kg : page(slot.goods, p.get("page"), p.get("rows"))) {
                Catalog.Sale sale = cat.sale(kg.sId);
                rows.add(Json.obj("SId", kg.sId, "GId", kg.goods.id, "isWord", kg.goods.isWord,
                        "goodsImage", kg.goods.img, "attrNum", kg.goods.specNum, "goodsName", kg.goods.name,
                        "killMoney", String.valueOf(kg.killMoney), "goodsMoney", String.valueOf(kg.goods.marketPrice),
                        "percentum", cat.percentum(sale)));
            }
            return Json.ok("成功", Json.obj("list", rows));
        });

        // userId, currentPage, showCount: the notices, newest first.
        s.on("/notice/list", p -> {
            if (st.user(p.get("userId")) == null) {
                return Json.fail("1", "用户不存在");
            }
            List<Catalog.Notice> all = new ArrayList<>(cat.notices);
            all.sort((a, b) -> Long.compare(b.time, a.time));
            List<Object> rows = new ArrayList<>();
            for (Catalog.Notice n : page(all, p.get("currentPage"), p.get("showCount"))) {
                rows.add(Json.obj("NTitle", n.title, "NDetail", n.detail, "time", String.valueOf(n.time)));
            }
            return Json.ok("成功", Json.obj("list", rows));
        });

        // id, goodsId, goodsType ("2" goods; "0" seconds-kill and "1" limited-time: id is the sale)
        s.on("/goods/getGoodsByGoodsId", p -> {
            String type = Json.str(p.get("goodsType"));
            Catalog.Sale sale = type.equals("2") ? null : cat.sale(p.get("id"));
            Store.Goods g = sale != null ? sale.goods : st.goods(p.get("goodsId"));
            if (g == null || (!type.equals("2") && sale == null)) {
                return Json.fail("1", "商品不存在");
            }
            int stock = 0;
            for (Catalog.Sku k : sale != null ? cat.saleSkus(sale) : cat.skus(g)) {
                stock += Catalog.available(k);
            }
            Map<String, Object> head = Json.obj("id", sale != null ? sale.sId : g.id, "goodsId", g.id,
                    "goodsName", g.name, "goodsImg", g.img, "marketPrice", String.valueOf(g.marketPrice),
                    "shopPrice", String.valueOf(g.shopPrice), "commission", String.valueOf(g.commission),
                    "supplier", g.supplier, "isWord", g.isWord, "goodsNumber", String.valueOf(stock),
                    "isOnSale", stock == 0 ? "0" : "1");
            if (sale != null) {
                long now = System.currentTimeMillis();
                head.put("sid", sale.sId);
                head.put("killMoney", String.valueOf(sale.money));
                head.put("percentum", cat.percentum(sale));
                head.put("timeStamp", String.valueOf(Math.max(0, (now < sale.start ? sale.start : sale.end) - now)));
            }
            List<Object> coupons = new ArrayList<>();
            for (Catalog.Coupon c : cat.coupons) {
                coupons.add(Json.obj("couponValue", String.valueOf(c.couponValue),
                        "couponMoney", String.valueOf(c.couponMoney), "couponDesc", c.desc,
                        "couponEndTime", c.endTime, "exchangeMoney", String.valueOf(c.exchangeMoney)));
            }
            List<Object> images = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                images.add(Json.obj("img", "http://img.shop.example/goods/" + g.id + "/detail" + i + ".png"));
            }
            return Json.ok("成功", Json.obj("result", Json.obj("goodsHead", head, "coupon", coupons, "goodsImg", images)));
        });

        // id, goodsId: the spec rows of a goods.
        s.on("/goods/getGoodsSpecByGoodsId", p -> {
            Store.Goods g = st.goods(p.get("goodsId"));
            if (g != null && g.supplier.equals("openapi") && g.isWord.equals("0")) {
                // The groups with their values, as the openapi goods' sheet reads them.
                List<Object> groups = new ArrayList<>();
                List<List<String>> rows = Arrays.asList(cat.specNames, cat.specValues);
                for (int i = 0; i < rows.size(); i++) {
                    List<Object> content = new ArrayList<>();
                    for (String v : rows.get(i)) {
                        content.add(Json.obj("attrkey", v, "attr_price", String.valueOf(g.shopPrice),
                                "attr_value", v, "imgurl", ""));
                    }
                    groups.add(Json.obj("attr_name", i == 0 ? "规格" : "型号", "attr_id", String.valueOf(i + 1),
                            "content", content));
                }
                return Json.ok("成功", Json.obj("result", Json.obj("spec", groups)));
            }
            return g == null ? Json.fail("1", "商品不存在") : spec(cat, g);
        });

        // killId, goodsId, supplier, sufflierGoodsId: the spec rows of a sale's goods.
        s.on("/goods/getKillGoodsAttrByKillId", p -> {
            Catalog.Sale sale = cat.sale(p.get("killId"));
            return sale == null ? Json.fail("1", "商品不存在") : spec(cat, sale.goods);
        });

        // supplier, isword, data {sfgoodsId="..", goodsId="..", attrParentName="..", attrNum=".."}:
        // the unit of that choice (an empty attr when there is none).
        s.on("/goods/getGoodsKucun", p -> {
            String data = Json.str(p.get("data"));
            if (data.contains("attr={")) {
                return openapiStock(cat, st.goods(field(data, "goodsId")), data);
            }
            Store.Goods g = st.goods(quoted(data, "goodsId"));
            Catalog.Sku k = g == null ? null
                    : Catalog.find(cat.skus(g), quoted(data, "attrParentName"), quoted(data, "attrNum"));
            Map<String, Object> attr = k == null ? Json.obj() : Json.obj("id", k.id, "goodsId", g.id,
                    "attrMoney", String.valueOf(k.price), "stockNum", String.valueOf(Catalog.available(k)),
                    "attrParentName", k.name, "attrDesc", k.value);
            return Json.ok("成功", Json.obj("result", Json.obj("attr", attr)));
        });

        // killId, sufflierName, isword, data as above: the sale's unit, only while the sale runs.
        s.on("/goods/getKillGoodsKucun", p -> {
            String data = Json.str(p.get("data"));
            Catalog.Sale sale = cat.sale(p.get("killId"));
            Catalog.Sku k = sale == null || !Catalog.running(sale, System.currentTimeMillis()) ? null
                    : Catalog.find(cat.saleSkus(sale), quoted(data, "attrParentName"), quoted(data, "attrNum"));
            Map<String, Object> attr = k == null ? Json.obj() : Json.obj("killAttrId", k.id,
                    "goodsId", sale.goods.id, "killAttrMoney", String.valueOf(k.price),
                    "stockNum", String.valueOf(Catalog.available(k)), "attrParentName", k.name, "attrDesc", k.value);
            return Json.ok("成功", Json.obj("result", Json.obj("attr", attr)));
        });

        // Buy now. supplierType, goodsType, isword, data: a map's toString holding attrId (the
        // chosen unit), goodsNum and userId. Answers the order screen: goods, money, the user's
        // address and the coupons that fit.
        s.on("/order/generateOrder", p -> {
            String data = Json.str(p.get("data"));
            Store.User u = st.user(field(data, "userId"));
            Matcher key = Pattern.compile("\"attrkey\":\"(\\d+)\"").matcher(data);
            Catalog.Sku k = cat.sku(field(data, "attrId"));
            if (k == null && key.find()) {
                k = cat.sku(key.group(1));
            }
            int n = HomeApi.toInt(field(data, "goodsNum"), 0);
            if (u == null || k == null || n <= 0) {
                return Json.fail("1", "请选择规格");
            }
            Catalog.Sale sale = cat.saleOf(k);
            if (sale != null && !Catalog.running(sale, System.currentTimeMillis())) {
                return Json.fail("1", "不在活动时间内");
            }
            if (n > Catalog.available(k)) {
                return Json.fail("1", "库存不足");
            }
            int money = k.price * n;
            List<Object> attr = new ArrayList<>();
            attr.add(Json.obj("attr_name", "规格", "attr_value", k.name, "attrkey", k.id, "attr_price", String.valueOf(k.price)));
            attr.add(Json.obj("attr_name", "型号", "attr_value", k.value, "attrkey", k.id, "attr_price", String.valueOf(k.price)));
            Object goods = Json.obj("id", k.goods.id, "goodsName", k.goods.name, "goodsImg", k.goods.img,
                    "markPrice", String.valueOf(k.price), "goodsNumber", String.valueOf(n), "attr", attr);
            OrderData.Address a = st.orderData.defaultAddress(u.userId);
            Map<String, Object> consignee = a == null
                    ? Json.obj("id", "", "state", "1", "name", "", "moblie", "", "provinceName", "",
                    "cityName", "", "areaName", "", "address", "", "isPostage", "1", "postageMoney", "0")
                    : Json.obj("id", a.id, "state", "0", "name", a.name, "moblie", a.mobile,
                    "provinceName", a.province, "cityName", a.city, "areaName", a.area, "address", a.address,
                    "isPostage", "1", "postageMoney", "0");
            List<Object> coupons = new ArrayList<>();
            for (OrderData.Coupon c : st.orderData.coupons) {
                if (c.userId.equals(u.userId) && c.usageState().equals("1") && c.couponValue <= money) {
                    coupons.add(Json.obj("userCouponId", c.userCouponId, "couponValue", String.valueOf(c.couponValue),
                            "couponMoney", String.valueOf(c.couponMoney),
                            "conponDesc", "满" + c.couponValue + "减" + c.couponMoney,
                            "startTime", c.startTime, "endTime", c.endTime));
                }
            }
            return Json.ok("成功", Json.obj("result", Json.obj(
                    "allMoney", String.valueOf(money),
                    "allCommission", String.valueOf(k.goods.commission * n),
                    "consignee", consignee,
                    "goodsAll", Collections.singletonList(goods),
                    "coupon", Json.obj("couponModel", coupons))));
        });
    }

    /** Whether category catId is ancestor (or itself) of category id. */
    private static boolean under(Store st, String id, String ancestor) {
        for (Store.Category c = st.categories.get(id); c != null; c = st.categories.get(c.parentId)) {
            if (c.id.equals(ancestor)) {
                return true;
            }
        }
        return false;
    }

    /** One page (from 1) of a list. */
    private static <T> List<T> page(List<T> all, String page, String rows) {
        int pg = Math.max(1, HomeApi.toInt(page, 1));
        int row = Math.max(1, HomeApi.toInt(rows, 10));
        int from = Math.min(all.size(), (pg - 1) * row);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + row)));
    }

    private static List<Object> items(List<Store.Goods> goods) {
        List<Object> list = new ArrayList<>();
        for (Store.Goods g : goods) {
            list.add(HomeApi.goodsItem(g));
        }
        return list;
    }

    /** A page as data.result {count, list} (the lists that page by count). */
    private static Object result(List<Store.Goods> all, String page, String row) {
        return Json.ok("成功", Json.obj("result", Json.obj(
                "count", String.valueOf(all.size()), "list", items(page(all, page, row)))));
    }

    /** A page as data.list; code "1" past the last page (the lists that page until a failure). */
    private static Object list(List<Store.Goods> all, String page, String rows) {
        List<Store.Goods> one = page(all, page, rows);
        return one.isEmpty() ? Json.fail("1", "没有更多了") : Json.ok("成功", Json.obj("list", items(one)));
    }

    /** The spec rows as the spec dialog reads them: names and values, comma-joined. */
    private static Object spec(Catalog cat, Store.Goods g) {
        return Json.ok("成功", Json.obj("result", Json.obj("spec", Collections.singletonList(Json.obj(
                "name", String.join(",", cat.specNames), "value", String.join(",", cat.specValues),
                "supplierGoodsId", g.id, "goodsId", g.id)))));
    }

    /** The unit of an openapi goods' sheet choice: data {attr={id={attr_value="..", ..}, ..},
     *  goodsId=..}; an empty attr when the choice names no unit. */
    private static Object openapiStock(Catalog cat, Store.Goods g, String data) {
        String name = null;
        String value = null;
        Matcher m = Pattern.compile("attr_value=\"([^\"]*)\"").matcher(data);
        while (m.find()) {
            name = cat.specNames.contains(m.group(1)) ? m.group(1) : name;
            value = cat.specValues.contains(m.group(1)) ? m.group(1) : value;
        }
        Catalog.Sku k = g == null ? null : Catalog.find(cat.skus(g), name, value);
        if (k == null) {
            return Json.ok("成功", Json.obj("result", Json.obj("attr", new ArrayList<>())));
        }
        List<Object> attr = new ArrayList<>();
        attr.add(Json.obj("attrkey", k.id, "attr_price", String.valueOf(k.price), "attr_value", k.name, "attr_name", "规格"));
        attr.add(Json.obj("attrkey", k.id, "attr_price", String.valueOf(k.price), "attr_value", k.value, "attr_name", "型号"));
        return Json.ok("成功", Json.obj("result", Json.obj("attrValue", k.name + "," + k.value, "attr", attr,
                "allMoney", String.valueOf(k.price), "goodsNum", String.valueOf(Catalog.available(k)),
                "yj", String.valueOf(g.commission), "goodsShopPrice", String.valueOf(k.price))));
    }

    /** value of key in "{key="value", ...}" */
    private static String quoted(String map, String key) {
        Matcher m = Pattern.compile("(?:^|[{,\\s])" + key + "=\"([^\"]*)\"").matcher(map);
        return m.find() ? m.group(1) : "";
    }

    /** value of key in "{a=1, key=2, ...}", quotes dropped */
    private static String field(String map, String key) {
        Matcher m = Pattern.compile("(?:^|[{,\\s])" + key + "=([^,}\\]]*)").matcher(map);
        return m.find() ? m.group(1).replace("\"", "").trim() : "";
    }
}
