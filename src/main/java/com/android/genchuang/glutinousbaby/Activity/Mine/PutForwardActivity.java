/*
 * Withdrawal screen. The withdrawable amount arrives as a sticky EventBus PublicEvent and is
 * stored in money. onStart reloads the saved login record and fills in the amount, the name and
 * the saved payout account. A bottom dialog chooses between two payout types held in isShow.
 * Pressing bt_liji checks the entered amount locally and then POSTs the withdrawal, and the result
 * code decides whether to finish, open ModificationDataActivity or only show a toast. EventBus
 * registration happens in onCreate; unregistering and cancelling this screen's requests happen in
 * onDestroy.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Activity.Setting.ModificationDataActivity;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.PutForwardBean;
import com.android.genchuang.glutinousbaby.DiaLog.BottomDialog;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.event.PublicEvent;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PutForwardActivity extends BaseActivity {
    @BindView(R.id.et_putforward_money)
    EditText etPutforwardMoney;
    @BindView(R.id.tv_put_money)
    TextView tvPutMoney;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_zhifubao)
    EditText etZhifubao;
    @BindView(R.id.ll_xingming)
    LinearLayout llXingming;
    @BindView(R.id.tv_zhanghu)
    TextView tvZhanghu;
    /**
     * Withdrawable amount delivered by PublicEvent; it stays null until an event arrives.
     */
    String money;
    LoginBean loginBean;
    /**
     * Payout type sent as withdrawalType. The default 1 shows "微信" and hides the name row; 0 shows
     * "支付宝" and the name row.
     */
    int isShow = 1;
    @BindView(R.id.tv_xianshi)
    TextView tv_xianshi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_putforward);
        // Because the subscriber is sticky, a PublicEvent posted before this screen opened is
        // delivered during this register call, so money is set before onStart displays it.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Running in onStart rather than onCreate re-reads the login record each time the screen
        // becomes visible again.
        initDatas();
    }


    private void initDatas() {
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        tvPutMoney.setText(money);
        // The name is always shown, but the saved payee account is prefilled into etZhifubao only
        // when it is non-empty.
        if (loginBean.getData().getPayeeAccount() == null || loginBean.getData().getPayeeAccount().equals("")) {
            tvName.setText(loginBean.getData().getName());
        } else {
            tvName.setText(loginBean.getData().getName());
            etZhifubao.setText(loginBean.getData().getPayeeAccount());
        }
    }

    //接收其它页面传递过来的可提现金额
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)

    public void onMessageEvent(PublicEvent event) {
        money = event.getEvent();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the pending OkGo requests tagged by this screen.
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
        //销毁Dialog
        if (isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    @OnClick({R.id.rl_go_back, R.id.tv_all_put, R.id.bt_liji, R.id.rl_zhanghu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.tv_all_put:
                // Copies the whole withdrawable amount into the input field.
                etPutforwardMoney.setText(money);
                break;
            case R.id.bt_liji:
                if (etPutforwardMoney.getText().toString() == null || etPutforwardMoney.getText().toString().equals("")) {
                    Toast.makeText(mContext, "提现金额不能为空", Toast.LENGTH_SHORT).show();
                } else if (parseMoney(etPutforwardMoney.getText().toString()) < 10) {
                    Toast.makeText(mContext, "提现金额小于10元", Toast.LENGTH_SHORT).show();
                } else {
                    initData();
                }
                break;
            case R.id.rl_zhanghu:
                gotoPay();
                break;
        }
    }

    /**
     * Returns -1 for text Float cannot parse, so the caller's below-10 check rejects it.
     */
    private float parseMoney(String text) {
        try {
            return Float.valueOf(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void gotoPay() {
        // A one-element array lets the anonymous listeners change the pending choice; it starts
        // from the committed isShow.
        final int[] pending = {isShow};
        //需要底部弹出Dailog
        final BottomDialog mBottomDialog = new BottomDialog(this, 0, true);
        View view = LayoutInflater.from(this).inflate(R.layout.sub_mit_goto_pay1, null, false);
        RelativeLayout zhifulayout = (RelativeLayout) view.findViewById(R.id.rl_zhifu);
        final ImageView iv_chack_zhi = (ImageView) view.findViewById(R.id.iv_chack_zhi);
        RelativeLayout weilayout = (RelativeLayout) view.findViewById(R.id.rl_wei);
        final ImageView iv_chack_we = (ImageView) view.findViewById(R.id.iv_chack_we);
        TextView tv_go_pay = (TextView) view.findViewById(R.id.tv_go_pay);

        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("请选择提现账户");

        // When the dialog opens, the checkmarks show the committed isShow rather than any choice
        // left uncommitted earlier.
        if (isShow == 1) {
            iv_chack_zhi.setVisibility(View.GONE);
            iv_chack_we.setVisibility(View.VISIBLE);
        } else {
            iv_chack_zhi.setVisibility(View.VISIBLE);
            iv_chack_we.setVisibility(View.GONE);
        }

        zhifulayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_chack_zhi.setVisibility(View.VISIBLE);
                iv_chack_we.setVisibility(View.GONE);
                // The selection is held until tv_go_pay is pressed, so closing the dialog another
                // way keeps the previous choice.
                pending[0] = 0;
            }
        });

        weilayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_chack_zhi.setVisibility(View.GONE);
                iv_chack_we.setVisibility(View.VISIBLE);
                pending[0] = 1;
            }
        });

        tv_go_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomDialog.dismiss();
                // The choice is committed only here, and then the name row, the hint and the
                // account label are updated to match it.
                isShow = pending[0];
                if (isShow == 1) {
                    llXingming.setVisibility(View.GONE);
                    tv_xianshi.setVisibility(View.GONE);
                    tvZhanghu.setText("微信");
                } else {
                    llXingming.setVisibility(View.VISIBLE);
                    tvZhanghu.setText("支付宝");
                    tv_xianshi.setVisibility(View.VISIBLE);
                }
            }
        });

        //将布局设置给Dialog
        mBottomDialog.setContentView(view);
        //显示对话框
        mBottomDialog.show();

    }

    /**
     * 提现按钮请求
     */
    public void initData() {
        // The loading dialog is shown only while the activity is not finishing, and every callback
        // branch dismisses it.
        if (!isFinishing()) {
            loadingDialog.show();
        }

        OkGo.<String>post("https://www.app-backend.example/withdrawal/CashWithdrawal")
                .tag(this)
                .params("payeeAccount", etZhifubao.getText().toString())   //支付宝账号
                .params("userId", loginBean.getData().getUserId())
                .params("withdrawalMoney", etPutforwardMoney.getText().toString())
                .params("withdrawalType", isShow)//提现类型0:支付宝1:微信
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String data1 = response.body();
                        PutForwardBean bean = new Gson().fromJson(data1, PutForwardBean.class);
                        // Code "0" shows the message and closes the screen, code "1" opens
                        // ModificationDataActivity and then shows the message, and any other code
                        // only shows the message.
                        if (bean.getCode().equals("0")) {
                            Toasty.normal(mContext, bean.getMessage()).show();
                            finish();
                        } else if (bean.getCode().equals("1")) {
                            openActivity(ModificationDataActivity.class);
                            Toasty.normal(mContext, bean.getMessage()).show();
                        } else {
                            Toasty.normal(mContext, bean.getMessage()).show();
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

}
