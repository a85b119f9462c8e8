/*
 * Connects Activity_ForgetPassword to its layout. The constructor looks up each required view by
 * id and stores it in the activity's fields. For the image code view, the SMS button and the Next
 * button it also attaches a debouncing listener that forwards the click to onViewClicked. unbind
 * reverses all of this and may be called only once.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_ForgetPassword_ViewBinding implements Unbinder {
  private Activity_ForgetPassword target;

  /**
   * Keeps the forget_sendCode_et view so unbind can remove its listener.
   */
  private View view2131755372;

  /**
   * Keeps the forget_msg_sendCode_btn view so unbind can remove its listener.
   */
  private View view2131755374;

  /**
   * Keeps the forget_next_btn view so unbind can remove its listener.
   */
  private View view2131755375;

  @UiThread
  public Activity_ForgetPassword_ViewBinding(Activity_ForgetPassword target) {
    // The one-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_ForgetPassword_ViewBinding(final Activity_ForgetPassword target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field description if the id is missing from the layout or the view has
    // a different type.
    target.forgetPhoneEt = Utils.findRequiredViewAsType(source, R.id.forget_phone_et, "field 'forgetPhoneEt'", EditText.class);
    target.forgetCodeEt = Utils.findRequiredViewAsType(source, R.id.forget_code_et, "field 'forgetCodeEt'", EditText.class);
    // Views that need both a field and a click handler are first fetched untyped and then cast, so
    // an error message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.forget_sendCode_et, "field 'forgetSendCodeEt' and method 'onViewClicked'");
    target.forgetSendCodeEt = Utils.castView(view, R.id.forget_sendCode_et, "field 'forgetSendCodeEt'", ImageView.class);
    view2131755372 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, and each accepted click is passed to
    // onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forgetMsgCodeEt = Utils.findRequiredViewAsType(source, R.id.forget_msg_code_et, "field 'forgetMsgCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_msg_sendCode_btn, "field 'forgetMsgSendCodeBtn' and method 'onViewClicked'");
    target.forgetMsgSendCodeBtn = Utils.castView(view, R.id.forget_msg_sendCode_btn, "field 'forgetMsgSendCodeBtn'", Button.class);
    view2131755374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_next_btn, "field 'forgetNextBtn' and method 'onViewClicked'");
    target.forgetNextBtn = Utils.castView(view, R.id.forget_next_btn, "field 'forgetNextBtn'", Button.class);
    view2131755375 = view;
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
    Activity_ForgetPassword target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetPhoneEt = null;
    target.forgetCodeEt = null;
    target.forgetSendCodeEt = null;
    target.forgetMsgCodeEt = null;
    target.forgetMsgSendCodeBtn = null;
    target.forgetNextBtn = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    view2131755372.setOnClickListener(null);
    view2131755372 = null;
    view2131755374.setOnClickListener(null);
    view2131755374 = null;
    view2131755375.setOnClickListener(null);
    view2131755375 = null;
  }
}
