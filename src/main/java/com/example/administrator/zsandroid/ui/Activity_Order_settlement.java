/*
 * Settles one order, either a consultation order or a cooperation order, chosen by the "OrderType"
 * extra. doWork asks the server for the order details under the GET_DATA or GET_PARTNER flag, and
 * getIMoreJsonEntityImpl fills the matching layout from the reply. The settle button then pays by
 * Alipay ("0"), WeChat ("1") or wallet balance ("2"). The payment method starts as wallet and can
 * be changed through Activity_PayWay and onActivityResult. Wallet payments require a pay password
 * and report back through getIJsonEntityImpl. The external flows report through
 * getIMoreJsonEntityImpl, and a return after an external payment is caught in onRestart through
 * the static isFinishPay flag.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.CooperationOrderBean;
import com.example.administrator.zsandroid.entity.bean.OrderSettlementInfo;
import com.example.administrator.zsandroid.utils.ActivityCollector;
import com.example.administrator.zsandroid.utils.OrderUtlis;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.pay.AliPayInterface;
import com.example.administrator.zsandroid.utils.pay.PayUtils;
import com.example.administrator.zsandroid.utils.systemUtils.L;
import com.example.administrator.zsandroid.utils.view.Dialod_Input_Password;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单结算
 */

public class Activity_Order_settlement extends BaseActivity implements CompoundButton.OnCheckedChangeListener, IJsonEntityImpl, IMoreJsonEntityImpl {

