/*
 * Coupon screen that only sets up its title bar: the back image is made visible and closes the
 * activity, and the title text is set; doWork loads nothing.
 */
package com.example.administrator.zsandroid.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

public class Activity_Coupon extends BaseActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The back image is shown explicitly, so its visibility in the layout does not matter
        // here.
        ImageView mBackImg = (ImageView) findViewById(R.id.title_back_img);
        mBackImg.setVisibility(View.VISIBLE);

        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.title_tv)).setText("我的优惠券");
    }

    @Override
    protected void doWork() {

    }
}
