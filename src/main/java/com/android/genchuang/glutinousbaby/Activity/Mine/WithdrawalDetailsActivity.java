/*
 * Shows the withdrawal details screen by inflating its layout and binding eight text views and the
 * back control through ButterKnife; the shown code writes no values into those views.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.R;

public class WithdrawalDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @BindView(R.id.tv_tixianjine)
    TextView tvTixianjine;
    @BindView(R.id.tv_fuwufei)
    TextView tvFuwufei;
    @BindView(R.id.tv_shenqingtime)
    TextView tvShenqingtime;
    @BindView(R.id.tv_daozhangtime)
    TextView tvDaozhangtime;
    @BindView(R.id.tv_tixianqudao)
    TextView tvTixianqudao;
    @BindView(R.id.tv_tixiandingdan)
    TextView tvTixiandingdan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_details);
        // Binding must follow setContentView because ButterKnife looks up the ids in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
    }
}
