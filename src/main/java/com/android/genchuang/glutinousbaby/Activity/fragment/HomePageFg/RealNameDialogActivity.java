/*
 * Shows a dialog-style screen whose text comes from the launching intent's "content" extra, and
 * then either closes or forwards the user onward. onCreate reads isShow, itemId and content into
 * fields, and it must run before any click, because the forward branch re-sends those same fields
 * to TaoBaoActivity. Both buttons end by finishing this screen, and they clear the clipboard first
 * unless the user is sent to log in.
 */
package com.android.genchuang.glutinousbaby.Activity.fragment.HomePageFg;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Activity.HomePage.TaoBaoActivity;
import com.android.genchuang.glutinousbaby.Activity.Login.PasswordLoginActivity;
import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.R;

public class RealNameDialogActivity extends Activity {

    @BindView(R.id.tv_neirong)
    TextView tvNeirong;
    /**
     * Raw intent extras, each null if the caller omitted it, passed on unchanged when forwarding.
     */
    String isShow;
    String itemId;
    String content;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realname);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        isShow = intent.getStringExtra("isShow");
        itemId = intent.getStringExtra("itemId");
        content = intent.getStringExtra("content");
        // tvNeirong is only usable after the ButterKnife.bind call above; a null content leaves
        // the text empty.
        tvNeirong.setText(content);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen without clearing the clipboard, unlike the close button; false is
        // returned for every key, including back.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            finish();
        }
        return false;
    }

    @OnClick({R.id.iv_close, R.id.tv_tianmaotaobao})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_close:
                clearClipboard();
                finish();
                break;
            case R.id.tv_tianmaotaobao:
                // isLogin equal to 0 is treated as logged out: the login screen opens and this
                // screen still finishes, so isShow, itemId and content are not carried over.
                if (BeautySalonApp.isLogin == 0) {
                    intent = new Intent(this, PasswordLoginActivity.class);
                    startActivity(intent);
                } else {
                    clearClipboard();
                    intent = new Intent(this, TaoBaoActivity.class);
                    intent.putExtra("isShow",isShow);
                    intent.putExtra("itemId",itemId);
                    intent.putExtra("content",content);
                    startActivity(intent);
                }
                finish();
                break;
        }
    }
    public void clearClipboard() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if ( cmb != null) {
            try {
                cmb.setPrimaryClip(cmb.getPrimaryClip());
                cmb.setText(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
