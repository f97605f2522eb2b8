package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /user/register.
 */
public class RegisterZhuCeBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
