/*
 * Bottom-anchored purchase dialog that lists a product's spec choices in two rows, with a quantity
 * stepper and a confirm area, and reports the chosen spec to a caller. initView reads the
 * arguments and flattens the spec beans into a names list and a numbers list for the adapter. It
 * then seeds a shared selection map with the first entry of each list and fetches stock for that
 * choice. Each adapter click edits the map in onOnClick and, once both rows are chosen, calls
 * data(), whose response fills the price, stock and spec labels and sets attrId, goodsId and attr.
 * Confirm passes those values with the quantity to the listener.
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
import com.lzy.okgo.request.PostRequest;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * dialog:显示弹窗
 */
public class ShowNuoMiDialogFragment extends DialogFragment {

    /**
     * Set from getActivity in onCreateDialog and used afterwards for Glide, toasts and the
     * adapter, so it is only valid once the dialog has been created.
     */
    private Context mContext;
    TextView tvAdd, tvReduce, tv_num, tv_total_price,tv_kucun,tv_goods_no;
    /**
     * attrId and attr are filled only by a stock response; goodsId starts from the arguments and
     * is overwritten by each response that carries an attr. All three go to the listener on
     * confirm.
     */
    String attrId,goodsId,attr;
    OnDialogListener mlistener;
    /**
     * Replaced by the "specBean" argument list in initView; its first element supplies the goods
     * ids of every request, so the list must not be empty.
     */
    List<HouNiaoBean.DataBean.ResultBean.SpecBean> specBeans = new ArrayList<>();
    ImageView iv_goods;
    HouNiaoAdapter mAdapter;
    /**
     * Holds the attr of the last parsed HouNiaoKunCunBean response, used for the openapi branch
     * with isWord "0" and for goodsType "2". It stays null until such a response arrives, and
     * until then confirm only dismisses.
     */
    HouNiaoKunCunBean.DataBean.ResultBean.AttrBean attrBean;
    /**
     * Same role as attrBean, for the HouNiaoMiaoBean responses of the other goodsType "0"/"1"
     * branch.
     */
    HouNiaoMiaoBean.DataBean.ResultBean.AttrBean attrBeans;
    /**
     * Comma-separated values of every spec bean, flattened in order; adapter row 1 reports indexes
     * into this list.
     */
    List<String> numlist = new ArrayList<>();
    /**
     * Comma-separated names of every spec bean, flattened in order, with "默认" standing in for an
     * empty name; adapter row 0 reports indexes into this list.
     */
    List<String> guigeList = new ArrayList<>();
    /**
     * These strings come from the arguments. goodsType, supplier and isWord pick both the endpoint
     * in data() and the bean checked on confirm, and they are compared with equals, so they must
     * be present.
     */
    String price,killId,goodsType,supplier,isWord,shopPrice;
    /**
     * Current selection sent to the server, with keys sfgoodsId, goodsId, attrParentName and
     * attrNum and each value wrapped in double quotes. A size of 4 means both rows are chosen; an
     * empty map means the selection was fully cleared and the ids must be put back.
     */
    final HashMap<String, String> hashMap = new HashMap<String, String>();

    /**
     * Receives the resolved attr id, goods id, quantity text and the quoted "parent,desc" attr
     * when the user confirms with stock available.
     */
    public interface OnDialogListener {
        void onDialogClick(String attrId,String goodsId,String num,String attr);
    }

    public ShowNuoMiDialogFragment() {
    }

