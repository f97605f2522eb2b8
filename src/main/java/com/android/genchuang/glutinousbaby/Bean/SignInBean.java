package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /sign/goSign and /sign/nmTransferBalance.
 */
public class SignInBean {

    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String num;

        public String getNum() {
            return num;
        }
    }
}
