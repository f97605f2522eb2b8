/*
 * Lets the user pick one value in each product spec group and a quantity, then asks the server for
 * the matching stock and price. initView reads the arguments bundle, preselects the first value of
 * every group into hashMap and sends one query through data(). Taps on spec values, handled in
 * onOnClick, update hashMap, and a new query is sent once every group has a value. A successful
 * response fills the stock, price and spec labels and stores resultBean, money, yj and
 * goodsShopPrice, which the bottom button hands to OnDialogListener. requestSeq drops responses to
 * superseded queries, and onDestroy cancels any still running.
 */
package com.android.genchuang.glutinousbaby.DiaLog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Bean.CommodityByGoodsId;
import com.android.genchuang.glutinousbaby.Bean.KUCunBean;
import com.android.genchuang.glutinousbaby.Interface.FlowLayoutOnClick;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.DensityUtil;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.android.genchuang.glutinousbaby.View.TagFlowLayout;
import com.android.genchuang.glutinousbaby.vh.GoodsAttrsAdapter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShowSheetDialogFragment extends DialogFragment {
    /**
     * Replaced in initView by the "gates" list from the arguments; each element is one spec group
     * whose content holds its selectable values.
     */
    List<CommodityByGoodsId.DataBean.ResultBean.SpecBean> specBeans = new ArrayList<>();
    private Context mContext;
    TextView tvAdd;
    TextView tvReduce;
    TextView tv_num,tv_total_price,tv_kucun,tv_goods_no;
    GoodsAttrsAdapter mAdapter;
    /**
     * Stays null until a successful response carries a non-empty attr list; while null the bottom
     * button only dismisses.
     */
    KUCunBean.DataBean.ResultBean resultBean;
    List<KUCunBean.DataBean.ResultBean.AttrBean> attrBeans = new ArrayList<>();
    /**
     * price, goodsId, shopPrice and supplier come from the arguments; money, yj and goodsShopPrice
     * are filled from the last successful response.
     */
    String price , goodsId, shopPrice, supplier, money, yj,goodsShopPrice;
    OnDialogListener mlistener;
    ImageView iv_goods;
    String isWord;
    /**
     * Current selection, keyed by a group's attr_id; each value map holds attrkey, attr_price, and
     * attr_value and attr_name wrapped in double quotes. A group missing from the map has no value
     * selected.
     */
    final HashMap<String, Map<Object, Object>> hashMap = new HashMap<>();
    /**
     * Incremented for each request sent; a callback compares it with the number captured when its
     * request went out.
     */
    private int requestSeq;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Requests are tagged with this fragment in data(), so this cancels every query still
        // pending when the fragment goes away.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialog1);
        mContext = getActivity();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bottom_purchase);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Half the screen height minus 30, e.g. a 1920 screen height gives 930.
        wl.height = DensityUtil.getScreenHeight(mContext) / 2 - 30;
        window.setAttributes(wl);
        initView(dialog);
        return dialog;
    }

    private void initView(Dialog dialog) {
        // Arguments must be set before the dialog is created; they supply "gates", "path",
        // "price", "isWord", "goodsId", "shopPrice" and "supplier".
        Bundle args = getArguments();
        specBeans = args.getParcelableArrayList("gates");
        String path = args.getString("path");
        price = args.getString("price");
        isWord = args.getString("isWord");
        goodsId = args.getString("goodsId");
        shopPrice = args.getString("shopPrice");
        supplier = args.getString("supplier");
        RecyclerView rvSKU = (RecyclerView) dialog.findViewById(R.id.rv_sku);
        tv_num = (TextView) dialog.findViewById(R.id.tv_num);
        tvAdd = (TextView) dialog.findViewById(R.id.tv_add);
        tvReduce = (TextView) dialog.findViewById(R.id.tv_reduce);
        tv_total_price = (TextView) dialog.findViewById(R.id.tv_total_price);
        // Shows the price passed in until a stock response replaces it.
        tv_total_price.setText("￥"+price);
        tv_kucun = (TextView) dialog.findViewById(R.id.tv_kucun);
        tv_goods_no = (TextView) dialog.findViewById(R.id.tv_goods_no);
        LinearLayout bottomLayout = (LinearLayout) dialog.findViewById(R.id.bottom_layout);
        iv_goods = (ImageView) dialog.findViewById(R.id.iv_goods);
        Glide.with(mContext).load(path).into(iv_goods);
        mAdapter = new GoodsAttrsAdapter(mContext, specBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSKU.setLayoutManager(layoutManager);
        rvSKU.setFocusable(false);
        rvSKU.setAdapter(mAdapter);
        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no matching stock result yet, the button closes the dialog without calling
                // the listener.
                if (resultBean == null) {
                    dismiss();
                } else {
                    // Checks the label text that the response handler writes when the stock is
                    // empty or missing, so the result is only handed off while some stock is
                    // shown.
                    if(tv_kucun.getText().toString().equals("库存:0")){
                        Toasty.normal(mContext,"没有库存啦！！").show();
                    }else {
                        // Passes the selected spec text, the attr list, the quantity shown and the
                        // prices from the last response; setOnDialogListener must have been called
                        // first.
                        mlistener.onDialogClick(resultBean.getAttrValue(),attrBeans, tv_num.getText().toString(),money,yj,goodsShopPrice);
                        dismiss();
                    }
                }
            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Quantity is kept only as the label's text; tapping here adds one with no upper
                // bound.
                int number = Integer.parseInt(tv_num.getText().toString()) + 1;
                tv_num.setText(String.valueOf(number));
            }
        });

        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int number = Integer.parseInt(tv_num.getText().toString());
                // Quantity never goes below 1; at 1 a toast is shown instead.
                if (number == 1) {
                    Toasty.normal(mContext,"最少选择一件").show();
                }else {
                    tv_num.setText(String.valueOf(number - 1));
                }
            }
        });

        // Registered after mAdapter exists, since onOnClick attaches to it.
        onOnClick();

        // Both branches preselect the first value of every group and send a single query, e.g.
        // colour and size groups give two entries and one request. Each group must have at least
        // one value.
        if (specBeans.size() == 1) {
            Map map = new HashMap();
            map.put("attrkey", specBeans.get(0).getContent().get(0).getAttrkey());
            map.put("attr_price", specBeans.get(0).getContent().get(0).getAttr_price());
            map.put("attr_value", "\"" + specBeans.get(0).getContent().get(0).getAttr_value() + "\"");
            map.put("attr_name", "\"" + specBeans.get(0).getAttr_name() + "\"");

            hashMap.put(specBeans.get(0).getAttr_id(), map);

            data(hashMap);
        } else {
            for (int i = 0; i < specBeans.size(); i++) {
                Map map = new HashMap();
                String key = specBeans.get(i).getContent().get(0).getAttrkey();
                String attr_price = specBeans.get(i).getContent().get(0).getAttr_price();
                String value = "\"" + specBeans.get(i).getContent().get(0).getAttr_value() + "\"";

                map.put("attrkey", key);
                map.put("attr_price", attr_price);
                map.put("attr_value", value);
                map.put("attr_name", "\"" + specBeans.get(i).getAttr_name() + "\"");

                hashMap.put(specBeans.get(i).getAttr_id(), map);
            }
            data(hashMap);
        }

    }

    /**
     * Receives the chosen spec, the attr list, the quantity text and the money, yj and
     * goodsShopPrice values of the last successful response.
     */
    public interface OnDialogListener {
        void onDialogClick(String attr, List<KUCunBean.DataBean.ResultBean.AttrBean> attrBeans,
                           String num , String money, String yj,String goodsShopPrice);
    }

    public void setOnDialogListener(OnDialogListener listener) {
        this.mlistener = listener;
    }

    // 监听点击事件
    private void onOnClick() {
        // position is the index of the spec group and mPosition the index of the tapped value
        // within it.
        mAdapter.setFlowLayoutOnClick(new FlowLayoutOnClick() {
            @Override
            public void FlowLayoutClickListener(TagFlowLayout parent, int position, int mPosition) {

                // The product image changes only when the tapped value has a non-empty image URL;
                // otherwise the previous image stays.
                if (specBeans.get(position).getContent().get(mPosition).getImgurl() != null && !specBeans.get(position).getContent().get(mPosition).getImgurl().equals("")) {
                    Glide.with(mContext).load(specBeans.get(position).getContent().get(mPosition).getImgurl()).into(iv_goods);
                }

                Map map = new HashMap();
                // With one group, every tap replaces the selection and queries at once, so tapping
                // the selected value again keeps it selected.
                if (specBeans.size() == 1) {

                    map.put("attrkey", specBeans.get(position).getContent().get(mPosition).getAttrkey());
                    map.put("attr_price", specBeans.get(position).getContent().get(mPosition).getAttr_price());
                    map.put("attr_value", "\"" + specBeans.get(position).getContent().get(mPosition).getAttr_value() + "\"");
                    map.put("attr_name", "\"" + specBeans.get(position).getAttr_name() + "\"");

                    hashMap.put(specBeans.get(position).getAttr_id(), map);

                    data(hashMap);

                } else {
                    if (hashMap.size() != 0) {
                        if (hashMap.containsKey(specBeans.get(position).getAttr_id())) {
                            // Tapping the value already chosen in a group deselects it and sends
                            // no query; the next query waits until that group is filled again.
                            if (hashMap.get(specBeans.get(position).getAttr_id()).get("attrkey").equals(specBeans.get(position).getContent().get(mPosition).getAttrkey())) {
                                hashMap.remove(specBeans.get(position).getAttr_id());
                            } else {
                                // Choosing a different value in a group replaces the old entry; a
                                // query goes out only if every group now has a value.
                                hashMap.remove(specBeans.get(position).getAttr_id());
                                map.put("attrkey", specBeans.get(position).getContent().get(mPosition).getAttrkey());
                                map.put("attr_price", specBeans.get(position).getContent().get(mPosition).getAttr_price());
                                map.put("attr_value", "\"" + specBeans.get(position).getContent().get(mPosition).getAttr_value() + "\"");
                                map.put("attr_name", "\"" + specBeans.get(position).getAttr_name() + "\"");
                                hashMap.put(specBeans.get(position).getAttr_id(), map);

                                if (hashMap.size() == specBeans.size()) {
                                    data(hashMap);
                                }
                            }
                        } else {
                            map.put("attrkey", specBeans.get(position).getContent().get(mPosition).getAttrkey());
                            map.put("attr_price", specBeans.get(position).getContent().get(mPosition).getAttr_price());
                            map.put("attr_value", "\"" + specBeans.get(position).getContent().get(mPosition).getAttr_value() + "\"");
                            map.put("attr_name", "\"" + specBeans.get(position).getAttr_name() + "\"");
                            hashMap.put(specBeans.get(position).getAttr_id(), map);
                            // Filling a group that was empty triggers a query only when every
                            // group is filled.
                            if (hashMap.size() == specBeans.size()) {
                                data(hashMap);
                            }
                        }
                    } else {
                        // An empty selection only occurs after deselecting, here with two or more
                        // groups, so one new entry cannot fill all groups and no query is sent.
                        map.put("attrkey", specBeans.get(position).getContent().get(mPosition).getAttrkey());
                        map.put("attr_price", specBeans.get(position).getContent().get(mPosition).getAttr_price());
                        map.put("attr_value", "\"" + specBeans.get(position).getContent().get(mPosition).getAttr_value() + "\"");
                        map.put("attr_name", "\"" + specBeans.get(position).getAttr_name() + "\"");
                        hashMap.put(specBeans.get(position).getAttr_id(), map);
                    }
                }

            }
        });
    }

    /**
     * Builds the request from the current selection: the attr map plus goodsId, goodsMoney and
     * shopPrice go into an outer map, which is sent as text under "data" along with supplier and
     * isword.
     */
    private void data(HashMap<String, Map<Object, Object>> hashMap) {
        HashMap hashMap2 = new HashMap();
        hashMap2.put("attr", hashMap);
        hashMap2.put("goodsId", goodsId);
        hashMap2.put("goodsMoney", price);
        hashMap2.put("shopPrice", shopPrice);
        Map map = new HashMap();
        map.put("supplier", supplier);
        map.put("isword", isWord);
        // The map is sent in Java's toString form, such as {attr={id={attrkey=k,
        // attr_value="red"}}, goodsId=...}, not as JSON; the quotes added to attr_value and
        // attr_name are what mark those strings in this text.
        map.put("data", hashMap2.toString());
        // Captured per request so its callback can tell whether a newer query has been sent since.
        final int seq = ++requestSeq;

        OkGo.<String>post("http://www.shop.example/goods/getGoodsKucun")
                .tag(this)
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Example: queries 1 and 2 are sent and 1 answers last; its seq of 1 no
                        // longer matches requestSeq of 2, so it is ignored.
                        if (seq != requestSeq) return;
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String str = response.body();
                        KUCunBean bean = new Gson().fromJson(str,KUCunBean.class);
                        // Only code "0" updates the dialog; any other code leaves the labels and
                        // stored values as they were.
                        if (bean.getCode().equals("0")) {
                            attrBeans = bean.getData().getResult().getAttr();
                            // When Utils.allFieldIsNULL returns true for the attr list, the labels
                            // show zero stock and no price, and resultBean is left as it was.
                            if (Utils.allFieldIsNULL(attrBeans)) {
                                tv_kucun.setText("库存:0");
                                tv_total_price.setText("暂无售价");
                                String stt=null;
                                // Joins the quoted attr_value of each selected group with commas
                                // in HashMap order, e.g. "red" and "XL" become "red","XL" in the
                                // spec label.
                                Set set = hashMap.entrySet();
                                for (Object aSet : set) {
                                    Map.Entry entry = (Map.Entry) aSet;
                                    Map map1 = (Map) entry.getValue();
                                    if (stt == null) {
                                        stt = (String) map1.get("attr_value");
                                    } else {
                                        stt += "," + map1.get("attr_value");
                                    }
                                }
                                tv_goods_no.setText("规格: “"+stt+"”");
                            } else {
                                // The only place resultBean is set, which lets the bottom button
                                // hand the result off.
                                resultBean = bean.getData().getResult();
                                // A missing total shows the no-price label, and a missing stock
                                // count shows zero stock, which the bottom button treats as out of
                                // stock.
                                if (bean.getData().getResult().getAllMoney() == null) {
                                    tv_total_price.setText("暂无售价");
                                } else {
                                    tv_total_price.setText("￥" + bean.getData().getResult().getAllMoney());
                                }
                                if (bean.getData().getResult().getGoodsNum() == null) {
                                    tv_kucun.setText("库存:0");
                                } else {
                                    tv_kucun.setText("库存:" + bean.getData().getResult().getGoodsNum());
                                }
                                tv_goods_no.setText("规格: “"+resultBean.getAttrValue()+"”");
                                // Kept for the listener call made from the bottom button.
                                money = bean.getData().getResult().getAllMoney();
                                yj= bean.getData().getResult().getYj();
                                goodsShopPrice = bean.getData().getResult().getGoodsShopPrice();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On failure the request is logged and a toast is shown; the labels and
                        // stored values keep their earlier contents.
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });

    }

}
