/*
 * Opens a video site's mobile home page in an X5 web view through AgentWebX5 and decides, link by
 * link, what stays in the page. Links with the tbopen scheme are swallowed, video pages on the
 * v_19 path without key= are handed to FilmsWebActivity, and every other link loads in the same
 * view. The title bar follows the page title when Utils.isChinese accepts it, and back and
 * lifecycle events are forwarded to the web view.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.just.agentwebX5.AgentWebX5;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class VIPWebActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_webview)
    LinearLayout llWebview;

    protected AgentWebX5 mAgentWebX5;
    String vip_url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_web);
        ButterKnife.bind(this);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        vip_url = "https://m.iqiyi.com/";

        initWebViewSetting();
    }

    private void initWebViewSetting() {
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // When Utils.isChinese rejects the page title, the previous title stays.
                if (Utils.isChinese(view.getTitle())) {
                    tvTitle.setText(view.getTitle());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true here blocks these app-open links, so the page stays where it is.
                if (url.contains("tbopen://m.taobao.com")) {
                    return true;
                }

                if (url.contains("http://m.iqiyi.com/v_19") || url.contains("https://m.iqiyi.com/v_19")) {
                    // Video links that already carry key= stay in this web view.
                    if (url.contains("key=")){
                        view.loadUrl(url);
                        return false;
                    }else {
                        // Example: a v_19 video link without key= starts FilmsWebActivity with the
                        // whole URL as urlName, and returning true keeps this page where it is.
                        Intent intent = new Intent(VIPWebActivity.this, FilmsWebActivity.class);
                        intent.putExtra("urlName", url);
                        startActivity(intent);

                        return true;
                    }



                }else {
                    view.loadUrl(url);
                    return false;
                }



            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load instead of proceeding.
                sslErrorHandler.cancel();
            }
        };

        // The client is attached before the first load, so the home page at vip_url is handled by
        // it too.
        mAgentWebX5 = AgentWebX5.with(this)
                .setAgentWebParent(llWebview, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(vip_url);
    }

    @OnClick(R.id.rl_go_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                // When back() reports false the activity closes; otherwise back() has already
                // stepped back one page.
                if (!mAgentWebX5.back()) {
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is consumed here by returning true.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (!mAgentWebX5.back()) {
            finish();
        }
        return true;
    }

    @Override
    protected void onPause() {
        // The web view pauses and resumes before the activity's own callbacks, and is destroyed
        // after super.onDestroy().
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
