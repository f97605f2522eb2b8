/*
 * Lists goods in a paged RecyclerView, either by category (catId and cardName from the intent) or
 * by goods-name search when isShow is "EleSearch". Both request methods post the page number with
 * a row count of 10. They append the returned list to listData and the adapter, then compare the
 * accumulated size with the server's total count to keep or end load-more. Pull-to-refresh
 * restarts at page 1 with both lists cleared, and load-more advances mNextRequestPage, which a
 * failed load steps back. Tapping the title lets the user type a term, and confirming it switches
 * the screen into name-search mode.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Adapter.ProductDetailAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.ProductDetailBean;
import com.android.genchuang.glutinousbaby.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailActivity extends BaseActivity {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_product_detai)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_biaoqian_name)
    TextView tvBiaoqianName;

    @BindView(R.id.iv_qiehuan)
    ImageView ivQiehuan;
    @BindView(R.id.tv_search_text_result)
    EditText tvSearchTextResult;
    @BindView(R.id.tv_search_back)
    TextView tvSearchBack;
    /**
     * Read from the intent only outside search mode; stays null when the screen starts in
     * EleSearch mode.
     */
    String catId;
    /**
     * Shown as the title, sent as catName in category requests, and used as the search term in
     * name mode.
     */
    String cardName;
    /**
     * Mode flag: "EleSearch" selects name search, and any other value selects category listing.
     * The intent must supply it, because onCreate calls equals on it.
     */
    String isShow;
    /**
     * Mirrors the adapter's items. Item clicks read ids from it by position, so it must be cleared
     * and filled in step with the adapter.
     */
    private List<ProductDetailBean.DataBean.ResultBean.ListBean> listData = new ArrayList<>();

    ProductDetailAdapter mAdapter;
    /**
     * Page last requested, starting at 1. Both request methods take a parameter of the same name,
     * so onError qualifies the field to roll it back.
     */
    private int mNextRequestPage = 1;
    /**
     * Total item count from the last successful response.
     */
    private int PAGE_SIZE;
    /**
     * Number of items loaded so far, i.e. listData.size() after the last append.
     */
    private int DangPAGE_SIZE;
    /**
     * 1 is the linear list and 2 is the two-column grid. The field is static, so all instances
     * share it, and initViews resets it to 1 to match the LinearLayoutManager.
     */
    public static int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detai);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        isShow = intent.getStringExtra("isShow");
        cardName = intent.getStringExtra("cardName");
        // In search mode no catId is read.
        if (!isShow.equals("EleSearch")) {
            catId = intent.getStringExtra("catId");
        }
        initViews();
    }

    public void initViews() {

        if (tvSearchTextResult != null) {
            tvBiaoqianName.setText(cardName);
        }
        mAdapter = new ProductDetailAdapter(this);
        // 设置下拉刷新颜色
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        type = 1;
        mAdapter.openLoadAnimation();
        mAdapter.setEnableLoadMore(true);

        mRecyclerView.setAdapter(mAdapter);
        if (isShow.equals("EleSearch")) {
            eleSearchDatas(cardName, mNextRequestPage);
        } else {
            initDatas(mNextRequestPage);
        }
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts from page 1 and empties both listData and the adapter before reloading.
                // Load-more stays off until a response turns it back on.
                mNextRequestPage = 1;
                listData.clear();
                listData.clear();
                mAdapter.setNewData(null);
                mAdapter.setEnableLoadMore(false);

                if (isShow.equals("EleSearch")) {
                    eleSearchDatas(cardName, mNextRequestPage);
                } else {
                    initDatas(mNextRequestPage);
                }


            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances before requesting; onError undoes the step if the load fails.
                mNextRequestPage++;
                if (isShow.equals("EleSearch")) {
                    eleSearchDatas(cardName, mNextRequestPage);
                } else {
                    initDatas(mNextRequestPage);
                }
            }
        });
        OnClicks();
    }

    /**
     * Fetches one page of goods whose name matches the given text; the result handling mirrors
     * initDatas.
     */
    private void eleSearchDatas(String cardName, int mNextRequestPage) {
        PostRequest request = OkGo.post("http://www.mall.example/goods/getGoodsListByGoodsName")
                .tag(this);
        request.params("goodsName", cardName);
        request.params("page", mNextRequestPage);
        request.params("row", "10");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String responseBody = response.body();
                ProductDetailBean productDetailBean = new Gson().fromJson(responseBody, ProductDetailBean.class);
                // Code "0" is success. Any other code shows the server's message and leaves both
                // lists and the page counter unchanged.
                if (productDetailBean.getCode().equals("0")) {
                    PAGE_SIZE = Integer.parseInt(productDetailBean.getData().getResult().getCount());
                    listData.addAll(productDetailBean.getData().getResult().getList());
                    DangPAGE_SIZE = listData.size();
                    mAdapter.addData(productDetailBean.getData().getResult().getList());
                    mAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    // Example: with count 25 and 10 rows per page, pages 1 and 2 give 20 < 25, so
                    // loadMoreComplete keeps load-more open. Page 3 brings the total to 25, so
                    // loadMoreEnd stops further requests.
                    if (DangPAGE_SIZE < PAGE_SIZE) {
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }

                } else {
                    Toasty.normal(ProductDetailActivity.this, productDetailBean.getMessage()).show();
                    mAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                }


            }

            @Override
            public void onError(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.setEnableLoadMore(true);
                // Only a failed load-more (page above 1) rolls the counter back and marks
                // load-more as failed. A failed first page just stops the refresh spinner.
                if (ProductDetailActivity.this.mNextRequestPage > 1) {
                    ProductDetailActivity.this.mNextRequestPage--;
                    mAdapter.loadMoreFail();
                }
            }


        });
    }

    private void OnClicks() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ProductDetailActivity.this, CommodityDetailsActivity.class);
                // position indexes listData, which lines up with the adapter because both receive
                // the same list from every response and are cleared together.
                intent.putExtra("id", listData.get(position).getId());
                intent.putExtra("goodsId", listData.get(position).getGoodsId());
                intent.putExtra("goodsType", "2");
                startActivity(intent);
            }
        });
    }

    /**
     * Same flow as eleSearchDatas, but the query is by catId and catName.
     */
    private void initDatas(int mNextRequestPage) {
        PostRequest request = OkGo.post("http://www.mall.example/goods/getGoodsListByCatId")
                .tag(this);
        request.params("catId", catId);
        request.params("catName", cardName);
        request.params("page", mNextRequestPage);
        request.params("row", "10");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String responseBody = response.body();
                ProductDetailBean productDetailBean = new Gson().fromJson(responseBody, ProductDetailBean.class);
                if (productDetailBean.getCode().equals("0")) {
                    PAGE_SIZE = Integer.parseInt(productDetailBean.getData().getResult().getCount());
                    listData.addAll(productDetailBean.getData().getResult().getList());
                    DangPAGE_SIZE = listData.size();
                    mAdapter.addData(productDetailBean.getData().getResult().getList());
                    mAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                    if (DangPAGE_SIZE < PAGE_SIZE) {
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }

                } else {
                    Toasty.normal(ProductDetailActivity.this, productDetailBean.getMessage()).show();
                    mAdapter.setEnableLoadMore(true);
                    mSwipeRefreshLayout.setRefreshing(false);
                }


            }

            @Override
            public void onError(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                mSwipeRefreshLayout.setRefreshing(false);
                mAdapter.setEnableLoadMore(true);
                if (ProductDetailActivity.this.mNextRequestPage > 1) {
                    ProductDetailActivity.this.mNextRequestPage--;
                    mAdapter.loadMoreFail();
                }
            }


        });
    }

    @OnClick({R.id.rl_go_back, R.id.iv_qiehuan, R.id.tv_search_back, R.id.tv_biaoqian_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.iv_qiehuan:
                // Each branch swaps the layout manager, re-sets the adapter so existing items are
                // laid out again without a reload, and changes the toggle's image.
                if (type == 1) {
                    type = 2;
                    GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

                    mRecyclerView.setLayoutManager(layoutManager);
                    mAdapter.openLoadAnimation();
                    mAdapter.setEnableLoadMore(true);
                    ivQiehuan.setBackgroundResource(R.mipmap.liebiao1);
                    mRecyclerView.setAdapter(mAdapter);
                } else {
                    type = 1;
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(ProductDetailActivity.this));
                    mAdapter.openLoadAnimation();
                    mAdapter.setEnableLoadMore(true);
                    ivQiehuan.setBackgroundResource(R.mipmap.liebiao2);
                    mRecyclerView.setAdapter(mAdapter);
                }
                break;
            case R.id.tv_search_back:
                // Confirms a search: the typed text becomes the title and cardName, and the list
                // restarts at page 1. isShow becomes "EleSearch" and nothing here sets it back, so
                // later refreshes and load-mores also search by name.
                tvBiaoqianName.setVisibility(View.VISIBLE);
                tvBiaoqianName.setText(tvSearchTextResult.getText());
                tvSearchTextResult.setVisibility(View.GONE);
                tvSearchTextResult.setText("");
                tvSearchBack.setVisibility(View.INVISIBLE);
                mNextRequestPage = 1;
                cardName = tvBiaoqianName.getText().toString();
                isShow = "EleSearch";
                listData.clear();
                mAdapter.setNewData(null);
                mAdapter.setEnableLoadMore(true);
                eleSearchDatas(tvBiaoqianName.getText().toString(), mNextRequestPage);
                break;
            case R.id.tv_biaoqian_name:
                // Enters edit mode: hides the title and shows the search field with its confirm
                // button.
                tvBiaoqianName.setText("");
                tvBiaoqianName.setVisibility(View.GONE);
                tvSearchTextResult.setVisibility(View.VISIBLE);
                tvSearchBack.setVisibility(View.VISIBLE);
                break;
        }
    }

    /*
     * 可以防止在Activity销毁的时候，还在进行网络请求
     * */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every request here is tagged with this activity, so cancelTag stops all of them and
        // their callbacks never reach destroyed views.
        OkGo.getInstance().cancelTag(this);
        if (isFinishing()) {
            loadingDialog.dismiss();
        }
    }
}
