/*
 * The user's share poster: asks /ztk/qrpic for a poster made from the user's invitation link and
 * avatar, shows the picture and its text, and shares the picture to WeChat or saves it to the
 * phone's pictures.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.QrpicBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.DonwloadSaveImg;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.android.genchuang.glutinousbaby.Utils.WXShareUtil;
import com.android.genchuang.glutinousbaby.Utils.XPermission;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import es.dmoral.toasty.Toasty;

public class HaiBaoActivity extends BaseActivity implements View.OnClickListener {

    ImageView ivHaibao;
    TextView tvWenan;
    LoginBean loginBean;
    String fenImg; // the poster picture's URL, once loaded

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hai_bao);
        ivHaibao = (ImageView) findViewById(R.id.iv_haibao);
        tvWenan = (TextView) findViewById(R.id.tv_wenan);
        findViewById(R.id.rl_go_back).setOnClickListener(this);
        findViewById(R.id.bt_haoyou).setOnClickListener(this);
        findViewById(R.id.bt_quan).setOnClickListener(this);
        findViewById(R.id.bt_xiangce).setOnClickListener(this);
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        if (loginBean != null) {
            qrpic();
        }
    }

    private void qrpic() {
        String content = "http://www.mall.example/html/share_h5.html?mobile=" + loginBean.getData().getMobile();
        String pictUrl = loginBean.getData().getUserLogo() == null ? "" : loginBean.getData().getUserLogo();
        OkGo.<String>post("http://api.shop.example/ztk/qrpic").tag(this)
                .params("url", "&content=" + content + "&pict_url=" + pictUrl)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", response + "");
                        QrpicBean picBean = new Gson().fromJson(response.body(), QrpicBean.class);
                        if (!TextUtils.isEmpty(picBean.getPic_url())
                                && (TextUtils.isEmpty(picBean.getStatus()) || picBean.getStatus().equals("200"))) {
                            fenImg = picBean.getPic_url();
                            Glide.with(mContext).load(fenImg).into(ivHaibao);
                            if (picBean.getWenan() != null) {
                                tvWenan.setText(picBean.getWenan().replace("<br />", "\n"));
                            }
                        } else {
                            Toasty.normal(mContext, "获取海报失败，请重新获取").show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Log.e("responseresponse>>>>>", response + "");
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.bt_haoyou:
                WXShareUtil.WXBitmapShareSession(fenImg, mContext);
                break;
            case R.id.bt_quan:
                WXShareUtil.WXBitmapShareFavorite(fenImg, mContext);
                break;
            case R.id.bt_xiangce:
                String[] permissions = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                XPermission.requestPermissions(this, 100, permissions, new XPermission.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        DonwloadSaveImg.donwloadImg(HaiBaoActivity.this, fenImg);
                    }

                    @Override
                    public void onPermissionDenied() {
                        XPermission.showTipsDialog(HaiBaoActivity.this);
                    }
                });
                break;
        }
    }
}
