/*
 * Base RecyclerView view holder that keeps the bound item and its position, caches child views
 * looked up by id, and offers chainable setters that do nothing when a view is not found. The
 * constructor tags the item view with the holder and then calls init, which subclasses override to
 * wire child clicks. Subclasses override setData to bind, calling super first so mData and
 * position are current. Click handlers read mData, position and the listener fields when the tap
 * happens, not when they are wired, so a rebind or a later setter is seen by existing handlers.
 */
package com.android.genchuang.glutinousbaby.Activity.Vlayout;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class VBaseHolder<W> extends RecyclerView.ViewHolder {
    public W mData;
    /**
     * Assigned the same view as the inherited itemView; clear sets only this field to null, after
     * which lookups return null and the view setters do nothing.
     */
    public View itemView;
    public Context mContext;
    public Activity mActivity;
    public int position;
    public OnItemChildClickListener itemChildClickListener;
    public HuoDongOnItemChildClickListener huoDongOnItemChildClickListener;
    public QiangGouItemClickListener qiangGouItemClickListener;
    private SparseArray<View> viewMap = new SparseArray<>();

    public VBaseHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        itemView.setTag(this);
        // init runs inside this constructor, before any subclass field initialisers and before any
        // listener setter, so handlers wired there must read the listener fields at click time.
        init();
    }

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    public void init() {

    }

    //item点击事件
    public void setOnItemClickListener(OnItemClickListener listener) {
        // A null listener leaves any click listener already on the item view in place.
        if (listener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position and mData are read at click time, so a tap after a rebind reports
                    // the new item.
                    listener.onItemClick(itemView, position, mData);
                }
            });
        }
    }

    //item_Child点击事件
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    public void setHuoDongOnItemChildClickListener(HuoDongOnItemChildClickListener listener) {
        huoDongOnItemChildClickListener = listener;
    }

    public void setQiangGouItemClickListener(QiangGouItemClickListener listener) {
        qiangGouItemClickListener = listener;
    }

    public void setData(int position, W data) {
        this.mData = data;
        this.position = position;
    }

    public void clear() {
        viewMap.clear();
        itemView = null;
    }

    /**
     * Lazy cache: the first call for an id runs findViewById and stores the result. A miss is
     * stored as null, so a later call looks it up again. The cast is unchecked, so assigning to
     * the wrong view type fails with ClassCastException at the caller.
     */
    public <T extends View> T get(@IdRes int id) {
        View v = viewMap.get(id);

        if (v == null && itemView != null) {
            v = itemView.findViewById(id);
            viewMap.put(id, v);
        }
        return (T) v;
    }

    public VBaseHolder setText(@IdRes int id, CharSequence text) {
        TextView textView = get(id);
        if (textView != null) {
            textView.setText(text);
        }
        return this;
    }

    /**
     * Overload resolution matters: an int goes here as a string resource id, so a number to show
     * must be passed as text, e.g. String.valueOf(5).
     */
    public VBaseHolder setText(@IdRes int id, @StringRes int text) {
        TextView textView = get(id);
        if (textView != null) {
            textView.setText(text);
        }
        return this;
    }

    public VBaseHolder setTextColor(@IdRes int id, int color) {
        TextView textView = get(id);
        if (textView != null) {
            textView.setTextColor(color);
        }
        return this;
    }

    public VBaseHolder setImageResource(@IdRes int id, @DrawableRes int res) {
        ImageView view = get(id);
        if (view != null) {
            view.setImageResource(res);
        }
        return this;
    }

    public VBaseHolder setVisible(@IdRes int id, boolean isVisible) {
        View view = get(id);
        if (view != null) {
            // false gives GONE, so the view also stops taking up layout space.
            view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public VBaseHolder setEnable(@IdRes int id, boolean enable) {
        View view = get(id);
        if (view != null) {
            view.setEnabled(enable);
        }
        return this;
    }

    public VBaseHolder setClickListener(View.OnClickListener listener) {
        if (itemView != null) {
            itemView.setOnClickListener(listener);
        }
        return this;
    }

    public VBaseHolder setClickListener(@IdRes int id, View.OnClickListener listener) {
        View view = get(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * A null URL leaves the image view as it was. mContext must have been set through setContext
     * before any load, since Glide is started from it.
     */
    public VBaseHolder loadImage(@IdRes int id, String imageUrl) {
        ImageView imageView = get(id);
        if (imageView != null && imageUrl != null) {
            Glide.with(mContext).load(imageUrl).into(imageView);
        }
        return this;
    }

    public VBaseHolder loadImage(@IdRes int id, String imageUrl, @DrawableRes int placeholderResId) {
        ImageView imageView = get(id);
        if (imageView != null && imageUrl != null) {
            Glide.with(mContext).load(imageUrl).into(imageView);
        }
        return this;
    }
}
