/*
 * Section title holder of the category grid: shows the section's name in the tvTitle TextView of
 * page_classi_fication_level2_vh_title.
 */
package com.android.genchuang.glutinousbaby.vh;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.R;

public class CountHeaderViewHolder extends RecyclerView.ViewHolder {
    TextView textView;

    public CountHeaderViewHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(R.id.tvTitle);
    }

    public void render(String title) {
        textView.setText(title);
    }
}
