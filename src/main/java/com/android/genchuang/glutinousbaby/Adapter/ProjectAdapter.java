/*
 * Fills each row of the team list layout from one list entry. The row shows the access time
 * formatted by Utils.stampToDate, the integral number, the mobile number and the goods name, each
 * in its own text view.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Bean.TeamListBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的团队
 */
public class ProjectAdapter extends BaseQuickAdapter<TeamListBean.DataBean.ListBean, BaseViewHolder> {

    public ProjectAdapter() {
        super(R.layout.activity_team_list_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamListBean.DataBean.ListBean item) {
        TextView tvSalesTime = helper.getView(R.id.tv_sales_time);
        TextView tvMonet = helper.getView(R.id.tv_monet);
        TextView tvXiangqing = helper.getView(R.id.tv_xiangqing);
        TextView tvLeixing = helper.getView(R.id.tv_leixing);
        // Only the access time is converted before display; the other three values are shown as
        // they come from the entry.
        tvSalesTime.setText(Utils.stampToDate(item.getAccessTime()));
        tvMonet.setText(item.getIntegralNumber());
        // The mobile number goes into the tv_leixing view.
        tvLeixing.setText(item.getMobile());
        tvXiangqing.setText(item.getGoodsName());
    }
}
