/*
 * Binds Activity_PayWay's three icon views and three row layouts by id and sends clicks on each
 * row to onViewClicked(View), which tells the rows apart by id. Only the three layouts get
 * listeners. unbind() nulls all six fields, removes the three listeners, and throws if target has
 * already been cleared.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_PayWay_ViewBinding implements Unbinder {
  private Activity_PayWay target;

  /**
   * References to the three clickable rows, kept only so unbind() can detach their listeners after
   * the target's fields are nulled.
   */
  private View paywayWalletLayoutView;

  private View paywayZhifubaoLayoutView;

  private View paywayWechatLayoutView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  @UiThread
  public Activity_PayWay_ViewBinding(Activity_PayWay target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field when an id is missing or
   * points to a different widget type.
   */
  @UiThread
  public Activity_PayWay_ViewBinding(final Activity_PayWay target, View source) {
    this.target = target;

    View view;
    target.paywayWalletImg = Utils.findRequiredViewAsType(source, R.id.payway_wallet_img, "field 'paywayWalletImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.payway_wallet_layout, "field 'paywayWalletLayout' and method 'onViewClicked'");
    target.paywayWalletLayout = Utils.castView(view, R.id.payway_wallet_layout, "field 'paywayWalletLayout'", RelativeLayout.class);
    paywayWalletLayoutView = view;
    // Passes the clicked row through so the activity's switch on getId() picks the payment code.
    // The debounce ignores repeat clicks that arrive before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paywayZhifubaoImg = Utils.findRequiredViewAsType(source, R.id.payway_zhifubao_img, "field 'paywayZhifubaoImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.payway_zhifubao_layout, "field 'paywayZhifubaoLayout' and method 'onViewClicked'");
    target.paywayZhifubaoLayout = Utils.castView(view, R.id.payway_zhifubao_layout, "field 'paywayZhifubaoLayout'", RelativeLayout.class);
    paywayZhifubaoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paywayWechatImg = Utils.findRequiredViewAsType(source, R.id.payway_wechat_img, "field 'paywayWechatImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.payway_wechat_layout, "field 'paywayWechatLayout' and method 'onViewClicked'");
    target.paywayWechatLayout = Utils.castView(view, R.id.payway_wechat_layout, "field 'paywayWechatLayout'", RelativeLayout.class);
    paywayWechatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can succeed only once: target is nulled first, so a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    Activity_PayWay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paywayWalletImg = null;
    target.paywayWalletLayout = null;
    target.paywayZhifubaoImg = null;
    target.paywayZhifubaoLayout = null;
    target.paywayWechatImg = null;
    target.paywayWechatLayout = null;

    // Clearing the listeners drops the anonymous instances that hold the activity.
    paywayWalletLayoutView.setOnClickListener(null);
    paywayWalletLayoutView = null;
    paywayZhifubaoLayoutView.setOnClickListener(null);
    paywayZhifubaoLayoutView = null;
    paywayWechatLayoutView.setOnClickListener(null);
    paywayWechatLayoutView = null;
  }
}
