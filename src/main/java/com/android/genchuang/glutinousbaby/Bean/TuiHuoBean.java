package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /returnGoods/getReturnGoodsList.
 */
public class TuiHuoBean {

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

        private String pageNum;
        private OrderGoodsBean orderGoods;

        public String getPageNum() {
            return pageNum;
        }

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
                private List<GoodsBean> goods;
                private String orderState;

                public String getOrderId() {
                    return orderId;
                }

                public List<GoodsBean> getGoods() {
                    return goods;
                }

                public String getOrderState() {
                    return orderState;
                }

                public static class GoodsBean {

                    private String goodsId;
                    private String goodsImg;
                    private String goodsName;
                    private String activityPrice;
                    private String attrValues;
                    private String goodsNum;

                    public String getGoodsId() {
                        return goodsId;
                    }

                    public String getGoodsImg() {
                        return goodsImg;
                    }

                    public String getGoodsName() {
                        return goodsName;
                    }

                    public String getActivityPrice() {
                        return activityPrice;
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
