/*
 * Drives the client's and the lawyer's entrust order screens end to end under Robolectric, moving
 * one order through its states on the server that AppTest provides. The helpers build on each
 * other: newOrder logs the client in and submits the form, acceptAndPrice switches to the lawyer
 * to accept and quote a fee, and paidOrder adds a pay password, wallet credit and a wallet
 * payment. Each test calls login before it opens the screen for that side. Results are read from
 * on-screen labels, toasts, started intents and server.store(). Calling clearStarted right before
 * a click lets started() and toast() report what that click caused.
 */
package com.example.administrator.zsandroid;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.zsandroid.lawyerui.Activity_AddLog;
import com.example.administrator.zsandroid.lawyerui.Activity_Lawyer_Entrust_Indent_Details;
import com.example.administrator.zsandroid.ui.Activity_Entrust_Indent_List;
import com.example.administrator.zsandroid.ui.Activity_Freeze_Indent_Details;
import com.example.administrator.zsandroid.ui.Activity_Freeze_Indent_Submit;
import com.example.administrator.zsandroid.ui.Activity_PayFinish;
import com.example.administrator.zsandroid.ui.Activity_PayWay;
import com.example.administrator.zsandroid.ui.Activity_UpdatePayPass;

import org.junit.Test;

import java.time.Duration;
import java.util.Scanner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Entrust orders: the client's and the lawyer's screens against the stand-in server. */
public class EntrustTest extends AppTest {

    /**
     * CLIENT and LAWYER are login phones and also the keys for server.store().byPhone. QUESTION is
     * expected back word for word on both detail screens. f2 appends an index to it to make
     * distinct orders.
     */
    private static final String CLIENT = "13900000001", LAWYER = "13800000001", QUESTION = "房屋租赁合同纠纷，需要律师代理诉讼";

    // ---- helpers ----

    private void clearStarted() {
        // Drops the queued started-activity intents, so the next started() returns an intent
        // launched after this call rather than earlier navigation.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Toasts are reset too, so a following toast() check cannot match a toast left over from
        // an earlier step.
        ShadowToast.reset();
    }

    private String text(Activity a, int id) {
        // Uses the window's decor view as the root, so an id anywhere in the activity's hierarchy
        // is found.
        return text(a.getWindow().getDecorView(), id);
    }

    private boolean shown(Activity a, int id) {
        // Only VISIBLE counts, so INVISIBLE and GONE both read as not shown.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private void waitText(final Activity a, final int id, final String expected) throws Exception {
        // expected is the receiver of equals, so a null label text keeps the wait going instead of
        // throwing.
        waitUntil(() -> expected.equals(text(a, id)));
    }

    private void waitToast(final String expected) throws Exception {
        waitUntil(() -> expected.equals(toast()));
    }

    /** As the logged-in client: the entrust form for the lawyer, filled and submitted. */
    private Activity_Freeze_Indent_Submit submitForm(String question, String phone, String email) throws Exception {
        // The form is opened for the uid that the store holds for the LAWYER phone, under the
        // extra key "lawyerID".
        final Activity_Freeze_Indent_Submit s = open(Activity_Freeze_Indent_Submit.class,
                new Intent().putExtra("lawyerID", server.store().byPhone(LAWYER).uid));
        // The lawyer's name loads after the screen opens, so the wait keeps the typing from
        // running against an unloaded form.
        waitUntil(() -> !text(s, R.id.index_submit_lawName).isEmpty());
        type(s, R.id.index_submit_contents, question);
        type(s, R.id.index_submit_name, "陈晓");
        type(s, R.id.index_submit_phone, phone);
        type(s, R.id.index_submit_em, email);
        // Cleared right before the submit click, so the caller's started() and toast() see only
        // the submit's outcome.
        clearStarted();
        click(s, R.id.index_submit_btn);
        // Returns without waiting, so a caller can either wait for the form to finish on valid
        // input or check a refusal toast on invalid input.
        return s;
    }