    /**
     * Flags passed to netWorkController and echoed back to getIMoreJsonEntityImpl. They are kept
     * apart from the flags 0, 1 and 2 used there for the Alipay, WeChat and follow-up replies;
     * GET_PAYWAY is also the startActivityForResult request code.
     */
    private static final int GET_DATA = 6001;
    private static final int GET_PAYWAY = 6002;
    private static final int GET_PARTNER = 6003;
    @BindView(R.id.title_back_img)
    ImageView titleBackImg;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_share_img)
    ImageView titleShareImg;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_update_head)
    TextView titleUpdateHead;
    @BindView(R.id.order_settlement_payway_tv)
    TextView mPayWayTv;
    @BindView(R.id.order_settlement_payway_Layout)
    RelativeLayout orderSettlementPaywayLayout;
    @BindView(R.id.order_settlement_change_tv)
    TextView orderSettlementChangeTv;
    @BindView(R.id.order_settlement_btn)
    Button orderSettlementBtn;
    @BindView(R.id.setlement_head)
    ImageView setlementHead;
    @BindView(R.id.setlement_name)
    TextView setlementName;
    @BindView(R.id.setlement_office)
    TextView setlementOffice;
    @BindView(R.id.settlement_order_type)
    TextView settlement_order_type;
    @BindView(R.id.setlement_price)
    TextView setlementPrice;
    @BindView(R.id.setlement_number)
    TextView setlementNumber;
    @BindView(R.id.setlement_ordermoney)
    TextView setlementOrdermoney;
    @BindView(R.id.setlement_needpay_money)
    TextView setlementNeedpayMoney;
    @BindView(R.id.order_settlement_info2)
    LinearLayout infoLayout2;
    @BindView(R.id.order_settlement_info)
    LinearLayout infoLayout;
    @BindView(R.id.order_settlement_cb)
    CheckBox orderSettlementCb;
    @BindView(R.id.cooperation_head_img)
    ImageView mCooperationImg;
    @BindView(R.id.cooperation_name_tv)
    TextView mCooperationName;
    @BindView(R.id.cooperation_number)
    TextView mCooperationNumber;
    @BindView(R.id.cooperation_paid)
    TextView mCooperationPaid1Tv;
    @BindView(R.id.cooperation_area_tv)
    TextView mCooperationArea;
    @BindView(R.id.cooperation_content)
    TextView mCooperationContents;
    @BindView(R.id.cooperation_paid2_tv)
    TextView mCooperationPaid2Tv;
    @BindView(R.id.cooperation_time_tv)
    TextView mCooperationTimeTv;
    /**
     * 订单编号
     */
    private String orderID;
    private String orderType;
    /**
     * Filled only by a successful GET_DATA reply, so it stays null on the cooperation path.
     */
    private OrderSettlementInfo.DataBean dataBean;

    private String activityStr;
    /**
     * Starts at "2" (wallet) to match the "我的钱包" label set in doWork; onActivityResult replaces it
     * with the chooser's pick.
     */
    private String payType = "2";
    private boolean isInvoices;
    /**
     * Public and static, so its value is shared by every instance and reachable from outside the
     * class; onRestart reads it and clears it.
     */
    public static boolean isFinishPay = false;
    private String price;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_order_settlement;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView mBackImg = (ImageView) findViewById(R.id.title_back_img);
        mBackImg.setVisibility(View.VISIBLE);
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.title_tv)).setText("订单结算");

        // "OrderType" "2" selects the cooperation layout and request. "activity" equal to
        // "Cooperation" selects the partner wallet-payment call and the setResult-only ending in
        // getIJsonEntityImpl.
        orderType = getIntent().getStringExtra("OrderType");
        orderID = getIntent().getStringExtra("OrderID");
        activityStr = getIntent().getStringExtra("activity");
        price = getIntent().getStringExtra("Price");

        L.d("订单结算", orderID + "::" + orderType);
    }

    @Override
    protected void doWork() {

        mPayWayTv.setText("我的钱包");
        orderSettlementCb.setChecked(true);
        orderSettlementCb.setOnCheckedChangeListener(this);
        // Without an order ID, nothing is requested and both info layouts keep their layout-file
        // visibility.
        if (!TextUtils.isEmpty(orderID)) {
            loadingDialog.show();
            if (orderType.equals("2")) {
                infoLayout.setVisibility(View.GONE);
                infoLayout2.setVisibility(View.VISIBLE);
                settlement_order_type.setText("合作订单");
                netWorkController.getPartnerPayMsg(GET_PARTNER, orderID, this);
            } else {
                infoLayout.setVisibility(View.VISIBLE);
                infoLayout2.setVisibility(View.GONE);
                netWorkController.getPayMessage(GET_DATA, orderID, this);
                settlement_order_type.setText("咨询订单");
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (isFinishPay) {
            if (dataBean != null) {
                // The pay-finish screen gets the moment of return as its creation time, formatted
                // as year-month-day hour:minute:second.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String time = sdf.format(System.currentTimeMillis());
                startActivity(new Intent(this, Activity_PayFinish.class)
                        .putExtra("LawName", dataBean.getLawName())
                        .putExtra("Price", dataBean.getPaid())
                        .putExtra("OrderType", orderType)
                        .putExtra("CreateDate", time)
                        .putExtra("OrderNums", dataBean.getAmount())
                        .putExtra("OrderID", orderID));
                // The pay-finish screen is opened and this one closed only when order details were
                // loaded, but the flag below is cleared either way.
                finish();
            }

            // Clearing the flag means a later restart, for example after leaving the app for
            // another reason, does not repeat the jump.
            isFinishPay = false;
        }
    }

    @OnClick({R.id.order_settlement_payway_Layout, R.id.order_settlement_change_tv, R.id.order_settlement_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_settlement_payway_Layout://支付方式
                // The current type goes to the chooser, which sends its choice back under
                // "payType" to onActivityResult.
                startActivityForResult(
                        new Intent(this, Activity_PayWay.class).putExtra("payType", payType), GET_PAYWAY);
                break;
            case R.id.order_settlement_change_tv://修改发票信息
                startActivity(new Intent(this, Activity_Invoices_Message.class));
                break;
            case R.id.order_settlement_btn://结算
                if (payType.equals("0")) {//支付宝
                    loadingDialog.show();
                    // Alipay first fetches the payment data from the server; the reply arrives in
                    // getIMoreJsonEntityImpl under flag 0.
                    netWorkController.aliPay(0, orderID, this);
                } else if (payType.equals("1")) {//微信支付
                    // The order ID and this activity are stored in shared holders before the
                    // WeChat request, so other code can reach them while the WeChat flow runs.
                    OrderUtlis.setOrderID(orderID);
                    ActivityCollector.setCurrentActivity(this);
                    loadingDialog.show();
                    netWorkController.wxPay(1, orderID, this);
                } else if (payType.equals("2")) {//余额支付
                    // Wallet payment needs a pay password; when Utils reports none, the user is
                    // offered a jump to the pay-password screen instead.
                    if (Utils.iswallect()) {
                        final Dialod_Input_Password dialog = new Dialod_Input_Password(this);
                        // The dialog shows the amount from setlementOrdermoney, which both the
                        // GET_DATA and GET_PARTNER replies fill.
                        dialog.setMoneyTextView(setlementOrdermoney.getText().toString());
                        dialog.getPasswordListener(new Dialod_Input_Password.OnPasswordListener() {
                            @Override
                            public void passwordListener(String msg) {
                                // An empty password sends no request; a non-empty one is sent with
                                // the order ID and payType to the partner or consultation
                                // endpoint, depending on activityStr.
                                if (!TextUtils.isEmpty(msg)) {
                                    if (!TextUtils.isEmpty(activityStr) && activityStr.equals("Cooperation")) {
                                        L.d("orderSettlement", "合作订单支付");
                                        loadingDialog.show();
                                        netWorkController.paidPartnerWork(orderID, payType, msg, Activity_Order_settlement.this);
                                    } else {
                                        L.d("orderSettlement", "咨询订单支付");
                                        loadingDialog.show();
                                        netWorkController.PayConsultOrder(orderID, payType, msg, Activity_Order_settlement.this);
                                    }

                                } else {
                                    toast("MIMA NULL");
                                }

                            }
                        });
                        // The EditText is captured before the dialog is shown so the show listener
                        // can hand it to the input method manager.
                        final EditText et = dialog.getEt();
                        // The keyboard is requested only once the dialog is showing, so the field
                        // is attached.
                        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                InputMethodManager inputManager =
                                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputManager.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
                            }
                        });
                        dialog.show();
                    } else {
                        showTipDialog("未设置支付密码，是否前往设置?");
                    }
                }
                break;
        }
    }

    /**
     * 提示跳转设置支付密码的对话框
     *
     * @param content
     */
    private void showTipDialog(String content) {
        // Builds a confirm dialog from tip_dialog that only its two buttons can close, since
        // outside touches are ignored. "前往" opens the pay-password screen.
        View view = LayoutInflater.from(this).inflate(R.layout.tip_dialog, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.Dialog_All)
                .setView(view).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        TextView contents = (TextView) view.findViewById(R.id.tip_contents);
        TextView okTv = (TextView) view.findViewById(R.id.tip_ok);
        TextView cancelTv = (TextView) view.findViewById(R.id.tip_cancel);
        contents.setText(content);
        okTv.setText("前往");
        cancelTv.setText("不了");

        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                startActivity(new Intent(Activity_Order_settlement.this, Activity_Update_Paypass.class));
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed reply to the GET_PAYWAY request changes the method. Any value other
        // than "0" or "1" is labelled as the wallet.
        if (resultCode == RESULT_OK && (requestCode == GET_PAYWAY)) {
            payType = data.getStringExtra("payType");
            if (!TextUtils.isEmpty(payType)) {
                if (payType.equals("0")) {//支付宝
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

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Records only the checkbox state, which doWork checks at start; nothing else in this
        // class reads it.
        isInvoices = isChecked;
    }

    /**
     * Handles the wallet-payment reply. On "Result" true, a cooperation payment only sets
     * RESULT_OK for the caller. Any other payment opens the pay-finish screen with the loaded
     * order details and copies the same values into OrderUtlis. Both cases then close this screen.
     * On false the server's "Msg" is toasted, and malformed JSON is only logged.
     */
    @Override
    public void getIJsonEntityImpl(Object json) {
        CancelLoadingDialog();
        String result = (String) json;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(result);
            if (jsonObject.getBoolean("Result")) {
                if (!TextUtils.isEmpty(activityStr) && activityStr.equals("Cooperation")) {
                    setResult(RESULT_OK);
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String time = sdf.format(System.currentTimeMillis());
                    startActivity(new Intent(this, Activity_PayFinish.class)
                            .putExtra("LawName", dataBean.getLawName())
                            .putExtra("Price", dataBean.getPaid())
                            .putExtra("OrderType", orderType)
                            .putExtra("CreateDate", time)
                            .putExtra("OrderNums", dataBean.getAmount())
                            .putExtra("OrderID", orderID));
                    OrderUtlis.setName(dataBean.getLawName());
                    OrderUtlis.setPrice(dataBean.getPaid());
                    OrderUtlis.setOrderType(orderType);
                    OrderUtlis.setCreateDate(time);
                    OrderUtlis.setOrderNums(dataBean.getAmount());
                    OrderUtlis.setOrderID(orderID);
                }

                finish();
            } else {
                toast(jsonObject.getString("Msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object json) {
        CancelLoadingDialog();
        switch (flag) {
            case 0://支付宝请求处理
                PayUtils.aliPayJson(this, (String) json, new AliPayInterface() {
                    @Override
                    public void onSuccess(String code, String oriderId) {
                        L.out("支付成功啦");
                        loadingDialog.show();
                        // After Alipay reports success, the order ID it returns is sent to the
                        // server's weiXinRefund call under flag 2. The screen closes only when
                        // that reply has "Result" true.
                        netWorkController.weiXinRefund(2, oriderId, Activity_Order_settlement.this);
                    }

                    @Override
                    public void onFailure(String code) {
                        L.out("支付失败啦");
                    }

                    @Override
                    public void onPay() {
                        L.out("这是怎么回事");
                    }
                });
                break;
            case 1://微信
                L.d("Activity_Order_settlement", "flag = " + flag);
                PayUtils.wetChatPayJson(this, (String) json);
                break;
            case 2://退款接口回调
                try {
                    JSONObject jsonObject = new JSONObject((String) json);
                    if (jsonObject.getBoolean("Result")) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CancelLoadingDialog();
                break;
            case GET_DATA:
                CancelLoadingDialog();
                // Consultation order details: name, office, unit price, quantity and the amount to
                // pay all come straight from the server.
                OrderSettlementInfo orderSettlementInfo = new Gson().fromJson((String) json, OrderSettlementInfo.class);
                if (orderSettlementInfo.isResult()) {
                    dataBean = orderSettlementInfo.getData();
                    setlementName.setText(dataBean.getLawName());
                    setlementOffice.setText(dataBean.getLawOffice());
                    // For example, a price of "200" and an amount of "2" show as "￥200/小时" and
                    // "X2". The total shown below is the server's "Paid" value and is not computed
                    // here.
                    setlementPrice.setText("￥" + dataBean.getPrice() + "/小时");
                    setlementNumber.setText("X" + dataBean.getAmount());
                    setlementOrdermoney.setText("￥" + dataBean.getPaid());
                    // The server returns only the head-image path, which is appended to a fixed
                    // image-host prefix.
                    Glide.with(this)
                            .load("http://images.example" + dataBean.getHeadImg())
                            .into(setlementHead);
                }

                break;
            case GET_PARTNER:
                CancelLoadingDialog();
                // Cooperation order details fill the second info layout. The paid amount is also
                // written to setlementOrdermoney so the wallet-password dialog shows it.
                CooperationOrderBean cooperation = new Gson().fromJson((String) json, CooperationOrderBean.class);
                if (cooperation.isResult()) {
                    CooperationOrderBean.DataBean data = cooperation.getData();
                    mCooperationNumber.setText(data.getOrderNum());
                    mCooperationPaid1Tv.setText(data.getPaid());
                    mCooperationPaid2Tv.setText(data.getPaid());
                    mCooperationContents.setText(data.getQuestion());
                    mCooperationArea.setText(data.getArea());
                    // Failed loads fall back to the lawyerarror placeholder, which the
                    // consultation branch does not set.
                    Glide.with(this).load("http://images.example" + data.getHeadImg())
                            .error(R.mipmap.lawyerarror)
                            .into(mCooperationImg);
                    mCooperationName.setText(data.getLawName());
                    mCooperationPaid2Tv.setText(data.getPaid());
                    mCooperationTimeTv.setText(data.getDateTime());
                    setlementOrdermoney.setText("￥" + data.getPaid());
                }
                break;
        }
    }


}
