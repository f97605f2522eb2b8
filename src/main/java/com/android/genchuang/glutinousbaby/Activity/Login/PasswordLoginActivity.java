/*
 * Drives a login screen that offers account-and-password login, phone-and-SMS-code login and a
 * WeChat authorization hand-off. The text of btRegister doubles as the mode flag: onViewClicked
 * swaps the two input panels and that label, and both the field checks and the later hashing read
 * it back. A login runs as two chained POSTs: loginCode fetches a one-time random string and
 * hashes the secret with it, then passWord sends the result and, on success, stores the login bean
 * and shared values and closes the screen. TimeCount throttles SMS code requests, and onDestroy
 * cancels both it and any requests tagged with this activity.
 */
package com.android.genchuang.glutinousbaby.Activity.Login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.Bean.LogCodeBean;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.RegisterBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.PassWordChackUtils;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.android.genchuang.glutinousbaby.event.WeiXinEvent;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PasswordLoginActivity extends BaseActivity {

    @BindView(R.id.tv_forget_pass)
    TextView tvForgetPass;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.bt_register)
    TextView btRegister;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_pass_ver)
    LinearLayout llPassVer;
    @BindView(R.id.ll_phone_ver)
    LinearLayout llPhoneVer;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.et_pass_word)
    EditText etPassWord;
    @BindView(R.id.iv_ok_pass)
    ImageView ivOkPass;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.tv_obtain_verification)
    TextView tvObtainVerification;
    @BindView(R.id.iv_delet)
    ImageView ivDelet;

    //判断是否显示密码
    int newPass = 1;
    /**
     * Phone number from the last successful login, read from shared values and used to pre-fill
     * etUser.
     */
    String mobile;

    /**
     * Created in initDatas, so it exists only after onCreate has run; started on each code request
     * and cancelled in onDestroy.
     */
    TimeCount time;
    /**
     * Read from JPush each time login is tapped and sent with both kinds of login request.
     */
    String registrationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passwordlogin);
        ButterKnife.bind(this);
        // Pairs with saveShardValue("mobile", ...) in passWord, so a returning user sees the
        // number from their last successful login.
        mobile = getShardValue("mobile");
        if (mobile != null && !mobile.equals("")) {
            etUser.setText(mobile);
        }

        // initDatas sets mContext and creates time; it runs after the pre-fill above, so the
        // delete-icon watcher does not see that initial text.
        initDatas();
    }

    @OnClick({R.id.rl_go_back, R.id.tv_forget_pass, R.id.tv_forget_password, R.id.bt_login, R.id.bt_register, R.id.iv_delet
            , R.id.ll_wechat, R.id.rl_sousuo, R.id.tv_obtain_verification, R.id.iv_ok_pass})
    public void onViewClicked(View view) {
        // Every clickable view routes here; the login and panel-toggle cases branch on
        // btRegister's label rather than on a separate field.
        switch (view.getId()) {
            case R.id.iv_delet:
                etUser.setText("");
                break;
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.tv_forget_pass:
                openActivity(ForgetPasswordActivity.class);
                break;
            case R.id.tv_forget_password:
                openActivity(ForgetPasswordActivity.class);
                break;
            // When the label offers SMS-code login, the password panel is the one showing; the
            // label always names the other mode.
            case R.id.bt_login:
                //1.获取下用户唯一身份标识
                registrationId = JPushInterface.getRegistrationID(PasswordLoginActivity.this);
                //账号密码登录
                if (btRegister.getText().toString().equals("短信验证码登录")) {
                    // Only the fields of the visible panel are checked; the request then goes
                    // through loginCode, which hashes whichever secret that mode uses.
                    if (etPassWord.getText().toString().equals("") || etPassWord.getText().toString() == null || etUser.getText().toString().equals("") || etUser.getText().toString() == null) {
                        Toasty.normal(mContext, "请填写完整资料").show();
                    } else {
                        loginCode();
                    }

                }
                //手机号码和验证码登录
                else if (btRegister.getText().toString().equals("账号密码登录")) {
                    if (etPhone.getText().toString().equals("") || etPhone.getText().toString() == null || etVerification.getText().toString().equals("") || etVerification.getText().toString() == null) {
                        Toasty.normal(mContext, "请填写完整资料").show();
                    } else {
                        loginCode();
                    }
                }
                break;
            // Swaps which panel is visible and relabels the button to offer the mode just left,
            // keeping label and panel in step for bt_login and loginCode.
            case R.id.bt_register:
                //切换到验证码登录
                if (btRegister.getText().toString().equals("短信验证码登录")) {
                    llPassVer.setVisibility(View.GONE);
                    llPhoneVer.setVisibility(View.VISIBLE);
                    btRegister.setText("账号密码登录");
                    //切换到账号密码登录
                } else if (btRegister.getText().toString().equals("账号密码登录")) {
                    llPassVer.setVisibility(View.VISIBLE);
                    llPhoneVer.setVisibility(View.GONE);
                    btRegister.setText("短信验证码登录");
                }
                break;
            case R.id.ll_wechat:
                loginToWeiXin();
                // Posted sticky, so a subscriber that registers after this point still receives
                // the "login" event until it is removed.
                EventBus.getDefault().postSticky(new WeiXinEvent("login"));
                break;
            case R.id.rl_sousuo:
                openActivity(RegisterActivity.class);
                break;
            case R.id.tv_obtain_verification:
                if (etPhone.getText().toString().equals("") || etPhone.getText().toString() == null) {
                    Toasty.normal(mContext, "手机号码不能为空").show();
                } else {
                    // The countdown starts before the server answers, disabling the button at
                    // once; analysis stops and resets it if the request fails.
                    if (Utils.isPhoneLegal(etPhone.getText().toString())) {
                        if (!this.isFinishing()) {
                            loadingDialog.show();
                        }
                        time.start();
                        analysis();
                    } else {
                        Toasty.normal(mContext, "请输入有效手机号码").show();
                    }
                }
                break;
            case R.id.iv_ok_pass:
                // newPass 1 means masked and 2 means plain text; each tap flips the value, the eye
                // icon and the transformation method together.
                if (newPass == 1) {
                    newPass = 2;
                    ivOkPass.setImageResource(R.mipmap.zhegnyan);
                    etPassWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    newPass = 1;
                    ivOkPass.setImageResource(R.mipmap.biyan);
                    etPassWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
        }
    }

    /**
     * 获取验证码的网络请求
     */
    private void analysis() {
        // Sends the phone number with a fixed statusCode of "2"; the tag lets onDestroy cancel the
        // request.
        PostRequest<String> mPostRequest = OkGo.<String>post("http://www.shop-service.example/user/generateVerificationCode")
                .tag(this)
                .params("mobile", etPhone.getText().toString())
                .params("statusCode", "2");
        mPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String data = response.body();
                RegisterBean registerBean = new Gson().fromJson(data, RegisterBean.class);
                // Code "0" leaves the countdown running; any other code shows the server message
                // and ends the countdown early.
                if (registerBean.getCode().equals("0")) {
                    Toasty.normal(mContext, registerBean.getMessage()).show();
                } else {
                    Toasty.normal(mContext, registerBean.getMessage()).show();
                    // cancel alone only stops the ticks; the explicit onFinish call restores the
                    // default label and makes the button clickable again.
                    time.cancel();
                    time.onFinish();
                }
                // The dialog shown in onViewClicked is dismissed for both outcomes.
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                Toasty.normal(mContext, "请求数据失败").show();
                loadingDialog.dismiss();
                time.cancel();
                time.onFinish();
            }
        });
    }

    /**
     * 登录前获取随机数的网络请求
     */
    private void loginCode() {
        // Asks for a random string with no parameters; no loading dialog is shown until passWord
        // starts.
        PostRequest<String> mPostRequest = OkGo.<String>post("http://www.shop-service.example/user/generateRandomCodes")
                .tag(this);
        mPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String data = response.body();
                LogCodeBean logCodeBean = new Gson().fromJson(data, LogCodeBean.class);
                // The mode is read from btRegister again when the response arrives, so the branch
                // follows whichever panel is showing at that moment.
                if (logCodeBean.getCode().equals("0")) {
                    //账号密码登录
                    if (btRegister.getText().toString().equals("短信验证码登录")) {
                        // The hash is MD5(MD5(secret) + random): for password "abc" and random
                        // "R", the request carries MD5 of (MD5 of "abc" followed by "R"), so the
                        // plain password is not in it.
                        String md5 = PassWordChackUtils.MD5(etPassWord.getText().toString());
                        String md5Second = PassWordChackUtils.MD5(md5 + logCodeBean.getData().getRandomCodes());
                        passWord("1", md5Second);
                        //验证码登陆
                    } else {
                        // The SMS code goes through the same two-step hash with the same random
                        // string.
                        String md5 = PassWordChackUtils.MD5(etVerification.getText().toString());
                        String md5Second = PassWordChackUtils.MD5(md5 + logCodeBean.getData().getRandomCodes());
                        passWord("2", md5Second);
                    }

                } else {
                    Toasty.normal(mContext, "请求数据失败").show();
                }
            }

            @Override
            public void onError(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                // No dialog was opened on this path, so only a message is shown.
                Toasty.normal(mContext, "请求数据失败").show();
            }
        });
    }

    /**
     * 密码登录或验证码登录
     *
     * @param number    "1" 为密码登录，其他为验证码登录
     * @param md5Second 加密后的密码或验证码
     */
    private void passWord(String number, String md5Second) {
        // Shown here and dismissed in both callbacks below.
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        String url;
        // Mode "1" pairs etUser with a password field and the password endpoint; any other value
        // pairs etPhone with codeText and the code endpoint.
        if (number.equals("1")) {//密码登录
            map.put("mobile", etUser.getText().toString());//获取用户手机号码
            map.put("password", md5Second);//拿到密码的加密字段
            map.put("registrationID", registrationId);//拿到用户的唯一标识ID
            url = "https://www.shop-service.example/user/accountPswLogin";
        } else {//验证码登陆
            map.put("mobile", etPhone.getText().toString());//获取用户手机号码
            map.put("codeText", md5Second);//拿到验证码的加密字段
            map.put("registrationID", registrationId);//拿到用户的唯一标识ID
            url = "https://www.shop-service.example/user/accountVftLogin";
        }
        PostRequest mPostRequest = OkGo.<String>post(url).tag(this);
        mPostRequest.params(map).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String data = response.body();
                LoginBean loginBean = new Gson().fromJson(data, LoginBean.class);
                if (loginBean.getCode().equals("0")) {
                    // Stores the whole login bean under "dataBeans" and sets the app-wide isLogin
                    // flag before the shared values are written and the screen closes.
                    ShareBeanUtils.putBean(getApplicationContext(), "dataBeans", loginBean);

                    BeautySalonApp.isLogin = 1;
                    Toasty.normal(PasswordLoginActivity.this, loginBean.getMessage()).show();
                    //该用户手机号码
                    saveShardValue("mobile", loginBean.getData().getMobile());
                    //登陆后返回的pw标识
                    saveShardValue("pw", loginBean.getData().getPw());
                    finish();
                } else {
                    // On a non-zero code the server message is shown and the screen stays open for
                    // another attempt.
                    Toasty.normal(mContext, loginBean.getMessage()).show();
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                Toasty.normal(PasswordLoginActivity.this, "请求数据失败").show();
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        mContext = this;
        // A 60 s countdown with 1 s ticks; for example, a tick with 45500 ms left shows "45秒"
        // because the division truncates.
        time = new TimeCount(60000, 1000);
        etUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while etUser has text.
                if (editable.length() < 1) {
                    ivDelet.setVisibility(View.GONE);
                } else {
                    ivDelet.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    //登陆微信
    private void loginToWeiXin() {
        //1.注册 appid
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        //2.注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        //3.如果有安装微信
        if (api != null && api.isWXAppInstalled()) {
            // Asks for user-info scope; state travels with the request so the reply can be matched
            // to it.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "com.android.genchuang.glutinousbaby";
            //4.发送授权请求
            api.sendReq(req);
        } else {
            Toasty.normal(mContext, "用户未安装微信").show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown and cancels every request tagged with this activity, so pending
        // requests started here end with the screen.
        time.cancel();
        OkGo.getInstance().cancelTag(this);
    }

    /*定义一个倒计时的内部类*/
    class TimeCount extends CountDownTimer {
        /**
         * Calls onTick once per countDownInterval ms until millisInFuture has passed, then
         * onFinish.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            tvObtainVerification.setText("验证码");
            tvObtainVerification.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Keeps the button unclickable for the whole countdown.
            tvObtainVerification.setClickable(false);
            tvObtainVerification.setText(millisUntilFinished / 1000 + "秒");

        }
    }

}
