/*
 * Lists the user's monthly commission history and opens the detail screen for a tapped month.
 * onCreate restores the login bean, sends a single unpaged request in initData, and then builds
 * the adapter in initViews. onSuccess fills mAdapter, which initViews creates right after the
 * request is sent. listBeans mirrors the adapter's rows so that a click position can be turned
 * back into a month.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Adapter.TeamHisToryAdapter;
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

import java.util.ArrayList;
import java.util.List;

public class TeamHisToryActivity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    TeamHisToryAdapter mAdapter;
    LoginBean loginBean;
    /**
     * Starts empty and is replaced wholesale on success. Until then a click has no row to read.
     */
    List<TeamHisToryBean.DataBean.ListBean> listBeans = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_list);
        ButterKnife.bind(this);
        loginBean= (LoginBean) ShareBeanUtils.getBean(this,"dataBeans");
        initData();
        initViews();
    }

    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
        finish();
    }
    private void initViews() {
        mAdapter=new TeamHisToryAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.openLoadAnimation(4);
        // The history arrives in one response, so load-more stays off.
        mAdapter.setEnableLoadMore(false);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent  intent=new Intent(TeamHisToryActivity.this,TeamBenefitActivitys.class);
                // Passes the tapped row's acccessTime as "yeath". The detail screen sends it as
                // ymonth and shows it in its title.
                intent.putExtra("yeath",listBeans.get(position).getAcccessTime());
                startActivity(intent);
            }
        });
    }
    private void initData() {
        OkGo.<String>post("http://www.shop-server.example/commission/V2/AccumulatByMonth")
                .tag(this)
                .params("userId",loginBean.getData().getUserId())
                .params("type","0")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        TeamHisToryBean bean=new Gson().fromJson(body, TeamHisToryBean.class);
                        // The adapter was empty before this single load, so its positions line up
                        // with listBeans.
                        mAdapter.addData(bean.getData().getList());
                        listBeans=bean.getData().getList();
                        mAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        // On failure only a toast is shown, and the list stays empty.
                        Toast.makeText(TeamHisToryActivity.this, "请求数据失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
