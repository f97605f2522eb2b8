/*
 * Shows a single "select all" row inside a vlayout DelegateAdapter. A boolean flag decides the
 * check icon. A click toggles the flag and hands the position and new value to the registered
 * listener. The icon is set only in onBindViewHolder, so after a click it changes only once the
 * row is rebound, for example after a notify.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.android.genchuang.glutinousbaby.R;

public class GlutinousAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    /**
     * Select-all state: true shows the filled icon, false the empty one. Both setChack and a row
     * click change it.
     */
    boolean chack;
    //布局管理器
    LayoutHelper mHelper;

    AllShoppingOnClick allShoppingOnClick;

    public GlutinousAdapter(Context context, LayoutHelper helper) {
        this.mHelper = helper;
        this.mContext = context;
    }

    public boolean isChack() {
        return chack;
    }

    public void setChack(boolean chack) {
        this.chack = chack;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The helper passed to the constructor decides how the DelegateAdapter lays out this
        // adapter's single row.
        return mHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_main_item_group, viewGroup, false);//用来加载布局
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final RecyclerViewItemHolder holder = (RecyclerViewItemHolder) viewHolder;
        // The icon reflects the flag at bind time; toggling the flag through setChack alone does
        // not redraw a row already on screen.
        if(!isChack()){
             holder.iv_select_all.setImageResource(R.mipmap.weixuanzhong);
        }else{
            holder.iv_select_all.setImageResource(R.mipmap.select_fill);
        }
        holder.ll_select_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips before the listener runs, so the listener gets the new value. A
                // click from false passes true.
                if (!chack) {
                    chack = true;
                } else {
                    chack = false;
                }
                // The listener must be set with setAllShoppingOnClick before the first click, or
                // this call throws a NullPointerException.
                allShoppingOnClick.allShoppingClickListener(position, chack);
            }
        });

    }
    public void setAllShoppingOnClick(AllShoppingOnClick allShoppingOnClick) {
        this.allShoppingOnClick = allShoppingOnClick;
    }
    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the flag or data.
        return 1;
    }

    //建立ViewHolder用於緩存控件
    private class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_select_all;
        ImageView iv_select_all;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            // The casts require the inflated layout's ll_select_all and iv_select_all to be a
            // LinearLayout and an ImageView.
            ll_select_all = (LinearLayout) itemView.findViewById(R.id.ll_select_all);
            iv_select_all = (ImageView) itemView.findViewById(R.id.iv_select_all);
        }
    }

    //接口回调
    public interface AllShoppingOnClick {
        void allShoppingClickListener(int position, boolean chack);
    }





}
