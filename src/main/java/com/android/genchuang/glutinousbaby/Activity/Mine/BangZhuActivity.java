/*
 * Help, classroom, about and terms-of-service screen. The page shown is chosen by the sticky
 * TypeEvent posted before this screen opens ("帮助", "课堂", "关于", "服务"), whose name is the
 * title; with no event it is the help page. The page is the shop site's, under /html/.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.Utils.X5WebView;
import com.android.genchuang.glutinousbaby.event.TypeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BangZhuActivity extends BaseActivity {

    TextView tvTitle;
    X5WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bang_zhu);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        mWebView = (X5WebView) findViewById(R.id.forum_context);
        findViewById(R.id.rl_go_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        show("帮助");
        // A pending sticky TypeEvent is delivered here at once and replaces the help page.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TypeEvent event) {
        show(event.getType());
    }

    private void show(String type) {
        tvTitle.setText(type);
        String page = type.equals("课堂") ? "classroom" : type.equals("关于") ? "about"
                : type.equals("服务") ? "terms" : "help";
        mWebView.loadUrl("http://www.mall.example/html/" + page + ".html");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
