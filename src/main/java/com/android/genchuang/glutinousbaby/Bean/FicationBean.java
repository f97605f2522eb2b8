package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /goodsCategory/queryNewGoodsCategoryByCatId.
 */
public class FicationBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        public static class ListBeanX {

            private List<ListBean> list;
            private String parentName;

            public List<ListBean> getList() {
                return list;
            }

            public String getParentName() {
                return parentName;
            }

            public static class ListBean {

                private String name;
                private String id;
                private String img;

                public String getName() {
                    return name;
                }

                public String getId() {
                    return id;
                }

                public String getImg() {
                    return img;
                }
            }
        }
    }
}
