/*
 * Looks up the recycler view, the load-more button and the empty-state layout of
 * Activity_MyActivity under a source view and assigns them to its fields. unbind nulls those
 * fields and throws if it is called after the bindings have already been cleared.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_MyActivity_ViewBinding implements Unbinder {
  private Activity_MyActivity target;

  @UiThread
  public Activity_MyActivity_ViewBinding(Activity_MyActivity target) {
    // With no source given, the lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_MyActivity_ViewBinding(Activity_MyActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.myactivity_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.myactivity_loadMore, "field 'mBtn'", Button.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.no_common, "field 'mNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_MyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBtn = null;
    target.mNoData = null;
  }
}
