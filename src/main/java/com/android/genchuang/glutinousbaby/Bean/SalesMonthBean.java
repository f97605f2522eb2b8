package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /commission/getAnticipatedIncome.
 */
public class SalesMonthBean {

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

        private List<CommissionsBean> commissions;

        public List<CommissionsBean> getCommissions() {
            return commissions;
        }

        public static class CommissionsBean {

            private String commission_money;
            private String creat_time;
            private String goods_name;

            public String getCommission_money() {
                return commission_money;
            }

            public String getCreat_time() {
                return creat_time;
            }

            public String getGoods_name() {
                return goods_name;
            }
        }
    }
}
