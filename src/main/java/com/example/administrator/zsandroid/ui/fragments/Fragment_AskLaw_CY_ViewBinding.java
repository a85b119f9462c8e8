/*
 * Binds only the swipe refresh layout of Fragment_AskLaw_CY from source, because init looks up the
 * fragment's other views by hand. unbind nulls that field and throws if it is called a second
 * time.
 */
package com.example.administrator.zsandroid.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Fragment_AskLaw_CY_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which lets a repeated call be detected.
   */
  private Fragment_AskLaw_CY target;

  @UiThread
  public Fragment_AskLaw_CY_ViewBinding(Fragment_AskLaw_CY target, View source) {
    this.target = target;


    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cy_refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_AskLaw_CY target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.mRefreshLayout = null;

  }
}
