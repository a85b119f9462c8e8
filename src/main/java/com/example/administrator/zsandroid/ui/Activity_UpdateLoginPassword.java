/*
 * Changes the login password. The button checks the three fields and sends the request, and the
 * response callback reports the result and closes the screen on success.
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
import com.example.administrator.zsandroid.utils.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_UpdateLoginPassword extends BaseActivity implements IMoreJsonEntityImpl {

    @BindView(R.id.old_pass)
    EditText oldPass;
    @BindView(R.id.confirm_pass1)
    EditText confirmPass1;
    @BindView(R.id.confirm_pass2)
    EditText confirmPass2;
    @BindView(R.id.button)
    Button button;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_updateloginpassword;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView)findViewById(R.id.title_tv)).setText("修改登录密码");
    }

    @Override
    protected void doWork() {

    }

    @OnClick(R.id.button)
    public void onViewClicked() {
        // Fields are read untrimmed, so spaces count as characters in both the emptiness checks
        // and the match.
        String oldPwd = oldPass.getText().toString();
        String newPwd1 = confirmPass1.getText().toString();
        String newPwd2 = confirmPass2.getText().toString();
        // Checks run in order (old, new, confirmation, then equality) and only the first failure
        // is toasted. For example, "abc" and "abd" pass the empty checks but stop at the mismatch.
        if (!TextUtils.isEmpty(oldPwd)) {
            if (!TextUtils.isEmpty(newPwd1)) {
                if (!TextUtils.isEmpty(newPwd2)) {
                    if (newPwd1.equals(newPwd2)) {
                        loadingDialog.show();
                        // Flag 0 is the value getIMoreJsonEntityImpl matches to send the reply to
                        // updateUI.
                        netWorkController.updatePassWord(0, oldPwd, newPwd1, this);
                    } else {
                        toast("新密码与确认密码要保持一致");
                    }
                } else {
                    toast("请输入确认密码");
                }
            } else {
                toast("请输入新密码");
            }

        } else {
            toast("请输入旧密码");
        }
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object o) {
        // Closes the dialog before checking the flag, so it closes for every reply.
        CancelLoadingDialog();
        switch (flag) {
            case 0:
                updateUI((String) o);
                break;
        }
    }

    private void updateUI(String o) {

        // A reply that is not valid JSON only prints the error and leaves the screen open with no
        // message.
        try {
            JSONObject jsonObject = new JSONObject(o);
            if (jsonObject.getBoolean("Result")) {
                toast("修改成功");
                finish();
            } else {
                toast(jsonObject.getString("Msg")
                );
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
