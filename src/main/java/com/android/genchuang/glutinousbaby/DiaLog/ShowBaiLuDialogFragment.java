/*
 * Shows a bottom-sheet purchase dialog that lists product specs from its arguments, lets the user
 * pick one spec and a quantity, and reports the choice through OnDialogListener. onCreateDialog
 * sizes the window and calls initView, which reads the Bundle, wires the quantity buttons and the
 * confirm area, then preselects the first spec by requesting its stock. Each spec tap goes through
 * onOnClick, which records the selected SKU in the field map and calls data to post a stock query
 * whose reply fills attrBean and the stock labels. Confirming needs attrBean to be set and its
 * stock not "0". Every request is tagged with the fragment so onDestroyView can cancel it.
 */
package com.android.genchuang.glutinousbaby.DiaLog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Bean.BaiLuBean;
import com.android.genchuang.glutinousbaby.Bean.BaiLuGuiGeBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.DensityUtil;
import com.android.genchuang.glutinousbaby.vh.BaiLuAdapter;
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

public class ShowBaiLuDialogFragment extends DialogFragment {
    /**
     * Replaced by the "specBean" list from the arguments in initView; index 0 is read unguarded
     * there, so the list must hold at least one spec.
     */
    List<BaiLuGuiGeBean.DataBean.ResultBean.SpecBean> specBeans = new ArrayList<>();
    private Context mContext;
    BaiLuAdapter mAdapter;
    TextView tv_num;
    TextView tv_total_price;
    TextView tv_kucun;
    TextView tv_goods_no;
    ImageView iv_goods;
    String price;
    String supplier;
    String id;
    String attrId;
    String shopPrice;
    String isWord;
    TextView tvAdd;
    TextView tvReduce;
    String goodsType;
    /**
     * Called by the confirm area without a null check, so setOnDialogListener must be called
     * before the user can confirm.
     */
    OnDialogListener mlistener;
    /**
     * Holds the attribute from the latest accepted stock reply; it stays null until the first
     * reply arrives, and until then tapping the confirm area does nothing.
     */
    BaiLuBean.DataBean.ResultBean.AttrBean attrBean;
    String attr;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Cancels stock requests still in flight so their callbacks do not write to this dialog's
        // views after they are gone.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
    }

    @NonNull
    @SuppressLint("NewApi")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialog1);
        mContext = getActivity();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bottom_purchase);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM; // 紧贴底部
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度持平
        // Uses half the reported screen height less 30, e.g. 1920 gives 960 - 30 = 930.
        lp.height = DensityUtil.getScreenHeight(mContext) / 2 - 30; // 半屏高度

        window.setAttributes(lp);
        initView(dialog);
        return dialog;
    }


    private void initView(Dialog dialog) {
        Bundle mBundle = getArguments();
        // Every value except the spec list is read as a string; isWord is later compared with
        // equals, so it must be present.
        specBeans = mBundle.getParcelableArrayList("specBean");
        price = mBundle.getString("price");
        id = mBundle.getString("id");
        attrId = mBundle.getString("attrId");
        shopPrice = mBundle.getString("shopPrice");
        supplier = mBundle.getString("supplier");
        isWord = mBundle.getString("isWord");
        goodsType = mBundle.getString("goodsType");
        RecyclerView rv_sku = dialog.findViewById(R.id.rv_sku);
        tv_num = dialog.findViewById(R.id.tv_num);
        tvAdd = dialog.findViewById(R.id.tv_add);
        tvReduce = dialog.findViewById(R.id.tv_reduce);
        tv_total_price = dialog.findViewById(R.id.tv_total_price);
        tv_kucun = dialog.findViewById(R.id.tv_kucun);
        tv_goods_no = dialog.findViewById(R.id.tv_goods_no);
        iv_goods = dialog.findViewById(R.id.iv_goods);
        LinearLayout bottom_layout = dialog.findViewById(R.id.bottom_layout);
        Glide.with(mContext).load(specBeans.get(0).getAttrImg()).into(iv_goods);
        // When isWord is "1" both quantity buttons are hidden, so the count sent on confirm is
        // whatever tv_num starts with.
        if (isWord.equals("1")) {
            tvAdd.setVisibility(View.GONE);
            tvReduce.setVisibility(View.GONE);
        }
        tv_total_price.setText("￥" + price);
        mAdapter = new BaiLuAdapter(mContext, specBeans);
        LinearLayoutManager layoutManage2 = new LinearLayoutManager(mContext);
        layoutManage2.setOrientation(OrientationHelper.VERTICAL);

        rv_sku.setLayoutManager(layoutManage2);
        rv_sku.setFocusable(false);
        rv_sku.setAdapter(mAdapter);
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity lives only in tv_num's text, so it is parsed back on each tap;
                // there is no upper limit.
                int num = Integer.parseInt(tv_num.getText().toString());
                tv_num.setText((String.valueOf(++num)));

            }
        });
        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(tv_num.getText().toString());
                // Keeps the quantity at 1 or more: tapping minus at 1 shows a toast and leaves the
                // text unchanged.
                if (num == 1) {
                    Toasty.normal(mContext, "最少选择一件").show();
                    return;
                } else {
                    tv_num.setText((String.valueOf(--num)));
                }

            }
        });
        bottom_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stock is compared as the string "0", so any other text, including an empty
                // one, lets the purchase through.
                if (attrBean != null) {
                    if (attrBean.getStockNum().equals("0")) {
                        Toasty.normal(mContext, "没有库存啦！！").show();
                        return;
                    }
                    // Passes the spec description, its id and the quantity text, then closes the
                    // dialog.
                    mlistener.onDialogClick(attr, attrId, tv_num.getText().toString());
                    dismiss();

                }
            }
        });
        // The listener must be installed and the first SKU stored in map before data runs, because
        // the stock reply is accepted only when its SKU matches map.
        onOnClick();
        map.put("attrSku", specBeans.get(0).getAttrSku());
        attrId = specBeans.get(0).getAttrId();
        attr = specBeans.get(0).getAttrDesc();
        data(specBeans.get(0).getAttrSku(), specBeans.get(0).getAttrDesc());
    }

    public interface OnDialogListener {
        void onDialogClick(String title, String attrId, String count);
    }

    public void setOnDialogListener(OnDialogListener mListener) {
        this.mlistener = mListener;
    }

    /**
     * Holds at most the key "attrSku", the SKU currently selected; the key is absent after the
     * selected spec is tapped again, and stock replies are checked against it.
     */
    final Map<String, String> map = new HashMap<>();

    private void onOnClick() {
        // Tapping the selected spec again only removes the key: attrId, attr and attrBean keep the
        // old spec's values. For example, select A, tap B (map = B, stock of B requested), tap B
        // again (map empty); confirming then still sends B.
        mAdapter.setFlowLayoutOnClick((holder, v, position) -> {
            // The product image changes only when the tapped spec has a non-empty image URL,
            // otherwise the previous image stays.
            if (specBeans.get(position).getAttrImg()!=null&&!specBeans.get(position).getAttrImg().equals("")){
                Glide.with(mContext).load(specBeans.get(position).getAttrImg()).into(iv_goods);
            }
            // Because map only ever holds "attrSku", an empty map and a missing key lead to the
            // same selection steps.
            if (map.size() == 0) {
                map.put("attrSku", specBeans.get(position).getAttrSku());
                data(specBeans.get(position).getAttrSku(), specBeans.get(position).getAttrDesc());
                attrId = specBeans.get(position).getAttrId();
                attr = specBeans.get(position).getAttrDesc();
            } else {
                if (map.containsKey("attrSku")) {
                    if (map.get("attrSku").equals(specBeans.get(position).getAttrSku())) {
                        map.remove("attrSku");
                    } else {
                        map.put("attrSku", specBeans.get(position).getAttrSku());
                        data(specBeans.get(position).getAttrSku(), specBeans.get(position).getAttrDesc());
                        attrId = specBeans.get(position).getAttrId();
                        attr = specBeans.get(position).getAttrDesc();
                    }
                } else {
                    map.put("attrSku", specBeans.get(position).getAttrSku());
                    data(specBeans.get(position).getAttrSku(), specBeans.get(position).getAttrDesc());
                    attrId = specBeans.get(position).getAttrId();
                    attr = specBeans.get(position).getAttrDesc();
                }
            }

        });
    }

    /**
     * Posts the supplier plus a "data" field built from a one-entry map's toString, so SKU A1 is
     * sent as {attrId="A1"}; guige is used only for the label once the reply arrives.
     */
    private void data(String attrSku,String guige) {
        Map<String, String> map2 = new HashMap<String, String>();
        Map<String, String> map = new HashMap<String, String>();
        map.put("attrId", "\"" + attrSku + "\"");
        map2.put("supplier", supplier);
        map2.put("data", map.toString());
        OkGo.<String>post("http://www.shop.example/goods/getGoodsKucun")
                .tag(this)
                .params(map2)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Replies arrive in any order, so a reply for a spec other than the
                        // selected one is ignored.
                        if (ShowBaiLuDialogFragment.this.map.containsKey("attrSku") && !attrSku.equals(ShowBaiLuDialogFragment.this.map.get("attrSku"))) {
                            return;
                        }
                        // A reply is also accepted when no spec is selected, since the check above
                        // applies only when the key exists.
                        String data = response.body();
                        BaiLuBean mBean =new Gson().fromJson(data,BaiLuBean.class);
                        // Overwrites attrBean, so the confirm check uses the stock from the most
                        // recent accepted reply.
                        attrBean = mBean.getData().getResult().getAttr();
                        tv_goods_no.setText("规格: “"+guige+"”");
                        tv_kucun.setText("库存" + mBean.getData().getResult().getAttr().getStockNum());

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed request only shows a toast; attrBean and the labels keep their
                        // earlier values.
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });
    }
}
