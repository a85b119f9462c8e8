/*
 * Drives the lawyer-side screens end to end against the test server that AppTest provides. Helpers
 * log in as the seeded client or lawyer, send requests through the app's own NetWorkController,
 * and wait for each raw JSON reply, so every test can build its orders, entrusts or favourites
 * before it opens a screen. The list helpers force a fixed-size layout on a RecyclerView so its
 * rows exist and can be read or clicked. Each test then reads the intent its click started and
 * checks the target class and extras. Later steps depend on the session switched by the most
 * recent login call.
 */
package com.example.administrator.zsandroid;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.lawyerui.Activity_Cooperationt_Indent_Details;
import com.example.administrator.zsandroid.lawyerui.Activity_LawyerAndSafety;
import com.example.administrator.zsandroid.lawyerui.Activity_Lawyer_Entrust_Indent_Details;
import com.example.administrator.zsandroid.lawyerui.Activity_Lawyer_Indent_Details;
import com.example.administrator.zsandroid.lawyerui.Activity_Main;
import com.example.administrator.zsandroid.lawyerui.Activity_MyActivity;
import com.example.administrator.zsandroid.lawyerui.Activity_MyArticle;
import com.example.administrator.zsandroid.lawyerui.Activity_MyCollection;
import com.example.administrator.zsandroid.lawyerui.Activity_MyContract;
import com.example.administrator.zsandroid.lawyerui.Activity_MyDemand;
import com.example.administrator.zsandroid.lawyerui.Activity_Send_Demand;
import com.example.administrator.zsandroid.lawyerui.Activity_UserCenter;
import com.example.administrator.zsandroid.lawyerui.fragment.Fragment_Client_In;
import com.example.administrator.zsandroid.lawyerui.fragment.Fragment_Client_Recent;
import com.example.administrator.zsandroid.lawyerui.fragment.Fragment_Order;
import com.example.administrator.zsandroid.ui.Activity_Login;
import com.example.administrator.zsandroid.ui.Activity_Regist;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import io.rong.imkit.ConversationActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LawyerTest extends AppTest {

    /**
     * Phone numbers of the seeded client and lawyer accounts, also used to look up their uids and
     * as the phone shown in forms.
     */
    private static final String CLIENT = "13900000001", LAWYER = "13800000001";

    // ---- helpers ----

    private String uid(String phone) {
        // Holds the store's monitor while reading the account, so the read takes the same lock as
        // any other code that synchronizes on that store object.
        synchronized (server.store()) {
            return server.store().byPhone(phone).uid;
        }
    }

    /** Sends one request through the app's NetWorkController and waits for its raw reply. */
    private interface Call {
        /**
         * Implementations call exactly one NetWorkController method and pass whichever callback
         * that method takes; the other one is ignored.
         */
        void send(NetWorkController net, IJsonEntityImpl one, IMoreJsonEntityImpl more);
    }

    /**
     * Both callbacks store into the same reference, so the first reply from either kind ends the
     * wait. A reply that is not a String yields null, and callers that chain getJSONObject on the
     * result would then fail with a NullPointerException.
     */
    private JSONObject call(Activity host, Call c) throws Exception {
        final AtomicReference<Object> reply = new AtomicReference<>();
        c.send(new NetWorkController(host), new IJsonEntityImpl() {
            @Override
            public void getIJsonEntityImpl(Object t) {
                reply.set(t);
            }
        }, new IMoreJsonEntityImpl() {
            @Override
            public void getIMoreJsonEntityImpl(int p, Object t) {
                reply.set(t);
            }
        });
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return reply.get() != null;
            }
        });
        return reply.get() instanceof String ? new JSONObject((String) reply.get()) : null;
    }

    /** The client entrusts the lawyer; the lawyer accepts (as the entrust detail screen does). Returns the order id. */
    private String acceptedEntrust(Activity host) throws Exception {
        // The entrust is placed while the client session is active; the login order matters
        // because the controller sends whichever session is current.
        login(CLIENT);
        final String law = uid(LAWYER);
        final String id = call(host, new Call() {
            public void send(NetWorkController n, IJsonEntityImpl one, IMoreJsonEntityImpl more) {
                n.addEntrust(0, "a@b.cn", law, CLIENT, "陈晓", "委托：借款纠纷", more);
            }
        }).getJSONObject("Data").getString("OrderId");
        // Switches to the lawyer before accepting, since the accept is the lawyer's action on the
        // order id read from Data.OrderId of the entrust reply.
        login(LAWYER);
        call(host, new Call() {
            public void send(NetWorkController n, IJsonEntityImpl one, IMoreJsonEntityImpl more) {
                n.lawAcceptWorkTwo(0, id, more);
            }
        });
        return id;
    }

    /** The client places a consult order, an entrust order, and the lawyer publishes a demand. */
    private void makeOrders() throws Exception {
        // Afterwards the lawyer holds one consult order and one entrust order, both from the
        // client, and one demand it published itself.
        login(CLIENT);
        Activity host = open(Activity_MyContract.class);
        final String law = uid(LAWYER);
        call(host, new Call() {
            public void send(NetWorkController n, IJsonEntityImpl one, IMoreJsonEntityImpl more) {
                n.addConsultOrder("咨询：劳动合同", law, "a@b.cn", CLIENT, "陈晓", "1", "0", one);
            }
        });
        call(host, new Call() {
            public void send(NetWorkController n, IJsonEntityImpl one, IMoreJsonEntityImpl more) {
                n.addEntrust(0, "a@b.cn", law, CLIENT, "陈晓", "委托：借款纠纷", more);
            }
        });
        login(LAWYER);
        call(host, new Call() {
            public void send(NetWorkController n, IJsonEntityImpl one, IMoreJsonEntityImpl more) {
                // The demand is sent as a hand-built JSON string; the lawyer's own phone goes in
                // as UserPhone.
                n.addPartnerWork("{\"Question\":\"找人合作出庭\",\"Area\":\"101\",\"PartnerType\":\"aaa\",\"OfferType\":\"1\","
                        + "\"Price\":\"300\",\"EndDate\":\"2030-01-01\",\"UserName\":\"张明\",\"UserPhone\":\"" + LAWYER + "\"}", one);
            }
        });
    }

    /**
     * Returns only once Utils reports the seeded lawyer nickname, which the test takes as the sign
     * that the home screen's profile request has come back.
     */
    private Activity_Main lawyerHome() throws Exception {
        login(LAWYER);
        final Activity_Main main = open(Activity_Main.class);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "张明".equals(com.example.administrator.zsandroid.utils.Utils.getNickName());
            }
        });
        return main;
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(c)) {
                    return (T) c;
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private RecyclerView list(View root, int id) {
        // Measures and lays the list out at an exact 1080x4000 so that it binds view holders;
        // without a layout pass findViewHolderForAdapterPosition would return null. The layout is
        // redone on each call, so rows from a newly arrived reply are bound.
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /** Rows of a list without its load-more footer, once the reply has shown. */
    private int rows(final View root, final int id) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list(root, id).getAdapter() != null;
            }
        });
        // Subtracts the one footer item; for example, an adapter count of 3 gives 2 data rows.
        // This assumes that the footer is always present.
        return list(root, id).getAdapter().getItemCount() - 1;
    }

    private View row(View root, int id, int position) {
        // Only positions that fit in the 4000-pixel layout have a holder; a row beyond that would
        // make this dereference null.
        return list(root, id).findViewHolderForAdapterPosition(position).itemView;
    }

    private void waitRows(final View root, final int id, final int count) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Uses the same minus-one footer rule as rows, so a count of 0 means that only the
                // footer is present.
                return list(root, id).getAdapter() != null && list(root, id).getAdapter().getItemCount() - 1 == count;
            }
        });
    }

    private String opened() {
        Intent i = started();
        // Null when no activity was started, so the assertEquals calls against it fail with a
        // mismatch instead of an exception.
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void lawyerHomeTabsTitleButtonsAndUnreadMark() throws Exception {
        Activity_Main main = lawyerHome();
        // Tabs and titles are parallel arrays; page index (i + 1) % 5 puts the last tab,
        // main_index1_rb, on page 0 and main_findCooperate_rb on page 1.
        int[] tabs = {R.id.main_findCooperate_rb, R.id.main_asklaw_rb, R.id.main_order_rb, R.id.main_mycustomer_rb, R.id.main_index1_rb};
        String[] titles = {"找合作", "法律论坛", "订单中心", "我的客户", "名律会"};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertEquals(titles[i], text(main.getWindow().getDecorView(), R.id.title_tv));
            assertEquals((i + 1) % 5, main.mViewPager.getCurrentItem());
        }
        // The title's right-hand buttons depend on the current tab, so each tab is selected again
        // before its button is clicked.
        click(main, R.id.main_findCooperate_rb);
        click(main, R.id.title_right);
        assertEquals(Activity_Send_Demand.class.getName(), opened());
        click(main, R.id.main_index1_rb);
        click(main, R.id.title_share_img);
        assertEquals(Activity_UserCenter.class.getName(), opened());
    }

    @Test
    public void afterALoginTheLawyerHomeReturnsToItsFirstTab() throws Exception {
        login(LAWYER);
        // Built through a controller so the test can drive the lifecycle of the same instance
        // instead of opening a new one.
        ActivityController<Activity_Main> c = Robolectric.buildActivity(Activity_Main.class,
                new Intent(context(), Activity_Main.class)).setup();
        Activity_Main main = c.get();
        click(main, R.id.main_order_rb);
        // A static flag set before the restart; it remains set for later code in the same process
        // unless something clears it.
        Activity_Login.loginFlag = true;
        // Although the order tab was selected before the restart, the pager returns to page 0 with
        // its title.
        c.pause().stop().restart().start().resume();
        assertEquals(0, main.mViewPager.getCurrentItem());
        assertEquals("名律会", main.mTitleTv.getText().toString());
    }

    @Test
    public void orderCentreListsEachKindByStateAndOpensItsDetail() throws Exception {
        makeOrders();
        Activity_Main main = lawyerHome();
        click(main, R.id.main_order_rb);
        Fragment_Order f = fragment(main, Fragment_Order.class);
        View v = f.getView();
        // consult: all, then 待付款 holds the unpaid order and 待接单 none
        waitRows(v, R.id.recyclerView, 1);
        assertEquals("咨询：劳动合同", text(row(v, R.id.recyclerView, 0), R.id.item_entrust_below_tv));
        v.findViewById(R.id.item2).performClick();
        waitRows(v, R.id.recyclerView, 0);
        v.findViewById(R.id.item1).performClick();
        waitRows(v, R.id.recyclerView, 1);
        // The detail intent carries the buyer name and a non-empty order id taken from the row.
        row(v, R.id.recyclerView, 0).findViewById(R.id.item_linear).performClick();
        Intent i = started();
        assertEquals(Activity_Lawyer_Indent_Details.class.getName(), i.getComponent().getClassName());
        assertEquals("陈晓", i.getStringExtra("name"));
        assertTrue(i.getStringExtra("orderId").length() > 0);
        // entrust: 待接单 holds the new order
        v.findViewById(R.id.big_item2).performClick();
        waitRows(v, R.id.recyclerView, 1);
        assertEquals("待接单", text(v, R.id.text1));
        v.findViewById(R.id.item1).performClick();
        waitRows(v, R.id.recyclerView, 1);
        row(v, R.id.recyclerView, 0).findViewById(R.id.item_linear).performClick();
        i = started();
        assertEquals(Activity_Lawyer_Entrust_Indent_Details.class.getName(), i.getComponent().getClassName());
        // The entrust detail receives its state as the string "1", which matches the 待接单 label
        // shown before.
        assertEquals("1", i.getStringExtra("state"));
        // cooperation: the demand is 投标中
        v.findViewById(R.id.big_item3).performClick();
        waitRows(v, R.id.recyclerView, 1);
        v.findViewById(R.id.item3).performClick();
        waitRows(v, R.id.recyclerView, 0);
        v.findViewById(R.id.item1).performClick();
        waitRows(v, R.id.recyclerView, 1);
        row(v, R.id.recyclerView, 0).findViewById(R.id.item_linear).performClick();
        i = started();
        assertEquals(Activity_Cooperationt_Indent_Details.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getStringExtra("Id").length() > 0);
    }

    @Test
    public void myCustomersInProgressChatAndRecent() throws Exception {
        // Any activity serves as the host of the raw requests; the screen itself is not checked
        // here.
        Activity host = open(Activity_MyContract.class);
        // Two accepted entrusts are made and the second one is cancelled, so the in-progress list
        // holds one client and the recent list holds both.
        acceptedEntrust(host);
        final String closed = acceptedEntrust(host);
        call(host, new Call() {
            public void send(NetWorkController n, IJsonEntityImpl one, IMoreJsonEntityImpl more) {
                n.lawCancelOrder(0, closed, "无法承接", more);
            }
        });
        Activity_Main main = lawyerHome();
        click(main, R.id.main_mycustomer_rb);
        View in = fragment(main, Fragment_Client_In.class).getView();
        View recent = fragment(main, Fragment_Client_Recent.class).getView();
        waitRows(in, R.id.recyclerView, 1);
        waitRows(recent, R.id.recyclerView, 2);
        View r = row(in, R.id.recyclerView, 0);
        assertEquals("陈晓", text(r, R.id.name));
        assertEquals("委托订单", text(r, R.id.state));
        assertEquals(View.VISIBLE, r.findViewById(R.id.button).getVisibility());
        // Only in-progress rows show the chat button; a recent row has it hidden.
        assertEquals(View.GONE, row(recent, R.id.recyclerView, 0).findViewById(R.id.button).getVisibility());
        r.findViewById(R.id.button).performClick();
        Intent chat = started();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The conversation targets the client's uid, which the helper reads from the server store.
        assertEquals(uid(CLIENT), chat.getStringExtra("targetId"));
        assertEquals("陈晓", chat.getStringExtra("title"));
    }

    @Test
    public void userCenterShowsTheLawyerAndOpensEachRow() throws Exception {
        // Gives the lawyer a balance of 88 so that the wallet row and its Money extra can be
        // checked for it.
        credit(LAWYER, 88);
        Activity_Main main = lawyerHome();
        final Activity_UserCenter uc = open(Activity_UserCenter.class);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(uc.getWindow().getDecorView(), R.id.lawyer_money).contains("88");
            }
        });
        assertEquals("张明", text(uc.getWindow().getDecorView(), R.id.lawyer_name));
        // rows and screens are parallel, each with 13 entries; item12 and lawyer_message both lead
        // to Activity_LawyerAndSafety.
        int[] rows = {R.id.lawyer_message, R.id.lawyer_item1, R.id.lawyer_item2, R.id.lawyer_item3, R.id.lawyer_item5,
                R.id.lawyer_item7, R.id.lawyer_item8, R.id.lawyer_item9, R.id.lawyer_item10, R.id.lawyer_item11,
                R.id.lawyer_item12, R.id.lawyer_item13, R.id.mine_tuijian_lawyer};
        String[] screens = {"lawyerui.Activity_LawyerAndSafety", "lawyerui.Activity_MyArticle", "lawyerui.Activity_MyDemand",
                "lawyerui.Activity_MyTender", "ui.Activity_My_Wallet", "lawyerui.Activity_Lawyer_MessageManager",
                "lawyerui.Activity_MyContract", "lawyerui.Activity_MyCollection", "lawyerui.Activity_MyActivity",
                "ui.Activity_System_Message", "lawyerui.Activity_LawyerAndSafety", "ui.Activity_About_Me", "ui.Activity_TuiJian"};
        // Reads and drops any activity start still pending, so the first comparison in the loop
        // sees the intent started by its own click.
        started();
        for (int i = 0; i < rows.length; i++) {
            click(uc, rows[i]);
            Intent next = started();
            assertEquals(getClass().getPackage().getName() + "." + screens[i], next.getComponent().getClassName());
            // The wallet row passes the balance on as the Money extra.
            if (rows[i] == R.id.lawyer_item5) {
                assertTrue(next.getStringExtra("Money").contains("88"));
            }
        }
        // Clicking item4 closes the user centre and leaves the home on page 3, the order centre,
        // which is where the order tab puts it, as (2 + 1) % 5.
        click(uc, R.id.lawyer_item4);
        assertTrue(uc.isFinishing());
        assertEquals(3, main.mViewPager.getCurrentItem());
        assertEquals("订单中心", main.mTitleTv.getText().toString());
    }

    @Test
    public void accountAndSecurityRowsReachTheirScreens() throws Exception {
        login(LAWYER);
        final Activity_LawyerAndSafety a = open(Activity_LawyerAndSafety.class);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A filled nickname field shows that the account details have loaded from the
                // server.
                return text(a.getWindow().getDecorView(), R.id.nickNameText).length() > 0;
            }
        });
        // Parallel arrays: both the phone and email rows open Activity_UpdatePhone, and only the
        // type extra of 2 on the email row tells them apart.
        int[] rows = {R.id.relatice_icon, R.id.relatice_nickName, R.id.relatice_phone, R.id.user_safety_pwd_layout,
                R.id.relatice_company, R.id.relatice_bank, R.id.relatice_message, R.id.relatice_email};
        String[] screens = {"Activity_UpadateHead", "Activity_UpdateName", "Activity_UpdatePhone", "Activity_UpdateLoginPassword",
                "Activity_LawOffice", "Activity_Choose_Bank", "Activity_LawyerMessage", "Activity_UpdatePhone"};
        started();
        for (int i = 0; i < rows.length; i++) {
            click(a, rows[i]);
            Intent next = started();
            assertEquals(getClass().getPackage().getName() + ".ui." + screens[i], next.getComponent().getClassName());
            // The extras are checked by index: 1 is the nickname, 2 the phone, 6 the certification
            // screen's caller tag and 7 the email type.
            if (i == 1) {
                assertEquals("张明", next.getStringExtra("name"));
            } else if (i == 2) {
                assertEquals(LAWYER, next.getStringExtra("Phone"));
            } else if (i == 6) {
                assertEquals("lawyerAndSafety", next.getStringExtra("activity"));
            } else if (i == 7) {
                assertEquals(2, next.getIntExtra("type", 0));
            }
        }
    }

    @Test
    public void myArticlesListLikeAndOpen() throws Exception {
        login(LAWYER);
        Activity_MyArticle a = open(Activity_MyArticle.class);
        View v = a.getWindow().getDecorView();
        // Waits for the seeded lawyer's two articles before the first row is used.
        waitRows(v, R.id.myarticle_recyclerview, 2);
        final View r = row(v, R.id.myarticle_recyclerview, 0);
        final String before = text(r, R.id.links);
        r.findViewById(R.id.links_layout).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !text(r, R.id.links).equals(before);
            }
        });
        // The count is parsed as an integer, so the like must raise it by exactly one, and the
        // display must stay numeric.
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(text(r, R.id.links)));
        assertEquals("点赞成功", toast());
        r.findViewById(R.id.item_lawsource_one_rootlayout).performClick();
        Intent i = started();
        assertEquals(com.example.administrator.zsandroid.ui.Activity_LawSource_Info.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getStringExtra("ArticleID").length() > 0);
    }

    @Test
    public void myContractsOpenInTheWebView() throws Exception {
        Activity host = open(Activity_MyContract.class);
        final String id = acceptedEntrust(host);
        call(host, new Call() {
            public void send(NetWorkController n, IJsonEntityImpl one, IMoreJsonEntityImpl more) {
                // Marks the accepted entrust as paid at 2000, which is what makes it appear in the
                // contract list.
                n.lawPriceWork(0, id, "Paid", "2000", more);
            }
        });
        Activity_MyContract a = open(Activity_MyContract.class);
        View v = a.getWindow().getDecorView();
        waitRows(v, R.id.mycontract_recyclerview, 1);
        row(v, R.id.mycontract_recyclerview, 0).findViewById(R.id.button).performClick();
        Intent i = started();
        assertEquals(com.example.administrator.zsandroid.lawyerui.Activity_WebView.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getStringExtra("url").endsWith(".html"));
        assertTrue(i.getStringExtra("name").startsWith("委托代理合同"));
        // Opens the web view with the same intent the row produced, to check that its name extra
        // becomes the title.
        Activity web = open(com.example.administrator.zsandroid.lawyerui.Activity_WebView.class, i);
        assertEquals(i.getStringExtra("name"), text(web.getWindow().getDecorView(), R.id.title_tv));
    }

    @Test
    public void myFavouriteLawyersListAndOpenTheProfile() throws Exception {
        login(LAWYER);
        Activity host = open(Activity_MyContract.class);
        // A second seeded lawyer is used as the favourite, so the list is expected to show that
        // account's name, not the logged-in one.
        final String other = uid("13800000002");
        call(host, new Call() {
            public void send(NetWorkController n, IJsonEntityImpl one, IMoreJsonEntityImpl more) {
                n.setCollect(other, one);
            }
        });
        Activity_MyCollection a = open(Activity_MyCollection.class);
        View v = a.getWindow().getDecorView();
        waitRows(v, R.id.mycollection_recyclerView, 1);
        View r = row(v, R.id.mycollection_recyclerView, 0);
        assertEquals("李华", text(r, R.id.name));
        r.findViewById(R.id.item_linear).performClick();
        Intent i = started();
        assertEquals(com.example.administrator.zsandroid.ui.Activity_LawyerInfo.class.getName(), i.getComponent().getClassName());
        assertEquals(other, i.getStringExtra("Id"));
    }

    private com.example.administrator.zsandroid.ui.Activity_LawyerMessage certification() throws Exception {
        // Passes the same caller tag that the account-and-security screen sends, so the form
        // behaves as it does when reached from there.
        final com.example.administrator.zsandroid.ui.Activity_LawyerMessage m = open(
                com.example.administrator.zsandroid.ui.Activity_LawyerMessage.class, new Intent().putExtra("activity", "lawyerAndSafety"));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits until the name field is filled from the stored certification, so that
                // later edits overwrite loaded data instead of racing it.
                return text(m.getWindow().getDecorView(), R.id.ed_lawyer_name).length() > 0;
            }
        });
        ((android.widget.CheckBox) m.findViewById(R.id.checkbox)).setChecked(true);
        // The checkbox is ticked on every open, so the tests do not depend on how it was left.
        return m;
    }

    @Test
    public void certificationIsShownAgainEditedAndSent() throws Exception {
        login(LAWYER);
        com.example.administrator.zsandroid.ui.Activity_LawyerMessage m = certification();
        assertEquals("张明", text(m.getWindow().getDecorView(), R.id.ed_lawyer_name));
        click(m, R.id.linear_lawyer_company);
        Intent pick = started();
        assertEquals("com.example.administrator.zsandroid.ui.Activity_LawOffice", pick.getComponent().getClassName());
        type(m, R.id.ed_lawyer_name, "张明远");
        type(m, R.id.ed_lawyer_year, "12");
        click(m, R.id.button);
        // The success toast comes only after the server replies, so it is awaited, and the screen
        // must be finishing by then.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "请等待后台审核".equals(toast());
            }
        });
        assertTrue(m.isFinishing());
        // Reopening reloads from the server, so the edited name and years show that the submission
        // was stored.
        m = certification();
        assertEquals("张明远", text(m.getWindow().getDecorView(), R.id.ed_lawyer_name));
        assertEquals("12", text(m.getWindow().getDecorView(), R.id.ed_lawyer_year));
    }

    @Test
    public void certificationRefusesAnEmptyFieldOrABadEmail() throws Exception {
        login(LAWYER);
        com.example.administrator.zsandroid.ui.Activity_LawyerMessage m = certification();
        // Each invalid case is fixed before the next one is set, so each click has exactly one
        // fault, and the toasts show that name, price and email are checked in that order.
        type(m, R.id.ed_lawyer_name, "");
        click(m, R.id.button);
        assertEquals("请在第一行输入律师姓名", toast());
        type(m, R.id.ed_lawyer_name, "张明");
        type(m, R.id.ed_lawyer_money, "");
        click(m, R.id.button);
        assertEquals("请在第七行输入咨询单价", toast());
        type(m, R.id.ed_lawyer_money, "200");
        type(m, R.id.ed_lawyer_emails, "not-an-email");
        click(m, R.id.button);
        assertEquals("请输入正确的邮箱", toast());
        // Refused submissions keep the form open.
        assertTrue(!m.isFinishing());
    }

    // ---- root MainActivity ----

    @Test
    public void rootTestScreenOpensItsSixScreens() {
        // Built without a login, because these buttons only start screens.
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        Class<?>[] targets = {Activity_Regist.class, Activity_MyActivity.class, Activity_MyContract.class,
                Activity_MyCollection.class, Activity_MyDemand.class, com.example.administrator.zsandroid.lawyerui.Activity_MyArticle.class};
        // The buttons are read by position in the content view's first child, so targets must list
        // them in that order.
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) m.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < targets.length; i++) {
            root.getChildAt(i).performClick();
            assertEquals(targets[i].getName(), opened());
        }
    }
}
