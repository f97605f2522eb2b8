/*
 * Binds one product row per item into the same item layout used for other product lists: a rounded
 * image, a name with an optional spec prefix, a market price, a commission line and a tag label.
 * The login bean is read once at construction and combined with the global login flag on each bind
 * to decide whether commission shows.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.Bean.JianHuoBean;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Loader.GlideRoundCornersTransUtils;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class JianHuoAdapter extends BaseQuickAdapter<JianHuoBean.DataBean.ListBean, BaseViewHolder> {
    Context mContext;

    /**
     * Login snapshot read once under the key "dataBeans". While it is null, commission is hidden
     * on every row.
     */
    LoginBean loginBean;

    public JianHuoAdapter(Context mContext) {
        super(R.layout.activity_qianggou_item_child, null);
        this.mContext = mContext;
        loginBean = (LoginBean) ShareBeanUtils.getBean(mContext, "dataBeans");

    }

    @Override
    protected void convert(BaseViewHolder helper, JianHuoBean.DataBean.ListBean item) {

        ImageView ivProduct = helper.getView(R.id.iv_tupian);
        TextView tvName = helper.getView(R.id.tv_sp_name);
        TextView tvMoney = helper.getView(R.id.tv_money);
        TextView tvZhuanMoney = helper.getView(R.id.tv_tuan_money);
        TextView tvBiaoqian = helper.getView(R.id.tv_biaoqian);

        // Rounds all four corners by 10dp in pixels. One placeholder image covers loading, a null
        // source and a failed load.
        Glide.with(mContext)
                .load(item.getGoodsImg())
                .bitmapTransform(new GlideRoundCornersTransUtils(mContext, Utils.dip2px(mContext,10),GlideRoundCornersTransUtils.CornerType.ALL))
                .placeholder(R.mipmap.zhanweitu)
                .fallback(R.mipmap.zhanweitu)
                .error(R.mipmap.zhanweitu)
                .into(ivProduct);

        // A non-empty spec number is bracketed before the name, e.g. "【2】Tea".
        if (item.getSpecNum() != null&&!item.getSpecNum().equals("")) {
            tvName.setText("【" + item.getSpecNum() + "】" + item.getGoodsName());
        } else {
            tvName.setText(item.getGoodsName());
        }
        tvMoney.setText("￥ " + item.getMarketPrice());
        // Commission needs a login bean, a non-zero login flag, a yj that is neither empty nor
        // "0", and a role other than "0". Example: yj "8" shows "赚 8" in orange, while yj "-1"
        // hides the line.
        if (loginBean != null && BeautySalonApp.isLogin != 0 && item.getYj() != null && !item.getYj().equals("")&& !item.getYj().equals("0")&& !loginBean.getData().getUserRole().equals("0")) {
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


        // Null or "0" hides the label but keeps its space. "1" only makes the label visible,
        // keeping whatever text the view already holds. Any other value becomes the label text.
        if (item.getIsWord() == null) {
            tvBiaoqian.setVisibility(View.INVISIBLE);
        } else if (item.getIsWord().equals("0")) {
            tvBiaoqian.setVisibility(View.INVISIBLE);
        } else if (item.getIsWord().equals("1")) {
            tvBiaoqian.setVisibility(View.VISIBLE);
        } else {
            tvBiaoqian.setVisibility(View.VISIBLE);
            tvBiaoqian.setText(item.getIsWord());
        }
    }

}
