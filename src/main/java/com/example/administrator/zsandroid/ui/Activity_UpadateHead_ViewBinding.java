/*
 * Binds the avatar preview and the update button of Activity_UpadateHead, sends button clicks to
 * its onViewClicked, and undoes both on unbind.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_UpadateHead_ViewBinding implements Unbinder {
  private Activity_UpadateHead target;

  /**
   * Kept so that unbind can remove the click listener after the activity's button field has been
   * cleared.
   */
  private View updateButtonView;

  @UiThread
  public Activity_UpadateHead_ViewBinding(Activity_UpadateHead target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_UpadateHead_ViewBinding(final Activity_UpadateHead target, View source) {
    this.target = target;

    target.updateHeadImg = Utils.findRequiredViewAsType(source, R.id.update_head_img, "field 'updateHeadImg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.update_button, "field 'updateButton' and method 'onViewClicked'");
    target.updateButton = Utils.castView(view, R.id.update_button, "field 'updateButton'", Button.class);
    updateButtonView = view;
    // The debouncing listener ignores further clicks until a reset posted on the main thread runs,
    // so a quick double tap sends one update request, not two.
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
    Activity_UpadateHead target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw before it touches views that were already
    // released.
    this.target = null;

    target.updateHeadImg = null;
    target.updateButton = null;

    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
  }
}
