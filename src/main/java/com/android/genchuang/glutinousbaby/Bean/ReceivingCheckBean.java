package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /consignee/changeDefaultAddress and /consignee/delById.
 */
public class ReceivingCheckBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
