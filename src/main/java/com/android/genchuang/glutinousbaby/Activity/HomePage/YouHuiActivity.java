/*
 * Shows a web page inside the llWebview container through AgentWeb and keeps that browser in step
 * with the activity. onCreate binds the views, sets the page address and builds the AgentWeb with
 * a client that refuses pages with certificate errors. The layout's back button and the hardware
 * back key both step back in the page history first, and close the activity only when no history
 * remains. onPause, onResume and onDestroy forward to AgentWeb's lifecycle, so the page pauses,
 * resumes and is released along with the screen.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.R;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;

public class YouHuiActivity extends BaseActivity{
    AgentWeb mAgentWeb;
    String url;

    @BindView(R.id.ll_webview)
    LinearLayout llWebview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youhui);
        // Must run before initWebViewSetting, which needs llWebview already bound as the AgentWeb
        // parent.
        ButterKnife.bind(this);

        url = "http://www.app-host.example/life/index.html";
        initWebViewSetting();
    }

    private void initWebViewSetting() {

        WebViewClient mWebViewClient = new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load of any page whose certificate fails, instead of
                // showing it.
                handler.cancel();    // 拒绝无效证书
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

        };
        // LayoutParams(-1, -1) is MATCH_PARENT for both width and height, so the web view fills
        // llWebview.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(llWebview, new LinearLayout
                        .LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(mWebViewClient)
                .createAgentWeb().ready().go(url);
    }

    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
        // back() returns false when there is no earlier page, for example on the first page
        // loaded, so the activity finishes instead.
        if (!mAgentWeb.back()) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (!mAgentWeb.back()) {
            finish();
        }
        // Returning true marks the back key as consumed, so the base class does not also handle
        // it.
        return true;
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause(); //暂停
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();//恢复
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
