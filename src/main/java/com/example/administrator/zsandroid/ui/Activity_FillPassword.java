/*
 * Sets a new password for the phone number passed in the "phone" extra. Both fields must be
 * non-empty and equal before netWorkController.forgetPassWord is called with request code 0. The
 * reply reaches getIMoreJsonEntityImpl: a true Result returns RESULT_OK and finishes, otherwise
 * the server's Msg is shown as a toast.
 */
package com.example.administrator.zsandroid.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 填写密码
 */
public class Activity_FillPassword extends BaseActivity implements IMoreJsonEntityImpl{

    @BindView(R.id.fillpassword_pwd_et)
    EditText fillpasswordPwdEt;
    @BindView(R.id.fillpassword_repeat_pwd_et)
    EditText fillpasswordRepeatPwdEt;
    @BindView(R.id.fillpassword_submit_btn)
    Button fillpasswordSubmitBtn;

    /**
     * Read in doWork; it is null if the starting intent had no "phone" extra.
     */
    private String phone;
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_fillpassword;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView mBackImg = (ImageView) findViewById(R.id.title_back_img);
        mBackImg.setVisibility(View.VISIBLE);
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.title_tv)).setText("填写密码");
    }

    @Override
    protected void doWork() {
        phone = getIntent().getStringExtra("phone");
    }

    @OnClick(R.id.fillpassword_submit_btn)
    public void onViewClicked() {
        String pwd1 = fillpasswordPwdEt.getText().toString();
        String pwd2 = fillpasswordRepeatPwdEt.getText().toString();
        // Checks run in order: empty password, then empty confirmation, then mismatch. Only the
        // first failure is shown as a toast.
        if (!TextUtils.isEmpty(pwd1)){
            if (!TextUtils.isEmpty(pwd2)){
                if (pwd1.equals(pwd2)){
                    loadingDialog.show();
                    // Request code 0 matches the only case handled in getIMoreJsonEntityImpl.
                    netWorkController.forgetPassWord(0, phone, pwd1, this);
                }else {
                    toast("密码与确认密码不一致");
                }
            }else {
                toast("请输入确认密码");
            }
        }else {
            toast("请输入密码");
        }
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object o) {
        switch (flag){
            case 0:
                updateUI((String) o);
                break;
        }
    }

    private void updateUI(String o) {
        try {
            JSONObject jsonObject = new JSONObject(o);
            if (jsonObject.getBoolean("Result")){
                toast("修改成功");
                // RESULT_OK tells a caller that used startActivityForResult that the change
                // succeeded.
                setResult(RESULT_OK);
                finish();
            }else {
                toast(jsonObject.getString("Msg"));
            }
        } catch (JSONException e) {
            // A reply that cannot be parsed only prints a stack trace; the screen stays open.
            e.printStackTrace();
        }
    }
}
