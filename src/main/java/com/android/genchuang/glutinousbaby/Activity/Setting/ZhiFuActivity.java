/*
 * An empty screen that only runs BaseActivity's onCreate and sets no layout of its own.
 */
package com.android.genchuang.glutinousbaby.Activity.Setting;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;

public class ZhiFuActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
