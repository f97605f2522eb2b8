/*
 * Runs the sign-in screen, which shows the user's sticky count, sign status and withdrawable
 * amount, lets users above role "0" sign, and exchanges sticky for balance. Each onStart refreshes
 * the user record from the server, stores it back under "dataBeans" and redraws the three text
 * views. Signing and exchanging each post a request and, on success, call selectById again so the
 * screen and the stored bean follow the server. All requests are tagged with the activity and
 * cancelled by that tag in onDestroy.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.SignInBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

import java.text.DecimalFormat;

public class SignInActivity extends BaseActivity {

    @BindView(R.id.tv_douzi)
    TextView tvDouzi;
    @BindView(R.id.tv_qiandao)
    TextView tvQiandao;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    /**
     * Cached login bean. It is reloaded from storage after each successful selectById, and the
     * click handlers read the role, user id and sticky count from it.
     */
    LoginBean loginBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.red));

        // Must be loaded here, before onStart runs, because selectById reads the user id from it.
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshing in onStart rather than in onCreate also updates the screen when it comes back
        // to the foreground, for example after the history screen closes.
        selectById();
    }

    private void selectById() {

        OkGo.<String>post("http://www.api-server.example/user/selectById")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String s = response.body();
                        LoginBean bean = new Gson().fromJson(s, LoginBean.class);
                        // A code other than "0" leaves the screen and the stored bean unchanged
                        // and shows no message.
                        if (bean.getCode().equals("0")){
                            // Saves the fresh record, then reads it back into loginBean so later
                            // clicks use the new values.
                            ShareBeanUtils.putBean(SignInActivity.this, "dataBeans", bean);
                            BeautySalonApp.isLogin = 1;
                            loginBean = (LoginBean) ShareBeanUtils.getBean(SignInActivity.this, "dataBeans");
                            // A null or "0" isSign value shows the sign button text; any other
                            // value shows the already-signed text.
                            if (bean.getData().getIsSign() == null || bean.getData().getIsSign().equals("0")){
                                tvQiandao.setText("立即签到");
                            }else {
                                tvQiandao.setText("已签到");
                            }
                            tvDouzi.setText(bean.getData().getSticky());
                            // A null or empty money value shows 0.00; any other value is passed
                            // through Utils.tWoString.
                            if (loginBean.getData().getWithdrawalMoney() == null || loginBean.getData().getWithdrawalMoney().equals("")){
                                tvJine.setText("0.00");
                            }else {
                                tvJine.setText(Utils.tWoString(loginBean.getData().getWithdrawalMoney()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });
    }



    @OnClick({R.id.rl_go_back, R.id.rl_qiandao, R.id.rl_history, R.id.rl_duihuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.rl_qiandao:
                // Role "0" is refused on the device without a request; any other role goes on to
                // qiandao.
                if (loginBean.getData().getUserRole().equals("0")){
                    Toasty.normal(mContext, "目前只能会员以上级别签到").show();
                }else {
                    qiandao();
                }
                break;
            case R.id.rl_history:
                openActivity(QianDaoLiShiActivity.class);
                break;
            case R.id.rl_duihuan:
                dialog();
                break;

        }
    }

    private void dialog() {

        String  price ;
        // A null, "0" or empty sticky value uses fixed zero text and skips parsing.
        if (loginBean.getData().getSticky() == null || loginBean.getData().getSticky().equals("0") || loginBean.getData().getSticky().equals("")){
            price = "0糯米豆可兑换0.00元";
        }else {
            DecimalFormat df = new DecimalFormat("0.00");
            // Example: sticky "250" parses to 250, becomes 2.5 after dividing by 100, and formats
            // as 2.50 in the dialog text.
            Integer sticky = Integer.valueOf(loginBean.getData().getSticky());
            Double aDouble = Double.valueOf(sticky);
            Double aDouble1 = aDouble / 100;
            String format = df.format(aDouble1);
            price = loginBean.getData().getSticky()+"糯米豆可兑换"+format+"元";
        }
        // onSecond starts the exchange and onFirst does nothing.
        StyledDialog.buildMdAlert("糯米豆兑换余额", price, new MyDialogListener() {
            @Override
            public void onFirst() {
            }

            @Override
            public void onSecond() {
                duihuan();
            }

            @Override
            public void onThird() {
                Toasty.normal(mContext, "onThird").show();
            }
        }).setBtnSize(15).setBtnText("取消", "确定").show();

    }

    private void duihuan() {
        // The progress dialog is shown only while the activity is not finishing.
        if (!isFinishing()) {
            loadingDialog.show();
        }
        OkGo.<String>post("http://www.api-server.example/sign/nmTransferBalance")
                .tag(this)
                .params("userid",loginBean.getData().getUserId())
                .params("nmnum",loginBean.getData().getSticky())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String s = response.body();
                        SignInBean bean = new Gson().fromJson(s, SignInBean.class);
                        if (bean.getCode().equals("0")){
                            // After success, reloads the user record so the sticky count and money
                            // on screen take the server's new values.
                            selectById();
                            Toasty.normal(mContext, bean.getMessage()).show();
                        }else {
                            Toasty.normal(mContext, bean.getMessage()).show();
                        }
                        // Dismissed after both success and failure codes.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        Toasty.normal(mContext, "请求数据失败").show();
                        loadingDialog.dismiss();
                    }
                });
    }

    private void qiandao() {
        if (!isFinishing()) {
            loadingDialog.show();
        }
        OkGo.<String>post("http://www.api-server.example/sign/goSign")
                .tag(this)
                .params("userId",loginBean.getData().getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String s = response.body();
                        SignInBean bean = new Gson().fromJson(s, SignInBean.class);
                        if (bean.getCode().equals("0")){
                            // Shows the count from the sign reply right away; the selectById that
                            // follows later overwrites it with the refreshed record's sticky
                            // value.
                            tvDouzi.setText(bean.getData().getNum());
                            selectById();
                            tvQiandao.setText("已签到");
                            Toasty.normal(mContext, bean.getMessage()).show();
                        }else {
                            Toasty.normal(mContext, bean.getMessage()).show();
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        Toasty.normal(mContext, "请求数据失败").show();
                        loadingDialog.dismiss();
                    }
                });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed only when the activity is finishing.
        if (this.isFinishing()) {
            loadingDialog.dismiss();
        }
        // Cancels the pending requests tagged with this activity.
        OkGo.getInstance().cancelTag(this);
    }
}
