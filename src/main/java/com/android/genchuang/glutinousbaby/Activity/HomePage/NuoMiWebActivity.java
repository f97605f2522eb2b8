/*
 * The shop's own video page (the shipin page that FilmsWebActivity also uses), opened for members
 * from TelevisionVipActivity, in an X5 web view with the user's id and role as the other partner
 * pages pass them. The title follows the page title. Back goes one page back in the web view or
 * closes the screen; close always closes it.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.android.genchuang.glutinousbaby.Utils.X5WebView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class NuoMiWebActivity extends BaseActivity {

    TextView tvTitle;
    X5WebView mWebView;
    LoginBean loginBean;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nuomi_web);
        ButterKnife.bind(this);
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        url = "http://www.shop.example/shipin/index.html?userId=" + loginBean.getData().getUserId()
                + "&userRole=" + loginBean.getData().getUserRole();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (Utils.isChinese(view.getTitle())) {
                    tvTitle.setText(view.getTitle());
                }
            }
        });
        mWebView.loadUrl(url);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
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
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        mWebView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mWebView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWebView.destroy();
    }
}
