/*
 * Binds an Activity_LawOffice to a list view, a button, a name EditText and a linear layout, all
 * found by id under source. No click listeners are attached, so unbind only nulls the four fields
 * after guarding against a second call.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.example.administrator.zsandroid.R;

public class Activity_LawOffice_ViewBinding implements Unbinder {
  private Activity_LawOffice target;

  @UiThread
  public Activity_LawOffice_ViewBinding(Activity_LawOffice target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_LawOffice_ViewBinding(Activity_LawOffice target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // The button is bound as a field only, so any click handling must be set up by the activity
    // itself.
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_LawOffice target = this.target;
    // Clearing target before the fields means a repeated unbind throws instead of quietly
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.button = null;
    target.name = null;
    target.linear = null;
  }
}
