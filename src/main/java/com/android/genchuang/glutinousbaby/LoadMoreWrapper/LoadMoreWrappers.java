/*
 * RecyclerView adapter that shows an inner adapter's rows plus one footer row at the end. The
 * footer says "正在加载..." while more pages may come and "没有更多了" after showLoadComplete.
 * showLoadMore (called when the list is scrolled to its end) asks the OnLoadListener for the next
 * page, once until the inner adapter reports new data.
 */
package com.android.genchuang.glutinousbaby.LoadMoreWrapper;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class LoadMoreWrappers extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnLoadListener {
        /** The list reached its end: load the next page. */
        void onLoadMore();

        /** Part of the listener contract; this wrapper has no error state, so it never calls it. */
        void onRetry();
    }

    private static final int ITEM_TYPE_FOOTER = Integer.MAX_VALUE - 1;

    private final Context context;
    private final RecyclerView.Adapter inner;
    private OnLoadListener onLoadListener;
    /** True once showLoadComplete was called: no more pages. */
    private boolean complete;
    /** True while a page asked for through onLoadMore has not arrived yet. */
    private boolean loading;

    public LoadMoreWrappers(Context context, RecyclerView.Adapter inner) {
        this.context = context;
        this.inner = inner;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                dataArrived();
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                dataArrived();
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    /**
     * Shows the loading footer and asks for the next page, unless all pages are loaded or a page
     * is already on its way.
     */
    public void showLoadMore() {
        if (complete || loading) {
            return;
        }
        loading = true;
        notifyItemChanged(footerPosition());
        if (onLoadListener != null) {
            onLoadListener.onLoadMore();
        }
    }

    /**
     * No more pages: the footer says so and showLoadMore asks for nothing more until new data
     * arrives (e.g. after a pull to refresh).
     */
    public void showLoadComplete() {
        complete = true;
        loading = false;
        notifyItemChanged(footerPosition());
    }

    private void dataArrived() {
        loading = false;
        complete = false;
    }

    private int footerPosition() {
        return inner.getItemCount();
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == footerPosition()) {
            return ITEM_TYPE_FOOTER;
        }
        return inner.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_FOOTER) {
            TextView footer = new TextView(context);
            footer.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            footer.setGravity(Gravity.CENTER);
            footer.setTextColor(Color.GRAY);
            return new FooterHolder(footer);
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterHolder) {
            ((FooterHolder) holder).text.setText(complete ? "没有更多了" : "正在加载...");
            return;
        }
        inner.onBindViewHolder(holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        inner.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // The footer takes a whole row in a grid.
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == footerPosition()) {
                        return grid.getSpanCount();
                    }
                    return old.getSpanSize(position);
                }
            });
        }
    }

    private static class FooterHolder extends RecyclerView.ViewHolder {
        final TextView text;

        FooterHolder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
