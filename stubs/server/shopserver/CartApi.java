// Stub shop server: shopping cart (read, add, change count, delete). The user is the "userId"
// parameter, or inside the "data" parameter of addShoppingCar.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CartApi {

    private CartApi() {
    }

    static void install(ShopServer s) {
        Store st = s.store;

        s.on("/shoppingCar/getCarByUser", p -> {
            Store.User u = st.user(p.get("userId"));
            if (u == null) {
                return Json.fail("1", "用户不存在");
            }
            List<Object> list = new ArrayList<>();
            for (Store.CartItem c : st.cart(u.userId)) {
                List<Object> spec = new ArrayList<>();
                for (String v : c.spec) {
                    spec.add(Json.obj("attr_value", v));
                }
                list.add(Json.obj(
                        "cid", c.cid,
                        "goodsNumber", String.valueOf(c.number),
                        "goodsPrice", String.valueOf(c.price),
                        "supplier", c.goods.supplier,
                        "goods", Json.obj("goodsName", c.goods.name, "originalImg", c.goods.img),
                        "goodsSpec", spec));
            }
            return Json.ok("成功", Json.obj("shoppingCar", list));
        });

        // supplier, isword, data: either JSON {"goods":{"goodsId","goodsNumber","attr",...},
        // "userId"} or a map's toString {goodsId=.., goodsNum=.., attr=.., userId=..}.
        s.on("/shoppingCar/addShoppingCar", p -> {
            String data = Json.str(p.get("data")).trim();
            String userId;
            String goodsId;
            String number;
            String attr;
            JsonObject json = null;
            try {
                JsonElement e = JsonParser.parseString(data);
                if (e.isJsonObject() && e.getAsJsonObject().has("goods")) {
                    json = e.getAsJsonObject();
                }
            } catch (RuntimeException notJson) {
                // the map's toString form
            }
            if (json != null) {
                JsonObject g = json.getAsJsonObject("goods");
                userId = text(json.get("userId"));
                goodsId = text(g.get("goodsId"));
                number = text(g.get("goodsNumber"));
                attr = text(g.get("attr"));
            } else {
                userId = field(data, "userId");
                goodsId = field(data, "goodsId");
                number = field(data, "goodsNum");
                int a = data.indexOf("attr=");
                attr = a < 0 ? "" : data.substring(a);
            }
            Store.User u = st.user(unquote(userId));
            Store.Goods g = st.goods(unquote(goodsId));
            int n = HomeApi.toInt(unquote(number), 0);
            if (u == null || g == null || n <= 0) {
                return Json.fail("1", "加入购物车失败");
            }
            List<String> spec = new ArrayList<>();
            Matcher m = Pattern.compile("attr_value[\"\\\\:=\\s]*([^\"\\\\,}\\]]+)").matcher(attr);
            while (m.find()) {
                spec.add(m.group(1).trim());
            }
            // the spec dialog's choice as one quoted text: attr="name,value"
            Matcher quoted = Pattern.compile("^attr=\"([^\"]+)\"").matcher(attr);
            if (spec.isEmpty() && quoted.find()) {
                for (String v : quoted.group(1).split(",")) {
                    spec.add(v.trim());
                }
            }
            st.addToCart(u, g, n, spec);
            return Json.ok("加入购物车成功", null);
        });

        // goodsNumber, cId
        s.on("/shoppingCar/updateShoppingCarNum", p -> {
            Store.CartItem c = st.cartItem(Json.str(p.get("cId")));
            int n = HomeApi.toInt(p.get("goodsNumber"), 0);
            if (c == null || n <= 0) {
                return Json.fail("1", "修改失败");
            }
            c.number = n;
            return Json.ok("修改成功", null);
        });

        // cId: cart ids, comma-separated
        s.on("/shoppingCar/deleteBycIds", p -> {
            int removed = 0;
            for (String cid : Json.str(p.get("cId")).split(",")) {
                Store.CartItem c = st.cartItem(cid.trim());
                if (c != null) {
                    st.carts.remove(c);
                    removed++;
                }
            }
            return removed == 0 ? Json.fail("1", "删除失败") : Json.ok("删除成功", null);
        });
    }

    private static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** value of key in "{a=1, key=2, ...}" */
    private static String field(String map, String key) {
        Matcher m = Pattern.compile("(?:^|[{,\\s])" + key + "=([^,}]*)").matcher(map);
        return m.find() ? m.group(1).trim() : "";
    }

    private static String unquote(String s) {
        return s.replace("\"", "").trim();
    }
}
