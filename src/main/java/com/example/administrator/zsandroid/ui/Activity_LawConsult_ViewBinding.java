/*
 * Binds Activity_LawConsult's RecyclerView field by resource id and clears it on unbind. The
 * one-argument constructor searches the window's decor view, and findRequiredViewAsType casts the
 * found view to RecyclerView.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_LawConsult_ViewBinding implements Unbinder {
  private Activity_LawConsult target;

  @UiThread
  public Activity_LawConsult_ViewBinding(Activity_LawConsult target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_LawConsult_ViewBinding(Activity_LawConsult target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lawconsult_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_LawConsult target = this.target;
    // Unbinding twice throws because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
