/*
 * Shows the item chosen for after-sales and lets the user pick one of two after-sales types. On
 * registering, EventBus hands over the last sticky ApplyAfterEvent, which fills goods, postion and
 * orderId before initViews reads the item at postion. Each choice posts a new sticky event with
 * type "0" or "1", opens RefundOnlyActivity and closes this screen.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.AwaitingPaymentBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.event.ApplyAfterEvent;
import com.bumptech.glide.Glide;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyAfterSaleActivity extends BaseActivity {


    @BindView(R.id.iv_tupian)
    ImageView ivTupian;
    @BindView(R.id.tv_sp_name)
    TextView tvSpName;
    @BindView(R.id.tv_shuliang)
    TextView tvShuliang;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_yixuan)
    TextView tvYixuan;
    String orderId;
    /**
     * goods and postion are set only by the sticky event, and postion indexes goods, so it must be
     * within the list's size.
     */
    private List<AwaitingPaymentBean.DataBean.ResultBean.GoodsBean> goods;
    int postion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale);
        ButterKnife.bind(this);
        // Registration must come before initViews because the sticky event is delivered here;
        // without it goods would still be null when initViews reads it.
        EventBus.getDefault().register(this);
        initViews();
    }

    private void initViews() {


        Glide.with(mContext).load(goods.get(postion).getGoodsImg()).into(ivTupian);

        tvSpName.setText(goods.get(postion).getGoodsName());
        tvShuliang.setText("× " + goods.get(postion).getGoodsNum());
        tvMoney.setText("￥" + goods.get(postion).getGoodsMoney());
        tvYixuan.setText("已选：" + goods.get(postion).getAttrValue());

    }

    /**
     * Being sticky, an event posted before this screen opened still reaches it on registration,
     * and it is handled on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ApplyAfterEvent event) {

        orderId = event.getOrderId();
        goods = event.getGoods();
        postion = event.getPos();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding and calling this finished activity.
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.rl_go_back, R.id.rl_jintuikuan, R.id.rl_tuihuotuikuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.rl_jintuikuan:
                // Reposts the same goods, orderId and position as a sticky event with type "0", so
                // RefundOnlyActivity gets it when it registers. The branch below does the same
                // with "1".
                EventBus.getDefault().postSticky(new ApplyAfterEvent(goods, orderId, postion,"0"));
                openActivity(RefundOnlyActivity.class);
                finish();
                break;
            case R.id.rl_tuihuotuikuan:
                EventBus.getDefault().postSticky(new ApplyAfterEvent(goods, orderId, postion,"1"));
                openActivity(RefundOnlyActivity.class);
                finish();
                break;

        }
    }
}
