/*
 * Callback that hands over a tapped entry's name and its position.
 */
package com.android.genchuang.glutinousbaby.Activity.Vlayout;

/*
 *活动适配器点击事件
 * */
public interface HuoDongOnItemChildClickListener<T> {
    void huoDongOnItemChildClick(String name,int position);
}
