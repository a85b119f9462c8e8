package com.example.administrator.zsandroid.lawyerui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.administrator.zsandroid.NetWorkController;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

/**
 * 查看合同：shows the "name" extra as the title and loads the "url" extra in a WebView.
 */
public class Activity_WebView extends BaseActivity {

    private WebView webView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText(getIntent().getStringExtra("name"));
        webView = (WebView) findViewById(R.id.web_view);
    }

    @Override
    protected void doWork() {
        String url = getIntent().getStringExtra("url");
        // The contract list gives a file path without a host; such a path is served by the API
        // host.
        if (!TextUtils.isEmpty(url) && !url.contains("://")) {
            url = NetWorkController.ip + url;
        }
        // Pages and redirects stay in this WebView instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
