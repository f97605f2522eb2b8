/*
 * Shows a paged list of recommended goods. Each request posts a page number and a row count of 10,
 * and a response with code 0 is appended both to the adapter and to limitGoodsBeans.
 * Pull-to-refresh resets to page 1 and clears both, while the adapter's load-more callback moves
 * to the next page. Item taps read the item at the same position in limitGoodsBeans, so that list
 * must keep the adapter's order.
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

import com.android.genchuang.glutinousbaby.Adapter.TuiJianAdapter;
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

/**
 * 推荐页
 */
public class TuiJianActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    TuiJianAdapter mAdapter;
    /**
     * Page of the latest request; it starts at 1 and grows by one before each load-more request.
     */
    private int mNextRequestPage = 1;
    /**
     * Mirror of the adapter's rows, used by the click handler to look up id and goodsId by
     * position.
     */
    List<HaiWaiBean.DataBean.ListBean> limitGoodsBeans = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivty_tui_jian);
        ButterKnife.bind(this);

        initViews();
        intDatas(mNextRequestPage);
    }

    /**
     * The parameter shadows the field of the same name; callers pass the field's current value.
     */
    private void intDatas(int mNextRequestPage) {
        PostRequest request = OkGo.<String>post("http://www.mall-app.example/nuomiRecommend/queryRecommendNuomiList")
                .tag(this)
                .params("page", mNextRequestPage)
                .params("row", "10");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                HaiWaiBean haiWaiBean = new Gson().fromJson(body, HaiWaiBean.class);
                // Any code other than 0 is treated as the end of the list: load-more is switched
                // off and the end footer is shown.
                if (haiWaiBean.getCode().equals("0")) {
                    limitGoodsBeans.addAll(haiWaiBean.getData().getList());
                    mAdapter.addData(haiWaiBean.getData().getList());
                    mAdapter.loadMoreComplete();
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    // 设置为不能加载更多
                    mAdapter.setEnableLoadMore(false);
                    mAdapter.loadMoreEnd();
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A network error switches the load-more footer to its failed state, stops the
                // refresh spinner and steps the page back so a retry requests the same page.
                TuiJianActivity.this.mNextRequestPage--;
                mAdapter.loadMoreFail();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void initViews() {
        mAdapter = new TuiJianAdapter(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // 打开加载动画
        mAdapter.openLoadAnimation();
        // 设置可以加载
        mAdapter.setEnableLoadMore(true);
        mRecyclerView.setAdapter(mAdapter);

        // 设置下拉事件
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh empties the mirror list and the adapter together and disables load-more
                // until the first page answers, so the load-more callback cannot fire during a
                // refresh.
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
                // Example: after page 1 has loaded, the next scroll to the bottom requests page 2.
                mNextRequestPage++;
                intDatas(mNextRequestPage);
            }
        });
        /**
         * 点击事件
         */
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(TuiJianActivity.this, CommodityDetailsActivity.class);
                // Items are opened as goodsType 2, passing their id and goodsId.
                intent.putExtra("id", limitGoodsBeans.get(position).getId());
                intent.putExtra("goodsId", limitGoodsBeans.get(position).getGoodsId());
                intent.putExtra("goodsType", "2");
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the pending OkGo requests tagged with this activity.
        OkGo.getInstance().cancelTag(this);
        // The base class's loadingDialog is dismissed only when the activity is really finishing.
        if (isFinishing()) {
            loadingDialog.dismiss();
        }
    }
}
