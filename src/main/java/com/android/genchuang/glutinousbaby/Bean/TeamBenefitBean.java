package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /commission/V2/AccumulatByMonthCount.
 */
public class TeamBenefitBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String teamTeaching;
        private String myTeaching;
        private String commission;
        private String riceBean;

        public String getTeamTeaching() {
            return teamTeaching;
        }

        public String getMyTeaching() {
            return myTeaching;
        }

        public String getCommission() {
            return commission;
        }

        public String getRiceBean() {
            return riceBean;
        }
    }
}
