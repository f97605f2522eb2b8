/*
 * Shows product rows from HaiWaiBean list items. Each row has a Glide image, the goods name, the
 * market price, an optional earnings label and an optional tag. The login record is read from
 * ShareBeanUtils once, when the adapter is built, and convert() checks it together with
 * BeautySalonApp.isLogin. Every branch sets the visibility of the earnings label and the tag, so a
 * recycled row never keeps the state of an earlier item.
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

public class TuiJianAdapter extends BaseQuickAdapter<HaiWaiBean.DataBean.ListBean, BaseViewHolder> {

    Context mContext;
    /**
     * Stays as loaded in the constructor. A login that happens after the adapter is created is not
     * seen until a new adapter is made.
     */
    LoginBean loginBean;
    public TuiJianAdapter(Context context){
        super(R.layout.activity_qianggou_item_child,null);
        this.mContext=context;
         loginBean = (LoginBean) ShareBeanUtils.getBean(mContext, "dataBeans");
    }

    @Override
    protected void convert(BaseViewHolder helper, HaiWaiBean.DataBean.ListBean item) {
        ImageView iv_tupian = helper.getView(R.id.iv_tupian);
        TextView tv_sp_name = helper.getView(R.id.tv_sp_name);
        TextView tv_money = helper.getView(R.id.tv_money);
        TextView tv_biaoqian = helper.getView(R.id.tv_biaoqian);
        TextView tv_tuan_money = (TextView) helper.getView(R.id.tv_tuan_money);
        // The same image is used as placeholder, as fallback for a null source and on load error.
        Glide.with(mContext).load(item.getGoodsImg())
                .bitmapTransform(new GlideRoundCornersTransUtils(mContext, Utils.dip2px(mContext, 10), GlideRoundCornersTransUtils.CornerType.ALL))
                .placeholder(R.mipmap.zhanweitu)
                .fallback(R.mipmap.zhanweitu)
                .error(R.mipmap.zhanweitu)
                .into(iv_tupian);
        if (item.getSpecNum() != null && !item.getSpecNum().equals("")){
            tv_sp_name.setText("【"+item.getSpecNum()+"】"+item.getGoodsName());
        }else {
            tv_sp_name.setText(item.getGoodsName());
        }
        tv_sp_name.setText(item.getGoodsName());
        tv_money.setText("￥ " + item.getMarketPrice());
        // The earnings label needs a stored login bean, a nonzero isLogin flag, and a yj value
        // that is neither empty nor "0". If any of these fails, the label is hidden.
        if (loginBean != null && BeautySalonApp.isLogin != 0 && item.getYj() != null && !item.getYj().equals("")&& !item.getYj().equals("0")) {
                // A user role of "0" never sees the label, even when yj qualifies.
                if (!loginBean.getData().getUserRole().equals("0")){
                    // yj has to parse as a number here, or Double.valueOf throws
                    // NumberFormatException. "-1.5" hides the label, and "2.5" shows "赚 2.5" in
                    // orange.
                    if (Double.valueOf(item.getYj()) < 0.00) {
                        tv_tuan_money.setVisibility(View.GONE);
                    }else {
                        tv_tuan_money.setVisibility(View.VISIBLE);
                        tv_tuan_money.setTextColor(Color.parseColor("#F48700"));
                        tv_tuan_money.setText("赚 " + item.getYj());
                    }
                }else {
                    tv_tuan_money.setVisibility(View.GONE);
                }
        }else {
            tv_tuan_money.setVisibility(View.GONE);
        }
        // A null or "0" tag is INVISIBLE and keeps its space. "1" shows the tag with the layout's
        // own text. Any other value is shown and becomes the tag text.
        if (item.getIsWord() == null){
            tv_biaoqian.setVisibility(View.INVISIBLE);
        }else if (item.getIsWord().equals("0")){
            tv_biaoqian.setVisibility(View.INVISIBLE);
        }else if (item.getIsWord().equals("1")){
            tv_biaoqian.setVisibility(View.VISIBLE);
        }else {
            tv_biaoqian.setVisibility(View.VISIBLE);
            tv_biaoqian.setText(item.getIsWord());
        }

    }
}
