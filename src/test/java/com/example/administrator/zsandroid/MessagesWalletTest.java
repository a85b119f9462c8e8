/*
 * Robolectric tests that drive the app's notice, message-thread, chat and wallet screens against
 * the in-process test server, then check both the screens and the server's store. The helpers lay
 * a screen out at 1080 by 6000 pixels and walk its view tree to find shown text. They poll with
 * waitUntil until text, a toast or finishing appears, and empty the queue of started intents with
 * drain before a click whose started intent is checked next. Larger flows are built from these
 * helpers. For example, acceptedOrder logs the client in, credits her, sets a pay password, places
 * and pays a consult order, then switches to the lawyer to accept it. Steps depend on that order:
 * the pay password must exist before payConsult can pay.
 */
package com.example.administrator.zsandroid;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.lawyerui.Activity_Bank_Type;
import com.example.administrator.zsandroid.lawyerui.Activity_Lawyer_Indent_Details;
import com.example.administrator.zsandroid.lawyerui.Activity_Lawyer_MessageManager;
import com.example.administrator.zsandroid.lawyerui.Activity_Lawyer_Message_Details;
import com.example.administrator.zsandroid.lawyerui.fragment.Fragment_Client_In;
import com.example.administrator.zsandroid.ui.Activity_Add_Bank_CarId;
import com.example.administrator.zsandroid.ui.Activity_Bills;
import com.example.administrator.zsandroid.ui.Activity_Choose_Bank;
import com.example.administrator.zsandroid.ui.Activity_InMoney;
import com.example.administrator.zsandroid.ui.Activity_Indent_Details;
import com.example.administrator.zsandroid.ui.Activity_LeavingMessage;
import com.example.administrator.zsandroid.ui.Activity_Main;
import com.example.administrator.zsandroid.ui.Activity_Money_Withdrawal;
import com.example.administrator.zsandroid.ui.Activity_My_Message_Details;
import com.example.administrator.zsandroid.ui.Activity_My_Messgae;
import com.example.administrator.zsandroid.ui.Activity_My_Wallet;
import com.example.administrator.zsandroid.ui.Activity_Order_settlement;
import com.example.administrator.zsandroid.ui.Activity_PayFinish;
import com.example.administrator.zsandroid.ui.Activity_Recharge;
import com.example.administrator.zsandroid.ui.Activity_RechargeWay;
import com.example.administrator.zsandroid.ui.Activity_Replay_LeavMessage;
import com.example.administrator.zsandroid.ui.Activity_System_Message;
import com.example.administrator.zsandroid.ui.Activity_System_Message_Details;
import com.example.administrator.zsandroid.ui.Activity_Update_Paypass;
import com.example.administrator.zsandroid.ui.Activity_UpdatePayPass;
import com.example.administrator.zsandroid.ui.Activity_Withdrawals;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.rong.imkit.ConversationActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notices, message threads, chat, and the wallet: recharge, withdraw, cards, history, pay password. */
public class MessagesWalletTest extends AppTest {

    /**
     * Phone numbers of the two accounts; tests switch between them with login and look up their
     * uid and balance in the store by phone.
     */
    private static final String CLIENT = "13900000001", LAWYER = "13800000001";

    // ---- helpers -------------------------------------------------------------------------

    private String uid(String phone) {
        // Reads the uid while holding the store's monitor, so the read cannot interleave with
        // other code that locks the store.
        synchronized (server.store()) {
            return server.store().byPhone(phone).uid;
        }
    }

    private double money(String phone) {
        // Same locking as uid; this returns the balance as a double, so a credit of 321.5 reads
        // back as 321.5.
        synchronized (server.store()) {
            return server.store().byPhone(phone).money;
        }
    }

    private void drain() {
        // Calls started() until it yields null, so intents queued by earlier clicks are consumed
        // and the next started() returns the intent of the click that follows.
        while (started() != null) {
        }
    }

