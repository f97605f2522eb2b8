/*
 * Feeds a list of delivery addresses into one vlayout DelegateAdapter section, inflating one row
 * per entry and arranging rows with the LayoutHelper given at construction. Each bound row shows
 * the consignee's name and phone, plus a single address line built from four parts. An entry whose
 * state string is "0" is drawn as the default address, and its delete option is hidden. Taps are
 * reported by position to three listeners set from outside: set-default, delete and edit. Each
 * listener must be set before its area can be tapped. The row count always follows the size of the
 * current list.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.android.genchuang.glutinousbaby.Bean.ReceivingAddressBean;
import com.android.genchuang.glutinousbaby.Interface.OnCheckButtonClickListener;
import com.android.genchuang.glutinousbaby.R;

import java.util.ArrayList;
import java.util.List;

public class ReceivingAddressAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    /**
     * Returned unchanged by onCreateLayoutHelper, so the caller's helper alone decides how this
     * section's rows are placed.
     */
    private LayoutHelper mHelper;

    public ReceivingAddressAdapter(LayoutHelper helper)
    {
        this.mHelper=helper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }
    /**
     * setResultBeans replaces this reference rather than copying, and it does not notify the
     * RecyclerView. The caller has to request a refresh after changing the data.
     */
    List<ReceivingAddressBean.DataBean.ResultBean> resultBeans= new ArrayList<>();

    public List<ReceivingAddressBean.DataBean.ResultBean> getResultBeans() {
        return resultBeans;
    }
    public void setResultBeans(List<ReceivingAddressBean.DataBean.ResultBean> resultBeans) {
        this.resultBeans = resultBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false. The parent's layout params apply,
        // but RecyclerView attaches the row itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_address_item,parent,false);
        return new ReceivingAddressAdapter.RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates only RecyclerViewItemHolder instances.
        RecyclerViewItemHolder recyclerViewItemHolder = (RecyclerViewItemHolder)holder;
        recyclerViewItemHolder.tvAddressName.setText(resultBeans.get(position).getConsigneeName());
        recyclerViewItemHolder.tvAddressPhone.setText(resultBeans.get(position).getConsigneeMoblie());
        // Example: state "0" shows the default badge and the filled check icon and hides delete.
        // Any other value, such as "1", shows the unfilled icon and the delete option instead.
        // Because equals is called on the state itself, a null state throws here.
        if(resultBeans.get(position).getConsigneeState().equals("0"))
        {
            recyclerViewItemHolder.rlMoren.setVisibility(View.VISIBLE);
            recyclerViewItemHolder.ivMorenAddress.setImageResource(R.mipmap.select_fill);
            recyclerViewItemHolder.llDeleteAddress.setVisibility(View.GONE);
        }
        else{

            recyclerViewItemHolder.rlMoren.setVisibility(View.GONE);
            recyclerViewItemHolder.ivMorenAddress.setImageResource(R.mipmap.weixuanzhong);
            recyclerViewItemHolder.llDeleteAddress.setVisibility(View.VISIBLE);
        }
        // Example: province "A", city "B", area "C" and address "12 Road" give "A B C 12 Road". A
        // null part appears as the text "null".
        recyclerViewItemHolder.tvAddress.setText(resultBeans.get(position).getConsigneeProvinceName()+" "+resultBeans.get(position).getConsigneeCityName()+" "+resultBeans.get(position).getConsigneeAreaName()+" "+resultBeans.get(position).getConsigneeAddress());
        // Each click handler reports the position captured when this row was last bound, not a
        // position looked up at click time.
        recyclerViewItemHolder.llMorenAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击设为默认地址
                onCheckButtonClickListener.onClick (position);
            }
        });
        // Delete is only reachable on rows that are not the default, since the block above hides
        // it for state "0".
        recyclerViewItemHolder.llDeleteAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemDeleteListener.onDeleteClick(position);
            }
        });
        // A tap anywhere on the row's outer layout is reported as an edit request for that
        // position.
        recyclerViewItemHolder.llAllAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemEditListener.onEditClick(position);
            }
        });
    }

    private onItemEditListener mOnItemEditListener;//声明自定义的编辑监听
    private onItemDeleteListener mOnItemDeleteListener;//声明自定义的删除监听
    /**
     * Receives the position when the set-default area is tapped; it stays null until
     * setOnCheckButtonClickListener is called.
     */
    private OnCheckButtonClickListener onCheckButtonClickListener;

    public void setOnItemEditClickListener(onItemEditListener onItemEditClickListener) {
        this.mOnItemEditListener = onItemEditClickListener;
    }
    //设置默认地址按钮的监听
    public void setOnCheckButtonClickListener(OnCheckButtonClickListener onCheckButtonClickListener) {
        this.onCheckButtonClickListener = onCheckButtonClickListener;
    }
    public void setOnItemDeleteListener(onItemDeleteListener onItemDeleteClickListener) {
        this.mOnItemDeleteListener = onItemDeleteClickListener;
    }

    @Override
    public int getItemCount() {
        return resultBeans.size();
    }

    /**
     * ButterKnife.bind in the constructor fills every annotated field from the row view, so all
     * eight are set once construction returns.
     */
    public static class RecyclerViewItemHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_address_name)
        TextView tvAddressName;
        @BindView(R.id.tv_address_phone)
        TextView tvAddressPhone;
        @BindView(R.id.rl_moren)
        RelativeLayout rlMoren;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.iv_moren_address)
        ImageView ivMorenAddress;
        @BindView(R.id.ll_moren_address)
        LinearLayout llMorenAddress;
        @BindView(R.id.ll_delete_address)
        LinearLayout llDeleteAddress;
        @BindView(R.id.ll_all_address)
        LinearLayout llAllAddress;
        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

    /**
     * Callback for editing an address; it receives the list position of the tapped row.
     */
    public interface onItemEditListener
    {
        public void onEditClick(int positon);
    }

    /**
     * 删除监听类
     */
    public interface onItemDeleteListener
    {
        public void onDeleteClick(int positon);
    }

}
