/*
 * Builds the member screen for the signed-in user: a stats and profile header, a paged list of
 * invited members with pull-to-refresh and load-more, and a button to request a promotion.
 * onCreate reads the stored LoginBean first, because every request sends its userId. It then sends
 * the status check, the stats request and the first list page. All requests are asynchronous OkGo
 * posts tagged with this activity, so onDestroy can cancel them together. The list state lives in
 * mNextRequestPage and listBeans. memberList, the refresh listeners and the error rollback all
 * change these fields, and the adapter reads listBeans.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Adapter.MyMemberSingLayoutAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.JinShenTonJiBean;
import com.android.genchuang.glutinousbaby.Bean.JinShengListBean;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.MembersTiJiaoBean;
import com.android.genchuang.glutinousbaby.Loader.GlideCircleTransUtils;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的成员
 */
public class MyMembersActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Created in initView and given listBeans through setListBeans after each successful page,
     * then told to redraw.
     */
    MyMemberSingLayoutAdapter mAdapter;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_role)
    TextView tvUserRole;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_cumulative)
    TextView tvCumulative;
    @BindView(R.id.tv_expected)
    TextView tvExpected;
    @BindView(R.id.tv_cashier)
    TextView tvCashier;
    @BindView(R.id.tv_renshu)
    TextView tvRenShu;
    @BindView(R.id.tv_shichang)
    TextView tvShiChang;
    @BindView(R.id.profile_image)
    ImageView profileImage;
    @BindView(R.id.zhiyao)
    TextView zhiyao;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_shenqing)
    TextView tvShenqing;
/**
 * Read once in onCreate and used by every request for userId and by the header for name, logo and
 * role, so it has to be loaded before any request is built.
 */
