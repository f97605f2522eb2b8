/*
 * Shows the user's overall team income, with no month filter. A header holds two totals from
 * AccumulatCount, and below it is the same paged income list with pull-to-refresh, fetched without
 * "ymonth". onCreate queues both requests before initViews creates the adapter that the list
 * callbacks fill. mNextRequestPage is shared by load-more, refresh and the failure rollback. The
 * history row opens CumulativeIncomeActivity.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Adapter.IncomeBreakdownAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.TeamListBean;
import com.android.genchuang.glutinousbaby.Bean.TuanDuiBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 团队累计收益
 */
public class IncomeBreakdownActivitys extends BaseActivity {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_total_sales)
    TextView tvTotalSales;
    @BindView(R.id.tv_sales_income)
    TextView tvSalesIncome;
    IncomeBreakdownAdapter mAdapter;
    /**
     * Page number of the latest list request, starting at 1.
     */
    private int mNextRequestPage = 1;
    LoginBean loginBean;
    /**
     * Holds the total page count from the last successful list response; each request asks for 10
     * items.
     */
    private int PAGE_SIZE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_breakdown);
        ButterKnife.bind(this);
        // Both requests read the user id from this login data, stored under the key "dataBeans".
        loginBean = (LoginBean) ShareBeanUtils.getBean(IncomeBreakdownActivitys.this, "dataBeans");
        // initData and initList only queue requests; their callbacks use mAdapter and the refresh
        // view, which initViews sets up.
        initData();

        initList(mNextRequestPage);
        initViews();
    }

    /**
     * Requests one page of income entries, with no month filter, and appends it to the adapter.
     * The nextRequestPage parameter fixes which page this reply belongs to.
     */
    private void initList(int nextRequestPage) {
        /**
         * 收益明细列表
         */
        OkGo.<String>post("http://www.backend.example/commission/V2/AccumulatList")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("type", "1")
                .params("currentPage", nextRequestPage)
                .params("showCount", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        TeamListBean teamListBean = new Gson().fromJson(body, TeamListBean.class);
                        if (teamListBean.getCode().equals("0")) {
                            // Example: with totalPage "1", page 1 goes straight to loadMoreEnd, so
                            // no load-more request follows.
                            PAGE_SIZE = Integer.parseInt(teamListBean.getData().getPage().getTotalPage());
                            // addData appends rows, so a refresh clears old rows first.
                            mAdapter.addData(teamListBean.getData().getList());
                            mAdapter.setEnableLoadMore(true);
                            mSwipeRefreshLayout.setRefreshing(false);
                            loadingDialog.dismiss();

                            if (nextRequestPage < PAGE_SIZE) {
                                mAdapter.loadMoreComplete();
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        } else {
                            mAdapter.setEnableLoadMore(true);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mAdapter.loadMoreFail();
                            // Rolls back only if the counter still equals the failed page.
                            // Example: page 3 is in flight, a refresh resets the counter to 1, and
                            // then page 3 fails; the counter stays at 1 and is not lowered to 0.
                            if (nextRequestPage > 1 && mNextRequestPage == nextRequestPage) {
                                mNextRequestPage--;
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Request failure uses the same recovery and guarded rollback as the
                        // server-failure branch.
                        mAdapter.setEnableLoadMore(true);
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.loadMoreFail();
                        if (nextRequestPage > 1 && mNextRequestPage == nextRequestPage) {
                            mNextRequestPage--;
                        }
                        loadingDialog.dismiss();
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                    }
                });
    }

    /**
     * Creates the adapter and attaches it to the list, then wires refresh and load-more through
     * initList.
     */
    public void initViews() {
        mAdapter = new IncomeBreakdownAdapter();

        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        mAdapter.setEnableLoadMore(true);
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset the counter, clear the rows and disable load-more so no page request
                // overlaps the refresh; either callback of the request turns load-more back on.
                mNextRequestPage = 1;
                mAdapter.setNewData(null);
                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                initList(mNextRequestPage);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter rises before the request; the guarded rollback lowers it again if
                // that page fails.
                mNextRequestPage++;
                initList(mNextRequestPage);
            }
        });
    }

    /**
     * Fetches the two overall totals for the user with type "1" and no month, and writes them into
     * the header.
     */
    public void initData() {

        /**
         * 累计收益 合计
         */
        OkGo.<String>post("http://www.backend.example/commission/V2/AccumulatCount")
                .tag(this)
                .params("userId",loginBean.getData().getUserId())
                .params("type","1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        TuanDuiBean tuanDuiBean = new Gson().fromJson(body, TuanDuiBean.class);
                        // Each total shows "0" when its field is null in the response.
                        if (tuanDuiBean.getData().getTotle()==null){
                            tvTotalSales.setText("0");
                        }else {
                            tvTotalSales.setText(tuanDuiBean.getData().getTotle());
                        }
                        if (tuanDuiBean.getData().getMonthNum()==null){
                            tvSalesIncome.setText("0");
                        }else {
                            tvSalesIncome.setText(tuanDuiBean.getData().getMonthNum());
                        }
                        // Both this request and the list request dismiss the loading dialog when
                        // they finish.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        loadingDialog.dismiss();
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        // isFinishing is false when the activity is destroyed for a configuration change, so the
        // dialog is dismissed only when the screen is really closing.
        if (isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The back row closes the screen, and the history row opens CumulativeIncomeActivity through
     * BaseActivity's openActivity.
     */
    @OnClick({R.id.rl_go_back, R.id.rl_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.rl_history:
                openActivity(CumulativeIncomeActivity.class);
                break;
        }
    }
}
