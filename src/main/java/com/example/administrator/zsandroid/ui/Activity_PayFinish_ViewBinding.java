/*
 * Binds Activity_PayFinish's six text views and its info button by id and hooks the button to the
 * no-argument onViewClicked(). unbind() clears those fields and the listener, and throws if it is
 * called a second time.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_PayFinish_ViewBinding implements Unbinder {
  private Activity_PayFinish target;

  private View infoBtnView;

  /**
   * Looks up views under the window's decor view, so the activity's content view must be set
   * before this runs.
   */
  @UiThread
  public Activity_PayFinish_ViewBinding(Activity_PayFinish target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_PayFinish_ViewBinding(final Activity_PayFinish target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.payfinish_title, "field 'mTitle'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.payfinish_money, "field 'mMoney'", TextView.class);
    target.mOrdertype = Utils.findRequiredViewAsType(source, R.id.payfinish_ordertype, "field 'mOrdertype'", TextView.class);
    target.mCreatedate = Utils.findRequiredViewAsType(source, R.id.payfinish_createdate, "field 'mCreatedate'", TextView.class);
    target.mPaytype = Utils.findRequiredViewAsType(source, R.id.payfinish_paytype, "field 'mPaytype'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.payfinish_order_number, "field 'mNumber'", TextView.class);
    // A missing id or a wrong widget class here throws at bind time, with a message naming both
    // the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.payfinish_info_btn, "field 'mInfoBtn' and method 'onViewClicked'");
    target.mInfoBtn = Utils.castView(view, R.id.payfinish_info_btn, "field 'mInfoBtn'", Button.class);
    infoBtnView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first has been handled,
    // so one quick double tap opens the details screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * target is cleared before the fields, which is what makes a second call throw.
   */
  @Override
  @CallSuper
  public void unbind() {
    Activity_PayFinish target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mMoney = null;
    target.mOrdertype = null;
    target.mCreatedate = null;
    target.mPaytype = null;
    target.mNumber = null;
    target.mInfoBtn = null;

    // Removing the listener drops its captured reference to the activity.
    infoBtnView.setOnClickListener(null);
    infoBtnView = null;
  }
}
