/*
 * Carries the id of the order to show on the order detail / payment screen.
 */
package com.android.genchuang.glutinousbaby.event;

public class OrderIdEvent {
    String orderId;

    public OrderIdEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
