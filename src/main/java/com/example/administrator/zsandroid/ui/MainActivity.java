/*
 * Supplies activity_main as the content layout; init and doWork are empty, so the screen binds,
 * loads and requests nothing.
 */
package com.example.administrator.zsandroid.ui;

import android.os.Bundle;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

public class MainActivity extends BaseActivity {
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {



    }

    @Override
    protected void doWork() {

    }
}
