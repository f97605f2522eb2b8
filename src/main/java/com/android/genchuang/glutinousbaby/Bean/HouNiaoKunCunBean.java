package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /goods/getGoodsKucun.
 */
public class HouNiaoKunCunBean {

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

            private AttrBean attr;

            public AttrBean getAttr() {
                return attr;
            }

            public static class AttrBean {

                private String attrMoney;
                private String stockNum;
                private String attrParentName;
                private String attrDesc;
                private String id;
                private String goodsId;

                public String getAttrMoney() {
                    return attrMoney;
                }

                public String getStockNum() {
                    return stockNum;
                }

                public String getAttrParentName() {
                    return attrParentName;
                }

                public String getAttrDesc() {
                    return attrDesc;
                }

                public String getId() {
                    return id;
                }

                public String getGoodsId() {
                    return goodsId;
                }
            }
        }
    }
}
