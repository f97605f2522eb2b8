/*
 * Shows the signed-in user's shop page in an X5 web view and lets that page start a
 * business-licence image upload. onCreate reads the saved LoginBean and builds the page URL from
 * its user id and role. initDatas then configures the web view, injects a JavaScript bridge named
 * "android" and loads the page. When the page calls showCommentImage, a bottom sheet offers camera
 * or album; both paths shrink the image with FileUtil and post it with the user id through
 * headImg. A successful reply replaces the saved login data and closes the screen, and the back
 * actions walk the web history before finishing.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.DiaLog.BottomDialog;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.FileUtil;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.Utils.X5WebView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;

public class MyShoppingActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.forum_context)
    X5WebView mWebView;
    /**
     * Set in onCreate and loaded by initDatas, so it must be assigned before initDatas runs.
     */
    String url;
    /**
     * Read from saved storage under the key "dataBeans"; headImg also reads its user id from it. A
     * successful upload writes a new bean to storage but does not update this field.
     */
    LoginBean loginBean;   //登录后保存的的信息
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shopping);
        ButterKnife.bind(this);
        // Must be read before the URL is built, because the query string needs its user id and
        // role.
        loginBean = (LoginBean) ShareBeanUtils.getBean(MyShoppingActivity.this, "dataBeans");
        tvTitle.setText("我的店铺");
        // For example, user id 42 and role 2 give a URL ending in
        // "my_shop.html?userId=42&UserRole=2".
        url = "http://www.shop-host.example/html/my_shop.html?userId="
                + loginBean.getData().getUserId()
                + "&UserRole=" + loginBean.getData().getUserRole();
        // Runs last, because it loads url.
        initDatas();
    }

    private void initDatas() {                             //initWebView
        WebSettings webSetting = mWebView.getSettings();        //获取网络设置
        webSetting.setAllowFileAccess(true);                     // 设置运行在webview中的文件脚本是否可以访问任意的Android归档文件系统
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(false);                           //设置WebView是否支持使用屏幕控件或手势进行缩放，默认是true，支持缩放。
        webSetting.setBuiltInZoomControls(false);                   //是否显示缩放按钮，默认false。
        webSetting.setUseWideViewPort(true);                         //设置此属性，可任意比例缩放。
        webSetting.setSupportMultipleWindows(false);
        webSetting.setAppCacheEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setDomStorageEnabled(true);
        // JavaScript must be on for the page to reach the bridge that is injected below.
        webSetting.setJavaScriptEnabled(true);//设置JS
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);  //设置Application Cache数据库的最大值
        //设置公有缓存数据
        webSetting.setAppCachePath(this.getDir("appcache", 0).getPath());
        webSetting.setDatabasePath(this.getDir("databases", 0).getPath());     //设置数据库缓存路径
        webSetting.setGeolocationDatabasePath(this.getDir("geolocation", 0).getPath()); //设置连通性和地理位置数据的缓存路径
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);       //是否使用插件，ON_DEMAND 可按需加载。
        long timestamp = System.currentTimeMillis();
        // Adds the bridge under the name "android" before loadUrl, so the page's scripts can call
        // android.showCommentImage(...) from the first load.
        mWebView.addJavascriptInterface(new MyJavaScript(this), "android");                      // 注入js交互插件
        mWebView.loadUrl(url);           // 加载网页
        // The cookie sync manager is created and synced after loading starts.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();     //同步cookie
    }

    public class MyJavaScript {
        Context context;
        public MyJavaScript(Context context) {
            this.context = context;
        }
        /*
             *js与java交互
            * @JavascriptInterface添加注解。禁止网页访问未暴露接口
             */
        @JavascriptInterface
        public void showCommentImage(String msg) {
            // Building the dialog is posted to the UI thread because the bridge call may arrive on
            // another thread. The msg argument is not used.
            runOnUiThread(() -> selectPic());
        }
    }

    //========================================上传营业执照begin
    private void selectPic() {
        BottomDialog mBottomDialog = new BottomDialog(MyShoppingActivity.this, 0, true);
        View contentView = LayoutInflater.from(MyShoppingActivity.this).inflate(R.layout.select_pic_layout,
                null, false);
        TextView takePhotoButton = (TextView) contentView.findViewById(R.id.btn_take_photo);
        TextView pickPhotoButton = (TextView) contentView.findViewById(R.id.btn_pick_photo);
        TextView cancelButton = (TextView) contentView.findViewById(R.id.btn_cancel);
        mBottomDialog.setContentView(contentView);
        // Makes the sheet's container transparent so the background of the inflated layout shows
        // through.
        mBottomDialog.getDelegate().findViewById(R.id.design_bottom_sheet)
                .setBackgroundColor(getResources().getColor(android.R.color.transparent));
        mBottomDialog.show();
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomDialog.dismiss();
            }
        });
        pickPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the picker first, then dismiss closes only the sheet.
                openAlbum();
                mBottomDialog.dismiss();
            }
        });
        takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is not dismissed on this path, so it stays open after the camera
                // returns.
                paizhao();
            }
        });
    }

    /**
     * Opens the camera for a single photo and uploads the shrunk file from its result path.
     * Cancelling does nothing.
     */
    private void paizhao() {
        Album.camera(MyShoppingActivity.this)
                .image()
                .onResult(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String path) {
                        File smallBitmap = FileUtil.getSmallBitmap(MyShoppingActivity.this, path);
                        headImg(smallBitmap);
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String path) {
                    }
                })
                .start();
    }

    /**
     * Because selectCount is 1, the loop normally runs once. Each selected file would start its
     * own upload request.
     */
    private void openAlbum() {
        Album.image(MyShoppingActivity.this)
                .multipleChoice()
                .camera(false)
                .columnCount(4)
                .selectCount(1)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        for (int i=0;i<result.size();i++){
                            File smallBitmap = FileUtil.getSmallBitmap(MyShoppingActivity.this, result.get(i).getPath());
                            headImg(smallBitmap);
                        }
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(@NonNull String path) {
                    }
                })
                .start();
    }

    /**
     * Shows BaseActivity's loadingDialog and posts a multipart form with the fields imgStrs (the
     * file) and userId. The tag(this) call lets onDestroy cancel a request that is still running.
     */
    private void headImg(File smallBitmap) {
        loadingDialog.show();
        OkGo.<String>post("http://www.shop-host.example/user/" + "uploadBusinessLicense")
                .tag(this)
                .isMultipart(true)
                .params("imgStrs", smallBitmap)
                .params("userId", loginBean.getData().getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>" , String.valueOf(response));
                        String body = response.body();
                        LoginBean loginBean2 = new Gson().fromJson(body
                                , LoginBean.class);
                        // A code of "0" means success. The reply is parsed as a LoginBean, saved
                        // as the new "dataBeans" entry, and isLogin is set to 1 before the screen
                        // closes.
                        if (loginBean2.getCode().equals("0")) {
                            ShareBeanUtils.putBean(MyShoppingActivity.this, "dataBeans", loginBean2);
                            BeautySalonApp.isLogin = 1;
                            Toasty.normal(mContext, loginBean2.getMessage()).show();
                            finish();
                        } else {
                            Toasty.normal(mContext, loginBean2.getMessage()).show();
                        }
                        // Still runs after finish(), because finish only schedules the close and
                        // does not leave this method.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>" , String.valueOf(response));
                        Toasty.normal(mContext, "请求数据失败").show();
                        loadingDialog.dismiss();
                    }
                });
    }
//========================================上传营业执照end

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity so their callbacks do not act on a destroyed
        // screen.
        OkGo.getInstance().cancelTag(this);
        mWebView.destroy();
        // onViewClicked checks for this null before using the view.
        mWebView = null;
    }
    /*
         * 监听返回键
         */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the web history, and returning true consumes the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Closes the screen, and the key is still passed on to super.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick(R.id.rl_go_back)
    public void onViewClicked() {
        // The title bar's back button follows the same order as the back key.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack(); //goBack()表示返回WebView的上一页面
        } else {
            finish();
        }
    }
}
