/*
 * Wraps a list of coupon model entries from the order submission bean so it can travel as one
 * event object.
 */
package com.android.genchuang.glutinousbaby.event;

import com.android.genchuang.glutinousbaby.Bean.SubmitAnOrderBean;

import java.util.ArrayList;
import java.util.List;

public class SubYhEvent {
    /**
     * The only constructor overwrites this empty list, so the field holds the caller's own list,
     * or null if null is passed.
     */
    List<SubmitAnOrderBean.DataBean.ResultBean.CouponBean.CouponModelBean> couponModelBean=new ArrayList<>();

    public SubYhEvent(List<SubmitAnOrderBean.DataBean.ResultBean.CouponBean.CouponModelBean> couponModelBean) {
        this.couponModelBean = couponModelBean;
    }

    public List<SubmitAnOrderBean.DataBean.ResultBean.CouponBean.CouponModelBean> getCouponModelBean() {
        return couponModelBean;
    }

    public void setCouponModelBean(List<SubmitAnOrderBean.DataBean.ResultBean.CouponBean.CouponModelBean> couponModelBean) {
        this.couponModelBean = couponModelBean;
    }
}
