/*
 * Hands a product's detail images from the details screen to its picture fragment.
 */
package com.android.genchuang.glutinousbaby.Interface;

import com.android.genchuang.glutinousbaby.Bean.CommodityDetailsBean;

import java.util.List;

public interface ToFragmentListener {
    void onTypeClick(List<CommodityDetailsBean.DataBean.ResultBean.GoodsImgBean> result);
}
