/*
 * Connects Activity_UpdateName's three views to its fields, routes clicks on the update button to
 * onViewClicked, and undoes all of it in unbind. The one-argument constructor binds against the
 * window's decor view, so it needs the layout to be set first.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_UpdateName_ViewBinding implements Unbinder {
  private Activity_UpdateName target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View view2131755682;

  @UiThread
  public Activity_UpdateName_ViewBinding(Activity_UpdateName target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_UpdateName_ViewBinding(final Activity_UpdateName target, View source) {
    this.target = target;

    View view;
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.update_name_et, "field 'mNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.update_name_btn, "field 'mNameBtn' and method 'onViewClicked'");
    target.mNameBtn = Utils.castView(view, R.id.update_name_btn, "field 'mNameBtn'", Button.class);
    view2131755682 = view;
    // DebouncingOnClickListener drops taps that come in quick succession before calling doClick.
    // doClick passes the view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv = Utils.findRequiredViewAsType(source, R.id.update_name_tv, "field 'mTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_UpdateName target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEt = null;
    target.mNameBtn = null;
    target.mTv = null;

    view2131755682.setOnClickListener(null);
    view2131755682 = null;
  }
}
