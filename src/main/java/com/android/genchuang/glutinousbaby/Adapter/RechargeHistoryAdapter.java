/*
 * Shows recharge history records in rows of a BaseQuickAdapter. The library inflates the item
 * layout passed to the constructor and calls convert for each displayed entry, which copies the
 * record's type, state, time and amount into four text views. No initial data is passed, so rows
 * appear only once a list is supplied through the base class.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Bean.RechargeHistotyBean;
import com.android.genchuang.glutinousbaby.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RechargeHistoryAdapter extends BaseQuickAdapter<RechargeHistotyBean.DataBean.ListBean, BaseViewHolder> {
    public RechargeHistoryAdapter() {
        super(R.layout.activity_recharge_list_item,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeHistotyBean.DataBean.ListBean item) {
        TextView tvChongzhi = helper.getView(R.id.tv_chongzhi);
        TextView tvHistoryTime = helper.getView(R.id.tv_history_time);
        TextView tvJine = helper.getView(R.id.tv_jine);
        TextView tvZhuangtai = helper.getView(R.id.tv_zhuangtai);
        // Each value is shown exactly as returned, with no unit or formatting added, unlike the
        // recharge center rows, which append 元.
        tvChongzhi.setText(item.getRecType());
        tvZhuangtai.setText(item.getRecState());
        tvHistoryTime.setText(item.getRecTime());
        tvJine.setText(item.getRecMoney());

    }
}
