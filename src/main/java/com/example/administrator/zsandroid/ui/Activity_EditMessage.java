/*
 * Order form for a consultation with a lawyer. init reads the question, hourly price and lawyer id
 * from the launching intent and prefills the contact fields from stored user data, and doWork
 * shows the starting price. The plus and minus images change the hour count and total, and the
 * voice button opens Activity_Recording for a result, which sets up a MediaPlayer whose readiness
 * reveals the play panel. During playback a background thread posts a tick to mHandler once a
 * second, advancing the shown elapsed time until it reaches the total. Submitting validates the
 * fields and sends the order, and a successful reply opens Activity_Order_settlement with the new
 * order id.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 填写个人信息界面---下单
 */

public class Activity_EditMessage extends BaseActivity implements IJsonEntityImpl {

    @BindView(R.id.edit_message_username_et)
    EditText mUsernameEt;//下单人
    @BindView(R.id.edit_message_phone_et)
    EditText mPhoneEt;//下单人电话
    @BindView(R.id.edit_message_email)
    EditText mEmailEt;//下单人邮箱
    @BindView(R.id.edit_Message_question_et)
    EditText mQuestionEt;//下单人问题
    @BindView(R.id.edit_message_tv)
    TextView mHourTv;//购买的时长
    @BindView(R.id.edit_message_add)
    ImageView mAddImg;//增加时长
    @BindView(R.id.edit_message_remove)
    ImageView mRemoveImg;//减少时长
    @BindView(R.id.edit_message_submit_btn)
    Button mSubmint;//提交并支付
    @BindView(R.id.edit_message_allprice)
    TextView mAllPrice;//所有金额
    @BindView(R.id.edit_message_voice_btn)
    Button mVoiceBtn;//录音
    private int hour;//购买时长
    /**
     * Hourly price parsed from the intent's Price extra; stays 0.0 when the extra is empty or
     * missing.
     */
    private double parice;//一小时的价格
    private String lawID;//律师ID
    /**
     * Id of the recorded voice clip, replaced by the recording screen's result; starts as "0".
     */
    private String voiceId = "0";

    private static final int GET_VICOE_ID = 6001;//获取语音id
    @BindView(R.id.image_play)
    ImageView imagePlay;//播放/暂停
    @BindView(R.id.indent_say)
    RelativeLayout indentSay;
    @BindView(R.id.indent_say_time1)
    TextView indentSayTime1;//播放进度
    @BindView(R.id.indent_say_time2)
    TextView indentSayTime2;//播放总时间


    /**
     * Written on the main thread and read by the timer thread, whose loop ends once it is false.
     */
    private boolean isPlayVoice;//是否在播放录音
    /**
     * Volatile so a timer thread promptly sees when it has been replaced or cleared; a thread that
     * no longer matches this field stops posting.
     */
    private volatile Thread timerThread;//当前计时线程
    private int count = 1;//计时的秒数

