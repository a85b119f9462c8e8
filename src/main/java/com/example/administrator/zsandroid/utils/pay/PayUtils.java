/*
 * Starts Alipay or WeChat payments from a server response. Both entry points parse the JSON first.
 * When Result is false they toast Msg and return, and a JSON error is only logged. aliPayJson runs
 * the blocking Alipay call on a new thread and posts the outcome back through a main-looper
 * Handler. wetChatPayJson stores the AppId in the static field and hands a PayReq to WeChat.
 */
package com.example.administrator.zsandroid.utils.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.example.administrator.zsandroid.utils.systemUtils.L;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 支付宝、微信支付。参数是AliPay/WxPay/Deposit接口返回的整段JSON：{"Result","Msg","Data"}，
 * 支付宝的Data是服务端签好名的订单串，微信的Data是调起支付的参数
 */
public class PayUtils {

    /**
     * 最近一次微信支付用的AppId，WXPayEntryActivity处理回调时要用
     */
    public static String appId;

    /**
     * 在子线程调起支付宝，结果回到主线程：9000为支付成功，回调onSuccess(trade_no, out_trade_no)，其余为onFailure
     */
    public static void aliPayJson(final Activity activity, Object json, final AliPayInterface aliPayInterface) {
        final String orderInfo;
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(json));
            // getBoolean throws when Result is missing, so such a response ends in the catch
            // without any callback.
            if (!jsonObject.getBoolean("Result")) {
                Toast.makeText(activity, jsonObject.optString("Msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            orderInfo = jsonObject.getString("Data");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // onPay runs on the calling thread, and only after the JSON checks pass.
        aliPayInterface.onPay();
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the user finishes in Alipay, which is why it runs off the
                // main thread; true asks the SDK to show its loading view.
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                L.d("支付宝支付结果：" + result);
                // The order number comes from the order string itself, so onFailure gets it even
                // when payment fails.
                final String outTradeNo = outTradeNo(orderInfo);
                // Only "9000" counts as paid; any other status, including a cancel, goes to
                // onFailure.
                final boolean paid = "9000".equals(result.get("resultStatus"));
                // Parsed only on success, and it can still be null when result is not the expected
                // JSON.
                final String tradeNo = paid ? tradeNo(result.get("result")) : null;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (paid) {
                            aliPayInterface.onSuccess(tradeNo, outTradeNo);
                        } else {
                            aliPayInterface.onFailure(outTradeNo);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 调起微信支付，结果由微信交给WXPayEntryActivity
     */
    public static void wetChatPayJson(Activity activity, Object json) {
        JSONObject params;
        try {
            JSONObject jsonObject = new JSONObject(String.valueOf(json));
            if (!jsonObject.getBoolean("Result")) {
                Toast.makeText(activity, jsonObject.optString("Msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            Object data = jsonObject.get("Data");
            // Data may arrive as an object or as a JSON string; both become a JSONObject.
            params = data instanceof JSONObject ? (JSONObject) data : new JSONObject(data.toString());
            // getString throws when appid is missing, ending in the catch with no request sent.
            appId = params.getString("appid");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        // The app is registered with the same AppId that the request carries.
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "手机未安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        // optString turns missing fields into empty strings instead of failing.
        req.partnerId = params.optString("partnerid");
        req.prepayId = params.optString("prepayid");
        req.nonceStr = params.optString("noncestr");
        req.timeStamp = params.optString("timestamp");
        req.packageValue = params.optString("package");
        req.sign = params.optString("sign");
        api.sendReq(req);
    }

    /**
     * 商户订单号：订单串里biz_content的out_trade_no
     */
    private static String outTradeNo(String orderInfo) {
        try {
            // The order string is URL-encoded. After decoding, its biz_content holds for example
            // "out_trade_no":"123", and group 1 is 123. The result is null when no match is found.
            Matcher matcher = Pattern.compile("\"out_trade_no\"\\s*:\\s*\"([^\"]*)\"").matcher(URLDecoder.decode(orderInfo, "UTF-8"));
            return matcher.find() ? matcher.group(1) : null;
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    /**
     * 支付宝交易号：支付结果result里alipay_trade_app_pay_response的trade_no
     */
    private static String tradeNo(String result) {
        try {
            // A missing trade_no gives ""; a missing response object or text that is not JSON
            // gives null.
            return new JSONObject(result).getJSONObject("alipay_trade_app_pay_response").optString("trade_no");
        } catch (JSONException e) {
            return null;
        }
    }
}
