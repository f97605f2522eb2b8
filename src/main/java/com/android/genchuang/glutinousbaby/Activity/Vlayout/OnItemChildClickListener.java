/*
 * Callback for a tap on a child view inside a list item.
 */
package com.android.genchuang.glutinousbaby.Activity.Vlayout;

import android.view.View;

//item_Child点击事件
public interface OnItemChildClickListener<T> {

    void onItemChildClick(View view, int i, T t);

}
