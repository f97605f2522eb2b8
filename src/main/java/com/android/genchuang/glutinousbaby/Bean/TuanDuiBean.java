package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /commission/V2/AccumulatCount.
 */
public class TuanDuiBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String totle;
        private String monthNum;

        public String getTotle() {
            return totle;
        }

        public String getMonthNum() {
            return monthNum;
        }
    }
}
