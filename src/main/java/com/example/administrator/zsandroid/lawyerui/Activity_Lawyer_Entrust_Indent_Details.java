/*
 * Shows one client commission order to the lawyer and lets the lawyer act on it: accept, price,
 * cancel, mark complete, chat, call, download the document and add progress logs. A state code
 * from the launching intent sets which buttons are visible right away. A detail request (flag 0)
 * then fills the screen and maps the server's state text to the same codes through updateUi. Each
 * action sends a request with its own flag (1 accept, 2 price, 3 cancel, 4 finish), and
 * getIMoreJsonEntityImpl routes each reply by that flag. Every successful action handler requests
 * the detail again and sets RESULT_OK. Fields such as paid, cancelReason, chatId and docUtils are
 * written by the detail reply and read by the click handlers.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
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
import com.example.administrator.zsandroid.adapter.Adapter_Lawyer_Entrust_Indent_Details;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.LawentrustDetail;
import com.example.administrator.zsandroid.rongyun.RongYunUtils;
import com.example.administrator.zsandroid.utils.DocUtils;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;
import com.example.administrator.zsandroid.utils.view.Dialog_EditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 律师版：委托人订单详情界面
 */
public class Activity_Lawyer_Entrust_Indent_Details extends BaseActivity implements IMoreJsonEntityImpl {

