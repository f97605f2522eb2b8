/*
 * Callback that hands over the name of a tapped item.
 */
package com.android.genchuang.glutinousbaby.Activity.Vlayout;

/*
 *抢购适配器点击事件
 * */
public interface QiangGouItemClickListener<T> {
    void qiangGouItemClick(String itemName);
}
