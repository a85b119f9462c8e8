/*
 * Binds the views of Activity_EditMessage's layout to its fields, routes clicks on five of them to
 * its onViewClicked, and undoes all of it on unbind. The constructor finds each id under a source
 * view, casts it to the field's type and stores it on the target. Clickable views are also kept in
 * this class so unbind can detach their listeners. unbind may run only once; afterwards every
 * bound field on the target is null.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_EditMessage_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; a null target marks the bindings as cleared.
   */
  private Activity_EditMessage target;

  /**
   * Clickable views are kept here so unbind can clear their listeners after it has already nulled
   * the target's fields.
   */
  private View viewEditMessageAdd;

  private View viewEditMessageRemove;

  private View viewEditMessageVoiceBtn;

  private View viewEditMessageSubmitBtn;

  private View viewIndentSay;

  /**
   * Uses the activity's window decor view as the search root, so every bound id must exist
   * somewhere in the activity's window.
   */
  @UiThread
  public Activity_EditMessage_ViewBinding(Activity_EditMessage target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has another type; the description string
   * names the field and method in that error.
   */
  @UiThread
  public Activity_EditMessage_ViewBinding(final Activity_EditMessage target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_message_add, "field 'mAddImg' and method 'onViewClicked'");
    target.mAddImg = Utils.castView(view, R.id.edit_message_add, "field 'mAddImg'", ImageView.class);
    viewEditMessageAdd = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast double
    // tap reaches onViewClicked once. All five clickable views share that one handler, which tells
    // them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookup with no listener, so no reference to this view is kept in this class.
    target.mHourTv = Utils.findRequiredViewAsType(source, R.id.edit_message_tv, "field 'mHourTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_message_remove, "field 'mRemoveImg' and method 'onViewClicked'");
    target.mRemoveImg = Utils.castView(view, R.id.edit_message_remove, "field 'mRemoveImg'", ImageView.class);
    viewEditMessageRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_message_voice_btn, "field 'mVoiceBtn' and method 'onViewClicked'");
    target.mVoiceBtn = Utils.castView(view, R.id.edit_message_voice_btn, "field 'mVoiceBtn'", Button.class);
    viewEditMessageVoiceBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_message_submit_btn, "field 'mSubmint' and method 'onViewClicked'");
    target.mSubmint = Utils.castView(view, R.id.edit_message_submit_btn, "field 'mSubmint'", Button.class);
    viewEditMessageSubmitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAllPrice = Utils.findRequiredViewAsType(source, R.id.edit_message_allprice, "field 'mAllPrice'", TextView.class);
    target.mQuestionEt = Utils.findRequiredViewAsType(source, R.id.edit_Message_question_et, "field 'mQuestionEt'", EditText.class);
    target.mUsernameEt = Utils.findRequiredViewAsType(source, R.id.edit_message_username_et, "field 'mUsernameEt'", EditText.class);
    target.mEmailEt = Utils.findRequiredViewAsType(source, R.id.edit_message_email, "field 'mEmailEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.edit_message_phone_et, "field 'mPhoneEt'", EditText.class);
    target.imagePlay = Utils.findRequiredViewAsType(source, R.id.image_play, "field 'imagePlay'", ImageView.class);
    target.indentSayTime1 = Utils.findRequiredViewAsType(source, R.id.indent_say_time1, "field 'indentSayTime1'", TextView.class);
    target.indentSayTime2 = Utils.findRequiredViewAsType(source, R.id.indent_say_time2, "field 'indentSayTime2'", TextView.class);
    // indentSay must be a RelativeLayout in the layout, or castView fails; it is also one of the
    // clickable views.
    view = Utils.findRequiredView(source, R.id.indent_say, "field 'indentSay' and method 'onViewClicked'");
    target.indentSay = Utils.castView(view, R.id.indent_say, "field 'indentSay'", RelativeLayout.class);
    viewIndentSay = view;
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
    // The target is read and cleared before anything else, so a second call fails at once with
    // IllegalStateException instead of nulling fields twice.
    Activity_EditMessage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddImg = null;
    target.mHourTv = null;
    target.mRemoveImg = null;
    target.mVoiceBtn = null;
    target.mSubmint = null;
    target.mAllPrice = null;
    target.mQuestionEt = null;
    target.mUsernameEt = null;
    target.mEmailEt = null;
    target.mPhoneEt = null;
    target.imagePlay = null;
    target.indentSayTime1 = null;
    target.indentSayTime2 = null;
    target.indentSay = null;

    // Removing the listeners drops the anonymous classes, which each hold the final target
    // captured by the constructor.
    viewEditMessageAdd.setOnClickListener(null);
    viewEditMessageAdd = null;
    viewEditMessageRemove.setOnClickListener(null);
    viewEditMessageRemove = null;
    viewEditMessageVoiceBtn.setOnClickListener(null);
    viewEditMessageVoiceBtn = null;
    viewEditMessageSubmitBtn.setOnClickListener(null);
    viewEditMessageSubmitBtn = null;
    viewIndentSay.setOnClickListener(null);
    viewIndentSay = null;
  }
}
