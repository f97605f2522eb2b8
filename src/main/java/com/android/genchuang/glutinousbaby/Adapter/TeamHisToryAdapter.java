/*
 * Fills team history rows through BaseQuickAdapter, which inflates the row layout and calls
 * convert per item to show the months, the period and the total prefixed with a yuan sign.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Bean.TeamHisToryBean;
import com.android.genchuang.glutinousbaby.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TeamHisToryAdapter extends BaseQuickAdapter<TeamHisToryBean.DataBean.ListBean, BaseViewHolder> {


    public TeamHisToryAdapter() {
        // Null data leaves BaseQuickAdapter with an empty list until data is supplied.
        super(R.layout.activity_team_history_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeamHisToryBean.DataBean.ListBean item) {
        TextView tvjiyuexiaoshou = helper.getView(R.id.tv_jiyuexiaoshou);
        TextView tvHistoryTime = helper.getView(R.id.tv_history_time);
        TextView tvHistoryMoney = helper.getView(R.id.tv_history_money);
        tvjiyuexiaoshou.setText(item.getMonths());
        tvHistoryTime.setText(item.getPeriod());
        // A total of "300" shows as "￥300".
        tvHistoryMoney.setText("￥" + item.getTotal());

    }
}
