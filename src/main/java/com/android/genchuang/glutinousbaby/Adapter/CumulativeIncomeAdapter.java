/*
 * Fills team history rows through BaseQuickAdapter. The constructor fixes the row layout and
 * passes no initial data. The library calls convert for each item, which writes the month, the
 * period and the total with a yuan sign in front.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Bean.TeamHisToryBean;
import com.android.genchuang.glutinousbaby.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CumulativeIncomeAdapter extends BaseQuickAdapter<TeamHisToryBean.DataBean.ListBean, BaseViewHolder> {
    public CumulativeIncomeAdapter() {
        // The row layout is fixed here; the null argument means the adapter starts with no items
        // of its own.
        super(R.layout.activity_team_history_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamHisToryBean.DataBean.ListBean item) {
        TextView record_item_state = helper.getView(R.id.tv_jiyuexiaoshou);
        TextView record_item_date = helper.getView(R.id.tv_history_time);
        TextView record_item_price = helper.getView(R.id.tv_history_money);
        record_item_state.setText(item.getMonths());
        record_item_date.setText(item.getPeriod());
        // Prefixes the total with the yuan sign, for example 128.5 becomes "￥128.5".
        record_item_price.setText("￥"+item.getTotal());
    }
}
