/*
 * Connects Activity_Recording's annotated fields to the views with the matching ids under a root
 * view. Clicks on title_right, button1 and button2 go through debouncing listeners to
 * onViewClicked. unbind undoes all of this and may run only once.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_Recording_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and a second unbind uses this to throw.
   */
  private Activity_Recording target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131756331;

  private View view2131755570;

  private View view2131755571;

  @UiThread
  public Activity_Recording_ViewBinding(Activity_Recording target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Recording_ViewBinding(final Activity_Recording target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent, so a layout without one of
    // these views breaks binding at once.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    view2131756331 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick hands the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onViewClicked'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", Button.class);
    view2131755570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onViewClicked'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
    view2131755571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener; they are only assigned to the activity's fields.
    target.relative1 = Utils.findRequiredViewAsType(source, R.id.relative1, "field 'relative1'", RelativeLayout.class);
    target.relative2 = Utils.findRequiredViewAsType(source, R.id.relative2, "field 'relative2'", RelativeLayout.class);
    target.relative3 = Utils.findRequiredViewAsType(source, R.id.relative3, "field 'relative3'", RelativeLayout.class);
    target.relative4 = Utils.findRequiredViewAsType(source, R.id.relative4, "field 'relative4'", RelativeLayout.class);
    target.relative5 = Utils.findRequiredViewAsType(source, R.id.relative5, "field 'relative5'", RelativeLayout.class);
    target.relative6 = Utils.findRequiredViewAsType(source, R.id.relative6, "field 'relative6'", RelativeLayout.class);
    target.relative7 = Utils.findRequiredViewAsType(source, R.id.relative7, "field 'relative7'", RelativeLayout.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minute'", TextView.class);
    target.seconds = Utils.findRequiredViewAsType(source, R.id.seconds, "field 'seconds'", TextView.class);
    target.playTimeText = Utils.findRequiredViewAsType(source, R.id.play_timeText, "field 'playTimeText'", TextView.class);
    target.playLinear = Utils.findRequiredViewAsType(source, R.id.play_linear, "field 'playLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears target first, so an exception below still leaves the binding marked as released. The
    // view fields are then nulled and the click listeners removed.
    Activity_Recording target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRight = null;
    target.button1 = null;
    target.button2 = null;
    target.relative1 = null;
    target.relative2 = null;
    target.relative3 = null;
    target.relative4 = null;
    target.relative5 = null;
    target.relative6 = null;
    target.relative7 = null;
    target.minute = null;
    target.seconds = null;
    target.playTimeText = null;
    target.playLinear = null;

    view2131756331.setOnClickListener(null);
    view2131756331 = null;
    view2131755570.setOnClickListener(null);
    view2131755570 = null;
    view2131755571.setOnClickListener(null);
    view2131755571 = null;
  }
}
