/*
 * Binds an Activity_HT_Details to its recycler view and reply layout, each looked up by id and
 * stored in the activity. A debounced tap on the reply layout calls the activity's no-argument
 * onViewClicked. unbind clears both fields and the listener, and throws if it is called twice.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.zsandroid.R;

public class Activity_HT_Details_ViewBinding implements Unbinder {
  private Activity_HT_Details target;

  /**
   * Kept only so unbind can remove the reply layout's click listener.
   */
  private View view2131755764;

  @UiThread
  public Activity_HT_Details_ViewBinding(Activity_HT_Details target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_HT_Details_ViewBinding(final Activity_HT_Details target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.info_ht_replay_layout, "field 'infoHtReplayLayout' and method 'onViewClicked'");
    target.infoHtReplayLayout = Utils.castView(view, R.id.info_ht_replay_layout, "field 'infoHtReplayLayout'", RelativeLayout.class);
    view2131755764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_HT_Details target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.infoHtReplayLayout = null;

    view2131755764.setOnClickListener(null);
    view2131755764 = null;
  }
}
