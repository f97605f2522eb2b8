/*
 * The goods parameter list: one row per parameter with its name and value, laid out by the
 * LayoutHelper passed in.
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
import com.android.genchuang.glutinousbaby.Bean.CommodityDetailsBean;
import com.android.genchuang.glutinousbaby.R;

import java.util.List;

public class ParameterAdapter extends DelegateAdapter.Adapter<ParameterAdapter.RecyclerViewItemHolder> {
    Context mContext;
    LayoutHelper mHelper;
    List<CommodityDetailsBean.DataBean.ResultBean.GoodsParamBean> goodsParam;

    public ParameterAdapter(Context context, LayoutHelper helper, List<CommodityDetailsBean.DataBean.ResultBean.GoodsParamBean> goodsParam) {
        this.mContext = context;
        this.mHelper = helper;
        this.goodsParam = goodsParam;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public RecyclerViewItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_parameter, parent, false);
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewItemHolder holder, int position) {
        CommodityDetailsBean.DataBean.ResultBean.GoodsParamBean param = goodsParam.get(position);
        holder.tvParameterName.setText(param.getName());
        holder.tvParameterValue.setText(param.getValue());
    }

    @Override
    public int getItemCount() {
        return goodsParam == null ? 0 : goodsParam.size();
    }

    static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        TextView tvParameterName;
        TextView tvParameterValue;

        RecyclerViewItemHolder(View itemView) {
            super(itemView);
            tvParameterName = (TextView) itemView.findViewById(R.id.tv_parameter_name);
            tvParameterValue = (TextView) itemView.findViewById(R.id.tv_parameter_value);
        }
    }
}