    /** Logs the client in and submits an entrust order; returns the details screen's intent. */
    private Intent newOrder() throws Exception {
        login(CLIENT);
        final Activity_Freeze_Indent_Submit s = submitForm(QUESTION, CLIENT, "chenxiao@example.com");
        // The form finishes only on a successful submit, and f1 shows the intent it started
        // targets Activity_Freeze_Indent_Details and carries "OrderID".
        waitUntil(s::isFinishing);
        return started();
    }

    private Activity_Freeze_Indent_Details clientDetails(String orderId) throws Exception {
        // The client screen reads the extra "OrderID", while the lawyer screen reads "orderId".
        // The keys differ in case and are not interchangeable.
        final Activity_Freeze_Indent_Details d = open(Activity_Freeze_Indent_Details.class, new Intent().putExtra("OrderID", orderId));
        // A non-empty state label marks the order as loaded, and every later assertion on this
        // screen depends on that.
        waitUntil(() -> !text(d, R.id.indent_state).isEmpty());
        return d;
    }

    /** The lawyer's order screen, opened as a system notice opens it (orderId only). */
    private Activity_Lawyer_Entrust_Indent_Details lawyerDetails(String orderId) throws Exception {
        final Activity_Lawyer_Entrust_Indent_Details d = open(Activity_Lawyer_Entrust_Indent_Details.class,
                new Intent().putExtra("orderId", orderId));
        // The lawyer screen counts as loaded once the order id label is filled.
        waitUntil(() -> !text(d, R.id.indent_id).isEmpty());
        return d;
    }

    /** Types into the latest Dialog_EditText and presses its confirm button. */
    private void answerDialog(String value) {
        // Acts on the most recently shown dialog, so it must follow directly the click that opened
        // the input dialog. Tests pass an empty value to trigger the refusal toasts.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(value);
        dialog.findViewById(R.id.tv_sure).performClick();
    }

    /** As the lawyer: accepts the new order and quotes the fee; returns the lawyer's screen. */
    private Activity_Lawyer_Entrust_Indent_Details acceptAndPrice(String orderId, String fee) throws Exception {
        login(LAWYER);
        final Activity_Lawyer_Entrust_Indent_Details d = lawyerDetails(orderId);
        // While an order awaits the lawyer, button_pay on the lawyer's screen accepts it (h3
        // checks the accept toast). button_report only appears once the order is accepted, and it
        // opens the fee dialog.
        click(d, R.id.button_pay);
        waitUntil(() -> shown(d, R.id.button_report));
        click(d, R.id.button_report);
        answerDialog(fee);
        // Waiting for the awaiting-payment state confirms that the server stored the quote before
        // the caller switches users.
        waitText(d, R.id.indent_state, "状态：待客户付款");
        return d;
    }

    /** Sets the client's pay password through the app's screen, as a user does before paying. */
    private void setPayPassword(String pwd) throws Exception {
        // The pay password is set through the app's own screen. Until one exists, a wallet payment
        // only offers to set it (see walletPaymentNeedsThePasswordAndEnoughMoney).
        final Activity_UpdatePayPass p = open(Activity_UpdatePayPass.class);
        type(p, R.id.new_pass, pwd);
        type(p, R.id.confirm_pass, pwd);
        click(p, R.id.button);
        waitUntil(p::isFinishing);
    }

