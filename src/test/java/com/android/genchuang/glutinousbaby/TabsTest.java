package com.android.genchuang.glutinousbaby;

import android.view.View;

import com.android.genchuang.glutinousbaby.Activity.FgmtCusActivity;

import org.junit.Test;

import shopserver.Store;

import static org.junit.Assert.assertFalse;

public class TabsTest extends AppTestBase {
    @Test
    public void homeTabShowsBoutiqueGoodsThatFitOnePage() {
        java.util.List<Store.Goods> all = new java.util.ArrayList<>(store.goods.values());
        for (Store.Goods g : all.subList(0, all.size() - 2)) g.boutique = false;
        String last = all.get(all.size() - 1).name;
        View root = tab(startApp(), 0);
        android.support.v7.widget.RecyclerView home = root.findViewById(R.id.rv);
        waitUntil(() -> {
            home.scrollToPosition(home.getAdapter().getItemCount() - 1);
            return shows(root, last) && shows(root, "没有更多了");
        });
    }

    @Test
    public void classificationTabShowsLevelTwoOfChosenCategory() {
        View root = tab(startApp(), 1);
        waitUntil(() -> shows(root, "食品") && shows(root, "零食"));
        assertFalse(shows(root, "护肤"));
        click(root, "美妆");
        waitUntil(() -> shows(root, "护肤"));
    }

    @Test
    public void cartTabShowsTheUsersCart() {
        Store.User user = savedLogin("13800000003", "secret3");
        Store.Goods goods = store.goods.values().iterator().next();
        store.addToCart(user, goods, 2, new java.util.ArrayList<>());
        View root = tab(startApp(), 2);
        waitUntil(() -> shows(root, goods.name));
    }
}
