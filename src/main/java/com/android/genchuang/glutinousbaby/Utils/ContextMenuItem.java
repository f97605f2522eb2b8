/*
 * One entry of an SHContextMenu: the title it shows.
 */
package com.android.genchuang.glutinousbaby.Utils;

public class ContextMenuItem {
    private String title;

    public ContextMenuItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
