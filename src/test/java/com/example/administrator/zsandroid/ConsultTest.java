package com.example.administrator.zsandroid;

import android.content.Intent;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import android.app.Dialog;
import android.widget.EditText;

import com.example.administrator.zsandroid.ui.Activity_EditMessage;
import com.example.administrator.zsandroid.ui.Activity_Indent_Details;
import com.example.administrator.zsandroid.ui.Activity_PayFinish;
import com.example.administrator.zsandroid.ui.Activity_PayWay;
import com.example.administrator.zsandroid.ui.Activity_UpdatePayPass;
import com.example.administrator.zsandroid.ui.Activity_Update_Paypass;
import com.example.administrator.zsandroid.ui.Activity_Recording;
import com.example.administrator.zsandroid.ui.Activity_Order_settlement;

import com.example.administrator.zsandroid.utils.Utils;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Consult orders: place, record a voice question, pay, list, details, switch, cancel, accept, finish. */
public class ConsultTest extends AppTest {

    private static final String CLIENT = "13900000001";
    private static final String LAWYER = "13800000002";

    @Before
    public void freshProcess() {
        // A static of the app: a new process starts without a pay password known.
        Utils.setIswallect(false);
    }

    private String uid(String phone) {
        return server.store().byPhone(phone).uid;
    }

    private Activity_EditMessage orderForm() {
        return open(Activity_EditMessage.class, new Intent().putExtra("lawID", uid(LAWYER)).putExtra("Price", "200"));
    }

    private void fill(Activity_EditMessage form, String question) {
        type(form, R.id.edit_message_username_et, "陈晓");
        type(form, R.id.edit_message_phone_et, CLIENT);
        type(form, R.id.edit_message_email, "cx@example.cn");
        type(form, R.id.edit_Message_question_et, question);
    }

