/*
 * Binds the activity's package-visible mRecyclerview to the view with id mycontract_recyclerview
 * and clears it on unbind. The one-argument constructor searches the window's decor view;
 * findRequiredViewAsType fails if the view is missing or is not a RecyclerView.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_MyContract_ViewBinding implements Unbinder {
  private Activity_MyContract target;

  @UiThread
  public Activity_MyContract_ViewBinding(Activity_MyContract target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_MyContract_ViewBinding(Activity_MyContract target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.mycontract_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_MyContract target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
