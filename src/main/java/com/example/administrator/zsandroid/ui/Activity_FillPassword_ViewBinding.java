/*
 * Binds Activity_FillPassword's two password fields and its submit button, sending debounced
 * button clicks to the no-argument onViewClicked. unbind clears those fields and the button's
 * listener, and throws if called a second time.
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

public class Activity_FillPassword_ViewBinding implements Unbinder {
  private Activity_FillPassword target;

  /**
   * Kept only so that unbind can remove the submit button's click listener.
   */
  private View view2131755355;

  @UiThread
  public Activity_FillPassword_ViewBinding(Activity_FillPassword target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_FillPassword_ViewBinding(final Activity_FillPassword target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the source or the view is not an EditText.
    target.fillpasswordPwdEt = Utils.findRequiredViewAsType(source, R.id.fillpassword_pwd_et, "field 'fillpasswordPwdEt'", EditText.class);
    target.fillpasswordRepeatPwdEt = Utils.findRequiredViewAsType(source, R.id.fillpassword_repeat_pwd_et, "field 'fillpasswordRepeatPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fillpassword_submit_btn, "field 'fillpasswordSubmitBtn' and method 'onViewClicked'");
    target.fillpasswordSubmitBtn = Utils.castView(view, R.id.fillpassword_submit_btn, "field 'fillpasswordSubmitBtn'", Button.class);
    view2131755355 = view;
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
    Activity_FillPassword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fillpasswordPwdEt = null;
    target.fillpasswordRepeatPwdEt = null;
    target.fillpasswordSubmitBtn = null;

    view2131755355.setOnClickListener(null);
    view2131755355 = null;
  }
}
