/*
 * Shows the user's gift-card balance and links to redemption, withdrawal and the main screen. On
 * every start it reloads the user record from the server through the same endpoint LiPinActivity
 * uses, caches it under "dataBeans" and shows the raw balance. The main-screen link starts a fresh
 * task, so this screen is not kept behind it.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Activity.FgmtCusActivity;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

public class LiTiXianActivity extends BaseActivity {
    @BindView(R.id.tv_yue)
    TextView tvYue;
    /**
     * Cached login record; the refresh replaces it, and onStart skips the request while it is
     * null.
     */
    LoginBean loginBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_li_tixian);
        ButterKnife.bind(this);
        // Reads the same "dataBeans" entry that LiPinActivity and both refreshes write.
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on each return, so the balance updates after a redemption in LiPinActivity.
        if (loginBean != null) {
            selectById();
        }
    }

    /**
     * Code "0" is success; any other code shows the server message, and a network error shows a
     * fixed toast.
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
                            // Stores the new record, sets the app-wide login flag to 1 and reloads
                            // loginBean from storage.
                            ShareBeanUtils.putBean(LiTiXianActivity.this, "dataBeans", dataBeans);
                            BeautySalonApp.isLogin = 1;
                            loginBean = (LoginBean) ShareBeanUtils.getBean(LiTiXianActivity.this, "dataBeans");
                            // Unlike LiPinActivity, the balance is shown without a label, and a
                            // null balance shows as 0.
                            if (dataBeans.getData().getGifCardMoney() == null){
                                tvYue.setText("0");
                            }else{
                                tvYue.setText(dataBeans.getData().getGifCardMoney());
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


    @OnClick({R.id.rl_go_back, R.id.tv_duihuan, R.id.tv_tixian, R.id.tv_shouye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.tv_duihuan:
                openActivity(LiPinActivity.class);
                break;
            case R.id.tv_tixian:
                openActivity(TiXianActivity.class);
                break;
            case R.id.tv_shouye:
                Intent intent = new Intent(this, FgmtCusActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the current task first, so Back from
                // the main screen does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
        }
    }
}
