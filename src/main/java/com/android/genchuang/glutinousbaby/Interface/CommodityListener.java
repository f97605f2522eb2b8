/*
 * Hands a product's parameter list from the details screen to its parameter fragment.
 */
package com.android.genchuang.glutinousbaby.Interface;

import com.android.genchuang.glutinousbaby.Bean.CommodityDetailsBean;

import java.util.List;

public interface CommodityListener {
    void onTypeClick(List<CommodityDetailsBean.DataBean.ResultBean.GoodsParamBean> goodsParam);
}
