package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /order/updateOrderStateByOrderId.
 */
public class RealNameBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
