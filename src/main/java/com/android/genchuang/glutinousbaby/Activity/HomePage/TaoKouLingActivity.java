/*
 * Builds a shareable poster and copy text for the item whose tao_id arrives in the launching
 * Intent, then lets the user copy, share or save them. onCreate shows the loading dialog and calls
 * publisher, which starts a chain of five POST requests (publisher, getCommUrl, goodDetail,
 * tklCreate, qrpic); each request is started only from the previous one's onSuccess, and values
 * pass forward as method arguments. The final step loads the poster into ivFenxiang, appends the
 * text to ll_content and stores both in fenImg and fenText. The click handlers and the long-press
 * listener read those two fields, so they see null until qrpic has succeeded.
 */
package com.android.genchuang.glutinousbaby.Activity.HomePage;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.CommUrlBean;
import com.android.genchuang.glutinousbaby.Bean.GoodDetailBean;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Bean.QrpicBean;
import com.android.genchuang.glutinousbaby.Bean.TklCreateBean;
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
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.utils.Log;

import es.dmoral.toasty.Toasty;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 淘口令
 */
public class TaoKouLingActivity extends BaseActivity {

    /**
     * Container that qrpic appends the poster text to; a long press on it copies fenText.
     */
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    /**
     * Receives the poster image loaded with Glide in qrpic.
     */
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;

