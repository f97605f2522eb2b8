/*
 * Builds the payment success screen as one RecyclerView split by vlayout into three stacked
 * sections: a single success block, a single "you like" block and a two-column grid of liked
 * goods. onCreate binds views, turns off pull-to-refresh and hands off to initDatas, which sets up
 * the layout manager, the delegate adapter and each section in order. The grid's list is filled
 * with eight local strings before its adapter is created. The back button is the only click
 * handled here, and it closes the screen.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutViewFactory;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.android.genchuang.glutinousbaby.Adapter.PaymentSuccessAdapter;
import com.android.genchuang.glutinousbaby.Adapter.YouLikeShoppingAdapter;
import com.android.genchuang.glutinousbaby.Adapter.YourLikeAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;

public class PaymentSuccessActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    PaymentSuccessAdapter successAdapter;
    YouLikeShoppingAdapter youLikeShoppingAdapter;
    YourLikeAdapter yourLikeAdapter;

    private ArrayList<String> likeShoppingLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_success);
        ButterKnife.bind(this);
        // Pull-to-refresh is turned off, and this screen registers no refresh handler.
        refreshLayout.setEnabled(false);
        initDatas();
    }

    private void initDatas() {
        final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(recycledViewPool);
        mRecyclerView.setHasFixedSize(true);
        // Lets the shared pool keep up to 20 recycled views of view type 0.
        recycledViewPool.setMaxRecycledViews(0, 20);
        //创建VirtualLayoutManager对象
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // vlayout asks this factory for the views it draws behind layout sections, and a plain
        // ImageView is returned for each one.
        layoutManager.setLayoutViewFactory(new LayoutViewFactory() {
            @Override
            public View generateLayoutView(@NonNull Context context) {
                return new ImageView(context);
            }
        });
        //创建DelegateAdapter对象
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        SingleLayoutHelper layoutHelper1 = new SingleLayoutHelper();
        successAdapter = new PaymentSuccessAdapter(layoutHelper1);
        // Sections appear in the order they are added to the delegate adapter, so this success
        // block comes first.
        delegateAdapter.addAdapter(successAdapter);
        //make you like
        SingleLayoutHelper layoutHelper2 = new SingleLayoutHelper();
        yourLikeAdapter = new YourLikeAdapter(PaymentSuccessActivity.this,layoutHelper2);
        delegateAdapter.addAdapter(yourLikeAdapter);
        mRecyclerView.setAdapter(delegateAdapter);
        //you like list
        youLikeListData();
        // Two columns with left and right margins of 15. The grid is added after setAdapter and
        // still shows as the last section.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setMarginLeft(15);
        gridLayoutHelper.setMarginRight(15);
        youLikeShoppingAdapter = new YouLikeShoppingAdapter(PaymentSuccessActivity.this, likeShoppingLists, gridLayoutHelper);
        delegateAdapter.addAdapter(youLikeShoppingAdapter);
    }


    private void youLikeListData() {
        // Adds exactly eight entries, "LinearHelper:0" through "LinearHelper:7", to the grid's
        // list.
        for (int i = 0; i < 8; i++) {
            likeShoppingLists.add("LinearHelper:" + i);
        }
    }

    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
        finish();
    }
}
