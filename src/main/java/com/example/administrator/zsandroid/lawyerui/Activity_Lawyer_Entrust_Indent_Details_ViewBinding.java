/*
 * Connects the order-detail activity's fields to views found under a root view and routes clicks
 * on eight of those views to the activity's onViewClicked method. The constructor looks up each
 * view by id and fails if one is missing or of the wrong type. It keeps each clickable view in its
 * own field so that unbind can later detach that view's listener. unbind may be called only once:
 * it nulls the activity's fields and removes the listeners, and a second call throws. Nothing here
 * decides what a click does; each listener passes the clicked view on, and the activity tells the
 * buttons apart by their ids.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_Lawyer_Entrust_Indent_Details_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private Activity_Lawyer_Entrust_Indent_Details target;

  /**
   * Each of these view fields holds one view that received a click listener, so unbind can remove
   * that listener and drop the reference.
   */
  private View view2131755463;

  private View view2131755393;

  private View view2131755283;

  private View view2131755402;

  private View view2131755281;

  private View view2131755464;

  private View view2131755465;

  private View view2131755282;

  @UiThread
  public Activity_Lawyer_Entrust_Indent_Details_ViewBinding(
      Activity_Lawyer_Entrust_Indent_Details target) {
    // Uses the window's decor view as the search root, so every view in the activity's content is
    // reachable; the activity's layout must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Lawyer_Entrust_Indent_Details_ViewBinding(
      final Activity_Lawyer_Entrust_Indent_Details target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted field description in its message, if the id is
    // absent under source or the view is not the requested class, so a layout change shows up here
    // rather than as a later null.
    target.lawOfficeTv = Utils.findRequiredViewAsType(source, R.id.law_office_tv, "field 'lawOfficeTv'", TextView.class);
    target.indentState = Utils.findRequiredViewAsType(source, R.id.indent_state, "field 'indentState'", TextView.class);
    target.indentLawyerName = Utils.findRequiredViewAsType(source, R.id.indent_lawyer_name, "field 'indentLawyerName'", TextView.class);
    target.indentLawyerAddress = Utils.findRequiredViewAsType(source, R.id.indent_lawyer_address, "field 'indentLawyerAddress'", TextView.class);
    target.indentLawyerMoney = Utils.findRequiredViewAsType(source, R.id.indent_lawyer_money, "field 'indentLawyerMoney'", TextView.class);
    target.indentLawyerMessage = Utils.findRequiredViewAsType(source, R.id.indent_lawyer_message, "field 'indentLawyerMessage'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // Clickable views are found and cast in two steps because the untyped view is also stored for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.linear_call_phone, "field 'linearCallPhone' and method 'onViewClicked'");
    target.linearCallPhone = Utils.castView(view, R.id.linear_call_phone, "field 'linearCallPhone'", LinearLayout.class);
    view2131755463 = view;
    // The debouncing listener drops any click that arrives before a runnable it posts to the view
    // re-enables clicks, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method with the clicked view, so the activity must
        // branch on the view's id.
        target.onViewClicked(p0);
      }
    });
    target.indentType = Utils.findRequiredViewAsType(source, R.id.indent_type, "field 'indentType'", TextView.class);
    target.indentTime = Utils.findRequiredViewAsType(source, R.id.indent_time, "field 'indentTime'", TextView.class);
    target.indentId = Utils.findRequiredViewAsType(source, R.id.indent_id, "field 'indentId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.indent_download_text, "field 'indentDownloadText' and method 'onViewClicked'");
    target.indentDownloadText = Utils.castView(view, R.id.indent_download_text, "field 'indentDownloadText'", TextView.class);
    view2131755393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The download layout itself gets no listener here; only indentDownloadText responds to
    // clicks.
    target.indentDownload = Utils.findRequiredViewAsType(source, R.id.indent_download, "field 'indentDownload'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.indentWord = Utils.findRequiredViewAsType(source, R.id.indent_word, "field 'indentWord'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_pay, "field 'buttonPay' and method 'onViewClicked'");
    target.buttonPay = Utils.castView(view, R.id.button_pay, "field 'buttonPay'", Button.class);
    view2131755283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel_indent, "field 'buttonCancelIndent' and method 'onViewClicked'");
    target.buttonCancelIndent = Utils.castView(view, R.id.button_cancel_indent, "field 'buttonCancelIndent'", Button.class);
    view2131755402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_chat, "field 'buttonChat' and method 'onViewClicked'");
    target.buttonChat = Utils.castView(view, R.id.button_chat, "field 'buttonChat'", Button.class);
    view2131755281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_report, "field 'buttonReport' and method 'onViewClicked'");
    target.buttonReport = Utils.castView(view, R.id.button_report, "field 'buttonReport'", Button.class);
    view2131755464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_add_day, "field 'buttonAddDay' and method 'onViewClicked'");
    target.buttonAddDay = Utils.castView(view, R.id.button_add_day, "field 'buttonAddDay'", Button.class);
    view2131755465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_done, "field 'buttonDone' and method 'onViewClicked'");
    target.buttonDone = Utils.castView(view, R.id.button_done, "field 'buttonDone'", Button.class);
    view2131755282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indentNotices = Utils.findRequiredViewAsType(source, R.id.indent_notices, "field 'indentNotices'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    // The field names do not follow the ids here: cancelLayout comes from indent_cancel, whoCancel
    // from indent_cancel_whose and cancelReson from indent_cancel_message.
    target.cancelLayout = Utils.findRequiredViewAsType(source, R.id.indent_cancel, "field 'cancelLayout'", LinearLayout.class);
    target.whoCancel = Utils.findRequiredViewAsType(source, R.id.indent_cancel_whose, "field 'whoCancel'", TextView.class);
    target.cancelReson = Utils.findRequiredViewAsType(source, R.id.indent_cancel_message, "field 'cancelReson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept so the activity's fields can still be cleared after this.target is
    // nulled.
    Activity_Lawyer_Entrust_Indent_Details target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so any later call fails at the check above.
    this.target = null;

    target.lawOfficeTv = null;
    target.indentState = null;
    target.indentLawyerName = null;
    target.indentLawyerAddress = null;
    target.indentLawyerMoney = null;
    target.indentLawyerMessage = null;
    target.phone = null;
    target.linearCallPhone = null;
    target.indentType = null;
    target.indentTime = null;
    target.indentId = null;
    target.indentDownloadText = null;
    target.indentDownload = null;
    target.recyclerView = null;
    target.indentWord = null;
    target.buttonPay = null;
    target.buttonCancelIndent = null;
    target.buttonChat = null;
    target.buttonReport = null;
    target.buttonAddDay = null;
    target.buttonDone = null;
    target.indentNotices = null;
    target.icon = null;
    target.cancelLayout = null;
    target.whoCancel = null;
    target.cancelReson = null;

    // Removing each listener drops the views' references to these listeners, which hold the
    // activity; without this, clicks would still call into a target whose fields are null.
    view2131755463.setOnClickListener(null);
    view2131755463 = null;
    view2131755393.setOnClickListener(null);
    view2131755393 = null;
    view2131755283.setOnClickListener(null);
    view2131755283 = null;
    view2131755402.setOnClickListener(null);
    view2131755402 = null;
    view2131755281.setOnClickListener(null);
    view2131755281 = null;
    view2131755464.setOnClickListener(null);
    view2131755464 = null;
    view2131755465.setOnClickListener(null);
    view2131755465 = null;
    view2131755282.setOnClickListener(null);
    view2131755282 = null;
  }
}
