/*
 * Takes the items of one address selector level from a SelectorDataProvider. last is true when
 * this level is the final one (picking an item finishes the selection); with false the selector
 * goes on until its own level count is reached.
 */
package com.android.genchuang.glutinousbaby.Utils;

import com.android.genchuang.glutinousbaby.Ui.SelectorItem;

import java.util.List;

public interface SelectorDataReceiver {
    void send(List<SelectorItem> data, boolean last);
}
