/*
 * Fills Activity_Main's annotated view fields by looking up each id under a source view, and
 * routes clicks on the two title views to onViewClicked through debouncing listeners. unbind
 * undoes all of this: it nulls the fields, removes the listeners and refuses a second call.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.utils.view.NoScrollViewPager;

public class Activity_Main_ViewBinding implements Unbinder {
  private Activity_Main target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners.
   */
  private View titleRightView;

  private View titleShareImgView;

  @UiThread
  public Activity_Main_ViewBinding(Activity_Main target) {
    // The default source is the window's decor view, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Main_ViewBinding(Activity_Main target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // string names the field in that error.
    target.mRg = Utils.findRequiredViewAsType(source, R.id.main_rg, "field 'mRg'", RadioGroup.class);
    target.mIndexRb = Utils.findRequiredViewAsType(source, R.id.main_index1_rb, "field 'mIndexRb'", RadioButton.class);
    target.mFindCooperateRb = Utils.findRequiredViewAsType(source, R.id.main_findCooperate_rb, "field 'mFindCooperateRb'", RadioButton.class);
    target.mAskLawRb = Utils.findRequiredViewAsType(source, R.id.main_asklaw_rb, "field 'mAskLawRb'", RadioButton.class);
    target.mOrderRb = Utils.findRequiredViewAsType(source, R.id.main_order_rb, "field 'mOrderRb'", RadioButton.class);
    target.mMyCustomer = Utils.findRequiredViewAsType(source, R.id.main_mycustomer_rb, "field 'mMyCustomer'", RadioButton.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    View view;
    // This view is both a field and a click target, so it is found once, cast for the field and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    // The debouncing listener filters rapid repeated clicks before it forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_share_img, "field 'titleShareImg' and method 'onViewClicked'");
    target.titleShareImg = Utils.castView(view, R.id.title_share_img, "field 'titleShareImg'", ImageView.class);
    titleShareImgView = view;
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
    Activity_Main target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRg = null;
    target.mIndexRb = null;
    target.mFindCooperateRb = null;
    target.mAskLawRb = null;
    target.mOrderRb = null;
    target.mMyCustomer = null;
    target.mViewPager = null;
    target.titleRight = null;
    target.titleShareImg = null;

    // Removing the listeners drops the references their anonymous classes hold to the activity.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleShareImgView.setOnClickListener(null);
    titleShareImgView = null;
  }
}
