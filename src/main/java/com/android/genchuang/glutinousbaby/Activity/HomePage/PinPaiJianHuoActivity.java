/*
 * Shows a commission web page in an embedded AgentWebX5 browser, with a start URL built from the
 * stored login's user id and role. Each time a page finishes loading, the client reads the URL: a
 * detail page stores its goods id in tao_id and shows the share button, and any other page shows
 * the search button. Share posts userId and tao_id to the publisher endpoint, then either opens
 * TaoKouLingActivity or loads the publisher page in the same web view. Back walks web history
 * before closing the screen, and pause, resume and destroy are forwarded to the web view.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.content.Intent;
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
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.just.agentwebX5.AgentWebX5;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.utils.Log;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import es.dmoral.toasty.Toasty;

public class PinPaiJianHuoActivity extends BaseActivity {

    /**
     * Start URL, set once in onCreate; the tv_sou click uses a local of the same name and leaves
     * this field unchanged.
     */
    String url;

    @BindView(R.id.ll_webview)
    LinearLayout llWebview;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.tv_sou)
    TextView tv_sou;

    /**
     * Created by initWebViewSetting during onCreate; back handling, the lifecycle overrides and
     * every later page load dereference it.
     */
    AgentWebX5 mAgentWebX5;

    /**
     * Goods id from the last finished detail URL. It stays null until a detail page loads, and a
     * non-detail page does not clear it.
     */
    String tao_id;
    LoginBean loginBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinpaijianhuo);
        ButterKnife.bind(this);
        tvFenxiang.setVisibility(View.GONE);
        tv_sou.setVisibility(View.GONE);

        // Requires a stored login under the key dataBeans, because getData() is called on it right
        // away.
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        // Example: userId 7 and userRole 2 give a URL ending "#/commission?userId=7&userRole=2",
        // so the query sits inside the hash fragment.
        url = "http://www.mall.example/taobao/index.html#/commission?" + "userId="+loginBean.getData().getUserId()+"&userRole="+loginBean.getData().getUserRole();
        // Runs after ButterKnife.bind because the browser is attached to llWebview.
        initWebViewSetting();
    }

    private void initWebViewSetting() {

        WebViewClient client = new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                // On a detail page the goods id follows "#/detail/", possibly with a query string
                if (url.contains("#/detail/")) {
                    // Example: "...#/detail/123?from=a" splits into a prefix and "123?from=a". The
                    // query is then cut off, leaving tao_id "123". Without a '?', the whole second
                    // part is taken.
                    String[] parts = url.split("#/detail/");
                    if (parts[1].contains("?")) {
                        // split takes a regex, so the question mark is escaped.
                        String[] idParts = parts[1].split("\\?");
                        tao_id = idParts[0];
                    } else {
                        tao_id = parts[1];
                    }
                    tvFenxiang.setVisibility(View.VISIBLE);
                    tv_sou.setVisibility(View.GONE);
                } else {
                    tvFenxiang.setVisibility(View.GONE);
                    tv_sou.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
                // Cancelling makes the web view abandon any page whose certificate check fails.
                handler.cancel();
            }
        };

        // -1 is MATCH_PARENT, so the browser fills llWebview; go(url) starts the first load.
        mAgentWebX5 = AgentWebX5.with(this)//传入Activity
                .setAgentWebParent(llWebview, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                .useDefaultIndicator()// 使用默认进度条
                .defaultProgressBarColor() // 使用默认进度条颜色
                .setWebViewClient(client)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @OnClick({R.id.rl_close, R.id.rl_go_back, R.id.tv_fenxiang, R.id.tv_sou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                finish();
                break;
            case R.id.rl_go_back:
                // Closes the screen only when back() reports it could not step back inside the web
                // view.
                if (!mAgentWebX5.back()) {
                    finish();
                }
                break;
            case R.id.tv_fenxiang:
                publisher();
                break;
            case R.id.tv_sou:
                String url = "http://www.mall.example/qw/index.html?" + "userId="+loginBean.getData().getUserId()+"&userRole="+loginBean.getData().getUserRole();
                mAgentWebX5.getWebCreator().get().loadUrl(url);
                break;
        }
    }


    /**
     * The server decides the route: a body of exactly "1" opens TaoKouLingActivity with tao_id,
     * and any other body loads the publisher page in the web view with userId, tao_id and a
     * backurl.
     */
    private void publisher() {
        PostRequest request = OkGo.post("http://www.mall.example/ztk/publisher")
                .tag(this);
        request.params("userId", loginBean.getData().getUserId());
        request.params("tao_id", tao_id);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String responseBody = response.body();
                if (responseBody.equals("1")) {
                    Intent intent = new Intent(PinPaiJianHuoActivity.this, TaoKouLingActivity.class);
                    intent.putExtra("tao_id", tao_id);
                    startActivity(intent);
                } else {
                    mAgentWebX5.getWebCreator().get().loadUrl("http://www.mall.example/ztk/publisher" + "?" +
                            "userId=" + loginBean.getData().getUserId() + "&tao_id=" + tao_id + "&backurl=http://www.mall.example/taobao/replace.html");
                }
            }


            @Override
            public void onError(Response<String> response) {
                // On failure the loading dialog is dismissed, a toast is shown, and the web view
                // keeps its current page.
                loadingDialog.dismiss();
                android.util.Log.e("responseresponse>>>>>", String.valueOf(response));
                Toasty.normal(mContext, "请求数据失败").show();
            }
        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys get default handling. Back is always consumed (returns true) and steps
        // through web history first.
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
        // The web view is destroyed after the base class's onDestroy has run.
        mAgentWebX5.getWebLifeCycle().onDestroy();
    }
}
