package com.android.genchuang.glutinousbaby;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.android.genchuang.glutinousbaby.Activity.FgmtCusActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.TaoBaoActivity;
import com.android.genchuang.glutinousbaby.Activity.Login.BindAccountActivity;
import com.android.genchuang.glutinousbaby.Activity.Login.PasswordLoginActivity;
import com.android.genchuang.glutinousbaby.Activity.fragment.HomePageFg.RealNameDialogActivity;
import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Ui.SelectorItem;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.event.OpenIdEvent;
import com.lorritor.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

import shopserver.OrderData;
import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestBase {

    /** FileProvider keeps each authority's roots in a static cache; every test has a new data dir. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Clicks and lets the main looper run, so ButterKnife's click debouncing is reset. */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view that sends an SMS code and returns the code the server made for phone. */
    private String smsCode(Activity a, int id, String phone) {
        store.smsCodes.remove(phone);
        click(a, id);
        waitUntil(() -> store.smsCode(phone) != null);
        return store.smsCode(phone);
    }

    /** From the app's start, logged out: the home screen's message icon opens the login screen. */
    private PasswordLoginActivity loginScreen() {
        FgmtCusActivity main = startApp();
        click(main, R.id.ll_xiaoxi);
        return next(main);
    }

    /** From the app's start with a saved login: Mine tab, then its settings button. */
    private Activity settings() {
        FgmtCusActivity main = startApp();
        mineTab(main);
        click(main, R.id.rl_go_shezhi);
        return next(main);
    }

    private static void mineTab(FgmtCusActivity main) {
        tap((View) find(main.findViewById(R.id.navigationBar), "我的").getParent());
        settle();
    }

    private static String pref(String key) {
        return Utils.getSharedPref(RuntimeEnvironment.getApplication(), key, "");
    }

    private static void logIn(PasswordLoginActivity login, String mobile, String password) {
        type(login, R.id.et_user, mobile);
        type(login, R.id.et_pass_word, password);
        click(login, R.id.bt_login);
    }

    @Test
    public void registerWithReferrerThenLogInByPasswordAndNextStartLogsIn() {
        Store.User referrer = store.addUser("13900000001", "ref111");
        PasswordLoginActivity login = loginScreen();
        click(login, R.id.rl_sousuo);
        Activity register = next(login);
        type(register, R.id.et_register_phone, "13800000011");
        String code = smsCode(register, R.id.tv_register_verification, "13800000011");
        type(register, R.id.et_register_verification, code);
        type(register, R.id.et_register_pass, "abc123");
        type(register, R.id.et_recommendation, "13900000001");
        click(register, R.id.bt_register_ok);
        waitUntil(register::isFinishing);
        Store.User user = store.userByMobile("13800000011");
        assertEquals(Store.md5("abc123"), user.password);
        assertEquals(referrer.userId, user.referrerId);

        logIn(login, "13800000011", "abc123");
        waitUntil(login::isFinishing);
        assertEquals(1, BeautySalonApp.isLogin);
        assertEquals(user.userId, ((LoginBean) ShareBeanUtils.getBean(login, "dataBeans")).getData().getUserId());
        assertEquals("13800000011", pref("mobile"));

        BeautySalonApp.isLogin = 0;
        startApp();
        assertEquals(1, BeautySalonApp.isLogin);
    }

    @Test
    public void registerRefusesBadPhoneEmptyFieldWrongCodeAndKnownPhone() {
        store.addUser("13800000012", "abc123");
        PasswordLoginActivity login = loginScreen();
        click(login, R.id.rl_sousuo);
        Activity register = next(login);
        type(register, R.id.et_register_phone, "12345");
        click(register, R.id.tv_register_verification);
        waitToast("请输入有效手机号码");
        type(register, R.id.et_register_phone, "13800000013");
        click(register, R.id.bt_register_ok);
        waitToast("请填写完整资料");

        String code = smsCode(register, R.id.tv_register_verification, "13800000013");
        type(register, R.id.et_register_verification, code.equals("000000") ? "111111" : "000000");
        type(register, R.id.et_register_pass, "abc123");
        click(register, R.id.bt_register_ok);
        waitToast("验证码错误");
        assertNull(store.userByMobile("13800000013"));

        type(register, R.id.et_register_phone, "13800000012");
        click(register, R.id.tv_register_verification);
        waitToast("该手机号已注册");
        assertFalse(register.isFinishing());
    }

    @Test
    public void logInBySmsCodeAndWrongPasswordIsRefused() {
        Store.User user = store.addUser("13800000014", "abc123");
        PasswordLoginActivity login = loginScreen();
        logIn(login, "13800000014", "wrong1");
        waitToast("账号或密码错误");
        assertEquals(0, BeautySalonApp.isLogin);

        click(login, R.id.bt_register);
        type(login, R.id.et_phone, "13800000014");
        String code = smsCode(login, R.id.tv_obtain_verification, "13800000014");
        type(login, R.id.et_verification, code);
        click(login, R.id.bt_login);
        waitUntil(login::isFinishing);
        assertEquals(1, BeautySalonApp.isLogin);
        assertEquals(user.password, pref("pw"));
    }

    @Test
    public void forgottenPasswordResetLetsOnlyTheNewOneLogIn() {
        store.addUser("13800000015", "old111");
        PasswordLoginActivity login = loginScreen();
        click(login, R.id.tv_forget_pass);
        Activity forget = next(login);
        type(forget, R.id.et_forget_phone, "13800000015");
        String code = smsCode(forget, R.id.tv_forget_verification, "13800000015");
        type(forget, R.id.et_forger_verification, code);
        type(forget, R.id.et_new_pass, "new222");
        click(forget, R.id.bt_next_step);
        waitUntil(forget::isFinishing);
        assertEquals(Store.md5("new222"), store.userByMobile("13800000015").password);

        logIn(login, "13800000015", "old111");
        waitToast("账号或密码错误");
        logIn(login, "13800000015", "new222");
        waitUntil(login::isFinishing);
    }

    @Test
    public void weChatLoginNotInstalledThenBindAccountRegistersAndExistingAccountSignsIn() {
        store.addUser("13800000016", "abc123");
        PasswordLoginActivity login = loginScreen();
        click(login, R.id.ll_wechat);
        waitToast("用户未安装微信");

        BindAccountActivity bind = Robolectric.buildActivity(BindAccountActivity.class).setup().get();
        type(bind, R.id.et_register_phone, "13800000028");
        type(bind, R.id.et_register_verification, smsCode(bind, R.id.tv_register_verification, "13800000028"));
        type(bind, R.id.et_register_pass, "abc123");
        click(bind, R.id.bt_register_ok);
        waitUntil(bind::isFinishing);
        assertEquals(Store.md5("abc123"), store.userByMobile("13800000028").password);

        bind = Robolectric.buildActivity(BindAccountActivity.class).setup().get();
        click(bind, R.id.ll_existing);
        Activity existing = next(bind);
        type(existing, R.id.et_register_phone, "13800000016");
        type(existing, R.id.et_register_pass, "bad123");
        click(existing, R.id.bt_register_ok);
        waitToast("账号或密码错误");
        type(existing, R.id.et_register_pass, "abc123");
        click(existing, R.id.bt_register_ok);
        waitUntil(existing::isFinishing);
    }

    @Test
    public void changePasswordFromSettings() {
        savedLogin("13800000017", "old111");
        Activity settings = settings();
        click(settings, R.id.rl_modify_the_password);
        Activity modify = next(settings);
        type(modify, R.id.et_login_pass, "bad111");
        type(modify, R.id.et_login_new_pass, "new222");
        type(modify, R.id.et_login_new1_pass, "new222");
        click(modify, R.id.bt_new_pass);
        waitToast("原密码错误");
        type(modify, R.id.et_login_pass, "old111");
        click(modify, R.id.bt_new_pass);
        waitUntil(modify::isFinishing);
        assertEquals(Store.md5("new222"), store.userByMobile("13800000017").password);
        assertEquals(Store.md5("new222"), pref("pw"));
    }

    @Test
    public void changeNicknameHeadImageAndWeChatBindingNotInstalled() throws IOException {
        Store.User user = savedLogin("13800000018", "abc123");
        Activity settings = settings();
        click(settings, R.id.rl_modification_of_data);
        Activity data = next(settings);
        waitUntil(() -> text(data.getWindow().getDecorView(), R.id.tv_nick_name).equals(user.userName));
        click(data, R.id.rl_weixinhao);
        waitToast("用户未安装微信");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(data, R.id.rl_head_image);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pick_photo));
        Intent pick = shadowOf(data).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(data).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        Intent crop = shadowOf(data).getNextStartedActivityForResult().intent;
        try (FileOutputStream out = new FileOutputStream(new File(data.getCacheDir(), "user-avatar.jpg"))) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        String oldLogo = user.userLogo;
        shadowOf(data).receiveResult(crop, Activity.RESULT_OK, new Intent());
        waitUntil(data::isFinishing);
        assertFalse(oldLogo.equals(user.userLogo));

        Activity data2 = reopen(settings, R.id.rl_modification_of_data);
        waitUntil(() -> text(data2.getWindow().getDecorView(), R.id.tv_nick_name).equals(user.userName));
        type(data2, R.id.tv_nick_name, "新昵称");
        click(data2, R.id.rl_go_back);
        waitUntil(data2::isFinishing);
        assertEquals("新昵称", user.userName);
    }

    @Test
    public void weChatAccountFromTheSignInCallbackIsBound() {
        Store.User user = savedLogin("13800000029", "abc123");
        Activity settings = settings();
        // What the WeChat sign-in callback posts once the user allowed it.
        EventBus.getDefault().postSticky(new OpenIdEvent("openid-29", "unionid-29"));
        try {
            Activity data = reopen(settings, R.id.rl_modification_of_data);
            waitUntil(() -> text(data.getWindow().getDecorView(), R.id.tv_wechat_id).equals("已绑定"));
        } finally {
            EventBus.getDefault().removeStickyEvent(OpenIdEvent.class);
        }
        assertEquals("openid-29", user.openid);
        assertEquals("unionid-29", user.unionid);
    }

    private static Activity reopen(Activity from, int id) {
        click(from, id);
        return next(from);
    }

    @Test
    public void bindANewPhoneNumber() {
        Store.User user = savedLogin("13800000019", "abc123");
        store.addUser("13800000020", "abc123");
        Activity settings = settings();
        Activity bind = reopen(settings, R.id.rl_phone_binding);
        type(bind, R.id.et_existing_verification, smsCode(bind, R.id.tv_existing_verification, "13800000019"));
        click(bind, R.id.bt_binding);
        waitUntil(() -> text(bind.getWindow().getDecorView(), R.id.bt_binding).equals("一键绑定"));

        type(bind, R.id.et_new_phone, "13800000020");
        click(bind, R.id.tv_new_verification);
        waitToast("该手机号已注册");
        type(bind, R.id.et_new_phone, "13800000021");
        type(bind, R.id.et_new_verification, smsCode(bind, R.id.tv_new_verification, "13800000021"));
        click(bind, R.id.bt_binding);
        waitUntil(bind::isFinishing);
        assertEquals("13800000021", user.mobile);
        assertEquals("13800000021", pref("mobile"));
    }

    @Test
    public void receivingAddressesListDefaultDeleteAddAndEdit() {
        Store.User user = savedLogin("13800000022", "abc123");
        OrderData.Address home = store.orderData.addAddress(user, "张三", "13800000022", "文三路1号");
        OrderData.Address office = store.orderData.addAddress(user, "李四", "13800000023", "文二路2号");
        Activity settings = settings();
        Activity list = reopen(settings, R.id.rl_receiving_address);
        View root = list.getWindow().getDecorView();
        waitUntil(() -> shows(root, "李四"));
        tap(rowOf(root, "李四").findViewById(R.id.ll_moren_address));
        waitUntil(() -> office.isDefault && !home.isDefault);
        waitUntil(() -> rowOf(root, "张三").findViewById(R.id.ll_delete_address).getVisibility() == View.VISIBLE);
        tap(rowOf(root, "张三").findViewById(R.id.ll_delete_address));
        waitUntil(() -> !shows(root, "张三"));
        assertNull(store.orderData.address(home.id));

        Activity add = reopen(list, R.id.bt_new_address);
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_phone, "13800000024");
        type(add, R.id.et_address_content, "中山路3号");
        click(add, R.id.buttonBottomDialog);
        pick("浙江省");
        pick("宁波市");
        pick("海曙区");
        click(add, R.id.buttonBottomDialog);
        pick("广东省");
        pick("深圳市");
        pick("南山区");
        waitUntil(() -> text(add.getWindow().getDecorView(), R.id.tv_adres).equals("广东省 深圳市 南山区 "));
        click(add, R.id.rl_preservation);
        waitUntil(add::isFinishing);
        OrderData.Address added = store.orderData.defaultAddress(user.userId);
        assertEquals("王五", added.name);
        assertEquals("深圳市", added.city);
        assertFalse(office.isDefault);

        Activity list2 = reopen(settings, R.id.rl_receiving_address);
        View root2 = list2.getWindow().getDecorView();
        waitUntil(() -> shows(root2, "李四"));
        tap(rowOf(root2, "李四").findViewById(R.id.ll_all_address));
        Activity edit = next(list2);
        waitUntil(() -> text(edit.getWindow().getDecorView(), R.id.tv_adres).equals("浙江省 杭州市 西湖区"));
        type(edit, R.id.et_address_content, "文一路9号");
        click(edit, R.id.rl_preservation);
        waitUntil(edit::isFinishing);
        assertEquals("文一路9号", office.address);
        assertEquals("西湖区", office.area);
        assertFalse(office.isDefault);
    }

    /** The address row that shows text. */
    private static View rowOf(View root, String text) {
        View v = find(root, text);
        while (v.findViewById(R.id.ll_all_address) == null) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Picks an item in the open region picker once its level has loaded. */
    private static void pick(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView[] list = new ListView[1];
        int[] at = new int[1];
        waitUntil(() -> (list[0] = listShowing(dialog.getWindow().getDecorView(), name, at)) != null);
        list[0].performItemClick(null, at[0], 0);
    }

    private static ListView listShowing(View v, String name, int[] at) {
        if (v instanceof ListView) {
            ListView l = (ListView) v;
            for (at[0] = 0; at[0] < l.getAdapter().getCount(); at[0]++) {
                if (((SelectorItem) l.getAdapter().getItem(at[0])).getName().equals(name)) return l;
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = listShowing(((ViewGroup) v).getChildAt(i), name, at);
                if (l != null) return l;
            }
        }
        return null;
    }

    @Test
    public void payPasswordVerifiedBySmsThenSetTwice() {
        Store.User user = savedLogin("13800000025", "abc123");
        Activity settings = settings();
        Activity verify = reopen(settings, R.id.zhifumima);
        String code = smsCode(verify, R.id.tv_existing_verification, "13800000025");
        type(verify, R.id.et_existing_verification, code.equals("000000") ? "111111" : "000000");
        click(verify, R.id.bt_binding);
        waitToast("验证码错误");
        type(verify, R.id.et_existing_verification, code);
        click(verify, R.id.bt_binding);
        Activity reset = next(verify);
        type(reset, R.id.password, "123456");
        type(reset, R.id.password, "123456");
        waitUntil(reset::isFinishing);
        assertEquals(Store.md5("123456").toUpperCase(), user.payPassword);
    }

    @Test
    public void settingsCheckVersionClearCacheAndLogOut() throws IOException {
        Store.User user = savedLogin("13800000026", "abc123");
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin"))) {
            out.write(new byte[2048]);
        }
        Activity settings = settings();
        store.setVersion(2, "1.1", "1");
        assertFalse("0K".equals(text(settings.getWindow().getDecorView(), R.id.tv_huancun)));
        click(settings, R.id.rl_clear_cache);
        waitUntil(() -> text(settings.getWindow().getDecorView(), R.id.tv_huancun).equals("0K"));
        assertFalse(new File(settings.getCacheDir(), "junk.bin").exists());

        click(settings, R.id.rl_banben);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("有最新版本请更新", shadowOf(dialog).getTitle().toString());

        click(settings, R.id.rl_log_out);
        FgmtCusActivity main = next(settings);
        settle();
        assertEquals(0, BeautySalonApp.isLogin);
        assertNull(ShareBeanUtils.getBean(settings, "dataBeans"));
        assertEquals("", pref("pw"));
        mineTab(main);
        assertFalse(user.userName.equals(text(main.getWindow().getDecorView(), R.id.tv_user_name)));
    }

    @Test
    public void realNameScreenAndRealNameDialog() {
        Store.User user = savedLogin("13800000027", "abc123");
        Activity settings = settings();
        Activity realName = reopen(settings, R.id.rl_real_name_authentication);
        type(realName, R.id.et_name, "张三");
        type(realName, R.id.et_id_card, "33010619900101123X");
        click(realName, R.id.bt_submit);
        waitUntil(realName::isFinishing);
        assertEquals("张三", user.name);
        assertEquals("0", user.authenticationId);

        Intent intent = new Intent().putExtra("isShow", "1").putExtra("itemId", "7").putExtra("content", "好物");
        RealNameDialogActivity dialog = Robolectric.buildActivity(RealNameDialogActivity.class, intent).setup().get();
        assertTrue(shows(dialog.getWindow().getDecorView(), "好物"));
        click(dialog, R.id.tv_tianmaotaobao);
        Intent next = shadowOf(dialog).getNextStartedActivity();
        assertEquals(TaoBaoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("itemId"));

        BeautySalonApp.isLogin = 0;
        dialog = Robolectric.buildActivity(RealNameDialogActivity.class, intent).setup().get();
        click(dialog, R.id.tv_tianmaotaobao);
        assertEquals(PasswordLoginActivity.class.getName(), shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(dialog);
    }
}
