/*
 * Connects Fragment_FindCooperate to its layout through ButterKnife. The constructor finds each
 * required view in source and stores it in the fragment's field. For the five clickable layouts it
 * attaches a DebouncingOnClickListener that forwards to onViewClicked. Each clickable view is also
 * kept in a field of its own, so unbind can detach its listener. unbind clears the fragment's view
 * fields and listeners, and a second call throws IllegalStateException.
 */
package com.example.administrator.zsandroid.lawyerui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Fragment_FindCooperate_ViewBinding implements Unbinder {
  private Fragment_FindCooperate target;

  /**
   * These view fields are kept only so unbind can remove their click listeners.
   */
  private View view2131755356;

  private View view2131755364;

  private View view2131755362;

  private View view2131755360;

  private View view2131755782;

  @UiThread
  public Fragment_FindCooperate_ViewBinding(final Fragment_FindCooperate target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the view is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.findlawyer_search_type_layout, "field 'mSearchTypeLayout' and method 'onViewClicked'");
    target.mSearchTypeLayout = Utils.castView(view, R.id.findlawyer_search_type_layout, "field 'mSearchTypeLayout'", LinearLayout.class);
    view2131755356 = view;
    // The debouncing listener passes the clicked view through, so onViewClicked can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSearchTypeTv = Utils.findRequiredViewAsType(source, R.id.search_type_tv, "field 'mSearchTypeTv'", TextView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.findlawyer_search_et, "field 'mSearchEt'", EditText.class);
    target.mCityTv = Utils.findRequiredViewAsType(source, R.id.findlawyer_city_tv, "field 'mCityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.findlawyer_city_layout, "field 'mCityLayout' and method 'onViewClicked'");
    target.mCityLayout = Utils.castView(view, R.id.findlawyer_city_layout, "field 'mCityLayout'", LinearLayout.class);
    view2131755360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.findlawyer_type_tv, "field 'mTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.findlawyer_type_layout, "field 'mTypeLayout' and method 'onViewClicked'");
    target.mTypeLayout = Utils.castView(view, R.id.findlawyer_type_layout, "field 'mTypeLayout'", LinearLayout.class);
    view2131755362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCompanyTv = Utils.findRequiredViewAsType(source, R.id.findlawyer_company_tv, "field 'mCompanyTv'", TextView.class);
    target.mCooperationTv = Utils.findRequiredViewAsType(source, R.id.findlawyer_cooperation_tv, "field 'mCooperationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.findlawyer_company_layout, "field 'mCompanyLayout' and method 'onViewClicked'");
    target.mCompanyLayout = Utils.castView(view, R.id.findlawyer_company_layout, "field 'mCompanyLayout'", LinearLayout.class);
    view2131755364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.findlawyer_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The cooperation layout has no fragment field; it is bound only for clicks and held here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.findlawyer_cooperation_layout, "method 'onViewClicked'");
    view2131755782 = view;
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
    Fragment_FindCooperate target = this.target;
    // Guards against a second unbind, since the fields below would already be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so the guard above trips on any later call.
    this.target = null;

    target.mSearchTypeLayout = null;
    target.mSearchTypeTv = null;
    target.mSearchEt = null;
    target.mCityTv = null;
    target.mCityLayout = null;
    target.mTypeTv = null;
    target.mTypeLayout = null;
    target.mCompanyTv = null;
    target.mCooperationTv = null;
    target.mCompanyLayout = null;
    target.mRecyclerview = null;
    target.swipeRefreshLayout = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which keep a
    // reference to the fragment.
    view2131755356.setOnClickListener(null);
    view2131755356 = null;
    view2131755360.setOnClickListener(null);
    view2131755360 = null;
    view2131755362.setOnClickListener(null);
    view2131755362 = null;
    view2131755364.setOnClickListener(null);
    view2131755364 = null;
    view2131755782.setOnClickListener(null);
    view2131755782 = null;
  }
}
