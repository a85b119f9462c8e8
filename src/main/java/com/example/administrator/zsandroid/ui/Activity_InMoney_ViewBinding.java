/*
 * Binds an Activity_InMoney to its recycler view, a button and a text view, each looked up by id
 * under source and stored in the activity's fields. Button taps are debounced and go to the
 * activity's no-argument onViewClicked. unbind nulls the three fields, removes the button
 * listener, and throws IllegalStateException if the bindings were already cleared.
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

public class Activity_InMoney_ViewBinding implements Unbinder {
  private Activity_InMoney target;

  /**
   * Reference to the button, kept only so unbind can remove its listener.
   */
  private View view2131755224;

  @UiThread
  public Activity_InMoney_ViewBinding(Activity_InMoney target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_InMoney_ViewBinding(final Activity_InMoney target, View source) {
    this.target = target;

    View view;
    // The field is mRecyclerView but the id is inmoney_recyclerview. The id decides which view is
    // found.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.inmoney_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131755224 = view;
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
    Activity_InMoney target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.button = null;
    target.baText = null;

    view2131755224.setOnClickListener(null);
    view2131755224 = null;
  }
}
