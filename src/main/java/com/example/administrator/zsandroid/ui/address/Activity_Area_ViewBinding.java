/*
 * Butter Knife binding for Activity_Area with a single field. listView is looked up in the decor
 * view or the given source and must exist as a ListView, or the lookup throws. unbind() nulls it
 * and may run only once.
 */
package com.example.administrator.zsandroid.ui.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.administrator.zsandroid.R;

public class Activity_Area_ViewBinding implements Unbinder {
  private Activity_Area target;

  @UiThread
  public Activity_Area_ViewBinding(Activity_Area target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Area_ViewBinding(Activity_Area target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Area target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
