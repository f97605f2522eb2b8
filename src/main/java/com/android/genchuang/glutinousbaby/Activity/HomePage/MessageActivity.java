/*
 * Shows a paged list of notices for the logged-in user, loaded from the server twenty at a time
 * into a vlayout-backed RecyclerView. onCreate reads the stored LoginBean, builds the list and
 * wires pull-to-refresh and load-more. onStart and both refresh gestures all go through initDatas,
 * using the page number held in num. Each successful page is appended to listBeans, and that whole
 * list is handed to MessageAdapter. Requests are tagged with the activity, and the requests with
 * that tag are cancelled in onDestroy.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutViewFactory;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.android.genchuang.glutinousbaby.Adapter.MessageAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.MessageBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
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

public class MessageActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    MessageAdapter messageAdapter;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    /**
     * Read once in onCreate and dereferenced by every initDatas call for the user id, so a bean
     * must already be stored under "dataBeans" when this screen opens.
     */
    LoginBean loginBean;
    /**
     * Page number sent as currentPage, starting at 1. Refresh resets it to 1 and load-more
     * increments it before requesting, so the first load-more sends "2".
     */
    int num = 1;
    /**
     * Accumulates every page received; the adapter is given this same list each time, not just the
     * newest page.
     */
    List<MessageBean.DataBean.ListBean> listBeans = new ArrayList<>();

    /*
    * 其他页面跳转消息的分页
    * */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messge);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because initViews and OnRefresh use the bound views, and
        // must come before onStart, whose request needs the user id.
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        initViews();
        OnRefresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the activity becomes visible; the page currently in num is requested
        // only while listBeans is still empty.
        if (listBeans.isEmpty()) {
            initDatas(String.valueOf(num));
        }
    }

    private void initViews() {
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(pool);
        mRecyclerView.setHasFixedSize(true);
        // Keeps up to 20 scrapped views of view type 0 in the pool set on the RecyclerView.
        pool.setMaxRecycledViews(0, 20);
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        layoutManager.setLayoutViewFactory(new LayoutViewFactory() {
            @Override
            public View generateLayoutView(@NonNull Context context) {
                return new ImageView(context);
            }
        });
        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        // A single linear section holding MessageAdapter, with a gap of 10 between items and
        // margins of 15 on the top, left and right.
        LinearLayoutHelper layoutHelper0 = new LinearLayoutHelper(10);
        layoutHelper0.setMarginTop(15);
        layoutHelper0.setMarginLeft(15);
        layoutHelper0.setMarginRight(15);
        messageAdapter = new MessageAdapter(layoutHelper0);
        delegateAdapter.addAdapter(messageAdapter);
        mRecyclerView.setAdapter(delegateAdapter);
    }

    private void OnRefresh() {
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.arrow);
        headerView.setTextColor(0xff745D5C);
        refreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        refreshLayout.setBottomView(loadingView);
        // Both callbacks wait 2000 ms on a Handler before acting. They then close the header or
        // footer animation right after issuing the request, without waiting for its response.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh restarts at page 1 and turns load-more back on, because
                        // initDatas switches it off once an empty page arrives.
                        num = 1;
                        listBeans.clear();
                        messageAdapter.notifyDataSetChanged();
                        refreshLayout.setEnableLoadmore(true);
                        initDatas(String.valueOf(num));
                        refreshLayout.finishRefreshing();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        num++;
                        initDatas(String.valueOf(num));
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }

        });
    }


    /*
    * 获取其他页面跳转信息
    * */
    private void initDatas(final String currentPage) {
        // loadingDialog comes from BaseActivity; it is shown only while the activity is not
        // finishing.
        if (!isFinishing()) {
            loadingDialog.show();
        }
        // Posts userId, the requested page and a fixed page size of 20.
        OkGo.<String>post("http://www.shopapp.example/notice/list")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("currentPage", currentPage)
                .params("showCount", "20")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String result = response.body();
                        MessageBean messageBean = new Gson().fromJson(result, MessageBean.class);
                        // Code "0" marks success; any other code shows the server's message as a
                        // toast.
                        if (messageBean.getCode().equals("0")) {
                            // A null or empty list is treated as the end of the data: load-more
                            // stops and stays disabled until the next pull-to-refresh. For
                            // example, if page 3 comes back empty, num stays at 3 and no further
                            // load-more gestures fire.
                            if (messageBean.getData().getList() == null || messageBean.getData().getList().size() == 0) {
                                refreshLayout.finishLoadmore();
                                refreshLayout.setEnableLoadmore(false);
                            } else {
                                listBeans.addAll(messageBean.getData().getList());
                                messageAdapter.setListBeans(listBeans);
                                messageAdapter.notifyDataSetChanged();
                            }
                        } else {
                            Toasty.normal(mContext, messageBean.getMessage()).show();

                        }
                        // The dialog is dismissed on both success branches and in onError, so
                        // every request that shows it also closes it.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        loadingDialog.dismiss();
                        if (num > 1) {
                            num--;
                        }
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });
    }

    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the OkGo requests tagged with this activity.
        OkGo.getInstance().cancelTag(this);
    }
}
