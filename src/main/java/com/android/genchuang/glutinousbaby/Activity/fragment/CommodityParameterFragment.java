/*
 * Shows a product's parameter list in a RecyclerView driven by vlayout. onCreateView only inflates
 * and binds. Content is built when onTypeClick receives the parameter list, which must happen
 * after onCreateView and before onDestroyView. Each call replaces the view pool, layout manager
 * and adapter with new ones holding a single ParameterAdapter. That adapter is laid out linearly
 * with a 10 gap and 15 margins on the top, left and right.
 */
package com.android.genchuang.glutinousbaby.Activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutViewFactory;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.android.genchuang.glutinousbaby.Adapter.ParameterAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseFragment;
import com.android.genchuang.glutinousbaby.Bean.CommodityDetailsBean;
import com.android.genchuang.glutinousbaby.Interface.CommodityListener;
import com.android.genchuang.glutinousbaby.R;

import java.util.List;

public class CommodityParameterFragment extends BaseFragment implements CommodityListener{

    Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    DelegateAdapter adapters;
    LinearLayoutHelper linearHelper;
    ParameterAdapter parameterAdapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_commodity_paramenter,container,false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mRecyclerView, so a later onTypeClick would have no view to work on.
        unbinder.unbind();
    }

    @Override
    public void onTypeClick(List<CommodityDetailsBean.DataBean.ResultBean.GoodsParamBean> goodsParam) {

        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(recycledViewPool);
        mRecyclerView.setHasFixedSize(true);
        // Up to 20 recycled views of view type 0 are kept for reuse.
        recycledViewPool.setMaxRecycledViews(0,20);
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // Whenever the layout manager asks for a layout view, a plain ImageView is returned.
        layoutManager.setLayoutViewFactory(new LayoutViewFactory() {
            @Override
            public View generateLayoutView(@NonNull Context context) {
                return new ImageView(context);
            }
        });
        // The false argument means item view types are not treated as shared between sub-adapters.
        adapters = new DelegateAdapter(layoutManager, false);
        // The constructor argument sets a 10 gap between consecutive items. The margins below
        // inset the whole block.
        linearHelper = new LinearLayoutHelper(10);
        linearHelper.setMarginTop(15);
        linearHelper.setMarginLeft(15);
        linearHelper.setMarginRight(15);
        parameterAdapter = new ParameterAdapter(getActivity(),linearHelper,goodsParam);
        adapters.addAdapter(parameterAdapter);
        mRecyclerView.setAdapter(adapters);
    }
}
