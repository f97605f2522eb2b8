/*
 * Binds one product row per item into a shared item layout: a rounded product image, a name with
 * an optional spec prefix, a market price, a commission line and a tag label. The login bean is
 * read once in the constructor, while the global login flag is checked on every bind. Both decide
 * whether commission shows. Before a custom tag text overwrites the label, the label's layout text
 * is saved in a view tag, so a recycled row can show that text again.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.Bean.HaiWaiBean;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Loader.GlideRoundCornersTransUtils;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HaiWaiAdapter extends BaseQuickAdapter<HaiWaiBean.DataBean.ListBean, BaseViewHolder> {

    Context mContext;

    /**
     * Login snapshot read once under the key "dataBeans". While it is null, commission stays
     * hidden on every row.
     */
    LoginBean loginBean;

    public HaiWaiAdapter(Context mContext) {
        super(R.layout.activity_qianggou_item_child, null);
        this.mContext = mContext;
        loginBean = (LoginBean) ShareBeanUtils.getBean(mContext, "dataBeans");
    }

    @Override
    protected void convert(BaseViewHolder helper, HaiWaiBean.DataBean.ListBean item) {

        ImageView ivProduct = helper.getView(R.id.iv_tupian);
        TextView tvName = helper.getView(R.id.tv_sp_name);
        TextView tvMoney = helper.getView(R.id.tv_money);
        TextView tvZhuanMoney = helper.getView(R.id.tv_tuan_money);
        TextView tvBiaoqian = helper.getView(R.id.tv_biaoqian);

        // The corner radius is 10dp converted to pixels. The same placeholder image covers
        // loading, a null source and a failed load.
        Glide.with(mContext)
                .load(item.getGoodsImg())
                .bitmapTransform(new GlideRoundCornersTransUtils(mContext, Utils.dip2px(mContext, 10), GlideRoundCornersTransUtils.CornerType.ALL))
                .placeholder(R.mipmap.zhanweitu)
                .fallback(R.mipmap.zhanweitu)
                .error(R.mipmap.zhanweitu)
                .into(ivProduct);
        // A non-empty spec number goes in brackets before the name: spec "2" and name "Tea" give
        // "【2】Tea".
        if (item.getSpecNum() != null && !item.getSpecNum().equals("")) {
            tvName.setText("【" + item.getSpecNum() + "】" + item.getGoodsName());
        } else {
            tvName.setText(item.getGoodsName());
        }
        tvMoney.setText("￥ " + item.getMarketPrice());

        // Example: a logged-in user whose role is not "0", with yj "12.5", sees an orange "赚
        // 12.5". With yj "-3" the value parses below zero and the line is hidden.
        if (loginBean != null && BeautySalonApp.isLogin != 0 && item.getYj() != null && !item.getYj().equals("") && !item.getYj().equals("0") && !loginBean.getData().getUserRole().equals("0")) {
            if (Double.valueOf(item.getYj()) < 0) {
                tvZhuanMoney.setVisibility(View.GONE);
            } else {
                tvZhuanMoney.setVisibility(View.VISIBLE);
                tvZhuanMoney.setTextColor(Color.parseColor("#F48700"));
                tvZhuanMoney.setText("赚 " + item.getYj());
            }
        } else {
            tvZhuanMoney.setVisibility(View.GONE);
        }

        // INVISIBLE keeps the label's space, so the row layout does not shift. "1" shows the label
        // with its layout text, and any other value becomes the label text.
        if (item.getIsWord() == null) {
            tvBiaoqian.setVisibility(View.INVISIBLE);
        } else if (item.getIsWord().equals("0")) {
            tvBiaoqian.setVisibility(View.INVISIBLE);
        } else if (item.getIsWord().equals("1")) {
            tvBiaoqian.setVisibility(View.VISIBLE);
            // Puts back the layout text saved by an earlier custom label on this view. If no
            // custom label has been shown here yet, the original text is still in place.
            if (tvBiaoqian.getTag(R.id.tv_biaoqian) != null) {
                tvBiaoqian.setText((CharSequence) tvBiaoqian.getTag(R.id.tv_biaoqian));
            }
        } else {
            tvBiaoqian.setVisibility(View.VISIBLE);
            // The tag is written only once, before the first overwrite, so later custom labels
            // never replace the saved original.
            if (tvBiaoqian.getTag(R.id.tv_biaoqian) == null) {
                tvBiaoqian.setTag(R.id.tv_biaoqian, tvBiaoqian.getText().toString());
            }
            tvBiaoqian.setText(item.getIsWord());
        }


    }
}
