package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /recharge/queryPhoneBillList.
 */
public class RechargeBean {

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

        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {

            private String id;
            private String rechargeMoney;
            private String actualRechargeMoney;

            public String getId() {
                return id;
            }

            public String getRechargeMoney() {
                return rechargeMoney;
            }

            public String getActualRechargeMoney() {
                return actualRechargeMoney;
            }
        }
    }
}
