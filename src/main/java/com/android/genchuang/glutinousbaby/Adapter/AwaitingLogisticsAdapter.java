/*
 * Supplies one logistics row to a vlayout section, inflating
 * activity_awaiting_order_logistics_item and laid out by the LayoutHelper passed to the
 * constructor. The holder finds a status text, a time text and a RelativeLayout container.
 * onBindViewHolder only casts the holder and sets nothing, so the row shows the layout's own
 * content.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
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
import com.android.genchuang.glutinousbaby.R;

public class AwaitingLogisticsAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    LayoutHelper mHelper;
    Context mContext;

    public AwaitingLogisticsAdapter(Context mContext, LayoutHelper mHelper) {
        this.mHelper = mHelper;
        this.mContext = mContext;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View otherView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_awaiting_order_logistics_item, parent, false);
        return new RecyclerViewItemHolder(otherView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerViewItemHolder recyclerViewItemHolder = (RecyclerViewItemHolder) holder;
    }

    @Override
    public int getItemCount() {
        // Always one row, since the adapter keeps no data that could vary it.
        return 1;
    }

    /**
     * Binding in the constructor sets the three view fields before the holder is first used.
     */
    public static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.tv_wuliu_zhaungtai)
        TextView tvWuliuZhaungtai;
        @BindView(R.id.tv_wuliu_time)
        TextView tvWuliuTime;
        @BindView(R.id.ll_logistics)
        RelativeLayout llLogistics;

    }
}
