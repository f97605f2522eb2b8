/*
 * Runs the gift-card redemption screen. Each start reloads the user record from the server, caches
 * it and shows the gift-card balance. The card number can be typed or filled from a camera scan,
 * which first asks for camera permission. An SMS code is requested for the stored mobile number,
 * and the shared TimeCount disables the code button for 60 seconds. The redeem request sends card
 * number, mobile, code and user id, and success swaps the form panel for a success panel.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.Bean.GiftsBean;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.RegisterBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.android.genchuang.glutinousbaby.zxing.android.CaptureActivity;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

public class LiPinActivity extends BaseActivity {


    @BindView(R.id.et_zhanghao)
    TextView etZhanghao;
    @BindView(R.id.et_shoujihao)
    TextView etShoujihao;
    @BindView(R.id.tv_duanxin)
    TextView tvDuanxin;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.ll_lipinka)
    LinearLayout llLipinka;
    @BindView(R.id.rl_duihuan_ok)
    RelativeLayout rlDuihuanOk;
    /**
     * Cached login record read from the "dataBeans" entry through ShareBeanUtils; each successful
     * refresh replaces it, and onStart skips the refresh while it is null.
     */
    LoginBean loginBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gifts);
        ButterKnife.bind(this);
        // Loaded before the phone field is filled, because that field shows the mobile number from
        // this record.
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        // Set here so the toasts in the network callbacks have a context.
        mContext = this;
        etShoujihao.setText(loginBean.getData().getMobile());
        // 60000 ms total with 1000 ms ticks, so the label counts down in whole seconds; e.g. 59999
        // ms left shows 59.
        time = new TimeCount(60000, 1000);

    }

    /**
     * The one countdown shared by the SMS click, analysis and onDestroy; starting it again while
     * it runs restarts it from 60 seconds.
     */
    TimeCount time;

    @Override
    protected void onDestroy() {
        // Cancelled so pending ticks do not update the button label after the screen is destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to this screen, so the balance is refreshed after other
        // screens change it.
        if (loginBean != null) {
            selectById();
        }
    }

    /**
     * Posts the user id and parses the reply as a LoginBean; a code of "0" means success, and any
     * other code shows the server message.
     */
    private void selectById() {
        OkGo.<String>post("http://www.api-host.example/user/selectById")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        LoginBean dataBeans = new Gson().fromJson(body, LoginBean.class);
                        if (dataBeans.getCode().equals("0")) {
                            // Stores the fresh record, sets the app-wide login flag to 1, then
                            // reloads loginBean from storage so later requests use the stored
                            // copy.
                            ShareBeanUtils.putBean(LiPinActivity.this, "dataBeans", dataBeans);
                            BeautySalonApp.isLogin = 1;
                            loginBean = (LoginBean) ShareBeanUtils.getBean(LiPinActivity.this, "dataBeans");
                            // A null balance is shown as 0 so the label never shows "null".
                            if (dataBeans.getData().getGifCardMoney() == null) {
                                tvYue.setText("余额:0");
                            } else {
                                tvYue.setText("余额:" + dataBeans.getData().getGifCardMoney());
                            }
                        } else {
                            Toasty.normal(mContext, dataBeans.getMessage()).show();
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
     * A single handler for every clickable view, dispatched on the view id.
     */
    @OnClick({R.id.rl_go_back, R.id.tv_jilu, R.id.tv_duanxin, R.id.saoyisao, R.id.bt_duihuan, R.id.bt_chakan, R.id.shouye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.tv_jilu:
                Intent intent = new Intent(mContext, GiftsRecordActivity.class);
                intent.putExtra("userId", loginBean.getData().getUserId());
                startActivity(intent);
                break;
            case R.id.tv_duanxin:
                // The phone number must be non-empty and pass Utils.isPhoneLegal before any
                // request is sent.
                if (etShoujihao.getText().toString() != null && !etShoujihao.getText().toString().equals("")) {
                    if (!Utils.isPhoneLegal(etShoujihao.getText().toString())) {
                        Toasty.normal(mContext, "请输入有效手机号码").show();
                        return;
                    }
                    // The countdown starts before the request, so the button is disabled at once;
                    // analysis resets it if the request fails.
                    time.start();
                    analysis();
                } else {
                    Toasty.normal(mContext, "手机号码不能为空").show();
                }
                break;
            case R.id.saoyisao:
                // Without camera permission the scan is deferred: it starts from
                // onRequestPermissionsResult once the user grants it under request code 1.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_CODE_SCAN);
                }


                break;
            case R.id.bt_duihuan:
                initData();
                break;
            case R.id.bt_chakan:
                // Restores the form panel and hides the success panel, then closes the screen.
                llLipinka.setVisibility(View.VISIBLE);
                rlDuihuanOk.setVisibility(View.GONE);
                finish();
                break;
            case R.id.shouye:
                finish();
                break;
            default:
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 1, the camera request above, is handled; a denial just shows a toast.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_CODE_SCAN);
            } else {
                Toast.makeText(this, "你拒绝了权限申请，可能无法打开相机扫码哟！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * REQUEST_CODE_SCAN pairs the scanner launch with onActivityResult, and DECODED_CONTENT_KEY is
     * the extra that carries the scanned text back.
     */
    private static final int REQUEST_CODE_SCAN = 0x0000;
    private static final String DECODED_CONTENT_KEY = "codedContent";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra(DECODED_CONTENT_KEY);
                etZhanghao.setText(content);
            }
        }
    }

    /**
     * Submits the redemption. The loading dialog is shown only while the activity is not
     * finishing, and both callbacks dismiss it.
     */
    private void initData() {
        if (!isFinishing()) {
            loadingDialog.show();
        }
        OkGo.<String>post("https://www.api-host.example/cardPass/getReceiveCard")
                .tag(this)
                .params("cardno", etZhanghao.getText().toString())
                .params("mobile", etShoujihao.getText().toString())
                .params("inviteCode", etYanzhengma.getText().toString())
                .params("userId", loginBean.getData().getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        GiftsBean resultsBeans = new Gson().fromJson(body, GiftsBean.class);
                        if (resultsBeans.getCode().equals("0")) {
                            // On success the code and card fields are cleared and the success
                            // panel replaces the form.
                            etYanzhengma.setText("");
                            etZhanghao.setText("");
                            llLipinka.setVisibility(View.GONE);
                            rlDuihuanOk.setVisibility(View.VISIBLE);
                        } else {
                            Toasty.normal(mContext, resultsBeans.getMessage()).show();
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

    /**
     * Countdown for the SMS button. Each tick keeps the button unclickable and shows the seconds
     * left; onFinish restores the label and makes it clickable again.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            tvDuanxin.setText("获取验证码");
            tvDuanxin.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            tvDuanxin.setClickable(false);
            tvDuanxin.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    /**
     * Requests an SMS code for the displayed mobile number, sending statusCode "1" with it.
     */
    private void analysis() {
        if (!isFinishing()) {
            loadingDialog.show();
        }
        OkGo.<String>post("http://www.api-host.example/cardPass/generateVerificationCode")
                .tag(this)
                .params("mobile", etShoujihao.getText().toString())
                .params("statusCode", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        RegisterBean resultsBeans = new Gson().fromJson(body, RegisterBean.class);
                        if (resultsBeans.getCode().equals("0")) {
                            Toasty.normal(mContext, resultsBeans.getMessage()).show();
                        } else {
                            Toasty.normal(mContext, resultsBeans.getMessage()).show();
                            // CountDownTimer.cancel does not call onFinish, so onFinish is called
                            // directly to re-enable the button at once after a refused request.
                            time.cancel();
                            time.onFinish();
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toasty.normal(mContext, "请求数据失败").show();
                        loadingDialog.dismiss();
                        // A network failure also stops the countdown and re-enables the button so
                        // the user can retry.
                        time.cancel();
                        time.onFinish();
                    }
                });
    }
}
