/*
 * ViewPager of icon grids for the home page shortcuts: the Model list is cut into pages of
 * setPageSize items, each shown as a 5-column grid of icon and title. A tap reports the item view,
 * its index in the whole list and its title. With a wrap_content height the pager takes the
 * height of its tallest page.
 */
package com.android.genchuang.glutinousbaby.Activity.fragment.HomePageFg;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class GridViewPager extends ViewPager {
    private static final int COLUMNS = 5;
    private int pageSize = 10;
    private GridItemClickListener gridItemClickListener;

    public interface GridItemClickListener {
        void click(View itemView, int position, String name);
    }

    public GridViewPager(Context context) {
        super(context);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewPager setPageSize(int pageSize) {
        this.pageSize = Math.max(1, pageSize);
        return this;
    }

    public GridViewPager setGridItemClickListener(GridItemClickListener listener) {
        this.gridItemClickListener = listener;
        return this;
    }

    public void init(List<Model> datas) {
        final List<View> pages = new ArrayList<>();
        for (int start = 0; start < datas.size(); start += pageSize) {
            List<Model> pageItems = datas.subList(start, Math.min(start + pageSize, datas.size()));
            RecyclerView page = new RecyclerView(getContext());
            page.setLayoutManager(new GridLayoutManager(getContext(), COLUMNS));
            page.setAdapter(new GridAdapter(pageItems, start));
            pages.add(page);
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            int childWidthSpec = MeasureSpec.makeMeasureSpec(
                    Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()),
                    MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private class GridAdapter extends RecyclerView.Adapter<GridAdapter.ItemHolder> {
        private final List<Model> items;
        /**
         * Index of this page's first item in the whole list.
         */
        private final int offset;

        GridAdapter(List<Model> items, int offset) {
            this.items = items;
            this.offset = offset;
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            float density = getResources().getDisplayMetrics().density;
            LinearLayout item = new LinearLayout(parent.getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            item.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView icon = new ImageView(parent.getContext());
            int size = (int) (40 * density);
            item.addView(icon, new LinearLayout.LayoutParams(size, size));
            TextView title = new TextView(parent.getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setTextColor(Color.parseColor("#333333"));
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, (int) (4 * density), 0, 0);
            item.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ItemHolder(item, icon, title);
        }

        @Override
        public void onBindViewHolder(@NonNull final ItemHolder holder, int position) {
            final Model model = items.get(position);
            final int index = offset + position;
            holder.icon.setImageResource(model.getImageId());
            holder.title.setText(model.getName());
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (gridItemClickListener != null) {
                        gridItemClickListener.click(v, index, model.getName());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ItemHolder extends RecyclerView.ViewHolder {
            final ImageView icon;
            final TextView title;

            ItemHolder(View itemView, ImageView icon, TextView title) {
                super(itemView);
                this.icon = icon;
                this.title = title;
            }
        }
    }
}
