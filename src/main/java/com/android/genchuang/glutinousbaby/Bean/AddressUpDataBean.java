package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /consignee/addConsignee and /consignee/updateConsignee.
 */
public class AddressUpDataBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
