/*
 * Butter Knife binding for Activity_LegalityOnline: it fills the three @BindView fields from the
 * view tree, and unbind clears them again and detaches the target.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_LegalityOnline_ViewBinding implements Unbinder {
    private Activity_LegalityOnline target;

    @UiThread
    public Activity_LegalityOnline_ViewBinding(Activity_LegalityOnline target) {
        // The one-argument form searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Activity_LegalityOnline_ViewBinding(Activity_LegalityOnline target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, quoting the field description, if
        // the view is missing or of the wrong type.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.legality_tablayout, "field 'mTabLayout'", TabLayout.class);
        target.gridRecyclerView = Utils.findRequiredViewAsType(source, R.id.gridRecyclerView, "field 'gridRecyclerView'", RecyclerView.class);
        target.linearRecyclerView = Utils.findRequiredViewAsType(source, R.id.linearRecyclerView, "field 'linearRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Activity_LegalityOnline target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.gridRecyclerView = null;
        target.linearRecyclerView = null;
    }
}
