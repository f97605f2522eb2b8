package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /returnGoods/getRefundAmount.
 */
public class RefundMoneyBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String refundAmount;

        public String getRefundAmount() {
            return refundAmount;
        }
    }
}
