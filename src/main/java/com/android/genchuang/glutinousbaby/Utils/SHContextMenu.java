/*
 * A pop-up list of choices (the video line picker): showMenu lists the items' titles, and a tap
 * reports the item's position to the OnItemSelectListener and closes the list.
 */
package com.android.genchuang.glutinousbaby.Utils;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SHContextMenu {

    public interface OnItemSelectListener {
        void onItemSelect(int pos);
    }

    private final Context context;
    private List<ContextMenuItem> itemList = new ArrayList<>();
    private OnItemSelectListener onItemSelectListener;

    public SHContextMenu(Context context) {
        this.context = context;
    }

    public void setItemList(List<ContextMenuItem> itemList) {
        this.itemList = itemList == null ? new ArrayList<ContextMenuItem>() : itemList;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * Shows the list; does nothing while it is empty.
     */
    public void showMenu() {
        if (itemList.isEmpty()) {
            return;
        }
        String[] titles = new String[itemList.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = itemList.get(i).getTitle();
        }
        new AlertDialog.Builder(context)
                .setItems(titles, (dialog, which) -> {
                    dialog.dismiss();
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onItemSelect(which);
                    }
                })
                .show();
    }
}
