/*
 * Binds the WebView field of Activity_TuiJian_YongHu to its layout view, and clears the field
 * again on unbind.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_TuiJian_YongHu_ViewBinding implements Unbinder {
  private Activity_TuiJian_YongHu target;

  @UiThread
  public Activity_TuiJian_YongHu_ViewBinding(Activity_TuiJian_YongHu target) {
    // Uses the decor view as the search root, so this needs the content layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_TuiJian_YongHu_ViewBinding(Activity_TuiJian_YongHu target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.tuijian_yonghu_webview, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_TuiJian_YongHu target = this.target;
    // target is nulled on the first unbind, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
