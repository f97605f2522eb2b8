package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /ztk/getCommUrl.
 */
public class CommUrlBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
