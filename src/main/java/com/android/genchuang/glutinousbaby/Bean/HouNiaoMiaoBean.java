/*
 * Wraps a status code and a message around a three-level chain: DataBean holds a ResultBean, which
 * holds an AttrBean with sixteen String fields. To reach a value you call getData, getResult and
 * getAttr in turn, and any of these can return null if that level was never set, so each step
 * needs a null check. Every price, count, date and id is text. Nothing is parsed, validated or
 * derived, and each getter returns exactly what its setter stored.
 */
package com.android.genchuang.glutinousbaby.Bean;

public class HouNiaoMiaoBean {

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

    /**
     * Holds only the result field, so this level adds nesting but no data of its own.
     */
    public static class DataBean {

        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        /**
         * Likewise holds a single AttrBean and nothing else, so getAttr is the last step before
         * the actual values.
         */
        public static class ResultBean {

            private AttrBean attr;

            public AttrBean getAttr() {
                return attr;
            }

            public void setAttr(AttrBean attr) {
                this.attr = attr;
            }

            /**
             * The accessors below come in a different order from the field list, so find a field's
             * getter by its name, not its position.
             */
            public static class AttrBean {

                private String attrComission;
                private String attrDesc;
                private String attrMoney;
                private String attrNum;
                private String attrParentName;
                private String attrPrice;
                private String attrWeight;
                /**
                 * endExpDate and startExpDate are plain text, so comparing two of them compares
                 * characters; for example, "9" sorts after "10" unless both are parsed first.
                 */
                private String endExpDate;
                private String goodsId;
                private String killAttrId;
                private String killAttrMoney;
                private String killNum;
                private String limitCommission;
                private String startExpDate;
                /**
                 * stockNum must be parsed before arithmetic; for example, taking one from "5"
                 * needs Integer.parseInt first, and a null or non-numeric value makes that parse
                 * throw NumberFormatException.
                 */
                private String stockNum;
                /**
                 * id, goodsId and killAttrId are three separate Strings, and this class keeps no
                 * link or consistency between them.
                 */
                private String id;

                /**
                 * Each setter accepts null or any text and replaces the old value without checking
                 * it.
                 */
                public String getKillNum() {
                    return killNum;
                }

                public void setKillNum(String killNum) {
                    this.killNum = killNum;
                }

                public String getEndExpDate() {
                    return endExpDate;
                }

                public void setEndExpDate(String endExpDate) {
                    this.endExpDate = endExpDate;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getStartExpDate() {
                    return startExpDate;
                }

                public void setStartExpDate(String startExpDate) {
                    this.startExpDate = startExpDate;
                }

                public String getAttrComission() {
                    return attrComission;
                }

                public void setAttrComission(String attrComission) {
                    this.attrComission = attrComission;
                }

                public String getAttrMoney() {
                    return attrMoney;
                }

                public void setAttrMoney(String attrMoney) {
                    this.attrMoney = attrMoney;
                }

                public String getKillAttrId() {
                    return killAttrId;
                }

                public void setKillAttrId(String killAttrId) {
                    this.killAttrId = killAttrId;
                }

                public String getAttrWeight() {
                    return attrWeight;
                }

                public void setAttrWeight(String attrWeight) {
                    this.attrWeight = attrWeight;
                }

                public String getAttrNum() {
                    return attrNum;
                }

                public void setAttrNum(String attrNum) {
                    this.attrNum = attrNum;
                }

                public String getLimitCommission() {
                    return limitCommission;
                }

                public void setLimitCommission(String limitCommission) {
                    this.limitCommission = limitCommission;
                }

                public String getAttrPrice() {
                    return attrPrice;
                }

                public void setAttrPrice(String attrPrice) {
                    this.attrPrice = attrPrice;
                }

                public String getStockNum() {
                    return stockNum;
                }

                public void setStockNum(String stockNum) {
                    this.stockNum = stockNum;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getKillAttrMoney() {
                    return killAttrMoney;
                }

                public void setKillAttrMoney(String killAttrMoney) {
                    this.killAttrMoney = killAttrMoney;
                }

                public String getAttrParentName() {
                    return attrParentName;
                }

                public void setAttrParentName(String attrParentName) {
                    this.attrParentName = attrParentName;
                }

                public String getAttrDesc() {
                    return attrDesc;
                }

                public void setAttrDesc(String attrDesc) {
                    this.attrDesc = attrDesc;
                }
            }
        }
    }
}
