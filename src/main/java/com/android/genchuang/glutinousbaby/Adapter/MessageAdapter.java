/*
 * Lists messages as one section of a vlayout page. The layout helper passed to the constructor is
 * handed back to vlayout to place this section's rows. The caller sets the message list; each bind
 * shows its title, detail and time. The time is read as epoch milliseconds and formatted.
 */
package com.android.genchuang.glutinousbaby.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.android.genchuang.glutinousbaby.Bean.MessageBean;
import com.android.genchuang.glutinousbaby.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    List<MessageBean.DataBean.ListBean> listBeans = new ArrayList<>();

    /**
     * Returns the adapter's own list, so edits through it change what is shown on the next bind.
     */
    public List<MessageBean.DataBean.ListBean> getListBeans() {
        return listBeans;
    }

    /**
     * Replaces the list reference without notifying, so the caller must refresh the adapter
     * afterwards.
     */
    public void setListBeans(List<MessageBean.DataBean.ListBean> listBeans) {
        this.listBeans = listBeans;

    }

    private LayoutHelper mHelper;

    public MessageAdapter(LayoutHelper mHelper) {
        this.mHelper = mHelper;
    }


    /**
     * vlayout asks each section for its helper, and this returns the one given at construction.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_message_item, parent, false);
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
        itemHolder.tvMessageTitle.setText(listBeans.get(position).getNTitle());
        itemHolder.tvMessageContent.setText(listBeans.get(position).getNDetail());
        // The time string is parsed as epoch milliseconds and formatted in the device's default
        // time zone. For example, "1000" is one second after the epoch. A non-numeric value makes
        // Long.valueOf throw.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String d = sdf.format(new Date(Long.valueOf(listBeans.get(position).getTime())));
        itemHolder.tvMessageTime.setText(d);
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }



    public static class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_message_title)
        TextView tvMessageTitle;
        @BindView(R.id.tv_message_content)
        TextView tvMessageContent;
        @BindView(R.id.tv_message_time)
        TextView tvMessageTime;
        @BindView(R.id.rl_message)
        RelativeLayout rlMessage;

        public RecyclerViewItemHolder(View itemView) {
            // Fills the four annotated fields; a view missing from the row throws here.
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
