/*
 * The delivery-address row at the top of the order confirmation list, laid out by the
 * LayoutHelper passed in. It shows the name, phone and address set by the caller; when state is
 * "1" (no address yet) it asks for an address instead. Tapping the row calls the PostersOnClick.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.android.genchuang.glutinousbaby.Interface.PostersOnClick;
import com.android.genchuang.glutinousbaby.R;

public class SubmitAnOrderAddressAdapter extends DelegateAdapter.Adapter<SubmitAnOrderAddressAdapter.RecyclerViewItemHolder> {
    LayoutHelper mHelper;
    String state, name, moblie, address;
    PostersOnClick postersOnClick;

    public SubmitAnOrderAddressAdapter(LayoutHelper helper) {
        this.mHelper = helper;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMoblie(String moblie) {
        this.moblie = moblie;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPostersOnClick(PostersOnClick postersOnClick) {
        this.postersOnClick = postersOnClick;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public RecyclerViewItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_awaiting_address_item, parent, false);
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewItemHolder holder, final int position) {
        if ("1".equals(state)) {
            holder.tvAddressName.setText("请添加收货地址");
            holder.tvAddressPhone.setText("");
            holder.tvAddressDizhi.setText("");
        } else {
            holder.tvAddressName.setText(name);
            holder.tvAddressPhone.setText(moblie);
            holder.tvAddressDizhi.setText(address);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (postersOnClick != null) {
                    postersOnClick.postersClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        TextView tvAddressName;
        TextView tvAddressPhone;
        TextView tvAddressDizhi;

        RecyclerViewItemHolder(View itemView) {
            super(itemView);
            tvAddressName = (TextView) itemView.findViewById(R.id.tv_address_name);
            tvAddressPhone = (TextView) itemView.findViewById(R.id.tv_address_phone);
            tvAddressDizhi = (TextView) itemView.findViewById(R.id.tv_address_dizhi);
        }
    }
}
