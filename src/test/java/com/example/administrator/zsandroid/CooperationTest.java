/*
 * Drives the cooperation feature end to end under Robolectric, against a server store that the
 * base class exposes. Lawyer A publishes demands through the form and its picker screens, B and C
 * bid, A picks a bid and pays, and both sides move the order to completion. Helpers chain into
 * bigger fixtures: fill feeds publish, publish and bid feed biddenDemand, and that feeds
 * paidOrder, so each test starts from the state it needs. Screens are opened from the intents the
 * app starts, and picker results are handed back with reply. Loading is awaited with waitUntil and
 * main-looper idling, and several helpers change who is logged in, which later steps rely on.
 */
package com.example.administrator.zsandroid;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.example.administrator.zsandroid.lawyerui.Activity_Cooperation_Detils;
import com.example.administrator.zsandroid.lawyerui.Activity_Cooperationt_Indent_Details;
import com.example.administrator.zsandroid.lawyerui.Activity_Main;
import com.example.administrator.zsandroid.lawyerui.Activity_MyDemand;
import com.example.administrator.zsandroid.lawyerui.Activity_MyTender;
import com.example.administrator.zsandroid.lawyerui.Activity_ParnerType;
import com.example.administrator.zsandroid.lawyerui.Activity_Send_Demand;
import com.example.administrator.zsandroid.lawyerui.fragment.Fragment_FindCooperate;
import com.example.administrator.zsandroid.ui.Activity_BidPartner;
import com.example.administrator.zsandroid.ui.Activity_Lables;
import com.example.administrator.zsandroid.ui.Activity_Order_settlement;
import com.example.administrator.zsandroid.ui.Activity_PayWay;
import com.example.administrator.zsandroid.ui.Activity_UpdatePayPass;
import com.example.administrator.zsandroid.ui.address.Activity_Area;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import io.rong.imkit.ConversationActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Lawyers publish cooperation demands, bid, choose a bidder, pay and finish. */
public class CooperationTest extends AppTest {

    /**
     * Three logins: A publishes and pays, B and C bid. choose relies on row 0 of a demand's bid
     * list holding the 500 bid and row 1 the 600 bid.
     */
    private static final String A = "13800000001", B = "13800000002", C = "13800000003";

    // ---------------------------------------------------------------- helpers

