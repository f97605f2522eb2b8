/*
 * Drives a multi-level region picker. showSelector builds a JDSelector, places it in a
 * SelectorDialog and registers this object as its data provider. For each level, the selector
 * calls provide, which posts a parentId to the region endpoint, parses the JSON reply with Gson
 * and sends the regions back through the receiver. When the user completes a selection, the chosen
 * names and ids go to the registered SelectorOnClick and the dialog closes. setSelectorOnClick
 * must be called before any selection completes, because the listener is invoked directly.
 */
package com.android.genchuang.glutinousbaby.DiaLog;

import android.app.Activity;
import android.util.Log;

import com.android.genchuang.glutinousbaby.Bean.NewAddressParentBean;
import com.android.genchuang.glutinousbaby.Interface.SelectorOnClick;
import com.android.genchuang.glutinousbaby.Ui.JDSelector;
import com.android.genchuang.glutinousbaby.Ui.SelectorItem;
import com.android.genchuang.glutinousbaby.Utils.SelectorDataProvider;
import com.android.genchuang.glutinousbaby.Utils.SelectorDataReceiver;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class SelectorViewModel implements SelectorDataProvider {

    private Activity activity;
    private SelectorDialog selectorDialog;
    /**
     * The parent id sent for the first level, when no item has been selected yet.
     */
    String parentId = "1";
    SelectorOnClick selectorOnClick;
    /**
     * Holds the regions from the latest successful reply; each reply replaces the list before
     * items are built from it.
     */
    List<NewAddressParentBean.DataBean.ResultBean> resultBeans = new ArrayList<>();
    /**
     * Shared across selections: it is cleared and refilled with the chosen ids in level order.
     */
    List<String> idList = new ArrayList<>();


    public SelectorViewModel(Activity activity){
        this.activity = activity;
    }

    public void showSelector(int level){

        // A fresh dialog and selector are built on every call, so no picker state carries over
        // between openings.
        this.selectorDialog = new SelectorDialog(activity);

        JDSelector selector = new JDSelector(activity, level,
                null, null);
        selector.setSelectorDataProvider(this);
        // Names are joined with a trailing space, e.g. two items give "A B ".
        selector.setOnSelectedListener(list -> {
            StringBuilder builder = new StringBuilder();
            // Cleared first because this same list object is handed to the listener, and the next
            // selection will empty and refill it.
            idList.clear();
            for (SelectorItem item : list) {
                builder.append(item.getName()).append(" ");
                idList.add(String.valueOf(item.getId()));
            }
            selectorOnClick.selectClickListener(idList,builder.toString());
            selectorDialog.dismiss();
        });

        // init must run before show so that the selector content and the window size are in place.
        selectorDialog.init(activity, selector);
        selectorDialog.show();
    }


    public void setSelectorOnClick(SelectorOnClick selectorOnClick){
        this.selectorOnClick = selectorOnClick;
    }



    @Override
    public void provide(int index, SelectorItem selectedItem, SelectorDataReceiver receiver) {

        // A null selectedItem means the first level, so the stored parentId is used. Otherwise the
        // selected item's id becomes the parent for the next level's query.
        if (selectedItem == null) {
            // Requests are tagged with this object, so OkGo can cancel them together by that tag.
            OkGo.<String>post("http://www.shop.example/region/getcity")
                    .tag(this)
                    .params("parentId", parentId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("responseresponse>>>>>", String.valueOf(response));
                            String data = response.body();
                            NewAddressParentBean newAddressParentBean = new Gson().fromJson(data, NewAddressParentBean.class);
                            // Code "0" marks success. Any other code shows the server's message,
                            // and the receiver is not called.
                            if (newAddressParentBean.getCode().equals("0")) {
                                resultBeans = newAddressParentBean.getData().getResult();
                                receiver.send(generateSelectorItemList(), false);
                            } else {
                                Toasty.normal(activity, newAddressParentBean.getMessage()).show();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            Log.e("responseresponse>>>>>", String.valueOf(response));
                            // On a network or HTTP failure, a fixed toast is shown and the
                            // receiver is not called.
                            Toasty.normal(activity, "请求数据失败").show();
                        }
                    });
        }else {
            OkGo.<String>post("http://www.shop.example/region/getcity")
                    .tag(this)
                    .params("parentId", selectedItem.getId())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Log.e("responseresponse>>>>>", String.valueOf(response));
                            String data = response.body();
                            NewAddressParentBean newAddressParentBean = new Gson().fromJson(data, NewAddressParentBean.class);
                            if (newAddressParentBean.getCode().equals("0")) {
                                resultBeans = newAddressParentBean.getData().getResult();
                                receiver.send(generateSelectorItemList(), false);
                            } else {
                                Toasty.normal(activity, newAddressParentBean.getMessage()).show();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            Log.e("responseresponse>>>>>", String.valueOf(response));
                            Toasty.normal(activity, "请求数据失败").show();
                        }
                    });
        }

    }

    /**
     * Maps resultBeans to SelectorItem objects in the same order. For example, region_id "110000"
     * with name "Area" gives an item with id 110000 whose getName and asObject both return "Area".
     * A non-numeric region_id throws NumberFormatException from parseInt.
     */
    private List<SelectorItem> generateSelectorItemList() {
        List<SelectorItem> menus = new ArrayList<>();
        for (int i = 0; i < resultBeans.size(); i++) {
            final int itemId = Integer.parseInt(resultBeans.get(i).getRegion_id());
            final String title = resultBeans.get(i).getRegion_name();
            // The values were copied into final locals so that each anonymous item keeps its own
            // id and name.
            menus.add(new SelectorItem() {
                @Override
                public String getName() {
                    return title;
                }

                @Override
                public int getId() {
                    return itemId;
                }

                @Override
                public Object asObject() {
                    return title;
                }
            });
        }
        return menus;
    }


}
