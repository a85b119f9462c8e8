/*
 * Butter Knife binding for Activity_UpdateLoginPassword. It fills oldPass, confirmPass1 and
 * confirmPass2 as EditText fields and button as a Button, and sends each accepted button click to
 * the no-argument onViewClicked(). The button view is also kept in this binding, so unbind() can
 * remove its listener after the activity's fields are nulled; unbind() works only once.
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

public class Activity_UpdateLoginPassword_ViewBinding implements Unbinder {
  private Activity_UpdateLoginPassword target;

  /**
   * Holds the same view as target.button, so the listener can still be detached after unbind() has
   * nulled the activity's field.
   */
  private View view2131755224;

  @UiThread
  public Activity_UpdateLoginPassword_ViewBinding(Activity_UpdateLoginPassword target) {
    // Searches the window's decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_UpdateLoginPassword_ViewBinding(final Activity_UpdateLoginPassword target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has the wrong type.
    target.oldPass = Utils.findRequiredViewAsType(source, R.id.old_pass, "field 'oldPass'", EditText.class);
    target.confirmPass1 = Utils.findRequiredViewAsType(source, R.id.confirm_pass1, "field 'confirmPass1'", EditText.class);
    target.confirmPass2 = Utils.findRequiredViewAsType(source, R.id.confirm_pass2, "field 'confirmPass2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131755224 = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable has run, so a
    // fast double tap reaches onViewClicked once.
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
    Activity_UpdateLoginPassword target = this.target;
    // A second unbind() throws here, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPass = null;
    target.confirmPass1 = null;
    target.confirmPass2 = null;
    target.button = null;

    view2131755224.setOnClickListener(null);
    view2131755224 = null;
  }
}
