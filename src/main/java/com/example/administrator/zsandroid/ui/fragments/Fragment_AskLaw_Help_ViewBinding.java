/*
 * Connects a Fragment_AskLaw_Help to its layout. The constructor looks up each required view in
 * source and stores it in the fragment's fields. The submit button and the camera layout both get
 * a DebouncingOnClickListener that forwards to onViewClicked, where the view id picks the branch.
 * unbind clears the fields and the two listeners, and may be called once.
 */
package com.example.administrator.zsandroid.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Fragment_AskLaw_Help_ViewBinding implements Unbinder {
  private Fragment_AskLaw_Help target;

  /**
   * Holds the camera layout so its listener can be removed in unbind.
   */
  private View view2131755768;

  /**
   * Holds the submit button so its listener can be removed in unbind.
   */
  private View view2131755772;

  @UiThread
  public Fragment_AskLaw_Help_ViewBinding(final Fragment_AskLaw_Help target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the submit button id is not found in source.
    view = Utils.findRequiredView(source, R.id.help_submit_btn, "field 'mSubmitBtn' and method 'onViewClicked'");
    target.mSubmitBtn = Utils.castView(view, R.id.help_submit_btn, "field 'mSubmitBtn'", Button.class);
    view2131755772 = view;
    // Repeat taps that come too quickly are filtered before reaching onViewClicked, which limits
    // repeated seekHelp calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The camera layout shares onViewClicked with the submit button, and getId tells the two
    // apart.
    view = Utils.findRequiredView(source, R.id.help_camera_layout, "field 'mCameraLayout' and method 'onViewClicked'");
    target.mCameraLayout = Utils.castView(view, R.id.help_camera_layout, "field 'mCameraLayout'", LinearLayout.class);
    view2131755768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views need no listener. findRequiredViewAsType fails when the id is missing or the
    // view is not of the given class.
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.help_name_et, "field 'mNameEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.help_phone_et, "field 'mPhoneEt'", EditText.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.help_title_tv, "field 'mTitleTv'", EditText.class);
    target.mContentsEt = Utils.findRequiredViewAsType(source, R.id.help_contents_et, "field 'mContentsEt'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.help_gv, "field 'gridView'", GridView.class);
    target.mImgLayout = Utils.findRequiredViewAsType(source, R.id.help_img_layout, "field 'mImgLayout'", RelativeLayout.class);
    target.mHelpImg = Utils.findRequiredViewAsType(source, R.id.help_img, "field 'mHelpImg'", ImageView.class);
    target.mDelImg = Utils.findRequiredViewAsType(source, R.id.help_del, "field 'mDelImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_AskLaw_Help target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so any repeat call fails at the check above before touching views.
    this.target = null;

    target.mSubmitBtn = null;
    target.mCameraLayout = null;
    target.mNameEt = null;
    target.mPhoneEt = null;
    target.mTitleTv = null;
    target.mContentsEt = null;
    target.gridView = null;
    target.mImgLayout = null;
    target.mHelpImg = null;
    target.mDelImg = null;

    // Detaching both listeners stops the views from holding the fragment through their click
    // handlers.
    view2131755772.setOnClickListener(null);
    view2131755772 = null;
    view2131755768.setOnClickListener(null);
    view2131755768 = null;
  }
}
