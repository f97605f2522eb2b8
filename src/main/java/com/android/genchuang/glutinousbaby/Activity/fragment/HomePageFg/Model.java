/*
 * One entry of the home page's shortcut grid: its title and its icon resource.
 */
package com.android.genchuang.glutinousbaby.Activity.fragment.HomePageFg;

public class Model {
    private String name;
    private int imageId;

    public Model(String name, int imageId) {
        this.name = name;
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    public int getImageId() {
        return imageId;
    }
}
