/*
 * Connects Activity_About_Me_In's mtv field to the view with id tv and later releases it. The
 * one-argument constructor searches the activity's decor view, and unbind may run only once per
 * binding.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_About_Me_In_ViewBinding implements Unbinder {
  private Activity_About_Me_In target;

  @UiThread
  public Activity_About_Me_In_ViewBinding(Activity_About_Me_In target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_About_Me_In_ViewBinding(Activity_About_Me_In target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming field 'mtv', when source has no view with id tv, so
    // the layout and the field must stay in step.
    target.mtv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mtv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_About_Me_In target = this.target;
    // A second unbind finds target already cleared and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtv = null;
  }
}
