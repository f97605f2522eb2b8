/*
 * Shows a paged list of earnings records for one month and category, fetched from the commission
 * endpoint. A sticky TrainingEvent supplies yearmoth and type. Those two values choose the column
 * headers in initData and form the query sent by initDatas. The adapter built in initViews shows
 * the rows collected in the shared comnmothBeans list. Pull-to-refresh resets the page counter to
 * 1 and reloads, while pull-up asks for the next page until the server returns an empty one. Event
 * registration must come before initData, and the adapter must exist before the first response
 * arrives.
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
import com.android.genchuang.glutinousbaby.Adapter.TraingingAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.TraingingBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.event.TrainingEvent;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrainingActivity extends BaseActivity {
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
    @BindView(R.id.tv_all_sales)
    TextView tvAllSales;
    @BindView(R.id.tv_benyue_sales)
    TextView tvBenyueSales;
    @BindView(R.id.tv_contentOne)
    TextView tvContentOne;
    @BindView(R.id.tv_contentTwo)
    TextView tvContentTwo;
    @BindView(R.id.tv_contentThree)
    TextView tvContentThree;
    @BindView(R.id.tv_content)
    TextView tv_content;
    LoginBean loginBean;
    TraingingAdapter traingingAdapter;
    /**
     * Current 1-based page number. Refresh resets it to 1 and each load-more adds one, so after
     * two load-mores it is 3 and the request asks for the third page of 20 rows.
     */
    int num = 1;
    /**
     * Category code taken from the TrainingEvent. It stays 0 if no event arrived, which selects
     * the default header layout in initData, and it is sent unchanged as the type parameter.
     */
    int type;
    /**
     * All rows loaded so far across pages. The same list object is handed to the adapter, so
     * clearing or appending here changes what it shows after notifyDataSetChanged.
     */
    List<TraingingBean.DataBean.ComnmothBean> comnmothBeans = new ArrayList<>();
    /**
     * Sent as the yearmoth request parameter; it is null until a TrainingEvent arrives.
     */
    String yearmoth;//年月

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training);
        // Registering here delivers any pending sticky TrainingEvent at once on the main thread,
        // so yearmoth and type are filled before initData and initDatas read them.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        initData();
        // initViews must run before the first response because onSuccess calls methods on
        // traingingAdapter, which is only created there.
        initViews();
        initDatas(String.valueOf(num));
        OnRefresh();
    }

    /**
     * 分页请求明细数据
     */
    private void initDatas(final String nums) {
        if (!isFinishing()) {
            loadingDialog.show();
        }
        // Posts one page request of 20 rows for this user, month and type; tag(this) attaches the
        // call to this activity within OkGo.
        OkGo.<String>post("http://www.shop.example/commission/Accumuladetail")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("yearmoth", yearmoth)
                .params("page", nums)
                .params("rows", "20")
                .params("type", type)
                .execute(new StringCallback() {


                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String info = response.body();
                        TraingingBean traingBean = new Gson().fromJson(info, TraingingBean.class);
                        // A code of "0" means success; any other code shows the server's message
                        // and leaves the list untouched.
                        if (traingBean.getCode().equals("0")) {
                            // 第一页时清空旧数据，避免刷新后重复
                            if ("1".equals(nums)) {
                                comnmothBeans.clear();
                                traingingAdapter.notifyDataSetChanged();
                            }
                            // A null or empty page ends paging: load-more is finished and
                            // disabled, and only a refresh turns it back on. If this was page 1,
                            // the list stays empty after the clear above.
                            if (traingBean.getData().getComnmoth() != null && traingBean.getData().getComnmoth().size() != 0) {
                                comnmothBeans.addAll(traingBean.getData().getComnmoth());
                                traingingAdapter.setType(type);
                                traingingAdapter.setComnmothBeans(comnmothBeans);
                                traingingAdapter.notifyDataSetChanged();

                            } else {
                                refreshLayout.finishLoadmore();
                                refreshLayout.setEnableLoadmore(false);
                            }

                        } else {
                            Toasty.normal(mContext, traingBean.getMessage()).show();
                        }
                        // Reached on every success path, including error codes and empty pages, so
                        // the dialog never stays up after a response.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        // Transport failures show a toast, step the page counter back for a
                        // failed load-more and dismiss the dialog; the list is not changed.
                        Toasty.normal(mContext, "请求数据失败").show();
                        if (num > 1 && String.valueOf(num).equals(nums)) {
                            num--;
                        }
                        loadingDialog.dismiss();

                    }
                });
    }

    /**
     * 刷新
     */
    private void OnRefresh() {
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.arrow);
        headerView.setTextColor(0xff745D5C);
        refreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        refreshLayout.setBottomView(loadingView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            //刷新
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Both handlers wait 2000 ms, using a Handler created on the main thread, so the
                // delayed work also runs there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        num = 1;
                        // Load-more is switched back on because an earlier empty page may have
                        // disabled it.
                        refreshLayout.setEnableLoadmore(true);
                        initDatas(String.valueOf(num));
                        // finishRefreshing runs right after the request is sent, not when its
                        // response arrives, so the header closes while the loading dialog covers
                        // the wait.
                        refreshLayout.finishRefreshing();
                    }
                }, 2000);

            }

            //加载
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Advances the page before requesting it: with num at 1, the first
                        // load-more asks for page 2.
                        num++;
                        initDatas(String.valueOf(num));
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);

            }
        });
    }

    /**
     * Chooses the column headers from type. Types 1, 2 and 5 show four columns: time, nickname,
     * phone and income. Any other value, including 0, hides the nickname column and shows time,
     * income and income detail.
     */
    public void initData() {
        switch (type) {
            case 1:
                tvContentOne.setText("时间");
                tv_content.setText("昵称");
                tvContentTwo.setText("手机号");
                tvContentThree.setText("收益(元)");
                break;
            case 2:
                tvContentOne.setText("时间");
                tv_content.setText("昵称");
                tvContentTwo.setText("手机号");
                tvContentThree.setText("收益(元)");
                break;

            case 5:
                tvContentOne.setText("时间");
                tv_content.setText("昵称");
                tvContentTwo.setText("手机号");
                tvContentThree.setText("收益(元)");
                break;
            default:
                tv_content.setVisibility(View.GONE);
                tvContentOne.setText("时间");
                tvContentTwo.setText("收益(元)");
                tvContentThree.setText("收益详情");
                break;
        }
    }

    public void initViews() {
        // A dedicated pool keeps up to 20 recycled views of view type 0. setHasFixedSize tells
        // RecyclerView that changes to the items do not resize the list view itself.
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(viewPool);
        mRecyclerView.setHasFixedSize(true);
        viewPool.setMaxRecycledViews(0, 20);
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        layoutManager.setLayoutViewFactory(new LayoutViewFactory() {
            @Override
            public View generateLayoutView(@NonNull Context c) {
                return new ImageView(c);
            }
        });
        // Passing false makes DelegateAdapter assign view types per sub-adapter instead of sharing
        // the sub-adapters' own item types. The single sub-adapter is laid out linearly, with a 10
        // px gap between items and 10 px above the first.
        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper(10);
        linearLayoutHelper.setMarginTop(10);
        traingingAdapter = new TraingingAdapter(linearLayoutHelper);
        delegateAdapter.addAdapter(traingingAdapter);
        mRecyclerView.setAdapter(delegateAdapter);
    }

    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Because the subscription is sticky, an event posted before this activity existed is still
     * delivered when it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(TrainingEvent trainingEvent) {
        yearmoth = trainingEvent.getYearmoth();
        type = trainingEvent.getType();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancelTag stops the pending OkGo requests tagged with this activity, so no response
        // reaches a destroyed screen.
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
        if (isFinishing()) {
            loadingDialog.dismiss();
        }
    }
}
