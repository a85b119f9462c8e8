/*
 * Attaches the fragment's SwipeRefreshLayout from the layout view in the constructor and detaches
 * it again in unbind.
 */
package com.example.administrator.zsandroid.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Fragment_AskLaw_Me_ViewBinding implements Unbinder {
  private Fragment_AskLaw_Me target;

  @UiThread
  public Fragment_AskLaw_Me_ViewBinding(Fragment_AskLaw_Me target, View source) {
    this.target = target;

    // Throws if me_reRefreshlayout is missing or is not a SwipeRefreshLayout; the quoted text
    // names the field in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.me_reRefreshlayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_AskLaw_Me target = this.target;
    // A second unbind fails here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
  }
}
