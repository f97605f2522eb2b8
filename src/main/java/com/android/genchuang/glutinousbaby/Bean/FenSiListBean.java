package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /userInvitation/fansList.
 */
public class FenSiListBean {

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

        private PageBean page;
        private List<ListBean> list;

        public PageBean getPage() {
            return page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String mobile;
            private String invitationTime;

            public String getMobile() {
                return mobile;
            }

            public String getInvitationTime() {
                return invitationTime;
            }
        }

        public static class PageBean {

            private String totalPage;

            public String getTotalPage() {
                return totalPage;
            }
        }
    }
}
