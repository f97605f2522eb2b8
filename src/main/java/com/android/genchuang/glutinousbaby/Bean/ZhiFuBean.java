package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /user/AlipayData.
 */
public class ZhiFuBean {

    private String code;
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String requestData;

        public String getRequestData() {
            return requestData;
        }
    }
}
