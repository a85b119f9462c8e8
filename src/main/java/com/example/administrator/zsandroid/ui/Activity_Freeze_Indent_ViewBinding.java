/*
 * Connects an Activity_Freeze_Indent to the views of its layout. The constructor looks up each
 * required view by id, checks its type and stores it in the activity's field. Taps on the button
 * and on the three freeze images are sent to the activity's onViewClicked along with the tapped
 * view. Those four views are also kept here so that unbind can detach their listeners. Binding
 * must run after the activity's content view is set, and unbind may run only once, after which the
 * activity's view fields are null.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.zsandroid.R;

public class Activity_Freeze_Indent_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private Activity_Freeze_Indent target;

  /**
   * Holds the view that carries a click listener so unbind can remove it. The other three View
   * fields do the same for the freeze images.
   */
  private View view2131755224;

  private View view2131755708;

  private View view2131755709;

  private View view2131755710;

  @UiThread
  public Activity_Freeze_Indent_ViewBinding(Activity_Freeze_Indent target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Freeze_Indent_ViewBinding(final Activity_Freeze_Indent target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is missing from source. castView throws in the same way if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131755224 = view;
    // The debouncing listener drops a tap that arrives before the previous tap's posted re-enable
    // has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indentType = Utils.findRequiredViewAsType(source, R.id.indent_type, "field 'indentType'", TextView.class);
    target.indentTime = Utils.findRequiredViewAsType(source, R.id.indent_time, "field 'indentTime'", TextView.class);
    target.indentId = Utils.findRequiredViewAsType(source, R.id.indent_id, "field 'indentId'", TextView.class);
    target.recyclerViewHorizontal = Utils.findRequiredViewAsType(source, R.id.recyclerView_horizontal, "field 'recyclerViewHorizontal'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.freeze_image1, "field 'freezeImage1' and method 'onViewClicked'");
    target.freezeImage1 = Utils.castView(view, R.id.freeze_image1, "field 'freezeImage1'", ImageView.class);
    view2131755708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.freeze_image2, "field 'freezeImage2' and method 'onViewClicked'");
    target.freezeImage2 = Utils.castView(view, R.id.freeze_image2, "field 'freezeImage2'", ImageView.class);
    view2131755709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.freeze_image3, "field 'freezeImage3' and method 'onViewClicked'");
    target.freezeImage3 = Utils.castView(view, R.id.freeze_image3, "field 'freezeImage3'", ImageView.class);
    view2131755710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // contact gets no listener, so unbind only nulls its field.
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Freeze_Indent target = this.target;
    // Checking and clearing target first makes a second unbind fail at once instead of running the
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.indentType = null;
    target.indentTime = null;
    target.indentId = null;
    target.recyclerViewHorizontal = null;
    target.freezeImage1 = null;
    target.freezeImage2 = null;
    target.freezeImage3 = null;
    target.contact = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer refer to the activity.
    view2131755224.setOnClickListener(null);
    view2131755224 = null;
    view2131755708.setOnClickListener(null);
    view2131755708 = null;
    view2131755709.setOnClickListener(null);
    view2131755709 = null;
    view2131755710.setOnClickListener(null);
    view2131755710 = null;
  }
}
