package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /cardPass/generateVerificationCode,
 * /user/IsUserPayPsByVerificationCode, /user/generateVerificationCode, /user/setupUserPayPs
 * and /user/shopCardPay.
 */
public class RegisterBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
