/*
 * Shows one order's details and lets the user pay for it, cancel or delete it, confirm receipt of
 * items, ask for a refund and look up shipment tracking. The order id arrives as a sticky
 * OrderIdEvent when the activity registers with EventBus in onCreate. Each onStart then refreshes
 * the cached login data, builds a vlayout RecyclerView of four stacked adapters and fetches the
 * order; the result fills every adapter and is kept in resultBean for later clicks. Payment uses a
 * bottom sheet where a visible check mark picks Alipay, WXPayUtils or a gift card balance with a
 * password sheet, and Alipay's blocking call runs on a worker thread that reports back through
 * mHandler. Requests are tagged with the activity, and the tag is cancelled in onDestroy.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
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
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.android.genchuang.glutinousbaby.Adapter.AwaitingAddressAdapter;
import com.android.genchuang.glutinousbaby.Adapter.AwaitingDetailsAdapter;
import com.android.genchuang.glutinousbaby.Adapter.AwaitingPaymentAdapter;
import com.android.genchuang.glutinousbaby.Adapter.AwaitingShoppingAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.Bean.AwaitingPaymentBean;
import com.android.genchuang.glutinousbaby.Bean.BaseBean;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.RealNameBean;
import com.android.genchuang.glutinousbaby.Bean.RegisterBean;
import com.android.genchuang.glutinousbaby.Bean.WeiXinBean;
import com.android.genchuang.glutinousbaby.Bean.WuliuBeans;
import com.android.genchuang.glutinousbaby.Bean.ZhiFuBean;
import com.android.genchuang.glutinousbaby.DiaLog.BottomDialog;
import com.android.genchuang.glutinousbaby.Interface.CouponOnClick;
import com.android.genchuang.glutinousbaby.Interface.PostersOnClick;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Ui.PayPsdInputView;
import com.android.genchuang.glutinousbaby.Utils.PassWordChackUtils;
import com.android.genchuang.glutinousbaby.Utils.PayResult;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.android.genchuang.glutinousbaby.Utils.WXPayUtils;
import com.android.genchuang.glutinousbaby.Utils.XPermission;
import com.android.genchuang.glutinousbaby.event.ApplyAfterEvent;
import com.android.genchuang.glutinousbaby.event.OrderIdEvent;
import com.android.genchuang.glutinousbaby.event.WuLiuEvent;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Relies on BaseActivity for mContext, loadingDialog, openActivity and toast. The loading dialog
 * is shown before the order, confirm and tracking requests and dismissed in both of their
 * callbacks.
 */
