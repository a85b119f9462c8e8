/*
 * Finds the notice RecyclerView and SwipeRefreshLayout for Activity_System_Message in a root view
 * and stores them in its fields. unbind sets them back to null and throws if called twice. Neither
 * view gets a listener here; the activity attaches its scroll and refresh listeners itself in
 * doWork.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_System_Message_ViewBinding implements Unbinder {
    private Activity_System_Message target;

    @UiThread
    public Activity_System_Message_ViewBinding(Activity_System_Message target) {
        // Uses the activity window's decor view as the default root view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Activity_System_Message_ViewBinding(Activity_System_Message target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.system_notice_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        Activity_System_Message target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
