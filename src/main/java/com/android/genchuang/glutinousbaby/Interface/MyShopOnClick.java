/*
 * Click callback for an order's goods area; receives the order (section) position.
 */
package com.android.genchuang.glutinousbaby.Interface;

public interface MyShopOnClick {
    void myShopClickListener(int position);
}
