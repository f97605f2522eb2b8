package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /user/wxLogin and /withdrawal/CashWithdrawal.
 */
public class PutForwardBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
