/*
 * Binds one team income record per row: the access time converted to a date string, the integral
 * amount, the access label, and a detail column whose content depends on the access type.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Bean.TeamListBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IncomeBreakdownAdapter extends BaseQuickAdapter<TeamListBean.DataBean.ListBean, BaseViewHolder> {


    public IncomeBreakdownAdapter() {
        super(R.layout.activity_team_list_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamListBean.DataBean.ListBean item) {

        TextView tvSalesTime = holder.getView(R.id.tv_sales_time);
        TextView tvMonet = holder.getView(R.id.tv_monet);
        TextView tvXiangqing = holder.getView(R.id.tv_xiangqing);
        TextView tvLeixing = holder.getView(R.id.tv_leixing);

        tvSalesTime.setText(Utils.stampToDate(item.getAccessTime()));
        tvMonet.setText(item.getIntegralNumber());
        tvLeixing.setText(item.getAccess());
        // Access type "3" puts the goods name in the detail column; every other type puts the
        // member's mobile number there. A null access type throws here.
        if (item.getAccessType().equals("3")) {
            tvXiangqing.setText(item.getGoodsName());
        } else {
            tvXiangqing.setText(item.getMobile());
        }

    }


}
