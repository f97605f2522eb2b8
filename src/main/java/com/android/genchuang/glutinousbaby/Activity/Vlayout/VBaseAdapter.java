/*
 * One home-page section for the vlayout DelegateAdapter: it inflates the layout given with
 * setLayout, builds the holder class given with setHolder through its (View) constructor, hands
 * the holder the context, activity and listeners, and binds each data item with
 * holder.setData(position, item). All items of the section share the view type given to the
 * constructor. The setters return the adapter so they can be chained.
 */
package com.android.genchuang.glutinousbaby.Activity.Vlayout;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class VBaseAdapter<T> extends DelegateAdapter.Adapter<VBaseHolder<T>> {
    private final Context mContext;
    private final Activity mActivity;
    private final int mViewType;
    private int mResLayout;
    private LayoutHelper mLayoutHelper;
    private Class<? extends VBaseHolder> mClass;
    /**
     * Kept by reference, so items the caller adds to the list show after a notify.
     */
    private List<T> mDatas = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private HuoDongOnItemChildClickListener mHuoDongOnItemChildClickListener;

    public VBaseAdapter(Context context, Activity activity, int viewType) {
        this.mContext = context;
        this.mActivity = activity;
        this.mViewType = viewType;
    }

    public VBaseAdapter<T> setLayout(int resLayout) {
        this.mResLayout = resLayout;
        return this;
    }

    public VBaseAdapter<T> setLayoutHelper(LayoutHelper layoutHelper) {
        this.mLayoutHelper = layoutHelper;
        return this;
    }

    public VBaseAdapter<T> setHolder(Class<? extends VBaseHolder> holderClass) {
        this.mClass = holderClass;
        return this;
    }

    public VBaseAdapter<T> setData(List<T> datas) {
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
        return this;
    }

    /**
     * The section then shows this one item.
     */
    public VBaseAdapter<T> setItem(T item) {
        List<T> datas = new ArrayList<>();
        datas.add(item);
        this.mDatas = datas;
        return this;
    }

    public VBaseAdapter<T> setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
        return this;
    }

    public VBaseAdapter<T> setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
        return this;
    }

    public VBaseAdapter<T> setHuoDongOnItemChildClickListener(HuoDongOnItemChildClickListener listener) {
        this.mHuoDongOnItemChildClickListener = listener;
        return this;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return mViewType;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VBaseHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mResLayout, parent, false);
        VBaseHolder<T> holder;
        try {
            holder = mClass.getConstructor(View.class).newInstance(view);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create holder " + mClass, e);
        }
        holder.setContext(mContext);
        holder.setmActivity(mActivity);
        holder.setOnItemClickListener(mOnItemClickListener);
        holder.setOnItemChildClickListener(mOnItemChildClickListener);
        holder.setHuoDongOnItemChildClickListener(mHuoDongOnItemChildClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VBaseHolder<T> holder, int position) {
        holder.setData(position, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