    /**
     * These views are bound with ButterKnife from the layout returned by getContentLayoutId;
     * setDefaultGone and updateUi toggle their visibility for each order state.
     */
    @BindView(R.id.button_chat)
    Button buttonChat;
    @BindView(R.id.button_pay)
    Button buttonPay;
    @BindView(R.id.button_done)
    Button buttonDone;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.linear_call_phone)
    LinearLayout linearCallPhone;
    @BindView(R.id.indent_id)
    TextView indentId;
    @BindView(R.id.indent_time)
    TextView indentTime;
    @BindView(R.id.law_office_tv)
    TextView lawOfficeTv;
    @BindView(R.id.indent_type)
    TextView indentType;
    @BindView(R.id.indent_state)
    TextView indentState;
    @BindView(R.id.indent_cancel_whose)
    TextView whoCancel;
    @BindView(R.id.indent_cancel_message)
    TextView cancelReson;
    @BindView(R.id.indent_lawyer_message)
    TextView indentLawyerMessage;
    @BindView(R.id.indent_lawyer_address)
    TextView indentLawyerAddress;
    @BindView(R.id.indent_lawyer_name)
    TextView indentLawyerName;
    @BindView(R.id.indent_lawyer_money)
    TextView indentLawyerMoney;
    @BindView(R.id.indent_download_text)
    TextView indentDownloadText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.button_cancel_indent)
    Button buttonCancelIndent;
    @BindView(R.id.indent_download)
    RelativeLayout indentDownload;
    @BindView(R.id.button_add_day)
    Button buttonAddDay;
    @BindView(R.id.indent_word)
    LinearLayout indentWord;
    @BindView(R.id.button_report)
    Button buttonReport;
    @BindView(R.id.indent_cancel)
    LinearLayout cancelLayout;
    @BindView(R.id.indent_notices)
    TextView indentNotices;

    /**
     * Order id taken from the launching intent. Every request and the add-log screen use it, and
     * getOrderDetail sends nothing when it is empty.
     */
    private String orderId;
    /**
     * Set only by a successful detail reply, so it is still null when doWork calls updateUi before
     * that reply. In state "4" this keeps the cancel row hidden.
     */
    private String cancelReason;
    /**
     * Initial state code from the intent ("1", "3", "4", "5", "7", "8" or "12"); later layout
     * changes use codes derived from the server's state text instead.
     */
    private String state;
    private List<LawentrustDetail.DataBean.LogListBean> lists;
    private Adapter_Lawyer_Entrust_Indent_Details adapter;
    /**
     * The chat partner's id, name and avatar URL are filled by the detail reply and passed to the
     * private chat; they are null if chat is opened before the reply arrives.
     */
    private String chatId;
    private String chatName;
    private String chatIcon;
    /**
     * Price string, first read from the intent and then overwritten by each detail reply; state
     * "5" reads it to tell an unpriced order from a priced one.
     */
    private String paid;
    /**
     * Document URL built from the reply's file path. docUtils wraps it and stays null until the
     * first successful detail reply, which the download click checks.
     */
    private String docStr;
    private DocUtils docUtils;
    private String name = "";
    /**
     * Created when the activity is constructed, so it is bound to the main thread's looper; it is
     * handed to DocUtils.downDoc together with the download label.
     */
    private Handler mHadler = new Handler();


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_lawyer_entrust_indent_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The back arrow closes this screen, while the home icon opens the main activity without
        // finishing this one.
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView homeImg = (ImageView) findViewById(R.id.title_home_img);
        homeImg.setVisibility(View.VISIBLE);
        homeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Activity_Lawyer_Entrust_Indent_Details.this, Activity_Main.class));
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText("订单详情");
    }


    @Override
    protected void doWork() {
        orderId = getIntent().getStringExtra("orderId");
        state = getIntent().getStringExtra("state");
        name = getIntent().getStringExtra("name");
        paid = getIntent().getStringExtra("paid");
        // updateUi runs with the intent's state so the buttons match the order while the detail
        // request is pending; the reply later runs it again from the server state.
        if (!TextUtils.isEmpty(state)) {
            updateUi(state);
        }
        getListWork();
    }

    /**
     * Maps a state code to the visible action views. Each known code first hides the shared set
     * via setDefaultGone, then shows only what that state allows. An unknown code falls to default
     * and leaves visibility unchanged.
     */
    private void updateUi(String s) {
        L.d("....", "s==" + s);
        switch (s) {
            //待律师接单
            case "1":
                setDefaultGone();
                buttonPay.setVisibility(View.VISIBLE);
                buttonCancelIndent.setVisibility(View.VISIBLE);
                break;
            //已完成订单
            case "3":
                setDefaultGone();
                break;
            //已取消订单
            case "4":
                setDefaultGone();
                // updateUI sets cancelReason just before it calls updateUi("4"), so the reason row
                // appears only for cancellations that came with a reason.
                if (!TextUtils.isEmpty(cancelReason)) {
                    cancelLayout.setVisibility(View.VISIBLE);
                }else{
                    cancelLayout.setVisibility(View.GONE);
                }
                break;
            //待律师定价、待律师上传代理合同
            case "5":
                setDefaultGone();
                // An empty paid or "0.00" means the order is not priced yet, so chat and the
                // pricing button show. Any other value, for example "500.00", shows chat plus the
                // notice text instead.
                if (TextUtils.isEmpty(paid)||paid.equals("0.00")){
                    buttonChat.setVisibility(View.VISIBLE);
                    buttonReport.setVisibility(View.VISIBLE);
                }else{
                    buttonChat.setVisibility(View.VISIBLE);
                    indentNotices.setVisibility(View.VISIBLE);
                }
                break;
            //待客户付款
            case "7":
                setDefaultGone();
                indentDownload.setVisibility(View.VISIBLE);
                break;
            //待律师汇报进度
            case "8":
                setDefaultGone();
                indentDownload.setVisibility(View.VISIBLE);
                indentWord.setVisibility(View.VISIBLE);
                buttonChat.setVisibility(View.VISIBLE);
                buttonAddDay.setVisibility(View.VISIBLE);
                buttonDone.setVisibility(View.VISIBLE);
                break;
            //待客户确认完成
            case "12":

                setDefaultGone();
                indentDownload.setVisibility(View.VISIBLE);
                buttonChat.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    /**
     * Hides the six action buttons and the cancel row. It leaves the download row, log section,
     * notices and phone row as they are; cancelOrder hides the phone, download and log views
     * itself.
     */
    private void setDefaultGone() {
        buttonPay.setVisibility(View.GONE);
        buttonCancelIndent.setVisibility(View.GONE);
        buttonReport.setVisibility(View.GONE);
        buttonChat.setVisibility(View.GONE);
        buttonAddDay.setVisibility(View.GONE);
        buttonDone.setVisibility(View.GONE);
        cancelLayout.setVisibility(View.GONE);
    }


    /**
     * Prepares the log list before requesting the detail; the adapter is attached only when the
     * reply carries log entries.
     */
    private void getListWork() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        getOrderDetail();
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetail() {
        // When orderId is empty, no request goes out and the loading dialog is not shown.
        if (!TextUtils.isEmpty(orderId)) {
            loadingDialog.show();
            netWorkController.lawentrustDetail(0, orderId, this);
        }
    }

    /**
     * Each click that sends a request shows the loading dialog first; getIMoreJsonEntityImpl
     * dismisses it when the reply with the matching flag arrives.
     */
    @OnClick({R.id.button_done, R.id.button_chat, R.id.button_pay, R.id.linear_call_phone,
            R.id.indent_download_text, R.id.button_cancel_indent, R.id.button_report, R.id.button_add_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //完成订单
            case R.id.button_done:
                loadingDialog.show();
                netWorkController.lawFinshLawWork(4, orderId, this);
                break;
            //聊天
            case R.id.button_chat:
                // Stores the order id with a "#b" suffix and registers the order id before the
                // chat opens; chatId, chatName and chatIcon come from the last detail reply.
                Utils.setExtra(orderId + "#b");
                Utils.initExtraOrderId(Activity_Lawyer_Entrust_Indent_Details.this, orderId);
                RongYunUtils.getInstance().startPrivateChat(Activity_Lawyer_Entrust_Indent_Details.this, Utils.getUid(), Utils.getNickName(), Utils.getHeadImg(), chatId, chatName, chatIcon);
                break;
            //接单
            case R.id.button_pay:
                loadingDialog.show();
                netWorkController.lawAcceptWorkTwo(1, orderId, this);
                break;
            //下载文档
            case R.id.indent_download_text:
                // docUtils exists only after a successful detail reply. The label is disabled and
                // switched to the downloading text before downDoc starts, which blocks repeat taps
                // while it runs.
                if (docUtils != null) {
                    indentDownloadText.setClickable(false);
                    indentDownloadText.setText("下载中");
                    docUtils.downDoc(indentDownloadText, mHadler);
                } else {
                    toast("下载失败");
                }

                break;
            //取消订单
            case R.id.button_cancel_indent:
                // A cancel reason is required. An empty entry keeps the dialog open and shows a
                // prompt; a non-empty one closes it and sends flag 3.
                final Dialog_EditText dialog_editText1 = new Dialog_EditText(Activity_Lawyer_Entrust_Indent_Details.this);
                dialog_editText1.getTitleTextView().setText("理由");
                dialog_editText1.setTvSure(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String reason = dialog_editText1.getEditTextStr();
                        if (!TextUtils.isEmpty(reason)) {
                            dialog_editText1.dismiss();
                            loadingDialog.show();
                            netWorkController.lawCancelOrder(3, orderId, reason, Activity_Lawyer_Entrust_Indent_Details.this);
                        } else {
                            toast("请输入取消接单的理由。");
                        }
                    }
                });
                dialog_editText1.show();
                break;
            //call phone
            case R.id.linear_call_phone:
                // Dials the number currently shown, which the detail reply sets.
                Tools.SystemCallPhone(Activity_Lawyer_Entrust_Indent_Details.this, phone.getText().toString());
                break;
            //定价
            case R.id.button_report:
                final Dialog_EditText dialog_editText = new Dialog_EditText(Activity_Lawyer_Entrust_Indent_Details.this);
                dialog_editText.getTitleTextView().setText("订单单价");
                dialog_editText.getEditText().setHint("价格/元");
                // The price field accepts digits only and at most 7 of them, so the largest price
                // that can be sent is 9999999, and no decimal point can be typed.
                dialog_editText.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                dialog_editText.getEditText().setMaxLines(1);
                dialog_editText.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
                dialog_editText.setTvSure(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This local shadows the paid field; updateUI takes the price from the
                        // server's reply.
                        String paid = dialog_editText.getEditTextStr();
                        if (!TextUtils.isEmpty(paid)) {
                            dialog_editText.dismiss();
                            loadingDialog.show();
                            // Sends the entered text under the field name "Paid" with flag 2;
                            // LawPriceWork handles the reply.
                            netWorkController.lawPriceWork(2, orderId, "Paid", paid, Activity_Lawyer_Entrust_Indent_Details.this);
                        } else {
                            toast("请输入定单单价");
                        }
                    }
                });
                dialog_editText.show();
                break;
            case R.id.button_add_day:
                if (!TextUtils.isEmpty(orderId)) {
                    // onActivityResult checks for request code 0 to reload the detail after a log
                    // is added.
                    startActivityForResult(new Intent(this, Activity_AddLog.class).putExtra("orderId", orderId), 0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return triggers a reload; any other result leaves the screen as it is.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 0:
                    loadingDialog.show();
                    netWorkController.lawentrustDetail(0, orderId, this);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object o) {
        // Every request from this screen shows the loading dialog, so it is dismissed here first
        // for all flags. Flag 0 delivers a parsed LawentrustDetail and the others a raw JSON
        // string; a flag not listed is ignored.
        CancelLoadingDialog();
        switch (flag) {
            case 0:
                updateUI(o);
                break;
            //接单
            case 1:
                AcceptWork((String) o);
                break;
            //定价
            case 2:
                LawPriceWork((String) o);
                break;
            //取消订单
            case 3:
                cancelOrder(o);
                break;
            //完成订单
            case 4:
                FinshLawWork((String) o);
                break;
        }

    }


    /**
     * All four action reply handlers follow one pattern: parse the reply and read the boolean
     * "Result". On true they update the state label, request the detail with flag 0 and call
     * setResult(RESULT_OK). On false they toast "Msg". A missing key throws JSONException, which
     * is only printed, so the user sees no message.
     */
    private void FinshLawWork(String o) {
        try {
            JSONObject jsonObject = new JSONObject(o);
            boolean Result = jsonObject.getBoolean("Result");
            if (Result) {
                indentState.setText("状态：已完成");
                // The dialog is shown again because the follow-up detail request dismisses it when
                // its reply arrives.
                loadingDialog.show();
                setDefaultGone();
                Utils.initExtraOrderId(Activity_Lawyer_Entrust_Indent_Details.this, orderId);
                netWorkController.lawentrustDetail(0, orderId, this);
                setResult(RESULT_OK);
            } else {
                String Msg = jsonObject.getString("Msg");
                toast(Msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void cancelOrder(Object o) {
        String json = (String) o;
        try {
            JSONObject jsonObject = new JSONObject(json);
            boolean Result = jsonObject.getBoolean("Result");
            if (Result) {
                toast("订单已取消");
                indentState.setText("状态：已取消");
                setDefaultGone();
                // setDefaultGone leaves these views untouched, so they are hidden here for the
                // cancelled order.
                linearCallPhone.setVisibility(View.GONE);
                indentDownload.setVisibility(View.GONE);
                indentWord.setVisibility(View.GONE);
                // Unlike the other action handlers, this one sends its refresh without showing the
                // loading dialog.
                netWorkController.lawentrustDetail(0, orderId, this);
                setResult(RESULT_OK);
            } else {
                String Msg = jsonObject.getString("Msg");
               toast(Msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void LawPriceWork(String o) {
        try {
            JSONObject jsonObject = new JSONObject(o);
            boolean Result = jsonObject.getBoolean("Result");
            if (Result) {
                toast("定价成功");
                // The label is set right away; the detail reply that follows overwrites it with
                // the server's state text and runs updateUi again.
                indentState.setText("状态：待律师上传代理合同");
                buttonChat.setVisibility(View.VISIBLE);
                indentNotices.setVisibility(View.VISIBLE);
                buttonChat.setVisibility(View.GONE);
                buttonReport.setVisibility(View.GONE);
                loadingDialog.show();
                netWorkController.lawentrustDetail(0, orderId, this);
                setResult(RESULT_OK);
            } else {
                String Msg = jsonObject.getString("Msg");
                toast(Msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void AcceptWork(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            boolean Result = jsonObject.getBoolean("Result");
            if (Result) {
                toast("接单成功");
                // The buttons change at once to the pricing step, and the detail reply then resets
                // them through updateUi from the server state.
                indentState.setText("状态：待律师定价");
                buttonChat.setVisibility(View.VISIBLE);
                buttonReport.setVisibility(View.VISIBLE);
                buttonPay.setVisibility(View.GONE);
                buttonCancelIndent.setVisibility(View.GONE);
                loadingDialog.show();
                netWorkController.lawentrustDetail(0, orderId, this);
                setResult(RESULT_OK);
            } else {
                String Msg = jsonObject.getString("Msg");
                toast(Msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the whole screen from a detail reply. Any exception inside, such as a wrong type, null
     * data or a null state string reaching the switch, is only printed, which leaves the screen
     * partly updated.
     */
    private void updateUI(Object o) {
        try {
            LawentrustDetail lawentrustDetail = (LawentrustDetail) o;
            if (lawentrustDetail.isResult()) {
                // The relative file path gets the API host prefix. When docUtils.beingDoc()
                // returns true, the label shows the view text instead of the download text.
                docStr = "http://api.example" + lawentrustDetail.getData().getFilePath();
                docUtils = new DocUtils(Activity_Lawyer_Entrust_Indent_Details.this, docStr);
                if (docUtils.beingDoc()) {
                    indentDownloadText.setText("查看");
                }
                cancelReason = lawentrustDetail.getData().getCancelReason();
                String cancelType = lawentrustDetail.getData().getCancelType();
                // The cancel texts are filled on every reply, even for orders that are not
                // cancelled; the row becomes visible only in state "4" with a non-empty reason.
                whoCancel.setText(cancelType + "取消");
                cancelReson.setText("取消原因： " + cancelReason);
                paid = lawentrustDetail.getData().getPaid();
                chatId = lawentrustDetail.getData().getChatId();
                chatName = lawentrustDetail.getData().getChatName();
                chatIcon = "http://api.example" + lawentrustDetail.getData().getChatImg();
                String orderState = lawentrustDetail.getData().getOrderState();
                indentState.setText("状态：" + orderState);

                // 按订单状态切换界面
                switch (orderState) {
                    case "待律师接单":
                        updateUi("1");
                        break;
                    case "待律师定价":
                    case "待律师上传代理合同":
                        updateUi("5");
                        break;
                    case "已完成":
                        updateUi("3");
                        break;
                    case "已取消":
                        updateUi("4");
                        break;
                    case "待客户付款":
                        updateUi("7");
                        break;
                    case "待律师汇报进度":
                        updateUi("8");
                        break;
                    case "待客户确认完成":
                        updateUi("12");
                        break;
                }
                // The avatar path gets the same host prefix; if loading fails, Glide shows the
                // error image.
                Glide.with(this).load("http://api.example" + lawentrustDetail.getData().getHeadImg()).error(R.mipmap.iconarror).into(icon);
                phone.setText(lawentrustDetail.getData().getTelPhone());
                indentId.setText(lawentrustDetail.getData().getOrderNumber());
                indentTime.setText(lawentrustDetail.getData().getOrderTime());
                indentType.setText(lawentrustDetail.getData().getOrderType());
                indentLawyerMessage.setText(lawentrustDetail.getData().getQuestion());
                indentLawyerName.setText(lawentrustDetail.getData().getContact());
                indentLawyerMoney.setText("￥" + lawentrustDetail.getData().getPaid());
                lawOfficeTv.setVisibility(View.GONE);
                // With a non-empty log list, a fresh copy and a new adapter replace the previous
                // ones. A null or empty list hides the log section.
                if (lawentrustDetail.getData().getLogList() != null && lawentrustDetail.getData().getLogList().size() > 0) {
                    if (orderState.equals("律师汇报进度")) {
                        indentWord.setVisibility(View.VISIBLE);
                    }
                    lists = new ArrayList<>();
                    lists.addAll(lawentrustDetail.getData().getLogList());
                    recyclerView.setAdapter(adapter = new Adapter_Lawyer_Entrust_Indent_Details(this, lists));
                } else {
                    indentWord.setVisibility(View.GONE);
                }
            } else {
                toast(lawentrustDetail.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
