package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /user/queryUserRoleTwoListByUserid.
 */
public class TiYanHuiYuanBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String today;
        private String toMonth;
        private String total;
        private List<ListBean> list;

        public String getToday() {
            return today;
        }

        public String getToMonth() {
            return toMonth;
        }

        public String getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String mobile;
            private String time;
            private String name;

            public String getMobile() {
                return mobile;
            }

            public String getTime() {
                return time;
            }

            public String getName() {
                return name;
            }
        }
    }
}
