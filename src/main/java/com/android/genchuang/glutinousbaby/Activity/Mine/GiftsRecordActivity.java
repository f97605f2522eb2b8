/*
 * Shows a paged list of gift records for the user id passed in the intent, with pull-to-refresh
 * and load-more. initList posts the page number, a page size of 10, the user id and type "1". On
 * code "0" it appends the rows to the adapter and reads the total page count into PAGE_SIZE. It
 * ends load-more once mNextRequestPage reaches that count. Refresh resets to page 1 and clears the
 * adapter. Load-more advances the page before requesting it, and onError rolls the page back so
 * the same page is fetched again next time.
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

import com.android.genchuang.glutinousbaby.Adapter.GiftsRecordAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.GiftsRecordBean;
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

/**
 * 赠送记录
 */

public class GiftsRecordActivity extends BaseActivity {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    /**
     * The page sent with the next request. It starts at 1, is increased before each load-more
     * request and is decreased again on error.
     */
    private int mNextRequestPage = 1;
    /**
     * Holds the server's total page count, not the number of rows per page.
     */
    private int PAGE_SIZE;
    GiftsRecordAdapter mAdapter;
    String userId;
    /**
     * Collects the rows of each successful page, in the order received.
     */
    List<GiftsRecordBean.DataBean.ListBean> listBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gifts_record);
        ButterKnife.bind(this);
        mContext=this;
        // Read from the intent extra "userId" and sent with every page request.
        userId = getIntent().getStringExtra("userId");
        initViews();
        initList(mNextRequestPage);
    }

    private void initList(int page) {
        PostRequest<String> Request = OkGo.<String>post("http://shop.example/cardPass/getReceiveList")//
                .tag(this)
                .params("currentPage", page)
                .params("showCount", "10")
                .params("userId", userId)
                .params("type", "1");

        Request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String body = response.body();
                GiftsRecordBean list = new Gson().fromJson(body, GiftsRecordBean.class);
                // The response code is compared as the string "0". Any other code takes the else
                // branch.
                if (list.getCode().equals("0")) {
                    listBeans.addAll(list.getData().getList());
                    mAdapter.addData(list.getData().getList());
                    mAdapter.loadMoreComplete();
                    // Load-more is switched back on here because onRefresh turns it off while page
                    // 1 is loading.
                    mAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    PAGE_SIZE = Integer.parseInt(list.getData().getPage().getTotalPage());
                    // With totalPage "3", pages 1 and 2 pass the test and keep load-more open.
                    // Page 3 fails 3 < 3 and calls loadMoreEnd, so no page 4 is requested.
                    if (mNextRequestPage < PAGE_SIZE) {
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    // A non-"0" code stops paging and the refresh spinner. Rows already shown stay
                    // in the list.
                    mAdapter.setEnableLoadMore(false);
                    mAdapter.loadMoreEnd();
                    mSwipeRefreshLayout.setRefreshing(false);
                }


            }

            @Override
            public void onError(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                Toasty.normal(mContext, "请求数据失败").show();
                // Rolling back lets the next load-more retry the failed page. The floor of 1 keeps
                // a failed first page from setting the counter to 0.
                if (mNextRequestPage > 1) {
                    mNextRequestPage--;
                }
                // Marks the load-more footer as failed, and stops the refresh spinner in case this
                // was a refresh request.
                mAdapter.loadMoreFail();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    private void initViews() {
        mAdapter = new GiftsRecordAdapter(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.openLoadAnimation(4);
        // Load-more is on from the start. It is switched off only during refresh or after a
        // non-"0" code.
        mAdapter.setEnableLoadMore(true);
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page is reset before the request, so the refresh fetches page 1.
                mNextRequestPage = 1;
                // Clearing the adapter first keeps page 1 from being appended after the old rows.
                mAdapter.setNewData(null);
                mAdapter.setEnableLoadMore(false);
                initList(mNextRequestPage);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                        // The counter is increased before the request. onError undoes this if the
                        // request fails.
                        mNextRequestPage++;
                        initList(mNextRequestPage);

            }
        });
    }

    /**
     * The back button only finishes this screen.
     */
    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
        finish();
    }
}
