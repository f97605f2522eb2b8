/*
 * Click callback for the default-address check button of an address row; receives the position.
 */
package com.android.genchuang.glutinousbaby.Interface;

public interface OnCheckButtonClickListener {
    void onClick(int position);
}
