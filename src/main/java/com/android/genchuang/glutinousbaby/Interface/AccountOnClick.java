/*
 * Click callback for an order footer action button; receives the order (section) position.
 */
package com.android.genchuang.glutinousbaby.Interface;

public interface AccountOnClick {
    void accountClickListener(int position);
}