LoginBean loginBean;
    /**
     * One-based page number sent to memberList: refresh sets it back to 1, load-more raises it by
     * one, and a failed request lowers it again.
     */
    private int mNextRequestPage = 1;
    /**
     * Despite the name, this holds the total member count the server reports, and it is compared
     * with listBeans.size() to decide whether more pages remain.
     */
    private int PAGE_SIZE;
    /**
     * Rows from every page loaded so far, appended in page order; only a refresh clears it.
     */
    List<JinShengListBean.DataBean.ListBean> listBeans = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_members);
        ButterKnife.bind(this);
        loginBean= (LoginBean) ShareBeanUtils.getBean(this,"dataBeans");
      // initView runs before memberList so mAdapter and the refresh layout exist by the time the
      // first page's callback uses them.
      chaxun();
        initData();
        initView();
        memberList(mNextRequestPage);
    }

    /**
     * Fetches the user's promotion stats and fills the six counters. Each value that is null or
     * empty is shown as "0"; for example, an allMoney of "" puts "0" in tvCashier.
     */
    private void initData() {
        OkGo.<String>post("http://api.server.example/userPromotion/queryUserPromotionDetailsByUserId")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", response + "");
                        String responseBody = response.body();
                        JinShenTonJiBean jinShenTonJiBean = new Gson().fromJson(responseBody, JinShenTonJiBean.class);
                        if (jinShenTonJiBean.getData().getAllMoney() != null && !jinShenTonJiBean.getData().getAllMoney().equals("")) {
                            tvCashier.setText(jinShenTonJiBean.getData().getAllMoney());
                        } else {
                            tvCashier.setText("0");
                        }
                        if (jinShenTonJiBean.getData().getMonthMoney() != null && !jinShenTonJiBean.getData().getMonthMoney().equals("")) {
                            tvExpected.setText(jinShenTonJiBean.getData().getMonthMoney());
                        } else {
                            tvExpected.setText("0");
                        }
                        if (jinShenTonJiBean.getData().getMonthNum() != null && !jinShenTonJiBean.getData().getMonthNum().equals("")) {
                            tvMonth.setText(jinShenTonJiBean.getData().getMonthNum());
                        } else {
                            tvMonth.setText("0");
                        }
                        if (jinShenTonJiBean.getData().getNum() != null && !jinShenTonJiBean.getData().getNum().equals("")) {
                            tvCumulative.setText(jinShenTonJiBean.getData().getNum());
                        } else {
                            tvCumulative.setText("0");
                        }
                        if (jinShenTonJiBean.getData().getTeamNum() != null && !jinShenTonJiBean.getData().getTeamNum().equals("")) {
                            tvRenShu.setText(jinShenTonJiBean.getData().getTeamNum());
                        } else {
                            tvRenShu.setText("0");
                        }
                        if (jinShenTonJiBean.getData().getMarketNum() != null && !jinShenTonJiBean.getData().getMarketNum().equals("")) {
                            tvShiChang.setText(jinShenTonJiBean.getData().getMarketNum());
                        } else {
                            tvShiChang.setText("0");
                        }
                        // The name, avatar and role come from loginBean, not from this response,
                        // but they are filled only after the stats request succeeds.
                        tvUserName.setText(loginBean.getData().getUserName());
                        Glide.with(MyMembersActivity.this)
                                .load(loginBean.getData().getUserLogo())
                                .transform(new GlideCircleTransUtils(MyMembersActivity.this))
                                .placeholder(R.mipmap.morentouxiang)
                                .into(profileImage);
                        // Maps role codes "0" through "7" to fixed labels; any other code leaves
                        // tvUserRole with its layout text.
                        if (loginBean.getData().getUserRole().equals("0")) {
                            tvUserRole.setText("糯米粉丝");
                        } else if (loginBean.getData().getUserRole().equals("1")) {
                            tvUserRole.setText("体验会员");
                        } else if (loginBean.getData().getUserRole().equals("2")) {
                            tvUserRole.setText("正式会员");
                        } else if (loginBean.getData().getUserRole().equals("3")) {
                            tvUserRole.setText("咨询顾问");
                        } else if (loginBean.getData().getUserRole().equals("4")) {
                            tvUserRole.setText("高级顾问");
                        } else if (loginBean.getData().getUserRole().equals("5")) {
                            tvUserRole.setText("培训经理");
                        } else if (loginBean.getData().getUserRole().equals("6")) {
                            tvUserRole.setText("培训总监");
                        } else if (loginBean.getData().getUserRole().equals("7")) {
                            tvUserRole.setText("创业股东");
                        }
                    }

                    // A failed request only logs, so all counters and the header keep their layout
                    // values.
                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", response + "");
                    }
                });
    }

/**
 * Sets up the refresh header and footer and the refresh listeners, and attaches a linear layout
 * and mAdapter to the RecyclerView.
 */
