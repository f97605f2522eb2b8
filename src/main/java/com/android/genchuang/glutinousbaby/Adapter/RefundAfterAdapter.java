/*
 * Shows a list of orders as sections in a RecyclerView: each order becomes a section with a status
 * header, one row per goods entry and a footer that is always present. Section and row counts are
 * read straight from ordersBeans, and setOrdersBeans does not notify the view, so the caller must
 * refresh the adapter after handing over data. Header taps go to the MonthOnClick callback. Taps
 * on the footer or on any goods row go to the MyShopOnClick callback, and each reports only the
 * section index.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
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

import com.android.genchuang.glutinousbaby.Bean.TuiHuoBean;
import com.android.genchuang.glutinousbaby.Interface.MonthOnClick;
import com.android.genchuang.glutinousbaby.Interface.MyShopOnClick;
import com.android.genchuang.glutinousbaby.R;
import com.bumptech.glide.Glide;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

//订单中心-分组
public class RefundAfterAdapter extends SectionedRecyclerViewAdapter<RefundAfterAdapter.OrderCenterHeaderViewHolder
        , RefundAfterAdapter.OrderCenterItemViewHolder, RefundAfterAdapter.OrderCenterFooterViewHolder> {

    /**
     * Starts empty so getSectionCount returns 0 before setOrdersBeans is called.
     */
    List<TuiHuoBean.DataBean.OrderGoodsBean.OrdersBean> ordersBeans = new ArrayList<>();

    private Context context;

    /**
     * Both callbacks are invoked without null checks, so each must be set before the user can tap
     * a header, footer or row.
     */
    MonthOnClick monthOnClick;
    MyShopOnClick myShopOnClick;

    public RefundAfterAdapter(Context context) {
        this.context = context;
    }

    public List<TuiHuoBean.DataBean.OrderGoodsBean.OrdersBean> getOrdersBeans() {
        return ordersBeans;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show up on the next bind.
     */
    public void setOrdersBeans(List<TuiHuoBean.DataBean.OrderGoodsBean.OrdersBean> ordersBeans) {
        this.ordersBeans = ordersBeans;
    }

    //section个数
    @Override
    protected int getSectionCount() {
        // Example: two orders holding three goods and one goods give two sections.
        return ordersBeans.size();
    }

    //每个section的item数
    @Override
    protected int getItemCountForSection(int section) {
        // In that example section 0 has 3 rows and section 1 has 1; getGoods must not return null.
        return ordersBeans.get(section).getGoods().size();
    }

    /**
     * A new inflater lookup is made from the stored context on every call.
     */
    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }


    //header ViewHolder
    @Override
    protected OrderCenterHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.page_order_center_vh_title, parent, false);
        return new OrderCenterHeaderViewHolder(view);
    }

    //Footer ViewHolder
    @Override
    protected OrderCenterFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.page_tuikuan_footer, parent, false);
        return new OrderCenterFooterViewHolder(view);
    }

    //item ViewHolder
    @Override
    protected OrderCenterItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.page_order_center_vh_item, parent, false);
        return new OrderCenterItemViewHolder(view);
    }

    public void setMonthOnClick(MonthOnClick monthOnClick) {
        this.monthOnClick = monthOnClick;
    }

    //绑定header ViewHolder
    @Override
    protected void onBindSectionHeaderViewHolder(OrderCenterHeaderViewHolder holder, final int section) {
        // getOrderState must be non-null; render picks the label from its code.
        holder.render(ordersBeans.get(section).getOrderState());

        // Each bind sets a fresh listener that replaces the one left on a recycled holder, so a
        // tap always reports the section now shown.
        holder.rlSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                monthOnClick.monthClickListener(section);
            }
        });
    }

    //绑定Footer ViewHolder
    @Override
    protected void onBindSectionFooterViewHolder(OrderCenterFooterViewHolder holder, final int section) {
        // Tapping the footer reports the section, not a goods position.
        holder.rlDelivered.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myShopOnClick.myShopClickListener(section);
            }
        });

    }

    //绑定item ViewHolder
    @Override
    protected void onBindItemViewHolder(OrderCenterItemViewHolder holder, final int section, int position) {
        // Each field is read from the goods entry at position within the section; the context is
        // passed on for image loading.
        holder.render(ordersBeans.get(section).getGoods().get(position).getGoodsImg(),
                ordersBeans.get(section).getGoods().get(position).getGoodsName(),
                ordersBeans.get(section).getGoods().get(position).getActivityPrice(),
                ordersBeans.get(section).getGoods().get(position).getAttrValues(),
                ordersBeans.get(section).getGoods().get(position).getGoodsNum(),context);
        holder.llShangPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A goods-row tap sends the same section-only callback as the footer, so the
                // receiver cannot tell which row was tapped.
                myShopOnClick.myShopClickListener(section);
            }
        });
    }

    public void setMyShopOnClick(MyShopOnClick myShopOnClick) {
        this.myShopOnClick = myShopOnClick;
    }

    //Footer是否一直占有，判断是否有Section footer布局
    @Override
    protected boolean hasFooterInSection(int section) {
        // Returning true for every section makes each section end with the footer view.
        return true;
    }

    public static class OrderCenterHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.rl_select_all)
        RelativeLayout rlSelectAll;

        public OrderCenterHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Maps the codes "1" to "8" to fixed labels. Any other code leaves the text as it was, and
         * a null state throws.
         */
        public void render(String state) {
            if (state.equals("1")) {
                tvState.setText("待付款");
            } else if (state.equals("2")) {
                tvState.setText("待发货");
            } else if (state.equals("3")) {
                tvState.setText("待收货");
            } else if (state.equals("4")) {
                tvState.setText("待评价");
            } else if (state.equals("5")) {
                tvState.setText("退款/售后");
            } else if (state.equals("6")) {
                tvState.setText("完成订单");
            } else if (state.equals("7")) {
                tvState.setText("取消订单");
            }else if (state.equals("8")) {
                tvState.setText("删除订单");
            }

        }
    }

    public static class OrderCenterFooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_delivered)
        RelativeLayout rlDelivered;

        public OrderCenterFooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class OrderCenterItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_tupian)
        ImageView ivTupian;
        @BindView(R.id.tv_sp_name)
        TextView tvSpName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_yixuan)
        TextView tvYixuan;
        @BindView(R.id.tv_shuliang)
        TextView tvShuliang;
        @BindView(R.id.ll_shangpin)
        LinearLayout llShangPin;

        public OrderCenterItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each text gets a fixed prefix and a space: a price of 19.9 shows as "￥ 19.9" and a
         * quantity of 2 as "× 2". Glide loads goodsImg into the image view.
         */
        public void render(String goodsImg, String goodsName, String activityPrice, String attrValues,String goodsNum,Context context) {
            tvSpName.setText(goodsName);
            tvShuliang.setText("×" + " "+goodsNum);
            Glide.with(context).load(goodsImg).into(ivTupian);
            tvMoney.setText("￥"+" "+ activityPrice);
            tvYixuan.setText("已选:"+" "+attrValues);
        }
    }

}
