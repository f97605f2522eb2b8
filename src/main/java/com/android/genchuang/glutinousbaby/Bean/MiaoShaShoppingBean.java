package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /secondsKill/queryKillGoodsByNowDate.
 */
public class MiaoShaShoppingBean {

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

            private String SId;
            private String GId;
            private String isWord;
            private String goodsImage;
            private String attrNum;
            private String goodsName;
            private String killMoney;
            private String goodsMoney;
            private String percentum;

            public String getSId() {
                return SId;
            }

            public String getGId() {
                return GId;
            }

            public String getIsWord() {
                return isWord;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public String getAttrNum() {
                return attrNum;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getKillMoney() {
                return killMoney;
            }

            public String getGoodsMoney() {
                return goodsMoney;
            }

            public String getPercentum() {
                return percentum;
            }
        }
    }
}
