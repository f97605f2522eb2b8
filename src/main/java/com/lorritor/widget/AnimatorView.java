/*
 * Draws a circular spinner: a thick blue ring with thin black borders around a white centre, plus
 * four white arcs that rotate over the ring. A background thread advances the start angle of the
 * arcs by one degree roughly every 2 ms while the running flag is set and posts an empty message
 * to a Handler, whose handleMessage invalidates the view so onDraw repaints with the new angle.
 * startAnimator and stopAnimator set the flags and create or end the thread, pause and resume only
 * toggle the flag the thread polls, and window attach and detach end the thread and recreate it
 * when the animation was started.
 */
package com.lorritor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import java.lang.ref.WeakReference;

public class AnimatorView extends View {
    private static final String TAG = AnimatorView.class.getSimpleName();

    /**
     * Each arc spans offsetStep degrees and each gap dividerStep degrees; 50 + 40 = 90, so the
     * four arcs drawn in onDraw are spaced exactly a quarter turn apart.
     */
    private int offsetStep = 50;            // 扇形所占的弧度
    private int dividerStep = 40;
    /**
     * Start angle in degrees of the first arc; the constructor sets it to 60 and the update thread
     * wraps it back to 0 once it passes 360.
     */
    private int step = 0;                   // 每次递增的step
    private int radius;
    private Paint blackPaint;
    private Paint whitePaint;
    private Paint bluePaint;
    private ViewUpdateHandler handler;
    /**
     * Volatile because the update thread reads it while the UI thread changes it through pause,
     * resume, startAnimator and stopAnimator.
     */
    private volatile boolean isRunning;
    private boolean animatorStarted;
    /**
     * The update thread compares this field with itself on each loop, so setting it to null or to
     * a new thread makes the old thread leave its loop.
     */
    private volatile ViewAnimatorUpdate animatorThread;
    private RectF rect;


    private float bluePadding;
    private float outBlackPaintWidth;
    private int centerX;
    private int centerY;


    public AnimatorView(Context context) {
        this(context, null);
    }

    public AnimatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        blackPaint = new Paint();
        blackPaint.setColor(Color.BLACK);
        blackPaint.setAntiAlias(true);
        blackPaint.setStrokeWidth(6);
        blackPaint.setStyle(Paint.Style.STROKE);

        whitePaint = new Paint();
        whitePaint.setColor(Color.WHITE);
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setAntiAlias(true);

        bluePaint = new Paint();
        bluePaint.setColor(Color.parseColor("#1296db"));
        bluePaint.setAntiAlias(true);
        bluePaint.setStyle(Paint.Style.STROKE);


        rect = new RectF();
        step = 60;
        // A Handler built with no Looper binds to the Looper of the constructing thread, so
        // invalidate runs there rather than on the update thread.
        handler = new ViewUpdateHandler(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measured(widthMeasureSpec);
        int height = measured(heightMeasureSpec);
        Log.i(TAG, "onMeasure: width " + width);
        Log.i(TAG, "onMeasure: height " + height);
        setMeasuredDimension(width, height);
        // Example: a 200 x 100 pixel view gives radius 50 and centre (100, 50); the drawing is
        // sized from the smaller side so it stays circular.
        radius = Math.min(width, height) / 2;
        centerX = width / 2;
        centerY = height / 2;

        // The arc rectangle is inset by 0.35 of the radius on each side, so with radius 100 the
        // arcs run along a circle of radius 65.
        rect.left = centerX - radius + 0.35f * radius;
        rect.top = centerY - radius + 0.35f * radius;
        rect.right = centerX + radius - (0.35f * radius);
        rect.bottom = centerY + radius - (0.35f * radius);
        outBlackPaintWidth = 0.05f * radius;
        bluePadding = 0.3f * radius;
    }

