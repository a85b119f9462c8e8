/*
 * Binds Activity_Withdrawals' list, more button and empty-state text to the layout, and sends
 * more-button clicks to its no-argument onViewClicked. unbind clears all of these once and throws
 * on a second call.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_Withdrawals_ViewBinding implements Unbinder {
  private Activity_Withdrawals target;

  /**
   * Kept so unbind can remove the listener from the button.
   */
  private View moreBtnView;

  @UiThread
  public Activity_Withdrawals_ViewBinding(Activity_Withdrawals target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Withdrawals_ViewBinding(final Activity_Withdrawals target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.withdrawals_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // The button is both a field and a click source, so it is found once, cast to Button and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
    target.moreBtn = Utils.castView(view, R.id.more_btn, "field 'moreBtn'", Button.class);
    moreBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.baText = Utils.findRequiredViewAsType(source, R.id.ba_text, "field 'baText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Withdrawals target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.moreBtn = null;
    target.baText = null;

    // Detaching the listener drops the button's reference to the activity.
    moreBtnView.setOnClickListener(null);
    moreBtnView = null;
  }
}
