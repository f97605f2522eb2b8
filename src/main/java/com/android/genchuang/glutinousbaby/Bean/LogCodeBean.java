package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /user/generateRandomCodes.
 */
public class LogCodeBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String randomCodes;

        public String getRandomCodes() {
            return randomCodes;
        }
    }
}
