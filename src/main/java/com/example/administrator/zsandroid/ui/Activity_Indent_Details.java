/*
 * Shows the details of one consultation order, found by the ID passed in the launching intent, and
 * switches the action buttons to match the order's state text. On doWork and again on every
 * onRestart it requests both the order detail and a list of other lawyers. Both replies arrive in
 * getIMoreJsonEntityImpl, keyed by request code; they fill the views, rebuild the lawyer strip and
 * prepare a MediaPlayer for the order's voice message. Confirmation dialogs built by showTipDialog
 * send the finish, cancel and change-lawyer requests, whose replies return through the same
 * callback. A background thread posts to mHandler once a second during playback to advance the
 * elapsed-time label.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.example.administrator.zsandroid.adapter.Adapter_Indent_Details_Lawyer;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.OrderInfoLawyerBena;
import com.example.administrator.zsandroid.entity.bean.OrderInfobean;
import com.example.administrator.zsandroid.rongyun.RongYunUtils;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;
import com.example.administrator.zsandroid.utils.view.DialogUtils;
import com.example.administrator.zsandroid.utils.view.Dialog_EditText;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives network replies through IMoreJsonEntityImpl and clicks from the lawyer strip through
 * the two adapter listener interfaces.
 */
public class Activity_Indent_Details extends BaseActivity implements IMoreJsonEntityImpl,
        Adapter_Indent_Details_Lawyer.OnAskButtonClickListener, Adapter_Indent_Details_Lawyer.OnHeadClickListener {
    @BindView(R.id.indent_id)
    TextView indentId;
    @BindView(R.id.indent_time)
    TextView indentTime;
    @BindView(R.id.indent_type)
    TextView indentType;
    @BindView(R.id.indent_lawyer_money)
    TextView indentLawyerMoney;
    @BindView(R.id.indent_lawyer_message)
    TextView indentLawyerMessage;
    @BindView(R.id.button_cancel_check)
    Button buttonCancelCheck;
    @BindView(R.id.button_done)
    Button buttonDone;
    @BindView(R.id.button_lawyer)
    Button buttonLawyer;
    @BindView(R.id.indent_complaints)
    Button indentComplaints;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.indent_cancel_whose)
    TextView indentCancelWhose;
    @BindView(R.id.indent_cancel_message)
    TextView indentCancelMessage;
    @BindView(R.id.indent_cancel)
    LinearLayout indentCancel;
    @BindView(R.id.image_play)
    ImageView imagePlay;
    @BindView(R.id.indent_say_time1)
    TextView indentSayTime1;
    @BindView(R.id.indent_say_time2)
    TextView indentSayTime2;
    @BindView(R.id.indent_say)
    RelativeLayout indentSay;
    @BindView(R.id.indent_state)
    TextView indentState;
    @BindView(R.id.indent_lawyer_address)
    TextView indentLawyerAddress;
    @BindView(R.id.indent_lawyer_name)
    TextView indentLawyerName;
    @BindView(R.id.button_common)
    Button buttonCommon;
    @BindView(R.id.button_chat)
    Button buttonChat;
    @BindView(R.id.indent_details_head)
    ImageView mHeadImg;
    @BindView(R.id.indent_details_change_layout)
    LinearLayout mChangeLayout;
    @BindView(R.id.recyclerView_horizontal)
    RecyclerView recyclerViewHorizontal;
    @BindView(R.id.lawyer_wait)
    LinearLayout lawyerWait;
    @BindView(R.id.button_pay)
    Button buttonPay;
    /**
     * Both fields are volatile because the timer thread reads them while the UI thread writes
     * them. Replacing timerThread makes any older timer thread fail its identity check and exit.
     */
    private volatile boolean isPlayVoice;
    private volatile Thread timerThread;
    /**
     * Seconds shown on the elapsed label. It restarts at 1 because the first tick arrives one
     * second after playback starts.
     */
    private int count = 1;
    private MediaPlayer mPlayer = null;
    private String voiceUrl;
    /**
     * Set only by the cancel button, so that after a successful cancel the acknowledgment dialog
     * closes this screen.
     */
    private boolean isfinish;
    private String orderID;
    private OrderInfobean.DataBean dataBean;
    /**
     * question, price and number come from the order detail reply; lawyerID and contact are filled
     * when the user picks another lawyer in the strip.
     */
    private String question, price, lawyerID, number, contact;
    /**
     * Marks that the current cancel was started by picking another lawyer, so the acknowledgment
     * dialog then opens a new order for that lawyer and clears the flag.
     */
    private boolean isCreateOrder;
    private String chatId;
    private String chatName;
    private String chatImg;
    /**
     * Each network call passes one of these codes and its reply returns with the same Flag.
     * FINISH_ORDER, CANCEL_ORDER and ASK_CODE also select dialog behaviour. CANCEL_RESULT and
     * IS_TO_ENTRUST are used only as dialog kinds.
     */
    private static final int GET_ORDER_INFO = 6001;
    private static final int CHANGE_LAW = 6002;
    private static final int CANCEL_ORDER = 6003;
    private static final int FINISH_ORDER = 6004;
    private static final int ASK_CODE = 6005;
    private static final int CANCEL_RESULT = 6006;
    private static final int IS_TO_ENTRUST = 6007;
    /**
     * Replaced on every CHANGE_LAW reply. Adapter positions passed to the click callbacks index
     * into this list.
     */
    private List<OrderInfoLawyerBena.DataBean> lawyerListBean;
    private Adapter_Indent_Details_Lawyer adapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_indent_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ImageView homeImg = (ImageView) findViewById(R.id.title_home_img);
        homeImg.setVisibility(View.VISIBLE);
        // Goes to the user home screen when Utils.getIsLawOrUser() is "1", otherwise to the lawyer
        // home screen.
        homeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.getIsLawOrUser().equals("1")) {
                    startActivity(new Intent(Activity_Indent_Details.this, Activity_Main.class));
                } else {
                    startActivity(new Intent(Activity_Indent_Details.this, com.example.administrator.zsandroid.lawyerui.Activity_Main.class));
                }
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText("订单详情");
        // Read once here. Every request, extra and chat tag on this screen uses this ID.
        orderID = getIntent().getStringExtra("OrderID");
    }

    @Override
    protected void doWork() {
        getSomeLawyer();
        getOrderDetails();
    }

    /**
     * Re-fetches on return so that changes made in screens opened from here, such as evaluation or
     * the lawyer profile, appear when the user comes back.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        L.d("110", "onRestart()");
        getSomeLawyer();
        getOrderDetails();
    }

    /**
     * Shows the loading dialog, then sends two requests. Each of the two reply cases calls
     * CancelLoadingDialog.
     */
    public void getOrderDetails() {
        loadingDialog.show();
        netWorkController.ChangeLaw(CHANGE_LAW, this);
        netWorkController.UserConsultOrderDetail(GET_ORDER_INFO, orderID, this);
    }

    /**
     * Only sets a horizontal layout manager. The adapter is attached later, when the CHANGE_LAW
     * reply arrives.
     */
    private void getSomeLawyer() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewHorizontal.setLayoutManager(linearLayoutManager);


    }

    @OnClick({R.id.button_chat, R.id.button_done, R.id.button_pay, R.id.indent_say,
            R.id.indent_complaints, R.id.button_common, R.id.indent_details_change_layout, R.id.button_cancel_check, R.id.button_lawyer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_chat:
                // Tags the order ID before opening the private chat. The peer's id, name and image
                // come from the most recent GET_ORDER_INFO reply, so they stay empty until that
                // reply has been handled.
                Utils.setExtra(orderID + "#a");
                Utils.initExtraOrderId(this, orderID);
                RongYunUtils.getInstance().startPrivateChat(this, Utils.getUid(), Utils.getNickName(), Utils.getHeadImg(), chatId, chatName, chatImg);
                break;
            case R.id.button_done:
                showTipDialog(FINISH_ORDER, "确认要完成订单吗？");
                break;
            case R.id.button_pay:
                // Sends the detail fields to the settlement screen and closes this one, so no
                // onRestart refresh happens after payment.
                startActivity(new Intent(Activity_Indent_Details.this, Activity_Order_settlement.class)
                        .putExtra("OrderType", "1")
                        .putExtra("name", dataBean.getLawName())
                        .putExtra("lawOffice", dataBean.getLawOffice())
                        .putExtra("imagIcon", dataBean.getLawImg())
                        .putExtra("Price", price)
                        .putExtra("Number", number)
                        .putExtra("OrderNum", dataBean.getOrderNumber())
                        .putExtra("OrderID", orderID));
                finish();
                break;
            case R.id.indent_say:
                // Tools.fastClick gates the tap, which then toggles between starting and pausing
                // playback.
                if (Tools.fastClick()) {
                    if (!isPlayVoice) {
                        startFile();
                    } else {
                        stopFile();
                    }
                }
                break;
            case R.id.indent_complaints:
                startActivity(new Intent(Activity_Indent_Details.this, Activity_Indent_Complaints.class)
                        .putExtra("LawName", dataBean.getLawName())
                        .putExtra("OrderID", orderID));
                break;
            case R.id.button_common:
                startActivity(new Intent(Activity_Indent_Details.this, Activity_Evaluation.class)
                        .putExtra("OrderId", orderID));
                break;
            // Re-requests only the lawyer list and does not show the loading dialog.
            case R.id.indent_details_change_layout:
                netWorkController.ChangeLaw(CHANGE_LAW, this);
                break;
            case R.id.button_cancel_check:
                // Makes the later cancel acknowledgment close this screen.
                isfinish = true;
                showTipDialog(CANCEL_ORDER, "您确定取消订单吗？");
                break;
            case R.id.button_lawyer:
                startActivity(new Intent(Activity_Indent_Details.this, Activity_Freeze_Indent_Submit.class)
                        .putExtra("Question", question)
                        .putExtra("lawyerID", chatId));
                break;

        }
    }

    /**
     * Seeks to 0 so each start plays from the beginning. It resets count and starts a fresh timer
     * thread, which retires any earlier thread through the identity check.
     */
    private void startFile() {
        imagePlay.setImageResource(R.mipmap.btn_stop);
        mPlayer.seekTo(0);
        mPlayer.start();
        isPlayVoice = true;
        count = 1;
        startTiming();
    }

    /**
     * The flag and identity are checked again after the sleep, so a stop or restart during that
     * second posts no extra tick.
     */
    private void startTiming() {
        timerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (isPlayVoice && Thread.currentThread() == timerThread) {
                    try {
                        Thread.sleep(1000);
                        if (isPlayVoice && Thread.currentThread() == timerThread) {
                            mHandler.sendEmptyMessage(0);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        timerThread.start();
    }

    /**
     * Pauses instead of stopping, so startFile can seek to 0 and start again without preparing
     * again. Clearing isPlayVoice ends the timer loop at its next check.
     */
    private void stopFile() {
        imagePlay.setImageResource(R.mipmap.btn_play);
        if (mPlayer != null) {
            mPlayer.pause();
        }
        isPlayVoice = false;
    }

    /**
     * Created as a field on the UI thread, so ticks from the timer thread update the labels on
     * that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String temp, temp1;
                    // Minutes always get a leading "0" and seconds are padded to two digits. For
                    // count 65: 65/60=1 gives "01" and 65%60=5 gives "05", so the label reads
                    // "01:05".
                    temp = "0" + count / 60;
                    if (String.valueOf(count % 60).length() == 2) temp1 = String.valueOf(count % 60);
                    else temp1 = "0" + count % 60;
                    // The total-length label doubles as the stop target. With a total of "00:03",
                    // ticks show 00:01 and 00:02, then 00:03 and pause. For clips longer than 120
                    // seconds both the label and playback stop at "02:00".
                    if (!(temp + ":" + temp1).equals(indentSayTime2.getText().toString())) {
                        count++;
                        indentSayTime1.setText("" + temp + ":" + temp1);
                    } else {
                        indentSayTime1.setText("" + temp + ":" + temp1);
                        stopFile();
                    }
                    break;
            }
        }
    };

    /**
     * Releasing the player and clearing the flag also ends the timer loop at its next check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null; //置为空
        }
        isPlayVoice = false;
    }

    /**
     * Every state branch calls this first and then shows its own controls. buttonPay,
     * buttonCommon, indentComplaints and the lawyer strip are not touched here.
     */
    private void setVisiableGone() {
        buttonCancelCheck.setVisibility(View.GONE);
        indentCancel.setVisibility(View.GONE);
        buttonDone.setVisibility(View.GONE);
        buttonLawyer.setVisibility(View.GONE);
        buttonChat.setVisibility(View.GONE);
        indentSay.setVisibility(View.GONE);
        lawyerWait.setVisibility(View.GONE);
    }

    /**
     * The whole switch sits inside a catch-all. A parse error or null field only prints a stack
     * trace and skips the rest of that case, including its CancelLoadingDialog call.
     */
    @Override
    public void getIMoreJsonEntityImpl(int Flag, Object entity) {
        try {
            switch (Flag) {
                case GET_ORDER_INFO:
                    Gson gson = new Gson();
                    // entity is cast to String and parsed with Gson into the detail bean.
                    OrderInfobean orderInfobean = gson.fromJson((String) entity, OrderInfobean.class);
                    if (orderInfobean.isResult()) {
                        chatId = orderInfobean.getData().getChatId();
                        String cancelReason = orderInfobean.getData().getCancelReason();
                        String cancelType = orderInfobean.getData().getCancelType();
                        // The cancel line is built from cancelType followed by the word for
                        // "cancelled". It is visible only in the cancelled state.
                        indentCancelWhose.setText(cancelType + "取消");
                        chatName = orderInfobean.getData().getChatName();
                        // The chat image, lawyer image and voice paths are relative and get the
                        // media host prefix.
                        chatImg = "http://media.example" + orderInfobean.getData().getChatImg();
                        question = orderInfobean.getData().getQuestion();
                        dataBean = orderInfobean.getData();
                        String orderState = dataBean.getOrderState();
                        price = dataBean.getUnitPrice();
                        number = dataBean.getNum();
                        indentState.setText("状态：" + orderState);
                        // The branches show: awaiting customer confirmation gives done and
                        // entrust; cancelled gives the cancel info; awaiting payment gives pay;
                        // awaiting lawyer acceptance gives the wait panel and cancel; completed
                        // gives evaluation, entrust and complaint; lawyer accepted gives done,
                        // entrust and chat. Any other state hides them all.
                        if (orderState.equals("待客户确认完成")) {
                            setVisiableGone();
                            buttonDone.setVisibility(View.VISIBLE);
                            buttonLawyer.setVisibility(View.VISIBLE);
                        } else if (orderState.equals("已取消")) {
                            setVisiableGone();
                            buttonCancelCheck.setVisibility(View.GONE);
                            indentCancel.setVisibility(View.VISIBLE);

                        } else if (orderState.equals("待付款")) {
                            setVisiableGone();
                            buttonPay.setVisibility(View.VISIBLE);

                        } else if (orderState.equals("待律师接单")) {
                            setVisiableGone();
                            lawyerWait.setVisibility(View.VISIBLE);
                            buttonCancelCheck.setVisibility(View.VISIBLE);
                        } else if (orderState.equals("已完成")) {
                            setVisiableGone();
                            buttonCommon.setVisibility(View.VISIBLE);
                            buttonLawyer.setVisibility(View.VISIBLE);
                            indentComplaints.setVisibility(View.VISIBLE);
                        } else if (orderState.equals("律师已接单")) {
                            setVisiableGone();
                            buttonDone.setVisibility(View.VISIBLE);
                            buttonLawyer.setVisibility(View.VISIBLE);
                            buttonChat.setVisibility(View.VISIBLE);
                        } else {
                            setVisiableGone();
                            indentComplaints.setVisibility(View.GONE);
                        }
                        Glide.with(this).load("http://media.example" + dataBean.getLawImg()).into(mHeadImg);
                        indentLawyerName.setText(dataBean.getLawName());
                        indentLawyerAddress.setText(dataBean.getArea());
                        textView.setText(dataBean.getLawOffice());
                        indentLawyerMoney.setText(price);
                        indentLawyerMessage.setText(dataBean.getQuestion());
                        indentType.setText(dataBean.getOrderType());
                        indentTime.setText(dataBean.getOrderTime());
                        indentId.setText(dataBean.getOrderNumber());
                        indentCancelMessage.setText("取消原因: " + cancelReason);
                        voiceUrl = orderInfobean.getData().getVoiceUrl();
                        // The detail is fetched again after restarts, cancels and finishes, so the
                        // old player is paused and released before a new one replaces it.
                        if (mPlayer != null) {
                            if (isPlayVoice) stopFile();
                            mPlayer.release();
                        }
                        mPlayer = new MediaPlayer();
                        // The voice panel, hidden by setVisiableGone, becomes visible again only
                        // when a voice path exists.
                        if (!TextUtils.isEmpty(voiceUrl)) {
                            indentSay.setVisibility(View.VISIBLE);
                            try {
                                mPlayer.setDataSource("http://media.example" + voiceUrl);
                                // prepare() runs synchronously. An IOException hides the voice
                                // panel again.
                                mPlayer.prepare();
                                L.out("音乐文件的时长：" + mPlayer.getDuration());
                                int time;
                                //时长按秒向上取整，最多显示120秒
                                if (mPlayer.getDuration() % 1000 > 0) {
                                    time = mPlayer.getDuration() / 1000 + 1;
                                } else {
                                    time = mPlayer.getDuration() / 1000;

                                }
                                if (time > 120) {
                                    time = 120;
                                } else {
                                    if (mPlayer.getDuration() % 1000 > 0) {
                                        time = mPlayer.getDuration() / 1000 + 1;
                                    } else {
                                        time = mPlayer.getDuration() / 1000;
                                    }
                                }
                                // Same format as the tick handler, so the handler's string
                                // comparison can match the final tick exactly.
                                String temp, temp1;
                                temp = "0" + time / 60;
                                if (String.valueOf(time % 60).length() == 2) temp1 = String.valueOf(time % 60);
                                else temp1 = "0" + time % 60;
                                indentSayTime2.setText("" + temp + ":" + temp1);
                            } catch (IOException e) {
                                e.printStackTrace();
                                indentSay.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        toast(orderInfobean.getMsg());
                    }
                    CancelLoadingDialog();
                    break;
                case CHANGE_LAW:
                    Gson gson1 = new Gson();
                    OrderInfoLawyerBena orderInfoLawyerBena = gson1.fromJson((String) entity, OrderInfoLawyerBena.class);
                    if (orderInfoLawyerBena.isResult()) {
                        lawyerListBean = orderInfoLawyerBena.getData();
                        // A new adapter is built on every reply. The strip is hidden when the list
                        // is null or empty.
                        if (lawyerListBean != null && lawyerListBean.size() != 0) {
                            recyclerViewHorizontal.setVisibility(View.VISIBLE);
                            adapter = new Adapter_Indent_Details_Lawyer(lawyerListBean, this);
                            recyclerViewHorizontal.setAdapter(adapter);
                            adapter.setOnAskButtonClickListener(this);
                            adapter.setOnHeadClickListener(this);
                        } else recyclerViewHorizontal.setVisibility(View.GONE);

                    } else {
                        toast(orderInfoLawyerBena.getMsg());
                    }
                    CancelLoadingDialog();
                    break;
                case CANCEL_ORDER:
                    String result = (String) entity;
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // On success the detail is fetched again and the acknowledgment dialog is
                        // shown. A non-"true" result shows nothing beyond closing the loading
                        // dialog.
                        if (jsonObject.getString("Result").equals("true")) {
                            netWorkController.UserConsultOrderDetail(GET_ORDER_INFO, orderID, this);
                            showTipDialog(CANCEL_RESULT, "订单已取消，钱已退回个人钱包");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    CancelLoadingDialog();
                    break;
                case FINISH_ORDER:
                    try {
                        JSONObject jsonObject = new JSONObject((String) entity);
                        // The completed-state layout is applied at once, then the detail re-fetch
                        // redraws it from the server. After that the user is asked whether to
                        // entrust further service to the lawyer.
                        if (jsonObject.getString("Result").equals("true")) {
                            setVisiableGone();
                            buttonCommon.setVisibility(View.VISIBLE);
                            buttonLawyer.setVisibility(View.VISIBLE);
                            indentState.setText("状态：已完成");
                            indentComplaints.setVisibility(View.VISIBLE);
                            Utils.initExtraOrderId(this, orderID);
                            netWorkController.UserConsultOrderDetail(GET_ORDER_INFO, orderID, this);
                            showTipDialog(IS_TO_ENTRUST, "是否要委托律师帮你完成接下来的法律服务？");
                        } else {
                            toast(jsonObject.getString("Msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    CancelLoadingDialog();
                    break;
            }

        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAskItemButtonClickListener(View v, int position) {
        // Stores the chosen lawyer only. The new-order screen opens after the cancel succeeds,
        // from the CANCEL_RESULT dialog.
        lawyerID = lawyerListBean.get(position).getUid();
        contact = lawyerListBean.get(position).getContact();
        showTipDialog(ASK_CODE, "您确定取消订单并更换律师吗");

    }

    @Override
    public void onHeadClickListener(View v, int position) {
        // The local dataBean shadows the order-detail field. The profile screen gets the order ID
        // and a cancel-order flag so it can act on this order.
        OrderInfoLawyerBena.DataBean dataBean = lawyerListBean.get(position);
        String lawyerID = dataBean.getUid();
        startActivity(new Intent(Activity_Indent_Details.this, Activity_LawyerInfo.class)
                .putExtra("IsCancelOrder", true)
                .putExtra("OrderId", orderID)
                .putExtra("Id", lawyerID));
    }

    /**
     * The acknowledgment kind gets a single finish listener. Every other kind gets OK and cancel
     * listeners, and the OK action is chosen by Flag.
     */
    private void showTipDialog(int Flag, String contents) {
        final AlertDialog dialog = DialogUtils.getDialog(Activity_Indent_Details.this);
        dialog.show();
        DialogUtils.setContents(contents);
        if (Flag == CANCEL_RESULT) {
            DialogUtils.setFinishTvLickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Sets the static flag on Activity_Main before any navigation.
                    Activity_Main.getUserMsgCode = "1";
                    if (isCreateOrder) {
                        // Combines the lawyer picked in the strip with the price and question from
                        // the last detail reply.
                        String question = dataBean.getQuestion();
                        Log.d("110", "取消订单后跳转下单界面 参数：" + price + "::" + lawyerID + "::" + number);
                        startActivity(new Intent(Activity_Indent_Details.this, Activity_EditMessage.class)
                                .putExtra("Price", price)
                                .putExtra("Question", question)
                                .putExtra("lawID", lawyerID));
                        isCreateOrder = false;
                    }
                    // Only the cancel-button path set isfinish, so that path closes the screen
                    // after the user acknowledges.
                    if (isfinish) {
                        isfinish = false;
                        finish();
                    }
                }
            });
        } else {
            DialogUtils.setOkTvLickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Flag == IS_TO_ENTRUST) {
                        startActivity(new Intent(Activity_Indent_Details.this, Activity_Freeze_Indent_Submit.class)
                                .putExtra("Question", question)
                                .putExtra("lawyerID", chatId));
                    } else if (Flag == FINISH_ORDER) {
                        loadingDialog.show();
                        netWorkController.finshConsult(FINISH_ORDER, orderID, Activity_Indent_Details.this);
                    } else if (Flag == CANCEL_ORDER) {
                        // A manual cancel asks for a reason in an edit dialog. An empty reason
                        // shows a toast and keeps that dialog open.
                        final Dialog_EditText dialog_editText = new Dialog_EditText(Activity_Indent_Details.this);
                        dialog_editText.getTitleTextView().setText("理由");
                        dialog_editText.setTvSure(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String reson = dialog_editText.getEditTextStr();
                                if (!TextUtils.isEmpty(reson)) {
                                    dialog_editText.dismiss();
                                    loadingDialog.show();
                                    netWorkController.cancelOrder(CANCEL_ORDER, orderID, reson, Activity_Indent_Details.this);
                                } else {
                                    toast("请输入取消接单的理由。");
                                }
                            }
                        });
                        dialog_editText.show();
                    } else if (ASK_CODE == Flag) {
                        // The change-lawyer path skips the reason dialog and sends a fixed reason.
                        isCreateOrder = true;
                        loadingDialog.show();
                        String reson = "律师未接单，客户重新选择律师";
                        netWorkController.cancelOrder(CANCEL_ORDER, orderID, reson, Activity_Indent_Details.this);
                    }

                    // The tip dialog closes after any OK branch. The reason edit dialog stays open
                    // independently.
                    dialog.dismiss();
                }
            });
            DialogUtils.setCancelTvClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }
}
