/*
 * Wires Activity_InfoVideo to its layout: the constructor looks up each bound view by id in a
 * source view, fails if one is missing or of the wrong type, and gives the four clickable views a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this by nulling the
 * activity's fields and removing the listeners, and it may be called only once.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_InfoVideo_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private Activity_InfoVideo target;

  /**
   * Views that received click listeners, kept so unbind can remove those listeners.
   */
  private View view2131755448;

  private View view2131755449;

  private View view2131755450;

  private View view2131755442;

  @UiThread
  public Activity_InfoVideo_ViewBinding(Activity_InfoVideo target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_InfoVideo_ViewBinding(final Activity_InfoVideo target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.infovideo_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.infovideo_webview, "field 'mWebView'", WebView.class);
    // findRequiredView followed by castView both binds mEt and keeps the same view for the click
    // listener; the text names the field and method for the error thrown when the view is absent.
    view = Utils.findRequiredView(source, R.id.infovideo_et, "field 'mEt' and method 'onViewClicked'");
    target.mEt = Utils.castView(view, R.id.infovideo_et, "field 'mEt'", TextView.class);
    view2131755448 = view;
    // Taps go through DebouncingOnClickListener, which ignores rapid repeat clicks, before
    // reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infovideo_comment_img, "field 'mCommentImg' and method 'onViewClicked'");
    target.mCommentImg = Utils.castView(view, R.id.infovideo_comment_img, "field 'mCommentImg'", ImageView.class);
    view2131755449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infovideo_share_img, "field 'mShareImg' and method 'onViewClicked'");
    target.mShareImg = Utils.castView(view, R.id.infovideo_share_img, "field 'mShareImg'", ImageView.class);
    view2131755450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step with findRequiredViewAsType.
    target.itemLawsourceOneLikes = Utils.findRequiredViewAsType(source, R.id.item_lawsource_one_likes, "field 'itemLawsourceOneLikes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_lawsource_one_likes_linear, "field 'itemLawsourceOneLikesLinear' and method 'onViewClicked'");
    target.itemLawsourceOneLikesLinear = Utils.castView(view, R.id.item_lawsource_one_likes_linear, "field 'itemLawsourceOneLikesLinear'", LinearLayout.class);
    view2131755442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemLawsourceOneComment = Utils.findRequiredViewAsType(source, R.id.item_lawsource_one_comment, "field 'itemLawsourceOneComment'", TextView.class);
    target.itemLawsourceOneCommentLinear = Utils.findRequiredViewAsType(source, R.id.item_lawsource_one_comment_linear, "field 'itemLawsourceOneCommentLinear'", LinearLayout.class);
    target.allCommon = Utils.findRequiredViewAsType(source, R.id.all_common, "field 'allCommon'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.web_rootlayout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_InfoVideo target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mWebView = null;
    target.mEt = null;
    target.mCommentImg = null;
    target.mShareImg = null;
    target.itemLawsourceOneLikes = null;
    target.itemLawsourceOneLikesLinear = null;
    target.itemLawsourceOneComment = null;
    target.itemLawsourceOneCommentLinear = null;
    target.allCommon = null;
    target.rootLayout = null;

    // Listeners are removed so the views no longer reach the released activity through
    // onViewClicked.
    view2131755448.setOnClickListener(null);
    view2131755448 = null;
    view2131755449.setOnClickListener(null);
    view2131755449 = null;
    view2131755450.setOnClickListener(null);
    view2131755450 = null;
    view2131755442.setOnClickListener(null);
    view2131755442 = null;
  }
}
