/*
 * Holder that adds no binding of its own and passes its item view straight to the raw VBaseHolder.
 */
package com.android.genchuang.glutinousbaby.Activity.Vlayout.holder;

import android.view.View;

import com.android.genchuang.glutinousbaby.Activity.Vlayout.VBaseHolder;

public class TuiJieTitleHolder extends VBaseHolder {
    public TuiJieTitleHolder(View itemView) {
        super(itemView);
    }
}
