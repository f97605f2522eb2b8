/*
 * Shows one month's commission details for the logged-in user. onCreate reads the saved login
 * record and the "yeath" extra, then starts two independent POSTs: one fills tvSalesIncome with
 * the month's total, and one loads page 1 of the detail list. Paging state lives in
 * mNextRequestPage and PAGE_SIZE, which the swipe-refresh listener, the adapter's load-more
 * listener and the list callback all share. Refresh resets to page 1 and clears the rows,
 * load-more advances the page before requesting, and a failed load steps it back. Both requests
 * are tagged with this activity.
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

import com.android.genchuang.glutinousbaby.Adapter.ProjectedXiangQingAdapter;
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

public class ProjectedActivitys extends BaseActivity {


    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    ProjectedXiangQingAdapter mAdapter;

    /**
     * Page number of the latest list request; it starts at 1 and is never stepped back below 1.
     */
    private int mNextRequestPage = 1;
    /**
     * Holds the totalPage value parsed from the last successful list response and is 0 until then;
     * it is compared with mNextRequestPage to decide whether more pages remain.
     */
    private int PAGE_SIZE;

    @BindView(R.id.tv_sales_income)
    TextView tvSalesIncome;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    LoginBean loginBean;
    /**
     * Month key taken from the intent; it is sent as ymonth in both requests and is prefixed to
     * the title text.
     */
    String yeath;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuji_xiangqing);
        ButterKnife.bind(this);
        // The login record must already be stored under "dataBeans", because both requests read
        // its userId.
        loginBean=  (LoginBean)ShareBeanUtils.getBean(this,"dataBeans");
        yeath = getIntent().getStringExtra("yeath");
        tvTitle.setText(yeath+"详情");
        // initViews must run before initList so that mAdapter exists when the list callback
        // appends rows.
        initViews();
        initData();
        initList(mNextRequestPage);
    }


    /**
     * Requests one page of up to 10 rows (showCount "10", type "2"). The callback appends rows
     * instead of replacing them, which is why onRefresh clears the adapter before asking for page
     * 1 again.
     */
    private void initList(int nextRequestPage) {

        OkGo.<String>post("https://www.app-backend.example/commission/V2/AccumulatList")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("type","2")
                .params("ymonth", yeath)
                .params("currentPage", nextRequestPage)
                .params("showCount", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String data1 = response.body();
                        TeamListBean basebean = new Gson().fromJson(data1, TeamListBean.class);

                        // Only code "0" appends rows; any other code stops the spinner, steps the
                        // page back and marks load-more failed, leaving the rows as they were.
                        if (basebean.getCode().equals("0")) {
                            // totalPage arrives as a string. With totalPage "3", pages 1 and 2 end
                            // in loadMoreComplete and page 3 ends in loadMoreEnd, so the adapter
                            // stops asking for more.
                            PAGE_SIZE = Integer.parseInt(basebean.getData().getPage().getTotalPage());
                            mAdapter.addData(basebean.getData().getList());
                            // Turns load-more back on after onRefresh disabled it for the reload.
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
                            if (mNextRequestPage > 1) {
                                mNextRequestPage--;
                            }
                            mAdapter.loadMoreFail();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The network-failure path matches the non-zero-code path and also
                        // dismisses the loading dialog.
                        loadingDialog.dismiss();
                        mAdapter.setEnableLoadMore(true);
                        mSwipeRefreshLayout.setRefreshing(false);
                        if (mNextRequestPage > 1) {
                            mNextRequestPage--;
                        }
                        mAdapter.loadMoreFail();
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                    }
                });
    }

    /**
     * Fetches the month's total commission and touches only tvSalesIncome. A null commission is
     * shown as "0", and errors are only logged.
     */
    private void initData() {
        OkGo.<String>post("https://www.app-backend.example/commission/V2/AccumulatByMonthCount")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("type","2")
                .params("ymonth", yeath)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String data1 = response.body();
                        TeamBenefitBean bean = new Gson().fromJson(data1, TeamBenefitBean.class);
                        if (bean.getData().getCommission()==null){
                            tvSalesIncome.setText("0");
                        } else {
                            tvSalesIncome.setText(bean.getData().getCommission());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                    }
                });
    }

    private void initViews() {

        mAdapter = new ProjectedXiangQingAdapter();
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.openLoadAnimation(4);
        mAdapter.setEnableLoadMore(true);
        mRecyclerView.setAdapter(mAdapter);


        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1, empties the list and disables load-more so it cannot fire
                // during the reload; the list callback turns it back on.
                mNextRequestPage = 1;
                mAdapter.setNewData(null);
                mAdapter.setEnableLoadMore(false);
                initList(mNextRequestPage);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; a failed load steps
                // mNextRequestPage back so a retry asks for the same page.
                mNextRequestPage++;
                initList(mNextRequestPage);
            }
        });

    }
    @OnClick({R.id.rl_go_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
        }
    }
}
