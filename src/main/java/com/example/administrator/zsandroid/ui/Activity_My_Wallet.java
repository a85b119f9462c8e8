/*
 * Shows the user's wallet balance and links to recharge, withdrawal, record, bank-card and
 * pay-password screens. doWork first fills the balance from the value cached in Utils. Each
 * onStart then shows the loading dialog and asks netWorkController for the user's data, with this
 * activity as the callback. getIJsonEntityImpl parses the reply with Gson, keeps the data bean,
 * and refreshes both the balance text and the Utils cache. The withdrawal button depends on that
 * bean, so it stays inert until a successful reply has arrived.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.UserMessageBean;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.google.gson.Gson;

/**
 * 我的钱包
 */

public class Activity_My_Wallet extends BaseActivity implements IJsonEntityImpl {
    @BindView(R.id.wallet)
    ImageView wallet;
    @BindView(R.id.wallet_money)
    TextView walletMoney;
    @BindView(R.id.wallet_integral)
    TextView walletIntegral;
    @BindView(R.id.button1)
    LinearLayout button1;
    @BindView(R.id.button2)
    LinearLayout button2;
    @BindView(R.id.item1)
    RelativeLayout item1;
    @BindView(R.id.item2)
    RelativeLayout item2;
    @BindView(R.id.item3)
    RelativeLayout item3;
    @BindView(R.id.item4)
    RelativeLayout item4;
    @BindView(R.id.item5)
    RelativeLayout item5;
    /**
     * Set only by a successful user-message reply and null before that; the withdrawal branch
     * reads the balance from here rather than from the cached text.
     */
    private UserMessageBean.DataBean databean;
    private String money;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.title_tv)).setText("我的钱包");
    }

    @Override
    protected void doWork() {
        // Shows the last cached balance at once, so the field is not blank while the network
        // request started in onStart is still pending.
        walletMoney.setText(Utils.getMoney());
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadingDialog.show();
        netWorkController.UserMessage(this);
    }

    @OnClick({R.id.button1, R.id.button2, R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button1:
                // Before the first successful reply there is no balance to hand over, so the tap
                // is ignored instead of opening the withdrawal screen.
                if (databean == null) {
                    break;
                }
                String money = databean.getMoney();
                // The withdrawal screen receives the server balance as its "canWithDrawalMoney"
                // extra.
                startActivity(new Intent(this, Activity_Money_Withdrawal.class).putExtra("canWithDrawalMoney", money));
                break;
            case R.id.button2:
                startActivity(new Intent(this, Activity_Recharge.class));
                break;
            case R.id.item1://充值记录
                startActivity(new Intent(this, Activity_InMoney.class));
                break;
            case R.id.item2://提现记录
                startActivity(new Intent(this, Activity_Withdrawals.class));
                break;
            case R.id.item3://账单明细
                loadingDialog.show();
                startActivity(new Intent(this, Activity_Bills.class));
                break;
            case R.id.item4://绑定银行卡
                startActivity(new Intent(this, Activity_Choose_Bank.class));
                break;
            case R.id.item5://修改支付密码
                startActivity(new Intent(this, Activity_Update_Paypass.class));
                break;
        }
    }

    @Override
    public void getIJsonEntityImpl(Object json) {
        // Gson maps the raw JSON string onto UserMessageBean, and isResult decides between showing
        // the data and toasting the server's message.
        UserMessageBean messageBean = new Gson().fromJson((String) json, UserMessageBean.class);
        if (messageBean.isResult()) {
            databean = messageBean.getData();
            walletMoney.setText(databean.getMoney());
            // Writing the balance back to Utils keeps the cached value that doWork shows in step
            // with the server.
            Utils.setMoney(databean.getMoney());
        } else {
            toast(messageBean.getMsg());
        }
        // The loading dialog opened in onStart is dismissed after both success and failure.
        CancelLoadingDialog();
    }
}
