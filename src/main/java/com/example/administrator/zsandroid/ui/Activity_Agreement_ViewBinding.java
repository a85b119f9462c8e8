/*
 * Connects Activity_Agreement's mWebView field to the view with id agreement_webview and later
 * releases it. The one-argument constructor searches the activity's decor view, and unbind may run
 * only once per binding.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_Agreement_ViewBinding implements Unbinder {
  private Activity_Agreement target;

  @UiThread
  public Activity_Agreement_ViewBinding(Activity_Agreement target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Agreement_ViewBinding(Activity_Agreement target, View source) {
    this.target = target;

    // Throws, naming field 'mWebView', when source has no view with that id or the view is not a
    // WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.agreement_webview, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Agreement target = this.target;
    // A second unbind finds target already cleared and throws instead of nulling the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
