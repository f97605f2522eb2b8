package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /goods/getGoodsKucun.
 */
public class BaiLuBean {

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

                private String stockNum;

                public String getStockNum() {
                    return stockNum;
                }
            }
        }
    }
}
