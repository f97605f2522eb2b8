/*
 * Collects a numeric payment password twice in a PayPsdInputView and, once both entries match,
 * hashes it and posts it to the server for the stored user. onCreate binds the views, loads the
 * saved login data, then installs the input listener. The listener moves from first entry to
 * confirmation and hands off to bindingYan, which signs and sends the request. A result code of
 * "0" closes the screen; any other code or a failed request leaves it open with a toast.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.RegisterBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Ui.PayPsdInputView;
import com.android.genchuang.glutinousbaby.Utils.PassWordChackUtils;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

public class ResetPasswordActivity extends BaseActivity {
    @BindView(R.id.password)
    PayPsdInputView passwordInputView;
    /**
     * Login data read from shared storage under the key "dataBeans". bindingYan reads the user id
     * from it, so it must be loaded before any password is submitted.
     */
    LoginBean loginBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pass);
        ButterKnife.bind(this);
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        initViews();
    }

    private void initViews() {
        // inputFinished stores the first full entry as the comparison value and clears the field
        // for re-entry. onEqual and onDifference then receive the outcome of the second entry
        // against that stored value.
        passwordInputView.setComparePassword(new PayPsdInputView.onPasswordListener() {

            @Override
            public void onDifference(String oldPsd, String newPsd) {
                toast("两次密码输入不同");
                // On a mismatch only the field is cleared and the stored first entry is kept, so
                // the user retries just the confirmation.
                passwordInputView.cleanPsd();
            }

            @Override
            public void onEqual(String psd) {
                // Drops the stored first entry before submitting, so the field starts from scratch
                // if the screen stays open.
                passwordInputView.setComparePassword("");
                passwordInputView.cleanPsd();
                // The plain password never leaves this method; only its MD5 hash as uppercase hex
                // is sent.
                bindingYan(PassWordChackUtils.MD5(psd).toUpperCase());
            }

            @Override
            public void inputFinished(String psd) {
                Toasty.normal(mContext, "请在输入一次！").show();
                passwordInputView.setComparePassword(psd);
                passwordInputView.cleanPsd();
            }
        });
    }

    private void bindingYan(String yan) {
        // The signature is the uppercased MD5 of the user id joined directly to the password hash.
        // For user id "7" and hash "AB12…", the input is the string "7AB12…".
        String sign = PassWordChackUtils.MD5(loginBean.getData().getUserId() + yan).toUpperCase();
        OkGo.<String>post("https://api.shop.example/user/setupUserPayPs")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("ps", yan)
                .params("sign", sign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String json = response.body();
                        Gson gson = new Gson();
                        RegisterBean bean = gson.fromJson(json, RegisterBean.class);
                        // A code of "0" means the password was set, so the activity finishes and
                        // shows the server message. Any other code shows the message and keeps the
                        // screen for another attempt.
                        if (bean.getCode().equals("0")) {
                            ResetPasswordActivity.this.finish();
                            Toasty.normal(mContext,bean.getMessage()).show();
                        } else {
                            Toasty.normal(mContext, bean.getMessage()).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });
    }

    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
        finish();
    }
}
