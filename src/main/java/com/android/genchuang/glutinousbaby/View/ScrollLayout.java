/*
 * Two full-height pages stacked vertically (goods page above, details page below). Dragging up
 * when the upper page cannot scroll further moves to the lower page; dragging down when the lower
 * page is at its top moves back. open() returns to the upper page. Scroll changes are reported to
 * an OnScrollChangeListener; getScrollHeight() is the distance between the two pages.
 */
package com.android.genchuang.glutinousbaby.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

public class ScrollLayout extends ViewGroup {
    private final Scroller mScroller;
    private final int mTouchSlop;
    private float mDownY;
    private float mLastY;
    private int mCurrentPage;
    private OnScrollChangeListener mOnScrollChangeListener;

    public interface OnScrollChangeListener {
        void onScrollChange(ScrollLayout scrollLayout, int l, int t, int oldl, int oldt);
    }

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        mOnScrollChangeListener = listener;
    }

    /**
     * Distance from the top of the first page to the top of the last one.
     */
    public int getScrollHeight() {
        int count = getChildCount();
        return count == 0 ? 0 : getChildAt(count - 1).getTop();
    }

    /**
     * Scrolls back to the first page.
     */
    public void open() {
        scrollToPage(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
        if (changed) {
            scrollTo(0, getPageTop(mCurrentPage));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mLastY = mDownY;
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) < mTouchSlop || getChildCount() < 2) {
                    break;
                }
                View page = getChildAt(mCurrentPage);
                float x = ev.getX() - page.getLeft();
                float y = ev.getY() + getScrollY() - page.getTop();
                if (dy < 0 && mCurrentPage < getChildCount() - 1 && !canScroll(page, 1, x, y)) {
                    mLastY = ev.getY();
                    return true;
                }
                if (dy > 0 && mCurrentPage > 0 && !canScroll(page, -1, x, y)) {
                    mLastY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mLastY = mDownY;
                return true;
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (mLastY - ev.getY());
                mLastY = ev.getY();
                int target = Math.max(0, Math.min(getScrollY() + dy, getScrollHeight()));
                scrollTo(0, target);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int moved = getScrollY() - getPageTop(mCurrentPage);
                int threshold = getHeight() / 5;
                if (moved > threshold && mCurrentPage < getChildCount() - 1) {
                    scrollToPage(mCurrentPage + 1);
                } else if (moved < -threshold && mCurrentPage > 0) {
                    scrollToPage(mCurrentPage - 1);
                } else {
                    scrollToPage(mCurrentPage);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangeListener != null) {
            mOnScrollChangeListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }

    private int getPageTop(int page) {
        return page < getChildCount() ? getChildAt(page).getTop() : 0;
    }

    private void scrollToPage(int page) {
        mCurrentPage = page;
        int dy = getPageTop(page) - getScrollY();
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        mScroller.startScroll(0, getScrollY(), 0, dy, 400);
        invalidate();
    }

    /**
     * Whether the view under (x, y), or anything inside it at that point, can still scroll in the
     * given vertical direction.
     */
    private boolean canScroll(View v, int direction, float x, float y) {
        if (v.getVisibility() != VISIBLE) {
            return false;
        }
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }
}
