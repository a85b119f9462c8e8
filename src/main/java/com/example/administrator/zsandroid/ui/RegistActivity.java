/*
 * Sets up a screen from activity_regist with a title and a back-image click that closes it; no
 * form handling is wired.
 */
package com.example.administrator.zsandroid.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

public class RegistActivity extends BaseActivity {
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView)findViewById(R.id.title_tv)).setText("注册帐号");
    }

    /**
     * Empty, so after init no request is made and the screen shows only what its layout declares.
     */
    @Override
    protected void doWork() {

    }
}
