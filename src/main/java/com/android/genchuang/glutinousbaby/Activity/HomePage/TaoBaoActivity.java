/*
 * Hosts a shop web page in an AgentWebX5 web view and adds native back, close, share and search
 * buttons around it. onCreate reads the stored LoginBean and the push registration ID, then builds
 * the start URL from the isShow extra. After each page loads, onPageFinished checks the URL. On a
 * detail page it saves the item id in tao_id and shows the share button; on any other page it
 * shows the search button. Sharing posts tao_id to a server and then either opens
 * TaoKouLingActivity or loads a page in the same web view.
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

import cn.jpush.android.api.JPushInterface;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.just.agentwebX5.AgentWebX5;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.utils.Log;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import es.dmoral.toasty.Toasty;

public class TaoBaoActivity extends BaseActivity {
    AgentWebX5 mAgentWebX5;
    /**
     * Start mode from the intent: "1" opens an item detail, "2" a search, "3" the home page; any
     * other value leaves url null.
     */
    String isShow;
    String itemId;
    String url,content;
    LoginBean loginBean;
    String registrationId;
    @BindView(R.id.ll_webview)
    LinearLayout llWebview;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.tv_sou)
    TextView tv_sou;
    /**
     * Item id of the detail page most recently loaded; it is set only in onPageFinished, and
     * publisher sends it.
     */
    String tao_id;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taobao);
        ButterKnife.bind(this);
        // Both buttons stay hidden until the first page finishes loading and onPageFinished picks
        // one.
        tvFenxiang.setVisibility(View.GONE);
        tv_sou.setVisibility(View.GONE);
        // Reads the login data saved under "dataBeans"; each URL below needs its user id and role.
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        registrationId = JPushInterface.getRegistrationID(this);
        Intent intent = getIntent();
        isShow = intent.getStringExtra("isShow");
        if (isShow.equals("1")){
            itemId = intent.getStringExtra("itemId");
            // Example: itemId "123" gives ".../index.html#/detail/123?userId=...&userRole=...".
            url = "http://www.shop.example/taobao/index.html#/detail/"+itemId+"?userId="+loginBean.getData().getUserId()+"&userRole="+loginBean.getData().getUserRole();
        }else if (isShow.equals("2")){
            content = intent.getStringExtra("content");
            // content is appended unencoded, so spaces or '&' in the search text become part of
            // the URL as they are.
            url = "http://www.shop.example/taobao/index.html#/search?searchText="+content+"&userId="+loginBean.getData().getUserId()+"&userRole="+loginBean.getData().getUserRole();
        }else if (isShow.equals("3")){
            // Only the home page sends the push registration ID, as IMEI.
            url = "http://www.shop.example/taobao/index.html#/?userId="+loginBean.getData().getUserId()+"&userRole="+loginBean.getData().getUserRole()+"&IMEI="+registrationId;
        }
        initWebViewSetting();
    }
    private void initWebViewSetting() {
        WebViewClient webViewClient = new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url1) {
                // 详情页显示分享按钮，其它页面显示搜索按钮
                if (url1.contains("#/detail/")){
                    // For ".../#/detail/123?userId=5", split[1] is "123?userId=5".
                    String[] split = url1.split("#/detail/");
                    if (split[1].contains("?")){
                        // split takes a regex, so "?" is escaped; split1[0] is then "123".
                        String[] split1 = split[1].split("\\?");
                        tao_id = split1[0];
                    }else{
                        // A detail URL with no query keeps the whole tail as the id.
                        tao_id = split[1];
                    }
                    tvFenxiang.setVisibility(View.VISIBLE);
                    tv_sou.setVisibility(View.GONE);
                }else{
                    tvFenxiang.setVisibility(View.GONE);
                    tv_sou.setVisibility(View.VISIBLE);
                }
            }
        };
        // Must run after the url has been built in onCreate; the web view fills llWebview.
        mAgentWebX5 = AgentWebX5.with(this)
                .setAgentWebParent(llWebview, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(url);
    }
    @OnClick({R.id.rl_go_back, R.id.rl_close,R.id.tv_fenxiang,R.id.tv_sou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                // back() goes back one page, or reports false when the web view cannot go back;
                // in that case the screen closes.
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
                // Loads the search page in the current web view instead of opening a new screen.
                String url1 = "http://www.shop.example/qw/index.html?userId="+loginBean.getData().getUserId()+"&userRole="+loginBean.getData().getUserRole();
                mAgentWebX5.getWebCreator().get().loadUrl(url1);
                break;
        }
    }

    private void publisher() {
        // Tagged with this activity; the request sends the tao_id that onPageFinished saved from
        // the detail page.
        OkGo.<String>post("http://www.shop.example/ztk/publisher")
                .tag(this)
                .params("userId",loginBean.getData().getUserId())
                .params("tao_id",tao_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        // A body of exactly "1" opens TaoKouLingActivity for the item; any other
                        // body loads the publisher page, with a backurl, in the web view.
                        if (response.body().equals("1")){
                            Intent intent = new Intent(TaoBaoActivity.this,TaoKouLingActivity.class);
                            intent.putExtra("tao_id",tao_id);
                            startActivity(intent);
                        }else{
                            mAgentWebX5.getWebCreator().get().loadUrl("http://www.shop.example/ztk/publisher?userId="+loginBean.getData().getUserId()+"&tao_id="+tao_id+"&backurl=http://www.shop.example/taobao/replace.html");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // loadingDialog comes from BaseActivity.
                        loadingDialog.dismiss();
                        android.util.Log.e("responseresponse>>>>>", String.valueOf(response));
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });
    }


    /**
     * 回退键 如果不做下列设置回退键是无效的
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys take their usual course; back goes back one page or closes the screen, and is
        // consumed.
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
        // Pauses the web content before the activity's own onPause runs.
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
        // The web view is torn down after the activity's onDestroy.
        mAgentWebX5.getWebLifeCycle().onDestroy();
    }
}
