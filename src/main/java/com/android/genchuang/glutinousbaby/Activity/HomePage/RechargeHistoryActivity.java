/*
 * Shows the signed-in user's recharge history as a paged list with pull-to-refresh and load-more.
 * onCreate restores the stored login bean, requests page 1 and sets up the list. initData posts
 * the user id, the page and a row count of 10, parses the JSON reply, and appends that page to
 * both listBeans and the adapter. Refresh resets the page counter and clears both lists before
 * reloading, load-more increments the counter, and a failed load-more rolls it back. Tapping a row
 * opens BillDetailsActivity with that row's osn taken from listBeans.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Adapter.RechargeHistoryAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.RechargeHistotyBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class RechargeHistoryActivity extends BaseActivity {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    RechargeHistoryAdapter mAdapter;
    LoginBean loginBean;


    /**
     * Page of the most recent request: it starts at 1, is reset to 1 on refresh, goes up on
     * load-more and goes back down when a load-more fails.
     */
    private int mNextRequestPage = 1;
    /**
     * Holds the parsed getTotal() value from the last successful reply; it is compared with
     * mNextRequestPage to decide whether more pages remain.
     */
    private int PAGE_SIZE;
    /**
     * Mirror of the adapter's rows. Item clicks index into it by adapter position, so it must
     * receive the same additions and clears as the adapter.
     */
    List<RechargeHistotyBean.DataBean.ListBean> listBeans = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_history_list);
        ButterKnife.bind(this);
        // Reads the login bean stored under "dataBeans"; every request takes its user id from this
        // bean.
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        // initData runs before initViews creates mAdapter, so the reply callback depends on
        // arriving after onCreate has finished.
        initData(mNextRequestPage);
        initViews();
    }

    private void initViews() {
        mAdapter = new RechargeHistoryAdapter();
        // 下拉刷新的颜色
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.openLoadAnimation(4);
        // 上拉加载更多
        mAdapter.setEnableLoadMore(true);

        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 and empties both the local list and the adapter, so
                // the reply replaces the rows instead of extending them.
                mNextRequestPage = 1;
                listBeans.clear();
                mAdapter.setNewData(null);
                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载

                initData(mNextRequestPage);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request is made; onError undoes this on failure,
                // so a retry asks for the same page.
                mNextRequestPage += 1;
                initData(mNextRequestPage);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(RechargeHistoryActivity.this, BillDetailsActivity.class);
                // The position comes from the adapter and is looked up in listBeans, which holds
                // the same rows in the same order.
                intent.putExtra("osn", listBeans.get(position).getOsn());
                startActivity(intent);
            }
        });
    }
    private void initData(int page) {
        // Tagging with the activity lets OkGo cancel this request by tag.
        OkGo.<String>post("http://www.api-server.example/recharge/getPhoneBillListByuserId")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("page", page)
                .params("rows", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String s = response.body();

                        RechargeHistotyBean listBean= new Gson().fromJson(s, RechargeHistotyBean.class);
                        // Code "0" means success. Any other code only stops the refresh spinner
                        // and re-enables load-more, leaving the page data untouched.
                        if (listBean.getCode().equals("0")){
                            // The total arrives as a string and is parsed here; a value that is
                            // not numeric throws NumberFormatException inside this callback.
                            PAGE_SIZE = Integer.parseInt(listBean.getData().getTotal());
                            listBeans.addAll(listBean.getData().getList());
                            mAdapter.addData(listBean.getData().getList());
                            // Re-enables load-more, which the refresh listener turns off before it
                            // reloads.
                            mAdapter.setEnableLoadMore(true);
                            mSwipeRefreshLayout.setRefreshing(false);
                            // Example: with a total of 3, after page 2 loads, 2 < 3, so
                            // loadMoreComplete allows another page; after page 3 loads,
                            // loadMoreEnd marks the end of the list and stops further load-more
                            // calls.
                            if(mNextRequestPage < PAGE_SIZE) {
                                mAdapter.loadMoreComplete();
                            } else {
                                //数据全部加载完毕
                                mAdapter.loadMoreEnd();
                            }
                        }else {
                            mAdapter.setEnableLoadMore(true);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }



                    }
                    @Override
                    public void onError(Response<String> response) {
                        loadingDialog.dismiss();
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.setEnableLoadMore(true);
                        // Only a load-more failure (page above 1) rolls back the counter and shows
                        // the adapter's retry footer; a failed first load or refresh leaves the
                        // page at 1.
                        if (mNextRequestPage > 1) {
                            mNextRequestPage -= 1;
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }
    /**
     * The back button is the only view bound to a click handler here.
     */
    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
        finish();
    }


}