    /** Lays the whole screen out tall, so lists bind their rows. */
    private View root(Activity a) {
        // Measures the decor view at an exact 1080 by 6000 and lays it out; the tall height lets
        // list views create rows for all their items. It runs again on every call, so a screen is
        // searched in its current state after data has arrived.
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 6000);
        return d;
    }

    private static void collect(View v, List<View> out) {
        // Depth-first pre-order walk: each parent is added before its children, so list order is
        // tree order.
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The shown text views holding the text. */
    private List<TextView> find(View root, String text) {
        // Matches by substring on visible TextViews only: searching "3445" hits any shown TextView
        // whose text contains those digits. Hidden views are skipped because isShown checks the
        // view and all its ancestors.
        List<View> all = new ArrayList<>();
        collect(root, all);
        List<TextView> hits = new ArrayList<>();
        for (View v : all) {
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) {
                hits.add((TextView) v);
            }
        }
        return hits;
    }

    private boolean shows(Activity a, String text) {
        // Re-lays out the screen on each call, so it can be polled inside waitUntil while a list
        // fills in.
        return !find(root(a), text).isEmpty();
    }

    /** The row (the ancestor with the id) that shows the text. */
    private View row(Activity a, String text, int id) {
        // Takes the first shown match and climbs parents until one has the id. The caller must
        // pass text that is shown inside an ancestor with that id.
        View v = find(root(a), text).get(0);
        while (v.getId() != id) v = (View) v.getParent();
        return v;
    }

    private View byId(Activity a, int id, int index) {
        List<View> all = new ArrayList<>(), hits = new ArrayList<>();
        collect(root(a), all);
        for (View v : all) {
            if (v.getId() == id) hits.add(v);
        }
        // Index follows tree order, so index 0 is the first view with the id, such as the first
        // list row's button.
        return hits.get(index);
    }

    private void waitShows(final Activity a, final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(a, text);
            }
        });
    }

    private void waitToast(final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Exact equality with the latest toast text, not a substring match.
                return text.equals(toast());
            }
        });
    }

    private void waitFinishing(final Activity a) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Used as the sign that a screen's submit went through, since those screens finish
                // on success.
                return a.isFinishing();
            }
        });
    }

    /** Leaves a screen and comes back to it, as after a screen opened on top of it closes. */
    private void comeBack(ActivityController<?> c) {
        // Runs the lifecycle pause, stop, restart, start, resume so the screen's restart and
        // resume code runs again, which reloads data. The main looper is then idled so posted work
        // runs before the test reads the screen.
        c.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> ActivityController<T> build(Class<T> screen, Intent intent) {
        // Points the intent at the screen class, keeping its extras, and runs setup (create,
        // start, resume, visible). The controller is returned so a test can later call comeBack on
        // it.
        return Robolectric.buildActivity(screen, intent.setClass(context(), screen)).setup();
    }

    private <T extends Activity> T openStarted(Class<T> screen) {
        // Pops the next started intent, checks it targets the expected screen, then opens that
        // screen with the intent so the extras the caller set reach it.
        Intent next = started();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    /** Hands a picker's result back to the screen that asked for it. */
    private void deliver(Activity caller, Activity picker) {
        // Takes the request the caller made with startActivityForResult and feeds it the picker's
        // result code and intent. Idling lets the caller's onActivityResult effects show. The
        // picker must already have set its result.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The pay password's two screens: the SMS step (code filled from the reply), then the new password twice. */
    private void setPayPassword(String pwd) throws Exception {
        // The phone extra names the account whose SMS code is requested.
        final Activity_Update_Paypass sms = open(Activity_Update_Paypass.class, new Intent().putExtra("phone", CLIENT));
        click(sms, R.id.getCode);
        // The code field is filled asynchronously from the server's reply, so the test polls until
        // it is non-empty.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !text(sms.getWindow().getDecorView(), R.id.pay_code).isEmpty();
            }
        });
        // The filled code must equal the one the store holds for the client's phone.
        assertEquals(server.store().codes.get(CLIENT), text(sms.getWindow().getDecorView(), R.id.pay_code));
        // Drained so openStarted below sees the screen started by the confirm click.
        drain();
        click(sms, R.id.button);
        Activity_UpdatePayPass set = openStarted(Activity_UpdatePayPass.class);
        type(set, R.id.new_pass, pwd);
        type(set, R.id.confirm_pass, pwd);
        click(set, R.id.button);
        waitFinishing(set);
        // The exact toast marks that the password was stored.
        assertEquals("修改支付密码成功", toast());
    }

    /** A consult order placed as Activity_EditMessage places it; returns its id. */
    private String placeConsult(Activity screen) throws Exception {
        // One-element array, because the anonymous callback can only write to a final local; it
        // stays null until the reply arrives.
        final String[] reply = new String[1];
        new NetWorkController(screen).addConsultOrder("合同纠纷怎么办", uid(LAWYER), "a@b.cn", CLIENT, "陈晓", "1", "0",
                new IJsonEntityImpl() {
                    @Override
                    public void getIJsonEntityImpl(Object o) {
                        reply[0] = (String) o;
                    }
                });
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return reply[0] != null;
            }
        });
        // The reply is a JSON string; the order id is read from its Data object's OrderId field.
        return new JSONObject(reply[0]).getJSONObject("Data").getString("OrderId");
    }

    /** Types the 6-digit pay password into the wallet payment dialog. */
    private void typePayPassword(String pwd) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The payment dialog has one box per digit, so pwd must have at least six characters or
        // substring throws.
        int[] ids = {R.id.ed1, R.id.ed2, R.id.ed3, R.id.ed4, R.id.ed5, R.id.ed6};
        for (int i = 0; i < 6; i++) {
            EditText et = dialog.findViewById(ids[i]);
            // Each box is focused before its digit is set, like typing one box at a time.
            et.requestFocus();
            et.setText(pwd.substring(i, i + 1));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pays a consult order from the wallet through the settlement screen. */
    private Activity_Order_settlement payConsult(String orderId, String pwd) throws Exception {
        // OrderType "1" is the same value the consult order is placed with.
        final Activity_Order_settlement pay = open(Activity_Order_settlement.class,
                new Intent().putExtra("OrderType", "1").putExtra("OrderID", orderId));
        // Waits until the order amount has loaded, so the pay button acts on a loaded order.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !text(pay.getWindow().getDecorView(), R.id.setlement_ordermoney).isEmpty();
            }
        });
        click(pay, R.id.order_settlement_btn);
        typePayPassword(pwd);
        // Returns without waiting; callers wait for the screen to finish or for a refusal toast.
        return pay;
    }

    /** The client pays a consult order from the wallet, then the lawyer takes it on his order screen. */
    private String acceptedOrder() throws Exception {
        login(CLIENT);
        // 500 is credited so the wallet payment has funds.
        credit(CLIENT, 500);
        setPayPassword("123456");
        String id = placeConsult(open(Activity_My_Wallet.class));
        waitFinishing(payConsult(id, "123456"));
        login(LAWYER);
        final Activity_Lawyer_Indent_Details law = open(Activity_Lawyer_Indent_Details.class, new Intent().putExtra("orderId", id));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The accept button only shows once the order has loaded as paid.
                return law.findViewById(R.id.button_pay).isShown();
            }
        });
        click(law, R.id.button_pay);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The chat button showing is taken as the sign that the order was accepted.
                return law.findViewById(R.id.button_chat).isShown();
            }
        });
        return id;
    }

    private Activity_System_Message_Details openNotice(String title) throws Exception {
        Activity_System_Message list = open(Activity_System_Message.class);
        waitShows(list, title);
        // Drained so the row click below is the one whose started intent openStarted reads.
        drain();
        row(list, title, R.id.root_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return openStarted(Activity_System_Message_Details.class);
    }

    private void leaveMessage(String title, String contents) throws Exception {
        // lawID carries the lawyer's uid, so the message is addressed to him.
        Activity_LeavingMessage leave = open(Activity_LeavingMessage.class, new Intent().putExtra("lawID", uid(LAWYER)));
        type(leave, R.id.leav_message_title, title);
        type(leave, R.id.leav_message_contents, contents);
        click(leave, R.id.leav_message_ok_btn);
        waitFinishing(leave);
        assertEquals("留言成功", toast());
    }

    private void reply(String text, Intent next) throws Exception {
        // The intent comes from the thread screen's reply click, so it carries that thread's
        // extras.
        Activity_Replay_LeavMessage reply = open(Activity_Replay_LeavMessage.class, next);
        type(reply, R.id.replay_message_et, text);
        click(reply, R.id.replay_message_btn);
        waitFinishing(reply);
    }

    private void addCard(String account, boolean company) throws Exception {
        Activity_Add_Bank_CarId add = open(Activity_Add_Bank_CarId.class);
        click(add, R.id.linear_bank_type);
        // The bank type list is a picker opened for a result; its list fills asynchronously.
        final Activity_Bank_Type types = openStarted(Activity_Bank_Type.class);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((ListView) types.findViewById(R.id.listView)).getCount() > 0;
            }
        });
        ListView lv = types.findViewById(R.id.listView);
        // Picks the first bank type (position 0); a null view is passed because only the position
        // and id are read by this call.
        lv.performItemClick(null, 0, 0);
        deliver(add, types);
        assertFalse(text(add.getWindow().getDecorView(), R.id.bank_type).isEmpty());
        // Only company cards toggle choose_item2; otherwise the screen keeps its starting choice.
        if (company) click(add, R.id.choose_item2);
        // editText2 takes the account number, editText3 the holder name and editText4 the branch.
        type(add, R.id.editText2, account);
        type(add, R.id.editText3, "陈晓");
        type(add, R.id.editText4, "天河支行");
        click(add, R.id.button);
        waitFinishing(add);
        assertEquals("添加成功", toast());
    }

    /** Opens the card picker and waits for the cards. */
    private Activity_Choose_Bank cards(String shown) throws Exception {
        Activity_Choose_Bank choose = open(Activity_Choose_Bank.class);
        waitShows(choose, shown);
        return choose;
    }

    @Test
    public void noticesAboutAnOrderOpenItForLawyerAndClient() throws Exception {
        // Both notices come from one order: the paid order notifies the lawyer, and accepting it
        // notifies the client.
        String id = acceptedOrder();
        // the lawyer was told of the paid order
        Activity_System_Message_Details lawNotice = openNotice("新的咨询订单");
        assertTrue(shows(lawNotice, "请及时接单"));
        drain();
        click(lawNotice, R.id.watch_message);
        // The watch_message button starts the order screen with the order id as an extra; the key
        // is orderId on the lawyer side and OrderID on the client side.
        Intent law = started();
        assertEquals(Activity_Lawyer_Indent_Details.class.getName(), law.getComponent().getClassName());
        assertEquals(id, law.getStringExtra("orderId"));
        // the client was told the lawyer took it
        login(CLIENT);
        // After login switches to the client, her notice list holds the acceptance notice.
        Activity_System_Message_Details notice = openNotice("律师已接单");
        drain();
        click(notice, R.id.watch_message);
        Intent client = started();
        assertEquals(Activity_Indent_Details.class.getName(), client.getComponent().getClassName());
        assertEquals(id, client.getStringExtra("OrderID"));
    }

    @Test
    public void messageThreadsWithRepliesOnBothSides() throws Exception {
        login(CLIENT);
        leaveMessage("房屋租赁", "押金不退怎么办");
        Activity_My_Messgae mine = open(Activity_My_Messgae.class);
        waitShows(mine, "押金不退怎么办");
        drain();
        byId(mine, R.id.item_message_list_watch, 0).performClick();
        // Built rather than opened, so the controller can later replay the lifecycle with
        // comeBack.
        ActivityController<Activity_My_Message_Details> threadC = build(Activity_My_Message_Details.class, started());
        Activity_My_Message_Details thread = threadC.get();
        waitShows(thread, "房屋租赁");

        // The client's thread stays open while the lawyer logs in, and is reused when the client
        // logs back in.
        login(LAWYER);
        Activity_Lawyer_MessageManager box = open(Activity_Lawyer_MessageManager.class);
        waitShows(box, "房屋租赁");
        drain();
        byId(box, R.id.watch_details, 0).performClick();
        ActivityController<Activity_Lawyer_Message_Details> lawThreadC = build(Activity_Lawyer_Message_Details.class, started());
        Activity_Lawyer_Message_Details lawThread = lawThreadC.get();
        waitShows(lawThread, "押金不退怎么办");
        drain();
        click(lawThread, R.id.message_details_replay_layout);
        reply("可以起诉要求返还", started());
        assertEquals("回复成功", toast());
        // The thread only shows the new reply after it resumes and reloads.
        comeBack(lawThreadC);
        waitShows(lawThread, "可以起诉要求返还");

        login(CLIENT);
        // Drained after the login switch, so started() below returns the reply screen from this
        // click.
        drain();
        click(thread, R.id.message_details_replay_layout);
        reply("谢谢律师", started());
        comeBack(threadC);
        waitShows(thread, "谢谢律师");
        // The client's thread shows the lawyer's reply as well as her own.
        assertTrue(shows(thread, "可以起诉要求返还"));
    }

    @Test
    public void emptyMessagesAndRepliesAreRefused() throws Exception {
        login(CLIENT);
        Activity_LeavingMessage leave = open(Activity_LeavingMessage.class, new Intent().putExtra("lawID", uid(LAWYER)));
        // Nothing is typed yet, so the title check fails first; with a title set, the message
        // check fails next.
        click(leave, R.id.leav_message_ok_btn);
        assertEquals("请输入标题", toast());
        type(leave, R.id.leav_message_title, "标题");
        click(leave, R.id.leav_message_ok_btn);
        assertEquals("请输入消息", toast());
        // Messageid "1" names a thread that doesn't exist, because the store holds no messages in
        // this test.
        Activity_Replay_LeavMessage reply = open(Activity_Replay_LeavMessage.class, new Intent().putExtra("Messageid", "1"));
        click(reply, R.id.replay_message_btn);
        assertEquals("请输入回复内容", toast());
        // a thread that isn't there
        type(reply, R.id.replay_message_et, "你好");
        click(reply, R.id.replay_message_btn);
        waitToast("留言不存在");
        // A server-side refusal leaves the reply screen open.
        assertFalse(reply.isFinishing());
        // None of the refused attempts stored a message.
        assertTrue(server.store().messages.isEmpty());
    }

    @Test
    public void chatFromTheOrderScreensAndTheUnreadMark() throws Exception {
        String id = acceptedOrder();
        // the lawyer's order screen opens the chat with the client
        Activity_Lawyer_Indent_Details law = open(Activity_Lawyer_Indent_Details.class, new Intent().putExtra("orderId", id));
        waitUntil(() -> law.findViewById(R.id.button_chat).isShown());
        drain();
        click(law, R.id.button_chat);
        Intent chat = started();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(shows(open(ConversationActivity.class, chat), "陈晓"));

        // he writes from his customer list, which tags the message with the order
        com.example.administrator.zsandroid.lawyerui.Activity_Main lawHome = open(com.example.administrator.zsandroid.lawyerui.Activity_Main.class);
        click(lawHome, R.id.main_mycustomer_rb);
        RecyclerView customers = null;
        // The customer list lives in a child fragment of a home tab, so each tab's child fragments
        // are searched for Fragment_Client_In.
        for (Fragment tab : lawHome.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof Fragment_Client_In) customers = page.getView().findViewById(R.id.recyclerView);
            }
        }
        final RecyclerView rows = customers;
        waitUntil(() -> rows.getChildCount() > 0);
        drain();
        // The first customer row's button opens the chat tagged with the order.
        rows.getChildAt(0).findViewById(R.id.button).performClick();
        ConversationActivity lawChat = open(ConversationActivity.class, started());
        List<View> all = new ArrayList<>();
        collect(root(lawChat), all);
        for (View v : all) {
            // Every EditText on the chat screen gets the text; the order id is appended so the
            // message is unique to this order.
            if (v instanceof EditText) ((EditText) v).setText("请补充合同照片" + id);
        }
        find(root(lawChat), "发送").get(0).performClick();
        // The sender's own messages show with the 我： prefix.
        assertTrue(shows(lawChat, "我：请补充合同照片" + id));

        // the client gets it at log-in: her home marks the unread message of a chatting order
        login(CLIENT);
        // Logging in stores the order id followed by "#a" under the orderId key in the app's
        // shared preferences.
        assertEquals(id + "#a", context().getSharedPreferences(context().getString(R.string.sharedPreferences), Context.MODE_PRIVATE)
                .getString("orderId", null));
        ActivityController<Activity_Main> home = build(Activity_Main.class, new Intent());
        // tipPoint is a static view on the client home; its count is 1 for the one unread message.
        waitUntil(() -> Activity_Main.tipPoint.isShown());
        assertEquals("1", Activity_Main.tipPoint.getText().toString());

        // the client opens the chat from the order screen and reads it; the mark goes
        Activity_Indent_Details order = open(Activity_Indent_Details.class, new Intent().putExtra("OrderID", id));
        waitUntil(() -> order.findViewById(R.id.button_chat).isShown());
        drain();
        click(order, R.id.button_chat);
        ConversationActivity clientChat = open(ConversationActivity.class, started());
        assertTrue(shows(clientChat, "张明：请补充合同照片" + id));
        // Resuming the home after the chat was read hides the mark.
        comeBack(home);
        assertFalse(Activity_Main.tipPoint.isShown());
    }

    @Test
    public void walletShowsTheBalanceAndOpensEachRow() throws Exception {
        login(CLIENT);
        credit(CLIENT, 321.5);
        Activity_My_Wallet wallet = open(Activity_My_Wallet.class);
        // A credit of 321.5 is shown with two decimals as 321.50.
        waitShows(wallet, "321.50");
        // Each pair is a button or row id and the screen it must start; the table is walked in
        // order.
        Object[][] rows = {{R.id.button1, Activity_Money_Withdrawal.class}, {R.id.button2, Activity_Recharge.class},
                {R.id.item1, Activity_InMoney.class}, {R.id.item2, Activity_Withdrawals.class}, {R.id.item3, Activity_Bills.class},
                {R.id.item4, Activity_Choose_Bank.class}, {R.id.item5, Activity_Update_Paypass.class}};
        // One drain is enough: each click in the loop starts one screen, and each started() call
        // consumes it.
        drain();
        for (Object[] row : rows) {
            click(wallet, (Integer) row[0]);
            Intent next = started();
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            // Only the withdrawal screen gets the balance, passed as the canWithDrawalMoney extra
            // in the same two-decimal form.
            if (row[1] == Activity_Money_Withdrawal.class) assertEquals("321.50", next.getStringExtra("canWithDrawalMoney"));
        }
    }

    @Test
    public void rechargeNeedsThePaymentAppAndStaysUnpaid() throws Exception {
        login(CLIENT);
        Activity_Recharge recharge = open(Activity_Recharge.class);
        click(recharge, R.id.recharge_btn);
        // With no amount the check fails first; with 200 typed, the default way needs a payment
        // app that isn't installed.
        assertEquals("请输入充值金额", toast());
        type(recharge, R.id.recharge_et, "200");
        click(recharge, R.id.recharge_btn);
        assertEquals("手机未安装支付宝", toast());
        // choose WeChat
        click(recharge, R.id.recharge_type_layout);
        Activity_RechargeWay way = openStarted(Activity_RechargeWay.class);
        click(way, R.id.recharge_wechat_rb);
        click(way, R.id.recharge_way_ok_btn);
        // The chosen way comes back through the picker's result.
        deliver(recharge, way);
        assertEquals("微信支付", text(recharge.getWindow().getDecorView(), R.id.recharge_type_tv));
        click(recharge, R.id.recharge_btn);
        assertEquals("手机未安装微信", toast());
        // No payment record was made, the screen stays open and the balance stays 0, since this
        // client was never credited.
        assertTrue(server.store().payments.isEmpty());
        assertFalse(recharge.isFinishing());
        assertEquals(0, money(CLIENT), 0.001);
        Activity_InMoney in = open(Activity_InMoney.class);
        waitUntil(() -> in.findViewById(R.id.ba_text).isShown());
    }

    @Test
    public void withdrawToAChosenCard() throws Exception {
        login(CLIENT);
        credit(CLIENT, 300);
        addCard("6222020200112233445", false);
        Activity_Money_Withdrawal out = open(Activity_Money_Withdrawal.class, new Intent().putExtra("canWithDrawalMoney", "300.00"));
        type(out, R.id.money, "150");
        click(out, R.id.button);
        // A valid amount is still refused until a card is chosen.
        assertEquals("请选择银行卡", toast());
        click(out, R.id.bank_card_layout);
        Activity_Choose_Bank choose = cards("6222020200112233445");
        row(choose, "6222020200112233445", R.id.item_linear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        deliver(out, choose);
        // The chosen card shows as its last four digits: 6222020200112233445 gives 尾号3445.
        assertTrue(text(out.getWindow().getDecorView(), R.id.card_name).contains("尾号3445"));
        type(out, R.id.money, "99");
        click(out, R.id.button);
        // The bounds are checked in this order: 99 is below the minimum of 100, and 300.01 is
        // above the 300.00 passed in.
        assertEquals("输入金额不能小于100", toast());
        type(out, R.id.money, "300.01");
        click(out, R.id.button);
        assertEquals("输入金额大于可提现金额", toast());
        type(out, R.id.money, "150");
        click(out, R.id.button);
        waitFinishing(out);
        assertEquals("提现申请已提交", toast());
        // 300 credited minus the 150 withdrawn leaves 150.
        assertEquals(150, money(CLIENT), 0.001);
    }

    @Test
    public void addChooseAndDeleteBankCards() throws Exception {
        login(CLIENT);
        addCard("6222020200112233445", false);
        addCard("6228480000998877", true);
        credit(CLIENT, 200);
        Activity_Money_Withdrawal out = open(Activity_Money_Withdrawal.class, new Intent().putExtra("canWithDrawalMoney", "200.00"));
        click(out, R.id.bank_card_layout);
        Activity_Choose_Bank choose = cards("6222020200112233445");
        // the company card sits in its own row, shown with its number; withdrawing to it works
        row(choose, "6228480000998877", R.id.item_linear).performClick();
        // Picking the company card sets the static isPublic flag on the withdrawal screen.
        assertTrue(Activity_Money_Withdrawal.isPublic);
        deliver(out, choose);
        assertTrue(text(out.getWindow().getDecorView(), R.id.card_name).contains("尾号8877"));
        type(out, R.id.money, "100");
        click(out, R.id.button);
        waitFinishing(out);
        assertEquals("提现申请已提交", toast());
        // 200 credited minus 100 withdrawn to the company card leaves 100.
        assertEquals(100, money(CLIENT), 0.001);
        // long press deletes the own card
        choose = cards("6222020200112233445");
        // A long press opens a menu dialog, and item 0 deletes the card.
        row(choose, "6222020200112233445", R.id.item_linear).performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(menu).clickOnItem(0);
        waitToast("删除成功");
        final Activity_Choose_Bank c = choose;
        // The test waits until bg_text is shown and the deleted card's number no longer appears.
        waitUntil(() -> c.findViewById(R.id.bg_text).isShown());
        assertFalse(shows(choose, "6222020200112233445"));
    }

    @Test
    public void aCardNeedsEveryField() throws Exception {
        login(CLIENT);
        Activity_Add_Bank_CarId add = open(Activity_Add_Bank_CarId.class);
        click(add, R.id.button);
        // With nothing filled in, the bank type check fails first and no card is stored.
        assertEquals("请选择银行卡类型", toast());
        assertTrue(server.store().cards.isEmpty());
    }

    @Test
    public void historyListsWithdrawalsAndTheBill() throws Exception {
        login(CLIENT);
        credit(CLIENT, 300);
        addCard("6222020200112233445", false);
        Activity_Money_Withdrawal out = open(Activity_Money_Withdrawal.class, new Intent().putExtra("canWithDrawalMoney", "300.00"));
        click(out, R.id.bank_card_layout);
        Activity_Choose_Bank choose = cards("6222020200112233445");
        row(choose, "6222020200112233445", R.id.item_linear).performClick();
        deliver(out, choose);
        type(out, R.id.money, "120");
        click(out, R.id.button);
        waitFinishing(out);

        Activity_Withdrawals withdrawals = open(Activity_Withdrawals.class);
        // A new withdrawal of 120 is listed with two decimals and the status 审核中.
        waitShows(withdrawals, "120.00");
        assertTrue(shows(withdrawals, "审核中"));
        Activity_Bills bills = open(Activity_Bills.class);
        // The bill list shows the same withdrawal under 提现 with its amount.
        waitShows(bills, "提现");
        assertTrue(shows(bills, "120.00"));
        Activity_InMoney in = open(Activity_InMoney.class);
        waitUntil(() -> in.findViewById(R.id.ba_text).isShown());
    }

    @Test
    public void payPasswordIsSetThenPaysFromTheWallet() throws Exception {
        login(CLIENT);
        credit(CLIENT, 500);
        setPayPassword("654321");
        String id = placeConsult(open(Activity_My_Wallet.class));
        // a wrong password is refused, the right one pays
        Activity_Order_settlement pay = payConsult(id, "111111");
        waitToast("支付密码错误");
        assertFalse(pay.isFinishing());
        // Drained so that, after the second payment, started() returns the screen the successful
        // payment opens.
        drain();
        pay = payConsult(id, "654321");
        waitFinishing(pay);
        assertEquals(Activity_PayFinish.class.getName(), started().getComponent().getClassName());
        // The balance only has to drop below the 500 credited; the exact order price is not
        // checked.
        assertTrue(money(CLIENT) < 500);
    }

    @Test
    public void payPasswordStepsRefuseBadInput() throws Exception {
        login(CLIENT);
        Activity_Update_Paypass sms = open(Activity_Update_Paypass.class, new Intent().putExtra("phone", CLIENT));
        click(sms, R.id.button);
        assertEquals("请先获取验证码", toast());
        // 000000 is typed by hand, not requested, so the code check refuses it.
        type(sms, R.id.pay_code, "000000");
        click(sms, R.id.button);
        assertEquals("请输入正确验证码", toast());
        Activity_UpdatePayPass set = open(Activity_UpdatePayPass.class);
        click(set, R.id.button);
        assertEquals("请输入密码", toast());
        type(set, R.id.new_pass, "123456");
        click(set, R.id.button);
        assertEquals("请输入确认密码", toast());
        type(set, R.id.confirm_pass, "123457");
        click(set, R.id.button);
        assertEquals("密码和确认密码必须一致", toast());
        // None of the refused steps stored a pay password; it is still the empty string.
        assertTrue(server.store().byPhone(CLIENT).payPwd.isEmpty());
        // with no pay password the wallet payment offers to set one instead
        credit(CLIENT, 500);
        // The password screen is only used here as the context for placing the order.
        String id = placeConsult(set);
        Activity_Order_settlement pay = open(Activity_Order_settlement.class,
                new Intent().putExtra("OrderType", "1").putExtra("OrderID", id));
        click(pay, R.id.order_settlement_btn);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // With no pay password the dialog shown is not the six-box dialog, since ed1 is absent.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.ed1));
    }
}
