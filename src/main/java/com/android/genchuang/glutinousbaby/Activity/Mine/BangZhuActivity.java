/*
 * Help, classroom, about and terms-of-service screen. The page shown is chosen by the sticky
 * TypeEvent posted before this screen opens ("帮助", "课堂", "关于", "服务"); each page is a plain
 * title and text. With no event the help page shows.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.event.TypeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BangZhuActivity extends BaseActivity {

    TextView tvTitle;
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bang_zhu);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);
        findViewById(R.id.rl_go_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showType("帮助");
        // A pending sticky TypeEvent is delivered here at once and replaces the help page.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TypeEvent event) {
        showType(event.getType());
    }

    private void showType(String type) {
        if ("课堂".equals(type)) {
            tvTitle.setText("糯米学堂");
            tvContent.setText("糯米学堂教您如何使用本平台：\n"
                    + "1. 在首页浏览商品，加入购物车后提交订单并付款；\n"
                    + "2. 每日签到领取糯米豆，糯米豆可兑换余额；\n"
                    + "3. 邀请好友注册成为您的粉丝，粉丝消费您可获得奖励；\n"
                    + "4. 开通会员后可享受会员专属权益与团队奖励。");
        } else if ("关于".equals(type)) {
            tvTitle.setText("关于我们");
            tvContent.setText("本平台是一个可以赚钱的购物平台，为用户提供优质商品、话费充值、"
                    + "优惠券以及会员权益等服务。");
        } else if ("服务".equals(type)) {
            tvTitle.setText("服务条款");
            tvContent.setText("欢迎使用本平台。注册并使用本平台的服务，即表示您同意以下条款：\n"
                    + "1. 您应提供真实、准确的注册信息，并妥善保管账号与密码；\n"
                    + "2. 您在本平台的购物、充值、提现等操作应遵守相关法律法规；\n"
                    + "3. 本平台将依法保护您的个人信息，未经您同意不会向第三方提供；\n"
                    + "4. 本平台有权根据业务需要修改本条款，修改后的条款在平台公布后生效。");
        } else {
            tvTitle.setText("帮助中心");
            tvContent.setText("常见问题：\n"
                    + "1. 如何下单？选择商品规格后点击购买，填写收货地址并完成支付即可；\n"
                    + "2. 如何申请售后？在我的订单中选择对应订单申请退款或退货；\n"
                    + "3. 如何提现？完成实名认证后，在提现页面填写支付宝账号申请提现；\n"
                    + "4. 其他问题请联系客服。");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
