/*
 * Lists gift card redemption records with one fixed row layout. For each record, convert shows the
 * card number, the record date, the amount with a yuan sign and a status label. Rows are filled
 * only from the record passed in, so the stored context is not needed for binding.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Bean.GiftsRecordBean;
import com.android.genchuang.glutinousbaby.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GiftsRecordAdapter extends BaseQuickAdapter<GiftsRecordBean.DataBean.ListBean,BaseViewHolder> {
    Context mContext;
    public GiftsRecordAdapter(Context mContext ) {
        super(R.layout.activity_gifts_item_record, null);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftsRecordBean.DataBean.ListBean item) {
        TextView tvKahao =  helper.getView(R.id.tv_kahao);
        TextView tvTime =  helper.getView(R.id.tv_time);
        TextView tvMoney =  helper.getView(R.id.tv_money);
        TextView tvZhuangtai =  helper.getView(R.id.tv_zhuangtai);
        tvKahao.setText("礼品卡："+item.getCardno());

        // Date(long) reads the record date as milliseconds since the epoch, and the formatter
        // shows it in the device's default time zone.
        Date d = new Date(item.getRdate());
        // A new formatter is made for each row, so no formatter state is shared between binds.
        SimpleDateFormat m = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());

        tvTime.setText(m.format(d));
        tvMoney.setText("￥ "+item.getAmount());
        // The status label is the same fixed text for every record; no field of the item decides
        // it.
        tvZhuangtai.setText("兑换成功");
    }
}
