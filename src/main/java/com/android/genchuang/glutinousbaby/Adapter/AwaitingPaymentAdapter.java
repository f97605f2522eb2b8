/*
 * Shows the status header of one order as a single-row section of a vlayout DelegateAdapter list.
 * The caller passes a LayoutHelper to the constructor, and onCreateLayoutHelper hands that same
 * helper back to vlayout. The caller supplies the order through setResultBean. onCreateViewHolder
 * inflates the status row, and its holder binds the views through ButterKnife. onBindViewHolder
 * maps the order's state code to header texts. It also decides whether the countdown block or the
 * second status line is visible. The order should be set before the row is bound, because a null
 * order leaves the views as inflated.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.android.genchuang.glutinousbaby.Bean.AwaitingPaymentBean;
import com.android.genchuang.glutinousbaby.R;

public class AwaitingPaymentAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    LayoutHelper mHelper;
    Context mContext;
    /**
     * The order that drives the single row. When it is null, binding changes nothing.
     */
    AwaitingPaymentBean.DataBean.ResultBean resultBean;

    public AwaitingPaymentBean.DataBean.ResultBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(AwaitingPaymentBean.DataBean.ResultBean resultBean) {
        this.resultBean = resultBean;
    }

    public AwaitingPaymentAdapter(Context context, LayoutHelper mHelper) {
        this.mHelper = mHelper;
        mContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_awaiting_order_status_item, parent, false);

        return new RecyclerViewItemHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerViewItemHolder viewHolder = (RecyclerViewItemHolder) holder;
        if (resultBean != null) {
            // getOrderState() must be non-null because equals is called on it. State codes "1",
            // "2", "3", "4", "6", "7" and "8" each set the header. Any other code, such as "5",
            // leaves the row unchanged.
            if (resultBean.getOrderState().equals("1")) {
                // Only state "1" shows the countdown block and hides the second status line. Every
                // other handled state does the reverse.
                viewHolder.tv_status_two.setVisibility(View.GONE);
                viewHolder.ll_daojishi.setVisibility(View.VISIBLE);
                viewHolder.tvStatus.setText("等待付款");
                // A non-numeric end time throws NumberFormatException. For example, "90000" starts
                // the countdown at 90 seconds.
                viewHolder.cv_convertDaysToHours.start(Long.parseLong(resultBean.getEndTime()) ); // 毫秒
            } else if (resultBean.getOrderState().equals("2")) {
                viewHolder.tvStatus.setText("等待发货");
                viewHolder.tv_status_two.setText("请耐心等待正在备货");
                viewHolder.tv_status_two.setVisibility(View.VISIBLE);
                viewHolder.ll_daojishi.setVisibility(View.GONE);
            } else if (resultBean.getOrderState().equals("3")) {
                viewHolder.tvStatus.setText("等待收货");
                viewHolder.tv_status_two.setText("包裹已向您飞奔而去");
                viewHolder.tv_status_two.setVisibility(View.VISIBLE);
                viewHolder.ll_daojishi.setVisibility(View.GONE);
            } else if (resultBean.getOrderState().equals("4")) {
                viewHolder.tvStatus.setText("等待评价");
                viewHolder.tv_status_two.setText("您的评价可以帮助其他小伙伴");
                viewHolder.tv_status_two.setVisibility(View.VISIBLE);
                viewHolder.ll_daojishi.setVisibility(View.GONE);
            } else if (resultBean.getOrderState().equals("6")) {
                viewHolder.tvStatus.setText("订单完成");
                viewHolder.tv_status_two.setText("期待您再次购买");
                viewHolder.tv_status_two.setVisibility(View.VISIBLE);
                viewHolder.ll_daojishi.setVisibility(View.GONE);
            } else if (resultBean.getOrderState().equals("7")){
                viewHolder.tvStatus.setText("取消的订单");
                // Cancelled and deleted orders keep the second line visible but empty, so the
                // layout does not collapse around it.
                viewHolder.tv_status_two.setText("");
                viewHolder.tv_status_two.setVisibility(View.VISIBLE);
                viewHolder.ll_daojishi.setVisibility(View.GONE);
            }else if (resultBean.getOrderState().equals("8")){
                viewHolder.tvStatus.setText("删除的订单");
                viewHolder.tv_status_two.setText("");
                viewHolder.tv_status_two.setVisibility(View.VISIBLE);
                viewHolder.ll_daojishi.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, even before an order is set.
        return 1;
    }

    /**
     * Holds the row's views. The constructor fills the annotated fields by binding them against
     * the inflated row.
     */
    public static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.cv_convertDaysToHours)
        CountdownView cv_convertDaysToHours;
        @BindView(R.id.ll_daojishi)
        LinearLayout ll_daojishi;
        @BindView(R.id.tv_status_two)
        TextView tv_status_two;

        public RecyclerViewItemHolder(View view) {
            super(view);
            //完成注解绑定
            ButterKnife.bind(this, view);
        }
    }
}
