package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /cardPass/cardBalanceTransformation and
 * /cardPass/getReceiveCard.
 */
public class GiftsBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
