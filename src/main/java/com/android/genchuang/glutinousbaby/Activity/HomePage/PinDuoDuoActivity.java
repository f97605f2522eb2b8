/*
 * Shows a promotion web page for the logged-in user and lets them share the product currently open
 * in it to WeChat. onCreate reads the stored LoginBean, asks the backend for a promotion URL and
 * builds the X5 web view; the request callback then loads that URL into it. The web view client
 * watches finished pages for a goods_id parameter, keeps it in goodsId and shows the share button
 * only on such pages. Tapping share sends userId and goodsId to the backend, parses the JSON reply
 * and opens a bottom sheet whose two entries send a webpage message to a chat or to the timeline.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.PinDuoDuoBean;
import com.android.genchuang.glutinousbaby.DiaLog.BottomDialog;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.google.gson.Gson;
import com.just.agentwebX5.AgentWebX5;
import com.libra.Log;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * mContext, used for the error toasts, is not declared here and comes from BaseActivity.
 */
public class PinDuoDuoActivity extends BaseActivity {
    @BindView(R.id.ll_webview)
    LinearLayout llWebview;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    /**
     * Built once in initWebViewSetting; the initData callback, the back handling and the lifecycle
     * forwarding all dereference it, so it must be set before any of them runs.
     */
    protected AgentWebX5 mAgentWebX5;
    /**
     * WeChat API handle created in onCreate; weixin and pengyouquan send their share requests
     * through it.
     */
    IWXAPI mApi;
    /**
     * url holds the promotion link returned by initData; goodsId holds the last goods_id read by
     * onPageFinished, is sent by fenxiang, and stays null until a goods page has finished loading.
     */
    String url, goodsId;

