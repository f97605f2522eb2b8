/*
 * Carries an order's goods, its id, the chosen goods position and the after-sales type
 * ("0" refund only, "1" return goods and refund) to the after-sales screens.
 */
package com.android.genchuang.glutinousbaby.event;

import com.android.genchuang.glutinousbaby.Bean.AwaitingPaymentBean;

import java.util.List;

public class ApplyAfterEvent {
    List<AwaitingPaymentBean.DataBean.ResultBean.GoodsBean> goods;
    String orderId;
    int pos;
    String type;

    public ApplyAfterEvent(List<AwaitingPaymentBean.DataBean.ResultBean.GoodsBean> goods, String orderId, int pos, String type) {
        this.goods = goods;
        this.orderId = orderId;
        this.pos = pos;
        this.type = type;
    }

    public List<AwaitingPaymentBean.DataBean.ResultBean.GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<AwaitingPaymentBean.DataBean.ResultBean.GoodsBean> goods) {
        this.goods = goods;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
