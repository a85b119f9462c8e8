package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the MaterialShowcaseView library's MaterialShowcaseSequence, written from the app's
 * calls; not the real library. After the configured delay it lays a full-screen overlay in the mask
 * colour over the activity, with each item's text beside its target view and a button that goes on
 * to the next item. A sequence id shows once: after its last item it is remembered in
 * SharedPreferences.
 */
public class MaterialShowcaseSequence {

    private static final String PREFS_NAME = "material_showcaseview_prefs";
    private static final String KEY_PREFIX = "shown_";

    private final Activity activity;
    private final String sequenceId;
    private final SharedPreferences prefs;
    private final List<Item> items = new ArrayList<>();
    private ShowcaseConfig config = new ShowcaseConfig();

    private static class Item {
        final View target;
        final String content;
        final String dismissText;

        Item(View target, String content, String dismissText) {
            this.target = target;
            this.content = content;
            this.dismissText = dismissText;
        }
    }

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.sequenceId = sequenceId;
        prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public void addSequenceItem(View target, String content, String dismissText) {
        items.add(new Item(target, content, dismissText));
    }

    public void start() {
        if (items.isEmpty() || prefs.getBoolean(KEY_PREFIX + sequenceId, false)) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                show(0);
            }
        }, config.getDelay());
    }

    private void show(final int index) {
        if (index >= items.size()) {
            prefs.edit().putBoolean(KEY_PREFIX + sequenceId, true).apply();
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final FrameLayout overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(config.getMaskColor());
        // Takes every touch, so the screen below waits until the item is dismissed.
        overlay.setClickable(true);

        Item item = items.get(index);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = dp(16);
        box.setPadding(padding, padding, padding, padding);

        TextView contentTv = new TextView(activity);
        contentTv.setText(item.content);
        contentTv.setTextColor(Color.WHITE);
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        contentTv.setGravity(Gravity.CENTER);
        box.addView(contentTv);

        Button dismissBtn = new Button(activity);
        dismissBtn.setText(item.dismissText);
        dismissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decor.removeView(overlay);
                show(index + 1);
            }
        });
        box.addView(dismissBtn);

        overlay.addView(box, boxParams(item.target, decor));
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Below the target when it sits in the upper half of the screen, else above it; centred when
     * the target is not on screen.
     */
    private FrameLayout.LayoutParams boxParams(View target, View decor) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        if (target == null || target.getWindowToken() == null || decor.getHeight() == 0) {
            params.gravity = Gravity.CENTER;
            return params;
        }
        int[] location = new int[2];
        target.getLocationInWindow(location);
        int top = location[1];
        int bottom = top + target.getHeight();
        if (top + target.getHeight() / 2 < decor.getHeight() / 2) {
            params.gravity = Gravity.TOP;
            params.topMargin = bottom;
        } else {
            params.gravity = Gravity.BOTTOM;
            params.bottomMargin = decor.getHeight() - top;
        }
        return params;
    }

    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
