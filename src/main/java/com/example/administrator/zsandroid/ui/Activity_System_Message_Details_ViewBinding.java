/*
 * Connects Activity_System_Message_Details to the title, body, link and title-bar text views found
 * in a root view. Clicks on the link view go to onViewClicked. unbind clears these fields and the
 * listener. When only the activity is given, its window's decor view is searched.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_System_Message_Details_ViewBinding implements Unbinder {
    private Activity_System_Message_Details target;

    private View watchMessageView;

    @UiThread
    public Activity_System_Message_Details_ViewBinding(Activity_System_Message_Details target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Activity_System_Message_Details_ViewBinding(final Activity_System_Message_Details target, View source) {
        this.target = target;

        View view;
        target.watchTitle = Utils.findRequiredViewAsType(source, R.id.watch_title, "field 'watchTitle'", TextView.class);
        target.watchContact = Utils.findRequiredViewAsType(source, R.id.watch_contact, "field 'watchContact'", TextView.class);
        // Only watch_message gets a click listener. Its view is kept separately so unbind can
        // remove that listener after the field is cleared.
        view = Utils.findRequiredView(source, R.id.watch_message, "field 'watchMessage' and method 'onViewClicked'");
        target.watchMessage = Utils.castView(view, R.id.watch_message, "field 'watchMessage'", TextView.class);
        watchMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // titleTv is bound to the same title_tv view that init also looks up by id to set the
        // title text.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        Activity_System_Message_Details target = this.target;
        // Throws on a second unbind, so the bindings are cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.watchTitle = null;
        target.watchContact = null;
        target.watchMessage = null;
        target.titleTv = null;

        watchMessageView.setOnClickListener(null);
        watchMessageView = null;
    }
}
