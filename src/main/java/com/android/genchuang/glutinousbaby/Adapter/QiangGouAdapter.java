/*
 * Binds flash-sale goods into a row layout. Each row shows a rounded image with a fallback
 * picture, the name with an optional bracketed description, the sale price and the struck-through
 * goods price, a fixed button text, and a tag label. The tag label's starting text from the layout
 * is kept on the view itself, because recycled rows rewrite that text.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Bean.QiangGouBean;
import com.android.genchuang.glutinousbaby.Loader.GlideRoundCornersTransUtils;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class QiangGouAdapter extends BaseQuickAdapter<QiangGouBean.DataBean.LimitGoodsBean, BaseViewHolder> {
    Context mContext;

    public QiangGouAdapter(Context context) {
        super(R.layout.activity_qianggou_item_child, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final QiangGouBean.DataBean.LimitGoodsBean item) {
        ImageView ivTupian = helper.getView(R.id.iv_tupian);
        TextView tvSpName = helper.getView(R.id.tv_sp_name);
        TextView tvMoney = helper.getView(R.id.tv_money);
        TextView tvTuanMoney = helper.getView(R.id.tv_tuan_money);
        TextView tvQianggou = helper.getView(R.id.tv_qianggou);
        TextView tvBiaoqian = helper.getView(R.id.tv_biaoqian);
        // The tag keyed by the view's own id holds the label text; it is stored only while absent,
        // on this view's first bind before any item has changed the text, so later binds never
        // overwrite it.
        if (tvBiaoqian.getTag(R.id.tv_biaoqian) == null)
            tvBiaoqian.setTag(R.id.tv_biaoqian, tvBiaoqian.getText());

        tvQianggou.setText("马上抢购");
        Glide.with(mContext).load(item.getGoodsImg())
                .bitmapTransform(new GlideRoundCornersTransUtils(mContext, Utils.dip2px(mContext, 10), GlideRoundCornersTransUtils.CornerType.ALL))
                .placeholder(R.mipmap.zhanweitu)
                .fallback(R.mipmap.zhanweitu)
                .error(R.mipmap.zhanweitu)
                .into(ivTupian);
        // A non-empty description is bracketed before the name, e.g. description D and name N give
        // 【D】N; null or empty shows N alone.
        if (item.getGoodsDesc() != null && !item.getGoodsDesc().equals("")) {
            tvSpName.setText("【" + item.getGoodsDesc() + "】" + item.getGoodsName());
        } else
            tvSpName.setText(item.getGoodsName());
        // Both prices get a yen sign and a space, e.g. killMoney 9.9 shows ￥ 9.9.
        tvMoney.setText("￥ " + item.getKillMoney());
        tvTuanMoney.getPaint().setAntiAlias(true);//抗锯齿
        // setPaintFlags replaces every paint flag, so anti-aliasing is set again here alongside
        // the strike-through.
        tvTuanMoney.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvTuanMoney.setText("￥ " + item.getGoodsMoney());
        // isWord null or "0" hides the tag but keeps its space; "1" shows the layout's default
        // text; any other value becomes the tag text. The default text is kept from the first bind
        // of each row.
        if (item.getIsWord() == null) {
            tvBiaoqian.setVisibility(View.INVISIBLE);
        } else if (item.getIsWord().equals("0")) {
            tvBiaoqian.setVisibility(View.INVISIBLE);
        } else if (item.getIsWord().equals("1")) {
            tvBiaoqian.setVisibility(View.VISIBLE);
            // Restores the saved layout text, so a recycled row that showed another item's custom
            // tag does not keep that text.
            tvBiaoqian.setText((CharSequence) tvBiaoqian.getTag(R.id.tv_biaoqian));
        } else {
            tvBiaoqian.setVisibility(View.VISIBLE);
            tvBiaoqian.setText(item.getIsWord());
        }
    }
}
