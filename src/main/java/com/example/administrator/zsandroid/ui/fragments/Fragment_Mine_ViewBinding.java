/*
 * Butter Knife binding for Fragment_Mine. The constructor looks up 35 views in the fragment's view
 * tree and writes them into the fragment's fields. 24 of these views also get a click listener
 * that forwards to the one method onViewClicked(View). Clicked views are kept in this binding's
 * own fields as well, so unbind() can detach every listener after it has nulled the fragment's
 * fields. There is no constructor taking only the fragment, so the caller must pass the inflated
 * view as source, and unbind() throws if called twice.
 */
package com.example.administrator.zsandroid.ui.fragments;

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

/**
 * Holds the fragment and one reference per clicked view between construction and unbind(); views
 * without a listener are stored only in the fragment.
 */
public class Fragment_Mine_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(), which uses that null to detect a repeated call.
   */
  private Fragment_Mine target;

  /**
   * Each of the 24 fields named view followed by digits holds one clicked view. They are declared
   * in the order the constructor binds them and unbind() releases them; this one is the mine_user
   * entry.
   */
  private View view2131756146;

  private View view2131756149;

  private View view2131756151;

  private View view2131756153;

  private View view2131756155;

  private View view2131756159;

  private View view2131756161;

  private View view2131756163;

  private View view2131756165;

  /**
   * Comes after the four entrust rows because the constructor binds the two more entries after
   * them, not in digit order.
   */
  private View view2131756147;

  private View view2131756157;

  private View view2131756167;

  private View view2131756168;

  private View view2131756169;

  private View view2131756170;

  private View view2131756171;

  private View view2131756172;

  private View view2131756173;

  private View view2131756174;

  private View view2131756175;

  private View view2131756176;

  private View view2131756177;

  private View view2131756178;

  private View view2131756179;

  /**
   * Each required lookup throws IllegalStateException naming the field when its id is absent from
   * source, so source must be the fully inflated fragment layout. Views assigned before such a
   * failure stay assigned.
   */
  @UiThread
  public Fragment_Mine_ViewBinding(final Fragment_Mine target, View source) {
    // Stored first so unbind() can reach the fragment; the lookups below write straight into its
    // fields.
    this.target = target;

    // Reused for each clickable entry: found once, cast into the fragment's field, saved into a
    // binding field, then given its listener.
    View view;
    // icon, name and money are only displayed, so they get no listener and no binding field.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // findRequiredView returns a plain View. The separate castView step checks that it is a
    // LinearLayout and throws if the layout uses another widget type.
    view = Utils.findRequiredView(source, R.id.mine_user, "field 'mineUser' and method 'onViewClicked'");
    target.mineUser = Utils.castView(view, R.id.mine_user, "field 'mineUser'", LinearLayout.class);
    // Saved here too, so unbind() can remove the listener without reading the fragment's field,
    // which it nulls first.
    view2131756146 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the re-enable
    // it posts after each accepted click, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so Fragment_Mine.onViewClicked must tell all 24 entries apart
        // from that view alone.
        target.onViewClicked(p0);
      }
    });
    // The four indent rows follow the same pattern, each with its own binding field, and all reach
    // the same handler.
    view = Utils.findRequiredView(source, R.id.mine_indent1, "field 'mineIndent1' and method 'onViewClicked'");
    target.mineIndent1 = Utils.castView(view, R.id.mine_indent1, "field 'mineIndent1'", LinearLayout.class);
    view2131756149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_indent2, "field 'mineIndent2' and method 'onViewClicked'");
    target.mineIndent2 = Utils.castView(view, R.id.mine_indent2, "field 'mineIndent2'", LinearLayout.class);
    view2131756151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_indent3, "field 'mineIndent3' and method 'onViewClicked'");
    target.mineIndent3 = Utils.castView(view, R.id.mine_indent3, "field 'mineIndent3'", LinearLayout.class);
    view2131756153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_indent4, "field 'mineIndent4' and method 'onViewClicked'");
    target.mineIndent4 = Utils.castView(view, R.id.mine_indent4, "field 'mineIndent4'", LinearLayout.class);
    view2131756155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Entrust rows 1 to 4 mirror the indent rows above, each saved in its own binding field for
    // unbind().
    view = Utils.findRequiredView(source, R.id.mine_entrust_indent1, "field 'mineEntrustIndent1' and method 'onViewClicked'");
    target.mineEntrustIndent1 = Utils.castView(view, R.id.mine_entrust_indent1, "field 'mineEntrustIndent1'", LinearLayout.class);
    view2131756159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_entrust_indent2, "field 'mineEntrustIndent2' and method 'onViewClicked'");
    target.mineEntrustIndent2 = Utils.castView(view, R.id.mine_entrust_indent2, "field 'mineEntrustIndent2'", LinearLayout.class);
    view2131756161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_entrust_indent3, "field 'mineEntrustIndent3' and method 'onViewClicked'");
    target.mineEntrustIndent3 = Utils.castView(view, R.id.mine_entrust_indent3, "field 'mineEntrustIndent3'", LinearLayout.class);
    view2131756163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_entrust_indent4, "field 'mineEntrustIndent4' and method 'onViewClicked'");
    target.mineEntrustIndent4 = Utils.castView(view, R.id.mine_entrust_indent4, "field 'mineEntrustIndent4'", LinearLayout.class);
    view2131756165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the rows, the two more entries are cast to RelativeLayout, so the layout must declare
    // them as RelativeLayout or a subclass.
    view = Utils.findRequiredView(source, R.id.mine_indent_more, "field 'mineIndentMore' and method 'onViewClicked'");
    target.mineIndentMore = Utils.castView(view, R.id.mine_indent_more, "field 'mineIndentMore'", RelativeLayout.class);
    view2131756147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second RelativeLayout entry; view2131756157 also sits between the more entries and the
    // wallet entry in unbind().
    view = Utils.findRequiredView(source, R.id.mine_entrust_more, "field 'mineEntrustMore' and method 'onViewClicked'");
    target.mineEntrustMore = Utils.castView(view, R.id.mine_entrust_more, "field 'mineEntrustMore'", RelativeLayout.class);
    view2131756157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here through mine_tuijian, each entry is a LinearLayout with the same listener; only
    // mine_logout differs in type.
    view = Utils.findRequiredView(source, R.id.mine_wallet, "field 'mineWallet' and method 'onViewClicked'");
    target.mineWallet = Utils.castView(view, R.id.mine_wallet, "field 'mineWallet'", LinearLayout.class);
    view2131756167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_coupons, "field 'mineCoupons' and method 'onViewClicked'");
    target.mineCoupons = Utils.castView(view, R.id.mine_coupons, "field 'mineCoupons'", LinearLayout.class);
    view2131756168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_checkName, "field 'mineCheckName' and method 'onViewClicked'");
    target.mineCheckName = Utils.castView(view, R.id.mine_checkName, "field 'mineCheckName'", LinearLayout.class);
    view2131756169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_my_message, "field 'mineMyMessage' and method 'onViewClicked'");
    target.mineMyMessage = Utils.castView(view, R.id.mine_my_message, "field 'mineMyMessage'", LinearLayout.class);
    view2131756170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_report, "field 'mineReport' and method 'onViewClicked'");
    target.mineReport = Utils.castView(view, R.id.mine_report, "field 'mineReport'", LinearLayout.class);
    view2131756171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_complaints, "field 'mineComplaints' and method 'onViewClicked'");
    target.mineComplaints = Utils.castView(view, R.id.mine_complaints, "field 'mineComplaints'", LinearLayout.class);
    view2131756172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_common, "field 'mineCommon' and method 'onViewClicked'");
    target.mineCommon = Utils.castView(view, R.id.mine_common, "field 'mineCommon'", LinearLayout.class);
    view2131756173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_activity, "field 'mineActivity' and method 'onViewClicked'");
    target.mineActivity = Utils.castView(view, R.id.mine_activity, "field 'mineActivity'", LinearLayout.class);
    view2131756174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_notices, "field 'mineNotices' and method 'onViewClicked'");
    target.mineNotices = Utils.castView(view, R.id.mine_notices, "field 'mineNotices'", LinearLayout.class);
    view2131756175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setting, "field 'mineSetting' and method 'onViewClicked'");
    target.mineSetting = Utils.castView(view, R.id.mine_setting, "field 'mineSetting'", LinearLayout.class);
    view2131756176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_about_me, "field 'mineAboutMe' and method 'onViewClicked'");
    target.mineAboutMe = Utils.castView(view, R.id.mine_about_me, "field 'mineAboutMe'", LinearLayout.class);
    view2131756177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tuijian, "field 'mineTuiJian' and method 'onViewClicked'");
    target.mineTuiJian = Utils.castView(view, R.id.mine_tuijian, "field 'mineTuiJian'", LinearLayout.class);
    view2131756178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mine_logout is cast to TextView; it is the last clickable entry and the last listener
    // unbind() detaches.
    view = Utils.findRequiredView(source, R.id.mine_logout, "field 'mineLogout' and method 'onViewClicked'");
    target.mineLogout = Utils.castView(view, R.id.mine_logout, "field 'mineLogout'", TextView.class);
    view2131756179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The eight hint TextViews are bound last and without listeners, in two lines of four; each
    // lookup stands alone.
    target.messageLine1Hint1 = Utils.findRequiredViewAsType(source, R.id.message_line1_hint1, "field 'messageLine1Hint1'", TextView.class);
    target.messageLine1Hint2 = Utils.findRequiredViewAsType(source, R.id.message_line1_hint2, "field 'messageLine1Hint2'", TextView.class);
    target.messageLine1Hint3 = Utils.findRequiredViewAsType(source, R.id.message_line1_hint3, "field 'messageLine1Hint3'", TextView.class);
    target.messageLine1Hint4 = Utils.findRequiredViewAsType(source, R.id.message_line1_hint4, "field 'messageLine1Hint4'", TextView.class);
    target.messageLine2Hint1 = Utils.findRequiredViewAsType(source, R.id.message_line2_hint1, "field 'messageLine2Hint1'", TextView.class);
    target.messageLine2Hint2 = Utils.findRequiredViewAsType(source, R.id.message_line2_hint2, "field 'messageLine2Hint2'", TextView.class);
    target.messageLine2Hint3 = Utils.findRequiredViewAsType(source, R.id.message_line2_hint3, "field 'messageLine2Hint3'", TextView.class);
    target.messageLine2Hint4 = Utils.findRequiredViewAsType(source, R.id.message_line2_hint4, "field 'messageLine2Hint4'", TextView.class);
  }

  /**
   * Releases in two passes: first the 35 fragment fields, then the 24 listeners through this
   * binding's own fields, which still hold the views after the fragment's copies are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is nulled, so the fields below can still be cleared
    // through it.
    Fragment_Mine target = this.target;
    // Throws instead of returning when unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every fragment field lets the old view tree be freed while the fragment object lives
    // on; fragment code that reads these fields afterwards sees null.
    target.icon = null;
    target.name = null;
    target.money = null;
    target.mineUser = null;
    target.mineIndent1 = null;
    target.mineIndent2 = null;
    target.mineIndent3 = null;
    target.mineIndent4 = null;
    target.mineEntrustIndent1 = null;
    target.mineEntrustIndent2 = null;
    target.mineEntrustIndent3 = null;
    target.mineEntrustIndent4 = null;
    target.mineIndentMore = null;
    target.mineEntrustMore = null;
    target.mineWallet = null;
    target.mineCoupons = null;
    target.mineCheckName = null;
    target.mineMyMessage = null;
    target.mineReport = null;
    target.mineComplaints = null;
    target.mineCommon = null;
    target.mineActivity = null;
    target.mineNotices = null;
    target.mineSetting = null;
    target.mineAboutMe = null;
    target.mineTuiJian = null;
    target.mineLogout = null;
    target.messageLine1Hint1 = null;
    target.messageLine1Hint2 = null;
    target.messageLine1Hint3 = null;
    target.messageLine1Hint4 = null;
    target.messageLine2Hint1 = null;
    target.messageLine2Hint2 = null;
    target.messageLine2Hint3 = null;
    target.messageLine2Hint4 = null;

    // Removing each listener drops the anonymous listener, and with it the listener's captured
    // reference to the fragment, from the view.
    view2131756146.setOnClickListener(null);
    view2131756146 = null;
    view2131756149.setOnClickListener(null);
    view2131756149 = null;
    view2131756151.setOnClickListener(null);
    view2131756151 = null;
    view2131756153.setOnClickListener(null);
    view2131756153 = null;
    view2131756155.setOnClickListener(null);
    view2131756155 = null;
    view2131756159.setOnClickListener(null);
    view2131756159 = null;
    view2131756161.setOnClickListener(null);
    view2131756161 = null;
    view2131756163.setOnClickListener(null);
    view2131756163 = null;
    view2131756165.setOnClickListener(null);
    view2131756165 = null;
    // The two more entries are detached here, after the entrust rows, matching the order in which
    // they were bound.
    view2131756147.setOnClickListener(null);
    view2131756147 = null;
    view2131756157.setOnClickListener(null);
    view2131756157 = null;
    view2131756167.setOnClickListener(null);
    view2131756167 = null;
    view2131756168.setOnClickListener(null);
    view2131756168 = null;
    view2131756169.setOnClickListener(null);
    view2131756169 = null;
    view2131756170.setOnClickListener(null);
    view2131756170 = null;
    view2131756171.setOnClickListener(null);
    view2131756171 = null;
    view2131756172.setOnClickListener(null);
    view2131756172 = null;
    view2131756173.setOnClickListener(null);
    view2131756173 = null;
    view2131756174.setOnClickListener(null);
    view2131756174 = null;
    view2131756175.setOnClickListener(null);
    view2131756175 = null;
    view2131756176.setOnClickListener(null);
    view2131756176 = null;
    view2131756177.setOnClickListener(null);
    view2131756177 = null;
    view2131756178.setOnClickListener(null);
    view2131756178 = null;
    // Last listener; after this the binding holds no views, and target was already nulled above.
    view2131756179.setOnClickListener(null);
    view2131756179 = null;
  }
}
