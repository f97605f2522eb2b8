/*
 * Lists accumulated income entries for the logged-in user and opens a breakdown screen for the
 * tapped entry. onCreate first reads the saved login bean, because initData sends its user id with
 * the request. initData runs before initViews, and its success callback fills mAdapter, which
 * initViews creates. The callback also replaces listBeans with the same response list. The item
 * click handler uses listBeans to turn a row position into the value passed to
 * IncomeBreakdownActivity.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Adapter.CumulativeIncomeAdapter;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.TeamHisToryBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:累计收益
 */

public class CumulativeIncomeActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, so it must not be used before that call.
     */
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    CumulativeIncomeAdapter mAdapter;
    LoginBean loginBean;
    /**
     * Replaced in onSuccess by the response list. The click handler indexes into it with the
     * adapter position.
     */
    List<TeamHisToryBean.DataBean.ListBean> listBeans =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cumulative_income);
        ButterKnife.bind(this);

        // The login data stored under the key "dataBeans". initData calls getData().getUserId() on
        // it, so this read must come before initData.
        loginBean= (LoginBean) ShareBeanUtils.getBean(this,"dataBeans");

        initData();
        initViews();
    }

    private void initViews() {
        mAdapter = new CumulativeIncomeAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.openLoadAnimation(4);
        // Load-more stays off because the request sends no paging parameters, so one response
        // carries the whole list.
        mAdapter.setEnableLoadMore(false);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(CumulativeIncomeActivity.this,IncomeBreakdownActivity.class);
                // Passes the tapped row's getAcccessTime value under the extra key "yeath".
                intent.putExtra("yeath",listBeans.get(position).getAcccessTime());
                startActivity(intent);
            }
        });
    }

    private void initData() {
        PostRequest<String> Request = OkGo.<String>post("http://shop.example/commission/V2/AccumulatByMonth")//
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("type", "1");

        Request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("responseresponse>>>>>", String.valueOf(response));
                String body = response.body();
                TeamHisToryBean bean=new Gson().fromJson(body,TeamHisToryBean.class);
                // Each level is checked, so a body that parses to null or has no data or list
                // leaves the screen empty without an exception.
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    mAdapter.addData(bean.getData().getList());
                    listBeans=bean.getData().getList();
                    mAdapter.notifyDataSetChanged();
                }
                // The dialog is dismissed on both the success path and the error path.
                loadingDialog.dismiss();
            }
            @Override
            public void onError(Response<String> response) {
                loadingDialog.dismiss();
                Log.e("responseresponse>>>>>", String.valueOf(response));
            }
        });

    }

    /**
     * The back button only finishes this screen.
     */
    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
        finish();
    }
}
