/*
 * Shows the signed-in user's orders in a paged, pull-to-refresh list filtered by an order-state
 * string, and lets the user change an order's state or pay for it. The state first comes from the
 * "content" intent extra, and each tab click in onViewClicked replaces it, resets the page counter
 * num and the shared list mData, then calls initDatas. initDatas posts the user id, state, page
 * and a fixed row count of 20, and appends the decoded orders to mData, which the adapter renders.
 * Refresh, load-more, a successful updateOrder and a 9000 Alipay result all reload through
 * initDatas. Item clicks either post a sticky OrderIdEvent and open AwaitingPaymentActivity, or
 * call updateOrder, while gotoPay, saveSub, weixin and zhifubao fetch payment parameters and hand
 * them to the WeChat or Alipay SDK.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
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

import com.alipay.sdk.app.AuthTask;
import com.android.genchuang.glutinousbaby.Adapter.OrderCenterAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.OrderCenterBean;
import com.android.genchuang.glutinousbaby.Bean.RealNameBean;
import com.android.genchuang.glutinousbaby.Bean.WeiXinBean;
import com.android.genchuang.glutinousbaby.Bean.ZhiFuBean;
import com.android.genchuang.glutinousbaby.DiaLog.BottomDialog;
import com.android.genchuang.glutinousbaby.Interface.AccountOnClick;
import com.android.genchuang.glutinousbaby.Interface.BrowseOnClick;
import com.android.genchuang.glutinousbaby.Interface.CollectionOnClick;
import com.android.genchuang.glutinousbaby.Interface.CouponOnClick;
import com.android.genchuang.glutinousbaby.Interface.MonthOnClick;
import com.android.genchuang.glutinousbaby.Interface.MyShopOnClick;
import com.android.genchuang.glutinousbaby.Interface.NooDlesOnClick;
import com.android.genchuang.glutinousbaby.Interface.PatchWorkOnClick;
import com.android.genchuang.glutinousbaby.Interface.XueTangOnClick;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.PayResult;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.Utils.WXPayUtils;
import com.android.genchuang.glutinousbaby.Utils.XPermission;
import com.android.genchuang.glutinousbaby.event.OrderIdEvent;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * loadingDialog, mContext and openActivity are not declared here and come from BaseActivity.
 */
public class OrderCenterActivity extends BaseActivity {