    private int measured(int measureSpec) {
        int result = 1;
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        Log.i(TAG, "measured: specMode " + specMode);
        Log.i(TAG, "measured: specSize " + specSize);
        if (View.MeasureSpec.EXACTLY == specMode) {
            result = specSize;
        } else {
            // Any mode other than EXACTLY, such as wrap_content, gets a fixed size of 45 dp
            // converted to pixels instead of the offered size.
            result = (int) TypeValue(TypedValue.COMPLEX_UNIT_DIP, 45f);
        }
        return result;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        // With radius 100: bluePadding is 30, the blue stroke is 70 wide and centred at 65,
        // covering 30 to 100; the outer black stroke of width 5 covers 95 to 100; the white disk
        // fills 0 to 30 and the inner black stroke covers 30 to 35.
        float cr = (radius - bluePadding);           //蓝色圆环的宽度
        bluePaint.setStrokeWidth(cr);
        canvas.drawCircle(centerX, centerY, radius - cr / 2, bluePaint);

        blackPaint.setStrokeWidth(outBlackPaintWidth);
        canvas.drawCircle(centerX, centerY, radius - outBlackPaintWidth / 2, blackPaint);

        whitePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX, centerY, bluePadding, whitePaint);

        blackPaint.setStrokeWidth(outBlackPaintWidth);
        canvas.drawCircle(centerX, centerY, bluePadding + outBlackPaintWidth / 2, blackPaint);

        /**
         * 扫描慢慢增加的时候
         */
        whitePaint.setStyle(Paint.Style.STROKE);

        whitePaint.setStrokeWidth(radius * 0.25f);
        // The four arcs start at step, step + 90, step + 180 and step + 270; with radius 100 their
        // 25-pixel stroke covers radii 52.5 to 77.5, inside the blue ring.
        canvas.drawArc(rect, step, offsetStep, false, whitePaint);
        canvas.drawArc(rect, step + dividerStep + offsetStep, offsetStep, false, whitePaint);
        canvas.drawArc(rect, step + dividerStep * 2 + offsetStep * 2, offsetStep, false, whitePaint);
        canvas.drawArc(rect, step + dividerStep * 3 + offsetStep * 3, offsetStep, false, whitePaint);

    }


    /**
     * 开始动画
     */
    public void startAnimator() {
        isRunning = true;
        // Starts the update thread if none is running. stopAnimator ends it; pause only clears the
        // flag it polls.
        animatorStarted = true;
        startUpdateThread();
    }

    /**
     * 停止动画
     */
    public void stopAnimator() {
        isRunning = false;
        animatorStarted = false;
        stopUpdateThread();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // animatorStarted survives detaching, so a view detached and reattached while started gets
        // a fresh update thread.
        if (animatorStarted) {
            startUpdateThread();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the thread before detaching so it no longer posts invalidations for a view that is
        // off screen.
        stopUpdateThread();
        super.onDetachedFromWindow();
    }

    private void startUpdateThread() {
        if (animatorThread == null) {
            animatorThread = new ViewAnimatorUpdate();
            animatorThread.start();
        }
    }

    private void stopUpdateThread() {
        if (animatorThread != null) {
            // Clearing the field after the interrupt makes the thread's loop condition false, and
            // it also lets startUpdateThread create a new thread later.
            animatorThread.interrupt();
            animatorThread = null;
        }
    }

    public void resume() {
        isRunning = true;
    }

    public void pause() {
        isRunning = false;
    }

    /**
     * Holds the view only through a WeakReference so that queued messages do not keep a discarded
     * view in memory; once the view is collected, messages do nothing.
     */
    private static class ViewUpdateHandler extends Handler {
        WeakReference<View> reference;

        ViewUpdateHandler(AnimatorView view) {
            reference = new WeakReference<View>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (reference != null && reference.get() != null)
                reference.get().invalidate();
        }
    }


    private class ViewAnimatorUpdate extends Thread {
        @Override
        public void run() {
            super.run();
            // Runs until animatorThread no longer refers to this thread; each pass sleeps at least
            // 2 ms, so step advances at most about 500 degrees a second.
            while (animatorThread == this) {
                try {
                    Thread.sleep(2);
                    if (isRunning) {
                        step += 1;
                        if (step > 360) {
                            step = 0;
                        }
                        handler.sendEmptyMessage(0);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Converts a value in the given unit, such as dp, to pixels using the display metrics of this
     * view's resources.
     */
    private float TypeValue(int unit, float value) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return TypedValue.applyDimension(unit, value, metrics);
    }

}
