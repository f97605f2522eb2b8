/*
 * Hosts a web storefront page for the signed-in user inside an embedded X5 web view. onCreate
 * reads the stored login data and builds the page address from the user id, then
 * initWebViewSetting attaches an AgentWebX5 view to llWebview and loads that address. The back key
 * and the back row step through web history and close the activity only when no history is left;
 * the close row always closes. The web view's pause, resume and destroy are forwarded from the
 * activity lifecycle.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.just.agentwebX5.AgentWebX5;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class JingDongActivity extends BaseActivity {

    protected AgentWebX5 mAgentWebX5;
    @BindView(R.id.ll_webview)
    LinearLayout llWebview;

    LoginBean loginBean;
    String vip_url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jingdong);
        ButterKnife.bind(this);
        // Reads the login record saved under "dataBeans"; the URL built below assumes it and its
        // data are present.
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        // Set before the web view is created.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        vip_url = "http://www.shop.example/dong/index.html#/?userId=" + loginBean.getData().getUserId();
        initWebViewSetting();

    }

    private void initWebViewSetting() {
        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Swallow app-launch, login and share links instead of loading them
                if (url.contains("qqlogin") || url.contains("openapp.jdmobile:") || url.contains("https://wqs.jd.com/downloadApp") || url.contains("https://service.weibo.com/share")|| url.contains("sinaweibo://browser?")|| url.contains("https://h5.qzone.qq.com")|| url.contains("https://ui.ptlogin2.qq.com")|| url.contains("https://sns.qzone.qq.com")) {

                    return true;
                }

                view.loadUrl(url);
                // Any link not matched above is loaded into the same web view.
                return false;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
                // Any certificate error cancels the load instead of going on with it.
                handler.cancel();
            }
        };

        // -1 is MATCH_PARENT, so the web view fills its container in both directions.
        mAgentWebX5 = AgentWebX5.with(this)//传入Activity or Fragment
                .setAgentWebParent(llWebview, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .defaultProgressBarColor()//设置进度条颜色
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(vip_url);


    }

    @OnClick({R.id.rl_go_back, R.id.rl_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                //返回
                if (!mAgentWebX5.back()) {
                    // back() returns false when there is no web history to go back to, and only
                    // then does the activity close.
                    finish();
                }
                break;
            case R.id.rl_close:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        //返回
        if (!mAgentWebX5.back()) {
            finish();
        }
        // Returning true marks the back key as handled, whether it moved back in history or
        // finished the activity.
        return true;
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause and resumed before its
        // onResume, while destroy reaches it after super.onDestroy.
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
        mAgentWebX5.getWebLifeCycle().onDestroy();
    }

}
