/*
 * Connects Fragment_AskLaw_BL's annotated fields to views in its layout, and sends clicks on the
 * camera area and the submit button to onViewClicked. The constructor finds each view by id inside
 * source and casts it to the field's type. unbind nulls those fields and detaches both click
 * listeners, and it may run only once for each binding.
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

public class Fragment_AskLaw_BL_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value means the binding has already been released.
   */
  private Fragment_AskLaw_BL target;

  /**
   * Kept only so that unbind can remove the click listener set on it, and the same holds for
   * btnView.
   */
  private View cameraImgView;

  private View btnView;

  @UiThread
  public Fragment_AskLaw_BL_ViewBinding(final Fragment_AskLaw_BL target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing from source, so
    // every id bound here must exist in the fragment's layout.
    view = Utils.findRequiredView(source, R.id.bl_camera_img, "field 'mCameraImg' and method 'onViewClicked'");
    target.mCameraImg = Utils.castView(view, R.id.bl_camera_img, "field 'mCameraImg'", LinearLayout.class);
    cameraImgView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap does not open two sheets or send two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.help_gv, "field 'gridView'", GridView.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.bl_name_et, "field 'mNameEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.bl_phone_et, "field 'mPhoneEt'", EditText.class);
    target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.bl_title_et, "field 'mTitleEt'", EditText.class);
    target.mContentsEt = Utils.findRequiredViewAsType(source, R.id.bl_contents_et, "field 'mContentsEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bl_btn, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.bl_btn, "field 'mBtn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgLayout = Utils.findRequiredViewAsType(source, R.id.bl_img_layout, "field 'mImgLayout'", RelativeLayout.class);
    target.mBlImg = Utils.findRequiredViewAsType(source, R.id.bl_img, "field 'mBlImg'", ImageView.class);
    target.mDelImg = Utils.findRequiredViewAsType(source, R.id.bl_del, "field 'mDelImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_AskLaw_BL target = this.target;
    // A second call throws instead of doing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraImg = null;
    target.gridView = null;
    target.mNameEt = null;
    target.mPhoneEt = null;
    target.mTitleEt = null;
    target.mContentsEt = null;
    target.mBtn = null;
    target.mImgLayout = null;
    target.mBlImg = null;
    target.mDelImg = null;

    // Removing the listeners releases their references to target along with the view fields.
    cameraImgView.setOnClickListener(null);
    cameraImgView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
