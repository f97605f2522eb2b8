/*
 * Shows one month's income for the signed-in user: four monthly totals in a header, and a paged
 * income list with pull-to-refresh. onCreate reads the stored login bean and the "yeath" extra.
 * Then initViews builds the adapter and listeners, initData fetches the totals and initList
 * fetches page 1. Both requests send the same user id, type "1" and month. mNextRequestPage is the
 * shared page counter: load-more raises it before a request, refresh resets it to 1, and a failed
 * request lowers it again. Every request is tagged with the activity, so onDestroy can cancel them
 * together.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Adapter.IncomeBreakdownAdapter;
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

/**
 * 累计收益
 */
public class IncomeBreakdownActivity extends BaseActivity {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_total_sales)
    TextView tvTotalSales;
    @BindView(R.id.tv_sales_income)
    TextView tvSalesIncome;
    @BindView(R.id.tv_yongjin)
    TextView tvYongjin;
    @BindView(R.id.tv_qiandao)
    TextView tvQiandao;
    @BindView(R.id.rl_history)
    RelativeLayout rlHistory;
    IncomeBreakdownAdapter mAdapter;
    /**
     * Page number of the latest list request, starting at 1; refresh, load-more and failure
     * rollback all change it.
     */
    private int mNextRequestPage = 1;
    LoginBean loginBean;
    /**
     * Holds the total page count from the last successful list response, not the items per page
     * (each request asks for 10).
     */
    private int PAGE_SIZE;
    /**
     * Month taken from the "yeath" intent extra and sent as "ymonth" with both requests; it is
     * null when the starting intent carries no such extra.
     */
    String yeath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_break_down);
        ButterKnife.bind(this);
        // Both requests read the user id from this login data, stored under the key "dataBeans".
        loginBean = (LoginBean) ShareBeanUtils.getBean(IncomeBreakdownActivity.this, "dataBeans");

        // The history row stays hidden on this screen, and no click handler is bound to it here.
        rlHistory.setVisibility(View.GONE);

        yeath = getIntent().getStringExtra("yeath");
        // initViews creates mAdapter, and the list callbacks write into it.
        initViews();
        initData();
        initList(mNextRequestPage);
    }

    /**
     * Requests one page of income entries and appends it to the adapter. The callbacks use the
     * nextRequestPage parameter, which is the page this request asked for; the field
     * mNextRequestPage may have moved since.
     */
    private void initList(int nextRequestPage) {
        /**
         * 收益明细列表
         */
        OkGo.<String>post("http://www.backend.example/commission/V2/AccumulatList")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("type", "1")
                .params("ymonth",yeath)
                .params("currentPage", nextRequestPage)
                .params("showCount", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        TeamListBean teamListBean = new Gson().fromJson(body, TeamListBean.class);
                        // Only code "0" counts as success; any other code takes the failure branch
                        // below.
                        if (teamListBean.getCode().equals("0")) {
                            // Example: with totalPage "3", pages 1 and 2 end with
                            // loadMoreComplete, and page 3 ends with loadMoreEnd, which stops
                            // further load-more calls.
                            PAGE_SIZE = Integer.parseInt(teamListBean.getData().getPage().getTotalPage());
                            // addData appends rows, so a refresh must clear the old rows first
                            // with setNewData(null).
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
                            // Server-reported failure: stop the refresh spinner, turn load-more
                            // back on and mark it failed so the user can retry.
                            mAdapter.setEnableLoadMore(true);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mAdapter.loadMoreFail();
                            // Example: a failed page 3 sets the counter to 2, so the next
                            // load-more asks for page 3 again; a failed page 1 leaves the counter
                            // at 1.
                            if (nextRequestPage > 1) mNextRequestPage = nextRequestPage - 1;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Request failure gets the same recovery as the server-failure branch, and
                        // it also dismisses the loading dialog.
                        loadingDialog.dismiss();
                        mAdapter.setEnableLoadMore(true);
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.loadMoreFail();
                        if (nextRequestPage > 1) mNextRequestPage = nextRequestPage - 1;
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                    }
                });
    }

    /**
     * Creates the adapter and attaches it to the list, then wires refresh and load-more, which
     * both go through initList with the shared counter.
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
                // Order matters: reset the counter, clear the rows, and disable load-more so no
                // page request overlaps the refresh. Either callback of the request turns
                // load-more back on.
                mNextRequestPage = 1;
                mAdapter.setNewData(null);
                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                initList(mNextRequestPage);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter rises before the request so the request carries the next page
                // number; a failure rolls it back.
                mNextRequestPage++;
                initList(mNextRequestPage);
            }
        });
    }

    /**
     * Fetches the four monthly totals for the same user, type and month, and writes them into the
     * header text views.
     */
    public void initData() {

        /**
         * 月份累计收益
         */
        OkGo.<String>post("http://www.backend.example/commission/V2/AccumulatByMonthCount")
                .tag(this)
                .params("userId",loginBean.getData().getUserId())
                .params("type","1")
                .params("ymonth",yeath)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        TeamBenefitBean teamBenefitBean = new Gson().fromJson(body, TeamBenefitBean.class);
                        // Each total shows "0" when its field is null in the response.
                        if (teamBenefitBean.getData().getMyTeaching()==null){
                            tvTotalSales.setText("0");
                        }else {
                            tvTotalSales.setText(teamBenefitBean.getData().getMyTeaching());
                        }
                        if (teamBenefitBean.getData().getTeamTeaching()==null){
                            tvSalesIncome.setText("0");
                        }else {
                            tvSalesIncome.setText(teamBenefitBean.getData().getTeamTeaching());
                        }
                        if (teamBenefitBean.getData().getRiceBean()==null){
                            tvQiandao.setText("0");
                        }else {
                            tvQiandao.setText(teamBenefitBean.getData().getRiceBean());
                        }
                        if (teamBenefitBean.getData().getCommission()==null){
                            tvYongjin.setText("0");
                        }else {
                            tvYongjin.setText(teamBenefitBean.getData().getCommission());
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending requests tagged with this activity.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * The back row is the only control bound here, and it closes the screen.
     */
    @OnClick(R.id.rl_go_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
        }
    }
}
