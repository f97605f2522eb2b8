/*
 * Supplies a fixed block of sales rows to a vlayout DelegateAdapter, laid out by the LayoutHelper
 * passed in. Rows are inflated from one layout and their text views are bound by annotation.
 * Binding sets no text or listeners, so each row shows only what the layout itself holds.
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
import com.android.genchuang.glutinousbaby.R;

public class SalesBrowsingAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private LayoutHelper mHelper;


    public SalesBrowsingAdapter(LayoutHelper helper) {
        mHelper = helper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the same helper each time, so the parent DelegateAdapter places these rows with
        // the layout the caller chose.
        return mHelper;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_sales_month_item, parent, false);
        return new RecyclerViewItemHolder(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
    }

    @Override
    public int getItemCount() {
        // The count is constant, so exactly three rows show whatever the data.
        return 3;
    }

    public static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sales_time)
        TextView tvSalesTime;
        @BindView(R.id.tv_sales_money)
        TextView tvSalesMoney;
        @BindView(R.id.tv_sales_details)
        TextView tvSalesDetails;

        public RecyclerViewItemHolder(View view) {
            super(view);
            // Fills the three annotated fields from the inflated view; a missing id throws here.
            ButterKnife.bind(this, view);
        }
    }
}
