/*
 * Renders each sign-in record into the sign-in list row layout as a type label, a signed amount
 * and the sign time.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Bean.QianListBean;
import com.android.genchuang.glutinousbaby.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class QianDaoListAdapter extends BaseQuickAdapter<QianListBean.DataBean.ListBean, BaseViewHolder> {
    Context mContext;

    public QianDaoListAdapter(Context context) {
        super(R.layout.activity_qiandao_list_item, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QianListBean.DataBean.ListBean item) {
        TextView tvNuomidou = helper.getView(R.id.tv_nuomidou);
        TextView tvShijian = helper.getView(R.id.tv_shijian);
        TextView tvLeixing = helper.getView(R.id.tv_leixing);
        // signtype 为 1 显示签到，其他显示转入余额
        if (item.getSigntype().equals("1")) {
            tvLeixing.setText("签到");
            // The sign before the amount comes from signtype, not from the stored value; e.g.
            // signnum 5 shows +5 for type "1" and -5 for any other type.
            tvNuomidou.setText("+" + item.getSignnum());
        } else {
            tvLeixing.setText("转入余额");
            tvNuomidou.setText("-" + item.getSignnum());
        }
        // The sign time is shown as the string the record holds, with no formatting.
        tvShijian.setText(item.getSignTime());
    }
}
