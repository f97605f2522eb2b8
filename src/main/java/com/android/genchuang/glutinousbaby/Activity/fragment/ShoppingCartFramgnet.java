/*
 * Shows the logged-in user's shopping cart, lets rows be checked, counted up or down and removed,
 * and sends the checked rows to checkout. On each resume the selection state is reset and the cart
 * is fetched by userId; each fetch ends in initDatas, which rebuilds the whole vlayout adapter: an
 * empty-state block, or a header block plus the row list. The row list, the header and the
 * select-all icon all read and write the check flags on the shared lists entries, and money holds
 * the running total of the checked rows. Every request carries one tag, and onDestroyView cancels
 * them all.
 */
package com.android.genchuang.glutinousbaby.Activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutViewFactory;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.fastjson.JSONObject;
import com.android.genchuang.glutinousbaby.Activity.HomePage.SubmitAnOrderActivity;
import com.android.genchuang.glutinousbaby.Adapter.GlutinousAdapter;
import com.android.genchuang.glutinousbaby.Adapter.GouWuCarShoppingAdapter;
import com.android.genchuang.glutinousbaby.Adapter.WuShangPinAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseFragment;
import com.android.genchuang.glutinousbaby.Bean.JiaRuShoppingBean;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.ShoppingCartBeans;
import com.android.genchuang.glutinousbaby.Bean.SubmitAnOrderBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment whose list, selection flags and total all live in fields shared by the row callbacks,
 * the bound click handler and the network callbacks.
 */
