package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /userPromotion/queryUserPromotionDetailsByUserId.
 */
public class JinShenTonJiBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String allMoney;
        private String monthMoney;
        private String monthNum;
        private String num;
        private String teamNum;
        private String marketNum;

        public String getAllMoney() {
            return allMoney;
        }

        public String getMonthMoney() {
            return monthMoney;
        }

        public String getMonthNum() {
            return monthNum;
        }

        public String getNum() {
            return num;
        }

        public String getTeamNum() {
            return teamNum;
        }

        public String getMarketNum() {
            return marketNum;
        }
    }
}
