package com.android.genchuang.glutinousbaby.Bean;

import java.util.List;

/**
 * Gson bean for the answer of /ztk/goodDetail.
 */
public class GoodDetailBean {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        private String pict_url;
        private String tao_title;

        public String getPict_url() {
            return pict_url;
        }

        public String getTao_title() {
            return tao_title;
        }
    }
}
