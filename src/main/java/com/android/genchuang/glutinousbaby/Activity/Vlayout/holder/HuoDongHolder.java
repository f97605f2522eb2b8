/*
 * Binds an activity block: a header image and title, a large image of the same header picture, two
 * max images side by side and four mix images, each loaded with Glide at a size derived from the
 * screen metrics. init forwards taps on the six area images to itemChildClickListener with the
 * view, the holder position and the bound bean. The bean must carry at least two max entries and
 * four mix entries, or the indexed get calls throw IndexOutOfBoundsException.
 */
package com.android.genchuang.glutinousbaby.Activity.Vlayout.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Activity.Vlayout.VBaseHolder;
import com.android.genchuang.glutinousbaby.Bean.HuoDonBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.DensityUtil;
import com.bumptech.glide.Glide;

//活动布局
public class HuoDongHolder extends VBaseHolder<HuoDonBean.DataBean.ModularAreaBean> {
    public HuoDongHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, HuoDonBean.DataBean.ModularAreaBean mData) {
        super.setData(position, mData);
        ImageView iv_temai = get(R.id.iv_temai);
        TextView iv_tv_four = get(R.id.tv_name_four);

        ImageView iv_datu = get(R.id.iv_datu);

        ImageView iv_zuo = get(R.id.iv_zuo);

        ImageView iv_you = get(R.id.iv_you);

        ImageView iv_one = get(R.id.iv1);

        ImageView iv_two = get(R.id.iv2);

        ImageView iv_three = get(R.id.iv3);

        ImageView iv_four = get(R.id.iv4);

        // The header image URL is loaded twice, here and into iv_datu below.
        Glide.with(mContext).load(mData.getHeadImg()).into(iv_temai);
        iv_tv_four.setText(mData.getHead().getHeadName());

        int vWidth = (int) (DensityUtil.getScreenHeight(mContext));
        // The int cast applies to the screen width minus 20, and the rest is integer arithmetic
        // left to right. For a width of 1080: 1060 / 2 = 530, * 6 = 3180, / 10 = 318.
        int vHeight = (int) ((DensityUtil.getScreenWidth(mContext)) - 20) / 2 * 6 / 10;
        Glide.with(mContext).load(mData.getHeadImg()).override(vWidth, vHeight).into(iv_datu);

        int vWidth1 = (int) (DensityUtil.getScreenHeight(mContext));
        // For a width of 1080: 1060 / 4 = 265, * 12 = 3180, / 10 = 318, the same height as the
        // large image.
        int vHeight1 = (int) ((DensityUtil.getScreenWidth(mContext)) - 20) / 4 * 12 / 10;
        // Max entry 0 goes to the left image and entry 1 to the right, matching the iv_zuo and
        // iv_you click wiring in init.
        Glide.with(mContext).load(mData.getClickImg().getMax().get(0).getAreaImg()).override(vWidth1, vHeight1).into(iv_zuo);
        Glide.with(mContext).load(mData.getClickImg().getMax().get(1).getAreaImg()).override(vWidth1, vHeight1).into(iv_you);

        int vWidth2 = (int) (DensityUtil.getScreenHeight(mContext));
        // For a width of 1080: 1060 * 36 = 38160, / 100 = 381, with the fraction dropped.
        int vHeight2 = (int) ((DensityUtil.getScreenWidth(mContext)) - 20) * 36 / 100;
        // Mix entries 0 to 3 fill iv1 to iv4 in order.
        Glide.with(mContext).load(mData.getClickImg().getMix().get(0).getAreaImg()).override(vWidth2, vHeight2).into(iv_one);
        Glide.with(mContext).load(mData.getClickImg().getMix().get(1).getAreaImg()).override(vWidth2, vHeight2).into(iv_two);
        Glide.with(mContext).load(mData.getClickImg().getMix().get(2).getAreaImg()).override(vWidth2, vHeight2).into(iv_three);
        Glide.with(mContext).load(mData.getClickImg().getMix().get(3).getAreaImg()).override(vWidth2, vHeight2).into(iv_four);

    }

    @Override
    public void init() {
        // Each handler reads itemChildClickListener, position and mData when tapped, so taps after
        // a rebind report the current bean.
        setClickListener(R.id.iv_zuo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClickListener.onItemChildClick(get(R.id.iv_zuo), position, mData);
            }
        });

        setClickListener(R.id.iv_you, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClickListener.onItemChildClick(get(R.id.iv_you), position, mData);
            }
        });
        setClickListener(R.id.iv1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClickListener.onItemChildClick(get(R.id.iv1), position, mData);
            }
        });
        setClickListener(R.id.iv2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClickListener.onItemChildClick(get(R.id.iv2), position, mData);
            }
        });
        setClickListener(R.id.iv3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClickListener.onItemChildClick(get(R.id.iv3), position, mData);
            }
        });
        setClickListener(R.id.iv4, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClickListener.onItemChildClick(get(R.id.iv4), position, mData);
            }
        });


    }
}
