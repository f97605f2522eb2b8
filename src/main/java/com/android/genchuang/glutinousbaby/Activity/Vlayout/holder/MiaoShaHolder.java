/*
 * Binds a flash-sale block: a session label, a countdown and a horizontal list of goods. The
 * countdown end time is fixed the first time a given bean is bound and kept in a static weak map,
 * so rebinding the same bean resumes the countdown instead of restarting it. Taps on a goods entry
 * and on the more button both go to itemChildClickListener.
 */
package com.android.genchuang.glutinousbaby.Activity.Vlayout.holder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

import cn.iwgang.countdownview.CountdownView;

import com.android.genchuang.glutinousbaby.Activity.Vlayout.VBaseHolder;
import com.android.genchuang.glutinousbaby.Adapter.MiaoShaShangPinAdapter;
import com.android.genchuang.glutinousbaby.Bean.QuerySecondsKillBean;
import com.android.genchuang.glutinousbaby.R;

public class MiaoShaHolder extends VBaseHolder<QuerySecondsKillBean> {

    /**
     * Shared by all instances. An entry disappears once its bean key is no longer strongly
     * reachable, and key matching uses the bean's equals and hashCode.
     */
    private static final Map<QuerySecondsKillBean, Long> END_TIMES = new WeakHashMap<>();

    public MiaoShaHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(int position, QuerySecondsKillBean mData) {
        super.setData(position, mData);
        TextView tv_miaosha_time = get(R.id.tv_miaosha_time);
        CountdownView cv_countdownView = get(R.id.cv_countdownView);
        RecyclerView recy_bringinto = get(R.id.recy_bringinto);
        // Nested scrolling is turned off so the inner list does not take scroll gestures as a
        // nested child of the outer list.
        recy_bringinto.setNestedScrollingEnabled(false);

        tv_miaosha_time.setText(mData.getData().getSiteNum() + "点场");
        Long endTime = END_TIMES.get(mData);
        if (endTime == null) {
            // The down count is read as milliseconds from the first bind; a value that is not a
            // number throws NumberFormatException. Example: with "60000", the end is now + 60000,
            // and a rebind 15000 ms later starts the countdown at 45000.
            endTime = System.currentTimeMillis() + Long.parseLong(mData.getData().getDownCount());
            END_TIMES.put(mData, endTime);
        }
        // Once the end time has passed, the difference is negative and is clamped to 0.
        cv_countdownView.start(Math.max(0, endTime - System.currentTimeMillis()));

        // A new layout manager and adapter are made on every bind, so the inner list always shows
        // the goods of the bean bound last.
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recy_bringinto.setLayoutManager(manager1);
        MiaoShaShangPinAdapter miaoShaShangPinAdapter = new MiaoShaShangPinAdapter(mData.getCode(), mData.getData().getGoods(), mContext);
        recy_bringinto.setAdapter(miaoShaShangPinAdapter);
        miaoShaShangPinAdapter.notifyDataSetChanged();
        miaoShaShangPinAdapter.setOnItemOnClick(new MiaoShaShangPinAdapter.OnItemOnClick() {
            @Override
            public void onItemOnClick(int position) {
                // The position here is the inner goods position from the lambda parameter, which
                // hides the holder's position field.
                itemChildClickListener.onItemChildClick(recy_bringinto, position, mData);
            }
        });

    }

    @Override
    public void init() {
        setClickListener(R.id.rl_gengduo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more button sends -1 in place of a position, which sets it apart from goods
                // taps, whose positions come from the inner list.
                itemChildClickListener.onItemChildClick(get(R.id.rl_gengduo), -1, mData);
            }
        });
    }
}
