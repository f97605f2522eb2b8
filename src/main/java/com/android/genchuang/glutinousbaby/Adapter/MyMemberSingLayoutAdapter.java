/*
 * Shows one collapsible row per member in listBeans, with phone, role and an optional label, and
 * expands a detail panel when the row header is tapped. Expanded state is kept per adapter
 * position in map, so a row that is recycled and bound again returns to the same state. Expanding,
 * whether by a tap or by rebinding an expanded row, calls initData. initData posts the member's
 * userid and fills six statistics from the JSON reply into the holder.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.genchuang.glutinousbaby.Bean.JinShenTonJiBean;
import com.android.genchuang.glutinousbaby.Bean.JinShengListBean;
import com.android.genchuang.glutinousbaby.R;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyMemberSingLayoutAdapter extends RecyclerView.Adapter<MyMemberSingLayoutAdapter.TrunkHolder> {
    Context mContext;
    /**
     * setListBeans replaces this list without notifying, so callers refresh the adapter after
     * setting it.
     */
    List<JinShengListBean.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Scratch value written just before each map.put; it carries nothing from one row to the next.
     */
    boolean boo = false;
    /**
     * Expanded flag by position; the int key autoboxes to Integer, and an absent key means
     * collapsed.
     */
    Map<Object,Boolean> map=new HashMap<>();

    public MyMemberSingLayoutAdapter(Context mContext){
        this.mContext = mContext;
    }

    public List<JinShengListBean.DataBean.ListBean> getListBeans() {
        return listBeans;
    }

    public void setListBeans(List<JinShengListBean.DataBean.ListBean> listBeans) {
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public MyMemberSingLayoutAdapter.TrunkHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_expandable_lv0, viewGroup, false);
        return new TrunkHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyMemberSingLayoutAdapter.TrunkHolder trunkHolder, final int i) {
        trunkHolder.iv_hpone.setText(listBeans.get(i).getMobile());
        trunkHolder.tv_jibie.setText(listBeans.get(i).getRoleName());
        // The label shows only when getIsQualified is "0"; any other value hides it, so a recycled
        // holder never keeps a stale label.
        if (listBeans.get(i).getIsQualified().equals("0")) {
            trunkHolder.tv_hege.setVisibility(View.VISIBLE);
            trunkHolder.tv_hege.setText("达标市场");
        } else {
            trunkHolder.tv_hege.setVisibility(View.GONE);
        }
        trunkHolder.iv_jiantou.setBackground(null);
        // Boolean.TRUE.equals treats a missing key as collapsed; an expanded row fetches its
        // details again on every bind.
        if (Boolean.TRUE.equals(map.get(i))) {
            initData(trunkHolder, i);
            trunkHolder.iv_jiantou.setBackgroundResource(R.mipmap.xia);
            trunkHolder.ll_erji.setVisibility(View.VISIBLE);
        } else {
            trunkHolder.iv_jiantou.setBackgroundResource(R.mipmap.you);
            trunkHolder.ll_erji.setVisibility(View.GONE);
        }
        // The listener captures i from this bind, so it toggles the position the holder had when
        // it was last bound.
        trunkHolder.rl_yiji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three cases: an expanded row collapses and stores false, while a collapsed row
                // and a never-tapped row both fetch details, show the panel with the down arrow
                // and store true.
                if (map.containsKey(i)) {
                    if (map.get(i)) {
                        trunkHolder.iv_jiantou.setBackground(null);
                        trunkHolder.ll_erji.setVisibility(View.GONE);
                        trunkHolder.iv_jiantou.setBackgroundResource(R.mipmap.you);
                        boo = false;
                        map.put(i, boo);
                    } else {
                        initData(trunkHolder, i);

                        trunkHolder.iv_jiantou.setBackground(null);
                        trunkHolder.iv_jiantou.setBackgroundResource(R.mipmap.xia);
                        trunkHolder.ll_erji.setVisibility(View.VISIBLE);
                        boo = true;
                        map.put(i, boo);
                    }
                } else {
                    initData(trunkHolder, i);
                    trunkHolder.iv_jiantou.setBackground(null);
                    trunkHolder.iv_jiantou.setBackgroundResource(R.mipmap.xia);
                    trunkHolder.ll_erji.setVisibility(View.VISIBLE);
                    boo = true;
                    map.put(i, boo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public class TrunkHolder extends RecyclerView.ViewHolder {
        TextView tv_hege,iv_hpone,tv_jibie;
        RecyclerView recyclerView;
        ImageView iv_jiantou;
        RelativeLayout rl_yiji;
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_cumulative)
        TextView tvCumulative;
        @BindView(R.id.tv_expected)
        TextView tvExpected;
        @BindView(R.id.tv_cashier)
        TextView tvCashier;
        @BindView(R.id.tv_renshu)
        TextView tvRenShu;
        @BindView(R.id.tv_shichang)
        TextView tvShiChang;
        LinearLayout ll_erji;

        public TrunkHolder(View view) {
            super(view);
            tv_hege = view.findViewById(R.id.tv_hege);
            iv_hpone = view.findViewById(R.id.iv_hpone);
            tv_jibie = view.findViewById(R.id.tv_jibie);
            recyclerView = view.findViewById(R.id.childRv);
            iv_jiantou = view.findViewById(R.id.iv_jiantou);
            rl_yiji = view.findViewById(R.id.rl_yiji);
            tvMonth = view.findViewById(R.id.tv_month);
            tvCumulative = view.findViewById(R.id.tv_cumulative);
            tvExpected = view.findViewById(R.id.tv_expected);
            tvCashier = view.findViewById(R.id.tv_cashier);
            tvRenShu = view.findViewById(R.id.tv_renshu);
            tvShiChang = view.findViewById(R.id.tv_shichang);
            ll_erji = view.findViewById(R.id.ll_erji);
        }
    }

    private void initData (final TrunkHolder trunkHolder, final int i) {
        // The request is tagged with this adapter, so OkGo can cancel all of this adapter's
        // requests by that tag.
        PostRequest<String> post = OkGo.post("http://www.shop-api.example/userPromotion/queryUserPromotionDetailsByUserId");
        post.tag(this)
                .params("userId",listBeans.get(i).getUserid())
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Replies arrive later; if the holder has been bound to another position
                        // since, the reply belongs to a different row and is dropped. For example,
                        // tap row 3, scroll until the holder shows row 9, and the reply for row 3
                        // is ignored.
                        if (trunkHolder.getAdapterPosition() != i) {
                            return;
                        }
                        String data = response.body();

                        JinShenTonJiBean jinShenTonJiBean = new Gson().fromJson(data, JinShenTonJiBean.class);
                        trunkHolder.ll_erji.setVisibility(View.VISIBLE);
                        // Each statistic shows "0" when its field is null or empty, and otherwise
                        // the string as received.
                        if (jinShenTonJiBean.getData().getAllMoney() == null || jinShenTonJiBean.getData().getAllMoney().equals("")) {
                            trunkHolder.tvCashier.setText("0");
                        } else {
                            trunkHolder.tvCashier.setText(jinShenTonJiBean.getData().getAllMoney());
                        }
                        if (jinShenTonJiBean.getData().getMonthMoney() == null || jinShenTonJiBean.getData().getMonthMoney().equals("")) {
                            trunkHolder.tvExpected.setText("0");
                        } else {
                            trunkHolder.tvExpected.setText(jinShenTonJiBean.getData().getMonthMoney());
                        }
                        if (jinShenTonJiBean.getData().getMonthNum() == null || jinShenTonJiBean.getData().getMonthNum().equals("")) {
                            trunkHolder.tvMonth.setText("0");
                        } else {
                            trunkHolder.tvMonth.setText(jinShenTonJiBean.getData().getMonthNum());
                        }
                        if (jinShenTonJiBean.getData().getNum() == null || jinShenTonJiBean.getData().getNum().equals("")) {
                            trunkHolder.tvCumulative.setText("0");
                        } else {
                            trunkHolder.tvCumulative.setText(jinShenTonJiBean.getData().getNum());
                        }
                        if (jinShenTonJiBean.getData().getTeamNum() == null || jinShenTonJiBean.getData().getTeamNum().equals("")) {
                            trunkHolder.tvRenShu.setText("0");
                        } else {
                            trunkHolder.tvRenShu.setText(jinShenTonJiBean.getData().getTeamNum());
                        }
                        if (jinShenTonJiBean.getData().getMarketNum() == null || jinShenTonJiBean.getData().getMarketNum().equals("")) {
                            trunkHolder.tvShiChang.setText("0");
                        } else {
                            trunkHolder.tvShiChang.setText(jinShenTonJiBean.getData().getMarketNum());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The panel is hidden here, but map still records the row as expanded, so
                        // the next bind of this position fetches again.
                        Toasty.normal(mContext, "请求数据失败").show();
                        trunkHolder.ll_erji.setVisibility(View.GONE);
                    }
                });

    }
}