    private void idle() {
        // Runs the tasks queued on the main looper, so posted UI work such as a list refresh or a
        // started screen happens before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen started, skipping others; fails if the app started none of that class. */
    private <T extends Activity> Intent next(Class<T> screen) {
        // The loop relies on started() handing out each recorded start once and null when none
        // remain. Non-matching intents are dropped here, so a later next() cannot find them.
        for (Intent i = started(); i != null; i = started()) {
            // Intents with no component are passed over, since only the target class name is
            // compared.
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        }
        // Reached when the recorded starts run out with no match.
        throw new AssertionError("not started: " + screen.getSimpleName());
    }

    /** Hands a finished picker's result back to the screen that asked for it. */
    private void reply(Activity caller, Intent request, Activity picker) {
        // Delivers the picker's result code and data intent to the caller as the answer to
        // request, which must be the intent the caller itself started.
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /**
     * Returns the index of the first adapter item whose string form contains name, so a partial
     * name also matches a longer item text. Returns -1 when there is no adapter or no match.
     */
    private int find(ListView list, String name) {
        ListAdapter a = list.getAdapter();
        for (int i = 0; a != null && i < a.getCount(); i++) {
            if (String.valueOf(a.getItem(i)).contains(name)) return i;
        }
        return -1;
    }

    private void choose(Activity screen, int listId, final String name) throws Exception {
        final ListView list = screen.findViewById(listId);
        // Lists fill asynchronously, so the search repeats until the row exists, then find runs
        // again for the index. performItemClick with a null view and id 0 fires the list's
        // item-click listener for that position.
        waitUntil(() -> find(list, name) >= 0);
        list.performItemClick(null, find(list, name), 0);
        idle();
    }

    /**
     * Lays the list out in an exact 1080 by 20000 pixel box, so rows within that height are
     * created and bound. findViewByPosition returns null for a position that was not laid out.
     */
    private View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    private int rows(RecyclerView rv) {
        // Zero while the adapter is still unset, so waits on row counts don't fail on a null
        // adapter.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private void finished(final Activity screen) throws Exception {
        // Screens that succeed call finish, so this waits for that instead of sleeping a fixed
        // time.
        waitUntil(screen::isFinishing);
    }

    private void shows(final View root, final int id, final String text) throws Exception {
        // Polls until the view's text equals text exactly, not just contains it.
        waitUntil(() -> text(root, id).equals(text));
    }

    /** Fills the demand form through its pickers; price null chooses bidding. */
    private void fill(Activity_Send_Demand s, String price, String type, String... area) throws Exception {
        // Tapping the type row starts Activity_ParnerType for a result; the test opens that screen
        // from the same intent, taps the named type and hands the result back.
        click(s, R.id.item1_linear);
        Intent request = next(Activity_ParnerType.class);
        Activity_ParnerType types = open(Activity_ParnerType.class, request);
        choose(types, R.id.listView, type);
        reply(s, request, types);
        click(s, R.id.item2_linear);
        request = next(Activity_Area.class);
        // The area picker reuses one list for every level, so names are chosen in order (province,
        // then city, then district), each click refilling the list.
        Activity_Area areas = open(Activity_Area.class, request);
        for (String name : area) choose(areas, R.id.listView, name);
        reply(s, request, areas);
        // A null price selects the second radio option, bidding, and leaves the amount field
        // untouched; otherwise the first option is chosen and the amount typed.
        if (price == null) {
            click(s, R.id.radio_linear2);
        } else {
            click(s, R.id.radio_linear1);
            type(s, R.id.item_edittext4, price);
        }
        click(s, R.id.item_linear5);
        // The date row opens a DatePickerDialog. Month 5 is the sixth month because DatePicker
        // months count from zero, which is why the form later shows 06.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2030, 5, 30);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The description is built from type, so the type 尽职调查 gives 需要尽职调查合作, which later tests
        // read back from the details.
        type(s, R.id.item_edittext6, "张明");
        type(s, R.id.item_edittext7, "13800000001");
        type(s, R.id.item_edittext8, "起诉状、证据目录");
        type(s, R.id.item_edittext9, "需要" + type + "合作");
    }

    private void publish(String price, String type, String... area) throws Exception {
        Activity_Send_Demand s = open(Activity_Send_Demand.class);
        fill(s, price, type, area);
        click(s, R.id.button);
        // The form finishing is taken as the sign that the server accepted the demand.
        finished(s);
    }

    private void publish(String price) throws Exception {
        // Shorthand for most tests; the fixed type and area are what later assertions read back,
        // such as 广东省 广州市 天河区.
        publish(price, "诉讼代理", "广东省", "广州市", "天河区");
    }

    /** The order screen the user's first demand opens from 我的需求. */
    private Intent myDemand() throws Exception {
        // Opens the user's demand list, waits for it to load and taps the first row. The Id extra
        // of the intent this starts serves as the demand id; with several demands, which one comes
        // first depends on the list's order.
        final Activity_MyDemand s = open(Activity_MyDemand.class);
        final RecyclerView rv = s.findViewById(R.id.mydemand_recyclerview);
        waitUntil(() -> rows(rv) > 0);
        row(rv, 0).findViewById(R.id.demand_rootlayout).performClick();
        return next(Activity_Cooperationt_Indent_Details.class);
    }

    private Activity_Cooperation_Detils demand(String id) throws Exception {
        final Activity_Cooperation_Detils d = open(Activity_Cooperation_Detils.class, new Intent().putExtra("Id", id));
        // The detail fields fill after loading, so a non-empty item2Text marks the load as done.
        waitUntil(() -> !text(d.getWindow().getDecorView(), R.id.item2Text).isEmpty());
        return d;
    }

    /** Opens the bid form from the demand's 投标 button. */
    private Activity_BidPartner bidForm(String id) throws Exception {
        Activity_Cooperation_Detils d = demand(id);
        // Fails fast when the bid button is hidden, as it is for the publisher or for a lawyer who
        // has already bid.
        assertEquals(View.VISIBLE, d.findViewById(R.id.button).getVisibility());
        click(d, R.id.button);
        return open(Activity_BidPartner.class, next(Activity_BidPartner.class));
    }

    private void bid(String lawyer, String id, String amount) throws Exception {
        // Switches the logged-in user and leaves it switched for the caller.
        login(lawyer);
        Activity_BidPartner f = bidForm(id);
        type(f, R.id.pay_money, amount);
        type(f, R.id.contact, "有同类案件经验");
        click(f, R.id.button);
        finished(f);
    }

    /** A publishes a bidding demand; B and C bid 500 and 600. Returns the id, with A logged in. */
    private String biddenDemand() throws Exception {
        login(A);
        publish(null);
        String id = myDemand().getStringExtra("Id");
        bid(B, id, "500");
        bid(C, id, "600");
        // Logs A back in, so callers act as the publisher.
        login(A);
        return id;
    }

    private void setPayPassword(String pwd) throws Exception {
        Activity_UpdatePayPass s = open(Activity_UpdatePayPass.class);
        // Enters the same value in both fields; the screen finishing marks the password as saved.
        type(s, R.id.new_pass, pwd);
        type(s, R.id.confirm_pass, pwd);
        click(s, R.id.button);
        finished(s);
    }

    /** A chooses the bid in row `position` on the demand screen and lands on the settlement. */
    private Activity_Order_settlement choose(String id, int position) throws Exception {
        final Activity_Cooperation_Detils d = demand(id);
        final RecyclerView rv = d.findViewById(R.id.recyclerView);
        // Waits for exactly the two bids that biddenDemand creates.
        waitUntil(() -> rows(rv) == 2);
        View button = row(rv, position).findViewById(R.id.cooperation);
        // demandDetailsShowTheBids expects this button hidden from other users; here A, the
        // publisher, must see it.
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Intent pay = null;
        // Polls every 20 ms for up to 10 seconds, idling the looper each round, because the
        // settlement screen does not start straight from the click.
        for (long end = System.currentTimeMillis() + 10000; pay == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            pay = started();
        }
        assertEquals(Activity_Order_settlement.class.getName(), pay.getComponent().getClassName());
        // The settlement screen must be the one started, carrying activity=Cooperation.
        assertEquals("Cooperation", pay.getStringExtra("activity"));
        final Activity_Order_settlement s = open(Activity_Order_settlement.class, pay);
        // Row 0 is the 500 bid and row 1 the 600 bid, so the order total must read ￥500.00 or
        // ￥600.00.
        shows(s.getWindow().getDecorView(), R.id.setlement_ordermoney, position == 0 ? "￥500.00" : "￥600.00");
        return s;
    }

    private void payWithWallet(Activity_Order_settlement s, String pwd) {
        // Paying from the wallet opens a dialog with six boxes, and each character goes into its
        // own focused box. pwd needs at least six characters or substring throws.
        click(s, R.id.order_settlement_btn);
        Dialog d = ShadowDialog.getLatestDialog();
        int[] boxes = {R.id.ed1, R.id.ed2, R.id.ed3, R.id.ed4, R.id.ed5, R.id.ed6};
        for (int i = 0; i < 6; i++) {
            EditText box = d.findViewById(boxes[i]);
            box.requestFocus();
            box.setText(pwd.substring(i, i + 1));
        }
        // The outcome (toast or finish) is not awaited here; callers wait for it.
        idle();
    }

    /** Biddings by B and C; A chooses C and pays 600 from the wallet. Returns the id. */
    private String paidOrder() throws Exception {
        String id = biddenDemand();
        setPayPassword("135790");
        // A gets 1000 before paying, so paying 600 leaves 400, which
        // chooseABidderOnTheDemandAndPayFromTheWallet checks.
        credit(A, 1000);
        // Position 1 picks C's 600 bid.
        Activity_Order_settlement s = choose(id, 1);
        payWithWallet(s, "135790");
        finished(s);
        return id;
    }

    private Activity_Cooperationt_Indent_Details order(String id, String state) throws Exception {
        // The state extra is always "0"; the state argument is the status text the screen must
        // show once loaded.
        Activity_Cooperationt_Indent_Details d = open(Activity_Cooperationt_Indent_Details.class,
                new Intent().putExtra("Id", id).putExtra("state", "0"));
        shows(d.getWindow().getDecorView(), R.id.cooperation_state, state);
        return d;
    }

    private int visibility(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    // ---------------------------------------------------------------- one test per job

    @Test
    public void publishADemandThroughThePickers() throws Exception {
        login(A);
        Activity_Send_Demand s = open(Activity_Send_Demand.class);
        fill(s, "800", "尽职调查", "广东省", "深圳市", "南山区");
        // Before submitting, the form shows the picked type, the area names joined without spaces
        // and the chosen date.
        assertEquals("尽职调查", text(s.getWindow().getDecorView(), R.id.item1_text));
        assertEquals("广东省深圳市南山区", text(s.getWindow().getDecorView(), R.id.linear_text2));
        assertEquals("2030-06-30", text(s.getWindow().getDecorView(), R.id.item_text5));
        click(s, R.id.button);
        finished(s);
        assertEquals("发布成功", toast());
        // The saved order shows the amount with two decimals and the area names separated by
        // spaces, unlike the form's joined text.
        Activity_Cooperationt_Indent_Details d = order(myDemand().getStringExtra("Id"), "投标进行中");
        View v = d.getWindow().getDecorView();
        assertEquals("800.00", text(v, R.id.cooperation_money));
        assertEquals("广东省 深圳市 南山区", text(v, R.id.cooperation_area));
        assertEquals("2030-06-30", text(v, R.id.cooperation_time));
        assertEquals("需要尽职调查合作", text(v, R.id.cooperation_contact));
    }

    /**
     * A publishes a fixed-price demand in 广州 and a bidding one in 深圳. B then filters the find tab
     * by area, offer type, state and partner type, awaiting each change by row count.
     */
    @Test
    public void browseAndFilterDemandsOnTheFindCooperationTab() throws Exception {
        login(A);
        publish("800", "诉讼代理", "广东省", "广州市", "天河区");
        publish(null, "案件协办", "广东省", "深圳市", "南山区");
        login(B);
        Activity_Main main = open(Activity_Main.class);
        Fragment_FindCooperate tab = null;
        // The tab is found among the main screen's fragments and stays null if none matches.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Fragment_FindCooperate) tab = (Fragment_FindCooperate) f;
        }
        final View root = tab.getView();
        final RecyclerView rv = root.findViewById(R.id.findlawyer_recyclerview);
        // With no filter set, the test expects three rows.
        waitUntil(() -> rows(rv) == 3);
        // area 广东省 / 广州市
        root.findViewById(R.id.findlawyer_city_layout).performClick();
        Intent request = next(Activity_Lables.class);
        Activity_Lables areas = open(Activity_Lables.class, request);
        choose(areas, R.id.lables_listview, "广东省");
        choose(areas, R.id.lables_listview2, "广州市");
        reply(main, request, areas);
        waitUntil(() -> rows(rv) == 2);
        assertEquals("广州市", text(root, R.id.findlawyer_city_tv));
        assertEquals("广东省 广州市 天河区 - 诉讼代理", text(row(rv, 0), R.id.title));
        // offer type 带价投标 leaves none there
        root.findViewById(R.id.findlawyer_type_layout).performClick();
        // clickOnItem picks a dialog entry by position; the counts awaited after each pick are
        // what the test pins for that filter.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitUntil(() -> rows(rv) == 1);
        // area back to 恢复默认: the bidding demand in 深圳
        root.findViewById(R.id.findlawyer_city_layout).performClick();
        request = next(Activity_Lables.class);
        areas = open(Activity_Lables.class, request);
        choose(areas, R.id.lables_listview, "恢复默认");
        reply(main, request, areas);
        waitUntil(() -> rows(rv) == 2);
        assertEquals("广东省 深圳市 南山区 - 案件协办", text(row(rv, 0), R.id.title));
        root.findViewById(R.id.findlawyer_type_layout).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitUntil(() -> rows(rv) == 3);
        // state 已中标: none yet; back to all
        root.findViewById(R.id.findlawyer_company_layout).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        waitUntil(() -> rows(rv) == 1);
        root.findViewById(R.id.findlawyer_company_layout).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitUntil(() -> rows(rv) == 3);
        // partner type 案件协办
        root.findViewById(R.id.findlawyer_cooperation_layout).performClick();
        request = next(Activity_ParnerType.class);
        Activity_ParnerType types = open(Activity_ParnerType.class, request);
        choose(types, R.id.listView, "案件协办");
        reply(main, request, types);
        waitUntil(() -> rows(rv) == 2);
        assertEquals("案件协办", text(root, R.id.findlawyer_cooperation_tv));
        // Opening a filtered row starts the detail screen with that demand's Id, whose description
        // must be the 案件协办 one.
        row(rv, 0).findViewById(R.id.item_linear).performClick();
        Intent open = next(Activity_Cooperation_Detils.class);
        assertEquals("需要案件协办合作", text(demand(open.getStringExtra("Id")).getWindow().getDecorView(), R.id.messageText));
    }

    /**
     * One filled form is submitted twelve times. The find tab must then grow from 11 rows to 13
     * after a drag to the end of the list.
     */
    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        login(A);
        Activity_Send_Demand form = open(Activity_Send_Demand.class);
        fill(form, null, "法律文书", "广东省", "广州市", "越秀区");
        // The same filled form is sent again each round, and every send is awaited through the
        // server's stored order count, 1 up to 12.
        for (int i = 0; i < 12; i++) {
            click(form, R.id.button);
            final int n = i + 1;
            waitUntil(() -> server.store().orders.size() == n);
        }
        login(B);
        Activity_Main main = open(Activity_Main.class);
        View root = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Fragment_FindCooperate) root = f.getView();
        }
        final RecyclerView rv = root.findViewById(R.id.findlawyer_recyclerview);
        waitUntil(() -> rows(rv) == 11);
        // A 600-pixel-high box holds only part of the list, so it can scroll.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 600);
        long t = SystemClock.uptimeMillis();
        // A press at y 550, then moves up 20 pixels per step to y 50, form a drag. scrollBy pushes
        // to the bottom, at most 20 times while downward scrolling is still possible, before a
        // last move and the release end the gesture.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 550, 0));
        for (int y = 530; y >= 50; y -= 20) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        for (int k = 0; k < 20 && rv.canScrollVertically(1); k++) {
            rv.scrollBy(0, 5000);
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t += 500, MotionEvent.ACTION_MOVE, 500, 50, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 510, MotionEvent.ACTION_UP, 500, 50, 0));
        // The next page counts as loaded once the row count reaches 13.
        waitUntil(() -> rows(rv) == 13);
    }

    @Test
    public void demandDetailsShowTheBids() throws Exception {
        String id = biddenDemand();
        // A fourth lawyer, neither publisher nor bidder, sees the demand fields and both bids but
        // no choose button on the rows.
        login("13800000004");
        Activity_Cooperation_Detils d = demand(id);
        View v = d.getWindow().getDecorView();
        final RecyclerView rv = d.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(rv) == 2);
        assertEquals("张明", text(v, R.id.nameText));
        assertEquals("广东省 广州市 天河区", text(v, R.id.item3Text));
        assertEquals("起诉状、证据目录", text(v, R.id.item1Text));
        assertEquals("需要诉讼代理合作", text(v, R.id.messageText));
        assertEquals("李华", text(row(rv, 0), R.id.name));
        assertEquals("未中标", text(row(rv, 0), R.id.state));
        assertEquals("王芳", text(row(rv, 1), R.id.name));
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.cooperation).getVisibility());
        // The bid button stays visible for this lawyer.
        assertEquals(View.VISIBLE, visibility(d, R.id.button));
        d.findViewById(R.id.button_lawyer_details).performClick();
        // The lawyer-details button starts Activity_LawyerInfo with the Id extra this test
        // expects.
        assertEquals("101", next(com.example.administrator.zsandroid.ui.Activity_LawyerInfo.class).getStringExtra("Id"));
    }

    @Test
    public void bidOnAFixedPriceDemandWithTheAmountLocked() throws Exception {
        login(A);
        publish("800");
        String id = myDemand().getStringExtra("Id");
        login(B);
        Activity_BidPartner f = bidForm(id);
        EditText amount = f.findViewById(R.id.pay_money);
        // For a fixed-price demand the amount is prefilled with the demand's price and has no key
        // listener, so it cannot be typed into.
        assertEquals("800.00", amount.getText().toString());
        assertNull(amount.getKeyListener());
        type(f, R.id.contact, "熟悉本地法院");
        click(f, R.id.button);
        finished(f);
        assertEquals("投标成功", toast());
        // Besides the toast, the bid form finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(f).getResultCode());
        Activity_Cooperation_Detils d = demand(id);
        final RecyclerView rv = d.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(rv) == 1);
        // After B's bid, B no longer sees the bid button.
        assertEquals(View.GONE, visibility(d, R.id.button));
    }

    @Test
    public void chooseABidderOnTheDemandAndPayFromTheWallet() throws Exception {
        String id = paidOrder();
        // 1000 credited minus 600 paid leaves 400.
        assertEquals(400, server.store().byPhone(A).money, 0.001);
        Activity_Cooperationt_Indent_Details d = order(id, "合作进行中");
        assertEquals("600.00", text(d.getWindow().getDecorView(), R.id.cooperation_money));
        Activity_Cooperation_Detils demand = demand(id);
        // nameText2 shows the chosen bidder.
        assertEquals("王芳", text(demand.getWindow().getDecorView(), R.id.nameText2));
    }

    @Test
    public void chooseFromTheOrderScreenAndAlipayLeavesItUnpaid() throws Exception {
        String id = biddenDemand();
        Activity_Cooperationt_Indent_Details d = order(id, "投标进行中");
        final RecyclerView rv = d.findViewById(R.id.recyclerView1);
        waitUntil(() -> rows(rv) == 2);
        // Here the choice goes through the order screen's own bid list, and a dialog whose tip_ok
        // view confirms it.
        row(rv, 0).findViewById(R.id.cooperation).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tip_ok)).performClick();
        Intent pay = null;
        // Same polling as in choose, since the settlement screen starts after the confirmation
        // rather than at once.
        for (long end = System.currentTimeMillis() + 10000; pay == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            pay = started();
        }
        Activity_Order_settlement s = open(Activity_Order_settlement.class, pay);
        shows(s.getWindow().getDecorView(), R.id.setlement_ordermoney, "￥500.00");
        // The pay-way picker returns the Alipay choice, which the settlement screen shows.
        click(s, R.id.order_settlement_payway_Layout);
        Intent request = next(Activity_PayWay.class);
        Activity_PayWay ways = open(Activity_PayWay.class, request);
        click(ways, R.id.payway_zhifubao_layout);
        reply(s, request, ways);
        assertEquals("支付宝", text(s.getWindow().getDecorView(), R.id.order_settlement_payway_tv));
        click(s, R.id.order_settlement_btn);
        // The Alipay payment is recorded on the server, yet the order stays 待付款 with a pay button,
        // and A's never-credited wallet stays at 0.
        waitUntil(() -> server.store().payments.size() == 1);
        Activity_Cooperationt_Indent_Details after = order(id, "待付款");
        assertEquals(View.VISIBLE, visibility(after, R.id.button_pay));
        assertEquals(0, server.store().byPhone(A).money, 0.001);
    }

    @Test
    public void orderActionsFollowTheState() throws Exception {
        String id = paidOrder();
        login(C);
        Activity_Cooperationt_Indent_Details d = order(id, "合作进行中");
        // As the winner, C gets chat but no pay button.
        assertEquals(View.VISIBLE, visibility(d, R.id.button_chat));
        assertEquals(View.GONE, visibility(d, R.id.button_pay));
        click(d, R.id.button_chat);
        // Chat starts the chat library's ConversationActivity with a targetId extra.
        assertEquals("101", next(ConversationActivity.class).getStringExtra("targetId"));
        // C marks the work done first, which moves the state to awaiting the client's confirmation
        // and hides C's done button.
        click(d, R.id.button_done);
        shows(d.getWindow().getDecorView(), R.id.cooperation_state, "待客户确认完成");
        assertEquals(View.GONE, visibility(d, R.id.button_done));
        login(A);
        d = order(id, "待客户确认完成");
        assertEquals(View.VISIBLE, visibility(d, R.id.button_done));
        // A's confirmation completes the order, hides chat and done, and credits C's wallet with
        // the 600.
        click(d, R.id.button_done);
        shows(d.getWindow().getDecorView(), R.id.cooperation_state, "已完成");
        assertEquals(View.GONE, visibility(d, R.id.button_done));
        assertEquals(View.GONE, visibility(d, R.id.button_chat));
        assertEquals(600, server.store().byPhone(C).money, 0.001);
    }

    @Test
    public void myDemandsListAndOpenTheOrder() throws Exception {
        login(A);
        publish("800");
        final Activity_MyDemand s = open(Activity_MyDemand.class);
        final RecyclerView rv = s.findViewById(R.id.mydemand_recyclerview);
        waitUntil(() -> rows(rv) == 1);
        // The row shows the demand's area, type and amount.
        assertEquals("广东省 广州市 天河区", text(row(rv, 0), R.id.demand_area));
        assertEquals("诉讼代理", text(row(rv, 0), R.id.demand_type));
        assertEquals("800.00", text(row(rv, 0), R.id.demand_money));
        row(rv, 0).findViewById(R.id.demand_rootlayout).performClick();
        Intent open = next(Activity_Cooperationt_Indent_Details.class);
        order(open.getStringExtra("Id"), "投标进行中");
    }

    @Test
    public void myBidsListAndOpenTheOrder() throws Exception {
        String id = biddenDemand();
        login(B);
        final Activity_MyTender s = open(Activity_MyTender.class);
        final RecyclerView rv = s.findViewById(R.id.recyclerView);
        // The test expects two rows in B's tender list.
        waitUntil(() -> rows(rv) == 2);
        assertEquals("诉讼代理", text(row(rv, 0), R.id.demand_type));
        row(rv, 0).findViewById(R.id.demand_rootlayout).performClick();
        Intent open = next(Activity_Cooperationt_Indent_Details.class);
        assertEquals(id, open.getStringExtra("Id"));
        Activity_Cooperationt_Indent_Details d = order(id, "投标进行中");
        // A bidder gets no pay button on the order screen.
        assertEquals(View.GONE, visibility(d, R.id.button_pay));
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void theFormRefusesMissingFields() throws Exception {
        login(A);
        Activity_Send_Demand s = open(Activity_Send_Demand.class);
        // Checks run in a fixed order: amount while the fixed-price option is active, then name
        // after switching to bidding, then partner type.
        click(s, R.id.button);
        assertEquals("请输入金额", toast());
        click(s, R.id.radio_linear2);
        click(s, R.id.button);
        assertEquals("请输入姓名", toast());
        type(s, R.id.item_edittext6, "张明");
        type(s, R.id.item_edittext7, "13800000001");
        click(s, R.id.button);
        assertEquals("请选择合作类型", toast());
        // After a full fill, clearing the amount under fixed price and then the description under
        // bidding each brings its own message back.
        fill(s, null, "诉讼代理", "广东省", "广州市", "天河区");
        click(s, R.id.radio_linear1);
        type(s, R.id.item_edittext4, "");
        click(s, R.id.button);
        assertEquals("请输入金额", toast());
        click(s, R.id.radio_linear2);
        type(s, R.id.item_edittext9, "");
        click(s, R.id.button);
        assertEquals("请选择问题描述", toast());
        // the type picker's reset row chooses no type
        type(s, R.id.item_edittext9, "需要合作");
        click(s, R.id.item1_linear);
        Intent request = next(Activity_ParnerType.class);
        Activity_ParnerType types = open(Activity_ParnerType.class, request);
        // The 恢复默认 row in the type picker clears the chosen type, so the type check fails again.
        choose(types, R.id.listView, "恢复默认");
        reply(s, request, types);
        click(s, R.id.button);
        assertEquals("请选择合作类型", toast());
        // None of the refused submits reached the server.
        assertTrue(server.store().orders.isEmpty());
    }

    @Test
    public void bidsAreRefusedWhereTheRulesSayNo() throws Exception {
        login(A);
        publish(null);
        String id = myDemand().getStringExtra("Id");
        // The publisher sees no bid button on their own demand.
        assertEquals(View.GONE, visibility(demand(id), R.id.button));
        login(B);
        Activity_BidPartner f = bidForm(id);
        // A bidding demand leaves the amount empty, and the amount is checked before the reason.
        assertEquals("", ((EditText) f.findViewById(R.id.pay_money)).getText().toString());
        click(f, R.id.button);
        assertEquals("请输入投标金额", toast());
        type(f, R.id.pay_money, "300");
        click(f, R.id.button);
        assertEquals("请输入投标理由", toast());
        type(f, R.id.contact, "理由");
        click(f, R.id.button);
        finished(f);
        // A second bid form is opened straight from the Id and a paid extra, bypassing the hidden
        // button; the server refuses with 您已投过标 and the form stays open.
        Activity_BidPartner again = open(Activity_BidPartner.class,
                new Intent().putExtra("Id", id).putExtra("paid", "0.00"));
        type(again, R.id.pay_money, "200");
        type(again, R.id.contact, "再投一次");
        click(again, R.id.button);
        waitUntil(() -> "您已投过标".equals(toast()));
        assertTrue(!again.isFinishing());
    }

    @Test
    public void walletPaymentNeedsPasswordAndBalance() throws Exception {
        String id = biddenDemand();
        // Row 0 picks the 500 bid.
        Activity_Order_settlement s = choose(id, 0);
        click(s, R.id.order_settlement_btn);
        // Without a pay password, the pay button only offers to set one.
        assertEquals("未设置支付密码，是否前往设置?",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tip_contents));
        setPayPassword("135790");
        // A wrong password is rejected. The right one then fails on balance, because A's wallet
        // was never credited in this test.
        payWithWallet(s, "246800");
        waitUntil(() -> "支付密码错误".equals(toast()));
        payWithWallet(s, "135790");
        waitUntil(() -> "钱包余额不足".equals(toast()));
        assertTrue(!s.isFinishing());
        // The order stays awaiting payment.
        order(id, "待付款");
    }
}