private void initView(){
    mAdapter =new MyMemberSingLayoutAdapter(this);
    SinaRefreshView headerView = new SinaRefreshView(this);
    headerView.setArrowResource(R.drawable.arrow);
    headerView.setTextColor(0xff745D5C);
    mRefreshLayout.setHeaderView(headerView);
    LoadingView loadingView = new LoadingView(this);
    mRefreshLayout.setBottomView(loadingView);

    mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
        @Override
        public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
            // Both handlers wait 2000 ms on the main thread before acting.
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    // A refresh restarts at page 1, clears the old rows and turns load-more back
                    // on before asking for the first page again.
                    mNextRequestPage = 1;
                    listBeans.clear();
                    mAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadmore(true);
                    memberList(mNextRequestPage);
                    // Ends the refresh animation as soon as the request is sent, not when its
                    // response arrives.
                    refreshLayout.finishRefreshing();
                }
            }, 2000);
        }
        @Override
        public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    // The page is raised before the request goes out. If the request fails,
                    // memberList's onError lowers it again: a failed page 2 returns it to 1, so
                    // the next load-more retries page 2.
                    mNextRequestPage++;
                    memberList(mNextRequestPage);
                    refreshLayout.finishLoadmore();
                }
            }, 2000);
        }
    });
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(mAdapter);
}

    /**
     * Requests one page of invited members, 10 rows per page, and appends the result to listBeans.
     */
    private void memberList(int page) {
        OkGo.<String>post("http://api.server.example/userPromotion/queryInvitedPersonListByMobile")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("page", page)
                .params("rows", 10)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", response + "");
                        String responseBody = response.body();
                        JinShengListBean jinShengListBean = new Gson().fromJson(responseBody, JinShengListBean.class);
                        // Only code "0" is handled as data; any other code turns load-more off and
                        // leaves the list as it is.
                        if (jinShengListBean.getCode().equals("0")) {
                            zhiyao.setText("直邀会员(" + jinShengListBean.getData().getTotal() + ")");
                            // The total must be a numeric string, because Integer.parseInt throws
                            // on anything else.
                            PAGE_SIZE = Integer.parseInt(jinShengListBean.getData().getTotal());
                            listBeans.addAll(jinShengListBean.getData().getList());
                            mAdapter.setListBeans(listBeans);
                            mAdapter.notifyDataSetChanged();
                            // With a total of 25, pages 1 and 2 give 20 rows, so load-more stays
                            // on; page 3 brings the count to 25 and turns it off.
                            if (listBeans.size() < PAGE_SIZE) {
                                mRefreshLayout.setEnableLoadmore(true);
                            } else {
                                mRefreshLayout.setEnableLoadmore(false);
                            }
                        }else{
                            mRefreshLayout.setEnableLoadmore(false);
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", response + "");
                        // The check stops the page from going below 1, so a failed first page
                        // stays at 1.
                        if (mNextRequestPage > 1) {
                            mNextRequestPage--;
                        }
                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity, so no callback writes to views after
        // the screen is gone.
        OkGo.getInstance().cancelTag(this);
    }
    /**
     * Handles both clicks: the back area closes the screen, and tv_shenqing submits a promotion
     * request.
     */
    @OnClick({R.id.rl_go_back, R.id.tv_shenqing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:  //返回
                finish();
                break;
            case R.id.tv_shenqing:  //进身
                jinsheng();
                break;
        }
    }

    /**
     * Asks for the user's promotion review status and sets tvShenqing's visibility from it. Code
     * "0" shows the button, "8" hides it, and "9" shows the server message and hides it. Any other
     * code, or a failed request, leaves the visibility unchanged.
     */
    private void chaxun() {
        OkGo.<String>post("http://api.server.example/userPromotion/queryUserPromotionUpExaminebyByUserid")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", response + "");
                        String responseBody = response.body();
                        MembersTiJiaoBean membersTiJiaoBean = new Gson().fromJson(responseBody, MembersTiJiaoBean.class);
                        if (membersTiJiaoBean.getCode().equals("0")) {
                            tvShenqing.setVisibility(View.VISIBLE);
                        } else if(membersTiJiaoBean.getCode().equals("8")){
                            tvShenqing.setVisibility(View.GONE);
                        }else if(membersTiJiaoBean.getCode().equals("9")){
                            Toasty.normal(MyMembersActivity.this, membersTiJiaoBean.getMessage()).show();
                            tvShenqing.setVisibility(View.GONE);
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", response + "");
                    }
                });
    }

    /**
     * Submits a promotion request and always shows the server's message. On code "0" it runs
     * chaxun again so the button follows the new review status.
     */
    private void jinsheng() {

        OkGo.<String>post("http://api.server.example/userPromotion/queryUserPromotionByuserId")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", response + "");
                        String responseBody = response.body();
                        MembersTiJiaoBean membersTiJiaoBean = new Gson().fromJson(responseBody, MembersTiJiaoBean.class);
                        if (membersTiJiaoBean.getCode().equals("0")) {
                            Toasty.normal(MyMembersActivity.this, membersTiJiaoBean.getMessage()).show();
                           chaxun();
                        } else {
                            Toasty.normal(MyMembersActivity.this, membersTiJiaoBean.getMessage()).show();
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", response + "");
                        // A failed request shows a fixed message instead of a server one.
                        Toasty.normal(MyMembersActivity.this, "请求数据失败").show();
                    }
                });
    }
}
