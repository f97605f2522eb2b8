/*
 * Changes the user's bound mobile number in two steps on one screen. Step one sends a code to the
 * stored current number with statusCode "3", and confirmBindMobile checks it. On success the
 * old-number section is hidden, the new-number section is shown and the button is relabelled
 * "一键绑定". Step two sends a code to the typed new number with statusCode "4", and updateBindMobile
 * binds it. The returned LoginBean then replaces the stored bean and the saved mobile and pw
 * values. The button label is the only record of the current step, and each code field has its own
 * 60-second countdown.
 */
package com.android.genchuang.glutinousbaby.Activity.Setting;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.RegisterBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import es.dmoral.toasty.Toasty;

public class BindingPhoneNumberActivity extends BaseActivity {
    @BindView(R.id.tv_binding_phone)
    TextView tvBindingPhone;
    @BindView(R.id.et_existing_verification)
    EditText etExistingVerification;
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;
    @BindView(R.id.et_new_verification)
    EditText etNewVerification;
    @BindView(R.id.bt_binding)
    Button btBinding;
    @BindView(R.id.ll_old_phone)
    LinearLayout llOldPhone;
    @BindView(R.id.tv_existing_verification)
    TextView tvExistingVerification;
    @BindView(R.id.ll_new_phone)
    LinearLayout llNewPhone;
    @BindView(R.id.tv_new_verification)
    TextView tvNewVerification;

    /**
     * Countdown for the current number's code label (statusCode "3").
     */
    TimeCount time;
    /**
     * Countdown for the new number's code label (statusCode "4"). It is separate so the two
     * cooldowns run independently.
     */
    NewTimeCount newTimeCount;

