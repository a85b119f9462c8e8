/*
 * About screen with a title bar and three tappable rows. One click handler opens
 * Activity_About_Me_In from item1 and Activity_Feedback from item3.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

public class Activity_About_Me extends BaseActivity{
    @BindView(R.id.item1)
    RelativeLayout item1;
    @BindView(R.id.item2)
    RelativeLayout item2;
    @BindView(R.id.item3)
    RelativeLayout item3;
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_about_me;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The back image in the shared title bar finishes this activity, which returns to
        // whichever screen started it.
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView)findViewById(R.id.title_tv)).setText("关于我们");
    }

    @Override
    protected void doWork() {

    }

    /**
     * One handler serves all three rows and picks the action from the clicked view's id. Each case
     * starts a new activity on top of this one and does not wait for a result, so nothing comes
     * back here.
     */
    @OnClick({R.id.item1, R.id.item2, R.id.item3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item1:
                startActivity(new Intent(this,Activity_About_Me_In.class));
                break;
            case R.id.item3:
                startActivity(new Intent(this,Activity_Feedback.class));
                break;
        }
    }
}
