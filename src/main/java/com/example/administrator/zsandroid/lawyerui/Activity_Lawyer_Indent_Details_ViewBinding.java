/*
 * Binds the views of the order-details layout to fields on an Activity_Lawyer_Indent_Details and
 * sends clicks from four buttons and the say layout to that activity's single onViewClicked(View)
 * handler. The constructor looks up every view by id under a root view, using ButterKnife's
 * required lookups, which throw if an id is absent or has the wrong type. It keeps the five
 * clickable views in its own fields. unbind() nulls the activity's fields, detaches those
 * listeners and may run only once.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class Activity_Lawyer_Indent_Details_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null afterwards is what marks the bindings as
   * cleared.
   */
  private Activity_Lawyer_Indent_Details target;

  /**
   * The raw clickable view is kept here so unbind() can still detach its listener after the
   * activity's buttonPay field has been nulled.
   */
  private View viewButtonPay;

  private View viewButtonCancelIndent;

  private View viewButtonChat;

  private View viewButtonDone;

  private View viewIndentSay;

  @UiThread
  public Activity_Lawyer_Indent_Details_ViewBinding(Activity_Lawyer_Indent_Details target) {
    // Searches from the activity's window decor view, so the layout must already be set as content
    // view or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Lawyer_Indent_Details_ViewBinding(final Activity_Lawyer_Indent_Details target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message, which names the field when the id
    // is missing or has the wrong type.
    target.indentState = Utils.findRequiredViewAsType(source, R.id.indent_state, "field 'indentState'", TextView.class);
    target.indentLawyerName = Utils.findRequiredViewAsType(source, R.id.indent_lawyer_name, "field 'indentLawyerName'", TextView.class);
    target.indentTimeLong = Utils.findRequiredViewAsType(source, R.id.indent_time_long, "field 'indentTimeLong'", TextView.class);
    target.indentLawyerMoney = Utils.findRequiredViewAsType(source, R.id.indent_lawyer_money, "field 'indentLawyerMoney'", TextView.class);
    target.indentLawyerMessage = Utils.findRequiredViewAsType(source, R.id.indent_lawyer_message, "field 'indentLawyerMessage'", TextView.class);
    target.indentType = Utils.findRequiredViewAsType(source, R.id.indent_type, "field 'indentType'", TextView.class);
    target.indentTime = Utils.findRequiredViewAsType(source, R.id.indent_time, "field 'indentTime'", TextView.class);
    target.indentId = Utils.findRequiredViewAsType(source, R.id.indent_id, "field 'indentId'", TextView.class);
    // The view is looked up once, then cast to Button for the field and stored as a plain View for
    // later listener removal.
    view = Utils.findRequiredView(source, R.id.button_pay, "field 'buttonPay' and method 'onViewClicked'");
    target.buttonPay = Utils.castView(view, R.id.button_pay, "field 'buttonPay'", Button.class);
    viewButtonPay = view;
    // The debouncing listener ignores further clicks on debounced views until the main thread
    // re-enables them, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same onViewClicked, so the handler must tell them
        // apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel_indent, "field 'buttonCancelIndent' and method 'onViewClicked'");
    target.buttonCancelIndent = Utils.castView(view, R.id.button_cancel_indent, "field 'buttonCancelIndent'", Button.class);
    viewButtonCancelIndent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_chat, "field 'buttonChat' and method 'onViewClicked'");
    target.buttonChat = Utils.castView(view, R.id.button_chat, "field 'buttonChat'", Button.class);
    viewButtonChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_done, "field 'buttonDone' and method 'onViewClicked'");
    target.buttonDone = Utils.castView(view, R.id.button_done, "field 'buttonDone'", Button.class);
    viewButtonDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    // The field mPlayVoice is bound to id image_play, not to an id matching its name.
    target.mPlayVoice = Utils.findRequiredViewAsType(source, R.id.image_play, "field 'mPlayVoice'", ImageView.class);
    target.indentSayTime1 = Utils.findRequiredViewAsType(source, R.id.indent_say_time1, "field 'indentSayTime1'", TextView.class);
    target.indentSayTime2 = Utils.findRequiredViewAsType(source, R.id.indent_say_time2, "field 'indentSayTime2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.indent_say, "field 'indentSay' and method 'onViewClicked'");
    target.indentSay = Utils.castView(view, R.id.indent_say, "field 'indentSay'", RelativeLayout.class);
    viewIndentSay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel section's ids (indent_cancel, indent_cancel_whose, indent_cancel_message) map to
    // cancelLayout, whoCancel and cancelReson.
    target.cancelLayout = Utils.findRequiredViewAsType(source, R.id.indent_cancel, "field 'cancelLayout'", LinearLayout.class);
    target.whoCancel = Utils.findRequiredViewAsType(source, R.id.indent_cancel_whose, "field 'whoCancel'", TextView.class);
    target.cancelReson = Utils.findRequiredViewAsType(source, R.id.indent_cancel_message, "field 'cancelReson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Lawyer_Indent_Details target = this.target;
    // A second unbind() call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind() call sees the cleared state.
    this.target = null;

    target.indentState = null;
    target.indentLawyerName = null;
    target.indentTimeLong = null;
    target.indentLawyerMoney = null;
    target.indentLawyerMessage = null;
    target.indentType = null;
    target.indentTime = null;
    target.indentId = null;
    target.buttonPay = null;
    target.buttonCancelIndent = null;
    target.buttonChat = null;
    target.buttonDone = null;
    target.icon = null;
    target.mPlayVoice = null;
    target.indentSayTime1 = null;
    target.indentSayTime2 = null;
    target.indentSay = null;
    target.cancelLayout = null;
    target.whoCancel = null;
    target.cancelReson = null;

    // Each anonymous listener captures the activity, so setting it to null on the kept view
    // releases that reference along with the view field.
    viewButtonPay.setOnClickListener(null);
    viewButtonPay = null;
    viewButtonCancelIndent.setOnClickListener(null);
    viewButtonCancelIndent = null;
    viewButtonChat.setOnClickListener(null);
    viewButtonChat = null;
    viewButtonDone.setOnClickListener(null);
    viewButtonDone = null;
    viewIndentSay.setOnClickListener(null);
    viewIndentSay = null;
  }
}
