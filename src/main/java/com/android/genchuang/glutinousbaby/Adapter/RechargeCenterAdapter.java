/*
 * Supplies recharge options to an AdapterView through BaseAdapter, one row per option showing a
 * face amount and a sale price. Rows are reused through convertView, and a holder stored as the
 * view tag caches the four child views found at first inflation. One highlighted row is kept as a
 * position plus a flag, both set through setSeclection. getView draws that row in red with the
 * alternate background, and all others in black and gray. A recommend badge appears only where the
 * recharge amount string equals "100". Neither setSeclection nor setResultBeans redraws anything,
 * so the caller must trigger a refresh.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Bean.RechargeBean;
import com.android.genchuang.glutinousbaby.R;

import java.util.ArrayList;
import java.util.List;

public class RechargeCenterAdapter extends BaseAdapter {
    Context mContext;
    LayoutInflater mLayoutInflater;
    /**
     * Highlighted position, read only when isclick is true. Its default of 0 therefore highlights
     * nothing until a selection is made.
     */
    private int location;
    private boolean isclick = false;

    public RechargeCenterAdapter(Context context) {
        this.mContext = context;

        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * 设置选中项，决定背景颜色
     *
     * @param isclick  是否选中
     * @param location 点击坐标
     */
    public void setSeclection(boolean isclick, int location) {
        this.location = location;
        this.isclick = isclick;
    }

    /**
     * Replaced by reference in setResultBeans, and every getCount, getItem and getView call reads
     * it directly.
     */
    List<RechargeBean.DataBean.ResultBean> resultBeans = new ArrayList<>();

    public List<RechargeBean.DataBean.ResultBean> getResultBeans() {
        return resultBeans;
    }

    public void setResultBeans(List<RechargeBean.DataBean.ResultBean> resultBeans) {
        this.resultBeans = resultBeans;
    }

    @Override
    public int getCount() {
        return resultBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return resultBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids describe slots rather than particular options.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        RecyclerViewItemHolder recyclerViewItemHolder;
        // First use inflates the row and caches its children in a tagged holder. A recycled view
        // reuses that holder and skips the findViewById lookups.
        if (convertView == null) {
            View cView = mLayoutInflater.inflate(R.layout.activity_rehage_center, null);
            recyclerViewItemHolder = new RecyclerViewItemHolder();
            recyclerViewItemHolder.tvShoujia = (TextView) cView.findViewById(R.id.tv_shoujia);
            recyclerViewItemHolder.tvMaijia = (TextView) cView.findViewById(R.id.tv_maijia);
            recyclerViewItemHolder.rlKuan = (RelativeLayout) cView.findViewById(R.id.rl_kuan);
            recyclerViewItemHolder.iv_tuijian = (ImageView) cView.findViewById(R.id.iv_tuijian);
            cView.setTag(recyclerViewItemHolder);
            convertView = cView;
        } else {
            recyclerViewItemHolder = (RecyclerViewItemHolder) convertView.getTag();
        }
        // Exact string match: "100" shows the badge, while "100.00" or "50" hide it. Setting GONE
        // matters because a recycled row may still show the badge from an earlier item.
        if(resultBeans.get(position).getRechargeMoney().equals("100")){

            recyclerViewItemHolder.iv_tuijian.setVisibility(View.VISIBLE);
        }else {
            recyclerViewItemHolder.iv_tuijian.setVisibility(View.GONE);
        }
        // Example: after setSeclection(true, 2), only row 2 is red. setSeclection(false, 2) clears
        // the highlight everywhere, because both conditions must hold.
        if (location == position && isclick) {
            recyclerViewItemHolder.tvShoujia.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            recyclerViewItemHolder.tvMaijia.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            recyclerViewItemHolder.rlKuan.setBackgroundResource(R.drawable.activity_rechage_center_item_back1);
        } else {
            recyclerViewItemHolder.tvShoujia.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            recyclerViewItemHolder.tvMaijia.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
            recyclerViewItemHolder.rlKuan.setBackgroundResource(R.drawable.activity_rechage_center_item_back);
        }
        // Example: recharge money "50" and actual money "49.5" give "50元" and "售价49.5元".
        recyclerViewItemHolder.tvShoujia.setText(resultBeans.get(position).getRechargeMoney()+"元");
        recyclerViewItemHolder.tvMaijia.setText("售价"+resultBeans.get(position).getActualRechargeMoney()+"元");

        return convertView;
    }

    /**
     * Cache of one row's child views, held as that row's tag so recycled rows avoid repeated
     * lookups.
     */
    public static class RecyclerViewItemHolder {
        TextView tvShoujia;
        TextView tvMaijia;
        RelativeLayout rlKuan;
        ImageView iv_tuijian;

    }
}
