package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /goods/getGoodsListByCatId, /goods/getGoodsListByGoodsName,
 * /goods/queryBoutiqueGoods and /goods/queryNewGoodsListByIsNewGoods.
 */
public class ProductDetailBean {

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

        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean {

            private String count;
            private List<ListBean> list;

            public String getCount() {
                return count;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {

                private String id;
                private String goodsId;
                private String goodsImg;
                private String specNum;
                private String goodsName;
                private String marketPrice;
                private String yj;
                private String isWord;
                private String supplier;

                public String getId() {
                    return id;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public String getGoodsImg() {
                    return goodsImg;
                }

                public String getSpecNum() {
                    return specNum;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getMarketPrice() {
                    return marketPrice;
                }

                public String getYj() {
                    return yj;
                }

                public String getIsWord() {
                    return isWord;
                }

                public String getSupplier() {
                    return supplier;
                }
            }
        }
    }
}
