/*
 * Click callback for a row's action button (address row, after-sales button); receives the position.
 */
package com.android.genchuang.glutinousbaby.Interface;

public interface PostersOnClick {
    void postersClickListener(int position);
}
