/*
 * A result screen with three actions. The back button and bt_chakan both close it. shouye posts a
 * sticky FragmentEvent(0), restarts FgmtCusActivity as the only activity in a fresh task, and
 * finishes.
 */
package com.android.genchuang.glutinousbaby.Activity.Mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.genchuang.glutinousbaby.Activity.FgmtCusActivity;
import com.android.genchuang.glutinousbaby.Base.BaseActivity;
import com.android.genchuang.glutinousbaby.R;
import com.android.genchuang.glutinousbaby.event.FragmentEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 赠送成功
 */

public class GiftsOkActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gifts_ok);
        ButterKnife.bind(this);
        // Sets the context field inherited from BaseActivity.
        mContext=this;
    }

    @OnClick({R.id.rl_go_back, R.id.bt_chakan, R.id.shouye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_go_back:
                finish();
                break;
            case R.id.bt_chakan:
                finish();
                break;
            case R.id.shouye:
                // The event is posted as sticky, so a subscriber that registers after
                // FgmtCusActivity starts still receives it.
                EventBus.getDefault().postSticky(new FragmentEvent(0));
                Intent intent=new Intent(this,FgmtCusActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the existing back stack, so
                // FgmtCusActivity becomes the root.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
        }
    }
}
