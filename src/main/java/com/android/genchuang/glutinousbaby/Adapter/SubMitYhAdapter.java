/*
 * Shows the coupons usable on an order as rows in a vlayout section and reports which one the user
 * taps. The list from the constructor is kept as given. Binding each row installs a click listener
 * on its background layout that passes the row position to the PatchWorkOnClick set through
 * setPatchWorkOnClick. The click handler calls that callback with no null check, so it has to be
 * set before a row is tapped.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.android.genchuang.glutinousbaby.Bean.SubmitAnOrderBean;
import com.android.genchuang.glutinousbaby.Interface.PatchWorkOnClick;
import com.android.genchuang.glutinousbaby.R;

import java.util.ArrayList;
import java.util.List;

public class SubMitYhAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    /**
     * The empty list is replaced by the constructor's argument, so passing null makes getItemCount
     * throw.
     */
    List<SubmitAnOrderBean.DataBean.ResultBean.CouponBean.CouponModelBean> couponModelBeans = new ArrayList<>();
    private LayoutHelper mHelper;
    PatchWorkOnClick patchWorkOnClick;

    public SubMitYhAdapter(LayoutHelper helper, List<SubmitAnOrderBean.DataBean.ResultBean.CouponBean.CouponModelBean> couponModelBeans) {
        mHelper = helper;
        this.couponModelBeans = couponModelBeans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_coupon_item, parent, false);
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RecyclerViewItemHolder holder1 = (RecyclerViewItemHolder) holder;
        holder1.tvQian.setText(couponModelBeans.get(position).getCouponMoney());
        holder1.tvManduoshao.setText(couponModelBeans.get(position).getConponDesc());
        // Validity reads start, dash, end: start "A" and end "B" show as "A-B".
        holder1.tvCouponTime.setText(couponModelBeans.get(position).getStartTime() + "-" + couponModelBeans.get(position).getEndTime());
        // A fresh listener replaces the old one on every bind, so a recycled holder reports the
        // position it was last bound to, captured through the final parameter.
        holder1.llBeijing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                patchWorkOnClick.patchWorkClickListener(position);
            }
        });
    }

    public void setPatchWorkOnClick(PatchWorkOnClick patchWorkOnClick) {
        this.patchWorkOnClick = patchWorkOnClick;
    }

    @Override
    public int getItemCount() {
        return couponModelBeans.size();
    }

    /**
     * Static so it holds no reference to the adapter; ButterKnife fills its package-private
     * fields.
     */
    public static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_qian)
        TextView tvQian;
        @BindView(R.id.tv_manduoshao)
        TextView tvManduoshao;
        @BindView(R.id.tv_coupon_time)
        TextView tvCouponTime;
        @BindView(R.id.ll_beijing)
        RelativeLayout llBeijing;

        public RecyclerViewItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