public class ShoppingCartFramgnet extends BaseFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.btn_go_to_pay)
    Button btnGoToPay;
    @BindView(R.id.rl_total_price)
    RelativeLayout rlTotalPrice;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;
    /**
     * Cart rows from the last fetch, replaced wholesale each time; each entry's check flag is the
     * selection that totals and checkout read. The row adapter is handed this same object in
     * initDatas, so after the field is reassigned initDatas must run again to rebind.
     */
    private List<ShoppingCartBeans.DataBean.ShoppingCarBean> lists = new ArrayList<>();
    GlutinousAdapter glutinousAdapter;
    GouWuCarShoppingAdapter shoppingAdapter; //适配器
    WuShangPinAdapter wuShangPinAdapter; //无商品适配器
    /**
     * True while the list is in normal mode; the edit label flips it and edit mode swaps the pay
     * button to the remove action.
     */
    boolean isShow = true;
    /**
     * True means the next tap on the select-all area checks every row; false means it clears them.
     * Every select-all path and each row toggle keeps it in step with the icon.
     */
    boolean quanxuan = true;
    /**
     * Result of the last all-rows-checked scan in the row toggle callback.
     */
    boolean boo = true;
    /**
     * Running total of price times number over checked rows, in whole units from Integer.valueOf
     * on the string fields. For example, rows 12×2 and 5×3 both checked give 39, and unchecking
     * the second drops it to 24.
     */
    int money = 0; //合计金额
    Unbinder unbinder;
    /**
     * Stored login data, read in onResume; every request that sends userId depends on it being
     * non-null.
     */
    LoginBean loginBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopping_car, container, false);
        // Binding here fills the BindView fields before onResume touches them; the unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        fakeStatusBar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.red));
        // Pull refresh and load-more are off, so the list only changes through this fragment's own
        // requests.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        // Selection, icon and total are reset on every resume because the cart is fetched again;
        // until the response arrives the list is empty and the click handler takes its empty-list
        // branches.
        lists = new ArrayList<>();
        ivSelectAll.setImageResource(R.mipmap.weixuanzhong);
        quanxuan = true;
        money = 0;
        tvTotalPrice.setText("￥ 0.00");

        // The cart is fetched only when login data was stored; otherwise the recycler keeps
        // whatever adapter it already had.
        loginBean = (LoginBean) ShareBeanUtils.getBean(getActivity(), "dataBeans");
        if (loginBean != null) {
            ShoppingCart();
        }
    }

    //创建适配器 (购物车)
    private void initDatas() {
        // A new pool is made on each rebuild; up to 20 views of item type 0 are kept for reuse.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(recycledViewPool);
        mRecyclerView.setHasFixedSize(true);
        recycledViewPool.setMaxRecycledViews(0, 20);
        // VirtualLayoutManager lets each sub-adapter bring its own layout helper, which is how the
        // header and the rows get different margins.
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // Background views that layout helpers ask for are plain ImageViews.
        layoutManager.setLayoutViewFactory(new LayoutViewFactory() {
            @Override
            public View generateLayoutView(@NonNull Context context) {
                ImageView imageView = new ImageView(context);
                return imageView;
            }
        });
        // False tells DelegateAdapter that its sub-adapters do not share item types.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        // With no rows only the empty-state adapter is added; the header and row adapters keep
        // earlier instances, or stay null on a first empty fetch, and their callbacks are not
        // rewired.
        if (lists == null || lists.size() == 0) {
            SingleLayoutHelper wuTitlelayout = new SingleLayoutHelper();
            wuTitlelayout.setMarginTop(15);
            wuTitlelayout.setMarginLeft(15);
            wuTitlelayout.setMarginRight(15);
            wuShangPinAdapter = new WuShangPinAdapter(getContext(), wuTitlelayout);
            delegateAdapter.addAdapter(wuShangPinAdapter);
        } else {
            SingleLayoutHelper StaffhelplifecareFan = new SingleLayoutHelper();
            StaffhelplifecareFan.setMarginTop(15);
            StaffhelplifecareFan.setMarginLeft(15);
            StaffhelplifecareFan.setMarginRight(15);
            glutinousAdapter = new GlutinousAdapter(getContext(), StaffhelplifecareFan);
            // The header starts unchecked to match the freshly reset selection.
            glutinousAdapter.setChack(false);
            delegateAdapter.addAdapter(glutinousAdapter);

            // Rows are spaced 10 px apart; the 80 bottom margin leaves room above the total bar.
            LinearLayoutHelper Stafflifecareadapterhelper = new LinearLayoutHelper(10);
            Stafflifecareadapterhelper.setMarginTop(15);
            Stafflifecareadapterhelper.setMarginLeft(15);
            Stafflifecareadapterhelper.setMarginRight(15);
            Stafflifecareadapterhelper.setMarginBottom(80);
            shoppingAdapter = new GouWuCarShoppingAdapter(getActivity(), Stafflifecareadapterhelper);
            // The adapter reads this list object, so changing a row's check flag and calling
            // notifyDataSetChanged redraws it.
            shoppingAdapter.setLists(lists);
            delegateAdapter.addAdapter(shoppingAdapter);
            // Callbacks are wired only here, because both adapters they use exist only in this
            // branch.
            onClick();
        }
        // Setting a new DelegateAdapter replaces everything the recycler showed before.
        mRecyclerView.setAdapter(delegateAdapter);
    }

    private void onClick() {

        // The new count is the row's displayed text plus one; the text and the stored number
        // change only once the server accepts it in addShopp.
        shoppingAdapter.setAddOnClick(new GouWuCarShoppingAdapter.AddOnClick() {
            @Override
            public void browseClickListener(int position, TextView tv_num, ImageView iv_add) {
                int num = Integer.parseInt(tv_num.getText().toString());
                num = num + 1;
                addShopp(tv_num, position, String.valueOf(num));
            }
        });
        // Decreasing stops at 1 with a toast and sends no request; otherwise the count minus one
        // goes to addShopp.
        shoppingAdapter.setReduceOnClick(new GouWuCarShoppingAdapter.SreduceOnClick() {
            @Override
            public void SreduceClickListener(int position, TextView tv_num, ImageView iv_reduce) {
                int num = Integer.parseInt(tv_num.getText().toString());
                if (num == 1) {
                    Toasty.normal(mContext, "最少选择一件").show();
                } else {
                    num = num - 1;
                    addShopp(tv_num, position, String.valueOf(num));
                }
            }
        });
        // b is the row's current checked state, so true means the row is being unchecked and false
        // means it is being checked.
        shoppingAdapter.setIvChackOnClick(new GouWuCarShoppingAdapter.IvChackOnClick() {
            @Override
            public void ivChackClickListener(int position, boolean b, ImageView iv_community_choice) {
                if (b == true) {
                    lists.get(position).setChack(false);
                    shoppingAdapter.notifyDataSetChanged();
                    // The row's price times its number is taken off the total; for 12×2 the total
                    // drops by 24, and a result of 0 is shown as "￥ 0.00".
                    money = money - Integer.valueOf(lists.get(position).getGoodsPrice()) * Integer.valueOf(lists.get(position).getGoodsNumber());
                    if (money == 0) {
                        tvTotalPrice.setText("￥ 0.00");
                    } else {
                        tvTotalPrice.setText("￥ " + String.valueOf(money));
                    }
                    // The scan stops at the first unchecked row, so boo ends true only when every
                    // row is checked.
                    for (int i = 0; i < lists.size(); i++) {
                        if (lists.get(i).isChack() == false) {
                            boo = false;
                            break;
                        } else {
                            boo = true;
                        }
                    }
                    // When all rows are checked the select-all icon and the header turn checked
                    // and quanxuan becomes false, so the next select-all tap clears; otherwise
                    // both show unchecked.
                    if (boo == true) {
                        ivSelectAll.setImageResource(R.mipmap.select_fill);
                        quanxuan = false;
                        glutinousAdapter.setChack(boo);
                        glutinousAdapter.notifyDataSetChanged();
                    } else {
                        ivSelectAll.setImageResource(R.mipmap.weixuanzhong);
                        quanxuan = true;
                        glutinousAdapter.setChack(boo);
                        glutinousAdapter.notifyDataSetChanged();
                    }
                } else {
                    lists.get(position).setChack(true);
                    shoppingAdapter.notifyDataSetChanged();
                    // Both branches yield the same sum; a zero total is simply replaced by the
                    // row's amount.
                    if (money == 0) {
                        money = Integer.valueOf(lists.get(position).getGoodsPrice()) * Integer.valueOf(lists.get(position).getGoodsNumber());
                    } else {
                        money = money + Integer.valueOf(lists.get(position).getGoodsPrice()) * Integer.valueOf(lists.get(position).getGoodsNumber());
                    }
                    tvTotalPrice.setText("￥ " + String.valueOf(money));
                    // 遍历列表知否全部选中
                    for (int i = 0; i < lists.size(); i++) {
                        if (lists.get(i).isChack() == false) {
                            boo = false;
                            break;
                        } else {
                            boo = true;
                        }
                    }
                    if (boo == true) {
                        ivSelectAll.setImageResource(R.mipmap.select_fill);
                        quanxuan = false;
                        glutinousAdapter.setChack(boo);
                        glutinousAdapter.notifyDataSetChanged();
                    } else {
                        ivSelectAll.setImageResource(R.mipmap.weixuanzhong);
                        quanxuan = true;
                        glutinousAdapter.setChack(boo);
                        glutinousAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // Header tap; ivChoice is the state the header asks for, and it is also stored back into
        // the header at the end.
        glutinousAdapter.setAllShoppingOnClick(new GlutinousAdapter.AllShoppingOnClick() {
            @Override
            public void allShoppingClickListener(int position, boolean ivChoice) {
                if (ivChoice == false) {

                    // The refresh call repeats on each pass; the end result equals one call after
                    // the loop.
                    for (int i = 0; i < lists.size(); i++) {
                        lists.get(i).setChack(false);
                        shoppingAdapter.notifyDataSetChanged();
                    }
                    ivSelectAll.setImageResource(R.mipmap.weixuanzhong);
                    quanxuan = true;
                    money = 0;
                    tvTotalPrice.setText("￥ 0.00");

                } else {
                    for (int i = 0; i < lists.size(); i++) {
                        lists.get(i).setChack(true);
                        shoppingAdapter.notifyDataSetChanged();
                    }
                    ivSelectAll.setImageResource(R.mipmap.select_fill);
                    quanxuan = false;
                    // The total is rebuilt from zero rather than added to, so rows already checked
                    // are not counted twice; rows 12×2 and 5×3 give 24, then 39.
                    money = 0;
                    for (int i = 0; i < lists.size(); i++) {
                        if (money == 0) {
                            money = Integer.valueOf(lists.get(i).getGoodsPrice()) * Integer.valueOf(lists.get(i).getGoodsNumber());
                        } else {
                            money = money + Integer.valueOf(lists.get(i).getGoodsPrice()) * Integer.valueOf(lists.get(i).getGoodsNumber());
                        }
                    }
                    tvTotalPrice.setText("￥ " + money);
                }
                glutinousAdapter.setChack(ivChoice);
                glutinousAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.ll_select_all, R.id.btn_go_to_pay, R.id.tv_edit})
    public void onViewClicked(View view) {
        // Handles the select-all area, the pay button and the edit label.
        switch (view.getId()) {
            case R.id.ll_select_all:  //全选按钮
                // With no rows nothing happens, which also keeps the possibly null header and row
                // adapters untouched.
                if (lists == null || lists.size() == 0) {
                } else {
                    // quanxuan true checks every row and recomputes the total from zero; the
                    // header is told the same value before quanxuan flips to false.
                    if (quanxuan == true) {
                        ivSelectAll.setImageResource(R.mipmap.select_fill);
                        glutinousAdapter.setChack(quanxuan);
                        glutinousAdapter.notifyDataSetChanged();
                        for (int i = 0; i < lists.size(); i++) {
                            lists.get(i).setChack(true);
                            shoppingAdapter.notifyDataSetChanged();
                        }
                        quanxuan = false;
                        money = 0;
                        for (int i = 0; i < lists.size(); i++) {
                            if (money == 0) {
                                money = Integer.valueOf(lists.get(i).getGoodsPrice()) * Integer.valueOf(lists.get(i).getGoodsNumber());
                            } else {
                                money = money + Integer.valueOf(lists.get(i).getGoodsPrice()) * Integer.valueOf(lists.get(i).getGoodsNumber());
                            }
                        }
                        tvTotalPrice.setText("￥ " + money);
                    } else {
                        // The clearing path: all flags off, total zero, and quanxuan back to true
                        // so the next tap checks again.
                        ivSelectAll.setImageResource(R.mipmap.weixuanzhong);
                        glutinousAdapter.setChack(quanxuan);
                        glutinousAdapter.notifyDataSetChanged();
                        for (int i = 0; i < lists.size(); i++) {
                            lists.get(i).setChack(false);
                            shoppingAdapter.notifyDataSetChanged();
                        }
                        quanxuan = true;
                        money = 0;
                        tvTotalPrice.setText("￥ 0.00");
                    }
                }
                break;
            case R.id.btn_go_to_pay:   //去结算
                if (lists == null || lists.size() == 0) {
                } else {
                    // Builds the cIds of checked rows in list order, comma separated; rows with
                    // cIds 7 and 9 checked give "7,9".
                    String string = null;
                    for (int i = 0; i < lists.size(); i++) {
                        if (lists.get(i).isChack() == true) {
                            if (string == null) {
                                string = lists.get(i).getCid();
                            } else {
                                string = string + "," + lists.get(i).getCid();
                            }
                        }
                    }
                    // No checked rows gives a toast and no request.
                    if (string == null) {
                        Toasty.normal(mContext, "请选中结算商品").show();
                    } else {
                        // The button's current label picks the action: edit mode sets the remove
                        // label, normal mode the checkout label, and any other text does nothing.
                        if (btnGoToPay.getText().toString().equals("移除")) {
                            deleteBycIds(string);
                        } else if (btnGoToPay.getText().toString().equals("去结算")) {
                            makeShopping(string);
                        }
                    }
                }
                break;
            case R.id.tv_edit:
                // With no rows, entering edit mode needs a row adapter left from an earlier fetch;
                // leaving it restores the labels, the total bar and the icon.
                if (lists == null || lists.size() == 0) {
                    if (isShow) {
                        if (shoppingAdapter != null) {
                            tvEdit.setText("完成");
                            btnGoToPay.setText("移除");
                            shoppingAdapter.setShow(true);
                            shoppingAdapter.notifyDataSetChanged();
                            rlTotalPrice.setVisibility(View.INVISIBLE);
                            isShow = false;
                        }
                    } else {
                        ivSelectAll.setImageResource(R.mipmap.weixuanzhong);
                        btnGoToPay.setText("去结算");
                        tvEdit.setText("编辑");
                        shoppingAdapter.setShow(false);
                        shoppingAdapter.notifyDataSetChanged();
                        rlTotalPrice.setVisibility(View.VISIBLE);
                        isShow = true;
                    }
                } else {
                    // Entering edit mode hides the total bar, switches the pay button to the
                    // remove label and tells the row adapter to show its edit display.
                    if (isShow) {
                        tvEdit.setText("完成");
                        btnGoToPay.setText("移除");
                        shoppingAdapter.setShow(true);
                        shoppingAdapter.notifyDataSetChanged();
                        rlTotalPrice.setVisibility(View.INVISIBLE);
                        isShow = false;
                    } else {
                        // Leaving edit mode clears every check flag, the header, the icon and the
                        // total, then fetches the cart again, which rebuilds all adapters.
                        btnGoToPay.setText("去结算");
                        tvEdit.setText("编辑");
                        shoppingAdapter.setShow(false);
                        shoppingAdapter.notifyDataSetChanged();
                        rlTotalPrice.setVisibility(View.VISIBLE);
                        isShow = true;
                        ivSelectAll.setImageResource(R.mipmap.weixuanzhong);
                        glutinousAdapter.setChack(false);
                        glutinousAdapter.notifyDataSetChanged();

                        for (int i = 0; i < lists.size(); i++) {
                            lists.get(i).setChack(false);
                            shoppingAdapter.notifyDataSetChanged();
                        }
                        quanxuan = true;
                        money = 0;
                        tvTotalPrice.setText("￥ 0.00");
                        ShoppingCart();
                    }
                }
                break;
        }
    }

    // 生成订单 (购物车)
    private void makeShopping(String string) {
        // Sends the comma-separated cIds and the userId; the body is parsed with Gson and only a
        // code equal to the string "0" continues.
        OkGo.<String>post("http://shop.example/order/makeShoppingCatOrder")
                .tag("购物车")
                .params("id", string)
                .params("userId", loginBean.getData().getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        SubmitAnOrderBean submitAnOrderBean = new Gson().fromJson(body, SubmitAnOrderBean.class);
                        if (submitAnOrderBean.getCode().equals("0")) {
                            // The parsed order bean is turned back into JSON with fastjson and
                            // passed as the "jsonString" extra, with goodsType "2" marking a cart
                            // order.
                            String jsonString = JSONObject.toJSONString(submitAnOrderBean);
                            Intent intent = new Intent(getActivity(), SubmitAnOrderActivity.class);
                            intent.putExtra("jsonString", jsonString);
                            intent.putExtra("goodsType", "2"); //2:购物车
                            startActivity(intent);
                            // Only the icon and total are reset here; row flags stay as they were
                            // until the next resume fetches the cart again.
                            ivSelectAll.setImageResource(R.mipmap.weixuanzhong);
                            money = 0;
                            tvTotalPrice.setText("￥ 0.00");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        // A failed request only logs and toasts; the selection is left as is.
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });
    }

    // 根据cId删除购物车 (cId 购物车ID多个用逗号隔开)
    private void deleteBycIds(String string) {
        // Posts the comma-separated cIds as "cId"; the success callback does not read the body, so
        // any successful response leaves edit mode and refetches.
        OkGo.<String>post("http://shop.example/shoppingCar/deleteBycIds")
                .tag("购物车")
                .params("cId", string)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ivSelectAll.setImageResource(R.mipmap.weixuanzhong);
                        btnGoToPay.setText("去结算");
                        tvEdit.setText("编辑");
                        shoppingAdapter.setShow(false);
                        shoppingAdapter.notifyDataSetChanged();
                        rlTotalPrice.setVisibility(View.VISIBLE);
                        isShow = true;
                        // Refetches the cart with the same request as ShoppingCart, then rebuilds
                        // the list.
                        OkGo.<String>post("http://shop.example/shoppingCar/getCarByUser")
                                .tag("购物车")
                                .params("userId", loginBean.getData().getUserId())
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String body = response.body();
                                        ShoppingCartBeans cartBeans = new Gson().fromJson(body, ShoppingCartBeans.class);
                                        // A code other than the string "0" keeps the previous
                                        // list, but initDatas still runs below.
                                        if (cartBeans.getCode().equals("0")) {
                                            lists = cartBeans.getData().getShoppingCar();
                                            // Both branches reset the header, icon, quanxuan and
                                            // total; when rows came back their check flags are
                                            // also cleared.
                                            if (lists != null && lists.size() != 0) {
                                                ivSelectAll.setImageResource(R.mipmap.weixuanzhong);
                                                glutinousAdapter.setChack(false);
                                                glutinousAdapter.notifyDataSetChanged();
                                                for (int i = 0; i < lists.size(); i++) {
                                                    lists.get(i).setChack(false);
                                                    shoppingAdapter.notifyDataSetChanged();
                                                }
                                                quanxuan = true;
                                                money = 0;
                                                tvTotalPrice.setText("￥ 0.00");
                                            } else {
                                                ivSelectAll.setImageResource(R.mipmap.weixuanzhong);
                                                glutinousAdapter.setChack(false);
                                                glutinousAdapter.notifyDataSetChanged();
                                                quanxuan = true;
                                                money = 0;
                                                tvTotalPrice.setText("￥ 0.00");
                                            }
                                        }
                                        // The rebuild hands the new list to a fresh row adapter,
                                        // since the old one still points at the replaced list.
                                        initDatas();
                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        // If the refetch fails the old adapters stay on screen,
                                        // though edit mode has already been left.
                                        Log.e("responseresponse>>>>>", String.valueOf(response));
                                        Toasty.normal(mContext, "请求数据失败").show();
                                    }
                                });
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });
    }

    /**
     * Fetches the cart by userId and replaces lists only when the code is the string "0";
     * initDatas runs on success and on error, so an empty-state view appears even when the fetch
     * fails.
     */
    private void ShoppingCart() { //购物车
        OkGo.<String>post("http://shop.example/shoppingCar/getCarByUser")
                .tag("购物车")
                .params("userId", loginBean.getData().getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        ShoppingCartBeans cartBeans = new Gson().fromJson(body, ShoppingCartBeans.class);
                        if (cartBeans.getCode().equals("0")) {
                            lists = cartBeans.getData().getShoppingCar();
                        }
                        initDatas();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        Toasty.normal(mContext, "请求数据失败").show();
                        initDatas();
                    }
                });
    }

    // 修改购物数量
    private void addShopp(TextView tv_num, int position, String num) { //购物车添加删减数量
        // Sends the new count with the row's cId; the local row changes only when the response
        // code is the integer 0.
        OkGo.<String>post("http://shop.example/shoppingCar/updateShoppingCarNum")
                .tag("购物车")
                .params("goodsNumber", num)
                .params("cId", lists.get(position).getCid())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        JiaRuShoppingBean shoppingBean = new Gson().fromJson(body, JiaRuShoppingBean.class);
                        if (shoppingBean.getCode() == 0) {
                            // For a checked row the total moves by price times the difference
                            // between the new and the stored count, read before the count is
                            // overwritten below; price 12, old 2, new 3 adds 12.
                            if (lists.get(position).isChack()) {
                                money = money + Integer.valueOf(lists.get(position).getGoodsPrice()) * (Integer.valueOf(num) - Integer.valueOf(lists.get(position).getGoodsNumber()));
                                if (money == 0) {
                                    tvTotalPrice.setText("￥ 0.00");
                                } else {
                                    tvTotalPrice.setText("￥ " + String.valueOf(money));
                                }
                            }
                            // The stored number is updated before the row text, so later totals
                            // use the new count.
                            lists.get(position).setGoodsNumber(num);
                            tv_num.setText(num);
                            Toasty.normal(mContext, "加入购物车成功").show();
                        } else {
                            // When the server rejects the change, the count, text and total stay
                            // as they were.
                            Toasty.normal(mContext, "加入购物车失败").show();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        OkGo.getInstance().cancelTag("购物车");
    }
}
