/*
 * Shows the "我的活动" list screen. The back icon finishes the activity, init gives the recycler view
 * a vertical linear layout, and doWork attaches an Adapter_MyActivity built with this activity as
 * its context. The load-more button and the empty-state layout are bound by annotation from the
 * same layout.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.ui.adpaters.Adapter_MyActivity;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

/**
 * 我的活动
 */

public class Activity_MyActivity extends BaseActivity {
    @BindView(R.id.myactivity_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.myactivity_loadMore)
    Button mBtn;
    @BindView(R.id.no_common)
    RelativeLayout mNoData;
    /**
     * The views bound above must exist in this layout, or the binding lookups fail.
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_myactivity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //标题
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView textView= (TextView) findViewById(R.id.title_tv);
        textView.setText("我的活动");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void doWork() {
        Adapter_MyActivity adapter=new Adapter_MyActivity(this);
        mRecyclerView.setAdapter(adapter);
    }
}
