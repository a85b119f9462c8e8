/*
 * Binds Activity_RechargeWay's fields to views under a given root, sends the OK button's clicks to
 * onViewClicked, and undoes both in unbind. The one-argument constructor uses the window's decor
 * view as that root.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_RechargeWay_ViewBinding implements Unbinder {
  private Activity_RechargeWay target;

  /**
   * Kept so unbind can remove the click listener set below.
   */
  private View view2131755622;

  @UiThread
  public Activity_RechargeWay_ViewBinding(Activity_RechargeWay target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_RechargeWay_ViewBinding(final Activity_RechargeWay target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // quoted field in the message.
    target.mZhifubaoRb = Utils.findRequiredViewAsType(source, R.id.recharge_zhifubao_rb, "field 'mZhifubaoRb'", RadioButton.class);
    target.mWechatRb = Utils.findRequiredViewAsType(source, R.id.recharge_wechat_rb, "field 'mWechatRb'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.recharge_way_rg, "field 'mRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.recharge_way_ok_btn, "field 'mOkBtn' and method 'onViewClicked'");
    target.mOkBtn = Utils.castView(view, R.id.recharge_way_ok_btn, "field 'mOkBtn'", Button.class);
    view2131755622 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, which keeps a
    // double tap from setting the result twice.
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
    Activity_RechargeWay target = this.target;
    // A second call throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZhifubaoRb = null;
    target.mWechatRb = null;
    target.mRg = null;
    target.mOkBtn = null;

    view2131755622.setOnClickListener(null);
    view2131755622 = null;
  }
}
