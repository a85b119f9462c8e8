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

    private static final String CLIENT = "13900000001", LAWYER = "13800000001";

    // ---- helpers ----

    private String uid(String phone) {
        synchronized (server.store()) {
            return server.store().byPhone(phone).uid;
        }
    }

    /** Sends one request through the app's NetWorkController and waits for its raw reply. */
    private interface Call {
        void send(NetWorkController net, IJsonEntityImpl one, IMoreJsonEntityImpl more);
    }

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
        return new JSONObject((String) reply.get());
    }

    /** The client places a consult order, an entrust order, and the lawyer publishes a demand. */
    private void makeOrders() throws Exception {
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
                n.addPartnerWork("{\"Question\":\"找人合作出庭\",\"Area\":\"101\",\"PartnerType\":\"aaa\",\"OfferType\":\"1\","
                        + "\"Price\":\"300\",\"EndDate\":\"2030-01-01\",\"UserName\":\"张明\",\"UserPhone\":\"" + LAWYER + "\"}", one);
            }
        });
    }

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
        return list(root, id).getAdapter().getItemCount() - 1;
    }

    private View row(View root, int id, int position) {
        return list(root, id).findViewHolderForAdapterPosition(position).itemView;
    }

    private void waitRows(final View root, final int id, final int count) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return list(root, id).getAdapter() != null && list(root, id).getAdapter().getItemCount() - 1 == count;
            }
        });
    }

    private String opened() {
        Intent i = started();
        return i == null ? null : i.getComponent().getClassName();
    }

    // ---- H1 ----

    @Test
    public void lawyerHomeTabsTitleButtonsAndUnreadMark() throws Exception {
        Activity_Main main = lawyerHome();
        int[] tabs = {R.id.main_findCooperate_rb, R.id.main_asklaw_rb, R.id.main_order_rb, R.id.main_mycustomer_rb, R.id.main_index1_rb};
        String[] titles = {"找合作", "法律论坛", "订单中心", "我的客户", "名律会"};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertEquals(titles[i], text(main.getWindow().getDecorView(), R.id.title_tv));
            assertEquals((i + 1) % 5, main.mViewPager.getCurrentItem());
        }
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
        ActivityController<Activity_Main> c = Robolectric.buildActivity(Activity_Main.class,
                new Intent(context(), Activity_Main.class)).setup();
        Activity_Main main = c.get();
        click(main, R.id.main_order_rb);
        Activity_Login.loginFlag = true;
        c.pause().stop().restart().start().resume();
        assertEquals(0, main.mViewPager.getCurrentItem());
        assertEquals("名律会", main.mTitleTv.getText().toString());
    }

    // ---- H2 ----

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

    // ---- root MainActivity ----

    @Test
    public void rootTestScreenOpensItsSixScreens() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        Class<?>[] targets = {Activity_Regist.class, Activity_MyActivity.class, Activity_MyContract.class,
                Activity_MyCollection.class, Activity_MyDemand.class, com.example.administrator.zsandroid.lawyerui.Activity_MyArticle.class};
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) m.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < targets.length; i++) {
            root.getChildAt(i).performClick();
            assertEquals(targets[i].getName(), opened());
        }
    }
}
