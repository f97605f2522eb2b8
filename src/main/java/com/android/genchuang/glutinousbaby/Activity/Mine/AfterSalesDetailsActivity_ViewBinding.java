/*
 * Connects the annotated fields of AfterSalesDetailsActivity to views in its layout and routes
 * taps on two views to onViewClicked. The constructor looks up each view by id under the given
 * root, casts it to the field's type and stores it. It then installs a debouncing click listener
 * on the submit view and the back view. unbind reverses this by nulling every field and removing
 * both listeners. The target is held until unbind, and a second unbind throws.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.genchuang.glutinousbaby.R;

public class AfterSalesDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings were already
     * released.
     */
    private AfterSalesDetailsActivity target;

    /**
     * The two views that get click listeners, kept so unbind can detach them.
     */
    private View view2131297454;
    private View view2131297021;

    @UiThread
    public AfterSalesDetailsActivity_ViewBinding(AfterSalesDetailsActivity target) {
        // Uses the window's decor view as the lookup root, so any id in the activity's content
        // view can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AfterSalesDetailsActivity_ViewBinding(final AfterSalesDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted field description if the id is missing or
        // the view has another type. The layout therefore has to contain every id listed here with
        // a matching view class.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvStatusTwo = Utils.findRequiredViewAsType(source, R.id.tv_status_two, "field 'tvStatusTwo'", TextView.class);
        target.ivTupian = Utils.findRequiredViewAsType(source, R.id.iv_tupian, "field 'ivTupian'", ImageView.class);
        target.tvSpName = Utils.findRequiredViewAsType(source, R.id.tv_sp_name, "field 'tvSpName'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvYixuan = Utils.findRequiredViewAsType(source, R.id.tv_yixuan, "field 'tvYixuan'", TextView.class);
        target.tvShuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tvShuliang'", TextView.class);
        target.tvYuanyin = Utils.findRequiredViewAsType(source, R.id.tv_yuanyin, "field 'tvYuanyin'", TextView.class);
        target.tvTuiMoney = Utils.findRequiredViewAsType(source, R.id.tv_tui_money, "field 'tvTuiMoney'", TextView.class);
        target.tvShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
        target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", RelativeLayout.class);
        target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
        target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
        target.tvAddressDizhi = Utils.findRequiredViewAsType(source, R.id.tv_address_dizhi, "field 'tvAddressDizhi'", TextView.class);
        target.rlDanhao = Utils.findRequiredViewAsType(source, R.id.rl_danhao, "field 'rlDanhao'", RelativeLayout.class);
        target.tvDanhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'tvDanhao'", TextView.class);
        target.rlZhifu = Utils.findRequiredViewAsType(source, R.id.rl_zhifu, "field 'rlZhifu'", RelativeLayout.class);
        target.tvTuihui = Utils.findRequiredViewAsType(source, R.id.tv_tuihui, "field 'tvTuihui'", TextView.class);
        target.tvTuihuiMoney = Utils.findRequiredViewAsType(source, R.id.tv_tuihui_money, "field 'tvTuihuiMoney'", TextView.class);
        target.tvBianhao = Utils.findRequiredViewAsType(source, R.id.tv_bianhao, "field 'tvBianhao'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.etDanhao = Utils.findRequiredViewAsType(source, R.id.et_danhao, "field 'etDanhao'", EditText.class);
        // The submit view is looked up once and serves as both the field and the click source; the
        // description names both uses so a failed lookup reports each.
        view = Utils.findRequiredView(source, R.id.tv_tuikuan_tijiao, "field 'tvTuikuanTijiao' and method 'onViewClicked'");
        target.tvTuikuanTijiao = Utils.castView(view, R.id.tv_tuikuan_tijiao, "field 'tvTuikuanTijiao'", TextView.class);
        view2131297454 = view;
        // DebouncingOnClickListener drops further taps until the current one has been handled, so
        // a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back view has no field; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.rl_go_back, "method 'onViewClicked'");
        view2131297021 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AfterSalesDetailsActivity target = this.target;
        // Clearing target first makes a repeated unbind throw instead of nulling the fields a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStatus = null;
        target.tvStatusTwo = null;
        target.ivTupian = null;
        target.tvSpName = null;
        target.tvMoney = null;
        target.tvYixuan = null;
        target.tvShuliang = null;
        target.tvYuanyin = null;
        target.tvTuiMoney = null;
        target.tvShuoming = null;
        target.llLogistics = null;
        target.tvAddressName = null;
        target.tvAddressPhone = null;
        target.tvAddressDizhi = null;
        target.rlDanhao = null;
        target.tvDanhao = null;
        target.rlZhifu = null;
        target.tvTuihui = null;
        target.tvTuihuiMoney = null;
        target.tvBianhao = null;
        target.tvTime = null;
        target.etDanhao = null;
        target.tvTuikuanTijiao = null;

        // Removing the listeners stops these views from reaching the activity through the
        // anonymous listener classes.
        view2131297454.setOnClickListener(null);
        view2131297454 = null;
        view2131297021.setOnClickListener(null);
        view2131297021 = null;
    }
}
