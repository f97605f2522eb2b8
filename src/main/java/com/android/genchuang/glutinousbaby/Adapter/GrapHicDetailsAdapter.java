/*
 * The goods-details picture list: one full-width image per entry, loaded with Glide.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.genchuang.glutinousbaby.Bean.CommodityDetailsBean;
import com.android.genchuang.glutinousbaby.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class GrapHicDetailsAdapter extends RecyclerView.Adapter<GrapHicDetailsAdapter.RecyclerViewItemHolder> {
    Context mContext;
    List<CommodityDetailsBean.DataBean.ResultBean.GoodsImgBean> imgBeans;

    public GrapHicDetailsAdapter(Context context, List<CommodityDetailsBean.DataBean.ResultBean.GoodsImgBean> imgBeans) {
        this.mContext = context;
        this.imgBeans = imgBeans;
    }

    @NonNull
    @Override
    public RecyclerViewItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_graphic_details, parent, false);
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewItemHolder holder, int position) {
        Glide.with(mContext).load(imgBeans.get(position).getImg()).into(holder.ivGraphicDetails);
    }

    @Override
    public int getItemCount() {
        return imgBeans == null ? 0 : imgBeans.size();
    }

    static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        ImageView ivGraphicDetails;

        RecyclerViewItemHolder(View itemView) {
            super(itemView);
            ivGraphicDetails = (ImageView) itemView.findViewById(R.id.iv_graphic_details);
        }
    }
}
