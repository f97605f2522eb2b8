/*
 * Shows a web page in an X5WebView, addressed with the stored user's id and role, and lets that
 * page save files under a "yinyue" folder on external storage. onCreate reads LoginBean before
 * building url, and initWebViewSetting then configures the view, loads url and limits navigation
 * to url's host. The page calls the bridge registered as "android". The bridge requests storage
 * permissions, checks the file name with isInsideDir, and only then downloads with OkGo.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.Manifest;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.JavascriptInterface;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.Utils.X5WebView;
import com.android.genchuang.glutinousbaby.Utils.XPermission;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;

public class MusicActivity extends BaseActivity {

    @BindView(R.id.forum_context)
    X5WebView mWebView;
    /**
     * Start address; shouldOverrideUrlLoading also reads its host to judge each navigation.
     */
    String url;
    LoginBean loginBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);
        // Must run before url is built, since url embeds the user's id and role.
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        ButterKnife.bind(this);

        url = "http://www.mall.example/yinyue/index.html#/?userId=" + loginBean.getData().getUserId() + "&userRole=" + loginBean.getData().getUserRole();

        initWebViewSetting();
    }

    private void initWebViewSetting() {
        WebSettings webSettings = mWebView.getSettings();

        webSettings.setAllowFileAccess(true);  //设置可以访问文件
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 设置适应屏幕,布局算法 NARROW_COLUMNS:尽可能小的列
        webSettings.setSupportZoom(false);  //设置是否支持缩放
        webSettings.setBuiltInZoomControls(false); //内置缩放控件 false:隐藏
        webSettings.setUseWideViewPort(true);//是否使用特殊的视窗
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true); //  设置支持Javascript
        webSettings.setGeolocationEnabled(true); //允许使用地理位置
        // getDir creates each directory in app-private storage if it is missing; mode 0 is
        // Context.MODE_PRIVATE.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        String appCachePath = getDir("appcache", 0).getPath();//缓存路径。
        webSettings.setAppCachePath(appCachePath);//缓存路径。
        webSettings.setDatabasePath(getDir("databases", 0).getPath());
        webSettings.setGeolocationDatabasePath(getDir("geolocation", 0).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);//设置为支持插件，当加载网页中有插件的时候，需要手动
        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri target = Uri.parse(url);
                String host = target.getHost();
                if (host == null || !host.equalsIgnoreCase(Uri.parse(MusicActivity.this.url).getHost())) {
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

        });
        // Only methods marked @JavascriptInterface on JSInterface are reachable from the page as
        // window.android.
        mWebView.addJavascriptInterface(new JSInterface(), "android");
    }

    private final class JSInterface {
        @JavascriptInterface
        public void Android_OnDownload(final String url, final String fileName) {
            XPermission.requestPermissions(MusicActivity.this, 100, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new XPermission.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {

                    String filedir = Environment.getExternalStorageDirectory().toString() + "/yinyue";

                    // Rejects names that resolve outside the folder, such as "../x"; a null name
                    // skips the check and goes to FileCallback unchanged.
                    if (fileName != null && !isInsideDir(filedir, fileName)) {
                        Toasty.normal(mContext, "下载出错").show();
                        return;
                    }

                    // Here this is the anonymous permission listener, so the download is tagged
                    // with that object rather than the activity.
                    OkGo.<File>get(url).tag(this).execute(new FileCallback(filedir, fileName) {
                        @Override
                        public void onStart(Request<File, ? extends Request> request) {
                            Toasty.normal(MusicActivity.this, "正在下载中").show();
                        }

                        @Override
                        public void onSuccess(Response<File> response) {
                            Toasty.normal(mContext, "下载完成").show();

                        }

                        @Override
                        public void onError(Response<File> response) {
                            Toasty.normal(mContext, "下载出错").show();

                        }

                        @Override
                        public void downloadProgress(Progress progress) {
                            // Progress is only printed to standard output; no UI shows it.
                            System.out.println(progress);
                        }
                    });
                }

                @Override
                public void onPermissionDenied() {
                    // On denial the user gets a dialog, and no download is started.
                    XPermission.showTipsDialog(MusicActivity.this);


                }
            });
        }
    }


    /**
     * Returns true only if name, resolved against dir and canonicalised, lies strictly below dir.
     * Example: with dir /base/yinyue, "a.mp3" gives /base/yinyue/a.mp3 and passes, while
     * "../b.mp3" becomes /base/b.mp3 and fails. Appending the separator rejects a sibling such as
     * /base/yinyue2, and "." fails because it equals dir itself. Any IOException counts as
     * outside.
     */
    private static boolean isInsideDir(String dir, String name) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(base, name).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
        finish();
    }
}
