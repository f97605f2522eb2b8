/*
 * Shows the signed-in user's gift-card balance and turns an amount typed by the user into a
 * balance transfer once a payment password is entered. The login record is read from shared
 * storage when the screen is created. Each time the screen starts, it is refreshed from the
 * server, saved back and shown. Pressing the confirm button checks the amount, opens a bottom
 * sheet for the password, and then posts the transfer with a signature built from the hashed
 * password, user id and amount. The records button opens the history screen for the same user id.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.Bean.GiftsBean;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.DiaLog.BottomDialog;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Ui.PayPsdInputView;
import com.android.genchuang.glutinousbaby.Utils.PassWordChackUtils;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

public class TiXianActivity extends BaseActivity {

    @BindView(R.id.et_putforward_money)
    EditText et_putforward_money;
    @BindView(R.id.tv_put_money)
    TextView tvPutMoney;
    /**
     * Cached login record from shared storage under the key "dataBeans"; null means nothing is
     * stored, and then every click except back does nothing.
     */
    LoginBean loginBean;
    BottomDialog PsBottomDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian);
        ButterKnife.bind(this);
        // Read only once here; selectById later replaces both the stored copy and this field.
        loginBean = (LoginBean) ShareBeanUtils.getBean(TiXianActivity.this, "dataBeans");
    }
    @Override
    protected void onStart() {
        // onStart runs on every return to this screen, for example back from the records screen,
        // so the balance is fetched again each time.
        super.onStart();
        if (loginBean!=null){
            selectById();
        }
    }

    /**
     * Posts the user id, and when the reply code is "0" it saves the new login record and shows
     * its gift-card balance; any other code shows the server's message.
     */
    private void selectById() {
        OkGo.<String>post("http://www.api-shop.example/user/selectById").tag(this)
                .params("userId",loginBean.getData().getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        // This local shadows the field, which is why the field is set below
                        // through TiXianActivity.this.
                        LoginBean loginBean = new Gson().fromJson(body, LoginBean.class);
                        if(loginBean.getCode().equals("0")){
                            ShareBeanUtils.putBean(TiXianActivity.this,"dataBeans",loginBean);
                            BeautySalonApp.isLogin = 1; //是否已经登录标记
                            // The field is reloaded from storage rather than assigned directly, so
                            // it holds whatever ShareBeanUtils returns for the record just saved.
                            TiXianActivity.this.loginBean  = (LoginBean) ShareBeanUtils.getBean(TiXianActivity.this, "dataBeans");
                            // A missing balance is shown as "0" so the label is never set to null.
                            if (loginBean.getData().getGifCardMoney() == null){
                                tvPutMoney.setText("0");
                            }else {
                                tvPutMoney.setText(loginBean.getData().getGifCardMoney());
                            }

                        }else {
                            Toasty.normal(mContext, loginBean.getMessage()).show();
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
     * Click handler for back, fill-all, confirm and records; the last three need a cached login
     * record.
     */
    @OnClick({R.id.rl_go_back, R.id.tv_all_put, R.id.bt_liji, R.id.tv_jilu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.tv_all_put:
                if (loginBean == null) break;
                // Copies the full balance string into the amount field, so confirming next
                // transfers everything.
                et_putforward_money.setText(loginBean.getData().getGifCardMoney());
                break;
            case R.id.bt_liji:
                if (loginBean == null) break;
                Float intMoney;
                try {
                    // An empty or non-numeric entry throws here and gets the same minimum-amount
                    // message as a value below 10.
                    intMoney = Float.valueOf(et_putforward_money.getText().toString());
                } catch (NumberFormatException e) {
                    Toasty.normal(mContext, "兑换金额不能低于10元").show();
                    break;
                }
                // Example: 5 fails this check, 25 passes it but 25 % 10 is 5 so it gets the
                // multiple-of-ten message, and 30 opens the password dialog.
                if (intMoney < 10) {
                    Toasty.normal(mContext, "兑换金额不能低于10元").show();
                }else if (intMoney % 10 != 0){
                    Toasty.normal(mContext, "可兑换金额必须为10的倍数").show();
                }else {
                    dialog();
                }
                break;
            case R.id.tv_jilu:
                if (loginBean == null) break;
                Intent intent = new Intent(mContext,TiXianJiLuActivity.class);
                intent .putExtra("userId",loginBean.getData().getUserId());
                startActivity(intent);
                break;
        }
    }
    /**
     * Builds a fresh bottom dialog on each call; tapping its title row closes it, and a completed
     * password closes it and starts the transfer.
     */
    private void dialog() {
        PsBottomDialog = new BottomDialog(this, 0, true);
        final View view = LayoutInflater.from(this).inflate(R.layout.acitivty_ps_recharge, null, false);
        final PayPsdInputView passwordInputView = (PayPsdInputView) view.findViewById(R.id.password);
        RelativeLayout rl_title = (RelativeLayout) view.findViewById(R.id.rl_title);
        rl_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PsBottomDialog.dismiss();
                }
            });
        passwordInputView.setComparePassword(new PayPsdInputView.onPasswordListener() {
                @Override
                public void onDifference(String oldPsd, String newPsd) {
                    toast("两次密码输入不同");
                    passwordInputView.cleanPsd();
                }

                @Override
                public void onEqual(String psd) {
                }

                @Override
                public void inputFinished(String yzPsd) {
                    // The input is cleared and the sheet dismissed before the request goes out,
                    // and the plain password is only passed on as an uppercase MD5 hex string.
                    passwordInputView.cleanPsd();
                    PsBottomDialog.dismiss();
                    lipinka(PassWordChackUtils.MD5(yzPsd).toUpperCase());
                }
            });
        PsBottomDialog.setContentView(view);
        // Clears the bottom-sheet container's background so only the inflated layout's own
        // background shows.
        PsBottomDialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(getResources().getColor(android.R.color.transparent));
        PsBottomDialog.show();
    }
    /**
     * Takes the already hashed password and posts it with the user id, the amount text and a
     * signature; a reply code of "0" shows the message and closes the screen.
     */
    private void lipinka(final String ps) {
        String cardMoney = et_putforward_money.getText().toString();
        // The signature is the uppercase MD5 of the hashed password, the user id and the amount
        // text joined in that order, so the amount sent must be the same text used here.
        String sign = PassWordChackUtils.MD5(ps+loginBean.getData().getUserId()+cardMoney).toUpperCase();
        OkGo.<String>post("https://www.api-shop.example/cardPass/cardBalanceTransformation").tag(TiXianActivity.this)
                .params("userId",loginBean.getData().getUserId())
                .params("ps",ps)
                .params("cardMoney",et_putforward_money.getText().toString())
                .params("sign",sign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        GiftsBean  giftsBean = new Gson().fromJson(body, GiftsBean.class);
                        if(giftsBean.getCode().equals("0")){
                            Toasty.normal(mContext, giftsBean.getMessage()).show();
                            finish();
                        }else {
                            Toasty.normal(mContext, giftsBean.getMessage()).show();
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
