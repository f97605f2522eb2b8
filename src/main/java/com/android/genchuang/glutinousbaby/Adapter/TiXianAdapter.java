/*
 * Turns each GiftsRecordBean list item into one record row. A row shows a fixed method label, the
 * rdate timestamp as local date and time, the amount after a yuan sign, and the remark as the
 * status text.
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

public class TiXianAdapter extends BaseQuickAdapter<GiftsRecordBean.DataBean.ListBean, BaseViewHolder> {
    Context mContext;
    public TiXianAdapter(Context mContext){
        // Passing null data makes BaseQuickAdapter start with an empty list. Rows appear once data
        // is set through the base class.
        super(R.layout.activity_gifts_item_record,null);
        this.mContext=mContext;
    }
    @Override
    protected void convert(BaseViewHolder helper, GiftsRecordBean.DataBean.ListBean item) {
        TextView tv_kahao=helper.getView(R.id.tv_kahao);
        TextView tv_time=helper.getView(R.id.tv_time);
        TextView tv_money=helper.getView(R.id.tv_money);
        TextView tv_zhuangtai=helper.getView(R.id.tv_zhuangtai);
        // This label is the same on every row and does not depend on the item.
        tv_kahao.setText("提现方式：转入可提现");
        // rdate is read as epoch milliseconds. A value of 0 prints 1970/01/01 00:00:00 only on a
        // device whose default zone is UTC.
        Date date=new Date(item.getRdate());
        // Date  转 为 格式化的 时间
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
        String format=sdf.format(date);
        tv_time.setText(format);
        tv_money.setText("￥ "+item.getAmount());
        tv_zhuangtai.setText(item.getRemark());
    }
}
