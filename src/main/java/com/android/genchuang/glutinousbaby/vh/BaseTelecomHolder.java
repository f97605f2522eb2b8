/*
 * A bare ViewHolder that only passes the item view to RecyclerView.ViewHolder.
 */
package com.android.genchuang.glutinousbaby.vh;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseTelecomHolder extends RecyclerView.ViewHolder {
    public BaseTelecomHolder(View itemView) {
        super(itemView);
    }
}