    /**
     * Read from ShareBeanUtils under the key "dataBeans"; publisher and commUrl call getData() on
     * it, so it must be non-null by then.
     */
    LoginBean loginBean;
    /**
     * Sent as "tao_id" to publisher, as "num_iid" to getCommUrl, and inside the "url" parameter of
     * goodDetail.
     */
    String tao_id;
    /**
     * Copy text set only in qrpic; it stays null until then, which is why every copy path checks
     * TextUtils.isEmpty first.
     */
    String fenText;
    /**
     * Poster URL set in qrpic and passed to the share and download helpers; null until qrpic's
     * onSuccess runs.
     */
    String fenImg;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taokouling);
        ButterKnife.bind(this);
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        tao_id = getIntent().getStringExtra("tao_id");
        // Shows the dialog only while the activity is not finishing; each step of the chain
        // dismisses it on failure, and qrpic dismisses it at the end.
        if (!isFinishing()) {
            loadingDialog.show();
        }
        // Long-press copy path that does the same thing as the copy button, minus the text share.
        ll_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!TextUtils.isEmpty(fenText)) {
                    if (copy(fenText)) {
                        Toasty.normal(mContext, "淘口令获取成功,已复制到粘贴板中！").show();
                    } else {
                        Toasty.normal(mContext, "淘口令获取失败").show();
                    }
                }
                // Returning false reports the long press as unconsumed, so other long-click
                // handling on the view can still run.
                return false;
            }
        });
        // Starts the request chain after the listener is in place; the remaining steps run from
        // network callbacks.
        publisher();
    }

    /**
     * 复制
     */
    private boolean copy(String string) {
        // Any exception from the clipboard service is reported as false, so callers only choose
        // which toast to show.
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", string);
            clipboard.setPrimaryClip(clipData);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 淘口令接口
     */
    private void publisher() {
        // Continues to commUrl only when the body is exactly "1"; any other body dismisses the
        // dialog with no message and leaves the screen empty.
        OkGo.<String>post("http://api.shop.example/ztk/publisher").tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("tao_id", tao_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", response + "");
                        if (response.body().equals("1")) {
                            commUrl();
                        } else {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        loadingDialog.dismiss();
                        android.util.Log.e("responseresponse>>>>>", response + "");
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });
    }

    /**
     * 商品链接
     */
    private void commUrl() {
        // Parses the body into CommUrlBean; code "0" forwards data.url to goodDetail, and any
        // other code only dismisses the dialog.
        OkGo.<String>post("http://api.shop.example/ztk/getCommUrl").tag(this)
                .params("userId", loginBean.getData().getUserId())
                .params("num_iid", tao_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", response + "");
                        String string = response.body();
                        CommUrlBean urlBean = new Gson().fromJson(string, CommUrlBean.class);
                        if (urlBean.getCode().equals("0")) {
                            String commurl = urlBean.getData().getUrl();
                            goodDetail(commurl);
                        } else {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        loadingDialog.dismiss();
                        android.util.Log.e("responseresponse>>>>>", response + "");
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });
    }

    /**
     * The "url" parameter carries only "&tao_id=" plus the id; commurl is not sent here and is
     * passed through unchanged to tklCreate.
     */
    private void goodDetail(String commurl) {
        OkGo.<String>post("http://api.shop.example/ztk/goodDetail").tag(this)
                .params("url", "&tao_id=" + tao_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", response + "");
                        String string = response.body();
                        Gson gson = new Gson();
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(string);
                            // optString returns "" for a missing key, so a reply without "status"
                            // takes the else branch and finishes the activity with an empty toast.
                            String status = jsonObject.optString("status");
                            String content = jsonObject.optString("content");
                            if (status.equals("200")) {
                                // Only the first entry of content is used, e.g.
                                // {"status":"200","content":[{"pict_url":"p","tao_title":"t"}]}
                                // yields pict_url "p" and tao_title "t".
                                GoodDetailBean detailBean = gson.fromJson(string, GoodDetailBean.class);
                                String pict_url = detailBean.getContent().get(0).getPict_url();
                                String tao_title = detailBean.getContent().get(0).getTao_title();
                                tklCreate(pict_url, tao_title, commurl);
                            } else {
                                Toasty.normal(mContext, content).show();
                                finish();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            loadingDialog.dismiss();
                            Toasty.normal(mContext, "请求数据失败").show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        loadingDialog.dismiss();
                        Log.e("responseresponse>>>>>", response + "");
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });
    }

    /**
     * The "url" parameter is built by plain concatenation, e.g. title "A", commurl "u" and
     * pict_url "p" give "&text=A&url=u&logo=p".
     */
    private void tklCreate(String pict_url, String tao_title, String commurl) {
        OkGo.<String>post("http://api.shop.example/ztk/tklCreate").tag(this)
                .params("url", "&text=" + tao_title + "&url=" + commurl + "&logo=" + pict_url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", response + "");
                        String string = response.body();
                        // No status is checked here; the model field of the reply is passed
                        // straight to qrpic as the poster content.
                        TklCreateBean createBean = new Gson().fromJson(string, TklCreateBean.class);
                        String content = createBean.getModel();
                        qrpic(content, pict_url);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        loadingDialog.dismiss();
                        Log.e("responseresponse>>>>>", response + "");
                        Toasty.normal(mContext, "请求数据失败").show();
                    }
                });
    }

    /**
     * Last step of the chain; its outcome decides whether the screen stays open and fills the
     * fields the click handlers use.
     */
    private void qrpic(String content, String pict_url) {
        OkGo.<String>post("http://api.shop.example/ztk/qrpic").tag(this)
                .params("url", "&content=" + content + "&pict_url=" + pict_url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("responseresponse>>>>>", response + "");
                        String string = response.body();
                        QrpicBean picBean = new Gson().fromJson(string, QrpicBean.class);

                        // The image load starts before the status check, so it runs even when the
                        // branch below finishes the activity.
                        Glide.with(mContext).load(picBean.getPic_url())
                                .placeholder(R.mipmap.morentouxiang)
                                .into(ivFenxiang);
                        fenImg = picBean.getPic_url();
                        // Status "200" and an empty status are handled the same way, and any other
                        // status finishes the activity. In both handled cases "<br />" becomes a
                        // newline, e.g. "a<br />b" is shown and copied as "a" and "b" on two
                        // lines.
                        if (!TextUtils.isEmpty(picBean.getStatus()) && picBean.getStatus().equals("200")) {//成功
                            if (picBean.getWenan().contains("<br />")) {
                                fenText = picBean.getWenan().replace("<br />", "\n");
                                TextView textView = new TextView(mContext);
                                textView.setTextColor(mContext.getResources().getColor(R.color.black));
                                textView.setTextSize(14);
                                textView.setText(fenText);
                                // Adds a new TextView on each successful reply rather than reusing
                                // a view.
                                ll_content.addView(textView);
                            } else {
                                fenText = picBean.getWenan();
                                TextView textView = new TextView(mContext);
                                textView.setTextColor(mContext.getResources().getColor(R.color.black));
                                textView.setTextSize(14);
                                textView.setText(picBean.getWenan());
                                ll_content.addView(textView);
                            }
                        } else if (TextUtils.isEmpty(picBean.getStatus())) {
                            if (picBean.getWenan().contains("<br />")) {
                                fenText = picBean.getWenan().replace("<br />", "\n");
                                TextView textView = new TextView(mContext);
                                textView.setTextColor(mContext.getResources().getColor(R.color.black));
                                textView.setTextSize(14);
                                textView.setText(fenText);
                                ll_content.addView(textView);
                            } else {
                                fenText = picBean.getWenan();
                                TextView textView = new TextView(mContext);
                                textView.setTextColor(mContext.getResources().getColor(R.color.black));
                                textView.setTextSize(14);
                                textView.setText(picBean.getWenan());
                                ll_content.addView(textView);
                            }
                        } else {
                            Toasty.normal(mContext, "获取海报失败，请重新获取").show();
                            finish();
                        }
                        // Runs after every branch, including the ones that have already called
                        // finish.
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        loadingDialog.dismiss();
                        Log.e("responseresponse>>>>>", response + "");
                        Toasty.normal(mContext, "请求数据失败").show();
                        // Unlike the earlier steps, a failure here also closes the screen.
                        finish();
                    }
                });
    }

    /**
     * Bound to these five views by TaoKouLingActivity_ViewBinding through
     * DebouncingOnClickListener.
     */
    @OnClick({R.id.rl_go_back, R.id.ll_copy, R.id.ll_haoyou, R.id.ll_quan, R.id.ll_xiangce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.ll_copy:
                //复制文案
                if (!TextUtils.isEmpty(fenText)) {
                    if (copy(fenText)) {
                        Toasty.normal(mContext, "淘口令获取成功,已复制到粘贴板中！").show();
                    } else {
                        Toasty.normal(mContext, "淘口令获取失败").show();
                    }
                }
                // The text share runs after the copy attempt, whatever its outcome, and receives
                // fenText even when it is still null.
                WXShareUtil.WXTextShare(fenText, mContext);
                break;
            case R.id.ll_haoyou:
                // fenImg is null until qrpic succeeds, so an early tap passes null to the share
                // helper.
                WXShareUtil.WXBitmapShareSession(fenImg, mContext);
                break;
            case R.id.ll_quan:
                WXShareUtil.WXBitmapShareFavorite(fenImg, mContext);
                break;
            case R.id.ll_xiangce:
                //动态权限申请
                String[] permissions = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};

                // Request code 100 asks for both storage permissions; only after they are granted
                // is fenImg downloaded, and a denial shows the tips dialog instead.
                XPermission.requestPermissions(this, 100, permissions, new XPermission.OnPermissionListener() {

                    @Override
                    public void onPermissionGranted() {
                        DonwloadSaveImg.donwloadImg(TaoKouLingActivity.this, fenImg);
                    }

                    @Override
                    public void onPermissionDenied() {
                        XPermission.showTipsDialog(TaoKouLingActivity.this);
                    }
                });
                break;
        }
    }
}
