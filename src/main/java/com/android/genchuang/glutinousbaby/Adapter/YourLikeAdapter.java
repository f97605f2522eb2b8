/*
 * A single-row vlayout section that inflates fragment_you_like and places it with the caller's
 * LayoutHelper. Its holder looks up two views by id, but onBindViewHolder sets nothing, so the row
 * shows the layout as inflated.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.android.genchuang.glutinousbaby.R;

public class YourLikeAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    LayoutHelper mHelper;
    Context mContext;

    public YourLikeAdapter(Context context, LayoutHelper helper) {
        this.mHelper = helper;
        this.mContext = context;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // vlayout uses this helper to place the section, and it is returned unchanged.
        return mHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves adding the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_you_like, parent, false);
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The section always holds one row.
        return 1;
    }

    private class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_select_all;
        ImageView iv_select_all;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            // findViewById returns null if the inflated layout lacks these ids, and neither lookup
            // here is checked.
            ll_select_all = itemView.findViewById(R.id.ll_select_all);
            iv_select_all = itemView.findViewById(R.id.iv_select_all);
        }
    }
}
