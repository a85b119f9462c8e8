/*
 * Shows a screen with a fixed title and a back button that finishes the activity; no data is
 * loaded.
 */
package com.example.administrator.zsandroid.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

public class Activity_Invoices_Message extends BaseActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_invoices_message;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView mBackImg = (ImageView) findViewById(R.id.title_back_img);
        mBackImg.setVisibility(View.VISIBLE);
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity_Invoices_Message.this.finish();
            }

        });
        TextView title = (TextView) findViewById(R.id.title_tv);
        title.setText("发票信息");
    }

    /**
     * Left empty, so the screen shows only what its layout defines.
     */
    @Override
    protected void doWork() {

    }


}
