/*
 * Binds one data item to four fixed image slots and forwards taps on them. setData walks the
 * item's image list and picks a slot by each entry's type string: "1", "12", "2" or "3". It loads
 * that entry's image with Glide and sizes the slot to half the screen width at a 6:10 height
 * ratio. init registers a listener on each slot that hands the tapped view, the holder position
 * and mData to itemChildClickListener.
 */
package com.android.genchuang.glutinousbaby.Activity.Vlayout.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.genchuang.glutinousbaby.Activity.Vlayout.VBaseHolder;
import com.android.genchuang.glutinousbaby.Bean.HomeXianShiBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.DensityUtil;
import com.bumptech.glide.Glide;

public class QiangGaoHolder extends VBaseHolder<HomeXianShiBean.DataBean>
{
    public QiangGaoHolder(View itemView) {
        super(itemView);
    }
    @Override
    public void setData(final int position, HomeXianShiBean.DataBean data)
    {

        super.setData(position, data);
        final ImageView imageView1 = get(R.id.iv_qianggou);
        final ImageView imageView2 = get(R.id.iv_jianhuo);
        final ImageView imageView3 = get(R.id.iv_haiwaibaokuan);
        final ImageView imageView4 = get(R.id.iv_dangji);
        // Every entry is checked, and entries with any other type are skipped. If two entries
        // share a type, the later one loads into the same view and wins. An empty list loads
        // nothing, so the slots keep whatever they showed before.
        for (int i = 0;i<data.getImg().size();i++){
            // getType() must not be null for any entry, or equals throws a NullPointerException
            // before any slot is chosen.
            if (data.getImg().get(i).getType().equals("1")){
                   Glide.with(mContext).load(data.getImg().get(i).getImg()).into(imageView1);
                // The cast requires each slot's parent to be a LinearLayout; any other parent
                // makes getLayoutParams() fail the cast.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView1.getLayoutParams();
                params.width = DensityUtil.getScreenWidth(mContext)/2;
                // The arithmetic runs left to right in integers, ((w/2)*6)/10. For a 1080 px
                // screen that is 540 wide and 540*6/10 = 324 high.
                params.height = DensityUtil.getScreenWidth(mContext) /2 * 6/ 10;
                imageView1.setLayoutParams(params);
            }else if (data.getImg().get(i).getType().equals("12")){
                Glide.with(mContext).load(data.getImg().get(i).getImg()).into(imageView2);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView2.getLayoutParams();
                params.width = DensityUtil.getScreenWidth(mContext)/2;
                params.height = DensityUtil.getScreenWidth(mContext) /2 * 6/ 10;
                imageView2.setLayoutParams(params);
            }else if (data.getImg().get(i).getType().equals("2")){
                Glide.with(mContext).load(data.getImg().get(i).getImg()).into(imageView3);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView3.getLayoutParams();
                params.width = DensityUtil.getScreenWidth(mContext)/2;
                params.height = DensityUtil.getScreenWidth(mContext) /2 * 6/ 10;
                imageView3.setLayoutParams(params);
            }else if (data.getImg().get(i).getType().equals("3")){
                Glide.with(mContext).load(data.getImg().get(i).getImg()).into(imageView4);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView4.getLayoutParams();
                params.width = DensityUtil.getScreenWidth(mContext)/2;
                params.height = DensityUtil.getScreenWidth(mContext) /2 * 6/ 10;
                imageView4.setLayoutParams(params);
            }
        }
    }

    @Override
    public void init() {
            // Each listener reads position and mData when the click happens, not when it is
            // registered. So after a rebind it reports the latest setData values.
            setClickListener(R.id.iv_qianggou, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                      itemChildClickListener.onItemChildClick(get(R.id.iv_qianggou),position,mData);
                }
            });

        setClickListener(R.id.iv_jianhuo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    itemChildClickListener.onItemChildClick(get(R.id.iv_jianhuo),position,mData);
            }
        });

        setClickListener(R.id.iv_haiwaibaokuan, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                itemChildClickListener.onItemChildClick(get(R.id.iv_haiwaibaokuan),position,mData);
        }
        });

        setClickListener(R.id.iv_dangji, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    itemChildClickListener.onItemChildClick(get(R.id.iv_dangji),position,mData);
            }
        });



    }


}