    /**
     * Laid out as a single column by the GridLayoutManager that initViews sets on each onStart.
     */
    @BindView(R.id.rv_product_detai)
    RecyclerView mErvLevel2;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_daifukuan)
    TextView tvDaifukuan;
    @BindView(R.id.tv_fahuo)
    TextView tvFahuo;
    @BindView(R.id.tv_shouhuo)
    TextView tvShouhuo;

    /**
     * Recreated by initViews on every onStart, and its click callbacks index into mData by adapter
     * position.
     */
    OrderCenterAdapter orderCenterAdapter;
    /**
     * Holds every page loaded so far for the current orderState. It is cleared whenever paging
     * restarts at page 1, and the adapter is handed this same list through setmData.
     */
    List<OrderCenterBean.DataBean.OrderGoodsBean.OrdersBean> mData = new ArrayList<>();

    /**
     * Current 1-based page number. Load-more raises it, a failed request for the current tab
     * lowers it while above 1, and refresh, tab changes and a successful updateOrder set it back
     * to 1.
     */
    int num = 1;

    /**
     * Read from saved storage under the key "dataBeans"; its user id goes with every order-list
     * request, so it must be present before initDatas runs.
     */
    LoginBean loginBean;
    /**
     * Current tab filter, compared against the state captured by each request so that replies for
     * an earlier tab are dropped.
     */
    String orderState;

    /**
     * Set by gotoPay and read by saveSub, where the visible check image chooses the payment
     * channel, so saveSub only works after gotoPay has built them.
     */
    BottomDialog mBottomDialog;
    ImageView iv_chack_we;
    ImageView iv_chack_zhi;

    /**
     * Only binds views, reads the login data and the tab, and colours the tabs; loading is left to
     * onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_center);
        ButterKnife.bind(this);
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        // The chain below handles "0" to "3"; any other value leaves all four tab colours as the
        // layout defines them.
        orderState = getIntent().getStringExtra("content");

        // Exactly one tab is red and the other three jingsi, the same pattern onViewClicked
        // applies.
        if (orderState.equals("0")) {
            tvAll.setTextColor(getResources().getColor(R.color.red));
            tvDaifukuan.setTextColor(getResources().getColor(R.color.jingsi));
            tvFahuo.setTextColor(getResources().getColor(R.color.jingsi));
            tvShouhuo.setTextColor(getResources().getColor(R.color.jingsi));
        } else if (orderState.equals("1")) {
            tvDaifukuan.setTextColor(getResources().getColor(R.color.red));
            tvAll.setTextColor(getResources().getColor(R.color.jingsi));
            tvFahuo.setTextColor(getResources().getColor(R.color.jingsi));
            tvShouhuo.setTextColor(getResources().getColor(R.color.jingsi));
        } else if (orderState.equals("2")) {
            tvFahuo.setTextColor(getResources().getColor(R.color.red));
            tvAll.setTextColor(getResources().getColor(R.color.jingsi));
            tvDaifukuan.setTextColor(getResources().getColor(R.color.jingsi));
            tvShouhuo.setTextColor(getResources().getColor(R.color.jingsi));
        } else if (orderState.equals("3")) {
            tvShouhuo.setTextColor(getResources().getColor(R.color.red));
            tvAll.setTextColor(getResources().getColor(R.color.jingsi));
            tvDaifukuan.setTextColor(getResources().getColor(R.color.jingsi));
            tvFahuo.setTextColor(getResources().getColor(R.color.jingsi));
        }


    }

    /**
     * initViews then OnRefresh on every start, so coming back to this screen rebuilds the adapter
     * and reloads page 1 from scratch.
     */
    @Override
    protected void onStart() {
        super.onStart();
        initViews();
        OnRefresh();
    }

    /**
     * Installs the header and footer views and the refresh listener. Both callbacks wait 2000 ms
     * before acting, and they end the refresh or load-more animation right after sending the
     * request, not when its reply arrives.
     */
    private void OnRefresh() {
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.arrow);
        headerView.setTextColor(0xff745D5C);
        refreshLayout.setHeaderView(headerView);

        LoadingView bottomView = new LoadingView(this);
        refreshLayout.setBottomView(bottomView);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {

                new Handler().postDelayed(new Runnable() {
                    public void run() {


                        // Pull-down restarts at page 1 and re-enables load-more, which an earlier
                        // empty page may have switched off.
                        num = 1;
                        mData.clear();
                        refreshLayout.setEnableLoadmore(true);//设置是否可以上拉加载


                        initDatas(String.valueOf(num), orderState);

                        refreshLayout.finishRefreshing();

                    }
                }, 2000);

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {


                        // Moves to the next page before asking for it; if the request fails,
                        // onError steps num back. Example: num goes 3 to 4, page 4 fails, num
                        // returns to 3 so the next pull asks for page 4 again.
                        num++;
                        initDatas(String.valueOf(num), orderState);
                        refreshLayout.finishLoadmore();

                    }
                }, 2000);

            }
        });
    }

    /**
     * Requests one page of orders for the given state and appends it to mData. Callers wanting a
     * fresh list reset num and clear mData first; otherwise the page lands after what is already
     * there. The loading dialog is shown only while the activity is not finishing.
     */
    public void initDatas(String page, String state) {

        if (!isFinishing()) {
            loadingDialog.show();
        }

        OkGo.<String>post("http://www.shop.example/order/selectOrdersByUserId")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("orderState", state)
                .params("page", page)
                .params("rows", "20")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));

                        // A reply whose state no longer matches the current tab is ignored.
                        // Example: a request for "1" is sent, the user taps tab "2", and the late
                        // reply for "1" is not appended to tab "2"'s list.
                        if (!state.equals(orderState)) {
                            return;
                        }

                        String body = response.body();
                        OrderCenterBean bean = new Gson().fromJson(body, OrderCenterBean.class);

                        // A code of "0" counts as success; any other code leaves the list as it
                        // is.
                        if (bean.getCode().equals("0")) {

                            // An absent or empty page ends paging: load-more stays off until a
                            // refresh turns it back on, and the adapter is still refreshed so a
                            // just-cleared list shows as empty.
                            if (bean.getData().getOrderGoods().getOrders() == null || bean.getData().getOrderGoods().getOrders().size() == 0) {
                                refreshLayout.finishLoadmore();
                                refreshLayout.setEnableLoadmore(false);
                                orderCenterAdapter.setmData(mData);
                                orderCenterAdapter.notifyDataSetChanged();
                            } else {
                                // Appends rather than replaces, so page 2 follows page 1 in the
                                // same list.
                                mData.addAll(bean.getData().getOrderGoods().getOrders());
                                orderCenterAdapter.setmData(mData);
                                orderCenterAdapter.notifyDataSetChanged();
                            }
                        }

                        loadingDialog.dismiss();

                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        // The page is stepped back only for the current tab and never below 1.
                        if (state.equals(orderState) && num > 1) {
                            num--;
                        }
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Resets paging, creates a fresh adapter bound to the RecyclerView and loads page 1. Every
     * listener below receives an adapter position and reads the order at that index of mData, so
     * they rely on those positions matching mData's order.
     */
    public void initViews() {
        num = 1;
        mData.clear();
        orderCenterAdapter = new OrderCenterAdapter(this);
        mErvLevel2.setAdapter(orderCenterAdapter);

        //使用GridLayoutManager
        final GridLayoutManager manager = new GridLayoutManager(this, 1);
        // Lets the sectioned adapter decide each item's span within the single column.
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(orderCenterAdapter, manager));
        mErvLevel2.setLayoutManager(manager);

        initDatas(String.valueOf(num), orderState);

        //        商品列表
        orderCenterAdapter.setMonthOnClick(new MonthOnClick() {
            @Override
            public void monthClickListener(int pos) {

                // Posted as a sticky event before the activity opens, so AwaitingPaymentActivity
                // can still receive the order id if it subscribes after the post.
                EventBus.getDefault().postSticky(new OrderIdEvent(mData.get(pos).getOrderId()));
                openActivity(AwaitingPaymentActivity.class);

            }
        });

        orderCenterAdapter.setMyShopOnClick(new MyShopOnClick() {
            @Override
            public void myShopClickListener(int pos) {

                EventBus.getDefault().postSticky(new OrderIdEvent(mData.get(pos).getOrderId()));
                openActivity(AwaitingPaymentActivity.class);
            }
        });

        orderCenterAdapter.setAccountOnClick(new AccountOnClick() {
            @Override
            public void accountClickListener(int pos) {

               // Sends state "7" for this order; on success updateOrder reloads page 1 of the
               // current tab.
               updateOrder(mData.get(pos).getOrderId(),"7");
            }
        });

        orderCenterAdapter.setBrowseOnClick(new BrowseOnClick() {
            @Override
            public void browseClickListener(int pos) {


                EventBus.getDefault().postSticky(new OrderIdEvent(mData.get(pos).getOrderId()));
                openActivity(AwaitingPaymentActivity.class);
            }
        });

        orderCenterAdapter.setCollectionOnClick(new CollectionOnClick() {
            @Override
            public void collectionClickListener(int pos) {

                EventBus.getDefault().postSticky(new OrderIdEvent(mData.get(pos).getOrderId()));
                openActivity(AwaitingPaymentActivity.class);
            }
        });

        orderCenterAdapter.setCouponOnClick(new CouponOnClick() {
            @Override
            public void couponClickListener(int pos) {


                EventBus.getDefault().postSticky(new OrderIdEvent(mData.get(pos).getOrderId()));
                openActivity(AwaitingPaymentActivity.class);
            }
        });

        orderCenterAdapter.setXueTangOnClick(new XueTangOnClick() {
            @Override
            public void xueTangClickListener(int pos) {

                // Same request as the NooDles handler below, with state "8".
                updateOrder(mData.get(pos).getOrderId(),"8");
            }
        });

        orderCenterAdapter.setNooDlesOnClick(new NooDlesOnClick() {
            @Override
            public void nooDlesClickListener(int pos) {

                updateOrder(mData.get(pos).getOrderId(),"8");
            }
        });

        orderCenterAdapter.setPatchWorkOnClick(new PatchWorkOnClick() {
            @Override
            public void patchWorkClickListener(int pos) {

                EventBus.getDefault().postSticky(new OrderIdEvent(mData.get(pos).getOrderId()));
                openActivity(AwaitingPaymentActivity.class);
            }
        });


    }

    /**
     * Cancels every OkGo request tagged with this activity, covering list, payment and update
     * calls, so their callbacks do not run against a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);

        if (isFinishing()) {
            loadingDialog.dismiss();
        }
    }


    /**
     * The what value marking the Alipay result message that zhifubao's worker thread sends to
     * mHandler.
     */
    private static final int SDK_PAY_FLAG = 2;

    /**
     * Builds the bottom payment sheet for the order at pos. Tapping a row shows its check image
     * and hides the other, so tapping makes one channel visible; the pay button passes pos on to
     * saveSub.
     */
    private void gotoPay(int pos) {

        mBottomDialog = new BottomDialog(this, 0, true);
        View view = LayoutInflater.from(this).inflate(R.layout.sub_mit_goto_pay, null, false);

        RelativeLayout rl_zhifu = view.findViewById(R.id.rl_zhifu);
        iv_chack_zhi = view.findViewById(R.id.iv_chack_zhi);

        RelativeLayout rl_wei = view.findViewById(R.id.rl_wei);
        iv_chack_we = view.findViewById(R.id.iv_chack_we);

        TextView tv_go_pay = view.findViewById(R.id.tv_go_pay);


        rl_zhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                iv_chack_zhi.setVisibility(View.VISIBLE);
                iv_chack_we.setVisibility(View.GONE);


            }
        });
        rl_wei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                iv_chack_zhi.setVisibility(View.GONE);
                iv_chack_we.setVisibility(View.VISIBLE);

            }
        });
        tv_go_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSub(pos);
            }
        });
        mBottomDialog.setContentView(view);
        // Makes the bottom-sheet container transparent so the inflated layout's own background
        // shows through.
        mBottomDialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        mBottomDialog.show();


    }


    /**
     * Picks the channel from whichever check image is visible. The Alipay path first asks for
     * storage and phone-state permissions with request code 100 and pays only once they are
     * granted; the WeChat path pays at once. If neither image is visible nothing happens and the
     * sheet stays open.
     */
    private void saveSub(int pos) {

        if (iv_chack_zhi.getVisibility() == View.VISIBLE) {


            XPermission.requestPermissions(this, 100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, new XPermission.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    mBottomDialog.dismiss();
                    // Amount and order number are read from mData when permission is granted, not
                    // when the sheet was opened.
                    zhifubao(mData.get(pos).getActualPayAmount(), mData.get(pos).getOrderNumber());


                }

                @Override
                public void onPermissionDenied() {
                    XPermission.showTipsDialog(OrderCenterActivity.this);
                }
            });


        } else if (iv_chack_we.getVisibility() == View.VISIBLE) {

            mBottomDialog.dismiss();
            weixin(mData.get(pos).getActualPayAmount(), mData.get(pos).getOrderNumber());
        }


    }


    /**
     * Created on the thread constructing the activity and bound to its looper, so the Alipay
     * result sent from the worker thread is handled there, where the toasts and the list reload
     * run.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {


            switch (msg.what) {

                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only the status decides the outcome here; resultInfo is read but not used
                    // further.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toasty.normal(mContext,"支付成功").show();

                        // Asks again for the current page of the current tab; mData is not cleared
                        // first, so the returned orders are added to the list already shown.
                        initDatas(String.valueOf(num), orderState);

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toasty.normal(mContext,"支付失败").show();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };


    /**
     * Asks the server for WeChat pay parameters for this amount and trade number and, when the
     * code is 0, passes them as received to WXPayUtils to start the payment. Failures are only
     * logged, and no result comes back through mHandler.
     */
    private void weixin(String amount, String tradeNo) {

        OkGo.<String>post("http://www.shop.example/user/weixinpayAction")
                .tag(this)
                .params("amount", amount)
                .params("tradeNo",tradeNo)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        WeiXinBean bean = new Gson().fromJson(body, WeiXinBean.class);
                        if (bean.getCode() == 0) {

                            new WXPayUtils.WXPayBuilder().setAppId(bean.getData().getAppid())
                                    .setPartnerId(bean.getData().getPartnerid())
                                    .setPrepayId(bean.getData().getPrepayid())
                                    .setPackageValue(bean.getData().getPackages())
                                    .setNonceStr(bean.getData().getNoncestr())
                                    .setTimeStamp(bean.getData().getTimestamp())
                                    .setSign(bean.getData().getSign())
                                    .build().toWXPayNotSign(OrderCenterActivity.this);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {

                        Log.e("responseresponse>>>>>", String.valueOf(response));
                    }
                });

    }

    /**
     * Fetches Alipay request data from the server, then runs AuthTask.authV2 on a new thread
     * because it returns its result map only when the Alipay flow completes; the map is sent to
     * mHandler as an SDK_PAY_FLAG message.
     */
    private void zhifubao(String amount, String tradeNo) {

        OkGo.<String>post("http://www.shop.example/user/AlipayData")
                .tag(this)
                .params("amount", amount)
                .params("tradeNo",tradeNo)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        ZhiFuBean results = new Gson().fromJson(body, ZhiFuBean.class);

                        // ZhiFuBean's code is compared as a string, unlike the numeric code checks
                        // in weixin and updateOrder.
                        if (results.getCode().equals("0")) {

                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    AuthTask alipay = new AuthTask(OrderCenterActivity.this);

                                    Map<String, String> result = alipay.authV2(results.getData().getRequestData(), true);
                                    // The result map travels in msg.obj, and handleMessage casts
                                    // it back to Map<String, String>.
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);

                                }
                            };

                            // 必须异步调用
                            Thread authThread = new Thread(payRunnable);
                            authThread.start();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {

                        Log.e("responseresponse>>>>>", String.valueOf(response));
                    }
                });

    }

    /**
     * Posts a new state for one order. The parameter orderState shadows the field, so the reload
     * below names the field to reload the current tab, not the target state. Example: on tab "1",
     * a click that sends "8" updates that order to "8" and then reloads page 1 of tab "1".
     */
    public void updateOrder(String orderId,String orderState){

        OkGo.<String>post("http://www.shop.example/order/updateOrderStateByOrderId")
                .tag(this)
                .params("orderId", orderId)
                .params("orderState",orderState)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        Log.e("responseresponse>>>>>", String.valueOf(response));

                        String body = response.body();
                        RealNameBean bean = new Gson().fromJson(body, RealNameBean.class);

                        // Code 0 shows the server message and restarts the list at page 1; any
                        // other code only shows the message.
                        if (bean.getCode() == 0){

                            Toasty.normal(mContext,bean.getMessage()).show();

                            num = 1;
                            mData.clear();
                            initDatas(String.valueOf(num), OrderCenterActivity.this.orderState);


                        }else {

                            Toasty.normal(mContext,bean.getMessage()).show();

                        }



                    }

                    @Override
                    public void onError(Response<String> response) {

                        // A failed request leaves num and mData untouched, so the list stays as it
                        // was.
                        Toasty.normal(mContext,"请求数据失败").show();
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                    }
                });

    }

    
    /**
     * Back finishes the activity. Each tab resets paging, clears mData and sets its state string
     * before requesting page 1 and recolouring the tabs; setting orderState first is what lets
     * initDatas drop late replies for the previous tab.
     */
    @OnClick({R.id.tv_all,R.id.tv_daifukuan,R.id.tv_fahuo,R.id.tv_shouhuo,R.id.rl_go_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.tv_all:

                num = 1;
                mData.clear();
                orderState = "0";

                initDatas(String.valueOf(num), orderState);

                tvAll.setTextColor(getResources().getColor(R.color.red));
                tvDaifukuan.setTextColor(getResources().getColor(R.color.jingsi));
                tvFahuo.setTextColor(getResources().getColor(R.color.jingsi));
                tvShouhuo.setTextColor(getResources().getColor(R.color.jingsi));

                break;
            case R.id.tv_daifukuan:

                num = 1;
                mData.clear();
                orderState = "1";

                initDatas(String.valueOf(num), orderState);

                tvDaifukuan.setTextColor(getResources().getColor(R.color.red));
                tvAll.setTextColor(getResources().getColor(R.color.jingsi));
                tvFahuo.setTextColor(getResources().getColor(R.color.jingsi));
                tvShouhuo.setTextColor(getResources().getColor(R.color.jingsi));

                break;
            case R.id.tv_fahuo:

                num = 1;
                mData.clear();
                orderState = "2";

                initDatas(String.valueOf(num), orderState);

                tvFahuo.setTextColor(getResources().getColor(R.color.red));
                tvAll.setTextColor(getResources().getColor(R.color.jingsi));
                tvDaifukuan.setTextColor(getResources().getColor(R.color.jingsi));
                tvShouhuo.setTextColor(getResources().getColor(R.color.jingsi));

                break;
            case R.id.tv_shouhuo:

                num = 1;
                mData.clear();
                orderState = "3";

                initDatas(String.valueOf(num), orderState);

                tvShouhuo.setTextColor(getResources().getColor(R.color.red));
                tvAll.setTextColor(getResources().getColor(R.color.jingsi));
                tvDaifukuan.setTextColor(getResources().getColor(R.color.jingsi));
                tvFahuo.setTextColor(getResources().getColor(R.color.jingsi));

                break;

        }
    }
}
