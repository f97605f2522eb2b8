package com.android.genchuang.glutinousbaby.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.android.genchuang.glutinousbaby.Activity.fragment.ClassiFicationFragment;
import com.android.genchuang.glutinousbaby.Activity.fragment.HomePageFragment;
import com.android.genchuang.glutinousbaby.Activity.fragment.MineFragment;
import com.android.genchuang.glutinousbaby.Activity.fragment.ShoppingCartFramgnet;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.event.FragmentEvent;
import com.next.easynavigation.view.EasyNavigationBar;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: four tabs (home, categories, shopping cart, mine) in the navigation bar. It opens
 * on the tab of a sticky FragmentEvent posted before it starts.
 */
public class FgmtCusActivity extends BaseActivity {
    private String[] tabText = {"首页", "分类", "购物车", "我的"};
    private int[] normalIcon = {R.mipmap.tab_normal, R.mipmap.tab_normal, R.mipmap.tab_normal, R.mipmap.tab_normal};
    private int[] selectIcon = {R.mipmap.tab_selected, R.mipmap.tab_selected, R.mipmap.tab_selected, R.mipmap.tab_selected};
    private List<Fragment> fragments = new ArrayList<>();
    private EasyNavigationBar navigationBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fgmt_cus);
        navigationBar = (EasyNavigationBar) findViewById(R.id.navigationBar);
        fragments.add(new HomePageFragment());
        fragments.add(new ClassiFicationFragment());
        fragments.add(new ShoppingCartFramgnet());
        fragments.add(new MineFragment());
        navigationBar.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .build();
        // The tab that the screen which opened this one posted; taken once.
        FragmentEvent event = EventBus.getDefault().removeStickyEvent(FragmentEvent.class);
        if (event != null) {
            navigationBar.selectTab(event.getPosition());
        }
    }
}
