/*
 * Shows a list of strings as single-line rows inside a vlayout DelegateAdapter, placed by the
 * LayoutHelper given at construction, and reports the text of a tapped row through a
 * RefundRvItemOnClick callback.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.android.genchuang.glutinousbaby.Interface.RefundRvItemOnClick;
import com.android.genchuang.glutinousbaby.R;

import java.util.ArrayList;
import java.util.List;

public class RefundRvAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private LayoutHelper mHelper;
    RefundRvItemOnClick riceBeanOnClick;
    /**
     * Replaced by the constructor's list, which is kept by reference, so the row count follows
     * that list.
     */
    List<String> list = new ArrayList<>();


    public RefundRvAdapter(LayoutHelper helper,List<String> list) {
        mHelper = helper;
        this.list=list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_refund_yuanyin_rv, parent, false);
        return new RecyclerViewItemHolder(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
        // The row text and the value sent on tap both come from list.get(position) at the position
        // held at bind time. Example: with ["a", "b"], tapping the second row calls
        // fundRvItemClickListener("b").
        itemHolder.tv_yuanyin.setText(list.get(position));
        ((RecyclerViewItemHolder) holder).tv_yuanyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is called without a null check, so setRiceBeanOnClick must run
                // before rows can be tapped.
                riceBeanOnClick.fundRvItemClickListener(list.get(position));
            }
        });
    }
    public void setRiceBeanOnClick(RefundRvItemOnClick riceBeanOnClick){
        this.riceBeanOnClick=riceBeanOnClick;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class RecyclerViewItemHolder extends RecyclerView.ViewHolder {

        TextView tv_yuanyin;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            // Looked up directly with findViewById rather than by annotation binding, so the row
            // layout must contain tv_yuanyin.
            tv_yuanyin = (TextView) itemView.findViewById(R.id.tv_yuanyin);
        }
    }
}
