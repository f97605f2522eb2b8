/*
 * Shows the user's fan statistics and a paged fan list. Its flow matches the member screen:
 * onCreate loads the saved LoginBean, builds the adapter, then requests the counts and page 1.
 * mNextRequestPage is shared by refresh, load-more and the list callbacks. Unlike the member
 * screen, both list failure paths step the cursor back only when the failed response belongs to
 * the latest request. Server failures also show the server's message.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Adapter.MingXiAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.FenSiListBean;
import com.android.genchuang.glutinousbaby.Bean.FenSiMingXiBean;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

public class MingXiActivity extends BaseActivity {

    @BindView(R.id.tv_jinri)
    TextView tvJinri;
    @BindView(R.id.tv_benyue)
    TextView tvBenyue;
    @BindView(R.id.tv_zongfensi)
    TextView tvZongfensi;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    MingXiAdapter mAdapter;
    /**
     * Cursor for the next list page; refresh resets it to 1 and load-more increments it.
     */
    private int mNextRequestPage = 1;
    /**
     * Holds the total page count parsed from the last successful list response.
     */
    private int PAGE_SIZE;
    LoginBean loginBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ming_xi);
        ButterKnife.bind(this);
        // Has to come before initDatas and fansList, which both read the user id from it.
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        initView();
        initDatas();
        fansList(mNextRequestPage);
    }

    private void initView() {
        mAdapter = new MingXiAdapter();
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.openLoadAnimation(4);
        mAdapter.setEnableLoadMore(true);
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh clears existing rows so page 1 replaces the list rather than being
                // appended to it.
                mNextRequestPage = 1;
                mAdapter.setNewData(null);
                // Disabled so that no load-more runs during the refresh; the callback enables it
                // again.
                mAdapter.setEnableLoadMore(false);

                fansList(mNextRequestPage);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request and stepped back by the callbacks on failure.
                mNextRequestPage++;
                fansList(mNextRequestPage);
            }
        });
    }

    /**
     * currentPage is final so that the callbacks can compare the page they asked for with the
     * cursor at the time the response arrives.
     */
    private void fansList(final int currentPage) {
        OkGo.<String>post("http://www.mall.example/userInvitation/fansList")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("currentPage", currentPage)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String json = response.body();
                        FenSiListBean bean = new Gson().fromJson(json, FenSiListBean.class);
                        // Code "0" means success; any other code shows the server message and
                        // takes the failure path.
                        if (bean.getCode().equals("0")){
                            // The string total is parsed to an int; a non-numeric value throws
                            // here.
                            PAGE_SIZE = Integer.parseInt(bean.getData().getPage().getTotalPage());
                            mAdapter.addData(bean.getData().getList());
                            mAdapter.setEnableLoadMore(true);
                            mSwipeRefreshLayout.setRefreshing(false);
                            // Example: with totalPage 4, after page 3, 3 < 4 keeps load-more
                            // ready; after page 4 loadMoreEnd marks the end.
                            if (mNextRequestPage < PAGE_SIZE) {
                                mAdapter.loadMoreComplete();
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        }else {
                            Toasty.normal(MingXiActivity.this, bean.getMessage()).show();
                            mAdapter.setEnableLoadMore(true);
                            mSwipeRefreshLayout.setRefreshing(false);
                            // Example: load-more asks for page 3 with the cursor at 3, so the
                            // failure drops the cursor to 2 and the next load-more retries page 3.
                            // If a refresh has reset the cursor to 1 before that failure, 3 == 1
                            // is false and the cursor stays put. The page > 1 test keeps page 1
                            // failures from moving it.
                            if (currentPage > 1 && currentPage == mNextRequestPage) {
                                mNextRequestPage--;
                            }
                            mAdapter.loadMoreFail();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        // Same guard as the server-failure path, so a stale failure can't rewind
                        // the cursor after a refresh.
                        if (currentPage > 1 && currentPage == mNextRequestPage) {
                            mNextRequestPage--;
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * Fetches today's, this month's and total fan counts for the user.
     */
    private void initDatas() {
        OkGo.<String>post("http://www.mall.example/userInvitation/fansCount")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String json = response.body();
                        FenSiMingXiBean bean = new Gson().fromJson(json, FenSiMingXiBean.class);
                        // The counts are shown only on code "0"; otherwise the server message is
                        // toasted.
                        if (bean.getCode().equals("0")){
                            tvJinri.setText(bean.getData().getDayNum());
                            tvBenyue.setText(bean.getData().getMouthNum());
                            tvZongfensi.setText(bean.getData().getTotle());
                        }else {
                            Toasty.normal(MingXiActivity.this, bean.getMessage()).show();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        // A network failure shows a fixed toast and leaves the counts as they
                        // were.
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });


    }


    /**
     * Bound to the back bar; finishes the activity.
     */
    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
        finish();
    }
}
