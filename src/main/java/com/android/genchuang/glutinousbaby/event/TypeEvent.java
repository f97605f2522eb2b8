/*
 * Carries which text page to show ("服务", "帮助", "课堂", "关于") to the help/web screen.
 */
package com.android.genchuang.glutinousbaby.event;

public class TypeEvent {
    String type;

    public TypeEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
