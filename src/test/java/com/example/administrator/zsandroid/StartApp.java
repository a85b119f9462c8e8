/*
 * Drives the app as a user would: it starts the launcher screen, follows each screen the app
 * starts through the guide pages, then logs in with two seed accounts, and saves a numbered PNG of
 * every screen reached. open(Intent) builds whatever activity an Intent names, follow chains it
 * onto the screen started last, and shot lets pending replies land before it draws the window and
 * writes the file.
 */
package com.example.administrator.zsandroid;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.example.administrator.zsandroid.ui.Activity_First;
import com.example.administrator.zsandroid.ui.Activity_Login;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app from its launcher with the stand-in server in-process
 * and saves a screenshot of each screen it reaches under target/screens. Not part of the tests.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp extends AppTest {

    /**
     * Numbers the saved files in the order taken, so the first one is "01 launcher.png" and the
     * names sort as shot.
     */
    private int count;

    @Test
    public void start() throws Exception {
        Activity first = shot("launcher", Robolectric.buildActivity(Activity_First.class).setup().get());
        // Advances the main looper's clock by 1.6 seconds, so that messages the launcher posted
        // with a delay run before follow looks for the screen it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Activity guide = follow(first, "guide pages");
        ViewPager pager = guide.findViewById(R.id.welcome_viewpage);
        // follow already saved the first page at index 0, so only indexes 1 and 2 are set, without
        // animation, and saved as "guide page 2" and "guide page 3".
        for (int page = 1; page < 3; page++) {
            pager.setCurrentItem(page, false);
            shot("guide page " + (page + 1), guide);
        }
        guide.findViewById(R.id.fragment_3_tv).performClick();
        follow(guide, "client home");
        shot("login", open(Activity_Login.class));
        // login returns the Intent the login screen started, and the private open(Intent) builds
        // that screen, so each account's own home screen is shot.
        shot("client home, logged in", open(login("13900000001")));
        shot("lawyer home", open(login("13800000001")));
    }

    /** Opens the screen the app started last and saves it once its replies have arrived. */
    private Activity follow(Activity from, String name) throws Exception {
        return shot(name, open(shadowOf(from).getNextStartedActivity()));
    }

    private Activity open(Intent intent) throws Exception {
        // Takes the class from the Intent's component, so any screen the app starts can be built;
        // asSubclass throws ClassCastException when it is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private Activity shot(String name, Activity activity) throws Exception {
        // Fifty rounds of 20 ms, about one second, let replies from OkHttp's threads reach the
        // main looper before drawing.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        // The decor view has been laid out by setup(); a width or height of 0 would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        File file = new File(dir, String.format("%02d %s.png", ++count, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file + " (" + activity.getClass().getSimpleName() + ")");
        return activity;
    }
}
