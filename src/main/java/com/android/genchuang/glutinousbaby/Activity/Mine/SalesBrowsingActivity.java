/*
 * Sets up a sales detail screen with title, total and income text views, a refresh layout and a
 * vlayout-backed list fed by SalesBrowsingAdapter. onCreate binds the views and calls initViews
 * once to build the RecyclerView pipeline. No data request or refresh listener is set up here, so
 * the list shows only what the adapter provides itself. The back button finishes the activity.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutViewFactory;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.android.genchuang.glutinousbaby.Adapter.SalesBrowsingAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SalesBrowsingActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_total_sales)
    TextView tvTotalSales;
    @BindView(R.id.tv_sales_income)
    TextView tvSalesIncome;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;


    SalesBrowsingAdapter salesBrowsingAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_browsing);
        ButterKnife.bind(this);
        initViews();
    }
    public void initViews(){
        // A dedicated pool holds up to 20 recycled views of view type 0, so scrolling reuses rows
        // instead of inflating new ones.
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(viewPool);
        // Declares that adapter changes do not change the RecyclerView's own size, which lets it
        // skip relayout of the container on updates.
        mRecyclerView.setHasFixedSize(true);
        viewPool.setMaxRecycledViews(0, 20);
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager (this);
        mRecyclerView.setLayoutManager(layoutManager);
        // vlayout calls this factory when a layout helper needs a background view; a plain
        // ImageView is supplied.
        layoutManager.setLayoutViewFactory(new LayoutViewFactory() {
            @Override
            public View generateLayoutView(@NonNull Context context) {
                return new ImageView(context);
            }
        });

        // DelegateAdapter chains sub-adapters, each with its own LayoutHelper. Passing false means
        // item view types from different sub-adapters are not treated as shared.
        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);

        // A vertical list with a 10-pixel gap between items and a 10-pixel margin above the first
        // one.
        LinearLayoutHelper helper =new LinearLayoutHelper(10);
        helper.setMarginTop(10);
        salesBrowsingAdapter = new SalesBrowsingAdapter(helper);
        delegateAdapter.addAdapter(salesBrowsingAdapter);


        mRecyclerView.setAdapter(delegateAdapter);

    }
    @OnClick(R.id.rl_go_back)
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; only the back button is bound, and it closes the
        // screen.
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
        }
    }
}
