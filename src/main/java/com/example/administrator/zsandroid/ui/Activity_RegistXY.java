/*
 * Shows a registration agreement in a WebView, choosing the page from the integer typeID extra
 * sent by Activity_Regist. init reads the extra with -1 as the default, and doWork loads the
 * agreement page whose id parameter matches typeID when it is 1, 2 or 3.
 */
package com.example.administrator.zsandroid.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;

public class Activity_RegistXY extends BaseActivity {

    @BindView(R.id.regist_xy_webview)
    WebView webView;

    private int typeID;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_regist_xy;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText("注册服务/协议");
        // -1 marks a missing extra, in which case doWork loads nothing.
        typeID = getIntent().getIntExtra("typeID", -1);
        L.d("Activity_RegistXY", "注册协议  ID="+typeID);
    }

    @Override
    protected void doWork() {
        if(typeID!=-1){
            // Any typeID other than 1, 2 or 3 also leaves the WebView empty.
            switch (typeID){
                case 1:
                    webView.loadUrl("http://app.example/WebPage/RegistrationInfo.aspx?id=" + "1");
                    break;
                case 2:
                    webView.loadUrl("http://app.example/WebPage/RegistrationInfo.aspx?id=" + "2");
                    break;
                case 3:
                    webView.loadUrl("http://app.example/WebPage/RegistrationInfo.aspx?id=" + "3");
                    break;
            }
        }
    }
}
