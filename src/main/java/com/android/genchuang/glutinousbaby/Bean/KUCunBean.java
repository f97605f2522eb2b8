package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /goods/getGoodsKucun.
 */
public class KUCunBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean {

            private String attrValue;
            private List<AttrBean> attr;
            private String allMoney;
            private String goodsNum;
            private String yj;
            private String goodsShopPrice;

            public String getAttrValue() {
                return attrValue;
            }

            public List<AttrBean> getAttr() {
                return attr;
            }

            public String getAllMoney() {
                return allMoney;
            }

            public String getGoodsNum() {
                return goodsNum;
            }

            public String getYj() {
                return yj;
            }

            public String getGoodsShopPrice() {
                return goodsShopPrice;
            }

            public static class AttrBean {

                private String attrkey;
                private String attr_price;
                private String attr_value;
                private String attr_name;

                public String getAttrkey() {
                    return attrkey;
                }

                public String getAttr_price() {
                    return attr_price;
                }

                public String getAttr_value() {
                    return attr_value;
                }

                public String getAttr_name() {
                    return attr_name;
                }
            }
        }
    }
}
