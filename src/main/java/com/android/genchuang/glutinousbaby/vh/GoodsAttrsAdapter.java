/*
 * Spec rows of the goods sheet: one row per spec group, titled with the group's attr_name and
 * holding its values (attr_value) as single-choice tags with the first one selected. A tag tap is
 * passed to the FlowLayoutOnClick as (layout, group, value).
 */
package com.android.genchuang.glutinousbaby.vh;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Bean.CommodityByGoodsId;
import com.android.genchuang.glutinousbaby.Interface.FlowLayoutOnClick;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.View.FlowLayout;
import com.android.genchuang.glutinousbaby.View.TagAdapter;
import com.android.genchuang.glutinousbaby.View.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsAttrsAdapter extends RecyclerView.Adapter<GoodsAttrsAdapter.MyViewHolder> {
    Context mContext;
    List<CommodityByGoodsId.DataBean.ResultBean.SpecBean> specBeans;
    FlowLayoutOnClick flowLayoutOnClick;

    public GoodsAttrsAdapter(Context context, List<CommodityByGoodsId.DataBean.ResultBean.SpecBean> specBeans) {
        this.mContext = context;
        this.specBeans = specBeans;
    }

    public void setFlowLayoutOnClick(FlowLayoutOnClick flowLayoutOnClick) {
        this.flowLayoutOnClick = flowLayoutOnClick;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_skuattrs, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        CommodityByGoodsId.DataBean.ResultBean.SpecBean specBean = specBeans.get(position);
        holder.tvItemName.setText(specBean.getAttr_name());
        List<String> values = new ArrayList<>();
        for (int i = 0; i < specBean.getContent().size(); i++) {
            values.add(specBean.getContent().get(i).getAttr_value());
        }
        holder.idFlowlayout.setMaxSelectCount(1);
        TagAdapter<String> tagAdapter = new TagAdapter<String>(values) {
            @Override
            public View getView(FlowLayout parent, int tagPosition, String s) {
                TextView tvChild = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_textview_flowflag,
                        holder.idFlowlayout, false);
                tvChild.setText(s);
                return tvChild;
            }
        };
        tagAdapter.setSelectedList(0);
        holder.idFlowlayout.setAdapter(tagAdapter);
        holder.idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int tagPosition, FlowLayout parent) {
                if (flowLayoutOnClick != null) {
                    flowLayoutOnClick.FlowLayoutClickListener(holder.idFlowlayout, position, tagPosition);
                }
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return specBeans == null ? 0 : specBeans.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemName;
        TagFlowLayout idFlowlayout;

        public MyViewHolder(View view) {
            super(view);
            tvItemName = (TextView) view.findViewById(R.id.tv_ItemName);
            idFlowlayout = (TagFlowLayout) view.findViewById(R.id.id_flowlayout);
        }
    }
}
