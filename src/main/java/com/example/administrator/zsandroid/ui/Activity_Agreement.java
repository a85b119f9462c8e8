/*
 * Screen for the registration service agreement that holds a bound WebView; init wires the back
 * image to finish and sets the title text.
 */
package com.example.administrator.zsandroid.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

public class Activity_Agreement extends BaseActivity {
    @BindView(R.id.agreement_webview)
    WebView mWebView;
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_agreement;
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
        ((TextView)findViewById(R.id.title_tv)).setText("注册服务/协议");
    }

    @Override
    protected void doWork() {

    }
}
