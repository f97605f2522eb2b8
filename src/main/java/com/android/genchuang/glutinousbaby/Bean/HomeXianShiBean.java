package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /index/queryIndexImageAreaList.
 */
public class HomeXianShiBean {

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

        private List<ImgBean> img;

        public List<ImgBean> getImg() {
            return img;
        }

        public static class ImgBean {

            private String type;
            private String img;

            public String getType() {
                return type;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
