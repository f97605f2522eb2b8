package com.android.genchuang.glutinousbaby;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.android.genchuang.glutinousbaby.Activity.FgmtCusActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.RechargeCenterActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.CashierActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.IncomeBreakdownActivitys;
import com.android.genchuang.glutinousbaby.Activity.fragment.MineFragment;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import shopserver.Store;
import shopserver.TeamData;
import shopserver.WalletData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WalletTest extends AppTestBase {

    private Store.User user;
    private FgmtCusActivity main;

    /** Starts the app logged in as a member and opens the screen behind this Mine-tab entry. */
    private <T extends Activity> T fromMineTab(int entry) {
        if (main == null) {
            main = startApp();
        }
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                f.getView().findViewById(entry).performClick();
                return next(main);
            }
        }
        throw new AssertionError("no mine tab");
    }

    private Store.User member(String mobile) {
        user = savedLogin(mobile, "secret1");
        user.userRole = "2";
        user.payPassword = "123456";
        return user;
    }

    private static <T extends Activity> T click(Activity a, int id) {
        a.findViewById(id).performClick();
        return next(a);
    }

    private static void waitShows(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        waitUntil(() -> {
            RecyclerView rv = root.findViewById(R.id.rv);
            if (rv != null) {
                rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
                rv.layout(0, 0, 1080, 5000);
            }
            return shows(root, text);
        });
    }

    /** Types the pay password into the password sheet that is showing. */
    private static void payPassword(String digits) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.password) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.password)).setText(digits);
    }

    private static void money(String expected, BigDecimal actual) {
        assertEquals(0, new BigDecimal(expected).compareTo(actual));
    }

    @Test
    public void dailySignInThenBeansToBalance() {
        member("13700000001");
        Activity sign = fromMineTab(R.id.ll_rice_bean);
        waitUntil(() -> text(sign.getWindow().getDecorView(), R.id.tv_qiandao).equals("立即签到"));
        sign.findViewById(R.id.rl_qiandao).performClick();
        waitUntil(() -> text(sign.getWindow().getDecorView(), R.id.tv_douzi).equals("10"));
        waitUntil(() -> text(sign.getWindow().getDecorView(), R.id.tv_qiandao).equals("已签到"));
        assertEquals(10, user.sticky);

        sign.findViewById(R.id.rl_qiandao).performClick();
        waitToast("今天已经签到过了");
        assertEquals(10, user.sticky);

        // the screen reloads the user after signing in; the exchange dialog reads the beans from it
        waitUntil(() -> "10".equals(((LoginBean) ShareBeanUtils.getBean(sign, "dataBeans")).getData().getSticky()));
        sign.findViewById(R.id.rl_duihuan).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> text(sign.getWindow().getDecorView(), R.id.tv_jine).equals("0.10"));
        assertEquals(0, user.sticky);
        money("0.1", user.withdrawalMoney);

        Activity history = click(sign, R.id.rl_history);
        waitShows(history, "转入余额");
        assertTrue(shows(history.getWindow().getDecorView(), "+10"));
    }

    @Test
    public void signInRules() {
        member("13700000002");
        user.userRole = "0";
        Activity sign = fromMineTab(R.id.ll_rice_bean);
        settle();
        sign.findViewById(R.id.rl_qiandao).performClick();
        waitToast("目前只能会员以上级别签到");
        settle();
        assertEquals(0, user.sticky);
        // moving beans the user does not hold is refused by the server
        sign.findViewById(R.id.rl_duihuan).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitToast("糯米豆不足");
        money("0", user.withdrawalMoney);
    }

    @Test
    public void giftCardReceivedThenMovedToBalance() {
        member("13700000003");
        WalletData.of(store).addCard("GC1001", "100");
        Activity gifts = fromMineTab(R.id.ll_lipin);
        Activity receive = click(gifts, R.id.tv_duihuan);
        receive.findViewById(R.id.tv_duanxin).performClick();
        waitUntil(() -> store.smsCode(user.mobile) != null);
        type(receive, R.id.et_zhanghao, "GC1001");
        type(receive, R.id.et_yanzhengma, store.smsCode(user.mobile));
        receive.findViewById(R.id.bt_duihuan).performClick();
        waitUntil(() -> receive.findViewById(R.id.rl_duihuan_ok).getVisibility() == View.VISIBLE);
        money("100", user.gifCardMoney);
        waitShows(click(receive, R.id.tv_jilu), "礼品卡：GC1001");

        Activity move = click(gifts, R.id.tv_tixian);
        waitUntil(() -> text(move.getWindow().getDecorView(), R.id.tv_put_money).equals("100"));
        type(move, R.id.et_putforward_money, "30");
        move.findViewById(R.id.bt_liji).performClick();
        payPassword("123456");
        waitToast("转入成功");
        money("70", user.gifCardMoney);
        money("30", user.withdrawalMoney);
        waitShows(click(move, R.id.tv_jilu), "已转入可提现");
    }

    @Test
    public void giftCardChecks() {
        member("13700000004");
        WalletData.of(store).addCard("GC2002", "50").receivedBy = "someone";
        Activity receive = click(fromMineTab(R.id.ll_lipin), R.id.tv_duihuan);
        receive.findViewById(R.id.tv_duanxin).performClick();
        waitUntil(() -> store.smsCode(user.mobile) != null);
        type(receive, R.id.et_yanzhengma, "000000".equals(store.smsCode(user.mobile)) ? "111111" : "000000");
        type(receive, R.id.et_zhanghao, "GC2002");
        receive.findViewById(R.id.bt_duihuan).performClick();
        waitToast("验证码错误");
        type(receive, R.id.et_yanzhengma, store.smsCode(user.mobile));
        receive.findViewById(R.id.bt_duihuan).performClick();
        waitToast("该礼品卡已被领取");
        type(receive, R.id.et_zhanghao, "NOPE");
        receive.findViewById(R.id.bt_duihuan).performClick();
        waitToast("礼品卡不存在");
        money("0", user.gifCardMoney);

        // moving more than the card balance, or with a wrong pay password
        user.gifCardMoney = new BigDecimal("20");
        Activity move = click(fromMineTab(R.id.ll_lipin), R.id.tv_tixian);
        waitUntil(() -> text(move.getWindow().getDecorView(), R.id.tv_put_money).equals("20"));
        type(move, R.id.et_putforward_money, "30");
        move.findViewById(R.id.bt_liji).performClick();
        payPassword("123456");
        waitToast("礼品卡余额不足");
        type(move, R.id.et_putforward_money, "20");
        move.findViewById(R.id.bt_liji).performClick();
        payPassword("654321");
        waitToast("支付密码错误");
        money("20", user.gifCardMoney);
        money("0", user.withdrawalMoney);
    }

    @Test
    public void withdrawalFromCashier() {
        member("13700000005");
        user.authenticationId = "0";
        user.name = "张三";
        user.withdrawalMoney = new BigDecimal("30");
        Activity cashier = fromMineTab(R.id.ll_cashier);
        waitUntil(() -> text(cashier.getWindow().getDecorView(), R.id.tv_total_sales).equals("30"));
        Activity put = click(cashier, R.id.bt_liji);
        waitUntil(() -> text(put.getWindow().getDecorView(), R.id.tv_put_money).equals("30"));
        type(put, R.id.et_zhifubao, "zhang@pay.example");
        type(put, R.id.et_putforward_money, "50");
        put.findViewById(R.id.bt_liji).performClick();
        waitToast("可提现余额不足");
        money("30", user.withdrawalMoney);
        type(put, R.id.et_putforward_money, "20");
        put.findViewById(R.id.bt_liji).performClick();
        waitToast("提现申请已提交");
        assertTrue(put.isFinishing());
        money("10", user.withdrawalMoney);
        assertEquals("zhang@pay.example", user.payeeAccount);

        Activity again = Robolectric.buildActivity(CashierActivity.class).setup().get();
        waitShows(again, "申请提现");
        waitUntil(() -> text(again.getWindow().getDecorView(), R.id.tv_sales_income).equals("20"));
        waitUntil(() -> text(again.getWindow().getDecorView(), R.id.tv_total_sales).equals("10"));
    }

    /** Opens the recharge screen (logged in) and asks to recharge the preselected 100 yuan bill. */
    private Dialog rechargeSheet(RechargeCenterActivity[] screen) {
        startApp();
        RechargeCenterActivity rc = Robolectric.buildActivity(RechargeCenterActivity.class).setup().get();
        screen[0] = rc;
        settle();
        type(rc, R.id.et_register_phone, "13912345678");
        rc.findViewById(R.id.bt_recharge_ok).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.rl_ka) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void phoneRechargeByShopCardThenHistoryAndDetails() {
        member("13700000006");
        user.gifCardMoney = new BigDecimal("150");
        RechargeCenterActivity[] rc = new RechargeCenterActivity[1];
        Dialog pay = rechargeSheet(rc);
        pay.findViewById(R.id.rl_ka).performClick();
        pay.findViewById(R.id.tv_go_pay).performClick();
        payPassword("123456");
        waitToast("充值成功");
        money("50.5", user.gifCardMoney);

        Activity history = click(rc[0], R.id.rl_history);
        waitShows(history, "充值成功");
        ((RecyclerView) history.findViewById(R.id.rv)).getChildAt(0).performClick();
        Activity details = next(history);
        waitUntil(() -> text(details.getWindow().getDecorView(), R.id.tv_mob).equals("13912345678"));
        waitUntil(() -> text(details.getWindow().getDecorView(), R.id.tv_fangshi).equals("礼品卡"));
        waitUntil(() -> text(details.getWindow().getDecorView(), R.id.tv_jine).equals("99.5"));
    }

    @Test
    public void rechargeRefusalsAndUnpaidWeChat() {
        member("13700000007");
        user.gifCardMoney = new BigDecimal("60");
        RechargeCenterActivity[] rc = new RechargeCenterActivity[1];
        Dialog pay = rechargeSheet(rc);
        pay.findViewById(R.id.rl_ka).performClick();
        pay.findViewById(R.id.tv_go_pay).performClick();
        payPassword("123456");
        waitToast("礼品卡余额不足");
        user.gifCardMoney = new BigDecimal("100");
        pay.findViewById(R.id.tv_go_pay).performClick();
        payPassword("111111");
        waitToast("支付密码错误");
        money("100", user.gifCardMoney);

        pay.findViewById(R.id.rl_wei).performClick();
        pay.findViewById(R.id.tv_go_pay).performClick();
        WalletData w = WalletData.of(store);
        waitUntil(() -> w.phoneOrders.size() == 1);
        settle();
        assertFalse(w.phoneOrders.get(0).paid);
        assertEquals("微信", w.phoneOrders.get(0).payType);

        org.robolectric.Shadows.shadowOf(rc[0].getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE);
        pay.findViewById(R.id.rl_zhifu).performClick();
        pay.findViewById(R.id.tv_go_pay).performClick();
        waitToast("支付失败");
        assertEquals("支付宝", w.phoneOrders.get(1).payType);
        assertFalse(w.phoneOrders.get(1).paid);
        money("100", user.gifCardMoney);
    }

    /** The first row of the screen's list (laid out), to click as the user does. */
    private static View firstRow(Activity a, int listId) {
        RecyclerView rv = a.findViewById(listId);
        waitUntil(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 5000);
            return rv.getChildCount() > 0;
        });
        return rv.getChildAt(0);
    }

    @Test
    public void teamAndProjectedEarningsByMonth() {
        member("13700000008");
        Store.User buyer = store.addUser("13700000009", "secret9");
        TeamData t = TeamData.of(store);
        long now = System.currentTimeMillis();
        java.util.Calendar last = java.util.Calendar.getInstance();
        last.add(java.util.Calendar.MONTH, -1);
        t.addCommission(user, "0", "3", "团队奖励", "1", buyer, null, last.getTimeInMillis());
        t.addCommission(user, "0", "5.5", "团队奖励", "1", buyer, null, now - 1000);
        t.addCommission(user, "0", "4.5", "团队奖励", "1", buyer, null, now);
        t.addCommission(user, "1", "2", "销售奖励", "3", buyer, "每日坚果", now);
        t.addCommission(user, "2", "7", "预计奖励", "3", buyer, "西湖龙井", now);
        money("13", user.teamIncome);

        Activity team = fromMineTab(R.id.ll_tuandui);
        waitUntil(() -> text(team.getWindow().getDecorView(), R.id.tv_total_sales).equals("13"));
        waitUntil(() -> text(team.getWindow().getDecorView(), R.id.tv_sales_income).equals("10"));
        waitShows(team, "13700000009");

        Activity months = click(team, R.id.rl_history);
        waitShows(months, "￥3");
        assertTrue(shows(months.getWindow().getDecorView(), "￥10"));
        firstRow(months, R.id.rv).performClick();
        Activity month = next(months);
        waitUntil(() -> text(month.getWindow().getDecorView(), R.id.tv_sales_income).equals("10"));
        waitUntil(() -> text(month.getWindow().getDecorView(), R.id.tv_total_sales).equals("2"));

        Activity projected = fromMineTab(R.id.ll_expected);
        waitUntil(() -> text(projected.getWindow().getDecorView(), R.id.tv_total_sales).equals("7"));
        waitShows(projected, "西湖龙井");
        Activity projectedMonths = click(projected, R.id.rl_history);
        waitShows(projectedMonths, "￥7（待结算）");
        firstRow(projectedMonths, R.id.rv).performClick();
        Activity projectedMonth = next(projectedMonths);
        waitUntil(() -> text(projectedMonth.getWindow().getDecorView(), R.id.tv_sales_income).equals("7"));
        // the month's sales screen names no user, so the server refuses it
        Activity sales = fromMineTab(R.id.ll_month);
        waitToast("用户不存在");
        assertFalse(shows(sales.getWindow().getDecorView(), "+7"));
    }

    @Test
    public void ownIncomeByMonthWithRiceBeans() {
        member("13700000011");
        TeamData.of(store).addCommission(user, "1", "8.8", "销售奖励", "3", user, "腰果", System.currentTimeMillis());
        WalletData.SignRecord signed = new WalletData.SignRecord();
        signed.userId = user.userId;
        signed.signType = "1";
        signed.num = 10;
        signed.time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        WalletData.of(store).signs.add(signed);
        startApp();
        // no screen of the app opens the income overview; it is opened here as openActivity would
        Activity income = Robolectric.buildActivity(IncomeBreakdownActivitys.class).setup().get();
        waitUntil(() -> text(income.getWindow().getDecorView(), R.id.tv_total_sales).equals("8.8"));
        waitShows(income, "腰果");
        Activity months = click(income, R.id.rl_history);
        firstRow(months, R.id.rv).performClick();
        Activity month = next(months);
        waitUntil(() -> text(month.getWindow().getDecorView(), R.id.tv_qiandao).equals("10"));
        waitUntil(() -> text(month.getWindow().getDecorView(), R.id.tv_total_sales).equals("8.8"));
    }

    @Test
    public void teamMembersFansAndPromotion() {
        member("13700000010");
        invited("13700000032", user).userRole = "1";
        for (int i = 0; i < 3; i++) {
            invited("1370000002" + i, user).userRole = "2";
        }
        invited("13700000030", user);
        invited("13700000031", store.userByMobile("13700000022")).userRole = "1";

        Activity members = fromMineTab(R.id.ll_My_shop);
        waitUntil(() -> text(members.getWindow().getDecorView(), R.id.tv_renshu).equals("6"));
        waitUntil(() -> text(members.getWindow().getDecorView(), R.id.tv_cumulative).equals("4"));
        waitUntil(() -> text(members.getWindow().getDecorView(), R.id.tv_shichang).equals("3"));
        waitUntil(() -> text(members.getWindow().getDecorView(), R.id.zhiyao).equals("直邀会员(4)"));
        waitUntil(() -> members.findViewById(R.id.tv_shenqing).getVisibility() == View.VISIBLE);
        members.findViewById(R.id.tv_shenqing).performClick();
        waitToast("晋升申请审核中");
        assertTrue(TeamData.of(store).applications.contains(user.userId));
        assertEquals(View.GONE, members.findViewById(R.id.tv_shenqing).getVisibility());
        View row = firstRow(members, R.id.mRecyclerView);
        assertEquals("13700000022", text(row, R.id.iv_hpone));
        row.findViewById(R.id.rl_yiji).performClick();
        waitUntil(() -> text(row, R.id.tv_renshu).equals("1"));

        Activity invite = fromMineTab(R.id.ll_noodles);
        settle();
        assertEquals("http://www.mall.example/html/invite_mifen.html?userId=" + user.userId,
                ((com.tencent.smtt.sdk.WebView) invite.findViewById(R.id.wb_invity)).getUrl());
        Activity fans = click(invite, R.id.tv_mingxi);
        waitShows(fans, "13700000030");
        waitUntil(() -> text(fans.getWindow().getDecorView(), R.id.tv_zongfensi).equals("1"));

        Activity memberList = click(fromMineTab(R.id.ll_Invite_members), R.id.tv_mingxi);
        waitShows(memberList, "13700000022");
        waitUntil(() -> text(memberList.getWindow().getDecorView(), R.id.tv_zongfensi).equals("4"));
        Activity trial = click(fromMineTab(R.id.iv_kaitong), R.id.tv_mingxi);
        waitShows(trial, "13700000032");
        waitUntil(() -> text(trial.getWindow().getDecorView(), R.id.tv_zongfensi).equals("1"));

        // sharing the invite page goes to WeChat's stand-in
        invite.findViewById(R.id.tv_yaoqing).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.ll_weixin).performClick();
        assertFalse(share.isShowing());
        settle();
    }

    private Store.User invited(String mobile, Store.User by) {
        Store.User u = store.addUser(mobile, "x");
        u.referrerId = by.userId;
        return u;
    }
}
