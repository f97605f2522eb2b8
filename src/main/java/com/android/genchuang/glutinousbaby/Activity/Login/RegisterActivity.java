/*
 * Runs the sign-up screen, where the user enters a phone number, requests a verification code,
 * sets a password with an optional recommendation code, and submits the form. All clicks arrive in
 * onViewClicked, which checks the input and then calls analysis to request a code or login to
 * register. Requesting a code starts the one-minute TimeCount countdown, and a failed request
 * rolls it back. Both requests are tagged with the activity, so onDestroy can cancel them along
 * with the timer.
 */
package com.android.genchuang.glutinousbaby.Activity.Login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Activity.Mine.BangZhuActivity;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.RegisterBean;
import com.android.genchuang.glutinousbaby.Bean.RegisterZhuCeBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.PassWordChackUtils;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.android.genchuang.glutinousbaby.event.TypeEvent;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * <br>功能：注册页面
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.et_register_verification)
    EditText etRegisterVerification;
    @BindView(R.id.tv_obtain_verification)
    TextView tvRegisterVerification;
    @BindView(R.id.et_register_pass)
    EditText etRegisterPass;
    @BindView(R.id.iv_register_pass)
    ImageView ivRegisterPass;
    @BindView(R.id.et_recommendation)
    EditText etRecommendation;
    /**
     * Tracks whether the password is shown: 1 means masked (the starting state) and 2 means plain
     * text. The eye-icon click flips it.
     */
    int newPass = 1;
    /**
     * A single countdown shared by the code request and its failure callbacks, created in
     * initDatas and cancelled in onDestroy.
     */
    TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must happen before initDatas or any click, because every handler reads the bound
        // EditText fields.
        ButterKnife.bind(this);
        initDatas();
    }

    private void initDatas() {
        // mContext and loadingDialog are not declared here, so they come from BaseActivity; the
        // toasts and callbacks depend on mContext being set at this point.
        mContext = this;
        // Runs for 60000 ms in 1000 ms steps, so it ticks about once a second for one minute.
        time = new TimeCount(60000, 1000);
    }

    /**
     * Five views share this handler, and the view's id picks the branch.
     */
    @OnClick({R.id.iv_register_pass, R.id.rl_go_back, R.id.tv_register_verification, R.id.bt_register_ok, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;

            case R.id.tv_register_verification:
                // The toString() result is not null in practice, so only the empty check takes
                // effect. An empty phone field shows a toast and sends no request.
                if (etRegisterPhone.getText().toString() == null || etRegisterPhone.getText().toString().equals("")) {
                    Toasty.normal(mContext, "手机号码不能为空").show();
                } else {
                    if (Utils.isPhoneLegal(etRegisterPhone.getText().toString())) {
                        // The countdown starts before the request returns, which locks the button
                        // right away. The error callbacks in analysis undo this.
                        time.start();
                        analysis();
                    } else {
                        Toasty.normal(mContext, "请输入有效手机号码").show();
                    }

                }
                break;
            case R.id.bt_register_ok:
                // The phone, code and password are all required; the recommendation field is
                // optional and is not checked here.
                if (etRegisterPhone.getText().toString() == null || etRegisterPhone.getText().toString().equals("")
                        || etRegisterVerification.getText().toString() == null || etRegisterVerification.getText().toString().equals("")
                        || etRegisterPass.getText().toString() == null || etRegisterPass.getText().toString().equals("")) {
                    Toasty.normal(mContext, "请填写完整资料").show();
                } else {
                    // The length rule is checked first and the letter-and-digit rule second, so a
                    // short password gets only the length toast.
                    if (Utils.checkPassword(etRegisterPass.getText().toString())) {
                        if (PassWordChackUtils.isLetterDigit(etRegisterPass.getText().toString())) {
                            login();
                        } else {
                            Toasty.normal(mContext, "密码必须包含数字以及字母").show();
                        }

                    } else {
                        Toasty.normal(mContext, "密码必须为6-16位").show();
                    }
                }
                break;
            case R.id.iv_register_pass:
                // Swaps the eye icon and the transformation method so the password shows as plain
                // text or dots.
                if (newPass == 1) {
                    newPass = 2;
                    ivRegisterPass.setImageResource(R.mipmap.zhegnyan);
                    etRegisterPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    newPass = 1;
                    ivRegisterPass.setImageResource(R.mipmap.biyan);
                    etRegisterPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_agreement:
                // Posted as a sticky event so BangZhuActivity can still receive it once it has
                // started and registered.
                EventBus.getDefault().postSticky(new TypeEvent("服务"));
                openActivity(BangZhuActivity.class);
                break;
        }
    }

    /**
     * function: 注册
     */
    private void login() {
        // The loading dialog is shown only while the activity is alive. Showing a dialog on a
        // finishing activity can fail.
        if (!isFinishing()) {
            loadingDialog.show();
        }
        Map<String, String> params = new HashMap<>();
        // This local shadows the newPass field; it holds the hashed password that is sent instead
        // of the raw text.
        String newPass = PassWordChackUtils.MD5(etRegisterPass.getText().toString());
        String userid;
        // An empty recommendation field is sent as an empty inviteCode rather than being left out
        // of the params.
        if (etRecommendation.getText().toString() == null || etRecommendation.getText().toString().equals("")) {
            userid = "";
        } else {
            userid = etRecommendation.getText().toString();
        }
        params.put("mobile", etRegisterPhone.getText().toString());
        params.put("password", newPass);
        params.put("inviteCode", userid);
        params.put("codeText", etRegisterVerification.getText().toString());
        // The tag(this) call lets onDestroy cancel this request through
        // OkGo.getInstance().cancelTag.
        OkGo.<String>post("https://api.app-server.example/user/register")
                .tag(this)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String s = response.body();
                        RegisterZhuCeBean registerBean = new Gson().fromJson(s, RegisterZhuCeBean.class);
                        // Only code "0" closes the screen. Any other code keeps the user on the
                        // form, and the server message is shown either way.
                        if (registerBean.getCode().equals("0")) {
                            Toasty.normal(mContext, registerBean.getMessage()).show();
                            finish();
                        } else {
                            Toasty.normal(mContext, registerBean.getMessage()).show();
                        }
                        // The dialog is dismissed on every success path, whatever the code value.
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

    /**
     * function:  验证码
     */
    private void analysis() {
        if (!isFinishing()) {
            loadingDialog.show();
        }
        // The statusCode "1" is sent along with the phone number; the same tag lets onDestroy
        // cancel this request.
        OkGo.<String>post("http://api.app-server.example/user/generateVerificationCode")
                .tag(this)
                .params("mobile", etRegisterPhone.getText().toString())
                .params("statusCode", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String s = response.body();
                        RegisterBean registerBean = new Gson().fromJson(s, RegisterBean.class);
                        if (registerBean.getCode().equals("0")) {
                            Toasty.normal(mContext, registerBean.getMessage()).show();
                        } else {
                            Toasty.normal(mContext, registerBean.getMessage()).show();
                            // cancel() stops the ticks, and the direct onFinish() call then
                            // restores the label and clickability at once, so the user can retry
                            // without waiting out the minute.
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
                        // The transport-error path undoes the countdown in the same way as a
                        // rejected request.
                        time.cancel();
                        time.onFinish();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer keeps onTick from touching views after the activity is gone, and
        // cancelTag drops pending requests so their callbacks do not run.
        time.cancel();
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * An inner class, so it can reach the activity's views through findViewById and the bound
     * fields.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * 点击验证码倒一分钟
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // The click lock goes on tv_register_verification, the view wired to the handler,
            // while the text goes to the field bound to tv_obtain_verification. For example, 42300
            // ms left shows "42秒" through integer division.
            findViewById(R.id.tv_register_verification).setClickable(false);
            tvRegisterVerification.setText(millisUntilFinished / 1000 + "秒");
        }

        /**
         * 设置点击事件
         */
        @Override
        public void onFinish() {
            // Restores the label and the click. It is also called directly after cancel() when a
            // code request fails.
            tvRegisterVerification.setText("验证码");
            findViewById(R.id.tv_register_verification).setClickable(true);
        }
    }
}