    /** Submits the order form; returns the settlement intent it opens. */
    private Intent submit(final Activity_EditMessage form) throws Exception {
        click(form, R.id.edit_message_submit_btn);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return form.isFinishing();
            }
        });
        return started();
    }

    @Test
    public void placeConsultOrder() throws Exception {
        login(CLIENT);
        Activity_EditMessage form = orderForm();
        assertEquals("￥200.0", text(form.getWindow().getDecorView(), R.id.edit_message_allprice));
        click(form, R.id.edit_message_add);
        click(form, R.id.edit_message_add);
        click(form, R.id.edit_message_remove);
        assertEquals("2", text(form.getWindow().getDecorView(), R.id.edit_message_tv));
        assertEquals("￥400.0", text(form.getWindow().getDecorView(), R.id.edit_message_allprice));
        fill(form, "合同纠纷怎么处理？");
        Intent next = submit(form);
        assertEquals(Activity_Order_settlement.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("OrderType"));
        assertEquals("下单成功", toast());
        assertEquals(1, server.store().orders.size());
    }

    /** Lets time pass on the main looper (the recorder's meter and Tools.fastClick run on it). */
    private void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void waitFinished(final Activity screen) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screen.isFinishing();
            }
        });
    }

    /** Records a voice question from the order form and hands the recorder's result back. */
    private Activity_Recording record(Activity_EditMessage form) throws Exception {
        shadowOf((Application) context()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        click(form, R.id.edit_message_voice_btn);
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity_Recording rec = open(Activity_Recording.class, request);
        pass(1100);
        click(rec, R.id.button1);
        assertEquals("停止录音", text(rec.getWindow().getDecorView(), R.id.button1));
        Thread.sleep(300);
        pass(1100);
        click(rec, R.id.button1);
        pass(1100);
        click(rec, R.id.title_right);
        waitFinished(rec);
        assertEquals("添加语音描述成功", toast());
        Intent result = shadowOf(rec).getResultIntent();
        // The host has no media decoder: the played file is given a length of 3 s.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://app.example" + result.getStringExtra("voiceUrl")),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        shadowOf(form).receiveResult(request, shadowOf(rec).getResultCode(), result);
        return rec;
    }

    @Test
    public void recordVoiceQuestion() throws Exception {
        login(CLIENT);
        Activity_EditMessage form = orderForm();
        record(form);
        assertEquals(1, server.store().voices.size());
        String voiceId = server.store().voices.keySet().iterator().next();
        assertEquals(android.view.View.VISIBLE, form.findViewById(R.id.indent_say).getVisibility());
        assertEquals("00:03", text(form.getWindow().getDecorView(), R.id.indent_say_time2));
        click(form, R.id.indent_say);
        final Activity_EditMessage f = form;
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(f.getWindow().getDecorView(), R.id.indent_say_time1).equals("00:01");
            }
        });
        click(form, R.id.indent_say);
        fill(form, "请听语音");
        submit(form);
        assertEquals(server.store().voices.get(voiceId), server.store().orders.get(0).voiceUrl);
    }

    private String t(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Places a one-hour order with the lawyer through the order form; returns its id. */
    private String placeOrder() throws Exception {
        Activity_EditMessage form = orderForm();
        fill(form, "合同纠纷怎么处理？");
        return submit(form).getStringExtra("OrderID");
    }

    private Activity_Order_settlement settlement(String orderId) throws Exception {
        final Activity_Order_settlement s = open(Activity_Order_settlement.class,
                new Intent().putExtra("OrderType", "1").putExtra("OrderID", orderId));
        waitUntil(() -> t(s, R.id.setlement_name).equals("李华"));
        return s;
    }

    /** From the settlement's tip dialog through both pay-password screens. */
    private void setPayPassword(Activity_Order_settlement s, String code) throws Exception {
        click(s, R.id.order_settlement_btn);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("未设置支付密码，是否前往设置?", text(tip.getWindow().getDecorView(), R.id.tip_contents));
        tip.findViewById(R.id.tip_ok).performClick();
        final Activity_Update_Paypass verify = open(Activity_Update_Paypass.class, started());
        assertEquals(CLIENT, t(verify, R.id.pay_phone));
        click(verify, R.id.getCode);
        waitUntil(() -> !t(verify, R.id.pay_code).isEmpty());
        if (code != null) {
            type(verify, R.id.pay_code, code);
            click(verify, R.id.button);
            assertEquals("请输入正确验证码", toast());
            type(verify, R.id.pay_code, server.store().codes.get(CLIENT));
        }
        click(verify, R.id.button);
        Activity_UpdatePayPass pass = open(Activity_UpdatePayPass.class, started());
        type(pass, R.id.new_pass, "135790");
        type(pass, R.id.confirm_pass, "135791");
        click(pass, R.id.button);
        assertEquals("密码和确认密码必须一致", toast());
        type(pass, R.id.confirm_pass, "135790");
        click(pass, R.id.button);
        waitFinished(pass);
        assertEquals("修改支付密码成功", toast());
    }

    /** Taps 结算 and types the six digits into the password dialog. */
    private void payWallet(Activity_Order_settlement s, String password) {
        click(s, R.id.order_settlement_btn);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.ed1).requestFocus();
        for (char c : password.toCharArray()) {
            ((EditText) d.getCurrentFocus()).setText(String.valueOf(c));
        }
    }

    private String payOrder() throws Exception {
        String id = placeOrder();
        Activity_Order_settlement s = settlement(id);
        setPayPassword(s, null);
        credit(CLIENT, 200);
        payWallet(s, "135790");
        waitFinished(s);
        return id;
    }

    @Test
    public void payWithTheWallet() throws Exception {
        login(CLIENT);
        String id = placeOrder();
        Activity_Order_settlement s = settlement(id);
        assertEquals("￥200.00/小时", t(s, R.id.setlement_price));
        assertEquals("￥200.00", t(s, R.id.setlement_ordermoney));
        setPayPassword(s, null);
        credit(CLIENT, 250);
        payWallet(s, "135790");
        waitFinished(s);
        Intent next = started();
        assertEquals(Activity_PayFinish.class.getName(), next.getComponent().getClassName());
        final Activity_PayFinish finish = open(Activity_PayFinish.class, next);
        waitUntil(() -> t(finish, R.id.payfinish_money).equals("200.00"));
        assertEquals("李华咨询订单费用", t(finish, R.id.payfinish_title));
        click(finish, R.id.payfinish_info_btn);
        Intent details = started();
        assertEquals(Activity_Indent_Details.class.getName(), details.getComponent().getClassName());
        assertEquals(id, details.getStringExtra("OrderID"));
        assertEquals(50.0, server.store().byPhone(CLIENT).money, 0.001);
    }

    @Test
    public void walletPaymentIsRefusedWithoutPasswordOrMoney() throws Exception {
        login(CLIENT);
        final Activity_Order_settlement s = settlement(placeOrder());
        setPayPassword(s, "0000");
        payWallet(s, "135790");
        waitUntil(() -> "钱包余额不足".equals(toast()));
        credit(CLIENT, 500);
        payWallet(s, "111111");
        waitUntil(() -> "支付密码错误".equals(toast()));
        assertEquals(0, server.store().orders.get(0).state);
        assertEquals(500.0, server.store().byPhone(CLIENT).money, 0.001);
    }

    @Test
    public void alipayAndWeChatLeaveTheOrderUnpaid() throws Exception {
        login(CLIENT);
        Activity_Order_settlement s = settlement(placeOrder());
        for (int way : new int[]{R.id.payway_wechat_layout, R.id.payway_zhifubao_layout}) {
            click(s, R.id.order_settlement_payway_Layout);
            Intent pick = shadowOf(s).getNextStartedActivityForResult().intent;
            Activity_PayWay payWay = open(Activity_PayWay.class, pick);
            click(payWay, way);
            shadowOf(s).receiveResult(pick, shadowOf(payWay).getResultCode(), shadowOf(payWay).getResultIntent());
            org.robolectric.shadows.ShadowToast.reset();
            click(s, R.id.order_settlement_btn);
            waitUntil(() -> toast() != null || server.store().payments.size() > 0 && way == R.id.payway_zhifubao_layout);
            assertEquals(way == R.id.payway_wechat_layout ? "手机未安装微信" : null, toast());
        }
        assertEquals(2, server.store().payments.size());
        assertEquals(0, server.store().orders.get(0).state);
        assertTrue(!s.isFinishing());
    }
}
