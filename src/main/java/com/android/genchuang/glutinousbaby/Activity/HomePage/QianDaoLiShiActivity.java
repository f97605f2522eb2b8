/*
 * Shows the logged-in user's sign-in records as a paged list, with pull-to-refresh and load-more.
 * onCreate binds the views, reads the saved LoginBean, wires the adapter and its listeners in
 * initViews, then requests page 1. Refresh resets the page counter and the lists. Load-more
 * advances the counter. Both then call intDatas, whose callback appends the returned page to the
 * adapter and settles the refresh spinner and the load-more footer. loginBean must be set before
 * any request, since intDatas reads the user id from it.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Adapter.QianDaoListAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.QianListBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class QianDaoLiShiActivity extends BaseActivity {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    QianDaoListAdapter mAdapter;
    /**
     * Page number sent with the next request: 1 at start, set back to 1 on refresh, and raised by
     * one before each load-more request.
     */
    private int mNextRequestPage = 1;
    /**
     * Holds the items added in the multi-page branch of intDatas; cleared on every refresh.
     */
    List<QianListBean.DataBean.ListBean> limitGoodsBeans = new ArrayList<>();
    LoginBean loginBean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivty_qiandao_list);
        ButterKnife.bind(this);
        // Reads the bean saved under "dataBeans"; this must come before intDatas, which calls
        // loginBean.getData().
        loginBean = (LoginBean) ShareBeanUtils.getBean(this,"dataBeans");
        initViews();
        intDatas(mNextRequestPage);
    }

    /**
     * 初始化recyclerview
     */
    private void initViews() {
        mAdapter = new QianDaoListAdapter(QianDaoLiShiActivity.this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        //设置布局管理者
        LinearLayoutManager manager = new LinearLayoutManager(QianDaoLiShiActivity.this);
        mRecyclerView.setLayoutManager(manager);
        //开启动画
        mAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        mAdapter.setEnableLoadMore(true);
        //设置adapter
        mRecyclerView.setAdapter(mAdapter);
        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset comes before the request: page 1, empty local list and adapter, and
                // load-more turned off so the emptied list cannot fire onLoadMoreRequested while
                // page 1 is loading.
                mNextRequestPage = 1;
                limitGoodsBeans.clear();
                mAdapter.setNewData(null);
                mAdapter.setEnableLoadMore(false);
                intDatas(mNextRequestPage);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter goes up before the request, e.g. after page 1 the first load-more
                // asks for page 2.
                mNextRequestPage++;
                intDatas(mNextRequestPage);
            }
        });
    }

    /**
     * Posts the user id, the page number and a row count of "10", so each response is one page of
     * at most ten records.
     */
    private void intDatas(int page) {
        OkGo.<String>post("http://www.shop.example/sign/querySignListByuserId")
                .tag(this)
                .params("userId",loginBean.getData().getUserId())
                .params("page",page)
                .params("row","10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        QianListBean indexBean = new Gson().fromJson(json, QianListBean.class);
                        // Only code "0" counts as success; any other code turns paging off and
                        // stops the spinner.
                        if (indexBean.getCode().equals("0")){
                            // A total below 10 means the whole list fits in one page. For example,
                            // total 7 appends 7 rows and loadMoreEnd shows the end footer, so no
                            // further pages are requested. Total 25 takes the else branch, where
                            // paging stays on until the adapter holds all records, then ends.
                            if (indexBean.getData().getTotal()<10){
                                mAdapter.setEnableLoadMore(false);
                                mAdapter.addData(indexBean.getData().getList());
                                mAdapter.loadMoreEnd();
                                mSwipeRefreshLayout.setRefreshing(false);
                            }else {
                                limitGoodsBeans.addAll(indexBean.getData().getList());
                                mAdapter.addData(indexBean.getData().getList());
                                mSwipeRefreshLayout.setRefreshing(false);
                                mAdapter.setEnableLoadMore(true);
                                if (mAdapter.getData().size() >= indexBean.getData().getTotal()) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                            }

                        }else {
                            mAdapter.setEnableLoadMore(false);
                            mAdapter.loadMoreEnd();
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Stops the swipe-refresh spinner, turns load-more back on and marks the
                        // adapter's load-more state as failed.
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.setEnableLoadMore(true);
                        if (mNextRequestPage > 1) {
                            mNextRequestPage--;
                        }
                        mAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * The back row closes this screen.
     */
    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
        finish();
    }
}
