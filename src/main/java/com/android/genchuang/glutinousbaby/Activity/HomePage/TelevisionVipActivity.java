/*
 * A membership screen that shows a button and three tiles, where a user counts as a member when
 * loginBean is present and its userRole is not "0". onCreate swaps the button background for
 * members and sets each tile's height to a third of the screen width. onViewClicked applies the
 * same member check to every action except going back: members open the tile pages, and everyone
 * else gets a notice or is sent to TiYanHuiYuanActivity.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.DensityUtil;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;

import es.dmoral.toasty.Toasty;

/**
 * 电视VIPactivity
 */
public class TelevisionVipActivity extends BaseActivity {

    @BindView(R.id.bt_shengji)
    Button btShengji;
    /**
     * May be null when no bean is stored under "dataBeans"; every role check tests for null before
     * reading the role.
     */
    LoginBean loginBean;
    @BindView(R.id.rl_nuo)
    RelativeLayout rlNuo;
    @BindView(R.id.rl_aiqiyi)
    RelativeLayout rlAiqiyi;
    @BindView(R.id.rl_tengxun)
    RelativeLayout rlTengxun;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        ButterKnife.bind(this);

        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        // A role of "0" or a missing login keeps the layout's default button background.
        if (loginBean!=null&&!loginBean.getData().getUserRole().equals("0")) {
            btShengji.setBackground(getResources().getDrawable(R.drawable.shengjihuiyuan1));
        }

        // The cast requires the tile's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rlNuo.getLayoutParams(); //取控件当前的布局参数
        // Integer division, so a screen width of 1080 gives a height of 360, and a width of 1081
        // also gives 360.
        linearParams.height = DensityUtil.getScreenWidth(mContext) / 3;  //控件的高设为屏幕宽度的三分之一
        rlNuo.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        LinearLayout.LayoutParams linearParams2 = (LinearLayout.LayoutParams) rlAiqiyi.getLayoutParams(); //取控件当前的布局参数
        linearParams2.height = DensityUtil.getScreenWidth(mContext) / 3;  //控件的高设为屏幕宽度的三分之一
        rlAiqiyi.setLayoutParams(linearParams2); //使设置好的布局参数应用到控件

        LinearLayout.LayoutParams linearParams3 = (LinearLayout.LayoutParams) rlTengxun.getLayoutParams(); //取控件当前的布局参数
        linearParams3.height = DensityUtil.getScreenWidth(mContext) / 3;  //控件的高设为屏幕宽度的三分之一
        rlTengxun.setLayoutParams(linearParams3); //使设置好的布局参数应用到控件

    }

    @OnClick({R.id.rl_go_back, R.id.bt_shengji, R.id.rl_nuo, R.id.rl_aiqiyi, R.id.rl_tengxun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.bt_shengji:
                // For a member this button only shows a notice; without a login or with role "0"
                // it opens TiYanHuiYuanActivity.
                if (loginBean!=null&&!loginBean.getData().getUserRole().equals("0")) {
                    Toasty.normal(mContext, "您已经成为会员了！！！").show();

                } else {
                    //跳转到体验会员
                    openActivity(TiYanHuiYuanActivity.class);
                }


                break;
            case R.id.rl_nuo:
                // The same member check gates all three tiles; a non-member gets the same notice
                // and no screen opens.
                if (loginBean!=null&&!loginBean.getData().getUserRole().equals("0")) {
                    openActivity(NuoMiWebActivity.class);
                }else{
                    Toasty.normal(mContext, "该功能目前仅对会员及以上级别开放").show();
                }

                break;
            case R.id.rl_aiqiyi:
                if (loginBean!=null&&!loginBean.getData().getUserRole().equals("0")) {
                    openActivity(VIPWebActivity.class);
                }else{
                    Toasty.normal(mContext, "该功能目前仅对会员及以上级别开放").show();
                }

                break;
            case R.id.rl_tengxun:
                if (loginBean!=null&&!loginBean.getData().getUserRole().equals("0")) {
                    openActivity(TencentActivity.class);
                }else{
                    Toasty.normal(mContext, "该功能目前仅对会员及以上级别开放").show();
                }

                break;
        }
    }
}
