/*
 * Shows the result of a completed payment. init reads the order id and type code from the
 * launching intent and turns the code into a label: "1" gives the consulting label and any other
 * value gives the entrusted label. doWork then requests payment details for that id. The network
 * callback with flag GET_DATA fills the text views. The info button opens one of two detail
 * screens, chosen by the same type code.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.PayFinish;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;
import com.google.gson.Gson;

/**
 * 支付完成页面
 */

public class Activity_PayFinish extends BaseActivity implements IMoreJsonEntityImpl {
    /**
     * Request flag passed to the network controller and matched in getIMoreJsonEntityImpl to
     * recognise this response.
     */
    private static final int GET_DATA = 6001;
    @BindView(R.id.payfinish_title)
    TextView mTitle;
    @BindView(R.id.payfinish_money)
    TextView mMoney;
    @BindView(R.id.payfinish_ordertype)
    TextView mOrdertype;
    @BindView(R.id.payfinish_createdate)
    TextView mCreatedate;
    @BindView(R.id.payfinish_paytype)
    TextView mPaytype;
    @BindView(R.id.payfinish_order_number)
    TextView mNumber;
    @BindView(R.id.payfinish_info_btn)
    Button mInfoBtn;
    /**
     * Display label derived from orderType in init; it stays null when no type extra was passed.
     */
    private String type;// 订单类型
    private String orderType;
    private String orderID;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_payfinish;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView mBackImg = (ImageView) findViewById(R.id.title_back_img);
        mBackImg.setVisibility(View.VISIBLE);
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 标题
        TextView mTitleTv = (TextView) findViewById(R.id.title_tv);
        mTitleTv.setText("支付完成");
        // 接收订单类型与订单号 1 咨询订单
        orderType = getIntent().getStringExtra("OrderType");
        orderID = getIntent().getStringExtra("OrderID");
        // For example, "1" gives 咨询订单, while "2" or any other non-empty value gives 委托订单.
        if (!TextUtils.isEmpty(orderType)) {
            if (orderType.equals("1")) {
                type = "咨询订单";
            } else {
                type = "委托订单";
            }
        }
        L.d("支付完成", orderID+"::"+orderType);
    }

    @Override
    protected void doWork() {
        // When the id extra is missing, no request is sent and no loading dialog is shown, so the
        // views keep their layout text.
        if (!TextUtils.isEmpty(orderID)) {
            loadingDialog.show();
            netWorkController.getPayFinshMessage(GET_DATA, orderID, this);
        }
    }

    @OnClick(R.id.payfinish_info_btn)
    public void onViewClicked() {
        // The constant is compared first, so a null orderType opens the entrusted-order details
        // screen instead of throwing.
        if ("1".equals(orderType)) {
            startActivity(new Intent(this, Activity_Indent_Details.class).putExtra("OrderID", orderID));
        } else {
            startActivity(new Intent(this, Activity_Freeze_Indent_Details.class).putExtra("OrderID", orderID));
        }
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object o) {
        switch (flag) {
            case GET_DATA:
                // The response arrives as a raw JSON string and is parsed here. The loading dialog
                // shown in doWork is dismissed whether or not the result flag is set.
                PayFinish payFinish = new Gson().fromJson((String) o, PayFinish.class);
                if (payFinish.isResult()) {
                    // 成功
                    PayFinish.DataBean payBean = payFinish.getData();
                    // The title is built as contact name, then the type label, then 费用.
                    mTitle.setText(payBean.getContactName() + type + "费用");
                    mMoney.setText(payBean.getPaid());
                    mOrdertype.setText(type);
                    mCreatedate.setText(payBean.getTime());
                    mNumber.setText(payBean.getOrderNumber());
                }
                CancelLoadingDialog();
                break;
        }
    }

}
