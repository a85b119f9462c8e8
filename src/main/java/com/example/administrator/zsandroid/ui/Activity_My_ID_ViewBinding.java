/*
 * Connects Activity_My_ID to its layout. The constructor finds the two text fields and the submit
 * button in the given root view, assigns them to the activity's fields, and sends the button's
 * clicks to onViewClicked through a debouncing listener. unbind reverses this by clearing the
 * fields and the listener, and it may run only once.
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

public class Activity_My_ID_ViewBinding implements Unbinder {
  private Activity_My_ID target;

  private View view2131755566;

  @UiThread
  public Activity_My_ID_ViewBinding(Activity_My_ID target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_My_ID_ViewBinding(final Activity_My_ID target, View source) {
    this.target = target;

    View view;
    target.idName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'idName'", EditText.class);
    target.idCarid = Utils.findRequiredViewAsType(source, R.id.id_carid, "field 'idCarid'", EditText.class);
    view = Utils.findRequiredView(source, R.id.my_id_btn, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.my_id_btn, "field 'button'", Button.class);
    // The button is kept so that unbind can detach its listener.
    view2131755566 = view;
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
    Activity_My_ID target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idName = null;
    target.idCarid = null;
    target.button = null;

    view2131755566.setOnClickListener(null);
    view2131755566 = null;
  }
}
