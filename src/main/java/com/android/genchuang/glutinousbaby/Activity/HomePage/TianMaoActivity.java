/*
 * Hosts a full-screen X5 web view, through AgentWebX5, that starts on a fixed store home page and
 * rewrites product links into the app's own detail page. The client's shouldOverrideUrlLoading
 * catches click-through and detail links and loads a replacement URL built from the product id and
 * the stored login's user id and role. onPageFinished then sets the title, keeps the detail id in
 * tao_id and chooses whether the share or the search button is shown. The share button sends
 * tao_id to the server through publisher(), so it has a value only after a detail page has
 * finished loading.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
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
import com.android.genchuang.glutinousbaby.Utils.Utils;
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

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 天猫H5
 */
public class TianMaoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_webview)
    LinearLayout llWebview;
    /**
     * Share button; it is shown only while a finished page is a detail page, and it is hidden
     * again whenever a link is rewritten.
     */
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    /**
     * Search button; it is shown on every finished page that is not a detail page, and it opens
     * the server's search page.
     */
    @BindView(R.id.tv_sou)
    TextView tv_sou;

    /**
     * Created once in initWebViewSetting; the back handling and lifecycle overrides assume it is
     * non-null, so onCreate must have finished first.
     */
    protected AgentWebX5 mAgentWebX5;
    String vip_url;
    /**
     * Read in onCreate from the bean stored under dataBeans; its user id and role go into every
     * rewritten URL and request, so those paths need a stored login.
     */
    LoginBean loginBean;
    String urlName;
    /**
     * Product id from the last finished detail page; it stays null until one has loaded, and
     * publisher() sends it as is.
     */
    String tao_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tianmao);
        ButterKnife.bind(this);

        // Both buttons start hidden; onPageFinished reveals one of them once the first page has
        // loaded.
        tvFenxiang.setVisibility(View.GONE);
        tv_sou.setVisibility(View.GONE);

        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");

        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        urlName = getIntent().getStringExtra("urlName");

        vip_url = "https://m.tmall.com/";

        initWebViewSetting();
    }

    private void initWebViewSetting() {
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Rewritten detail pages carry userId and userRole in their query, so they get a
                // fixed title; other pages show their own title only when Utils.isChinese accepts
                // it, otherwise the previous title stays.
                if (url.contains("userId=") && url.contains("userRole=")) {
                    tvTitle.setText("天猫");
                } else if (Utils.isChinese(view.getTitle())) {
                    tvTitle.setText(view.getTitle());
                }

                // Example: a URL ending in #/detail/123?userId=5 leaves 123?userId=5 as the second
                // part, and the text before ? gives tao_id 123; without a query the whole tail
                // becomes the id.
                if (url.contains("#/detail/")) {
                    String[] urls = url.split("#/detail/");
                    if (urls[1].contains("?")) {
                        String[] split2 = (urls[1].split("\\?"));
                        tao_id = split2[0];
                    } else {
                        tao_id = urls[1];
                    }

                    tvFenxiang.setVisibility(View.VISIBLE);
                    tv_sou.setVisibility(View.GONE);

                } else {
                    tvFenxiang.setVisibility(View.GONE);
                    tv_sou.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Click-through links carry the real product page URL-encoded as a query value;
                // the loop takes the first &-separated segment that mentions a detail host and
                // contains =, and keeps the text between its first and second =.
                if (url.contains("s.click.tmall.com") || url.contains("login.taobao.com/jump?")) {
                    String id = null;

                    String[] split = url.split("&");
                    for (int i = 0; i < split.length; i++) {
                        if (split[i].contains("detail.m.tmall.com") || split[i].contains("detail.m.tmall.hk")) {
                            if (split[i].contains("=")) {
                                String[] split1 = split[i].split("=");
                                id = split1[1];
                                break;
                            }
                        }
                    }

                    // The decoded value is loaded only if isTmallDetailUrl confirms an http or
                    // https URL on one of the two detail hosts; otherwise nothing new loads, yet
                    // the original link is still blocked by returning true.
                    String decoded = "";
                    try {
                        decoded = id == null ? "" : URLDecoder.decode(id, "Utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (isTmallDetailUrl(decoded)) {
                        mAgentWebX5.getWebCreator().get().loadUrl(decoded);
                    }

                    tvFenxiang.setVisibility(View.GONE);
                    return true;

                } else if (url.contains("detail.m.tmall.com") || url.contains("detail.m.tmall.hk")) {
                    // Splitting on & leaves the path in the first segment, so for a link ending in
                    // ?id=42&x=1 the first segment ends in ?id=42 and split1[1] is 42. The first
                    // segment containing id= wins, including one whose name merely ends in id.
                    String[] split = url.split("&");

                    String id = null;
                    for (int i = 0; i < split.length; i++) {
                        if (split[i].contains("id=")) {
                            String[] split1 = split[i].split("=");
                            id = split1[1];
                            break;
                        }
                    }

                    String wap = "http://www.mall-app.example/taobao/index.html#/detail/" + id
                            + "?userId=" + loginBean.getData().getUserId() + "&userRole=" + loginBean.getData().getUserRole()+"&from=tmall";
                    mAgentWebX5.getWebCreator().get().loadUrl(wap);

                    tvFenxiang.setVisibility(View.GONE);
                    return true;
                }

                // Pages on this third path take their id from item_id instead and are rewritten to
                // the same app detail page.
                if (url.contains("ju.taobao.com/m/jusp/alone/detailwap")) {
                    String[] split = url.split("&");

                    String id = null;
                    for (int i = 0; i < split.length; i++) {
                        if (split[i].contains("item_id=")) {
                            String[] split1 = split[i].split("=");
                            id = split1[1];
                            break;
                        }
                    }

                    String wap = "http://www.mall-app.example/taobao/index.html#/detail/" + id
                            + "?userId=" + loginBean.getData().getUserId() + "&userRole=" + loginBean.getData().getUserRole()+"&from=tmall";
                    mAgentWebX5.getWebCreator().get().loadUrl(wap);

                    tvFenxiang.setVisibility(View.GONE);
                    return true;

                } else {
                    // Returning false lets the web view load every other URL itself.
                    return false;
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load instead of proceeding.
                sslErrorHandler.cancel();
            }
        };

        // The web view fills llWebview (-1 is MATCH_PARENT for both sizes) and starts at vip_url;
        // the client is attached before the first load, so the very first page is already
        // intercepted.
        mAgentWebX5 = AgentWebX5.with(this)
                .setAgentWebParent(llWebview, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(vip_url);
    }

    /**
     * Compares scheme and host case-insensitively; an empty string parses to no scheme or host,
     * and the literal-first equalsIgnoreCase calls then return false, so the check fails without
     * throwing.
     */
    private boolean isTmallDetailUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && ("detail.m.tmall.com".equalsIgnoreCase(host) || "detail.m.tmall.hk".equalsIgnoreCase(host));
    }

    @OnClick({R.id.rl_go_back, R.id.rl_close, R.id.tv_fenxiang, R.id.tv_sou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                // When back() reports false the activity closes.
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
                // Opens the server's search page in the same web view, with the user's id and role
                // in the query.
                String wap = "http://www.mall-app.example/" + "qw/index.html?userId="
                        + loginBean.getData().getUserId() + "&userRole=" + loginBean.getData().getUserRole();
                mAgentWebX5.getWebCreator().get().loadUrl(wap);
                break;
        }
    }

    /**
     * Posts userId and tao_id; a body of exactly 1 opens TaoKouLingActivity with the id, and any
     * other body loads the same endpoint as a page in the web view, with a backurl to return to.
     */
    private void publisher() {
        PostRequest request = OkGo.<String>post("http://www.mall-app.example/ztk/publisher")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("tao_id", tao_id);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                if (response.body().equals("1")) {
                    Intent intent = new Intent(TianMaoActivity.this, TaoKouLingActivity.class);
                    intent.putExtra("tao_id", tao_id);
                    startActivity(intent);
                } else {
                    mAgentWebX5.getWebCreator().get().loadUrl("http://www.mall-app.example/ztk/publisher?userId="
                            + loginBean.getData().getUserId() + "&tao_id=" + tao_id
                            + "&backurl=http://www.mall-app.example/taobao/replace.html");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Dismisses the base class's loadingDialog, then shows a failure toast.
                loadingDialog.dismiss();
                android.util.Log.e("responseresponse>>>>>", String.valueOf(response));
                Toasty.normal(mContext, "请求数据失败").show();
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key reaches this method; only back is consumed by returning true.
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
        // The web view is paused and resumed before the activity's own callbacks run, and
        // destroyed only after super.onDestroy().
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