    /**
     * Created on the main thread, so it may update the views; message 0 is the one-second tick
     * from the timer thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    //计时
                    String m = "0" + count / 60;
                    String s;
                    if (String.valueOf(count % 60).length() == 2) {
                        s = String.valueOf(count % 60);
                    } else {
                        s = "0" + count % 60;
                    }
                    String time = m + ":" + s;
                    //对比结束时间
                    if (!time.equals(indentSayTime2.getText().toString())) {
                        count++;
                        //设置时间
                        indentSayTime1.setText(time);
                    } else {
                        //播放完后，设置时间
                        indentSayTime1.setText(time);
                        //停止播放
                        stopVoice();
                    }
                    break;
            }
        }
    };

    private MediaPlayer mPlayer = null;
    private String voiceUrl = "";

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_edit_message;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The extras are read once here; a missing Question or Price leaves the field text, or the
        // 0.0 price, untouched.
        String quesiton = getIntent().getStringExtra("Question");
        String price = getIntent().getStringExtra("Price");
        lawID = getIntent().getStringExtra("lawID");
        Log.d("110", "下单界面 参数：" + price + "::" + lawID);
        if (!TextUtils.isEmpty(price))
            parice = Double.parseDouble(price);
        ImageView mBackImg = (ImageView) findViewById(R.id.title_back_img);
        mBackImg.setVisibility(View.VISIBLE);

        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.title_tv)).setText("填写个人信息");

        if (!TextUtils.isEmpty(quesiton))
            mQuestionEt.setText(quesiton);
        mUsernameEt.setText(Utils.getNickName());
        mEmailEt.setText(Utils.getEmail());
        mPhoneEt.setText(Utils.getPhone());
    }

    @Override
    protected void doWork() {
        // Takes the starting hour count from the layout's text, which must be an integer or
        // parseInt throws.
        String m = mHourTv.getText().toString();
        hour = Integer.parseInt(m);
        // Shows the single-hour price as the starting total, e.g. "￥50.0" for a Price extra of
        // "50".
        mAllPrice.setText("￥" + parice);
    }

    @OnClick({R.id.edit_message_add, R.id.edit_message_remove, R.id.edit_message_submit_btn, R.id.indent_say, R.id.edit_message_voice_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_message_remove:
                // 减少时间
                String str = mHourTv.getText().toString();
                int h = Integer.parseInt(str);
                h--;
                if (h <= 1) {
                    h = 1;
                }
                mHourTv.setText("" + h);
                mAllPrice.setText("￥" + (h * parice));
                break;
            case R.id.edit_message_add:
                // 增加时间
                String str1 = mHourTv.getText().toString();
                int h1 = Integer.parseInt(str1);
                hour = ++h1;
                mHourTv.setText("" + hour);
                mAllPrice.setText("￥" + (hour * parice));
                break;
            case R.id.edit_message_submit_btn:
                // 转到提交订单并支付界面
                String question = mQuestionEt.getText().toString();
                String nickname = mUsernameEt.getText().toString();
                String email = mEmailEt.getText().toString();
                String phoneStr = mPhoneEt.getText().toString();
                String num = mHourTv.getText().toString();
                // The text fields, the lawyer id and the voice id must all be non-empty before the
                // count, email and phone are checked, in that order, each failure giving its own
                // toast.
                if (TextUtils.isEmpty(question) || TextUtils.isEmpty(lawID) || TextUtils.isEmpty(nickname) ||
                        TextUtils.isEmpty(voiceId) || TextUtils.isEmpty(email) || TextUtils.isEmpty(phoneStr)) {
                    toast("请完善信息");
                } else if (num.equals("0")) {
                    toast("订单数不能为0");
                } else {
                    if (Tools.isEmail(email)) {

                        if (Tools.isMobileNO(phoneStr)) {
                            // An order is sent only while no clip is playing; the loading dialog
                            // shown here is closed when the reply arrives.
                            if (!isPlayVoice) {
                                if (!TextUtils.isEmpty(voiceId)) {
                                    loadingDialog.show();
                                    netWorkController.addConsultOrder(question, lawID, email, phoneStr, nickname, num, voiceId, this);
                                } else {
                                    voiceId = "0";
                                }
                            } else {
                                toast("请先暂停播放录音");
                            }
                        } else {
                            toast("请输入正确的电话号码");
                        }
                    } else {
                        toast("请输入正确的邮箱");
                    }
                }
                break;
            case R.id.edit_message_voice_btn:
                // 跳转到录音
                startActivityForResult(new Intent(this, Activity_Recording.class), GET_VICOE_ID);
                break;
            case R.id.indent_say:
                // 播放/暂停
                if (!isPlayVoice) {
                    //播放
                    startVoice();
                } else {
                    //暂停
                    stopVoice();
                }
                break;
        }
    }

    /**
     * 播放
     */
    private void startVoice() {
        // Needs mPlayer set by onActivityResult, which happens before the play panel is shown.
        // Each start plays from the beginning: the player seeks to 0, count returns to 1, and a
        // fresh timer thread replaces any older one.
        imagePlay.setImageResource(R.mipmap.btn_stop);
        mPlayer.seekTo(0);
        mPlayer.start();
        isPlayVoice = true;
        count = 1;
        startTiming();
    }

