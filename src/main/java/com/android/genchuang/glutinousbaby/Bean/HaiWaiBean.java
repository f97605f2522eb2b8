package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /abroad/queryAbroadShopGoodsList and
 * /nuomiRecommend/queryRecommendNuomiList.
 */
public class HaiWaiBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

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
        }
    }
}
