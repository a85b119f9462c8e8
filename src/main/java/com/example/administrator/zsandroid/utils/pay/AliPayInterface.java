/*
 * Callback contract with three hooks: payment start, success with two trade numbers, and failure.
 */
package com.example.administrator.zsandroid.utils.pay;

public interface AliPayInterface {
    void onPay();
    void onSuccess(String tradeNo, String outTradeNo);
    void onFailure(String outTradeNo);
}
