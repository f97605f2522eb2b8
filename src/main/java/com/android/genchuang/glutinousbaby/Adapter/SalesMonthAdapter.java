/*
 * Shows monthly sales commission entries as rows in a vlayout DelegateAdapter section, placed by
 * the LayoutHelper passed to the constructor. The adapter keeps the list it is given. getItemCount
 * and onBindViewHolder read that list directly. setCommissionsBeans swaps the list without
 * notifying the RecyclerView, so callers refresh it themselves. Each row inflates one layout whose
 * views the holder gets through ButterKnife.
 */
package com.android.genchuang.glutinousbaby.Adapter;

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
import com.android.genchuang.glutinousbaby.Bean.SalesMonthBean;
import com.android.genchuang.glutinousbaby.R;

import java.util.ArrayList;
import java.util.List;

public class SalesMonthAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private LayoutHelper mHelper;
    /**
     * Starts empty so getItemCount returns 0 before data arrives; a null passed to the setter
     * would make getItemCount throw.
     */
    List<SalesMonthBean.DataBean.CommissionsBean> commissionsBeans = new ArrayList<>();

    public List<SalesMonthBean.DataBean.CommissionsBean> getCommissionsBeans() {
        return commissionsBeans;
    }

    public void setCommissionsBeans(List<SalesMonthBean.DataBean.CommissionsBean> commissionsBeans) {
        this.commissionsBeans = commissionsBeans;
    }

    public SalesMonthAdapter(LayoutHelper helper) {
        mHelper = helper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_sales_month_item, parent, false);
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerViewItemHolder holder1 = (RecyclerViewItemHolder) holder;
        // The amount is prefixed with a plus sign, so a commission of 12.50 shows as "+12.50";
        // position indexes the same list getItemCount sized.
        holder1.tvSalesMoney.setText("+" + commissionsBeans.get(position).getCommission_money());
        holder1.tvSalesTime.setText(commissionsBeans.get(position).getCreat_time());
        holder1.tvSalesDetails.setText(commissionsBeans.get(position).getGoods_name());

    }

    @Override
    public int getItemCount() {
        return commissionsBeans.size();
    }

    /**
     * Fields are package-private so the binding class in this package can assign and clear them.
     */
    public static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sales_time)
        TextView tvSalesTime;
        @BindView(R.id.tv_sales_money)
        TextView tvSalesMoney;
        @BindView(R.id.tv_sales_details)
        TextView tvSalesDetails;

        public RecyclerViewItemHolder(View view) {
            super(view);
            // Fills the three @BindView fields from the row view through the matching ViewBinding
            // class.
            ButterKnife.bind(this, view);

        }
    }
}
