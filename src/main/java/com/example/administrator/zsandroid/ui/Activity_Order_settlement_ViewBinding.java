/*
 * Wires the settlement screen's views into Activity_Order_settlement fields and sends clicks from
 * three of them to its onViewClicked(View). The constructor looks up each view by id under the
 * given root, casts it to the declared widget type and stores it on the target. For the
 * payment-way layout, the submit button and the change text it also keeps its own reference and
 * installs a debouncing click listener. unbind() reverses this: it nulls every target field and
 * then detaches those three listeners, and it can succeed only once per instance.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_Order_settlement_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind() sets this to null, and a null here is how a
   * second unbind is detected.
   */
  private Activity_Order_settlement target;

  /**
   * This and the next two fields are kept only so unbind() can remove the listeners installed
   * here, because the target's own fields are already cleared by then.
   */
  private View orderSettlementPaywayLayoutView;

  private View orderSettlementBtnView;

  private View orderSettlementChangeTvView;

  /**
   * Uses the activity's whole window decor view as the search root, so setContentView must already
   * have run or every required lookup below fails.
   */
  @UiThread
  public Activity_Order_settlement_ViewBinding(Activity_Order_settlement target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class makes ButterKnife
   * throw IllegalStateException naming the field. A layout change that drops or retypes one of
   * these ids therefore fails at bind time, not later with a null.
   */
  @UiThread
  public Activity_Order_settlement_ViewBinding(final Activity_Order_settlement target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a failure message points at
    // both bindings that depend on this id.
    view = Utils.findRequiredView(source, R.id.order_settlement_payway_Layout, "field 'orderSettlementPaywayLayout' and method 'onViewClicked'");
    target.orderSettlementPaywayLayout = Utils.castView(view, R.id.order_settlement_payway_Layout, "field 'orderSettlementPaywayLayout'", RelativeLayout.class);
    orderSettlementPaywayLayoutView = view;
    // All three clickable views share one handler and pass the clicked view, so onViewClicked must
    // tell them apart by id. The debouncing base class ignores repeat clicks that arrive before
    // the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_settlement_btn, "field 'orderSettlementBtn' and method 'onViewClicked'");
    target.orderSettlementBtn = Utils.castView(view, R.id.order_settlement_btn, "field 'orderSettlementBtn'", Button.class);
    orderSettlementBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, most views are plain field bindings: looked up and cast in one call, with no
    // listener and no stored reference, since unbind only has to null the field.
    target.mPayWayTv = Utils.findRequiredViewAsType(source, R.id.order_settlement_payway_tv, "field 'mPayWayTv'", TextView.class);
    target.titleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleUpdateHead = Utils.findRequiredViewAsType(source, R.id.title_update_head, "field 'titleUpdateHead'", TextView.class);
    target.titleShareImg = Utils.findRequiredViewAsType(source, R.id.title_share_img, "field 'titleShareImg'", ImageView.class);
    target.orderSettlementCb = Utils.findRequiredViewAsType(source, R.id.order_settlement_cb, "field 'orderSettlementCb'", CheckBox.class);
    // Third clickable view, bound in the same way as the payment-way layout, with the same shared
    // handler.
    view = Utils.findRequiredView(source, R.id.order_settlement_change_tv, "field 'orderSettlementChangeTv' and method 'onViewClicked'");
    target.orderSettlementChangeTv = Utils.castView(view, R.id.order_settlement_change_tv, "field 'orderSettlementChangeTv'", TextView.class);
    orderSettlementChangeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.setlementHead = Utils.findRequiredViewAsType(source, R.id.setlement_head, "field 'setlementHead'", ImageView.class);
    target.setlementName = Utils.findRequiredViewAsType(source, R.id.setlement_name, "field 'setlementName'", TextView.class);
    target.setlementOffice = Utils.findRequiredViewAsType(source, R.id.setlement_office, "field 'setlementOffice'", TextView.class);
    target.setlementPrice = Utils.findRequiredViewAsType(source, R.id.setlement_price, "field 'setlementPrice'", TextView.class);
    target.setlementNumber = Utils.findRequiredViewAsType(source, R.id.setlement_number, "field 'setlementNumber'", TextView.class);
    target.setlementOrdermoney = Utils.findRequiredViewAsType(source, R.id.setlement_ordermoney, "field 'setlementOrdermoney'", TextView.class);
    target.setlementNeedpayMoney = Utils.findRequiredViewAsType(source, R.id.setlement_needpay_money, "field 'setlementNeedpayMoney'", TextView.class);
    target.settlement_order_type = Utils.findRequiredViewAsType(source, R.id.settlement_order_type, "field 'settlement_order_type'", TextView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.order_settlement_info, "field 'infoLayout'", LinearLayout.class);
    target.infoLayout2 = Utils.findRequiredViewAsType(source, R.id.order_settlement_info2, "field 'infoLayout2'", LinearLayout.class);
    target.mCooperationNumber = Utils.findRequiredViewAsType(source, R.id.cooperation_number, "field 'mCooperationNumber'", TextView.class);
    target.mCooperationContents = Utils.findRequiredViewAsType(source, R.id.cooperation_content, "field 'mCooperationContents'", TextView.class);
    target.mCooperationPaid1Tv = Utils.findRequiredViewAsType(source, R.id.cooperation_paid, "field 'mCooperationPaid1Tv'", TextView.class);
    target.mCooperationArea = Utils.findRequiredViewAsType(source, R.id.cooperation_area_tv, "field 'mCooperationArea'", TextView.class);
    target.mCooperationImg = Utils.findRequiredViewAsType(source, R.id.cooperation_head_img, "field 'mCooperationImg'", ImageView.class);
    target.mCooperationName = Utils.findRequiredViewAsType(source, R.id.cooperation_name_tv, "field 'mCooperationName'", TextView.class);
    target.mCooperationPaid2Tv = Utils.findRequiredViewAsType(source, R.id.cooperation_paid2_tv, "field 'mCooperationPaid2Tv'", TextView.class);
    target.mCooperationTimeTv = Utils.findRequiredViewAsType(source, R.id.cooperation_time_tv, "field 'mCooperationTimeTv'", TextView.class);
  }

  /**
   * target is read and cleared before any field is touched, so a repeat call throws immediately
   * instead of writing to the activity again.
   */
  @Override
  @CallSuper
  public void unbind() {
    Activity_Order_settlement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; any activity code that
    // reads these fields after unbind sees null.
    target.orderSettlementPaywayLayout = null;
    target.orderSettlementBtn = null;
    target.mPayWayTv = null;
    target.titleBackImg = null;
    target.titleTv = null;
    target.titleRight = null;
    target.titleUpdateHead = null;
    target.titleShareImg = null;
    target.orderSettlementCb = null;
    target.orderSettlementChangeTv = null;
    target.setlementHead = null;
    target.setlementName = null;
    target.setlementOffice = null;
    target.setlementPrice = null;
    target.setlementNumber = null;
    target.setlementOrdermoney = null;
    target.setlementNeedpayMoney = null;
    target.settlement_order_type = null;
    target.infoLayout = null;
    target.infoLayout2 = null;
    target.mCooperationNumber = null;
    target.mCooperationContents = null;
    target.mCooperationPaid1Tv = null;
    target.mCooperationArea = null;
    target.mCooperationImg = null;
    target.mCooperationName = null;
    target.mCooperationPaid2Tv = null;
    target.mCooperationTimeTv = null;

    // Clearing the listeners releases the anonymous listener objects, which capture the target
    // activity, so the views no longer hold a path to it.
    orderSettlementPaywayLayoutView.setOnClickListener(null);
    orderSettlementPaywayLayoutView = null;
    orderSettlementBtnView.setOnClickListener(null);
    orderSettlementBtnView = null;
    orderSettlementChangeTvView.setOnClickListener(null);
    orderSettlementChangeTvView = null;
  }
}
