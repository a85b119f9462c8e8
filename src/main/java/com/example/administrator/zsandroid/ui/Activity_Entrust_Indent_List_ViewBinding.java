/*
 * Wires the Activity_Entrust_Indent_List screen. Five text views, five message hints, five
 * relative layouts, five clickable item layouts, a RecyclerView and a SwipeRefreshLayout are
 * looked up under one root and stored on the activity. Clicks on item1 through item5 all go to the
 * activity's onViewClicked, with the clicked view as the argument. The lookups run in a fixed
 * order and stop at the first missing or mistyped view. unbind nulls all twenty-two fields,
 * detaches the five listeners and may run once.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.zsandroid.R;

public class Activity_Entrust_Indent_List_ViewBinding implements Unbinder {
  private Activity_Entrust_Indent_List target;

  /**
   * Each of these five fields holds one clickable item view, item1 to item5 in declaration order,
   * so unbind can reach it after the activity's item fields are nulled.
   */
  private View view2131755577;

  private View view2131755578;

  private View view2131755579;

  private View view2131755669;

  private View view2131755673;

  @UiThread
  public Activity_Entrust_Indent_List_ViewBinding(Activity_Entrust_Indent_List target) {
    // Resolves against the decor view, so call it after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Entrust_Indent_List_ViewBinding(final Activity_Entrust_Indent_List target,
      View source) {
    this.target = target;

    View view;
    // If any required lookup throws, the binding is left half filled: fields assigned before the
    // failure stay set, and no listener after it is attached.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field mRefreshLayout is bound to R.id.entrust_refreshlayout; the field text passed here
    // is what the IllegalStateException reports if that view is missing.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.entrust_refreshlayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.messageHint1 = Utils.findRequiredViewAsType(source, R.id.message_hint1, "field 'messageHint1'", TextView.class);
    target.messageHint2 = Utils.findRequiredViewAsType(source, R.id.message_hint2, "field 'messageHint2'", TextView.class);
    target.messageHint3 = Utils.findRequiredViewAsType(source, R.id.message_hint3, "field 'messageHint3'", TextView.class);
    target.messageHint4 = Utils.findRequiredViewAsType(source, R.id.message_hint4, "field 'messageHint4'", TextView.class);
    target.messageHint5 = Utils.findRequiredViewAsType(source, R.id.message_hint5, "field 'messageHint5'", TextView.class);
    // Each item is first found as a plain View and kept in its binding field, then cast to
    // RelativeLayout for the activity field.
    view = Utils.findRequiredView(source, R.id.item1, "field 'item1' and method 'onViewClicked'");
    target.item1 = Utils.castView(view, R.id.item1, "field 'item1'", RelativeLayout.class);
    view2131755577 = view;
    // The debounced listener ignores repeat taps until the main thread re-enables it, so a quick
    // double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item2, "field 'item2' and method 'onViewClicked'");
    target.item2 = Utils.castView(view, R.id.item2, "field 'item2'", RelativeLayout.class);
    view2131755578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item3, "field 'item3' and method 'onViewClicked'");
    target.item3 = Utils.castView(view, R.id.item3, "field 'item3'", RelativeLayout.class);
    view2131755579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item4, "field 'item4' and method 'onViewClicked'");
    target.item4 = Utils.castView(view, R.id.item4, "field 'item4'", RelativeLayout.class);
    view2131755669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item5, "field 'item5' and method 'onViewClicked'");
    target.item5 = Utils.castView(view, R.id.item5, "field 'item5'", RelativeLayout.class);
    view2131755673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The relative1 to relative5 layouts are bound without listeners, unlike item1 to item5, so
    // taps on them reach no handler from this binding.
    target.relative1 = Utils.findRequiredViewAsType(source, R.id.relative1, "field 'relative1'", RelativeLayout.class);
    target.relative2 = Utils.findRequiredViewAsType(source, R.id.relative2, "field 'relative2'", RelativeLayout.class);
    target.relative3 = Utils.findRequiredViewAsType(source, R.id.relative3, "field 'relative3'", RelativeLayout.class);
    target.relative4 = Utils.findRequiredViewAsType(source, R.id.relative4, "field 'relative4'", RelativeLayout.class);
    target.relative5 = Utils.findRequiredViewAsType(source, R.id.relative5, "field 'relative5'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Entrust_Indent_List target = this.target;
    // A repeat call finds target null and throws; the local copy lets the fields below be cleared
    // after this.target is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.messageHint1 = null;
    target.messageHint2 = null;
    target.messageHint3 = null;
    target.messageHint4 = null;
    target.messageHint5 = null;
    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
    target.item4 = null;
    target.item5 = null;
    target.relative1 = null;
    target.relative2 = null;
    target.relative3 = null;
    target.relative4 = null;
    target.relative5 = null;

    // Listeners are removed after the activity fields are cleared. The five binding fields still
    // hold the views, and removing each listener drops the activity reference its anonymous class
    // captured.
    view2131755577.setOnClickListener(null);
    view2131755577 = null;
    view2131755578.setOnClickListener(null);
    view2131755578 = null;
    view2131755579.setOnClickListener(null);
    view2131755579 = null;
    view2131755669.setOnClickListener(null);
    view2131755669 = null;
    view2131755673.setOnClickListener(null);
    view2131755673 = null;
  }
}
