// Stand-in for the hss01248 dialog library's MyDialogListener: the buttons of a dialog — onFirst
// for the first button text, onSecond for the second, onThird for the third.
package com.hss01248.dialog.interfaces;

public abstract class MyDialogListener {
    public abstract void onFirst();

    public abstract void onSecond();

    public void onThird() {
    }
}
