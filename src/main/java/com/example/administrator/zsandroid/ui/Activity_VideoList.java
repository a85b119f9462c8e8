/*
 * Sets up a titled screen whose back image is made visible and closes it. doWork starts nothing,
 * so no list data is loaded or shown.
 */
package com.example.administrator.zsandroid.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

public class Activity_VideoList extends BaseActivity{

    private RecyclerView mRecyclerView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_videolist;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView mBackImg = (ImageView) findViewById(R.id.title_back_img);
        mBackImg.setVisibility(View.VISIBLE);
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView mTitle = (TextView) findViewById(R.id.title_tv);
        mTitle.setText("视频列表");

    }

    /**
     * Left empty, so no request is made and the screen stays as the layout and init leave it.
     */
    @Override
    protected void doWork() {

    }



}
