/*
 * Shows three option rows, each of which opens another screen: tuijian1 opens Activity_Code,
 * tuijian2 opens Activity_TuiJian_Lawyer and tuijian3 opens Activity_TuiJian_YongHu. The back
 * image finishes the activity, and doWork loads nothing.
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

public class Activity_TuiJian extends BaseActivity {

    @BindView(R.id.tuijian1)
    RelativeLayout tuijian1;
    @BindView(R.id.tuijian2)
    RelativeLayout tuijian2;
    @BindView(R.id.tuijian3)
    RelativeLayout tuijian3;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_tuijian;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView mTitle = (TextView) findViewById(R.id.title_tv);
        mTitle.setText("推荐新用户");
    }

    @Override
    protected void doWork() {

    }

    /**
     * One handler serves all three rows by switching on the clicked view's id. No Intent carries
     * extras, so each opened screen gets no data from here.
     */
    @OnClick({R.id.tuijian1, R.id.tuijian2, R.id.tuijian3})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tuijian1:
                startActivity(new Intent(this,Activity_Code.class));
                break;
            case R.id.tuijian2:                             //新律师
                startActivity(new Intent(this,Activity_TuiJian_Lawyer.class));
                break;
            case R.id.tuijian3:                             //新用户
                startActivity(new Intent(this,Activity_TuiJian_YongHu.class));
                break;
        }
    }
}
