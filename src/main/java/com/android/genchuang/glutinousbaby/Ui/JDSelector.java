/*
 * Region picker view (province / city / district) in the style of a shopping app's address
 * selector: a row of level tabs above a list. Each level's items come from the
 * SelectorDataProvider (level 0 with no parent, then each level with the item picked above it).
 * When the last level is picked (the level count, or a level the provider marks as last), or a
 * level comes back empty, the OnSelectedListener gets the picked items in level order.
 */
package com.android.genchuang.glutinousbaby.Ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Utils.SelectorDataProvider;
import com.android.genchuang.glutinousbaby.Utils.SelectorDataReceiver;

import java.util.ArrayList;
import java.util.List;

public class JDSelector {
    private static final int COLOR_SELECTED = Color.parseColor("#E4393C");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    public interface OnSelectedListener {
        void onSelected(List<SelectorItem> selected);
    }

    private final Context context;
    private final int level;
    private SelectorDataProvider dataProvider;
    private OnSelectedListener onSelectedListener;

    /**
     * Items shown for each level, and the item picked on each level (null while not picked).
     */
    private final List<List<SelectorItem>> levelItems = new ArrayList<>();
    private final SelectorItem[] selectedItems;
    /**
     * Whether the provider marked a level as the final one.
     */
    private final boolean[] lastLevel;
    private int currentLevel;

    private final LinearLayout contentView;
    private final TextView[] tabs;
    private final ItemAdapter itemAdapter = new ItemAdapter();

    public JDSelector(Context context, int level, SelectorDataProvider dataProvider, OnSelectedListener listener) {
        this.context = context;
        this.level = Math.max(1, level);
        this.selectedItems = new SelectorItem[this.level];
        this.lastLevel = new boolean[this.level];
        for (int i = 0; i < this.level; i++) {
            levelItems.add(new ArrayList<SelectorItem>());
        }
        this.onSelectedListener = listener;

        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        tabs = new TextView[this.level];
        for (int i = 0; i < this.level; i++) {
            final int index = i;
            TextView tab = new TextView(context);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(dp(12), dp(10), dp(12), dp(10));
            tab.setOnClickListener(v -> showLevel(index));
            tabs[i] = tab;
            tabLayout.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        contentView.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        contentView.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        ListView listView = new ListView(context);
        listView.setAdapter(itemAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemPicked(levelItems.get(currentLevel).get(position));
            }
        });
        contentView.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        updateTabs();
        setSelectorDataProvider(dataProvider);
    }

    public View getContextView() {
        return contentView;
    }

    /**
     * Setting a provider asks it at once for the first level.
     */
    public void setSelectorDataProvider(SelectorDataProvider dataProvider) {
        this.dataProvider = dataProvider;
        if (dataProvider != null) {
            request(0, null);
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.onSelectedListener = listener;
    }

    private void request(final int index, final SelectorItem parent) {
        dataProvider.provide(index, parent, new SelectorDataReceiver() {
            @Override
            public void send(List<SelectorItem> data, boolean last) {
                // An answer for a parent that is no longer picked is out of date.
                if (index > 0 && selectedItems[index - 1] != parent) {
                    return;
                }
                if (data == null || data.isEmpty()) {
                    if (index > 0) {
                        finish(index);
                    }
                    return;
                }
                levelItems.get(index).clear();
                levelItems.get(index).addAll(data);
                lastLevel[index] = last;
                showLevel(index);
            }
        });
    }

    private void onItemPicked(SelectorItem item) {
        int index = currentLevel;
        selectedItems[index] = item;
        for (int i = index + 1; i < level; i++) {
            selectedItems[i] = null;
            levelItems.get(i).clear();
        }
        updateTabs();
        itemAdapter.notifyDataSetChanged();
        if (index + 1 >= level || lastLevel[index]) {
            finish(index + 1);
        } else {
            request(index + 1, item);
        }
    }

    private void finish(int count) {
        List<SelectorItem> selected = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            selected.add(selectedItems[i]);
        }
        if (onSelectedListener != null) {
            onSelectedListener.onSelected(selected);
        }
    }

    private void showLevel(int index) {
        if (levelItems.get(index).isEmpty()) {
            return;
        }
        currentLevel = index;
        updateTabs();
        itemAdapter.notifyDataSetChanged();
    }

    private void updateTabs() {
        for (int i = 0; i < level; i++) {
            boolean reachable = i == 0 || selectedItems[i - 1] != null;
            tabs[i].setVisibility(reachable ? View.VISIBLE : View.GONE);
            tabs[i].setText(selectedItems[i] != null ? selectedItems[i].getName() : "请选择");
            tabs[i].setTextColor(i == currentLevel ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return levelItems.get(currentLevel).size();
        }

        @Override
        public SelectorItem getItem(int position) {
            return levelItems.get(currentLevel).get(position);
        }

        @Override
        public long getItemId(int position) {
            return getItem(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = (TextView) convertView;
            if (textView == null) {
                textView = new TextView(context);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setPadding(dp(15), dp(12), dp(15), dp(12));
            }
            SelectorItem item = getItem(position);
            textView.setText(item.getName());
            textView.setTextColor(item == selectedItems[currentLevel] ? COLOR_SELECTED : COLOR_NORMAL);
            return textView;
        }
    }
}
