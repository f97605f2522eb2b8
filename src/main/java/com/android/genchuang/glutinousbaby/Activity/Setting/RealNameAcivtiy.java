/*
 * Real-name verification: the signed-in user enters a real name and an 18-character ID number,
 * which are posted to /user/realNameAuthentication. The server answers with the updated user (as
 * LoginBean; authenticationId "1" means not verified yet), which replaces the stored login. A user
 * who is already verified sees the verified name instead of the form.
 */
package com.android.genchuang.glutinousbaby.Activity.Setting;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

public class RealNameAcivtiy extends BaseActivity implements View.OnClickListener {

    TextView tvState;
    View llForm;
    EditText etName;
    EditText etIdCard;
    LoginBean loginBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_acivtiy);
        tvState = (TextView) findViewById(R.id.tv_state);
        llForm = findViewById(R.id.ll_form);
        etName = (EditText) findViewById(R.id.et_name);
        etIdCard = (EditText) findViewById(R.id.et_id_card);
        findViewById(R.id.rl_go_back).setOnClickListener(this);
        findViewById(R.id.bt_submit).setOnClickListener(this);

        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        if (loginBean != null && loginBean.getData().getAuthenticationId() != null
                && !loginBean.getData().getAuthenticationId().equals("1")) {
            tvState.setText("已实名认证：" + loginBean.getData().getName());
            llForm.setVisibility(View.GONE);
        } else {
            tvState.setText("请填写您的真实姓名和身份证号码");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.bt_submit:
                String name = etName.getText().toString().trim();
                String idCard = etIdCard.getText().toString().trim();
                if (name.equals("")) {
                    Toasty.normal(mContext, "真实姓名不能为空").show();
                    return;
                }
                if (!idCard.matches("\\d{17}[\\dXx]")) {
                    Toasty.normal(mContext, "请输入有效身份证号码").show();
                    return;
                }
                if (loginBean == null) {
                    Toasty.normal(mContext, "请先登录").show();
                    return;
                }
                submit(name, idCard);
                break;
        }
    }

    private void submit(String name, String idCard) {
        OkGo.<String>post("http://www.shop.example/user/realNameAuthentication")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("name", name)
                .params("idCard", idCard)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        LoginBean dataBeans = new Gson().fromJson(response.body(), LoginBean.class);
                        if (dataBeans.getCode().equals("0")) {
                            ShareBeanUtils.putBean(RealNameAcivtiy.this, "dataBeans", dataBeans);
                            Toasty.normal(mContext, dataBeans.getMessage()).show();
                            finish();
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
}
