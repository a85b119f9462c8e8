/*
 * Takes a new payment password twice and submits it once both fields are filled and equal.
 * onViewClicked shows the loading dialog and calls netWorkController.setPassWord with flag 0. The
 * reply comes back through getIMoreJsonEntityImpl, which hands flag 0 to updateUI. updateUI
 * dismisses the dialog and parses the JSON. On a true Result it calls Utils.setIswallect(true) and
 * closes the screen.
 */
package com.example.administrator.zsandroid.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_UpdatePayPass extends BaseActivity implements IMoreJsonEntityImpl {


    @BindView(R.id.new_pass)
    EditText newPass;
    @BindView(R.id.confirm_pass)
    EditText confirmPass;
    @BindView(R.id.button)
    Button button;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_update_pass;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText("修改支付密码");
    }

    @Override
    protected void doWork() {

    }


    @OnClick(R.id.button)
    public void onViewClicked() {
        String pwd1 = newPass.getText().toString();
        String pwd2 = confirmPass.getText().toString();
        // The checks run in order: empty password, then empty confirmation, then mismatch, and
        // only the first failure gives a toast. For example, "123" and "124" pass both emptiness
        // checks and fail on equals.
        if (!TextUtils.isEmpty(pwd1)) {
            if (!TextUtils.isEmpty(pwd2)) {
                if (pwd1.equals(pwd2)) {
                    loadingDialog.show();
                    // Flag 0 is the value getIMoreJsonEntityImpl matches to route the reply to
                    // updateUI.
                    netWorkController.setPassWord(0, pwd1, pwd1, this);
                } else {
                    toast("密码和确认密码必须一致");
                }
            } else {
                toast("请输入确认密码");
            }
        } else {
            toast("请输入密码");
        }
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object o) {
        // Only flag 0 is handled here. The dialog shown before the request is dismissed inside
        // updateUI.
        switch (flag) {
            case 0:
                updateUI((String) o);
                break;
        }
    }

    private void updateUI(String o) {
        // Dismissed before parsing, so the dialog closes on success, on a false Result, and when a
        // JSONException is thrown.
        loadingDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(o);
            if (jsonObject.getBoolean("Result")) {
                toast("修改支付密码成功");
                // Runs only on a true Result, just before the screen closes.
                Utils.setIswallect(true);
                finish();
            } else {
                toast(jsonObject.getString("Msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            toast("修改支付密码失败");
        }
    }
}
