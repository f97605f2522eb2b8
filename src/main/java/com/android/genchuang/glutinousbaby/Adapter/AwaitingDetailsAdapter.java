/*
 * Supplies one order-summary row to a vlayout section, laid out by the LayoutHelper passed to the
 * constructor. The caller hands over a ResultBean through setResultBean, and each bind copies the
 * coupon amount, actual payment, order number and creation time from it into the holder's four
 * TextViews. Until a bean is set, the inflated layout is shown as is, and setting one does not
 * refresh the row by itself.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.android.genchuang.glutinousbaby.Bean.AwaitingPaymentBean;
import com.android.genchuang.glutinousbaby.R;

/**
 * 待付款界面的订单详情
 */
public class AwaitingDetailsAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    LayoutHelper mHelper;
    Context mContext;

    public AwaitingDetailsAdapter(Context mContext, LayoutHelper mHelper) {
        this.mHelper = mHelper;
        this.mContext = mContext;
    }

    AwaitingPaymentBean.DataBean.ResultBean resultBean;

    public AwaitingPaymentBean.DataBean.ResultBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(AwaitingPaymentBean.DataBean.ResultBean resultBean) {
        this.resultBean = resultBean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View otherView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_awaiting_details, parent, false);
        return new RecyclerViewItemHolder(otherView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerViewItemHolder recyclerViewItemHolder = (RecyclerViewItemHolder) holder;
        if (resultBean != null) {
            // A null or empty coupon amount shows a fixed placeholder text; otherwise a yuan sign
            // and a space are prefixed, e.g. "5" is shown as "￥ 5".
            if (resultBean.getCouponMoney() == null || resultBean.getCouponMoney().equals("")){
                recyclerViewItemHolder.tvYouhui.setText("暂无优惠券");
            }else {
                recyclerViewItemHolder.tvYouhui.setText("￥ " + resultBean.getCouponMoney());
            }
            // The payment amount gets the same prefix with no empty check.
            recyclerViewItemHolder.tvShifu.setText("￥ " + resultBean.getActualPayAmount());
            recyclerViewItemHolder.tvDingdanhao.setText(resultBean.getOrderNum());
            recyclerViewItemHolder.tvXiadanTime.setText(resultBean.getCreateTime());
        }
    }

    @Override
    public int getItemCount() {
        // The section always holds one row.
        return 1;
    }

    /**
     * Views are bound in the constructor, so all four fields are ready before onBindViewHolder
     * runs.
     */
    public static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.tv_youhui)
        TextView tvYouhui;
        @BindView(R.id.tv_shifu)
        TextView tvShifu;
        @BindView(R.id.tv_dingdanhao)
        TextView tvDingdanhao;
        @BindView(R.id.tv_xiadan_time)
        TextView tvXiadanTime;
    }
}
