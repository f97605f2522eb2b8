package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /cardPass/getReceiveList.
 */
public class GiftsRecordBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        private PageBean page;

        public List<ListBean> getList() {
            return list;
        }

        public PageBean getPage() {
            return page;
        }

        public static class ListBean {

            private String cardno;
            private long rdate;
            private String amount;
            private String remark;

            public String getCardno() {
                return cardno;
            }

            public long getRdate() {
                return rdate;
            }

            public String getAmount() {
                return amount;
            }

            public String getRemark() {
                return remark;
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
