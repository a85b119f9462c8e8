/*
 * Connects Activity_Recharge's fields and click handler to its layout and releases them in unbind.
 * The type row and the recharge button both route clicks into the one onViewClicked, which tells
 * them apart by view id. The button has no field and is held only so its listener can be removed.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_Recharge_ViewBinding implements Unbinder {
  private Activity_Recharge target;

  /**
   * Views whose listeners unbind must clear; view2131755618, the recharge button, is referenced
   * only here.
   */
  private View view2131755615;

  private View view2131755618;

  @UiThread
  public Activity_Recharge_ViewBinding(Activity_Recharge target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Recharge_ViewBinding(final Activity_Recharge target, View source) {
    this.target = target;

    View view;
    // This view is both the mTypeLayout field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.recharge_type_layout, "field 'mTypeLayout' and method 'onViewClicked'");
    target.mTypeLayout = Utils.castView(view, R.id.recharge_type_layout, "field 'mTypeLayout'", RelativeLayout.class);
    view2131755615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRechargeTv = Utils.findRequiredViewAsType(source, R.id.recharge_type_tv, "field 'mRechargeTv'", TextView.class);
    target.mMoneyEt = Utils.findRequiredViewAsType(source, R.id.recharge_et, "field 'mMoneyEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.recharge_btn, "method 'onViewClicked'");
    view2131755618 = view;
    // Debouncing keeps a quick double tap on the recharge button from starting two deposit
    // requests.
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
    Activity_Recharge target = this.target;
    // Throws on a repeated call, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeLayout = null;
    target.mRechargeTv = null;
    target.mMoneyEt = null;

    // Clearing the listeners drops the views' references to the anonymous classes that hold
    // target.
    view2131755615.setOnClickListener(null);
    view2131755615 = null;
    view2131755618.setOnClickListener(null);
    view2131755618 = null;
  }
}
