/*
 * Connects the message screen's two text inputs and its confirm button, and routes that button's
 * clicks through a debouncing listener to the activity's onViewClicked; unbind undoes both steps
 * and may be called only once.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_LeavingMessage_ViewBinding implements Unbinder {
  private Activity_LeavingMessage target;

  /**
   * Kept so unbind can detach the button's listener, which would otherwise keep the captured
   * activity referenced.
   */
  private View leavMessageOkBtnView;

  @UiThread
  public Activity_LeavingMessage_ViewBinding(Activity_LeavingMessage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_LeavingMessage_ViewBinding(final Activity_LeavingMessage target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if the id is missing or the view has another
    // type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.leav_message_title, "field 'mTitle'", EditText.class);
    target.mContents = Utils.findRequiredViewAsType(source, R.id.leav_message_contents, "field 'mContents'", EditText.class);
    view = Utils.findRequiredView(source, R.id.leav_message_ok_btn, "field 'mOkBtn' and method 'onViewClicked'");
    target.mOkBtn = Utils.castView(view, R.id.leav_message_ok_btn, "field 'mOkBtn'", Button.class);
    leavMessageOkBtnView = view;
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
    Activity_LeavingMessage target = this.target;
    // Nulling target just below is what makes this check reject a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mContents = null;
    target.mOkBtn = null;

    leavMessageOkBtnView.setOnClickListener(null);
    leavMessageOkBtnView = null;
  }
}
