/*
 * Spec rows of the goods sheet for goods whose specs come as name and value lists: row 0 shows the
 * spec names (guigeList), row 1 the spec values (numlist), each as single-choice tags with the
 * first tag selected. A tag tap is passed to the FlowLayoutOnClick as (layout, row, tag).
 */
package com.android.genchuang.glutinousbaby.vh;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Interface.FlowLayoutOnClick;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.View.FlowLayout;
import com.android.genchuang.glutinousbaby.View.TagAdapter;
import com.android.genchuang.glutinousbaby.View.TagFlowLayout;

import java.util.List;

public class HouNiaoAdapter extends RecyclerView.Adapter<HouNiaoAdapter.MyViewHolder> {
    Context mContext;
    List<String> numlist;
    List<String> guigeList;
    FlowLayoutOnClick flowLayoutOnClick;

    public HouNiaoAdapter(Context context, List<String> numlist, List<String> guigeList) {
        this.mContext = context;
        this.numlist = numlist;
        this.guigeList = guigeList;
    }

    public void setFlowLayoutOnClick(FlowLayoutOnClick flowLayoutOnClick) {
        this.flowLayoutOnClick = flowLayoutOnClick;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_skuattrs, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.tvItemName.setText(position == 0 ? "规格" : "型号");
        holder.idFlowlayout.setMaxSelectCount(1);
        TagAdapter<String> tagAdapter = new TagAdapter<String>(position == 0 ? guigeList : numlist) {
            @Override
            public View getView(FlowLayout parent, int tagPosition, String s) {
                TextView tvChild = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_textview_flowflag,
                        holder.idFlowlayout, false);
                tvChild.setText(s);
                return tvChild;
            }
        };
        tagAdapter.setSelectedList(0);
        holder.idFlowlayout.setAdapter(tagAdapter);
        holder.idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int tagPosition, FlowLayout parent) {
                if (flowLayoutOnClick != null) {
                    flowLayoutOnClick.FlowLayoutClickListener(holder.idFlowlayout, position, tagPosition);
                }
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemName;
        TagFlowLayout idFlowlayout;

        public MyViewHolder(View view) {
            super(view);
            tvItemName = (TextView) view.findViewById(R.id.tv_ItemName);
            idFlowlayout = (TagFlowLayout) view.findViewById(R.id.id_flowlayout);
        }
    }
}
