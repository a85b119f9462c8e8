/*
 * Binds Activity_Feedback's view fields from a source view and routes clicks on title_right,
 * quick_linear and add_pic_img to its onViewClicked through DebouncingOnClickListener. The
 * one-argument constructor uses the window's decor view as the source. The three clickable views
 * are kept in fields so that unbind can detach their listeners. unbind nulls every bound field and
 * may run only once.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_Feedback_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its already-cleared marker.
   */
  private Activity_Feedback target;

  /**
   * These three views are held only so that unbind can remove their click listeners.
   */
  private View view2131756331;
  private View view2131755316;
  private View view2131755320;

  @UiThread
  public Activity_Feedback_ViewBinding(Activity_Feedback target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Feedback_ViewBinding(final Activity_Feedback target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is missing from
    // the source, so the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    view2131756331 = view;
    // The debouncing listener drops a click that arrives too soon after the previous one before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also throws if the view found is not of the requested type.
    target.quickText = Utils.findRequiredViewAsType(source, R.id.quick_text, "field 'quickText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.quick_linear, "field 'quickLinear' and method 'onViewClicked'");
    target.quickLinear = Utils.castView(view, R.id.quick_linear, "field 'quickLinear'", LinearLayout.class);
    view2131755316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.feedbackMessage = Utils.findRequiredViewAsType(source, R.id.feedback_message, "field 'feedbackMessage'", EditText.class);
    target.feedbackContact = Utils.findRequiredViewAsType(source, R.id.feedback_contact, "field 'feedbackContact'", EditText.class);
    target.relativeBg = Utils.findRequiredViewAsType(source, R.id.relative_bg, "field 'relativeBg'", RelativeLayout.class);
    target.Image1 = Utils.findRequiredViewAsType(source, R.id.evaluation_image1, "field 'Image1'", ImageView.class);
    target.Image2 = Utils.findRequiredViewAsType(source, R.id.evaluation_image2, "field 'Image2'", ImageView.class);
    target.Image3 = Utils.findRequiredViewAsType(source, R.id.evaluation_image3, "field 'Image3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_pic_img, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.add_pic_img, "field 'imageView'", ImageView.class);
    view2131755320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddPicLayout = Utils.findRequiredViewAsType(source, R.id.add_pic_layout, "field 'mAddPicLayout'", RelativeLayout.class);
    target.mPicLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'mPicLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Feedback target = this.target;
    // A second call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRight = null;
    target.quickText = null;
    target.quickLinear = null;
    target.feedbackMessage = null;
    target.feedbackContact = null;
    target.relativeBg = null;
    target.Image1 = null;
    target.Image2 = null;
    target.Image3 = null;
    target.imageView = null;
    target.mAddPicLayout = null;
    target.mPicLayout = null;

    // Clearing the listeners drops their references to the activity held by the anonymous classes.
    view2131756331.setOnClickListener(null);
    view2131756331 = null;
    view2131755316.setOnClickListener(null);
    view2131755316 = null;
    view2131755320.setOnClickListener(null);
    view2131755320 = null;
  }
}
