/*
 * Holds a status code, a message and a single DataBean with eight String fields describing one
 * record. Every value, the amount and time included, is text. Getters return what setters stored,
 * and unset fields are null.
 */
package com.android.genchuang.glutinousbaby.Bean;

public class RefundOnlyTuiBean {

    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * data is a single object rather than a list, so getData yields at most one record per
     * wrapper.
     */
    public static class DataBean {

        /**
         * afterSalesType is free text, and this class checks it against no set of allowed values.
         */
        private String afterSalesType;
        private String applyTime;
        private String goodsId;
        /**
         * refundAmount is text, so parse it before any arithmetic; for example, new
         * BigDecimal("12.50") gives 12.50, while a null or non-numeric value throws.
         */
        private String refundAmount;
        /**
         * refundAudit is a String, so any state it carries is compared as text; no allowed values
         * are defined here.
         */
        private String refundAudit;
        private String refundInstruction;
        private String refundNumber;
        private String returnGoodsReason;

        public String getAfterSalesType() {
            return afterSalesType;
        }

        public void setAfterSalesType(String afterSalesType) {
            this.afterSalesType = afterSalesType;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public String getRefundAudit() {
            return refundAudit;
        }

        public void setRefundAudit(String refundAudit) {
            this.refundAudit = refundAudit;
        }

        public String getRefundInstruction() {
            return refundInstruction;
        }

        public void setRefundInstruction(String refundInstruction) {
            this.refundInstruction = refundInstruction;
        }

        public String getRefundNumber() {
            return refundNumber;
        }

        public void setRefundNumber(String refundNumber) {
            this.refundNumber = refundNumber;
        }

        public String getReturnGoodsReason() {
            return returnGoodsReason;
        }

        public void setReturnGoodsReason(String returnGoodsReason) {
            this.returnGoodsReason = returnGoodsReason;
        }
    }
}
