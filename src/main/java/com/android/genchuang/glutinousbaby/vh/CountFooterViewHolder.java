/*
 * Holds one bound TextView and shows a given string in it; the view is bound in the constructor,
 * so render can be called right after construction.
 */
package com.android.genchuang.glutinousbaby.vh;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.genchuang.glutinousbaby.R;

public class CountFooterViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvTitle)
    TextView textView;
    public CountFooterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void render(String count) {
        textView.setText(count);
    }
}
