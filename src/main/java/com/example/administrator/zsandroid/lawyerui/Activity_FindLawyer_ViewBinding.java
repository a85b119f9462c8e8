/*
 * Binds the find-lawyer activity's views to its fields and routes clicks on six of them to its
 * onViewClicked method. The constructor looks up every view under one root view, stores each on
 * the activity, and gives the clickable ones a click listener that forwards to the activity. It
 * also keeps its own references to those clickable views, because unbind needs them to detach the
 * listeners after it has cleared the activity's fields. The binding works once: construct it, then
 * call unbind at most one time.
 */
package com.example.administrator.zsandroid.lawyerui;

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

public class Activity_FindLawyer_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is set to null by unbind, and that null is how a second
   * unbind call is detected.
   */
  private Activity_FindLawyer target;

  /**
   * These hold the clickable views separately from the activity's fields so that unbind can remove
   * their listeners. The search image has no activity field at all, so this is its only reference.
   */
  private View viewSearchTypeLayout;
  private View viewCityLayout;
  private View viewTypeLayout;
  private View viewCompanyLayout;
  private View viewCommentLayout;
  private View viewSearchImg;

  @UiThread
  public Activity_FindLawyer_ViewBinding(Activity_FindLawyer target) {
    // With no explicit root, the views are looked up under the window's decor view, which covers
    // the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_FindLawyer_ViewBinding(final Activity_FindLawyer target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted text becomes
    // part of that error. The same view is both cast into the activity's field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.findlawyer_search_type_layout, "field 'mSearchTypeLayout' and method 'onViewClicked'");
    target.mSearchTypeLayout = Utils.castView(view, R.id.findlawyer_search_type_layout, "field 'mSearchTypeLayout'", LinearLayout.class);
    viewSearchTypeLayout = view;
    // DebouncingOnClickListener drops a click that comes before the previous one has finished.
    // Every listener here passes the clicked view on, so onViewClicked must tell the views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.findlawyer_search_et, "field 'mSearchEt'", EditText.class);
    target.mCityTv = Utils.findRequiredViewAsType(source, R.id.findlawyer_city_tv, "field 'mCityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.findlawyer_city_layout, "field 'mCityLayout' and method 'onViewClicked'");
    target.mCityLayout = Utils.castView(view, R.id.findlawyer_city_layout, "field 'mCityLayout'", LinearLayout.class);
    viewCityLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.findlawyer_type_tv, "field 'mTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.findlawyer_type_layout, "field 'mTypeLayout' and method 'onViewClicked'");
    target.mTypeLayout = Utils.castView(view, R.id.findlawyer_type_layout, "field 'mTypeLayout'", LinearLayout.class);
    viewTypeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCompanyTv = Utils.findRequiredViewAsType(source, R.id.findlawyer_company_tv, "field 'mCompanyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.findlawyer_company_layout, "field 'mCompanyLayout' and method 'onViewClicked'");
    target.mCompanyLayout = Utils.castView(view, R.id.findlawyer_company_layout, "field 'mCompanyLayout'", LinearLayout.class);
    viewCompanyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCommentTv = Utils.findRequiredViewAsType(source, R.id.findlawyer_comment_tv, "field 'mCommentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.findlawyer_comment_layout, "field 'mCommentLayout' and method 'onViewClicked'");
    target.mCommentLayout = Utils.castView(view, R.id.findlawyer_comment_layout, "field 'mCommentLayout'", LinearLayout.class);
    viewCommentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSeaerchTv = Utils.findRequiredViewAsType(source, R.id.findlawyer_search_type_tv, "field 'mSeaerchTv'", TextView.class);
    target.mRefreshlayout = Utils.findRequiredViewAsType(source, R.id.findlawyer_refreshlayout, "field 'mRefreshlayout'", SwipeRefreshLayout.class);
    // The search image is found only to attach the click handler. Nothing is assigned to the
    // activity for it.
    view = Utils.findRequiredView(source, R.id.findlawyer_search_img, "method 'onViewClicked'");
    viewSearchImg = view;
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
    // The field is read into a local and cleared before any other work, so a repeated call reaches
    // the exception instead of clearing things twice.
    Activity_FindLawyer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops the anonymous listener objects, each of which still holds the
    // activity captured by the constructor.
    viewSearchTypeLayout.setOnClickListener(null);
    viewSearchTypeLayout = null;
    viewCityLayout.setOnClickListener(null);
    viewCityLayout = null;
    viewTypeLayout.setOnClickListener(null);
    viewTypeLayout = null;
    viewCompanyLayout.setOnClickListener(null);
    viewCompanyLayout = null;
    viewCommentLayout.setOnClickListener(null);
    viewCommentLayout = null;
    viewSearchImg.setOnClickListener(null);
    viewSearchImg = null;
  }
}
