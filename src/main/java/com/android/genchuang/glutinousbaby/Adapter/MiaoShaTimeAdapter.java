/*
 * RecyclerView adapter for the row of flash-sale time slots. Each cell shows a slot's display time
 * and a status caption picked by the slot's code. The cell whose index equals
 * MiaoShaActivity.timePos gets a red highlight. Each cell is a quarter of the screen wide, so four
 * slots fit across. setKillGoodsBeans swaps in the data without notifying, so callers must refresh
 * the adapter themselves. Taps go to the OnItemClickListener, which must be set before the first
 * tap.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.genchuang.glutinousbaby.Activity.HomePage.MiaoShaActivity;
import com.android.genchuang.glutinousbaby.Bean.MiaoShaTime;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class MiaoShaTimeAdapter extends RecyclerView.Adapter<MiaoShaTimeAdapter.TimeViewHolder> {
    Context mContext;
    /**
     * The empty default makes getItemCount return 0 before any data is set.
     */
    List<MiaoShaTime.DataBean.KillBean> killGoodsBeans = new ArrayList<>();
    public MiaoShaTimeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setKillGoodsBeans(List<MiaoShaTime.DataBean.KillBean> killGoodsBeans) {
        this.killGoodsBeans = killGoodsBeans;
    }

    @NonNull
    @Override
    public TimeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.miao_sha_time_item, viewGroup, false);
        TimeViewHolder viewHolder = new TimeViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TimeViewHolder viewHolder, final int i) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.llNine.getLayoutParams();
        // A quarter of the screen width: a 1080 px screen gives 270 px per cell.
        layoutParams.width = DensityUtil.getScreenWidth(mContext)/4;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        viewHolder.llNine.setLayoutParams(layoutParams);

        // Each known code first resets the cell to a transparent background and white time text.
        // Cells are recycled, so a cell highlighted earlier would otherwise stay red. Codes other
        // than "1" to "3" skip this reset.
        if (killGoodsBeans.get(i).getCode().equals("1")){
            viewHolder.llNineRed.setBackgroundResource(android.R.color.transparent);
            viewHolder.tvNineTime.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.tvNineTime.setText(killGoodsBeans.get(i).getShowTime());
            viewHolder.tvNineOngoing.setText("即将开始");
        }else if (killGoodsBeans.get(i).getCode().equals("2")){
            viewHolder.llNineRed.setBackgroundResource(android.R.color.transparent);
            viewHolder.tvNineTime.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.tvNineTime.setText(killGoodsBeans.get(i).getShowTime());
            viewHolder.tvNineOngoing.setText("正在进行中");
        }else if (killGoodsBeans.get(i).getCode().equals("3")){
            viewHolder.llNineRed.setBackgroundResource(android.R.color.transparent);
            viewHolder.tvNineTime.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.tvNineTime.setText(killGoodsBeans.get(i).getShowTime());
            viewHolder.tvNineOngoing.setText("已结束");
        }
        // timePos is a static field on the activity, and -1 means no slot is selected. This step
        // runs after the status styling so the highlight overrides the reset. After timePos
        // changes, the cells must be rebound for the new highlight to show.
        if (MiaoShaActivity.timePos != -1&&MiaoShaActivity.timePos==i) {
            viewHolder.llNineRed.setBackgroundResource(R.drawable.item_miaosha_time_shape);
            viewHolder.tvNineTime.setTextColor(mContext.getResources().getColor(R.color.red1));
        }
        viewHolder.llNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time.
                onItemClickListener.onItemClick(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return killGoodsBeans.size();
    }

    public static class TimeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nine_time)
        TextView tvNineTime;
        @BindView(R.id.ll_nine_red)
        LinearLayout llNineRed;
        @BindView(R.id.tv_nine_ongoing)
        TextView tvNineOngoing;
        @BindView(R.id.ll_nine)
        LinearLayout llNine;

        public TimeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener{
        void onItemClick( int position);

    }
}
