/*
 * Checks a phone number with an SMS code and then, depending on the "type" extra, moves to the
 * next step or submits a new number. Tapping the send-code label checks the number and calls
 * netWorkController.getCode. A reply handled as flag 1008 stores its Msg in msg and, on success,
 * starts a 60-second countdown. A background thread drives that countdown by posting ticks to
 * mHandler. Tapping next compares the typed code with msg, then branches on type 1, 2 or 3. time,
 * codeB and codeThread are shared between the UI thread and the timer thread.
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

public class Activity_UpdatePhone extends BaseActivity implements IMoreJsonEntityImpl {


    @BindView(R.id.update_phone_et)
    EditText mPhoneEt;

    @BindView(R.id.update_phone_code_et)
    EditText mCodeEt;
    @BindView(R.id.update_phone_next)
    Button mPhoneNext;
    @BindView(R.id.update_sendcode_tv)
    TextView mSendcodeTv;
    /**
     * Types 1 and 2 prefill the current number from the "Phone" extra. Any other value, including
     * the default 0, asks for a new number.
     */
    private int type;
    private String nowphone;
    private static final int GET_PHONECODE = 6001;
    private static final int UPDATA_PHONE = 6002;


    /**
     * Seconds left in the countdown; only mHandler decrements it, on the thread that created the
     * activity.
     */
    private int time = 0;
    /**
     * True while a countdown runs: the timer loop continues only while it holds, and mHandler
     * clears it at zero.
     */
    private volatile boolean codeB = false;
    /**
     * Marks the current timer thread. A thread that finds itself replaced stops posting ticks, so
     * a new countdown retires the old one.
     */
    private volatile Thread codeThread;

    /**
     * Each tick (what 0) decrements time and shows it; once time is already 0 it ends the
     * countdown instead and makes the label clickable. For example, starting at 60, the 60th tick
     * shows "0s" and the 61st restores the label.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (time > 0) {
                        mSendcodeTv.setText(--time + "s");
                    } else {
                        codeB = false;
                        mSendcodeTv.setText("获取验证码");
                        mSendcodeTv.setClickable(true);
                    }
                    break;
            }
        }
    };

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        nowphone = getIntent().getStringExtra("Phone");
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
        // Only types 1 and 2 use the number passed in the intent.
        if (type == 1 || type == 2) {

            if (!TextUtils.isEmpty(nowphone)) {
                mPhoneEt.setText(nowphone);
                mPhoneEt.setSelection(nowphone.length());
            }
            mPhoneEt.setHint("请输入手机号码");
        } else {
            mPhoneEt.setHint("请输入新手机号码");
        }
    }

    private String phone = "";

    @OnClick({R.id.update_phone_next, R.id.update_sendcode_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.update_sendcode_tv:
                String _phone = mPhoneEt.getText().toString();
                if (!TextUtils.isEmpty(_phone)) {
                    if (Tools.isMobileNO(_phone)) {
                        loadingDialog.show();
                        netWorkController.getCode(0, _phone, this);
                    } else {
                        toast("请输入正确的手机号码");
                    }

                } else {
                    toast("请输入手机号码");
                }
                break;
            case R.id.update_phone_next:
                phone = mPhoneEt.getText().toString();
                String code = mCodeEt.getText().toString();
                // When both are empty, the missing phone is reported first in the toasts below.
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
                    if (Tools.isMobileNO(phone)) {
                        String codeNumber = mCodeEt.getText().toString();
                        // msg holds the server's Msg from the last code reply, so this passes only
                        // when the typed code equals that text. Before any reply msg is null and
                        // equals returns false.
                        if (codeNumber.equals(msg)) {
                            if (type == 1) {
                                // Type 1 relaunches this activity with type 3, so a new number
                                // goes through the same code check. finish removes the current
                                // screen from the back stack.
                                startActivity(new Intent(this, Activity_UpdatePhone.class).putExtra("type", 3));
                                finish();
                            } else if (type == 2) {
                                // Type 2 opens Activity_UpdateName with type 2, its email mode.
                                startActivity(new Intent(this, Activity_UpdateName.class).putExtra("type", 2));
                                finish();
                            } else if (type == 3) {
                                loadingDialog.show();
                                // Passes "5" as the third argument, where Activity_UpdateName
                                // passes "2" for the name and "3" for the email.
                                netWorkController.updateUserInfo(UPDATA_PHONE, phone, "5", Activity_UpdatePhone.this);
                            }
                        } else {
                            toast("验证码错误");
                        }

                    } else {
                        toast("请输入正确的手机号码");
                    }

                } else {
                    if (TextUtils.isEmpty(phone)) {
                        toast("请输入手机号码");
                    } else if (TextUtils.isEmpty(code)) {
                        toast("请先获取手机验证码");
                    }
                }
                break;
        }
    }

    private void setCodeTime() {
        // Resets the countdown to 60 seconds and blocks taps until mHandler makes the label
        // clickable again.
        time = 60;
        codeB = true;
        mSendcodeTv.setText(time + "s");
        mSendcodeTv.setClickable(false);
        codeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Testing codeB and the thread's identity lets either the end of the countdown or
                // a newer timer stop this loop. The second test after sleeping avoids a tick after
                // a stop. An interruption only prints the trace, and the loop goes on.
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

    private String msg;

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object o) {
        switch (flag) {
            case 1008:
                try {
                    JSONObject jsonObject = new JSONObject((String) o);
                    // msg is overwritten even when Result is false, so a failed request replaces
                    // any earlier code.
                    msg = jsonObject.getString("Msg");
                    if (jsonObject.getBoolean("Result")) {
                        toast("验证码已发送，请注意查收");
                        setCodeTime();
                    } else {
                        toast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CancelLoadingDialog();
                break;
            case UPDATA_PHONE:
                try {
                    JSONObject jsonObject = new JSONObject((String) o);
                    if (jsonObject.getBoolean("Result")) {
                        // phone is the value read when next was tapped; it is saved only after the
                        // server reports success.
                        Utils.setPhone(phone);
                        finish();
                    }
                    // Msg is shown after both success and failure. CancelLoadingDialog runs even
                    // when parsing fails.
                    toast(jsonObject.getString("Msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                CancelLoadingDialog();
                break;
        }
    }


}