    LoginBean loginBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_phone_number);
        ButterKnife.bind(this);

        loginBean = (LoginBean) ShareBeanUtils.getBean(this,"dataBeans");

        //创建TimeCount实例（60秒，间隔1秒）
        time = new TimeCount(60000, 1000);
        newTimeCount = new NewTimeCount(60000, 1000);

        initViews();
    }

    public void initViews(){
        tvBindingPhone.setText(loginBean.getData().getMobile());
    }

    @Override
    protected void onDestroy() {
        // Both timers are created in onCreate, so they are always non-null here.
        time.cancel();
        newTimeCount.cancel();
        // Cancels pending requests tagged with this activity, since every request below uses
        // .tag(this).
        OkGo.getInstance().cancelTag(this);
        loadingDialog.dismiss();
        super.onDestroy();
    }

    @OnClick({R.id.tv_existing_verification, R.id.rl_go_back, R.id.bt_binding, R.id.tv_new_verification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_existing_verification://原手机号获取验证码
                // The inherited loadingDialog is shown only while the activity is not finishing.
                // Every request callback dismisses it on both success and error.
                if (!isFinishing()){
                    loadingDialog.show();
                }
                analysis("3");
                break;
            case R.id.bt_binding://下一步 / 一键绑定
                // The button text selects the step. bindingYan changes "下一步" to "一键绑定" once the
                // old code is confirmed, so the same button then triggers binding.
                if (btBinding.getText().toString().equals("下一步")){
                    if (etExistingVerification.getText().toString() != null && !etExistingVerification.getText().toString().equals(""))
                    {
                        bindingYan();
                    }else {
                        Toasty.normal(mContext,"请填写验证码").show();
                    }
                }else if (btBinding.getText().toString().equals("一键绑定")){
                    // Both the new number and its code must be non-empty before binding; either
                    // gap shows the same prompt.
                    if (etNewPhone.getText().toString() == null || etNewPhone.getText().toString().equals(""))
                    {
                        Toasty.normal(mContext,"请填写资料").show();
                    }else if (etNewVerification.getText().toString() == null || etNewVerification.getText().toString().equals("")) {
                        Toasty.normal(mContext,"请填写资料").show();
                    }else {
                        binding();
                    }
                }

                break;
            case R.id.rl_go_back://返回
                finish();
                break;
            case R.id.tv_new_verification://新手机号获取验证码
                // analysis("4") reads the new number from this field, so an empty field is stopped
                // here before any request is sent.
                if (etNewPhone.getText().toString() == null || etNewPhone.getText().toString().equals(""))
                {
                    Toasty.normal(mContext,"请填写新手机号码").show();
                }else {
                    if (!isFinishing()){
                        loadingDialog.show();
                    }
                    analysis("4");
                }
                break;
        }
    }

    /**
     * 一键绑定
     */
    private void binding() {
        if (!isFinishing()){
            loadingDialog.show();
        }
        // Posts the stored user id, the new number and the code sent to that number.
        PostRequest requests = OkGo.<String>post("https://www.shop.example/user/updateBindMobile")
                .tag(this)
                .params("userId",loginBean.getData().getUserId())
                .params("mobile",etNewPhone.getText().toString())
                .params("codeText",etNewVerification.getText().toString());

        requests.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String json = response.body();
                LoginBean bean = new Gson().fromJson(json, LoginBean.class);
                if (bean.getCode().equals("0")){
                    Toasty.normal(mContext,bean.getMessage()).show();
                    // Overwrites the bean stored under "dataBeans", so screens that read it, such
                    // as ZhiFuPassWordActivity, now show the new number.
                    ShareBeanUtils.putBean(getApplicationContext(),"dataBeans", bean);
                    saveShardValue("mobile",bean.getData().getMobile());
                    saveShardValue("pw",bean.getData().getPw());
                    // Sets BeautySalonApp.isLogin to 1 before closing. The saved mobile and pw
                    // values were refreshed just above.
                    BeautySalonApp.isLogin = 1;
                    finish();
                }else {
                    Toasty.normal(mContext,bean.getMessage()).show();
                }
                // The dialog is dismissed on both the success and the failure reply code.
                loadingDialog.dismiss();
            }
            @Override
            public void onError(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                loadingDialog.dismiss();
                Toasty.normal(mContext,"请求数据失败").show();
            }
        });
    }

    /**
     * 下一步
     */
    private void bindingYan() {
        if (!isFinishing()){
            loadingDialog.show();
        }
        // Posts the currently displayed bound number together with the code the user typed for it.
        PostRequest requests = OkGo.<String>post("https://www.shop.example/user/confirmBindMobile")
                .tag(this)
                .params("mobile",tvBindingPhone.getText().toString())
                .params("codeText",etExistingVerification.getText().toString());

        requests.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String json = response.body();
                LoginBean bean = new Gson().fromJson(json, LoginBean.class);
                if (bean.getCode().equals("0")){
                    Toasty.normal(mContext,bean.getMessage()).show();
                    // Switches the screen to step two. The new label makes the next button tap go
                    // to binding() instead of bindingYan().
                    llOldPhone.setVisibility(View.GONE);
                    llNewPhone.setVisibility(View.VISIBLE);
                    btBinding.setText("一键绑定");
                }else {
                    Toasty.normal(mContext,bean.getMessage()).show();
                }
                loadingDialog.dismiss();
            }
            @Override
            public void onError(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                loadingDialog.dismiss();
                Toasty.normal(mContext,"请求数据失败").show();
            }
        });
    }

    /**
     * 获取验证码
     */
    private void analysis(String statusCodes) {
        // The phone number depends on the status code: "3" uses the displayed bound number, "4"
        // the typed new one. Any other value would leave phone null.
        String phone = null ;
        // Copied to a final local so the anonymous callback can choose which timer to start.
        final String statusCode = statusCodes;
        if (statusCodes.equals("3")){
            phone = tvBindingPhone.getText().toString();
        }else if (statusCodes.equals("4")){
            phone = etNewPhone.getText().toString();
        }

        PostRequest requests = OkGo.<String>post("http://www.shop.example/user/generateVerificationCode")
                .tag(this)
                .params("mobile",phone)
                .params("statusCode",statusCode);

        requests.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String json = response.body();
                RegisterBean bean = new Gson().fromJson(json, RegisterBean.class);
                if (bean.getCode().equals("0")){
                    // Starts only the countdown for the label that was tapped, so a cooldown on
                    // one code label does not block the other.
                    if (statusCode.equals("3")){
                        time.start();//验证码
                    }else if (statusCode.equals("4")){
                        newTimeCount.start();//新验证码
                    }
                    Toasty.normal(mContext,bean.getMessage()).show();
                }else {
                    Toasty.normal(mContext,bean.getMessage()).show();
                }
                loadingDialog.dismiss();
            }
            @Override
            public void onError(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                loadingDialog.dismiss();
                Toasty.normal(mContext,"请求数据失败").show();
            }
        });

    }

    /**
     * Cooldown for the current-number code label. While it runs, each tick disables the label and
     * shows the seconds left.
     */
    class TimeCount extends CountDownTimer {

        //毫秒
        public TimeCount(long millisInFuture, long countDownIntervals) {
            super(millisInFuture, countDownIntervals);
        }
        @Override
        public void onTick(long l) {//计时过程
            tvExistingVerification.setClickable(false);//防止重复点击
            tvExistingVerification.setText(l / 1000 + "秒");
        }
        @Override
        public void onFinish() {//计时完毕
            tvExistingVerification.setText("验证码");
            tvExistingVerification.setClickable(true);
        }
    }

    /**
     * Same cooldown as TimeCount but on tvNewVerification, so the new-number label can be counted
     * down separately.
     */
    class NewTimeCount extends CountDownTimer {

        //毫秒
        public NewTimeCount(long millisInFuture, long countDownIntervals) {
            super(millisInFuture, countDownIntervals);
        }
        @Override
        public void onTick(long l) {//计时过程
            tvNewVerification.setClickable(false);//防止重复点击
            // For example, 42300 ms remaining shows "42秒", because l / 1000 truncates.
            tvNewVerification.setText(l / 1000 + "秒");
        }
        @Override
        public void onFinish() {//计时完毕
            tvNewVerification.setText("验证码");
            tvNewVerification.setClickable(true);
        }
    }
}