    /** Types the six digits into the pay-password dialog, one box at a time. */
    private void enterPassword(String pwd) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] boxes = {R.id.ed1, R.id.ed2, R.id.ed3, R.id.ed4, R.id.ed5, R.id.ed6};
        // Each box gets focus before its digit, in order, and receives character i of pwd. A pwd
        // shorter than six characters makes substring throw.
        for (int i = 0; i < boxes.length; i++) {
            EditText box = dialog.findViewById(boxes[i]);
            box.requestFocus();
            box.setText(pwd.substring(i, i + 1));
        }
    }

    /** A new order, accepted and priced at 500 by the lawyer, then paid from the client's wallet. */
    private String paidOrder() throws Exception {
        String orderId = newOrder().getStringExtra("OrderID");
        acceptAndPrice(orderId, "500");
        login(CLIENT);
        setPayPassword("123456");
        // Crediting 800 against the 500 fee leaves 300 after payment, which h4 asserts.
        credit(CLIENT, 800);
        final Activity_Freeze_Indent_Details d = clientDetails(orderId);
        // Cleared so that the payment's started intent, and not an earlier one, is next in the
        // queue.
        clearStarted();
        click(d, R.id.button_pay);
        enterPassword("123456");
        // The details screen finishes only when the payment succeeds, so this wait also confirms
        // that the payment went through.
        waitUntil(d::isFinishing);
        return orderId;
    }

    // ---- jobs ----

    @Test
    public void f1SubmitOpensTheOrderDetails() throws Exception {
        login(CLIENT);
        Activity_Freeze_Indent_Submit s = submitForm(QUESTION, CLIENT, "chenxiao@example.com");
        // The lawyer's name was filled before typing began, and it comes from the LAWYER record in
        // the store.
        assertEquals("张明", text(s, R.id.index_submit_lawName));
        waitUntil(s::isFinishing);
        assertEquals("委托成功", toast());
        Intent next = started();
        // A successful submit opens the client's own details screen for the new order.
        assertEquals(Activity_Freeze_Indent_Details.class.getName(), next.getComponent().getClassName());
        Activity_Freeze_Indent_Details d = clientDetails(next.getStringExtra("OrderID"));
        assertEquals("状态：待律师接单", text(d, R.id.indent_state));
        assertEquals("张明", text(d, R.id.indent_lawyer_name));
        assertEquals(QUESTION, text(d, R.id.indent_lawyer_message));
        assertEquals(CLIENT, text(d, R.id.phone));
        // A new order shows the waiting marker and still lets the client cancel.
        assertTrue(shown(d, R.id.lawyer_wait) && shown(d, R.id.button_cancel_indent));
    }

    @Test
    public void h3LawyerAcceptsTheRequest() throws Exception {
        String orderId = newOrder().getStringExtra("OrderID");
        login(LAWYER);
        Activity_Lawyer_Entrust_Indent_Details d = lawyerDetails(orderId);
        assertEquals("状态：待律师接单", text(d, R.id.indent_state));
        assertEquals(QUESTION, text(d, R.id.indent_lawyer_message));
        // On the lawyer side this button accepts the order.
        click(d, R.id.button_pay);
        waitToast("接单成功");
        waitUntil(() -> shown(d, R.id.button_report));
        // After acceptance the state moves to awaiting the lawyer's price, and the report button
        // that sets the price appears.
        assertEquals("状态：待律师定价", text(d, R.id.indent_state));
    }

    @Test
    public void h4LawyerQuotesAndClientPaysFromTheWallet() throws Exception {
        String orderId = newOrder().getStringExtra("OrderID");
        Activity_Lawyer_Entrust_Indent_Details law = acceptAndPrice(orderId, "500");
        // acceptAndPrice left the quote's toast in place, because nothing has reset toasts since.
        assertEquals("定价成功", toast());
        // The fee is shown with a currency sign and two decimals, so "500" becomes "￥500.00".
        assertEquals("￥500.00", text(law, R.id.indent_lawyer_money));
        login(CLIENT);
        setPayPassword("123456");
        credit(CLIENT, 800);
        final Activity_Freeze_Indent_Details d = clientDetails(orderId);
        assertEquals("状态：待客户付款", text(d, R.id.indent_state));
        assertEquals("￥500.00", text(d, R.id.indent_lawyer_money));
        // A priced but unpaid order offers both payment and the contract download.
        assertTrue(shown(d, R.id.button_pay) && shown(d, R.id.indent_download));
        clearStarted();
        click(d, R.id.button_pay);
        enterPassword("123456");
        waitUntil(d::isFinishing);
        assertEquals("支付成功", toast());
        // The successful payment starts Activity_PayFinish for the same order.
        Intent finish = started();
        assertEquals(Activity_PayFinish.class.getName(), finish.getComponent().getClassName());
        assertEquals(orderId, finish.getStringExtra("OrderID"));
        // 800 credited minus the 500 fee leaves 300 in the wallet.
        assertEquals(300, server.store().byPhone(CLIENT).money, 0.001);
        // A freshly opened details screen shows the state after payment, which confirms the server
        // recorded it.
        assertEquals("状态：律师汇报进度", text(clientDetails(orderId), R.id.indent_state));
    }

    @Test
    public void paymentsByAlipayOrWeChatStayUnpaid() throws Exception {
        String orderId = newOrder().getStringExtra("OrderID");
        acceptAndPrice(orderId, "500");
        login(CLIENT);
        // The WeChat path stops at the toast saying WeChat is not installed.
        Activity_Freeze_Indent_Details d = payWith(orderId, R.id.payway_wechat_layout);
        waitToast("手机未安装微信");
        d = payWith(orderId, R.id.payway_zhifubao_layout);
        // The Alipay path is only observable through the log line it writes, so the test waits for
        // that line to appear.
        waitUntil(() -> alipayResult() != null);
        assertTrue(!d.isFinishing());
        assertEquals("状态：待客户付款", text(clientDetails(orderId), R.id.indent_state));
        // This test never credits the wallet, so a balance of 0 together with the unchanged state
        // shows that neither path paid.
        assertEquals(0, server.store().byPhone(CLIENT).money, 0.001);
    }

    private String alipayResult() {
        // Scans the logs in order and returns the first message with the Alipay result prefix, or
        // null if there is none.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.startsWith("支付宝支付结果")) return item.msg;
        }
        return null;
    }

    /** Picks a pay way on Activity_PayWay for the order's details screen and presses pay. */
    private Activity_Freeze_Indent_Details payWith(String orderId, int way) throws Exception {
        Activity_Freeze_Indent_Details d = clientDetails(orderId);
        clearStarted();
        // This tap starts Activity_PayWay. The test opens that screen itself from a copy of the
        // queued intent.
        click(d, R.id.indent_pay_type);
        Intent pick = started();
        Activity_PayWay payWay = open(Activity_PayWay.class, new Intent(pick));
        // Tapping a pay way sets Activity_PayWay's result.
        click(payWay, way);
        // No real activity stack links the two screens, so the result is handed back to the
        // details screen by hand, with the request intent. Only then is pay pressed with the
        // chosen way.
        shadowOf(d).receiveResult(pick, shadowOf(payWay).getResultCode(), shadowOf(payWay).getResultIntent());
        click(d, R.id.button_pay);
        return d;
    }

    @Test
    public void h3LawyerDeclinesWithAReason() throws Exception {
        String orderId = newOrder().getStringExtra("OrderID");
        login(LAWYER);
        Activity_Lawyer_Entrust_Indent_Details d = lawyerDetails(orderId);
        click(d, R.id.button_cancel_indent);
        // An empty reason is refused, and the input dialog stays open for another try.
        answerDialog("");
        assertEquals("请输入取消接单的理由。", toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The same dialog is still the latest one, so this second answer goes into it.
        answerDialog("案件不在执业范围");
        waitToast("订单已取消");
        waitText(d, R.id.indent_state, "状态：已取消");
        // A cancelled order hides both the accept button and the decline button.
        assertTrue(!shown(d, R.id.button_pay) && !shown(d, R.id.button_cancel_indent));
        login(CLIENT);
        Activity_Freeze_Indent_Details c = clientDetails(orderId);
        assertEquals("状态：已取消", text(c, R.id.indent_state));
        assertTrue(shown(c, R.id.indent_cancel));
        // The client's screen shows who cancelled and the reason the lawyer typed.
        assertEquals("律师取消", text(c, R.id.indent_cancel_whose));
        assertEquals("案件不在执业范围", text(c, R.id.indent_cancel_message));
    }

    @Test
    public void f4ContractDownloadsThenOpens() throws Exception {
        String orderId = newOrder().getStringExtra("OrderID");
        acceptAndPrice(orderId, "500");
        login(CLIENT);
        Activity_Freeze_Indent_Details d = clientDetails(orderId);
        assertTrue(shown(d, R.id.indent_download));
        // The first tap downloads the contract and then relabels the control to the "view" text.
        click(d, R.id.indent_download_text);
        waitText(d, R.id.indent_download_text, "查看");
        clearStarted();
        // With the file present, the same control now opens it.
        click(d, R.id.indent_download_text);
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/html", view.getType());
        // The contract is served through a content URI rather than a file path.
        assertEquals("content", view.getData().getScheme());
        String html;
        try (Scanner in = new Scanner(d.getContentResolver().openInputStream(view.getData()), "UTF-8")) {
            // The \A delimiter makes the whole stream a single token, so next() returns the full
            // document.
            html = in.useDelimiter("\\A").next();
        }
        // The generated contract carries the quoted fee in two-decimal form.
        assertTrue(html.contains("代理费：500.00元"));
        // A freshly opened screen still shows the "view" label, so the downloaded state outlives
        // the screen.
        assertEquals("查看", text(clientDetails(orderId), R.id.indent_download_text));
        login(LAWYER);
        Activity_Lawyer_Entrust_Indent_Details law = lawyerDetails(orderId);
        assertTrue(shown(law, R.id.indent_download));
        assertEquals("查看", text(law, R.id.indent_download_text));
        clearStarted();
        click(law, R.id.indent_download_text);
        // The lawyer's screen opens the same URI, so both sides use the one downloaded contract.
        assertEquals(view.getData(), started().getData());
    }

    @Test
    public void h5LawyerLogsProgressAndTheClientSeesIt() throws Exception {
        String orderId = paidOrder();
        login(LAWYER);
        Activity_Lawyer_Entrust_Indent_Details d = lawyerDetails(orderId);
        assertEquals("状态：待律师汇报进度", text(d, R.id.indent_state));
        clearStarted();
        // button_add_day starts Activity_AddLog. The test opens that screen from a copy of the
        // started intent.
        click(d, R.id.button_add_day);
        Intent add = started();
        Activity_AddLog log = open(Activity_AddLog.class, new Intent(add));
        click(log, R.id.choose_time);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 2 is the third month. The label shows the
        // date with dashes, and the list rows later show it with slashes.
        picker.updateDate(2025, 2, 8);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the date listener, so the label is updated before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2025-03-08", text(log, R.id.choose_time));
        type(log, R.id.message, "已向法院提交起诉状");
        click(log, R.id.button);
        waitUntil(log::isFinishing);
        assertEquals("添加记录成功", toast());
        // The log screen finishes with RESULT_OK, and the test forwards that result to the lawyer
        // screen so the screen reloads its log list.
        assertEquals(Activity.RESULT_OK, shadowOf(log).getResultCode());
        shadowOf(d).receiveResult(add, Activity.RESULT_OK, null);
        // The row only exists once the list is bound and laid out, so the test polls until it
        // does.
        waitUntil(() -> row(d, 0) != null);
        assertEquals("2025/03/08", text(row(d, 0), R.id.work_log_time));
        login(CLIENT);
        Activity_Freeze_Indent_Details c = clientDetails(orderId);
        assertEquals("状态：律师汇报进度", text(c, R.id.indent_state));
        // In this state the client's screen shows the work log section.
        assertTrue(shown(c, R.id.indent_word));
        waitUntil(() -> row(c, 0) != null);
        assertEquals("2025/03/08", text(row(c, 0), R.id.work_log_time));
        assertEquals("已向法院提交起诉状", text(row(c, 0), R.id.work_log_contents));
    }

    @Test
    public void h7LawyerDialsTheClient() throws Exception {
        String orderId = newOrder().getStringExtra("OrderID");
        login(LAWYER);
        Activity_Lawyer_Entrust_Indent_Details d = lawyerDetails(orderId);
        clearStarted();
        // The tap starts ACTION_DIAL with the client's phone. That action only opens the dialer
        // and does not place the call.
        click(d, R.id.linear_call_phone);
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + CLIENT, dial.getDataString());
    }

    @Test
    public void e8LawyerFinishesAndTheClientConfirms() throws Exception {
        String orderId = paidOrder();
        login(LAWYER);
        Activity_Lawyer_Entrust_Indent_Details d = lawyerDetails(orderId);
        // The lawyer marks the work done, and the order then waits for the client to confirm.
        click(d, R.id.button_done);
        waitText(d, R.id.indent_state, "状态：待客户确认完成");
        // Once the lawyer has marked it done, the done button is hidden and only chat remains.
        assertTrue(!shown(d, R.id.button_done) && shown(d, R.id.button_chat));
        login(CLIENT);
        Activity_Freeze_Indent_Details c = clientDetails(orderId);
        assertEquals("状态：待客户确认完成", text(c, R.id.indent_state));
        // Resetting here makes sure that waitToast matches the confirm toast and not the earlier
        // payment toast.
        ShadowToast.reset();
        click(c, R.id.button_done);
        waitToast("订单已完成");
        assertEquals("状态：已完成", text(c, R.id.indent_state));
        assertTrue(shown(c, R.id.button_common) && !shown(c, R.id.button_done));
        // After the client confirms, the lawyer's balance equals the 500 fee.
        assertEquals(500, server.store().byPhone(LAWYER).money, 0.001);
        assertEquals("状态：已完成", text(clientDetails(orderId), R.id.indent_state));
    }

    /** Row i of the work log list on an order screen, once laid out. */
    private View row(Activity a, int i) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Returns null while that position is not bound, which is why callers poll row() until it
        // is non-null.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        return holder == null ? null : holder.itemView;
    }

    @Test
    public void f2ListsOrdersByStateTabWithPaging() throws Exception {
        String first = newOrder().getStringExtra("OrderID");
        // Eleven more orders on top of the first makes twelve, all waiting for the lawyer.
        for (int i = 0; i < 11; i++) {
            Activity_Freeze_Indent_Submit form = submitForm(QUESTION + i, CLIENT, "chenxiao@example.com");
            waitUntil(form::isFinishing);
        }
        login(LAWYER);
        Activity_Lawyer_Entrust_Indent_Details law = lawyerDetails(first);
        // Only the first order is accepted, so it alone moves to awaiting the price.
        click(law, R.id.button_pay);
        waitUntil(() -> shown(law, R.id.button_report));
        login(CLIENT);
        Activity_Entrust_Indent_List l = open(Activity_Entrust_Indent_List.class, new Intent().putExtra("type", "0"));
        RecyclerView list = l.findViewById(R.id.recyclerView);
        // The first page of the list holds eleven of the twelve orders.
        waitUntil(() -> list.getAdapter().getItemCount() == 11);
        // The three counters read 11, 1 and 12, which matches the eleven orders still awaiting the
        // lawyer, the one accepted order and all twelve.
        assertEquals("11", text(l, R.id.message_hint1));
        assertEquals("1", text(l, R.id.message_hint2));
        assertEquals("12", text(l, R.id.message_hint5));
        // Scrolling toward the last loaded row makes the list load its next page.
        list.smoothScrollToPosition(10);
        waitUntil(() -> {
            // Each poll advances the main looper's clock by 100 ms, so the scroll and the page
            // load can make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter().getItemCount() == 12;
        });
        // Switching to the item2 tab reloads the list, and row 0 is then the accepted order.
        click(l, R.id.item2);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        View row = row(l, 0);
        assertEquals("待律师定价", text(row, R.id.item_entrust_state_tv));
        assertEquals("张明", text(row, R.id.item_entrust_name_tv));
        clearStarted();
        // Tapping the row opens the details screen for that order's id.
        row.findViewById(R.id.item_linear).performClick();
        assertEquals(first, started().getStringExtra("OrderID"));
    }

    @Test
    public void submitFormRefusesMissingOrMalformedFields() throws Exception {
        login(CLIENT);
        // Each case is question, phone, email and expected toast. An empty question or an empty
        // email gives the same fill-in toast, while a short phone and an email without a domain
        // each get their own toast.
        String[][] cases = {{"", CLIENT, "chenxiao@example.com", "请完善信息"}, {QUESTION, CLIENT, "", "请完善信息"},
                {QUESTION, "1234", "chenxiao@example.com", "请输入正确的电话号码"}, {QUESTION, CLIENT, "chenxiao", "请输入正确的邮箱"}};
        for (String[] c : cases) {
            Activity_Freeze_Indent_Submit form = submitForm(c[0], c[1], c[2]);
            assertEquals(c[3], toast());
            // A refused form stays open and starts nothing.
            assertTrue(!form.isFinishing() && started() == null);
        }
        // None of the four attempts reached the store.
        assertTrue(server.store().orders.isEmpty());
    }

    @Test
    public void walletPaymentNeedsThePasswordAndEnoughMoney() throws Exception {
        String orderId = newOrder().getStringExtra("OrderID");
        acceptAndPrice(orderId, "500");
        login(CLIENT);
        Activity_Freeze_Indent_Details d = clientDetails(orderId);
        // With no pay password set, pressing pay shows a tip dialog instead of the password boxes.
        click(d, R.id.button_pay);
        // without a pay password only the offer to set one shows
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tip_contents);
        assertEquals("未设置支付密码，是否前往设置", tip.getText().toString());
        setPayPassword("123456");
        // The cases run in order. First the right password meets a balance of only 100. Then,
        // after a top-up, the wrong password is rejected.
        String[][] cases = {{"123456", "钱包余额不足"}, {"654321", "支付密码错误"}};
        credit(CLIENT, 100);
        for (String[] c : cases) {
            d = clientDetails(orderId);
            ShadowToast.reset();
            click(d, R.id.button_pay);
            enterPassword(c[0]);
            waitToast(c[1]);
            assertTrue(!d.isFinishing());
            // The top-up follows only the first case, so the second case has exactly the 500 fee
            // and fails solely on the password.
            if (c == cases[0]) credit(CLIENT, 400);
        }
        // 100 + 400 = 500 stays untouched, which shows that neither attempt charged the wallet.
        assertEquals(500, server.store().byPhone(CLIENT).money, 0.001);
        assertEquals("状态：待客户付款", text(clientDetails(orderId), R.id.indent_state));
    }

    @Test
    public void clientCancelsBeforePaymentAndCannotAfter() throws Exception {
        String orderId = newOrder().getStringExtra("OrderID");
        login(LAWYER);
        Activity_Lawyer_Entrust_Indent_Details law = lawyerDetails(orderId);
        click(law, R.id.button_pay);
        waitUntil(() -> shown(law, R.id.button_report));
        click(law, R.id.button_report);
        // An empty price is refused, so the order stays in the awaiting-price state.
        answerDialog("");
        assertEquals("请输入定单单价", toast());
        login(CLIENT);
        Activity_Freeze_Indent_Details d = clientDetails(orderId);
        assertEquals("状态：待律师定价", text(d, R.id.indent_state));
        // While the price is pending, the client can chat or cancel but cannot pay.
        assertTrue(shown(d, R.id.button_chat) && shown(d, R.id.button_cancel_indent) && !shown(d, R.id.button_pay));
        click(d, R.id.button_cancel_indent);
        // Confirming the first tip opens the reason dialog, which answerDialog fills.
        ShadowDialog.getLatestDialog().findViewById(R.id.tip_ok).performClick();
        answerDialog("已和对方和解");
        // The finish button of the latest dialog becoming visible marks the cancellation as done.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tip_finish) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tip_finish).getVisibility() == View.VISIBLE);
        ShadowDialog.getLatestDialog().findViewById(R.id.tip_finish).performClick();
        // Pressing the finish button closes the details screen.
        assertTrue(d.isFinishing());
        assertEquals("用户取消", text(clientDetails(orderId), R.id.indent_cancel_whose));

        String paid = paidOrder();
        Activity_Freeze_Indent_Details p = clientDetails(paid);
        // Once the order is paid, cancel and pay are gone and only the confirm-done button
        // remains.
        assertTrue(!shown(p, R.id.button_cancel_indent) && !shown(p, R.id.button_pay) && shown(p, R.id.button_done));
    }
}
