/*
 * Settings screen. On creation it reads the saved login record and shows the bound mobile number,
 * the installed version name and the current cache size. It also puts a badge on the version row
 * when an earlier version check found a newer release. One click handler sends each row to another
 * screen, clears the cache, logs out or starts a version check. Some target screens get their mode
 * from sticky EventBus events posted just before they open, so the order post-then-open matters.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.android.genchuang.glutinousbaby.Activity.FgmtCusActivity;
import com.android.genchuang.glutinousbaby.Activity.Setting.BindingPhoneNumberActivity;
import com.android.genchuang.glutinousbaby.Activity.Setting.ModificationDataActivity;
import com.android.genchuang.glutinousbaby.Activity.Setting.ModifyPasswordActivity;
import com.android.genchuang.glutinousbaby.Activity.Setting.RealNameAcivtiy;
import com.android.genchuang.glutinousbaby.Activity.Setting.ReceivingAddressActivity;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.VersionBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.PassWordChackUtils;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.android.genchuang.glutinousbaby.event.AddressEvent;
import com.android.genchuang.glutinousbaby.event.FragmentEvent;
import com.android.genchuang.glutinousbaby.event.TypeEvent;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.QBadgeView;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.tv_phone_binding)
    TextView tvPhoneBinding;
    @BindView(R.id.tv_version_information)
    TextView tvVersionInformation;
    @BindView(R.id.tv_huancun)
    TextView tvHuanCun;
    @BindView(R.id.tv_banben)
    RelativeLayout tvBanben;
    /**
     * Read from shared storage under "dataBeans" in onCreate, and used without a null check in
     * initViews, so the screen expects a logged-in user.
     */
    LoginBean loginBean;
    /**
     * Kept in a field because the success callback calls setNewestVersionCode on it. It is
     * assigned from request(...) before executeMission starts the request.
     */
    private DownloadBuilder builder;
    /**
     * Android section of the latest version response, written by the success callback in upData.
     */
    VersionBean.DataBean.AndroidBean androidBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must come before initViews, which uses every bound view.
        ButterKnife.bind(SettingActivity.this);
        loginBean = (LoginBean) ShareBeanUtils.getBean(SettingActivity.this, "dataBeans");
        initViews();
    }

    public void initViews() {
        // upData sets gengxin to -1 when the server reports a newer version, so the badge appears
        // on visits after such a check has run in this process.
        if (BeautySalonApp.gengxin==-1){
            QBadgeView badgeView = new QBadgeView(SettingActivity.this);
            badgeView.bindTarget(tvBanben)
                    .setBadgeTextColor(getResources().getColor(R.color.white))
                    .setBadgeGravity(Gravity.TOP|Gravity.END);

        }

        tvPhoneBinding.setText(loginBean.getData().getMobile());
        String versionName = null;
        PackageInfo info = null;
        try {
            // Flag 0 asks for no extra package details, because only versionName is read.
            info = mContext.getApplicationContext().getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // 当前应用的版本名称
        versionName = info.versionName;
        tvVersionInformation.setText(versionName);
        try {
            // getTotalCacheSize returns display text. If it throws, the label keeps its layout
            // text.
            tvHuanCun.setText(PassWordChackUtils.getTotalCacheSize(SettingActivity.this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @OnClick({R.id.rl_go_back, R.id.rl_modification_of_data, R.id.rl_modify_the_password, R.id.rl_receiving_address, R.id.rl_real_name_authentication, R.id.rl_phone_binding, R.id.rl_clear_cache, R.id.rl_about,  R.id.rl_terms_of_service, R.id.rl_log_out,  R.id.rl_banben, R.id.zhifumima})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back://返回
                finish();
                break;
            case R.id.rl_modification_of_data://修改资料
                openActivity(ModificationDataActivity.class);
                break;
            case R.id.rl_modify_the_password://修改登录密码
                openActivity(ModifyPasswordActivity.class);
                break;
            case R.id.rl_receiving_address://收货地址
                // Posted sticky so ReceivingAddressActivity can still receive the "sett" origin
                // when it registers, even though it starts after the post.
                EventBus.getDefault().postSticky(new AddressEvent("sett"));
                openActivity(ReceivingAddressActivity.class);
                break;
            case R.id.rl_real_name_authentication://实名认证
                openActivity(RealNameAcivtiy.class);
                break;
            case R.id.rl_phone_binding://手机绑定
                openActivity(BindingPhoneNumberActivity.class);
                break;
            case R.id.rl_clear_cache://缓存清除
                // The label doubles as state: "0K" is what this branch writes after clearing, so a
                // second tap does nothing until the screen is rebuilt.
                if (tvHuanCun.getText().equals("0K")){
                    return;
                }else{
                    PassWordChackUtils.clearAllCache(this);
                    Toasty.normal(mContext,"清除成功").show();

                    tvHuanCun.setText("0K");
                }break;
            case R.id.rl_about://关于
                // About and Terms both open BangZhuActivity, and the sticky TypeEvent text tells
                // it which content to show.
                EventBus.getDefault().postSticky(new TypeEvent("关于"));
                openActivity(BangZhuActivity.class);
                break;
            case R.id.rl_terms_of_service://服务条款
                EventBus.getDefault().postSticky(new TypeEvent("服务"));
                openActivity(BangZhuActivity.class);
                break;
            case R.id.rl_log_out://退出登录
                // Logout runs in this order: post a sticky FragmentEvent(0) for the next screen,
                // remove the saved login record and the stored "mobile" and "pw" values, reset the
                // static login flag, then restart.
                EventBus.getDefault().postSticky(new FragmentEvent(0));
                ShareBeanUtils.remove(this,"dataBeans");
                removeShardValue("mobile");
                removeShardValue("pw");
                BeautySalonApp.isLogin=0;
                Intent intent=new Intent(SettingActivity.this, FgmtCusActivity.class);
                // CLEAR_TASK together with NEW_TASK finishes every activity in the current task,
                // including this one, so Back cannot return to the logged-in screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.rl_banben: //版本
                upData();
                break;
            case R.id.zhifumima:
                openActivity(ZhiFuPassWordActivity.class);
                break;
        }
    }
    private void upData() {
        // The checker fetches the URL and passes the response body to onRequestVersionSuccess.
        // Returning UIData shows an update dialog with that download link, and returning null
        // shows no dialog.
        builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl("https://shop-api.example/appVersion/getVersion")
                .request(new RequestVersionListener() {
                    @Nullable
                    @Override
                    public UIData onRequestVersionSuccess(String s) {
                        VersionBean versionBean = new Gson().fromJson(s, VersionBean.class);
                        androidBean = versionBean.getData().getAndroid();
                        String versionName = null;
                        PackageInfo info = null;
                        try {
                            info = mContext.getApplicationContext().getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        // 当前应用的版本名称
                        versionName = info.versionName;
                        // Set before the comparison, so it runs for both outcomes.
                        builder.setNewestVersionCode(androidBean.getVersionCode());
                        // Only a result of -1 from compareVersion(installed, server) offers the
                        // update and raises the gengxin flag. Any other result returns null and
                        // the flag is left unchanged.
                        if (Utils.compareVersion(versionName, androidBean.getVersionNum()) == -1) {
                            BeautySalonApp.gengxin=-1;
                            return UIData.create()
                                    .setDownloadUrl(androidBean.getVersionUrl())
                                    .setTitle("有最新版本请更新")
                                    .setContent("");
                        } else {
                            return null;
                        }
                    }

                    @Override
                    public void onRequestVersionFailure(String s) {
                    }
                });
        // Passing false means an already downloaded package is not fetched again.
        builder.setForceRedownload(false);
        // Starts the request. The builder field has to be assigned first because the callback
        // reads it.
        builder.executeMission(this);
    }
}
