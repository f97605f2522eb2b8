/*
 * Binds weekly product items into one of two row layouts in a RecyclerView adapter: layout 1 uses
 * a fully rounded image with placeholders, and layout 2 rounds only the top corners. The layout is
 * chosen from a static type field on the activity, not from the item, so every row uses whichever
 * type is current when it is bound. convert fills the image, title, price, commission row and tag
 * label the same way in both layouts. Login data is read once at construction, while
 * BeautySalonApp.isLogin is checked each time a row binds.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Activity.HomePage.NewEveryWeekActivity;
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

public class NewEveryWeekAdapter extends BaseQuickAdapter<ProductDetailBean.DataBean.ResultBean.ListBean, BaseViewHolder> {
    private Context mContext;
    LoginBean loginBean;

    public NewEveryWeekAdapter(Context context) {
        // Starts with no data list, so rows appear only after items are supplied to the adapter
        // later.
        super(null);
        this.mContext = context;
        setMultiTypeDelegate(new MultiTypeDelegate<ProductDetailBean.DataBean.ResultBean.ListBean>() {
            @Override
            protected int getItemType(ProductDetailBean.DataBean.ResultBean.ListBean familyLibraryBean) {
                // every item uses the layout type currently selected by the activity
                return NewEveryWeekActivity.type;
            }
        });
        // These ids must match the values NewEveryWeekActivity.type can hold, because any other
        // value has no registered layout here.
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.activity_shangpin_item_child)
                .registerItemType(2, R.layout.activity_new_every_week_shopping);

        // Loaded once for the adapter's lifetime and may be null, which is why each bind checks it
        // before reading the user role.
        loginBean = (LoginBean) ShareBeanUtils.getBean(this.mContext, "dataBeans");
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailBean.DataBean.ResultBean.ListBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                ImageView view1 = helper.getView(R.id.iv_tupian);
                TextView title1 = helper.getView(R.id.tv_sp_name);
                TextView money1 = helper.getView(R.id.tv_money);
                TextView message1 = helper.getView(R.id.tv_zhuan_money);
                LinearLayout ll1 = helper.getView(R.id.ll_yongjin);
                TextView tv_sell_num = helper.getView(R.id.tv_biaoqian);
                // On the first bind of a recycled view, this saves the layout's default label text
                // in a tag. Case "1" below can then restore it after an earlier item replaced the
                // text with its own isWord string.
                if (tv_sell_num.getTag(R.id.tv_biaoqian) == null) {
                    tv_sell_num.setTag(R.id.tv_biaoqian, tv_sell_num.getText());
                }
                // The corner radius is 10dp converted with Utils.dip2px. The placeholder image
                // shows while loading, when the URL is null and when the load fails.
                Glide.with(mContext).load(item.getGoodsImg()).bitmapTransform(new GlideRoundCornersTransUtils(mContext, Utils.dip2px(mContext, 10), GlideRoundCornersTransUtils.CornerType.ALL)).placeholder(R.mipmap.zhanweitu).fallback(R.mipmap.zhanweitu).error(R.mipmap.zhanweitu).into(view1);
                // A spec number is put in front of the name in brackets; for example, specNum "3"
                // and goodsName "Soap" give "【3】Soap".
                if (item.getSpecNum() != null && !item.getSpecNum().equals("")) {
                    title1.setText("【" + item.getSpecNum() + "】" + item.getGoodsName());
                } else {
                    title1.setText(item.getGoodsName());
                }
                money1.setText(item.getMarketPrice());
                // The commission row shows only when a login bean exists, isLogin is nonzero, yj
                // is not null, "" or "0", and the user role is not "0". In that case yj is parsed:
                // "5.5" is shown as "5.5" and "-1" hides the row. A non-numeric yj makes
                // Double.valueOf throw NumberFormatException.
                if (loginBean != null && BeautySalonApp.isLogin != 0) {
                    if (item.getYj() != null && !item.getYj().equals("") && !item.getYj().equals("0") && !loginBean.getData().getUserRole().equals("0")) {
                        if (Double.valueOf(item.getYj()) < 0) {
                            ll1.setVisibility(View.GONE);
                        } else {
                            ll1.setVisibility(View.VISIBLE);
                            message1.setText(item.getYj());
                        }
                    } else {
                        ll1.setVisibility(View.GONE);
                    }
                } else {
                    ll1.setVisibility(View.GONE);
                }
                // A null isWord or "0" hides the label with INVISIBLE, so its space stays and row
                // heights match. "1" restores the cached default text, and any other string is
                // shown as-is.
                if (item.getIsWord() == null) {
                    tv_sell_num.setVisibility(View.INVISIBLE);
                } else {
                    if (item.getIsWord().equals("0")) {
                        tv_sell_num.setVisibility(View.INVISIBLE);
                    } else if (item.getIsWord().equals("1")) {
                        tv_sell_num.setVisibility(View.VISIBLE);
                        tv_sell_num.setText((CharSequence) tv_sell_num.getTag(R.id.tv_biaoqian));
                    } else {
                        // Any other value is shown as the tag text.
                        tv_sell_num.setVisibility(View.VISIBLE);
                        tv_sell_num.setText(item.getIsWord());
                    }
                }
                break;
            case 2:
                ImageView subject_banner = helper.getView(R.id.iv_product);
                TextView textView1 = helper.getView(R.id.tv_name);
                TextView biaoqian = helper.getView(R.id.tv_biaoqian);
                // Same tag caching as layout 1, so the default label can be restored after the
                // view is recycled.
                if (biaoqian.getTag(R.id.tv_biaoqian) == null) {
                    biaoqian.setTag(R.id.tv_biaoqian, biaoqian.getText());
                }
                TextView textView2 = helper.getView(R.id.tv_money);
                TextView textView3 = helper.getView(R.id.tv_zhuan_money);
                LinearLayout ll = helper.getView(R.id.ll_yongjin);
                // Only the top corners are rounded here, and no placeholder or error image is set.
                Glide.with(mContext).load(item.getGoodsImg()).bitmapTransform(new GlideRoundCornersTransUtils(mContext, dip2px(10), GlideRoundCornersTransUtils.CornerType.TOP)).into(subject_banner);
                textView2.setText(item.getMarketPrice());
                if (item.getSpecNum() != null && !item.getSpecNum().equals("")) {
                    textView1.setText("【" + item.getSpecNum() + "】" + item.getGoodsName());
                } else {
                    textView1.setText(item.getGoodsName());
                }
                // Same commission rule as layout 1, including the parse of yj and the hiding of
                // negative values.
                if (loginBean != null && BeautySalonApp.isLogin != 0) {
                    if (item.getYj() != null && !item.getYj().equals("") && !item.getYj().equals("0") && !loginBean.getData().getUserRole().equals("0")) {
                        if (Double.valueOf(item.getYj()) < 0) {
                            ll.setVisibility(View.GONE);
                        } else {
                            ll.setVisibility(View.VISIBLE);
                            textView3.setText(item.getYj());
                        }
                    } else {
                        ll.setVisibility(View.GONE);
                    }
                } else {
                    ll.setVisibility(View.GONE);
                }
                if (item.getIsWord() == null) {
                    biaoqian.setVisibility(View.INVISIBLE);
                } else {
                    if (item.getIsWord().equals("0")) {
                        biaoqian.setVisibility(View.INVISIBLE);
                    } else if (item.getIsWord().equals("1")) {
                        biaoqian.setVisibility(View.VISIBLE);
                        biaoqian.setText((CharSequence) biaoqian.getTag(R.id.tv_biaoqian));
                    } else {
                        biaoqian.setVisibility(View.VISIBLE);
                        biaoqian.setText(item.getIsWord());
                    }
                }
                break;
        }
    }

    /**
     * Converts dp to pixels using densityDpi / 160. For example, densityDpi 480 gives scale 3.0,
     * so dip2px(10) returns 30; the cast truncates rather than rounds.
     */
    private int dip2px(float value) {
        float scale = (float) (mContext.getResources().getDisplayMetrics().densityDpi / 160.0);
        return (int) (value * scale);
    }
}
