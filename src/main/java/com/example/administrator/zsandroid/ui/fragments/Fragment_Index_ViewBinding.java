/*
 * Connects a Fragment_Index to its layout. The constructor finds each view by id, assigns the
 * fragment's fields and gives fourteen views a click listener that forwards to the fragment's
 * onViewClicked. The ViewPager, the three RecyclerViews, the ScrollView and the search text views
 * are only assigned, with no listener. The clickable views are also held in this object's fields,
 * because unbind needs them to remove the listeners after it has nulled the fragment's fields.
 * unbind can run once; it clears the target reference first, so a repeat call throws.
 */
package com.example.administrator.zsandroid.ui.fragments;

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

public class Fragment_Index_ViewBinding implements Unbinder {
  private Fragment_Index target;

  /**
   * Each of these fourteen fields holds a view that got a listener in the constructor; they exist
   * only for unbind.
   */
  private View searchLayoutView;

  private View searchImgView;

  private View indexLayout1View;

  private View indexLayout2View;

  private View indexLayout3View;

  private View indexLayout4View;

  private View indexLayout5View;

  private View indexLayout6View;

  private View indexLayout7View;

  private View indexLayout8View;

  private View fzLayoutView;

  private View zxImgView;

  private View callImgView;

  private View tjLayoutView;

