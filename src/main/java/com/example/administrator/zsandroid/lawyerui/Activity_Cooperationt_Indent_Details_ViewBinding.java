/*
 * Connects the detail activity's fields and click handler to its inflated views. The constructor
 * finds each view that must exist by id, casts it to the field's type and stores it on the target
 * activity. It also attaches a debouncing listener to each of the three action buttons, and each
 * listener forwards to onViewClicked. unbind reverses all of this once: it clears the target's
 * view fields and detaches the button listeners, and it throws if it is called a second time.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

/**
 * Holds the target and the three button views only so that unbind can undo what the constructor
 * set up.
 */
public class Activity_Cooperationt_Indent_Details_ViewBinding implements Unbinder {
  private Activity_Cooperationt_Indent_Details target;

  private View buttonChatView;
  private View buttonDoneView;
  private View buttonPayView;

  /**
   * Uses the window's decor view as the root, so any view in the activity's content can be found.
   */
  @UiThread
  public Activity_Cooperationt_Indent_Details_ViewBinding(Activity_Cooperationt_Indent_Details target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing or has the wrong type.
   * The quoted description is used only to word that error.
   */
  @UiThread
  public Activity_Cooperationt_Indent_Details_ViewBinding(final Activity_Cooperationt_Indent_Details target, View source) {
    this.target = target;

    View view;
    target.indentState = Utils.findRequiredViewAsType(source, R.id.indent_state, "field 'indentState'", TextView.class);
    target.cooperationId = Utils.findRequiredViewAsType(source, R.id.cooperation_id, "field 'cooperationId'", TextView.class);
    target.cooperationSome = Utils.findRequiredViewAsType(source, R.id.cooperation_some, "field 'cooperationSome'", TextView.class);
    target.cooperationArea = Utils.findRequiredViewAsType(source, R.id.cooperation_area, "field 'cooperationArea'", TextView.class);
    target.cooperationState = Utils.findRequiredViewAsType(source, R.id.cooperation_state, "field 'cooperationState'", TextView.class);
    target.cooperationMoney = Utils.findRequiredViewAsType(source, R.id.cooperation_money, "field 'cooperationMoney'", TextView.class);
    target.cooperationName = Utils.findRequiredViewAsType(source, R.id.cooperation_name, "field 'cooperationName'", TextView.class);
    target.cooperationTime = Utils.findRequiredViewAsType(source, R.id.cooperation_time, "field 'cooperationTime'", TextView.class);
    target.cooperationContact = Utils.findRequiredViewAsType(source, R.id.cooperation_contact, "field 'cooperationContact'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.linearCooperationRecord1 = Utils.findRequiredViewAsType(source, R.id.linear_cooperation_record1, "field 'linearCooperationRecord1'", LinearLayout.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.linearCooperationRecord2 = Utils.findRequiredViewAsType(source, R.id.linear_cooperation_record2, "field 'linearCooperationRecord2'", LinearLayout.class);
    // The chat, pay and done buttons go through findRequiredView and castView separately because
    // the raw view is also kept for removing its listener later.
    view = Utils.findRequiredView(source, R.id.button_chat, "field 'buttonChat' and method 'onViewClicked'");
    target.buttonChat = Utils.castView(view, R.id.button_chat, "field 'buttonChat'", Button.class);
    buttonChatView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable task posted
    // to the main thread has run, which stops a quick double tap from sending a request twice.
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
    view = Utils.findRequiredView(source, R.id.button_pay, "field 'buttonPay' and method 'onViewClicked'");
    target.buttonPay = Utils.castView(view, R.id.button_pay, "field 'buttonPay'", Button.class);
    buttonPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toubiaojilu = Utils.findRequiredViewAsType(source, R.id.toubiaojilu, "field 'toubiaojilu'", RelativeLayout.class);
    target.zhongbiaogongshi = Utils.findRequiredViewAsType(source, R.id.zhongbiaogongshi, "field 'zhongbiaogongshi'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field nulled before any other work, so a second call
    // hits the guard and throws.
    Activity_Cooperationt_Indent_Details target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.indentState = null;
    target.cooperationId = null;
    target.cooperationSome = null;
    target.cooperationArea = null;
    target.cooperationState = null;
    target.cooperationMoney = null;
    target.cooperationName = null;
    target.cooperationTime = null;
    target.cooperationContact = null;
    target.recyclerView1 = null;
    target.linearCooperationRecord1 = null;
    target.recyclerView2 = null;
    target.linearCooperationRecord2 = null;
    target.buttonChat = null;
    target.buttonDone = null;
    target.buttonPay = null;
    target.toubiaojilu = null;
    target.zhongbiaogongshi = null;

    // Removing the listeners drops the anonymous classes, which each hold the target activity.
    buttonChatView.setOnClickListener(null);
    buttonChatView = null;
    buttonDoneView.setOnClickListener(null);
    buttonDoneView = null;
    buttonPayView.setOnClickListener(null);
    buttonPayView = null;
  }
}
