package com.android.genchuang.glutinousbaby;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Activity.FgmtCusActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.CommodityDetailsActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.MiaoShaActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.SubmitAnOrderActivity;
import com.android.genchuang.glutinousbaby.Activity.fragment.HomePageFragment;
import com.android.genchuang.glutinousbaby.Activity.fragment.ShoppingCartFramgnet;
import com.android.genchuang.glutinousbaby.DiaLog.ShowNuoMiDialogFragment;
import com.android.genchuang.glutinousbaby.DiaLog.ShowSheetDialogFragment;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import shopserver.Catalog;
import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CatalogTest extends AppTestBase {

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static void press(View v) {
        v.performClick();
        settle();
    }

    /** The view of the main screen's tab fragment at this index. */
    private static View fragmentView(FgmtCusActivity main, int index) {
        tab(main, index);
        return main.getSupportFragmentManager().getFragments().get(index).getView();
    }

    /** The dialog fragment an activity showed under this tag, once shown. */
    private static View dialog(Activity a, String tag) {
        waitUntil(() -> {
            DialogFragment f = (DialogFragment) a.getFragmentManager().findFragmentByTag(tag);
            return f != null && f.getDialog() != null && f.getDialog().isShowing();
        });
        return ((DialogFragment) a.getFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** The details of a goods, opened as the goods lists open them. */
    private CommodityDetailsActivity details(Store.Goods g) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailsActivity.class);
        i.putExtra("id", g.id).putExtra("goodsId", g.id).putExtra("goodsType", "2");
        CommodityDetailsActivity d = Robolectric.buildActivity(CommodityDetailsActivity.class, i).setup().get();
        waitUntil(() -> shows(root(d), g.name));
        return d;
    }

    /** Opens the spec dialog, picks name and value and waits for that unit's stock. */
    private View pick(CommodityDetailsActivity d, String name, String value, String stock) {
        press(d.findViewById(R.id.rl_xuanze));
        View sheet = dialog(d, "showSheetDialogFragment");
        click(sheet, name);
        click(sheet, value);
        waitUntil(() -> text(sheet, R.id.tv_kucun).equals("库存:" + stock));
        return sheet;
    }

    private static Store.Goods goods(Store store, String name) {
        for (Store.Goods g : store.goods.values()) if (g.name.equals(name)) return g;
        throw new AssertionError(name);
    }

    @Test
    public void categoryFromClassificationTabListsItsGoods() {
        FgmtCusActivity main = startApp();
        click(tab(main, 1).findViewById(R.id.ervLevel2), "坚果");
        Activity list = next(main);
        waitUntil(() -> shows(root(list), "每日坚果") && shows(root(list), "腰果"));
        assertFalse(shows(root(list), "黄油饼干"));
        waitUntil(() -> shows(root(list), "没有更多数据"));
        click(root(list), "每日坚果");
        CommodityDetailsActivity d = next(list);
        waitUntil(() -> shows(root(d), "每日坚果") && text(root(d), R.id.tv_zheng_money).equals("60"));
    }

    @Test
    public void searchByNameShowsMatchesAndAnEmptyListForNoMatch() {
        FgmtCusActivity main = startApp();
        press(fragmentView(main, 1).findViewById(R.id.ll_search));
        Activity search = next(main);
        View s = root(search);
        assertEquals(View.GONE, s.findViewById(R.id.tv_search_back).getVisibility());
        type(s, R.id.tv_search_text_result, "饼干");
        assertEquals(View.VISIBLE, s.findViewById(R.id.tv_search_back).getVisibility());
        type(s, R.id.tv_search_text_result, "");
        assertEquals(View.GONE, s.findViewById(R.id.tv_search_back).getVisibility());
        type(s, R.id.tv_search_text_result, "饼干");
        press(s.findViewById(R.id.tv_search_back));
        Activity list = next(search);
        waitUntil(() -> shows(root(list), "黄油饼干") && shows(root(list), "苏打饼干"));
        assertFalse(shows(root(list), "腰果"));

        press(list.findViewById(R.id.tv_biaoqian_name));
        type(root(list), R.id.tv_search_text_result, "火锅");
        press(list.findViewById(R.id.tv_search_back));
        waitUntil(() -> !shows(root(list), "黄油饼干"));
        settle();
        assertEquals(0, ((android.support.v7.widget.RecyclerView) list.findViewById(R.id.rv_product_detai))
                .getAdapter().getItemCount());
    }

    @Test
    public void detailsShowPriceImagesAndCoupons() {
        Store.Goods g = goods(store, "黄油饼干");
        CommodityDetailsActivity d = details(g);
        assertEquals(String.valueOf(g.marketPrice), text(root(d), R.id.tv_zheng_money));
        waitUntil(() -> ((android.support.v7.widget.RecyclerView) d.findViewById(R.id.rv)).getAdapter() != null);
        assertEquals(3, ((android.support.v7.widget.RecyclerView) d.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertTrue(shows(root(d), "有1张优惠券可用"));
        press(d.findViewById(R.id.rl_youhui));
        View coupons = dialog(d, "showEnjoyDialogFragment");
        waitUntil(() -> shows(coupons, "全场满100减10"));
    }

    @Test
    public void chosenSpecGoesIntoTheCartAndTheCartTabListsIt() {
        Store.User user = savedLogin("13800000051", "secret5");
        FgmtCusActivity main = startApp();
        Store.Goods g = goods(store, "西湖龙井");
        CommodityDetailsActivity d = details(g);
        View sheet = pick(d, "礼盒装", "500g", "25");
        press(sheet.findViewById(R.id.bottom_layout));
        assertEquals("\"礼盒装,500g\"", text(root(d), R.id.tv_guige));
        press(d.findViewById(R.id.tv_go_shopping_car));
        waitUntil(() -> store.cart(user.userId).size() == 1);
        assertEquals(Arrays.asList("礼盒装", "500g"), store.cart(user.userId).get(0).spec);

        press(d.findViewById(R.id.tv_look_shopping_car));
        FgmtCusActivity cart = next(d);
        waitUntil(() -> shows(root(cart), g.name) && shows(root(cart), "已选：礼盒装  500g"));
        assertTrue(fragment(cart, ShoppingCartFramgnet.class).getUserVisibleHint());
        assertTrue(fragment(startApp(), HomePageFragment.class).getUserVisibleHint());
    }

    @Test
    public void buyNowOpensTheOrderScreenWithTheChosenGoods() {
        Store.User user = savedLogin("13800000052", "secret5");
        store.orderData.addAddress(user, "张三", "13800000052", "文一路8号");
        startApp();
        Store.Goods g = goods(store, "挂耳咖啡");
        CommodityDetailsActivity d = details(g);
        press(pick(d, "标准装", "250g", "25").findViewById(R.id.bottom_layout));
        press(d.findViewById(R.id.tv_liji));
        SubmitAnOrderActivity order = next(d);
        waitUntil(() -> shows(root(order), g.name) && shows(root(order), "张三"));
        assertEquals(String.valueOf(g.shopPrice), text(root(order), R.id.tv_total_price));
    }

    @Test
    public void groupedSpecSheetOfOpenapiGoodsAddsToCartAndBuysNow() {
        Store.User user = savedLogin("13800000056", "secret5");
        store.orderData.addAddress(user, "王五", "13800000056", "文三路1号");
        startApp();
        Store.Goods g = goods(store, "修护精华");
        g.supplier = "openapi";
        g.isWord = "0";
        Catalog.Sku sku = Catalog.find(Catalog.of(store).skus(g), "礼盒装", "500g");
        sku.stock = 1;
        CommodityDetailsActivity d = details(g);
        View sheet = pick(d, "礼盒装", "500g", "1");
        assertTrue(d.getFragmentManager().findFragmentByTag("showSheetDialogFragment") instanceof ShowSheetDialogFragment);
        press(sheet.findViewById(R.id.tv_add));
        press(sheet.findViewById(R.id.bottom_layout));
        assertEquals("“礼盒装,500g”", text(root(d), R.id.tv_guige));
        press(d.findViewById(R.id.tv_go_shopping_car));
        waitUntil(() -> store.cart(user.userId).size() == 1);
        assertEquals(Arrays.asList("礼盒装", "500g"), store.cart(user.userId).get(0).spec);
        assertEquals(2, store.cart(user.userId).get(0).number);

        // Buying two of one left is refused; with more in stock the order screen opens.
        press(d.findViewById(R.id.tv_liji));
        settle();
        assertTrue(shadowOf(d).getNextStartedActivity() == null);
        sku.stock = 5;
        press(d.findViewById(R.id.tv_liji));
        SubmitAnOrderActivity order = next(d);
        waitUntil(() -> shows(root(order), g.name) && shows(root(order), "王五"));
        assertEquals(String.valueOf(2 * g.shopPrice), text(root(order), R.id.tv_total_price));
    }

    @Test
    public void specWithoutStockOrNoSpecIsRefused() {
        Store.User user = savedLogin("13800000053", "secret5");
        startApp();
        Store.Goods g = goods(store, "普洱茶");
        Catalog.find(Catalog.of(store).skus(g), "礼盒装", "250g").stock = 0;
        g.supplier = "nuomi";
        CommodityDetailsActivity d = details(g);
        // No spec chosen: adding opens the spec dialog instead.
        press(d.findViewById(R.id.tv_go_shopping_car));
        View sheet = dialog(d, "showSheetDialogFragment");
        assertTrue(d.getFragmentManager().findFragmentByTag("showSheetDialogFragment") instanceof ShowNuoMiDialogFragment);
        click(sheet, "礼盒装");
        waitUntil(() -> text(sheet, R.id.tv_kucun).equals("库存:0"));
        press(sheet.findViewById(R.id.bottom_layout));
        assertEquals("没有库存啦！！", ShadowToast.getTextOfLatestToast());
        assertEquals("请选择规格", text(root(d), R.id.tv_guige));
        assertTrue(store.cart(user.userId).isEmpty());

        // The goods sold out: the page says so and buying is refused.
        g.stock = 0;
        CommodityDetailsActivity d2 = details(g);
        waitUntil(() -> d2.findViewById(R.id.iv_shouqing).getVisibility() == View.VISIBLE);
        press(d2.findViewById(R.id.tv_liji));
        assertEquals("该商品已售完", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(d2).getNextStartedActivity() == null);
    }

    private <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    @Test
    public void homeListsOpenFromTheHomeTabAndPageToTheEnd() {
        FgmtCusActivity main = startApp();
        View home = tab(main, 0);
        String[][] lists = {{"iv_haiwaibaokuan", "每日坚果", "晚霜"}, {"iv_jianhuo", "黄油饼干", "眼部精华"},
                {"iv_dangji", "腰果", "眼部精华"}, {"iv_qianggou", "挂耳咖啡", "保湿面霜"}};
        for (String[] l : lists) {
            int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(l[0], "id", main.getPackageName());
            waitUntil(() -> home.findViewById(id) != null);
            home.findViewById(id).performClick();
            Activity list = next(main);
            waitUntil(() -> shows(root(list), l[1]));
            android.support.v7.widget.RecyclerView rv = list.findViewById(R.id.rv);
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            // The page after the last is refused: load-more ends and its footer goes.
            com.chad.library.adapter.base.BaseQuickAdapter<?, ?> a = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter();
            waitUntil(() -> shows(root(list), l[2]) && a.getItemCount() == a.getData().size());
            if (l[0].equals("iv_qianggou")) {
                // A limited-time sale opens at its sale price.
                click(root(list), l[1]);
                CommodityDetailsActivity d = next(list);
                Catalog.Sale sale = Catalog.of(store).limits.get(0);
                waitUntil(() -> text(root(d), R.id.tv_miao_money).equals(String.valueOf(sale.money)));
            }
            list.finish();
        }
        Activity week = open(com.android.genchuang.glutinousbaby.Activity.HomePage.NewEveryWeekActivity.class);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> weekList = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>)
                ((android.support.v7.widget.RecyclerView) week.findViewById(R.id.rv)).getAdapter();
        waitUntil(() -> shows(root(week), "每日坚果") && weekList.getData().size() == 6);
        assertFalse(shows(root(week), "腰果"));
    }

    @Test
    public void noticesListForTheSignedInUser() {
        savedLogin("13800000054", "secret5");
        FgmtCusActivity main = startApp();
        press(fragmentView(main, 0).findViewById(R.id.ll_xiaoxi));
        Activity notices = next(main);
        waitUntil(() -> shows(root(notices), "新品上架") && shows(root(notices), "整点秒杀进行中"));
    }

    @Test
    public void secondsKillSlotsListTheirGoodsAndOnlyARunningSlotSells() {
        Store.User user = savedLogin("13800000055", "secret5");
        store.orderData.addAddress(user, "李四", "13800000055", "文二路9号");
        Store.SecondsKill later = new Store.SecondsKill();
        later.start = store.secondsKills.get(0).end;
        later.end = later.start + 3600000L;
        Store.KillGoods kg = new Store.KillGoods();
        kg.sId = store.nextId();
        kg.goods = goods(store, "眼部精华");
        kg.killMoney = 9;
        later.goods.add(kg);
        store.secondsKills.add(later);
        startApp();

        Activity kill = open(com.android.genchuang.glutinousbaby.Activity.HomePage.MiaoShaActivity.class);
        waitUntil(() -> shows(root(kill), "正在进行中") && shows(root(kill), "即将开始") && shows(root(kill), "每日坚果"));
        click(root(kill), "每日坚果");
        CommodityDetailsActivity d = next(kill);
        Store.KillGoods first = store.secondsKills.get(0).goods.get(0);
        waitUntil(() -> text(root(d), R.id.tv_miao_money).equals(String.valueOf(first.killMoney)));
        pick(d, "礼盒装", "250g", "5").findViewById(R.id.bottom_layout).performClick();
        press(d.findViewById(R.id.tv_liji));
        SubmitAnOrderActivity order = next(d);
        waitUntil(() -> shows(root(order), "李四"));
        assertEquals(String.valueOf(first.killMoney), text(root(order), R.id.tv_total_price));

        // The slot to come: its goods cannot be opened, nor has its sale any stock yet.
        click(root(kill), "即将开始");
        waitUntil(() -> shows(root(kill), "眼部精华"));
        click(root(kill), "眼部精华");
        assertEquals("商品未到开始购买时间!!!", ShadowToast.getTextOfLatestToast());
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailsActivity.class)
                .putExtra("id", kg.sId).putExtra("goodsId", kg.goods.id).putExtra("goodsType", "0");
        CommodityDetailsActivity early = Robolectric.buildActivity(CommodityDetailsActivity.class, i).setup().get();
        waitUntil(() -> shows(root(early), kg.goods.name));
        View sheet = pick(early, "标准装", "250g", "0");
        press(sheet.findViewById(R.id.bottom_layout));
        assertEquals("没有库存啦！！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondsKillWithoutSlotsOpensEmptyAndRefreshes() throws Exception {
        store.secondsKills.clear();
        startApp();
        Activity kill = open(MiaoShaActivity.class);
        settle();
        // A pull runs the layout's refresh listener with the spinner on.
        SwipeRefreshLayout swipe = kill.findViewById(R.id.swipeLayout);
        swipe.setRefreshing(true);
        Field listener = swipe.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        settle();
        assertFalse(swipe.isRefreshing());
    }
}
