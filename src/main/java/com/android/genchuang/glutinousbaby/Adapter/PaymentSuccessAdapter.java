/*
 * Supplies a vlayout delegate adapter that shows exactly one row, inflated from the
 * payment-success item layout and placed by the LayoutHelper the caller passes in.
 * onCreateViewHolder inflates the row, and the holder's constructor binds its two text views
 * through ButterKnife. onBindViewHolder sets no data, so the row shows only the layout's own
 * content.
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

/**
 * 支付成功其他的
 */

public class PaymentSuccessAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private LayoutHelper mHelper;

    public PaymentSuccessAdapter(LayoutHelper mHelper) {
        this.mHelper = mHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create ViewHolder
        return new RecyclerViewItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_payment_success_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerViewItemHolder recyclerViewHolder = (RecyclerViewItemHolder) holder;
    }

    @Override
    public int getItemCount() {
        // With a fixed count of one, onBindViewHolder only ever receives position 0.
        return 1;
    }

    public static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_go_first)
        TextView tvGoFirst;
        @BindView(R.id.tv_chakanxiangqing)
        TextView tvChakanxiangqing;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            // Runs the generated binding class, which assigns tvGoFirst and tvChakanxiangqing
            // directly, so these fields must not be private.
            ButterKnife.bind(this, itemView);
        }
    }
}
