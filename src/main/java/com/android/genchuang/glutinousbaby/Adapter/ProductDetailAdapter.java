/*
 * Binds product list entries into one of two row layouts. The layout for every row is chosen by a
 * static type value on ProductDetailActivity rather than by the item, so all rows use the same
 * layout at a given moment. Both layouts get an image with rounded corners, the name, the market
 * price, a commission block and a tag label. The commission block shows only when the login bean
 * read in the constructor is present, the user is logged in, the role is not "0" and yj is a
 * non-empty, non-zero, non-negative value.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Activity.HomePage.ProductDetailActivity;
import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.ProductDetailBean;
import com.android.genchuang.glutinousbaby.Loader.GlideRoundCornersTransUtils;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

public class ProductDetailAdapter extends BaseQuickAdapter<ProductDetailBean.DataBean.ResultBean.ListBean, BaseViewHolder> {
    private Context mContext;
    LoginBean loginBean;

    public ProductDetailAdapter(Context mContext) {
        // No layout id is passed because each type's layout is registered on the multi-type
        // delegate below.
        super(null);
        this.mContext = mContext;
        setMultiTypeDelegate(new MultiTypeDelegate<ProductDetailBean.DataBean.ResultBean.ListBean>() {
            @Override
            protected int getItemType(ProductDetailBean.DataBean.ResultBean.ListBean listBean) {
                // listBean is ignored; every row takes the value ProductDetailActivity.type holds
                // at bind time, and only the values 1 and 2 have layouts registered below.
                return ProductDetailActivity.type;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.activity_shangpin_item_child)
                .registerItemType(2, R.layout.activity_new_every_week_shopping);
        // Looked up once by ShareBeanUtils under the key dataBeans, so a later login change is not
        // seen by this adapter; a null result hides the commission block in both layouts.
        loginBean = (LoginBean) ShareBeanUtils.getBean(mContext, "dataBeans");
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailBean.DataBean.ResultBean.ListBean item) {
        // Each case looks up only views that exist in the layout registered for its type.
        switch (helper.getItemViewType()) {
            case 1:
                ImageView ivPicture = helper.getView(R.id.iv_tupian);
                TextView tvName = helper.getView(R.id.tv_sp_name);
                TextView tvMoney = helper.getView(R.id.tv_money);
                TextView tvZhuanMoney = helper.getView(R.id.tv_zhuan_money);
                LinearLayout llYongjin = helper.getView(R.id.ll_yongjin);
                TextView tvBiaoqian = helper.getView(R.id.tv_biaoqian);
                Glide.with(mContext).load(item.getGoodsImg())
                        .bitmapTransform(new GlideRoundCornersTransUtils(mContext, Utils.dip2px(mContext, 10), GlideRoundCornersTransUtils.CornerType.ALL))
                        .placeholder(R.mipmap.zhanweitu)
                        .fallback(R.mipmap.zhanweitu)
                        .error(R.mipmap.zhanweitu)
                        .into(ivPicture);
                // A non-empty spec number is put in brackets before the name, e.g. spec S and name
                // N give 【S】N; null or empty shows N alone.
                if (item.getSpecNum() != null && !item.getSpecNum().equals("")) {
                    tvName.setText("【" + item.getSpecNum() + "】" + item.getGoodsName());
                } else
                    tvName.setText(item.getGoodsName());
                tvMoney.setText(item.getMarketPrice());
                // The conditions short-circuit in order, so getData() runs only for a non-null
                // loginBean. yj is parsed only after null, "" and "0" are excluded. For example,
                // "12.5" shows 12.5, "-3" hides the block, and "0" hides it without parsing.
                if (loginBean != null && BeautySalonApp.isLogin != 0 && item.getYj() != null && !item.getYj().equals("") && !item.getYj().equals("0") && !loginBean.getData().getUserRole().equals("0")) {
                    if (Double.valueOf(item.getYj()) < 0) {
                        llYongjin.setVisibility(View.GONE);
                    } else {
                        llYongjin.setVisibility(View.VISIBLE);
                        tvZhuanMoney.setText(item.getYj());
                    }
                } else {
                    llYongjin.setVisibility(View.GONE);
                }
                // When isWord is null or "0", the tag is hidden but keeps its space. "1" shows the
                // tag with the text the view already has, and any other value becomes the tag
                // text.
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
                break;
            case 2:
                ImageView ivProduct = helper.getView(R.id.iv_product);
                TextView tvName2 = helper.getView(R.id.tv_name);
                TextView tvBiaoqian2 = helper.getView(R.id.tv_biaoqian);
                TextView tvYixuan = helper.getView(R.id.tv_yixuan);
                TextView tvMoney2 = helper.getView(R.id.tv_money);
                TextView tvZhuanMoney2 = helper.getView(R.id.tv_zhuan_money);
                LinearLayout llYongjin2 = helper.getView(R.id.ll_yongjin);
                // Unlike layout 1, only the top corners are rounded, no placeholder or error image
                // is set, and the radius comes from the local dip2px.
                Glide.with(mContext).load(item.getGoodsImg())
                        .bitmapTransform(new GlideRoundCornersTransUtils(mContext, dip2px(10), GlideRoundCornersTransUtils.CornerType.TOP))
                        .into(ivProduct);
                tvName2.setText(item.getGoodsName());
                tvMoney2.setText(item.getMarketPrice());
                // In this layout the spec number goes into its own view instead of being prefixed
                // to the name.
                tvYixuan.setText(item.getSpecNum());
                if (loginBean != null && BeautySalonApp.isLogin != 0 && item.getYj() != null && !item.getYj().equals("") && !item.getYj().equals("0") && !loginBean.getData().getUserRole().equals("0")) {
                    if (Double.valueOf(item.getYj()) < 0) {
                        llYongjin2.setVisibility(View.GONE);
                    } else {
                        llYongjin2.setVisibility(View.VISIBLE);
                        tvZhuanMoney2.setText(item.getYj());
                    }
                } else {
                    llYongjin2.setVisibility(View.GONE);
                }
                if (item.getIsWord() == null) {
                    tvBiaoqian2.setVisibility(View.INVISIBLE);
                } else if (item.getIsWord().equals("0")) {
                    tvBiaoqian2.setVisibility(View.INVISIBLE);
                } else if (item.getIsWord().equals("1")) {
                    tvBiaoqian2.setVisibility(View.VISIBLE);
                } else {
                    tvBiaoqian2.setVisibility(View.VISIBLE);
                    tvBiaoqian2.setText(item.getIsWord());
                }
                break;
        }
    }

    /**
     * Divides densityDpi by the 160 dpi baseline and truncates the product; e.g. 10 dp at 480 dpi
     * gives 10 × 3 = 30 px.
     */
    private int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().densityDpi / 160F;
        return (int) (dpValue * scale);
    }
}
