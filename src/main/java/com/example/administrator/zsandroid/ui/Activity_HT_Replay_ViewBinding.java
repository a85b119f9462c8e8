/*
 * Binds an Activity_HT_Replay to a button and a message EditText, both found by id. Debounced
 * button taps go to the activity's no-argument onViewClicked. unbind nulls both fields, removes
 * the listener and rejects a repeated call.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.zsandroid.R;

public class Activity_HT_Replay_ViewBinding implements Unbinder {
  private Activity_HT_Replay target;

  private View view2131755224;

  @UiThread
  public Activity_HT_Replay_ViewBinding(Activity_HT_Replay target) {
    // Searches the decor view, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_HT_Replay_ViewBinding(final Activity_HT_Replay target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131755224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // A missing or wrongly typed message view throws IllegalStateException here, after the button
    // has already been wired.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_HT_Replay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.message = null;

    view2131755224.setOnClickListener(null);
    view2131755224 = null;
  }
}