public class AwaitingPaymentActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    /**
     * The four section adapters are created anew by initViews on every onStart, so these fields
     * always point at the adapters of the latest build.
     */
    AwaitingPaymentAdapter paymentAdapter;
    AwaitingShoppingAdapter shoppingAdapter;
    AwaitingAddressAdapter addressAdapter;
    AwaitingDetailsAdapter detailsAdapter;
    /**
     * Set only by the sticky OrderIdEvent subscriber, which must run during register in onCreate
     * before onStart passes the id to initDatas; otherwise initDatas receives null.
     */
    String orderId;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rl_delivered)
    RelativeLayout rlDelivered;
    @BindView(R.id.rl_in_refund)
    RelativeLayout rlInRefund;
    @BindView(R.id.rl_done)
    RelativeLayout rlDone;
    /**
     * Message.what value that marks an Alipay result posted from the pay thread; the handler
     * ignores any other value.
     */
    private static final int SDK_PAY_FLAG = 2;
    /**
     * Check marks in the payment sheet. The click listeners keep at most one visible, and saveSub
     * picks the payment path from whichever one is VISIBLE.
     */
    ImageView iv_chack_zhi, iv_chack_we, iv_chack_ka;
    /**
     * mBottomDialog holds the method-picker sheet and PsBottomDialog holds the gift card password
     * sheet; each is replaced by a new instance every time it opens.
     */
    BottomDialog mBottomDialog, PsBottomDialog;
    /**
     * Read from ShareBeanUtils in onStart and replaced when selectById succeeds; the user id, the
     * gift card balance and the getIsPayPs flag all come from it.
     */
    LoginBean loginBean;
    /**
     * Order from the latest successful initDatas. It is null before then, and the item listeners
     * and saveSub read it without a check, so they rely on a load having completed.
     */
    AwaitingPaymentBean.DataBean.ResultBean resultBean;

    /**
     * Built with the no-argument constructor while the activity's fields are initialised on the
     * main thread, so it is bound to the main looper and handleMessage runs on the UI thread even
     * though the pay thread sends the message.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    // msg.obj is the Map returned by AuthTask.authV2; PayResult wraps it so its
                    // status field can be read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toasty.normal(mContext, "支付成功").show();
                        // The screen closes only on the success status; with any other status the
                        // user stays on the order.
                        finish();

                    } else {
                        Toasty.normal(mContext, "支付失败").show();


                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_awaiting_payment);
        ButterKnife.bind(this);
        // Registering here delivers any pending sticky OrderIdEvent at once, so orderId is filled
        // before onStart runs.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The cached login has to be loaded before selectById, which reads the user id
        // synchronously to build its request.
        loginBean = (LoginBean) ShareBeanUtils.getBean(AwaitingPaymentActivity.this, "dataBeans");
        // Runs asynchronously, and the order request below does not wait for it, so loginBean may
        // still hold the cached values when the order arrives.
        selectById();
        // Pull-to-refresh and load-more are both off; the page is reloaded by onStart and after
        // item actions instead.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
        // initViews must run before initDatas so the adapters exist when the order response
        // arrives. Because both run on every onStart, returning from a payment, refund or tracking
        // screen rebuilds the list and requests the order again.
        initViews();
        initDatas(orderId);
    }

    /**
     * Fetches the user by id. When the code is the string "0", it stores the bean under the same
     * "dataBeans" key and reads it back, so loginBean matches what is persisted. A failed request
     * only shows a toast.
     */
    private void selectById() {
        OkGo.<String>post("http://www.shop.example/user/selectById")//
                .tag(this)//
                .params("userId", loginBean.getData().getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));


                        String body = response.body();
                        LoginBean bean = new Gson().fromJson(body, LoginBean.class);
                        if (bean.getCode().equals("0")) {
                            ShareBeanUtils.putBean(AwaitingPaymentActivity.this, "dataBeans", bean);
                            // A successful refresh also sets the app-wide login flag to 1.
                            BeautySalonApp.isLogin = 1;
                            loginBean = (LoginBean) ShareBeanUtils.getBean(AwaitingPaymentActivity.this, "dataBeans");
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
     * Loads the order for the given id, hands the single result object to all four adapters, keeps
     * it in resultBean for the click handlers, then sets the bottom bars from the order state.
     */
    private void initDatas(String id) {
        // Skips showing the dialog on an activity that is already finishing; dismiss is still
        // called in both callbacks.
        if (!isFinishing()) {
            loadingDialog.show();
        }

        OkGo.<String>post("http://www.shop.example/order/getOrderDetailsByOrderId").tag(this).params("orderId", id).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));

                String body = response.body();
                AwaitingPaymentBean bean = new Gson().fromJson(body, AwaitingPaymentBean.class);
                // The same result object is shared by reference with the payment and details
                // adapters and with the click handlers, so all of them see one snapshot of the
                // order.
                resultBean = bean.getData().getResult();
                paymentAdapter.setResultBean(bean.getData().getResult());
                paymentAdapter.notifyDataSetChanged();
                shoppingAdapter.setGoodsBeans(bean.getData().getResult().getGoods());
                shoppingAdapter.setOrderState(bean.getData().getResult().getOrderState());
                shoppingAdapter.setIsPackage(bean.getData().getResult().getIsPackage());
                shoppingAdapter.notifyDataSetChanged();
                addressAdapter.setConsigneeBean(bean.getData().getResult().getConsignee());
                addressAdapter.notifyDataSetChanged();
                detailsAdapter.setResultBean(bean.getData().getResult());
                detailsAdapter.notifyDataSetChanged();
                loadingDialog.dismiss();

                // Chooses the bottom bar from the state string: "1" shows rlInRefund, "6" shows
                // rlDone, and "3" or any other value hides all three. rlDelivered is hidden in
                // every branch, so a state of "6" leaves only rlDone visible.
                if (bean.getData().getResult().getOrderState().equals("1")) {
                    rlInRefund.setVisibility(View.VISIBLE);
                    rlDelivered.setVisibility(View.GONE);
                    rlDone.setVisibility(View.GONE);
                } else if (bean.getData().getResult().getOrderState().equals("3")) {
                    rlInRefund.setVisibility(View.GONE);
                    rlDelivered.setVisibility(View.GONE);
                    rlDone.setVisibility(View.GONE);

                } else if (bean.getData().getResult().getOrderState().equals("6")) {
                    rlInRefund.setVisibility(View.GONE);
                    rlDelivered.setVisibility(View.GONE);
                    rlDone.setVisibility(View.VISIBLE);

                } else {
                    rlInRefund.setVisibility(View.GONE);
                    rlDelivered.setVisibility(View.GONE);
                    rlDone.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                loadingDialog.dismiss();
            }
        });
    }


    /**
     * Builds the list with a VirtualLayoutManager fed by one DelegateAdapter. Its sub-adapters
     * stack from top to bottom in the order they are added: payment header, goods list, address,
     * then details.
     */
    public void initViews() {

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(viewPool);
        mRecyclerView.setHasFixedSize(true);
        // Keeps up to 20 recycled views of view type 0 in the pool that was just attached.
        viewPool.setMaxRecycledViews(0, 20);
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(AwaitingPaymentActivity.this);
        mRecyclerView.setLayoutManager(layoutManager);
        layoutManager.setLayoutViewFactory(new LayoutViewFactory() {
            @Override
            public View generateLayoutView(@NonNull Context context) {
                //创建 layoutView，你可以inflate，也可以手动创建一个
                return new ImageView(context);
            }
        });
        // false tells DelegateAdapter that the sub-adapters do not share item types, so their view
        // types are kept apart.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        paymentAdapter = new AwaitingPaymentAdapter(AwaitingPaymentActivity.this, singleLayoutHelper);
        delegateAdapter.addAdapter(paymentAdapter);
        // Goods rows are laid out in a column with a 10 pixel divider and 15 pixel margins at the
        // top, left and right.
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper(10);
        linearLayoutHelper.setMarginTop(15);
        linearLayoutHelper.setMarginLeft(15);
        linearLayoutHelper.setMarginRight(15);
        shoppingAdapter = new AwaitingShoppingAdapter(AwaitingPaymentActivity.this, linearLayoutHelper);
        delegateAdapter.addAdapter(shoppingAdapter);
        SingleLayoutHelper singleLayoutHelper1 = new SingleLayoutHelper();
        addressAdapter = new AwaitingAddressAdapter(AwaitingPaymentActivity.this, singleLayoutHelper1);
        delegateAdapter.addAdapter(addressAdapter);
        SingleLayoutHelper singleLayoutHelper2 = new SingleLayoutHelper();
        // Adds 50 pixels below the details section, which is the last one in the list.
        singleLayoutHelper2.setMarginBottom(50);
        detailsAdapter = new AwaitingDetailsAdapter(AwaitingPaymentActivity.this, singleLayoutHelper2);
        delegateAdapter.addAdapter(detailsAdapter);


        mRecyclerView.setAdapter(delegateAdapter);
        // The listeners are attached right after the new shoppingAdapter is created, because each
        // onStart replaces the adapter and its listeners with it.
        onClickLinser();

    }

    /**
     * Wires the goods adapter's three callbacks: after-sale request, confirm receipt and logistics
     * lookup. All of them read resultBean and orderId.
     */
    private void onClickLinser() {
        shoppingAdapter.setPostersOnClick(new PostersOnClick() {
            @Override
            public void postersClickListener(int positon) {

                // States "2" and "3" send the tapped row to RefundOnlyActivity with type "0"; any
                // other state sends it to ApplyAfterSaleActivity with an empty type. The event is
                // posted sticky before the screen opens, so it is still held when that screen
                // starts.
                if (resultBean.getOrderState().equals("2")) {
                    EventBus.getDefault().postSticky(new ApplyAfterEvent(resultBean.getGoods(), orderId, positon, "0"));
                    openActivity(RefundOnlyActivity.class);

                } else if (resultBean.getOrderState().equals("3")) {
                    EventBus.getDefault().postSticky(new ApplyAfterEvent(resultBean.getGoods(), orderId, positon, "0"));
                    openActivity(RefundOnlyActivity.class);

                } else {
                    EventBus.getDefault().postSticky(new ApplyAfterEvent(resultBean.getGoods(), orderId, positon, ""));
                    openActivity(ApplyAfterSaleActivity.class);
                }

            }
        });
        // Confirms one goods line by its orderGoodsId. On code 0 it reloads the whole order so the
        // new item state is shown, and in every case it toasts the server message.
        shoppingAdapter.setQueRenOnClick(new AwaitingShoppingAdapter.QueRenOnClick() {
            @Override
            public void QueRenClickListener(int position, String id) {
                if (!isFinishing()) {
                    loadingDialog.show();
                }
                OkGo.<String>post("http://www.shop.example/order/updateOrderStateByOrderGoodsId")//
                        .tag(AwaitingPaymentActivity.this)//
                        .params("orderGoodsId", id)
                        .params("userId", loginBean.getData().getUserId())
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Log.e("responseresponse>>>>>", String.valueOf(response));
                                String body = response.body();
                                BaseBean bean = new Gson().fromJson(body, BaseBean.class);
                                // BaseBean's code is compared as an int here, while the login and
                                // tracking beans use string codes.
                                if (bean.getCode() == 0) {
                                    initDatas(orderId);
                                    Toasty.normal(AwaitingPaymentActivity.this, bean.getMessage()).show();

                                } else {

                                    Toasty.normal(AwaitingPaymentActivity.this, bean.getMessage()).show();
                                }

                                loadingDialog.dismiss();
                            }

                            @Override
                            public void onError(Response<String> response) {
                                Log.e("responseresponse>>>>>", String.valueOf(response));
                                loadingDialog.dismiss();
                            }
                        });

            }
        });
        // Reads the tracking number of the tapped goods line. A null or empty number shows a
        // no-logistics toast; otherwise the number is queried through wuliu.
        shoppingAdapter.setCouponOnClick(new CouponOnClick() {
            @Override
            public void couponClickListener(int position) {
                if (resultBean.getGoods().get(position).getLogisticsNumber() == null || resultBean.getGoods().get(position).getLogisticsNumber().equals("")) {
                    Toasty.normal(mContext, "暂无物流信息").show();
                } else if (containSpace(resultBean.getGoods().get(position).getLogisticsNumber())) {
                    String s = resultBean.getGoods().get(position).getLogisticsNumber().replaceAll(" ", "");
                    wuliu(s);

                } else {
                    wuliu(resultBean.getGoods().get(position).getLogisticsNumber());

                }

            }
        });
    }

    /**
     * Queries tracking for one number. On code "0", if Utils.allFieldIsNULL flags the data, the
     * server message is shown; otherwise only a data message of "ok" posts a sticky WuLiuEvent and
     * opens WuLiuActivity, and any other message shows nothing. The dialog is dismissed on every
     * path.
     */
    private void wuliu(String replaceAll) {
        if (!isFinishing()) {
            loadingDialog.show();
        }

        OkGo.<String>post("http://www.shop.example/user/checkLogistical").tag(this).params("logisticsNumber", replaceAll).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String body = response.body();
                WuliuBeans beans = new Gson().fromJson(body, WuliuBeans.class);
                if (beans.getCode().equals("0")) {
                    if (Utils.allFieldIsNULL(beans.getData())) {
                        Toasty.normal(AwaitingPaymentActivity.this, beans.getMessage()).show();

                    } else if (beans.getData().getMessage().equals("ok")) {
                        EventBus.getDefault().postSticky(new WuLiuEvent(beans.getData()));
                        openActivity(WuLiuActivity.class);
                    }
                }

                loadingDialog.dismiss();
            }

            @Override
            public void onError(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                loadingDialog.dismiss();
            }
        });
    }


    /**
     * Declared sticky and on the main thread, so an OrderIdEvent posted before this screen opened
     * is delivered during register. A later post, such as the one from the pay button, overwrites
     * orderId.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderIdEvent demoMainEvent) {
        orderId = demoMainEvent.getOrderId();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Cancels every pending request tagged with this activity, which includes each request
        // made by this activity.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Cancel and delete both call updateOrder with this order's id, passing state "7" and "8"
     * respectively; pay opens the method picker.
     */
    @OnClick({R.id.rl_go_back, R.id.ll_obligations_payment, R.id.ll_obligations_cancel,R.id.ll_done_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.ll_obligations_payment:
                gotoPay();

                break;
            case R.id.ll_obligations_cancel:
                updateOrder(orderId, "7");

                break;
            case R.id.ll_done_delete:
                updateOrder(orderId, "8");

                break;
        }
    }

    /**
     * Builds and shows the payment-method sheet. Tapping a row shows its check mark and hides the
     * other two. The gift card row refuses selection when the balance is null or the string "0".
     * The pay button hands off to saveSub, which reads those marks.
     */
    private void gotoPay() {
        mBottomDialog = new BottomDialog(this, 0, true);
        View view = LayoutInflater.from(this).inflate(R.layout.sub_mit_goto_pay, null, false);
        RelativeLayout rl_zhifu = view.findViewById(R.id.rl_zhifu);
        iv_chack_zhi = view.findViewById(R.id.iv_chack_zhi);
        RelativeLayout rl_wei = view.findViewById(R.id.rl_wei);
        iv_chack_we = view.findViewById(R.id.iv_chack_we);
        TextView tv_go_pay = view.findViewById(R.id.tv_go_pay);

        RelativeLayout rl_ka = view.findViewById(R.id.rl_ka);
        iv_chack_ka = view.findViewById(R.id.iv_chack_ka);
        TextView tv_yue = view.findViewById(R.id.tv_yue);
        // A missing balance is shown as 0.
        if (loginBean.getData().getGifCardMoney() == null) {
            tv_yue.setText("余额:" + 0);

        } else {
            tv_yue.setText("余额:" + loginBean.getData().getGifCardMoney());
        }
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
                // Null or exactly "0" keeps the gift card unselected and shows the
                // insufficient-balance toast; any other value selects it.
                if (loginBean.getData().getGifCardMoney() == null || loginBean.getData().getGifCardMoney().equals("0")) {
                    Toasty.normal(mContext, "礼品卡余额不足").show();

                } else {
                    iv_chack_ka.setVisibility(View.VISIBLE);
                    iv_chack_zhi.setVisibility(View.GONE);
                    iv_chack_we.setVisibility(View.GONE);
                }


            }
        });
        tv_go_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the current order id again as a sticky event before paying, so it stays
                // available to any screen opened from here.
                EventBus.getDefault().postSticky(new OrderIdEvent(orderId));
                saveSub();


            }
        });
        mBottomDialog.setContentView(view);
        // Clearing the background of the sheet's container lets the inflated layout's own
        // background show through.
        mBottomDialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        mBottomDialog.show();
    }

    /**
     * Chooses the payment path from the visible check mark; if none is visible, nothing happens
     * and the sheet stays open. The amount and order number come from resultBean.
     */
    private void saveSub() {
        if (iv_chack_zhi.getVisibility() == View.VISIBLE) {
            // Alipay first asks for storage and phone-state permissions. The sheet closes and
            // payment starts only in onPermissionGranted, while a denial shows the tips dialog.
            XPermission.requestPermissions(this, 100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE}, new XPermission.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {

                    mBottomDialog.dismiss();
                    zhifubao(resultBean.getActualPayAmount(), resultBean.getOrderNum());

                }

                @Override
                public void onPermissionDenied() {
                    XPermission.showTipsDialog(AwaitingPaymentActivity.this);
                }
            });
        } else if (iv_chack_we.getVisibility() == View.VISIBLE) {
            mBottomDialog.dismiss();
            weixin(resultBean.getActualPayAmount(), resultBean.getOrderNum());

        } else if (iv_chack_ka.getVisibility() == View.VISIBLE) {
            // For the gift card, a getIsPayPs value of "0" opens the password sheet; any other
            // value opens ZhiFuPassWordActivity and makes no payment. The method sheet is not
            // dismissed on this path.
            if (loginBean.getData().getIsPayPs().equals("0")) {
                dialog(resultBean.getActualPayAmount(), resultBean.getOrderNum());

            } else {
                openActivity(ZhiFuPassWordActivity.class);
            }


        }


    }

    /**
     * Shows the password sheet, which closes when its title bar is tapped. When the input view
     * reports a finished entry, the field is cleared, the sheet closes and lipinka submits the
     * payment with the entered value.
     */
    private void dialog(String payMoney, String orderNum) {
        PsBottomDialog = new BottomDialog(this, 0, true);
        View view = LayoutInflater.from(this).inflate(R.layout.acitivty_ps_recharge, null, false);
        RelativeLayout rl_tutle = view.findViewById(R.id.rl_title);
        PayPsdInputView passwordInputView = (PayPsdInputView) view.findViewById(R.id.password);
        rl_tutle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PsBottomDialog.dismiss();
            }
        });
        passwordInputView.setComparePassword(new PayPsdInputView.onPasswordListener() {

            @Override
            public void onDifference(String oldPsd, String newPsd) {
                // Called when the input view's compare check fails: a toast is shown and the field
                // is cleared for another try.
                toast("两次密码输入不同");
                passwordInputView.cleanPsd();

            }

            @Override
            public void onEqual(String psd) {


            }


            @Override
            public void inputFinished(String psd) {
                // The password already arrived as psd, so clearing the field first does not lose
                // it.
                passwordInputView.cleanPsd();
                PsBottomDialog.dismiss();

                lipinka(payMoney, orderNum, psd);

            }
        });

        PsBottomDialog.setContentView(view);
        PsBottomDialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        PsBottomDialog.show();
    }

    /**
     * Posts a gift card payment. The fields go into a map that fastjson serialises and that is
     * sent as the form parameter data; payPw is the MD5 of the entered password. A string code of
     * "0" shows the server message and closes the screen; any other code only shows the message.
     */
    private void lipinka(String payMoney, String orderNum, String psd) {
        Map map = new HashMap<>();
        map.put("userId", loginBean.getData().getUserId());
        map.put("payMoney", payMoney);
        map.put("orderSn", orderNum);
        map.put("payPw", PassWordChackUtils.MD5(psd));
        // sign is the uppercase MD5 of userId, payMoney and orderNum joined in that order, so
        // userId "42", payMoney "9.90" and orderNum "A1" sign the string "429.90A1".
        map.put("sign", PassWordChackUtils.MD5(loginBean.getData().getUserId() + payMoney + orderNum).toUpperCase());


        Map getMap = new HashMap();

        String json = JSONObject.toJSONString(map);
        String str = JSONObject.toJSONString(getMap);
        OkGo.<String>post("https://www.shop.example/user/shopCardPay")//
                .tag(this)//
                .params("data", json) //
                .params("phone", str)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));


                        String body = response.body();
                        RegisterBean bean = new Gson().fromJson(body, RegisterBean.class);
                        if (bean.getCode().equals("0")) {
                            Toasty.normal(mContext, bean.getMessage()).show();
                            finish();
                        } else {
                            Toasty.normal(mContext, bean.getMessage()).show();

                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        Toasty.normal(mContext, "支付失败").show();
                    }
                });
    }

    /**
     * Asks the server to prepare a payment for this amount and order number. On an int code of 0,
     * the returned app id, partner id, prepay id, package, nonce, timestamp and sign go into the
     * WXPayUtils builder and are passed to toWXPayNotSign.
     */
    private void weixin(String payMoney, String orderNum) {
        OkGo.<String>post("http://www.shop.example/user/weixinpayAction")//
                .tag(this)//
                .params("amount", payMoney)
                .params("tradeNo", orderNum)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));


                        String body = response.body();
                        WeiXinBean bean = new Gson().fromJson(body, WeiXinBean.class);
                        if (bean.getCode() == 0) {
                            new WXPayUtils.WXPayBuilder()
                                    .setAppId(bean.getData().getAppid())
                                    .setPartnerId(bean.getData().getPartnerid())
                                    .setPrepayId(bean.getData().getPrepayid())
                                    .setPackageValue(bean.getData().getPackages())
                                    .setNonceStr(bean.getData().getNoncestr())
                                    .setTimeStamp(bean.getData().getTimestamp())
                                    .setSign(bean.getData().getSign())
                                    .build().toWXPayNotSign(AwaitingPaymentActivity.this);
                        } else {
                            Toasty.normal(mContext, bean.getMessage()).show();

                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        Toasty.normal(mContext, "支付失败").show();
                    }
                });
    }

    /**
     * Fetches the request string for this amount and order. On code "0" it runs AuthTask.authV2 on
     * a new thread, because that SDK call blocks while the user works in it, and the result map
     * comes back through mHandler.
     */
    private void zhifubao(String payment, String orderNum) {
        OkGo.<String>post("http://www.shop.example/user/AlipayData")//
                .tag(this)//
                .params("amount", payment)
                .params("tradeNo", orderNum)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));

                        String body = response.body();
                        ZhiFuBean results = new Gson().fromJson(body, ZhiFuBean.class);
                        if (results.getCode().equals("0")) {
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    AuthTask alipay = new AuthTask(AwaitingPaymentActivity.this);
                                    // The second argument, true, makes the SDK show its own
                                    // loading indicator.
                                    Map<String, String> result = alipay.authV2(results.getData().getRequestData(), true);

                                    // The message carries the result map to mHandler, so the toast
                                    // and finish run on the UI thread, not on this worker thread.
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };

                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            Toasty.normal(mContext, results.getMessage()).show();

                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        Toasty.normal(mContext, "支付失败").show();
                    }
                });
    }

    /**
     * Sets the whole order to the given state string. On an int code of 0 it shows the server
     * message and closes the screen; on any other code it shows the message and stays.
     */
    public void updateOrder(String orderId, String OrderState) {
        OkGo.<String>post("http://www.shop.example/order/updateOrderStateByOrderId")//
                .tag(this)//
                .params("orderId", orderId)
                .params("orderState", OrderState)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));

                        String body = response.body();
                        RealNameBean bean = new Gson().fromJson(body, RealNameBean.class);
                        if (bean.getCode() == 0) {
                            Toasty.normal(mContext, bean.getMessage()).show();
                            finish();
                        } else {
                            Toasty.normal(mContext, bean.getMessage()).show();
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
     * Returns true when the text contains at least one whitespace character anywhere, because find
     * stops at the first match: "AB 12" gives true and "AB12" gives false. The pattern is compiled
     * again on each call.
     */
    public static boolean containSpace(CharSequence str) {
        Pattern p = Pattern.compile("\\s+");
        Matcher m = p.matcher(str);
        return m.find();
    }
}
