/*
 * Hosts a JDSelector view in a dialog pinned to the bottom of the screen, at full width and half
 * the display height, with a close button that dismisses it. Callers construct the dialog and then
 * call init before showing it, because init inflates the content and sizes the window.
 */
package com.android.genchuang.glutinousbaby.DiaLog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Ui.JDSelector;

public class SelectorDialog extends Dialog {

    public SelectorDialog(Context context){
        // The one-argument constructor applies the app's CustomerDialogTheme style.
        super(context, R.style.CustomerDialogTheme);
    }

    public SelectorDialog(Context context, int theme) {
        super(context, theme);
    }

    public SelectorDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void init(Activity activity, JDSelector selector) {

        View dialogView = activity.getLayoutInflater()
                .inflate(R.layout.dialog_selector, null, false);
        dialogView.findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());

        // A null selector leaves the container empty, with only the close button wired.
        if (selector != null) {
            FrameLayout selectorContainer = (FrameLayout) dialogView.findViewById(R.id.fl_selector);
            selectorContainer.addView(selector.getContextView());
        }

        setContentView(dialogView);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager)getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        // The height is half of the default display, so a display 1920 pixels tall gives 960.
        params.height = metrics.heightPixels / 2;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);

    }

}
