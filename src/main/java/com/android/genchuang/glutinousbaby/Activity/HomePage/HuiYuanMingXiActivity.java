/*
 * Shows the logged-in user's fan counts for today, this month and in total, above a paged list of
 * fan records fetched from the server by the user's mobile number. onCreate binds the views, reads
 * the saved login bean, builds the list in initView and requests page 1. Pull-to-refresh resets to
 * page 1 and clears the list, and scrolling to the end asks the adapter for the next page. Every
 * response goes through memberList, whose callback appends rows, updates the three counters and
 * decides whether more pages remain by comparing the page number times 10 with the total.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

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

import com.android.genchuang.glutinousbaby.Adapter.TiYanMingXiAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.TiYanHuiYuanBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 体验会员明细页面
 */
public class HuiYuanMingXiActivity extends BaseActivity {

    @BindView(R.id.tv_jinri)
    TextView tvJinri;
    @BindView(R.id.tv_benyue)
    TextView tvBenyue;
    @BindView(R.id.tv_zongfensi)
    TextView tvZongfensi;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;                //recyclerView对象
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Page number of the latest request. The load-more listener advances it before requesting,
     * refresh resets it to 1, and the error callback steps it back so the next load-more asks for
     * the same page again.
     */
    private int mNextRequestPage = 1;         //下拉刷新以及初始化时请求网络数据为第1页
    TiYanMingXiAdapter mAdapter;                //adapter对象
    LoginBean loginBean;
    /**
     * Holds the server's total record count, not a page size. onSuccess compares it with page
     * times 10 to decide whether further pages exist.
     */
    private int PAGE_SIZE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiyan_mingxi);
        ButterKnife.bind(this);
        // Login data saved earlier under the key "dataBeans"; its mobile number decides whose fans
        // are requested.
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        initView();
        memberList(mNextRequestPage);
    }




    /**
     * The parameter shadows the field of the same name, so the callback below reads the page
     * number as it was when this request was sent, even if the field changes meanwhile.
     */
    private void memberList(int mNextRequestPage) {
        // Posts the mobile number, the page and a fixed row count of 10. The end-of-list test in
        // onSuccess multiplies by the same 10, so the two must change together.
        OkGo.<String>post("http://www.mall.example/user/queryUserRoleTwoListByUserid")
                .tag(this)
                .params("mobile", loginBean.getData().getMobile())
                .params("page", mNextRequestPage)
                .params("rows", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        TiYanHuiYuanBean tiYanHuiYuanBean = new Gson().fromJson(body, TiYanHuiYuanBean.class);
                        // Any code other than "0" is treated as no data: the current rows stay and
                        // load-more is ended.
                        if (tiYanHuiYuanBean.getCode().equals("0")) {
                            /**
                             * 今日，本月，总用户粉丝数
                             */
                            if (tiYanHuiYuanBean.getData().getToday()==null){
                                // A null count is shown as "0" rather than passed to setText; the
                                // same holds for the month and total counters below.
                                tvJinri.setText("0");
                            }else {
                                tvJinri.setText(tiYanHuiYuanBean.getData().getToday());
                            }
                            if (tiYanHuiYuanBean.getData().getToMonth()==null){
                                tvBenyue.setText("0");
                            }else {
                                tvBenyue.setText(tiYanHuiYuanBean.getData().getToMonth());
                            }
                            if (tiYanHuiYuanBean.getData().getTotal()==null){
                                tvZongfensi.setText("0");
                            }else {
                                tvZongfensi.setText(tiYanHuiYuanBean.getData().getTotal());
                            }
                            //设置总数
                            PAGE_SIZE = tiYanHuiYuanBean.getData().getTotal() == null ? 0 : Integer.parseInt(tiYanHuiYuanBean.getData().getTotal());
                            /**
                             * 通过addData来添加数据
                             * 参数 要添加的集合
                             */
                            mAdapter.addData(tiYanHuiYuanBean.getData().getList());
                            /**
                             * 开启自动加载更多
                             */
                            mAdapter.setEnableLoadMore(true);
                            //结束刷新
                            mSwipeRefreshLayout.setRefreshing(false);
                            // Example with a total of 25: page 1 gives 10 < 25 and page 2 gives 20
                            // < 25, so paging continues; page 3 gives 30, which is not below 25,
                            // so loadMoreEnd shows the end marker. A null total counts as 0, which
                            // ends paging after the first page.
                            if (mNextRequestPage * 10 < PAGE_SIZE) {
                                /**
                                 * 完成本次加载更多
                                 */
                                mAdapter.loadMoreComplete();
                            } else {
                                /**
                                 * 当数据全部加载完毕，则显示结束符号
                                 */
                                mAdapter.loadMoreEnd();
                            }

                        } else {
                            /**
                             * 没有数据显示的
                             */

                            mAdapter.setEnableLoadMore(true);
                            //结束刷新
                            mSwipeRefreshLayout.setRefreshing(false);
                            // Leaves the adapter at its end marker, so this response triggers no
                            // further page requests.
                            mAdapter.loadMoreEnd();

                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        // Sets the field to one less than the failed page, so the next load-more,
                        // which adds 1, requests that same page again; loadMoreFail puts the
                        // adapter into its failed state.
                        HuiYuanMingXiActivity.this.mNextRequestPage = mNextRequestPage - 1;
                        mSwipeRefreshLayout.setRefreshing(false);
                        mAdapter.loadMoreFail();
                    }
                });

    }




    /**
     * Sets up the adapter, list layout and both paging listeners. It must run after
     * ButterKnife.bind so the bound views exist, and before memberList, whose callback uses
     * mAdapter.
     */
    private void initView() {
        //创建adapter
        mAdapter = new TiYanMingXiAdapter();
        //设置刷新颜色
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //添加加载动画
        mAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        /**
         * 开启上拉加载更多
         */
        mAdapter.setEnableLoadMore(true);
        //设置Adapter
        mRecyclerView.setAdapter(mAdapter);
        /**
         * 实现SwipeRefreshLayout的OnRefreshListener接口
         * 改变监听事件
         */
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //清空数据
                mNextRequestPage = 1;
                // Clearing with null empties the list, so the page-1 rows appended by addData do
                // not stack on the old rows.
                mAdapter.setNewData(null);
                //不能开启上拉加载更多
                mAdapter.setEnableLoadMore(false);
                // Load-more stays off during the refresh so a scroll cannot start a second
                // request; onSuccess turns it back on.
                memberList(mNextRequestPage);
            }
        });
        /**
         * 上拉加载
         */

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is advanced first so that it matches the page memberList sends.
                mNextRequestPage += 1;
                memberList(mNextRequestPage);
            }
        });

    }

    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
        // The back button closes this screen.
        finish();
    }
}
