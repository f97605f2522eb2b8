/*
 * Renders all spec entries as tags in one RecyclerView row and forwards tag taps to a listener.
 * Each bind builds a new TagAdapter over the full spec list, marks the first tag selected and
 * sends clicks to the FlowLayoutOnClick given through setFlowLayoutOnClick.
 */
package com.android.genchuang.glutinousbaby.vh;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.genchuang.glutinousbaby.Bean.BaiLuGuiGeBean;
import com.android.genchuang.glutinousbaby.Interface.FlowLayoutOnClick;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.View.FlowLayout;
import com.android.genchuang.glutinousbaby.View.TagAdapter;
import com.android.genchuang.glutinousbaby.View.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class BaiLuAdapter extends RecyclerView.Adapter<BaiLuAdapter.MyViewHolder> {
    Context mContext;
    /**
     * Replaced on every bind with the adapter built for that bind.
     */
    TagAdapter tagAdapter;
    FlowLayoutOnClick flowLayoutOnClick;
    List<BaiLuGuiGeBean.DataBean.ResultBean.SpecBean> specBeans=new ArrayList<>();
    public BaiLuAdapter(Context context, List<BaiLuGuiGeBean.DataBean.ResultBean.SpecBean> specBeans) {
        this.mContext = context;
        this.specBeans=specBeans;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_skuattrs,viewGroup, false);

        return new MyViewHolder(view);
    }

    public void setFlowLayoutOnClick(FlowLayoutOnClick flowLayoutOnClick) {
        this.flowLayoutOnClick = flowLayoutOnClick;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int position) {
        myViewHolder.idFlowlayout.setMaxSelectCount(1);
        // 规格名称
        myViewHolder.tvItemName.setText("规格");
        // 规格值流式布局
        tagAdapter = new TagAdapter<BaiLuGuiGeBean.DataBean.ResultBean.SpecBean>(specBeans) {
            // text to be set in each label of a flowflag.
            @Override
            public View getView(FlowLayout parent, int position, BaiLuGuiGeBean.DataBean.ResultBean.SpecBean s) {
                // Here position is the tag index, which shadows the row position of
                // onBindViewHolder; each tag gets a new TextView showing that entry's
                // getAttrDesc().
                TextView tvChild = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_textview_flowflag,
                        myViewHolder.idFlowlayout, false);
                tvChild.setText(s.getAttrDesc());
                return tvChild;
            }
        };

        // Index 0 is marked selected before the adapter is attached, so the first spec starts out
        // chosen.
        tagAdapter.setSelectedList(0);
        myViewHolder.idFlowlayout.setAdapter(tagAdapter);

        myViewHolder.idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position2, FlowLayout parent) {
                // flowLayoutOnClick is used without a null check, so setFlowLayoutOnClick must be
                // called before any tag is tapped; position is the row (always 0) and position2
                // the tag, so tapping the third spec passes (layout, 0, 2).
                flowLayoutOnClick.FlowLayoutClickListener(myViewHolder.idFlowlayout,position,position2);
                return true;
            }
        });

        tagAdapter.setSelectedList(0);
    }

    @Override
    public int getItemCount() {
        // Fixed at one regardless of specBeans size; the whole list goes into that single row's
        // tags, even when it is empty.
        return 1;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ItemName)
        TextView tvItemName;
        @BindView(R.id.id_flowlayout)
        TagFlowLayout idFlowlayout;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
