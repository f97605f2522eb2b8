package com.android.genchuang.glutinousbaby.Base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.android.genchuang.glutinousbaby.Utils.XPermission;
import com.lorritor.util.Utils;

/**
 * Base of the app's screens: keeps the screen as mContext, has a loading dialog that requests show
 * while they run, shows short messages, opens other screens and keeps small
 * values (the saved login's mobile and password) in the shared preferences that
 * com.lorritor.util.Utils keeps.
 */
public class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("加载中...");
    }

    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public String getShardValue(String key) {
        return Utils.getSharedPref(this, key, "");
    }

    public void saveShardValue(String key, String value) {
        Utils.saveSharedPref(this, key, value);
    }

    public void removeShardValue(String key) {
        getSharedPreferences("ud_cache", MODE_PRIVATE).edit().remove(key).apply();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        XPermission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
