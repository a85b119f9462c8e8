/*
 * Shows a legal consultation screen with a back button, a fixed title and a scrolling list whose
 * rows come from Adapter_lawConsult. init wires the title bar and gives the RecyclerView a linear
 * layout manager. doWork attaches the adapter, passing this activity to it.
 */
package com.example.administrator.zsandroid.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_lawConsult;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

public class Activity_LawConsult extends BaseActivity {
    @BindView(R.id.lawconsult_recyclerview)
    RecyclerView mRecyclerView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_lawconsult;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView mBackImg = (ImageView) findViewById(R.id.title_back_img);
        mBackImg.setVisibility(View.VISIBLE);
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView mTitleTv = (TextView) findViewById(R.id.title_tv);
        mTitleTv.setText("法律咨询");
        // Default LinearLayoutManager orientation is vertical. A RecyclerView without a layout
        // manager lays out no items.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void doWork() {
        mRecyclerView.setAdapter(new Adapter_lawConsult(this));
    }
}
