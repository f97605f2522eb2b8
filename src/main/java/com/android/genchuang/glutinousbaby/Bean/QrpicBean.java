package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /ztk/qrpic.
 */
public class QrpicBean {

    private String pic_url;
    private String status;
    private String wenan;

    public String getPic_url() {
        return pic_url;
    }

    public String getStatus() {
        return status;
    }

    public String getWenan() {
        return wenan;
    }
}
