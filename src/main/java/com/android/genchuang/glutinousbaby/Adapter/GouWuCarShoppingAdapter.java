/*
 * Shows shopping cart rows for a vlayout DelegateAdapter from a list set from outside. Each bind
 * fills the name, image, price, count and chosen specs. It also sets which quantity view is
 * visible from the row's supplier and the isShow flag. Clicks on add, reduce and the check icon go
 * to three listeners with the bind-time position and the row's views. The listeners change the
 * data themselves; this adapter only reads the list.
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
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.android.genchuang.glutinousbaby.Bean.ShoppingCartBeans;
import com.android.genchuang.glutinousbaby.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GouWuCarShoppingAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Row count and every bind read this list. setLists swaps the reference without notifying, so
     * the caller must notify after changing it.
     */
    private List<ShoppingCartBeans.DataBean.ShoppingCarBean> lists = new ArrayList<>();
    //布局管理器
    private LayoutHelper mHelper;
    AddOnClick addOnClick;
    SreduceOnClick reduceOnClick;
    IvChackOnClick ivChackOnClick;

    public GouWuCarShoppingAdapter(Context context, LayoutHelper helper) {
        super();
        this.mContext = context;
        this.mHelper = helper;
    }

    public List<ShoppingCartBeans.DataBean.ShoppingCarBean> getLists() {
        return lists;
    }

    public void setLists(List<ShoppingCartBeans.DataBean.ShoppingCarBean> lists) {
        this.lists = lists;
    }

    /**
     * Picks the quantity view for rows whose supplier is non-null and not "houniao". It is read at
     * bind time, so changing it needs a rebind to show.
     */
    private boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_main_item_child, viewGroup, false);//用来加载布局
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final RecyclerViewItemHolder holder = (RecyclerViewItemHolder) viewHolder;

        // Only a non-null supplier other than "houniao" switches between the stepper and the count
        // view; other rows show both, as the layout does, also in a recycled holder.
        if (lists.get(position).getSupplier() != null && !lists.get(position).getSupplier().equals("houniao")) {
            if (isShow) {
                holder.view_number.setVisibility(View.VISIBLE);
                holder.ll_shuliang.setVisibility(View.GONE);
            } else {
                holder.ll_shuliang.setVisibility(View.VISIBLE);
                holder.view_number.setVisibility(View.GONE);
            }
        } else {
            holder.view_number.setVisibility(View.VISIBLE);
            holder.ll_shuliang.setVisibility(View.VISIBLE);
        }
        holder.tv_num.setText(lists.get(position).getGoodsNumber());
        holder.tv_sp_name.setText(lists.get(position).getGoods().getGoodsName());
        // Glide loads the goods image into the row with the stored context's lifecycle.
        Glide.with(mContext).load(lists.get(position).getGoods().getOriginalImg()).into(holder.iv_tupian);
        holder.tv_shuliang.setText(lists.get(position).getGoodsNumber());
        holder.tv_money.setText("￥" +
                lists.get(position).getGoodsPrice());
        // Spec values are joined with two spaces. For specs "Red" then "XL", the label ends as
        // "已选：Red  XL".
        String attr_value = null;
        holder.tv_yixuan.setText("已选：");
        // Each pass writes the label with the values joined so far, so after the last pass it
        // holds all of them.
        for (int i = 0; i < lists.get(position).getGoodsSpec().size(); i++) {
            if (attr_value == null) {
                attr_value = lists.get(position).getGoodsSpec().get(i).getAttr_value();
            } else {
                attr_value = attr_value + "  " + lists.get(position).getGoodsSpec().get(i).getAttr_value();
            }
            // The label is reset before the loop, so an empty spec list shows no old text.
            holder.tv_yixuan.setText("已选：" + attr_value);
        }
        // The click handlers capture the position at bind time, so the index given to a listener
        // matches the list only if rows are rebound after the list changes.
        holder.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addOnClick must be set before a click, or this throws a NullPointerException;
                // the same holds for the reduce and check listeners.
                addOnClick.browseClickListener(position, holder.tv_num,
                        holder.iv_chack);
            }
        });
        holder.tv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reduceOnClick.SreduceClickListener(position, holder.tv_num,
                        holder.iv_chack);
            }
        });
        // The check icon shows the item's own flag, so each row keeps its state when holders are
        // recycled.
        if (lists.get(position).isChack()) {
            holder.iv_chack.setImageResource(R.mipmap.select_fill);
        } else {
            holder.iv_chack.setImageResource(R.mipmap.weixuanzhong);
        }
        holder.iv_chack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's current flag is passed as it is, not toggled. The listener decides
                // the new state and may update the icon it receives.
                ivChackOnClick.ivChackClickListener(position, lists.get(position).isChack(),
                        holder.iv_chack);
            }
        });


    }

    public void setAddOnClick(AddOnClick addOnClick) {
        this.addOnClick = addOnClick;
    }

    public void setReduceOnClick(SreduceOnClick reduceOnClick) {
        this.reduceOnClick = reduceOnClick;
    }

    public void setIvChackOnClick(IvChackOnClick ivChackOnClick) {
        this.ivChackOnClick = ivChackOnClick;
    }

    //加入点击回调
    public interface AddOnClick {
        void browseClickListener(int position, TextView tv_num, ImageView iv_chack);
    }

    public interface SreduceOnClick {
        void SreduceClickListener(int position, TextView tv_num, ImageView iv_chack);
    }

    public interface IvChackOnClick {
        void ivChackClickListener(int position, boolean chack, ImageView iv_chack);
    }

    @Override
    public int getItemCount() {
        // One row per cart entry; a null list set through setLists makes this throw.
        return lists.size();
    }

    //建立ViewHolder用於緩存控件
    private class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        public TextView tv_sp_name;
        public TextView tv_yixuan;
        public TextView tv_money;
        public TextView tv_num;
        public TextView tv_reduce;
        public TextView tv_add;
        public ImageView iv_tupian;
        public ImageView iv_chack;
        public TextView tv_shuliang;
        public LinearLayout view_number;
        private LinearLayout ll_shuliang;
        ImageView ivShouqing;


        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            tv_sp_name = (TextView) itemView.findViewById(R.id.tv_sp_name);
            tv_yixuan = (TextView) itemView.findViewById(R.id.tv_yixuan);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_reduce = (TextView) itemView.findViewById(R.id.tv_reduce);

            tv_add = (TextView) itemView.findViewById(R.id.tv_add);
            iv_tupian = (ImageView) itemView.findViewById(R.id.iv_tupian);
            iv_chack = (ImageView) itemView.findViewById(R.id.iv_chack);

            tv_shuliang = (TextView) itemView.findViewById(R.id.tv_shuliang);

            view_number = (LinearLayout) itemView.findViewById(R.id.view_number);
            ll_shuliang = (LinearLayout) itemView.findViewById(R.id.ll_shuliang);
            ivShouqing = itemView.findViewById(R.id.iv_shouqing);

        }
    }

}
