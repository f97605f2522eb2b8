/*
 * Lets a logged-in user edit their profile: nickname, round avatar and WeChat binding. The shared
 * state is the LoginBean cached under "dataBeans". selectById refreshes that cache on every start,
 * then redraws the views and rebuilds the avatar file. An avatar change runs as a chain of
 * activity results: album pick or camera capture, then a crop that writes into one cache file,
 * then a multipart upload. WeChat binding posts a sticky WeiXinEvent and starts an auth request;
 * the OpenIdEvent that comes back fills openid and unionid, and the next refresh calls bangding
 * with them while the account still shows as unbound.
 */
package com.android.genchuang.glutinousbaby.Activity.Setting;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.DiaLog.BottomDialog;
import com.android.genchuang.glutinousbaby.Loader.GlideCircleTransUtils;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.CropUtils;
import com.android.genchuang.glutinousbaby.Utils.FileUtil;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.Utils.XPermission;
import com.android.genchuang.glutinousbaby.event.OpenIdEvent;
import com.android.genchuang.glutinousbaby.event.WeiXinEvent;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ModificationDataActivity extends BaseActivity {
    @BindView(R.id.iv_head_image)
    ImageView ivHeadImage;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_wechat_id)
    TextView tvWechatId;
    /**
     * Cached profile, read in onCreate and replaced after each successful refresh; every request
     * reads getData().getUserId() from it, so it must hold data before any request runs.
     */
    LoginBean loginBean;
    /**
     * One cache file, "user-avatar.jpg", is both the camera's output and the crop's output; uri
     * points at the same file in the URI form the platform version needs.
     */
    private Uri uri;
    private File file;
    /**
     * These codes let onActivityResult tell the album, camera and crop steps of the avatar chain
     * apart.
     */
    private final static int REQUEST_CODE_TAKE_PHOTO = 0x01;
    private final static int REQUEST_CODE_ALBUM = 0x02;
    private final static int REQUEST_CODE_CROUP_PHOTO = 0x03;
    /**
     * Filled only by the sticky OpenIdEvent; a non-null openid makes initViews start binding.
     */
    String unionid;
    String openid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before the layout is set means a sticky OpenIdEvent that was posted earlier
        // is delivered on registration.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_modification_of_data);
        ButterKnife.bind(this);
        // The cached bean must be loaded here because onStart's selectById reads its userId right
        // after.
        loginBean= (LoginBean) ShareBeanUtils.getBean(this , "dataBeans");
        // Builds file and uri now, so the photo buttons work even before the first refresh
        // returns.
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from the WeChat auth screen reloads the profile and
        // can trigger bangding.
        selectById();
    }

    /**
     * Posts the userId. On code "0" it caches the response, sets the global login flag, reads the
     * bean back into the field, then redraws and rebuilds the file. Any other code leaves the
     * screen as it was, with no message.
     */
    private void selectById() {
        OkGo.<String>post("http://www.app-server.example/user/selectById")//
                .tag(this)//
                .params("userId" , loginBean.getData().getUserId())//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>",""+response);
                        String body = response.body();
                        // This local bean shadows the field; the field is only replaced on the
                        // read-back from the cache below.
                        LoginBean loginBean = new Gson().fromJson(body , LoginBean.class);
                        if (loginBean.getCode().equals("0")){
                            ShareBeanUtils.putBean(ModificationDataActivity.this , "dataBeans" , loginBean);
                            BeautySalonApp.isLogin=1;
                            ModificationDataActivity.this.loginBean= (LoginBean) ShareBeanUtils.getBean(ModificationDataActivity.this , "dataBeans");
                            initViews();
                            init();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>",""+response);
                        // Only a transport failure shows the failure toast; a non-zero code in a
                        // received body stays silent.
                        Toasty.normal(mContext , "请求数据失败" ).show();
                    }
                });
    }
    /**
     * Because the subscription is sticky, the latest OpenIdEvent arrives even if it was posted
     * before registration. It only stores the ids; the binding request itself is made in
     * initViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN , sticky = true)
    public void onMessageEvent(OpenIdEvent weiXinEvent) {
        openid = weiXinEvent.getOpenid();
        unionid = weiXinEvent.getUnionid();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every OkGo request tagged with this activity, so none of the callbacks above run
        // against destroyed views; unregistering then stops event delivery.
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Below API 24 a plain file URI is used. From 24 on, a FileProvider content URI under the
     * package authority is used, because file URIs handed to other apps throw there.
     */
    private void init() {
        file = new File(FileUtil.getCachePath(ModificationDataActivity.this), "user-avatar.jpg");
        if (Build.VERSION.SDK_INT < 24) {
            uri = Uri.fromFile(file);
        } else {
            uri = FileProvider.getUriForFile(BeautySalonApp.getApp(),
                    "com.android.genchuang.glutinousbaby", file);
        }
    }

    /**
     * The account counts as unbound when the server openid is null or empty, or the unionid is
     * null. Example: the server sends openid "" while the event has set openid to a value; the
     * label shows unbound and bangding runs.
     */
    public void  initViews(){
        Glide.with(ModificationDataActivity.this)
                .load(loginBean.getData().getUserLogo())
                .transform(new GlideCircleTransUtils(ModificationDataActivity.this))
                .placeholder(R.mipmap.morentouxiang)
                .into(ivHeadImage);
        tvNickName.setText(loginBean.getData().getUserName());
        if (loginBean.getData().getOpenid() == null || loginBean.getData().getOpenid().equals("")
                || loginBean.getData().getOpenid().equals("") || loginBean.getData().getUnionid() == null){
            tvWechatId.setText("未绑定");
            if (openid != null){
                bangding();
            }
        }else {
            tvWechatId.setText("已绑定");
        }

    }
    /**
     * Sends the nickname label's text with the userId. The dialog is shown only while the activity
     * is not finishing. Both the success and the error code end the activity; the response itself
     * is not cached.
     */
    private void upDataName(){
        if (!this.isFinishing())
            loadingDialog.show();
        OkGo.<String>post("http://www.app-server.example/user/updateUserName")//
                .tag(this)//
                .params("userName"  , tvNickName.getText().toString())//
                .params("userId" , loginBean.getData().getUserId())//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>",""+response);
                        String body = response.body();
                        LoginBean loginBean = new Gson().fromJson(body , LoginBean.class);
                        if (loginBean.getCode().equals("0")){
                            Toasty.normal(mContext, loginBean.getMessage()).show();
                            ModificationDataActivity.this.loginBean= (LoginBean) ShareBeanUtils.getBean(ModificationDataActivity.this , "dataBeans");
                            BeautySalonApp.isLogin=1;
                            finish();
                        }else {
                            Toasty.normal(mContext, loginBean.getMessage()).show();
                            finish();
                        }
                        // finish() only schedules closing, so this dismiss still runs on both
                        // branches.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>",""+response);
                        Toasty.normal(mContext , "请求数据失败" ).show();
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Back finishes at once when the nickname label still equals the cached name; otherwise it
     * sends the name first and the response closes the screen. The avatar row opens the photo
     * picker. The WeChat row either reports that an account is already bound or starts binding.
     */
    @OnClick({R.id.rl_go_back, R.id.rl_head_image, R.id.rl_weixinhao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                if (tvNickName.getText().toString().equals(loginBean.getData().getUserName())){
                    finish();
                }else {
                    upDataName();
                }

                break;
            case R.id.rl_head_image:
                selectPic();
                break;
            case R.id.rl_weixinhao:
                // The bound state is read from the label text set by initViews or bangding, not
                // from the bean.
                if (tvWechatId.getText().equals("已绑定")){
                    Toasty.normal(mContext , "您已绑定微信号").show();
                }else {
                    // Posted sticky, so a subscriber that registers after this post still receives
                    // the "mod" marker.
                    EventBus.getDefault().postSticky(new   WeiXinEvent("mod"));//发送事件携带数据
                    loginToWeiXin();
                }
                break;
        }
    }
    /**
     * Registers the app id and sends a SendAuth request with scope snsapi_userinfo and the package
     * name as state. The result does not return through this method; the ids reach this screen
     * later as an OpenIdEvent.
     */
    private void loginToWeiXin() {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(ModificationDataActivity.this, "YOUR_WECHAT_APP_ID", false);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        if (iwxapi != null && iwxapi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "com.android.genchuang.glutinousbaby";
            iwxapi.sendReq(req);
        } else {
            Toasty.normal(mContext , "用户未安装微信" ).show();
        }
    }
    /**
     * Posts openid, unionid and userId. On code "0" it caches the returned bean and flips the
     * label to bound. The loading dialog is dismissed on every outcome.
     */
    private void bangding(){
        loadingDialog.show();
        OkGo.<String>post("http://www.app-server.example/user/bindWeixin")//
                .tag(this)//
                .params("openid" , openid)//
                .params("unionid" , unionid)//
                .params("userId" , loginBean.getData().getUserId())//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>",""+response);
                        String body = response.body();
                        LoginBean loginBean = new Gson().fromJson(body , LoginBean.class);
                        if (loginBean.getCode().equals("0")){
                            ShareBeanUtils.putBean(ModificationDataActivity.this , "dataBeans" , loginBean);
                            BeautySalonApp.isLogin=1;
                            tvWechatId.setText("已绑定");
                        }
                        loadingDialog.dismiss();
                    }
                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>",""+response);
                        Toasty.normal(mContext , "请求数据失败" ).show();
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Shows a bottom sheet with three buttons. The album needs storage write permission; the
     * camera needs camera plus storage. Both requests use code 100, and a denial shows the tips
     * dialog.
     */
    private void selectPic() {
        final BottomDialog mBottomDialog = new BottomDialog(this, 0, true);
        View view = LayoutInflater.from(this).inflate(R.layout.select_pic_layout, null, false);
        TextView takePhotoButton = (TextView) view.findViewById(R.id.btn_take_photo);
        TextView pickPhotoButton = (TextView) view.findViewById(R.id.btn_pick_photo);
        TextView cancelButton = (TextView) view.findViewById(R.id.btn_cancel);
        // The content must be set before design_bottom_sheet can be found; its background is made
        // transparent so only the inflated layout shows.
        mBottomDialog.setContentView(view);

        ((View)mBottomDialog.getDelegate().findViewById(R.id.design_bottom_sheet)).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        mBottomDialog.show();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomDialog.dismiss();
            }
        });
        pickPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XPermission.requestPermissions(ModificationDataActivity.this, 100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new XPermission.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        openAlbum();
                    }

                    @Override
                    public void onPermissionDenied() {
                        //拒绝权限提示
                        XPermission.showTipsDialog(ModificationDataActivity.this);
                    }
                });

            }
        });
        takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XPermission.requestPermissions(ModificationDataActivity.this, 100, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new XPermission.OnPermissionListener() {

                    @Override
                    public void onPermissionGranted() {
                        paizhao();
                    }

                    @Override
                    public void onPermissionDenied() {
                        //拒绝权限提示
                        XPermission.showTipsDialog(ModificationDataActivity.this);
                    }
                });               }
        });
    }

    /**
     * The chosen image comes back to onActivityResult under REQUEST_CODE_ALBUM.
     */
    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    /**
     * Because EXTRA_OUTPUT is given, the camera writes the full image into uri, the cache file.
     * That is why the camera branch of onActivityResult does not look at data.
     */
    private void paizhao() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //更改系统默认存储路径
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("orientation", 0);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
    }

    /**
     * Handles each finished step of the avatar chain. Album: the selection is turned into a URI
     * and cropped. Camera: the cache file is cropped. Crop: the result is uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any cancelled or failed step ends the chain here, so nothing is cropped or uploaded.
        if (resultCode != RESULT_OK) return;

        if (requestCode == REQUEST_CODE_ALBUM && data != null) {
            Uri selectedImage;
            //判断手机系统版本号
            if (Build.VERSION.SDK_INT < 24) {
                //7.0以下系统使用这个方法处理图片
                selectedImage = Uri.parse("file:///" + CropUtils.getPath(this, data.getData()));
            }else {
                // From API 24 on, the picker's content URI goes to the crop intent unchanged;
                // below 24 the URI is first turned into a file path.
                selectedImage =data.getData();
            }
            // A null URI means the album gave no usable image, so the user sees a toast instead of
            // a crop.
            if (selectedImage != null) {
                startPhotoZoom(selectedImage);
            } else {
                Toasty.normal(mContext , "没有得到相册图片" ).show();
            }
        } else if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
            // For a camera shot, the crop reads from and writes to the same cache file.
            startPhotoZoom(uri); // 裁剪图片
        } else if (requestCode == REQUEST_CODE_CROUP_PHOTO) {
            uploadAvatarFromPhoto();  // 上传头像
        }
    }

    /**
     * The crop wrote its result into file, so the upload reads from that path.
     */
    private void uploadAvatarFromPhoto() {
        //拿到剪切后的图片
        compressAndUploadAvatar(file.getPath());
    }

    //压缩图片并上传
    private void compressAndUploadAvatar(String fileSrc) {
        // FileUtil.getSmallBitmap returns the compressed File that headImg sends.
        headImg(FileUtil.getSmallBitmap(this, fileSrc));
    }
    /**
     * Starts the system crop with a 1:1 frame. The output is a JPEG written to the cache file, and
     * the result arrives as REQUEST_CODE_CROUP_PHOTO. The read-URI grant lets the crop app open
     * content URIs.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        //裁剪图片android24适配（重点）
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //开启裁剪
        intent.putExtra("crop", "true");
        //裁剪框宽高比
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // Output goes to the same file that uploadAvatarFromPhoto reads afterwards.
        intent.putExtra("output", Uri.fromFile(file));
        intent.putExtra("outputFormat", "JPEG");
        startActivityForResult(intent, REQUEST_CODE_CROUP_PHOTO);
    }
    /**
     * Sends the userId and the image file under "imgStrs" as a multipart request. On code "0" it
     * caches the response, shows the new logo and closes the screen. On any other code it shows
     * the server message and stays open.
     */
    private void headImg(File headImg){
        loadingDialog.show();
        OkGo.<String>post("http://www.app-server.example/user/headImg")//
                .tag(this)//
                .tag(this)//
                .isMultipart(true)//
                .params("userId" , loginBean.getData().getUserId())//
                .params("imgStrs" , headImg)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>",""+response);
                        String body = response.body();
                        LoginBean loginBean = new Gson().fromJson(body , LoginBean.class);
                        if (loginBean.getCode().equals("0")){
                            ShareBeanUtils.putBean(ModificationDataActivity.this , "dataBeans" , loginBean);
                            BeautySalonApp.isLogin=1;
                            Toasty.normal(mContext , loginBean.getMessage() ).show();
                            Glide.with(ModificationDataActivity.this)
                                    .load(loginBean.getData().getUserLogo())
                                    .transform(new GlideCircleTransUtils(ModificationDataActivity.this))
                                    .placeholder(R.mipmap.morentouxiang)
                                    .into(ivHeadImage);
                            // The screen closes right after the load starts, so the new avatar is
                            // mainly stored for the next screen to read from the cache.
                            finish();
                        }else {
                            Toasty.normal(mContext , loginBean.getMessage() ).show();
                        }
                        loadingDialog.dismiss();
                    }
                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>",""+response);
                        Toasty.normal(mContext , "请求数据失败" ).show();
                        loadingDialog.dismiss();
                    }
                });
    }
}
