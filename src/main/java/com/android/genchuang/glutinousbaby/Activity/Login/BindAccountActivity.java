/*
 * Registers a new account. The user enters a phone number, requests an SMS verification code,
 * picks a password and optionally an invite code, then submits. While a code request is pending, a
 * 60-second TimeCount disables the code button and shows the seconds left. The request's failure
 * paths stop the countdown early and restore the button. Submission checks that the three required
 * fields are filled and that the password passes two rule checks, then posts the password as an
 * MD5 digest and closes the screen on success. Both requests are tagged with the activity, so
 * onDestroy can cancel them along with the timer.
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
import com.lzy.okgo.request.PostRequest;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;

public class BindAccountActivity extends BaseActivity {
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
     * Password visibility state: 1 means masked (closed-eye icon) and 2 means shown as plain text.
     * It is toggled by clicks on iv_register_pass.
     */
    int newPass = 1;
    /**
     * Created once in initDatas and reused, so each code request restarts the same countdown
     * object.
     */
    TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_account);
        ButterKnife.bind(this);
        initDatas();
    }


    private void initDatas() {
        // mContext is used by every toast, including those shown from the network callbacks.
        mContext = this;
        // 60000 ms in total with a 1000 ms interval gives about one onTick per second before
        // onFinish.
        time = new TimeCount(60000, 1000);
    }


    @OnClick({R.id.rl_go_back, R.id.tv_register_verification, R.id.bt_register_ok, R.id.iv_register_pass, R.id.tv_agreement, R.id.ll_existing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.tv_register_verification:
                if (etRegisterPhone.getText().toString() == null || etRegisterPhone.getText().toString().equals("")) {
                    Toasty.normal(mContext, "手机号码不能为空").show();
                    return;
                }
                // Only a number that Utils.isPhoneLegal accepts reaches the code request.
                if (!Utils.isPhoneLegal(etRegisterPhone.getText().toString())) {
                    Toasty.normal(mContext, "请输入有效手机号码").show();
                    return;
                }
                // Skips showing the dialog while the activity is finishing, so no dialog is
                // attached to a window that is going away.
                if (!isFinishing()) {
                    loadingDialog.show();
                }
                // The countdown starts before the request is sent, so the button is locked while
                // the server is still replying.
                time.start();//开始倒计时
                analysis();
                break;
            case R.id.bt_register_ok:
                //进行登录接口
                if ((etRegisterPhone.getText().toString() == null || etRegisterPhone.getText().toString().equals(""))
                        || (etRegisterVerification.getText().toString() == null || etRegisterVerification.getText().toString().equals(""))
                        || (etRegisterPass.getText().toString() == null || etRegisterPass.getText().toString().equals(""))) {
                    Toasty.normal(mContext, "请填写完整资料").show();
                    return;
                } else {
                    // Checks run in order, first the length rule and then the letter-and-digit
                    // rule. Each failure shows its own toast and returns, so login runs only when
                    // both pass.
                    boolean pass = Utils.checkPassword(etRegisterPass.getText().toString());
                    if(!pass){
                        Toasty.normal(mContext, "密码必须为6-16位").show();
                        return;
                    }else {
                        boolean p = PassWordChackUtils.isLetterDigit(etRegisterPass.getText().toString());
                        if(!p){
                            Toasty.normal(mContext, "密码必须包含数字以及字母").show();
                            return;
                        }
                        login();
                    }
                }
                break;
            case R.id.iv_register_pass:
                // Switches between a masked and a plain-text password and swaps the eye icon to
                // match.
                if (newPass == 1) {
                    newPass = 2;
                    ivRegisterPass.setImageResource(R.mipmap.zhegnyan);
                    //设置显示为明码
                    etRegisterPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    newPass = 1;
                    ivRegisterPass.setImageResource(R.mipmap.biyan);
                    //设置显示为密码
                    etRegisterPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_agreement:

                // Posted as a sticky event, so BangZhuActivity can still receive the "服务" type
                // after it starts and subscribes.
                EventBus.getDefault().postSticky(new TypeEvent("服务"));
                openActivity(BangZhuActivity.class);
                break;
            case R.id.ll_existing:
                openActivity(ExistingAccountActivity.class);
                // Finishing here means pressing back on the existing-account screen does not
                // return to this one.
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void analysis() {
        PostRequest request = OkGo.<String>post("http://www.app-host.example/user/generateVerificationCode")//
                .tag(this)//
                .params("mobile", etRegisterPhone.getText().toString())// 手机号码
                .params("statusCode", "6");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String body = response.body();
                RegisterBean bindPhoneBean = new Gson().fromJson(body, RegisterBean.class);
                // Code "0" means the server accepted the request. The message is shown either way,
                // but only a failure stops the countdown.
                if (bindPhoneBean.getCode().equals("0")) {
                    Toasty.normal(mContext, bindPhoneBean.getMessage()).show();
                } else {
                    Toasty.normal(mContext, bindPhoneBean.getMessage()).show();
                    time.cancel();
                    // A cancelled CountDownTimer does not call onFinish itself, so calling it here
                    // restores the button text and clickability at once.
                    time.onFinish();
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                loadingDialog.dismiss();
                time.cancel();
                // Repeats onFinish's reset inline after cancelling the timer.
                tvRegisterVerification.setText("验证码");
                findViewById(R.id.tv_register_verification).setClickable(true);
                Toasty.normal(mContext, "请求数据失败").show();
            }
        });
    }

    /**
     * 验证码倒计时
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            tvRegisterVerification.setText("验证码");
            findViewById(R.id.tv_register_verification).setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            findViewById(R.id.tv_register_verification).setClickable(false);

            // Integer division turns, for example, 45300 ms left into "45秒".
            tvRegisterVerification.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    /**
     * 注册
     */
    private void login() {
        loadingDialog.show();

        // The typed password is turned into its MD5 digest by PassWordChackUtils, and that digest
        // is what gets posted.
        String mine = PassWordChackUtils.MD5(etRegisterPass.getText().toString());


        String code = "";
        // An empty invite box sends an empty inviteCode parameter.
        if (etRecommendation.getText().toString().equals("") || etRecommendation.getText().toString() == null) {
            code = "";
        } else {
            code = etRecommendation.getText().toString();
        }

        PostRequest request = OkGo.<String>post("https://www.app-host.example/user/register")//
                .tag(this)//
                .params("mobile", etRegisterPhone.getText().toString())// 登录名
                .params("password", mine)
                .params("inviteCode", code)
                .params("codeText", etRegisterVerification.getText().toString());// 验证码
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String body = response.body();
                RegisterZhuCeBean bindPhoneBean = new Gson().fromJson(body, RegisterZhuCeBean.class);
                // On code "0" the screen closes. Otherwise it stays open with the server message
                // so the user can correct the input.
                if (bindPhoneBean.getCode().equals("0")) {
                    Toasty.normal(mContext, bindPhoneBean.getMessage()).show();
                    BindAccountActivity.this.finish();

                } else {
                    Toasty.normal(mContext, bindPhoneBean.getMessage()).show();
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                loadingDialog.dismiss();
                Toasty.normal(mContext, "请求数据失败").show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further onTick calls from touching this activity's views
        // after it is destroyed.
        time.cancel();
        //取消本页面网络请求
        OkGo.getInstance().cancelTag(this);
    }


}
