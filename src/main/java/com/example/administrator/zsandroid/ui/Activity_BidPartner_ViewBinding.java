/*
 * Binds the payMoney and contact edit texts and the button of an Activity_BidPartner layout into
 * the activity, and forwards button clicks to its onViewClicked; unbind clears those fields and
 * the listener, and may run only once.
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

public class Activity_BidPartner_ViewBinding implements Unbinder {
  private Activity_BidPartner target;

  private View view2131755224;

  @UiThread
  public Activity_BidPartner_ViewBinding(Activity_BidPartner target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_BidPartner_ViewBinding(final Activity_BidPartner target, View source) {
    this.target = target;

    View view;
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", EditText.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131755224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Called without the clicked view; button is the only view bound here that reaches this
        // handler.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_BidPartner target = this.target;
    // Unbinding twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payMoney = null;
    target.contact = null;
    target.button = null;

    // Removing the listener drops its captured reference to the activity.
    view2131755224.setOnClickListener(null);
    view2131755224 = null;
  }
}
