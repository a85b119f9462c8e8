/*
 * Looks up the views of Activity_Choose_Bank in a given root view, or in the activity's window
 * decor when only the activity is passed, and stores them in the activity's fields. It also wires
 * the clicks of two of those views to the activity's onViewClicked. unbind undoes this and may run
 * only once: it nulls the fields, detaches the two listeners and throws if the binding was already
 * cleared.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_Choose_Bank_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private Activity_Choose_Bank target;

  /**
   * Kept so unbind can remove the click listener from the title_right view.
   */
  private View view2131756331;

  private View view2131755233;

  @UiThread
  public Activity_Choose_Bank_ViewBinding(Activity_Choose_Bank target) {
    // Uses the whole window decor as the lookup root, so the activity's content must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Choose_Bank_ViewBinding(final Activity_Choose_Bank target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error thrown when the view is absent; the raw view is
    // kept before casting so its listener can be set on it.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    view2131756331 = view;
    // Both clickable views forward to the same onViewClicked, which tells them apart by the view
    // passed in; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.bankIcon = Utils.findRequiredViewAsType(source, R.id.bank_icon, "field 'bankIcon'", ImageView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
    target.bankCarId = Utils.findRequiredViewAsType(source, R.id.bank_carId, "field 'bankCarId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_linear, "field 'itemLinear' and method 'onViewClicked'");
    target.itemLinear = Utils.castView(view, R.id.item_linear, "field 'itemLinear'", LinearLayout.class);
    view2131755233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bgText = Utils.findRequiredViewAsType(source, R.id.bg_text, "field 'bgText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Choose_Bank target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleRight = null;
    target.recyclerView = null;
    target.bankIcon = null;
    target.bankName = null;
    target.bankCarId = null;
    target.itemLinear = null;
    target.bgText = null;

    view2131756331.setOnClickListener(null);
    view2131756331 = null;
    view2131755233.setOnClickListener(null);
    view2131755233 = null;
  }
}
