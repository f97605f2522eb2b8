/*
 * A single-row vlayout section that inflates a static layout and binds no data. It is placed by
 * the LayoutHelper given to the constructor.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.android.genchuang.glutinousbaby.R;

public class WuShangPinAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    LayoutHelper mHelper;
    Context mContext;

    /**
     * The helper is returned as given from onCreateLayoutHelper, so the caller decides where this
     * section appears.
     */
    public WuShangPinAdapter(Context context, LayoutHelper helper) {
        this.mHelper = helper;
        this.mContext = context;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with the parent's context and not attached, so RecyclerView can add
        // it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_shopping_wugouwu, parent, false);
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Exactly one row, whatever the data.
        return 1;
    }

    private class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
        }
    }
}
