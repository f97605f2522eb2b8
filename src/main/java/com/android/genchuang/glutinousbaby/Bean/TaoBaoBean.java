package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /ztk/getItemId.
 */
public class TaoBaoBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String item_id;

        public String getItem_id() {
            return item_id;
        }
    }
}
