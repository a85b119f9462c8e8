/*
 * Bid form. doWork reads a target Id and a preset amount "paid" from the starting intent, and
 * locks the amount field when the preset is anything other than "0.00". Submitting sends the
 * amount, the id and the contact text with flag 1. The JSON reply's Msg is always toasted, and a
 * true Result returns RESULT_OK and closes the screen.
 */
package com.example.administrator.zsandroid.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_BidPartner extends BaseActivity implements IMoreJsonEntityImpl {
    @BindView(R.id.pay_money)
    EditText payMoney;
    @BindView(R.id.contact)
    EditText contact;
    @BindView(R.id.button)
    Button button;
    /**
     * id and paid come from the starting intent. paid is later overwritten with whatever the
     * amount field holds at submit time.
     */
    private String id;
    private String paid;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_bidpartner;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText("投标");
    }

    @Override
    protected void doWork() {
        id = getIntent().getStringExtra("Id");
        paid = getIntent().getStringExtra("paid");
        // Precondition: the intent must carry "paid", or equals throws NullPointerException. For
        // "0.00" the field stays editable so the user types an amount. Any other value, such as
        // "150.00", is shown and fixed.
        if (!paid.equals("0.00")) {
            payMoney.setText(paid);
            // Removing the key listener makes the field refuse typing while it still shows the
            // preset text.
            payMoney.setKeyListener(null);
        }
    }


    @OnClick(R.id.button)
    public void onViewClicked() {
        // money holds the contact field's text and is sent as the fourth argument. An empty value
        // is reported with the bid-reason toast.
        String money = contact.getText().toString();
        paid = payMoney.getText().toString();
        if (!TextUtils.isEmpty(paid)) {
            if (!TextUtils.isEmpty(money)) {
                loadingDialog.show();
                // Flag 1 is the only flag getIMoreJsonEntityImpl handles here. The dialog shown
                // first is dismissed there.
                netWorkController.bidPartner(1, paid, id, money, this);
            } else {
                toast("请输入投标理由");
            }
        } else {
            toast("请输入投标金额");
        }
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object response) {
        CancelLoadingDialog();
        switch (flag) {
            case 1:
                buttonUpdateUI((String) response);
                break;
        }
    }

    /**
     * Msg is toasted before Result is read, so the server's text appears on both success and
     * failure. A JSON error is only logged and the form stays open.
     */
    private void buttonUpdateUI(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            toast(jsonObject.getString("Msg"));
            if (jsonObject.getBoolean("Result")) {
                setResult(RESULT_OK);
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
