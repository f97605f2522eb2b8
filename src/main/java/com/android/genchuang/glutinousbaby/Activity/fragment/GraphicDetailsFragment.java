/*
 * Shows a list of CommodityDetailsBean goods-image entries in a vertical RecyclerView.
 * onCreateView inflates the layout and binds mRecyclerView through ButterKnife, keeping the
 * Unbinder so onDestroyView can release it. onTypeClick, reached through the ToFragmentListener
 * interface, then builds an adapter from the list and attaches it with a linear layout manager.
 */
package com.android.genchuang.glutinousbaby.Activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.genchuang.glutinousbaby.Adapter.GrapHicDetailsAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseFragment;
import com.android.genchuang.glutinousbaby.Bean.CommodityDetailsBean;
import com.android.genchuang.glutinousbaby.Interface.ToFragmentListener;
import com.android.genchuang.glutinousbaby.R;

import java.util.List;

public class GraphicDetailsFragment extends BaseFragment implements ToFragmentListener{
    Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    GrapHicDetailsAdapter detailsAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_graphic_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding after super drops mRecyclerView, so the fragment no longer
        // references the destroyed view hierarchy.
        unbinder.unbind();
    }

    @Override
    public void onTypeClick(List<CommodityDetailsBean.DataBean.ResultBean.GoodsImgBean> result) {
        // Each call builds a new adapter from the given list rather than updating the previous
        // one.
        detailsAdapter = new GrapHicDetailsAdapter(getContext(), result);
        // Tells the RecyclerView that adapter content changes do not alter its own size, so it can
        // skip a full relayout.
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(detailsAdapter);
    }
}
