/*
 * Shows a bottom-sheet dialog with the coupon list passed in the "gates" argument. onCreateDialog
 * applies the style, the animation and a half-screen bottom window, then calls initView. initView
 * builds a vlayout RecyclerView: a VirtualLayoutManager, a DelegateAdapter and one
 * CommodityYouHuiAdapter laid out by a single LinearLayoutHelper.
 */
package com.android.genchuang.glutinousbaby.DiaLog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutViewFactory;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.android.genchuang.glutinousbaby.Adapter.CommodityYouHuiAdapter;
import com.android.genchuang.glutinousbaby.Bean.CommodityDetailsBean;
import com.android.genchuang.glutinousbaby.R;

import java.util.ArrayList;

public class ShowEnjoyDialogFragment extends DialogFragment {
    /**
     * Replaced by the arguments' list in initView, so the coupon adapter gets exactly what the
     * caller passed.
     */
    ArrayList<CommodityDetailsBean.DataBean.ResultBean.CouponBean> couponBeans=new ArrayList<>();
    CommodityYouHuiAdapter youHuiAdapter ;
    private Context mContext;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @SuppressLint("NewApi")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.MyDialog1);
        mContext = getActivity();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.commodity_dialog_youhui);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM; // 紧贴底部
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度持平
        // Integer arithmetic applies the multiply first, then the divide, so a display height of
        // 1921 gives 1921 / 2 = 960.
        lp.height = getActivity().getWindowManager().getDefaultDisplay().getHeight()*1/2;

        window.setAttributes(lp);
        initView(dialog);
        return dialog;
    }


    private void initView(Dialog dialog) {
        couponBeans=getArguments().getParcelableArrayList("gates");
        TextView tv_nuomidou=dialog.findViewById(R.id.tv_nuomidou);
        RecyclerView rv = dialog.findViewById(R.id.rv);
        // The list uses its own view pool, which keeps up to 20 recycled views of view type 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        rv.setRecycledViewPool(viewPool);
        rv.setHasFixedSize(true);
        viewPool.setMaxRecycledViews(0, 20);

        //创建VirtualLayoutManager对象，实际用去其中的LayoutHelpers管理组件布局
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        rv.setLayoutManager(layoutManager);
        // Supplies the view that VirtualLayoutManager creates when a LayoutHelper needs a
        // background layout view; here that is a plain ImageView.
        layoutManager.setLayoutViewFactory(new LayoutViewFactory() {
            @Override
            public View generateLayoutView(@NonNull Context context) {
                return new ImageView(context);
            }
        });
        //创建DelegateAdapter，承载各个子Adapter
        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, false);
        // The constructor argument is the gap between items, which is 10. setDividerHeight below
        // overrides it, so the gap actually used is 2.
        LinearLayoutHelper layoutHelper0 = new LinearLayoutHelper(10);
        layoutHelper0.setMargin(10, 10, 10, 10);
        layoutHelper0.setMarginBottom(20);
        layoutHelper0.setPaddingBottom(20);
        layoutHelper0.setDividerHeight(2);
        youHuiAdapter = new CommodityYouHuiAdapter(couponBeans, layoutHelper0);
        delegateAdapter.addAdapter(youHuiAdapter);
        rv.setAdapter(delegateAdapter);

    }

}
