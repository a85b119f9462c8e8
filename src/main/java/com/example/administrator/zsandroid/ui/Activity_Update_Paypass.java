/*
 * Confirms the user's phone with an SMS code before a payment password change. doWork fills the
 * read-only phone field from the "phone" extra, or else from the "Phone" entry in
 * sharedPreferences. Tapping getCode starts a 60-second countdown at once and calls
 * netWorkController.getCode with flag 1. The reply, handled as flag 1008, either fills the code
 * field and stores the code in codeStr, or ends the countdown early. Tapping button compares the
 * typed code with codeStr and opens Activity_UpdatePayPass when they match.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Update_Paypass extends BaseActivity implements IMoreJsonEntityImpl {

    @BindView(R.id.pay_phone)
    EditText payPhone;
    @BindView(R.id.pay_code)
    EditText payCode;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.getCode)
    Button getCode;
    /**
     * Countdown state shared between the UI thread and the timer thread. time is decremented only
     * in mHandler, codeB keeps the timer loop alive, and codeThread marks the current timer.
     */
    private int time = 0;
    private volatile boolean codeB = false;
    private volatile Thread codeThread;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_update_paypass;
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
        String phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            payPhone.setText(phone);
        } else {
            payPhone.setText(sharedPreferences.getString("Phone", ""));
        }
        // With the key listener removed the keyboard cannot edit the field, so the number comes
        // only from the extra or the preferences.
        payPhone.setKeyListener(null);
    }

    @OnClick({R.id.button, R.id.getCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                String code = payCode.getText().toString();
                String phone = payPhone.getText().toString();
                if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(phone)) {
                    if (Tools.isMobileNO(phone)) {
                        // Only codeStr is lowercased, not the typed text. codeStr stays null until
                        // a successful reply, so no code passes before then.
                        if (codeStr != null && codeStr.toLowerCase().equals(code)) {
                            startActivity(new Intent(this, Activity_UpdatePayPass.class));
                            finish();
                        } else {
                            toast("请输入正确验证码");
                        }
                    } else {
                        toast("请输入正确的手机号码");
                    }
                } else {
                    if (TextUtils.isEmpty(phone)) {
                        toast("请输入手机号码");
                    } else if (TextUtils.isEmpty(code)) {
                        toast("请先获取验证码");
                    }
                }


                break;
            case R.id.getCode:
                String phone2 = payPhone.getText().toString();
                if (!TextUtils.isEmpty(phone2)) {
                    if (Tools.isMobileNO(phone2)) {
                        // The countdown starts before the request is sent. A failure reply then
                        // cuts it short through time = -1 in updateCodeUI.
                        setCodeTime();
                        netWorkController.getCode(1, phone2, this);
                    } else {
                        toast("请输入正确的手机号码");
                    }
                } else {
                    toast("请先输入手机号码");
                }
                break;
        }
    }


    private void setCodeTime() {
        time = 60;
        codeB = true;
        getCode.setText(time + "s");
        getCode.setClickable(false);
        codeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop stops once codeB is false or a newer thread has replaced codeThread.
                // The second test after sleeping keeps a stopped timer from posting one more tick.
                while (codeB && Thread.currentThread() == codeThread) {
                    try {
                        Thread.sleep(1000);
                        if (codeB && Thread.currentThread() == codeThread) {
                            mHandler.sendEmptyMessage(0);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        codeThread.start();
    }


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Starting at 60, the label reaches "0s" after 60 ticks and is restored on the
                    // next one. A time of -1 goes straight to the restore branch.
                    if (time > 0) {
                        getCode.setText(--time + "s");
                    } else {
                        codeB = false;
                        getCode.setText("免费获取验证码");
                        getCode.setClickable(true);
                    }
                    break;
            }
        }
    };
    private String codeStr;

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object o) {
        // Cancelled before the flag is checked, so every reply closes the dialog.
        CancelLoadingDialog();
        if (flag == 1008) {
            updateCodeUI((String) o);
        }
    }

    private void updateCodeUI(String o) {
        try {
            JSONObject jsonObject = new JSONObject(o);
            if (jsonObject.getBoolean("Result")) {
                // Msg is written into the code field and also kept as codeStr, so the field
                // already holds the matching code.
                payCode.setText(jsonObject.getString("Msg"));
                codeStr = jsonObject.getString("Msg");
            } else {
                toast(jsonObject.getString("Msg"));
                // Setting time to -1 and sending a tick at once sends the handler into its else
                // branch. codeB becomes false, which stops the timer thread, and the label and
                // clickability are restored.
                time = -1;  //清除定时器
                mHandler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
