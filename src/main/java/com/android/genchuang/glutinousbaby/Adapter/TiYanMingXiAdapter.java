/*
 * Fills one row per TiYanHuiYuanBean list item, putting the item's mobile, time and name into
 * three text views.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Bean.TiYanHuiYuanBean;
import com.android.genchuang.glutinousbaby.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TiYanMingXiAdapter extends BaseQuickAdapter<TiYanHuiYuanBean.DataBean.ListBean, BaseViewHolder> {

    public TiYanMingXiAdapter() {
        // The adapter starts with no data, and BaseQuickAdapter treats null as an empty list.
        // Items arrive later through the base class.
        super(R.layout.activity_hui_yuan_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TiYanHuiYuanBean.DataBean.ListBean item) {
        TextView tv_sales_time = helper.getView(R.id.tv_sales_time);
        TextView tv_ming_phone = helper.getView(R.id.tv_ming_phone);
        TextView tv_jibie = helper.getView(R.id.tv_jibie);
        tv_ming_phone.setText(item.getMobile());
        tv_sales_time.setText(item.getTime());
        tv_jibie.setText(item.getName());
    }
}
