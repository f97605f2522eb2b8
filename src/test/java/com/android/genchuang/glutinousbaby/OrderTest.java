package com.android.genchuang.glutinousbaby;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Activity.FgmtCusActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.SubMitAnOrderYhActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.SubmitAnOrderActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.AfterSalesDetailsActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.ApplyAfterSaleActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.AwaitingPaymentActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.CouponActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.OrderCenterActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.RefundAfterActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.RefundOnlyActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.WuLiuActivity;
import com.android.genchuang.glutinousbaby.Activity.fragment.MineFragment;
import com.android.genchuang.glutinousbaby.Activity.fragment.ShoppingCartFramgnet;
import com.android.genchuang.glutinousbaby.Adapter.OrderCenterAdapter;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import shopserver.OrderData;
import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cart, orders, payment, after-sales and coupons, from the cart tab and the Mine tab. */
public class OrderTest extends AppTestBase {

    private Store.User user;

    /** A logged-in user with two goods in the cart (2 x 每日坚果 at 50, 1 x 黄油饼干 at 60). */
    private FgmtCusActivity startWithCart() {
        user = savedLogin("13900000001", "secret1");
        store.addToCart(user, store.goods("101"), 2, new ArrayList<>());
        store.addToCart(user, store.goods("102"), 1, new ArrayList<>());
        return startApp();
    }

    private static View tab(FgmtCusActivity main, Class<?> cls) {
        return fragment(main, cls).getView();
    }

    private FgmtCusActivity main;

    /** Opens an entry of the Mine tab (e.g. R.id.ll_obligations), starting the app first. */
    private <T extends Activity> T openFromMine(int entry) {
        if (main == null) main = startApp();
        tab(main, MineFragment.class).findViewById(entry).performClick();
        return next(main);
    }

    private OrderData.Address address;

    private void userWithAddress() {
        user = savedLogin("13900000002", "secret2");
        address = store.orderData.addAddress(user, "李四", "13900000008", "文二路9号");
        user.payPassword = "654321";
        user.gifCardMoney = new BigDecimal("1000");
    }

