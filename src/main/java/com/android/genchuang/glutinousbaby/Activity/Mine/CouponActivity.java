/*
 * Lists the user's coupons in three tabs (unused, used and expired), which map to usage states
 * "1", "2" and "3". onCreate adds the tabs, installs the tab listener, builds the list, loads the
 * unused coupons and sets the item click handler. This order matters because couponAdapter only
 * exists after intData. Selecting a tab empties the list at once; initCoupon then fetches that
 * state's coupons and replaces the list only if the reply still matches the selected tab.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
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
import com.android.genchuang.glutinousbaby.Activity.FgmtCusActivity;
import com.android.genchuang.glutinousbaby.Adapter.CouponAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.CouPonBean;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Interface.CouponItemClick;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.event.FragmentEvent;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 说明：优惠券(选择类型)
 */

public class CouponActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Tab captions; the tab at position i maps to usageState i+1.
     */
    private String[] titles = { "未使用",  "已使用","已过期"};
    CouponAdapter couponAdapter;
    /**
     * Coupons on screen; each successful reply replaces the whole list rather than appending to
     * it.
     */
    List<CouPonBean.DataBean.UserCouponsBean> lists = new ArrayList<>();
    LoginBean loginBean;
    /**
     * State of the selected tab, sent with each request; it starts at "1" to match the first tab.
     */
    String usageState="1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);
        loginBean= (LoginBean) ShareBeanUtils.getBean(this,"dataBeans");
        // The tabs are added before the listener is set. TabLayout selects the first tab as it is
        // added, so no callback fires while couponAdapter is still null.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]));
        }
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each branch sets the state and gives the adapter a new empty list, so old
                // coupons disappear while the request runs. Example: position 2 sets "3" for
                // expired coupons.
                if (tab.getPosition()==0) {
                    usageState="1";
                    lists=new ArrayList<>();
                    lists.clear();
                    couponAdapter.setLists(lists);
                    couponAdapter.notifyDataSetChanged();
                }else if(tab.getPosition()==1){
                    usageState="2";
                    lists=new ArrayList<>();
                    lists.clear();
                    couponAdapter.setLists(lists);
                    couponAdapter.notifyDataSetChanged();
                }else if(tab.getPosition()==2){
                    usageState="3";
                    lists=new ArrayList<>();
                    lists.clear();
                    couponAdapter.setLists(lists);
                    couponAdapter.notifyDataSetChanged();
                }
                initCoupon();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
          // Must run before initCoupon and setCouponItemClick, because both use couponAdapter.
          intData();
        initCoupon();
        // The clicked index is not used, so any coupon leads to the same screen.
        couponAdapter.setCouponItemClick(new CouponItemClick(){
            @Override
            public void couponItemClickListener(int index) {
                // The sticky FragmentEvent carrying 0 stays available to subscribers that register
                // later.
                EventBus.getDefault().postSticky(new FragmentEvent(0));
                Intent intent = new Intent(mContext, FgmtCusActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the existing task, so FgmtCusActivity
                // starts as its new root.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }
    /**
     * Posts the user id and the current state, and keeps that state in requestState so a stale
     * reply can be recognised.
     */
    private void initCoupon() {
        final String requestState = usageState;
        OkGo.<String>post("http://www.app-server.example/coupon/selectByUsageState").tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("usageState", usageState)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        // Example: a request sent for "1" whose reply arrives after the user
                        // switches to the expired tab ("3") is dropped, so it cannot overwrite the
                        // expired list.
                        if (!requestState.equals(usageState)) {
                            return;
                        }
                        String body = response.body();
                        CouPonBean couPonBean = new Gson().fromJson(body, CouPonBean.class);
                        // Only code "0" counts as success; other codes show the server's message.
                        if (couPonBean.getCode().equals("0")){
                            lists = couPonBean.getData().getUserCoupons();
                            couponAdapter.setLists(lists);
                            couponAdapter.notifyDataSetChanged();
                        }else {
                            Toasty.normal(mContext,couPonBean.getMessage()).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        Toasty.normal(mContext,"请求数据失败").show();
                    }
                });
    }

    /**
     * Sets up the list with vlayout: one CouponAdapter laid out linearly, with a margin of 10 on
     * each side and dividers of height 2.
     */
    private void intData() {
        final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(recycledViewPool);
        mRecyclerView.setHasFixedSize(true);
        //设置缓存的个数为20
        recycledViewPool.setMaxRecycledViews(0, 20);
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        layoutManager.setLayoutViewFactory(new LayoutViewFactory() {
            @Override
            public View generateLayoutView(@NonNull Context c) {
                return new ImageView(c);
            }
        });
        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);

        final LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper(10);
        linearLayoutHelper.setMargin(10,10,10,10);
        linearLayoutHelper.setDividerHeight(2);
         couponAdapter = new CouponAdapter(linearLayoutHelper);
        delegateAdapter.addAdapter(couponAdapter);
        mRecyclerView.setAdapter(delegateAdapter);
    }

    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity so their replies do not reach a destroyed
        // screen.
        OkGo.getInstance().cancelTag(this);
    }
}
