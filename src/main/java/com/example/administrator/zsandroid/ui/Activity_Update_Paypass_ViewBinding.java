/*
 * Butter Knife binding for Activity_Update_Paypass. It binds two EditText fields and two Buttons
 * from the view tree. Clicks on both buttons go to the single handler onViewClicked(View), which
 * must tell them apart by the view it receives. Both button views are also kept here, so unbind()
 * can remove their listeners after clearing the activity's fields; unbind() works once and throws
 * on a second call.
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

public class Activity_Update_Paypass_ViewBinding implements Unbinder {
  private Activity_Update_Paypass target;

  /**
   * Holds the button view, while view2131755997 holds the getCode view; both are kept only so
   * their listeners can be removed.
   */
  private View view2131755224;

  private View view2131755997;

  @UiThread
  public Activity_Update_Paypass_ViewBinding(Activity_Update_Paypass target) {
    // Uses the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Update_Paypass_ViewBinding(final Activity_Update_Paypass target, View source) {
    this.target = target;

    View view;
    target.payPhone = Utils.findRequiredViewAsType(source, R.id.pay_phone, "field 'payPhone'", EditText.class);
    target.payCode = Utils.findRequiredViewAsType(source, R.id.pay_code, "field 'payCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131755224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same lookup, cast and listener steps as for button. If getCode is not a Button, castView
    // throws after button already has its listener.
    view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onViewClicked'");
    target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", Button.class);
    view2131755997 = view;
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
    Activity_Update_Paypass target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated unbind() fails at the check above.
    this.target = null;

    target.payPhone = null;
    target.payCode = null;
    target.button = null;
    target.getCode = null;

    view2131755224.setOnClickListener(null);
    view2131755224 = null;
    view2131755997.setOnClickListener(null);
    view2131755997 = null;
  }
}
