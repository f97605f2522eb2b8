/*
 * Wraps one WuliuBeans.DataBeanX instance as an event object; the constructor and setter store the
 * reference as given, without copying or checking it.
 */
package com.android.genchuang.glutinousbaby.event;

import com.android.genchuang.glutinousbaby.Bean.WuliuBeans;

public class WuLiuEvent {
    WuliuBeans.DataBeanX dataBeanX;

    public WuLiuEvent(WuliuBeans.DataBeanX dataBeanX) {
        this.dataBeanX = dataBeanX;
    }

    public WuliuBeans.DataBeanX getDataBeanX() {
        return dataBeanX;
    }

    public void setDataBeanX(WuliuBeans.DataBeanX dataBeanX) {
        this.dataBeanX = dataBeanX;
    }
}
