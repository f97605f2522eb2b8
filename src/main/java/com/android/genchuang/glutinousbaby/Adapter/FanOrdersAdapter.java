/*
 * Shows a list of orders in a RecyclerView as sections: each order is one section with a header,
 * one row per goods entry, and a footer. Section and row counts are read from the shared order
 * list on every call. That list must therefore match what the view was last told. Each holder
 * inflates its own layout and fills its annotated fields through ButterKnife, which uses the
 * binding classes alongside. Only the goods rows write data into their views.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.genchuang.glutinousbaby.Bean.OrderCenterBean;
import com.android.genchuang.glutinousbaby.R;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class FanOrdersAdapter extends SectionedRecyclerViewAdapter<FanOrdersAdapter.OrderCenterHeaderViewHolder, FanOrdersAdapter.OrderCenterItemViewHolder, FanOrdersAdapter.OrderCenterFooterViewHolder> {
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list by reference, so later
     * changes the caller makes to that list show here after a notify.
     */
    List<OrderCenterBean.DataBean.OrderGoodsBean.OrdersBean> mData = new ArrayList<>();
    public FanOrdersAdapter(Context context,    List<OrderCenterBean.DataBean.OrderGoodsBean.OrdersBean> mData) {
        this.context = context;
this.mData = mData;
    }
    @Override
    protected int getSectionCount() {
        // One section per order; a null list passed to the constructor makes this throw a
        // NullPointerException.
        return mData.size();
    }

    @Override
    protected int getItemCountForSection(int i) {
        // The row count is the size of the order's goods list. An order with no goods yields zero
        // rows, and a null goods list throws.
        return mData.get(i).getGoods().size();
    }

    @Override
    protected boolean hasFooterInSection(int i) {
        // Every section has a footer, so the footer holder factory runs for each order shown.
        return true;
    }

    protected LayoutInflater getLayoutInflater() {
        // Each inflate call fetches the inflater for the stored context, so the adapter's context
        // decides the theme used for inflation.
        return LayoutInflater.from(this.context);
    }
    @Override
    protected OrderCenterHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup viewGroup, int i) {
        View view = this.getLayoutInflater().inflate(R.layout.page_order_center_vh_title,
                viewGroup, false);
        return new FanOrdersAdapter.OrderCenterHeaderViewHolder(view);
    }

    @Override
    protected OrderCenterFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup viewGroup, int i) {

        View view = this.getLayoutInflater().inflate(R.layout.page_fan_orders_vh_footer,
                viewGroup, false);
        return new FanOrdersAdapter.OrderCenterFooterViewHolder(view);
    }

    @Override
    protected OrderCenterItemViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        View view = this.getLayoutInflater().inflate(R.layout.page_order_center_vh_item, viewGroup,
                false);

        return new FanOrdersAdapter.OrderCenterItemViewHolder(view);
    }


    @Override
    protected void onBindSectionHeaderViewHolder(OrderCenterHeaderViewHolder orderCenterHeaderViewHolder, int i) {
        orderCenterHeaderViewHolder.render(mData.get(i).getOrderState() );
    }

    @Override
    protected void onBindSectionFooterViewHolder(OrderCenterFooterViewHolder orderCenterFooterViewHolder, int i) {

    }

    @Override
    protected void onBindItemViewHolder(OrderCenterItemViewHolder orderCenterItemViewHolder, int i, int i1) {
        // i is the section (order) index and i1 the row within it. For section 1, row 0, the name
        // and number come from mData.get(1).getGoods().get(0). Empty strings fill the url, notes
        // and price slots.
        orderCenterItemViewHolder.render( "",mData.get(i).getGoods().get(i1).getGoodsName(), "","",mData.get(i).getGoods().get(i1).getGoodsNum());

    }

    public static class OrderCenterHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_fan_name)
        TextView tvFanName;

        public OrderCenterHeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
        public void render( String price) {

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

        public OrderCenterItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
        public void render(String  url, String name, String  notes,
                           String price, String num) {
            this.tvSpName.setText(name);
            // The count is shown after a times sign, e.g. num "3" shows "× 3". A null num shows "×
            // null" through string concatenation.
            this.tvShuliang.setText("× " + num);
        }

    }

    public static class OrderCenterFooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_all_commodity)
        TextView tvAllCommodity;
        @BindView(R.id.tv_all_money)
        TextView tvAllMoney;
        @BindView(R.id.tv_yongjin_money)
        TextView tvYongjinMoney;

        public OrderCenterFooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