    /**
     * Login data restored from shared storage; its user id is sent with both backend requests.
     */
    LoginBean loginBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinduoduo);
        ButterKnife.bind(this);
        mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // getData() is dereferenced without a check in initData and fenxiang, so a LoginBean must
        // already have been saved under the key dataBeans.
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        // The share button stays hidden until onPageFinished sees a goods page.
        tvFenxiang.setVisibility(View.GONE);
        // initData only starts the request; its success callback relies on mAgentWebX5, which
        // initWebViewSetting assigns on the next line, having been set by then.
        initData();
        initWebViewSetting();
    }

    private void initData() {
        // POSTs the user id and treats the raw response body as the page URL with no parsing, so
        // the body must be the URL itself.
        OkGo.<String>post("http://www.shop-backend.example/ddk/generatePromUrl")
                .tag("首页")
                .params("userId", loginBean.getData().getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        url = body;
                        // Loads the returned URL into the web view that initWebViewSetting
                        // created.
                        mAgentWebX5.getWebCreator().get().loadUrl(url);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On failure the web view keeps whatever it showed before; only a toast is
                        // shown.
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });
    }

    private void initWebViewSetting() {
        WebViewClient mWebViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Example: for a finished URL ending ?goods_id=123&pid=9, splitting on goods_id=
                // leaves a tail of 123&pid=9, and splitting that on & leaves 123, which is stored
                // in goodsId.
                if (url.contains("goods_id=")) {
                    // For bridge request URLs goodsId is left as it was, while the share button is
                    // still shown below.
                    if (url.contains("pinbridge:///request?")) {

                    } else {
                        String[] split = url.split("goods_id=");
                        String[] split1 = split[1].split("&");
                        // If goods_id is the last parameter, split on & returns the whole tail, so
                        // the id runs to the end of the URL.
                        goodsId = split1[0];
                    }
                    tvFenxiang.setVisibility(View.VISIBLE);
                } else {
                    // Any page without goods_id hides the button, so sharing is offered only on
                    // goods pages.
                    tvFenxiang.setVisibility(View.GONE);
                }
            }

            // Blocks app-launch and download links, hands WeChat pay to the system
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Log.e("url", ">>>>>>>>>>>>>>>" + url);
                // Returning true means the web view does not load the URL; the first six branches
                // drop app-scheme, redirect, app-store, download and bridge links outright.
                if (url.contains("pinduoduo://com.xunmeng.pinduoduo")) {
                    return true;
                } else if (url.contains("https://at.pinduoduo.com")) {
                    return true;
                } else if (url.contains("http://a.app.qq.com")) {
                    return true;
                } else if (url.contains("https://mobile.yangkeduo.com/market_download.html?")) {
                    return true;
                } else if (url.contains("https://mobile.yangkeduo.com/download.html?")) {
                    return true;
                } else if (url.contains("pinbridge:///request?")) {
                    return true;
                } else if (url.startsWith("weixin://wap/pay?")) {
                    // The wap pay scheme is not a web page, so it is passed to whichever installed
                    // app handles it via ACTION_VIEW.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.contains("wx.tenpay.com")) {
                    // Reloads the pay page itself with a Referer header equal to the current page
                    // URL, then returns true so the web view does not also load it without that
                    // header.
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Referer", webView.getUrl());
                    webView.loadUrl(url, extraHeaders);
                    return true;
                } else {
                    webView.loadUrl(url);
                    return false;
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling aborts any page whose certificate fails validation instead of
                // proceeding with it.
                sslErrorHandler.cancel();
            }
        };
        // url is assigned only in initData's callback, so go(url) receives whatever value it holds
        // now; the promotion page itself comes from that callback's loadUrl.
        mAgentWebX5 = AgentWebX5.with(this)//传入Activity
                .setAgentWebParent(llWebview, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                .useDefaultIndicator()// 使用默认进度条
                .defaultProgressBarColor() // 使用默认进度条颜色
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @OnClick({R.id.rl_go_back, R.id.rl_close, R.id.tv_fenxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                // back() returns false when there is no earlier page in the web history, and only
                // then is the activity finished.
                if (!mAgentWebX5.back()) {
                    finish();
                }
                break;
            case R.id.rl_close:
                finish();
                break;
            case R.id.tv_fenxiang:
                fenxiang();
                break;
        }
    }

    private void fenxiang() {
        // Sends userId and goodsId as parameters; goodsId is null if no goods page has finished
        // loading.
        OkGo.<String>get("http://www.shop-backend.example/ddk/generateUrl?")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("goodsId",goodsId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // Gson maps the JSON body onto PinDuoDuoBean; both share methods later
                        // read the first entry of its promotion URL list.
                        final PinDuoDuoBean pinDuoDuoBean = new Gson().fromJson(body, PinDuoDuoBean.class);
                        showFenXiangDialog(pinDuoDuoBean);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });
    }

    private void showFenXiangDialog(final PinDuoDuoBean result) {
        // The dialog and result are final because the two click listeners capture them.
        final BottomDialog mBottomDialog = new BottomDialog(this, 0, true);
        View inflate = LayoutInflater.from(this).inflate(R.layout.wx_fenxiang, null, false);
        mBottomDialog.setContentView(inflate);
        // Clears the bottom-sheet container's background so only the inflated layout's own
        // background shows.
        mBottomDialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        LinearLayout ll_pengyouquan = (LinearLayout) inflate.findViewById(R.id.ll_pengyouquan);
        LinearLayout ll_weixin = (LinearLayout) inflate.findViewById(R.id.ll_weixin);
        ll_pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each entry sends the share first, then dismisses the sheet.
                pengyouquan(result);
                mBottomDialog.dismiss();
            }
        });
        ll_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weixin(result);
                mBottomDialog.dismiss();
            }
        });
        mBottomDialog.show();
    }

    private void weixin(PinDuoDuoBean informations) {
        WXWebpageObject webpage = new WXWebpageObject();
        // Requires at least one entry in the promotion URL list; that entry's short URL becomes
        // the link opened from the chat message.
        webpage.webpageUrl = informations.getGoods_promotion_url_generate_response().getGoods_promotion_url_list().get(0).getShort_url();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "拼多多";
        // The description is the title in that entry's we_app_info, which must also be present.
        msg.description = informations.getGoods_promotion_url_generate_response().getGoods_promotion_url_list().get(0).getWe_app_info().getTitle();
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo1);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 has no effect; the bytes become the message
        // thumbnail.
        thumb.compress(Bitmap.CompressFormat.PNG, 100, baos);
        msg.thumbData = baos.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // WXSceneSession targets a single chat; pengyouquan differs in using the timeline scene
        // and a different thumbnail encoder.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        mApi.sendReq(req);
    }

    private void pengyouquan(PinDuoDuoBean informations) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = informations.getGoods_promotion_url_generate_response().getGoods_promotion_url_list().get(0).getShort_url();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "拼多多";
        msg.description = informations.getGoods_promotion_url_generate_response().getGoods_promotion_url_list().get(0).getWe_app_info().getTitle();
        Bitmap sharebitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo1);
        // Thumbnail bytes come from the shared Utils helper instead of the inline PNG compression
        // used in weixin.
        msg.thumbData = Utils.bmpToByteArray(sharebitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        mApi.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // The id is the type prefix plus current milliseconds, for example type webpage at 12345
        // ms gives webpage12345; a null type yields just the number.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here: it walks the web history and finishes only when
        // none is left; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!mAgentWebX5.back()) {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause and, below, resumed before its
        // onResume.
        mAgentWebX5.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWebX5.getWebLifeCycle().onResume();
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destruction of the web view runs after the activity's super.onDestroy.
        mAgentWebX5.getWebLifeCycle().onDestroy();
    }
}
