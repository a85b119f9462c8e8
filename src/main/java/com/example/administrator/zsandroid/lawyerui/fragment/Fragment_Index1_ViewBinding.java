/*
 * Looks up every view Fragment_Index1 needs from its inflated layout, stores each on the
 * fragment's fields, and sends clicks from fourteen of them to the fragment's single onViewClicked
 * method. The constructor does all lookups in one pass and throws at the first id that is missing
 * or has the wrong view type. Each clickable view is also kept in a private field here, because
 * unbind nulls the fragment's fields first and still needs these references to detach the
 * listeners. unbind may run only once per binding.
 */
package com.example.administrator.zsandroid.lawyerui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

/**
 * One instance ties one fragment to one view hierarchy and cannot be reused after unbind, since a
 * second unbind throws.
 */
public class Fragment_Index1_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as the sign that bindings were
   * already cleared.
   */
  private Fragment_Index1 target;

  /**
   * Same object as target.mSearchLayout, kept separately so unbind can remove its click listener
   * after the fragment field is nulled; the other View fields below follow the same rule.
   */
  private View searchLayoutView;

  private View searchImgView;

  private View layout1View;

  private View layout2View;

  private View layout3View;

  private View layout4View;

  private View layout5View;

  private View layout6View;

  private View layout7View;

  private View layout8View;

  private View fzLayoutView;

  private View zxImgView;

  private View callImgView;

  /**
   * The item_relative view has no field on the fragment, so this is the only reference through
   * which unbind can remove its listener.
   */
  private View itemRelativeView;

  /**
   * Requires source to contain every id used below. findRequiredView throws IllegalStateException
   * with the quoted description when an id is absent, and castView throws when the view is not of
   * the requested class. Fields assigned before such a failure stay set on the target.
   */
  @UiThread
  public Fragment_Index1_ViewBinding(final Fragment_Index1 target, View source) {
    this.target = target;

    View view;
    // The quoted text appears only in the error message and names both the field and the click
    // method, so a missing id can be traced to its declaration.
    view = Utils.findRequiredView(source, R.id.index_search_layout, "field 'mSearchLayout' and method 'onViewClicked'");
    target.mSearchLayout = Utils.castView(view, R.id.index_search_layout, "field 'mSearchLayout'", LinearLayout.class);
    searchLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // re-enabled on the main thread, so a fast double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fourteen listeners call this same method with the clicked view, so onViewClicked
        // must tell them apart by id; the listener uses the captured constructor parameter, not
        // the field.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_search_img, "field 'mSearchImg' and method 'onViewClicked'");
    target.mSearchImg = Utils.castView(view, R.id.index_search_img, "field 'mSearchImg'", ImageView.class);
    searchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view pager takes no clicks, so it is looked up and cast in one step and needs no private
    // reference for unbind.
    target.indexViewpager = Utils.findRequiredViewAsType(source, R.id.index_viewpager, "field 'indexViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.index_layout1, "field 'indexLayout1' and method 'onViewClicked'");
    target.indexLayout1 = Utils.castView(view, R.id.index_layout1, "field 'indexLayout1'", LinearLayout.class);
    layout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_layout2, "field 'indexLayout2' and method 'onViewClicked'");
    target.indexLayout2 = Utils.castView(view, R.id.index_layout2, "field 'indexLayout2'", LinearLayout.class);
    layout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_layout3, "field 'indexLayout3' and method 'onViewClicked'");
    target.indexLayout3 = Utils.castView(view, R.id.index_layout3, "field 'indexLayout3'", LinearLayout.class);
    layout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_layout4, "field 'indexLayout4' and method 'onViewClicked'");
    target.indexLayout4 = Utils.castView(view, R.id.index_layout4, "field 'indexLayout4'", LinearLayout.class);
    layout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_layout5, "field 'indexLayout5' and method 'onViewClicked'");
    target.indexLayout5 = Utils.castView(view, R.id.index_layout5, "field 'indexLayout5'", LinearLayout.class);
    layout5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_layout6, "field 'indexLayout6' and method 'onViewClicked'");
    target.indexLayout6 = Utils.castView(view, R.id.index_layout6, "field 'indexLayout6'", LinearLayout.class);
    layout6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_layout7, "field 'indexLayout7' and method 'onViewClicked'");
    target.indexLayout7 = Utils.castView(view, R.id.index_layout7, "field 'indexLayout7'", LinearLayout.class);
    layout7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_layout8, "field 'indexLayout8' and method 'onViewClicked'");
    target.indexLayout8 = Utils.castView(view, R.id.index_layout8, "field 'indexLayout8'", LinearLayout.class);
    layout8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indexTjRecyclerView = Utils.findRequiredViewAsType(source, R.id.index_tj_recyclerView, "field 'indexTjRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.index_fz_layout, "field 'indexFzLayout' and method 'onViewClicked'");
    target.indexFzLayout = Utils.castView(view, R.id.index_fz_layout, "field 'indexFzLayout'", RelativeLayout.class);
    fzLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indexFzRecyclerView = Utils.findRequiredViewAsType(source, R.id.index_fz_recyclerView, "field 'indexFzRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.index_zx_img, "field 'indexZxImg' and method 'onViewClicked'");
    // index_zx_img is cast to RelativeLayout, so the layout must declare that id on a
    // RelativeLayout or subclass, or binding fails here.
    target.indexZxImg = Utils.castView(view, R.id.index_zx_img, "field 'indexZxImg'", RelativeLayout.class);
    zxImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indexZxRecyclerView = Utils.findRequiredViewAsType(source, R.id.index_zx_recyclerView, "field 'indexZxRecyclerView'", RecyclerView.class);
    target.indexScrollview = Utils.findRequiredViewAsType(source, R.id.index_scrollview, "field 'indexScrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.index_call_img, "field 'indexCallImg' and method 'onViewClicked'");
    target.indexCallImg = Utils.castView(view, R.id.index_call_img, "field 'indexCallImg'", ImageView.class);
    callImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSearchTypeTv = Utils.findRequiredViewAsType(source, R.id.index_search_type_tv, "field 'mSearchTypeTv'", TextView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.index_search_et, "field 'mSearchEt'", EditText.class);
    // Only the listener is wired here; the description names just the method because no fragment
    // field receives this view.
    view = Utils.findRequiredView(source, R.id.item_relative, "method 'onViewClicked'");
    itemRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    Fragment_Index1 target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views of a hierarchy that is being torn
    // down.
    target.mSearchLayout = null;
    target.mSearchImg = null;
    target.indexViewpager = null;
    target.indexLayout1 = null;
    target.indexLayout2 = null;
    target.indexLayout3 = null;
    target.indexLayout4 = null;
    target.indexLayout5 = null;
    target.indexLayout6 = null;
    target.indexLayout7 = null;
    target.indexLayout8 = null;
    target.indexTjRecyclerView = null;
    target.indexFzLayout = null;
    target.indexFzRecyclerView = null;
    target.indexZxImg = null;
    target.indexZxRecyclerView = null;
    target.indexScrollview = null;
    target.indexCallImg = null;
    target.mSearchTypeTv = null;
    target.mSearchEt = null;

    // The listeners must still be removed, because each anonymous listener keeps its own captured
    // reference to the fragment and each view keeps its listener.
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    searchImgView.setOnClickListener(null);
    searchImgView = null;
    layout1View.setOnClickListener(null);
    layout1View = null;
    layout2View.setOnClickListener(null);
    layout2View = null;
    layout3View.setOnClickListener(null);
    layout3View = null;
    layout4View.setOnClickListener(null);
    layout4View = null;
    layout5View.setOnClickListener(null);
    layout5View = null;
    layout6View.setOnClickListener(null);
    layout6View = null;
    layout7View.setOnClickListener(null);
    layout7View = null;
    layout8View.setOnClickListener(null);
    layout8View = null;
    fzLayoutView.setOnClickListener(null);
    fzLayoutView = null;
    zxImgView.setOnClickListener(null);
    zxImgView = null;
    callImgView.setOnClickListener(null);
    callImgView = null;
    itemRelativeView.setOnClickListener(null);
    itemRelativeView = null;
  }
}
