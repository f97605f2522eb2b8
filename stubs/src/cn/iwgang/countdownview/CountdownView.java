/*
 * Stand-in for the CountdownView library (cn.iwgang): a TextView that counts down from the
 * milliseconds given to start() (ignored if not above zero), showing the time left as HH:MM:SS
 * once a second, and calls the OnCountdownEndListener when it reaches zero.
 */
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class CountdownView extends TextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            update();
        }
    };
    private OnCountdownEndListener listener;
    /** elapsedRealtime at which the count reaches zero; 0 when not counting. */
    private long endTime;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        this.listener = listener;
    }

    /** Counts down from millis; a time of zero or less is ignored. */
    public void start(long millis) {
        if (millis <= 0) {
            return;
        }
        handler.removeCallbacks(tick);
        endTime = SystemClock.elapsedRealtime() + millis;
        update();
    }

    private void update() {
        long left = Math.max(0, endTime - SystemClock.elapsedRealtime());
        long seconds = (left + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        if (left == 0) {
            endTime = 0;
            if (listener != null) {
                listener.onEnd(this);
            }
        } else {
            long next = left % 1000;
            handler.postDelayed(tick, next == 0 ? 1000 : next);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (endTime != 0) {
            handler.removeCallbacks(tick);
            update();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tick);
    }
}
