/*
 * Connects Activity_Replay_LeavMessage to its views. The constructor finds the reply text field
 * and send button inside the given root view, stores them in the activity's fields and routes
 * button clicks to onViewClicked. unbind reverses each of these steps.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_Replay_LeavMessage_ViewBinding implements Unbinder {
    private Activity_Replay_LeavMessage target;

    private View replayMessageBtnView;

    @UiThread
    public Activity_Replay_LeavMessage_ViewBinding(Activity_Replay_LeavMessage target) {
        // When only the activity is given, the window's decor view is the root that is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Activity_Replay_LeavMessage_ViewBinding(final Activity_Replay_LeavMessage target, View source) {
        this.target = target;

        View view;
        target.replayMessageEt = Utils.findRequiredViewAsType(source, R.id.replay_message_et, "field 'replayMessageEt'", EditText.class);
        // The button view is also kept in replayMessageBtnView, so unbind can detach its listener
        // after the activity's field is cleared.
        view = Utils.findRequiredView(source, R.id.replay_message_btn, "field 'replayMessageBtn' and method 'onViewClicked'");
        target.replayMessageBtn = Utils.castView(view, R.id.replay_message_btn, "field 'replayMessageBtn'", Button.class);
        replayMessageBtnView = view;
        // A debouncing listener ignores a click that follows another too closely, which guards
        // against a double tap sending the reply twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        Activity_Replay_LeavMessage target = this.target;
        // A second unbind call throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.replayMessageEt = null;
        target.replayMessageBtn = null;

        replayMessageBtnView.setOnClickListener(null);
        replayMessageBtnView = null;
    }
}
