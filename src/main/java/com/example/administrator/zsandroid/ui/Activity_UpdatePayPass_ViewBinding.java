/*
 * Butter Knife binding for Activity_UpdatePayPass. It fills the activity's newPass and confirmPass
 * EditText fields and its button, and calls the no-argument onViewClicked() on each accepted
 * button click. unbind() reverses this once, nulling the fields and removing the listener through
 * the saved button view.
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

public class Activity_UpdatePayPass_ViewBinding implements Unbinder {
  private Activity_UpdatePayPass target;

  private View view2131755224;

  @UiThread
  public Activity_UpdatePayPass_ViewBinding(Activity_UpdatePayPass target) {
    // Binds against the window's decor view, so the lookups succeed only after the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_UpdatePayPass_ViewBinding(final Activity_UpdatePayPass target, View source) {
    this.target = target;

    View view;
    target.newPass = Utils.findRequiredViewAsType(source, R.id.new_pass, "field 'newPass'", EditText.class);
    target.confirmPass = Utils.findRequiredViewAsType(source, R.id.confirm_pass, "field 'confirmPass'", EditText.class);
    // One lookup serves both the field and the click binding; the description string is used only
    // in the exception thrown if the view is absent.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131755224 = view;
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
    Activity_UpdatePayPass target = this.target;
    // Throws on a second unbind(), since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPass = null;
    target.confirmPass = null;
    target.button = null;

    view2131755224.setOnClickListener(null);
    view2131755224 = null;
  }
}
