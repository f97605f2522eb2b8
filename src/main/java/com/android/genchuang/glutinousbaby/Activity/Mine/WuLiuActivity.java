/*
 * Shows the tracking history of an order. A sticky WuLiuEvent supplies the data, and initDatas
 * writes the order number and adds one row per tracking entry to an UnderLineLinearLayout. The
 * close icon finishes the activity.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Bean.WuliuBeans;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.View.UnderLineLinearLayout;
import com.android.genchuang.glutinousbaby.event.WuLiuEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 物流
 */
public class WuLiuActivity extends Activity {
    @BindView(R.id.tv_dingdan)
    TextView tvDingdan;
    @BindView(R.id.underline_layout)
    UnderLineLinearLayout mUnderLineLinearLayout;
    /**
     * Set only by onMessageEvent, and initDatas reads it without checking, so initDatas must only
     * run after an event has been received.
     */
    WuliuBeans.DataBeanX dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wuliu);
        ButterKnife.bind(this);
        // Registration follows ButterKnife.bind because a pending sticky event is delivered during
        // register, and initDatas immediately writes to the bound views.
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(WuLiuEvent wuLiuEvent) {
        dataBean = wuLiuEvent.getDataBeanX();

        initDatas();

    }

    /**
     * Each entry inflates item_wuliu with attachToRoot false, so the row gets the parent's layout
     * params, and is then added explicitly. Rows appear in list order, and a repeated event
     * appends its rows after the existing ones.
     */
    private void initDatas() {
        tvDingdan.setText("订单号:" + dataBean.getNu());
        for (int i = 0; i < dataBean.getData().size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_wuliu, mUnderLineLinearLayout, false);
            TextView action = (TextView) view.findViewById(R.id.tx_action);
            action.setText(dataBean.getData().get(i).getContext());
            TextView txt_action_time = (TextView) view.findViewById(R.id.tx_action_time);
            txt_action_time.setText(dataBean.getData().get(i).getTime());
            mUnderLineLinearLayout.addView(view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps later WuLiuEvents from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
