/*
 * Shows the coupons handed over by a sticky SubYhEvent in a vlayout list and reports the tapped
 * coupon back as a sticky SubmitAnOrderEvent. onCreate registers with EventBus before building the
 * list. A pending sticky SubYhEvent can therefore replace couponModelBean before initViews gives
 * that list to SubMitYhAdapter. A tap reads money, id and value from the same field at the tapped
 * position, posts them and closes the screen. onDestroy undoes the EventBus registration.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutViewFactory;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.android.genchuang.glutinousbaby.Adapter.SubMitYhAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.SubmitAnOrderBean;
import com.android.genchuang.glutinousbaby.Interface.PatchWorkOnClick;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.event.SubYhEvent;
import com.android.genchuang.glutinousbaby.event.SubmitAnOrderEvent;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubMitAnOrderYhActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    SubMitYhAdapter subMitYhAdapter;
    /**
     * Starts empty so the adapter has a list even when no SubYhEvent is pending; onMessageEvent
     * replaces the reference rather than filling this list.
     */
    List<SubmitAnOrderBean.DataBean.ResultBean.CouponBean.CouponModelBean> couponModelBean = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_coupon);
        ButterKnife.bind(this);
        // Must run before initViews: on registration EventBus delivers a pending sticky event, and
        // that is what sets the list the adapter is built with.
        EventBus.getDefault().register(this);
        initViews();

    }

    private void initViews() {

        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(viewPool);
        mRecyclerView.setHasFixedSize(true);
        // Keeps up to 20 recycled views of view type 0 in the pool shared with the RecyclerView.
        viewPool.setMaxRecycledViews(0, 20);

        /**
         * 重点：VirtualLayoutManager 是 LayoutManager 的实现，全权负责列表布局
         */
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(virtualLayoutManager);
        virtualLayoutManager.setLayoutViewFactory(new LayoutViewFactory() {
            @Override
            public View generateLayoutView(@NonNull Context context) {
                return new ImageView(context);
            }
        });

        /**
         * 重点：DelegateAdapter 是 Adapter 的实现，负责连接 LayoutManager 和 Adapter
         */
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager, false);

        LinearLayoutHelper linearLayoutHelper1 = new LinearLayoutHelper(10);
        // Margins are 10 on every side.
        linearLayoutHelper1.setMargin(10,10,10,10);
        linearLayoutHelper1.setDividerHeight(2);
         subMitYhAdapter = new SubMitYhAdapter(linearLayoutHelper1,couponModelBean);
        delegateAdapter.addAdapter(subMitYhAdapter);

        mRecyclerView.setAdapter(delegateAdapter);

        //优惠券点击事件
        subMitYhAdapter.setPatchWorkOnClick(new PatchWorkOnClick() {
            @Override
            public void patchWorkClickListener(int position) {
                // Sticky, so the receiving screen gets the selection even if it registers after
                // this post; position indexes couponModelBean, which must still be the list the
                // adapter shows.
                EventBus.getDefault().postSticky(new SubmitAnOrderEvent(couponModelBean.get(position).getCouponMoney(),couponModelBean.get(position).getUserCouponId(),couponModelBean.get(position).getCouponValue()));

                // Closing right after posting returns to the previous screen with the chosen
                // coupon.
                finish();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, EventBus would keep a reference to this destroyed activity.
        EventBus.getDefault().unregister(this);
        // Cancels the pending OkGo requests started by this screen.
        OkGo.getInstance().cancelTag(this);
    }
    /* 当有订阅事件接收到时执行 sticky：是否开启粘性*/
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SubYhEvent event){
        // Reassigns the field, so a later click reads positions from this list.
        couponModelBean=event.getCouponModelBean();
    }

    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
        finish();
    }
}
