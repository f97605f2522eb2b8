/*
 * Carries which invitation page type the invite screen shows.
 */
package com.android.genchuang.glutinousbaby.event;

public class YaoQingEvent {
    String mType;

    public YaoQingEvent(String mType) {
        this.mType = mType;
    }

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }
}
