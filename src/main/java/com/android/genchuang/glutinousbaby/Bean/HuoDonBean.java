package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /index/queryIndexModularAreaList.
 */
public class HuoDonBean {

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

        private List<ModularAreaBean> modularArea;

        public List<ModularAreaBean> getModularArea() {
            return modularArea;
        }

        public static class ModularAreaBean {

            private ClickImgBean clickImg;
            private String headImg;
            private HeadBean head;

            public ClickImgBean getClickImg() {
                return clickImg;
            }

            public String getHeadImg() {
                return headImg;
            }

            public HeadBean getHead() {
                return head;
            }

            public static class HeadBean {

                private String headName;

                public String getHeadName() {
                    return headName;
                }
            }

            public static class ClickImgBean {

                private List<MaxBean> max;
                private List<MixBean> mix;

                public List<MaxBean> getMax() {
                    return max;
                }

                public List<MixBean> getMix() {
                    return mix;
                }

                public static class MaxBean {

                    private String catName;
                    private String catId;
                    private String areaImg;

                    public String getCatName() {
                        return catName;
                    }

                    public String getCatId() {
                        return catId;
                    }

                    public String getAreaImg() {
                        return areaImg;
                    }
                }

                public static class MixBean {

                    private String catName;
                    private String catId;
                    private String areaImg;

                    public String getCatName() {
                        return catName;
                    }

                    public String getCatId() {
                        return catId;
                    }

                    public String getAreaImg() {
                        return areaImg;
                    }
                }
            }
        }
    }
}
