/*
 * Receives the result of a WeChat payment. onCreate and onNewIntent hand the incoming intent to
 * the SDK, which calls back onResp. On success it sets a static flag on either the recharge screen
 * or the order settlement screen, and that screen reads the flag when it is shown again. It then
 * shows a toast for success, cancel or failure, clears isRecharge and finishes. The paying screen
 * must set isRecharge before the payment starts, because any pay response clears it.
 */
package com.example.administrator.zsandroid.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.example.administrator.zsandroid.ui.Activity_Order_settlement;
import com.example.administrator.zsandroid.ui.Activity_Recharge;
import com.example.administrator.zsandroid.utils.ActivityCollector;
import com.example.administrator.zsandroid.utils.pay.PayUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调界面（微信要求位于<包名>.wxapi.WXPayEntryActivity）
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * 充值界面发起微信支付前设为true，收到支付结果后复位
     */
    public static boolean isRecharge;

    /**
     * Created in onCreate with the app id from PayUtils; onNewIntent relies on it already being
     * set.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, PayUtils.appId);
        // The SDK gives no callback for an intent it cannot handle, so the screen closes at once
        // instead of staying empty.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the newest intent when this activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * 支付成功时：充值则让充值界面返回时关闭，订单结算则让结算界面返回时打开支付完成界面
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // Other response types skip the toasts and flags but still reach finish() below.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // An errCode of 0 means paid; ERR_USER_CANCEL and every other code take the branches
            // below.
            if (baseResp.errCode == 0) {
                if (isRecharge) {
                    Activity_Recharge.isFinishRecharge = true;
                } else if (ActivityCollector.getCurrentActivity() instanceof Activity_Order_settlement) {
                    // 结算界面发起支付前把自己设为当前界面；其它界面（委托订单详情）返回时自己刷新
                    Activity_Order_settlement.isFinishPay = true;
                }
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Toast.makeText(this, "支付已取消", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            }
            // Cleared after every pay response, paid or not, so a later order payment is not taken
            // for a recharge.
            isRecharge = false;
        }
        finish();
    }
}
