/*
 * Builds a dialog from a style and a layout resource, and keeps it open when the user touches
 * outside it.
 */
package com.android.genchuang.glutinousbaby.DiaLog;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    private int layoutResId;

    public BaseDialog(Context context, int dialogStyle, int layoutResId) {
        super(context, dialogStyle);
        setContentView(layoutResId);
        this.layoutResId = layoutResId;
        setCanceledOnTouchOutside(false);
    }
}
