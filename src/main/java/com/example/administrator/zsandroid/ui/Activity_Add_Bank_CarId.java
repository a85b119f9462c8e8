/*
 * Form for registering a bank card. The user picks one of two radio rows, which records "1" or "2"
 * in isMy, chooses a bank on Activity_Bank_Type, then types card number, holder name and branch.
 * Submitting checks these in order, serializes them with Gson as an AddBankCard JSON string and
 * sends it through netWorkController with request flag 0. The reply comes back to
 * getIMoreJsonEntityImpl, which hides the loading dialog and reads Result. On success the screen
 * sets RESULT_OK and closes, which makes Activity_Choose_Bank reload its cards.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.AddBankCard;
import com.example.administrator.zsandroid.lawyerui.Activity_Bank_Type;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Add_Bank_CarId extends BaseActivity implements IMoreJsonEntityImpl {
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;
    @BindView(R.id.choose_item1)
    RelativeLayout chooseItem1;
    @BindView(R.id.radioButton2)
    RadioButton radioButton2;
    @BindView(R.id.choose_item2)
    RelativeLayout chooseItem2;
    @BindView(R.id.linear_bank_type)
    RelativeLayout linearBankType;
    @BindView(R.id.editText2)
    EditText editText2;
    @BindView(R.id.editText3)
    EditText editText3;
    @BindView(R.id.editText4)
    EditText editText4;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.bank_type)
    TextView bankType;
    /**
     * bankTypeId and bankName stay null until Activity_Bank_Type returns a choice. A null
     * bankTypeId blocks submission.
     */
    private String bankTypeId;
    private String bankName;
    /**
     * Sent as the card type through setBankCardType. It starts as "1", the same value choose_item1
     * sets, and changes only when a row is tapped.
     */
    private String isMy="1";
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_bank_carid;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView)findViewById(R.id.title_tv)).setText("新增银行卡");
    }

    @Override
    protected void doWork() {

    }

    @OnClick({R.id.choose_item1, R.id.choose_item2,R.id.linear_bank_type, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_item1:
                // Both buttons are set explicitly so that only the tapped row shows as checked.
                radioButton1.setChecked(true);
                radioButton2.setChecked(false);
                isMy="1";
                break;
            case R.id.choose_item2:
                radioButton1.setChecked(false);
                radioButton2.setChecked(true);
                isMy="2";
                break;
            case R.id.linear_bank_type:
                Intent intent = new Intent(this, Activity_Bank_Type.class);
                // Request code 0 is the one onActivityResult matches to read the chosen bank back.
                startActivityForResult(intent,0);
                break;
            case R.id.button:
                String bankId = editText2.getText().toString();
                String userName = editText3.getText().toString();
                String address = editText4.getText().toString();
                // The checks run in field order: bank type, card number, name, then branch. The
                // first empty one gets a toast and nothing is sent. Whitespace-only text passes,
                // because TextUtils.isEmpty tests only for null or zero length.
                if(!TextUtils.isEmpty(bankTypeId)) {
                    if(!TextUtils.isEmpty(bankId)) {
                        if(!TextUtils.isEmpty(userName)) {
                            if(!TextUtils.isEmpty(address)) {
                                AddBankCard addBankCard = new AddBankCard();
                                addBankCard.setBankId(bankTypeId);
                                addBankCard.setBank(bankName);
                                addBankCard.setBankAccount(bankId);
                                addBankCard.setBankCardType(isMy);
                                addBankCard.setUserName(userName);
                                addBankCard.setBranch(address);
                                String msg = new Gson().toJson(addBankCard);
                                loadingDialog.show();
                                // Flag 0 tags this request so that getIMoreJsonEntityImpl routes
                                // the reply to updateUI. The dialog shown just above is dismissed
                                // there.
                                netWorkController.addBankCard(0,msg,this);
                            }else {
                                toast("请输入所在支行");
                            }
                        }else {
                            toast("请输入用户名");
                        }
                    }else {
                        toast("请输入银卡号");
                    }
                }else {
                    toast("请选择银行卡类型");
                }
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 0:
                    // The picker returns extras "Id" and "name". A missing "Id" gives null, which
                    // the submit check treats as no bank chosen.
                    bankTypeId=data.getStringExtra("Id");
                    bankName=data.getStringExtra("name");
                    bankType.setText(data.getStringExtra("name"));

                    break;
            }
        }
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object response) {
        // The dialog is dismissed before dispatch, so it closes whatever flag arrives.
        CancelLoadingDialog();
        switch (flag) {
            case 0:
                updateUI((String) response);
                break;
        }
    }

    /**
     * A true Result toasts, returns RESULT_OK to the caller and closes. A false one shows the
     * server's Msg and leaves the form open for another try. A reply that is not JSON or lacks
     * Result is only logged.
     */
    private void updateUI(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean result = jsonObject.getBoolean("Result");
            if(result) {
                toast("添加成功");
                setResult(RESULT_OK);
                finish();
            }else {
                toast(jsonObject.getString("Msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
