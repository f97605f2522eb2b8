/*
 * Shows a list of orders in a sectioned RecyclerView. Each order in mData becomes one section: a
 * header with its state, one row per product, and a footer with totals and action buttons that
 * depend on the state. SectionedRecyclerViewAdapter asks the count methods for the layout, then
 * calls the create and bind pair for each row type, and every bind method reads the order at the
 * section index directly from mData. Each button tap is passed to a callback interface with only
 * the section index, so the receiver has to look the order up in the list itself.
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

import com.android.genchuang.glutinousbaby.Bean.OrderCenterBean;
import com.android.genchuang.glutinousbaby.Interface.AccountOnClick;
import com.android.genchuang.glutinousbaby.Interface.BrowseOnClick;
import com.android.genchuang.glutinousbaby.Interface.CollectionOnClick;
import com.android.genchuang.glutinousbaby.Interface.CouponOnClick;
import com.android.genchuang.glutinousbaby.Interface.MonthOnClick;
import com.android.genchuang.glutinousbaby.Interface.MyShopOnClick;
import com.android.genchuang.glutinousbaby.Interface.NooDlesOnClick;
import com.android.genchuang.glutinousbaby.Interface.PatchWorkOnClick;
import com.android.genchuang.glutinousbaby.Interface.XueTangOnClick;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.bumptech.glide.Glide;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderCenterAdapter extends SectionedRecyclerViewAdapter<OrderCenterAdapter.OrderCenterHeaderViewHolder, OrderCenterAdapter.OrderCenterItemViewHolder, OrderCenterAdapter.OrderCenterFooterViewHolder> {
    /**
     * Used both to inflate rows and as the context Glide uses to load product images.
     */
    private Context context;
    /**
     * Starts empty, so no sections appear until setmData is called. Each element is one order and
     * becomes one section.
     */
    List<OrderCenterBean.DataBean.OrderGoodsBean.OrdersBean> mData = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so changes made through it alter what the adapter shows
     * on its next refresh.
     */
    public List<OrderCenterBean.DataBean.OrderGoodsBean.OrdersBean> getmData() {
        return mData;
    }

    /**
     * Only swaps the reference. Nothing here notifies the RecyclerView, so the caller must notify
     * the adapter before the new orders appear.
     */
    public void setmData(List<OrderCenterBean.DataBean.OrderGoodsBean.OrdersBean> mData) {
        this.mData = mData;
    }

    public OrderCenterAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected int getSectionCount() {
        // One section per order, including orders for which Utils.allFieldIsNULL is true. Those
        // still take a header row and a footer row, which are left unbound.
        return mData.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // An order that Utils.allFieldIsNULL reports as empty gets no product rows, so getGoods is
        // never read for it.
        if (Utils.allFieldIsNULL(mData.get(section))) {
            return 0;
        } else {
            return mData.get(section).getGoods().size();
        }
    }

    /**
     * Every section ends with a footer, so an order with 2 goods takes 4 rows: the header, 2 item
     * rows and the footer.
     */
    @Override
    protected boolean hasFooterInSection(int section) {
        return true;
    }


    /**
     * Obtained from the stored context on every call rather than kept in a field.
     */
    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }


    @Override
    protected OrderCenterHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is passed
        // only so its layout params apply to the row.
        View view = getLayoutInflater().inflate(R.layout.page_order_center_vh_title, parent, false);
        return new OrderCenterHeaderViewHolder(view);
    }

    @Override
    protected OrderCenterFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.page_order_center_vh_footer, parent, false);
        return new OrderCenterFooterViewHolder(view);
    }


    @Override
    protected OrderCenterItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.page_order_center_vh_item, parent, false);
        return new OrderCenterItemViewHolder(view);
    }


    /**
     * Holds a section header's order-state label and select-all area. ButterKnife.bind fills the
     * fields in the constructor.
     */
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
         * Maps the state code to a label: "1" awaiting payment, "2" awaiting shipment, "3"
         * awaiting receipt, "4" awaiting review, "5" refund/after-sale, "6" completed, "7"
         * cancelled, "8" deleted. Any other code leaves the text unchanged, so a recycled header
         * keeps the previous order's label. A null code throws.
         */
        public void render(String str) {
            if (str.equals("1")) {
                tvState.setText("待付款");
            } else if (str.equals("2")) {
                tvState.setText("待发货");
            } else if (str.equals("3")) {
                tvState.setText("待收货");
            } else if (str.equals("4")) {
                tvState.setText("待评价");
            } else if (str.equals("5")) {
                tvState.setText("退款/售后");
            } else if (str.equals("6")) {
                tvState.setText("完成订单");
            } else if (str.equals("7")) {
                tvState.setText("取消订单");
            } else if (str.equals("8")) {
                tvState.setText("删除订单");
            }

        }
    }

    /**
     * Binds a header only for an order that has data. For an empty order, the recycled holder
     * keeps the text and listener it had before.
     */
    @Override
    protected void onBindSectionHeaderViewHolder(OrderCenterHeaderViewHolder viewHolder, int sectionPosition) {
        if (!Utils.allFieldIsNULL(mData.get(sectionPosition))) {
            viewHolder.render(mData.get(sectionPosition).getOrderState());
            viewHolder.rlSelectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // monthOnClick must be set before any header is tapped, or the tap throws
                    // here. The listener passes the section index captured when the header was
                    // bound.
                    monthOnClick.monthClickListener(sectionPosition);
                }
            });
        }
    }

    /**
     * Receives taps on a header's select-all area.
     */
    MonthOnClick monthOnClick;

    public void setMonthOnClick(MonthOnClick monthOnClick) {
        this.monthOnClick = monthOnClick;
    }

    /**
     * Holds the order totals and five action bars, each with its own buttons.
     * onBindSectionFooterViewHolder shows at most one bar at a time.
     */
    public static class OrderCenterFooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_all_commodity)
        TextView tvAllCommodity;
        @BindView(R.id.tv_all_money)
        TextView tvAllMoney;
        @BindView(R.id.rl_obligations)
        RelativeLayout rlObligations;
        @BindView(R.id.ll_obligations_cancel)
        LinearLayout llObligationsCancel;
        @BindView(R.id.ll_obligations_payment)
        LinearLayout llObligationsPayment;
        @BindView(R.id.rl_delivered)
        RelativeLayout rlDelivered;
        @BindView(R.id.ll_delivered_after_sale)
        LinearLayout llDeliveredAfterSale;
        @BindView(R.id.rl_goods)
        RelativeLayout rlGoods;
        @BindView(R.id.ll_goods_receipt)
        LinearLayout llGoodsReceipt;
        @BindView(R.id.rl_shanchu)
        RelativeLayout rl_shanchu;
        @BindView(R.id.ll_shanchu_delete)
        LinearLayout ll_shanchu_delete;
        @BindView(R.id.rl_done)
        RelativeLayout rlDone;
        @BindView(R.id.ll_done_delete)
        LinearLayout llDoneDelete;
        @BindView(R.id.ll_done_after_sale)
        LinearLayout llDoneAfterSale;

        public OrderCenterFooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fills in the totals, shows the action bar for the order's state and connects each button to
     * its callback with the section index. For example, an order in state "3" with actualPayAmount
     * 59.90 shows "共计:￥59.90" and only rlGoods, whose receipt button calls couponOnClick.
     */
    @Override
    protected void onBindSectionFooterViewHolder(OrderCenterFooterViewHolder viewHolder, int sectionPosition) {
        if (!Utils.allFieldIsNULL(mData.get(sectionPosition))) {
            viewHolder.tvAllCommodity.setText(mData.get(sectionPosition).getPackageNum());
            viewHolder.tvAllMoney.setText("共计:￥" + mData.get(sectionPosition).getActualPayAmount());
            // Show only the action bar that belongs to the order state
            if (mData.get(sectionPosition).getOrderState().equals("1")) {
                viewHolder.rlObligations.setVisibility(View.VISIBLE);
                viewHolder.rlDelivered.setVisibility(View.GONE);
                viewHolder.rlGoods.setVisibility(View.GONE);
                viewHolder.rl_shanchu.setVisibility(View.GONE);
                viewHolder.rlDone.setVisibility(View.GONE);
            } else if (mData.get(sectionPosition).getOrderState().equals("2")) {
                viewHolder.rlObligations.setVisibility(View.GONE);
                viewHolder.rlDelivered.setVisibility(View.VISIBLE);
                viewHolder.rlGoods.setVisibility(View.GONE);
                viewHolder.rl_shanchu.setVisibility(View.GONE);
                viewHolder.rlDone.setVisibility(View.GONE);
            } else if (mData.get(sectionPosition).getOrderState().equals("3")) {
                viewHolder.rlObligations.setVisibility(View.GONE);
                viewHolder.rlDelivered.setVisibility(View.GONE);
                viewHolder.rlGoods.setVisibility(View.VISIBLE);
                viewHolder.rl_shanchu.setVisibility(View.GONE);
                viewHolder.rlDone.setVisibility(View.GONE);
            } else if (mData.get(sectionPosition).getOrderState().equals("6")) {
                viewHolder.rlObligations.setVisibility(View.GONE);
                viewHolder.rlDelivered.setVisibility(View.GONE);
                viewHolder.rlGoods.setVisibility(View.GONE);
                viewHolder.rl_shanchu.setVisibility(View.GONE);
                viewHolder.rlDone.setVisibility(View.VISIBLE);
            } else if (mData.get(sectionPosition).getOrderState().equals("7")) {
                viewHolder.rlObligations.setVisibility(View.GONE);
                viewHolder.rlDelivered.setVisibility(View.GONE);
                viewHolder.rlGoods.setVisibility(View.GONE);
                viewHolder.rl_shanchu.setVisibility(View.VISIBLE);
                viewHolder.rlDone.setVisibility(View.GONE);
            } else {
                // States "4", "5" and "8", and any other code, hide all five bars. Every branch
                // sets all five bars so a recycled footer never keeps a bar from its previous
                // order.
                viewHolder.rlObligations.setVisibility(View.GONE);
                viewHolder.rlDelivered.setVisibility(View.GONE);
                viewHolder.rl_shanchu.setVisibility(View.GONE);
                viewHolder.rlGoods.setVisibility(View.GONE);
                viewHolder.rlDone.setVisibility(View.GONE);
            }


            // Listeners go on every button whatever the state, but buttons inside a GONE bar
            // cannot be tapped. Each callback must be set before its button is used, or the tap
            // throws. The cancel button reports to accountOnClick.
            viewHolder.llObligationsCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    accountOnClick.accountClickListener(sectionPosition);
                }
            });

            // The payment button in the same bar reports to browseOnClick.
            viewHolder.llObligationsPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    browseOnClick.browseClickListener(sectionPosition);
                }
            });

            viewHolder.llDeliveredAfterSale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    collectionOnClick.collectionClickListener(sectionPosition);
                }
            });
            viewHolder.llGoodsReceipt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    couponOnClick.couponClickListener(sectionPosition);
                }
            });
            // The done bar, shown only for state "6", has both a delete button and an after-sale
            // button, each with its own callback.
            viewHolder.llDoneDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    nooDlesOnClick.nooDlesClickListener(sectionPosition);
                }
            });
            viewHolder.llDoneAfterSale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    patchWorkOnClick.patchWorkClickListener(sectionPosition);
                }
            });

            // The delete button of the rl_shanchu bar, which is visible only for state "7".
            viewHolder.ll_shanchu_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    xueTangOnClick.xueTangClickListener(sectionPosition);
                }
            });
        }
    }

    /**
     * Each callback from here down belongs to one footer button, as connected in
     * onBindSectionFooterViewHolder. All of them receive the section index.
     */
    AccountOnClick accountOnClick;


    public void setAccountOnClick(AccountOnClick accountOnClick) {
        this.accountOnClick = accountOnClick;
    }

    BrowseOnClick browseOnClick;

    public void setBrowseOnClick(BrowseOnClick browseOnClick) {
        this.browseOnClick = browseOnClick;
    }

    CollectionOnClick collectionOnClick;

    public void setCollectionOnClick(CollectionOnClick collectionOnClick) {
        this.collectionOnClick = collectionOnClick;
    }

    CouponOnClick couponOnClick;

    public void setCouponOnClick(CouponOnClick couponOnClick) {
        this.couponOnClick = couponOnClick;
    }

    NooDlesOnClick nooDlesOnClick;

    public void setNooDlesOnClick(NooDlesOnClick nooDlesOnClick) {
        this.nooDlesOnClick = nooDlesOnClick;
    }

    PatchWorkOnClick patchWorkOnClick;

    public void setPatchWorkOnClick(PatchWorkOnClick patchWorkOnClick) {
        this.patchWorkOnClick = patchWorkOnClick;
    }

    XueTangOnClick xueTangOnClick;

    public void setXueTangOnClick(XueTangOnClick xueTangOnClick) {
        this.xueTangOnClick = xueTangOnClick;
    }

    /**
     * Holds one product row. ButterKnife fills the fields when the holder is constructed.
     */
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
         * Writes the product fields with fixed prefixes and loads the image from imgUrl with
         * Glide. For example, money "12.5", shuliang "2" and yixuan "Red" appear as "￥ 12.5", "×
         * 2" and "已选: Red".
         */
        public void render(String imgUrl, String name, String money, String yixuan, String shuliang, Context context) {
            tvSpName.setText(name);
            tvShuliang.setText("× " + shuliang);
            Glide.with(context).load(imgUrl).into(ivTupian);
            tvMoney.setText("￥ " + money);
            tvYixuan.setText("已选: " + yixuan);
        }

    }

    /**
     * itemPosition indexes the goods of the order at sectionPosition, so it runs from 0 to that
     * order's goods count minus one.
     */
    @Override
    protected void onBindItemViewHolder(OrderCenterItemViewHolder viewHolder, int sectionPosition, int itemPosition) {

        // Orders reported as empty have no item rows, so this check only repeats the guard in
        // getItemCountForSection.
        if (!Utils.allFieldIsNULL(mData.get(sectionPosition))) {
            viewHolder.render(mData.get(sectionPosition).getGoods().get(itemPosition).getGoodsImg(), mData.get(sectionPosition).getGoods().get(itemPosition).getGoodsName(), mData.get(sectionPosition).getGoods().get(itemPosition).getGoodsPrice(), mData.get(sectionPosition).getGoods().get(itemPosition).getAttrValues(), mData.get(sectionPosition).getGoods().get(itemPosition).getGoodsNum(), context);
            viewHolder.llShangPin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the section, not itemPosition, so every product in one order sends
                    // the same index.
                    myShopOnClick.myShopClickListener(sectionPosition);
                }
            });
        }
    }

    /**
     * Receives taps on any product row. It must be set before a product is tapped.
     */
    MyShopOnClick myShopOnClick;

    public void setMyShopOnClick(MyShopOnClick myShopOnClick) {
        this.myShopOnClick = myShopOnClick;
    }

}
