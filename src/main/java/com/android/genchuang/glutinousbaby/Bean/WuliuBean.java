package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /returnGoods/fillInLogisticsInfo.
 */
public class WuliuBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
