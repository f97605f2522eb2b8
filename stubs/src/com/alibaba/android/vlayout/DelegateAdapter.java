/*
 * Stand-in for Alibaba's vlayout library: one RecyclerView adapter made of sub-adapters shown one
 * after another. It maps each position to its sub-adapter and local position, gives every
 * (sub-adapter, view type) pair its own view type, forwards the sub-adapters' change
 * notifications, and tells the VirtualLayoutManager each section's LayoutHelper.
 */
package com.alibaba.android.vlayout;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A section: a plain RecyclerView adapter that also says how it is laid out. */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private static final class Section {
        final Adapter adapter;
        final LayoutHelper helper;
        final RecyclerView.AdapterDataObserver observer;

        Section(Adapter adapter, LayoutHelper helper, RecyclerView.AdapterDataObserver observer) {
            this.adapter = adapter;
            this.helper = helper;
            this.observer = observer;
        }
    }

    private static final class TypeKey {
        final Adapter adapter;
        final int type;

        TypeKey(Adapter adapter, int type) {
            this.adapter = adapter;
            this.type = type;
        }
    }

    private final VirtualLayoutManager layoutManager;
    private final List<Section> sections = new ArrayList<>();
    /** Index = this adapter's view type. Never shrinks, so pooled holders keep their type. */
    private final List<TypeKey> types = new ArrayList<>();

    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        this.layoutManager = layoutManager;
        layoutManager.delegate = this;
    }

    public void setAdapters(List<Adapter> adapters) {
        for (Section section : sections) {
            section.adapter.unregisterAdapterDataObserver(section.observer);
        }
        sections.clear();
        if (adapters != null) {
            for (Adapter adapter : adapters) {
                add(adapter);
            }
        }
        layoutManager.updateSpanCount();
        notifyDataSetChanged();
    }

    public void addAdapter(Adapter adapter) {
        add(adapter);
        layoutManager.updateSpanCount();
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    private void add(final Adapter adapter) {
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(offsetOf(adapter) + start, count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(offsetOf(adapter) + start, count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(offsetOf(adapter) + start, count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(offsetOf(adapter) + start, count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        };
        adapter.registerAdapterDataObserver(observer);
        sections.add(new Section(adapter, adapter.onCreateLayoutHelper(), observer));
    }

    private int offsetOf(Adapter adapter) {
        int start = 0;
        for (Section section : sections) {
            if (section.adapter == adapter) {
                return start;
            }
            start += section.adapter.getItemCount();
        }
        return start;
    }

    /** The section index and local position of a position, or null past the end. */
    private int[] find(int position) {
        int start = 0;
        for (int i = 0; i < sections.size(); i++) {
            int count = sections.get(i).adapter.getItemCount();
            if (position < start + count) {
                return new int[]{i, position - start, count};
            }
            start += count;
        }
        return null;
    }

    /** The LayoutHelper at a position; out gets the local position and the section's size. */
    LayoutHelper helperAt(int position, int[] out) {
        int[] found = position < 0 ? null : find(position);
        if (found == null) {
            return null;
        }
        out[0] = found[1];
        out[1] = found[2];
        return sections.get(found[0]).helper;
    }

    List<LayoutHelper> getLayoutHelpers() {
        List<LayoutHelper> helpers = new ArrayList<>();
        for (Section section : sections) {
            helpers.add(section.helper);
        }
        return helpers;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections) {
            count += section.adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] found = find(position);
        Adapter adapter = sections.get(found[0]).adapter;
        int subType = adapter.getItemViewType(found[1]);
        for (int i = 0; i < types.size(); i++) {
            TypeKey key = types.get(i);
            if (key.adapter == adapter && key.type == subType) {
                return i;
            }
        }
        types.add(new TypeKey(adapter, subType));
        return types.size() - 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TypeKey key = types.get(viewType);
        return key.adapter.onCreateViewHolder(parent, key.type);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] found = find(position);
        sections.get(found[0]).adapter.onBindViewHolder(holder, found[1]);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        int[] found = find(position);
        sections.get(found[0]).adapter.onBindViewHolder(holder, found[1], payloads);
    }
}
