package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.utils.view.NoScrollViewPager;

/**
 * Puts Activity_Main's tab group, tab buttons and pager into its fields; each lookup throws if the
 * id is missing or has another type.
 */
public class Activity_Main_ViewBinding implements Unbinder {
  private Activity_Main target;

  @UiThread
  public Activity_Main_ViewBinding(Activity_Main target) {
    // Searches the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Main_ViewBinding(Activity_Main target, View source) {
    this.target = target;

    target.mRg = Utils.findRequiredViewAsType(source, R.id.main_rg, "field 'mRg'", RadioGroup.class);
    target.mIndexRb = Utils.findRequiredViewAsType(source, R.id.main_index_rb, "field 'mIndexRb'", RadioButton.class);
    target.mFindLawRb = Utils.findRequiredViewAsType(source, R.id.main_findlawyer_rb, "field 'mFindLawRb'", RadioButton.class);
    target.mAskLawRb = Utils.findRequiredViewAsType(source, R.id.main_asklaw_rb, "field 'mAskLawRb'", RadioButton.class);
    target.mMineRb = Utils.findRequiredViewAsType(source, R.id.main_mine_rb, "field 'mMineRb'", RadioButton.class);
    target.mLawyerRb = Utils.findRequiredViewAsType(source, R.id.main_lawyer_rb, "field 'mLawyerRb'", RadioButton.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Main target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared, since no listeners were set here.
    target.mRg = null;
    target.mIndexRb = null;
    target.mFindLawRb = null;
    target.mAskLawRb = null;
    target.mMineRb = null;
    target.mLawyerRb = null;
    target.mViewPager = null;
  }
}
