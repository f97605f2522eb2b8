/*
 * Shows a bottom dialog for choosing a spec name and a spec value of a goods item, fetching stock
 * and price for that pair over HTTP, and passing the confirmed choice to an OnDialogListener.
 * initView reads the Bundle arguments, fills the two tag rows, seeds hashMap with the first name
 * and first value, and calls data once. Tag clicks in onOnClick edit hashMap and call data again
 * once it holds all four keys. data picks the endpoint and response bean from goodsType, supplier
 * and isWord, updates the labels and stores attrId, goodsId and attr, which the confirm click
 * later forwards.
 */
package com.android.genchuang.glutinousbaby.DiaLog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Bean.HouNiaoBean;
import com.android.genchuang.glutinousbaby.Bean.HouNiaoKunCunBean;
import com.android.genchuang.glutinousbaby.Bean.HouNiaoMiaoBean;
import com.android.genchuang.glutinousbaby.Interface.FlowLayoutOnClick;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.DensityUtil;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.android.genchuang.glutinousbaby.View.TagFlowLayout;
import com.android.genchuang.glutinousbaby.vh.HouNiaoAdapter;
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

public class ShowHouNaoDialogFragment extends DialogFragment {
    ImageView iv_goods;
    TextView tv_num;
    TextView tvAdd;
    TextView tvReduce;
    /**
     * Last stock result parsed as HouNiaoKunCunBean. It is null until the first such response
     * arrives, and the confirm click forwards a selection only once it (or attrBeans, in the other
     * branch) is set.
     */
    HouNiaoKunCunBean.DataBean.ResultBean.AttrBean attrBean;
    /**
     * Same role as attrBean, for the branch that calls the getKillGoodsKucun endpoint and parses
     * HouNiaoMiaoBean.
     */
    HouNiaoMiaoBean.DataBean.ResultBean.AttrBean attrBeans;
    List<HouNiaoBean.DataBean.ResultBean.SpecBean> specBeans = new ArrayList<>();
    /**
     * Flattened spec values indexed by pos for row 1 of the adapter. Each spec's value is split on
     * commas and appended, so values "S,M" and "L" give [S, M, L].
     */
    List<String> numlist = new ArrayList<>();
    /**
     * Flattened spec names indexed by pos for row 0. An empty name contributes the single
     * placeholder entry 默认, which is sent to the server as jizhun rather than as itself.
     */
    List<String> guigeList = new ArrayList<>();
    /**
     * Sent as attrParentName whenever the selected name is the placeholder entry.
     */
    String jizhun = "";
    private Context mContext;
    HouNiaoAdapter mAdapter;
    TextView tv_total_price, tv_kucun;
    /**
     * These fields are copied from the Bundle in initView. goodsType, supplier and isWord choose
     * the endpoint and response bean in data and the branch taken in the confirm click.
     */
    String price;
    String killId;
    String goodsId;
    String shopPrice;
    String supplier;
    String isWord;
    String goodsType;
    /**
     * attrId, attr and goodsId are overwritten by each successful stock response and are what the
     * confirm click hands to mlistener. attr holds the name and the description joined by a comma
     * inside literal quotes.
     */
    String attrId;
    String attr;
    /**
     * Set through setOnDialogListener. It must be registered before the user taps confirm, because
     * the click handler calls it directly.
     */
    OnDialogListener mlistener;
    TextView tv_goods_no;
    /**
     * Current selection sent to the server, with keys sfgoodsId, goodsId, attrParentName and
     * attrNum, each value wrapped in literal double quotes. Deselecting a tag drops its key, and
     * when neither attribute key remains the map is cleared entirely, so an empty map means
     * nothing is selected.
     */
    final HashMap<String, String> hashMap = new HashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Requests from data are tagged with this fragment, so this cancels any still in flight
        // for the dialog before its views go away.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialog1);
        // mContext must be set before initView, which uses it for Glide, the adapter and the
        // toasts.
        mContext = getActivity();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bottom_purchase);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The dialog sits at the bottom at full width, and its height is half the screen height
        // reported by DensityUtil, less 30.
        params.height = DensityUtil.getScreenHeight(mContext) / 2 - 30;
        window.setAttributes(params);
        initView(dialog);
        return dialog;

    }

    /**
     * Reads the arguments specBean, path, price, killId, goodsId, shopPrice, supplier, isWord and
     * goodsType, then binds the views and fills numlist and guigeList. It wires the quantity and
     * confirm clicks, then seeds hashMap with the first name and first value and requests their
     * stock. Entries are appended to the lists, which are not cleared first.
     */
    private void initView(Dialog dialog) {
        Bundle bundle = getArguments();
        specBeans = bundle.getParcelableArrayList("specBean");
        String snapshotImg = bundle.getString("path");
        price = bundle.getString("price");
        killId = bundle.getString("killId");
        goodsId = bundle.getString("goodsId");
        shopPrice = bundle.getString("shopPrice");
        supplier = bundle.getString("supplier");
        isWord = bundle.getString("isWord");
        goodsType = bundle.getString("goodsType");
        RecyclerView rv_sku = (RecyclerView) dialog.findViewById(R.id.rv_sku);
        tv_num = (TextView) dialog.findViewById(R.id.tv_num);
        tvAdd = (TextView) dialog.findViewById(R.id.tv_add);
        tvReduce = (TextView) dialog.findViewById(R.id.tv_reduce);
        tv_total_price = (TextView) dialog.findViewById(R.id.tv_total_price);
        tv_kucun = (TextView) dialog.findViewById(R.id.tv_kucun);
        tv_goods_no = (TextView) dialog.findViewById(R.id.tv_goods_no);
        iv_goods = (ImageView) dialog.findViewById(R.id.iv_goods);
        LinearLayout bottom_layout = (LinearLayout) dialog.findViewById(R.id.bottom_layout);
        Glide.with(mContext).load(snapshotImg).into(iv_goods);
        // When isWord is 1 the plus and minus buttons are hidden, so the quantity stays at
        // whatever value the layout starts with.
        if (isWord.equals("1")) {
            tvAdd.setVisibility(View.GONE);
            tvReduce.setVisibility(View.GONE);
        }
        // Shows the price passed in until the first stock response replaces it.
        tv_total_price.setText("￥" + price);
        for (int i = 0; i < specBeans.size(); i++) {
            String[] numstr = specBeans.get(i).getValue().split(",");
            for (int j = 0; j < numstr.length; j++) {
                numlist.add(numstr[j]);
            }
        }
        // A spec with an empty name yields one placeholder entry. Otherwise its name is split on
        // commas, so "Red,Blue" adds two entries.
        for (int i = 0; i < specBeans.size(); i++) {
            if (specBeans.get(i).getName().equals("")) {
                guigeList.add("默认");
            } else {
                String[] guigestr = specBeans.get(i).getName().split(",");
                for (int j = 0; j < guigestr.length; j++) {
                    guigeList.add(guigestr[j]);
                }
            }
        }
        mAdapter = new HouNiaoAdapter(mContext, numlist, guigeList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_sku.setLayoutManager(layoutManager);
        rv_sku.setFocusable(false);
        rv_sku.setAdapter(mAdapter);
        // The quantity lives only in tv_num's text and is parsed again on each tap.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentNum = Integer.parseInt(tv_num.getText().toString());
                tv_num.setText(String.valueOf(currentNum + 1));
            }
        });
        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentNum = Integer.parseInt(tv_num.getText().toString());
                // The minimum quantity is 1: at 1 the minus button shows a toast instead of
                // decrementing.
                if (currentNum == 1) {
                    Toasty.normal(mContext, "最少选择一件").show();
                } else {
                    tv_num.setText(String.valueOf(currentNum - 1));
                }
            }
        });
        // Confirm area. It applies the same goodsType, supplier and isWord rule as data to pick
        // which parsed result to check: attrBean for the openapi branch and for any goodsType
        // other than 0 or 1, and attrBeans otherwise. With no result yet it just closes. When the
        // stock label reads zero it shows a toast and stays open. Otherwise it passes attrId,
        // goodsId, the quantity text and attr to mlistener and closes.
        bottom_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsType.equals("0") || goodsType.equals("1")) {
                    if (supplier.equals("openapi") && isWord.equals("0")) {
                        if (attrBean == null) {
                            dismiss();
                        } else {
                            // Stock is judged from the label text, so this compare must match the
                            // exact string data writes for zero stock.
                            if (tv_kucun.getText().toString().equals("库存:0")) {
                                Toasty.normal(mContext, "没有库存啦！！").show();
                            } else {
                                mlistener.onDialogClick(attrId, goodsId, tv_num.getText().toString(), attr);
                                dismiss();
                            }
                        }
                    } else {
                        if (attrBeans == null) {
                            dismiss();
                        } else {
                            if (tv_kucun.getText().toString().equals("库存:0")) {
                                Toasty.normal(mContext, "没有库存啦！！").show();
                            } else {
                                mlistener.onDialogClick(attrId, goodsId, tv_num.getText().toString(), attr);
                                dismiss();
                            }
                        }
                    }
                } else {
                    if (attrBean == null) {
                        dismiss();
                    } else {
                        if (tv_kucun.getText().toString().equals("库存:0")) {
                            Toasty.normal(mContext, "没有库存啦！！").show();
                        } else {
                            mlistener.onDialogClick(attrId, goodsId, tv_num.getText().toString(), attr);
                            dismiss();
                        }
                    }
                }
            }
        });
        // Initial selection uses the ids from the first spec bean plus the first name and the
        // first value, giving the four keys data expects. For example, name Red and value M give
        // attrParentName "Red" and attrNum "M", quotes included.
        hashMap.put("sfgoodsId", "\"" + specBeans.get(0).getSupplierGoodsId() + "\"");
        hashMap.put("goodsId", "\"" + specBeans.get(0).getGoodsId() + "\"");
        if (guigeList.get(0).equals("默认")) {
            hashMap.put("attrParentName", "\"" + jizhun + "\"");
        } else {
            hashMap.put("attrParentName", "\"" + guigeList.get(0) + "\"");
        }
        hashMap.put("attrNum", "\"" + numlist.get(0) + "\"");
        data(hashMap);
        // Must run after mAdapter is created above, since it registers the click handler on the
        // adapter.
        onOnClick();
    }

    public void setOnDialogListener(OnDialogListener listener) {//建立监听
        this.mlistener = listener;
    }

    /**
     * Registers the tag click handler that edits hashMap. For row 0 (grandid 0) pos indexes
     * guigeList, and for row 1 it indexes numlist. A request is sent only when the map ends up
     * holding all four keys.
     */
    private void onOnClick() {
        mAdapter.setFlowLayoutOnClick(new FlowLayoutOnClick() {
            @Override
            public void FlowLayoutClickListener(TagFlowLayout parent, int grandid, int pos) {
                // A non-empty map always holds both ids plus at least one attribute key.
                if (hashMap.size() != 0) {
                    if (grandid == 0) {
                        if (hashMap.containsKey("attrParentName")) {
                            // Tapping the already selected name deselects it. If no value is
                            // selected either, the whole map is cleared so the next tap starts
                            // from empty.
                            if (hashMap.get("attrParentName").equals("\"" + guigeList.get(pos) + "\"")) {
                                hashMap.remove("attrParentName");
                                if (!hashMap.containsKey("attrNum")) {
                                    hashMap.clear();
                                }

                            } else {
                                hashMap.remove("attrParentName");
                                if (guigeList.get(pos).equals("默认")) {
                                    hashMap.put("attrParentName", "\"" + jizhun + "\"");
                                } else {
                                    hashMap.put("attrParentName", "\"" + guigeList.get(pos) + "\"");
                                }
                                // Switching to a different name re-queries only when a value is
                                // also selected, meaning the map holds both ids and both
                                // attributes.
                                if (hashMap.size() == 4) {
                                    data(hashMap);
                                }
                            }
                        } else {
                            if (guigeList.get(pos).equals("默认")) {
                                hashMap.put("attrParentName", "\"" + jizhun + "\"");
                            } else {
                                hashMap.put("attrParentName", "\"" + guigeList.get(pos) + "\"");
                            }
                            // A non-empty map without a name must still hold a value, otherwise it
                            // would have been cleared, so adding the name completes all four keys.
                            data(hashMap);
                        }
                    }
                    // Mirrors the row 0 logic, using attrNum and numlist for the values row.
                    if (grandid == 1) {
                        if (hashMap.containsKey("attrNum")) {
                            if (hashMap.get("attrNum").equals("\"" + numlist.get(pos) + "\"")) {
                                hashMap.remove("attrNum");
                                if (!hashMap.containsKey("attrParentName")) {
                                    hashMap.clear();
                                }
                            } else {
                                hashMap.remove("attrNum");
                                hashMap.put("attrNum", "\"" + numlist.get(pos) + "\"");
                                if (hashMap.size() == 4) {
                                    data(hashMap);
                                }
                            }
                        } else {
                            hashMap.put("attrNum", "\"" + numlist.get(pos) + "\"");
                            data(hashMap);
                        }
                    }
                } else {
                    // Empty map: the ids are restored and this one choice is recorded without a
                    // request. The next tap in the other row completes the map and triggers data.
                    hashMap.put("sfgoodsId", "\"" + specBeans.get(0).getSupplierGoodsId() + "\"");
                    hashMap.put("goodsId", "\"" + specBeans.get(0).getGoodsId() + "\"");
                    if (grandid == 0) {
                        if (guigeList.get(pos).equals("默认")) {
                            hashMap.put("attrParentName", "\"" + jizhun + "\"");
                        } else {
                            hashMap.put("attrParentName", "\"" + guigeList.get(pos) + "\"");
                        }

                    } else {
                        hashMap.put("attrNum", "\"" + numlist.get(pos) + "\"");
                    }
                }
            }
        });
    }

    /**
     * Receives the confirmed variant: id is attrId, goodsId comes from the last response, counts
     * is the quantity text, and branchColor receives attr.
     */
    public interface OnDialogListener {
        void onDialogClick(String id, String goodsId, String counts, String branchColor);
    }

    /**
     * Sends the selection for a stock and price lookup and updates the labels from the reply. The
     * selection goes as the data field in HashMap.toString form, e.g. {goodsId="7", attrNum="M",
     * ...} in hash order. goodsType 0 or 1 with supplier openapi and isWord 0, and goodsType 2,
     * use getGoodsKucun. Other goodsType 0 or 1 cases use getKillGoodsKucun and send killId.
     */
    private void data(HashMap<String, String> hashMap) {
        String url = null;
        Map<String, String> map = new HashMap<>();
        if (goodsType.equals("0") || goodsType.equals("1")) {
            if (supplier.equals("openapi") && isWord.equals("0")) {
                url = "http://www.shop.example/goods/getGoodsKucun";
                map.put("supplier", supplier);
                map.put("isword", isWord);
                map.put("data", hashMap.toString());
            } else {
                url = "http://www.shop.example/goods/getKillGoodsKucun";
                map.put("killId", killId);
                map.put("sufflierName", supplier);
                map.put("isword", isWord);
                map.put("data", hashMap.toString());
            }
        } else if (goodsType.equals("2")) {
            url = "http://www.shop.example/goods/getGoodsKucun";
            map.put("supplier", supplier);
            map.put("isword", isWord);
            map.put("data", hashMap.toString());
        }
        // Tagged with this fragment so onDestroyView can cancel it.
        OkGo.<String>post(url)
                .tag(this)
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String str = response.body();
                        Gson gson = new Gson();
                        // Parsing follows the same branch rule as the request, so each reply is
                        // read with the bean that matches its endpoint.
                        if (goodsType.equals("0") || goodsType.equals("1")) {
                            if (supplier.equals("openapi") && isWord.equals("0")) {
                                HouNiaoKunCunBean houNiaoKunCunBean = gson.fromJson(str, HouNiaoKunCunBean.class);
                                attrBean = houNiaoKunCunBean.getData().getResult().getAttr();
                                // When Utils.allFieldIsNULL returns true for the parsed attribute,
                                // the labels show zero stock and a zero price, and the spec text
                                // is rebuilt from the request map itself.
                                if (Utils.allFieldIsNULL(attrBean)) {
                                    tv_kucun.setText("库存:0");
                                    tv_total_price.setText("￥ 0.00");
                                    String specText = null;
                                    // Two passes: the first takes the quoted name and the second
                                    // appends the quoted value, so name Red and value M show as
                                    // "Red""M".
                                    for (int i = 0; i < 2; i++) {
                                        if (specText == null) {
                                            specText = hashMap.get("attrParentName");
                                        } else {
                                            specText = specText + hashMap.get("attrNum");
                                        }
                                    }
                                    tv_goods_no.setText("规格: “" + specText + "”");
                                } else {
                                    // Null price and null stock each fall back separately, so a
                                    // reply that lacks one field still fills both labels.
                                    if (houNiaoKunCunBean.getData().getResult().getAttr().getAttrMoney() == null) {
                                        tv_total_price.setText("￥ 0.00");
                                    } else {
                                        tv_total_price.setText("￥" + houNiaoKunCunBean.getData().getResult().getAttr().getAttrMoney());
                                    }
                                    if (houNiaoKunCunBean.getData().getResult().getAttr().getStockNum() == null) {
                                        tv_kucun.setText("库存:0");
                                    } else {
                                        tv_kucun.setText("库存:" + houNiaoKunCunBean.getData().getResult().getAttr().getStockNum());
                                    }
                                    tv_goods_no.setText("规格: “" + houNiaoKunCunBean.getData().getResult().getAttr().getAttrParentName() + houNiaoKunCunBean.getData().getResult().getAttr().getAttrDesc() + "”");
                                    // These three fields are what the confirm click forwards. attr
                                    // joins the name and the description with a comma inside
                                    // literal quotes, e.g. "Red,M".
                                    attrId = houNiaoKunCunBean.getData().getResult().getAttr().getId();
                                    goodsId = houNiaoKunCunBean.getData().getResult().getAttr().getGoodsId();
                                    attr = "\"" + houNiaoKunCunBean.getData().getResult().getAttr().getAttrParentName() + "," + houNiaoKunCunBean.getData().getResult().getAttr().getAttrDesc() + "\"";
                                }
                            } else {
                                // This branch reads killAttrMoney and killAttrId instead, and
                                // shows the no-price text rather than 0.00 when the price is
                                // missing or the result is empty.
                                HouNiaoMiaoBean houNiaoMiaoBean = gson.fromJson(str, HouNiaoMiaoBean.class);
                                attrBeans = houNiaoMiaoBean.getData().getResult().getAttr();
                                if (Utils.allFieldIsNULL(attrBeans)) {
                                    tv_kucun.setText("库存:0");
                                    tv_total_price.setText("暂无售价");
                                    String specText = null;
                                    for (int i = 0; i < 2; i++) {
                                        if (specText == null) {
                                            specText = hashMap.get("attrParentName");
                                        } else {
                                            specText = specText + hashMap.get("attrNum");
                                        }
                                    }
                                    tv_goods_no.setText("规格: “" + specText + "”");
                                } else {
                                    if (houNiaoMiaoBean.getData().getResult().getAttr().getKillAttrMoney() == null) {
                                        tv_total_price.setText("暂无售价");
                                    } else {
                                        tv_total_price.setText("￥" + houNiaoMiaoBean.getData().getResult().getAttr().getKillAttrMoney());
                                    }
                                    if (houNiaoMiaoBean.getData().getResult().getAttr().getStockNum() == null) {
                                        tv_kucun.setText("库存:0");
                                    } else {
                                        tv_kucun.setText("库存:" + houNiaoMiaoBean.getData().getResult().getAttr().getStockNum());
                                    }
                                    tv_goods_no.setText("规格: “" + houNiaoMiaoBean.getData().getResult().getAttr().getAttrParentName() + houNiaoMiaoBean.getData().getResult().getAttr().getAttrDesc() + "”");
                                    // The id forwarded on confirm comes from killAttrId here, not
                                    // from id.
                                    attrId = houNiaoMiaoBean.getData().getResult().getAttr().getKillAttrId();
                                    goodsId = houNiaoMiaoBean.getData().getResult().getAttr().getGoodsId();
                                    attr = "\"" + houNiaoMiaoBean.getData().getResult().getAttr().getAttrParentName() + "," + houNiaoMiaoBean.getData().getResult().getAttr().getAttrDesc() + "\"";
                                }
                            }
                        } else if (goodsType.equals("2")) {
                            // goodsType 2 parses the same bean as the openapi branch, but it shows
                            // the no-price text where that branch shows 0.00.
                            HouNiaoKunCunBean houNiaoKunCunBean = gson.fromJson(str, HouNiaoKunCunBean.class);
                            attrBean = houNiaoKunCunBean.getData().getResult().getAttr();
                            if (Utils.allFieldIsNULL(attrBean)) {
                                tv_kucun.setText("库存:0");
                                tv_total_price.setText("暂无售价");
                                String specText = null;
                                for (int i = 0; i < 2; i++) {
                                    if (specText == null) {
                                        specText = hashMap.get("attrParentName");
                                    } else {
                                        specText = specText + hashMap.get("attrNum");
                                    }
                                }
                                tv_goods_no.setText("规格: “" + specText + "”");
                            } else {
                                if (houNiaoKunCunBean.getData().getResult().getAttr().getAttrMoney() == null) {
                                    tv_total_price.setText("暂无售价");
                                } else {
                                    tv_total_price.setText("￥" + houNiaoKunCunBean.getData().getResult().getAttr().getAttrMoney());
                                }
                                if (houNiaoKunCunBean.getData().getResult().getAttr().getStockNum() == null) {
                                    tv_kucun.setText("库存:0");
                                } else {
                                    tv_kucun.setText("库存:" + houNiaoKunCunBean.getData().getResult().getAttr().getStockNum());
                                }
                                tv_goods_no.setText("规格: “" + houNiaoKunCunBean.getData().getResult().getAttr().getAttrParentName() + houNiaoKunCunBean.getData().getResult().getAttr().getAttrDesc() + "”");
                                attrId = houNiaoKunCunBean.getData().getResult().getAttr().getId();
                                goodsId = houNiaoKunCunBean.getData().getResult().getAttr().getGoodsId();
                                attr = "\"" + houNiaoKunCunBean.getData().getResult().getAttr().getAttrParentName() + "," + houNiaoKunCunBean.getData().getResult().getAttr().getAttrDesc() + "\"";
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        // On failure the labels and stored fields keep their previous values, and
                        // only a toast is shown.
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });
    }
}
