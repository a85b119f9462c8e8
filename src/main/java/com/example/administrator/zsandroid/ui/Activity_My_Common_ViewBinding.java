/*
 * Binds an Activity_My_Common to its recycler view and to the no_common relative layout, which is
 * stored as noDataLayout. unbind nulls both and throws on a repeated call.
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

public class Activity_My_Common_ViewBinding implements Unbinder {
  private Activity_My_Common target;

  @UiThread
  public Activity_My_Common_ViewBinding(Activity_My_Common target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_My_Common_ViewBinding(Activity_My_Common target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Both views are required, so a layout that lacks the no_common id makes the constructor throw
    // IllegalStateException.
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_common, "field 'noDataLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_My_Common target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noDataLayout = null;
  }
}
