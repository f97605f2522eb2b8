package com.android.genchuang.glutinousbaby;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Activity.FgmtCusActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.FilmsWebActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.TaoKouLingActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.TiYanHuiYuanActivity;
import com.android.genchuang.glutinousbaby.Activity.Login.PasswordLoginActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.MyShoppingActivity;
import com.android.genchuang.glutinousbaby.Activity.Setting.RealNameAcivtiy;
import com.android.genchuang.glutinousbaby.zxing.android.CaptureActivity;
import com.next.easynavigation.view.EasyNavigationBar;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.net.URL;
import java.net.URLEncoder;

import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PartnerTest extends AppTestBase {

    // ---- helpers ----

    private static WebView findWeb(View root) {
        if (root instanceof WebView) return (WebView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView w = findWeb(((ViewGroup) root).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    private static WebView web(Activity a) {
        return findWeb(a.getWindow().getDecorView());
    }

    private static String url(Activity a) {
        return shadowOf(web(a)).getLastLoadedUrl();
    }

    /** The page has finished loading this URL (as the browser would report it). */
    private static void finished(Activity a, String url) {
        shadowOf(web(a)).getWebViewClient().onPageFinished(web(a), url);
        settle();
    }

    /** The page asks to open this link. */
    private static boolean link(Activity a, String url) {
        return shadowOf(web(a)).getWebViewClient().shouldOverrideUrlLoading(web(a), url);
    }

    /** Clicks the home entry showing this text and opens the screen it starts. */
    private static <T extends Activity> T entry(FgmtCusActivity main, String text) {
        View root = main.getWindow().getDecorView();
        waitUntil(() -> find(root, text) != null);
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        return next(main);
    }

    private static <T extends Activity> T click(Activity a, int id) {
        settle();
        a.findViewById(id).performClick();
        settle();
        return next(a);
    }

    /** Scrolls the home list until the view with this id is there, then clicks it. */
    private static <T extends Activity> T homeClick(FgmtCusActivity main, int id) {
        View root = main.getWindow().getDecorView();
        RecyclerView list = main.findViewById(R.id.rv);
        for (int i = 0; i < 20 && root.findViewById(id) == null; i++) {
            list.scrollBy(0, 400);
            settle();
        }
        root.findViewById(id).performClick();
        return next(main);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- jobs ----

    @Test
    public void partnerEntriesLoadTheUsersPages() {
        String id = savedLogin("13800000801", "pw801").userId;
        FgmtCusActivity main = startApp();
        assertEquals("http://www.shop.example/taobao/index.html#/?userId=" + id + "&userRole=0&IMEI=", url(entry(main, "淘宝")));
        assertEquals("https://m.tmall.com/", url(entry(main, "天猫")));
        assertEquals("http://www.shop.example/dong/index.html#/?userId=" + id, url(entry(main, "京东")));
        assertEquals("http://www.shop.example/taobao/index.html#/nine?userId=" + id + "&userRole=0", url(entry(main, "9.9秒杀")));
        assertEquals("http://www.mall.example/taobao/index.html#/commission?userId=" + id + "&userRole=0", url(entry(main, "高佣商品")));
        Activity brands = entry(main, "品牌推荐");
        assertEquals("http://www.shop-backend.example/taobao/index.html#/brands?userId=" + id + "&userRole=0", url(brands));
        finished(brands, "http://www.shop-backend.example/taobao/index.html#/detail/600001?userId=" + id);
        assertEquals(View.VISIBLE, brands.findViewById(R.id.tv_fenxiang).getVisibility());
        assertEquals("http://www.app-host.example/life/index.html", url(homeClick(main, R.id.iv_youhui)));
        MyShoppingActivity shop = Robolectric.buildActivity(MyShoppingActivity.class).setup().get();
        assertEquals("http://www.shop-host.example/html/my_shop.html?userId=" + id + "&UserRole=0", url(shop));
    }

    @Test
    public void webBackGoesBackOnePageAndOtherKeysPassThrough() {
        savedLogin("13800000814", "pw814");
        FgmtCusActivity main = startApp();
        for (String name : new String[]{"淘宝", "9.9秒杀"}) {
            Activity page = entry(main, name);
            String start = url(page);
            for (String visited : new String[]{start, start + "#/detail/600001", start + "#/detail/600002"}) {
                shadowOf(web(page)).pushEntryToHistory(visited);
            }
            KeyEvent volumeUp = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
            assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volumeUp));
            page.findViewById(R.id.rl_go_back).performClick();
            assertEquals(name, 1, shadowOf(web(page)).getGoBackInvocations());
            assertFalse(page.isFinishing());
        }
    }

    @Test
    public void memberPagesOpenForMembersAndSendOthersToTrialMembership() {
        Store.User user = savedLogin("13800000802", "pw802");
        user.userRole = "2";
        FgmtCusActivity main = startApp();
        assertEquals("http://www.mall.example/yinyue/index.html#/?userId=" + user.userId + "&userRole=2", url(entry(main, "糯米音乐")));
        assertEquals("http://www.shop.example/fuli/index.html#/?userId=" + user.userId + "&userRole=2",
                url(homeClick(main, R.id.item_type3_img)));

        user.userRole = "0";
        savedLogin("13800000803", "pw803");
        FgmtCusActivity other = startApp();
        assertTrue(entry(other, "糯米音乐") instanceof TiYanHuiYuanActivity);
        assertEquals("该功能目前仅对会员及以上级别开放", toast());
    }

    @Test
    public void pinduoduoLoadsPromotionPageAndSharesGoodsLink() {
        savedLogin("13800000804", "pw804");
        Activity pdd = entry(startApp(), "拼多多");
        waitUntil(() -> url(pdd) != null && url(pdd).startsWith("https://mobile.yangkeduo.com/duo_cms_mall.html?pid=8888_"));
        String first = url(pdd);
        View share = pdd.findViewById(R.id.tv_fenxiang);
        assertEquals(View.GONE, share.getVisibility());
        finished(pdd, "https://mobile.yangkeduo.com/goods.html?goods_id=700001&refer=1");
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_weixin).performClick();
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        // The same user keeps the same promotion id.
        Activity again = entry(startApp(), "拼多多");
        waitUntil(() -> first.equals(url(again)));
    }

    @Test
    public void pastedTaobaoLinkBecomesTaokoulingPoster() throws Exception {
        String id = savedLogin("13800000805", "pw805").userId;
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("l", "【纯棉短袖T恤】https://item.taobao.com/item.htm?id=600001"));
        FgmtCusActivity main = startApp();
        Activity dialog = next(main);
        Activity taobao = click(dialog, R.id.tv_tianmaotaobao);
        String detail = "http://www.shop.example/taobao/index.html#/detail/600001?userId=" + id + "&userRole=0";
        assertEquals(detail, url(taobao));
        finished(taobao, detail);

        // Not yet authorised: the authorisation page opens; once it is done, sharing goes on.
        taobao.findViewById(R.id.tv_fenxiang).performClick();
        String page = "http://www.shop.example/ztk/publisher?userId=" + id + "&tao_id=600001&backurl=http://www.shop.example/taobao/replace.html";
        waitUntil(() -> page.equals(url(taobao)));
        try (InputStream in = new URL(server.baseUrl() + page.substring(page.indexOf("/ztk/"))).openStream()) {
            in.read();
        }
        settle();
        TaoKouLingActivity tkl = click(taobao, R.id.tv_fenxiang);
        LinearLayout content = tkl.findViewById(R.id.ll_content);
        waitUntil(() -> content.getChildCount() > 0);
        String text = ((TextView) content.getChildAt(0)).getText().toString();
        assertTrue(text, text.matches("纯棉短袖T恤\n￥\\w{11}￥"));
        tkl.findViewById(R.id.ll_copy).performClick();
        assertEquals(text, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void tvVipIsForMembersAndPlaysVideosOnALine() throws Exception {
        Store.User user = savedLogin("13800000806", "pw806");
        FgmtCusActivity main = startApp();
        Activity vip = entry(main, "免费观影");
        vip.findViewById(R.id.rl_nuo).performClick();
        assertEquals("该功能目前仅对会员及以上级别开放", toast());
        assertNull(shadowOf(vip).getNextStartedActivity());
        assertTrue(click(vip, R.id.bt_shengji) instanceof TiYanHuiYuanActivity);

        user.userRole = "2";
        vip = entry(startApp(), "免费观影");
        assertEquals("http://www.shop.example/shipin/index.html?userId=" + user.userId + "&userRole=2", url(click(vip, R.id.rl_nuo)));
        Activity iqiyi = click(vip, R.id.rl_aiqiyi);
        assertEquals("https://m.iqiyi.com/", url(iqiyi));
        String video = "https://m.iqiyi.com/v_19abc.html";
        assertTrue(link(iqiyi, video));
        Activity films = next(iqiyi);
        String played = "http://www.shop.example/shipin/index.html?VIPWeb=" + URLEncoder.encode("https://jx.line1.example/?url=" + video);
        waitUntil(() -> played.equals(url(films)));
        settle();
        films.findViewById(R.id.tv_xianlu).performClick();
        ListView lines = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        lines.performItemClick(null, 1, 1);
        waitUntil(() -> text(films.getWindow().getDecorView(), R.id.tv_xianlu).equals("线路二"));
        assertEquals("http://www.shop.example/shipin/index.html?VIPWeb="
                + URLEncoder.encode("https://jx.line2.example/?url=" + video), url(films));

        Activity tencent = click(vip, R.id.rl_tengxun);
        assertEquals("https://m.v.qq.com/", url(tencent));
        assertTrue(link(tencent, "https://m.v.qq.com/x/cover/abc.html"));
        assertTrue(next(tencent) instanceof FilmsWebActivity);
    }

    @Test
    public void buyingMembershipEndsUnpaidAndUserStaysNonMember() {
        Store.User user = savedLogin("13800000807", "pw807");
        FgmtCusActivity main = startApp();
        tab(main, 3);
        Activity invite = click(main, R.id.ll_Invite_members);
        Activity trial = click(invite, R.id.bt_weixin);
        assertEquals("该功能目前仅对会员及以上级别开放", toast());
        assertTrue(trial instanceof TiYanHuiYuanActivity);
        waitUntil(() -> text(trial.getWindow().getDecorView(), R.id.tv_role).equals("您还不是会员"));
        trial.findViewById(R.id.bt_zhifubao).performClick();
        // The Alipay stand-in answers unpaid.
        waitUntil(() -> "支付失败".equals(toast()));
        assertEquals("0", user.userRole);
    }

    /** The help screen shows its title and loads the shop site's page, which the server serves. */
    private void helpPage(Activity page, String title, String name) throws Exception {
        assertEquals(title, text(page.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("http://www.mall.example/html/" + name + ".html", url(page));
        try (InputStream in = new URL(server.baseUrl() + "/html/" + name + ".html").openStream()) {
            assertTrue(new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("</h1><p>"));
        }
    }

    @Test
    public void helpPagesPosterAndCreditCards() throws Exception {
        Store.User user = savedLogin("13800000808", "pw808");
        FgmtCusActivity main = startApp();
        tab(main, 3);
        helpPage(click(main, R.id.iv_bangzhu), "帮助", "help");
        helpPage(click(main, R.id.ll_xuetang), "课堂", "classroom");
        Activity setting = click(main, R.id.rl_go_shezhi);
        helpPage(click(setting, R.id.rl_about), "关于", "about");
        helpPage(click(setting, R.id.rl_terms_of_service), "服务", "terms");

        Activity poster = click(main, R.id.ll_posters);
        waitUntil(() -> text(poster.getWindow().getDecorView(), R.id.tv_wenan)
                .equals("http://www.mall.example/html/share_h5.html?mobile=" + user.mobile));

        ((EasyNavigationBar) main.findViewById(R.id.navigationBar)).selectTab(0);
        settle();
        assertTrue(entry(main, "信用卡申请") instanceof RealNameAcivtiy);
        assertEquals("请完成实名认证", toast());
        user.authenticationId = "0";
        assertEquals("http://www.shop.example/xinyongka/index.html?userId=" + user.userId, url(entry(startApp(), "信用卡申请")));
    }

    @Test
    public void scannerFillsTheGiftCardNumber() {
        savedLogin("13800000811", "pw811");
        FgmtCusActivity main = startApp();
        tab(main, 3);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity gifts = click(click(main, R.id.ll_lipin), R.id.tv_duihuan);
        gifts.findViewById(R.id.saoyisao).performClick();
        Intent scan = shadowOf(gifts).getNextStartedActivityForResult().intent;
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        ((EditText) capture.findViewById(R.id.et_code)).setText("8800123");
        capture.findViewById(R.id.bt_ok).performClick();
        assertTrue(capture.isFinishing());
        shadowOf(gifts).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        waitUntil(() -> text(gifts.getWindow().getDecorView(), R.id.et_zhanghao).equals("8800123"));
    }

    // ---- rules and error paths ----

    @Test
    public void loggedOutEntriesGoToLoginAndEmptyClipboardLooksNothingUp() {
        FgmtCusActivity main = startApp();
        for (String e : new String[]{"淘宝", "天猫", "拼多多", "免费观影", "糯米音乐", "信用卡申请"}) {
            assertTrue(e, entry(main, e) instanceof PasswordLoginActivity);
        }
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void tmallDetailLinksAreRewrittenToTheShopsDetailPage() {
        String id = savedLogin("13800000809", "pw809").userId;
        Activity tmall = entry(startApp(), "天猫");
        assertTrue(link(tmall, "https://detail.m.tmall.com/item.htm?id=600002&skuId=1"));
        String detail = "http://www.mall-app.example/taobao/index.html#/detail/600002?userId=" + id + "&userRole=0&from=tmall";
        assertEquals(detail, url(tmall));
        finished(tmall, detail);
        assertEquals(View.VISIBLE, tmall.findViewById(R.id.tv_fenxiang).getVisibility());
        tmall.findViewById(R.id.tv_sou).performClick();
        assertEquals(View.GONE, tmall.findViewById(R.id.tv_sou).getVisibility());
    }

    @Test
    public void taokoulingForUnknownGoodsIsRefused() throws Exception {
        Store.User user = savedLogin("13800000810", "pw810");
        Activity taobao = entry(startApp(), "淘宝");
        try (InputStream in = new URL(server.baseUrl() + "/ztk/publisher?userId=" + user.userId + "&tao_id=1&backurl=x").openStream()) {
            in.read();
        }
        finished(taobao, "http://www.shop.example/taobao/index.html#/detail/999999");
        TaoKouLingActivity tkl = click(taobao, R.id.tv_fenxiang);
        waitUntil(() -> "商品不存在".equals(toast()));
        assertTrue(tkl.isFinishing());
    }

    @Test
    public void posterIsSavedAndSharedToWeChat() throws Exception {
        savedLogin("13800000812", "pw812");
        FgmtCusActivity main = startApp();
        tab(main, 3);
        Activity poster = click(main, R.id.ll_posters);
        waitUntil(() -> !text(poster.getWindow().getDecorView(), R.id.tv_wenan).isEmpty());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        poster.findViewById(R.id.bt_xiangce).performClick();
        waitUntil(() -> "图片已保存到相册".equals(toast()));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertEquals("\u0089PNG", new String(Files.readAllBytes(saved[0].toPath()), 0, 4, "ISO-8859-1"));

        WXAPIFactory.lastReq = null;
        poster.findViewById(R.id.bt_haoyou).performClick();
        waitUntil(() -> WXAPIFactory.lastReq != null);
        SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.lastReq;
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(((WXImageObject) req.message.mediaObject).imageData.length > 0);
    }

    /** The phone's gallery as the media provider answers it: this one picture. */
    private static void gallery(File photo) {
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(columns);
                if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                    cursor.newRow().add("_data", photo.getPath()).add("bucket_display_name", "Camera")
                            .add("mime_type", "image/png").add("_size", photo.length());
                }
                return cursor;
            }

            @Override public boolean onCreate() { return true; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String where, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        });
    }

    @Test
    public void businessLicenceIsUploadedFromMyShop() throws Exception {
        Store.User user = savedLogin("13800000813", "pw813");
        startApp();
        // no screen of the app opens my shop; it is opened here as openActivity would
        MyShoppingActivity shop = Robolectric.buildActivity(MyShoppingActivity.class).setup().get();
        File photo = new File(shop.getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        gallery(photo);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // the shop page asks for the licence picture, on the web view's bridge thread; it is picked from the album
        MyShoppingActivity.MyJavaScript bridge = (MyShoppingActivity.MyJavaScript) shadowOf(web(shop)).getJavascriptInterface("android");
        Thread page = new Thread(() -> bridge.showCommentImage(""));
        page.start();
        page.join();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pick_photo).performClick();
        Activity album = next(shop);
        settle();
        album.findViewById(com.yanzhenjie.album.R.id.check_box).performClick();
        ((Toolbar) album.findViewById(com.yanzhenjie.album.R.id.toolbar)).getMenu()
                .performIdentifierAction(com.yanzhenjie.album.R.id.album_menu_finish, 0);
        waitUntil(() -> "营业执照上传成功".equals(toast()));
        assertTrue(shop.isFinishing());
        assertTrue(user.businessLicense.length > 0);
    }
}
