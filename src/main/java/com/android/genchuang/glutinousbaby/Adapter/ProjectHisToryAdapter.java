/*
 * Shows one team-history row per entry, filling months, period and a combined amount line into the
 * team history item layout.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Bean.TeamHisToryBean;
import com.android.genchuang.glutinousbaby.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的团队
 */
public class ProjectHisToryAdapter extends BaseQuickAdapter<TeamHisToryBean.DataBean.ListBean, BaseViewHolder> {
    public ProjectHisToryAdapter() {
        super(R.layout.activity_team_history_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamHisToryBean.DataBean.ListBean item) {
        TextView tvJiyuexiaoshou = helper.getView(R.id.tv_jiyuexiaoshou);
        TextView tvHistoryTime = helper.getView(R.id.tv_history_time);
        TextView tvHistoryMoney = helper.getView(R.id.tv_history_money);

        tvJiyuexiaoshou.setText(item.getMonths());
        tvHistoryTime.setText(item.getPeriod());
        // The total and type are joined after a yen sign, with the type in full-width brackets;
        // e.g. total 120 and type X give ￥120（X）.
        tvHistoryMoney.setText("￥" + item.getTotal() + "（" + item.getType() + "）");
    }
}
