/*
 * Flash-sale screen with a horizontal row of time slots above a paged list of goods for the
 * selected slot, plus a countdown. initTime fetches the slots, chooses one and calls
 * miaoShaShopping, which loads ten goods per page into MiaoShaAdapter and mirrors them in
 * shopList. Slot taps, swipe-refresh and load-more each reset or advance mNextRequestPage, then
 * call miaoShaShopping with timePos. When the countdown ends, initTime runs again to choose a
 * fresh slot. The callbacks share code, timePos, killBeans and shopList.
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

import cn.iwgang.countdownview.CountdownView;

import com.android.genchuang.glutinousbaby.Adapter.MiaoShaAdapter;
import com.android.genchuang.glutinousbaby.Adapter.MiaoShaTimeAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.MiaoShaShoppingBean;
import com.android.genchuang.glutinousbaby.Bean.MiaoShaTime;
import com.android.genchuang.glutinousbaby.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class MiaoShaActivity extends BaseActivity {
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.rv_horizontal)
    RecyclerView rvHorizontal;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.cv_countdownView)
    CountdownView cv_countdownView;
    /**
     * Page sent to the server. It resets to 1 on a slot tap or swipe-refresh and is incremented
     * before each load-more request.
     */
    private int mNextRequestPage = 1;
    MiaoShaTimeAdapter miaoShaTimeAdapter;
    MiaoShaAdapter mAdapter;
    /**
     * Static, so its value is shared by every instance of this class and stays readable from other
     * classes. It is -1 until initTime or a slot tap picks a slot.
     */
    public static int timePos=-1;
    List<MiaoShaTime.DataBean.KillBean> killBeans = new ArrayList<>();
    List<MiaoShaShoppingBean.DataBean.ListBean> shopList = new ArrayList<>();
    /**
     * Status code of the selected slot. Item taps show a message for "1" and "3" and open the
     * detail screen for anything else; it is null until a slot is chosen.
     */
    String code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_miao_sha);
        ButterKnife.bind(this);
        StatusBarUtil.setTransparentForImageView(this, fakeStatusBar);
        // Created before initViews, which attaches it to rvHorizontal and sets its click listener.
        miaoShaTimeAdapter = new MiaoShaTimeAdapter(this);
        initViews();
        // Must run after initViews, because its response callback uses mAdapter.
        initTime();
        initDaoJi();
    }

    private void initTime() {
        OkGo.<String>post("http://www.shopapp.example/secondsKill/queryKillList")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        MiaoShaTime miaoShaTime = new Gson().fromJson(result, MiaoShaTime.class);
                        if (miaoShaTime.getCode().equals("0")) {
                            miaoShaTimeAdapter.setKillGoodsBeans(miaoShaTime.getData().getKill());
                            killBeans = miaoShaTime.getData().getKill();
                            // With only one slot, the goods list's load-more is ended immediately.
                            if (killBeans.size() == 1) {
                                mAdapter.loadMoreEnd();
                            }
                            // Slot choice: if the last slot has code "3", that slot is used.
                            // Otherwise the first slot, in list order, with code "2" or "1" is
                            // used, and only "2" starts the countdown. For example, codes
                            // "3","2","1" give a last code of "1", so the loop picks index 1 (code
                            // "2") and starts its countdown; codes "3","3" pick index 1 directly.
                            int pos=miaoShaTime.getData().getKill().size() - 1;
                            if (pos >= 0 && miaoShaTime.getData().getKill().get(pos).getCode().equals("3")) {
                                rvHorizontal.scrollToPosition(pos);
                                timePos = pos;
                                code = miaoShaTime.getData().getKill().get(pos).getCode();
                                miaoShaShopping(pos);
                                return;
                            }
                            for (int i = 0; i < miaoShaTime.getData().getKill().size(); i++) {
                                if (miaoShaTime.getData().getKill().get(i).getCode().equals("2")) {
                                    rvHorizontal.scrollToPosition(i);
                                    timePos = i;
                                    code = miaoShaTime.getData().getKill().get(i).getCode();
                                    // The slot's countDown string is parsed as a long and started
                                    // on the CountdownView; when it ends, the listener from
                                    // initDaoJi calls initTime again.
                                    cv_countdownView.start(Long.parseLong(killBeans.get(i).getCountDown()));
                                    miaoShaShopping(i);
                                    return;
                                } else if (miaoShaTime.getData().getKill().get(i).getCode().equals("1")) {
                                    rvHorizontal.scrollToPosition(i);
                                    timePos = i;
                                    code = miaoShaTime.getData().getKill().get(i).getCode();
                                    miaoShaShopping(i);
                                    return;
                                }
                            }
                            // Reached only when no slot matched any of the codes, in which case no
                            // goods request is made.
                            miaoShaTimeAdapter.notifyDataSetChanged();
                        } else {
                            Toasty.normal(MiaoShaActivity.this, miaoShaTime.getMessage()).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toasty.normal(MiaoShaActivity.this, "请求失败").show();
                    }
                });
    }

    private void miaoShaShopping(int position) {
        // Sends the current page, ten rows, and the chosen slot's queryTime as nowDate.
        OkGo.<String>post("http://www.shopapp.example/secondsKill/queryKillGoodsByNowDate")
                .tag(this)
                .params("page", mNextRequestPage)
                .params("rows", "10")
                .params("nowDate", killBeans.get(position).getQueryTime())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        MiaoShaShoppingBean shoppingBean = new Gson().fromJson(result, MiaoShaShoppingBean.class);
                        if (shoppingBean.getCode().equals("0")) {
                            // A page with fewer than ten rows is taken as the last one.
                            if (shoppingBean.getData().getList().size() < 10) {
                                mAdapter.setEnableLoadMore(false);
                                mAdapter.loadMoreEnd();
                                mSwipeRefreshLayout.setRefreshing(false);
                            }
                            // shopList is kept in step with the adapter's data so that a tapped
                            // position indexes the same item in both.
                            shopList.addAll(shoppingBean.getData().getList());
                            mAdapter.setCode(code);
                            mAdapter.addData(shoppingBean.getData().getList());
                            if (shoppingBean.getData().getList().size() >= 10) {
                                mAdapter.loadMoreComplete();
                                mAdapter.setEnableLoadMore(true);
                            }
                            mSwipeRefreshLayout.setRefreshing(false);
                        } else {
                            // A non-"0" code ends load-more and stops the refresh spinner without
                            // showing any message.
                            mAdapter.setEnableLoadMore(false);
                            mAdapter.loadMoreEnd();
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toasty.normal(MiaoShaActivity.this, "请求失败").show();
                        // Puts the adapter's load-more footer into its failed state.
                        if (mNextRequestPage > 1) {
                            mNextRequestPage -= 1;
                        }
                        mAdapter.loadMoreFail();
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    /*
     *秒杀倒计时
     **/
    private void initDaoJi() {
        cv_countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // Re-fetching the slots re-runs the selection, which may start a new countdown for
                // the next "2" slot.
                mNextRequestPage = 1;
                shopList.clear();
                mAdapter.setNewData(null);
                mAdapter.setEnableLoadMore(false);
                initTime();
            }
        });
    }

    private void initViews() {
        LinearLayoutManager sGallery = new LinearLayoutManager(this);
        sGallery.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHorizontal.setLayoutManager(sGallery);
        rvHorizontal.setAdapter(miaoShaTimeAdapter);
        miaoShaTimeAdapter.setOnItemClickListener(new MiaoShaTimeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A slot tap clears both shopList and the adapter's data and resets the page to 1.
                // Load-more stays disabled until the first page of the new slot arrives.
                timePos = position;
                code = killBeans.get(position).getCode();
                miaoShaTimeAdapter.notifyDataSetChanged();
                shopList.clear();
                mNextRequestPage = 1;
                mAdapter.setNewData(null);
                mAdapter.setEnableLoadMore(false);
                miaoShaShopping(timePos);
            }
        });
        mAdapter = new MiaoShaAdapter(this);
        // Sets the colour of the swipe-refresh spinner.
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter.openLoadAnimation();
        mAdapter.setEnableLoadMore(true);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swipe-refresh reloads the current slot from page 1, clearing the old data the
                // same way a slot tap does.
                if (timePos < 0 || timePos >= killBeans.size()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    return;
                }
                mNextRequestPage = 1;
                shopList.clear();
                mAdapter.setNewData(null);
                mAdapter.setEnableLoadMore(false);
                miaoShaShopping(timePos);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; the slot stays the one in timePos.
                mNextRequestPage += 1;
                miaoShaShopping(timePos);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (code.equals("1")) {
                    Toasty.normal(MiaoShaActivity.this, "商品未到开始购买时间!!!").show();
                } else if (code.equals("3")) {
                    Toasty.normal(MiaoShaActivity.this, "当前秒杀商品已结束!!!").show();
                } else {
                    Intent intent = new Intent(MiaoShaActivity.this, CommodityDetailsActivity.class);
                    // The list position indexes shopList, and the detail screen receives the
                    // item's SId as "id", its GId as "goodsId", and a goodsType of "0".
                    intent.putExtra("id", shopList.get(position).getSId());
                    intent.putExtra("goodsId", shopList.get(position).getGId());
                    intent.putExtra("goodsType", "0");
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
        finish();
    }
}
