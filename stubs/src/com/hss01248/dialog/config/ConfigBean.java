// Stand-in for the hss01248 dialog library's ConfigBean: a dialog being set up; show() shows it as
// a plain android.app.AlertDialog over the current activity (see StyledDialog.init).
package com.hss01248.dialog.config;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Button;

import com.hss01248.dialog.StyledDialog;
import com.hss01248.dialog.interfaces.MyDialogListener;

public class ConfigBean {
    private final CharSequence title;
    private final CharSequence msg;
    private final MyDialogListener listener;
    private CharSequence[] btnTexts = {"确定", "取消"};
    private int btnSize;

    public ConfigBean(CharSequence title, CharSequence msg, MyDialogListener listener) {
        this.title = title;
        this.msg = msg;
        this.listener = listener;
    }

    /** Button text size in sp. */
    public ConfigBean setBtnSize(int btnSize) {
        this.btnSize = btnSize;
        return this;
    }

    public ConfigBean setBtnText(CharSequence... btnTexts) {
        this.btnTexts = btnTexts;
        return this;
    }

    /** Shows the dialog; null when there is no activity to show it on. */
    public Dialog show() {
        Activity activity = StyledDialog.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(msg);
        if (btnTexts.length > 0) {
            builder.setPositiveButton(btnTexts[0], (d, w) -> listener.onFirst());
        }
        if (btnTexts.length > 1) {
            builder.setNegativeButton(btnTexts[1], (d, w) -> listener.onSecond());
        }
        if (btnTexts.length > 2) {
            builder.setNeutralButton(btnTexts[2], (d, w) -> listener.onThird());
        }
        AlertDialog dialog = builder.show();
        if (btnSize > 0) {
            for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE,
                    DialogInterface.BUTTON_NEUTRAL}) {
                Button button = dialog.getButton(which);
                if (button != null) {
                    button.setTextSize(btnSize);
                }
            }
        }
        return dialog;
    }
}
