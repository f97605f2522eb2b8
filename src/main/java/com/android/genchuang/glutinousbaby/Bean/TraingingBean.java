package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /commission/Accumuladetail.
 */
public class TraingingBean {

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

        private List<ComnmothBean> comnmoth;

        public List<ComnmothBean> getComnmoth() {
            return comnmoth;
        }

        public static class ComnmothBean {

            private String access_time;
            private String mobile;
            private String integral_number;
            private String user_name;
            private String goods_name;

            public String getAccess_time() {
                return access_time;
            }

            public String getMobile() {
                return mobile;
            }

            public String getIntegral_number() {
                return integral_number;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getGoods_name() {
                return goods_name;
            }
        }
    }
}
