/*
 * A vertical LinearLayout that draws a timeline in its left padding: one line from the first child
 * to the last, and a dot level with the top of each child (the first dot larger and coloured).
 */
package com.android.genchuang.glutinousbaby.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class UnderLineLinearLayout extends LinearLayout {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFirstDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public UnderLineLinearLayout(Context context) {
        this(context, null);
    }

    public UnderLineLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderLineLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        mDensity = context.getResources().getDisplayMetrics().density;
        mLinePaint.setColor(Color.parseColor("#DDDDDD"));
        mLinePaint.setStrokeWidth(mDensity);
        mDotPaint.setColor(Color.parseColor("#CCCCCC"));
        mFirstDotPaint.setColor(Color.parseColor("#FF4A4A"));
        // The timeline is drawn in the left padding, so keep room for it.
        int minLeft = (int) (30 * mDensity);
        if (getPaddingLeft() < minLeft) {
            setPadding(minLeft, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        float x = getPaddingLeft() / 2f;
        float offset = 10 * mDensity;
        View first = getChildAt(0);
        View last = getChildAt(count - 1);
        canvas.drawLine(x, first.getTop() + offset, x, last.getTop() + offset, mLinePaint);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (i == 0) {
                canvas.drawCircle(x, child.getTop() + offset, 5 * mDensity, mFirstDotPaint);
            } else {
                canvas.drawCircle(x, child.getTop() + offset, 4 * mDensity, mDotPaint);
            }
        }
    }
}
