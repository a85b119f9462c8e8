/*
 * Binds an Activity_TuiJian to three relative layouts and routes a debounced tap on any of them to
 * onViewClicked with the tapped view. Each layout is stored both in the activity and in a View
 * field here. unbind nulls the activity's three fields, then clears each listener, and throws
 * IllegalStateException if it has already run.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.zsandroid.R;

public class Activity_TuiJian_ViewBinding implements Unbinder {
  private Activity_TuiJian target;

  /**
   * Stored views let unbind reach the listeners after the activity's fields are cleared.
   */
  private View view2131755983;

  private View view2131755984;

  private View view2131755985;

  @UiThread
  public Activity_TuiJian_ViewBinding(Activity_TuiJian target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_TuiJian_ViewBinding(final Activity_TuiJian target, View source) {
    this.target = target;

    View view;
    // findRequiredView puts the description string in its exception if tuijian1 is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.tuijian1, "field 'tuijian1' and method 'onViewClicked'");
    target.tuijian1 = Utils.castView(view, R.id.tuijian1, "field 'tuijian1'", RelativeLayout.class);
    view2131755983 = view;
    // Passing p0 lets one handler serve all three layouts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuijian2, "field 'tuijian2' and method 'onViewClicked'");
    target.tuijian2 = Utils.castView(view, R.id.tuijian2, "field 'tuijian2'", RelativeLayout.class);
    view2131755984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuijian3, "field 'tuijian3' and method 'onViewClicked'");
    target.tuijian3 = Utils.castView(view, R.id.tuijian3, "field 'tuijian3'", RelativeLayout.class);
    view2131755985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_TuiJian target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tuijian1 = null;
    target.tuijian2 = null;
    target.tuijian3 = null;

    // Removing the listener releases the anonymous class that captured target.
    view2131755983.setOnClickListener(null);
    view2131755983 = null;
    view2131755984.setOnClickListener(null);
    view2131755984 = null;
    view2131755985.setOnClickListener(null);
    view2131755985 = null;
  }
}
