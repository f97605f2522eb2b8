/*
 * Shows withdrawal history records as a vlayout DelegateAdapter section, one row per record. The
 * caller hands over the records with setWithdrawalsBeans and the LayoutHelper through the
 * constructor, which onCreateLayoutHelper returns. onBindViewHolder writes each record's time and
 * amount. It also turns two code fields into the payment channel label and the approval status
 * label.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.android.genchuang.glutinousbaby.Bean.CashierBean;
import com.android.genchuang.glutinousbaby.R;

import java.util.ArrayList;
import java.util.List;

public class CashierAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list starts empty, so there are no rows until a list is set. The list is kept by
     * reference.
     */
    List<CashierBean.DataBean.WithdrawalsBean> withdrawalsBeans = new ArrayList<>();
    private LayoutHelper mHelper;

    public void setWithdrawalsBeans(List<CashierBean.DataBean.WithdrawalsBean> withdrawalsBeans) {
        this.withdrawalsBeans = withdrawalsBeans;
    }


    public CashierAdapter(LayoutHelper helper) {
        this.mHelper = helper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_cashier_item, parent, false);
        return new RecyclerViewItemHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecyclerViewItemHolder viewHolder = (RecyclerViewItemHolder) holder;
        viewHolder.tvHistoryTime.setText(withdrawalsBeans.get(position).getApply_withdrawal_money_time());
        // "2" means bank card, "0" means Alipay and "1" means WeChat. Any other code leaves
        // whatever label the reused row already had. A null code throws.
        if (withdrawalsBeans.get(position).getWithdrawal_type().equals("2")) {
            viewHolder.tvJiyuexiaoshou.setText("银行卡");
        }else if (withdrawalsBeans.get(position).getWithdrawal_type().equals("0")) {
            viewHolder.tvJiyuexiaoshou.setText("支付宝");
        }else if (withdrawalsBeans.get(position).getWithdrawal_type().equals("1")) {
            viewHolder.tvJiyuexiaoshou.setText("微信");
        }
        viewHolder.tvHistoryMoney.setText(withdrawalsBeans.get(position).getApply_withdrawal_money());

        // The withdrawal time field is read as a status code. "1" reads as applied, "2" as
        // approved, and every other value as rejected.
        if (withdrawalsBeans.get(position).getWithdrawal_time().equals("1")) {
            viewHolder.tv_history_type.setText("申请提现");
        }else if (withdrawalsBeans.get(position).getWithdrawal_time().equals("2")){
            viewHolder.tv_history_type.setText("审批通过");
        }else{
            viewHolder.tv_history_type.setText("审批不通过");
        }
    }

    @Override
    public int getItemCount() {
        // The row count tracks the current list. An empty list shows no rows.
        return withdrawalsBeans.size();
    }

    /**
     * Holds one history row's views. The constructor binds the annotated fields to the inflated
     * row.
     */
    public static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_jiyuexiaoshou)
        TextView tvJiyuexiaoshou;
        @BindView(R.id.tv_history_time)
        TextView tvHistoryTime;
        @BindView(R.id.tv_history_money)
        TextView tvHistoryMoney;
        @BindView(R.id.rl_shales_history)
        RelativeLayout rlShalesHistory;
        @BindView(R.id.tv_history_type)
        TextView tv_history_type;

        public RecyclerViewItemHolder(View view) {
            super(view);
            //完成注解绑定
            ButterKnife.bind(this, view);
        }
    }
}
