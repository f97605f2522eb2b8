/*
 * Supplies the items of one level of the address selector. index is the level asked for,
 * selectedItem the item chosen on the level above (null for the first level); the items are
 * handed back, possibly later, through receiver.
 */
package com.android.genchuang.glutinousbaby.Utils;

import com.android.genchuang.glutinousbaby.Ui.SelectorItem;

public interface SelectorDataProvider {
    void provide(int index, SelectorItem selectedItem, SelectorDataReceiver receiver);
}
