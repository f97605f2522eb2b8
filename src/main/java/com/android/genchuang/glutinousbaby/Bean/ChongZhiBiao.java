package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /recharge/checkPhoneBill.
 */
public class ChongZhiBiao {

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

        private String cardname;
        private String inprice;

        public String getCardname() {
            return cardname;
        }

        public String getInprice() {
            return inprice;
        }
    }
}
