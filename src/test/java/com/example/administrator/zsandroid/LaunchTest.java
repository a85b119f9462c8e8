/*
 * Checks where the launcher screen sends the user by starting Activity_First, running the main
 * looper forward and reading the activity it started. The first test runs with no stored session,
 * the second logs in through the helper, and the third writes a session into shared preferences
 * before each launch.
 */
package com.example.administrator.zsandroid;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.example.administrator.zsandroid.ui.Activity_First;
import com.example.administrator.zsandroid.ui.Activity_Main;
import com.example.administrator.zsandroid.ui.Activity_Navigation;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The launcher routes by the saved session. */
public class LaunchTest extends AppTest {

    /**
     * Advances the main looper by 1.6 s so that work the launcher posts with a delay within that
     * time runs before the started intent is read.
     */
    private Intent launch() {
        open(Activity_First.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        return started();
    }

    /**
     * Writes the stored-session keys in one batch; the last test expects Type "32" to lead to the
     * client home and "33" to the lawyer home.
     */
    private void saveSession(String type) {
        context().getSharedPreferences(context().getString(R.string.sharedPreferences), Context.MODE_PRIVATE).edit()
                .putString("navigationPage", "1").putString("Token", "t").putString("Uid", "u")
                .putString("Type", type).putString("IsFull", "true").apply();
    }

    @Test
    public void firstStartOpensTheGuidePages() {
        assertEquals(Activity_Navigation.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void loginOpensTheHomeOfTheAccountType() throws Exception {
        assertEquals(Activity_Main.class.getName(), login("13900000001").getComponent().getClassName());
        assertEquals(com.example.administrator.zsandroid.lawyerui.Activity_Main.class.getName(),
                login("13800000001").getComponent().getClassName());
    }

    @Test
    public void savedSessionsOpenTheirHome() {
        saveSession("32");
        assertEquals(Activity_Main.class.getName(), launch().getComponent().getClassName());
        // The second launch reads the overwritten Type, because apply replaced the earlier value
        // under the same key.
        saveSession("33");
        assertEquals(com.example.administrator.zsandroid.lawyerui.Activity_Main.class.getName(),
                launch().getComponent().getClassName());
    }
}
