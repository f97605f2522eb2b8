/*
 * Carries a single WXtype string as an event object; it is stored unchanged, null included.
 */
package com.android.genchuang.glutinousbaby.event;

public class WeiXinEvent {
    String WXtype;

    public WeiXinEvent(String WXtype) {
        this.WXtype = WXtype;
    }

    public String getWXtype() {
        return WXtype;
    }

    public void setWXtype(String WXtype) {
        this.WXtype = WXtype;
    }
}
