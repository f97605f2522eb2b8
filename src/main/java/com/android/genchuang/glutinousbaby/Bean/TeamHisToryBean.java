package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /commission/V2/AccumulatByMonth.
 */
public class TeamHisToryBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String acccessTime;
            private String months;
            private String period;
            private String total;
            private String type;

            public String getAcccessTime() {
                return acccessTime;
            }

            public String getMonths() {
                return months;
            }

            public String getPeriod() {
                return period;
            }

            public String getTotal() {
                return total;
            }

            public String getType() {
                return type;
            }
        }
    }
}
