/*
 * Connects Activity_UserAndSafety's fields and click handler to the views of its layout, and
 * undoes that in unbind. The constructor finds each view by id under source and stores it in the
 * activity's field. For the six clickable rows it also installs a listener that forwards to
 * onViewClicked, and it keeps each row in a private field. unbind may run only once; afterwards
 * the activity holds no view references and the rows hold no listeners.
 */
package com.example.administrator.zsandroid.ui;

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

public class Activity_UserAndSafety_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private Activity_UserAndSafety target;

  /**
   * Rows that received listeners, kept so unbind can detach them. The password row is included
   * even though the activity has no field for it.
   */
  private View headLayoutView;
  private View nameLayoutView;
  private View phoneLayoutView;
  private View emLayoutView;
  private View bankcardLayoutView;
  private View pwdLayoutView;

  @UiThread
  public Activity_UserAndSafety_ViewBinding(Activity_UserAndSafety target) {
    // With no explicit root, views are searched under the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_UserAndSafety_ViewBinding(final Activity_UserAndSafety target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description string when the id is missing, and castView
    // fails when the view is not a RelativeLayout. A layout change therefore surfaces here instead
    // of as a later null.
    view = Utils.findRequiredView(source, R.id.user_safety_head_layout, "field 'mHeadLayout' and method 'onViewClicked'");
    target.mHeadLayout = Utils.castView(view, R.id.user_safety_head_layout, "field 'mHeadLayout'", RelativeLayout.class);
    headLayoutView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap opens one screen. The clicked view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_safety_name_layout, "field 'mNameLayout' and method 'onViewClicked'");
    target.mNameLayout = Utils.castView(view, R.id.user_safety_name_layout, "field 'mNameLayout'", RelativeLayout.class);
    nameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_safety_phone_layout, "field 'mPhoneLayout' and method 'onViewClicked'");
    target.mPhoneLayout = Utils.castView(view, R.id.user_safety_phone_layout, "field 'mPhoneLayout'", RelativeLayout.class);
    phoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_safety_em_layout, "field 'mEmLayout' and method 'onViewClicked'");
    target.mEmLayout = Utils.castView(view, R.id.user_safety_em_layout, "field 'mEmLayout'", RelativeLayout.class);
    emLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_safety_bankcard_layout, "field 'mBankcardLayout' and method 'onViewClicked'");
    target.mBankcardLayout = Utils.castView(view, R.id.user_safety_bankcard_layout, "field 'mBankcardLayout'", RelativeLayout.class);
    bankcardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener.
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.user_safety_img, "field 'mHeadImg'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.user_safety_name, "field 'mName'", TextView.class);
    target.mAccounts = Utils.findRequiredViewAsType(source, R.id.user_safety_accounts, "field 'mAccounts'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.user_safety_phone, "field 'mPhoneTv'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.user_safety_em, "field 'mEmail'", TextView.class);
    target.mBankCard = Utils.findRequiredViewAsType(source, R.id.user_safety_bankcard, "field 'mBankCard'", TextView.class);
    // The password row is bound only for clicks; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.user_safety_pwd_layout, "method 'onViewClicked'");
    pwdLayoutView = view;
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
    Activity_UserAndSafety target = this.target;
    // The field is read into a local and nulled before anything is cleared, so a second call
    // throws instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLayout = null;
    target.mNameLayout = null;
    target.mPhoneLayout = null;
    target.mEmLayout = null;
    target.mBankcardLayout = null;
    target.mHeadImg = null;
    target.mName = null;
    target.mAccounts = null;
    target.mPhoneTv = null;
    target.mEmail = null;
    target.mBankCard = null;

    // Removing each listener drops its reference to target, so views that outlive this binding do
    // not keep the activity reachable.
    headLayoutView.setOnClickListener(null);
    headLayoutView = null;
    nameLayoutView.setOnClickListener(null);
    nameLayoutView = null;
    phoneLayoutView.setOnClickListener(null);
    phoneLayoutView = null;
    emLayoutView.setOnClickListener(null);
    emLayoutView = null;
    bankcardLayoutView.setOnClickListener(null);
    bankcardLayoutView = null;
    pwdLayoutView.setOnClickListener(null);
    pwdLayoutView = null;
  }
}
