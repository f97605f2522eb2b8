// Stub shop server: app version, home page (images, modular area, seconds kill, boutique goods,
// pasted-link lookup) and the goods categories.
package shopserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class HomeApi {

    private HomeApi() {
    }

    static void install(ShopServer s) {
        Store st = s.store;

        s.on("/appVersion/getVersion", p -> Json.ok("成功", Json.obj("android", Json.obj(
                "versionCode", st.versionCode,
                "versionNum", st.versionNum,
                "versionUrl", st.versionUrl,
                "forcedToup", st.forcedToup))));

        s.on("/index/queryHeaderImage", p -> {
            List<Object> list = new ArrayList<>();
            for (Store.Image i : st.images) {
                if (i.place.equals("header")) {
                    list.add(Json.obj("img", i.url));
                }
            }
            return Json.ok("成功", Json.obj("list", list));
        });

        s.on("/index/queryIndexImageAreaList", p -> {
            List<Object> img = new ArrayList<>();
            for (Store.Image i : st.images) {
                if (i.place.equals("area")) {
                    img.add(Json.obj("type", i.type, "img", i.url));
                }
            }
            return Json.ok("成功", Json.obj("img", img));
        });

        s.on("/index/queryIndexModularAreaList", p -> {
            List<Object> areas = new ArrayList<>();
            for (Store.ModularArea a : st.modularAreas) {
                areas.add(Json.obj(
                        "headImg", a.headImg,
                        "head", Json.obj("headName", a.headName),
                        "clickImg", Json.obj("max", tiles(st, a.maxCatIds), "mix", tiles(st, a.mixCatIds))));
            }
            return Json.ok("成功", Json.obj("modularArea", areas));
        });

        // The current (or next) slot: code "1" not started, "2" running, "3" over; downCount is
        // the milliseconds to its start or end.
        s.on("/index/querySecondsKill", p -> {
            long now = System.currentTimeMillis();
            Store.SecondsKill k = null;
            for (Store.SecondsKill c : st.secondsKills) {
                if (c.end > now && (k == null || c.start < k.start)) {
                    k = c;
                }
            }
            if (k == null && !st.secondsKills.isEmpty()) {
                k = st.secondsKills.get(st.secondsKills.size() - 1);
            }
            if (k == null) {
                return Json.fail("1", "暂无秒杀");
            }
            String code = now < k.start ? "1" : now < k.end ? "2" : "3";
            long down = now < k.start ? k.start - now : now < k.end ? k.end - now : 0;
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(k.start);
            List<Object> goods = new ArrayList<>();
            for (Store.KillGoods g : k.goods) {
                goods.add(Json.obj(
                        "SId", g.sId,
                        "GId", g.goods.id,
                        "goodsImage", g.goods.img,
                        "goodsMoney", String.valueOf(g.goods.shopPrice),
                        "killMoney", String.valueOf(g.killMoney)));
            }
            return Json.ok("成功", Json.obj(
                    "code", code,
                    "siteNum", String.valueOf(cal.get(Calendar.HOUR_OF_DAY)),
                    "downCount", String.valueOf(down),
                    "goods", goods));
        });

        // page (from 1), row: one page of the boutique goods; count is the number of all of them.
        s.on("/goods/queryBoutiqueGoods", p -> {
            List<Store.Goods> all = new ArrayList<>();
            for (Store.Goods g : st.goods.values()) {
                if (g.boutique) {
                    all.add(g);
                }
            }
            int page = Math.max(1, toInt(p.get("page"), 1));
            int row = Math.max(1, toInt(p.get("row"), 10));
            List<Object> list = new ArrayList<>();
            for (int i = (page - 1) * row; i < Math.min(all.size(), page * row); i++) {
                list.add(goodsItem(all.get(i)));
            }
            return Json.ok("成功", Json.obj("result", Json.obj(
                    "count", String.valueOf(all.size()),
                    "list", list)));
        });

        // content: pasted text; finds a goods id in it ("id=123" or a run of digits).
        s.on("/ztk/getItemId", p -> {
            Matcher m = Pattern.compile("id=(\\d+)").matcher(Json.str(p.get("content")));
            if (!m.find()) {
                m = Pattern.compile("(\\d{3,})").matcher(Json.str(p.get("content")));
                if (!m.find()) {
                    return Json.fail("1", "未识别到商品");
                }
            }
            return Json.ok("成功", Json.obj("item_id", m.group(1)));
        });

        s.on("/goodsCategory/queryNewGoodsCategoryByOneLevel", p -> {
            List<Object> list = new ArrayList<>();
            for (Store.Category c : st.categories.values()) {
                if (c.parentId.equals("0")) {
                    list.add(Json.obj("CId", c.id, "CName", c.name));
                }
            }
            return Json.ok("成功", Json.obj("list", list));
        });

        // catId of a level-one category: its level-two groups, each with its own children.
        s.on("/goodsCategory/queryNewGoodsCategoryByCatId", p -> {
            String catId = Json.str(p.get("catId"));
            if (!st.categories.containsKey(catId)) {
                return Json.fail("1", "分类不存在");
            }
            List<Object> groups = new ArrayList<>();
            for (Store.Category two : st.categories.values()) {
                if (two.parentId.equals(catId)) {
                    List<Object> items = new ArrayList<>();
                    for (Store.Category three : st.categories.values()) {
                        if (three.parentId.equals(two.id)) {
                            items.add(Json.obj("id", three.id, "name", three.name, "img", three.img));
                        }
                    }
                    groups.add(Json.obj("parentName", two.name, "list", items));
                }
            }
            return Json.ok("成功", Json.obj("list", groups));
        });
    }

    /** A goods row as the goods lists read it (ProductDetailBean...ListBean). */
    static Map<String, Object> goodsItem(Store.Goods g) {
        return Json.obj(
                "id", g.id,
                "goodsId", g.id,
                "goodsName", g.name,
                "goodsImg", g.img,
                "marketPrice", String.valueOf(g.marketPrice),
                "specNum", g.specNum,
                "yj", String.valueOf(g.commission),
                "isWord", g.isWord,
                "supplier", g.supplier);
    }

    private static List<Object> tiles(Store st, List<String> catIds) {
        List<Object> list = new ArrayList<>();
        for (String id : catIds) {
            Store.Category c = st.categories.get(id);
            list.add(Json.obj("areaImg", c.img, "catName", c.name, "catId", c.id));
        }
        return list;
    }

    static int toInt(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }
}
