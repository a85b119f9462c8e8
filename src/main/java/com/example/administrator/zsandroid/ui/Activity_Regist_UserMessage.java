/*
 * Collects the profile details that complete a new account: nickname, email and sex, chosen with
 * two radio-style rows. Submitting validates the fields and sends them with the uid held in Utils,
 * which Activity_Regist.updateUI sets after registration. The reply arrives in getIJsonEntityImpl;
 * success sets IsFull to true, opens Activity_Main, finishes the activity held by
 * Utils.getActivity() if there is one, and closes this screen.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Regist_UserMessage extends BaseActivity implements IJsonEntityImpl {


    @BindView(R.id.resist_nickname)
    EditText resistNickname;
    @BindView(R.id.resist_emails)
    EditText resistEmails;

    @BindView(R.id.button)
    Button button;

    @BindView(R.id.check1)
    ImageView check1;
    @BindView(R.id.check2)
    ImageView check2;

    @BindView(R.id.regist_boy)
    LinearLayout registBoy;
    @BindView(R.id.regist_girl)
    LinearLayout registGirl;
    /**
     * true for the regist_boy row and false for regist_girl; it starts true, so a user who never
     * taps a row is sent as true.
     */
    private boolean sex = true;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_regist_usermessage;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        final ImageView imageView = (ImageView) findViewById(R.id.title_back_img);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The back image is hidden, so its finish listener cannot be reached through it and the
        // title bar offers no way back.
        imageView.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.title_tv)).setText("完善资料");


    }

    @Override
    protected void doWork() {

    }

    @OnClick({R.id.button, R.id.regist_boy, R.id.regist_girl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                String email = resistEmails.getText().toString();
                String nickname = resistNickname.getText().toString();
                // Checks run nickname, email present, then email format; the first failure shows
                // its toast and stops.
                if (TextUtils.isEmpty(nickname)) {
                    toast("请输入昵称");
                    return;
                }

                if (TextUtils.isEmpty(email)) {
                    toast("请输入邮箱");

                    return;
                }
                if (!Tools.isEmail(email)) {
                    toast("请输入正确的邮箱");
                    return;
                }
                loadingDialog.show();

                // Utils.getUid() supplies the account created on the previous screen, so this step
                // relies on registration having succeeded first.
                netWorkController.userRegister(Utils.getUid(), nickname, sex, email, this);
                break;
            case R.id.regist_boy:
                sex = true;
                // check1 and check2 swap selected and unselected icons so only one row shows as
                // chosen at a time.
                check1.setImageResource(R.mipmap.ic_radio02_sel);
                check2.setImageResource(R.mipmap.ic_radio02_nor);
                break;
            case R.id.regist_girl:
                sex = false;
                check1.setImageResource(R.mipmap.ic_radio02_nor);
                check2.setImageResource(R.mipmap.ic_radio02_sel);
                break;
        }
    }

    @Override
    public void getIJsonEntityImpl(Object obj) {
        CancelLoadingDialog();
        try {
            // obj is expected to be the raw JSON string of the reply, with a boolean Result and,
            // on failure, a Msg string.
            JSONObject json = new JSONObject((String) obj);
            if (json.getBoolean("Result")) {
                editor.putString("IsFull", String.valueOf(true)).apply();
                startActivity(new Intent(this,Activity_Main.class));
                if (Utils.getActivity() != null) {
                    Utils.getActivity().finish();
                }
                finish();
            } else {
                toast(json.getString("Msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            toast("注册失败，请重试");
        }
    }

}
