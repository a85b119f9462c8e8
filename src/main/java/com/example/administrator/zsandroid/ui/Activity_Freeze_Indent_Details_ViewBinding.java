/*
 * Connects Activity_Freeze_Indent_Details to its layout. The constructor looks up every required
 * view under the given root and writes it into the matching activity field. For ten of those views
 * it also installs a DebouncingOnClickListener that forwards the click to the activity's
 * onViewClicked, and it keeps each such view in a field of its own. unbind clears the target,
 * nulls every bound field and removes those ten listeners, so it must run after construction and
 * only once.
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
 * Each lookup below fails at once if its id is absent or has the wrong view type, so the layout
 * must contain every id used here.
 */
public class Activity_Freeze_Indent_Details_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is also how a repeated
   * unbind is detected.
   */
  private Activity_Freeze_Indent_Details target;

  /**
   * Keeps the indent_download_text view so its listener can be removed in unbind.
   */
  private View view2131755393;

  /**
   * Keeps the indent_complaints button for listener removal in unbind.
   */
  private View view2131755388;

  /**
   * Keeps the indent_pay_type layout for listener removal in unbind.
   */
  private View view2131755399;

  /**
   * Keeps the button_pay view for listener removal in unbind.
   */
  private View view2131755283;

  /**
   * Keeps the button_chat view for listener removal in unbind.
   */
  private View view2131755281;

  /**
   * Keeps the button_cancel_indent view for listener removal in unbind.
   */
  private View view2131755402;

  /**
   * Keeps the button_done view for listener removal in unbind.
   */
  private View view2131755282;

  /**
   * Keeps the button_freeze view for listener removal in unbind.
   */
  private View view2131755403;

  /**
   * Keeps the button_common view for listener removal in unbind.
   */
  private View view2131755404;

  /**
   * Keeps the freeze_details_change layout for listener removal in unbind.
   */
  private View view2131755395;

  @UiThread
  public Activity_Freeze_Indent_Details_ViewBinding(Activity_Freeze_Indent_Details target) {
    // Uses the window's decor view as the root, so the content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Freeze_Indent_Details_ViewBinding(final Activity_Freeze_Indent_Details target,
      View source) {
    this.target = target;

    View view;
    // Plain fields are looked up and cast in one step; the quoted text names the field in the
    // error if the lookup fails.
    target.recyclerViewHorizontal = Utils.findRequiredViewAsType(source, R.id.recyclerView_horizontal, "field 'recyclerViewHorizontal'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Clickable views are fetched untyped first and then cast, so a failure message names both the
    // field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.indent_download_text, "field 'indentDownloadText' and method 'onViewClicked'");
    target.indentDownloadText = Utils.castView(view, R.id.indent_download_text, "field 'indentDownloadText'", TextView.class);
    view2131755393 = view;
    // Every listener in this constructor passes the clicked view to the same onViewClicked, which
    // has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indentState = Utils.findRequiredViewAsType(source, R.id.indent_state, "field 'indentState'", TextView.class);
    target.indentLawyerName = Utils.findRequiredViewAsType(source, R.id.indent_lawyer_name, "field 'indentLawyerName'", TextView.class);
    target.indentLawyerAddress = Utils.findRequiredViewAsType(source, R.id.indent_lawyer_address, "field 'indentLawyerAddress'", TextView.class);
    target.indentLawyerMoney = Utils.findRequiredViewAsType(source, R.id.indent_lawyer_money, "field 'indentLawyerMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.indent_complaints, "field 'indentComplaints' and method 'onViewClicked'");
    target.indentComplaints = Utils.castView(view, R.id.indent_complaints, "field 'indentComplaints'", Button.class);
    view2131755388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field names need not match ids; lookup always goes by the R.id value given here.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.indentLawyerMessage = Utils.findRequiredViewAsType(source, R.id.indent_lawyer_message, "field 'indentLawyerMessage'", TextView.class);
    target.indentType = Utils.findRequiredViewAsType(source, R.id.indent_type, "field 'indentType'", TextView.class);
    target.indentTime = Utils.findRequiredViewAsType(source, R.id.indent_time, "field 'indentTime'", TextView.class);
    target.indentId = Utils.findRequiredViewAsType(source, R.id.indent_id, "field 'indentId'", TextView.class);
    target.indentDownload = Utils.findRequiredViewAsType(source, R.id.indent_download, "field 'indentDownload'", RelativeLayout.class);
    target.lawyerWait = Utils.findRequiredViewAsType(source, R.id.lawyer_wait, "field 'lawyerWait'", LinearLayout.class);
    target.indentCancelWhose = Utils.findRequiredViewAsType(source, R.id.indent_cancel_whose, "field 'indentCancelWhose'", TextView.class);
    target.indentCancelMessage = Utils.findRequiredViewAsType(source, R.id.indent_cancel_message, "field 'indentCancelMessage'", TextView.class);
    target.indentCancel = Utils.findRequiredViewAsType(source, R.id.indent_cancel, "field 'indentCancel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.indent_pay_type, "field 'indentPayType' and method 'onViewClicked'");
    // A whole RelativeLayout is bound as a click target here, separate from the mPayWayTv text
    // bound further down.
    target.indentPayType = Utils.castView(view, R.id.indent_pay_type, "field 'indentPayType'", RelativeLayout.class);
    view2131755399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.button_chat, "field 'buttonChat' and method 'onViewClicked'");
    target.buttonChat = Utils.castView(view, R.id.button_chat, "field 'buttonChat'", Button.class);
    view2131755281 = view;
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
    view = Utils.findRequiredView(source, R.id.button_done, "field 'buttonDone' and method 'onViewClicked'");
    target.buttonDone = Utils.castView(view, R.id.button_done, "field 'buttonDone'", Button.class);
    view2131755282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_freeze, "field 'buttonFreeze' and method 'onViewClicked'");
    target.buttonFreeze = Utils.castView(view, R.id.button_freeze, "field 'buttonFreeze'", Button.class);
    view2131755403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_common, "field 'buttonCommon' and method 'onViewClicked'");
    target.buttonCommon = Utils.castView(view, R.id.button_common, "field 'buttonCommon'", Button.class);
    view2131755404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mHead, mOfficeTv and mPayWayTv are bound from indent_lawyer_img, indent_office_tv and
    // indent_pay_type_tv, showing again that field names and ids differ.
    target.mHead = Utils.findRequiredViewAsType(source, R.id.indent_lawyer_img, "field 'mHead'", ImageView.class);
    target.mOfficeTv = Utils.findRequiredViewAsType(source, R.id.indent_office_tv, "field 'mOfficeTv'", TextView.class);
    target.mPayWayTv = Utils.findRequiredViewAsType(source, R.id.indent_pay_type_tv, "field 'mPayWayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.freeze_details_change, "field 'mChangeLayout' and method 'onViewClicked'");
    // The tenth clickable view, a LinearLayout, is wired like the buttons above.
    target.mChangeLayout = Utils.castView(view, R.id.freeze_details_change, "field 'mChangeLayout'", LinearLayout.class);
    view2131755395 = view;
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
    Activity_Freeze_Indent_Details target = this.target;
    // Throws on a second call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call fails fast instead of nulling the
    // fields again.
    this.target = null;

    // Nulling every field drops the activity's references to views from the old layout.
    target.recyclerViewHorizontal = null;
    target.recyclerView = null;
    target.indentDownloadText = null;
    target.indentState = null;
    target.indentLawyerName = null;
    target.indentLawyerAddress = null;
    target.indentLawyerMoney = null;
    target.indentComplaints = null;
    target.name = null;
    target.phone = null;
    target.indentLawyerMessage = null;
    target.indentType = null;
    target.indentTime = null;
    target.indentId = null;
    target.indentDownload = null;
    target.lawyerWait = null;
    target.indentCancelWhose = null;
    target.indentCancelMessage = null;
    target.indentCancel = null;
    target.indentPayType = null;
    target.indentWord = null;
    target.buttonPay = null;
    target.buttonChat = null;
    target.buttonCancelIndent = null;
    target.buttonDone = null;
    target.buttonFreeze = null;
    target.buttonCommon = null;
    target.mHead = null;
    target.mOfficeTv = null;
    target.mPayWayTv = null;
    target.mChangeLayout = null;

    // Each kept view has its listener removed and is then dropped, in the same order in which the
    // listeners were bound.
    view2131755393.setOnClickListener(null);
    view2131755393 = null;
    view2131755388.setOnClickListener(null);
    view2131755388 = null;
    view2131755399.setOnClickListener(null);
    view2131755399 = null;
    view2131755283.setOnClickListener(null);
    view2131755283 = null;
    view2131755281.setOnClickListener(null);
    view2131755281 = null;
    view2131755402.setOnClickListener(null);
    view2131755402 = null;
    view2131755282.setOnClickListener(null);
    view2131755282 = null;
    view2131755403.setOnClickListener(null);
    view2131755403 = null;
    view2131755404.setOnClickListener(null);
    view2131755404 = null;
    view2131755395.setOnClickListener(null);
    view2131755395 = null;
  }
}
