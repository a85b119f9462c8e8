/*
 * Form for publishing a partnership demand. The two radio rows show or hide the reward section
 * `item3`, and on submit its visibility decides whether the demand is free (offerType "0", price
 * "0") or paid (offerType "1" with a price). Partner type and area come from picker screens via
 * startActivityForResult with request codes 0 and 1, and the end date is picked by PickerUtils
 * into itemText5. send checks the required fields in a fixed order, serializes a SendDemand with
 * Gson and posts it; the response toasts its message and closes the form when it reports success.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.SendDemand;
import com.example.administrator.zsandroid.ui.address.Activity_Area;
import com.example.administrator.zsandroid.utils.PickerUtils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Send_Demand extends BaseActivity implements IJsonEntityImpl {
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.radio_linear1)
    LinearLayout radioLinear1;
    @BindView(R.id.radio2)
    RadioButton radio2;
    @BindView(R.id.radio_linear2)
    LinearLayout radioLinear2;
    @BindView(R.id.item3)
    LinearLayout item3;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.item1_text)
    TextView item1Text;
    @BindView(R.id.item1_linear)
    LinearLayout item1Linear;
    @BindView(R.id.linear_text2)
    TextView linearText2;
    @BindView(R.id.item2_linear)
    LinearLayout item2Linear;
    @BindView(R.id.item_edittext4)
    EditText itemEdittext4;
    @BindView(R.id.item_text5)
    TextView itemText5;
    @BindView(R.id.item_linear5)
    LinearLayout itemLinear5;
    @BindView(R.id.item_edittext6)
    EditText itemEdittext6;
    @BindView(R.id.item_edittext7)
    EditText itemEdittext7;
    @BindView(R.id.item_edittext8)
    EditText itemEdittext8;
    @BindView(R.id.item_edittext9)
    EditText itemEdittext9;

    //选择合作类型
    private String partnerType;
    //选择地区
    private String area;
    //价格
    private String price;
    //截止时间
    private String endDate;
    //姓名
    private String userName;
    //手机号
    private String userPhone;
    //资料
    private String data;
    //问题描述
    private String question;
    //悬赏类型
    private String offerType;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_send_demand;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title_tv = (TextView) findViewById(R.id.title_tv);
        title_tv.setText("发布合作需求");

    }

    /**
     * Nothing is loaded up front; every value comes from user input or the picker screens.
     */
    @Override
    protected void doWork() {

    }


    /**
     * A single handler serves the six clickable views wired in Activity_Send_Demand_ViewBinding.
     */
    @OnClick({R.id.radio_linear1, R.id.radio_linear2, R.id.button, R.id.item1_linear, R.id.item2_linear, R.id.item_linear5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.radio_linear1:
                // The visibility of item3 is the state the submit branch reads; the radio buttons
                // only mirror it.
                item3.setVisibility(View.VISIBLE);
                radio1.setChecked(true);
                radio2.setChecked(false);
                break;
            case R.id.radio_linear2:
                item3.setVisibility(View.GONE);
                radio1.setChecked(false);
                radio2.setChecked(true);
                break;
            case R.id.button:
                // An empty price field is treated as "0", so a blank price in the paid mode falls
                // through to the enter-amount toast below.
                price = TextUtils.isEmpty(itemEdittext4.getText().toString()) ? "0" : itemEdittext4.getText().toString();
                endDate = itemText5.getText().toString();
                userName = itemEdittext6.getText().toString();
                userPhone = itemEdittext7.getText().toString();
                data = itemEdittext8.getText().toString();
                question = itemEdittext9.getText().toString();
                // Examples: reward section hidden gives price "0" and offerType "0"; visible with
                // "500" gives offerType "1"; visible with blank or exactly "0" only shows a toast
                // and sends nothing.
                if (item3.getVisibility() == View.GONE) {
                    price = "0";
                    offerType = "0";
                    send();
                } else if (!price.equals("0")) {
                    offerType = "1";
                    send();
                } else {
                    toast("请输入金额");
                }
                break;
            case R.id.item1_linear:
                // Request code 0 matches the partner-type case in onActivityResult, and 1 below
                // matches the area case.
                startActivityForResult(new Intent(this, Activity_ParnerType.class), 0);
                break;
            case R.id.item2_linear:
                startActivityForResult(new Intent(this, Activity_Area.class), 1);
                break;
            case R.id.item_linear5:
                // The picker gets itemText5 and its current text; the end date is read back from
                // itemText5 on submit.
                PickerUtils.DatePickerDialog(this, itemText5, itemText5.getText().toString());
                break;
        }

    }

    /**
     * 功能描述: 发起合作需求
     */
    private void send() {
        // Checks run in the order name, phone, partner type, area, materials, question, end date,
        // and the first empty one gets a toast and stops the send; price is not checked here.
        if (!TextUtils.isEmpty(userName)) {
            if (!TextUtils.isEmpty(userPhone)) {
                if (!TextUtils.isEmpty(partnerType)) {
                    if (!TextUtils.isEmpty(area)) {
                        if (!TextUtils.isEmpty(data)) {
                            if (!TextUtils.isEmpty(question)) {
                                if (!TextUtils.isEmpty(endDate)) {
                                    SendDemand send = new SendDemand();
                                    send.setData(data);
                                    send.setQuestion(question);
                                    send.setEndDate(endDate);
                                    send.setPrice(price);
                                    send.setArea(area);
                                    send.setUserName(userName);
                                    send.setUserPhone(userPhone);
                                    send.setPartnerType(partnerType);
                                    send.setOfferType(offerType);
                                    // The request body is the JSON form of the SendDemand object
                                    // built above.
                                    String gson = new Gson().toJson(send);
                                    // The dialog shown here is dismissed in getIJsonEntityImpl.
                                    loadingDialog.show();
                                    netWorkController.addPartnerWork(gson, this);
                                } else {
                                    toast("请选择截止时间");
                                }
                            } else {
                                toast("请选择问题描述");
                            }
                        } else {
                            toast("请输入现有资料");
                        }
                    } else {
                        toast("请选择地区");
                    }
                } else {
                    toast("请选择合作类型");
                }
            } else {
                toast("请输入手机号码");
            }
        } else {
            toast("请输入姓名");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the earlier type or area untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    //选择合作类型
                    partnerType = data.getStringExtra("Id");
                    // "aaa" is the picker's reset row, which chooses no type.
                    if (partnerType.equals("aaa")) partnerType = "";
                    // The label shows the chosen name even for the reset row, while partnerType
                    // itself is left empty then.
                    item1Text.setText(data.getStringExtra("name"));
                    break;
                case 1:
                    // The area screen returns its id value under "ids" and the display text under
                    // "area".
                    area = data.getStringExtra("ids");
                    linearText2.setText(data.getStringExtra("area"));
                    break;
            }
        }
    }

    @Override
    public void getIJsonEntityImpl(Object o) {
        loadingDialog.dismiss();
        // The response is read as a raw JSON string carrying "Msg" and "Result"; on a
        // JSONException the trace is printed and the form stays open.
        String result = (String) o;
        JSONObject object = null;
        try {
            object = new JSONObject(result);
            toast(object.getString("Msg"));
            // The form closes only when "Result" is true; otherwise the user can edit and submit
            // again.
            if (object.getBoolean("Result")) {
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a yyyy-MM-dd date as midnight in the default time zone and returns true when that
     * moment is already past, e.g. today's date gives true once midnight has gone by; an
     * unparseable date gives false.
     */
    @SuppressLint("SimpleDateFormat")
    private boolean ChangeTextColor(String time1) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Long now = System.currentTimeMillis();
            Long nowTime = sdf.parse(time1).getTime();
            if((now - nowTime)>0) {
                return true;
            }

            return false;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }




}
