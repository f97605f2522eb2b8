/*
 * Shows second-level categories grouped into sections. Each ListBeanX becomes one section, with a
 * header holding its parent name and one item per child holding a name and an image. The sectioned
 * base class builds the row layout from getSectionCount and getItemCountForSection, and footers
 * are switched off. A tap on an item passes its section index and its index within that section to
 * the ClassiFicationOnClick set through setFicationOnClick.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.genchuang.glutinousbaby.Bean.FicationBean;
import com.android.genchuang.glutinousbaby.Interface.ClassiFicationOnClick;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.vh.CountFooterViewHolder;
import com.android.genchuang.glutinousbaby.vh.CountHeaderViewHolder;
import com.bumptech.glide.Glide;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClassiFicationRv2Adapter extends SectionedRecyclerViewAdapter<CountHeaderViewHolder, ClassiFicationRv2Adapter.CountItemViewHolder, CountFooterViewHolder> {

    List<FicationBean.DataBean.ListBeanX> beanXList = new ArrayList<>();
    Context mContext;

    public ClassiFicationRv2Adapter( List<FicationBean.DataBean.ListBeanX> beanXList,  Context mContext) {
        this.beanXList = beanXList;
        this.mContext = mContext;
    }

    @Override
    protected int getSectionCount() {
        // One section per group, so an empty list shows no rows at all.
        return beanXList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // Example: with two groups holding 3 and 2 children and no footers, the list has 1+3+1+2 =
        // 7 rows.
        return beanXList.get(section).getList().size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // No section gets a footer, so the footer holders add no rows.
        return false;
    }

    /**
     * Builds an inflater from the stored context on each call instead of caching one.
     */
    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(mContext);
    }

    @Override
    protected CountHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.page_classi_fication_level2_vh_title, parent, false);
        return new CountHeaderViewHolder(view);
    }

    @Override
    protected CountFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        // The footer reuses the header's title layout.
        View view = getLayoutInflater().inflate(R.layout.page_classi_fication_level2_vh_title, parent, false);
        return new CountFooterViewHolder(view);
    }

    @Override
    protected ClassiFicationRv2Adapter.CountItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.page_class_fication_level2_vh_mini, parent, false);
        return new ClassiFicationRv2Adapter.CountItemViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(CountHeaderViewHolder holder, final int section) {
        // The header shows the group's parent name.
        holder.render(beanXList.get(section).getParentName());
    }

    @Override
    protected void onBindSectionFooterViewHolder(CountFooterViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(ClassiFicationRv2Adapter.CountItemViewHolder holder, final int section, final int position) {
        // Passes the child's name and image URL; the bound section and position index into the
        // same nested list.
        holder.render(beanXList.get(section).getList().get(position).getName(), beanXList.get(section).getList().get(position).getImg(),mContext);
        holder.linearG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the section index and the index within that section, not the flat adapter
                // position.
                ficationOnClick.FicationClickListener(section,position);
            }
        });
    }

    ClassiFicationOnClick ficationOnClick;

    public void setFicationOnClick(ClassiFicationOnClick ficationOnClick) {
        this.ficationOnClick = ficationOnClick;
    }

    public static class CountItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView textView;
        @BindView(R.id.fivCover)
        ImageView containerView;
        @BindView(R.id.linear_g)
        LinearLayout linearG;

        public CountItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Glide.with(context) ties the image load to that context's lifecycle, and a new load into
         * the same ImageView replaces any earlier request for it.
         */
        public void render(String name, String img, Context context) {
            textView.setText(name);
            Glide.with(context).load(img).into(containerView);
        }
    }
}
