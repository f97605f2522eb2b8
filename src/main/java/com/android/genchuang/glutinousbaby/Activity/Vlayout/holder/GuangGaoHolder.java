/*
 * Holder whose bind only records the string and position, while init wires two images to
 * itemChildClickListener with the tapped view, the current position and the bound string.
 */
package com.android.genchuang.glutinousbaby.Activity.Vlayout.holder;

import android.view.View;

import com.android.genchuang.glutinousbaby.Activity.Vlayout.VBaseHolder;
import com.android.genchuang.glutinousbaby.R;

public class GuangGaoHolder extends VBaseHolder<String> {

    public GuangGaoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, String mData) {
        super.setData(position, mData);
    }

    @Override
    public void init() {
        // The listener field is read inside the handler, so it only has to be set before the first
        // tap, not before construction.
        setClickListener(R.id.item_type3_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // get returns the cached image view, the same view that received the tap.
                itemChildClickListener.onItemChildClick(get(R.id.item_type3_img), position, mData);
            }
        });
        setClickListener(R.id.iv_youhui, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemChildClickListener.onItemChildClick(get(R.id.iv_youhui), position, mData);
            }
        });
    }
}
