/*
 * Binds Activity_UpdatePhone's four views to its fields. Clicks on both the next button and the
 * send-code label go to the same onViewClicked, which tells them apart by view id. unbind clears
 * the fields and both listeners, and may run once.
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

public class Activity_UpdatePhone_ViewBinding implements Unbinder {
  private Activity_UpdatePhone target;

  /**
   * Holds the next button so unbind can remove its listener.
   */
  private View view2131755691;

  /**
   * Holds the send-code label so unbind can remove its listener.
   */
  private View view2131755690;

  @UiThread
  public Activity_UpdatePhone_ViewBinding(Activity_UpdatePhone target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_UpdatePhone_ViewBinding(final Activity_UpdatePhone target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.update_phone_next, "field 'mPhoneNext' and method 'onViewClicked'");
    target.mPhoneNext = Utils.castView(view, R.id.update_phone_next, "field 'mPhoneNext'", Button.class);
    view2131755691 = view;
    // The debouncing listener ignores taps in quick succession, so a double tap cannot send two
    // submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.update_phone_et, "field 'mPhoneEt'", EditText.class);
    target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.update_phone_code_et, "field 'mCodeEt'", EditText.class);
    // The label is a TextView that still gets a click handler. The countdown toggles its clickable
    // state to block taps while a code is pending.
    view = Utils.findRequiredView(source, R.id.update_sendcode_tv, "field 'mSendcodeTv' and method 'onViewClicked'");
    target.mSendcodeTv = Utils.castView(view, R.id.update_sendcode_tv, "field 'mSendcodeTv'", TextView.class);
    view2131755690 = view;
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
    Activity_UpdatePhone target = this.target;
    // Throwing on a second call keeps the listener-clearing lines from running on references that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneNext = null;
    target.mPhoneEt = null;
    target.mCodeEt = null;
    target.mSendcodeTv = null;

    view2131755691.setOnClickListener(null);
    view2131755691 = null;
    view2131755690.setOnClickListener(null);
    view2131755690 = null;
  }
}
