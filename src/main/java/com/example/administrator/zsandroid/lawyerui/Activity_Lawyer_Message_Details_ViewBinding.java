/*
 * Looks up the message list and the reply layout, stores them in Activity_Lawyer_Message_Details,
 * and forwards taps on the reply layout to onViewClicked with the tapped view. unbind clears the
 * fields and the listener, and a second call throws.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.zsandroid.R;

public class Activity_Lawyer_Message_Details_ViewBinding implements Unbinder {
  private Activity_Lawyer_Message_Details target;

  private View view2131755814;

  @UiThread
  public Activity_Lawyer_Message_Details_ViewBinding(Activity_Lawyer_Message_Details target) {
    // Must be called once the content view is set, since the lookup starts at the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Lawyer_Message_Details_ViewBinding(final Activity_Lawyer_Message_Details target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description string names both the field and the handler, and findRequiredView puts it in
    // the exception it throws when the view is absent.
    view = Utils.findRequiredView(source, R.id.message_details_replay_layout, "field 'mReplayLayout' and method 'onViewClicked'");
    target.mReplayLayout = Utils.castView(view, R.id.message_details_replay_layout, "field 'mReplayLayout'", RelativeLayout.class);
    view2131755814 = view;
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
    Activity_Lawyer_Message_Details target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mReplayLayout = null;

    view2131755814.setOnClickListener(null);
    view2131755814 = null;
  }
}
