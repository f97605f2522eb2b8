/*
 * Shows one month's team commission details: a title built from the "yeath" extra, two summary
 * totals, and a paged list that supports pull-to-refresh. onCreate restores the saved login bean
 * and binds the views. initViews then creates the adapter and listeners, and onCreate fires
 * initData for the totals and initList for page 1. The paging state lives in mNextRequestPage. The
 * refresh and load-more listeners set it before each initList call, and the failure callbacks roll
 * it back. PAGE_SIZE holds the server's total page count, not a count of rows per page.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.content.Intent;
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

import com.android.genchuang.glutinousbaby.Adapter.TeamXiangQingAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.TeamBenefitBean;
import com.android.genchuang.glutinousbaby.Bean.TeamListBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class TeamBenefitActivitys extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_total_sales)
    TextView tv_total_sales;
    @BindView(R.id.tv_sales_income)
    TextView tvSalesIncome;
    TeamXiangQingAdapter mAdapter;
    /**
     * The 1-based number of the page most recently requested. Refresh resets it to 1, load-more
     * raises it before requesting, and a failure past page 1 lowers it again.
     */
    private int mNextRequestPage = 1;
    /**
     * Holds totalPage from the last successful list response. It decides whether another load-more
     * is allowed.
     */
    private int PAGE_SIZE;
    LoginBean loginBean;
    /**
     * The month key sent as ymonth in both requests and shown in the title. If the extra is
     * absent, it is null and the title reads "null详情".
     */
    String yeath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_xiangqing);
        ButterKnife.bind(this);
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        Intent intent = getIntent();
        yeath = intent.getStringExtra("yeath");
        tvTitle.setText(yeath + "详情");
        // initViews must come before the requests, because both list callbacks use mAdapter.
        initViews();
        initData();
        initList(mNextRequestPage);
    }

    @OnClick(R.id.rl_go_back)
    public void onViewClicked(View view) {
        // Only the back view is handled; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
        }
    }

    /**
     * Requests one page of up to 10 rows for the month. On success the rows are appended, never
     * replaced, so a refresh depends on onRefresh clearing the adapter first.
     */
    private void initList(int page) {
        OkGo.<String>post("http://www.shop-server.example/commission/V2/AccumulatList")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("type", "0")
                .params("ymonth", yeath)
                .params("currentPage", page)
                .params("showCount", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        TeamListBean bean = new Gson().fromJson(body, TeamListBean.class);
                        if (bean.getCode().equals("0")) {
                            // Example: totalPage "3". After page 1, 1 < 3 calls loadMoreComplete.
                            // After page 3, 3 < 3 is false and loadMoreEnd stops further loading.
                            // A non-numeric value makes parseInt throw.
                            PAGE_SIZE = Integer.parseInt(bean.getData().getPage().getTotalPage());
                            mAdapter.addData(bean.getData().getList());
                            mAdapter.setEnableLoadMore(true);
                            mSwipeRefreshLayout.setRefreshing(false);
                            loadingDialog.dismiss();
                            if (mNextRequestPage < PAGE_SIZE) {
                                mAdapter.loadMoreComplete();
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        } else {
                            mAdapter.setEnableLoadMore(true);
                            mSwipeRefreshLayout.setRefreshing(false);
                            // On a failed first page the counter stays at 1 and the footer is left
                            // alone; only the spinner stops.
                            if (mNextRequestPage > 1) {
                                // The rollback makes the next load-more retry the same page.
                                // Example: page 3 fails, the counter returns to 2, and the next
                                // scroll requests 3 again.
                                mNextRequestPage -= 1;
                                mAdapter.loadMoreFail();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        loadingDialog.dismiss();
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.setEnableLoadMore(true);
                        // Network errors use the same rollback as a non-zero code, so a retry asks
                        // for the failed page.
                        if (mNextRequestPage > 1) {
                            mNextRequestPage -= 1;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }


    /**
     * Fetches the month's two totals once; pull-to-refresh does not call this again.
     */
    private void initData() {
        OkGo.<String>post("http://www.shop-server.example/commission/V2/AccumulatByMonthCount")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("type", "0")
                .params("ymonth", yeath)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        TeamBenefitBean bean = new Gson().fromJson(body, TeamBenefitBean.class);
                        // The team figure goes to tvSalesIncome and shows "0" when absent. The
                        // personal figure goes to tv_total_sales and keeps its layout text when
                        // absent.
                        if (bean.getData().getTeamTeaching() == null) {
                            tvSalesIncome.setText("0");
                        } else {
                            tvSalesIncome.setText(bean.getData().getTeamTeaching());
                        }
                        if (bean.getData().getMyTeaching() != null)
                            tv_total_sales.setText(bean.getData().getMyTeaching());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failure is only logged, so both totals keep whatever text they had.
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                    }
                });
    }

    private void initViews() {
        mAdapter = new TeamXiangQingAdapter();
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.openLoadAnimation(4);
        mAdapter.setEnableLoadMore(true);
        mRecyclerView.setAdapter(mAdapter);
        //刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts over from page 1 with an empty list. Load-more stays disabled
                // until either callback enables it again.
                mNextRequestPage = 1;
                mAdapter.setNewData(null);
                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                initList(mNextRequestPage);
            }
        });
        //加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is raised first, so it always names the page being fetched.
                mNextRequestPage += 1;
                initList(mNextRequestPage);
            }
        });
    }

}
