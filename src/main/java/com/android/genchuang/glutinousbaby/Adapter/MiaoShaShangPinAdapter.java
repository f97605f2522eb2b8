/*
 * RecyclerView adapter for flash-sale goods cards, taking its list and one status code at
 * construction. onCreateViewHolder inflates the card and lets the Butter Knife-bound ViewHolder
 * find its views. onBindViewHolder then sizes the image as a square relative to the screen width
 * and loads it with rounded corners through Glide. It also sets the same button style on every
 * card from the code, fills the struck-through original price and the sale price, and sends card
 * taps to the listener. The list is kept by reference, so the caller's later changes appear after
 * a notify call.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.genchuang.glutinousbaby.Bean.QuerySecondsKillBean;
import com.android.genchuang.glutinousbaby.Loader.GlideRoundCornersTransUtils;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.DensityUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MiaoShaShangPinAdapter extends RecyclerView.Adapter<MiaoShaShangPinAdapter.ViewHolder> {
    /**
     * The empty default is replaced by the constructor's list.
     */
    List<QuerySecondsKillBean.DataBean.GoodsBean> dataBeans=new ArrayList<>();
    Context mContext;
    String code;
    public MiaoShaShangPinAdapter(String code,List<QuerySecondsKillBean.DataBean.GoodsBean> dataBeans, Context mContext) {
        this.dataBeans = dataBeans;
        this.mContext = mContext;
        this.code = code;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_miaosha_shangpin,viewGroup,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) viewHolder.iv_product.getLayoutParams();
        // Integer division runs first. A 1080 px screen gives 1080/35 = 30, then ×10 = 300 px, so
        // the side is about two sevenths of the width, rounded down to a multiple of 10.
        layoutParams.width=DensityUtil.getScreenWidth(mContext)/35*10;
        layoutParams.height=DensityUtil.getScreenWidth(mContext)/35*10;
        viewHolder.iv_product.setLayoutParams(layoutParams);
        // Codes other than "1", "2" and "3" leave a recycled card's button as it was.
        if (code.equals("1")){
            viewHolder.llQianggou.setBackgroundResource(R.drawable.item_miaosha_shopping_qianggou_shape2);
            viewHolder.tv_qianggou.setText("即将开始");
        }else if (code.equals("2")){
            viewHolder.llQianggou.setBackgroundResource(R.drawable.item_miaosha_shopping_qianggou_shape);
            viewHolder.tv_qianggou.setText("马上抢购");
        }else if (code.equals("3")){
            viewHolder.llQianggou.setBackgroundResource(R.drawable.item_miaosha_shopping_qianggou_shape1);
            viewHolder.tv_qianggou.setText("已经结束");
        }
        Glide.with(mContext).load(dataBeans.get(i).getGoodsImage())
                .bitmapTransform(new GlideRoundCornersTransUtils(mContext, dip2px(10), GlideRoundCornersTransUtils.CornerType.ALL))
                .placeholder(R.mipmap.zhanweitu)
                .fallback(R.mipmap.zhanweitu)
                .error(R.mipmap.zhanweitu)
                .into(viewHolder.iv_product);
        viewHolder.tv_zhuan_money.getPaint().setAntiAlias(true);//抗锯齿
        viewHolder.tv_zhuan_money.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        viewHolder.tv_zhuan_money.setText("￥ "+dataBeans.get(i).getGoodsMoney());
        viewHolder.tv_money.setText("￥ "+ dataBeans.get(i).getKillMoney());
        // The click handler captures the position from bind time. setOnItemOnClick must have been
        // called before any tap, because the listener is used without a check.
        viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        onItemOnClick.onItemOnClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_product)
        ImageView iv_product;
        @BindView(R.id.tv_zhuan_money)
        TextView tv_zhuan_money;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_qianggou)
        TextView tv_qianggou;
        @BindView(R.id.cardView)
        LinearLayout cardView;
        @BindView(R.id.ll_qianggou)
        RelativeLayout llQianggou;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Holds the single listener for card taps, set through setOnItemOnClick.
     */
    OnItemOnClick onItemOnClick;
    public void setOnItemOnClick(OnItemOnClick onItemOnClick) {

        this.onItemOnClick = onItemOnClick;

    }

    public interface OnItemOnClick {
        void onItemOnClick(  int position);
    }
    /**
     * The scale is densityDpi divided by the 160 dpi baseline. At 480 dpi, 10 dp becomes 3.0 × 10
     * = 30 px. The int cast truncates rather than rounds.
     */
    private int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().densityDpi/ 160f;
        return (int) (dpValue * scale );
    }
}
