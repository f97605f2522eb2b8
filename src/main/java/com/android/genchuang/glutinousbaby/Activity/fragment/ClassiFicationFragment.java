/*
 * Two-pane category browser: a left list takes 25% of the screen width and a right sectioned grid
 * takes 75%. Creating the view posts for the top-level categories. On success it fills the left
 * adapter, selects the first entry and requests that entry's sub-categories. The second response
 * builds a three-column grid and then wires both click listeners. A left tap refetches the right
 * pane, and a right tap opens ProductDetailActivity for the chosen sub-category. Both requests
 * carry the tag "分类", so onDestroyView can cancel them together.
 */
package com.android.genchuang.glutinousbaby.Activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.genchuang.glutinousbaby.Activity.HomePage.EleSearchActivity;
import com.android.genchuang.glutinousbaby.Activity.HomePage.ProductDetailActivity;
import com.android.genchuang.glutinousbaby.Adapter.ClassiFicationRv1Adapter;
import com.android.genchuang.glutinousbaby.Adapter.ClassiFicationRv2Adapter;
import com.android.genchuang.glutinousbaby.Base.BaseFragment;
import com.android.genchuang.glutinousbaby.Bean.ClassiFicationBean;
import com.android.genchuang.glutinousbaby.Bean.FicationBean;
import com.android.genchuang.glutinousbaby.Interface.ClassiFicationOnClick;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.DensityUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类模块
 */
public class ClassiFicationFragment extends BaseFragment {

    /**
     * Holds the binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.ervLevel1)
    RecyclerView mErvLevel1;
    @BindView(R.id.ervLevel2)
    RecyclerView mErvLevel2;
    ClassiFicationRv1Adapter ficationRV1Adapter;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;

    LinearLayoutManager linerLayoutManager;
    GridLayoutManager layoutManager;

    /**
     * Replaced wholesale by each successful top-level response. Left-pane click positions index
     * into it.
     */
    List<ClassiFicationBean.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Replaced by each sub-category response. Right-pane clicks use its group and child indices.
     */
    List<FicationBean.DataBean.ListBeanX> beanXList = new ArrayList<>();

    ClassiFicationRv2Adapter rvTwoAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_classification,container,false);
        unbinder = ButterKnife.bind(this,view);
        // initData reads the bound RecyclerViews, so it must run after ButterKnife.bind.
        initData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initData() {
        //设置左侧RecyclerView宽度，占屏幕总宽度的25%
        ViewGroup.LayoutParams mRvLevel1Params = mErvLevel1.getLayoutParams();
        // On a 1080 px screen this gives 270 px here and 810 px for the right pane.
        mRvLevel1Params.width = (int) (DensityUtil.getScreenWidth(getActivity())*0.25);
        //设置右侧RecyclerView宽度
        ViewGroup.LayoutParams mRvLevel2Params = mErvLevel2.getLayoutParams();
        mRvLevel2Params.width = (int) (DensityUtil.getScreenWidth(getActivity())*0.75);
        String url = "http://www.shop.example/goodsCategory/queryNewGoodsCategoryByOneLevel";
        PostRequest<String> tag = OkGo.<String>post(url)
                .tag("分类");
        tag.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String json = response.body();
                ClassiFicationBean classiFicationBean = new Gson().fromJson(json, ClassiFicationBean.class);
                // Only code "0" is handled; any other code leaves both panes untouched without
                // notice.
                if (classiFicationBean.getCode().equals("0")){
                    listBeans = classiFicationBean.getData().getList();
                    // 设置RecyclerView适配器
                    ficationRV1Adapter = new ClassiFicationRv1Adapter(getActivity(), listBeans);
                    linerLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
                    mErvLevel1.setLayoutManager(linerLayoutManager);
                    mErvLevel1.setAdapter(ficationRV1Adapter);
                    // Selects index 0 before the first fetch so the highlighted entry matches what
                    // the right pane loads.
                    ficationRV1Adapter.updateCheck(0);
                    ficationRV1Adapter.notifyDataSetChanged();
                    // Requires at least one category in the response, since index 0 is read
                    // directly.
                    initDatas(listBeans.get(0).getCId());
                }
            }

            @Override
            public void onError(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
            }
        });

    }
    /**
     * Called once for the first category, then again on every left-pane tap. Each successful
     * response builds a new adapter and layout manager for the right pane.
     */
    private void  initDatas(String catId) {
        String Url = "http://www.shop.example/goodsCategory/queryNewGoodsCategoryByCatId";
        PostRequest<String> stringPostRequest = OkGo.<String>post(Url).tag("分类");
        stringPostRequest.params("catId",catId).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String json = response.body();
                FicationBean classiFicationBean = new Gson().fromJson(json, FicationBean.class);
                if (classiFicationBean.getCode().equals("0")){
                    beanXList = classiFicationBean.getData().getList();
                    rvTwoAdapter = new ClassiFicationRv2Adapter(beanXList,
                            getActivity());
                    mErvLevel2.setAdapter(rvTwoAdapter);
                    // Three spans per row. The lookup lets the sectioned adapter decide each row's
                    // span within that grid.
                    layoutManager = new GridLayoutManager(getActivity(), 3);
                    SectionedSpanSizeLookup lookup =
                            new SectionedSpanSizeLookup(rvTwoAdapter, layoutManager);
                    layoutManager.setSpanSizeLookup(lookup);
                    mErvLevel2.setLayoutManager(layoutManager);
                    rvTwoAdapter.notifyDataSetChanged();
                    // Listeners are wired here because rvTwoAdapter exists only after this
                    // response. They are re-registered on every successful fetch.
                    onItemClick();
                }
            }

            @Override
            public void onError(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
            }
        });

    }

    /**
     * Until the first sub-category load succeeds, the left list has no click listener at all.
     */
    private void onItemClick() {
        // 设置RecyclerView的item被点击事件
        ficationRV1Adapter.setOnItemClickListener(new ClassiFicationRv1Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                initDatas(listBeans.get(position).getCId());
            }
        });
        rvTwoAdapter.setFicationOnClick(new ClassiFicationOnClick() {
            @Override
            public void FicationClickListener(int groupPosition, int childPosition) {
                Intent intent_fiction_two = new Intent(getActivity(), ProductDetailActivity.class);
                intent_fiction_two.putExtra("isShow","fication");
                // groupPosition indexes beanXList and childPosition indexes that group's inner
                // list, both from the most recent response.
                intent_fiction_two.putExtra("cardName",beanXList.get(groupPosition).getList().get(childPosition).getName());
                intent_fiction_two.putExtra("catId",beanXList.get(groupPosition).getList().get(childPosition).getId());
                startActivity(intent_fiction_two);
            }
        });
    }

    @OnClick(R.id.ll_search)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), EleSearchActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so the red bar returns whenever the fragment becomes visible
        // again.
        fakeStatusBar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.red));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder!=null){
            unbinder.unbind();
        }
        // Cancels any pending request of either kind so its callback does not run against views
        // that were just unbound.
        OkGo.getInstance().cancelTag("分类");
    }
}
