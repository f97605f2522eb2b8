/*
 * Binds one invited-member row: the member's mobile number, the invitation time as a formatted
 * date, and a level label chosen from the member's role id.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Bean.HuiYuanMingXiBean;
import com.android.genchuang.glutinousbaby.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HuiYuanMingXiAdapter extends BaseQuickAdapter<HuiYuanMingXiBean.DataBean.ListBean, BaseViewHolder> {


    public HuiYuanMingXiAdapter() {
        super(R.layout.activity_hui_yuan_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuiYuanMingXiBean.DataBean.ListBean item) {

        TextView tvSalesTime = helper.getView(R.id.tv_sales_time);
        TextView tvMingPhone = helper.getView(R.id.tv_ming_phone);
        TextView tvJibie = helper.getView(R.id.tv_jibie);

        tvMingPhone.setText(item.getMobile());
        // The invitation time is parsed as epoch milliseconds and formatted in the device's
        // default time zone. For example, "1000" is one second after the epoch. A non-numeric
        // value makes Long.valueOf throw.
        tvSalesTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.valueOf(item.getInvitationTime()))));
        // Role ids "0" through "7" each set one fixed label. Any other id sets no text here.
        if (item.getUserRoleId().equals("0")) {
            tvJibie.setText("糯米粉丝");
        } else if (item.getUserRoleId().equals("1")) {
            tvJibie.setText("体验会员");
        } else if (item.getUserRoleId().equals("2")) {
            tvJibie.setText("正式会员");
        } else if (item.getUserRoleId().equals("3")) {
            tvJibie.setText("咨询顾问");
        } else if (item.getUserRoleId().equals("4")) {
            tvJibie.setText("高级顾问");
        } else if (item.getUserRoleId().equals("5")) {
            tvJibie.setText("培训经理");
        } else if (item.getUserRoleId().equals("6")) {
            tvJibie.setText("培训总监");
        } else if (item.getUserRoleId().equals("7")) {
            tvJibie.setText("创业股东");
        }
    }


}
