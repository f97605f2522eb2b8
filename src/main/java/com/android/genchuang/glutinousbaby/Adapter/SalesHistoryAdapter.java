/*
 * Supplies a fixed number of sales history rows to a vlayout DelegateAdapter using the given
 * LayoutHelper. A tap on a row's clickable area goes to a CouponOnClick callback with that row's
 * position. The text views are bound, but nothing here sets their text.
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
import com.android.genchuang.glutinousbaby.Interface.CouponOnClick;
import com.android.genchuang.glutinousbaby.R;

public class SalesHistoryAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private LayoutHelper mHelper;
    /**
     * Must be set through setCouponOnClick before rows are tapped, since the listener calls it
     * without a null check.
     */
    CouponOnClick couponOnClick;

    public SalesHistoryAdapter(LayoutHelper helper) {
        mHelper = helper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_sales_history_item, parent, false);
        return new RecyclerViewItemHolder(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((RecyclerViewItemHolder) holder).rlShalesHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time, so tapping the second row calls
                // couponClickListener(1); each rebind replaces the listener.
                couponOnClick.couponClickListener(position);
            }
        });
    }
    public void setCouponOnClick(CouponOnClick couponOnClick){
        this.couponOnClick=couponOnClick;
    }

    @Override
    public int getItemCount() {
        // Constant, so exactly two rows show, at positions 0 and 1.
        return 2;
    }

    public static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_jiyuexiaoshou)
        TextView tvJiyuexiaoshou;
        @BindView(R.id.tv_history_time)
        TextView tvHistoryTime;
        @BindView(R.id.tv_history_money)
        TextView tvHistoryMoney;
        @BindView(R.id.rl_shales_history)
        RelativeLayout rlShalesHistory;

        public RecyclerViewItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
