package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /order/getOrderDetailsByOrderId.
 */
public class AwaitingPaymentBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean {

            private String orderState;
            private List<GoodsBean> goods;
            private String actualPayAmount;
            private String orderNum;
            private String endTime;
            private String couponMoney;
            private String createTime;
            private String isPackage;
            private ConsigneeBean consignee;

            public String getOrderState() {
                return orderState;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public String getActualPayAmount() {
                return actualPayAmount;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getCouponMoney() {
                return couponMoney;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getIsPackage() {
                return isPackage;
            }

            public ConsigneeBean getConsignee() {
                return consignee;
            }

            public static class GoodsBean {

                private String goodsId;
                private String goodsImg;
                private String goodsName;
                private String goodsNum;
                private String goodsMoney;
                private String attrValue;
                private String orderGoodsId;
                private String logisticsState;
                private String logisticsNumber;

                public String getGoodsId() {
                    return goodsId;
                }

                public String getGoodsImg() {
                    return goodsImg;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsNum() {
                    return goodsNum;
                }

                public String getGoodsMoney() {
                    return goodsMoney;
                }

                public String getAttrValue() {
                    return attrValue;
                }

                public String getOrderGoodsId() {
                    return orderGoodsId;
                }

                public String getLogisticsState() {
                    return logisticsState;
                }

                public String getLogisticsNumber() {
                    return logisticsNumber;
                }
            }

            public static class ConsigneeBean {

                private String consigneeName;
                private String consigneeMoblie;
                private String proviceName;
                private String cityName;
                private String areaName;
                private String address;

                public String getConsigneeName() {
                    return consigneeName;
                }

                public String getConsigneeMoblie() {
                    return consigneeMoblie;
                }

                public String getProviceName() {
                    return proviceName;
                }

                public String getCityName() {
                    return cityName;
                }

                public String getAreaName() {
                    return areaName;
                }

                public String getAddress() {
                    return address;
                }
            }
        }
    }
}
