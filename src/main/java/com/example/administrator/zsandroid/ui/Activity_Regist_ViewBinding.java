/*
 * Connects Activity_Regist's annotated fields to their views and routes clicks on the type label,
 * send-code button, agreement link and register button to onViewClicked. The constructor looks up
 * each required view and casts it to the field's type. For the four clickable ones it also keeps
 * the view in a field of its own and sets a ButterKnife DebouncingOnClickListener. unbind sets
 * every field on the target to null, then detaches and drops those four listeners, so nothing here
 * still refers to the activity's views.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_Regist_ViewBinding implements Unbinder {
  private Activity_Regist target;

  /**
   * Each of these four fields holds one clickable view so unbind can remove its listener after the
   * target's fields are cleared.
   */
  private View view2131755629;

  private View view2131755632;

  private View view2131755636;

  private View view2131755637;

  @UiThread
  public Activity_Regist_ViewBinding(Activity_Regist target) {
    // Without an explicit source, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Regist_ViewBinding(final Activity_Regist target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout missing any
    // of these views stops binding here.
    view = Utils.findRequiredView(source, R.id.regist_user_type_tv, "field 'registUserTypeTv' and method 'onViewClicked'");
    target.registUserTypeTv = Utils.castView(view, R.id.regist_user_type_tv, "field 'registUserTypeTv'", TextView.class);
    view2131755629 = view;
    // The debouncing listener filters rapid repeat clicks and forwards the rest to doClick, which
    // passes the view to onViewClicked so it can switch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without click handlers are looked up and cast in one step.
    target.registPhoneEt = Utils.findRequiredViewAsType(source, R.id.regist_phone_et, "field 'registPhoneEt'", EditText.class);
    target.registCodeEt = Utils.findRequiredViewAsType(source, R.id.regist_code_et, "field 'registCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regist_sendcode_btn, "field 'registSendcodeBtn' and method 'onViewClicked'");
    target.registSendcodeBtn = Utils.castView(view, R.id.regist_sendcode_btn, "field 'registSendcodeBtn'", Button.class);
    view2131755632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registPwd1Et = Utils.findRequiredViewAsType(source, R.id.regist_pwd1_et, "field 'registPwd1Et'", EditText.class);
    target.registPwd2Et = Utils.findRequiredViewAsType(source, R.id.regist_pwd2_et, "field 'registPwd2Et'", EditText.class);
    target.registCb = Utils.findRequiredViewAsType(source, R.id.regist_cb, "field 'registCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.regist_xy_tv, "field 'registXyTv' and method 'onViewClicked'");
    target.registXyTv = Utils.castView(view, R.id.regist_xy_tv, "field 'registXyTv'", TextView.class);
    view2131755636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_regist_btn, "field 'registRegistBtn' and method 'onViewClicked'");
    target.registRegistBtn = Utils.castView(view, R.id.regist_regist_btn, "field 'registRegistBtn'", Button.class);
    view2131755637 = view;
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
    Activity_Regist target = this.target;
    // A second call throws because target was set to null by the first, so unbind must run at most
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registUserTypeTv = null;
    target.registPhoneEt = null;
    target.registCodeEt = null;
    target.registSendcodeBtn = null;
    target.registPwd1Et = null;
    target.registPwd2Et = null;
    target.registCb = null;
    target.registXyTv = null;
    target.registRegistBtn = null;

    // Listeners are removed through the kept view references rather than the target's fields,
    // which are already null at this point.
    view2131755629.setOnClickListener(null);
    view2131755629 = null;
    view2131755632.setOnClickListener(null);
    view2131755632 = null;
    view2131755636.setOnClickListener(null);
    view2131755636 = null;
    view2131755637.setOnClickListener(null);
    view2131755637 = null;
  }
}
