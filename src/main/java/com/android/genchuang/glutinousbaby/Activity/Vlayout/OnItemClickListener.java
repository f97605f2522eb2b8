package com.android.genchuang.glutinousbaby.Activity.Vlayout;

import android.view.View;

//item点击事件
public interface OnItemClickListener<T> {
    //item点击事件
    void onItemClick(View view, int position, T data);
}
