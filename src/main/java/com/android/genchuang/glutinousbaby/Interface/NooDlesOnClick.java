/*
 * Click callback for an order footer action button; receives the order (section) position.
 */
package com.android.genchuang.glutinousbaby.Interface;

public interface NooDlesOnClick {
    void nooDlesClickListener(int position);
}
