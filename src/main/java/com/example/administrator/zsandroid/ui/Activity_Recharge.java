/*
 * Collects a top-up amount and a payment channel, asks the server for a deposit order, and hands a
 * successful reply to the matching PayUtils helper. The channel comes from Activity_RechargeWay,
 * which is started for result with GET_TYPE and returns a label that is stored in way.
 * onViewClicked branches on that label: WeChat sends a deposit request with flag 0 and Alipay with
 * flag 1. getIMoreJsonEntityImpl handles replies in cases matching those flags. After an Alipay
 * success it sends a further request with flag 3, and a successful reply to that finishes the
 * screen.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.pay.AliPayInterface;
import com.example.administrator.zsandroid.utils.pay.PayUtils;
import com.example.administrator.zsandroid.utils.systemUtils.L;
import com.example.administrator.zsandroid.wxapi.WXPayEntryActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Recharge extends BaseActivity implements IMoreJsonEntityImpl {
    @BindView(R.id.recharge_type_layout)
    RelativeLayout mTypeLayout;
    @BindView(R.id.recharge_et)
    EditText mMoneyEt;
    @BindView(R.id.recharge_type_tv)
    TextView mRechargeTv;
    /**
     * Public and static, so it outlives any one instance; when it is true as this screen restarts,
     * onRestart clears it and finishes.
     */
    public static boolean isFinishRecharge = false;
    /**
     * Starts as the Alipay label to match the button Activity_RechargeWay checks first;
     * onViewClicked compares it by exact text.
     */
    private String way = "支付宝";
    /**
     * Request code pairing startActivityForResult with the case in onActivityResult.
     */
    private static final int GET_TYPE = 6001;
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView)findViewById(R.id.title_tv)).setText("充值");
    }

    @Override
    protected void doWork() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if(isFinishRecharge){
            // Cleared before finishing so the flag cannot close the next recharge screen as soon
            // as that screen restarts.
            isFinishRecharge = false;
            finish();
        }
    }

    @OnClick({R.id.recharge_type_layout, R.id.recharge_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recharge_type_layout:
                Intent intent = new Intent(Activity_Recharge.this,Activity_RechargeWay.class);
                startActivityForResult(intent,GET_TYPE);
                break;
            case R.id.recharge_btn:
                Utils.setIsRecharge(true);
                // Only empty text is rejected; the amount is passed to deposit exactly as typed,
                // with no numeric check here.
                String str = mMoneyEt.getText().toString();
                if(!TextUtils.isEmpty(str)) {
                    // Exact match on the WeChat label; any other value, including the default,
                    // takes the Alipay path.
                    if(way.equals("微信支付")) {
                        boolean b = Tools.isWeixinAvilible(Activity_Recharge.this);
                        if (b) {
                            // Set before the order request, so it is already true when the WeChat
                            // payment flow begins.
                            WXPayEntryActivity.isRecharge = true;
                            // Shown for the request and dismissed by CancelLoadingDialog in
                            // getIMoreJsonEntityImpl.
                            loadingDialog.show();
                            netWorkController.deposit(0,str,"False",this);
                        }else{
                            toast("手机未安装微信");
                        }
                    }else{
                        boolean b = Tools.checkAliPayInstalled(Activity_Recharge.this);
                        if(b) {
                            loadingDialog.show();
                            netWorkController.deposit(1,str,"True",this);
                        }else{
                            toast("手机未安装支付宝");
                        }
                    }
                }else{
                    toast("请输入充值金额");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case GET_TYPE:
                    // Reads the label Activity_RechargeWay put under "way"; a back press returns
                    // RESULT_CANCELED and keeps the earlier choice.
                    way = data.getStringExtra("way");
                    mRechargeTv.setText(way);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object response) {
        // Each case parses the reply as JSON with a boolean Result and shows Msg as a toast when
        // it is false; CancelLoadingDialog runs after the try block, so the dialog closes even
        // when parsing throws.
        switch (flag){
            case 0:
                try {
                    JSONObject jsonObject = new JSONObject((String) response);
                    if(jsonObject.getBoolean("Result")) {
                        // The raw response string is passed on, not the parsed object.
                        PayUtils.wetChatPayJson(this, response);
                    }else{
                        toast(jsonObject.getString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CancelLoadingDialog();
                break;
            case 1:
                try {
                    JSONObject jsonObject = new JSONObject((String) response);
                    if(jsonObject.getBoolean("Result")) {
                        // On success, the callback's trade number is sent in a flag 3 request, and
                        // the dialog is shown again until case 3 closes it.
                        PayUtils.aliPayJson(this, response, new AliPayInterface() {
                            @Override
                            public void onSuccess(String resultStatus, String trade_no) {
                                L.w("支付宝支付成功");
                                loadingDialog.show();
                                netWorkController.weiXinRefund(3,trade_no,Activity_Recharge.this);
                            }

                            @Override
                            public void onFailure(String resultstatus) {
                                L.w("支付宝支付失败");
                            }

                            @Override
                            public void onPay() {
                                L.w("支付宝支付--");
                            }
                        });
                    }else{
                        toast(jsonObject.getString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CancelLoadingDialog();
                break;
            case 3:
                try {
                    JSONObject jsonObject = new JSONObject((String) response);
                    if(jsonObject.getBoolean("Result")) {
                        // Only a true Result closes the screen; otherwise the dialog closes and
                        // the user stays here with no message.
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CancelLoadingDialog();
                break;
        }
    }
}
