package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /returnGoods/getReturnGoodsDetails.
 */
public class AfterSalesDetailsBean {

    private DataBean data;
    private String message;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String returnGoodsId;
        private String afterSalesType;
        private OrdersBean orders;
        private String refundInstruction;
        private String refundAmount;
        private String returnGoodsReason;
        private String refundNumber;
        private String applyTime;
        private String logisticsNumber;
        private String consigneeName;
        private String consigneeMobile;
        private String consigneeAddress;
        private String refundType;
        private String refundAudit;

        public String getReturnGoodsId() {
            return returnGoodsId;
        }

        public String getAfterSalesType() {
            return afterSalesType;
        }

        public OrdersBean getOrders() {
            return orders;
        }

        public String getRefundInstruction() {
            return refundInstruction;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public String getReturnGoodsReason() {
            return returnGoodsReason;
        }

        public String getRefundNumber() {
            return refundNumber;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getLogisticsNumber() {
            return logisticsNumber;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getConsigneeMobile() {
            return consigneeMobile;
        }

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public String getRefundType() {
            return refundType;
        }

        public String getRefundAudit() {
            return refundAudit;
        }

        public static class OrdersBean {

            private GoodsBean goods;

            public GoodsBean getGoods() {
                return goods;
            }

            public static class GoodsBean {

                private String goodsImg;
                private String goodsName;
                private String goodsPrice;
                private String attrValues;
                private String goodsNum;

                public String getGoodsImg() {
                    return goodsImg;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsPrice() {
                    return goodsPrice;
                }

                public String getAttrValues() {
                    return attrValues;
                }

                public String getGoodsNum() {
                    return goodsNum;
                }
            }
        }
    }
}
