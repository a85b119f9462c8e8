/*
 * Binds the views of an Activity_Add_Bank_CarId layout into that activity's fields. Clicks on
 * chooseItem1, chooseItem2, linearBankType and button all go to the activity's single
 * onViewClicked handler. The constructor looks each view up under one root view. unbind reverses
 * the binding: it nulls the activity's ten fields and removes the four click listeners. Construct
 * the binding after the layout is set, and call unbind no more than once.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.zsandroid.R;

public class Activity_Add_Bank_CarId_ViewBinding implements Unbinder {
  private Activity_Add_Bank_CarId target;

  /**
   * The four binding fields keep the clickable views reachable after unbind has nulled the
   * activity's own fields, so their listeners can still be removed.
   */
  private View view2131755581;

  private View view2131755583;

  private View view2131755585;

  private View view2131755224;

  @UiThread
  public Activity_Add_Bank_CarId_ViewBinding(Activity_Add_Bank_CarId target) {
    // The window's decor view is the lookup root, so the activity must have set its content view
    // first; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Add_Bank_CarId_ViewBinding(final Activity_Add_Bank_CarId target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws IllegalStateException, quoting the field text, when the
    // id is absent or the view has another type, so a layout change fails here and not later as a
    // null field.
    target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.choose_item1, "field 'chooseItem1' and method 'onViewClicked'");
    target.chooseItem1 = Utils.castView(view, R.id.choose_item1, "field 'chooseItem1'", RelativeLayout.class);
    view2131755581 = view;
    // The debouncing listener drops further clicks until a posted re-enable runs on the main
    // thread, so a fast double tap calls onViewClicked once; passing p0 is how the one handler can
    // tell the four views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.choose_item2, "field 'chooseItem2' and method 'onViewClicked'");
    target.chooseItem2 = Utils.castView(view, R.id.choose_item2, "field 'chooseItem2'", RelativeLayout.class);
    view2131755583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_bank_type, "field 'linearBankType' and method 'onViewClicked'");
    target.linearBankType = Utils.castView(view, R.id.linear_bank_type, "field 'linearBankType'", RelativeLayout.class);
    view2131755585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editText2 = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'editText2'", EditText.class);
    target.editText3 = Utils.findRequiredViewAsType(source, R.id.editText3, "field 'editText3'", EditText.class);
    target.editText4 = Utils.findRequiredViewAsType(source, R.id.editText4, "field 'editText4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131755224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bankType = Utils.findRequiredViewAsType(source, R.id.bank_type, "field 'bankType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Add_Bank_CarId target = this.target;
    // A second unbind throws instead of passing silently, and the local copy lets the fields below
    // be cleared after this.target is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton1 = null;
    target.chooseItem1 = null;
    target.radioButton2 = null;
    target.chooseItem2 = null;
    target.linearBankType = null;
    target.editText2 = null;
    target.editText3 = null;
    target.editText4 = null;
    target.button = null;
    target.bankType = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable.
    view2131755581.setOnClickListener(null);
    view2131755581 = null;
    view2131755583.setOnClickListener(null);
    view2131755583 = null;
    view2131755585.setOnClickListener(null);
    view2131755585 = null;
    view2131755224.setOnClickListener(null);
    view2131755224 = null;
  }
}
