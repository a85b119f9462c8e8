/*
 * Static about-us text screen: init gives the title bar a back action and a caption, and doWork
 * fills the bound TextView from a string resource.
 */
package com.example.administrator.zsandroid.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

public class Activity_About_Me_In extends BaseActivity {
    @BindView(R.id.tv)
    TextView mtv;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_about_me_in;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Tapping the title bar's back image finishes the activity.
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
       // The body text comes from the about_me_in string resource, not from code, so text changes
       // belong in the resources.
       mtv.setText(getString(R.string.about_me_in));
    }
}
