/*
 * Invite members (邀请会员): shows how many members the user has invited and shares the user's
 * invitation link (the one InviteMembersActivity shares, with its title and text) to a WeChat chat
 * or to Moments. Only members invite members: a user with userRole "0" is sent to buy a trial membership
 * first. "会员明细" opens the list of invited members (MemberMingXiActivity).
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Activity.HomePage.TiYanHuiYuanActivity;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

public class BuyingMemberActivity extends BaseActivity implements View.OnClickListener {

    LoginBean loginBean;
    IWXAPI mApi;
    String fenXiangurl; // 邀请链接

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buying_member);
        findViewById(R.id.rl_go_back).setOnClickListener(this);
        findViewById(R.id.bt_weixin).setOnClickListener(this);
        findViewById(R.id.bt_pengyouquan).setOnClickListener(this);
        findViewById(R.id.tv_mingxi).setOnClickListener(this);
        loginBean = (LoginBean) ShareBeanUtils.getBean(this, "dataBeans");
        mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        if (loginBean != null) {
            String count = loginBean.getData().getMembersCount();
            ((TextView) findViewById(R.id.tv_members_count)).setText(TextUtils.isEmpty(count) ? "0" : count);
            fenXiangurl = "http://www.mall.example/html/share_h5.html?mobile=" + loginBean.getData().getMobile();
            ((TextView) findViewById(R.id.tv_link)).setText(fenXiangurl);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.tv_mingxi:
                openActivity(MemberMingXiActivity.class);
                break;
            case R.id.bt_weixin:
            case R.id.bt_pengyouquan:
                if (loginBean == null || loginBean.getData().getUserRole().equals("0")) {
                    Toasty.normal(mContext, "该功能目前仅对会员及以上级别开放").show();
                    openActivity(TiYanHuiYuanActivity.class);
                } else {
                    share(view.getId() == R.id.bt_weixin
                            ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
                }
                break;
        }
    }

    private void share(int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = fenXiangurl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "糯米宝贝";
        msg.description = "一个可以赚钱的购物平台";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        mApi.sendReq(req);
    }
}
