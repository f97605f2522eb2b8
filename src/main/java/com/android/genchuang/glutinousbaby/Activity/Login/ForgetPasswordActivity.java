/*
 * Resets a password by phone. The user first asks for a verification code, then submits the phone,
 * the code and a new password. onCreate binds the views and creates a 60-second TimeCount that
 * relabels and disables the code button until it ends. A code request checks the phone, shows the
 * loading dialog, starts the countdown and calls analysis. If the server rejects the request or it
 * fails, analysis stops the timer and re-enables the button at once. Next step validates the three
 * fields, then login posts the hashed password with the code; code "0" closes the screen.
 * onDestroy cancels tagged requests and the timer.
 */
package com.android.genchuang.glutinousbaby.Activity.Login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.RegisterBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.PassWordChackUtils;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import es.dmoral.toasty.Toasty;

public class ForgetPasswordActivity extends BaseActivity {


    @BindView(R.id.et_forget_phone)
    EditText etForgetPhone;
    @BindView(R.id.et_forger_verification)
    EditText etForgerVerification;
    @BindView(R.id.tv_forget_verification)
    TextView tvForgetVerification;
    @BindView(R.id.bt_next_step)
    Button btNextStep;
    @BindView(R.id.et_new_pass)
    EditText etNewPass;
    /**
     * Shared by the click handler, the analysis callbacks and onDestroy; created in initDatas, so
     * it exists before any click can arrive.
     */
    TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpassword);
        ButterKnife.bind(this);

        initDatas();
    }

    private void initDatas() {
        // Toasts in this class use mContext, so it is set to this activity before any click.
        mContext = this;
        //1s执行1次
        time = new TimeCount(60000, 1000);
    }

    @OnClick({R.id.rl_go_back, R.id.tv_forget_verification, R.id.bt_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.tv_forget_verification:
                if (etForgetPhone.getText().toString().equals("") || etForgetPhone.getText().toString() == null) {
                    Toasty.normal(mContext, "手机号码不能为空").show();
                } else {
                    if (!Utils.isPhoneLegal(etForgetPhone.getText().toString())) {
                        Toasty.normal(mContext, "请输入有效手机号码").show();
                    } else {
                        // The dialog is shown only while the activity isn't finishing, which
                        // avoids showing it on a window that is closing.
                        if (!isFinishing()) {
                            loadingDialog.show();
                        }
                        // The countdown starts before the reply arrives, so the button is locked
                        // while the request is in flight; analysis unlocks it again on failure.
                        time.start();//开始计时
                        analysis();
                    }
                }
                break;
            case R.id.bt_next_step:
                // All three fields must be non-empty before any password rule is checked.
                if (etForgetPhone.getText().toString().equals("") || etForgetPhone.getText().toString() == null || etForgerVerification.getText().toString().equals("") || etForgerVerification.getText().toString() == null || etNewPass.getText().toString().equals("") || etNewPass.getText().toString() == null) {
                    Toasty.normal(mContext, "请填写完整资料").show();
                } else {
                    // Rules are checked in order: length through Utils.checkPassword (its toast
                    // says 6-16 characters), then letters plus digits. Each attempt shows only the
                    // first rule that fails.
                    if (!Utils.checkPassword(etNewPass.getText().toString())) {
                        Toasty.normal(mContext, "密码必须为6-16位").show();
                    } else if (!PassWordChackUtils.isLetterDigit(etNewPass.getText().toString())) {
                        Toasty.normal(mContext, "密码必须包含数字以及字母").show();
                    } else {
                        login();
                    }
                }
                break;
        }
    }

    /**
     * 修改密码
     */
    private void login() {
        if (!isFinishing()) {
            loadingDialog.show();
        }
        // Hashed with the same MD5 helper the sign-in screen uses, so the server stores and
        // compares the same form.
        String md5 = PassWordChackUtils.MD5(etNewPass.getText().toString());
        // codeText carries the verification code the user typed, next to the phone and the hashed
        // new password.
        PostRequest<String> request = OkGo.<String>post("https://www.app-backend.example/user/retrievePsw")
                .tag(this)
                .params("mobile", etForgetPhone.getText().toString())
                .params("password", md5)
                .params("codeText", etForgerVerification.getText().toString());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String body = response.body();
                LoginBean logonBean = new Gson().fromJson(body, LoginBean.class);
                // Code "0" means the reset was accepted and the screen closes. Other codes show
                // the server message and keep the inputs.
                if (logonBean.getCode().equals("0")) {
                    Toasty.normal(mContext, logonBean.getMessage()).show();
                    finish();
                } else {
                    Toasty.normal(mContext, logonBean.getMessage()).show();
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

    private void analysis() {
        PostRequest<String> request = OkGo.<String>post("https://www.app-backend.example/user/generateVerificationCode")
                .tag(this)
                .params("mobile", etForgetPhone.getText().toString())
                .params("statusCode", "5");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String body = response.body();
                RegisterBean registerBean = new Gson().fromJson(body, RegisterBean.class);
                if (registerBean.getCode().equals("0")) {
                    Toasty.normal(mContext, registerBean.getMessage()).show();
                } else {
                    Toasty.normal(mContext, registerBean.getMessage()).show();
                    // cancel alone stops the ticks but leaves the button disabled with its last
                    // count. Calling onFinish directly restores the label and makes the button
                    // clickable again.
                    time.cancel();
                    time.onFinish();
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                Toasty.normal(mContext, "请求数据失败").show();
                loadingDialog.dismiss();
                // Same reset as a rejected reply, so a network failure does not lock the button
                // for the rest of the minute.
                time.cancel();
                time.onFinish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        OkGo.getInstance().cancelTag(this);
        // Stops further ticks, which would otherwise keep writing to tvForgetVerification after
        // the screen is gone.
        time.cancel();
        // The dialog is dismissed only when the activity is finishing rather than being recreated.
        if (isFinishing())
            loadingDialog.dismiss();
    }


    /*
           * 定义一个倒计时的内部类
           */
    class TimeCount extends CountDownTimer {
        /**
         * millisInFuture is the total length and countDownInterval is the gap between onTick
         * calls, both in milliseconds.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            tvForgetVerification.setText("验证码");
            tvForgetVerification.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            tvForgetVerification.setClickable(false);
            // Integer division drops the fraction. Example: 59999 ms left becomes 59 seconds, and
            // the button stays unclickable on every tick.
            tvForgetVerification.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
