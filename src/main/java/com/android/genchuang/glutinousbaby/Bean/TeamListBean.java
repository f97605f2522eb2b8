package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /commission/V2/AccumulatList.
 */
public class TeamListBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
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

            private String accessTime;
            private String integralNumber;
            private String mobile;
            private String goodsName;
            private String access;
            private String accessType;

            public String getAccessTime() {
                return accessTime;
            }

            public String getIntegralNumber() {
                return integralNumber;
            }

            public String getMobile() {
                return mobile;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getAccess() {
                return access;
            }

            public String getAccessType() {
                return accessType;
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
