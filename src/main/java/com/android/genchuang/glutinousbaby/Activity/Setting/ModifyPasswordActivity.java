/*
 * Lets a logged-in user change their password. onCreate loads the cached login record, and the
 * submit click checks the three fields in turn before modify posts MD5 hashes of the old and new
 * passwords with the cached user id. When the server answers with code "0", the returned login
 * record replaces the cached one, its mobile and pw values are saved, BeautySalonApp.isLogin is
 * set to 1 and the screen closes. The eye icon flips the new-password field between masked and
 * plain text, and newPass remembers which state it is in. Requests are tagged with the activity so
 * onDestroy can cancel any that are still pending.
 */
package com.android.genchuang.glutinousbaby.Activity.Setting;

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
import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.PassWordChackUtils;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

public class ModifyPasswordActivity extends BaseActivity {
    @BindView(R.id.et_login_pass)
    EditText etLoginPass;
    @BindView(R.id.et_login_new_pass)
    EditText etLoginNewPass;
    @BindView(R.id.et_login_new1_pass)
    EditText etLoginNew1Pass;
    @BindView(R.id.iv_login_new_pass)
    ImageView ivLoginNewPass;
    /**
     * Visibility state of the new-password field: 1 pairs the biyan icon with
     * PasswordTransformationMethod (masked), and 2 pairs the zhegnyan icon with
     * HideReturnsTransformationMethod (plain text). Only etLoginNewPass is toggled.
     */
    int newPass=1;
    LoginBean loginBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
         // Read once here. modify dereferences loginBean.getData() for the userId, so a record
         // must already be stored under "dataBeans" when this screen opens.
         loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
    }
    @OnClick({R.id.rl_go_back,R.id.iv_login_new_pass,R.id.bt_new_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.iv_login_new_pass:
                if (newPass==1){
                    newPass=2;
                    ivLoginNewPass.setImageResource(R.mipmap.zhegnyan);
                    HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    etLoginNewPass.setTransformationMethod(method);
                }else {
                    newPass=1;
                    ivLoginNewPass.setImageResource(R.mipmap.biyan);
                    PasswordTransformationMethod passwordTransformationMethod = PasswordTransformationMethod.getInstance();
                    etLoginNewPass.setTransformationMethod(passwordTransformationMethod);
                }
                break;
            case R.id.bt_new_pass:
                // If any field is empty, the code stops here with the incomplete-form toast,
                // before any password rule is checked.
                if (etLoginPass.getText().toString().equals("")||etLoginPass.getText().toString()==null
                        ||etLoginNewPass.getText().toString().equals("")||etLoginNewPass.getText().toString()==null
                        ||etLoginNew1Pass.getText().toString().equals("")||etLoginNew1Pass.getText().toString()==null
                        ){
                    Toasty.normal(mContext,"请填写完整资料").show();
                }else {
                    // The rules run in a fixed order and only the first failure is reported:
                    // length (the toast names 6 to 16 characters), then letters plus digits, then
                    // whether the two new entries match. For example, "abc123" confirmed as
                    // "abc124" passes the first two checks and gets the mismatch toast, with no
                    // request sent.
                    if (Utils.checkPassword(etLoginNewPass.getText().toString())) {
                        if (PassWordChackUtils.isLetterDigit(etLoginNewPass.getText().toString())){
                            if (etLoginNewPass.getText().toString().equals(etLoginNew1Pass.getText().toString())){
                                modify();
                            }else {
                                Toasty.normal(mContext,"密码不一致,请确认").show();
                            }
                        }else {
                            Toasty.normal(mContext,"密码必须包含数字以及字母").show();
                        }
                    } else {
                        Toasty.normal(mContext,"密码必须为6-16位").show();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void modify() {

        // The loading dialog is not shown once the activity is finishing, so no dialog is attached
        // to a closing window.
        if (!isFinishing()) {
            loadingDialog.show();
        }
        Map<String, String> params = new HashMap<>();
        String oldPsw = PassWordChackUtils.MD5(etLoginPass.getText().toString());
        // This hashes the confirmation field. Here it equals etLoginNewPass, because onViewClicked
        // calls modify only after the two match.
        String newPsw = PassWordChackUtils.MD5(etLoginNew1Pass.getText().toString());
        // Tagging the request with this lets cancelTag in onDestroy drop it if the screen goes
        // away first.
        OkGo.<String>post("https://www.api-host.example/user/updatePsw")
                .tag(this)
                .params("oldPsw", oldPsw)
                .params("newPsw", newPsw)
                .params("userId", loginBean.getData().getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", response + "");
                        String body = response.body();
                        Gson gson = new Gson();
                        // The success body is parsed as a full LoginBean. That is why it can be
                        // written straight over the cached "dataBeans" record and supply the new
                        // mobile and pw values.
                        LoginBean jsonPaseBean = gson.fromJson(body, LoginBean.class);
                        if (jsonPaseBean.getCode().equals("0")) {
                            Toasty.normal(mContext,jsonPaseBean.getMessage()).show();
                            ShareBeanUtils.putBean(ModifyPasswordActivity.this, "dataBeans", jsonPaseBean);
                            saveShardValue("mobile",jsonPaseBean.getData().getMobile());
                            saveShardValue("pw",jsonPaseBean.getData().getPw());
                            BeautySalonApp.isLogin=1;
                            finish();
                        } else {
                            Toasty.normal(mContext,jsonPaseBean.getMessage()).show();
                        }

                        // Runs after both the success branch and the failure-code branch, so the
                        // dialog closes whichever message was shown.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", response + "");
                        Toasty.normal(mContext,"请求数据失败").show();
                        loadingDialog.dismiss();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this activity, so their callbacks stop touching its
        // views and dialog after destruction.
        OkGo.getInstance().cancelTag(this);
        loadingDialog.dismiss();
    }
}
