/*
 * Connects a Fragment_AskLaw_HT to its views. The constructor finds each required view in source,
 * stores it in the fragment's fields, and sends clicks on the send layout to onViewClicked. unbind
 * undoes all of this and may run only once.
 */
package com.example.administrator.zsandroid.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Fragment_AskLaw_HT_ViewBinding implements Unbinder {
  private Fragment_AskLaw_HT target;

  /**
   * Keeps the clickable view so unbind can still remove its listener after the fragment fields are
   * nulled.
   */
  private View view2131755777;

  @UiThread
  public Fragment_AskLaw_HT_ViewBinding(final Fragment_AskLaw_HT target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception when the id is not found in source.
    view = Utils.findRequiredView(source, R.id.asklaw_send_layout, "field 'mSendLayout' and method 'onViewClicked'");
    target.mSendLayout = Utils.castView(view, R.id.asklaw_send_layout, "field 'mSendLayout'", LinearLayout.class);
    view2131755777 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.ht_search_et, "field 'mSearchEt'", EditText.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ht_refreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_AskLaw_HT target = this.target;
    // A second call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSendLayout = null;
    target.mSearchEt = null;
    target.mRefreshLayout = null;

    // Removing the listener drops the view's reference back to the fragment.
    view2131755777.setOnClickListener(null);
    view2131755777 = null;
  }
}
