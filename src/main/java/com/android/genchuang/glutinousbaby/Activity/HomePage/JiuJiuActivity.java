/*
 * Hosts a goods-browsing web page in an X5 web view, with buttons to share the current item or to
 * open a search page. onCreate hides both buttons, builds the page address from the stored user id
 * and role, and loads it. After each page finishes, the web client inspects the URL: on a detail
 * page it records the item id in tao_id and shows the share button, and on any other page it shows
 * the search button. Sharing posts the user id and tao_id to a publisher endpoint and, depending
 * on the reply, opens TaoKouLingActivity or loads the publisher page in the web view.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.content.Intent;
import android.graphics.Bitmap;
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
import com.tencent.mm.opensdk.utils.Log;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import es.dmoral.toasty.Toasty;

public class JiuJiuActivity extends BaseActivity {
    protected AgentWebX5 mAgentWebX5;
    String url;
    @BindView(R.id.ll_webview)
    LinearLayout llWebview;
    LoginBean loginBean;
    /**
     * Item id taken from the last detail-page URL to finish loading; it is null until such a page
     * loads and keeps its old value on other pages.
     */
    String tao_id;

    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.tv_sou)
    TextView tv_sou;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiujiu);
        ButterKnife.bind(this);
        // Both buttons stay hidden until the first page finishes and onPageFinished shows one of
        // them.
        tvFenxiang.setVisibility(View.GONE);
        tv_sou.setVisibility(View.GONE);
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        // Assumes login data is stored under "dataBeans"; the user id and role are appended as
        // query parameters.
        url = "http://www.shop.example/taobao/index.html#/nine?userId=" + loginBean.getData().getUserId()+"&userRole="+loginBean.getData().getUserRole();
        initWebViewSetting();
    }

    private void initWebViewSetting() {

        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // On a detail page, take the goods id from the fragment and offer sharing
                if (url.contains("#/detail/")){
                    // Example: ".../index.html#/detail/abc?from=x" splits into a prefix and
                    // "abc?from=x", and the query is cut off below to leave "abc"; with no "?" the
                    // whole tail is the id.
                    String[] arr = url.split("#/detail/");
                    if (arr[1].contains("?")){
                        // The "?" is escaped because split takes a regular expression.
                        String[] arr1 = arr[1].split("\\?");
                        tao_id = arr1[0];
                    }else {
                        tao_id = arr[1];
                    }

                    // The share button becomes visible only here, so publisher normally runs with
                    // tao_id taken from a detail page.
                    tvFenxiang.setVisibility(View.VISIBLE);
                    tv_sou.setVisibility(View.GONE);
                }else {
                    tvFenxiang.setVisibility(View.GONE);
                    tv_sou.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
                // Any certificate error cancels the load.
                handler.cancel();
            }
        };
        mAgentWebX5 = AgentWebX5.with(this)//传入Activity or Fragment
                .setAgentWebParent(llWebview, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .defaultProgressBarColor()//设置进度条颜色
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @OnClick({R.id.rl_go_back, R.id.rl_close, R.id.tv_fenxiang, R.id.tv_sou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                //返回
                if (!mAgentWebX5.back()) {
                    finish();
                }
                break;
            case R.id.rl_close:
                finish();
                break;
            case R.id.tv_fenxiang:
                publisher();
                break;
            case R.id.tv_sou:
                // This local url shadows the field; it loads a separate search page, with the same
                // user id and role, into the current web view.
                String url = "http://www.shop.example/qw/index.html?userId=" + loginBean.getData().getUserId()+"&userRole="+loginBean.getData().getUserRole();
                mAgentWebX5.getWebCreator().get().loadUrl(url);
                break;
        }
    }

    private void publisher() {
        // Sends the user id together with whatever tao_id the last detail page set.
        OkGo.<String>post("http://www.shop.example/ztk/publisher")
                .tag(this)
                .params("userId",loginBean.getData().getUserId())
                .params("tao_id",tao_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        // A body of exactly "1" opens the share screen for tao_id; any other reply
                        // loads the publisher page in the web view with a return address, and that
                        // page takes over.
                        if (response.body().equals("1")){
                            Intent intent = new Intent(JiuJiuActivity.this, TaoKouLingActivity.class);
                            intent.putExtra("tao_id", tao_id);
                            startActivity(intent);
                        }else {
                            String url = "http://www.shop.example/ztk/publisher?userId=" + loginBean.getData().getUserId() +"&tao_id="+tao_id+ "&backurl=http://www.shop.example/taobao/replace.html"  ;
                            mAgentWebX5.getWebCreator().get().loadUrl(url);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // loadingDialog belongs to BaseActivity; the failure is shown to the user
                        // as a toast.
                        loadingDialog.dismiss();
                        android.util.Log.e("responseresponse>>>>>", String.valueOf(response));
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });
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
        // The back key is always consumed: it goes back in web history, or closes the activity
        // when the history is empty.
        return true;
    }

    @Override
    protected void onPause() {
        // Pause and resume reach the web view before the activity's own callbacks, while destroy
        // reaches it after super.onDestroy.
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
