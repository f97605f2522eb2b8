/*
 * Fills team activity rows for a BaseQuickAdapter list. The base class inflates the row layout and
 * calls convert for each item. convert sets the formatted time, the integral number and the access
 * label, plus a detail line chosen by access type.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Bean.TeamListBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TeamAdapter extends BaseQuickAdapter<TeamListBean.DataBean.ListBean, BaseViewHolder> {


    public TeamAdapter() {
        // Passing null data makes BaseQuickAdapter start with an empty list until data is set.
        super(R.layout.activity_team_list_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeamListBean.DataBean.ListBean item) {
        TextView tvSalesTime = helper.getView(R.id.tv_sales_time);
        TextView tvMoney = helper.getView(R.id.tv_monet);
        TextView tvXiangqing = helper.getView(R.id.tv_xiangqing);
        TextView tvLeixing = helper.getView(R.id.tv_leixing);
        // The access time is formatted through Utils.stampToDate before display.
        tvSalesTime.setText(Utils.stampToDate(item.getAccessTime()));
        tvMoney.setText(item.getIntegralNumber());
        tvLeixing.setText(item.getAccess());
        // Type "3" shows the goods name and every other type shows the mobile; a null access type
        // throws here.
        if (item.getAccessType().equals("3")) {
            tvXiangqing.setText(item.getGoodsName());
        } else {
            tvXiangqing.setText(item.getMobile());
        }

    }
}
