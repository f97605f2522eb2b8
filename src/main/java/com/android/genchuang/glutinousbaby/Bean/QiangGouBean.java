/*
 * Holds a status code, a message and a DataBean with a count field plus a list of LimitGoodsBean
 * entries, each describing one item with ten String fields. All values, prices and ids included,
 * stay as text. Nothing here checks that limitCount matches the list size or parses any amount.
 * Getters return exactly what setters stored, and unset fields are null.
 */
package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

public class QiangGouBean {

    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        /**
         * limitCount is a separate String and is not derived from the list, so a value of "3" here
         * may differ from getLimitGoods().size().
         */
        private String limitCount;
        /**
         * The list is kept by reference and is null until set, so check for null before iterating.
         */
        private List<LimitGoodsBean> limitGoods;

        public String getLimitCount() {
            return limitCount;
        }

        public void setLimitCount(String limitCount) {
            this.limitCount = limitCount;
        }

        public List<LimitGoodsBean> getLimitGoods() {
            return limitGoods;
        }

        public void setLimitGoods(List<LimitGoodsBean> limitGoods) {
            this.limitGoods = limitGoods;
        }

        /**
         * One item of the list; all ten fields are Strings and none has a default.
         */
        public static class LimitGoodsBean {

            /**
             * The accessors for gId and sId are getGId/setGId and getSId/setSId, with the second
             * letter capitalised, while the fields keep it lowercase.
             */
            private String gId;
            private String goodsId;
            /**
             * killMoney and goodsMoney are separate texts, so each must be parsed before any
             * arithmetic; for example, new BigDecimal("59.00") gives 59.00, while null or
             * non-numeric text throws.
             */
            private String killMoney;
            private String goodsName;
            private String killCommission;
            private String goodsMoney;
            private String goodsImg;
            /**
             * isWord is text rather than a boolean, so any test of it must compare strings; it is
             * null when never set.
             */
            private String isWord;
            private String goodsDesc;


            private String sId;

            public String getIsWord() {
                return isWord;
            }

            public void setIsWord(String isWord) {
                this.isWord = isWord;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public String getKillMoney() {
                return killMoney;
            }

            public void setKillMoney(String killMoney) {
                this.killMoney = killMoney;
            }

            public String getGoodsMoney() {
                return goodsMoney;
            }

            public void setGoodsMoney(String goodsMoney) {
                this.goodsMoney = goodsMoney;
            }

            public String getGId() {
                return gId;
            }

            public void setGId(String gId) {
                this.gId = gId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getKillCommission() {
                return killCommission;
            }

            public void setKillCommission(String killCommission) {
                this.killCommission = killCommission;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getSId() {
                return sId;
            }

            public void setSId(String sId) {
                this.sId = sId;
            }

            public String getGoodsDesc() {
                return goodsDesc;
            }

            public void setGoodsDesc(String goodsDesc) {
                this.goodsDesc = goodsDesc;
            }
        }
    }
}
