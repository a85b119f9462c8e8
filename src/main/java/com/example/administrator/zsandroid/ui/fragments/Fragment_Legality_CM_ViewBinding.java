/*
 * Connects Fragment_Legality_CM to its inflated layout. It fills the fragment's eight row
 * containers and their image and text fields, and routes clicks on each container to the
 * fragment's onViewClicked. The constructor runs once per view hierarchy. unbind undoes every
 * assignment and listener and can be called only once per instance.
 */
package com.example.administrator.zsandroid.ui.fragments;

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

public class Fragment_Legality_CM_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a second unbind call is detected.
   */
  private Fragment_Legality_CM target;

  /**
   * Each of these eight fields holds one clickable row, so unbind can detach its listener after
   * the fragment's own fields are cleared.
   */
  private View view2131755811;

  private View view2131755814;

  private View view2131755817;

  private View view2131755820;

  private View view2131755823;

  private View view2131755826;

  private View view2131755829;

  private View view2131755832;

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong type,
   * using the quoted text in the message, so a layout mismatch fails here rather than later in the
   * fragment.
   */
  @UiThread
  public Fragment_Legality_CM_ViewBinding(final Fragment_Legality_CM target, View source) {
    this.target = target;

    // Reused for each clickable row, so the same reference goes to the fragment field, to the
    // private field and to setOnClickListener.
    View view;
    target.cmLayout1Img = Utils.findRequiredViewAsType(source, R.id.cm_layout1_img, "field 'cmLayout1Img'", ImageView.class);
    target.cmLayout1Tv = Utils.findRequiredViewAsType(source, R.id.cm_layout1_tv, "field 'cmLayout1Tv'", TextView.class);
    // The row is found as a plain View first because it is needed both for the click listener and,
    // after the cast, for the typed field.
    view = Utils.findRequiredView(source, R.id.cm_layout1, "field 'cmLayout1' and method 'onViewClicked'");
    target.cmLayout1 = Utils.castView(view, R.id.cm_layout1, "field 'cmLayout1'", LinearLayout.class);
    // Kept so unbind can still reach this view after target.cmLayout1 has been set to null.
    view2131755811 = view;
    // DebouncingOnClickListener turns off debounced clicks while one is being handled and turns
    // them back on later on the main thread, so quick repeat taps are dropped instead of starting
    // the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along so onViewClicked can choose its branch by view id.
        target.onViewClicked(p0);
      }
    });
    // Rows 2 to 7 repeat the row 1 steps, each with its own ids and private view field.
    target.cmLayout2Img = Utils.findRequiredViewAsType(source, R.id.cm_layout2_img, "field 'cmLayout2Img'", ImageView.class);
    target.cmLayout2Tv = Utils.findRequiredViewAsType(source, R.id.cm_layout2_tv, "field 'cmLayout2Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cm_layout2, "field 'cmLayout2' and method 'onViewClicked'");
    target.cmLayout2 = Utils.castView(view, R.id.cm_layout2, "field 'cmLayout2'", LinearLayout.class);
    view2131755814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cmLayout3Img = Utils.findRequiredViewAsType(source, R.id.cm_layout3_img, "field 'cmLayout3Img'", ImageView.class);
    target.cmLayout3Tv = Utils.findRequiredViewAsType(source, R.id.cm_layout3_tv, "field 'cmLayout3Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cm_layout3, "field 'cmLayout3' and method 'onViewClicked'");
    target.cmLayout3 = Utils.castView(view, R.id.cm_layout3, "field 'cmLayout3'", LinearLayout.class);
    view2131755817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cmLayout4Img = Utils.findRequiredViewAsType(source, R.id.cm_layout4_img, "field 'cmLayout4Img'", ImageView.class);
    target.cmLayout4Tv = Utils.findRequiredViewAsType(source, R.id.cm_layout4_tv, "field 'cmLayout4Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cm_layout4, "field 'cmLayout4' and method 'onViewClicked'");
    target.cmLayout4 = Utils.castView(view, R.id.cm_layout4, "field 'cmLayout4'", LinearLayout.class);
    view2131755820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cmLayout5Img = Utils.findRequiredViewAsType(source, R.id.cm_layout5_img, "field 'cmLayout5Img'", ImageView.class);
    target.cmLayout5Tv = Utils.findRequiredViewAsType(source, R.id.cm_layout5_tv, "field 'cmLayout5Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cm_layout5, "field 'cmLayout5' and method 'onViewClicked'");
    target.cmLayout5 = Utils.castView(view, R.id.cm_layout5, "field 'cmLayout5'", LinearLayout.class);
    view2131755823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cmLayout6Img = Utils.findRequiredViewAsType(source, R.id.cm_layout6_img, "field 'cmLayout6Img'", ImageView.class);
    target.cmLayout6Tv = Utils.findRequiredViewAsType(source, R.id.cm_layout6_tv, "field 'cmLayout6Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cm_layout6, "field 'cmLayout6' and method 'onViewClicked'");
    target.cmLayout6 = Utils.castView(view, R.id.cm_layout6, "field 'cmLayout6'", LinearLayout.class);
    view2131755826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cmLayout7Img = Utils.findRequiredViewAsType(source, R.id.cm_layout7_img, "field 'cmLayout7Img'", ImageView.class);
    target.cmLayout7Tv = Utils.findRequiredViewAsType(source, R.id.cm_layout7_tv, "field 'cmLayout7Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cm_layout7, "field 'cmLayout7' and method 'onViewClicked'");
    target.cmLayout7 = Utils.castView(view, R.id.cm_layout7, "field 'cmLayout7'", LinearLayout.class);
    view2131755829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last row. After this point, all 24 fragment fields and all eight listeners are set.
    target.cmLayout8Img = Utils.findRequiredViewAsType(source, R.id.cm_layout8_img, "field 'cmLayout8Img'", ImageView.class);
    target.cmLayout8Tv = Utils.findRequiredViewAsType(source, R.id.cm_layout8_tv, "field 'cmLayout8Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cm_layout8, "field 'cmLayout8' and method 'onViewClicked'");
    target.cmLayout8 = Utils.castView(view, R.id.cm_layout8, "field 'cmLayout8'", LinearLayout.class);
    view2131755832 = view;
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
    Fragment_Legality_CM target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the instance counts as unbound even if a later step
    // throws.
    this.target = null;

    // Nulling the fragment's references stops it from holding the old view hierarchy after its
    // view is destroyed.
    target.cmLayout1Img = null;
    target.cmLayout1Tv = null;
    target.cmLayout1 = null;
    target.cmLayout2Img = null;
    target.cmLayout2Tv = null;
    target.cmLayout2 = null;
    target.cmLayout3Img = null;
    target.cmLayout3Tv = null;
    target.cmLayout3 = null;
    target.cmLayout4Img = null;
    target.cmLayout4Tv = null;
    target.cmLayout4 = null;
    target.cmLayout5Img = null;
    target.cmLayout5Tv = null;
    target.cmLayout5 = null;
    target.cmLayout6Img = null;
    target.cmLayout6Tv = null;
    target.cmLayout6 = null;
    target.cmLayout7Img = null;
    target.cmLayout7Tv = null;
    target.cmLayout7 = null;
    target.cmLayout8Img = null;
    target.cmLayout8Tv = null;
    target.cmLayout8 = null;

    // Each anonymous listener holds the fragment, so removing the listeners stops taps on stale
    // views from reaching onViewClicked and frees the fragment from those views.
    view2131755811.setOnClickListener(null);
    view2131755811 = null;
    view2131755814.setOnClickListener(null);
    view2131755814 = null;
    view2131755817.setOnClickListener(null);
    view2131755817 = null;
    view2131755820.setOnClickListener(null);
    view2131755820 = null;
    view2131755823.setOnClickListener(null);
    view2131755823 = null;
    view2131755826.setOnClickListener(null);
    view2131755826 = null;
    view2131755829.setOnClickListener(null);
    view2131755829 = null;
    view2131755832.setOnClickListener(null);
    view2131755832 = null;
  }
}
