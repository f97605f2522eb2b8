package com.android.genchuang.glutinousbaby;

import android.view.View;

import com.android.genchuang.glutinousbaby.Activity.FgmtCusActivity;

import org.junit.Test;

import shopserver.Store;

import static org.junit.Assert.assertFalse;

public class TabsTest extends AppTestBase {
    @Test
    public void homeTabShowsBoutiqueGoods() {
        FgmtCusActivity main = startApp();
        String first = store.goods.values().iterator().next().name;
        View root = tab(main, 0);
        android.support.v7.widget.RecyclerView home = root.findViewById(R.id.rv);
        waitUntil(() -> home.getAdapter().getItemCount() > 10);
        home.scrollToPosition(home.getAdapter().getItemCount() - 1);
        waitUntil(() -> shows(root, first) || shows(root, lastGoods()));
    }

    private String lastGoods() {
        String name = null;
        for (Store.Goods g : store.goods.values()) name = g.name;
        return name;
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
