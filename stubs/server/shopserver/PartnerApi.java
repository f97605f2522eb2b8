// Stub shop server: the partner (Taobao / Pinduoduo promotion) endpoints and the video lines.
// /ztk/publisher answers "1" once the user has authorised the shop as Taobao publisher (the
// authorisation page is the same path opened in the web view with a backurl); commission links
// are made for authorised users; taokouling codes are kept and name their goods on the poster
// (/ztk/qrpic). /ddk/* gives each user a Pinduoduo promotion id (kept) and short links for goods.
// Taobao and Pinduoduo goods and the video lines are a small seed.
package shopserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PartnerApi {

    /** The data of this area, one per server. */
    static final class Data {
        /** Taobao item id -> {title, picture}. */
        final Map<String, String[]> taobaoItems = new LinkedHashMap<>();
        /** Pinduoduo goods id -> title. */
        final Map<String, String> pddGoods = new LinkedHashMap<>();
        /** userId -> Taobao relation id, set when the user authorises the shop as publisher. */
        final Map<String, String> relations = new HashMap<>();
        /** userId -> Pinduoduo promotion id. */
        final Map<String, String> pids = new HashMap<>();
        /** taokouling code -> {text, url, logo}. */
        final Map<String, String[]> tkls = new HashMap<>();
        /** Video parsing lines: {name, url prefix}. */
        final List<String[]> lines = new ArrayList<>();
        int next = 1;
    }

    private PartnerApi() {
    }

    static void install(ShopServer s) {
        Store st = s.store;
        Data d = new Data();
        d.taobaoItems.put("600001", new String[]{"纯棉短袖T恤", "http://img.shop.example/tb/600001.png"});
        d.taobaoItems.put("600002", new String[]{"不锈钢保温杯", "http://img.shop.example/tb/600002.png"});
        d.pddGoods.put("700001", "家用抽纸24包");
        d.pddGoods.put("700002", "厨房收纳架");
        d.lines.add(new String[]{"线路一", "https://jx.line1.example/?url="});
        d.lines.add(new String[]{"线路二", "https://jx.line2.example/?url="});

        // userId, tao_id; with backurl it is the authorisation page, which records the relation.
        s.on("/ztk/publisher", p -> {
            Store.User u = st.user(p.get("userId"));
            if (u == null) {
                return "0";
            }
            if (p.containsKey("backurl")) {
                d.relations.put(u.userId, String.valueOf(d.next++));
                return "1";
            }
            return d.relations.containsKey(u.userId) ? "1" : "0";
        });

        // userId, num_iid: the user's commission link for the item.
        s.on("/ztk/getCommUrl", p -> {
            String relation = d.relations.get(Json.str(p.get("userId")));
            String item = Json.str(p.get("num_iid"));
            if (relation == null) {
                return Json.fail("1", "请先授权");
            }
            return Json.ok("成功", Json.obj("url", "https://s.click.taobao.com/t?e=" + item + "_" + relation));
        });

        // url = "&tao_id=ID"
        s.on("/ztk/goodDetail", p -> {
            String[] item = d.taobaoItems.get(Json.str(inner(p).get("tao_id")));
            if (item == null) {
                return Json.obj("status", "404", "content", "商品不存在");
            }
            return Json.obj("status", "200", "content",
                    Arrays.asList(Json.obj("pict_url", item[1], "tao_title", item[0])));
        });

        // url = "&text=..&url=..&logo=..": a new taokouling code for the link.
        s.on("/ztk/tklCreate", p -> {
            Map<String, String> q = inner(p);
            if (Json.str(q.get("url")).isEmpty()) {
                return Json.obj("model", null);
            }
            String code = "￥" + Store.md5(q.get("url") + d.next++).substring(0, 11) + "￥";
            d.tkls.put(code, new String[]{Json.str(q.get("text")), q.get("url"), Json.str(q.get("logo"))});
            return Json.obj("model", code);
        });

        // url = "&content=..&pict_url=..": a poster picture with its text (a known code's goods
        // title, then the content).
        s.on("/ztk/qrpic", p -> {
            Map<String, String> q = inner(p);
            String content = Json.str(q.get("content"));
            if (content.isEmpty() || content.equals("null")) {
                return Json.obj("status", "400");
            }
            String pic = "http://img.shop.example/qrpic/" + d.next++ + ".png";
            String[] tkl = d.tkls.get(content);
            return Json.obj("status", "200", "pic_url", pic,
                    "wenan", tkl == null ? content : tkl[0] + "<br />" + content);
        });

        // userId: the user's Pinduoduo promotion page (plain text URL).
        s.on("/ddk/generatePromUrl", p -> {
            Store.User u = st.user(p.get("userId"));
            return u == null ? "" : "https://mobile.yangkeduo.com/duo_cms_mall.html?pid=" + pid(d, u.userId);
        });

        // userId, goodsId: a short promotion link for the goods.
        s.on("/ddk/generateUrl", p -> {
            Store.User u = st.user(p.get("userId"));
            String title = d.pddGoods.get(Json.str(p.get("goodsId")));
            if (u == null || title == null) {
                return Json.obj("error_response", Json.obj("error_msg", "商品不存在"));
            }
            String link = "https://p.pinduoduo.com/" + Store.md5(pid(d, u.userId) + p.get("goodsId")).substring(0, 8);
            return Json.obj("goods_promotion_url_generate_response", Json.obj("goods_promotion_url_list",
                    Arrays.asList(Json.obj("short_url", link, "we_app_info", Json.obj("title", title)))));
        });

        s.on("/video/lines", p -> {
            List<Object> list = new ArrayList<>();
            for (String[] l : d.lines) {
                list.add(Json.obj("name", l[0], "url", l[1]));
            }
            return Json.ok("成功", Json.obj("list", list));
        });
    }

    private static String pid(Data d, String userId) {
        return d.pids.computeIfAbsent(userId, k -> "8888_" + (d.next++));
    }

    /** The parameters packed into the "url" parameter as "&a=1&b=2". */
    private static Map<String, String> inner(Map<String, String> p) {
        return ShopServer.parse(Json.str(p.get("url")));
    }
}
