/*
 * Shows a paged list of new goods fetched from the server by POST, twenty rows per page. The user
 * can pull to refresh, scroll to load more, switch between a one-column list and a two-column
 * grid, and open an item's detail screen. onCreate binds views, wires the adapter and listeners in
 * initViews, then requests page 1 through initDatas. Each successful response is added both to
 * listData and to the adapter, so an item's adapter position indexes listData directly. Refresh
 * clears both and cancels pending requests before reloading page 1, and mNextRequestPage is shared
 * by the refresh, load-more and error paths.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Adapter.NewEveryWeekAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.ProductDetailBean;
import com.android.genchuang.glutinousbaby.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class NewEveryWeekActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_qiehuan)
    ImageView ivQiehuan;
    /**
     * Page number of the most recent request: reset to 1 on refresh, advanced by load-more, and
     * stepped back when a request fails.
     */
    private int mNextRequestPage = 1;
    NewEveryWeekAdapter mAdapter;
    /**
     * Total item count reported by the server in the last successful response, compared against
     * listData's size to decide whether more pages remain.
     */
    private int PAGE_SIZE;
    /**
     * Number of items loaded so far, taken from listData's size after each successful page.
     */
    private int DangPAGE_SIZE;
    //区分列表显示方式
    public static int type = 1;
    /**
     * Holds the same items as the adapter in the same order; item clicks read from here by adapter
     * position.
     */
    private List<ProductDetailBean.DataBean.ResultBean.ListBean> listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_every_week);
        ButterKnife.bind(this);
        initViews();
        initDatas(mNextRequestPage);
    }

    /**
     * 请求数据
     */
    private void initDatas(final int page) {
        // Every request is tagged with this activity, so cancelTag in onRefresh and onDestroy can
        // drop it.
        PostRequest request = OkGo.<String>post("http://www.shop.example/goods/queryNewGoodsListByIsNewGoods")
                .tag(this)
                .params("page", page)
                .params("row", "20");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String s = response.body();
                ProductDetailBean bean = new Gson().fromJson(s, ProductDetailBean.class);
                // A code of "0" means success; any other code shows the server's message and ends
                // load-more for this list.
                if (bean.getCode().equals("0")) {
                    PAGE_SIZE = Integer.parseInt(bean.getData().getResult().getCount());
                    listData.addAll(bean.getData().getResult().getList());
                    mAdapter.addData(bean.getData().getResult().getList());
                    mAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    DangPAGE_SIZE = listData.size();
                    // Example: with a server count of 45, loaded sizes 20 and 40 are below it and
                    // keep load-more open; after the third page brings 5 more, 45 is not below 45
                    // and loadMoreEnd stops further requests.
                    if (DangPAGE_SIZE < PAGE_SIZE) {
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    Toasty.normal(NewEveryWeekActivity.this, bean.getMessage()).show();
                    mAdapter.setEnableLoadMore(true);
                    mAdapter.loadMoreEnd();
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The page number is rolled back, so a retry from the adapter requests the failed
                // page again.
                if (page == mNextRequestPage) {
                    // The check skips the rollback when a newer request has already moved the
                    // counter; e.g. if page 3 fails while the counter is still 3, it becomes 2 and
                    // the next load-more asks for page 3 again.
                    mNextRequestPage--;
                }
                mAdapter.setEnableLoadMore(true);
                mAdapter.loadMoreFail();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * 初始化组件
     */
    private void initViews() {
        mAdapter = new NewEveryWeekAdapter(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.openLoadAnimation();
        mAdapter.setEnableLoadMore(true);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging and empties listData and the adapter together so positions keep
                // matching. Load-more is disabled until the new first page arrives, and pending
                // requests are cancelled so a late page from before the refresh is not appended.
                mNextRequestPage = 1;
                listData.clear();
                mAdapter.setNewData(null);
                mAdapter.setEnableLoadMore(false);
                OkGo.getInstance().cancelTag(NewEveryWeekActivity.this);
                initDatas(mNextRequestPage);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is advanced before the request and rolled back if that request
                // fails.
                mNextRequestPage++;
                initDatas(mNextRequestPage);
            }
        });
        initOnClick();
    }

    /**
     * 单项点击
     */
    private void initOnClick() {
        //item点击跳转
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(NewEveryWeekActivity.this, CommodityDetailsActivity.class);
                // The detail screen receives the clicked item's id, goods id and supplier, plus a
                // fixed goodsType of "2".
                intent.putExtra("id", listData.get(position).getId());
                intent.putExtra("goodsId", listData.get(position).getGoodsId());
                intent.putExtra("supplier", listData.get(position).getSupplier());
                intent.putExtra("goodsType", "2");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels this screen's pending OkGo requests, so no callback touches views that are
        // gone.
        OkGo.getInstance().cancelTag(this);
        mRecyclerView.setLayoutManager(null);
        // type is static and outlives this activity, so it is reset here to make the next instance
        // start in one-column list mode, matching the layout set in initViews.
        type = 1;
        if (isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 控件点击事件
     */
    @OnClick({R.id.iv_qiehuan, R.id.rl_go_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back://返回
                finish();
                break;
            case R.id.iv_qiehuan:
                //切换列表显示方式
                if (type == 1) {
                    // type 1 means the one-column list and 2 the two-column grid. Each branch
                    // swaps the layout manager, changes the icon and sets the adapter again so the
                    // existing items are laid out by the new manager.
                    type = 2;
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
                    mRecyclerView.setLayoutManager(gridLayoutManager);
                    mAdapter.openLoadAnimation();
                    mAdapter.setEnableLoadMore(true);
                    ivQiehuan.setBackgroundResource(R.mipmap.liebiao1);
                    mRecyclerView.setAdapter(mAdapter);
                } else {
                    type = 1;
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    mAdapter.openLoadAnimation();
                    mAdapter.setEnableLoadMore(true);
                    ivQiehuan.setBackgroundResource(R.mipmap.liebiao2);
                    mRecyclerView.setAdapter(mAdapter);
                }
                break;
        }
    }

}
