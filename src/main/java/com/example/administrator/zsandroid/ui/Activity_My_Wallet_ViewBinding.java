/*
 * Binds an Activity_My_Wallet to its wallet image, its balance and integral text views, two
 * linear-layout buttons and five relative-layout items. All seven clickable views share one
 * debounced path into onViewClicked, which receives the tapped view, so the activity must tell
 * them apart by that argument. Each clickable view is also stored in its own field here. unbind
 * nulls the ten activity fields first and then removes the seven listeners through those stored
 * references.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.zsandroid.R;

public class Activity_My_Wallet_ViewBinding implements Unbinder {
  private Activity_My_Wallet target;

  /**
   * This field and the six View fields below keep the clickable views reachable after the
   * activity's fields are nulled, so unbind can still clear their listeners.
   */
  private View view2131755879;

  private View view2131755880;

  private View view2131755577;

  private View view2131755578;

  private View view2131755579;

  private View view2131755669;

  private View view2131755673;

  @UiThread
  public Activity_My_Wallet_ViewBinding(Activity_My_Wallet target) {
    // Uses the decor view as the root, so call this only after setContentView or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_My_Wallet_ViewBinding(final Activity_My_Wallet target, View source) {
    this.target = target;

    View view;
    // Plain lookups without listeners come first. Only views bound together with a method also get
    // a stored View field.
    target.wallet = Utils.findRequiredViewAsType(source, R.id.wallet, "field 'wallet'", ImageView.class);
    target.walletMoney = Utils.findRequiredViewAsType(source, R.id.wallet_money, "field 'walletMoney'", TextView.class);
    target.walletIntegral = Utils.findRequiredViewAsType(source, R.id.wallet_integral, "field 'walletIntegral'", TextView.class);
    // button1 and button2 are LinearLayouts, so castView checks against that class, not against
    // Button.
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onViewClicked'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", LinearLayout.class);
    view2131755879 = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous tap's posted
    // re-enable has run, so two quick taps produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onViewClicked'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", LinearLayout.class);
    view2131755880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // item1 through item5 repeat the same find, cast, store and listen steps. Adding another item
    // needs a matching View field and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.item1, "field 'item1' and method 'onViewClicked'");
    target.item1 = Utils.castView(view, R.id.item1, "field 'item1'", RelativeLayout.class);
    view2131755577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item2, "field 'item2' and method 'onViewClicked'");
    target.item2 = Utils.castView(view, R.id.item2, "field 'item2'", RelativeLayout.class);
    view2131755578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item3, "field 'item3' and method 'onViewClicked'");
    target.item3 = Utils.castView(view, R.id.item3, "field 'item3'", RelativeLayout.class);
    view2131755579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item4, "field 'item4' and method 'onViewClicked'");
    target.item4 = Utils.castView(view, R.id.item4, "field 'item4'", RelativeLayout.class);
    view2131755669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item5, "field 'item5' and method 'onViewClicked'");
    target.item5 = Utils.castView(view, R.id.item5, "field 'item5'", RelativeLayout.class);
    view2131755673 = view;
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
    Activity_My_Wallet target = this.target;
    // Reading target and then nulling it makes unbind single-use, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wallet = null;
    target.walletMoney = null;
    target.walletIntegral = null;
    target.button1 = null;
    target.button2 = null;
    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
    target.item4 = null;
    target.item5 = null;

    // Listeners are removed through the stored views because the activity's own references were
    // nulled just above.
    view2131755879.setOnClickListener(null);
    view2131755879 = null;
    view2131755880.setOnClickListener(null);
    view2131755880 = null;
    view2131755577.setOnClickListener(null);
    view2131755577 = null;
    view2131755578.setOnClickListener(null);
    view2131755578 = null;
    view2131755579.setOnClickListener(null);
    view2131755579 = null;
    view2131755669.setOnClickListener(null);
    view2131755669 = null;
    view2131755673.setOnClickListener(null);
    view2131755673 = null;
  }
}
