/*
 * Binds Activity_LawSource's tab layout and recycler view from its view tree and clears both
 * fields on unbind. It sets no click listeners, so unbind has only the two fields to clear.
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

public class Activity_LawSource_ViewBinding implements Unbinder {
  private Activity_LawSource target;

  @UiThread
  public Activity_LawSource_ViewBinding(Activity_LawSource target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_LawSource_ViewBinding(Activity_LawSource target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.lawsource_tablayout, "field 'mTab'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lawsource_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_LawSource target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mRecyclerView = null;
  }
}
