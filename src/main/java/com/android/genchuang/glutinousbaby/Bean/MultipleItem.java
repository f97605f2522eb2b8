/*
 * Wraps one row for a multi-type list adapter: getItemType chooses the row's kind, getSpanSize
 * gives its width, and one payload goes with it. Each constructor fills itemType and spanSize plus
 * one payload group, leaving everything else at its default. The three list fields start as empty
 * ArrayLists, the other references start as null, and image starts at 0. Readers should call the
 * getter that matches the constructor used.
 */
package com.android.genchuang.glutinousbaby.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * MultiItemEntity comes from the com.chad adapter library; its getItemType lets a multi-type
 * adapter pick a layout for each row.
 */
public class MultipleItem implements MultiItemEntity {

    /**
     * Type ids 0 to 8 are offered here, but getItemType returns whatever int the constructor
     * received, so it is not limited to these values.
     */
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;
    /**
     * Set only by the constructor that takes a QuerySecondsKillBean.DataBean; null for items built
     * any other way.
     */
    QuerySecondsKillBean.DataBean dataBean;
    private List<String> BannerList;
    /**
     * HomeXianShiBean
     */

    List<HomeXianShiBean.DataBean.ImgBean> imgBeans = new ArrayList<>();


    /**
     * ProductDetailBean
     */

    private List<ProductDetailBean.DataBean.ResultBean.ListBean> listData = new ArrayList<>();


    /**
     * HuoDonBean
     */

    List<HuoDonBean.DataBean.ModularAreaBean> modularAreaBeans = new ArrayList<>();

    /**
     * headBeans, clickImgBeans, headImg and areaType are filled together, only by the six-argument
     * constructor, and none of them has a setter.
     */
    HuoDonBean.DataBean.ModularAreaBean.HeadBean headBeans;

    HuoDonBean.DataBean.ModularAreaBean.ClickImgBean clickImgBeans;
    String headImg;
    String areaType;

    public HuoDonBean.DataBean.ModularAreaBean.HeadBean getHeadBeans() {
        return headBeans;
    }

    public HuoDonBean.DataBean.ModularAreaBean.ClickImgBean getClickImgBeans() {
        return clickImgBeans;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getAreaType() {
        return areaType;
    }

    /**
     * Sets type and span only, so every payload keeps its default: getBannerList returns null and
     * getListData returns an empty list.
     */
    public MultipleItem(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    public MultipleItem(int itemType, QuerySecondsKillBean.DataBean dataBean, int spanSize) {
        this.itemType = itemType;
        this.dataBean = dataBean;
        this.spanSize = spanSize;
    }

    public MultipleItem(int itemType, List<String> BannerList, int spanSize) {
        this.BannerList = BannerList;
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    /**
     * ProductDetailBean
     */
    public MultipleItem(int itemType, List<ProductDetailBean.DataBean.ResultBean.ListBean> listData,int spanSize, int spanSizes) {
        this.itemType = itemType;
        // Replaces the empty default list with the caller's list as given; passing null makes
        // getListData return null.
        this.listData = listData;
        this.spanSize = spanSize;
    }


    /**
     * Fills imgBeans only; getBannerList and getDataBean stay null for items built this way.
     */
    public MultipleItem(int itemType, List<HomeXianShiBean.DataBean.ImgBean> imgBeans, int spanSize, boolean b) {
        this.itemType = itemType;
        this.imgBeans = imgBeans;
        this.spanSize = spanSize;
    }


    public MultipleItem(HuoDonBean.DataBean.ModularAreaBean.HeadBean headBeans, HuoDonBean.DataBean.ModularAreaBean.ClickImgBean clickImgBeans, String headImg, String areaType, int itemType, int spanSize) {
        this.headBeans = headBeans;
        this.clickImgBeans = clickImgBeans;
        this.headImg = headImg;
        this.areaType = areaType;
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    /**
     * Fills modularAreaBeans, which setModularAreaBeans can replace later; the header fields stay
     * null.
     */
    public MultipleItem(boolean b, int itemType, List<HuoDonBean.DataBean.ModularAreaBean> modularAreaBeans, int spanSize) {
        this.itemType = itemType;
        this.modularAreaBeans = modularAreaBeans;
        this.spanSize = spanSize;
    }

    public List<String> getBannerList() {
        return BannerList;
    }

    public QuerySecondsKillBean.DataBean getDataBean() {
        return dataBean;
    }

    public List<HomeXianShiBean.DataBean.ImgBean> getImgBeans() {
        return imgBeans;
    }

    public List<ProductDetailBean.DataBean.ResultBean.ListBean> getListData() {
        return listData;
    }

    public List<HuoDonBean.DataBean.ModularAreaBean> getModularAreaBeans() {
        return modularAreaBeans;
    }

    /**
     * This is the only list payload that can be swapped after construction.
     */
    public void setModularAreaBeans(List<HuoDonBean.DataBean.ModularAreaBean> modularAreaBeans) {
        this.modularAreaBeans = modularAreaBeans;
    }

    /**
     * A span value of 20 is offered as a constant, but spanSize holds whatever number the caller
     * passed, 20 or not.
     */
    public static final int TYPE_SPAN_SIZE_20 = 20;

    /**
     * image and content are set only through their setters and no constructor touches them, so
     * image stays 0 and content stays null until those setters are called.
     */
    private int image;
    private String content;
    private int itemType;
    private int spanSize;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSpanSize() {
        return spanSize;
    }

    /**
     * Returns the int fixed at construction; with no setter, an item's type never changes.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
