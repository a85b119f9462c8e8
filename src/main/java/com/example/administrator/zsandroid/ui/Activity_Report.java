/*
 * Shows the activity_report layout with a title, and its back image closes the screen. doWork
 * loads nothing.
 */
package com.example.administrator.zsandroid.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

public class Activity_Report extends BaseActivity{
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView mBackImg = (ImageView) findViewById(R.id.title_back_img);
        // Only the layout decides whether the back image shows; this code does not change its
        // visibility.
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView mTitleView = (TextView) findViewById(R.id.title_tv);
        mTitleView.setText("私单举报");
    }

    @Override
    protected void doWork() {

    }
}
