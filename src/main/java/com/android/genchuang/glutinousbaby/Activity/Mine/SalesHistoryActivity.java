/*
 * Shows a list of past sales built with vlayout and SalesHistoryAdapter. A tap on any item opens
 * SalesBrowsingActivity. onCreate binds the RecyclerView and refresh layout, then initViews sets
 * up the recycling pool, layout manager, delegate adapter and item click callback in that order.
 * The back button finishes the activity.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.android.genchuang.glutinousbaby.Adapter.SalesHistoryAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Interface.CouponOnClick;
import com.android.genchuang.glutinousbaby.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SalesHistoryActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    SalesHistoryAdapter salesHistoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_history);
        ButterKnife.bind(this);
        initViews();
    }
    public void initViews(){
        // Up to 20 recycled views of view type 0 are kept, so rows are reused while scrolling.
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(viewPool);
        mRecyclerView.setHasFixedSize(true);
        viewPool.setMaxRecycledViews(0, 20);
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager (this);
        mRecyclerView.setLayoutManager(layoutManager);
        // Supplies a plain ImageView whenever vlayout needs a background view for a layout helper.
        layoutManager.setLayoutViewFactory(new LayoutViewFactory() {
            @Override
            public View generateLayoutView(@NonNull Context context) {
                return new ImageView(context);
            }
        });

        // With false, sub-adapters added to the DelegateAdapter do not share item view types.
        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);

        // Items are stacked vertically with a 10-pixel gap and a 10-pixel top margin.
        LinearLayoutHelper helper =new LinearLayoutHelper(10);
        helper.setMarginTop(10);
        salesHistoryAdapter = new SalesHistoryAdapter(helper);
        delegateAdapter.addAdapter(salesHistoryAdapter);


        mRecyclerView.setAdapter(delegateAdapter);

        // Every item opens the same SalesBrowsingActivity; the position is ignored and no extras
        // are passed.
        salesHistoryAdapter.setCouponOnClick(new CouponOnClick() {
            @Override
            public void couponClickListener(int position) {
                openActivity(SalesBrowsingActivity.class);
            }
        });

    }
    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
        finish();
    }
}
