/*
 * Binds an Activity_Regist_UserMessage to its nickname and email fields, two check images, a
 * submit button and two choice layouts. The button and both choice layouts forward debounced taps
 * to onViewClicked with the tapped view. The check images get no listener, so any change to them
 * must come from the activity. unbind nulls the seven fields, then detaches the three listeners
 * through the views stored here.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.zsandroid.R;

public class Activity_Regist_UserMessage_ViewBinding implements Unbinder {
  private Activity_Regist_UserMessage target;

  /**
   * Three stored views, one per listener, in the order the listeners are attached.
   */
  private View view2131755224;

  private View view2131755949;

  private View view2131755951;

  @UiThread
  public Activity_Regist_UserMessage_ViewBinding(Activity_Regist_UserMessage target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Regist_UserMessage_ViewBinding(final Activity_Regist_UserMessage target,
      View source) {
    this.target = target;

    View view;
    target.resistNickname = Utils.findRequiredViewAsType(source, R.id.resist_nickname, "field 'resistNickname'", EditText.class);
    target.resistEmails = Utils.findRequiredViewAsType(source, R.id.resist_emails, "field 'resistEmails'", EditText.class);
    // Wiring is interleaved with plain lookups, so a missing id later in the layout throws after
    // earlier listeners are already attached.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131755224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // check1 and check2 are plain ImageView lookups, and no taps are routed from them.
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", ImageView.class);
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.regist_boy, "field 'registBoy' and method 'onViewClicked'");
    target.registBoy = Utils.castView(view, R.id.regist_boy, "field 'registBoy'", LinearLayout.class);
    view2131755949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_girl, "field 'registGirl' and method 'onViewClicked'");
    target.registGirl = Utils.castView(view, R.id.regist_girl, "field 'registGirl'", LinearLayout.class);
    view2131755951 = view;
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
    Activity_Regist_UserMessage target = this.target;
    // A null target marks the bindings as cleared, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resistNickname = null;
    target.resistEmails = null;
    target.button = null;
    target.check1 = null;
    target.check2 = null;
    target.registBoy = null;
    target.registGirl = null;

    view2131755224.setOnClickListener(null);
    view2131755224 = null;
    view2131755949.setOnClickListener(null);
    view2131755949 = null;
    view2131755951.setOnClickListener(null);
    view2131755951 = null;
  }
}
