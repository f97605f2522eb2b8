/*
 * Supplies a single delivery-address row to a vlayout DelegateAdapter section, laid out by the
 * LayoutHelper passed to the constructor. The caller stores a ConsigneeBean with setConsigneeBean,
 * and each bind copies name, phone and a combined address line from it into the holder's three
 * TextViews. The setter does not notify the adapter, so a bean set after the row is shown appears
 * only on the next bind.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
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
import com.android.genchuang.glutinousbaby.Bean.AwaitingPaymentBean;
import com.android.genchuang.glutinousbaby.R;

public class AwaitingAddressAdapter  extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    LayoutHelper mHelper;
    Context mContext;

    public AwaitingAddressAdapter(Context mContext, LayoutHelper mHelper) {
        this.mHelper = mHelper;
        this.mContext = mContext;
    }

    /**
     * Null until setConsigneeBean is called; until then binding leaves the inflated views
     * untouched.
     */
    AwaitingPaymentBean.DataBean.ResultBean.ConsigneeBean consigneeBean;

    public AwaitingPaymentBean.DataBean.ResultBean.ConsigneeBean getConsigneeBean() {
        return consigneeBean;
    }

    public void setConsigneeBean(AwaitingPaymentBean.DataBean.ResultBean.ConsigneeBean consigneeBean) {
        this.consigneeBean = consigneeBean;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View otherView = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_awaiting_address_item, parent, false);
        return new RecyclerViewItemHolder(otherView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerViewItemHolder recyclerViewItemHolder = (RecyclerViewItemHolder) holder;
        if (consigneeBean!=null){
            recyclerViewItemHolder.tvAddressName.setText(consigneeBean.getConsigneeName());
            recyclerViewItemHolder.tvAddressPhone.setText(consigneeBean.getConsigneeMoblie());
            // The four address parts are joined with single spaces, e.g. province A, city B, area
            // C and address D give "A B C D".
            recyclerViewItemHolder.tvAddressDizhi.setText(consigneeBean.getProviceName()+" "+consigneeBean.getCityName()+" "+consigneeBean.getAreaName()+" "+consigneeBean.getAddress());
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whether or not a bean has been set.
        return 1;
    }

    /**
     * The holder binds its views in its own constructor, so its fields are ready as soon as
     * onCreateViewHolder returns.
     */
    public static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        @BindView(R.id.tv_address_name)
        TextView tvAddressName;
        @BindView(R.id.tv_address_phone)
        TextView tvAddressPhone;
        @BindView(R.id.tv_address_dizhi)
        TextView tvAddressDizhi;

    }
}
