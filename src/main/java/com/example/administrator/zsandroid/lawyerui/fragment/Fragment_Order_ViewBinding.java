/*
 * Finds the views of Fragment_Order's layout, assigns them to the fragment's fields and sends
 * clicks from eight containers, three bigItem and five item views, to the fragment's one
 * onViewClicked method. The constructor stops with an exception at the first missing id or wrong
 * view type. Clickable views are also stored here because unbind nulls the fragment's fields
 * before it detaches the listeners. unbind is allowed once per binding; a second call throws.
 */
package com.example.administrator.zsandroid.lawyerui.fragment;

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

/**
 * One instance ties one fragment to one view hierarchy and cannot be reused after unbind.
 */
public class Fragment_Order_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which treats null as already unbound.
   */
  private Fragment_Order target;

  /**
   * Holds the same view as target.bigItem1 so its listener can be removed after that field is
   * nulled; the other seven View fields work the same way.
   */
  private View bigItem1View;

  private View bigItem2View;

  private View bigItem3View;

  private View item1View;

  private View item2View;

  private View item3View;

  private View item4View;

  private View item5View;

  /**
   * Every id below must exist in source with a compatible view class. findRequiredView throws
   * IllegalStateException carrying the quoted description, and castView or findRequiredViewAsType
   * throws on a class mismatch.
   */
  @UiThread
  public Fragment_Order_ViewBinding(final Fragment_Order target, View source) {
    this.target = target;

    View view;
    // Each big entry binds a text, an inner RelativeLayout and the clickable outer RelativeLayout,
    // in that order; only the outer one takes clicks.
    target.bigText1 = Utils.findRequiredViewAsType(source, R.id.big_text1, "field 'bigText1'", TextView.class);
    target.bigRelative1 = Utils.findRequiredViewAsType(source, R.id.big_relative1, "field 'bigRelative1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.big_item1, "field 'bigItem1' and method 'onViewClicked'");
    target.bigItem1 = Utils.castView(view, R.id.big_item1, "field 'bigItem1'", RelativeLayout.class);
    bigItem1View = view;
    // The debouncing listener ignores a click that comes before the previous one is re-enabled on
    // the main thread, so quick repeated taps trigger onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners share this handler, which must branch on the clicked view's id; the
        // call goes through the captured constructor parameter.
        target.onViewClicked(p0);
      }
    });
    target.bigText2 = Utils.findRequiredViewAsType(source, R.id.big_text2, "field 'bigText2'", TextView.class);
    target.bigRelative2 = Utils.findRequiredViewAsType(source, R.id.big_relative2, "field 'bigRelative2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.big_item2, "field 'bigItem2' and method 'onViewClicked'");
    target.bigItem2 = Utils.castView(view, R.id.big_item2, "field 'bigItem2'", RelativeLayout.class);
    bigItem2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bigText3 = Utils.findRequiredViewAsType(source, R.id.big_text3, "field 'bigText3'", TextView.class);
    target.bigRelative3 = Utils.findRequiredViewAsType(source, R.id.big_relative3, "field 'bigRelative3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.big_item3, "field 'bigItem3' and method 'onViewClicked'");
    target.bigItem3 = Utils.castView(view, R.id.big_item3, "field 'bigItem3'", RelativeLayout.class);
    bigItem3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five numbered entries add a messageHint text to the big-entry pattern, bound before the
    // clickable item container.
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.relative1 = Utils.findRequiredViewAsType(source, R.id.relative1, "field 'relative1'", RelativeLayout.class);
    target.messageHint1 = Utils.findRequiredViewAsType(source, R.id.message_hint1, "field 'messageHint1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item1, "field 'item1' and method 'onViewClicked'");
    target.item1 = Utils.castView(view, R.id.item1, "field 'item1'", RelativeLayout.class);
    item1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.relative2 = Utils.findRequiredViewAsType(source, R.id.relative2, "field 'relative2'", RelativeLayout.class);
    target.messageHint2 = Utils.findRequiredViewAsType(source, R.id.message_hint2, "field 'messageHint2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item2, "field 'item2' and method 'onViewClicked'");
    target.item2 = Utils.castView(view, R.id.item2, "field 'item2'", RelativeLayout.class);
    item2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.relative3 = Utils.findRequiredViewAsType(source, R.id.relative3, "field 'relative3'", RelativeLayout.class);
    target.messageHint3 = Utils.findRequiredViewAsType(source, R.id.message_hint3, "field 'messageHint3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item3, "field 'item3' and method 'onViewClicked'");
    target.item3 = Utils.castView(view, R.id.item3, "field 'item3'", RelativeLayout.class);
    item3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.relative4 = Utils.findRequiredViewAsType(source, R.id.relative4, "field 'relative4'", RelativeLayout.class);
    target.messageHint4 = Utils.findRequiredViewAsType(source, R.id.message_hint4, "field 'messageHint4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item4, "field 'item4' and method 'onViewClicked'");
    target.item4 = Utils.castView(view, R.id.item4, "field 'item4'", RelativeLayout.class);
    item4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.relative5 = Utils.findRequiredViewAsType(source, R.id.relative5, "field 'relative5'", RelativeLayout.class);
    target.messageHint5 = Utils.findRequiredViewAsType(source, R.id.message_hint5, "field 'messageHint5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item5, "field 'item5' and method 'onViewClicked'");
    target.item5 = Utils.castView(view, R.id.item5, "field 'item5'", RelativeLayout.class);
    item5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and its refresh layout are bound as fields only; no listener is attached to them
    // here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The id swipeRefreshLayout maps to the field swipeRefresh; because the names differ, search
    // by the id when changing the layout.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    Fragment_Order target = this.target;
    // Without this guard a second unbind would reach bigItem1View.setOnClickListener through an
    // already nulled reference and fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 31 view fields on the fragment are released so it no longer references views of the old
    // hierarchy.
    target.bigText1 = null;
    target.bigRelative1 = null;
    target.bigItem1 = null;
    target.bigText2 = null;
    target.bigRelative2 = null;
    target.bigItem2 = null;
    target.bigText3 = null;
    target.bigRelative3 = null;
    target.bigItem3 = null;
    target.text1 = null;
    target.relative1 = null;
    target.messageHint1 = null;
    target.item1 = null;
    target.text2 = null;
    target.relative2 = null;
    target.messageHint2 = null;
    target.item2 = null;
    target.text3 = null;
    target.relative3 = null;
    target.messageHint3 = null;
    target.item3 = null;
    target.text4 = null;
    target.relative4 = null;
    target.messageHint4 = null;
    target.item4 = null;
    target.text5 = null;
    target.relative5 = null;
    target.messageHint5 = null;
    target.item5 = null;
    target.recyclerView = null;
    target.swipeRefresh = null;

    // Listeners are detached even though the fields are cleared, since each anonymous listener
    // captured the fragment directly and would keep it reachable from the view.
    bigItem1View.setOnClickListener(null);
    bigItem1View = null;
    bigItem2View.setOnClickListener(null);
    bigItem2View = null;
    bigItem3View.setOnClickListener(null);
    bigItem3View = null;
    item1View.setOnClickListener(null);
    item1View = null;
    item2View.setOnClickListener(null);
    item2View = null;
    item3View.setOnClickListener(null);
    item3View = null;
    item4View.setOnClickListener(null);
    item4View = null;
    item5View.setOnClickListener(null);
    item5View = null;
  }
}
