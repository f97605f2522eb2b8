/*
 * Binds team detail rows for a BaseQuickAdapter list, using the same row layout and the same field
 * mapping as TeamAdapter. The base class inflates each row and calls convert with its item.
 * convert shows the formatted time, the integral number and the access label, plus goods name or
 * mobile by type.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Bean.TeamListBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TeamXiangQingAdapter extends BaseQuickAdapter<TeamListBean.DataBean.ListBean, BaseViewHolder> {


    public TeamXiangQingAdapter() {
        // With null data BaseQuickAdapter begins on an empty list until data is set.
        super(R.layout.activity_team_list_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeamListBean.DataBean.ListBean item) {
        TextView tvSalesTime = helper.getView(R.id.tv_sales_time);
        TextView tvMoney = helper.getView(R.id.tv_monet);
        TextView tvXiangqing = helper.getView(R.id.tv_xiangqing);
        TextView tvLeixing = helper.getView(R.id.tv_leixing);
        // Utils.stampToDate turns the item's access time into the displayed text.
        tvSalesTime.setText(Utils.stampToDate(item.getAccessTime()));
        tvMoney.setText(item.getIntegralNumber());
        tvLeixing.setText(item.getAccess());
        // Only access type "3" shows the goods name; other types fall back to the mobile, and a
        // null type throws.
        if (item.getAccessType().equals("3")) {
            tvXiangqing.setText(item.getGoodsName());
        } else {
            tvXiangqing.setText(item.getMobile());
        }

    }
}
