/*
 * Wires a Fragment_FindLawyer to views of its layout. The constructor looks up each view by id,
 * stores it in the fragment's fields and routes clicks on six of them to the fragment's single
 * onViewClicked method. The six clickable views are also kept in this object's own fields so that
 * unbind can remove their listeners. unbind drops the fragment reference first, clears every field
 * it set and detaches the listeners, and it may be called only once.
 */
package com.example.administrator.zsandroid.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Fragment_FindLawyer_ViewBinding implements Unbinder {
  private Fragment_FindLawyer target;

  /**
   * References held only so unbind can clear the click listeners it attached; searchImgView has no
   * matching fragment field.
   */
  private View searchTypeLayoutView;

  private View cityLayoutView;

  private View typeLayoutView;

  private View companyLayoutView;

  private View commentLayoutView;

  private View searchImgView;

  @UiThread
  public Fragment_FindLawyer_ViewBinding(final Fragment_FindLawyer target, View source) {
    this.target = target;

    View view;
    // Clickable views are found once as a plain View and then cast for the field, so the listener
    // and the field share one object.
    view = Utils.findRequiredView(source, R.id.findlawyer_search_type_layout, "field 'mSearchTypeLayout' and method 'onViewClicked'");
    target.mSearchTypeLayout = Utils.castView(view, R.id.findlawyer_search_type_layout, "field 'mSearchTypeLayout'", LinearLayout.class);
    searchTypeLayoutView = view;
    // Every listener forwards the clicked view to onViewClicked, which must tell the sources apart
    // by that view. The debouncing wrapper drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener. A missing id or a wrong type throws, and the quoted
    // string names the field in the error.
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.findlawyer_search_et, "field 'mSearchEt'", EditText.class);
    target.mCityTv = Utils.findRequiredViewAsType(source, R.id.findlawyer_city_tv, "field 'mCityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.findlawyer_city_layout, "field 'mCityLayout' and method 'onViewClicked'");
    target.mCityLayout = Utils.castView(view, R.id.findlawyer_city_layout, "field 'mCityLayout'", LinearLayout.class);
    cityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.findlawyer_type_tv, "field 'mTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.findlawyer_type_layout, "field 'mTypeLayout' and method 'onViewClicked'");
    target.mTypeLayout = Utils.castView(view, R.id.findlawyer_type_layout, "field 'mTypeLayout'", LinearLayout.class);
    typeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCompanyTv = Utils.findRequiredViewAsType(source, R.id.findlawyer_company_tv, "field 'mCompanyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.findlawyer_company_layout, "field 'mCompanyLayout' and method 'onViewClicked'");
    target.mCompanyLayout = Utils.castView(view, R.id.findlawyer_company_layout, "field 'mCompanyLayout'", LinearLayout.class);
    companyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCommentTv = Utils.findRequiredViewAsType(source, R.id.findlawyer_comment_tv, "field 'mCommentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.findlawyer_comment_layout, "field 'mCommentLayout' and method 'onViewClicked'");
    target.mCommentLayout = Utils.castView(view, R.id.findlawyer_comment_layout, "field 'mCommentLayout'", LinearLayout.class);
    commentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSeaerchTv = Utils.findRequiredViewAsType(source, R.id.findlawyer_search_type_tv, "field 'mSeaerchTv'", TextView.class);
    target.mRefreshlayout = Utils.findRequiredViewAsType(source, R.id.findlawyer_refreshlayout, "field 'mRefreshlayout'", SwipeRefreshLayout.class);
    // findlawyer_search_img is bound for its click only, so no field of the fragment receives it.
    view = Utils.findRequiredView(source, R.id.findlawyer_search_img, "method 'onViewClicked'");
    searchImgView = view;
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
    Fragment_FindLawyer target = this.target;
    // target is nulled right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields leaves them null afterward; code in the fragment must not use
    // them after unbind.
    target.mSearchTypeLayout = null;
    target.mSearchEt = null;
    target.mCityTv = null;
    target.mCityLayout = null;
    target.mTypeTv = null;
    target.mTypeLayout = null;
    target.mCompanyTv = null;
    target.mCompanyLayout = null;
    target.mCommentTv = null;
    target.mCommentLayout = null;
    target.mSeaerchTv = null;
    target.mRefreshlayout = null;

    // Listeners are removed before the stored views are nulled, because the views are needed to
    // reach setOnClickListener.
    searchTypeLayoutView.setOnClickListener(null);
    searchTypeLayoutView = null;
    cityLayoutView.setOnClickListener(null);
    cityLayoutView = null;
    typeLayoutView.setOnClickListener(null);
    typeLayoutView = null;
    companyLayoutView.setOnClickListener(null);
    companyLayoutView = null;
    commentLayoutView.setOnClickListener(null);
    commentLayoutView = null;
    searchImgView.setOnClickListener(null);
    searchImgView = null;
  }
}
