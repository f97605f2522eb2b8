package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /shoppingCar/getCarByUser.
 */
public class ShoppingCartBeans {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ShoppingCarBean> shoppingCar;

        public List<ShoppingCarBean> getShoppingCar() {
            return shoppingCar;
        }

        public static class ShoppingCarBean {

            private boolean chack;
            private String goodsPrice;
            private String goodsNumber;
            private String cid;
            private String supplier;
            private GoodsBean goods;
            private List<GoodsSpecBean> goodsSpec;

            public boolean isChack() {
                return chack;
            }

            public void setChack(boolean chack) {
                this.chack = chack;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsNumber() {
                return goodsNumber;
            }

            public void setGoodsNumber(String goodsNumber) {
                this.goodsNumber = goodsNumber;
            }

            public String getCid() {
                return cid;
            }

            public String getSupplier() {
                return supplier;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public List<GoodsSpecBean> getGoodsSpec() {
                return goodsSpec;
            }

            public static class GoodsBean {

                private String goodsName;
                private String originalImg;

                public String getGoodsName() {
                    return goodsName;
                }

                public String getOriginalImg() {
                    return originalImg;
                }
            }

            public static class GoodsSpecBean {

                private String attr_value;

                public String getAttr_value() {
                    return attr_value;
                }
            }
        }
    }
}
