package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /index/querySecondsKill.
 */
public class QuerySecondsKillBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String downCount;
        private String code;
        private List<GoodsBean> goods;
        private String siteNum;

        public String getDownCount() {
            return downCount;
        }

        public String getCode() {
            return code;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getSiteNum() {
            return siteNum;
        }

        public static class GoodsBean {

            private String goodsImage;
            private String goodsMoney;
            private String killMoney;
            private String SId;
            private String GId;

            public String getGoodsImage() {
                return goodsImage;
            }

            public String getGoodsMoney() {
                return goodsMoney;
            }

            public String getKillMoney() {
                return killMoney;
            }

            public String getSId() {
                return SId;
            }

            public String getGId() {
                return GId;
            }
        }
    }
}
