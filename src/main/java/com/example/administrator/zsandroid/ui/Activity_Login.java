/*
 * Login screen that checks username, password and a locally drawn captcha before calling
 * netWorkController.login. A successful reply stores the session values in Utils and
 * SharedPreferences, sets the JPush alias, then connects to RongYun. Only after that connection
 * succeeds does toLogin route by account type and completeness flag and close this screen. A
 * failed login or connection dismisses the dialog and shows a toast.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.Login;
import com.example.administrator.zsandroid.rongyun.RongYunUtils;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;
import com.example.administrator.zsandroid.utils.view.Code;

import java.util.Set;

public class Activity_Login extends BaseActivity implements IJsonEntityImpl {

    @BindView(R.id.login_username_et)
    EditText loginUsernameEt;
    @BindView(R.id.login_password_et)
    EditText loginPasswordEt;
    @BindView(R.id.login_code_et)
    EditText loginCodeEt;
    @BindView(R.id.login_code_img)
    ImageView mCodeView;
    @BindView(R.id.login_login_btn)
    Button loginLoginBtn;
    @BindView(R.id.login_forget_tv)
    TextView loginForgetTv;
    @BindView(R.id.login_regist_tv)
    TextView loginRegistTv;
    private String codeStr;
    private String username;


    // 别名的最终回调 JPUSH
    private TagAliasCallback mBack = new TagAliasCallback() {
        @Override
        public void gotResult(int i, String s, Set<String> set) {
            switch (i) {
                case 0:
                    Log.d("110", "TagAliasCallback success !!! ");
                    // 返回 状态码 0 为 成功 ；
                    break;

                default:

                    break;
            }

        }
    };

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        ImageView mBackImg = (ImageView) findViewById(R.id.title_back_img);
        mBackImg.setVisibility(View.VISIBLE);
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If Utils has no main activity, one is started so that finishing this screen
                // leaves a screen behind it.
                if (Utils.getActivity_Main() == null){
                    startActivity(new Intent(Activity_Login.this,Activity_Main.class));
                }
                finish();
            }
        });
        TextView mBack = (TextView) findViewById(R.id.title_tv);
        mBack.setText("登录界面");
    }

    @Override
    protected void doWork() {
        // codeStr holds the text of the bitmap just drawn and is what the typed code is compared
        // against.
        mCodeView.setImageBitmap(Code.getInstance().createBitmap());
        codeStr = Code.getInstance().getCode();
    }

    @OnClick({R.id.login_code_img, R.id.login_login_btn, R.id.login_regist_tv, R.id.login_forget_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_code_img:
                //刷新验证码
                mCodeView.setImageBitmap(Code.getInstance().createBitmap());
                codeStr = Code.getInstance().getCode();
                break;
            case R.id.login_login_btn:
                //登陆
                username = loginUsernameEt.getText().toString();
                String password = loginPasswordEt.getText().toString();
                String code = loginCodeEt.getText().toString();
                if (!TextUtils.isEmpty(username)) {
                    if (!TextUtils.isEmpty(password)) {
                        L.out("codeStr==" + codeStr);
                        // The comparison ignores case, e.g. typed "ab3x" matches a drawn "AB3X".
                        if (codeStr.toLowerCase().equals(code.toLowerCase())) {
                            loadingDialog.show();
                            netWorkController.login(username, password, code, "", this);
                        } else {
                            loginCodeEt.setText("");
                            toast("验证码错误，请重新输入");
                        }
                        //刷新验证码
                        mCodeView.setImageBitmap(Code.getInstance().createBitmap());
                        codeStr = Code.getInstance().getCode();
                    } else {
                        toast("请输入密码");
                    }
                } else {
                    toast("请输入用户名");
                }
                break;
            case R.id.login_regist_tv:
                //注册
                startActivity(new Intent(this, Activity_Regist.class));
                break;
            case R.id.login_forget_tv:
                //忘记密码
                startActivity(new Intent(this, Activity_ForgetPassword.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        Utils.setActivity(this);
        super.onResume();
        JPushInterface.resumePush(getApplicationContext());
        // Pre-fills the username with the phone saved by the last successful login.
        if (!TextUtils.isEmpty(sharedPreferences.getString("Phone", null))) {
            loginUsernameEt.setText(sharedPreferences.getString("Phone", null));
        }
    }

    @Override
    public void getIJsonEntityImpl(Object object) {
        final Login login = (Login) object;

        // When Result is false the dialog is dismissed here and the server message is shown.
        if (login.isResult()) {
            Utils.setToken(login.getData().getToken());
            Utils.setUid(login.getData().getUid());
            editor.putString("JpushToken", login.getData().getJpushToken());
            editor.putString("Token", login.getData().getToken());
            editor.putString("Phone", username);
            editor.putString("Uid", login.getData().getUid());
            editor.putString("Type", login.getData().getAccountType());
            editor.putString("IsFull", login.getData().getIsFull());
            editor.putString("RongYunToken",login.getData().getRongCloudToken());
            // apply writes the preferences asynchronously; the values in Utils are already set
            // above.
            editor.apply();

            JPushInterface.setDebugMode(true);
            JPushInterface.init(getApplicationContext());
            // 给服务器 返回你的 标志 成功 mBack 为回归方法
            JPushInterface.setAlias(applicationContext, login.getData().getJpushToken(), mBack);

            //融云
            RongYunUtils.getInstance().connect(login.getData().getRongCloudToken(), this, new RongYunUtils.RongYunLogin() {
                @Override
                public void rongYunLogin(String s) {
                        CancelLoadingDialog();
                    toLogin(login);
                }

                @Override
                public void rongYunLoginFail() {
                    CancelLoadingDialog();
                    // The failure toast is posted with runOnUiThread so it runs on the main
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toast("登录失败，请重新登录。");
                        }
                    });
                }
            });

        } else {
            CancelLoadingDialog();
            toast(login.getMsg());
        }
    }

    /**
     * Static flag set by toLogin once routing begins; it stays true for the rest of the process.
     */
    public static boolean loginFlag = false;

    private void toLogin(Login login) {
        loginFlag = true;
        // Boolean.valueOf(String) is true only for "true" in any case; null or anything else gives
        // false.
        boolean isFull = Boolean.valueOf(login.getData().getIsFull());
        String type = login.getData().getAccountType();
        // Finishes any existing main activity so the one started below replaces it.
        if(Utils.getActivity_Main() != null){
            Utils.getActivity_Main().finish();
        }

        // A null account type makes this string switch throw NullPointerException.
        switch (type) {
            // These types start no activity, but the screen still closes at the end of the method.
            case "34":
            case "35":
                break;

            // Stores LawOrUser "2" in preferences and in Utils, then opens the lawyerui main
            // screen if the profile is full, otherwise Activity_LawyerMessage.
            case "33":
                editor.putString("LawOrUser", "2");
                editor.apply();
                Utils.setIsLawOrUser("2");
                if (isFull) {
                    startActivity(new Intent(Activity_Login.this, com.example.administrator.zsandroid.lawyerui.Activity_Main.class));
                } else {
                    startActivity(new Intent(Activity_Login.this, Activity_LawyerMessage.class));
                }
                break;

            // Stores LawOrUser "1", then opens Activity_Main if the profile is full, otherwise
            // Activity_Regist_UserMessage.
            case "32":
                editor.putString("LawOrUser", "1");
                editor.apply();
                Utils.setIsLawOrUser("1");
                if (isFull) {
                    startActivity(new Intent(Activity_Login.this, Activity_Main.class));
                } else {
                    startActivity(new Intent(Activity_Login.this, Activity_Regist_UserMessage.class));
                }
                break;
            // Any other type goes to the same screens as "32" but leaves LawOrUser unchanged.
            default:
                if (isFull) {
                    startActivity(new Intent(Activity_Login.this, Activity_Main.class));
                } else {
                    startActivity(new Intent(Activity_Login.this, Activity_Regist_UserMessage.class));
                }
                editor.apply();
                break;
        }
        finish();
    }
}
