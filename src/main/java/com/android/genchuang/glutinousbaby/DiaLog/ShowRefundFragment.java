/*
 * Shows a bottom-anchored dialog that lists fixed refund reasons in a RecyclerView laid out by the
 * vlayout library, and forwards the tapped reason text to a listener. The dialog is built in
 * onCreateDialog, which sizes the window and then calls initView to wire the list. Each tap is
 * routed at click time to the listener given through setRiceBeanOnClick; if none was given, it
 * goes to the host activity when that activity implements RefundRvItemOnClick.
 */
package com.android.genchuang.glutinousbaby.DiaLog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutViewFactory;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.android.genchuang.glutinousbaby.Adapter.RefundRvAdapter;
import com.android.genchuang.glutinousbaby.Interface.RefundRvItemOnClick;
import com.android.genchuang.glutinousbaby.R;

import java.util.ArrayList;
import java.util.List;

public class ShowRefundFragment extends DialogFragment {
    private Context mContext;

    /**
     * Listener set by the host through setRiceBeanOnClick; while it is null, taps fall back to the
     * activity or are dropped.
     */
    RefundRvItemOnClick riceBeanOnClick;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // mContext is set here, before initView runs, because the layout manager built in initView
        // is created from it.
        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialog1);
        mContext = getActivity();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.refund_dialog_trade);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is half of the display height in pixels, e.g. a 1920-pixel display gives a
        // 960-pixel dialog; the width spans the screen and gravity pins the dialog to the bottom.
        wl.height = (getActivity().getWindowManager().getDefaultDisplay().getHeight() * 1) / 2;
        window.setAttributes(wl);
        initView(dialog);
        return dialog;
    }

    private void initView(Dialog dialog) {
        RecyclerView rv_content = (RecyclerView) dialog.findViewById(R.id.mRecyclerView);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        rv_content.setRecycledViewPool(recycledViewPool);
        rv_content.setHasFixedSize(true);
        // The pool is created for this list alone and keeps up to 20 scrapped views of view type
        // 0, so they can be reused while scrolling.
        recycledViewPool.setMaxRecycledViews(0, 20);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(mContext);
        rv_content.setLayoutManager(virtualLayoutManager);
        // vlayout asks this factory for background views of layout helpers; a plain ImageView is
        // returned for each.
        virtualLayoutManager.setLayoutViewFactory(new LayoutViewFactory() {
            @Override
            public View generateLayoutView(@NonNull Context context) {
                return new ImageView(context);
            }
        });
        // A single LinearLayoutHelper-backed adapter is registered, so the reasons show as one
        // vertical list with 15-pixel top, left and right margins.
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        LinearLayoutHelper linearLayoutHelper1 = new LinearLayoutHelper();
        linearLayoutHelper1.setMarginTop(15);
        linearLayoutHelper1.setMarginLeft(15);
        linearLayoutHelper1.setMarginRight(15);


        // Order here is display order, and the tapped entry's text is exactly what reaches the
        // listener.
        List<String> strList = new ArrayList<>();
        strList.add("七天无理由退换货");
        strList.add("退运费");
        strList.add("收到商品破损");
        strList.add("商品错发/漏发");
        strList.add("商品需要维修");
        strList.add("发票问题");
        strList.add("收到商品与描述不符");
        strList.add("商品质量问题");
        strList.add("未按约定时间发货");
        strList.add("收到假货");
        strList.add("效果不理想");
        strList.add("商品描述不符");
        strList.add("卖家发错货");
        strList.add("其他");

        RefundRvAdapter riceBeanAdapter = new RefundRvAdapter(linearLayoutHelper1, strList);
        delegateAdapter.addAdapter(riceBeanAdapter);
        rv_content.setAdapter(delegateAdapter);

        // The callback is read at click time, so setRiceBeanOnClick must run before the first tap
        // or the tap goes to the host activity when it implements the callback, else is ignored.
        riceBeanAdapter.setRiceBeanOnClick(new RefundRvItemOnClick() {
            @Override
            public void fundRvItemClickListener(String str) {
                // The field is read on each tap rather than captured once, so a listener set after
                // the dialog is shown still receives later taps.
                RefundRvItemOnClick listener = riceBeanOnClick;
                if (listener == null && getActivity() instanceof RefundRvItemOnClick) {
                    listener = (RefundRvItemOnClick) getActivity();
                }
                if (listener != null) {
                    listener.fundRvItemClickListener(str);
                }
            }
        });
    }

    /**
     * May be called before or after the dialog is shown; passing null restores the activity
     * fallback.
     */
    public void setRiceBeanOnClick(RefundRvItemOnClick riceBeanOnClick){
        this.riceBeanOnClick = riceBeanOnClick;
    }
}