    @Override
    public void onDestroyView() {
        // Cancels every request that data() tagged with this fragment, so no response updates the
        // views after they are gone.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built here with the MyDialog1 style, and its window is styled, animated
        // and sized below.
        Dialog dialog = new Dialog(getActivity(), R.style.MyDialog1);
        mContext = getActivity();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bottom_purchase);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        //设置弹出动画
        window.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        // Half the screen height minus 30; for example, a height of 1920 gives 930.
        lp.height = DensityUtil.getScreenHeight(mContext)/2 - 30;
        window.setAttributes(lp);
        // Runs after setContentView because initView looks up views in the dialog's content.
        initView(dialog);
        return dialog;
    }

    private void initView(Dialog dialog) {
        // The arguments must carry "specBean" and the strings read below; isWord, goodsType and
        // supplier are later compared with equals.
        Bundle  bundles  = getArguments();
        specBeans = bundles.getParcelableArrayList("specBean");//获取rv数据
        String path = bundles.getString("path");//获取图片Url
        price = bundles.getString("price");
        killId = bundles.getString("killId");
        goodsId = bundles.getString("goodsId");
        shopPrice = bundles.getString("shopPrice");
        supplier = bundles.getString("supplier");
        isWord = bundles.getString("isWord");
        goodsType = bundles.getString("goodsType");


        RecyclerView rvSku = dialog.findViewById(R.id.rv_sku);
        tv_num = dialog.findViewById(R.id.tv_num);
        tvAdd = dialog.findViewById(R.id.tv_add);
        tvReduce = dialog.findViewById(R.id.tv_reduce);
        tv_total_price = dialog.findViewById(R.id.tv_total_price);
        tv_kucun = dialog.findViewById(R.id.tv_kucun);
        tv_goods_no = dialog.findViewById(R.id.tv_goods_no);
        iv_goods = dialog.findViewById(R.id.iv_goods);
        LinearLayout bottom_layout = dialog.findViewById(R.id.bottom_layout);
        Glide.with(mContext).load(path).into(iv_goods);


        // With a single spec there is nothing to step, so the quantity stays at the layout's
        // initial value.
        if (isWord.equals("1")){//单种规格（无规格）
            tvAdd.setVisibility(View.GONE);
            tvReduce.setVisibility(View.GONE);
        }
        // Shows the argument price until the first stock response replaces it.
        tv_total_price.setText("￥"+price);


        //rv规格数量数组
        for (int i = 0; i < specBeans.size(); i++) {
            // Values "1,2" and "3" across two beans give numlist ["1", "2", "3"].
            String[] split = specBeans.get(i).getValue().split(",");
            for (int j = 0; j < split.length; j++) {
                numlist.add(split[j]);
            }
        }

         //rv规格名称数组
        for (int j2 = 0; j2 < specBeans.size(); j2++) {
            // An empty name adds one "默认" entry; otherwise names split like values, so "红,蓝" adds
            // two entries.
            if(specBeans.get(j2).getName().equals("")){
                guigeList.add("默认");
            }else{
                String[]  split1 = specBeans.get(j2).getName().split(",");

                for (int j = 0; j < split1.length; j++) {
                    guigeList.add(split1[j]);
                }
            }
        }

        //规格
        mAdapter = new HouNiaoAdapter(mContext,numlist,guigeList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvSku.setLayoutManager(layoutManager);
        rvSku.setFocusable(false);
        // Both lists are handed to the adapter as built; clicks come back through the callback
        // registered in onOnClick.
        rvSku.setAdapter(mAdapter);


        tvAdd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The quantity lives only in tv_num's text, so that text must stay a plain
                // integer.
                int aInt = Integer.parseInt(tv_num.getText().toString());
                tv_num.setText(String.valueOf(aInt+1));

            }
        });
        tvReduce.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                int aInt = Integer.parseInt(tv_num.getText().toString());
                // Keeps the quantity at least 1; at 1 a toast is shown instead of decrementing.
                if (aInt == 1){
                    Toasty.normal(mContext,"最少选择一件").show();
                }else {
                    tv_num.setText(String.valueOf(aInt-1));
                }
            }
        });
        bottom_layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The branching mirrors data(). Openapi goods with isWord "0" use attrBean, other
                // goodsType "0"/"1" cases use attrBeans, and any other goodsType uses attrBean. A
                // null bean means no stock response has arrived, so the dialog just closes.
                if (goodsType.equals("0") || goodsType.equals("1")){//点菜
                    if (supplier.equals("openapi") && isWord.equals("0")){

                            if (attrBean==null){
                                dismiss();
                            }else {
                                // Stock is judged from the label text. The response handler sets
                                // it to exactly "库存:0" for an empty attr or a null stock number,
                                // so in those cases a toast is shown and the listener is not
                                // called.
                                if (tv_kucun.getText().toString().equals("库存:0")){
                                    Toasty.normal(mContext, "没有库存啦！！").show();
                                }else {
                                    mlistener.onDialogClick(attrId,goodsId,tv_num.getText().toString(),attr);
                                    dismiss();
                                }
                            }
                    }else {
                        if (attrBeans==null){
                            dismiss();
                        }else {
                            if (tv_kucun.getText().toString().equals("库存:0")){
                                Toasty.normal(mContext, "没有库存啦！！").show();
                            }else {
                                mlistener.onDialogClick(attrId,goodsId,tv_num.getText().toString(),attr);
                                dismiss();
                            }

                        }
                    }


                }else {

                    if (attrBean==null){
                        dismiss();
                    }else {
                        if (tv_kucun.getText().toString().equals("库存:0")){
                            Toasty.normal(mContext, "没有库存啦！！").show();
                        }else {
                            mlistener.onDialogClick(attrId,goodsId,tv_num.getText().toString(),attr);
                            dismiss();
                        }
                    }

                }




            }
        });

        // The default selection is the first name and the first value, so guigeList and numlist
        // must each have at least one entry. Values are quoted to match what onOnClick compares
        // against.
        hashMap.put("sfgoodsId", "\""+specBeans.get(0).getSupplierGoodsId()+"\"");
        hashMap.put("goodsId", "\""+specBeans.get(0).getGoodsId()+"\"");
        // Both branches store the same text; the "默认" case is written out literally.
        if(guigeList.get(0).equals("默认")){
            hashMap.put("attrParentName", "\""+"默认"+"\"");
        }else {
            hashMap.put("attrParentName", "\""+guigeList.get(0)+"\"");
        }

        hashMap.put("attrNum", "\""+numlist.get(0)+"\"");

        //调取接口，获取AttrParent数据
        data(hashMap);


        // Registered after the initial fetch has started; from here on, every selection change
        // goes through this callback.
        onOnClick();




    }

    /**
     * Must be called before the user confirms, since the confirm handler calls the listener
     * without a null check.
     */
    public void setOnDialogListener(OnDialogListener listener){
        this.mlistener = listener;
    }
    /**
     * Toggles the selection per row: position 0 is the names row, position 1 the numbers row, and
     * selPosition indexes guigeList or numlist. Clicking the value already selected removes its
     * key, and if the other row is also unset the whole map is cleared. Clicking a different value
     * replaces it, and a fetch runs only when all four keys are present. For example, from the
     * full map, clicking the selected name leaves three keys; clicking any name then re-adds it
     * and fetches.
     */
    private void onOnClick() {
        mAdapter.setFlowLayoutOnClick(new FlowLayoutOnClick() {
            @Override
            public void FlowLayoutClickListener(TagFlowLayout parent, int position, int selPosition) {

                // A non-empty map still holds both ids, because they are only ever removed by
                // clear, so only the two selection keys need handling here.
                if (hashMap.size() !=0){

                    if (position ==0){
                        if (hashMap.containsKey("attrParentName")){
                            if (hashMap.get("attrParentName").equals("\""+guigeList.get(selPosition)+"\"")){
                                hashMap.remove("attrParentName");
                                if (!hashMap.containsKey("attrNum")){
                                    hashMap.clear();
                                }
                            }else {
                                hashMap.remove("attrParentName");
                                if(guigeList.get(selPosition).equals("默认")){
                                    hashMap.put("attrParentName", "\""+"默认"+"\"");
                                }else {
                                    hashMap.put("attrParentName", "\""+guigeList.get(selPosition)+"\"");
                                }
                                // Size 4 means the numbers row is also chosen; with only the ids
                                // and this name (size 3), no request is sent.
                                if (hashMap.size() == 4){
                                    //调取接口，获取AttrParent数据
                                    data(hashMap);
                                }
                            }
                        }else {
                            // The key can be absent from a non-empty map only while attrNum is
                            // still present, so adding the name completes four keys and the fetch
                            // can run directly.
                            if(guigeList.get(selPosition).equals("默认")){
                                hashMap.put("attrParentName", "\""+"默认"+"\"");
                            }else {
                                hashMap.put("attrParentName", "\""+guigeList.get(selPosition)+"\"");
                            }
                            data(hashMap);
                        }

                    }else if (position ==1){
                        if (hashMap.containsKey("attrNum")){
                            // Same toggle as row 0, keyed on attrNum.
                            if (hashMap.get("attrNum").equals("\""+numlist.get(selPosition)+"\"")){
                                hashMap.remove("attrNum");
                                if (!hashMap.containsKey("attrParentName")){
                                    hashMap.clear();
                                }
                            }else {
                                hashMap.remove("attrNum");
                                hashMap.put("attrNum", "\""+numlist.get(selPosition)+"\"");
                                if (hashMap.size() == 4){
                                    //调取接口，获取AttrParent数据
                                    data(hashMap);
                                }
                            }
                        }else {
                            // As in row 0, attrParentName must be present here, so the map now
                            // holds four keys.
                            hashMap.put("attrNum", "\""+numlist.get(selPosition)+"\"");
                            //调取接口，获取AttrParent数据
                            data(hashMap);
                        }

                    }

                }else {
                    // After a full clear, the ids are restored and only the clicked row's value is
                    // stored; no request is sent until the other row is chosen.
                    hashMap.put("sfgoodsId", "\""+specBeans.get(0).getSupplierGoodsId()+"\"");
                    hashMap.put("goodsId", "\""+specBeans.get(0).getGoodsId()+"\"");
                    if (position ==0){
                        if(guigeList.get(selPosition).equals("默认")){
                            hashMap.put("attrParentName", "\""+"默认"+"\"");
                        }else {
                            hashMap.put("attrParentName", "\""+guigeList.get(selPosition)+"\"");
                        }

                    }else {
                        hashMap.put("attrNum", "\""+numlist.get(selPosition)+"\"");

                    }

                }



            }
        });
    }

    /**
     * Picks the endpoint and parameters from goodsType, supplier and isWord, then sends the
     * selection map in its toString form, such as {goodsId="12", attrNum="2", ...}, with no fixed
     * key order. The response updates the labels and the selection fields.
     */
    private void data(HashMap<String, String> hashMap) {
        String url = null;

        Map<String, String> params = new HashMap<String, String>();


        if (goodsType.equals("0") || goodsType.equals("1")){//点菜
            // Only openapi goods with isWord "0" use getGoodsKucun here; everything else in this
            // group goes to getKillGoodsKucun with the killId.
            if (supplier.equals("openapi") && isWord.equals("0")){

                url = "http://www.shop.example/goods/getGoodsKucun";

                params.put("supplier",supplier);
                params.put("isword",isWord);
                params.put("data",hashMap.toString());
            }else {
                url = "http://www.shop.example/goods/getKillGoodsKucun";

                params.put("killId",killId);
                // For this endpoint the supplier is sent under the key "sufflierName", so renaming
                // that key changes the request.
                params.put("sufflierName",supplier);
                params.put("isword",isWord);
                params.put("data",hashMap.toString());
            }



        }else if (goodsType.equals("2")){//称重
            // Weighed goods use the same endpoint and parameters as the openapi branch.
            url = "http://www.shop.example/goods/getGoodsKucun";
            params.put("supplier",supplier);
            params.put("isword",isWord);
            params.put("data",hashMap.toString());

        }

        // Tagging the request with this fragment lets onDestroyView cancel it.
        OkGo.<String>post(url)
                .tag(this)
                .params(params)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        Gson gson = new Gson();

                        // Response parsing repeats the request branching, so each body is read as
                        // the bean type of the endpoint it came from.
                        if (goodsType.equals("0") || goodsType.equals("1")){//点菜
                            if (supplier.equals("openapi") && isWord.equals("0")){

                                HouNiaoKunCunBean houNiaokunCunBean = gson.fromJson(body, HouNiaoKunCunBean.class);

                                attrBean = houNiaokunCunBean.getData().getResult().getAttr();

                                // When Utils.allFieldIsNULL reports the attr as empty, stock is
                                // shown as 0, which the confirm handler treats as sold out;
                                // attrBean itself stays non-null.
                                if (Utils.allFieldIsNULL(attrBean)){
                                    tv_kucun.setText("库存:"+ 0);
                                    tv_total_price.setText("￥ 0.00");

                                    String sku = null;
                                    // Two passes build the label from the map: the first takes
                                    // attrParentName and the second appends attrNum, so "\"红\""
                                    // and "\"2\"" give "红""2" with the quotes kept.
                                    for (int i = 0; i < 2; i++) {
                                        if (sku==null){
                                            sku = hashMap.get("attrParentName");
                                        }else {
                                            sku = sku + hashMap.get("attrNum");
                                        }
                                    }

                                    tv_goods_no.setText("规格: “"+sku+"”");
                                }else {

                                    // In this branch a null price shows "￥ 0.00", while the other
                                    // two branches show "暂无售价".
                                    if(houNiaokunCunBean.getData().getResult().getAttr().getAttrMoney() ==null){
                                        tv_total_price.setText("￥ 0.00");
                                    }else {
                                        tv_total_price.setText("￥"+houNiaokunCunBean.getData().getResult().getAttr().getAttrMoney());
                                    }
                                    // A null stock number is displayed as 0 and therefore blocks
                                    // confirm.
                                    if(houNiaokunCunBean.getData().getResult().getAttr().getStockNum() ==null){
                                        tv_kucun.setText("库存:"+ 0);
                                    }else {
                                        tv_kucun.setText("库存:"+houNiaokunCunBean.getData().getResult().getAttr().getStockNum());
                                    }


                                    tv_goods_no.setText("规格: “"+houNiaokunCunBean.getData().getResult().getAttr().getAttrParentName() +houNiaokunCunBean.getData().getResult().getAttr().getAttrDesc()+ "”");
                                    // These three fields are what confirm passes on; attr becomes
                                    // the quoted "parent,desc" pair, for example "\"红,2\"".
                                    attrId  = houNiaokunCunBean.getData().getResult().getAttr().getId();
                                    goodsId = houNiaokunCunBean.getData().getResult().getAttr().getGoodsId();
                                    attr = "\""+houNiaokunCunBean.getData().getResult().getAttr().getAttrParentName()+ "," +houNiaokunCunBean.getData().getResult().getAttr().getAttrDesc()+"\"";
                                }



                            }else {

                                // The kill endpoint answers with HouNiaoMiaoBean, whose price and
                                // id come from getKillAttrMoney and getKillAttrId.
                                HouNiaoMiaoBean houNiaoMiaoBean = gson.fromJson(body, HouNiaoMiaoBean.class);

                                attrBeans = houNiaoMiaoBean.getData().getResult().getAttr();

                                if (Utils.allFieldIsNULL(attrBeans)){
                                    tv_kucun.setText("库存:"+ 0);
                                    tv_total_price.setText("暂无售价");

                                    String sku = null;
                                    for (int i = 0; i < 2; i++) {
                                        if (sku==null){
                                            sku = hashMap.get("attrParentName");
                                        }else {
                                            sku = sku + hashMap.get("attrNum");
                                        }
                                    }

                                    tv_goods_no.setText("规格: “"+sku+"”");
                                }else {

                                    if(houNiaoMiaoBean.getData().getResult().getAttr().getKillAttrMoney() ==null){
                                        tv_total_price.setText("暂无售价");
                                    }else {
                                        tv_total_price.setText("￥"+houNiaoMiaoBean.getData().getResult().getAttr().getKillAttrMoney());
                                    }
                                    if(houNiaoMiaoBean.getData().getResult().getAttr().getStockNum() ==null){
                                        tv_kucun.setText("库存:"+ 0);
                                    }else {
                                        tv_kucun.setText("库存:"+houNiaoMiaoBean.getData().getResult().getAttr().getStockNum());
                                    }


                                    tv_goods_no.setText("规格: “"+houNiaoMiaoBean.getData().getResult().getAttr().getAttrParentName()+houNiaoMiaoBean.getData().getResult().getAttr().getAttrDesc()+ "”");
                                    attrId  = houNiaoMiaoBean.getData().getResult().getAttr().getKillAttrId();
                                    goodsId = houNiaoMiaoBean.getData().getResult().getAttr().getGoodsId();
                                    attr = "\""+houNiaoMiaoBean.getData().getResult().getAttr().getAttrParentName()+ "," +houNiaoMiaoBean.getData().getResult().getAttr().getAttrDesc()+"\"";
                                }
                            }


                        }else if (goodsType.equals("2")){//称重
                            // Weighed goods parse the same bean type as the openapi branch but
                            // show "暂无售价" for a missing price.
                            HouNiaoKunCunBean houNiaokunCunBean = gson.fromJson(body, HouNiaoKunCunBean.class);

                            attrBean = houNiaokunCunBean.getData().getResult().getAttr();

                            if (Utils.allFieldIsNULL(attrBean)){
                                tv_kucun.setText("库存:"+ 0);
                                tv_total_price.setText("暂无售价");

                                String sku = null;
                                for (int i = 0; i < 2; i++) {
                                    if (sku==null){
                                        sku = hashMap.get("attrParentName");
                                    }else {
                                        sku = sku + hashMap.get("attrNum");
                                    }
                                }

                                tv_goods_no.setText("规格: “"+sku+"”");
                            }else {

                                if(houNiaokunCunBean.getData().getResult().getAttr().getAttrMoney() ==null){
                                    tv_total_price.setText("暂无售价");
                                }else {
                                    tv_total_price.setText("￥"+houNiaokunCunBean.getData().getResult().getAttr().getAttrMoney());
                                }
                                if(houNiaokunCunBean.getData().getResult().getAttr().getStockNum() ==null){
                                    tv_kucun.setText("库存:"+ 0);
                                }else {
                                    tv_kucun.setText("库存:"+houNiaokunCunBean.getData().getResult().getAttr().getStockNum());
                                }


                                tv_goods_no.setText("规格: “"+houNiaokunCunBean.getData().getResult().getAttr().getAttrParentName() +houNiaokunCunBean.getData().getResult().getAttr().getAttrDesc()+ "”");
                                attrId  = houNiaokunCunBean.getData().getResult().getAttr().getId();
                                goodsId = houNiaokunCunBean.getData().getResult().getAttr().getGoodsId();
                                attr = "\""+houNiaokunCunBean.getData().getResult().getAttr().getAttrParentName()+ "," +houNiaokunCunBean.getData().getResult().getAttr().getAttrDesc()+"\"";
                            }

                        }




                    }

                    // On failure only a toast is shown; the labels, beans and selection fields
                    // keep their previous values.
                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });
    }

}
