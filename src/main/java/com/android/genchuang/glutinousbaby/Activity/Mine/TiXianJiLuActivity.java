/*
 * Shows the paged history of balance transfers for the user id passed in by the calling screen.
 * Each page is posted with ten items per page and type "2", and the results are appended to the
 * adapter. Pull-to-refresh starts again from page one, and scrolling to the end asks for the next
 * page. The page counter is shared by both paths. A failed request steps the counter back so that
 * the same page is requested again.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Adapter.TiXianAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.GiftsRecordBean;
import com.android.genchuang.glutinousbaby.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class TiXianJiLuActivity extends BaseActivity {

    @BindView(R.id.swipeLayout)   SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)   RecyclerView mRecyclerView;
    TiXianAdapter mAdapter;
    String userId;
    /**
     * Page most recently requested; it is raised before a load-more request and stepped back when
     * that request fails.
     */
    private int mNextRequestPage = 1;
    /**
     * Set from the reply's total page count, not an item count, and compared with the page counter
     * to decide whether more pages remain.
     */
    private int PAGE_SIZE;
    List<GiftsRecordBean.DataBean.ListBean> listBeans = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixianjilu);
        ButterKnife.bind(this);
        mContext = this;
        // User id from the intent extra that TiXianActivity puts in; it is posted unchanged with
        // every page request.
        userId = getIntent().getStringExtra("userId");
        initViews();
        initList(mNextRequestPage);

    }

    /**
     * Requests one page and, on success, appends it and updates the load-more state; any non-"0"
     * reply turns load-more off and ends it.
     */
    private void initList(final int page) {
        OkGo.<String>post("http://www.api-shop.example/cardPass/getReceiveList").tag(this)
                .params("currentPage",page)
                .params("showCount","10")
                .params("userId",userId)
                .params("type","2")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        GiftsRecordBean giftsRecordBean = new Gson().fromJson(body, GiftsRecordBean.class);
                        if (giftsRecordBean.getCode().equals("0")) {

                            // Results go both into this list and into the adapter; a refresh
                            // clears only the adapter.
                            listBeans.addAll(giftsRecordBean.getData().getList());
                            mAdapter.addData(giftsRecordBean.getData().getList());
                            mAdapter.loadMoreComplete();
                            mAdapter.setEnableLoadMore(true);
                            mSwipeRefreshLayout.setRefreshing(false);
                            PAGE_SIZE = Integer.parseInt(giftsRecordBean.getData().getPage().getTotalPage());
                            // Example: with a total page count of 3, pages 1 and 2 leave load-more
                            // open, and page 3 marks the end so no further request is made.
                            if (mNextRequestPage < PAGE_SIZE) {
                                mAdapter.loadMoreComplete();
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        }else {
                            mAdapter.setEnableLoadMore(false);
                            mAdapter.loadMoreEnd();
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        Toasty.normal(mContext, "请求数据失败").show();
                        // Only steps back if no newer request has moved the counter; a failed page
                        // 2 sets it to 1, so the next load-more asks for page 2 again.
                        if (mNextRequestPage == page) {
                            mNextRequestPage = page - 1;
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.loadMoreFail();
                    }

                });



    }

    private void initViews() {
        mAdapter = new TiXianAdapter(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        mAdapter.setEnableLoadMore(true);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page one, empties the adapter and pauses load-more so a
                // scroll-triggered request cannot run alongside the refresh.
                mNextRequestPage = 1;
                mAdapter.setNewData(null);
                mAdapter.setEnableLoadMore(false);
                initList(mNextRequestPage);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                // Increments first, so the counter already names the page being fetched when a
                // failure steps it back.
                mNextRequestPage++;
                initList(mNextRequestPage);
            }
        });

    }

    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
        finish();
    }
}
