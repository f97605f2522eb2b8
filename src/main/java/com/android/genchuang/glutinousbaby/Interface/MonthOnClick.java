/*
 * Click callback for an order's header row; receives the order (section) position.
 */
package com.android.genchuang.glutinousbaby.Interface;

public interface MonthOnClick {
    void monthClickListener(int position);
}
