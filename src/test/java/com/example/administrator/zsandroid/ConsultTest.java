/*
 * Runs the consult order flow end to end against the test server, one test per step: the order
 * form and its hour count, recording and playing a voice question, wallet payment with
 * pay-password setup, the other pay ways, the paged order list, client and lawyer details per
 * state, switching lawyer, cancelling, accepting or declining, and finishing. Helpers build on one
 * another: placeOrder submits the form, settlement opens the pay screen, and pay sets a password
 * if needed, credits the wallet and pays. freshProcess resets the app's static state before each
 * test. Order states and balances are read from the server's store.
 */
package com.example.administrator.zsandroid;

import android.content.Intent;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import android.app.Dialog;
import android.widget.EditText;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.administrator.zsandroid.lawyerui.Activity_Lawyer_Indent_Details;
import com.example.administrator.zsandroid.ui.Activity_EditMessage;
import com.example.administrator.zsandroid.ui.Activity_Freeze_Indent_Submit;
import com.example.administrator.zsandroid.ui.Activity_Indent_List;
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

    /**
     * CLIENT places and pays orders; LAWYER receives them and logs in to accept, decline or
     * finish.
     */
    private static final String CLIENT = "13900000001";
    private static final String LAWYER = "13800000002";

    @Before
    public void freshProcess() throws Exception {
        // Statics of the app: a new process starts without a pay password known or a last click.
        Utils.setIswallect(false);
        // lastClickTime is a private static of Tools, so it is zeroed by reflection.
        java.lang.reflect.Field last = com.example.administrator.zsandroid.utils.Tools.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    private String uid(String phone) {
        // The account's server id, which the form takes as lawID.
        return server.store().byPhone(phone).uid;
    }

    private Activity_EditMessage orderForm() {
        // Price 200 is per hour; the form multiplies it by the hour count it shows.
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
        // The form finishes once the server has created the order; started() then gives the
        // settlement intent with OrderID and OrderType.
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
        // 200 × 1 hour; two adds and one remove leave 2 hours, shown as ￥400.0.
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
        // idleFor moves the looper clock on, so delayed and repeating posts run as if that much
        // time had passed.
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
        // Without these grants the recorder refuses to start, as
        // recorderNeedsPermissionAndARecording shows.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        click(form, R.id.edit_message_voice_btn);
        // The form starts the recorder for a result; the same intent opens the recorder here and
        // later carries the result back.
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity_Recording rec = open(Activity_Recording.class, request);
        pass(1100);
        click(rec, R.id.button1);
        assertEquals("停止录音", text(rec.getWindow().getDecorView(), R.id.button1));
        // Real time passes here as well as looper time, between starting and stopping the
        // recording.
        Thread.sleep(300);
        pass(1100);
        click(rec, R.id.button1);
        pass(1100);
        // The title's right button uploads the recording; the screen finishes after the upload,
        // with the voice kept by the server.
        click(rec, R.id.title_right);
        waitFinished(rec);
        assertEquals("添加语音描述成功", toast());
        Intent result = shadowOf(rec).getResultIntent();
        // The host has no media decoder: the played file is given a length of 3 s.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://app.example" + result.getStringExtra("voiceUrl")),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Hands the result back as the system would, since Robolectric does not pass it between
        // screens.
        shadowOf(form).receiveResult(request, shadowOf(rec).getResultCode(), result);
        return rec;
    }

    @Test
    public void recordVoiceQuestion() throws Exception {
        login(CLIENT);
        Activity_EditMessage form = orderForm();
        record(form);
        assertEquals(1, server.store().voices.size());
        // The store maps voice ids to paths; one recording gives one entry.
        String voiceId = server.store().voices.keySet().iterator().next();
        final Activity_EditMessage f = form;
        // the player shows its row once it has prepared the file
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return f.findViewById(R.id.indent_say).getVisibility() == android.view.View.VISIBLE;
            }
        });
        // The 3000 ms length set in record() shows as 00:03.
        assertEquals("00:03", text(form.getWindow().getDecorView(), R.id.indent_say_time2));
        // The first tap starts playback, the elapsed time reaches 00:01 as it plays, and the
        // second tap stops it.
        click(form, R.id.indent_say);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(f.getWindow().getDecorView(), R.id.indent_say_time1).equals("00:01");
            }
        });
        click(form, R.id.indent_say);
        fill(form, "请听语音");
        submit(form);
        // The order keeps the path of the uploaded voice.
        assertEquals(server.store().voices.get(voiceId), server.store().orders.get(0).voiceUrl);
    }

    private String t(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Places a one-hour order with the lawyer through the order form; returns its id. */
    private String placeOrder() throws Exception {
        Activity_EditMessage form = orderForm();
        fill(form, "合同纠纷怎么处理？");
        // The settlement intent carries the new order's id.
        return submit(form).getStringExtra("OrderID");
    }

    private Activity_Order_settlement settlement(String orderId) throws Exception {
        final Activity_Order_settlement s = open(Activity_Order_settlement.class,
                new Intent().putExtra("OrderType", "1").putExtra("OrderID", orderId));
        // The settlement fills in from the server; the lawyer's name showing marks the reply as
        // arrived.
        waitUntil(() -> t(s, R.id.setlement_name).equals("李华"));
        return s;
    }

    /** From the settlement's tip dialog through both pay-password screens. */
    private void setPayPassword(Activity_Order_settlement s, String code) throws Exception {
        click(s, R.id.order_settlement_btn);
        // With no pay password set, 结算 shows a tip offering to set one.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("未设置支付密码，是否前往设置?", text(tip.getWindow().getDecorView(), R.id.tip_contents));
        tip.findViewById(R.id.tip_ok).performClick();
        final Activity_Update_Paypass verify = open(Activity_Update_Paypass.class, started());
        assertEquals(CLIENT, t(verify, R.id.pay_phone));
        click(verify, R.id.getCode);
        // The code field fills itself once the code is sent, so the wait ends when the server has
        // answered.
        waitUntil(() -> !t(verify, R.id.pay_code).isEmpty());
        // A non-null code is typed first to check the refusal and then replaced by the stored
        // code; with null the field keeps the code the screen filled in.
        if (code != null) {
            type(verify, R.id.pay_code, code);
            click(verify, R.id.button);
            assertEquals("请输入正确验证码", toast());
            type(verify, R.id.pay_code, server.store().codes.get(CLIENT));
        }
        click(verify, R.id.button);
        // Confirming starts the new-password screen directly.
        Activity_UpdatePayPass pass = open(Activity_UpdatePayPass.class, started());
        type(pass, R.id.new_pass, "135790");
        type(pass, R.id.confirm_pass, "135791");
        click(pass, R.id.button);
        assertEquals("密码和确认密码必须一致", toast());
        type(pass, R.id.confirm_pass, "135790");
        click(pass, R.id.button);
        waitFinished(pass);
        // 135790 is the pay password payWallet types in the tests below.
        assertEquals("修改支付密码成功", toast());
    }

    /** Taps 结算 and types the six digits into the password dialog. */
    private void payWallet(Activity_Order_settlement s, String password) {
        click(s, R.id.order_settlement_btn);
        Dialog d = ShadowDialog.getLatestDialog();
        // Focus starts on the first digit box; the loop relies on each typed digit moving focus to
        // the next box.
        d.findViewById(R.id.ed1).requestFocus();
        for (char c : password.toCharArray()) {
            ((EditText) d.getCurrentFocus()).setText(String.valueOf(c));
        }
    }

    private String payOrder() throws Exception {
        String id = placeOrder();
        Activity_Order_settlement s = settlement(id);
        setPayPassword(s, null);
        // 200 covers one hour at the form's price.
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
        // 250 in the wallet less the 200 charge leaves 50, checked at the end.
        credit(CLIENT, 250);
        payWallet(s, "135790");
        waitFinished(s);
        Intent next = started();
        assertEquals(Activity_PayFinish.class.getName(), next.getComponent().getClassName());
        final Activity_PayFinish finish = open(Activity_PayFinish.class, next);
        // The finish screen loads the amount from the server, hence the wait.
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
        // The "0000" code also checks that a wrong verification code is refused. The empty wallet
        // then refuses payment, and after crediting 500 a wrong password is refused, leaving the
        // order in state 0 and the balance at 500.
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
        // Each way is picked on the pay-way screen, then 结算 is tapped; each tap adds one payment
        // on the server.
        int[] ways = {R.id.payway_wechat_layout, R.id.payway_zhifubao_layout};
        for (int i = 0; i < ways.length; i++) {
            final int way = ways[i], payments = i + 1;
            click(s, R.id.order_settlement_payway_Layout);
            Intent pick = shadowOf(s).getNextStartedActivityForResult().intent;
            Activity_PayWay payWay = open(Activity_PayWay.class, pick);
            click(payWay, way);
            shadowOf(s).receiveResult(pick, shadowOf(payWay).getResultCode(), shadowOf(payWay).getResultIntent());
            // Clears old toasts so the check below sees only this tap's: WeChat reports it is not
            // installed, while Alipay shows none.
            org.robolectric.shadows.ShadowToast.reset();
            click(s, R.id.order_settlement_btn);
            waitUntil(() -> server.store().payments.size() == payments && (toast() != null || way == R.id.payway_zhifubao_layout));
            assertEquals(way == R.id.payway_wechat_layout ? "手机未安装微信" : null, toast());
        }
        assertEquals(2, server.store().payments.size());
        // Neither way pays the order, so it stays in state 0 and the settlement stays open.
        assertEquals(0, server.store().orders.get(0).state);
        assertTrue(!s.isFinishing());
    }

    private zsserver.Store.Order order(String id) {
        for (zsserver.Store.Order o : server.store().orders) {
            // Orders are matched by id; the result is null when none has it.
            if (o.id.equals(id)) return o;
        }
        return null;
    }

    private static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Places an order with a voice question (the recorder's result handed to the form). */
    private String placeVoiceOrder() throws Exception {
        Activity_EditMessage form = orderForm();
        record(form);
        fill(form, "请听语音");
        // The first stored voice path, registered under both hosts with a length of 2 s.
        String path = server.store().voices.values().iterator().next();
        for (String host : new String[]{"http://media.example", "http://server.example"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(host + path), new ShadowMediaPlayer.MediaInfo(2000, 0));
        }
        return submit(form).getStringExtra("OrderID");
    }

    /** Pays an order with the wallet, setting the pay password first if none is set. */
    private void pay(String id) throws Exception {
        Activity_Order_settlement s = settlement(id);
        // Skips the setup when Utils already reports a pay password.
        if (!Utils.iswallect()) setPayPassword(s, null);
        credit(CLIENT, 200);
        payWallet(s, "135790");
        waitFinished(s);
    }

    private Activity_Indent_Details clientDetails(String id, final String state) throws Exception {
        final Activity_Indent_Details d = open(Activity_Indent_Details.class, new Intent().putExtra("OrderID", id));
        // The details load from the server; waiting for the state text means the buttons already
        // match that state.
        waitUntil(() -> t(d, R.id.indent_state).equals("状态：" + state));
        return d;
    }

    private Activity_Lawyer_Indent_Details lawyerDetails(String id, final String state) throws Exception {
        final Activity_Lawyer_Indent_Details d = open(Activity_Lawyer_Indent_Details.class,
                new Intent().putExtra("orderId", id).putExtra("name", "陈晓"));
        waitUntil(() -> t(d, R.id.indent_state).equals("状态：" + state));
        return d;
    }

    /** Clicks a view of the latest dialog. */
    private void dialogClick(int id) {
        // Always the newest dialog, so callers must act on dialogs in the order they appear.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String dialogText() {
        View v = ShadowDialog.getLatestDialog().findViewById(R.id.tip_contents);
        // Null when the newest dialog has no tip text, such as the reason dialog.
        return v == null ? null : ((android.widget.TextView) v).getText().toString();
    }

    /** Types a reason into the reason dialog and confirms. */
    private void reason(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.editText)).setText(text);
        dialogClick(R.id.tv_sure);
    }

    private int rows(RecyclerView list) {
        // -1 before any adapter is set, so a wait on a row count does not pass on an unfilled
        // list.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void listMyOrdersByStateWithPaging() throws Exception {
        login(CLIENT);
        // One paid order and ten unpaid ones: 11 in all, 10 awaiting payment and 1 paid, as the
        // counters below show.
        String first = placeOrder();
        pay(first);
        for (int i = 0; i < 10; i++) {
            placeOrder();
        }
        final Activity_Indent_List list = open(Activity_Indent_List.class);
        final RecyclerView rv = list.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(rv) == 11);
        assertEquals("11", t(list, R.id.message_hint5));
        assertEquals("10", t(list, R.id.message_hint1));
        assertEquals("1", t(list, R.id.message_hint2));
        // Scrolling to the last row and passing 3 s lets the list load more, which raises the row
        // count to 12.
        rv.smoothScrollToPosition(10);
        pass(3000);
        waitUntil(() -> rows(rv) == 12);
        click(list, R.id.item2);
        waitUntil(() -> rows(rv) == 2);
        // Clicking the first row opens details with the order id and its price to two decimals.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_linear).performClick();
        Intent next = started();
        assertEquals(Activity_Indent_Details.class.getName(), next.getComponent().getClassName());
        assertEquals(first, next.getStringExtra("OrderID"));
        assertEquals("200.00", next.getStringExtra("Price"));
        click(list, R.id.item4);
        waitUntil(() -> rows(rv) == 1);
    }

    @Test
    public void detailsShowWhatEachStateAllows() throws Exception {
        login(CLIENT);
        String id = placeOrder();
        Activity_Indent_Details d = clientDetails(id, "待付款");
        // Unpaid, only pay is offered; once paid, cancel and the lawyer-wait view show, and once
        // accepted, chat and done appear.
        assertTrue(shown(d, R.id.button_pay) && !shown(d, R.id.button_cancel_check) && !shown(d, R.id.button_done));
        assertEquals("合同纠纷怎么处理？", t(d, R.id.indent_lawyer_message));
        click(d, R.id.button_pay);
        Intent next = started();
        assertEquals(Activity_Order_settlement.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("OrderID"));
        pay(id);
        d = clientDetails(id, "待律师接单");
        final RecyclerView strip = d.findViewById(R.id.recyclerView_horizontal);
        // The strip offers four lawyers to switch to.
        waitUntil(() -> rows(strip) == 4);
        assertTrue(shown(d, R.id.button_cancel_check) && shown(d, R.id.lawyer_wait) && !shown(d, R.id.button_chat));
        assertTrue(!shown(d, R.id.button_done) && !shown(d, R.id.indent_say));
        // Each login changes the account the app uses, so the lawyer's screen accepts and the
        // client's then shows the new state.
        login(LAWYER);
        click(lawyerDetails(id, "待律师接单"), R.id.button_pay);
        login(CLIENT);
        d = clientDetails(id, "律师已接单");
        assertTrue(shown(d, R.id.button_chat) && shown(d, R.id.button_done) && shown(d, R.id.button_lawyer));
        assertTrue(!shown(d, R.id.button_cancel_check) && !shown(d, R.id.lawyer_wait));
    }

    @Test
    public void switchToAnotherLawyer() throws Exception {
        login(CLIENT);
        String id = placeOrder();
        pay(id);
        Activity_Indent_Details d = clientDetails(id, "待律师接单");
        final RecyclerView strip = d.findViewById(R.id.recyclerView_horizontal);
        waitUntil(() -> rows(strip) == 4);
        // Robolectric does no layout here, so the strip is measured and laid out by hand before
        // its view holders are read.
        strip.measure(0, 0);
        strip.layout(0, 0, 1000, 300);
        RecyclerView.ViewHolder third = strip.findViewHolderForAdapterPosition(2);
        String name = text(third.itemView, R.id.item_lawyer_name);
        third.itemView.findViewById(R.id.item_lawyer_ask).performClick();
        assertEquals("您确定取消订单并更换律师吗", dialogText());
        dialogClick(R.id.tip_ok);
        waitUntil(() -> "订单已取消，钱已退回个人钱包".equals(dialogText()));
        dialogClick(R.id.tip_finish);
        Intent next = started();
        assertEquals(Activity_EditMessage.class.getName(), next.getComponent().getClassName());
        // The new form targets the picked lawyer and keeps the question; the 200 paid is back in
        // the wallet.
        assertEquals(name, server.store().user(next.getStringExtra("lawID")).contact);
        assertEquals("合同纠纷怎么处理？", next.getStringExtra("Question"));
        assertEquals(200.0, server.store().byPhone(CLIENT).money, 0.001);
        Activity_EditMessage form = open(Activity_EditMessage.class, next);
        fill(form, t(form, R.id.edit_Message_question_et));
        submit(form);
        // The store lists the new order first; the old one is in state 4.
        assertEquals(next.getStringExtra("lawID"), server.store().orders.get(0).lawUid);
        assertEquals(4, server.store().orders.get(1).state);
    }

    @Test
    public void cancelWithAReasonRefundsTheWallet() throws Exception {
        login(CLIENT);
        String id = placeOrder();
        pay(id);
        final Activity_Indent_Details d = clientDetails(id, "待律师接单");
        click(d, R.id.button_cancel_check);
        assertEquals("您确定取消订单吗？", dialogText());
        dialogClick(R.id.tip_ok);
        // An empty reason is refused with a toast, and the dialog stays for a second try.
        reason("");
        assertEquals("请输入取消接单的理由。", toast());
        reason("问题已解决");
        waitUntil(() -> "订单已取消，钱已退回个人钱包".equals(dialogText()));
        // The screen turns to cancelled behind the result tip; closing the tip finishes it.
        waitUntil(() -> t(d, R.id.indent_state).equals("状态：已取消"));
        assertTrue(shown(d, R.id.indent_cancel) && !shown(d, R.id.button_cancel_check));
        assertEquals("用户取消", t(d, R.id.indent_cancel_whose));
        assertEquals("取消原因: 问题已解决", t(d, R.id.indent_cancel_message));
        dialogClick(R.id.tip_finish);
        assertTrue(d.isFinishing());
        // Credited 200, paid 200, refunded 200.
        assertEquals(200.0, server.store().byPhone(CLIENT).money, 0.001);
    }

    @Test
    public void lawyerAcceptsOrDeclinesAndPlaysTheVoice() throws Exception {
        login(CLIENT);
        String voiced = placeVoiceOrder();
        pay(voiced);
        String other = placeOrder();
        pay(other);
        login(LAWYER);
        final Activity_Lawyer_Indent_Details d = lawyerDetails(voiced, "待律师接单");
        assertTrue(shown(d, R.id.button_pay) && shown(d, R.id.button_cancel_indent) && !shown(d, R.id.button_done));
        assertEquals("请听语音", t(d, R.id.indent_lawyer_message));
        // The 2000 ms set for the voice shows as 00:02; playing runs to the end.
        assertEquals("00:02", t(d, R.id.indent_say_time2));
        click(d, R.id.indent_say);
        waitUntil(() -> t(d, R.id.indent_say_time1).equals("00:02"));
        click(d, R.id.button_pay);
        waitUntil(() -> "已成功接单".equals(toast()));
        assertTrue(shown(d, R.id.button_chat) && shown(d, R.id.button_done) && !shown(d, R.id.button_pay));
        // Accepting moves the order to state 2.
        assertEquals(2, order(voiced).state);
        final Activity_Lawyer_Indent_Details o = lawyerDetails(other, "待律师接单");
        click(o, R.id.button_cancel_indent);
        reason("");
        assertEquals("请输入取消接单的理由。", toast());
        reason("时间冲突");
        waitUntil(() -> t(o, R.id.indent_cancel_message).equals("取消原因： 时间冲突"));
        assertTrue(shown(o, R.id.indent_cancel) && !shown(o, R.id.button_pay));
        // Two payments of 200 were credited and spent; the declined order's refund leaves 200.
        assertEquals(200.0, server.store().byPhone(CLIENT).money, 0.001);
    }

    @Test
    public void finishThenOfferToEntrust() throws Exception {
        login(CLIENT);
        String id = placeOrder();
        pay(id);
        login(LAWYER);
        Activity_Lawyer_Indent_Details law = lawyerDetails(id, "待律师接单");
        click(law, R.id.button_pay);
        waitUntil(() -> "已成功接单".equals(toast()));
        click(law, R.id.button_done);
        waitUntil(() -> "订单已完成".equals(toast()));
        law = lawyerDetails(id, "待客户确认完成");
        // Once the lawyer finishes, the order waits for the client, and the lawyer has no done or
        // chat button.
        assertTrue(!shown(law, R.id.button_done) && !shown(law, R.id.button_chat));
        login(CLIENT);
        final Activity_Indent_Details d = clientDetails(id, "待客户确认完成");
        assertTrue(shown(d, R.id.button_done) && shown(d, R.id.button_lawyer) && !shown(d, R.id.button_chat));
        click(d, R.id.button_done);
        assertEquals("确认要完成订单吗？", dialogText());
        dialogClick(R.id.tip_ok);
        // Confirming completes the order, then asks about entrusting; OK there opens the entrust
        // form for the same lawyer.
        waitUntil(() -> "是否要委托律师帮你完成接下来的法律服务？".equals(dialogText()));
        assertEquals("状态：已完成", t(d, R.id.indent_state));
        assertTrue(shown(d, R.id.button_common) && shown(d, R.id.indent_complaints) && !shown(d, R.id.button_done));
        dialogClick(R.id.tip_ok);
        Intent next = started();
        assertEquals(Activity_Freeze_Indent_Submit.class.getName(), next.getComponent().getClassName());
        assertEquals(uid(LAWYER), next.getStringExtra("lawyerID"));
        // Completion sets state 3 and pays the lawyer's wallet 200.
        assertEquals(3, order(id).state);
        assertEquals(200.0, server.store().byPhone(LAWYER).money, 0.001);
    }

    @Test
    public void orderFormRefusesMissingOrWrongFields() throws Exception {
        login(CLIENT);
        Activity_EditMessage form = orderForm();
        click(form, R.id.edit_message_remove);
        // Remove does not go below one hour.
        assertEquals("1", t(form, R.id.edit_message_tv));
        assertEquals("￥200.0", t(form, R.id.edit_message_allprice));
        // An empty question alone is enough for 请完善信息.
        fill(form, "");
        click(form, R.id.edit_message_submit_btn);
        assertEquals("请完善信息", toast());
        fill(form, "问题");
        type(form, R.id.edit_message_email, "cx.example.cn");
        click(form, R.id.edit_message_submit_btn);
        assertEquals("请输入正确的邮箱", toast());
        type(form, R.id.edit_message_email, "cx@example.cn");
        type(form, R.id.edit_message_phone_et, "1390000");
        click(form, R.id.edit_message_submit_btn);
        assertEquals("请输入正确的电话号码", toast());
        // None of the refused submits creates an order.
        assertTrue(server.store().orders.isEmpty());
    }

    @Test
    public void recorderNeedsPermissionAndARecording() throws Exception {
        login(CLIENT);
        Activity_Recording rec = open(Activity_Recording.class);
        // With no permissions granted, starting to record is refused.
        click(rec, R.id.button1);
        assertEquals("您还给予本程序录音权限", toast());
        shadowOf((Application) context()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // A new recorder after the grant; saving before recording is refused and nothing is
        // uploaded.
        rec = open(Activity_Recording.class);
        click(rec, R.id.title_right);
        assertEquals("请先开始录音", toast());
        assertTrue(server.store().voices.isEmpty());
    }
}
