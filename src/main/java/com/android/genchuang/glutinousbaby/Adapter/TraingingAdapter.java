/*
 * Supplies one vlayout section that lists ComnmothBean records in the position given by the
 * LayoutHelper passed to the constructor. Callers set the list and a numeric type before the
 * section is shown. The type decides which fields fill the row's three text views and whether the
 * nickname view appears. All rows share one layout and a ButterKnife-bound holder.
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
import com.android.genchuang.glutinousbaby.Bean.TraingingBean;
import com.android.genchuang.glutinousbaby.R;

import java.util.ArrayList;
import java.util.List;

public class TraingingAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    List<TraingingBean.DataBean.ComnmothBean> comnmothBeans = new ArrayList<>();
    /**
     * The default of 0 falls into the goods-name branch of onBindViewHolder.
     */
    int type;
    private LayoutHelper mHelper;

    public TraingingAdapter(LayoutHelper helper) {
        this.mHelper = helper;
    }

    public List<TraingingBean.DataBean.ComnmothBean> getComnmothBeans() {
        return comnmothBeans;
    }

    /**
     * Neither setter notifies the RecyclerView, so the caller must trigger a refresh after
     * changing the list or the type.
     */
    public void setComnmothBeans(List<TraingingBean.DataBean.ComnmothBean> comnmothBeans) {
        this.comnmothBeans = comnmothBeans;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
        RecyclerViewItemHolder myViewHolder = (RecyclerViewItemHolder) holder;
        // For types 1, 2 and 5, the row shows time, mobile, then points with a plus sign, and the
        // nickname is made visible. An integral_number of 30 shows as "+30" in the details column.
        if (type == 1||type==2||type==5) {
            myViewHolder.tvSalesTime.setText(comnmothBeans.get(position).getAccess_time());
            myViewHolder.tvSalesMoney.setText(comnmothBeans.get(position).getMobile());
            myViewHolder.tvSalesDetails.setText("+" + comnmothBeans.get(position).getIntegral_number());
            myViewHolder.tv_nicheng.setVisibility(View.VISIBLE);
            myViewHolder.tv_nicheng.setText(comnmothBeans.get(position).getUser_name());
        } else {
            myViewHolder.tvSalesTime.setText(comnmothBeans.get(position).getAccess_time());
            myViewHolder.tvSalesMoney.setText("+" + comnmothBeans.get(position).getIntegral_number());
            myViewHolder.tvSalesDetails.setText(comnmothBeans.get(position).getGoods_name());
            myViewHolder.tv_nicheng.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size, so an empty list shows nothing in this section.
        return comnmothBeans.size();
    }

    public static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sales_time)
        TextView tvSalesTime;
        @BindView(R.id.tv_sales_money)
        TextView tvSalesMoney;
        @BindView(R.id.tv_sales_details)
        TextView tvSalesDetails;
        @BindView(R.id.tv_nicheng)
        TextView tv_nicheng;

        public RecyclerViewItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
