/*
 * Binds the header carousel: it collects each list entry's image URL in list order and configures
 * the Banner to auto-play them with a 2000 ms delay.
 */
package com.android.genchuang.glutinousbaby.Activity.Vlayout.holder;

import android.view.View;

import com.android.genchuang.glutinousbaby.Activity.Vlayout.VBaseHolder;
import com.android.genchuang.glutinousbaby.Bean.BannerBean;
import com.android.genchuang.glutinousbaby.Loader.BannerImageLoader;
import com.android.genchuang.glutinousbaby.R;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

//头布局
public class BannerHolder extends VBaseHolder<BannerBean.DataBean> {


    public BannerHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, BannerBean.DataBean mData) {
        super.setData(position, mData);

        List<String> images = new ArrayList<>();
        // An empty list yields a banner with no images; the order of images follows the order of
        // the list.
        for (int i = 0; i < mData.getList().size(); i++) {
            images.add(mData.getList().get(i).getImg());
        }

        Banner banner = get(R.id.app_home_header_banner);//获取控件

        //设置图片加载器，图片轮播核心	设置图片加载器
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(images);
        banner.isAutoPlay(true);
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(6);
        banner.start();

    }
}
