/*
 * Binds the three views of Activity_Code, the QR image, avatar and name, into its fields from a
 * root view, defaulting to the window decor; each must exist with the right type or binding fails.
 * unbind nulls those fields and throws if called a second time.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_Code_ViewBinding implements Unbinder {
  private Activity_Code target;

  @UiThread
  public Activity_Code_ViewBinding(Activity_Code target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Code_ViewBinding(Activity_Code target, View source) {
    this.target = target;

    target.codeImageView = Utils.findRequiredViewAsType(source, R.id.my_code, "field 'codeImageView'", ImageView.class);
    target.myCodeHead = Utils.findRequiredViewAsType(source, R.id.my_code_head, "field 'myCodeHead'", ImageView.class);
    target.myCodeName = Utils.findRequiredViewAsType(source, R.id.my_code_name, "field 'myCodeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Code target = this.target;
    // A null target means unbind already ran, so a repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeImageView = null;
    target.myCodeHead = null;
    target.myCodeName = null;
  }
}
