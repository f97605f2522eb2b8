/*
 * Shows the user's withdrawable balance, the total already withdrawn and a paged list of
 * withdrawal records, and leads on to the withdrawal screen or the real-name screen. Each onStart
 * reads the saved login data, rebuilds the list adapter and the refresh layout, resets paging to
 * page 1 and requests that page. Pull-to-refresh and load-more each wait two seconds on mHandler,
 * then call initDatas with the shared page counter num. Each non-empty page is appended to
 * withdrawalsBeans. onDestroy drops pending delayed tasks and cancels requests tagged with this
 * activity.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutViewFactory;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.android.genchuang.glutinousbaby.Activity.Setting.RealNameAcivtiy;
import com.android.genchuang.glutinousbaby.Adapter.CashierAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.CashierBean;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.event.PublicEvent;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 说明：收银台
 */

public class CashierActivity extends BaseActivity {
    @BindView(R.id.tv_total_sales)
    TextView tvTotalSales;
    @BindView(R.id.tv_sales_income)
    TextView tvSalesIncome;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.bt_liji)
    Button btLiji;
    /**
     * Created in initViews; initDatas and its callbacks use it, so initViews must run before the
     * first request.
     */
    CashierAdapter cashierAdapter;
    /**
     * Page number sent to the server, starting at 1; refresh and the withdraw button reset it, and
     * load-more increments it.
     */
    int num = 1;
    /**
     * Runs the delayed refresh and load-more tasks on the main thread; its queue is cleared in
     * onDestroy.
     */
    private final Handler mHandler = new Handler();
    /**
     * Login data read from saved preferences in onStart; its user id goes with every request, and
     * its authentication id decides the withdraw flow.
     */
    LoginBean loginBean;
    /**
     * Records of all pages loaded so far; each successful non-empty page is appended, and this
     * same list is handed to the adapter.
     */
    List<CashierBean.DataBean.WithdrawalsBean> withdrawalsBeans=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashier);
        ButterKnife.bind(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Loaded before initDatas because the request needs the user id.
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        initViews();
        OnRefresh();
        // Resetting here means returning to this screen reloads from page 1 instead of appending
        // to the records already shown.
        withdrawalsBeans = new ArrayList<>();
        num = 1;
        initDatas(String.valueOf(num));
    }

    /**
     * Sets the header and footer views and the listener that drives refresh and load-more.
     */
    private void OnRefresh() {
        final SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.arrow);
        headerView.setTextColor(0xff745D5C);
        refreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        refreshLayout.setBottomView(loadingView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Waits 2000 ms before reloading; the task runs on the main thread, so num and the
                // list are only touched there.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        num = 1;
                        // Clearing before the request makes the reply replace the list rather than
                        // extend it. Load-more is re-enabled because an earlier empty page may
                        // have switched it off.
                        withdrawalsBeans.clear();
                        refreshLayout.setEnableLoadmore(true);
                        initDatas(String.valueOf(num));
                        // Called right after the request is sent, so the header closes before the
                        // reply arrives.
                        refreshLayout.finishRefreshing();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: after pages 1 and 2 have loaded, this requests page 3 and
                        // appends its records.
                        num++;
                        initDatas(String.valueOf(num));
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });
    }

    /**
     * Posts the user id, the page number and a fixed page size of 20. On code "0" it updates both
     * amounts and the button background and appends the page's records; otherwise it shows the
     * server message. The loading dialog is shown only while the activity is not finishing, and
     * both callbacks dismiss it.
     */
    public void initDatas(String num) {
        if (!isFinishing()) {
            loadingDialog.show();
        }
        OkGo.<String>post("https://www.app-server.example/withdrawal/getWithdrawalInfo").tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("page",num)
                .params("rows","20")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        CashierBean cashierBean= new Gson().fromJson(body,CashierBean.class);
                        // Any code other than "0" counts as failure, and the server's message is
                        // shown.
                        if (cashierBean.getCode().equals("0")) {
                            tvSalesIncome.setText(cashierBean.getData().getCumulativeCashWithdrawal());
                            tvTotalSales.setText(cashierBean.getData().getWithdrawalMoney());
                            // The amount text must parse as a float. Example: "15.5" is below 20,
                            // so the button gets the app_bg_modify_password2 background; "20" or
                            // more gets app_bg_modify_password.
                            if (Float.valueOf(cashierBean.getData().getWithdrawalMoney())<20){
                                btLiji.setBackgroundDrawable(getResources().getDrawable(R.drawable.app_bg_modify_password2));
                            }else {
                                btLiji.setBackgroundDrawable(getResources().getDrawable(R.drawable.app_bg_modify_password));
                            }
                            // A missing or empty page means there is no more data, so load-more
                            // stays off until the next refresh.
                            if (cashierBean.getData().getWithdrawals()==null||cashierBean.getData().getWithdrawals().size()==0){
                                refreshLayout.finishLoadmore();
                                refreshLayout.setEnableLoadmore(false);
                            }else{
                                withdrawalsBeans.addAll(cashierBean.getData().getWithdrawals());
                                cashierAdapter.setWithdrawalsBeans(withdrawalsBeans);
                                cashierAdapter.notifyDataSetChanged();
                            }
                        } else {
                            Toasty.normal(mContext, cashierBean.getMessage()).show();
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        loadingDialog.dismiss();
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });
    }

    /**
     * Builds the list with a VirtualLayoutManager and a DelegateAdapter that holds a single
     * CashierAdapter laid out linearly, and stores that adapter in cashierAdapter.
     */
    public void initViews() {
        final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(recycledViewPool);
        mRecyclerView.setHasFixedSize(true);
        //设置缓存的个数为20
        recycledViewPool.setMaxRecycledViews(0, 20);
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        // The factory supplies the view that vlayout uses for layout backgrounds; here it is a
        // plain ImageView.
        layoutManager.setLayoutViewFactory(new LayoutViewFactory() {
            @Override
            public View generateLayoutView(@NonNull Context c) {
                return new ImageView(c);
            }
        });
        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);

        final LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper(10);

