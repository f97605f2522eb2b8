/*
 * Click callback for a tag in a spec flow layout; receives the layout, the row (spec group)
 * position and the tapped tag's position.
 */
package com.android.genchuang.glutinousbaby.Interface;

import com.android.genchuang.glutinousbaby.View.TagFlowLayout;

public interface FlowLayoutOnClick {
    void FlowLayoutClickListener(TagFlowLayout parent, int position, int tagPosition);
}
