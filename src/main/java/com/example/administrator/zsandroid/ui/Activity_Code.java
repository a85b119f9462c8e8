/*
 * Shows the user's QR code screen: init wires the title bar, and doWork fills in the cached avatar
 * and nickname and asks the network controller for the QR code. The controller calls back
 * getIJsonEntityImpl with a JSON string. A true Result loads the image path from Data, prefixed
 * with the server host, into the code view; otherwise only a log line is written.
 */
package com.example.administrator.zsandroid.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的二维码界面
 */

public class Activity_Code extends BaseActivity implements IJsonEntityImpl {
    @BindView(R.id.my_code)
    ImageView codeImageView;
    @BindView(R.id.my_code_head)
    ImageView myCodeHead;
    @BindView(R.id.my_code_name)
    TextView myCodeName;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_code;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //设置title
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText("我的二维码");
    }

    @Override
    protected void doWork() {
        //设置头像
        if (!TextUtils.isEmpty(Utils.getHeadImg())) {
            Glide.with(this).load(Utils.getHeadImg()).into(myCodeHead);
        }
        //设置用户名
        if (!TextUtils.isEmpty(Utils.getNickName())) {
            myCodeName.setText(Utils.getNickName());
        }
        //获取二维码
        netWorkController.getQrCode(this);
    }

    @Override
    public void getIJsonEntityImpl(Object entity) {
        try {
            JSONObject json = new JSONObject((String) entity);
            boolean result = json.getBoolean("Result");
            if (result) {
                Glide.with(this).load("http://app.example" + json.getString("Data")).into(codeImageView);
            }else{
                Log.d("110","二维码加载错误!");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
