/*
 * Binds Activity_Lables' two list views by resource id into its fields, and nulls them again on
 * unbind. The one-argument constructor searches the window's decor view; findRequiredViewAsType
 * looks up each id and casts it to ListView.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_Lables_ViewBinding implements Unbinder {
  private Activity_Lables target;

  @UiThread
  public Activity_Lables_ViewBinding(Activity_Lables target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Lables_ViewBinding(Activity_Lables target, View source) {
    this.target = target;

    target.mListView1 = Utils.findRequiredViewAsType(source, R.id.lables_listview, "field 'mListView1'", ListView.class);
    target.mListView2 = Utils.findRequiredViewAsType(source, R.id.lables_listview2, "field 'mListView2'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Lables target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView1 = null;
    target.mListView2 = null;
  }
}
