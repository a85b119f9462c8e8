/*
 * Binds Activity_RegistXY's webView field to the regist_xy_webview view and clears it again on
 * unbind; each instance serves one target.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_RegistXY_ViewBinding implements Unbinder {
  private Activity_RegistXY target;

  @UiThread
  public Activity_RegistXY_ViewBinding(Activity_RegistXY target) {
    // With no source view given, the lookup runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_RegistXY_ViewBinding(Activity_RegistXY target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.regist_xy_webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_RegistXY target = this.target;
    // A second unbind throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
