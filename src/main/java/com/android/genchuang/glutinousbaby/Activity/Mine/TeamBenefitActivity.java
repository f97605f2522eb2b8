/*
 * Team earnings screen. It shows two totals for the logged-in user and a paged list of records
 * with pull-to-refresh and load-more. onCreate binds views, loads the saved login record and sets
 * up the adapter and listeners. It then sends the totals request and the first page request,
 * neither waiting for the other. The page counter mNextRequestPage is shared: refresh resets it to
 * 1, load-more raises it before requesting, and a failed page lowers it again.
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

import com.android.genchuang.glutinousbaby.Adapter.TeamAdapter;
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

public class TeamBenefitActivity extends BaseActivity {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_total_sales)
    TextView tvTotalSales;
    @BindView(R.id.tv_sales_income)
    TextView tvSalesIncome;
    TeamAdapter mAdapter;
    /**
     * Despite the name, this holds the server's totalPage after each successful page. It is
     * compared with mNextRequestPage to decide whether more pages exist.
     */
    private int PAGE_SIZE;
    /**
     * 1-based number of the page most recently requested.
     */
    private int mNextRequestPage = 1;

    LoginBean loginBean;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuanduishouyi);
        ButterKnife.bind(this);
        // Must come before initData and initList, which both read the user id from it.
        loginBean = (LoginBean) ShareBeanUtils.getBean(TeamBenefitActivity.this, "dataBeans");
        // initViews must run before initList because the page callback writes into mAdapter.
        initViews();
        initData();
        initList(mNextRequestPage);

    }

    private void initList(int page) {
        // Requests one page of ten records with type 0 for the given page number. Results are
        // appended, so a refresh has to clear the list before calling this.
        OkGo.<String>post("http://shop-api.example/commission/V2/AccumulatList")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("type", "0")
                .params("currentPage", page)
                .params("showCount", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String json = response.body();
                        TeamListBean teamListBean = new Gson().fromJson(json, TeamListBean.class);
                        // Only code "0" counts as success. Any other code goes through loadFailed,
                        // the same as a network error.
                        if (teamListBean.getCode().equals("0")) {
                            PAGE_SIZE = Integer.parseInt(teamListBean.getData().getPage().getTotalPage());
                            // Appends rather than replaces; the refresh listener empties the
                            // adapter first with setNewData(null).
                            mAdapter.addData(teamListBean.getData().getList());
                            mAdapter.setEnableLoadMore(true);
                            mSwipeRefreshLayout.setRefreshing(false);
                            loadingDialog.dismiss();
                            // Example with totalPage 3: pages 1 and 2 end with loadMoreComplete,
                            // so scrolling can ask for more. Page 3 ends with loadMoreEnd, and
                            // load-more stops.
                            if (mNextRequestPage < PAGE_SIZE) {
                                mAdapter.loadMoreComplete();
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        } else {
                            loadFailed();
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        loadFailed();
                    }
                });

    }

    /** A page that did not come: the counter steps back and load-more can retry. */
    private void loadFailed() {
        // Example: page 3 fails, so the counter drops to 2, and the next load-more raises it back
        // to 3 and asks for that page again. A failed page 1 stays at 1.
        if (mNextRequestPage > 1) {
            mNextRequestPage--;
        }
        mAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
        loadingDialog.dismiss();
        mAdapter.loadMoreFail();
    }

    private void initData() {


        // Totals request, independent of paging. It runs once from onCreate and not on
        // pull-to-refresh.
        OkGo.<String>post("http://shop-api.example/commission/V2/AccumulatCount")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("type", "0")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String json = response.body();
                        TuanDuiBean jiFenBean = new Gson().fromJson(json, TuanDuiBean.class);
                        // A missing total or monthly figure shows "0" instead of an empty label.
                        if (jiFenBean.getData().getTotle()==null){
                            tvTotalSales.setText("0");
                        }else{
                            tvTotalSales.setText(jiFenBean.getData().getTotle());
                        }
                        if (jiFenBean.getData().getMonthNum()==null){
                            tvSalesIncome.setText("0");
                        }else{
                            tvSalesIncome.setText(jiFenBean.getData().getMonthNum());
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The dialog is dismissed on failure too, and the labels keep their layout
                        // text.
                        loadingDialog.dismiss();
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                    }
                });
    }

    private void initViews() {
        mAdapter = new TeamAdapter();
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.openLoadAnimation(4);//添加动画
        mAdapter.setEnableLoadMore(true);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets to page 1, empties the list and disables load-more, so scrolling
                // cannot request another page while page 1 is loading. The success or failure path
                // turns load-more back on.
                mNextRequestPage = 1;
                mAdapter.setNewData(null);
                mAdapter.setEnableLoadMore(false);
                initList(mNextRequestPage);
            }
        });
        //加载更多的监听
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                // Raised before the request so initList asks for the next page; loadFailed undoes
                // this if the page does not arrive.
                mNextRequestPage++;
                initList(mNextRequestPage);
            }
        });

    }


    /**
     * Back finishes this screen, and the history row opens TeamHisToryActivity on top of it.
     */
    @OnClick({R.id.rl_go_back, R.id.rl_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.rl_history:
                openActivity(TeamHisToryActivity.class);
                break;
        }
    }
}
