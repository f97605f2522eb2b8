/*
 * Shows first-level category names as a single-choice list and highlights the chosen row. The
 * selection lives in each ListBean's checked flag. A tap on a row calls updateCheck, which clears
 * every flag, sets the tapped row's flag, records its position and redraws the whole list. The tap
 * is then passed to the optional OnItemClickListener. onBindViewHolder reads the flag to pick the
 * tip visibility and text color. The adapter keeps the caller's list by reference, so later edits
 * to that list appear after a notify call.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Bean.ClassiFicationBean;
import com.android.genchuang.glutinousbaby.R;

import java.util.ArrayList;
import java.util.List;

public class ClassiFicationRv1Adapter extends RecyclerView.Adapter<ClassiFicationRv1Adapter.MyViewHolder> {
    /**
     * Starts empty but is replaced by the list given to the constructor.
     */
    List<ClassiFicationBean.DataBean.ListBean> listBeans = new ArrayList<>();
    private Context mContext;
    /**
     * Stays -1 until updateCheck first records a selected position.
     */
    private int checkedItem = -1;


    public ClassiFicationRv1Adapter(
            Context mContext, List<ClassiFicationBean.DataBean.ListBean> listBeans) {
        this.mContext = mContext;
        this.listBeans = listBeans;
    }
    private ClassiFicationRv1Adapter.OnItemClickListener onItemClickListener;

    /**
     * Receives the tapped row view and its adapter position after the selection has already been
     * updated.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(ClassiFicationRv1Adapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //选中
    public void updateCheck(int Position) {
        //reset已选择
        resetCheck();
        //选中位置的数据
        ClassiFicationBean.DataBean.ListBean nn = listBeans.get(Position);
        //更新对应的ischeck  true
        nn.setChecked(true);
        //集合中选中的数据改变
        listBeans.set(Position, nn);
        //选中记录位置
        checkedItem = Position;
        //更新显示
        notifyDataSetChanged();
	}
    /**
     * Sets every item's checked flag to false before a new one is set, so at most one row stays
     * highlighted; on an empty list the loop does nothing.
     */
    private void resetCheck() {
        for (int i = 0; i < listBeans.size(); i++) {
            //全部变为 false
            ClassiFicationBean.DataBean.ListBean n = listBeans.get(i);
            //更新对应的ischeck  false
            n.setChecked(false);
            //集合改变
            listBeans.set(i, n);
        }
    }

    @NonNull
    @Override
    public ClassiFicationRv1Adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(mContext).inflate(R.layout.page_classi_fication_level1_vh, parent, false);
        ClassiFicationRv1Adapter.MyViewHolder holder = new ClassiFicationRv1Adapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ClassiFicationRv1Adapter.MyViewHolder holder, final int position) {
        // The listener is set again on every bind, so a recycled holder always reports the
        // position it was last bound to.
        holder.rlRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The selection is updated before the callback runs, so the listener
                            // already sees the new checked state in the data.
                            updateCheck(position);
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(v, position);
                            }
                        }
        });
        // Both branches set both the tip and the color, because a recycled holder may still show
        // the last row's state. For example, the selected row gets a visible tip and red text
        // rgb(197,0,0). Other rows get an INVISIBLE tip, which keeps its space so the text does
        // not shift, and near-black text.
        if (listBeans.get(position).isChecked()){
            holder.ivTip.setVisibility(View.VISIBLE);
            holder.tvName.setTextColor(Color.rgb(197, 0, 0));
        }else {
            holder.ivTip.setVisibility(View.INVISIBLE);
            holder.tvName.setTextColor(Color.rgb(16, 16, 16));
        }
        holder.tvName.setText(listBeans.get(position).getCName());
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    /**
     * Looks up the three child views once per holder, so binding needs no repeated findViewById
     * calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlRoot;
        private ImageView ivTip;
        private TextView tvName;
        public MyViewHolder(View itemView) {
            super(itemView);
            rlRoot = itemView.findViewById(R.id.rl_root);
            ivTip = itemView.findViewById(R.id.iv_tip);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
