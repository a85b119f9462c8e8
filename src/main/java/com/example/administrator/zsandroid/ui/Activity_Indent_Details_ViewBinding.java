/*
 * Finds views in a source view tree by resource id, stores them in fields of an
 * Activity_Indent_Details target, and sends clicks on nine of them to target.onViewClicked. The
 * two constructors differ only in where they search: the one-argument form searches the whole
 * window, so the activity's content view must already be set. Each clickable view is also kept in
 * a field of this class, so unbind can detach its listener after the target's fields have been
 * cleared. unbind works once: it nulls the target reference, and a second call throws.
 */
package com.example.administrator.zsandroid.ui;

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

/**
 * Holds the target only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class Activity_Indent_Details_ViewBinding implements Unbinder {
  private Activity_Indent_Details target;

  /**
   * These references let unbind remove the click listeners without relying on the target's fields,
   * which unbind nulls first.
   */
  private View indentComplaintsView;
  private View buttonPayView;
  private View buttonCancelCheckView;
  private View indentSayView;
  private View buttonChatView;
  private View buttonCommonView;
  private View buttonLawyerView;
  private View buttonDoneView;
  private View mChangeLayoutView;

  @UiThread
  public Activity_Indent_Details_ViewBinding(Activity_Indent_Details target) {
    // The window's decor view is the root of the activity's whole hierarchy, so every id below is
    // searched across all of it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Indent_Details_ViewBinding(final Activity_Indent_Details target, View source) {
    // Kept only so unbind can reach the same activity later.
    this.target = target;

    // Reused as a temporary for each view that needs both a field assignment and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name only labels that error, so a layout without any of these ids fails here, not
    // later.
    target.recyclerViewHorizontal = Utils.findRequiredViewAsType(source, R.id.recyclerView_horizontal, "field 'recyclerViewHorizontal'", RecyclerView.class);
    target.indentState = Utils.findRequiredViewAsType(source, R.id.indent_state, "field 'indentState'", TextView.class);
    target.indentLawyerName = Utils.findRequiredViewAsType(source, R.id.indent_lawyer_name, "field 'indentLawyerName'", TextView.class);
    target.indentLawyerAddress = Utils.findRequiredViewAsType(source, R.id.indent_lawyer_address, "field 'indentLawyerAddress'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.indentLawyerMoney = Utils.findRequiredViewAsType(source, R.id.indent_lawyer_money, "field 'indentLawyerMoney'", TextView.class);
    // Clickable views take two steps: the untyped view is found first so the listener and the
    // saved reference use the plain View, then it is cast for the target's typed field.
    view = Utils.findRequiredView(source, R.id.indent_complaints, "field 'indentComplaints' and method 'onViewClicked'");
    target.indentComplaints = Utils.castView(view, R.id.indent_complaints, "field 'indentComplaints'", Button.class);
    indentComplaintsView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; every bound view calls the same
    // onViewClicked with itself, so the target must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indentLawyerMessage = Utils.findRequiredViewAsType(source, R.id.indent_lawyer_message, "field 'indentLawyerMessage'", TextView.class);
    target.indentType = Utils.findRequiredViewAsType(source, R.id.indent_type, "field 'indentType'", TextView.class);
    target.indentTime = Utils.findRequiredViewAsType(source, R.id.indent_time, "field 'indentTime'", TextView.class);
    target.indentId = Utils.findRequiredViewAsType(source, R.id.indent_id, "field 'indentId'", TextView.class);
    target.lawyerWait = Utils.findRequiredViewAsType(source, R.id.lawyer_wait, "field 'lawyerWait'", LinearLayout.class);
    target.indentCancelWhose = Utils.findRequiredViewAsType(source, R.id.indent_cancel_whose, "field 'indentCancelWhose'", TextView.class);
    target.indentCancel = Utils.findRequiredViewAsType(source, R.id.indent_cancel, "field 'indentCancel'", LinearLayout.class);
    target.indentCancelMessage = Utils.findRequiredViewAsType(source, R.id.indent_cancel_message, "field 'indentCancelMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_pay, "field 'buttonPay' and method 'onViewClicked'");
    target.buttonPay = Utils.castView(view, R.id.button_pay, "field 'buttonPay'", Button.class);
    buttonPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel_check, "field 'buttonCancelCheck' and method 'onViewClicked'");
    target.buttonCancelCheck = Utils.castView(view, R.id.button_cancel_check, "field 'buttonCancelCheck'", Button.class);
    buttonCancelCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imagePlay = Utils.findRequiredViewAsType(source, R.id.image_play, "field 'imagePlay'", ImageView.class);
    target.indentSayTime1 = Utils.findRequiredViewAsType(source, R.id.indent_say_time1, "field 'indentSayTime1'", TextView.class);
    target.indentSayTime2 = Utils.findRequiredViewAsType(source, R.id.indent_say_time2, "field 'indentSayTime2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.indent_say, "field 'indentSay' and method 'onViewClicked'");
    target.indentSay = Utils.castView(view, R.id.indent_say, "field 'indentSay'", RelativeLayout.class);
    indentSayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_chat, "field 'buttonChat' and method 'onViewClicked'");
    target.buttonChat = Utils.castView(view, R.id.button_chat, "field 'buttonChat'", Button.class);
    buttonChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_common, "field 'buttonCommon' and method 'onViewClicked'");
    target.buttonCommon = Utils.castView(view, R.id.button_common, "field 'buttonCommon'", Button.class);
    buttonCommonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_lawyer, "field 'buttonLawyer' and method 'onViewClicked'");
    target.buttonLawyer = Utils.castView(view, R.id.button_lawyer, "field 'buttonLawyer'", Button.class);
    buttonLawyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_done, "field 'buttonDone' and method 'onViewClicked'");
    target.buttonDone = Utils.castView(view, R.id.button_done, "field 'buttonDone'", Button.class);
    buttonDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name does not match its id (indent_details_head); this view gets no click
    // listener.
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.indent_details_head, "field 'mHeadImg'", ImageView.class);
    // Last of the nine clickable views; a click anywhere on this layout reaches onViewClicked like
    // the buttons.
    view = Utils.findRequiredView(source, R.id.indent_details_change_layout, "field 'mChangeLayout' and method 'onViewClicked'");
    target.mChangeLayout = Utils.castView(view, R.id.indent_details_change_layout, "field 'mChangeLayout'", LinearLayout.class);
    mChangeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets this.target be nulled before the fields are cleared.
    Activity_Indent_Details target = this.target;
    // Guards against a second unbind, which would otherwise dereference null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field means the activity no longer holds references to views after
    // unbinding.
    target.recyclerViewHorizontal = null;
    target.indentState = null;
    target.indentLawyerName = null;
    target.indentLawyerAddress = null;
    target.textView = null;
    target.indentLawyerMoney = null;
    target.indentComplaints = null;
    target.indentLawyerMessage = null;
    target.indentType = null;
    target.indentTime = null;
    target.indentId = null;
    target.lawyerWait = null;
    target.indentCancelWhose = null;
    target.indentCancel = null;
    target.indentCancelMessage = null;
    target.buttonPay = null;
    target.buttonCancelCheck = null;
    target.imagePlay = null;
    target.indentSayTime1 = null;
    target.indentSayTime2 = null;
    target.indentSay = null;
    target.buttonChat = null;
    target.buttonCommon = null;
    target.buttonLawyer = null;
    target.buttonDone = null;
    target.mHeadImg = null;
    target.mChangeLayout = null;

    // Each saved view was set in the constructor or the constructor threw, so none is null here on
    // the first unbind.
    indentComplaintsView.setOnClickListener(null);
    indentComplaintsView = null;
    buttonPayView.setOnClickListener(null);
    buttonPayView = null;
    buttonCancelCheckView.setOnClickListener(null);
    buttonCancelCheckView = null;
    indentSayView.setOnClickListener(null);
    indentSayView = null;
    buttonChatView.setOnClickListener(null);
    buttonChatView = null;
    buttonCommonView.setOnClickListener(null);
    buttonCommonView = null;
    buttonLawyerView.setOnClickListener(null);
    buttonLawyerView = null;
    buttonDoneView.setOnClickListener(null);
    buttonDoneView = null;
    mChangeLayoutView.setOnClickListener(null);
    mChangeLayoutView = null;
  }
}
