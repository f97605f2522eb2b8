/*
 * Acts as the launch screen. It first asks the server for the current Android version and shows an
 * update dialog when the installed one is older. Otherwise, or when the check fails, it logs in
 * silently with the saved mobile and password through a two-step random-code and MD5 exchange. It
 * then opens FgmtCusActivity and finishes. The outcome is shared through the static BeautySalonApp
 * fields gengxin and isLogin. Both login requests carry the tag "qidong", which onDestroy cancels.
 */
package com.android.genchuang.glutinousbaby.Lounch;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.android.genchuang.glutinousbaby.Activity.FgmtCusActivity;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.Bean.LogCodeBean;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.VersionBean;
import com.android.genchuang.glutinousbaby.DiaLog.BaseDialog;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.PassWordChackUtils;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.Utils.Utils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import es.dmoral.toasty.Toasty;

public class SplashActivity extends BaseActivity {
    /**
     * The version callback also uses this builder, which works only because the callback fires
     * after request() has returned and the field has been assigned.
     */
    DownloadBuilder builder;
    /**
     * Holds the Android section of the latest version response, set inside the success callback.
     */
    VersionBean.DataBean.AndroidBean androidBean;

    /**
     * Saved credentials, read in loginOrOpenMain and used later by loginCode and its callbacks.
     */
    String mobile, pw;
    String registrationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The version check comes first; login starts only when the check finds no newer version
        // or fails.
        upData();
    }


    private void upData() {
        builder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl("https://www.appserver.example/appVersion/getVersion")
                .request(new RequestVersionListener() {
                    @Nullable
                    @Override
                    public UIData onRequestVersionSuccess(String result) {
                        // The response is expected to contain data.android; the update fields
                        // below are read from that section.
                        VersionBean bean = new Gson().fromJson(result, VersionBean.class);
                        androidBean = bean.getData().getAndroid();
                        PackageInfo packageInfo = null;
                        try {
                            packageInfo = mContext.getApplicationContext()
                                    .getPackageManager()
                                    .getPackageInfo(mContext.getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        String versionName = packageInfo.versionName;
                        // The newest version code goes to the checker before the comparison, so it
                        // is set on both paths.
                        builder.setNewestVersionCode(androidBean.getVersionCode());//设置最新的版本code
                        String downVersionNum = androidBean.getVersionNum();
                        // Only a result of -1 from comparing the installed name with the server's
                        // version name leads to the update dialog; no login happens on this path.
                        if (Utils.compareVersion(versionName, downVersionNum) == -1) {
                            BeautySalonApp.gengxin = -1;
                            // When forcedToup is "0", a force-update listener is registered that
                            // closes this screen.
                            if(androidBean.getForcedToup().equals("0")){
                                builder.setForceUpdateListener(() -> {// 强制更新时结束当前页面
                                    finish();
                                });
                            }
                            // Returning UIData hands the checker the download URL and text for its
                            // dialog.
                            return UIData.create().setDownloadUrl(androidBean.getVersionUrl()).setTitle("提示").setContent("有最新版本请更新");
                        } else {
                            // A splash that is not the task root, but was started from the
                            // launcher with ACTION_MAIN, is finished at once, which leaves the
                            // task that is already running in front.
                            if (!isTaskRoot()) { // 判断当前activity是不是所在任务栈的根
                                Intent intent = getIntent();
                                if (intent != null) {
                                    String action = intent.getAction();
                                    if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                                            && Intent.ACTION_MAIN.equals(action)) {
                                        finish();
                                    }
                                }
                            }else {
                                loginOrOpenMain();
                            }
                        }
                        // A null result gives the checker no dialog to show.
                        return null;
                    }

                    @Override
                    public void onRequestVersionFailure(String message) {
                        loginOrOpenMain();
                    }
                });
        // Configuration is complete before executeMission, which starts the version request.
        builder.setForceRedownload(false);
        builder.executeMission(this);
    }



    /**
     * 自定义Dialog
     */
    private CustomVersionDialogListener createCustomDialogTwo() {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
            baseDialog.setCanceledOnTouchOutside(true);
            return baseDialog;
        };
    }


    private UIData crateUIData() {
        UIData uiData = UIData.create();
        uiData.setTitle("最新版本震撼来袭！！！");
        uiData.setDownloadUrl(androidBean.getVersionUrl());
        uiData.setContent("");
        return uiData;
    }

    /** Logs in with the saved mobile and password, or opens the main screen logged out. */
    private void loginOrOpenMain() {
        // The JPush registration ID is read here and sent later with the login request.
        registrationId = JPushInterface.getRegistrationID(SplashActivity.this);
        mobile = getShardValue("mobile");
        pw = getShardValue("pw");
        // Both credentials must be non-null and non-empty; a missing one skips the network login
        // entirely.
        if(mobile != null && !mobile.equals("") && pw != null && !pw.equals("")){
            loginCode();
        }else {
            openActivity(FgmtCusActivity.class);
            BeautySalonApp.isLogin = 0;
            finish();
        }
    }

    /**
     * First step of the login: it fetches a one-time random code, which is salted into the
     * password hash before passWord sends it.
     */
    final void loginCode() {
        PostRequest<String> post = OkGo.post("http://www.appserver.example/user/generateRandomCodes");
        post.tag("qidong");
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LogCodeBean codeBean = new Gson().fromJson(body, LogCodeBean.class);
                // The saved password and the random code are joined in that order before hashing;
                // for example, pw "abc" with code "123" sends MD5("abc123").
                String s = pw + codeBean.getData().getRandomCodes();
                String s1 = PassWordChackUtils.MD5(s);
                passWord(mobile, s1);
            }

            @Override
            public void onError(Response<String> response) {
                // If the code request fails, the app continues logged out rather than retrying.
                BeautySalonApp.isLogin = 0;
                openActivity(FgmtCusActivity.class);
                finish();


            }
        });
    }

    /**
     * Second step of the login. Every path opens FgmtCusActivity and finishes, so isLogin alone
     * records whether the login worked.
     */
    private void passWord(String mobile, String md5Pw) {
        PostRequest<String> postRequest = OkGo.post("https://www.appserver.example/user/accountPswLogin");
        postRequest.tag("qidong");
        postRequest.params("mobile",mobile);
        postRequest.params("password", md5Pw);
        postRequest.params("registrationID", registrationId);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                LoginBean bean = new Gson().fromJson(body, LoginBean.class);
                // Code "0" stores the whole LoginBean under "dataBeans". Any other code deletes
                // the stored bean and both saved credentials, so the next launch opens logged out.
                if (bean.getCode().equals("0")) {
                    ShareBeanUtils.putBean(getApplicationContext(), "dataBeans", bean);
                    BeautySalonApp.isLogin = 1;
                } else {
                    ShareBeanUtils.remove(getApplicationContext(), "dataBeans");
                    removeShardValue("mobile");
                    removeShardValue("pw");
                    BeautySalonApp.isLogin = 0;
                }
                // The server's message is shown on success and on rejection alike.
                Toasty.normal(mContext, bean.getMessage()).show();
                openActivity(FgmtCusActivity.class);
                finish();
            }

            @Override
            public void onError(Response<String> response) {
                openActivity(FgmtCusActivity.class);
                BeautySalonApp.isLogin = 0;
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This cancels any pending request tagged "qidong", so no login callback opens a screen or
        // changes isLogin after this activity is gone.
        OkGo.getInstance().cancelTag("qidong");
    }

}
