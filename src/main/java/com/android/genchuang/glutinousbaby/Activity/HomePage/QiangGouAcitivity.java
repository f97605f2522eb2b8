/*
 * Lists the goods returned by the limit-goods request, page by page, with pull-to-refresh and
 * load-more, and opens CommodityDetailsActivity for a tapped row. onCreate binds the views, wires
 * the adapter and listeners in initViews, then requests page 1. Refresh and load-more both go
 * through intDatas, which appends each page to limitGoodsBeans and to the adapter in the same
 * order. Item clicks rely on that order to index limitGoodsBeans by adapter position. onDestroy
 * cancels pending OkGo requests.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Adapter.QiangGouAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.QiangGouBean;
import com.android.genchuang.glutinousbaby.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class QiangGouAcitivity extends BaseActivity {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    QiangGouAdapter mAdapter;
    /**
     * Page number for the next request: 1 at start, set back to 1 on refresh, and raised by one
     * before each load-more request.
     */
    private int mNextRequestPage = 1;
    /**
     * Same items, in the same order, as the adapter's data; the item click listener reads from it
     * by position.
     */
    List<QiangGouBean.DataBean.LimitGoodsBean> limitGoodsBeans = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivty_qiang_gou);
        ButterKnife.bind(this);
        initViews();
        intDatas(mNextRequestPage);
    }

    private void intDatas(final int page) {
        // Posts the page number and a rows value of "10".
        OkGo.<String>post("http://www.shop.example/index/getLimitGoodsListByNowDate")
                .tag(this)
                .params("page",page)
                .params("rows","10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        QiangGouBean indexBean = new Gson().fromJson(json, QiangGouBean.class);
                        // Unlike the sign-in list, there is no check on the total here: every
                        // success keeps load-more on, and paging ends only when a response carries
                        // a code other than "0".
                        if (indexBean.getCode().equals("0")){
                            // Appending to both lists before loadMoreComplete keeps adapter
                            // position i matching limitGoodsBeans.get(i).
                            limitGoodsBeans.addAll(indexBean.getData().getLimitGoods());
                            mAdapter.addData(indexBean.getData().getLimitGoods());
                            mAdapter.loadMoreComplete();
                            mAdapter.setEnableLoadMore(true);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }else {
                            mAdapter.setEnableLoadMore(false);
                            mAdapter.loadMoreEnd();
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Marks load-more as failed, steps the page counter back so a retry asks
                        // for the same page again, and stops the refresh spinner.
                        mNextRequestPage = page - 1;
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.setEnableLoadMore(true);
                        mAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * 初始化recyclerview
     */
    private void initViews() {
        mAdapter = new QiangGouAdapter(QiangGouAcitivity.this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        //设置布局管理者
        LinearLayoutManager manager = new LinearLayoutManager(QiangGouAcitivity.this);
        mRecyclerView.setLayoutManager(manager);
        //开启动画
        mAdapter.openLoadAnimation();
        mAdapter.setEnableLoadMore(true);
        //设置adapter
        mRecyclerView.setAdapter(mAdapter);
        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mNextRequestPage = 1;
                // Both lists are cleared together so that, once page 1 arrives, positions line up
                // again.
                limitGoodsBeans.clear();
                mAdapter.setNewData(null);
                mAdapter.setEnableLoadMore(false);
                intDatas(mNextRequestPage);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After page 1, the first load-more requests page 2.
                mNextRequestPage++;
                intDatas(mNextRequestPage);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(QiangGouAcitivity.this, CommodityDetailsActivity.class);
                // For example, tapping position 3 sends the fourth loaded item's SId as "id", its
                // GId as "goodsId", and a fixed goodsType of "1".
                intent.putExtra("id", limitGoodsBeans.get(position).getSId());
                intent.putExtra("goodsId", limitGoodsBeans.get(position).getGId());
                intent.putExtra("goodsType", "1");
                startActivity(intent);
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancelTag cancels only the requests in the OkGo client tagged with this activity.
        OkGo.getInstance().cancelTag(this);
        // The loading dialog is dismissed only when the activity is finishing, not when it is
        // destroyed for a configuration change.
        if (isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The back row closes this screen.
     */
    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
        finish();
    }
}
