/*
 * Binds an Activity_LegalityList to its title text view, swipe-refresh layout and recycler view,
 * each found by id under source and checked for type. No listeners are set here. unbind only
 * clears target and the three fields, and fails with IllegalStateException on a repeated call.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.administrator.zsandroid.R;

public class Activity_LegalityList_ViewBinding implements Unbinder {
  private Activity_LegalityList target;

  @UiThread
  public Activity_LegalityList_ViewBinding(Activity_LegalityList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_LegalityList_ViewBinding(Activity_LegalityList target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // findRequiredViewAsType throws if the id is absent or if the view is not a
    // SwipeRefreshLayout.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_LegalityList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
