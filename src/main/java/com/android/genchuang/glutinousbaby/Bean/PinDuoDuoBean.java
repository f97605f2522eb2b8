package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /ddk/generateUrl?.
 */
public class PinDuoDuoBean {

    private Goods_promotion_url_generate_responseBean goods_promotion_url_generate_response;

    public Goods_promotion_url_generate_responseBean getGoods_promotion_url_generate_response() {
        return goods_promotion_url_generate_response;
    }

    public static class Goods_promotion_url_generate_responseBean {

        private List<Goods_promotion_url_listBean> goods_promotion_url_list;

        public List<Goods_promotion_url_listBean> getGoods_promotion_url_list() {
            return goods_promotion_url_list;
        }

        public static class Goods_promotion_url_listBean {

            private String short_url;
            private We_app_infoBean we_app_info;

            public String getShort_url() {
                return short_url;
            }

            public We_app_infoBean getWe_app_info() {
                return we_app_info;
            }

            public static class We_app_infoBean {

                private String title;

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
