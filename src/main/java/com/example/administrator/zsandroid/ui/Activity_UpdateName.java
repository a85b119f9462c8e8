/*
 * Lets the user edit either a display name or an email address in one text field and send it to
 * the server. The "type" intent extra read in init picks the mode. doWork fills the field from the
 * "name" extra in name mode (type 1), or from Utils.getEmail() otherwise, and sets the label. The
 * button handler checks the input, keeps it in name or email, and calls
 * netWorkController.updateUserInfo with UPDATA_NAME or UPDATA_EMAIL. The reply arrives in
 * getIMoreJsonEntityImpl, which on success writes the kept value into Utils and closes the screen.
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
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_UpdateName extends BaseActivity implements IMoreJsonEntityImpl {


    @BindView(R.id.update_name_et)
    EditText mNameEt;
    @BindView(R.id.update_name_btn)
    Button mNameBtn;
    @BindView(R.id.update_name_tv)
    TextView mTv;
    /**
     * Any value other than 1 selects email mode, including the default 0 when the extra is absent.
     */
    private int type;
    private String nowName;
    /**
     * Request flags passed to updateUserInfo and matched in the callback, where both values share
     * one branch.
     */
    private static final int UPDATA_NAME = 6001;
    private static final int UPDATA_EMAIL = 6002;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_update_name;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        nowName = getIntent().getStringExtra("name");
        ImageView mBackImg = (ImageView) findViewById(R.id.title_back_img);
        mBackImg.setVisibility(View.VISIBLE);
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView mTitleTv = (TextView) findViewById(R.id.title_tv);
        mTitleTv.setText("信息修改");
    }

    @Override
    protected void doWork() {
        if (type == 1) {
            if (!TextUtils.isEmpty(nowName)) {
                mNameEt.setText(nowName);
                // Puts the cursor at the end of the prefilled text.
                mNameEt.setSelection(nowName.length());
            }
            mTv.setText("修改用户名称:");
        } else {
            if (!TextUtils.isEmpty(Utils.getEmail())) {
                mNameEt.setText(Utils.getEmail());
                mNameEt.setSelection(Utils.getEmail().length());
            }
            mTv.setText("修改邮箱:");
        }
    }

    @OnClick(R.id.update_name_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.update_name_btn:
                if (type == 1) {
                    name = mNameEt.getText().toString();
                    if (!TextUtils.isEmpty(name)) {
                        // The third argument tells the fields apart: "2" here for the name, "3"
                        // for the email below.
                        netWorkController.updateUserInfo(UPDATA_NAME, name, "2", this);
                    } else {
                        toast("请输入昵称");
                    }
                } else {

                    // In email mode an empty field produces neither a toast nor a request. A
                    // non-empty value must also pass Tools.isEmail.
                    email = mNameEt.getText().toString();
                    if (!TextUtils.isEmpty(email)) {
                        boolean isEmail = Tools.isEmail(email);
                        if (isEmail) {
                            netWorkController.updateUserInfo(UPDATA_EMAIL, email, "3", this);
                        } else {
                            toast("请检查邮箱格式");
                        }

                    }
                }
                break;


        }
    }

    /**
     * Hold the last submitted values so the callback stores exactly what was sent, even if the
     * field was edited while waiting.
     */
    private String name = "";
    private String email = "";

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object o) {
        switch (flag) {
            case UPDATA_NAME:
            case UPDATA_EMAIL:
                try {
                    JSONObject jsonObject = new JSONObject((String) o);
                    // A false Result keeps the screen open. Msg is toasted in both cases. A
                    // JSONException skips the toast but still reaches CancelLoadingDialog.
                    if (jsonObject.getBoolean("Result")) {
                        // The reply carries no mode, so type decides which value is saved: name in
                        // mode 1, email otherwise.
                        if (type == 1)
                            Utils.setNickName(name);
                        else
                            Utils.setEmail(email);
                        finish();
                    }
                    toast(jsonObject.getString("Msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                CancelLoadingDialog();
                break;
        }
    }


}
