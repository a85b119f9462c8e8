/*
 * Shows the detail screen for one entrust order, named by the "OrderID" extra, and runs the
 * actions a client can take on it in each order state. doWork and onRestart send two requests
 * through netWorkController, for the alternative-lawyer list and for the order detail, and every
 * reply comes back to getIMoreJsonEntityImpl keyed by its request code. The detail reply goes to
 * initViewData2ui, which stores the order in data, caches the chat and contract fields, and shows
 * only the views that fit the order state after setViewVisiable hides them all. Taps start
 * payment, cancellation, completion, chat, download or navigation; cancelling and changing lawyer
 * share the showTipDialog flow, where isFinish and isCreateOrder decide what the last dialog does.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_Entrust_Details_Lawyer;
import com.example.administrator.zsandroid.adapter.Adapter_Freeze_Indent_Work;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.EntrustInfoBean;
import com.example.administrator.zsandroid.entity.bean.OrderInfoLawyerBena;
import com.example.administrator.zsandroid.rongyun.RongYunUtils;
import com.example.administrator.zsandroid.utils.DocUtils;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.pay.AliPayInterface;
import com.example.administrator.zsandroid.utils.pay.PayUtils;
import com.example.administrator.zsandroid.utils.systemUtils.L;
import com.example.administrator.zsandroid.utils.view.Dialod_Input_Password;
import com.example.administrator.zsandroid.utils.view.DialogUtils;
import com.example.administrator.zsandroid.utils.view.Dialog_EditText;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Freeze_Indent_Details extends BaseActivity implements IMoreJsonEntityImpl {


    //获取详情
    private static final int GET_INFO = 6001;
    //支付
    private static final int PAY_CODE = 6002;
    //支付方式选择
    private static final int GET_PAYWAY = 6003;
    //换律师
    private static final int CHANGE_LAW = 6004;
    //取消订单并更换律师
    private static final int ASK_CODE = 6005;
    //取消订单结果
    private static final int CANCEL_RESULT = 6006;

    /**
     * Views bound by ButterKnife from the layout given by getContentLayoutId; initViewData2ui,
     * setViewVisiable and FinshLawWork switch most of them on and off according to the order
     * state.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_horizontal)
    RecyclerView recyclerViewHorizontal;
    @BindView(R.id.button_cancel_indent)
    Button buttonCancelIndent;
    @BindView(R.id.button_pay)
    Button buttonPay;
    @BindView(R.id.button_chat)
    Button buttonChat;
    @BindView(R.id.indent_download_text)
    TextView indentDownloadText;
    @BindView(R.id.indent_download)
    RelativeLayout indentDownload;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.indent_lawyer_name)
    TextView indentLawyerName;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.indent_lawyer_message)
    TextView indentLawyerMessage;
    @BindView(R.id.indent_type)
    TextView indentType;
    @BindView(R.id.indent_time)
    TextView indentTime;
    @BindView(R.id.indent_id)
    TextView indentId;
    @BindView(R.id.indent_lawyer_money)
    TextView indentLawyerMoney;
    @BindView(R.id.indent_lawyer_address)
    TextView indentLawyerAddress;
    /**
     * Receives the lawyer head image that Glide loads in initViewData2ui.
     */
    @BindView(R.id.indent_lawyer_img)
    ImageView mHead;
    @BindView(R.id.indent_state)
    TextView indentState;
    @BindView(R.id.lawyer_wait)
    LinearLayout lawyerWait;
    @BindView(R.id.indent_complaints)
    Button indentComplaints;
    @BindView(R.id.button_done)
    Button buttonDone;
    @BindView(R.id.indent_cancel)
    LinearLayout indentCancel;
    @BindView(R.id.indent_word)
    LinearLayout indentWord;
    @BindView(R.id.button_common)
    Button buttonCommon;
    /**
     * Only FinshLawWork hides this button; setViewVisiable leaves it alone, so otherwise it keeps
     * the state it has in the layout.
     */
    @BindView(R.id.button_freeze)
    Button buttonFreeze;
    @BindView(R.id.indent_cancel_message)
    TextView indentCancelMessage;
    @BindView(R.id.indent_cancel_whose)
    TextView indentCancelWhose;
    /**
     * A tap is routed to onViewClicked and reloads the alternative-lawyer list; no code here
     * changes its visibility.
     */
    @BindView(R.id.freeze_details_change)
    LinearLayout mChangeLayout;
    /**
     * Rebuilt on every successful CHANGE_LAW reply; its ask-button and head-click callbacks both
     * index into lawyerListBean.
     */
    private Adapter_Entrust_Details_Lawyer adapter;
    private List<OrderInfoLawyerBena.DataBean> lawyerListBean;
    private Adapter_Freeze_Indent_Work adapter2;
    /**
     * The order from the latest GET_INFO reply. It is null until the first reply arrives, and the
     * complaint, payment-finish and cancel-result paths read it.
     */
    EntrustInfoBean.DataBean data;
    /**
     * A fresh copy of the log list, made on each detail reply that has entries, and handed to the
     * progress adapter.
     */
    private List<EntrustInfoBean.DataBean.LogListBean> lists;
    /**
     * Read once in init from the launching intent, then sent with every order request and passed
     * to every follow-up screen.
     */
    private String orderID;
    @BindView(R.id.indent_pay_type_tv)
    TextView mPayWayTv;
    @BindView(R.id.indent_pay_type)
    RelativeLayout indentPayType;
    @BindView(R.id.indent_office_tv)
    TextView mOfficeTv;
    /**
     * Pay method code: "0" is Alipay, "1" is WeChat, and anything else is the in-app wallet. It
     * starts as "2" (wallet) and is replaced by the result from Activity_PayWay.
     */
    private String payType = "2";
    /**
     * Set only by an alternative lawyer's ask button, and sent to Activity_Freeze_Indent_Submit
     * once the cancel succeeds.
     */
    private String lawyerID;
    /**
     * True from confirming a lawyer change until the finish tap on the cancel-result dialog, which
     * opens the resubmission screen and clears it.
     */
    private boolean isCreateOrder;
    private String contact;
    private String docStr;
    /**
     * Built anew from the contract path on each detail reply; while it is null, a tap on the
     * download label only shows a failure toast.
     */
    private DocUtils docUtils;
    /**
     * Chat peer id, name and head image, copied from the detail reply and passed to the private
     * chat.
     */
    private String chatId;
    private String chatName;
    private String chatImg;
    /**
     * Created with the activity and handed to DocUtils.downDoc together with the download label.
     */
    private Handler mHandler = new Handler();

    //取消订单后是否关闭页面
    private boolean isFinish;

    /**
     * Gives BaseActivity the layout id for this screen.
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_freeze_indent_details;
    }

    /**
     * Sets up the title bar, underlines the download label and reads the order id; the requests
     * made later all read the orderID set here.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView homeImg = findViewById(R.id.title_home_img);
        homeImg.setVisibility(View.VISIBLE);
        homeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home opens the user main screen when getIsLawOrUser() is "1" and the lawyer main
                // screen otherwise; this screen is not finished.
                if (Utils.getIsLawOrUser().equals("1"))
                    startActivity(new Intent(Activity_Freeze_Indent_Details.this, Activity_Main.class));
                else
                    startActivity(new Intent(Activity_Freeze_Indent_Details.this, com.example.administrator.zsandroid.lawyerui.Activity_Main.class));
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText("订单详情");
        // The underline makes the download label look like a link; onViewClicked handles its tap.
        indentDownloadText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        orderID = getIntent().getStringExtra("OrderID");
    }

    /**
     * The loading dialog shown here is closed by CancelLoadingDialog in the GET_INFO and
     * CHANGE_LAW branches of the callback.
     */
    @Override
    protected void doWork() {
        loadingDialog.show();
        getOrderDetails();
        getSomeLawyer();
        getListWork();
    }

    /**
     * Repeats doWork so the order is fetched again after returning from chat, payment, evaluation,
     * lawyer info or another screen opened from here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadingDialog.show();
        getOrderDetails();
        getSomeLawyer();
        getListWork();
    }

    //请求数据
    public void getOrderDetails() {
        // Both requests share this listener, and each reply is dispatched by its own code, so
        // neither view update waits for the other.
        netWorkController.ChangeLaw(CHANGE_LAW, this);
        netWorkController.userEntrustDetail(GET_INFO, orderID, this);
    }

    //设置律师进展
    private void getListWork() {
        // Only the layout manager is set here; the progress adapter is attached when a detail
        // reply carries log entries. Nested scrolling is off so the list scrolls with its parent.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
    }

    //设置更多律师水平滚动
    private void getSomeLawyer() {
        // Horizontal strip for alternative lawyers; its adapter comes from the CHANGE_LAW reply.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewHorizontal.setLayoutManager(linearLayoutManager);
    }

    /**
     * One ButterKnife handler for the action views. Each case either sends a request, whose reply
     * comes back through getIMoreJsonEntityImpl, or opens another screen.
     */
    @OnClick({R.id.button_cancel_indent, R.id.button_pay, R.id.button_chat, R.id.indent_download_text, R.id.button_done, R.id.indent_complaints, R.id.indent_pay_type, R.id.button_common,R.id.freeze_details_change,R.id.indent_complaints_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.freeze_details_change:
                // Reloads the alternative-lawyer list; the CHANGE_LAW branch closes the loading
                // dialog.
                loadingDialog.show();
                netWorkController.ChangeLaw(CHANGE_LAW, this);
                break;
            case R.id.button_chat:
                // The order id is stored with the suffix "#b" and registered through Utils before
                // the chat opens; the peer id, name and head image come from the last detail
                // reply.
                Utils.setExtra(orderID + "#b");
                Utils.initExtraOrderId(this, orderID);
                RongYunUtils.getInstance().startPrivateChat(Activity_Freeze_Indent_Details.this, Utils.getUid(), Utils.getNickName(), Utils.getHeadImg(), chatId, chatName, chatImg);
                break;
            case R.id.button_done:
                loadingDialog.show();
                // Code 4 sends the reply to FinshLawWork, which updates the views in place without
                // fetching the order again.
                netWorkController.lawFinshLawWork(4, orderID, this);
                break;
            case R.id.indent_complaints:
                startActivity(new Intent(Activity_Freeze_Indent_Details.this, Activity_Indent_Complaints.class).putExtra("LawName", data.getLawName()).putExtra("OrderID", orderID));
                break;
            case R.id.indent_pay_type: {
                // The current payType goes to the picker, and the choice comes back in
                // onActivityResult under GET_PAYWAY.
                startActivityForResult(new Intent(Activity_Freeze_Indent_Details.this, Activity_PayWay.class).putExtra("payType", payType), GET_PAYWAY);
            }
            break;
            case R.id.button_cancel_indent: {
                // isFinish makes the cancel-result dialog close this screen; the lawyer-change
                // path clears it again.
                isFinish = true;
                // Flag 3 leads to the reason dialog in showTipDialog.
                showTipDialog(3, "您确定取消订单吗？");
            }
            break;
            case R.id.button_pay: {
                // With no pay password set, the wallet path stops after offering the settings
                // prompt, while the WeChat and Alipay paths carry on, since neither asks for a
                // password here.
                boolean iswallect = Utils.iswallect();
                if (!iswallect) {
                    showWallectDialog("未设置支付密码，是否前往设置");
                    if (payType.equals("2"))
                        break;
                }
                L.d("委托订单", "支付方式 = " + payType);
                if (payType.equals("2")) {
                    final Dialod_Input_Password dialog = new Dialod_Input_Password(Activity_Freeze_Indent_Details.this);
                    // Shows the amount text exactly as displayed. In the awaiting-payment state,
                    // the only state that shows the pay button, that text is "￥" followed by
                    // data.getPaid().
                    dialog.setMoneyTextView(indentLawyerMoney.getText().toString());
                    // The entered password is sent under PAY_CODE, and the PAY_CODE branch handles
                    // the reply.
                    dialog.getPasswordListener(new Dialod_Input_Password.OnPasswordListener() {
                        @Override
                        public void passwordListener(String paypass) {
                            loadingDialog.show();
                            netWorkController.userPaid(PAY_CODE, orderID, paypass, Activity_Freeze_Indent_Details.this);
                        }
                    });
                    final EditText et = dialog.getEt();
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            InputMethodManager inputManager = (InputMethodManager)
                                    getSystemService(Context.INPUT_METHOD_SERVICE);
                            // This runs in onShow because the dialog window must be showing before
                            // the keyboard can attach to the field.
                            inputManager.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
                        }
                    });
                    dialog.show();
                } else if (payType.equals("1")) { //微信支付
                    L.d("委托订单", "微信支付");
                    // Code 1 requests a WeChat payment for the order; the reply is handed to
                    // PayUtils.wetChatPayJson.
                    netWorkController.wxPay(1, orderID, this);
                } else { //支付宝支付
                    L.d("委托订单", "支付宝支付");
                    // Code 0 requests the Alipay order data; the reply is handed to
                    // PayUtils.aliPayJson.
                    netWorkController.aliPay(0, orderID, this);
                }

            }
            break;
            case R.id.indent_download_text:
                // 打开APP(文件)
                if (docUtils != null) {
                    // The label is made unclickable before the download starts, so repeated taps
                    // cannot start it again; downDoc receives both the label and mHandler.
                    indentDownloadText.setClickable(false);
                    docUtils.downDoc(indentDownloadText, mHandler);
                } else {
                    toast("下载失败");
                }
                break;
            case R.id.button_common:
                // Opens the evaluation screen for this order.
                startActivity(new Intent(this, Activity_Evaluation.class).putExtra("OrderId", orderID));
                break;
        }
    }


    /**
     * 是否前往设置钱包
     *
     * @param s
     */
    private void showWallectDialog(String s) {
        // Builds a two-choice prompt from tip_dialog; a tap outside does not close it, so the user
        // has to pick one.
        View view = LayoutInflater.from(this).inflate(R.layout.tip_dialog, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.Dialog_All)
                .setView(view)
                .create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        TextView contents = view.findViewById(R.id.tip_contents);
        TextView okTv = view.findViewById(R.id.tip_ok);
        TextView cancelTv = view.findViewById(R.id.tip_cancel);

        contents.setText(s);
        okTv.setText("前往");
        cancelTv.setText("不了");
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //前往
                alertDialog.dismiss();
                // Accepting finishes this screen in both cases. For getIsLawOrUser() "1" it only
                // sets the static Activity_Main.updateStateCode; otherwise it opens
                // Activity_Update_Paypass with the stored phone.
                if (Utils.getIsLawOrUser().equals("1")) {
                    Activity_Main.updateStateCode = "1";
                } else {
                    String phone = Utils.getPhone();
                    startActivity(new Intent(Activity_Freeze_Indent_Details.this, Activity_Update_Paypass.class).putExtra("phone", phone));
                }
                Activity_Freeze_Indent_Details.this.finish();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining only closes the prompt, and the pay flow that called it goes on as the
                // caller decides.
                alertDialog.dismiss();
            }
        });
    }


    /**
     * Network callback for every request made from this screen, and every branch casts json to
     * String. GET_INFO, PAY_CODE and CHANGE_LAW are named constants, while 0, 1, 3, 4 and 5 are
     * the literal codes passed to aliPay, wxPay, lawCancelOrder, lawFinshLawWork and weiXinRefund.
     */
    @Override
    public void getIMoreJsonEntityImpl(int code, Object json) {

        switch (code) {
            case GET_INFO:
                EntrustInfoBean entrustInfoBean = new Gson().fromJson((String) json, EntrustInfoBean.class);
                // When the result is false, the server message is shown as a toast and the current
                // views stay as they are.
                if (entrustInfoBean.isResult()) {
                    initViewData2ui(entrustInfoBean);
                } else {
                    toast(entrustInfoBean.getMsg());
                }
                CancelLoadingDialog();
                break;
            case PAY_CODE:
                try {
                    JSONObject jsonObject = new JSONObject((String) json);
                    if (jsonObject.getBoolean("Result")) {
                        //我的钱包支付成功
                        toast(jsonObject.getString("Msg"));
                        // The time shown on Activity_PayFinish is the local clock when the reply
                        // arrives, formatted as yyyy-MM-dd HH:mm:ss.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String time = simpleDateFormat.format(System.currentTimeMillis());

                        // Name, price and order number come from data, which is already set here
                        // because the pay button only appears through initViewData2ui.
                        startActivity(new Intent(Activity_Freeze_Indent_Details.this, Activity_PayFinish.class)
                                .putExtra("LawName", data.getLawName())
                                .putExtra("Price", data.getPaid())
                                .putExtra("OrderType", "2")
                                .putExtra("CreateDate", time)
                                .putExtra("OrderNums", data.getOrderNumber())
                                .putExtra("OrderID", orderID));
                        // Removes this screen from the back stack once the finish screen is open.
                        finish();
                    } else {
                        toast(jsonObject.getString("Msg"));
                    }
                } catch (JSONException e) {
                    // A reply that fails to parse is only logged, and the loading dialog is still
                    // closed below.
                    e.printStackTrace();
                }
                CancelLoadingDialog();
                break;

            case 3:
                // Both cancel paths send code 3, so explicit cancels and lawyer changes share this
                // handler.
                cancelOrder(json);
                break;
            case 4:
                FinshLawWork((String) json);
                break;
            case CHANGE_LAW:

                OrderInfoLawyerBena orderInfoLawyerBena = new Gson().fromJson((String) json, OrderInfoLawyerBena.class);
                if (orderInfoLawyerBena.isResult()) {
                    lawyerListBean = orderInfoLawyerBena.getData();
                    // A null or empty list hides the strip, which also removes a list left from an
                    // earlier reply.
                    if (null == lawyerListBean || lawyerListBean.size() == 0) {
                        recyclerViewHorizontal.setVisibility(View.GONE);
                    } else {
                        recyclerViewHorizontal.setVisibility(View.VISIBLE);
                        adapter = new Adapter_Entrust_Details_Lawyer(lawyerListBean, this);
                        recyclerViewHorizontal.setAdapter(adapter);
                        adapter.setOnAskButtonClickListener(new Adapter_Entrust_Details_Lawyer.OnAskButtonClickListener() {
                            @Override
                            public void onAskItemButtonClickListener(View view, final int position) {
                                // The chosen lawyer is kept in fields because it is needed only
                                // after the confirm dialog and the cancel reply.
                                lawyerID = lawyerListBean.get(position).getUid();
                                contact = lawyerListBean.get(position).getContact();
                                showTipDialog(ASK_CODE, "您确定取消订单并更换律师吗");
                            }
                        });
                        adapter.setOnHeadClickListener(new Adapter_Entrust_Details_Lawyer.OnHeadClickListener() {
                            @Override
                            public void onHeadClickListener(View view, int position) {
                                // Reads the tapped lawyer into a local variable, so the lawyerID
                                // field keeps the value set by the ask button.
                                OrderInfoLawyerBena.DataBean dataBean = lawyerListBean.get(position);
                                //跳转到律师详情
                                String lawyerID = dataBean.getUid();
                                // IsCancelOrder and OrderId are passed so the lawyer info screen
                                // knows it was opened from this order.
                                startActivity(new Intent(Activity_Freeze_Indent_Details.this, Activity_LawyerInfo.class)
                                        .putExtra("IsCancelOrder", true).putExtra("OrderId", orderID).putExtra("Id", lawyerID));
                            }
                        });
                    }
                } else {
                    toast(orderInfoLawyerBena.getMsg());
                }
                CancelLoadingDialog();
                break;
            case 0:
                L.d("委托订单", "支付宝支付成功");
                // onSuccess shows the loading dialog and sends code 5 with the order id returned
                // through the callback; the case-5 branch closes that dialog. onFailure and onPay
                // only log.
                PayUtils.aliPayJson(Activity_Freeze_Indent_Details.this, (String) json, new AliPayInterface() {
                    @Override
                    public void onSuccess(String code, String orderid) {
                        L.out("支付成功啦");
                        loadingDialog.show();
                        netWorkController.weiXinRefund(5, orderid, Activity_Freeze_Indent_Details.this);
                    }

                    @Override
                    public void onFailure(String msg) {
                        L.out("支付失败啦");
                    }

                    @Override
                    public void onPay() {
                        L.out("这是怎么回事");
                    }
                });
                break;
            case 1:
                L.d("委托订单", "微信支付成功");
                // The reply is only handed to PayUtils; this class handles no later WeChat result
                // code.
                PayUtils.wetChatPayJson(this, (String) json);
                break;
            case 5:
                L.d("委托订单", "支付宝回调成功");
                //判断是否成功
                try {
                    // If Result is false or the JSON is bad, the screen stays open; the loading
                    // dialog is closed in every case.
                    JSONObject jsonObject = new JSONObject((String) json);
                    if (jsonObject.getBoolean("Result")) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                CancelLoadingDialog();
                break;
        }

    }

    /**
     * Copies one detail reply into the views and fields. For example, orderState "待客户付款" (awaiting
     * client payment) first hides everything, then shows the amount with "￥", the pay-way row and
     * label, the pay and cancel buttons and the contract download. A state that matches no branch
     * leaves the views as they were, apart from the progress area decided below.
     */
    private void initViewData2ui(EntrustInfoBean entrustInfoBean) {

        // 处理数据
        data = entrustInfoBean.getData();

        //头像
        Glide.with(this)
                .load("http://host.example" + data.getLawImg());
        //姓名
        name.setText(data.getContact());
        //律师名
        indentLawyerName.setText(data.getLawName());
        //事务所
        mOfficeTv.setText(data.getLawOffice());
        //联系方式
        phone.setText(data.getTelPhone());
        //完成情况留言
        indentLawyerMessage.setText(data.getQuestion());
        //订单类型
        indentType.setText(data.getOrderType());
        //订单时间
        indentTime.setText(data.getOrderTime());
        //订单号
        indentId.setText(data.getOrderNumber());
        //取消原因
        indentCancelMessage.setText(data.getCancelReason());
        //订单地址
        indentLawyerAddress.setText(data.getArea());
        // The cancel type is shown with "取消" appended. It is filled in for every state, though
        // only the cancelled state makes indentCancel visible.
        indentCancelWhose.setText(data.getCancelType()+"取消");


        // Stored for the chat button in onViewClicked.
        chatId = data.getChatId();

        //聊天名字
        chatName = data.getChatName();

        //聊天头像
        chatImg = "http://host.example" + data.getChatImg();

        //头像
        Glide.with(this)
                .load("http://host.example" + data.getLawImg()).into(mHead);

        //下载合同
        docStr = "http://host.example" + entrustInfoBean.getData().getFilePath();
        // A new DocUtils replaces the old one on each detail reply, so a download always uses the
        // latest contract path.
        docUtils = new DocUtils(this, docStr);

        //逻辑处理
        //先判断是否下载过
        if (docUtils.beingDoc()) {
            //直接可以进行加载
            indentDownloadText.setText("查看");
        }


        // Each branch runs setViewVisiable before showing anything, so views from an earlier state
        // do not stay after a refresh. The branches differ only in which views they show and in
        // whether the amount gets the "￥" prefix.
        String orderState = data.getOrderState();
        if (orderState.equals("待律师接单")) {
            setViewVisiable();
            indentState.setText("状态：" + orderState);
            // The amount has no currency prefix here or in the pricing state; every other branch
            // adds "￥".
            indentLawyerMoney.setText(data.getPaid());
            lawyerWait.setVisibility(View.VISIBLE);
            buttonCancelIndent.setVisibility(View.VISIBLE);
        } else if (orderState.equals("待律师上传代理合同")) {
            setViewVisiable();
            indentState.setText("状态：" + orderState);
            indentLawyerMoney.setText("￥" + data.getPaid());
            buttonChat.setVisibility(View.VISIBLE);
            buttonCancelIndent.setVisibility(View.VISIBLE);
        } else if (orderState.equals("待律师定价")) {
            setViewVisiable();
            indentState.setText("状态：" + orderState);
            indentLawyerMoney.setText(data.getPaid());
            buttonChat.setVisibility(View.VISIBLE);
            buttonCancelIndent.setVisibility(View.VISIBLE);
        } else if (orderState.equals("待客户付款")) {
            setViewVisiable();
            indentState.setText("状态：" + orderState);
            indentLawyerMoney.setText("￥" + data.getPaid());
            mPayWayTv.setVisibility(View.VISIBLE);
            buttonPay.setVisibility(View.VISIBLE);
            indentDownload.setVisibility(View.VISIBLE);
            buttonCancelIndent.setVisibility(View.VISIBLE);
            indentPayType.setVisibility(View.VISIBLE);
        } else if (orderState.equals("已取消")) {
            setViewVisiable();
            indentCancel.setVisibility(View.VISIBLE);
            mPayWayTv.setVisibility(View.GONE);
            indentState.setText("状态：" + orderState);
            indentLawyerMoney.setText("￥" + data.getPaid());
        } else if (orderState.equals("已完成")) {
            setViewVisiable();
            indentState.setText("状态：" + orderState);
            indentLawyerMoney.setText("￥" + data.getPaid());
            indentComplaints.setVisibility(View.VISIBLE);
            indentWord.setVisibility(View.VISIBLE);
            buttonCommon.setVisibility(View.VISIBLE);
            indentDownload.setVisibility(View.VISIBLE);
        } else if (orderState.equals("律师汇报进度")) {
            setViewVisiable();
            indentState.setText("状态：" + orderState);
            indentLawyerMoney.setText("￥" + data.getPaid());
            indentComplaints.setVisibility(View.VISIBLE);
            indentDownload.setVisibility(View.VISIBLE);
            indentWord.setVisibility(View.VISIBLE);
            buttonChat.setVisibility(View.VISIBLE);
            buttonDone.setVisibility(View.VISIBLE);
        } else if (orderState.equals("待客户确认完成")) {
            indentState.setText("状态：待客户确认完成");
            setViewVisiable();
            indentLawyerMoney.setText("￥" + data.getPaid());
            indentDownload.setVisibility(View.VISIBLE);
            indentWord.setVisibility(View.VISIBLE);
            buttonChat.setVisibility(View.VISIBLE);
            buttonDone.setVisibility(View.VISIBLE);
        }

        // Runs after the state branches and overrides their indentWord choice. For example, an
        // order in "已完成" with no log entries ends with the progress area hidden, and an order in
        // any state that has entries shows it.
        if (data.getLogList() != null && data.getLogList().size() > 0) {
            indentWord.setVisibility(View.VISIBLE);
            // Copied into a new list, so the adapter holds its own list rather than the bean's.
            lists = new ArrayList<>();
            lists.addAll(data.getLogList());
            recyclerView.setAdapter(adapter2 = new Adapter_Freeze_Indent_Work(this, lists));
        } else {
            indentWord.setVisibility(View.GONE);
        }
    }

    //把全部设置为隐藏
    private void setViewVisiable() {
        // Hides every state-dependent view in this list; buttonFreeze and mChangeLayout are not
        // part of this reset.
        buttonCommon.setVisibility(View.GONE);
        lawyerWait.setVisibility(View.GONE);
        buttonChat.setVisibility(View.GONE);
        mPayWayTv.setVisibility(View.GONE);
        buttonCancelIndent.setVisibility(View.GONE);
        buttonPay.setVisibility(View.GONE);
        indentDownload.setVisibility(View.GONE);
        indentCancel.setVisibility(View.GONE);
        indentPayType.setVisibility(View.GONE);
        indentComplaints.setVisibility(View.GONE);
        indentWord.setVisibility(View.GONE);
        buttonDone.setVisibility(View.GONE);
    }


    //订单完成
    private void FinshLawWork(String json) {

        // On success the views switch to the completed look here, without fetching the order
        // again. Unlike the completed branch of initViewData2ui, this hides indentDownload and
        // indentWord and leaves indentComplaints untouched.
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getBoolean("Result")) {
                toast("订单已完成");
                //设置隐藏
                indentState.setText("状态：已完成");
                buttonChat.setVisibility(View.GONE);
                buttonDone.setVisibility(View.GONE);
                buttonPay.setVisibility(View.GONE);
                buttonCancelIndent.setVisibility(View.GONE);
                indentDownload.setVisibility(View.GONE);
                indentWord.setVisibility(View.GONE);
                lawyerWait.setVisibility(View.GONE);
                buttonFreeze.setVisibility(View.GONE);
                buttonCommon.setVisibility(View.VISIBLE);

                Utils.initExtraOrderId(this, orderID);
                // RESULT_OK tells a caller that started this screen for a result that the order
                // has changed.
                setResult(RESULT_OK);
            } else {
                toast(jsonObject.getString("Msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CancelLoadingDialog();
    }

    /**
     * On success it requests the detail again, so the views switch to the cancelled state behind
     * the result dialog. It then opens the CANCEL_RESULT dialog, whose finish tap uses
     * isCreateOrder and isFinish to decide whether to resubmit or close.
     */
    private void cancelOrder(Object json) {
        String value = (String) json;
        try {
            JSONObject jsonObject = new JSONObject(value);
            if (jsonObject.getBoolean("Result")) {
                netWorkController.userEntrustDetail(GET_INFO, orderID, this);
                showTipDialog(CANCEL_RESULT, "订单已取消，钱已退回个人钱包");
            } else {
                toast(jsonObject.getString("Msg"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        CancelLoadingDialog();
    }


    /**
     * payType takes the returned extra as it is, but the label changes only when that extra is
     * non-empty: "0" shows Alipay, "1" shows WeChat, and any other value shows the wallet.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == GET_PAYWAY) {
            payType = data.getStringExtra("payType");
            if (!TextUtils.isEmpty(payType)) {
                if (payType.equals("0")) {
                    mPayWayTv.setText("支付宝");
                } else if (payType.equals("1")) {
                    mPayWayTv.setText("微信");
                } else {
                    mPayWayTv.setText("我的钱包");
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the shared DialogUtils dialog with the given text. CANCEL_RESULT gets a single finish
     * action; flag 3 asks for a reason, ASK_CODE cancels with a fixed reason and marks a
     * resubmission, and flag 4 requests completion.
     */
    private void showTipDialog(int flag, String contents) {


        final AlertDialog dialog = DialogUtils.getDialog(this);
        dialog.show();
        DialogUtils.setContents(contents);

        if (flag == CANCEL_RESULT) {
            DialogUtils.setFinishTvLickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Sets the static Activity_Main.getUserMsgCode to "1" before resubmitting or
                    // closing.
                    Activity_Main.getUserMsgCode = "1";
                    if (isCreateOrder) {
                        // The question from the cancelled order and the lawyer picked with the ask
                        // button fill in the new order. isCreateOrder is then reset, so a later
                        // cancel does not open the submit screen again.
                        String question = data.getQuestion();
                        startActivity(new Intent(Activity_Freeze_Indent_Details.this, Activity_Freeze_Indent_Submit.class)
                                .putExtra("Question", question).putExtra("lawyerID", lawyerID));
                        isCreateOrder = false;
                    }

                    // Closes only after an explicit cancel; the lawyer-change path clears
                    // isFinish, so this screen stays behind the submit screen.
                    if (isFinish){
                        isFinish = false;
                        finish();
                    }

                }
            });
        } else {
            DialogUtils.setOkTvLickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (flag == 4) {
                        loadingDialog.show();
                        netWorkController.lawFinshLawWork(4, orderID, Activity_Freeze_Indent_Details.this);
                    } else if (flag == 3) {
                        //弹出理由
                        final Dialog_EditText dialog_editText = new Dialog_EditText(Activity_Freeze_Indent_Details.this);
                        TextView tvTitle = dialog_editText.getTitleTextView();
                        tvTitle.setText("理由");
                        dialog_editText.setTvSure(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String reason = dialog_editText.getEditTextStr();
                                if (!TextUtils.isEmpty(reason)) {
                                    loadingDialog.show();
                                    netWorkController.lawCancelOrder(3, orderID, reason, Activity_Freeze_Indent_Details.this);

                                } else {
                                    toast("请输入取消接单的理由。");
                                }
                            }
                        });
                        dialog_editText.show();
                    } else if (ASK_CODE == flag) {
                        // isCreateOrder makes the cancel-result dialog open the resubmission
                        // screen. isFinish is cleared because an earlier tap on the cancel button
                        // may have set it, and that would also close this screen.
                        isCreateOrder = true;
                        isFinish = false;
                        loadingDialog.show();
                        String reason = "律师未接单，客户重新选择律师";
                        netWorkController.lawCancelOrder(3, orderID, reason, Activity_Freeze_Indent_Details.this);
                    }
                    // The confirm dialog closes after any flag's action, even when the reason
                    // dialog has just opened on top of it.
                    dialog.dismiss();
                }
            });

            DialogUtils.setCancelTvClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling only closes the dialog and sends no request.
                    dialog.dismiss();
                }
            });
        }
    }
}
