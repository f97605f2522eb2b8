/*
 * Carries the WeChat openid and unionid from a WeChat sign-in back to the screen that asked for it.
 */
package com.android.genchuang.glutinousbaby.event;

public class OpenIdEvent {
    String openid;
    String unionid;

    public OpenIdEvent(String openid, String unionid) {
        this.openid = openid;
        this.unionid = unionid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