    private JsonObject post(String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        try (okhttp3.Response r = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Places an order as the submit screen does (/order/addOrder); null if refused. */
    private Store.Order placeOrder(String goodsId, int number, String couponId) {
        return placeOrder(goodsId, number, couponId, "[]");
    }

    private Store.Order placeOrder(String goodsId, int number, String couponId, String attr) {
        JsonObject line = new JsonObject();
        line.addProperty("id", goodsId);
        line.addProperty("attr", attr);
        line.addProperty("goodsNum", String.valueOf(number));
        line.addProperty("goodsType", "1");
        JsonArray goods = new JsonArray();
        goods.add(line);
        JsonObject data = new JsonObject();
        data.add("goods", goods);
        data.addProperty("userCouponId", couponId);
        data.addProperty("userId", user.userId);
        data.addProperty("consigneeId", address.id);
        data.addProperty("carId", "");
        JsonObject r = post("/order/addOrder", "data", data.toString());
        if (!r.get("code").getAsString().equals("0")) return null;
        String id = r.getAsJsonObject("data").get("orderId").getAsString();
        return store.orders.stream().filter(o -> id.equals(o.orderId)).findFirst().get();
    }

    /** Pays by shop card as the app does; answers the server's message. */
    private String cardPay(Store.Order o, String money, String password) {
        JsonObject data = new JsonObject();
        data.addProperty("userId", user.userId);
        data.addProperty("payMoney", money);
        data.addProperty("orderSn", o.orderSn);
        data.addProperty("payPw", Store.md5(password));
        data.addProperty("sign", Store.md5(user.userId + money + o.orderSn).toUpperCase());
        return message(post("/user/shopCardPay", "phone", "{}", "data", data.toString()));
    }

    private static String message(JsonObject answer) {
        return answer.get("message").getAsString();
    }

    /** Every view with this id under root, in layout order. */
    private static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    private static RecyclerView laidOut(View root, int listId) {
        RecyclerView rv = root.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    /** The views with this id in the rows of the list under root (waits for the rows). */
    private static List<View> rows(View root, int listId, int id) {
        waitUntil(() -> !all(laidOut(root, listId), id).isEmpty());
        return all(laidOut(root, listId), id);
    }

    /** Whether a row of the list under root shows this text. */
    private static boolean listShows(View root, int listId, String text) {
        return shows(laidOut(root, listId), text);
    }

    @Test
    public void cartChangesCountSelectsDeletesAndChecksOut() {
        FgmtCusActivity main = startWithCart();
        View cart = tab(main, ShoppingCartFramgnet.class);
        // nothing selected: the screen's own check refuses
        cart.findViewById(R.id.btn_go_to_pay).performClick();
        waitToast("请选中结算商品");

        // edit mode: select the second row and remove it
        cart.findViewById(R.id.tv_edit).performClick();
        assertEquals("移除", text(cart, R.id.btn_go_to_pay));
        rows(cart, R.id.rv, R.id.iv_chack).get(1).performClick();
        cart.findViewById(R.id.btn_go_to_pay).performClick();
        waitUntil(() -> store.cart(user.userId).size() == 1);
        waitUntil(() -> rows(cart, R.id.rv, R.id.tv_num).size() == 1);

        rows(cart, R.id.rv, R.id.tv_add).get(0).performClick();
        waitUntil(() -> store.cart(user.userId).get(0).number == 3);
        waitUntil(() -> ((TextView) rows(cart, R.id.rv, R.id.tv_num).get(0)).getText().toString().equals("3"));

        // select the one left and check out
        rows(cart, R.id.rv, R.id.iv_chack).get(0).performClick();
        assertEquals("￥ 150", text(cart, R.id.tv_total_price));
        cart.findViewById(R.id.btn_go_to_pay).performClick();
        SubmitAnOrderActivity submit = next(main);
        View root = submit.getWindow().getDecorView();
        assertEquals("150", text(root, R.id.tv_total_price));
    }

    @Test
    public void reusedCartRowOfHouniaoGoodsDropsTheEditStepper() {
        store.goods("101").supplier = "nuomi";
        View cart = tab(startWithCart(), ShoppingCartFramgnet.class);
        cart.findViewById(R.id.tv_edit).performClick();
        View firstCount = rows(cart, R.id.rv, R.id.ll_shuliang).get(0);
        assertEquals(View.GONE, firstCount.getVisibility());
        // the list binds the houniao goods of the second row into the first row's holder
        RecyclerView list = laidOut(cart, R.id.rv);
        RecyclerView.ViewHolder reused = list.findContainingViewHolder(firstCount);
        list.getAdapter().onBindViewHolder(reused, reused.getAdapterPosition() + 1);
        assertEquals(View.VISIBLE, reused.itemView.findViewById(R.id.ll_shuliang).getVisibility());
    }

    /** From the cart tab: selects the rows and checks out. */
    private SubmitAnOrderActivity checkOut(FgmtCusActivity main, int... rowsToSelect) {
        View cart = tab(main, ShoppingCartFramgnet.class);
        for (int r : rowsToSelect) {
            rows(cart, R.id.rv, R.id.iv_chack).get(r).performClick();
        }
        cart.findViewById(R.id.btn_go_to_pay).performClick();
        return next(main);
    }

    /** Opens the pay sheet, picks a way to pay (rl_zhifu, rl_wei, rl_ka) and pays. */
    private static void pay(Activity screen, int payButton, int way) {
        screen.findViewById(payButton).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(way).performClick();
        sheet.findViewById(R.id.tv_go_pay).performClick();
    }

    /** Types the pay password into the sheet the shop-card payment then asks with. */
    private static void typePayPassword(String password) {
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.password) != null);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.password)).setText(password);
    }

    @Test
    public void submitsOrderWithCouponAndPaysWithShopCard() {
        FgmtCusActivity main = startWithCart();
        store.orderData.addAddress(user, "张三", "13900000009", "文一路8号");
        store.orderData.addCoupon(user, 100, 20, "2099-12-31");
        user.payPassword = "123456";
        user.gifCardMoney = new BigDecimal("500");
        SubmitAnOrderActivity submit = checkOut(main, 0, 1);
        View root = submit.getWindow().getDecorView();
        waitUntil(() -> listShows(root, R.id.rv, "张三"));
        assertEquals("160", text(root, R.id.tv_total_price));

        assertTrue(listShows(root, R.id.rv, "有1张优惠券可用"));
        rows(root, R.id.rv, R.id.rl_coupon).get(0).performClick();
        SubMitAnOrderYhActivity coupons = next(submit);
        rows(coupons.getWindow().getDecorView(), R.id.rv, R.id.ll_beijing).get(0).performClick();
        assertTrue(coupons.isFinishing());
        assertEquals("140", text(root, R.id.tv_total_price));

        // the screen reloads the user (balance, pay password) as it starts
        waitUntil(() -> "500".equals(((LoginBean) ShareBeanUtils.getBean(submit, "dataBeans")).getData().getGifCardMoney()));
        pay(submit, R.id.btn_go_to_pay, R.id.rl_ka);
        typePayPassword("123456");
        waitToast("支付成功");
        Store.Order order = store.orders.get(0);
        assertEquals(2, order.status);
        assertEquals(new BigDecimal("360"), user.gifCardMoney);
        assertTrue(store.cart(user.userId).isEmpty());
        assertTrue(store.orderData.coupons.get(0).used);
        assertTrue(submit.isFinishing());
        AwaitingPaymentActivity details = next(submit);
        waitUntil(() -> listShows(details.getWindow().getDecorView(), R.id.rv, "等待发货"));
    }

    @Test
    public void orderCenterPaysThroughStandInsThenCancels() {
        userWithAddress();
        Store.Order order = placeOrder("103", 1, "");
        OrderCenterActivity center = openFromMine(R.id.ll_obligations);
        View list = center.getWindow().getDecorView();
        waitUntil(() -> listShows(list, R.id.rv_product_detai, "待付款"));

        rows(list, R.id.rv_product_detai, R.id.ll_obligations_payment).get(0).performClick();
        AwaitingPaymentActivity details = next(center);
        waitUntil(() -> listShows(details.getWindow().getDecorView(), R.id.rv, "等待付款"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        pay(details, R.id.ll_obligations_payment, R.id.rl_zhifu);
        waitToast("支付失败");
        pay(details, R.id.ll_obligations_payment, R.id.rl_ka);
        typePayPassword("000000");
        waitToast("支付密码错误");
        user.gifCardMoney = new BigDecimal("1");
        pay(details, R.id.ll_obligations_payment, R.id.rl_ka);
        typePayPassword("654321");
        waitToast("礼品卡余额不足");
        assertEquals(1, order.status);
        assertEquals(new BigDecimal("1"), user.gifCardMoney);
        details.finish();

        rows(list, R.id.rv_product_detai, R.id.ll_obligations_cancel).get(0).performClick();
        waitToast("取消订单成功");
        assertEquals(7, order.status);
        assertEquals(100, store.goods("103").stock);
        waitUntil(() -> !listShows(list, R.id.rv_product_detai, "待付款"));
    }

    @Test
    public void shippedOrderShowsLogisticsAndReceiptIsConfirmed() {
        userWithAddress();
        Store.Order order = placeOrder("104", 2, "");
        assertEquals("支付成功", cardPay(order, "160", "654321"));
        store.orderData.ship(order, "SF1001");
        OrderCenterActivity center = openFromMine(R.id.ll_received);
        View list = center.getWindow().getDecorView();
        waitUntil(() -> listShows(list, R.id.rv_product_detai, "待收货"));
        rows(list, R.id.rv_product_detai, R.id.ll_goods_receipt).get(0).performClick();
        AwaitingPaymentActivity details = next(center);
        View root = details.getWindow().getDecorView();
        waitUntil(() -> listShows(root, R.id.rv, "等待收货"));

        rows(root, R.id.rv, R.id.ll_wuliu).get(0).performClick();
        WuLiuActivity logistics = next(details);
        assertTrue(shows(logistics.getWindow().getDecorView(), "快件已从杭州发出"));
        waitUntil(() -> text(logistics.getWindow().getDecorView(), R.id.tv_dingdan).equals("订单号:SF1001"));

        rows(root, R.id.rv, R.id.ll_queren).get(0).performClick();
        waitToast("确认收货成功");
        assertEquals(6, order.status);
        waitUntil(() -> listShows(root, R.id.rv, "订单完成"));
    }

    @Test
    public void returnIsAppliedForListedAndItsLogisticsFilledIn() {
        userWithAddress();
        OrderData.Coupon coupon = store.orderData.addCoupon(user, 100, 30, "2099-12-31");
        Store.Order order = placeOrder("101", 2, coupon.userCouponId);
        cardPay(order, "70", "654321");
        store.orderData.ship(order, "SF2002");
        order.goods.get(0).logisticsState = "1";
        order.status = 6;
        OrderCenterActivity center = openFromMine(R.id.rl_order_center);
        View list = center.getWindow().getDecorView();
        rows(list, R.id.rv_product_detai, R.id.ll_done_after_sale).get(0).performClick();
        AwaitingPaymentActivity details = next(center);
        rows(details.getWindow().getDecorView(), R.id.rv, R.id.ll_shouhou).get(0).performClick();
        ApplyAfterSaleActivity kind = next(details);
        kind.findViewById(R.id.rl_tuihuotuikuan).performClick();
        RefundOnlyActivity refund = next(kind);
        waitUntil(() -> text(refund.getWindow().getDecorView(), R.id.tv_title).equals("退货退款"));
        waitUntil(() -> text(refund.getWindow().getDecorView(), R.id.tv_tuikuan_money).equals("￥70"));

        refund.findViewById(R.id.tv_tuikuan_tijiao).performClick();
        waitToast("请选择退款原因");
        refund.findViewById(R.id.rl_tuikuan_yuanyin).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.mRecyclerView) != null);
        View reasons = ShadowDialog.getLatestDialog().findViewById(R.id.mRecyclerView);
        rows(reasons, R.id.mRecyclerView, R.id.tv_yuanyin).get(0).performClick();
        ((EditText) refund.findViewById(R.id.et_shuoming)).setText("不想要了");
        refund.findViewById(R.id.tv_tuikuan_tijiao).performClick();
        AfterSalesDetailsActivity applied = next(refund);
        waitUntil(() -> text(applied.getWindow().getDecorView(), R.id.tv_status_two).equals("等待商家审核"));
        OrderData.ReturnGoods ret = store.orderData.returns.get(0);
        assertEquals("七天无理由退换货", ret.refundInstruction);
        assertEquals(5, order.status);

        ret.refundAudit = "2"; // the shop agrees to take the goods back
        RefundAfterActivity returns = openFromMine(R.id.ll_refund);
        View rl = returns.getWindow().getDecorView();
        rows(rl, R.id.rv_product_detai, R.id.rl_select_all).get(0).performClick();
        AfterSalesDetailsActivity open = next(returns);
        View root = open.getWindow().getDecorView();
        waitUntil(() -> text(root, R.id.tv_status_two).startsWith("商家已同意"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.et_danhao).getVisibility());
        ((EditText) root.findViewById(R.id.et_danhao)).setText("YT123");
        root.findViewById(R.id.tv_tuikuan_tijiao).performClick();
        waitToast("提交成功");
        assertEquals("3", ret.refundAudit);
        waitUntil(() -> text(root, R.id.tv_danhao).equals("YT123"));
    }

    @Test
    public void couponsListedByUsageState() {
        userWithAddress();
        store.orderData.addCoupon(user, 100, 10, "2099-12-31");
        OrderData.Coupon used = store.orderData.addCoupon(user, 50, 5, "2099-12-31");
        store.orderData.addCoupon(user, 80, 8, "2020-06-30");
        placeOrder("101", 1, used.userCouponId);
        CouponActivity coupons = openFromMine(R.id.ll_coupon);
        View root = coupons.getWindow().getDecorView();
        waitUntil(() -> listShows(root, R.id.rv, "满 100 元 可 用"));
        assertFalse(listShows(root, R.id.rv, "满 50 元 可 用"));
        ((TabLayout) root.findViewById(R.id.tabLayout)).getTabAt(2).select();
        waitUntil(() -> listShows(root, R.id.rv, "满 80 元 可 用"));
        assertFalse(listShows(root, R.id.rv, "满 100 元 可 用"));
    }

    /** Drags a finger over the view from y0 to y1 (in the view's own coordinates) and lifts it. */
    private static void drag(View view, float y0, float y1) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The child of the refresh layout of this class (its header or bottom view). */
    private static View part(ViewGroup layout, Class<?> cls) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (cls.isInstance(layout.getChildAt(i))) return layout.getChildAt(i);
        }
        throw new AssertionError("no " + cls);
    }

    @Test
    public void orderCenterPullsItsNextPageAndRefreshes() {
        userWithAddress();
        for (int i = 0; i < 23; i++) placeOrder("103", 1, "");
        OrderCenterActivity center = openFromMine(R.id.rl_order_center);
        ViewGroup layout = center.findViewById(R.id.refreshLayout);
        RecyclerView list = center.findViewById(R.id.rv_product_detai);
        List<?> orders = ((OrderCenterAdapter) list.getAdapter()).getmData();
        waitUntil(() -> orders.size() == 20);
        View bottom = part(layout, LoadingView.class);
        View header = part(layout, SinaRefreshView.class);

        // drags up scroll the list to its end; one more there loads the next page
        for (int i = 0; i < 40 && list.canScrollVertically(1); i++) drag(layout, 600, 50);
        assertEquals(View.GONE, bottom.getVisibility());
        drag(layout, 600, 50);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> orders.size() == 23);
        assertEquals(View.GONE, bottom.getVisibility());

        // drags down scroll back to the top; one more there reloads the first page
        for (int i = 0; i < 40 && list.canScrollVertically(-1); i++) drag(layout, 50, 600);
        assertEquals(View.GONE, header.getVisibility());
        drag(layout, 50, 600);
        assertEquals(View.VISIBLE, header.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> orders.size() == 20);
        assertEquals(View.GONE, header.getVisibility());
    }
}
