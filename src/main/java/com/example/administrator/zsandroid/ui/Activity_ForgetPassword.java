/*
 * Runs the password recovery screen: it draws a local image code, asks the server for an SMS code
 * for a valid phone number, and opens Activity_FillPassword only when the typed image code, SMS
 * code and phone all match what was stored. doWork and each tap on the image refresh codeStr from
 * Code, while the SMS button calls netWorkController.getCode, and the callback with flag 1008 is
 * passed to updateCodeUI. On success the code from Msg goes into codeMsgStr and setCodeTime starts
 * a thread that posts message 0 to mHandler once a second, counting the button down from 60 and
 * re-enabling it at zero. A RESULT_OK from request 0 closes this screen as well.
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
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.view.Code;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码
 */
public class Activity_ForgetPassword extends BaseActivity implements IMoreJsonEntityImpl {

    @BindView(R.id.forget_phone_et)
    EditText forgetPhoneEt;
    @BindView(R.id.forget_code_et)
    EditText forgetCodeEt;
    @BindView(R.id.forget_sendCode_et)
    ImageView forgetSendCodeEt;
    @BindView(R.id.forget_msg_code_et)
    EditText forgetMsgCodeEt;
    @BindView(R.id.forget_msg_sendCode_btn)
    Button forgetMsgSendCodeBtn;
    @BindView(R.id.forget_next_btn)
    Button forgetNextBtn;
    /**
     * Text of the image code now on screen, set by getImageCode; the Next button compares the
     * typed code with it exactly, so the comparison is case-sensitive.
     */
    private String codeStr;
    /**
     * Seconds left on the SMS button. setCodeTime sets it to 60, the handler decrements it, and
     * updateCodeUI sets it to -1 so the next message resets the button at once.
     */
    private int time = 0;
    /**
     * Stop flag shared by the main thread and the countdown thread; it is volatile so the loop
     * sees the handler clear it.
     */
    private volatile boolean codeB = false;
    /**
     * The running countdown thread. The loop keeps going only while it is still this value, so
     * replacing it makes an older loop stop after its next wake-up.
     */
    private volatile Thread codeThread;
    /**
     * Built without a Looper argument, so the handler uses the Looper of the thread that creates
     * the activity, the main thread, and handleMessage may touch the button.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    // Decrement before display. From 60, the first tick shows 59s and the 60th
                    // shows 0s; the 61st finds 0 and resets, and a value of -1 resets on the first
                    // message.
                    if (time > 0){
                        forgetMsgSendCodeBtn.setText(--time+"s");
                    }else{
                        // Clearing the flag ends the background loop, which checks it before and
                        // after each sleep.
                        codeB = false;
                        forgetMsgSendCodeBtn.setText("获取验证码");
                        forgetMsgSendCodeBtn.setClickable(true);
                    }
                    break;
            }
        }
    };
    /**
     * Expected SMS code. It is cleared before every new request, so a code from an earlier request
     * stops matching.
     */
    private String codeMsgStr = "";
    /**
     * Phone number the current SMS code was requested for; Next also requires the typed phone to
     * equal it, so changing the number after the request fails.
     */
    private String codeMsgPhone;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_forgetpassword;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView mBackImg = findViewById(R.id.title_back_img);
        mBackImg.setVisibility(View.VISIBLE);
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView mTitle = findViewById(R.id.title_tv);
        mTitle.setText("找回密码");
    }

    /**
     * Draws the first image code so that codeStr is set before Next can compare against it.
     */
    @Override
    protected void doWork() {
        getImageCode();
    }

    @OnClick({R.id.forget_sendCode_et, R.id.forget_msg_sendCode_btn, R.id.forget_next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_sendCode_et:
                getImageCode();
                break;
            case R.id.forget_msg_sendCode_btn:
                String phone1 = forgetPhoneEt.getText().toString();
                // An empty or badly formed number gets a toast and sends no request.
                if (!TextUtils.isEmpty(phone1)){
                    if (!Tools.isMobileNO(phone1)){
                        toast("请输入正确的手机号码");
                        break;
                    }
                    // Stored code and phone are replaced before the request so that only the new
                    // reply can make Next succeed.
                    codeMsgStr = "";
                    codeMsgPhone = phone1;
                    netWorkController.getCode(0,phone1,this);
                }else{
                    toast("请先输入手机号码");
                }
                break;
            // Checks run in order: the three fields must be non-empty, then the image code must
            // match, then the SMS code and phone must match the last request; the first failing
            // check shows its toast and stops.
            case R.id.forget_next_btn:
                String phone = forgetPhoneEt.getText().toString();
                String code = forgetCodeEt.getText().toString();
                String MsgCode = forgetMsgCodeEt.getText().toString();
                if (TextUtils.isEmpty(phone)){
                    toast("请输入手机号码");
                    break;
                }
                if (TextUtils.isEmpty(code)){
                    toast("请输入验证码");
                    break;
                }
                if (TextUtils.isEmpty(MsgCode)){
                    toast("请输入短信验证码");
                    break;
                }
                if (!codeStr.equals(code)){
                   toast("第二行验证码不正确");
                   // A wrong image code also draws a fresh one, so every wrong guess faces a new
                   // code.
                   getImageCode();
                   break;
                }
                if (!codeMsgStr.equals(MsgCode) || !phone.equals(codeMsgPhone)){
                    toast("短信验证码不争取");
                    break;
                }
                // Request code 0 is the one onActivityResult waits for to close this screen.
                startActivityForResult(new Intent(this,Activity_FillPassword.class).putExtra("phone",phone),0);
                break;
        }
    }

    /**
     * 设置验证按钮的时间
     */
    private void setCodeTime(){
        // Starts the 60 second countdown and disables the button, so no new request can start
        // until the handler re-enables it.
        time = 60;
        codeB = true;
        forgetMsgSendCodeBtn.setText(time+"s");
        forgetMsgSendCodeBtn.setClickable(false);
        codeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Sleeps first, so the first tick arrives one second after start, and it checks
                // the flag again after waking so that no tick is posted once the countdown has
                // stopped.
                while (codeB && Thread.currentThread() == codeThread){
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

    /**
     * 获取图片上的验证码
     */
    private void getImageCode() {
        // codeStr is read from the same Code instance right after the bitmap is set, and Next
        // compares typed text against it.
        forgetSendCodeEt.setImageBitmap(Code.getInstance().createBitmap());
        codeStr = Code.getInstance().getCode();
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object obj) {
        // Only flag 1008, the reply to the SMS request, is handled; any other flag is ignored.
        switch (flag){
            case 1008:
                updateCodeUI((String) obj);
                break;
        }
    }

    /**
     * 获取短信验证码后操作页面
     */
    private void updateCodeUI(String json){
        try {
            JSONObject jsonObject = new JSONObject(json);
            // When Result is true, Msg holds the SMS code and the countdown starts. Otherwise Msg
            // is shown as an error, and time -1 with message 0 makes the handler restore the
            // button straight away. A JSON error only prints a stack trace and changes nothing.
            if (jsonObject.getBoolean("Result")){
                codeMsgStr = jsonObject.getString("Msg");
                setCodeTime();
            }else{
                toast(jsonObject.getString("Msg"));
                time = -1;
                mHandler.sendEmptyMessage(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the password screen returns RESULT_OK for request 0, this screen finishes too, so
        // Back does not return to it.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    finish();
                    break;
            }
        }
    }
}
