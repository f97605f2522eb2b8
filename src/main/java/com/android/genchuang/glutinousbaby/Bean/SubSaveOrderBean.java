package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /order/addOrder.
 */
public class SubSaveOrderBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String orderId;
        private String actualPayMoney;
        private String orderSn;

        public String getOrderId() {
            return orderId;
        }

        public String getActualPayMoney() {
            return actualPayMoney;
        }

        public String getOrderSn() {
            return orderSn;
        }
    }
}
