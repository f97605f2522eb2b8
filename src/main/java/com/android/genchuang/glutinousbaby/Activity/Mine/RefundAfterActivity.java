/*
 * Shows the signed-in user's return and refund orders as a paged list with pull-to-refresh and
 * load-more, and opens a detail screen when an order is tapped. onCreate reads the stored login
 * data, then initViews sets up the adapter and asks for page 1, and OnRefresh wires the refresh
 * layout. The page number, the list of loaded orders and the two counters are shared by the
 * network callback and the refresh listener. Refresh resets the page to 1 and clears the list,
 * load-more advances the page, and each successful response appends its orders. Requests are
 * tagged with the activity so that onDestroy can cancel them.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Adapter.RefundAfterAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.TuiHuoBean;
import com.android.genchuang.glutinousbaby.Interface.MonthOnClick;
import com.android.genchuang.glutinousbaby.Interface.MyShopOnClick;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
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

//退款售后
public class RefundAfterActivity extends BaseActivity {
    @BindView(R.id.rv_product_detai)
    RecyclerView mErvLevel2;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    RefundAfterAdapter tuiKuanAdapter;  //退货
    LoginBean loginBean;
    /**
     * Parsed from the response's getPageNum; load-more stops once mCurrentCounter reaches it.
     */
    int TOTAL_COUNTER;
    /**
     * Current 1-based page sent as "page". Refresh resets it, load-more increments it, and a
     * failed request rolls it back.
     */
    int num = 1;
    /**
     * Orders from every page loaded so far. The click handlers index it with the adapter's
     * position, so the adapter must be given this same list.
     */
    List<TuiHuoBean.DataBean.OrderGoodsBean.OrdersBean> ordersBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_after);
        ButterKnife.bind(this);
        //加载本地用户数据
        loginBean = (LoginBean) ShareBeanUtils.getBean(this,
                "dataBeans");
        initViews();
        OnRefresh();
    }

    private void initViews() {
        //查詢售後訂單
        tuiKuanAdapter = new RefundAfterAdapter(this);
        mErvLevel2.setAdapter(tuiKuanAdapter);
        // With a span count of 1 every row fills the width; the sectioned lookup gives the
        // adapter's section headers and footers the full span.
        GridLayoutManager manager2 = new GridLayoutManager(this, 1);


        manager2.setSpanSizeLookup(new SectionedSpanSizeLookup(tuiKuanAdapter, manager2));
        mErvLevel2.setLayoutManager(manager2);
        // The request is asynchronous, so the listeners set below are in place before any data
        // arrives.
        initDatas(String.valueOf(num));
        // Both handlers open the same detail screen with the order id and the id of the order's
        // first goods item only.
        tuiKuanAdapter.setMonthOnClick(new MonthOnClick() {
            @Override
            public void monthClickListener(int pos) {
                Intent intent = new Intent(RefundAfterActivity.this, AfterSalesDetailsActivity.class);
                intent.putExtra("orderId", ordersBeans.get(pos).getOrderId());
                intent.putExtra("goodsId", ordersBeans.get(pos).getGoods().get(0).getGoodsId());
                startActivity(intent);
            }
        });
        tuiKuanAdapter.setMyShopOnClick(new MyShopOnClick() {
            @Override
            public void myShopClickListener(int pos) {

                Intent intent = new Intent(RefundAfterActivity.this, AfterSalesDetailsActivity.class);
                intent.putExtra("orderId", ordersBeans.get(pos).getOrderId());
                intent.putExtra("goodsId", ordersBeans.get(pos).getGoods().get(0).getGoodsId());
                startActivity(intent);
            }


        });

    }

    /**
     * 售後訂單查詢
     */
    private void initDatas(String num) {

        // Posts the user id, the page and a fixed page size of 20. The response is parsed into
        // TuiHuoBean, and code "0" means success.
        OkGo.<String>post("http://www.shop-api.example/returnGoods/getReturnGoodsList")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("page", num)
                .params("rows", "20")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        TuiHuoBean tuiHuoBean = new Gson().fromJson(body, TuiHuoBean.class);

                        if (tuiHuoBean.getCode().equals("0")) {
                            // For example, if this parses to 40, load-more keeps fetching until 40
                            // orders are held.
                            TOTAL_COUNTER = Integer.parseInt(tuiHuoBean.getData().getPageNum());
                            List<TuiHuoBean.DataBean.OrderGoodsBean.OrdersBean> pageOrders = tuiHuoBean.getData().getOrderGoods().getOrders();
                            // A null order list shows "no data" and leaves the orders already
                            // loaded untouched.
                            if (pageOrders != null) {
                                // Pages are appended rather than replaced, which is why refresh
                                // has to clear the list before asking for page 1.
                                ordersBeans.addAll(pageOrders);
                                // Counts the accumulated orders, not this page: after two full
                                // pages of 20 it is 40.
                                mCurrentCounter = ordersBeans.size();
                                tuiKuanAdapter.setOrdersBeans(ordersBeans);
                                tuiKuanAdapter.notifyDataSetChanged();
                            } else {
                                Toasty.normal(mContext, "暂无数据").show();

                            }
                        } else {
                            Toasty.normal(mContext, tuiHuoBean.getMessage()).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Rolls the page back so that the next load-more asks for the same page
                        // again: a failed page 3 sets num to 2, and the retry requests 3. It never
                        // drops below 1.
                        if (RefundAfterActivity.this.num > 1) {
                            RefundAfterActivity.this.num--;
                        }
                        Toasty.normal(mContext, "请求数据失败").show();
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                    }
                });
    }


    /**
     * Number of orders held so far, compared with TOTAL_COUNTER in onLoadMore.
     */
    int mCurrentCounter = 0;//当前显示的数量


    private void OnRefresh() {
        // 下拉刷新 (可选)
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.arrow);
        headerView.setTextColor(0xff745D5C);
        refreshLayout.setHeaderView(headerView);

        // 上拉加载 (可选)
        final LoadingView loadingView = new LoadingView(this);
        refreshLayout.setBottomView(loadingView);
        // 设置监听 (必须)
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {

                // 调用refreshLayout.finishRefreshing()或者refreshLayout.finishLoadmore()
                // 来完成刷新或者加载
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        num = 1;//从第一页开始加载
                        if (ordersBeans != null) {
                            ordersBeans.clear();//清空list数据源
                        }
                        // A previous load-more may have switched loading off at the end of the
                        // data, so a refresh turns it back on.
                        refreshLayout.setEnableLoadmore(true);//重置为可以加载更多
                        initDatas(String.valueOf(num));//重新获取最新的recorder数据
                        // Called as soon as the request is sent, not when its response arrives.
                        refreshLayout.finishRefreshing();//结束刷新
                    }
                }, 2000);

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // 调用refreshLayout.finishRefreshing()或者refreshLayout.finishLoadmore()
                // 来完成刷新或者加载
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, with TOTAL_COUNTER 40 and 40 orders held, loading ends and
                        // load-more is disabled until the next refresh.
                        if (mCurrentCounter >= TOTAL_COUNTER) {//如果当前条数不小于总数就不再加载

                            refreshLayout.finishLoadmore();//结束上拉加载
                            refreshLayout.setEnableLoadmore(false);//设置为不可以加载更多
                        } else {//否则加载下一页数据
                            num = num + 1;
                            initDatas(String.valueOf(num)); //请求下一页
                            refreshLayout.finishLoadmore(); //结束上拉加载更多
                        }
                    }
                }, 2000);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending requests tagged with this activity so that their callbacks do not
        // touch views after destruction.
        OkGo.getInstance().cancelTag(this);
    }

    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
        finish();
    }
}
