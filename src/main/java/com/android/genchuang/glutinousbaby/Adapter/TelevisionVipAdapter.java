/*
 * Shows VIP entries in a RecyclerView, each as an image plus a name, and reports taps on a row's
 * card by position. The constructor takes two parallel lists that share one index.
 * onCreateViewHolder inflates activity_vip_item, and MyViewHolder binds its views through
 * ButterKnife. onBindViewHolder then loads the image with Glide, sets the name and attaches the
 * click handler. A listener has to be set with setOnItemClickListener before any card is tapped,
 * because onClick calls it without a check.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.genchuang.glutinousbaby.Loader.GlideRoundCornersTransUtils;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class TelevisionVipAdapter extends RecyclerView.Adapter<TelevisionVipAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Integer entries are handed straight to Glide.load, which treats them as resource ids.
     */
    List<Integer> imgPath = new ArrayList<>();//图片
    List<String> vipName = new ArrayList<>();
    OnItemClickListener onItemClickListener;
    /**
     * Both lists are kept by reference, so later changes to the caller's lists show after a notify
     * call. imgPath needs an entry for every name.
     */
    public TelevisionVipAdapter(Context context, List<String> vipName, List<Integer> imgPath) {
        this.mContext = context;
        this.vipName = vipName;
        this.imgPath = imgPath;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_vip_item,parent,false);
        return new TelevisionVipAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // The image goes through GlideRoundCornersTransUtils, built with 10 dp passed through
        // Utils.dip2px and CornerType.ALL.
        Glide
                .with(mContext)
                .load(imgPath.get(position))
                .bitmapTransform(new GlideRoundCornersTransUtils(mContext, Utils.dip2px(mContext, 10), GlideRoundCornersTransUtils.CornerType.ALL))
                .into(holder.imageView);
        holder.tv_pin_name.setText(vipName.get(position));
        // A new listener is attached on every bind. It reports the position captured when the row
        // was last bound.
        holder.card_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.setOnItemClickListener(position);
            }
        });
    }
   public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
   }
    @Override
    public int getItemCount() {
        // Row count comes from vipName alone. With 5 names and 4 images, binding position 4 throws
        // IndexOutOfBoundsException.
        return vipName.size();
    }
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_tubiao)
        ImageView imageView;
        @BindView(R.id.tv_pin_name)
        TextView tv_pin_name;
        @BindView(R.id.card_vip)
        CardView card_vip;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Called with the adapter position of the tapped card.
     */
    public interface OnItemClickListener{
        void setOnItemClickListener(int position);
    }
}
