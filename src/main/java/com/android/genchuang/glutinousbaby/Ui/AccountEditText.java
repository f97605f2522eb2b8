/*
 * EditText for a mobile number that shows the digits grouped 3-4-4 with spaces
 * ("138 0013 8000"), at most 11 digits; callers strip the spaces with replaceAll(" ", "").
 */
package com.android.genchuang.glutinousbaby.Ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class AccountEditText extends EditText {
    private boolean mFormatting;

    public AccountEditText(Context context) {
        super(context);
        init();
    }

    public AccountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AccountEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_PHONE);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) {
                    return;
                }
                String digits = s.toString().replaceAll("[^0-9]", "");
                // A number taken from the contacts may carry the +86 country code.
                if (digits.length() == 13 && digits.startsWith("86")) {
                    digits = digits.substring(2);
                }
                StringBuilder formatted = new StringBuilder();
                for (int i = 0; i < digits.length() && i < 11; i++) {
                    if (i == 3 || i == 7) {
                        formatted.append(' ');
                    }
                    formatted.append(digits.charAt(i));
                }
                if (!formatted.toString().equals(s.toString())) {
                    mFormatting = true;
                    s.replace(0, s.length(), formatted);
                    setSelection(s.length());
                    mFormatting = false;
                }
            }
        });
    }
}
