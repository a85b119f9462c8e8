/*
 * Finds the recycler view and the swipe refresh layout in the activity's layout and assigns them
 * to its fields. Neither gets a click listener, so unbind only throws on a second call and nulls
 * the two fields.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.administrator.zsandroid.R;

public class Activity_MyTender_ViewBinding implements Unbinder {
  private Activity_MyTender target;

  @UiThread
  public Activity_MyTender_ViewBinding(Activity_MyTender target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_MyTender_ViewBinding(Activity_MyTender target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Both lookups throw IllegalStateException if the view is missing or of another type, so the
    // layout must contain both ids.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_MyTender target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