    private void startTiming() {
        // Ticks once per second through mHandler until isPlayVoice turns false or a newer timer
        // replaces it; it never touches views directly.
        timerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (isPlayVoice && Thread.currentThread() == timerThread) {
                    try {
                        Thread.sleep(1000);
                        // Checked again after the sleep so a thread replaced during its second
                        // does not post a stale tick.
                        if (Thread.currentThread() == timerThread)
                            mHandler.sendEmptyMessage(0);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        timerThread.start();
    }

    //暂停播放
    private void stopVoice() {
        // Clearing the flag ends the timer thread's loop at its next check; startVoice seeks back
        // to 0, so playback does not resume from here.
        imagePlay.setImageResource(R.mipmap.btn_play);
        mPlayer.pause();
        isPlayVoice = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag and the thread field stops the timer, and removing pending messages
        // keeps a late tick from touching views after destruction; the player is then released.
        isPlayVoice = false;
        timerThread = null;
        mHandler.removeCallbacksAndMessages(null);
        if (mPlayer != null)
            mPlayer.release();
        mPlayer = null;
    }

    @Override
    public void getIJsonEntityImpl(Object entity) {
        // The order reply is read as JSON; Result is compared as a string, and Data holds a nested
        // JSON string whose OrderId is passed to the settlement screen with OrderType "1".
        String json = (String) entity;
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getString("Result").equals("true")) {
                toast("下单成功");
                JSONObject object = new JSONObject(jsonObject.getString("Data"));
                String OrderID = object.getString("OrderId");
                startActivity(new Intent(this, Activity_Order_settlement.class).
                        putExtra("OrderType", "1").putExtra("OrderID", OrderID));
                finish();
            } else {
                toast(jsonObject.getString("Msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Placed after the try, so the dialog opened on submit closes on success, failure and
        // parse errors alike.
        CancelLoadingDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; a cancelled recording leaves the previous voice id
        // and player in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GET_VICOE_ID:
                    voiceId = data.getStringExtra("VioceID");
                    //得到索引后，播放
                    indentSay.setVisibility(View.GONE);
                    voiceUrl = data.getStringExtra("voiceUrl");
                    //播放
                    if (mPlayer != null) {
                        if (isPlayVoice)
                            stopVoice();
                        mPlayer.release();
                    }
                    mPlayer = new MediaPlayer();
                    try {
                        mPlayer.setDataSource("http://app.example" + voiceUrl);
                        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                L.out("音乐文件的时长：" + mp.getDuration());
                                int duration = mp.getDuration();
                                int second = 120;
                                int total;
                                // Rounds the duration up to whole seconds and caps it at 120:
                                // 65300 ms gives 66 s, shown as "01:06"; 130000 ms gives 130, so
                                // "02:00" is shown.
                                if (duration % 1000 > 0) {
                                    total = duration / 1000 + 1;
                                } else {
                                    total = duration / 1000;
                                }
                                // 超过120秒按120秒显示
                                if (total <= 120) {
                                    second = total;
                                }
                                String m = "0" + second / 60;
                                String s;
                                if (String.valueOf(second % 60).length() == 2) {
                                    s = String.valueOf(second % 60);
                                } else {
                                    s = "0" + second % 60;
                                }
                                String time = m + ":" + s;
                                indentSayTime2.setText(time);
                                indentSay.setVisibility(View.VISIBLE);
                            }
                        });
                        // Preparation is asynchronous, so the listener above does the display work
                        // once the media is ready; if setting the source fails, the panel stays
                        // hidden.
                        mPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
