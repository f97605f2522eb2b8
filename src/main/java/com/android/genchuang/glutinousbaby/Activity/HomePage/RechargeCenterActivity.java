/*
 * Lets a user pick a recharge amount from a server-supplied grid, type a phone number or pick one
 * from contacts, have the server check it, then pay by one of three methods chosen in a bottom
 * dialog. Control runs from onViewClicked to chongzhi (checkPhoneBill), then gotoPay (method
 * dialog), then saveSub, which branches to zhifubao, weixin, or dialog followed by lipinka. Every
 * payment request reads the shared fields pbId (selected item id), mob (number with spaces
 * removed) and loginBean (user data refreshed in onStart). An item must be selected and a number
 * checked before paying. The chosen method is held only by which check icon in the pay dialog is
 * visible.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.android.genchuang.glutinousbaby.Activity.Mine.ZhiFuPassWordActivity;
import com.android.genchuang.glutinousbaby.Adapter.RechargeCenterAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.Bean.ChongZhiBiao;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.RechageWxPayBean;
import com.android.genchuang.glutinousbaby.Bean.RechargeBean;
import com.android.genchuang.glutinousbaby.Bean.RechargeZhiFuBaoBean;
import com.android.genchuang.glutinousbaby.Bean.RegisterBean;
import com.android.genchuang.glutinousbaby.DiaLog.BottomDialog;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Ui.AccountEditText;
import com.android.genchuang.glutinousbaby.Ui.PayPsdInputView;
import com.android.genchuang.glutinousbaby.Utils.PassWordChackUtils;
import com.android.genchuang.glutinousbaby.Utils.PayResult;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.android.genchuang.glutinousbaby.Utils.WXPayUtils;
import com.android.genchuang.glutinousbaby.Utils.XPermission;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeCenterActivity extends BaseActivity {

    @BindView(R.id.et_register_phone)
    AccountEditText etRegisterPhone;
    @BindView(R.id.mRecyclerView)
    GridView mRecyclerView;
    /**
     * Created in InitView. It must exist before initData's response arrives, because the success
     * callback writes straight into it.
     */
    RechargeCenterAdapter mAdapter;
    /**
     * Request code for the contact picker, matched again in onActivityResult.
     */
    private static final int PICK_CONTACT = 1;

    /**
     * These icons belong to the pay dialog, not the activity layout. They are reassigned each time
     * gotoPay builds a dialog, and saveSub reads their visibility to learn the chosen method. If
     * none is visible, saveSub does nothing.
     */
    ImageView iv_chack_zhi, iv_chack_we, iv_chack_ka;
    /**
     * mBottomDialog is the pay-method sheet and PsBottomDialog the password sheet. A new instance
     * of each is created on every call to gotoPay or dialog.
     */
    BottomDialog mBottomDialog,PsBottomDialog;
    /**
     * Id of the selected recharge item, sent as pbId or bId. It stays null until initData
     * preselects an item or the user taps one.
     */
    String pbId;
    /**
     * Set in chongzhi and reused by every payment request and by the dialog text in gotoPay.
     */
    String mob;
    /**
     * Loaded from stored preferences in onStart and replaced after selectById succeeds. Every
     * request reads getData().getUserId() from it.
     */
    LoginBean loginBean;
    /**
     * Replaced wholesale by the server list in initData. Grid clicks index into it, so its
     * positions must match the adapter's list.
     */
    List<RechargeBean.DataBean.ResultBean> resultBeans = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_center);
        ButterKnife.bind(this);
        // The hint gets an AbsoluteSizeSpan of 15 over its whole length, with true meaning the
        // size is in dip. The hint therefore shows at 15dp whatever the field's text size is.
        SpannableString spanEmail = new SpannableString("请输入手机号");
        AbsoluteSizeSpan spanBlod = new AbsoluteSizeSpan(15, true);
        spanEmail.setSpan(spanBlod, 0, spanEmail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etRegisterPhone.setHint(new SpannedString(spanEmail));

        // InitView has to run first so that mAdapter is non-null when initData's callback fires.
        InitView();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to this activity, for example after ZhiFuPassWordActivity.
        // The stored user is reloaded and then refreshed from the server, so values such as
        // getIsPayPs are current for the next payment.
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        selectById();
    }

    /**
     * Posts the userId. On code "0" it stores the returned bean under "dataBeans", sets
     * BeautySalonApp.isLogin to 1 and reads the bean back into the field. Any other code is
     * ignored silently, and only a network error shows a toast.
     */
    private void selectById() {
        OkGo.<String>post("http://shop.example/user/selectById")
                .tag("我的")
                .params("userId", loginBean.getData().getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String data = response.body();
                        // This local shadows the field, which is why the field is assigned through
                        // RechargeCenterActivity.this below.
                        LoginBean loginBean = new Gson().fromJson(data, LoginBean.class);
                        if (loginBean.getCode().equals("0")) {
                            ShareBeanUtils.putBean(RechargeCenterActivity.this, "dataBeans", loginBean);
                            BeautySalonApp.isLogin = 1;
                            RechargeCenterActivity.this.loginBean = (LoginBean) ShareBeanUtils.getBean(RechargeCenterActivity.this, "dataBeans");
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
     * Fetches the recharge options, hands them to the adapter and sets the default selection.
     */
    private void initData() {
        OkGo.<String>post("http://shop.example/recharge/queryPhoneBillList")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String data = response.body();
                        RechargeBean rechargeBean = new Gson().fromJson(data, RechargeBean.class);
                        if (rechargeBean.getCode().equals("0")) {                                    //请求地址成功
                            resultBeans = rechargeBean.getData().getResult();
                            mAdapter.setResultBeans(resultBeans);
                            mAdapter.notifyDataSetChanged();

                            // Preselects each item whose rechargeMoney equals "100". For amounts
                            // 30, 50, 100, 200, index 2 is selected and pbId becomes its id. If
                            // several items match, the last one wins. If none matches, pbId keeps
                            // its previous value.
                            for (int i = 0; i < rechargeBean.getData().getResult().size(); i++) {
                                if (rechargeBean.getData().getResult().get(i).getRechargeMoney().equals("100")) {
                                    mAdapter.setSeclection(true, i);
                                    mAdapter.notifyDataSetChanged();
                                    pbId = rechargeBean.getData().getResult().get(i).getId();
                                }
                            }

                        } else {
                            Toasty.normal(mContext, rechargeBean.getMessage()).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                    }
                });
    }

    private void InitView() {
        mAdapter = new RechargeCenterAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        // A tap marks position i selected in the adapter and takes its id from resultBeans at the
        // same position.
        mRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mAdapter.setSeclection(true, i);
                pbId = resultBeans.get(i).getId();
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Handles the back, history, contact-picker and confirm buttons bound by ButterKnife.
     */
    @OnClick({R.id.rl_go_back, R.id.rl_history,  R.id.iv_lianxi,R.id.bt_recharge_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.rl_history:
                openActivity(RechargeHistoryActivity.class);
                break;
            case R.id.iv_lianxi:
                // The picker opens only after both contact permissions are granted under request
                // code 100. The chosen contact comes back through onActivityResult with
                // PICK_CONTACT.
                XPermission.requestPermissions(this, 100, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, new XPermission.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        startActivityForResult(intent, PICK_CONTACT);
                    }

                    @Override
                    public void onPermissionDenied() {
                        XPermission.showTipsDialog(RechargeCenterActivity.this);
                    }
                });
                break;
            case R.id.bt_recharge_ok:
                // The empty check uses the raw text. The legality check uses the text with spaces
                // removed, so "138 0000 0000" is tested as "13800000000".
                if (etRegisterPhone.getText().toString()==null||etRegisterPhone.getText().toString().equals("")){
                    Toasty.normal(mContext,"手机号码不能为空").show();
                }else {
                    if (!Utils.isPhoneLegal(etRegisterPhone.getText().toString().replaceAll(" ", ""))) {
                        Toasty.normal(mContext, "请输入有效手机号码").show();
                    }else {
                        chongzhi();
                    }
                }

                break;
        }
    }

    /**
     * Sends the number, the selected item and the user to the server. On code "0" it opens the pay
     * dialog with the returned cardname and inprice. That inprice is the amount every payment path
     * sends later.
     */
    private void chongzhi() {
        mob=etRegisterPhone.getText().toString().replaceAll(" ", "");
        OkGo.<String>post("http://shop.example/recharge/checkPhoneBill")
                .tag(this)
                .params("mobile",mob)
                .params("pbId", pbId )
                .params("userId",loginBean.getData().getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String data = response.body();
                        ChongZhiBiao chongZhiBiao = new Gson().fromJson(data, ChongZhiBiao.class);

                        if (chongZhiBiao.getCode().equals("0")) {                                    //请求地址成功
                            gotoPay(chongZhiBiao.getData().getCardname(),chongZhiBiao.getData().getInprice());
                        } else {
                            Toasty.normal(mContext, chongZhiBiao.getMessage()).show();
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                    }
                });
    }

    private void gotoPay(String cardname,String inprice) {
        // Builds the method-selection sheet fresh on every confirmed check.
        mBottomDialog = new BottomDialog(this, 0, true);
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.recharge_center_goto_pay, null, false);


        TextView tv_xinxi=viewDialog.findViewById(R.id.tv_xinxi);
        // The card name and number are joined directly, with no separator.
        tv_xinxi.setText(cardname+mob);

        RelativeLayout rl_zhifu = viewDialog.findViewById(R.id.rl_zhifu);
        iv_chack_zhi = viewDialog.findViewById(R.id.iv_chack_zhi);
        RelativeLayout rl_wei = viewDialog.findViewById(R.id.rl_wei);
        iv_chack_we = viewDialog.findViewById(R.id.iv_chack_we);
        RelativeLayout rl_ka = viewDialog.findViewById(R.id.rl_ka);
        iv_chack_ka = viewDialog.findViewById(R.id.iv_chack_ka);

        TextView tv_go_pay = viewDialog.findViewById(R.id.tv_go_pay);

        TextView tv_yue = viewDialog.findViewById(R.id.tv_yue);
        // A null balance is displayed as 0.
        if (loginBean.getData().getGifCardMoney()==null){
            tv_yue.setText("余额:"+"0");
        }else {
            tv_yue.setText("余额:"+loginBean.getData().getGifCardMoney());
        }
        // Each row shows only its own icon and hides the other two, so at most one method is
        // selected at a time.
        rl_zhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_chack_zhi.setVisibility(View.VISIBLE);
                iv_chack_we.setVisibility(View.GONE);
                iv_chack_ka.setVisibility(View.GONE);
            }
        });
        rl_wei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_chack_zhi.setVisibility(View.GONE);
                iv_chack_we.setVisibility(View.VISIBLE);
                iv_chack_ka.setVisibility(View.GONE);
            }
        });
        rl_ka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card row refuses selection when the balance is null or exactly the string
                // "0". Any other string passes this check.
                if (loginBean.getData().getGifCardMoney() == null) {
                    Toasty.normal(mContext, "礼品卡余额不足").show();
                } else {
                    if (loginBean.getData().getGifCardMoney().equals("0")) {
                        Toasty.normal(mContext, "礼品卡余额不足").show();
                    } else {
                        iv_chack_ka.setVisibility(View.VISIBLE);
                        iv_chack_zhi.setVisibility(View.GONE);
                        iv_chack_we.setVisibility(View.GONE);
                    }
                }
            }
        });

        tv_go_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // inprice is the value captured from the checkPhoneBill response when this dialog
                // was built.
                saveSub(inprice);
            }
        });

        mBottomDialog.setContentView(viewDialog);
        // Sets the sheet container with id design_bottom_sheet to a transparent background before
        // showing.
        mBottomDialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        mBottomDialog.show();
    }

    /**
     * Checks the icons in a fixed order. The zhifubao path first requests storage and phone-state
     * permissions and dismisses the sheet only if they are granted. The weixin path dismisses it
     * at once.
     */
    private void saveSub(String inprice) {
        if (iv_chack_zhi.getVisibility() == View.VISIBLE) {               //支付宝

            XPermission.requestPermissions(this, 100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE}, new XPermission.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    mBottomDialog.dismiss();
                    zhifubao(inprice);
                }
                @Override
                public void onPermissionDenied() {
                    XPermission.showTipsDialog(RechargeCenterActivity.this);
                }
            });

        } else {
            if (iv_chack_we.getVisibility() == View.VISIBLE) {            //微信
                mBottomDialog.dismiss();
                weixin(inprice);
            } else {                                                     //礼品卡

                if (iv_chack_ka.getVisibility() == View.VISIBLE) {
                    // When getIsPayPs is "0", the password sheet opens. Otherwise
                    // ZhiFuPassWordActivity opens and the pay sheet stays up, and onStart
                    // refreshes loginBean on return so a later tap reads the new value.
                    if (loginBean.getData().getIsPayPs().equals("0")) {
                        dialog(inprice);
                    } else {
                        openActivity(ZhiFuPassWordActivity.class);
                    }

                }
            }
        }

    }

    /**
     * Shows the password sheet. Tapping the title row cancels. When input finishes, the digits are
     * cleared from the view, the sheet is dismissed and the entered password is passed to lipinka.
     */
    private void dialog(String inprice) {
        PsBottomDialog = new BottomDialog(this, 0, true);
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.acitivty_ps_recharge, null, false);
        final PayPsdInputView passwordInputView = (PayPsdInputView) viewDialog.findViewById(R.id.password);
        //  取消
        RelativeLayout rl_title = viewDialog.findViewById(R.id.rl_title);
        rl_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PsBottomDialog.dismiss();
            }
        });
        // Only inputFinished starts payment. onDifference just clears the input, and onEqual does
        // nothing.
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
            public void inputFinished(String inputPsd) {
                passwordInputView.cleanPsd();
                PsBottomDialog.dismiss();
                lipinka(inprice,inputPsd);
            }
        });
        PsBottomDialog.setContentView(viewDialog);
        PsBottomDialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        PsBottomDialog.show();

    }

    /**
     * Sends two JSON strings. data holds the payment fields, with payPw as the MD5 of the password
     * and sign as the upper-cased MD5 of userId followed by payMoney; userId "42" with payMoney
     * "30" hashes "4230". phone holds the recharge target fields.
     */
    private void lipinka(String payMoney,String payPsd) {
        Map<String,Object> params = new HashMap<>();
        params.put("userId",loginBean.getData().getUserId());
        params.put("payMoney",payMoney);
        params.put("orderSn","");
        params.put("payPw",PassWordChackUtils.MD5(payPsd));
        params.put("sign",PassWordChackUtils.MD5(loginBean.getData().getUserId()+payMoney).toUpperCase());
        Map<String,Object> map = new HashMap<>();
        map.put("bId",pbId);
        map.put("inprice",payMoney);
        map.put("mobile",mob);
        map.put("userId",loginBean.getData().getUserId());
        map.put("rechargeType","0");

        String datas = JSONObject.toJSONString(params);
        String phone=JSONObject.toJSONString(map);

        OkGo.<String>post("https://shop.example/user/shopCardPay")
                .tag(this)
                .params("data",datas)
                .params("phone",phone)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String data = response.body();
                        RegisterBean registerBean = new Gson().fromJson(data, RegisterBean.class);
                        // On success it closes the pay sheet, which the card path left open, and
                        // shows the server message in both outcomes.
                        if (registerBean.getCode().equals("0")) {
                            mBottomDialog.dismiss();
                            Toasty.normal(mContext,registerBean.getMessage()).show();

                        } else {
                            Toasty.normal(mContext,registerBean.getMessage()).show();

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {

                    }
                });

    }

    /**
     * The sign is the MD5 of mob followed by the amount; "13800000000" with "30" hashes
     * "1380000000030". Unlike lipinka, it is not upper-cased. Here the code is compared as an int,
     * while other responses compare strings.
     */
    private void weixin(String inprice) {
        String money = inprice;
        String sign = PassWordChackUtils.MD5(mob+money);
        OkGo.<String>post("http://shop.example/recharge/wxPay")
                .tag(this)
                .params("mobile", mob)
                .params("bId", pbId)
                .params("inprice", inprice)
                .params("rechargeType", "0")
                .params("userId", loginBean.getData().getUserId())
                .params("sign", sign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String data = response.body();
                        RechageWxPayBean wxPayBean = new Gson().fromJson(data, RechageWxPayBean.class);
                        if (wxPayBean.getCode() == 0) {                                    //请求地址成功
                            WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
                            // Every payment parameter, including the sign, comes from the server
                            // response and is handed to WXPayUtils unchanged before toWXPayNotSign
                            // is called.
                            builder.setAppId(wxPayBean.getData().getAppid())
                                    .setPartnerId(wxPayBean.getData().getPartnerid())
                                    .setPrepayId(wxPayBean.getData().getPrepayid())
                                    .setPackageValue(wxPayBean.getData().getPackages())
                                    .setNonceStr(wxPayBean.getData().getNoncestr())
                                    .setTimeStamp(wxPayBean.getData().getTimestamp())
                                    .setSign(wxPayBean.getData().getSign())
                                    .build().toWXPayNotSign(RechargeCenterActivity.this);
                        } else {
                            Toasty.normal(mContext, wxPayBean.getMessage()).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                    }
                });
    }

    /**
     * Sends the same fields and sign as weixin. On code "0", the server's requestData is given to
     * the Alipay SDK's AuthTask.authV2.
     */
    private void zhifubao(String inprice) {
        String money = inprice;
        String sign = PassWordChackUtils.MD5(mob+money);
        OkGo.<String>post("http://shop.example/recharge/aliPay")
                .tag(this)
                .params("mobile", mob)
                .params("bId", pbId)
                .params("inprice",money)
                .params("rechargeType", "0")
                .params("userId",loginBean.getData().getUserId())
                .params("sign", sign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String data = response.body();
                        RechargeZhiFuBaoBean results = new Gson().fromJson(data, RechargeZhiFuBaoBean.class);

                        if (results.getCode().equals("0")) {                                    //请求地址成功
                            Runnable authRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    // 构造AuthTask 对象
                                    AuthTask authTask = new AuthTask(RechargeCenterActivity.this);
                                    // 调用授权接口，获取授权结果
                                    Map<String, String> result = authTask.authV2(results.getData().getRequestData(), true);

                                    // authV2 runs on its own thread, so the result map is sent to
                                    // mHandler, which can then show toasts and finish the
                                    // activity.
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };

                            // 必须异步调用
                            Thread authThread = new Thread(authRunnable);
                            authThread.start();
                        } else {
                            Toasty.normal(mContext, results.getMessage()).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                    }
                });
    }

    /**
     * Message tag that mHandler uses to recognise the zhifubao result.
     */
    private static final int SDK_PAY_FLAG = 2;
    /**
     * 支付宝支付
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // The Handler is created as a field initialiser while the activity is constructed. Only
        // the success status finishes the activity, and any other status leaves it open for
        // another try.
        @SuppressWarnings("deprecation")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // resultInfo is read but not used by any branch below.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toasty.normal(mContext, "支付成功").show();
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toasty.normal(mContext, "支付失败").show();
                    }
                    break;
                }
            }
        };
    };

    /**
     * The PICK_CONTACT result goes to getContacts whatever the resultCode is. A cancelled pick
     * gives null data, which getContacts returns on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PICK_CONTACT:
                getContacts(data);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Looks up the picked contact. If has_phone_number is "1", it queries the phone table by the
     * contact's _ID and keeps the last number the loop reads. A contact with several numbers
     * therefore fills in only the final one.
     */
    private void getContacts(Intent data) {

        if (data == null) {
            return;
        }
        try {

            if (data.getData() == null) {
                return;
            }
            String numbers = "";
            Uri contactData = data.getData();
            @SuppressWarnings("deprecation")
            Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
            if (cursor.moveToFirst()) {

                String ynPhone = cursor.getString(cursor.getColumnIndex("has_phone_number"));
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

                // Converts the "1" flag into a boolean, ignoring case.
                if (Boolean.parseBoolean(ynPhone.equalsIgnoreCase("1") ? "true" : "false")) {
                    // You know it has a number so now query it like this
                    Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);

                    while (phones.moveToNext()) {

                        numbers = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }

                    phones.close();
                }

                cursor.close();
                // This runs only when the contact row exists. For a contact without a number,
                // numbers is still "" and the field is cleared. Spaces in a picked number are
                // removed later by the confirm handler and chongzhi.
                etRegisterPhone.setText(numbers);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
