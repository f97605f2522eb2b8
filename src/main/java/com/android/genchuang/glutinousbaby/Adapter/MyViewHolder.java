/*
 * Holds a row's root layout, name text and tip image, each found once by id in the constructor so
 * binding code can reach them without further lookups.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.R;

class MyViewHolder extends RecyclerView.ViewHolder {
    RelativeLayout rlRoot;
    TextView tvName;
    ImageView ivTip;
    public MyViewHolder(View itemView) {
        super(itemView);
        tvName = (TextView) itemView.findViewById(R.id.tvName);
        ivTip = (ImageView) itemView.findViewById(R.id.ivTip);
        rlRoot = itemView.findViewById(R.id.rlRoot);
    }
}
