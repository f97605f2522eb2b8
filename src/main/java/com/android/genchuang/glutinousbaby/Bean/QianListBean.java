package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /sign/querySignListByuserId.
 */
public class QianListBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String signtype;
            private String signnum;
            private String signTime;

            public String getSigntype() {
                return signtype;
            }

            public String getSignnum() {
                return signnum;
            }

            public String getSignTime() {
                return signTime;
            }
        }
    }
}
