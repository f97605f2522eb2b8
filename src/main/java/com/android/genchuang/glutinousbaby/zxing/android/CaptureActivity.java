/*
 * Stand-in for the QR-code scanner screen (the camera is a device not present here): a plain
 * screen where the card number can be typed in instead. "确定" with a number returns RESULT_OK and
 * the number under "codedContent", the key LiPinActivity reads; back, or "确定" with nothing typed,
 * returns RESULT_CANCELED.
 */
package com.android.genchuang.glutinousbaby.zxing.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.R;

public class CaptureActivity extends BaseActivity {

    private static final String DECODED_CONTENT_KEY = "codedContent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        setResult(RESULT_CANCELED);
        final EditText etCode = (EditText) findViewById(R.id.et_code);
        findViewById(R.id.rl_go_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.bt_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = etCode.getText().toString().trim();
                if (!code.equals("")) {
                    setResult(RESULT_OK, new Intent().putExtra(DECODED_CONTENT_KEY, code));
                }
                finish();
            }
        });
    }
}
