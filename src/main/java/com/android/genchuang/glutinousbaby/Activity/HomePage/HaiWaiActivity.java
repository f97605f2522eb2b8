/*
 * Lists goods in a RecyclerView fed by a paged POST request, with pull-to-refresh and load-more at
 * the end of the list. intDatas fetches one page of 10 rows and appends the result both to
 * limitGoodsBeans and to the adapter, keeping the two lists in the same order so an item click can
 * index limitGoodsBeans by adapter position. A refresh resets to page 1 and clears both lists,
 * load-more moves to the next page, and a failed request moves the counter back. Requests are
 * tagged with the activity and cancelled in onDestroy.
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

import com.android.genchuang.glutinousbaby.Adapter.HaiWaiAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.HaiWaiBean;
import com.android.genchuang.glutinousbaby.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class HaiWaiActivity extends BaseActivity {


    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    HaiWaiAdapter mAdapter;
    /**
     * Number of the page most recently requested; starts at 1.
     */
    private int mNextRequestPage = 1;
    /**
     * Holds the same items as the adapter, in the same order; click handling reads from it.
     */
    List<HaiWaiBean.DataBean.ListBean> limitGoodsBeans=new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivty_hai_wai);

        ButterKnife.bind(this);

        initViews();
        intDatas(mNextRequestPage);

    }

    /**
     * The page is passed in so onError can restore the counter to the page before it.
     */
    private void intDatas(final int page) {
        PostRequest<String> request = OkGo.<String>post("http://www.shop.example/abroad/queryAbroadShopGoodsList")
                .tag(this)
                .params("page",page);
        // Fixed page size of 10 rows.
        request.params("rows","10");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String s = response.body();
                Gson gson = new Gson();
                HaiWaiBean bean = gson.fromJson(s, HaiWaiBean.class);
                // Only code "0" counts as data; any other code is treated as the end of the list,
                // so load-more is turned off.
                if (bean.getCode().equals("0")) {
                    limitGoodsBeans.addAll(bean.getData().getList());
                    mAdapter.addData(bean.getData().getList());
                    mAdapter.loadMoreComplete();
                    // Turns load-more back on, since a refresh turns it off while its request
                    // runs.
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
                // Example: load-more asks for page 3 and fails, so the counter goes back to 2 and
                // the next load-more retries page 3.
                mNextRequestPage = page - 1;
                mAdapter.loadMoreFail();
                mSwipeRefreshLayout.setRefreshing(false);

            }

        });



    }

    private void initViews() {

        mAdapter=new HaiWaiAdapter(this);
        //刷新控件颜色
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        //添加布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        //添加动画
        mAdapter.openLoadAnimation();
        //加载更多
        mAdapter.setEnableLoadMore(true);
        //添加到view
        mRecyclerView.setAdapter(mAdapter);
        //设置刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets the page counter and empties both lists together so positions keep
                // matching.
                mNextRequestPage = 1;
                limitGoodsBeans.clear();
                mAdapter.setNewData(null);
                // Stops load-more from firing a second request while the refresh is running.
                mAdapter.setEnableLoadMore(false);

                intDatas(mNextRequestPage);

            }
        });
        //设置加载更多监听
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves on to the next page before requesting it; onError undoes this step if the
                // request fails.
                mNextRequestPage++;
                intDatas(mNextRequestPage);

            }
        });
        //Item点击
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HaiWaiActivity.this, CommodityDetailsActivity.class);
                // The position is valid for limitGoodsBeans because it receives the same items as
                // the adapter, in the same order.
                intent.putExtra("id", limitGoodsBeans.get(position).getId());
                intent.putExtra("goodsId", limitGoodsBeans.get(position).getGoodsId());
                intent.putExtra("goodsType","2");
                startActivity(intent);
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by tag stops pending responses from touching views after destroy.
        OkGo.getInstance().cancelTag(this);
        if (isFinishing()) {
            // The dialog is dismissed only when the activity is really finishing.
            loadingDialog.dismiss();
        }
    }

    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
        finish();
    }
}
