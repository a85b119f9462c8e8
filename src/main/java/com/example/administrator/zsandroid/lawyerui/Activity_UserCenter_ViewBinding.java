/*
 * Ties Activity_UserCenter to its layout. The head image, name and money views are looked up with
 * no listener. The message entry, twelve numbered menu rows, the logout text and the
 * recommendation row each get a listener that calls the shared onViewClicked with the tapped view,
 * so the activity picks the action from that view. unbind nulls every field, removes all fifteen
 * listeners, and can run only once per binding.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.zsandroid.R;

public class Activity_UserCenter_ViewBinding implements Unbinder {
  private Activity_UserCenter target;

  /**
   * Fifteen held references, one per clickable view, each kept only so that unbind can remove that
   * view's listener.
   */
  private View view2131756016;

  private View view2131756018;

  private View view2131756019;

  private View view2131756020;

  private View view2131756021;

  private View view2131756022;

  private View view2131756023;

  private View view2131756024;

  private View view2131756025;

  private View view2131756026;

  private View view2131756027;

  private View view2131756028;

  private View view2131756030;

  private View view2131756031;

  /**
   * This last reference belongs to the recommendation row, which is bound last in the constructor.
   */
  private View view2131756029;

  @UiThread
  public Activity_UserCenter_ViewBinding(Activity_UserCenter target) {
    // Searches from the window's decor view, so setContentView must come first or every required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_UserCenter_ViewBinding(final Activity_UserCenter target, View source) {
    // Stored before any lookup so that unbind can later find and clear the same activity.
    this.target = target;

    View view;
    // The head image, name and money views get no listener here; whatever fills them is in the
    // activity.
    target.lawyerIcon = Utils.findRequiredViewAsType(source, R.id.lawyer_icon, "field 'lawyerIcon'", ImageView.class);
    target.lawyerName = Utils.findRequiredViewAsType(source, R.id.lawyer_name, "field 'lawyerName'", TextView.class);
    target.lawyerMoney = Utils.findRequiredViewAsType(source, R.id.lawyer_money, "field 'lawyerMoney'", TextView.class);
    // Each of the next blocks follows one pattern: find the view or throw, cast it to its declared
    // type or throw, keep the reference, then attach a listener bound to target.
    view = Utils.findRequiredView(source, R.id.lawyer_message, "field 'lawyerMessage' and method 'onViewClicked'");
    target.lawyerMessage = Utils.castView(view, R.id.lawyer_message, "field 'lawyerMessage'", LinearLayout.class);
    view2131756016 = view;
    // The debouncing base shares one enabled flag across all such listeners. After a tap, any tap
    // on a view with such a listener is ignored until the main thread runs the posted re-enable
    // step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A tap here passes the row view itself as p0, so onViewClicked receives this LinearLayout and
    // must tell it apart from the other rows.
    view = Utils.findRequiredView(source, R.id.lawyer_item1, "field 'lawyerItem1' and method 'onViewClicked'");
    target.lawyerItem1 = Utils.castView(view, R.id.lawyer_item1, "field 'lawyerItem1'", LinearLayout.class);
    view2131756018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lawyer_item2, "field 'lawyerItem2' and method 'onViewClicked'");
    target.lawyerItem2 = Utils.castView(view, R.id.lawyer_item2, "field 'lawyerItem2'", LinearLayout.class);
    view2131756019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lawyer_item3, "field 'lawyerItem3' and method 'onViewClicked'");
    target.lawyerItem3 = Utils.castView(view, R.id.lawyer_item3, "field 'lawyerItem3'", LinearLayout.class);
    view2131756020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lawyer_item4, "field 'lawyerItem4' and method 'onViewClicked'");
    target.lawyerItem4 = Utils.castView(view, R.id.lawyer_item4, "field 'lawyerItem4'", LinearLayout.class);
    view2131756021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lawyer_item5, "field 'lawyerItem5' and method 'onViewClicked'");
    target.lawyerItem5 = Utils.castView(view, R.id.lawyer_item5, "field 'lawyerItem5'", LinearLayout.class);
    view2131756022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows are bound one after another in this order. The order only decides which lookup throws
    // first when several ids are absent from the layout.
    view = Utils.findRequiredView(source, R.id.lawyer_item7, "field 'lawyerItem7' and method 'onViewClicked'");
    target.lawyerItem7 = Utils.castView(view, R.id.lawyer_item7, "field 'lawyerItem7'", LinearLayout.class);
    view2131756023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lawyer_item8, "field 'lawyerItem8' and method 'onViewClicked'");
    target.lawyerItem8 = Utils.castView(view, R.id.lawyer_item8, "field 'lawyerItem8'", LinearLayout.class);
    view2131756024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lawyer_item9, "field 'lawyerItem9' and method 'onViewClicked'");
    target.lawyerItem9 = Utils.castView(view, R.id.lawyer_item9, "field 'lawyerItem9'", LinearLayout.class);
    view2131756025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lawyer_item10, "field 'lawyerItem10' and method 'onViewClicked'");
    target.lawyerItem10 = Utils.castView(view, R.id.lawyer_item10, "field 'lawyerItem10'", LinearLayout.class);
    view2131756026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lawyer_item11, "field 'lawyerItem11' and method 'onViewClicked'");
    target.lawyerItem11 = Utils.castView(view, R.id.lawyer_item11, "field 'lawyerItem11'", LinearLayout.class);
    view2131756027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lawyer_item12, "field 'lawyerItem12' and method 'onViewClicked'");
    target.lawyerItem12 = Utils.castView(view, R.id.lawyer_item12, "field 'lawyerItem12'", LinearLayout.class);
    view2131756028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lawyer_item13, "field 'lawyerItem13' and method 'onViewClicked'");
    target.lawyerItem13 = Utils.castView(view, R.id.lawyer_item13, "field 'lawyerItem13'", LinearLayout.class);
    // view2131756030 pairs with lawyerItem13, while view2131756029 pairs with the recommendation
    // row, so these field names do not follow the binding order.
    view2131756030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout entry is a TextView, not a LinearLayout, so changing its type in the layout makes
    // castView throw.
    view = Utils.findRequiredView(source, R.id.lawyer_logout, "field 'lawyerLogout' and method 'onViewClicked'");
    target.lawyerLogout = Utils.castView(view, R.id.lawyer_logout, "field 'lawyerLogout'", TextView.class);
    view2131756031 = view;
    // Logout goes through the same debounced listener, so a quick second tap on it is dropped the
    // same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the rest, its taps go to onViewClicked, so that method decides what this row does.
    view = Utils.findRequiredView(source, R.id.mine_tuijian_lawyer, "field 'layoutTuiJian' and method 'onViewClicked'");
    target.layoutTuiJian = Utils.castView(view, R.id.mine_tuijian_lawyer, "field 'layoutTuiJian'", LinearLayout.class);
    view2131756029 = view;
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
    // Copied to a local so that the fields can still be cleared after this.target is set to null.
    Activity_UserCenter target = this.target;
    // A second call finds null here and throws IllegalStateException, rather than failing on the
    // detached views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding view references after unbinding. Code
    // that touches these fields afterwards gets a NullPointerException.
    target.lawyerIcon = null;
    target.lawyerName = null;
    target.lawyerMoney = null;
    target.lawyerMessage = null;
    target.lawyerItem1 = null;
    target.lawyerItem2 = null;
    target.lawyerItem3 = null;
    target.lawyerItem4 = null;
    target.lawyerItem5 = null;
    target.lawyerItem7 = null;
    target.lawyerItem8 = null;
    target.lawyerItem9 = null;
    target.lawyerItem10 = null;
    target.lawyerItem11 = null;
    target.lawyerItem12 = null;
    target.lawyerItem13 = null;
    target.lawyerLogout = null;
    target.layoutTuiJian = null;

    // Each listener holds target, so setting it to null breaks the link from the view to the
    // activity. The reference field is then cleared so the binding holds no views either.
    view2131756016.setOnClickListener(null);
    view2131756016 = null;
    view2131756018.setOnClickListener(null);
    view2131756018 = null;
    view2131756019.setOnClickListener(null);
    view2131756019 = null;
    view2131756020.setOnClickListener(null);
    view2131756020 = null;
    view2131756021.setOnClickListener(null);
    view2131756021 = null;
    view2131756022.setOnClickListener(null);
    view2131756022 = null;
    view2131756023.setOnClickListener(null);
    view2131756023 = null;
    view2131756024.setOnClickListener(null);
    view2131756024 = null;
    view2131756025.setOnClickListener(null);
    view2131756025 = null;
    view2131756026.setOnClickListener(null);
    view2131756026 = null;
    view2131756027.setOnClickListener(null);
    view2131756027 = null;
    view2131756028.setOnClickListener(null);
    view2131756028 = null;
    view2131756030.setOnClickListener(null);
    view2131756030 = null;
    view2131756031.setOnClickListener(null);
    view2131756031 = null;
    // Detached last, following the order of the fields above rather than the numbers in their
    // names.
    view2131756029.setOnClickListener(null);
    view2131756029 = null;
  }
}
