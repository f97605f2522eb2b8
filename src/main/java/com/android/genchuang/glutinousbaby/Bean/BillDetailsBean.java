package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /recharge/getPhoneBillBypbId.
 */
public class BillDetailsBean {

    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String orderMoney;
        private String recState;
        private String payType;
        private String recDesc;
        private String recMobile;
        private String mianzhi;
        private String payTime;
        private String ordersn;
        private String sfOrdersn;

        public String getOrderMoney() {
            return orderMoney;
        }

        public String getRecState() {
            return recState;
        }

        public String getPayType() {
            return payType;
        }

        public String getRecDesc() {
            return recDesc;
        }

        public String getRecMobile() {
            return recMobile;
        }

        public String getMianzhi() {
            return mianzhi;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getOrdersn() {
            return ordersn;
        }

        public String getSfOrdersn() {
            return sfOrdersn;
        }
    }
}
