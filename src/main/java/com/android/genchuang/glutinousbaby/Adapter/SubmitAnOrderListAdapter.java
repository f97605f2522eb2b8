/*
 * Renders the single summary row of an order-submission screen: chosen coupon text, order total,
 * freight and, for signed-in users with a non-"0" role, commission. Data comes from the order
 * ResultBean given at construction and from values the screen pushes through setCoupon,
 * setIsPostage and setPostageMoney. Those setters only take effect on the next bind. The saved
 * login bean is read once in the constructor. Tapping the coupon row forwards the position to the
 * PatchWorkOnClick unless the coupon text is the no-coupon label.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.SubmitAnOrderBean;
import com.android.genchuang.glutinousbaby.Interface.PatchWorkOnClick;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;

public class SubmitAnOrderListAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private LayoutHelper mHelper;
    SubmitAnOrderBean.DataBean.ResultBean resultBean;
    LoginBean loginBean;
    PatchWorkOnClick patchWorkOnClick;
    Context mContext;
    String coupon;
    String goodsType;

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public SubmitAnOrderListAdapter(SubmitAnOrderBean.DataBean.ResultBean resultBean, LayoutHelper helper, Context context) {
        this.resultBean = resultBean;
        mContext = context;
        mHelper = helper;
        // Read once from shared storage under "dataBeans", so a later login or role change is not
        // seen until the adapter is recreated.
        loginBean = (LoginBean) ShareBeanUtils.getBean(mContext, "dataBeans");
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_submit_order_list, parent, false);
        return new RecyclerViewItemHolder(view);
    }

    /**
     * Postage flag and amount pushed in by the screen; only onBindViewHolder reads them.
     */
    String IsPostage, PostageMoney;

    public void setIsPostage(String isPostage) {
        IsPostage = isPostage;
    }

    public void setPostageMoney(String postageMoney) {
        PostageMoney = postageMoney;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RecyclerViewItemHolder holder1 = (RecyclerViewItemHolder) holder;
        holder1.tvCoupon.setText(coupon);
        holder1.tvMoneyTotal.setText("￥" + resultBean.getAllMoney());
        // Null, empty or "1" shows the free-shipping label; any other flag, such as "0" with
        // PostageMoney "8", shows "￥8".
        if (null == IsPostage) {
            holder1.tv_freight.setText("包邮");
        } else if (IsPostage.equals("")) {
            holder1.tv_freight.setText("包邮");
        } else if (IsPostage.equals("1")) {
            holder1.tv_freight.setText("包邮");
        } else {
            holder1.tv_freight.setText("￥" + PostageMoney);
        }
        // Hides commission when no login bean is saved, isLogin is 0, or the role is "0"; the null
        // test runs first so getData is never called on null.
        if (loginBean == null || BeautySalonApp.isLogin == 0 || loginBean.getData().getUserRole().equals("0")) {
            holder1.rlMembers.setVisibility(View.GONE);
        } else {
            // The row is made visible again here, so a reused holder shows it.
            holder1.rlMembers.setVisibility(View.VISIBLE);
            holder1.tvMembers.setText("￥" + resultBean.getAllCommission());
        }
        holder1.rlCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // coupon must be set before a tap, since equals is called on it; the callback must
                // also be set, as it is called without a check.
                if (!coupon.equals("无可用优惠券")) {
                    patchWorkOnClick.patchWorkClickListener(position);
                }
            }
        });

    }

    public void setPatchWorkOnClick(PatchWorkOnClick patchWorkOnClick) {
        this.patchWorkOnClick = patchWorkOnClick;
    }

    @Override
    public int getItemCount() {
        // Always exactly one summary row, whatever the order data holds.
        return 1;
    }

    /**
     * Finds its views with findViewById rather than ButterKnife, so no binding class exists for
     * it.
     */
    private class RecyclerViewItemHolder extends RecyclerView.ViewHolder {

        TextView tvCoupon;
        RelativeLayout rlCoupon;
        TextView tvMoneyTotal;
        TextView tvMembers;
        RelativeLayout rlMembers;
        TextView tv_freight;

        RecyclerViewItemHolder(View view) {
            super(view);
            tvCoupon = view.findViewById(R.id.tv_coupon);
            rlCoupon = view.findViewById(R.id.rl_coupon);
            tvMoneyTotal = view.findViewById(R.id.tv_money_total);
            tvMembers = view.findViewById(R.id.tv_members);
            rlMembers = view.findViewById(R.id.rl_members);
            tv_freight = view.findViewById(R.id.tv_freight);

        }
    }
}
