/*
 * Lists the user's coupons in a vlayout DelegateAdapter section. Data arrives through setLists,
 * and the layout comes from the LayoutHelper given to the constructor. Each row shows the amount,
 * a spending threshold, the valid period and an icon chosen by usage state. A tap on the row
 * background reports the row's position to the CouponItemClick set through setCouponItemClick.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.android.genchuang.glutinousbaby.Bean.CouPonBean;
import com.android.genchuang.glutinousbaby.Interface.CouponItemClick;
import com.android.genchuang.glutinousbaby.R;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private LayoutHelper mHelper;
    /**
     * Starts empty, so getItemCount is 0 until setLists is called.
     */
    private List<CouPonBean.DataBean.UserCouponsBean> lists = new ArrayList<>();
    /**
     * Replaces the list reference without calling a notify method, so the caller must notify the
     * adapter for the new rows to appear.
     */
    public void setLists(List<CouPonBean.DataBean.UserCouponsBean> lists) {
        this.lists = lists;
    }

    public CouponAdapter(LayoutHelper helper) {
        mHelper = helper;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_coupon_item, parent, false);
        RecyclerViewItemHolder recyclerViewItemHolder = new RecyclerViewItemHolder(view);
        return recyclerViewItemHolder;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final RecyclerViewItemHolder recyclerViewItemHolder = (RecyclerViewItemHolder) holder;
        recyclerViewItemHolder.tvQian.setText(lists.get(position).getCouponMoney());
        // Example: a coupon value of 100 shows as "满 100 元 可 用".
        recyclerViewItemHolder.tvManduoshao.setText("满 "+lists.get(position).getCouponValue()+" 元 可 用");
        // Joins start and end time with a single dash, for example "A-B".
        recyclerViewItemHolder.tvCouponTime.setText(lists.get(position).getStartTime()+"-"+lists.get(position).getEndTime());
        // States "1" and "3" show the lijishiyong image and "2" shows yishiyong; any other value
        // leaves the image as it was.
        if (lists.get(position).getUsagestate().equals("1")){
            recyclerViewItemHolder.ivShiYong.setImageResource(R.mipmap.lijishiyong);
        }else if (lists.get(position).getUsagestate().equals("2")){
            recyclerViewItemHolder.ivShiYong.setImageResource(R.mipmap.yishiyong);
        }else if (lists.get(position).getUsagestate().equals("3")){
            recyclerViewItemHolder.ivShiYong.setImageResource(R.mipmap.lijishiyong);
        }

        // The listener reports the position captured when this row was bound.
        recyclerViewItemHolder.llBeijing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             couponItemClick.couponItemClickListener(position);
            }
        });
    }
    /**
     * Receives the tapped row's position from the row background's click listener.
     */
    CouponItemClick couponItemClick;

    public void setCouponItemClick(CouponItemClick couponItemClick) {
        this.couponItemClick = couponItemClick;
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_qian)
        TextView tvQian;
        @BindView(R.id.tv_manduoshao)
        TextView tvManduoshao;
        @BindView(R.id.tv_coupon_time)
        TextView tvCouponTime;
        @BindView(R.id.iv_li_ji)
        ImageView ivShiYong;
        @BindView(R.id.ll_beijing)
        RelativeLayout llBeijing;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
