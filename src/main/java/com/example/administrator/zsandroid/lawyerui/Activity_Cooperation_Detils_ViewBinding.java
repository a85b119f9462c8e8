/*
 * Binds the views and click handlers of Activity_Cooperation_Detils by id and releases them on
 * unbind. The constructor looks up each bound field in the source view, checks its type, and
 * routes clicks on button and settlement_btn to onViewClicked. unbind undoes each of these steps.
 * The binding must be built after the activity's content view is set, and unbind may run only
 * once.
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

public class Activity_Cooperation_Detils_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the bindings as already released.
   */
  private Activity_Cooperation_Detils target;

  /**
   * The two clickable views are kept so unbind can detach their listeners after the target fields
   * are nulled.
   */
  private View buttonView;
  private View settlementBtnView;

  @UiThread
  public Activity_Cooperation_Detils_ViewBinding(Activity_Cooperation_Detils target) {
    // Uses the window's decor view as the root, so the layout must already be inflated or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Cooperation_Detils_ViewBinding(final Activity_Cooperation_Detils target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.addressText, "field 'addressText'", TextView.class);
    target.comapnyText = Utils.findRequiredViewAsType(source, R.id.comapnyText, "field 'comapnyText'", TextView.class);
    target.buttonLawyerDetails = Utils.findRequiredViewAsType(source, R.id.button_lawyer_details, "field 'buttonLawyerDetails'", Button.class);
    target.item1Text = Utils.findRequiredViewAsType(source, R.id.item1Text, "field 'item1Text'", TextView.class);
    target.item2Text = Utils.findRequiredViewAsType(source, R.id.item2Text, "field 'item2Text'", TextView.class);
    target.item3Text = Utils.findRequiredViewAsType(source, R.id.item3Text, "field 'item3Text'", TextView.class);
    target.item4Text = Utils.findRequiredViewAsType(source, R.id.item4Text, "field 'item4Text'", TextView.class);
    target.item6Text = Utils.findRequiredViewAsType(source, R.id.item6Text, "field 'item6Text'", TextView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.messageText, "field 'messageText'", TextView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.icon2, "field 'icon2'", ImageView.class);
    target.nameText2 = Utils.findRequiredViewAsType(source, R.id.nameText2, "field 'nameText2'", TextView.class);
    target.stateText2 = Utils.findRequiredViewAsType(source, R.id.stateText2, "field 'stateText2'", TextView.class);
    target.moneyText2 = Utils.findRequiredViewAsType(source, R.id.moneyText2, "field 'moneyText2'", TextView.class);
    target.companyText2 = Utils.findRequiredViewAsType(source, R.id.companyText2, "field 'companyText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    // The debouncing listener drops further taps until the main thread runs the re-enable step
    // posted by the first, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhongbiaogongshi = Utils.findRequiredViewAsType(source, R.id.zhongbiaogongshi, "field 'zhongbiaogongshi'", LinearLayout.class);
    target.toubiaojilu = Utils.findRequiredViewAsType(source, R.id.toubiaojilu, "field 'toubiaojilu'", RelativeLayout.class);
    target.idText2 = Utils.findRequiredViewAsType(source, R.id.idText2, "field 'idText2'", TextView.class);
    // settlement_btn goes to the same onViewClicked, which dispatches on the view id.
    view = Utils.findRequiredView(source, R.id.settlement_btn, "field 'settlementBtn' and method 'onViewClicked'");
    target.settlementBtn = Utils.castView(view, R.id.settlement_btn, "field 'settlementBtn'", Button.class);
    settlementBtnView = view;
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
    Activity_Cooperation_Detils target = this.target;
    // Nulling target before the fields are cleared makes a second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.icon = null;
    target.nameText = null;
    target.addressText = null;
    target.comapnyText = null;
    target.buttonLawyerDetails = null;
    target.item1Text = null;
    target.item2Text = null;
    target.item3Text = null;
    target.item4Text = null;
    target.item6Text = null;
    target.messageText = null;
    target.icon2 = null;
    target.nameText2 = null;
    target.stateText2 = null;
    target.moneyText2 = null;
    target.companyText2 = null;
    target.button = null;
    target.zhongbiaogongshi = null;
    target.toubiaojilu = null;
    target.idText2 = null;
    target.settlementBtn = null;

    // The listeners are detached as well, because they hold the target activity and would
    // otherwise keep it reachable from the views.
    buttonView.setOnClickListener(null);
    buttonView = null;
    settlementBtnView.setOnClickListener(null);
    settlementBtnView = null;
  }
}
