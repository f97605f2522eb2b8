/*
 * Shows the logged-in user's invitation page in a web view and lets the user share a separate
 * share link to a WeChat chat or to Moments. onCreate registers for events, binds views, builds
 * both links from the saved login data, creates the WeChat API object, then configures and loads
 * the web view. Tapping the invite button opens a bottom dialog whose two entries each build a
 * webpage message with a title, description and thumbnail and send it through mApi. A sticky event
 * supplies mType, and onDestroy unregisters from the bus and destroys the web view.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Activity.Mine.MingXiActivity;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.DiaLog.BottomDialog;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.android.genchuang.glutinousbaby.Utils.X5WebView;
import com.android.genchuang.glutinousbaby.event.YaoQingEvent;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.ByteArrayOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
   邀请粉丝界面
 */
public class InviteMembersActivity extends BaseActivity {
    @BindView(R.id.wb_invity)
    X5WebView wbInvity;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_mingxi)
    TextView tvMingXi;
    LoginBean loginBean;
    /**
     * Link placed in shared messages. It carries the user's mobile number, whereas mUrl carries
     * the user id and is shown in the page.
     */
    String fenXiangurl;
    IWXAPI mApi;
    String mUrl; //邀请粉丝链接

    /**
     * Last zoom factor reported by the web view client.
     */
    Float scale;
    /**
     * Set from the sticky invitation event.
     */
    String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invity_members);
        // Because the subscriber is sticky, a YaoQingEvent posted before this screen opened is
        // delivered as soon as it registers; onDestroy pairs this with unregister.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        tvMingXi.setVisibility(View.VISIBLE);
        // The login bean must already be saved under "dataBeans", since both links are read from
        // it.
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
         fenXiangurl = "http://www.mall.example/html/share_h5.html?mobile=" + loginBean.getData().getMobile();
        tvTitle.setText("邀请粉丝");
        mUrl = "http://www.mall.example/html/invite_mifen.html?userId=" + loginBean.getData().getUserId();
        // The third argument asks the SDK to check the app's signature.
        mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        initDatas();
    }

    /**
     * Configures storage, caching and JavaScript on the web view, loads mUrl and syncs cookies;
     * the lint warning about enabling JavaScript is suppressed for this method.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initDatas() {
        WebSettings localSettings = wbInvity.getSettings();
        localSettings.setAllowFileAccess(true);
        localSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        localSettings.setSupportZoom(false);  //不支持缩放
        localSettings.setBuiltInZoomControls(false);//不启用内置缩放装置
        localSettings.setUseWideViewPort(true);//启用视口标记
        localSettings.setSupportMultipleWindows(false);//不支持多窗口
        localSettings.setBlockNetworkImage(false);//解决图片不显示
        localSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//默认缓存模式
        if (Build.VERSION.SDK_INT >= 21) {
            localSettings.setMixedContentMode(0);//允许混合内容
        }

        //缓存
        localSettings.setAppCacheEnabled(true);
        localSettings.setDomStorageEnabled(true);
        localSettings.setJavaScriptEnabled(true);

        localSettings.setGeolocationEnabled(true);
        localSettings.setAppCacheMaxSize(Long.MAX_VALUE);

        // Each store gets its own private app directory, which getDir creates when it is missing.
        String appCacheDir = this.getDir("appcache", Context.MODE_PRIVATE).getPath();
        String databaseDir = this.getDir("databases", Context.MODE_PRIVATE).getPath();
        String geolocationDatabaseDir = this.getDir("geolocation", Context.MODE_PRIVATE).getPath();


        localSettings.setAppCachePath(appCacheDir);
        localSettings.setDatabasePath(databaseDir);
        localSettings.setGeolocationDatabasePath(geolocationDatabaseDir);

        localSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // The page starts loading before the client is attached; the client only records scale
        // changes.
        wbInvity.loadUrl(mUrl);

        wbInvity.setWebViewClient(new WebViewClient() {

            @Override
            public void onScaleChanged(WebView webView, float oldScale, float newScale) {
                super.onScaleChanged(webView, oldScale, newScale);

                scale = newScale;         //记录新的缩放比率

            }
        });

        // createInstance has to come before getInstance, which the sync call relies on.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

    }

    /**
     * Runs on the main thread and only stores the event's type.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(YaoQingEvent event) {
        mType = event.getmType();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // After unregistering from the bus, the web view is destroyed and its reference dropped.
        wbInvity.destroy();
        wbInvity = null;
    }


    /**
     * One handler serves three buttons, told apart by view id.
     */
    @OnClick({R.id.rl_go_back, R.id.tv_mingxi, R.id.tv_yaoqing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.tv_mingxi:
                openActivity(MingXiActivity.class);
                break;
            case R.id.tv_yaoqing:
                showFenXiangDialog();                           //弹出分享对话框
                break;

        }
    }


    private void showFenXiangDialog() {
        // The layout is inflated without a parent and set as the dialog's content; the
        // bottom-sheet container is made transparent so only the inflated layout's own background
        // shows.
        final BottomDialog mBottomDialog = new BottomDialog(this, 0, true);
        View inflate = LayoutInflater.from(this).inflate(R.layout.wx_fenxiang, null, false);
        mBottomDialog.setContentView(inflate);
        mBottomDialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        LinearLayout llPengyouquan = (LinearLayout) inflate.findViewById(R.id.ll_pengyouquan);
        LinearLayout llWeixin = (LinearLayout) inflate.findViewById(R.id.ll_weixin);
        llPengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pengyouquan();
                // Each entry sends the share request first, then dismisses the dialog.
                mBottomDialog.dismiss();
            }
        });
        llWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weixin();
                mBottomDialog.dismiss();
            }
        });
        mBottomDialog.show();
    }


    /**
     * 分享给微信好友
     */
    private void weixin() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = fenXiangurl;
        WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = "糯米宝贝";
        msg.description = "一个可以赚钱的购物平台";
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo1);   //缩略图
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The logo is encoded as a full-quality PNG into the thumbnail bytes; pengyouquan uses
        // Utils.bmpToByteArray for the same step.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        msg.thumbData = baos.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // WXSceneSession sends to a single chat, while pengyouquan uses WXSceneTimeline; otherwise
        // the two requests are built alike.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        mApi.sendReq(req);
    }

    /**
     * 分享到朋友圈
     */
    private void pengyouquan() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl =fenXiangurl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "糯米宝贝";
        msg.description = "一个可以赚钱的购物平台";
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo1);
        msg.thumbData = Utils.bmpToByteArray(bmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // The timeline scene posts the link to Moments.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        mApi.sendReq(req);
    }
    /**
     * Appends the current time in milliseconds to the type, giving a time-based transaction id
     * such as "webpage" followed by the timestamp; a null type yields the bare timestamp.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


}
