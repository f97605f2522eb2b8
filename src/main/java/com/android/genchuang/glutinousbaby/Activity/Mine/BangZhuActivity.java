/*
 * Help, classroom, about and terms-of-service screen. The page shown is chosen by the sticky
 * TypeEvent posted before this screen opens ("帮助", "课堂", "关于", "服务"), whose name is the
 * title; with no event it is the help page. No text of these pages is known here.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bang_zhu);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.rl_go_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("帮助");
        // A pending sticky TypeEvent is delivered here at once and replaces the help page.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TypeEvent event) {
        tvTitle.setText(event.getType());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
