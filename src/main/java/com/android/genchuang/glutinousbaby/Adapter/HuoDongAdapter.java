/*
 * Adapter for activity-area rows. It binds no item data; each bind only registers six child views
 * of the row as clickable.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;

import com.android.genchuang.glutinousbaby.Bean.HuoDonBean;
import com.android.genchuang.glutinousbaby.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HuoDongAdapter extends BaseQuickAdapter<HuoDonBean.DataBean.ModularAreaBean, BaseViewHolder> {

    public HuoDongAdapter(Context mContext) {
        super(R.layout.item_flash_sala_layout, null);
        // Assigns the base adapter's inherited context field, since this class declares none of
        // its own.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HuoDonBean.DataBean.ModularAreaBean item) {
        // Taps on these views are reported through the base adapter's item-child click listener,
        // and the view id tells which one was tapped.
        helper.addOnClickListener(R.id.iv_zuo);
        helper.addOnClickListener(R.id.iv_you);
        helper.addOnClickListener(R.id.iv1);
        helper.addOnClickListener(R.id.iv2);
        helper.addOnClickListener(R.id.iv3);
        helper.addOnClickListener(R.id.iv4);
    }


}
