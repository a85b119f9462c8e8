package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

/**
 * Puts Activity_Login's views into its fields and sends clicks on the code image, login button,
 * register text and forget text to one onViewClicked; unbind undoes both.
 */
public class Activity_Login_ViewBinding implements Unbinder {
  private Activity_Login target;

  /**
   * These views are kept only so unbind can remove the click listeners it set.
   */
  private View view2131755540;

  private View view2131755541;

  private View view2131755542;

  private View view2131755543;

  @UiThread
  public Activity_Login_ViewBinding(Activity_Login target) {
    // The window's decor view is the root that gets searched, so the content layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Login_ViewBinding(final Activity_Login target, View source) {
    this.target = target;

    View view;
    target.loginUsernameEt = Utils.findRequiredViewAsType(source, R.id.login_username_et, "field 'loginUsernameEt'", EditText.class);
    target.loginPasswordEt = Utils.findRequiredViewAsType(source, R.id.login_password_et, "field 'loginPasswordEt'", EditText.class);
    target.loginCodeEt = Utils.findRequiredViewAsType(source, R.id.login_code_et, "field 'loginCodeEt'", EditText.class);
    // Throws if the id is not in the layout; the message string names the field and method that
    // need it.
    view = Utils.findRequiredView(source, R.id.login_code_img, "field 'mCodeView' and method 'onViewClicked'");
    target.mCodeView = Utils.castView(view, R.id.login_code_img, "field 'mCodeView'", ImageView.class);
    view2131755540 = view;
    // All four views share onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_btn, "field 'loginLoginBtn' and method 'onViewClicked'");
    target.loginLoginBtn = Utils.castView(view, R.id.login_login_btn, "field 'loginLoginBtn'", Button.class);
    view2131755541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_regist_tv, "field 'loginRegistTv' and method 'onViewClicked'");
    target.loginRegistTv = Utils.castView(view, R.id.login_regist_tv, "field 'loginRegistTv'", TextView.class);
    view2131755542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forget_tv, "field 'loginForgetTv' and method 'onViewClicked'");
    target.loginForgetTv = Utils.castView(view, R.id.login_forget_tv, "field 'loginForgetTv'", TextView.class);
    view2131755543 = view;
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
    Activity_Login target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginUsernameEt = null;
    target.loginPasswordEt = null;
    target.loginCodeEt = null;
    target.mCodeView = null;
    target.loginLoginBtn = null;
    target.loginRegistTv = null;
    target.loginForgetTv = null;

    // Removing the listeners drops the references they hold to the activity.
    view2131755540.setOnClickListener(null);
    view2131755540 = null;
    view2131755541.setOnClickListener(null);
    view2131755541 = null;
    view2131755542.setOnClickListener(null);
    view2131755542 = null;
    view2131755543.setOnClickListener(null);
    view2131755543 = null;
  }
}