//设置每个delegate顶部预留的空间
        linearLayoutHelper.setMarginTop(10);
//加入相关的delegate
         cashierAdapter = new CashierAdapter(linearLayoutHelper);
        delegateAdapter.addAdapter(cashierAdapter);
        mRecyclerView.setAdapter(delegateAdapter);
    }

    /**
     * Handles the back row, which finishes the screen, and the withdraw button.
     */
    @OnClick({R.id.rl_go_back, R.id.bt_liji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.bt_liji:
                // An authentication id of "1" sends the user to the real-name screen with a prompt
                // instead of withdrawing.
                if (loginBean.getData().getAuthenticationId().equals("1")) {
                    openActivity(RealNameAcivtiy.class);
                    Toasty.normal(mContext,"请完成实名认证").show();
                } else {
                    // The shown amount must parse as a float. Example: "8.00" is below 10 and only
                    // shows a toast, while "12.50" goes on to the withdrawal screen.
                    if (Float.valueOf(tvTotalSales.getText().toString())<10){
                        Toasty.normal(mContext,"提现金额小于10元").show();
                    }else{
                        // A sticky post keeps the amount string available to subscribers that
                        // register after this call.
                        EventBus.getDefault().postSticky(new PublicEvent(tvTotalSales.getText().toString()));
                        // Paging and records are reset here, and onStart resets them again when
                        // the user returns.
                        num=1;
                        withdrawalsBeans.clear();
                        withdrawalsBeans = new ArrayList<>();
                        openActivity(PutForwardActivity.class);
                    }
                }
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending refresh and load-more tasks so they do not run after destruction.
        mHandler.removeCallbacksAndMessages(null);
        // Cancels the requests tagged in initDatas so their callbacks do not reach a destroyed
        // screen.
        OkGo.getInstance().cancelTag(this);
    }
}
