/*
 * Connects an Activity_AddLog to its layout. It looks up the message input, the button and the
 * time picker text, stores them in the activity's fields, and routes taps on the last two to the
 * activity's onViewClicked with the tapped view. unbind reverses this and must run once, after the
 * binding is made.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.zsandroid.R;

public class Activity_AddLog_ViewBinding implements Unbinder {
  private Activity_AddLog target;

  /**
   * Kept so that unbind can remove the listener from the button view.
   */
  private View view2131755224;

  private View view2131755590;

  @UiThread
  public Activity_AddLog_ViewBinding(Activity_AddLog target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_AddLog_ViewBinding(final Activity_AddLog target, View source) {
    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131755224 = view;
    // The listener captures target, so the button keeps the activity reachable until unbind sets
    // its listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_time, "field 'chooseTime' and method 'onViewClicked'");
    target.chooseTime = Utils.castView(view, R.id.choose_time, "field 'chooseTime'", TextView.class);
    view2131755590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_AddLog target = this.target;
    // A second unbind finds target already null and throws, since this.target is cleared below
    // before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.button = null;
    target.chooseTime = null;

    view2131755224.setOnClickListener(null);
    view2131755224 = null;
    view2131755590.setOnClickListener(null);
    view2131755590 = null;
  }
}
