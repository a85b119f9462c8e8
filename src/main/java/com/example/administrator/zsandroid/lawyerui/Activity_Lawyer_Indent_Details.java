/*
 * Shows one consultation order to the lawyer and lets them accept it, cancel it, finish it or chat
 * about it, and play the client's voice note. doWork reads orderId and name from the intent and
 * requests the details with flag 0. Every network reply comes back through getIMoreJsonEntityImpl,
 * which picks a handler by that flag: 0 for details, 1 for accept, 2 for cancel, 3 for finish.
 * Each successful action updates the buttons at once, requests the details again and sets
 * RESULT_OK for the caller. Voice playback uses a MediaPlayer built in updateUI, plus a background
 * thread that ticks once a second into mHandler, which advances the elapsed-time label and stops
 * playback when it reaches the total.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.LawConsultDetail;
import com.example.administrator.zsandroid.rongyun.RongYunUtils;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;
import com.example.administrator.zsandroid.utils.view.Dialog_EditText;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Lawyer_Indent_Details extends BaseActivity implements IMoreJsonEntityImpl {
    @BindView(R.id.indent_state)
    TextView indentState;
    @BindView(R.id.indent_lawyer_name)
    TextView indentLawyerName;
    @BindView(R.id.indent_lawyer_money)
    TextView indentLawyerMoney;
    @BindView(R.id.indent_lawyer_message)
    TextView indentLawyerMessage;
    @BindView(R.id.indent_type)
    TextView indentType;
    @BindView(R.id.indent_time)
    TextView indentTime;
    @BindView(R.id.indent_id)
    TextView indentId;
    @BindView(R.id.button_pay)
    Button buttonPay;
    @BindView(R.id.button_cancel_indent)
    Button buttonCancelIndent;
    @BindView(R.id.button_chat)
    Button buttonChat;
    @BindView(R.id.button_done)
    Button buttonDone;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.indent_cancel)
    LinearLayout cancelLayout;
    @BindView(R.id.indent_cancel_whose)
    TextView whoCancel;
    @BindView(R.id.indent_cancel_message)
    TextView cancelReson;
    @BindView(R.id.indent_time_long)
    TextView indentTimeLong;
    @BindView(R.id.indent_say)
    RelativeLayout indentSay;
    @BindView(R.id.indent_say_time1)
    TextView indentSayTime1;
    @BindView(R.id.indent_say_time2)
    TextView indentSayTime2;
    @BindView(R.id.image_play)
    ImageView mPlayVoice;
    /**
     * Chat partner id, name and icon URL, filled by updateUI and used by the chat button; they
     * stay null until the first details reply arrives.
     */
    private String chatId, chatName, chatIcon;
    private String orderId;
    private String state;
    private String voiceUrl;
    /**
     * True while the voice note plays; the timer thread reads it to decide whether to keep
     * ticking.
     */
    private boolean isPlayVoice;
    /**
     * Runs on the main thread. Message 0 is one timer tick: it formats count as mm:ss and shows
     * it, e.g. count 1 gives 00:01 and count 65 gives 01:05.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String min = "0" + (count / 60);
                    String sec;
                    if (String.valueOf(count % 60).length() == 2) {
                        sec = String.valueOf(count % 60);
                    } else {
                        sec = "0" + count % 60;
                    }
                    String time = min + ":" + sec;
                    // The stop condition is the label text, not the player: once the elapsed text
                    // equals the total in indentSayTime2, playback is paused, so a note longer
                    // than the 120-second cap stops at 02:00.
                    if (!time.equals(indentSayTime2.getText().toString())) {
                        count++;
                        indentSayTime1.setText(min + ":" + sec);
                    } else {
                        indentSayTime1.setText(min + ":" + sec);
                        stopFile();
                    }

                    break;
            }
        }
    };
    /**
     * Elapsed seconds for the label; startFile resets it to 1 so that the first tick, one second
     * in, shows 00:01.
     */
    private int count = 1;
    private String name = "";
    private MediaPlayer mPlayer = null;
    /**
     * Bumped by each startTiming call; a timer thread exits once this no longer matches the value
     * it started with, so restarting playback leaves only one thread sending ticks.
     */
    private volatile int timerGeneration;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_lawyer_indent_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ImageView getHome = (ImageView) findViewById(R.id.title_home_img);
        getHome.setVisibility(View.VISIBLE);
        getHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Activity_Lawyer_Indent_Details.this, Activity_Main.class));
            }
        });
        TextView title = (TextView) findViewById(R.id.title_tv);
        title.setText("订单信息");
    }

    @Override
    protected void doWork() {
        orderId = getIntent().getStringExtra("orderId");
        // The displayed name comes from the caller's intent, not from the details reply.
        name = getIntent().getStringExtra("name");
        getOrderDetails();
    }

    public void getOrderDetails() {
        loadingDialog.show();
        netWorkController.lawConsultDetail(0, orderId, this);
    }

    @OnClick({R.id.button_pay, R.id.button_done, R.id.button_cancel_indent, R.id.button_chat, R.id.indent_say})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_chat:
                String extra = orderId + "#a";
                Utils.setExtra(extra);
                //保存orderId
                //参数1：上下文，参数2：订单Id
                Utils.initExtraOrderId(this,orderId);
                // chatId, chatName and chatIcon come from the last details reply, so they are null
                // if the details have not loaded yet.
                RongYunUtils.getInstance().startPrivateChat(this, Utils.getUid(), Utils.getNickName(), Utils.getHeadImg(), chatId, chatName, chatIcon);
                break;
            case R.id.button_pay:
                loadingDialog.show();
                netWorkController.lawAcceptWork(1, orderId, Activity_Lawyer_Indent_Details.this);
                break;
            case R.id.button_done:
                loadingDialog.show();
                netWorkController.finshConsult(3, orderId, this);
                break;
            case R.id.button_cancel_indent:
                final Dialog_EditText dialog_editText = new Dialog_EditText(this);
                dialog_editText.getTitleTextView().setText("理由");
                // The dialog stays open when the reason is null or empty; only a non-empty reason
                // closes it and sends the cancel request with flag 2.
                dialog_editText.setTvSure(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String cause = dialog_editText.getEditTextStr();
                        if (!TextUtils.isEmpty(cause)) {
                            dialog_editText.dismiss();
                            loadingDialog.show();
                            netWorkController.cancelOrder(2, orderId, cause, Activity_Lawyer_Indent_Details.this);
                        } else {
                            toast("请输入取消接单的理由。");
                        }
                    }
                });
                dialog_editText.show();
                break;
            case R.id.indent_say:
                // Toggles playback; updateUI must have run first, since it creates mPlayer.
                if (!isPlayVoice) {
                    //播放文件
                    startFile();
                } else {
                    stopFile();
                }
                break;
        }
    }

    private void startFile() {
        mPlayVoice.setImageResource(R.mipmap.btn_stop);
        // Rewinds so each play starts from the beginning, because stopFile only pauses.
        mPlayer.seekTo(0);
        mPlayer.start();
        isPlayVoice = true;
        count = 1;
        startTiming();
    }

    private void startTiming() {
        // Claiming a new generation makes any earlier timer thread end at its next check.
        final int generation = ++timerGeneration;
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isPlayVoice && generation == timerGeneration) {
                    try {
                        // Sleeps before the first tick, so the label first changes one second
                        // after play starts.
                        Thread.sleep(1000);
                        // Rechecked after the sleep so that a stop or restart during the wait
                        // sends no stale tick.
                        if (isPlayVoice && generation == timerGeneration) {
                            mHandler.sendEmptyMessage(0);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    private void stopFile() {
        isPlayVoice = false;
        mPlayVoice.setImageResource(R.mipmap.btn_play);
        // onDestroy sets mPlayer to null, and a tick already queued may still reach this method
        // afterwards.
        if (mPlayer != null) {
            // Paused rather than stopped so the prepared player can be rewound and started again
            // by startFile.
            mPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //Activity销毁时释放播放器
        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = null;
        // Clearing the flag also ends the timer thread at its next check.
        isPlayVoice = false;
    }

    @Override
    public void getIMoreJsonEntityImpl(int FlagInt, Object o) {
        // Closes the loading dialog before dispatching; flag 0 carries a LawConsultDetail, and
        // flags 1 to 3 carry a JSON string.
        CancelLoadingDialog();
        switch (FlagInt) {
            case 0:
                updateUI(o);
                break;
            case 1:
                AcceptWork(o);
                break;
            case 2:
                cancelOrder(o);
                break;
            case 3:
                finshOrder(o);
                break;
        }
    }

    private void finshOrder(Object o) {
        String json = (String) o;
        try {
            JSONObject jo = new JSONObject(json);
            // The reply needs a boolean Result; bad JSON or a missing key lands in the catch,
            // which only logs, with no toast.
            if (jo.getBoolean("Result")) {
                toast("订单已完成");
                // The buttons are hidden at once; the follow-up details request then redraws the
                // page from the server's state.
                indentState.setText("状态：已完成");
                buttonChat.setVisibility(View.GONE);
                buttonDone.setVisibility(View.GONE);
                buttonPay.setVisibility(View.GONE);
                buttonCancelIndent.setVisibility(View.GONE);
                Utils.initExtraOrderId(this,orderId);
                //刷新当前页面
                netWorkController.lawConsultDetail(0, orderId, this);
                //通知之前页面重新加载
                setResult(RESULT_OK);
            } else {
                toast(jo.getString("Msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void updateUI(Object o) {
        // Only a successful reply fills the page; otherwise its Msg is shown.
        LawConsultDetail entity = (LawConsultDetail) o;
        if (entity.isResult()) {
            // Image paths in the reply are relative and get the fixed server base as prefix, as do
            // the voice and chat icon paths below.
            Glide.with(this).load("http://server.example" + entity.getData().getHeadImg()).into(icon);
            indentLawyerName.setText(name);
            indentTimeLong.setText("咨询时长：" + entity.getData().getNum() + "x半小时");
            indentLawyerMoney.setText("￥" + entity.getData().getPrice());
            indentLawyerMessage.setText(entity.getData().getQuestion());
            indentType.setText(entity.getData().getOrderType());
            indentTime.setText(entity.getData().getOrderTime());
            indentId.setText(entity.getData().getOrderNumber());
            /********************订单状态*********************/
            String orderState = entity.getData().getOrderState();
            String cancelState = entity.getData().getCancelReason();
            String whoCancel1 = entity.getData().getCancelType();
            // The cancel text is set on every load, but cancelLayout is shown only in state 4 with
            // a non-empty reason.
            whoCancel.setText(whoCancel1 + "取消");
            cancelReson.setText("取消原因： " + cancelState);
            /************语音信息***********/
            voiceUrl = entity.getData().getVoiceUrl();
            // A refresh after accept, cancel or finish runs this again, so the previous player is
            // released before a new one replaces it.
            if (mPlayer != null) {
                mPlayer.release();
            }
            mPlayer = new MediaPlayer();
            // With no voice URL, the voice row keeps whatever visibility it already had.
            if (!TextUtils.isEmpty(voiceUrl)) {
                indentSay.setVisibility(View.VISIBLE);
                try {
                    // prepare below is synchronous, so the main thread waits until the source is
                    // ready.
                    mPlayer.setDataSource("http://server.example" + voiceUrl);
                    //同步准备播放
                    mPlayer.prepare();
                    L.out("音乐文件的时长：" + mPlayer.getDuration());
                    //时长向上取整到秒，最多120秒
                    int seconds = 0;
                    // Rounds milliseconds up to whole seconds, capped at 120: 4300 ms becomes 5 s
                    // and shows 00:05, while 125000 ms becomes 125 s, is capped to 120 and shows
                    // 02:00.
                    int duration = mPlayer.getDuration();
                    if (duration % 1000 > 0) {
                        duration = duration / 1000 + 1;
                    } else {
                        duration = duration / 1000;
                    }
                    if (duration <= 120) {
                        seconds = duration;
                    } else {
                        seconds = 120;
                    }
                    String min = "0" + (seconds / 60);
                    String sec;
                    if (String.valueOf(seconds % 60).length() == 2) {
                        sec = String.valueOf(seconds % 60);
                    } else {
                        sec = "0" + seconds % 60;
                    }
                    indentSayTime2.setText(min + ":" + sec);
                } catch (IOException e) {
                    e.printStackTrace();
                    // If the source cannot be set or prepared, the voice row is hidden.
                    indentSay.setVisibility(View.GONE);
                }
            }

            //获取聊天对象信息
            chatId = entity.getData().getChatId();
            chatName = entity.getData().getChatName();
            chatIcon = "http://server.example" + entity.getData().getChatImg();
            // state is a code that picks which buttons show, while orderState is the text shown as
            // the status.
            state = entity.getData().getState();
            indentState.setText("状态：" + orderState);
            switch (state) {
                case "0":
                    // Each case first hides all action buttons and the cancel row, so a refresh
                    // clears what an earlier state showed; a code not listed leaves visibility
                    // unchanged.
                    setdefaultGone();
                    break;
                case "1":
                    setdefaultGone();
                    // State 1 offers accept and cancel; state 2 offers chat and finish.
                    buttonPay.setVisibility(View.VISIBLE);
                    buttonCancelIndent.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    setdefaultGone();
                    buttonChat.setVisibility(View.VISIBLE);
                    buttonDone.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    setdefaultGone();
                    break;
                case "4":
                    //显示取消原因
                    setdefaultGone();
                    if (!TextUtils.isEmpty(cancelState)) {
                        cancelLayout.setVisibility(View.VISIBLE);
                    } else {
                        cancelLayout.setVisibility(View.GONE);
                    }
                    break;
                case "12":
                    setdefaultGone();
                    break;
            }
        } else {
            toast(entity.getMsg());
        }
    }

    /**
     * Hides the four action buttons and the cancel-reason row; updateUI calls it before showing a
     * state's buttons.
     */
    private void setdefaultGone() {
        buttonPay.setVisibility(View.GONE);
        buttonCancelIndent.setVisibility(View.GONE);
        buttonChat.setVisibility(View.GONE);
        buttonDone.setVisibility(View.GONE);
        cancelLayout.setVisibility(View.GONE);
    }

    /**
     * On success the buttons switch to the same set that state 2 shows, before the refreshed
     * details arrive.
     */
    private void AcceptWork(Object o) {
        String json = (String) o;
        try {
            JSONObject jo = new JSONObject(json);
            if (jo.getBoolean("Result")) {
                toast("已成功接单");
                indentState.setText("状态：律师已接单");
                buttonChat.setVisibility(View.VISIBLE);
                buttonDone.setVisibility(View.VISIBLE);
                buttonPay.setVisibility(View.GONE);
                buttonCancelIndent.setVisibility(View.GONE);
                //刷新当前页面
                netWorkController.lawConsultDetail(0, orderId, this);
                //通知之前页面重新加载
                setResult(RESULT_OK);
            } else {
                toast(jo.getString("Msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same flow as finshOrder: hide all four buttons, request the details again and set RESULT_OK;
     * a false Result shows the server's Msg.
     */
    private void cancelOrder(Object o) {
        String json = (String) o;
        try {
            JSONObject jo = new JSONObject(json);
            if (jo.getBoolean("Result")) {
                toast("订单已取消");
                indentState.setText("状态：已取消");
                buttonChat.setVisibility(View.GONE);
                buttonDone.setVisibility(View.GONE);
                buttonPay.setVisibility(View.GONE);
                buttonCancelIndent.setVisibility(View.GONE);
                //刷新当前页面
                netWorkController.lawConsultDetail(0, orderId, this);
                //通知之前页面重新加载
                setResult(RESULT_OK);
            } else {
                toast(jo.getString("Msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
