/*
 * Connects the complaint screen's views to its fields and routes button taps to its click handler,
 * then undoes all of that on unbind. The single-argument constructor searches the activity's decor
 * view. Each lookup fails if a view is missing or has the wrong type.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_Indent_Complaints_ViewBinding implements Unbinder {
  private Activity_Indent_Complaints target;

  /**
   * Keeps the button so unbind can detach its listener.
   */
  private View view2131755422;

  @UiThread
  public Activity_Indent_Complaints_ViewBinding(Activity_Indent_Complaints target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Indent_Complaints_ViewBinding(final Activity_Indent_Complaints target,
      View source) {
    this.target = target;

    View view;
    target.camplaintsLawyerName = Utils.findRequiredViewAsType(source, R.id.camplaints_lawyer_name, "field 'camplaintsLawyerName'", TextView.class);
    target.camplaintsContentsEt = Utils.findRequiredViewAsType(source, R.id.camplaints_contents_et, "field 'camplaintsContentsEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.camplaints_btn, "field 'camplaintsBtn' and method 'onViewClicked'");
    target.camplaintsBtn = Utils.castView(view, R.id.camplaints_btn, "field 'camplaintsBtn'", Button.class);
    view2131755422 = view;
    // The debouncing listener forwards a tap to onViewClicked and drops repeat taps in quick
    // succession.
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
    Activity_Indent_Complaints target = this.target;
    // A second unbind call throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.camplaintsLawyerName = null;
    target.camplaintsContentsEt = null;
    target.camplaintsBtn = null;

    // Clearing the listener stops the button from holding a reference back to the activity.
    view2131755422.setOnClickListener(null);
    view2131755422 = null;
  }
}
