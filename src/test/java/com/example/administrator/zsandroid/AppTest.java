package com.example.administrator.zsandroid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.zsandroid.ui.Activity_Login;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.scyOkhttp.OkHttpUtil;
import com.example.administrator.zsandroid.utils.view.Code;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import zsserver.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: a fresh stand-in server on 127.0.0.1 for each test, reached through
 * OkHttpUtil's setting, and helpers that drive the real screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StandInServer server;
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(OkHttpUtil.SERVER_PROPERTY, server.baseUrl());
        Utils.clearUtils();
        // Each test has its own files dirs, but FileProvider keeps the roots it read first.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Calls still on their way are cancelled and their callbacks run now, so that none of them
     * reaches the next test's screens.
     */
    @After
    public void stopServer() throws Exception {
        Field field = OkHttpUtil.class.getDeclaredField("client");
        field.setAccessible(true);
        Dispatcher dispatcher = ((OkHttpClient) field.get(OkHttpUtil.getInstance())).dispatcher();
        dispatcher.cancelAll();
        long end = System.currentTimeMillis() + 5000;
        while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** The app's HTTP dispatcher (replies come in the order asked while it runs one call at a time). */
    protected Dispatcher dispatcher() throws Exception {
        Field field = OkHttpUtil.class.getDeclaredField("client");
        field.setAccessible(true);
        return ((OkHttpClient) field.get(OkHttpUtil.getInstance())).dispatcher();
    }

    /** Waits until no call is on its way and every reply has reached the screens. */
    protected void settle() throws Exception {
        final Dispatcher dispatcher = dispatcher();
        waitUntil(() -> dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (replies come from other threads). */
    protected void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent.setClass(context(), screen)).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Leaves a screen the way the system does on back: pause, stop, destroy. */
    protected void back(Activity screen) {
        controllers.remove(screen).pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /** The screen the app started last, or null. */
    protected Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Logs in through the real login screen (seed accounts use the password 123456) and returns
     * the screen it opens.
     */
    protected Intent login(String phone) throws Exception {
        final Activity_Login screen = open(Activity_Login.class);
        type(screen, R.id.login_username_et, phone);
        type(screen, R.id.login_password_et, "123456");
        type(screen, R.id.login_code_et, Code.getInstance().getCode());
        click(screen, R.id.login_login_btn);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screen.isFinishing();
            }
        });
        return started();
    }

    /** Puts money into a user's wallet on the stand-in server (tests only). */
    protected void credit(String phone, double money) {
        synchronized (server.store()) {
            server.store().byPhone(phone).money += money;
        }
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
