/*
 * The "you may like" goods grid under the payment-success header, one goods card per entry of the
 * list (the entry's text goes into the card's name), laid out by the LayoutHelper passed in.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.android.genchuang.glutinousbaby.R;

import java.util.List;

public class YouLikeShoppingAdapter extends DelegateAdapter.Adapter<YouLikeShoppingAdapter.RecyclerViewItemHolder> {
    Context mContext;
    List<String> likeShoppingLists;
    LayoutHelper mHelper;

    public YouLikeShoppingAdapter(Context context, List<String> likeShoppingLists, LayoutHelper helper) {
        this.mContext = context;
        this.likeShoppingLists = likeShoppingLists;
        this.mHelper = helper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public RecyclerViewItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_flash_sale_shopping_layout, parent, false);
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewItemHolder holder, int position) {
        holder.tvName.setText(likeShoppingLists.get(position));
    }

    @Override
    public int getItemCount() {
        return likeShoppingLists.size();
    }

    static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        RecyclerViewItemHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
