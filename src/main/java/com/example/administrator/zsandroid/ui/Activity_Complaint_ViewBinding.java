/*
 * Binds Activity_Complaint's list and no-data panel from a root view, the window decor by default,
 * failing if either is missing or of another type. unbind nulls both fields and can run only once.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_Complaint_ViewBinding implements Unbinder {
  private Activity_Complaint target;

  @UiThread
  public Activity_Complaint_ViewBinding(Activity_Complaint target) {
    // Delegates with the decor view so the lookup covers the full window, title bar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Complaint_ViewBinding(Activity_Complaint target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.complaint_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'mNoDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Complaint target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the null check.
    this.target = null;

    target.mRecyclerView = null;
    target.mNoDataLayout = null;
  }
}
