/*
 * Drives the order-confirmation screen: it parses the order preview passed in the launching
 * Intent, shows it as an address row, a goods list and a summary block, and keeps the displayed
 * total in step with coupon and address choices that other screens send back as sticky EventBus
 * events. When the user pays, saveSub first creates the order on the server, then sends control to
 * one of three payment paths chosen in a bottom sheet: zhifubao, weixin, or the gift-card path
 * through dialog and lipinka. The fields addressId, postageMoney and userCouponId carry the user's
 * choices from the event handler into the order request. Every network call is tagged with the
 * activity so onDestroy can cancel it.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutViewFactory;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.android.genchuang.glutinousbaby.Activity.Mine.AwaitingPaymentActivity;
import com.android.genchuang.glutinousbaby.Activity.Mine.ZhiFuPassWordActivity;
import com.android.genchuang.glutinousbaby.Activity.Setting.RealNameAcivtiy;
import com.android.genchuang.glutinousbaby.Activity.Setting.ReceivingAddressActivity;
import com.android.genchuang.glutinousbaby.Adapter.SubmitAnOrderAddressAdapter;
import com.android.genchuang.glutinousbaby.Adapter.SubmitAnOrderListAdapter;
import com.android.genchuang.glutinousbaby.Adapter.SubmitAnorderShoppingAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.RegisterBean;
import com.android.genchuang.glutinousbaby.Bean.SubSaveOrderBean;
import com.android.genchuang.glutinousbaby.Bean.SubmitAnOrderBean;
import com.android.genchuang.glutinousbaby.Bean.WeiXinBean;
import com.android.genchuang.glutinousbaby.Bean.ZhiFuBean;
import com.android.genchuang.glutinousbaby.DiaLog.BottomDialog;
import com.android.genchuang.glutinousbaby.Interface.PatchWorkOnClick;
import com.android.genchuang.glutinousbaby.Interface.PostersOnClick;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Ui.PayPsdInputView;
import com.android.genchuang.glutinousbaby.Utils.PassWordChackUtils;
import com.android.genchuang.glutinousbaby.Utils.PayResult;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.Utils.WXPayUtils;
import com.android.genchuang.glutinousbaby.Utils.XPermission;
import com.android.genchuang.glutinousbaby.event.AddressEvent;
import com.android.genchuang.glutinousbaby.event.OrderIdEvent;
import com.android.genchuang.glutinousbaby.event.SubYhEvent;
import com.android.genchuang.glutinousbaby.event.SubmitAnOrderEvent;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubmitAnOrderActivity extends BaseActivity {
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    /**
     * Sub-adapters for the goods, summary and address sections; initViews creates them and onclick
     * and onMessageEvent depend on them, so both must run after it.
     */
    SubmitAnorderShoppingAdapter anorderShoppingAdapter;
    SubmitAnOrderListAdapter orderListAdapter;
    SubmitAnOrderAddressAdapter addressAdapter;
    /**
     * Cached user profile, reloaded in onStart and refreshed by selectById; gotoPay, saveSub and
     * lipinka read the user id, gift-card balance and payment-password flag from it.
     */
    LoginBean loginBean;
    /**
     * mBottomDialog is the payment-method sheet and PsBottomDialog is the gift-card password
     * sheet; each is rebuilt on every open.
     */
    BottomDialog mBottomDialog,
            PsBottomDialog;
    //支付宝支付结果的消息标识
    private static final int SDK_PAY_FLAG = 2;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toasty.normal(mContext, "支付成功").show();
                        // Both outcomes close this screen and open AwaitingPaymentActivity, so the
                        // user never comes back here with an order that already exists.
                        finish();
                        openActivity(AwaitingPaymentActivity.class);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toasty.normal(mContext, "支付失败").show();
                        finish();
                        openActivity(AwaitingPaymentActivity.class);
                    }
                    break;
                }
                default:
                    break;
            }
        }

        // A stray empty statement inside the anonymous class body; it has no effect.
        ;
    };
    /**
     * Raw preview JSON from the Intent, kept for parsing in onCreate.
     */
    String jsonString;
    SubmitAnOrderBean submitAnOrderBean;
    /**
     * Check marks in the payment sheet. Their visibility is the only record of which payment
     * method is selected, and saveSub reads it.
     */
    ImageView iv_chack_zhi, iv_chack_we, iv_chack_ka;
    /**
     * addressId starts as the preview's consignee id and changes when an address event arrives.
     * postageMoney is set in initViews and may be replaced by an address event. userCouponId
     * starts empty and is overwritten by each coupon or address event.
     */
    String addressId, goodsType, postageMoney, userCouponId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_an_order);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Both extras are needed: a missing jsonString makes the parse below return null, and the
        // getData chain then throws.
        jsonString = intent.getStringExtra("jsonString");
        goodsType = intent.getStringExtra("goodsType");
        submitAnOrderBean = JSON.parseObject(jsonString, SubmitAnOrderBean.class);
        addressId = submitAnOrderBean.getData().getResult().getConsignee().getId();
        // initViews must run before register, because a sticky event delivered during register
        // calls onMessageEvent, which uses the adapters built here.
        initViews();
        // A sticky subscriber receives the last sticky event of its type as soon as it registers,
        // so clearing the old one stops a coupon or address choice left from an earlier order from
        // being applied to this one.
        EventBus.getDefault().removeStickyEvent(SubmitAnOrderEvent.class);
        EventBus.getDefault().register(this);//订阅
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reads the cached profile on every start, so the values are current again when the user
        // comes back from the real-name or payment-password screens; a null cache would make
        // selectById throw.
        loginBean = (LoginBean) ShareBeanUtils.getBean(SubmitAnOrderActivity.this,
                "dataBeans");
        selectById();
    }

    /**
     * Fetches the user's latest profile. Only code "0" replaces the cache and loginBean, and the
     * object is re-read from storage after it is saved. Any other code leaves the old profile in
     * place, with no message to the user.
     */
    private void selectById() {
        OkGo.<String>post("http://www.mall.example/user/selectById")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        LoginBean mBean = new Gson().fromJson(body, LoginBean.class);
                        if (mBean.getCode().equals("0")) {
                            ShareBeanUtils.putBean(SubmitAnOrderActivity.this, "dataBeans", mBean);
                            BeautySalonApp.isLogin = 1;
                            loginBean = (LoginBean) ShareBeanUtils.getBean(SubmitAnOrderActivity.this,
                                    "dataBeans");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });

    }

    public void initViews() {
        // A private recycled-view pool that holds at most 20 views of view type 0.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(recycledViewPool);
        mRecyclerView.setHasFixedSize(true);
        recycledViewPool.setMaxRecycledViews(0, 20);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // VirtualLayoutManager asks this factory for the views it draws layout backgrounds on;
        // each is a plain ImageView.
        layoutManager.setLayoutViewFactory(new LayoutViewFactory() {
            @Override
            public View generateLayoutView(@NonNull Context context) {

                return new ImageView(context);
            }
        });
        // The order of the addAdapter calls below sets the order on screen: address first, then
        // one row per item from getGoodsAll with 10 of spacing from LinearLayoutHelper, then the
        // summary block.
        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        SingleLayoutHelper addressHelper = new SingleLayoutHelper();
        addressAdapter = new SubmitAnOrderAddressAdapter(addressHelper);
        // The consignee state is passed to the address adapter, and the go-pay button checks the
        // same state before it allows an order.
        addressAdapter.setState(submitAnOrderBean.getData().getResult().getConsignee().getState());
        addressAdapter.setName(submitAnOrderBean.getData().getResult().getConsignee().getName());
        addressAdapter.setMoblie(submitAnOrderBean.getData().getResult().getConsignee().getMoblie());
        addressAdapter.setAddress(submitAnOrderBean.getData().getResult().getConsignee().getProvinceName()+" "+
                submitAnOrderBean.getData().getResult().getConsignee().getCityName()+" "+
                submitAnOrderBean.getData().getResult().getConsignee().getAreaName()+" "+
                submitAnOrderBean.getData().getResult().getConsignee().getAddress());
        delegateAdapter.addAdapter(addressAdapter);
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper(10);
        anorderShoppingAdapter = new SubmitAnorderShoppingAdapter(this, linearLayoutHelper, submitAnOrderBean.getData().getResult().getGoodsAll());
        delegateAdapter.addAdapter(anorderShoppingAdapter);
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        orderListAdapter = new SubmitAnOrderListAdapter(submitAnOrderBean.getData().getResult(), singleLayoutHelper, this);
        // The coupon row shows either a no-coupon message or the number of available coupons, for
        // example "有3张优惠券可用" when getCouponModel has three entries.
        if (submitAnOrderBean.getData().getResult().getCoupon().getCouponModel().size() == 0) {
            orderListAdapter.setCoupon("无可用优惠券");
        }else{
            orderListAdapter.setCoupon("有"+submitAnOrderBean.getData().getResult().getCoupon().getCouponModel().size()+"张优惠券可用");
        }
        // The shown total is allMoney when isPostage is null or "1". Otherwise postage is added as
        // a Float: allMoney "99.5" and postageMoney "10" display "109.5". Both strings must parse
        // as numbers or valueOf throws.
        if (submitAnOrderBean.getData().getResult().getConsignee().getIsPostage()==null){
            tvTotalPrice.setText(submitAnOrderBean.getData().getResult().getAllMoney());
        }else {
            if (submitAnOrderBean.getData().getResult().getConsignee().getIsPostage().equals("1")) {
                tvTotalPrice.setText(submitAnOrderBean.getData().getResult().getAllMoney());
            } else {
                Float value = Float.valueOf(submitAnOrderBean.getData().getResult().getAllMoney()) +
                        Float.valueOf(submitAnOrderBean.getData().getResult().getConsignee().getPostageMoney());
                tvTotalPrice.setText(String.valueOf(value));
            }
        }

        orderListAdapter.setGoodsType(goodsType);
        // The same isPostage test sets postageMoney, which is later sent in the order request and
        // added in the coupon total: "0" when postage is null or "1", otherwise the consignee's
        // postage amount.
        if (submitAnOrderBean.getData().getResult().getConsignee().getIsPostage()==null){
            orderListAdapter.setIsPostage("");
            postageMoney ="0";
        }else {
            if (submitAnOrderBean.getData().getResult().getConsignee().getIsPostage().equals("1")) {
                orderListAdapter.setIsPostage(submitAnOrderBean.getData().getResult().getConsignee().getIsPostage());
                postageMoney = "0";
            } else {
                orderListAdapter.setIsPostage(submitAnOrderBean.getData().getResult().getConsignee().getIsPostage());
                orderListAdapter.setPostageMoney(submitAnOrderBean.getData().getResult().getConsignee().getPostageMoney());
                postageMoney = submitAnOrderBean.getData().getResult().getConsignee().getPostageMoney();

            }
        }
        delegateAdapter.addAdapter(orderListAdapter);
        mRecyclerView.setAdapter(delegateAdapter);
        onclick();
    }

    private void onclick() {
        //订单中优惠卷选择item
        orderListAdapter.setPatchWorkOnClick(new PatchWorkOnClick() {
            @Override
            public void patchWorkClickListener(int position) {
                EventBus.getDefault().postSticky(new SubYhEvent(submitAnOrderBean.getData().getResult().getCoupon().getCouponModel()));
                openActivity(SubMitAnOrderYhActivity.class);
            }
        });
        //订单地址点击管理
        addressAdapter.setPostersOnClick(new PostersOnClick() {
            @Override
            public void postersClickListener(int position) {
                EventBus.getDefault().postSticky(new AddressEvent("sub"));
                openActivity(ReceivingAddressActivity.class);
            }
        });
    }

    /**
     * Runs on the main thread for each SubmitAnOrderEvent, including one already posted when
     * register is called. One event can carry a coupon, an address, or both, and each part is
     * handled only when its fields are non-null.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SubmitAnOrderEvent event) {
        String couponMoney, state, name, moblie, address, couponValue,isPostage;
        String allMoney = submitAnOrderBean.getData().getResult().getAllMoney();
        couponMoney = event.getCouponMoney();
        couponValue = event.getCouponValue();
        // Assigned even when the event has no coupon, so an address-only event with a null coupon
        // id replaces any earlier coupon choice.
        userCouponId = event.getUserCouponId();
        if (couponMoney != null) {
            // BigDecimal avoids float rounding here: allMoney "100", couponMoney "20" and
            // postageMoney "8" give "88". The postage used is the value before this event's
            // address part runs.
            BigDecimal pay = new BigDecimal(allMoney).subtract(new BigDecimal(couponMoney))
                    .add(new BigDecimal(postageMoney == null ? "0" : postageMoney));
            tvTotalPrice.setText(pay.toPlainString());
            // The coupon row is rewritten from the event, for example couponValue "99" and
            // couponMoney "10" give "满99减10优惠券".
            orderListAdapter.setCoupon("满" + couponValue + "减" + couponMoney + "优惠券");
            orderListAdapter.notifyDataSetChanged();
        }
        state = event.getState();
        name = event.getName();
        moblie = event.getMoblie();
        address = event.getAddress();
        isPostage = event.getIsPostage();
        // The address is applied only when state, name, mobile and address are all non-null; a
        // partial event changes nothing here.
        if (state != null && name != null && moblie != null && address != null) {
            // This event's postage replaces the field used by the next coupon calculation and by
            // saveSub.
            postageMoney = event.getPostageMoney();
            // Writing state back into the parsed bean means the go-pay check in gotoPay sees the
            // new address, not the one from the original preview.
            submitAnOrderBean.getData().getResult().getConsignee().setState(state);
            addressAdapter.setState(state);
            addressAdapter.setName(name);
            addressAdapter.setMoblie(moblie);
            addressAdapter.setAddress(address);
            addressAdapter.notifyDataSetChanged();
            addressId = event.getAddressId();
            orderListAdapter.setIsPostage(isPostage);
            orderListAdapter.setPostageMoney(postageMoney);
            // isPostage must be non-null once the address fields are present. The total set here
            // is allMoney plus postage only, and it replaces whatever the coupon branch above
            // displayed.
            if (isPostage.equals("1")) {
                tvTotalPrice.setText(submitAnOrderBean.getData().getResult().getAllMoney());
            } else {
                Float value = Float.valueOf(submitAnOrderBean.getData().getResult().getAllMoney()) +
                        Float.valueOf(postageMoney);
                tvTotalPrice.setText(String.valueOf(value));
            }
            orderListAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解绑
        // The loading dialog is dismissed only when the activity is finishing, not when the system
        // destroys it for another reason.
        if (isFinishing()) {
            loadingDialog.dismiss();

        }
        // Cancels every OkGo request tagged with this activity, so their callbacks do not run
        // against a destroyed screen.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * ButterKnife routes both bound ids here: back closes the screen and pay opens the payment
     * sheet.
     */
    @OnClick({R.id.rl_go_back, R.id.btn_go_to_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.btn_go_to_pay:
                gotoPay();
                break;
        }
    }

    private void gotoPay() {
        // Each call inflates a new sheet and rebinds the iv_chack_* fields, so saveSub always
        // reads the check marks of the most recently opened sheet.
        mBottomDialog = new BottomDialog(this, 0, true);
        View view = LayoutInflater.from(this).inflate(R.layout.sub_mit_goto_pay,
                null,
                false);
        RelativeLayout rl_zhifu = view.findViewById(R.id.rl_zhifu);
        iv_chack_zhi = view.findViewById(R.id.iv_chack_zhi);
        RelativeLayout rl_wei = view.findViewById(R.id.rl_wei);
        iv_chack_we = view.findViewById(R.id.iv_chack_we);
        TextView tv_gotopay = view.findViewById(R.id.tv_go_pay);
        RelativeLayout rl_ka = view.findViewById(R.id.rl_ka);
        iv_chack_ka = view.findViewById(R.id.iv_chack_ka);
        TextView tv_yue = view.findViewById(R.id.tv_yue);
        // A null gift-card balance is shown as "0".
        if (loginBean.getData().getGifCardMoney()==null){
            tv_yue.setText("余额:"+"0");
        }else{
            tv_yue.setText("余额:"+loginBean.getData().getGifCardMoney());
        }
        //支付宝支付
        rl_zhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_chack_zhi.setVisibility(View.VISIBLE);
                iv_chack_we.setVisibility(View.GONE);
                iv_chack_ka.setVisibility(View.GONE);
            }
        });
        //微信支付
        rl_wei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_chack_zhi.setVisibility(View.GONE);
                iv_chack_we.setVisibility(View.VISIBLE);
                iv_chack_ka.setVisibility(View.GONE);
            }
        });
        //礼品卡
        rl_ka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gift-card option can be selected only when the cached balance is non-null
                // and not exactly "0"; in every other case a low-balance toast appears and the
                // selection stays as it was.
                if (loginBean.getData().getGifCardMoney()!=null){
                    if (!loginBean.getData().getGifCardMoney().equals("0")) {
                        iv_chack_ka.setVisibility(View.VISIBLE);
                        iv_chack_zhi.setVisibility(View.GONE);
                        iv_chack_we.setVisibility(View.GONE);
                    }else {
                        Toasty.normal(mContext, "礼品卡余额不足").show();
                    }
                }else{
                    Toasty.normal(mContext, "礼品卡余额不足").show();
                }

            }
        });
        //去支付
        tv_gotopay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A consignee state of "1" blocks the order with a prompt to add an address. The
                // state must be non-null here.
                if (submitAnOrderBean.getData().getResult().getConsignee().getState().equals("1")) {
                    Toasty.normal(mContext, "请添加收货地址").show();
                } else {
                    saveSub();
                }
            }
        });
        mBottomDialog.setContentView(view);
        // Makes the Material bottom-sheet container transparent, so only the inflated layout's own
        // background shows.
        mBottomDialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(getResources().getColor(android.R.color.transparent));
        mBottomDialog.show();

    }

    //生成购物车订单
    private void saveSub() {
        // Skips the loading dialog when the activity is already finishing.
        if (!isFinishing()) {
            loadingDialog.show();
        }
        Map<String, Object> submitMap = new HashMap<String, Object>();
        List<Map<String, Object>> goodsMap = new ArrayList<Map<String, Object>>();
        // Each cart item becomes a map of count, id, attributes and the screen-wide goodsType.
        // attr is serialized to a JSON string first, so it appears as a string nested inside the
        // outer JSON.
        for (int i = 0; i < submitAnOrderBean.getData().getResult().getGoodsAll().size(); i++) {
            Map<String, Object> goodsMap0 = new HashMap<String, Object>();
            goodsMap0.put("goodsNum", submitAnOrderBean.getData().getResult().getGoodsAll().get(i).getGoodsNumber());
            goodsMap0.put("id", submitAnOrderBean.getData().getResult().getGoodsAll().get(i).getId());
            goodsMap0.put("attr", JSONObject.toJSONString(submitAnOrderBean.getData().getResult().getGoodsAll().get(i).getAttr()));
            goodsMap0.put("goodsType", goodsType);
            goodsMap.add(goodsMap0);
        }
        String carId = submitAnOrderBean.getData().getResult().getCarId();
        // A null cart id is sent as an empty string, so the key is always present.
        if (carId != null) {
            submitMap.put("carId", carId);
        } else {
            submitMap.put("carId", "");
        }
        submitMap.put("postageMoney", postageMoney);
        submitMap.put("goods", goodsMap);
        submitMap.put("userId", loginBean.getData().getUserId());
        submitMap.put("consigneeId", addressId);
        // The two branches put the same value in both cases; the key is always included.
        if (userCouponId == "") {
            submitMap.put("userCouponId", "");
        } else {
            submitMap.put("userCouponId", userCouponId);
        }
        // The whole request is serialized to JSON and sent as one form field named "data", for
        // example
        // data={"carId":"","goods":[...],"userId":...,"consigneeId":...,"postageMoney":"0","userCouponId":""}.
        // Key order is not fixed, because the source is a HashMap.
        String json = JSONObject.toJSONString(submitMap);
        Map<String, String> map = new HashMap<String, String>();
        map.put("data", json);
        OkGo.<String>post("http://www.mall.example/order/addOrder")
                .tag(this)
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        SubSaveOrderBean subSaveOrderBean = new Gson().fromJson(body, SubSaveOrderBean.class);
                        // Code "100" means real-name verification is needed. No payment starts,
                        // and the sheet stays open behind the verification screen.
                        if (subSaveOrderBean.getCode().equals("100")) {
                            Toasty.normal(mContext, "您购买的为海外商品，请实名认证").show();
                            openActivity(RealNameAcivtiy.class);
                        } else {
                            final String orderId = subSaveOrderBean.getData().getOrderId();
                            // The order id is posted as a sticky event before payment, so the
                            // awaiting-payment screen that every payment path opens can pick it
                            // up.
                            EventBus.getDefault().postSticky(new OrderIdEvent(orderId));//携带orderId到待付款
                            // The payment path depends on which check mark is visible. If none is
                            // visible, the order is created but no payment starts.
                            if (iv_chack_zhi.getVisibility() == View.VISIBLE) {
                                // Storage and phone-state permissions, request code 100, must be
                                // granted before zhifubao is called; if they are denied, a tips
                                // dialog is shown and the sheet stays open.
                                XPermission.requestPermissions(SubmitAnOrderActivity.this, 100,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                                        new XPermission.OnPermissionListener() {
                                            @Override
                                            public void onPermissionGranted() {
                                                mBottomDialog.dismiss();
                                                zhifubao(subSaveOrderBean.getData().getActualPayMoney(), subSaveOrderBean.getData().getOrderSn());
                                            }

                                            @Override
                                            public void onPermissionDenied() {
                                                XPermission.showTipsDialog(SubmitAnOrderActivity.this);
                                            }
                                        });
                            } else if (iv_chack_we.getVisibility() == View.VISIBLE) {
                                mBottomDialog.dismiss();
                                weixin(subSaveOrderBean.getData().getActualPayMoney(), subSaveOrderBean.getData().getOrderSn());
                            } else if (iv_chack_ka.getVisibility() == View.VISIBLE) {
                                // A payment-password flag of "0" opens the password sheet. Any
                                // other value sends the user to ZhiFuPassWordActivity. The payment
                                // sheet stays open in both cases until lipinka succeeds.
                                if (loginBean.getData().getIsPayPs().equals("0")) {
                                    dialog(subSaveOrderBean.getData().getActualPayMoney(), subSaveOrderBean.getData().getOrderSn());
                                } else {
                                    openActivity(ZhiFuPassWordActivity.class);
                                }


                            }
                        }
                        // The loading dialog is dismissed on both success and error, after any
                        // payment has been started.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        loadingDialog.dismiss();
                    }
                });

    }

    private void dialog(String actualPayMoney, String orderSn) {
        // Builds the gift-card password sheet; the back row only closes it.
        PsBottomDialog = new BottomDialog(this, 0, true);
        View view = LayoutInflater.from(this).inflate(R.layout.acitivty_ps_recharge,
                null,
                false);
        final PayPsdInputView passwordInputView = view.findViewById(R.id.password);
        RelativeLayout rl_back = view.findViewById(R.id.rl_title);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PsBottomDialog.dismiss();
            }
        });
        //密码输入完成后用礼品卡支付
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
                // Clears the digits and closes the sheet before the network call, so each payment
                // attempt needs a fresh entry.
                passwordInputView.cleanPsd();
                PsBottomDialog.dismiss();
                lipinka(actualPayMoney, orderSn, inputPsd);
            }
        });
        PsBottomDialog.setContentView(view);
        PsBottomDialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(getResources().getColor(android.R.color.transparent));
        PsBottomDialog.show();
    }

    //礼品卡
    private void lipinka(String price, String n, String pwd) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", loginBean.getData().getUserId());
        map.put("payMoney", price);
        map.put("orderSn", n);
        // Only MD5 hashes of the password are sent. The sign is the uppercase MD5 of userId, price
        // and order number joined with no separator: userId "7", price "88.00" and orderSn "A1"
        // sign the string "788.00A1".
        String md5 = PassWordChackUtils.MD5(pwd);
        map.put("payPw", md5);
        String s = PassWordChackUtils.MD5(loginBean.getData().getUserId() + price + n);
        map.put("sign", s.toUpperCase());
        HashMap<String, String> phoneMap = new HashMap<>();
        String json = JSONObject.toJSONString(map);
        // phoneMap is never filled, so the "phone" field is always the JSON of an empty map.
        String phone = JSONObject.toJSONString(phoneMap);
        OkGo.<String>post("https://www.mall.example/user/shopCardPay")
                .tag(this)
                .params("data", json)
                .params("phone", phone)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        RegisterBean registerBean = new Gson().fromJson(body, RegisterBean.class);
                        // Every successful HTTP response is handled the same way whatever its
                        // code: the payment sheet closes, this screen finishes, the
                        // awaiting-payment list opens, and the server's message is shown.
                        mBottomDialog.dismiss();
                        finish();
                        openActivity(AwaitingPaymentActivity.class);
                        Toasty.normal(mContext, registerBean.getMessage()).show();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On error the sheets stay closed as they were, and the user is still on
                        // this screen.
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });
    }


    //购物车微信
    private void weixin(String actualPayMoney, String orderSn) {
        OkGo.<String>post("http://www.mall.example/user/weixinpayAction")
                .tag(this)
                .params("amount", actualPayMoney)
                .params("tradeNo", orderSn)

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        WeiXinBean weiXinBean = new Gson().fromJson(body, WeiXinBean.class);
                        // WeiXinBean's code is numeric, unlike the string codes checked elsewhere;
                        // 0 means the server returned payment parameters.
                        if (weiXinBean.getCode() == 0) {
                            // Every field, including sign, comes from the server response, and
                            // toWXPayNotSign receives them as returned. This screen finishes right
                            // after handing off, without waiting for the payment result.
                            new WXPayUtils.WXPayBuilder()
                                    .setAppId(weiXinBean.getData().getAppid())
                                    .setPartnerId(weiXinBean.getData().getPartnerid())
                                    .setPrepayId(weiXinBean.getData().getPrepayid())
                                    .setPackageValue(weiXinBean.getData().getPackages())
                                    .setNonceStr(weiXinBean.getData().getNoncestr())
                                    .setTimeStamp(weiXinBean.getData().getTimestamp())
                                    .setSign(weiXinBean.getData().getSign())
                                    .build()
                                    .toWXPayNotSign(SubmitAnOrderActivity.this);
                            finish();
                        } else {
                            Toasty.normal(mContext, "请求数据失败").show();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });
    }

    //购物支付宝支付
    private void zhifubao(final String actualPayMoney, final String orderSn) {
        OkGo.<String>post("http://www.mall.example/user/AlipayData")
                .tag(this)
                .params("amount", actualPayMoney)
                .params("tradeNo", orderSn)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        final ZhiFuBean results = new Gson().fromJson(body, ZhiFuBean.class);
                        // Only code "0" continues; its requestData string is passed unchanged to
                        // the SDK.
                        if (results.getCode().equals("0")) {

                            // authV2 blocks until the SDK flow returns, with true passed as its
                            // second argument, so it runs on a new thread. Its result map reaches
                            // mHandler as an SDK_PAY_FLAG message and is handled on the main
                            // thread.
                            Runnable authRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    // 构造AuthTask 对象
                                    AuthTask authTask = new AuthTask(SubmitAnOrderActivity.this);
                                    // 调用授权接口，获取授权结果
                                    Map<String, String> result = authTask.authV2(results.getData().getRequestData(),
                                            true);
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
                            Toasty.normal(mContext, "请求数据失败").show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toasty.normal(mContext, "请求数据失败").show();
                    }

                });

    }


}
