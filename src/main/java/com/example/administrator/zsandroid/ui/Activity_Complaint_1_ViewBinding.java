/*
 * Binds the complaint name and message fields, the notices layout, the imageClose icon and the
 * button of an Activity_Complaint_1 layout. Clicks on imageClose and button go to one
 * onViewClicked handler that receives the clicked view. unbind nulls the five fields, detaches
 * both listeners and rejects a second call.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.zsandroid.R;

public class Activity_Complaint_1_ViewBinding implements Unbinder {
  private Activity_Complaint_1 target;

  /**
   * Kept so unbind can remove the listener even after the activity's imageClose field is nulled.
   */
  private View view2131755608;

  private View view2131755224;

  @UiThread
  public Activity_Complaint_1_ViewBinding(Activity_Complaint_1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Complaint_1_ViewBinding(final Activity_Complaint_1 target, View source) {
    this.target = target;

    View view;
    target.complaintName = Utils.findRequiredViewAsType(source, R.id.complaint_name, "field 'complaintName'", EditText.class);
    target.complaintMessage = Utils.findRequiredViewAsType(source, R.id.complaint_message, "field 'complaintMessage'", EditText.class);
    // The lookup is split into findRequiredView and castView so the raw view can be stored for
    // unbind; castView throws IllegalStateException if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.image_close, "field 'imageClose' and method 'onViewClicked'");
    target.imageClose = Utils.castView(view, R.id.image_close, "field 'imageClose'", ImageView.class);
    view2131755608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.notices = Utils.findRequiredViewAsType(source, R.id.notices, "field 'notices'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131755224 = view;
    // button shares the handler with imageClose; the handler gets p0 to see which of the two was
    // clicked.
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
    Activity_Complaint_1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.complaintName = null;
    target.complaintMessage = null;
    target.imageClose = null;
    target.notices = null;
    target.button = null;

    // Clearing the listeners releases the activity that each anonymous click class captured.
    view2131755608.setOnClickListener(null);
    view2131755608 = null;
    view2131755224.setOnClickListener(null);
    view2131755224 = null;
  }
}
