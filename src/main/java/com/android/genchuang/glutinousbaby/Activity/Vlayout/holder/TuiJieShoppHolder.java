/*
 * Binds one recommended product row. It shows the product image with rounded top corners, the
 * price, and the name with any spec in brackets. A commission row appears only for a logged-in
 * user with a non-zero role and a usable commission. A label comes from isWord. The stored login
 * bean is re-read on every bind. The label's layout text is captured once so it can be restored
 * after a custom label has overwritten it on a reused view.
 */
package com.android.genchuang.glutinousbaby.Activity.Vlayout.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Activity.Vlayout.VBaseHolder;
import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.ProductDetailBean;
import com.android.genchuang.glutinousbaby.Loader.GlideRoundCornersTransUtils;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.bumptech.glide.Glide;

public class TuiJieShoppHolder extends VBaseHolder<ProductDetailBean.DataBean.ResultBean.ListBean>{
    /**
     * Read in setData, once the adapter has given the holder its context.
     */
    LoginBean loginBean;
    /**
     * Filled on this holder's first bind from the label's current text. Later binds may replace
     * that text, so it is never read again from the view.
     */
    private CharSequence defaultBiaoqian;
    public TuiJieShoppHolder(View itemView) {
        super(itemView);
    }
    @Override
    public void setData(int position, ProductDetailBean.DataBean.ResultBean.ListBean data) {
        super.setData(position, data);
        loginBean = (LoginBean) ShareBeanUtils.getBean(mContext,"dataBeans");
        ImageView image = get(R.id.iv_product);
        TextView tv_name = get(R.id.tv_name);
        TextView tv_biaoqian = get(R.id.tv_biaoqian);
        if (defaultBiaoqian == null){
            defaultBiaoqian = tv_biaoqian.getText();
        }
        TextView tv_money = get(R.id.tv_money);
        TextView tv_zhuan_money = get(R.id.tv_zhuan_money);
        LinearLayout ll_yongjin = get(R.id.ll_yongjin);

        // dip2px(10) turns the 10 dp corner radius into pixels for the current screen density.
        Glide.with(mContext).load(data.getGoodsImg())
                .bitmapTransform(new GlideRoundCornersTransUtils(mContext, dip2px(10), GlideRoundCornersTransUtils.CornerType.TOP))
                .into(image);
        tv_money.setText(data.getMarketPrice());

        if (data.getSpecNum() != null&&!data.getSpecNum().equals("")){
            // A spec of "2" and name "Tea" gives "【2】Tea". A null or empty spec shows the plain
            // name.
            tv_name.setText("【"+data.getSpecNum()+"】"+data.getGoodsName());
        }else {
            tv_name.setText(data.getGoodsName());
        }

        // All five checks must pass: a stored login bean, isLogin non-zero, yj neither null, empty
        // nor "0", and a user role other than "0". The role check runs last, so getData() is only
        // reached once the other checks pass.
        if (loginBean != null&&BeautySalonApp.isLogin!=0&&data.getYj()!=null&&!data.getYj().equals("")&&!data.getYj().equals("0")&&!loginBean.getData().getUserRole().equals("0")){
            // yj must parse as a number, or Double.valueOf throws NumberFormatException. A value
            // such as "-1.5" hides the row instead of showing a negative amount.
            if (Double.valueOf(data.getYj())<0){
                ll_yongjin.setVisibility(View.GONE);
            }else {
            ll_yongjin.setVisibility(View.VISIBLE);
            tv_zhuan_money.setText(data.getYj());
            }
        }else {
            ll_yongjin.setVisibility(View.GONE);
        }

        // null and "0" use INVISIBLE, which keeps the label's space in the layout. "1" restores
        // the captured default text, and any other string is shown as the label itself.
        if (data.getIsWord()==null){
            tv_biaoqian.setVisibility(View.INVISIBLE);
        }else {
            if (data.getIsWord().equals("0")){
                tv_biaoqian.setVisibility(View.INVISIBLE);
            }else if (data.getIsWord().equals("1")){
                tv_biaoqian.setVisibility(View.VISIBLE);
                tv_biaoqian.setText(defaultBiaoqian);
            }else {
                tv_biaoqian.setVisibility(View.VISIBLE);
                tv_biaoqian.setText(data.getIsWord());
            }
        }
    }
    /**
     * Scale is densityDpi/160 and the result is truncated. For example, 10 dp at 480 dpi gives 3.0
     * * 10 = 30 px.
     */
    private int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().densityDpi/160f;
        return (int) (dpValue * scale);
    }

}
