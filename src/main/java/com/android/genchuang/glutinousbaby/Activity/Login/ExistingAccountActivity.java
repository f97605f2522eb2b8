/*
 * Screen where a user with an existing account signs in with a phone number and password.
 * ButterKnife binds three views in onCreate, and onViewClicked handles three taps: go back, show
 * or hide the password, and submit. Submit checks that both fields are filled and that the phone
 * passes Utils.isPhoneLegal, then loginCode posts the phone and an MD5 hash of the password. The
 * reply is parsed into PutForwardBean, and code "0" closes the screen. Requests are tagged with
 * the activity so onDestroy can cancel any still pending.
 */
package com.android.genchuang.glutinousbaby.Activity.Login;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.PutForwardBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.PassWordChackUtils;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import es.dmoral.toasty.Toasty;

public class ExistingAccountActivity extends BaseActivity {
    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.et_register_pass)
    EditText etRegisterPass;
    @BindView(R.id.iv_register_pass)
    ImageView ivRegisterPass;
    /**
     * Password visibility state, flipped on each tap of the eye icon: 1 means masked, 2 means
     * shown as plain text.
     */
    int newPass = 1;//1  隐藏   2 显示
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_existing_account);
        // Must run after setContentView, because the bound views are looked up in the inflated
        // layout; the fields stay null until then.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_go_back, R.id.iv_register_pass, R.id.bt_register_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.iv_register_pass:
                // Example: starting at 1, the first tap sets 2, swaps the icon and shows plain
                // text; a second tap goes back to 1 and masks the text again.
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
            case R.id.bt_register_ok:
                // Both fields must be non-empty. Otherwise a "fill in all details" toast is shown
                // and no request is sent.
                if (etRegisterPhone.getText().toString().equals("") || etRegisterPhone.getText().toString() == null || etRegisterPass.getText().toString().equals("") || etRegisterPass.getText().toString() == null) {
                    Toasty.normal(mContext, "请填写完整资料").show();
                } else {
                    // The phone format is checked only after both fields are known to be filled.
                    if (!Utils.isPhoneLegal(etRegisterPhone.getText().toString())) {
                        Toasty.normal(mContext, "请输入有效手机号码").show();
                    } else {
                        loginCode();
                    }
                }

                break;
        }
    }


    /**
     * 登录
     */
    private void loginCode() {

        // Only the MD5 hash of the typed password is sent. tag(this) ties the request to this
        // activity so cancelTag in onDestroy can find it.
        PostRequest<String> request = OkGo.<String>post("https://www.app-backend.example/user/wxLogin")
                .tag(this)
                .params("mobile", etRegisterPhone.getText().toString())
                .params("password", PassWordChackUtils.MD5(etRegisterPass.getText().toString()));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String body = response.body();
                // The body is parsed into PutForwardBean, and only the string code "0" counts as
                // success.
                PutForwardBean logonBean = new Gson().fromJson(body, PutForwardBean.class);
                // On success the server message is shown and the screen closes. Any other code
                // shows the message and leaves the inputs for another try.
                if (logonBean.getCode().equals("0")) {
                    Toasty.normal(mContext, logonBean.getMessage()).show();
                    finish();
                } else {
                    Toasty.normal(mContext, logonBean.getMessage()).show();
                }
                // Runs after both branches, so the dialog is dismissed whatever code came back.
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
        // Cancels requests still tagged with this activity so their callbacks don't reach a
        // destroyed screen.
        OkGo.getInstance().cancelTag(this);
    }

}
