/*
 * Binds the activity's recycler view and its revert layout, and sends taps on that layout to the
 * activity's no-argument onViewClicked. The handler therefore gets no view to tell taps apart.
 * unbind nulls both fields and detaches the listener.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.zsandroid.R;

public class Activity_Lawyer_MessageManager_ViewBinding implements Unbinder {
  private Activity_Lawyer_MessageManager target;

  /**
   * Holds the revert layout only so that unbind can remove its click listener.
   */
  private View view2131755815;

  @UiThread
  public Activity_Lawyer_MessageManager_ViewBinding(Activity_Lawyer_MessageManager target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Lawyer_MessageManager_ViewBinding(final Activity_Lawyer_MessageManager target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.linear_revert, "field 'linearRevert' and method 'onViewClicked'");
    target.linearRevert = Utils.castView(view, R.id.linear_revert, "field 'linearRevert'", LinearLayout.class);
    view2131755815 = view;
    // The listener captures target, so the view keeps the activity reachable until unbind sets its
    // listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Lawyer_MessageManager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind throws instead of touching the views twice.
    this.target = null;

    target.recyclerView = null;
    target.linearRevert = null;

    view2131755815.setOnClickListener(null);
    view2131755815 = null;
  }
}
