package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /order/updateOrderStateByOrderGoodsId.
 */
public class BaseBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
