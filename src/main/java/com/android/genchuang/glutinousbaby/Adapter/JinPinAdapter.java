/*
 * A plain RecyclerView adapter for product cards. The caller supplies the item list through
 * setListBeans and a click listener through setOnItemClickListener. Each bind loads the image with
 * only the top corners rounded and fills name, price, commission and tag. It then re-sets the
 * card's click handler, which reports the item's id and goods id. The login bean is read once in
 * the constructor and is combined with the global login flag to decide whether commission shows.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.ProductDetailBean;
import com.android.genchuang.glutinousbaby.Loader.GlideRoundCornersTransUtils;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class JinPinAdapter extends RecyclerView.Adapter<JinPinAdapter.MyViewHolder> {
    Context mContext;
    /**
     * Starts empty, so getItemCount is 0 until a list is set.
     */
    List<ProductDetailBean.DataBean.ResultBean.ListBean> listBeans = new ArrayList<>();
    LoginBean loginBean;

    /**
     * Stores the caller's list itself and does not notify, so the caller must trigger a refresh
     * afterwards. Later changes to that list show up on the next bind.
     */
    public void setListBeans(List<ProductDetailBean.DataBean.ResultBean.ListBean> listBeans) {
        this.listBeans = listBeans;
    }

    public JinPinAdapter(Context mContext) {
        this.mContext = mContext;
        loginBean = (LoginBean) ShareBeanUtils.getBean(mContext, "dataBeans");
    }

    /**
     * Converts dp to pixels with densityDpi / 160: 10dp at 480 dpi gives 10 × 3 = 30 px. The
     * result is truncated toward zero.
     */
    private int dip2px(float dip) {
        int density = mContext.getResources().getDisplayMetrics().densityDpi;
        return (int) (dip * (density / 160f));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but does not attach, since the RecyclerView
        // adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_new_every_week_shopping, parent, false);
        return new MyViewHolder(view);
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the item's id as goodsId and the item's goods id as sonGoodsId, in that order.
         */
        void onItemClickListener(String goodsId, String sonGoodsId);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Only the top corners are rounded, and no placeholder is set, unlike the other product
        // lists.
        Glide.with(mContext)
                .load(listBeans.get(position).getGoodsImg())
                .bitmapTransform(new GlideRoundCornersTransUtils(mContext, dip2px(10), GlideRoundCornersTransUtils.CornerType.TOP))
                .into(holder.ivProduct);
        // The price is shown as given, with no currency prefix.
        holder.tvMoney.setText(listBeans.get(position).getMarketPrice());
        if (listBeans.get(position).getSpecNum() != null&&!listBeans.get(position).getSpecNum().equals("")) {
            holder.tvName.setText("【" + listBeans.get(position).getSpecNum() + "】" + listBeans.get(position).getGoodsName());
        } else {
            holder.tvName.setText(listBeans.get(position).getGoodsName());

        }

        // Shows the whole commission container only for a logged-in non-"0" role with a yj that is
        // neither empty nor "0" and not negative. Example: yj "5" shows "5"; yj "-2" hides it.
        if (loginBean != null && BeautySalonApp.isLogin != 0 && listBeans.get(position).getYj() != null && !listBeans.get(position).getYj().equals("")&& !listBeans.get(position).getYj().equals("0")&& !loginBean.getData().getUserRole().equals("0")) {
            if (Double.valueOf(listBeans.get(position).getYj()) < 0) {
                holder.llYongjin.setVisibility(View.GONE);
            } else {
                holder.llYongjin.setVisibility(View.VISIBLE);
                holder.tvZhuanMoney.setText(listBeans.get(position).getYj());
            }
        } else {
            holder.llYongjin.setVisibility(View.GONE);
        }


        // Null or "0" hides the label but keeps its space. "1" shows it with its current text. Any
        // other value becomes the text.
        if (listBeans.get(position).getIsWord() == null) {
            holder.tvBiaoqian.setVisibility(View.INVISIBLE);
        } else if (listBeans.get(position).getIsWord().equals("0")) {
            holder.tvBiaoqian.setVisibility(View.INVISIBLE);
        } else if (listBeans.get(position).getIsWord().equals("1")) {
            holder.tvBiaoqian.setVisibility(View.VISIBLE);
        } else {
            holder.tvBiaoqian.setVisibility(View.VISIBLE);
            holder.tvBiaoqian.setText(listBeans.get(position).getIsWord());
        }

        // A new handler is set on every bind, so a recycled card always reports the item it now
        // shows. The listener must be set before any tap.
        holder.ll_shangpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onItemClickListener.onItemClickListener(listBeans.get(position).getId(), listBeans.get(position).getGoodsId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product)
        ImageView ivProduct;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_biaoqian)
        TextView tvBiaoqian;
        @BindView(R.id.tv_zhuan_money)
        TextView tvZhuanMoney;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.ll_yongjin)
        LinearLayout llYongjin;
        @BindView(R.id.ll_shangpin)
        LinearLayout ll_shangpin;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching view binding class. A missing view
            // throws at construction.
            ButterKnife.bind(this, itemView);
        }
    }
}
