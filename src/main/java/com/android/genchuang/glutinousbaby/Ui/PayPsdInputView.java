/*
 * EditText for a 6-digit pay password, drawn as six boxes with a dot per entered digit. When the
 * sixth digit is entered the listener is told: inputFinished if no password is set to compare
 * with, otherwise onEqual or onDifference against the one set with setComparePassword(String).
 */
package com.android.genchuang.glutinousbaby.Ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class PayPsdInputView extends EditText {
    private static final int MAX_COUNT = 6;
    private String mComparePassword;
    private onPasswordListener mListener;
    private Paint mBorderPaint;
    private Paint mDotPaint;

    public interface onPasswordListener {
        void onDifference(String oldPsd, String newPsd);

        void onEqual(String psd);

        void inputFinished(String inputPsd);
    }

    public PayPsdInputView(Context context) {
        super(context);
        init();
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PayPsdInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(density);
        mBorderPaint.setColor(Color.parseColor("#CCCCCC"));
        mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDotPaint.setColor(Color.BLACK);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setLongClickable(false);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void setComparePassword(String psd) {
        mComparePassword = psd;
    }

    public void setComparePassword(onPasswordListener listener) {
        mListener = listener;
    }

    public void cleanPsd() {
        setText("");
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (mListener == null || text == null || text.length() != MAX_COUNT) {
            return;
        }
        String psd = text.toString();
        if (mComparePassword == null || mComparePassword.isEmpty()) {
            mListener.inputFinished(psd);
        } else if (mComparePassword.equals(psd)) {
            mListener.onEqual(psd);
        } else {
            mListener.onDifference(mComparePassword, psd);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The digits themselves are not drawn; each box shows a dot once it is filled.
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float box = width / MAX_COUNT;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        canvas.drawRect(left, top, left + width, top + height, mBorderPaint);
        for (int i = 1; i < MAX_COUNT; i++) {
            canvas.drawLine(left + box * i, top, left + box * i, top + height, mBorderPaint);
        }
        int length = getText() == null ? 0 : getText().length();
        float radius = Math.min(box, height) / 8;
        for (int i = 0; i < length; i++) {
            canvas.drawCircle(left + box * i + box / 2, top + height / 2, radius, mDotPaint);
        }
    }
}
