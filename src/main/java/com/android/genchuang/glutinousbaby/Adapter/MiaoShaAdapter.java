/*
 * Binds flash-sale list rows in a BaseQuickAdapter. Each call to convert fills a rounded image, a
 * name, the sale price, the struck-through original price, an optional label and a sold-percentage
 * bar from one list entry. One code string, set through setCode, picks the purchase button's
 * background and caption for every row alike, so setCode has to run before rows are bound. On the
 * first bind of each label view, its layout text is cached in a view tag so later rows can bring
 * it back.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.android.genchuang.glutinousbaby.Bean.MiaoShaShoppingBean;
import com.android.genchuang.glutinousbaby.Loader.GlideRoundCornersTransUtils;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;

public class MiaoShaAdapter extends BaseQuickAdapter<MiaoShaShoppingBean.DataBean.ListBean, BaseViewHolder> {

    Context mContext;
    String code;
    public MiaoShaAdapter(Context mContext) {
        super(R.layout.activity_miaosha_item_child, null);
        this.mContext = mContext;

    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    protected void convert(BaseViewHolder helper, MiaoShaShoppingBean.DataBean.ListBean item) {
        ImageView ivTupian = helper.getView(R.id.iv_tupian);
        TextView tvSpName = helper.getView(R.id.tv_sp_name);
        TextView tvMoney = helper.getView(R.id.tv_money);
        TextView tvTuanMoney = helper.getView(R.id.tv_tuan_money);
        LinearLayout llQianggou = helper.getView(R.id.ll_qianggou);
        TextView tvTime = helper.getView(R.id.tv_qianggou);
        TextView tv_biaoqian = helper.getView(R.id.tv_biaoqian);
        // Recycled rows may have had this label overwritten by an earlier item's isWord text. The
        // tag keeps the layout's own text, and it is stored only once per view.
        if (tv_biaoqian.getTag(R.id.tv_biaoqian) == null) {
            tv_biaoqian.setTag(R.id.tv_biaoqian, tv_biaoqian.getText());
        }
        // A null or "0" isWord hides the label but keeps its space. "1" restores the cached layout
        // text. Any other value is shown as the label text itself.
        if (item.getIsWord()==null){
            tv_biaoqian.setVisibility(View.INVISIBLE);
        }else {
            if (item.getIsWord().equals("0")){
                tv_biaoqian.setVisibility(View.INVISIBLE);
            }else if (item.getIsWord().equals("1")){
                tv_biaoqian.setVisibility(View.VISIBLE);
                tv_biaoqian.setText((CharSequence) tv_biaoqian.getTag(R.id.tv_biaoqian));
            }else {
                tv_biaoqian.setVisibility(View.VISIBLE);
                tv_biaoqian.setText(item.getIsWord());
            }
        }
        // Only "1", "2" and "3" change the button. Any other code leaves a recycled row's button
        // as the previous bind set it.
        if (code.equals("1")){
            llQianggou.setBackgroundResource(R.drawable.item_miaosha_shopping_qianggou_shape2);
            tvTime.setText("即将开始");
        }else if (code.equals("2")){
            llQianggou.setBackgroundResource(R.drawable.item_miaosha_shopping_qianggou_shape);
            tvTime.setText("马上抢购");
        }else if (code.equals("3")){
            llQianggou.setBackgroundResource(R.drawable.item_miaosha_shopping_qianggou_shape1);
            tvTime.setText("已经结束");
        }
        RoundCornerProgressBar bar = helper.getView(R.id.text_progress);
        TextView tvQiang = helper.getView(R.id.tv_qiang);

        Glide.with(mContext).load(item.getGoodsImage())
                .bitmapTransform(new GlideRoundCornersTransUtils(mContext, Utils.dip2px(mContext,10), GlideRoundCornersTransUtils.CornerType.ALL))
                .placeholder(R.mipmap.zhanweitu)
                .fallback(R.mipmap.zhanweitu)
                .error(R.mipmap.zhanweitu)
                .into(ivTupian);
        // For example, attrNum "2" and name "Rice" show as "【2】Rice". A null or empty attrNum
        // shows the name alone.
        if (item.getAttrNum()==null||item.getAttrNum().equals("")){
            tvSpName.setText(item.getGoodsName());
        }else {
            tvSpName.setText("【"+item.getAttrNum()+"】"+item.getGoodsName());
        }
        tvMoney.setText("￥ "+item.getKillMoney());
        tvTuanMoney.getPaint().setAntiAlias(true);//抗锯齿
        // setPaintFlags replaces every existing flag, so anti-aliasing is named again here next to
        // the strike-through.
        tvTuanMoney.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvTuanMoney.setText("￥ "+item.getGoodsMoney());
        bar.setMax(100);//最大值
        bar.setProgressColor(Color.parseColor("#F40000"));//进度条颜色
        bar.setProgressBackgroundColor(Color.parseColor("#f5f5f5"));//背景颜色
        // Percentum is parsed twice. The text goes through tWoString, so "33.3" becomes
        // "已抢33.30%". The bar takes the raw float on the 0–100 scale set above.
        tvQiang.setText("已抢"+tWoString(item.getPercentum())+"%");
        bar.setProgress(Float.valueOf(Float.parseFloat(item.getPercentum())));

    }

    /**
     * Parses the string as a double and formats it with "0.00", which keeps at least one integer
     * digit and exactly two decimals. For example, "5" gives "5.00". A non-numeric string throws
     * NumberFormatException.
     */
    private String tWoString(String percentum) {
        Double d=Double.parseDouble(percentum);
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(d);
    }
}
