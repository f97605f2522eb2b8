/*
 * Shows the user's projected monthly earnings: two summary figures at the top and a paged list
 * below. onCreate loads the saved LoginBean and sets up the adapter and refresh listeners. It then
 * requests the summary through initData and the first page through initList. Pull-to-refresh
 * resets to page 1 and clears the list, while the adapter's load-more callback advances
 * mNextRequestPage and fetches the next page. The page counter and PAGE_SIZE are shared between
 * the listeners and the response callbacks, and a failed request rolls the counter back so the
 * same page is asked for again.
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

import com.android.genchuang.glutinousbaby.Adapter.ProjectAdapter;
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

//预计月收益
public class ProjectedActivity extends BaseActivity {

    ProjectAdapter mAdapter;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_total_sales)
    TextView tvTotalSales;
    @BindView(R.id.tv_sales_income)
    TextView tvSalesIncome;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    LoginBean loginBean;
    /**
     * Holds the server's total page count, not an item count; it is set on each successful page
     * and stays 0 until the first one arrives.
     */
    private int PAGE_SIZE;
    /**
     * Page most recently requested; incremented before a load-more request and decremented when
     * that request fails, but never below 1.
     */
    private int mNextRequestPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuji);
        ButterKnife.bind(this);
        loginBean= (LoginBean) ShareBeanUtils.getBean(this,"dataBeans");
        // initViews creates mAdapter before either request is sent, and both response callbacks
        // use it.
        initViews();

        initData();
        initList(mNextRequestPage);
    }

    //分页请求
    private void initList(int i) {
        // Requests page i at 10 items per page; currentPage is 1-based, matching the starting
        // value of mNextRequestPage.
        OkGo.<String>post("http://api.shop.example/commission/V2/AccumulatList")
                .tag(this)
                .params("userId",loginBean.getData().getUserId())
                .params("type","2")
                .params("currentPage",i)
                .params("showCount", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        TeamListBean teamListBean = new Gson().fromJson(body, TeamListBean.class);
                        // Only code "0" is treated as a page of data; any other code ends the refresh,
                        // rolls the page counter back and marks load-more failed so it can retry.
                        if (teamListBean.getCode().equals("0")) {
                            // totalPage arrives as a string and must parse as a decimal integer.
                            // Example: with totalPage "3", pages 1 and 2 call loadMoreComplete.
                            // Page 3 gives 3 < 3, which is false, so loadMoreEnd is called and no
                            // further load-more fires.
                            PAGE_SIZE = Integer.parseInt(teamListBean.getData().getPage().getTotalPage());

                            //下拉刷新完成
                            mAdapter.addData(teamListBean.getData().getList());
                            // Load-more is re-enabled here because onRefresh turned it off while
                            // page 1 was loading.
                            mAdapter.setEnableLoadMore(true);
                            mSwipeRefreshLayout.setRefreshing(false);
                            if (mNextRequestPage < PAGE_SIZE) {
                                //上拉加载完成
                                mAdapter.loadMoreComplete();
                            } else {
                                //上拉加载全部数据

                                mAdapter.loadMoreEnd();
                            }
                        }else {
                            mAdapter.setEnableLoadMore(true);
                            mSwipeRefreshLayout.setRefreshing(false);
                            // Example: a failed page 2 returns the counter to 1, so the next
                            // load-more asks for page 2 again; a failed page 1 leaves the counter
                            // at 1.
                            if (mNextRequestPage > 1) {
                                mNextRequestPage--;
                            }
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On error the swipe spinner stops, the page counter is rolled back and
                        // load-more is left ready to retry.
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        if (mNextRequestPage > 1) {
                            mNextRequestPage--;
                        }
                        mAdapter.setEnableLoadMore(true);
                        mAdapter.loadMoreFail();
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    private void initData() {
        OkGo.<String>post("http://api.shop.example/commission/V2/AccumulatCount")
                .tag(this)
                .params("userId",loginBean.getData().getUserId())
                .params("type", "2")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        TuanDuiBean tuanDuiBean = new Gson().fromJson(body, TuanDuiBean.class);
                       // A missing total or month figure is shown as "0" instead of leaving the
                       // text view empty.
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
                        // Only the summary request dismisses loadingDialog; the page request's
                        // callbacks leave it alone.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        loadingDialog.dismiss();
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                    }
                });
    }

    private void initViews() {
        mAdapter = new ProjectAdapter();
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        mAdapter.setEnableLoadMore(true);
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and clears the list. Load-more stays off until the
                // page 1 response re-enables it, so no load-more request runs alongside it.
                mNextRequestPage = 1;
                mAdapter.setNewData(null);
                mAdapter.setEnableLoadMore(false);
                initList(mNextRequestPage);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before sending, so mNextRequestPage always holds the page in flight;
                // the failure paths undo it.
                mNextRequestPage++;

                initList(mNextRequestPage);
            }
        });
    }


    @OnClick({R.id.rl_go_back, R.id.rl_history})
    public void onViewClicked(View view) {
        // One handler serves both bound clicks, told apart by view id; rl_history opens
        // ProjectHistoryActivity through openActivity.
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.rl_history:
                openActivity(ProjectHistoryActivity.class);
                break;
        }
    }
}
