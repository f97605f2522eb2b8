/*
 * Lets the user prove ownership of the bound mobile number with an SMS code, then opens
 * ResetPasswordActivity. The stored LoginBean supplies the number shown on screen. Tapping the
 * code label posts that number with statusCode "3"; a "0" reply starts a 60-second countdown that
 * keeps the label unclickable. The confirm button posts the typed code, and a "0" reply opens the
 * reset screen and closes this one. Any other reply code shows the server's message as a toast.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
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

public class ZhiFuPassWordActivity extends BaseActivity {
    @BindView(R.id.et_existing_verification)
    EditText etExistingVerification;
    @BindView(R.id.tv_existing_verification)
    TextView tvExistingVerification;
    @BindView(R.id.tv_binding_phone)
    TextView tvBindingPhone;

    /**
     * Countdown for the code label. It is created in onCreate and cancelled in onDestroy, so ticks
     * stop touching the label once the activity is gone.
     */
    TimeCount time;

    LoginBean loginBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhifu_phone_number);
        ButterKnife.bind(this);

        // Reads the login data saved under "dataBeans". initViews dereferences it right away, so
        // this screen expects a logged-in user's bean to have been stored already.
        loginBean = (LoginBean) ShareBeanUtils.getBean(this,"dataBeans");

        // 60000 ms total with a 1000 ms interval, so the label is refreshed about once a second
        // for one minute.
        time = new TimeCount(60000,1000);

        initViews();
    }

    public void initViews(){
        tvBindingPhone.setText(loginBean.getData().getMobile());
    }

    @OnClick({R.id.tv_existing_verification, R.id.rl_go_back, R.id.bt_binding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_existing_verification://获取验证码
                analysis();
                break;
            case R.id.bt_binding://校验验证码
                // Only an empty field is rejected here; whether the code is correct is decided by
                // the reply to bindingYan.
                if (etExistingVerification.getText().toString()!= null && !etExistingVerification.getText().toString().equals(""))
                {
                    bindingYan();
                }else {
                    Toasty.normal(mContext,"请填写验证码").show();
                }

                break;
            case R.id.rl_go_back://返回
                finish();
                break;
        }
    }

    /**
     * 下一步
     */
    private void bindingYan() {
        // Only the typed code is posted; no mobile number or user id goes with it in this request.
        PostRequest requests = OkGo.<String>post("https://www.shop.example/user/IsUserPayPsByVerificationCode")
                .tag(this)
                .params("code",etExistingVerification.getText().toString());

        requests.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String json = response.body();
                RegisterBean bean = new Gson().fromJson(json, RegisterBean.class);
                // A reply code of "0" is the success case. Any other code leaves the user here
                // with the server's message.
                if (bean.getCode().equals("0")){
                    openActivity(ResetPasswordActivity.class);
                    // Finishing after openActivity takes this screen off the back stack, so
                    // leaving the reset screen does not return here.
                    finish();
                }else {
                    Toasty.normal(mContext,bean.getMessage()).show();
                }
            }
            @Override
            public void onError(Response<String> response) {
                Toasty.normal(mContext,"请求数据失败").show();
            }
        });
    }

    /**
     * 获取验证码
     */
    private void analysis() {
        PostRequest requests = OkGo.<String>post("http://www.shop.example/user/generateVerificationCode")
                .tag(this)
                .params("mobile",tvBindingPhone.getText().toString())
                .params("statusCode","3");

        requests.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String json = response.body();
                RegisterBean bean = new Gson().fromJson(json, RegisterBean.class);
                if (bean.getCode().equals("0")){
                    // The countdown starts only after the server accepts the request, so a failed
                    // send leaves the label clickable for a retry.
                    time.start();
                    Toasty.normal(mContext,bean.getMessage()).show();
                }else {
                    Toasty.normal(mContext,bean.getMessage()).show();
                }
            }
            @Override
            public void onError(Response<String> response) {
                Toasty.normal(mContext,"请求数据失败").show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    /**
     * Drives the code label: while running it shows the remaining seconds and blocks taps, and at
     * the end it restores the label text and clickability.
     */
    class TimeCount extends CountDownTimer {

        //毫秒
        public TimeCount(long millisInFuture, long countDownIntervals) {
            super(millisInFuture, countDownIntervals);
        }

        @Override
        public void onTick(long l) {//计时过程
            tvExistingVerification.setClickable(false);//防止重复点击
            // l / 1000 truncates, so 59600 ms remaining shows "59秒".
            tvExistingVerification.setText(l / 1000 + "秒");
        }

        @Override
        public void onFinish() {//计时完毕
            tvExistingVerification.setText("验证码");
            tvExistingVerification.setClickable(true);
        }
    }
}
