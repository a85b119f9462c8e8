/*
 * Connects the views of the Activity_LawyerAndSafety screen to that activity's fields and sends
 * taps on eleven rows to its single onViewClicked handler. The constructor looks up each view by
 * resource id in the source view and stores it on the target, then attaches a click listener. It
 * also keeps its own reference to each clickable view. unbind undoes this: it clears the target's
 * fields, detaches every listener and drops the stored views. It may run only once per binding.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_LawyerAndSafety_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, so a null here means the bindings
   * were already released.
   */
  private Activity_LawyerAndSafety target;

  /**
   * The clickable views are held here, apart from the target's fields, so unbind can detach their
   * listeners even when the target has no field for a view.
   */
  private View relaticeIconView;
  private View relaticeNickNameView;
  private View relaticeUserNameView;
  private View relaticePhoneView;
  private View relaticeIdentityView;
  private View relaticeCompanyView;
  private View relaticeBankView;
  private View relaticeMessageView;
  private View relaticeWetchatView;
  private View relaticeEmailView;
  private View userSafetyPwdLayoutView;

  @UiThread
  public Activity_LawyerAndSafety_ViewBinding(Activity_LawyerAndSafety target) {
    // Uses the activity's window decor view as the root for all lookups, so the activity must have
    // set its content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_LawyerAndSafety_ViewBinding(final Activity_LawyerAndSafety target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent from the layout or the view is not an
    // ImageView; the quoted text names the field in that error.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    View view;
    // The row is fetched as a plain View and cast afterwards, because the same object is both
    // stored on the target and given a listener.
    view = Utils.findRequiredView(source, R.id.relatice_icon, "field 'relaticeIcon' and method 'onViewClicked'");
    target.relaticeIcon = Utils.castView(view, R.id.relatice_icon, "field 'relaticeIcon'", RelativeLayout.class);
    relaticeIconView = view;
    // The debouncing listener drops a rapid repeated tap, so one burst of taps reaches
    // onViewClicked once instead of several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row forwards to this one method, which receives the tapped view and must tell the
        // rows apart by its id.
        target.onViewClicked(p0);
      }
    });
    // Each row follows the same steps in order: bind the text label, bind the row layout, keep the
    // row view, then attach the listener.
    target.nickNameText = Utils.findRequiredViewAsType(source, R.id.nickNameText, "field 'nickNameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relatice_nickName, "field 'relaticeNickName' and method 'onViewClicked'");
    target.relaticeNickName = Utils.castView(view, R.id.relatice_nickName, "field 'relaticeNickName'", RelativeLayout.class);
    relaticeNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.userNameText, "field 'userNameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relatice_userName, "field 'relaticeUserName' and method 'onViewClicked'");
    target.relaticeUserName = Utils.castView(view, R.id.relatice_userName, "field 'relaticeUserName'", RelativeLayout.class);
    relaticeUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phoneText, "field 'phoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relatice_phone, "field 'relaticePhone' and method 'onViewClicked'");
    target.relaticePhone = Utils.castView(view, R.id.relatice_phone, "field 'relaticePhone'", RelativeLayout.class);
    relaticePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.identityText = Utils.findRequiredViewAsType(source, R.id.identityText, "field 'identityText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relatice_identity, "field 'relaticeIdentity' and method 'onViewClicked'");
    target.relaticeIdentity = Utils.castView(view, R.id.relatice_identity, "field 'relaticeIdentity'", RelativeLayout.class);
    relaticeIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.companyText = Utils.findRequiredViewAsType(source, R.id.companyText, "field 'companyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relatice_company, "field 'relaticeCompany' and method 'onViewClicked'");
    target.relaticeCompany = Utils.castView(view, R.id.relatice_company, "field 'relaticeCompany'", RelativeLayout.class);
    relaticeCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bankText = Utils.findRequiredViewAsType(source, R.id.bankText, "field 'bankText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relatice_bank, "field 'relaticeBank' and method 'onViewClicked'");
    target.relaticeBank = Utils.castView(view, R.id.relatice_bank, "field 'relaticeBank'", RelativeLayout.class);
    relaticeBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The message row has only a layout binding and no matching text field on the target.
    view = Utils.findRequiredView(source, R.id.relatice_message, "field 'relaticeMessage' and method 'onViewClicked'");
    target.relaticeMessage = Utils.castView(view, R.id.relatice_message, "field 'relaticeMessage'", RelativeLayout.class);
    relaticeMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wetchatText = Utils.findRequiredViewAsType(source, R.id.wetchatText, "field 'wetchatText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relatice_wetchat, "field 'relaticeWetchat' and method 'onViewClicked'");
    target.relaticeWetchat = Utils.castView(view, R.id.relatice_wetchat, "field 'relaticeWetchat'", RelativeLayout.class);
    relaticeWetchatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emailText = Utils.findRequiredViewAsType(source, R.id.emailText, "field 'emailText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relatice_email, "field 'relaticeEmail' and method 'onViewClicked'");
    target.relaticeEmail = Utils.castView(view, R.id.relatice_email, "field 'relaticeEmail'", RelativeLayout.class);
    relaticeEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The password row is bound only for its click. No target field receives it, so unbind clears
    // no field for it.
    view = Utils.findRequiredView(source, R.id.user_safety_pwd_layout, "method 'onViewClicked'");
    userSafetyPwdLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Callers must invoke this at most once; it is marked as needing super calls from any subclass.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing, so a second
    // call fails fast instead of running again over released views.
    Activity_LawyerAndSafety target = this.target;
    // For example, calling unbind twice makes the second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields stops the activity from keeping views after unbind; code that
    // reads them later will see null.
    target.icon = null;
    target.relaticeIcon = null;
    target.nickNameText = null;
    target.relaticeNickName = null;
    target.userNameText = null;
    target.relaticeUserName = null;
    target.phoneText = null;
    target.relaticePhone = null;
    target.identityText = null;
    target.relaticeIdentity = null;
    target.companyText = null;
    target.relaticeCompany = null;
    target.bankText = null;
    target.relaticeBank = null;
    target.relaticeMessage = null;
    target.wetchatText = null;
    target.relaticeWetchat = null;
    target.emailText = null;
    target.relaticeEmail = null;

    // Each listener's inner class captures the target, so removing the listeners cuts the path
    // from these views back to the activity. Each view is then forgotten as well.
    relaticeIconView.setOnClickListener(null);
    relaticeIconView = null;
    relaticeNickNameView.setOnClickListener(null);
    relaticeNickNameView = null;
    relaticeUserNameView.setOnClickListener(null);
    relaticeUserNameView = null;
    relaticePhoneView.setOnClickListener(null);
    relaticePhoneView = null;
    relaticeIdentityView.setOnClickListener(null);
    relaticeIdentityView = null;
    relaticeCompanyView.setOnClickListener(null);
    relaticeCompanyView = null;
    relaticeBankView.setOnClickListener(null);
    relaticeBankView = null;
    relaticeMessageView.setOnClickListener(null);
    relaticeMessageView = null;
    relaticeWetchatView.setOnClickListener(null);
    relaticeWetchatView = null;
    relaticeEmailView.setOnClickListener(null);
    relaticeEmailView = null;
    userSafetyPwdLayoutView.setOnClickListener(null);
    userSafetyPwdLayoutView = null;
  }
}
