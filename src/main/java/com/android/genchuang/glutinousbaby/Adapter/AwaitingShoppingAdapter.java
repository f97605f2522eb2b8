/*
 * Lists the goods of one order as a vlayout DelegateAdapter section, one row per goods entry. The
 * caller supplies the goods list, the order state and the package flag through setters, plus three
 * click callbacks. onBindViewHolder fills each row from its entry. It then uses the order state,
 * the package flag and the entry's logistics state to show or hide the after-sales, logistics,
 * confirm-receipt and labels containers. Clicks on those containers are forwarded to the callbacks
 * with the row position. All setters should be called before the list is bound or clicked.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.android.genchuang.glutinousbaby.Bean.AwaitingPaymentBean;
import com.android.genchuang.glutinousbaby.Interface.CouponOnClick;
import com.android.genchuang.glutinousbaby.Interface.PostersOnClick;
import com.android.genchuang.glutinousbaby.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class AwaitingShoppingAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    LayoutHelper mHelper;
    Context mContext;
    /**
     * The list starts empty, so the section has no rows until setGoodsBeans replaces it. The
     * caller's list is stored by reference, not copied.
     */
    List<AwaitingPaymentBean.DataBean.ResultBean.GoodsBean> goodsBeans = new ArrayList<>();
    PostersOnClick postersOnClick;
    CouponOnClick couponOnClick;
    QueRenOnClick queRenOnClick;
    /**
     * Must be set before binding, because equals is called on it for every row.
     */
    String orderState;

    public void setIsPackage(String isPackage) {
        this.isPackage = isPackage;
    }

    /**
     * Read only when the order state is "2" or "6". In those states it must be non-null, and "1"
     * hides the after-sales container.
     */
    String isPackage;

    public List<AwaitingPaymentBean.DataBean.ResultBean.GoodsBean> getGoodsBeans() {
        return goodsBeans;
    }

    public void setGoodsBeans(List<AwaitingPaymentBean.DataBean.ResultBean.GoodsBean> goodsBeans) {
        this.goodsBeans = goodsBeans;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public AwaitingShoppingAdapter(Context context, LayoutHelper mHelper) {
        this.mHelper = mHelper;
        mContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_awaiting_shopping_item, parent, false);
        return new RecyclerViewItemHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerViewItemHolder viewHolder = (RecyclerViewItemHolder) holder;
        //售后联系客服
        viewHolder.llShouhou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postersOnClick.postersClickListener(position);
            }
        });
        //确认收货
        viewHolder.ll_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the order goods id of the clicked entry along with its position.
                queRenOnClick.QueRenClickListener(position, goodsBeans.get(position).getOrderGoodsId());
            }
        });
        //查看物流
        viewHolder.llWuliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                couponOnClick.couponClickListener(position);
            }
        });

        // State "1" hides the labels row. State "2" shows the labels and hides logistics. State
        // "3" shows the labels and logistics and hides after-sales. State "6" shows the labels and
        // logistics and hides the confirm button. Any other state hides the labels only.
        if (orderState.equals("1")) {
            viewHolder.llBiaoqian.setVisibility(View.GONE);
        } else if (orderState.equals("2")) {
            if (isPackage.equals("1")) {
                viewHolder.llShouhou.setVisibility(View.GONE);
            } else {
                viewHolder.llShouhou.setVisibility(View.VISIBLE);
            }
            viewHolder.llBiaoqian.setVisibility(View.VISIBLE);
            viewHolder.llWuliu.setVisibility(View.GONE);
        } else if (orderState.equals("3")) {
            viewHolder.llBiaoqian.setVisibility(View.VISIBLE);
            // The confirm button appears only when the logistics state is present and not "1". For
            // example, "2" shows it, while null or "1" hide it.
            if (goodsBeans.get(position).getLogisticsState() == null) {
                viewHolder.ll_queren.setVisibility(View.GONE);
            } else {
                if (goodsBeans.get(position).getLogisticsState().equals("1")) {
                    viewHolder.ll_queren.setVisibility(View.GONE);
                } else {
                    viewHolder.ll_queren.setVisibility(View.VISIBLE);
                }
            }
            viewHolder.llShouhou.setVisibility(View.GONE);
            viewHolder.llWuliu.setVisibility(View.VISIBLE);
        } else if (orderState.equals("6")) {
            viewHolder.ll_queren.setVisibility(View.GONE);
            viewHolder.llBiaoqian.setVisibility(View.VISIBLE);
            // As in state "2", a package order ("1") hides the after-sales container.
            if (isPackage.equals("1")) {
                viewHolder.llShouhou.setVisibility(View.GONE);
            } else {
                viewHolder.llShouhou.setVisibility(View.VISIBLE);
            }
            viewHolder.llWuliu.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llBiaoqian.setVisibility(View.GONE);
        }

        // Glide loads the goods image asynchronously into the row's image view, tied to the
        // adapter's context.
        Glide.with(mContext).load(goodsBeans.get(position).getGoodsImg()).into(viewHolder.ivTupian);
        viewHolder.tvSpName.setText(goodsBeans.get(position).getGoodsName());
        // The quantity is prefixed with a multiplication sign, so 2 reads "× 2". The money is
        // prefixed with the yuan sign and shown as given.
        viewHolder.tvShuliang.setText("× " + goodsBeans.get(position).getGoodsNum());
        viewHolder.tvMoney.setText("￥" + goodsBeans.get(position).getGoodsMoney());
        viewHolder.tvYixuan.setText("已选：" + goodsBeans.get(position).getAttrValue());
    }

    public void setPostersOnClick(PostersOnClick postersOnClick) {
        this.postersOnClick = postersOnClick;
    }

    public void setCouponOnClick(CouponOnClick couponOnClick) {
        this.couponOnClick = couponOnClick;
    }

    public void setQueRenOnClick(QueRenOnClick queRenOnClick) {
        this.queRenOnClick = queRenOnClick;
    }

    @Override
    public int getItemCount() {
        // The row count follows the current goods list, so replacing the list without notifying
        // the adapter leaves the count and the rows out of step.
        return goodsBeans.size();
    }

    public static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.ll_shouhou)
        LinearLayout llShouhou;
        @BindView(R.id.ll_wuliu)
        LinearLayout llWuliu;
        @BindView(R.id.ll_biaoqian)
        LinearLayout llBiaoqian;
        @BindView(R.id.ll_queren)
        LinearLayout ll_queren;

        public RecyclerViewItemHolder(View view) {
            super(view);
            //完成注解绑定
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for the confirm-receipt container. It receives the row position and that entry's
     * order goods id.
     */
    public interface QueRenOnClick {
        public void QueRenClickListener(int position, String orderGoodsId);
    }
}
