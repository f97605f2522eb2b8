package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /ztk/tklCreate.
 */
public class TklCreateBean {

    private String model;

    public String getModel() {
        return model;
    }
}
