package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /order/selectOrdersByUserId.
 */
public class OrderCenterBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private OrderGoodsBean orderGoods;

        public OrderGoodsBean getOrderGoods() {
            return orderGoods;
        }

        public static class OrderGoodsBean {

            private List<OrdersBean> orders;

            public List<OrdersBean> getOrders() {
                return orders;
            }

            public static class OrdersBean {

                private String orderId;
                private String actualPayAmount;
                private String orderNumber;
                private List<GoodsBean> goods;
                private String orderState;
                private String packageNum;

                public String getOrderId() {
                    return orderId;
                }

                public String getActualPayAmount() {
                    return actualPayAmount;
                }

                public String getOrderNumber() {
                    return orderNumber;
                }

                public List<GoodsBean> getGoods() {
                    return goods;
                }

                public String getOrderState() {
                    return orderState;
                }

                public String getPackageNum() {
                    return packageNum;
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
}
