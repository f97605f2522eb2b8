/*
 * Shows a paged, pull-to-refresh list of goods fetched from a remote endpoint, and opens a goods
 * detail screen when a row is tapped. initViews wires the adapter and the refresh and load-more
 * listeners, then intDatas posts a page number with ten rows per page and appends the parsed list
 * on success. The field mNextRequestPage is the shared page cursor: load-more advances it before
 * fetching, refresh resets it to 1, and a failed fetch steps it back. limitGoodsBeans mirrors the
 * adapter's rows so a clicked position can be looked up in it.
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

import com.android.genchuang.glutinousbaby.Adapter.JianHuoAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.JianHuoBean;
import com.android.genchuang.glutinousbaby.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class JianHuoActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    JianHuoAdapter mAdapter;
    /**
     * Page cursor starting at 1; each fetch reads it, and the refresh, load-more and error paths
     * adjust it.
     */
    private int mNextRequestPage = 1;
    /**
     * Kept in step with the adapter data: both get the same list appended on success and both are
     * emptied on refresh, so an adapter position indexes this list directly.
     */
    List<JianHuoBean.DataBean.ListBean> limitGoodsBeans = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivty_jian_huo);
        ButterKnife.bind(this);
        initViews();
        // Loads page 1 only after the views and listeners exist, because the success callback
        // writes into mAdapter and mSwipeRefreshLayout.
        intDatas(mNextRequestPage);
    }


    /**
     * The parameter shadows the field of the same name, so the error callback reaches the field
     * through JianHuoActivity.this.
     */
    private void intDatas(int mNextRequestPage) {
        // One-element array so the anonymous callback can assign the parsed result to a variable
        // declared outside it.
        final JianHuoBean[] bean = new JianHuoBean[1];
        OkGo.<String>post("http://www.shop.example/seasonPush/querySeasonPushGoodsList")
                .tag(this)
                .params("page", mNextRequestPage)
                .params("rows","10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        String json = response.body();
                        bean[0] = new Gson().fromJson(json, JianHuoBean.class);
                        // A code of "0" means rows came back and are appended; any other code ends
                        // paging and turns load-more off.
                        if (bean[0].getCode().equals("0")) {
                            limitGoodsBeans.addAll(bean[0].getData().getList());
                            mAdapter.addData(bean[0].getData().getList());
                            mAdapter.loadMoreComplete();
                            mAdapter.setEnableLoadMore(true);
                            mSwipeRefreshLayout.setRefreshing(false);
                        } else {
                            mAdapter.setEnableLoadMore(false);
                            mAdapter.loadMoreEnd();
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mAdapter.loadMoreFail();
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Reverts the increment made by load-more so a retry asks for the same
                        // page; e.g. a failed page 3 leaves the cursor at 2, and the next
                        // load-more asks for 3 again. The cursor never drops below 1.
                        if (JianHuoActivity.this.mNextRequestPage > 1) {
                            JianHuoActivity.this.mNextRequestPage--;
                        }
                    }
                });

    }

    private void initViews() {
        mAdapter = new JianHuoAdapter(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mAdapter.openLoadAnimation();
        mAdapter.setEnableLoadMore(true);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                mNextRequestPage = 1;
                limitGoodsBeans.clear();
                // Emptying the adapter and turning load-more off means the adapter asks for no
                // further page while page 1 is reloaded; a successful fetch turns load-more back
                // on.
                mAdapter.setNewData(null);
                mAdapter.setEnableLoadMore(false);

                intDatas(mNextRequestPage);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the cursor before fetching; the error callback reverts it if the
                // request fails.
                mNextRequestPage++;
                intDatas(mNextRequestPage);
            }
        });


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(JianHuoActivity.this, CommodityDetailsActivity.class);
                // Relies on limitGoodsBeans matching the adapter order; "goodsType" is always
                // passed as "2" from this screen.
                intent.putExtra("id", limitGoodsBeans.get(position).getId());
                intent.putExtra("goodsId", limitGoodsBeans.get(position).getGoodsId());
                intent.putExtra("goodsType", "2");
                startActivity(intent);
            }
        });

    }


    @OnClick({R.id.rl_go_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any page request still in flight, found by the tag set on each post, so its
        // callback does not touch a destroyed screen.
        OkGo.getInstance().cancelTag(this);
        // loadingDialog comes from BaseActivity; it is dismissed only when the activity is really
        // finishing, not when it is destroyed for a configuration change.
        if (isFinishing()){
            loadingDialog.dismiss();
        }
    }
}
