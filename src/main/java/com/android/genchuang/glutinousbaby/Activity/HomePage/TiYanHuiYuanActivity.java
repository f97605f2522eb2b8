/*
 * Trial membership (体验会员): a user who is not a member yet (userRole "0") pays for it here with
 * Alipay or WeChat Pay, through /user/AlipayData and /user/weixinpayAction as the order screens
 * call them, with a membership trade number; the amount is the server's. A member sees that and a
 * link to the trial-membership details (HuiYuanMingXiActivity) instead of the payment buttons.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.android.genchuang.glutinousbaby.Activity.Login.PasswordLoginActivity;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.WeiXinBean;
import com.android.genchuang.glutinousbaby.Bean.ZhiFuBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.PayResult;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.Utils.WXPayUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

import java.util.Map;

public class TiYanHuiYuanActivity extends BaseActivity implements View.OnClickListener {

    private static final int SDK_PAY_FLAG = 2;

    LoginBean loginBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ti_yan_hui_yuan);
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        if (loginBean == null) {
            openActivity(PasswordLoginActivity.class);
            finish();
            return;
        }
        TextView tvRole = (TextView) findViewById(R.id.tv_role);
        View btZhifubao = findViewById(R.id.bt_zhifubao);
        View btWeixin = findViewById(R.id.bt_weixin);
        View tvMingxi = findViewById(R.id.tv_mingxi);
        findViewById(R.id.rl_go_back).setOnClickListener(this);
        btZhifubao.setOnClickListener(this);
        btWeixin.setOnClickListener(this);
        tvMingxi.setOnClickListener(this);

        if (loginBean.getData().getUserRole().equals("0")) {
            tvRole.setText("您还不是会员");
            tvMingxi.setVisibility(View.GONE);
        } else {
            tvRole.setText("您已经成为会员了！！！");
            btZhifubao.setVisibility(View.GONE);
            btWeixin.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.tv_mingxi:
                openActivity(HuiYuanMingXiActivity.class);
                break;
            case R.id.bt_zhifubao:
                zhifubao();
                break;
            case R.id.bt_weixin:
                weixin();
                break;
        }
    }

    private String tradeNo() {
        return "HY" + loginBean.getData().getUserId() + System.currentTimeMillis();
    }

    private void zhifubao() {
        OkGo.<String>post("http://www.mall.example/user/AlipayData")
                .tag(this)
                .params("tradeNo", tradeNo())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        final ZhiFuBean results = new Gson().fromJson(response.body(), ZhiFuBean.class);
                        if (results.getCode().equals("0")) {
                            // 必须异步调用
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    AuthTask authTask = new AuthTask(TiYanHuiYuanActivity.this);
                                    Map<String, String> result = authTask.authV2(results.getData().getRequestData(), true);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            }).start();
                        } else {
                            Toasty.normal(mContext, "请求数据失败").show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });
    }

    private void weixin() {
        OkGo.<String>post("http://www.mall.example/user/weixinpayAction")
                .tag(this)
                .params("tradeNo", tradeNo())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        WeiXinBean weiXinBean = new Gson().fromJson(response.body(), WeiXinBean.class);
                        if (weiXinBean.getCode() == 0) {
                            new WXPayUtils.WXPayBuilder()
                                    .setAppId(weiXinBean.getData().getAppid())
                                    .setPartnerId(weiXinBean.getData().getPartnerid())
                                    .setPrepayId(weiXinBean.getData().getPrepayid())
                                    .setPackageValue(weiXinBean.getData().getPackages())
                                    .setNonceStr(weiXinBean.getData().getNoncestr())
                                    .setTimeStamp(weiXinBean.getData().getTimestamp())
                                    .setSign(weiXinBean.getData().getSign())
                                    .build()
                                    .toWXPayNotSign(TiYanHuiYuanActivity.this);
                        } else {
                            Toasty.normal(mContext, "请求数据失败").show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });
    }

    /**
     * 支付宝支付结果: "9000" is paid; anything else (the stand-in's answer) is not.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    Toasty.normal(mContext, "支付成功").show();
                    finish();
                } else {
                    Toasty.normal(mContext, "支付失败").show();
                }
            }
        }
    };
}
