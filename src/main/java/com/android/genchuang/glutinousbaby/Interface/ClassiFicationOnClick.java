/*
 * Click callback for a sub-category cell; receives the group (section) and the child position.
 */
package com.android.genchuang.glutinousbaby.Interface;

public interface ClassiFicationOnClick {
    void FicationClickListener(int groupPosition, int childPosition);
}
