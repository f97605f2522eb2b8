/*
 * Fills each fan-detail row with the fan's mobile number and invitation time. The time is treated
 * as epoch milliseconds and formatted as "yyyy-MM-dd HH:mm:ss" in the device's default time zone.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Bean.FenSiListBean;
import com.android.genchuang.glutinousbaby.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MingXiAdapter extends BaseQuickAdapter<FenSiListBean.DataBean.ListBean, BaseViewHolder> {
    public MingXiAdapter() {
        super(R.layout.activity_fen_si_ming_xi_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FenSiListBean.DataBean.ListBean item) {
        TextView tvMingxiTime = (TextView) helper.getView(R.id.tv_mingxi_time);
        TextView tvPhone = (TextView) helper.getView(R.id.tv_ming_phone);

        tvPhone.setText(item.getMobile());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");   //时间戳转换
        // The invitation time string is parsed as a long of milliseconds. A non-numeric value
        // throws NumberFormatException, and a new formatter is built for every row.
        String time = sdf.format(new Date(Long.valueOf(item.getInvitationTime())));
        tvMingxiTime.setText(time);

    }


}
