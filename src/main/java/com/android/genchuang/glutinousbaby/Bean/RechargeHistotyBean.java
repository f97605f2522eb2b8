package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /recharge/getPhoneBillListByuserId.
 */
public class RechargeHistotyBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String total;
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String osn;
            private String recType;
            private String recState;
            private String recTime;
            private String recMoney;

            public String getOsn() {
                return osn;
            }

            public String getRecType() {
                return recType;
            }

            public String getRecState() {
                return recState;
            }

            public String getRecTime() {
                return recTime;
            }

            public String getRecMoney() {
                return recMoney;
            }
        }
    }
}
