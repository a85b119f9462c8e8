// Part of the stand-in backend (see StandInServer): /api/wap/AppApi/AppPay.ashx.
// Alipay, WeChat Pay and Deposit create a pending payment and answer with the order data a
// payment app would be started with (unsigned). No payment service exists here, so nothing ever
// marks a payment paid, and WeiXinRefund (the client's "payment done" call) refuses.
package zsserver;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

class AppPayApi implements StandInServer.Api {

    @Override
    public Map<String, Object> handle(String action, Req r, Store s) {
        Store.User me = r.me(s);
        if (me == null) return Json.fail("请先登录");
        switch (action) {
            case "AliPay":
            case "WxPay": {
                Store.Order o = s.order(r.get("OrderId"), null);
                boolean payable = o != null && o.userUid.equals(me.uid) && (o.kind.equals("consult") ? o.state == 0
                        : o.kind.equals("entrust") ? o.state == 7 : o.state == PartnerApi.UNPAID);
                if (!payable) return Json.fail("订单不存在或不能支付");
                return pending(s, me, o.id, o.price, action.equals("AliPay"), "订单" + o.number);
            }
            case "Deposit": {
                double money = Json.dec(r.get("Money"));
                if (money <= 0) return Json.fail("请输入充值金额");
                return pending(s, me, "", money, r.get("IsAli").equalsIgnoreCase("True"), "钱包充值");
            }
            case "WeiXinRefund":
                for (Store.Payment p : s.payments) {
                    if (p.tradeNo.equals(r.get("trade_no")) && p.paid) return Json.ok("支付成功");
                }
                return Json.fail("支付未完成");
            default:
                return null;
        }
    }

    private Map<String, Object> pending(Store s, Store.User me, String orderId, double amount, boolean ali, String subject) {
        Store.Payment p = new Store.Payment();
        p.tradeNo = "ZS" + Store.now().replaceAll("\\D", "") + s.nextId();
        p.uid = me.uid;
        p.orderId = orderId;
        p.amount = amount;
        p.channel = ali ? "支付宝" : "微信";
        p.created = Store.now();
        s.payments.add(0, p);
        if (!ali) {
            // In WeChat Pay's app payment the prepayid is issued by WeChat's unified order API,
            // and the client passes these fields on to the WeChat SDK. Here prepayid is only "wx"
            // plus the local trade number, so no WeChat order stands behind it.
            return Json.ok("", Json.obj("appid", "wx0000000000000000", "partnerid", "0000000000", "prepayid", "wx" + p.tradeNo,
                    "package", "Sign=WXPay", "noncestr", Store.md5(p.tradeNo).substring(0, 16),
                    "timestamp", "" + System.currentTimeMillis() / 1000, "sign", ""));
        }
        String biz = "{\"out_trade_no\":\"" + p.tradeNo + "\",\"total_amount\":\"" + Json.money(amount) + "\",\"subject\":\""
                + subject + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        return Json.ok("", "app_id=2021000000000000&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&sign_type=RSA2&timestamp=" + enc(p.created) + "&version=1.0&sign=");
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
