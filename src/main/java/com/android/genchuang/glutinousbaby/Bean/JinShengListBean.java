package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /userPromotion/queryInvitedPersonListByMobile.
 */
public class JinShengListBean {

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

            private String mobile;
            private String roleName;
            private String isQualified;
            private String userid;

            public String getMobile() {
                return mobile;
            }

            public String getRoleName() {
                return roleName;
            }

            public String getIsQualified() {
                return isQualified;
            }

            public String getUserid() {
                return userid;
            }
        }
    }
}
