/*
 * Posted sticky to switch the main screen to the tab at the given index
 * (0 home, 1 categories, 2 shopping cart, 3 mine).
 */
package com.android.genchuang.glutinousbaby.event;

public class FragmentEvent {
    int position;

    public FragmentEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
