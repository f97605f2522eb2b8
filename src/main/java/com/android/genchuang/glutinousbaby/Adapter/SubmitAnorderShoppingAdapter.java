/*
 * Lists each item of an order being submitted as one row inside a vlayout section. A row loads the
 * product image with Glide using the constructor's context, and shows the name, marked price and
 * quantity. It also shows the chosen attribute values joined into one line. The goods list is kept
 * as passed in and read directly by getItemCount and onBindViewHolder.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.android.genchuang.glutinousbaby.Bean.SubmitAnOrderBean;
import com.android.genchuang.glutinousbaby.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SubmitAnorderShoppingAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private LayoutHelper mHelper;
    Context mContext;
    /**
     * The initial empty list is replaced by the constructor argument, so a null list makes
     * getItemCount throw.
     */
    List<SubmitAnOrderBean.DataBean.ResultBean.GoodsAllBean> goodsAllBeans = new ArrayList<>();

    public SubmitAnorderShoppingAdapter(Context context, LayoutHelper helper, List<SubmitAnOrderBean.DataBean.ResultBean.GoodsAllBean> goodsAllBeans) {
        mHelper = helper;
        this.goodsAllBeans = goodsAllBeans;
        mContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_submit_shopping, parent, false);
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerViewItemHolder holder1 = (RecyclerViewItemHolder) holder;
        // Glide loads asynchronously and replaces any earlier request on a recycled ImageView, so
        // an old image does not land in a reused row.
        Glide.with(mContext).load(goodsAllBeans.get(position).getGoodsImg()).into(holder1.ivTupian);
        holder1.tvSpName.setText(goodsAllBeans.get(position).getGoodsName());
        holder1.tvMoney.setText("￥" + goodsAllBeans.get(position).getMarkPrice());
        // A quantity of 3 shows as "× 3".
        holder1.tvShuliang.setText("× " + goodsAllBeans.get(position).getGoodsNumber());
        // Null means nothing has been added yet, so the first value gets no separator; values
        // "Red" and "L" give "Red  L" with two spaces.
        String attr_value = null;
        for (int i = 0; i < goodsAllBeans.get(position).getAttr().size(); i++) {
            if (attr_value == null) {
                attr_value = goodsAllBeans.get(position).getAttr().get(i).getAttr_value();
            } else {
                attr_value = attr_value + "  " + goodsAllBeans.get(position).getAttr().get(i).getAttr_value();
            }
        }
        // An empty attribute list leaves the value null and shows the default selection label
        // instead.
        if (attr_value == null) {
            holder1.tvYixuan.setText("已选：默认");
        } else {
            holder1.tvYixuan.setText("已选：" + attr_value);

        }

    }

    @Override
    public int getItemCount() {
        return goodsAllBeans.size();
    }

    private class RecyclerViewItemHolder extends RecyclerView.ViewHolder {

        ImageView ivTupian;
        TextView tvSpName;
        TextView tvMoney;
        TextView tvYixuan;
        TextView tvShuliang;

        RecyclerViewItemHolder(View view) {
            super(view);
            ivTupian = view.findViewById(R.id.iv_tupian);
            tvSpName = view.findViewById(R.id.tv_sp_name);
            tvMoney = view.findViewById(R.id.tv_money);
            tvYixuan = view.findViewById(R.id.tv_yixuan);
            tvShuliang = view.findViewById(R.id.tv_shuliang);
        }
    }
}
