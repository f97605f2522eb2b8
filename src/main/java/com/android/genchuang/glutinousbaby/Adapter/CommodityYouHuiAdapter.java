/*
 * Supplies the coupon rows for a vlayout DelegateAdapter section on a product details screen. The
 * caller passes the coupon list and a LayoutHelper that decides how the rows are arranged. Each
 * row shows the coupon amount, threshold value, description, end time and exchange cost, and has
 * no click handling.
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
import com.android.genchuang.glutinousbaby.Bean.CommodityDetailsBean;
import com.android.genchuang.glutinousbaby.R;

import java.util.ArrayList;

public class CommodityYouHuiAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    /**
     * Returned unchanged from onCreateLayoutHelper, so DelegateAdapter uses the caller's chosen
     * layout for this section.
     */
    private LayoutHelper mHelper;
    /**
     * Kept by reference; getItemCount and binding read it directly.
     */
    ArrayList<CommodityDetailsBean.DataBean.ResultBean.CouponBean> mData;

    public CommodityYouHuiAdapter(ArrayList<CommodityDetailsBean.DataBean.ResultBean.CouponBean> mData, LayoutHelper helper) {
        mHelper = helper;
        this.mData = mData;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the adapter needs no Context of its own.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.commodity_you_hui_item, parent, false);
        RecyclerViewItemHolder recyclerViewItemHolder = new RecyclerViewItemHolder(view);
        return recyclerViewItemHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates only RecyclerViewItemHolder instances.
        final RecyclerViewItemHolder recyclerViewItemHolder = (RecyclerViewItemHolder) holder;
        recyclerViewItemHolder.tvQian.setText(mData.get(position).getCouponMoney());
        recyclerViewItemHolder.tvManduoshao.setText(mData.get(position).getCouponValue());
        recyclerViewItemHolder.tvYouHuiName.setText(mData.get(position).getCouponDesc());
        recyclerViewItemHolder.tvTian.setText(mData.get(position).getCouponEndTime());
        // Appends the unit text to the exchange amount, for example 50 becomes "50糯米豆".
        recyclerViewItemHolder.tvNuoMiDou.setText(mData.get(position).getExchangeMoney() + "糯米豆");
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size directly, so an empty list gives an empty section.
        return mData.size();
    }

    public static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_qian)
        TextView tvQian;
        @BindView(R.id.tv_manduoshao)
        TextView tvManduoshao;
        @BindView(R.id.tv_you_hui_name)
        TextView tvYouHuiName;
        @BindView(R.id.tv_tian)
        TextView tvTian;
        @BindView(R.id.rl_duihuan)
        RelativeLayout rlDuiHuan;
        @BindView(R.id.tv_nuomidou)
        TextView tvNuoMiDou;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
