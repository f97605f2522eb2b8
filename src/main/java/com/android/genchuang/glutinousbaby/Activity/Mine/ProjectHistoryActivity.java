/*
 * Shows a list of monthly history entries for the logged-in user. onCreate loads the saved
 * LoginBean, posts a request for the monthly totals, and sets up the RecyclerView and adapter.
 * When the response arrives, its list is added to the adapter and also kept in listBeans. The item
 * click handler reads listBeans by position to open ProjectedActivitys with that entry's
 * getAcccessTime value, and the back button closes the screen.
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

import com.android.genchuang.glutinousbaby.Adapter.ProjectHisToryAdapter;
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

//预计历史月收益
public class ProjectHistoryActivity extends BaseActivity {


    ProjectHisToryAdapter mAdapter;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    /**
     * Read through ShareBeanUtils under the key "dataBeans"; its user id is sent with the request.
     */
    LoginBean loginBean;
    /**
     * Mirrors the adapter's rows so a click position indexes the same entry; it starts empty and
     * is replaced, not appended to, on success.
     */
    List<TeamHisToryBean.DataBean.ListBean> listBeans = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projected_history_list);
        ButterKnife.bind(this);
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        // The request is sent before initViews creates mAdapter; the OkGo callback that uses
        // mAdapter runs later, after onCreate has returned.
        initData();
        initViews();
    }

    private void initViews() {
        mAdapter = new ProjectHisToryAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        // The whole history comes back in one response, so load-more paging is switched off.
        mAdapter.setEnableLoadMore(false);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ProjectHistoryActivity.this, ProjectedActivitys.class);
                // The chosen entry's access time is passed under the extra key "yeath".
                intent.putExtra("yeath",listBeans.get(position).getAcccessTime());
                startActivity(intent);
            }
        });
    }

    private void initData() {
        OkGo.<String>post("http://api.shop.example/commission/V2/AccumulatByMonth")
                .tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("type","2")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                        String body = response.body();
                        TeamHisToryBean teamHisToryBean = new Gson().fromJson(body, TeamHisToryBean.class);
                        // The adapter starts empty and this is its only addData, so adapter
                        // positions line up with listBeans indices.
                        mAdapter.addData(teamHisToryBean.getData().getList());
                        listBeans = teamHisToryBean.getData().getList();
                        mAdapter.notifyDataSetChanged();
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // loadingDialog is dismissed on both the success and the error path.
                        loadingDialog.dismiss();
                        Log.e("responseresponse>>>>>", String.valueOf(response));
                    }
                });
    }

    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
        finish();
    }
}
