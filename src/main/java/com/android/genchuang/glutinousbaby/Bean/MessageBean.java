package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /notice/list.
 */
public class MessageBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String NTitle;
            private String NDetail;
            private String time;

            public String getNTitle() {
                return NTitle;
            }

            public String getNDetail() {
                return NDetail;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