  @UiThread
  public Fragment_Index_ViewBinding(final Fragment_Index target, View source) {
    this.target = target;

    View view;
    // findRequiredView then castView: the same view object is stored in the fragment field, kept
    // here and given the listener. The quoted string is used only in the exception thrown when the
    // id is absent or the type does not match.
    view = Utils.findRequiredView(source, R.id.index_search_layout, "field 'mSearchLayout' and method 'onViewClicked'");
    target.mSearchLayout = Utils.castView(view, R.id.index_search_layout, "field 'mSearchLayout'", LinearLayout.class);
    searchLayoutView = view;
    // All fourteen listeners call one onViewClicked with the clicked view, so that method has to
    // branch on the view it receives. DebouncingOnClickListener discards rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // index_search_img is both a field and a click source, like index_search_layout above, so
    // either one reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.index_search_img, "field 'mSearchImg' and method 'onViewClicked'");
    target.mSearchImg = Utils.castView(view, R.id.index_search_img, "field 'mSearchImg'", ImageView.class);
    searchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ViewPager is only assigned; this class attaches nothing to it.
    target.indexViewpager = Utils.findRequiredViewAsType(source, R.id.index_viewpager, "field 'indexViewpager'", ViewPager.class);
    // index_layout1 through index_layout8 follow one pattern: required view, cast to LinearLayout,
    // stored in indexLayoutNView, and a listener forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.index_layout1, "field 'indexLayout1' and method 'onViewClicked'");
    target.indexLayout1 = Utils.castView(view, R.id.index_layout1, "field 'indexLayout1'", LinearLayout.class);
    indexLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_layout2, "field 'indexLayout2' and method 'onViewClicked'");
    target.indexLayout2 = Utils.castView(view, R.id.index_layout2, "field 'indexLayout2'", LinearLayout.class);
    indexLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_layout3, "field 'indexLayout3' and method 'onViewClicked'");
    target.indexLayout3 = Utils.castView(view, R.id.index_layout3, "field 'indexLayout3'", LinearLayout.class);
    indexLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_layout4, "field 'indexLayout4' and method 'onViewClicked'");
    target.indexLayout4 = Utils.castView(view, R.id.index_layout4, "field 'indexLayout4'", LinearLayout.class);
    indexLayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_layout5, "field 'indexLayout5' and method 'onViewClicked'");
    target.indexLayout5 = Utils.castView(view, R.id.index_layout5, "field 'indexLayout5'", LinearLayout.class);
    indexLayout5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_layout6, "field 'indexLayout6' and method 'onViewClicked'");
    target.indexLayout6 = Utils.castView(view, R.id.index_layout6, "field 'indexLayout6'", LinearLayout.class);
    indexLayout6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_layout7, "field 'indexLayout7' and method 'onViewClicked'");
    target.indexLayout7 = Utils.castView(view, R.id.index_layout7, "field 'indexLayout7'", LinearLayout.class);
    indexLayout7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_layout8, "field 'indexLayout8' and method 'onViewClicked'");
    target.indexLayout8 = Utils.castView(view, R.id.index_layout8, "field 'indexLayout8'", LinearLayout.class);
    indexLayout8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // indexTjRecyclerView, indexFzRecyclerView and indexZxRecyclerView are assigned without
    // listeners, so clicks on their rows are not routed through this class.
    target.indexTjRecyclerView = Utils.findRequiredViewAsType(source, R.id.index_tj_recyclerView, "field 'indexTjRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.index_fz_layout, "field 'indexFzLayout' and method 'onViewClicked'");
    // index_fz_layout is cast to RelativeLayout, unlike the eight LinearLayout entries above; a
    // different type in the layout throws here.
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
    // indexZxImg is cast to RelativeLayout, not ImageView, so the layout must declare index_zx_img
    // as a RelativeLayout or this cast throws.
    target.indexZxImg = Utils.castView(view, R.id.index_zx_img, "field 'indexZxImg'", RelativeLayout.class);
    zxImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indexZxRecyclerView = Utils.findRequiredViewAsType(source, R.id.index_zx_recyclerView, "field 'indexZxRecyclerView'", RecyclerView.class);
    // indexScrollview must be a ScrollView in the layout; it is assigned without a listener.
    target.indexScrollview = Utils.findRequiredViewAsType(source, R.id.index_scrollview, "field 'indexScrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.index_call_img, "field 'indexCallImg' and method 'onViewClicked'");
    // indexCallImg, by contrast, is cast to ImageView.
    target.indexCallImg = Utils.castView(view, R.id.index_call_img, "field 'indexCallImg'", ImageView.class);
    callImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mSearchTypeTv and mSearchEt are only assigned; this class gives them no listener.
    target.mSearchTypeTv = Utils.findRequiredViewAsType(source, R.id.index_search_type_tv, "field 'mSearchTypeTv'", TextView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.index_search_et, "field 'mSearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.index_tj_layout, "field 'mTJLayout' and method 'onViewClicked'");
    // mTJLayout is the last click source bound; its RelativeLayout cast throws if the layout
    // declares another type.
    target.mTJLayout = Utils.castView(view, R.id.index_tj_layout, "field 'mTJLayout'", RelativeLayout.class);
    tjLayoutView = view;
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
    Fragment_Index target = this.target;
    // Nulling target right after this check makes unbind a one-time call; a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-one fragment fields set by the constructor are nulled, including the views that
    // never had a listener.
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
    target.mTJLayout = null;

    // Each stored view has its listener set to null before the reference is dropped, because
    // afterwards this object could no longer reach it.
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    searchImgView.setOnClickListener(null);
    searchImgView = null;
    indexLayout1View.setOnClickListener(null);
    indexLayout1View = null;
    indexLayout2View.setOnClickListener(null);
    indexLayout2View = null;
    indexLayout3View.setOnClickListener(null);
    indexLayout3View = null;
    indexLayout4View.setOnClickListener(null);
    indexLayout4View = null;
    indexLayout5View.setOnClickListener(null);
    indexLayout5View = null;
    indexLayout6View.setOnClickListener(null);
    indexLayout6View = null;
    indexLayout7View.setOnClickListener(null);
    indexLayout7View = null;
    indexLayout8View.setOnClickListener(null);
    indexLayout8View = null;
    fzLayoutView.setOnClickListener(null);
    fzLayoutView = null;
    zxImgView.setOnClickListener(null);
    zxImgView = null;
    callImgView.setOnClickListener(null);
    callImgView = null;
    // tjLayoutView is the last of the fourteen; after this, no field set by this class still
    // points at a view.
    tjLayoutView.setOnClickListener(null);
    tjLayoutView = null;
  }
}
