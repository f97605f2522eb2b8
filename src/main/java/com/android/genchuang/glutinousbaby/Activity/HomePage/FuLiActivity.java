/*
 * Shows a web page inside the ll_webview container through AgentWeb, with the user's id and role
 * taken from the saved login put into the page URL. onCreate binds views, reads the stored
 * LoginBean, builds the URL and then creates the AgentWeb, which loads it. The on-screen back row
 * and the hardware back key both step back through web history first and close the activity only
 * when there is no page to return to. Pause, resume and destroy are passed on to AgentWeb's
 * lifecycle so the web view follows the activity.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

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
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;

public class FuLiActivity extends BaseActivity {

    @BindView(R.id.ll_webview)
    LinearLayout llWebview;
    LoginBean loginBean;
    String url;
    AgentWeb mAgentWeb;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuli);
        ButterKnife.bind(this);
        // Expects a login saved under "dataBeans"; the result is dereferenced straight away when
        // the URL is built.
        loginBean = (LoginBean) ShareBeanUtils.getBean(this,"dataBeans");

        // The user id and role go in as query values after the "#/" fragment marker.
        url="http://www.shop.example/fuli/index.html#/?userId="+loginBean.getData().getUserId()+"&userRole="+loginBean.getData().getUserRole();
        initWebViewSetting();
    }
    private void initWebViewSetting() {
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of continuing with the page.
                handler.cancel();
            }

        };
        // The -1, -1 layout params are MATCH_PARENT, so the web view fills the container.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(llWebview, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(webViewClient)// 设置 WebViewClient
                .createAgentWeb()
                .ready()
                .go(url);
    }
    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
        // back() returns false when there is no earlier page, and only then does the activity
        // close.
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
        // The back key is always consumed here, whether it went back in history or finished.
        return true;
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own pause runs.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();

    }
    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();

    }
}
