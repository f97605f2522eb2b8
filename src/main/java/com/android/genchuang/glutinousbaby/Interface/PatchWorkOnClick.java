/*
 * Click callback for a list row or button; receives the adapter position that was tapped.
 */
package com.android.genchuang.glutinousbaby.Interface;

public interface PatchWorkOnClick {
    void patchWorkClickListener(int position);
}
