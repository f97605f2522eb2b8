/*
 * Binds a paged grid of twelve fixed shortcut entries built from parallel title and icon arrays. A
 * tap on an entry forwards its title and adapter position to huoDongOnItemChildClickListener.
 */
package com.android.genchuang.glutinousbaby.Activity.Vlayout.holder;

import android.util.Log;
import android.view.View;

import com.android.genchuang.glutinousbaby.Activity.Vlayout.VBaseHolder;
import com.android.genchuang.glutinousbaby.Activity.fragment.HomePageFg.GridViewPager;
import com.android.genchuang.glutinousbaby.Activity.fragment.HomePageFg.Model;
import com.android.genchuang.glutinousbaby.R;

import java.util.ArrayList;
import java.util.List;

//导购
public class DaoGouHolder extends VBaseHolder<String> {

    public DaoGouHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, String mData) {
        super.setData(position, mData);
        GridViewPager gridViewPager = get(R.id.mGridViewPager);
        // The grid is rebuilt from a fresh initData list on every setData call; the bound string
        // itself is not used here.
        gridViewPager.setPageSize(10)
                .setGridItemClickListener((itemView, adapterPosition, itemsDatas) -> {
                    Log.d("123", itemView + "/" + itemsDatas);
                    // huoDongOnItemChildClickListener must be set before any tap, since it is
                    // called without a null check.
                    huoDongOnItemChildClickListener.huoDongOnItemChildClick(itemsDatas,adapterPosition);
                }).init(initData());
    }

    /**
     * titles and imageId are paired by index, so both must keep the same length and order; an
     * extra title without an icon makes initData throw ArrayIndexOutOfBoundsException.
     */
    private String titles[] = {"9.9秒杀", "信用卡申请", "高佣商品", "京东", "免费观影", "糯米音乐", "淘宝", "天猫", "拼多多", "品牌推荐", "每日福利", "跨境购"};
    private Integer imageId[] = {
            R.mipmap.ic_category_0, R.mipmap.ic_category_123, R.mipmap.ic_category_3,
            R.mipmap.ic_category_10, R.mipmap.ic_category_5, R.mipmap.ic_category_6,
            R.mipmap.ic_category_7, R.mipmap.ic_category_8, R.mipmap.ic_category_9,
            R.mipmap.ic_category_1, R.mipmap.ic_category_4, R.mipmap.ic_category_11
    };

    private List<Model> initData() {
        List<Model> datas = new ArrayList<>();
        // Loop bound is titles.length, so with 12 titles the list holds 12 models in array order.
        for (int i = 0; i < titles.length; i++) {
            Model model = new Model(titles[i], imageId[i]);
            datas.add(model);
        }
        return datas;
    }


}
