/*
 * Loads and shows the estimated commission income as a paged list with pull-to-refresh and
 * load-more. onCreate binds views, builds the list, requests page 1, then installs the refresh
 * listeners. initData posts the page number with 20 rows per page and appends any returned
 * commissions to commissionsBeans before handing the list to the adapter. An empty page switches
 * load-more off. Refresh resets num to 1 and clears the list, load-more increments num, and a
 * failed request steps num back so the same page is asked for again.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutViewFactory;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.android.genchuang.glutinousbaby.Adapter.SalesMonthAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.SalesMonthBean;
import com.android.genchuang.glutinousbaby.R;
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

public class SalesMonthActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_total_sales)
    TextView tvTotalSales;
    @BindView(R.id.tv_sales_income)
    TextView tvSalesIncome;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;


    SalesMonthAdapter salesMonthAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_month);
        ButterKnife.bind(this);
        initViews();
        initData(String.valueOf(num));
        OnRefresh();
    }

    /**
     * Accumulates every page loaded since the last refresh; after each append the whole list is
     * handed to the adapter.
     */
    List<SalesMonthBean.DataBean.CommissionsBean> commissionsBeans = new ArrayList<>();
    /**
     * 1-based index of the most recently requested page, shared by initData, the refresh handlers
     * and onError.
     */
    int num = 1;
    public void initData(String page) {
        // Showing a dialog while the activity is finishing can fail because its window is going
        // away.
        if (!isFinishing()){
            loadingDialog.show();
        }
        OkGo.<String>post("http://api.shop.example/commission/getAnticipatedIncome")
                .tag(this)
                .params("page",page)
                .params("rows","20")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String json = response.body();
                        Gson gson = new Gson();
                        SalesMonthBean bean = gson.fromJson(json, SalesMonthBean.class);
                        if (bean.getCode().equals("0")) {
                            // A null or empty commissions list is taken as the end of data.
                            // Load-more is stopped and disabled until a refresh enables it again.
                            if (bean.getData().getCommissions() != null && bean.getData().getCommissions().size() != 0) {
                                commissionsBeans.addAll(bean.getData().getCommissions());
                                salesMonthAdapter.setCommissionsBeans(commissionsBeans);
                                salesMonthAdapter.notifyDataSetChanged();
                            }else {
                                refreshLayout.finishLoadmore();
                                refreshLayout.setEnableLoadmore(false);
                            }
                        } else {
                            Toasty.normal(mContext, bean.getMessage()).show();
                        }
                        // Dismisses the dialog after both result-code branches; onError dismisses
                        // it on its own path.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        loadingDialog.dismiss();
                        // Reverts the increment made by onLoadMore. For example, a failure on page
                        // 3 sets num back to 2, so the next load-more requests page 3 again. Page
                        // 1 is never decremented.
                        if (num > 1) {
                            num--;
                        }
                        Toasty.normal(mContext,"请求数据失败").show();
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                    }
                });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged with this activity, so their callbacks do not run
        // against a destroyed screen.
        OkGo.getInstance().cancelTag(this);
        if (isFinishing()){
            loadingDialog.dismiss();
        }
    }

    private void OnRefresh() {
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.arrow);
        headerView.setTextColor(0xff745D5C);
        refreshLayout.setHeaderView(headerView);

        LoadingView footerView = new LoadingView(this);
        refreshLayout.setBottomView(footerView);
        //设置监听
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Both handlers wait 2000 ms before acting. Each Handler posts to the looper of
                // the thread that created it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Restarts paging from page 1 with an empty list. Load-more is re-enabled
                        // in case an earlier empty page turned it off.
                        num = 1;
                        commissionsBeans.clear();
                        refreshLayout.setEnableLoadmore(true);
                        initData(String.valueOf(num));
                        // The refresh indicator is closed right after the request is sent, not
                        // when its response arrives.
                        refreshLayout.finishRefreshing();
                    }
                }, 2000);

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page advances before the request is made; onError reverts it if the
                        // request fails.
                        num++;
                        initData(String.valueOf(num));
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });
    }

    public void initViews(){
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(viewPool);
        mRecyclerView.setHasFixedSize(true);
        viewPool.setMaxRecycledViews(0, 20);
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager (this);
        mRecyclerView.setLayoutManager(layoutManager);
        layoutManager.setLayoutViewFactory(new LayoutViewFactory() {
            @Override
            public View generateLayoutView(@NonNull Context context) {
                return new ImageView(context);
            }
        });

        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);

        // Items are laid out vertically with a 10-pixel gap and a 10-pixel top margin.
        LinearLayoutHelper helper =new LinearLayoutHelper(10);
        helper.setMarginTop(10);
        salesMonthAdapter = new SalesMonthAdapter(helper);
        delegateAdapter.addAdapter(salesMonthAdapter);


        mRecyclerView.setAdapter(delegateAdapter);

    }
    /**
     * One handler serves two buttons: back finishes the activity, and history opens
     * SalesHistoryActivity.
     */
    @OnClick({R.id.rl_go_back,R.id.rl_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.rl_history:
                openActivity(SalesHistoryActivity.class);
                break;
        }
    }
}
