/*
 * Fetches an order list and shows it in a sectioned list, with four tab labels above it. initDatas
 * posts a request with no parameters, tagged with this activity. When the response code is "0", it
 * builds a FanOrdersAdapter over orderGoods.orders and installs it together with a one-column grid
 * layout. Tapping a tab only recolours the labels: the tapped one turns red and the rest turn
 * jingsi. The list is not reloaded or filtered by tab. onDestroy cancels requests carrying this
 * activity's tag.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Adapter.FanOrdersAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.OrderCenterBean;
import com.android.genchuang.glutinousbaby.R;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup;

import java.util.ArrayList;
import java.util.List;

public class FanOrdersActivity extends BaseActivity {

    /**
     * This list has no adapter or layout manager until the first successful response arrives.
     */
    @BindView(R.id.rv_product_detai)
    RecyclerView mErvLevel2;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    FanOrdersAdapter fanOrdersAdapter;
    /**
     * Starts empty and is replaced by the response list whenever the code is "0".
     */
    List<OrderCenterBean.DataBean.OrderGoodsBean.OrdersBean> mData = new ArrayList<>();
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_daifukuan)
    TextView tvDaifukuan;
    @BindView(R.id.tv_fahuo)
    TextView tvFahuo;
    @BindView(R.id.tv_shouhuo)
    TextView tvShouhuo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fan_orders);
        ButterKnife.bind(this);
        initDatas();
    }


    private void initDatas() {
        // The tag lets onDestroy cancel this request through cancelTag(this).
        PostRequest<String> Request = OkGo.<String>post("http://shop.example/order/selectOrdersByUserId")//
                .tag(this);

        Request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String body = response.body();
                OrderCenterBean commodityDetailBean = new Gson().fromJson(body, OrderCenterBean.class);
                // The code is compared as the string "0". Any other code leaves the list as it
                // was, with no message and no retry.
                if (commodityDetailBean.getCode().equals("0")) {
                    mData = commodityDetailBean.getData().getOrderGoods().getOrders();

                    // A new adapter is built on each successful response, wrapping the list just
                    // received.
                    fanOrdersAdapter = new FanOrdersAdapter(FanOrdersActivity.this, mData);

                    mErvLevel2.setAdapter(fanOrdersAdapter);
                    // With a span count of 1, each cell fills the whole row. Span sizes are
                    // delegated to SectionedSpanSizeLookup, which reads them from the adapter.
                    GridLayoutManager manager = new GridLayoutManager(FanOrdersActivity.this, 1);
                    manager.setSpanSizeLookup(new SectionedSpanSizeLookup(fanOrdersAdapter, manager));
                    mErvLevel2.setLayoutManager(manager);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Failures are only logged, so the list stays empty on error.
                Log.e("responseresponse>>>>>", String.valueOf(response));
            }
        });

    }

    /**
     * One handler serves the back button and all four tabs, dispatching on the clicked view's id.
     */
    @OnClick({R.id.rl_go_back, R.id.tv_all, R.id.tv_daifukuan, R.id.tv_fahuo, R.id.tv_shouhuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.tv_all:
                // Each tab case sets its own label to red and the other three to jingsi, so
                // exactly one label is highlighted after any tab tap.
                tvAll.setTextColor(getResources().getColor(R.color.red));
                tvDaifukuan.setTextColor(getResources().getColor(R.color.jingsi));
                tvFahuo.setTextColor(getResources().getColor(R.color.jingsi));
                tvShouhuo.setTextColor(getResources().getColor(R.color.jingsi));
                break;
            case R.id.tv_daifukuan:
                tvDaifukuan.setTextColor(getResources().getColor(R.color.red));
                tvAll.setTextColor(getResources().getColor(R.color.jingsi));
                tvFahuo.setTextColor(getResources().getColor(R.color.jingsi));
                tvShouhuo.setTextColor(getResources().getColor(R.color.jingsi));
                break;
            case R.id.tv_fahuo:
                tvFahuo.setTextColor(getResources().getColor(R.color.red));
                tvAll.setTextColor(getResources().getColor(R.color.jingsi));
                tvDaifukuan.setTextColor(getResources().getColor(R.color.jingsi));
                tvShouhuo.setTextColor(getResources().getColor(R.color.jingsi));
                break;
            case R.id.tv_shouhuo:
                tvShouhuo.setTextColor(getResources().getColor(R.color.red));
                tvAll.setTextColor(getResources().getColor(R.color.jingsi));
                tvDaifukuan.setTextColor(getResources().getColor(R.color.jingsi));
                tvFahuo.setTextColor(getResources().getColor(R.color.jingsi));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests that initDatas tagged with this activity.
        OkGo.getInstance().cancelTag(this);
    }
}
