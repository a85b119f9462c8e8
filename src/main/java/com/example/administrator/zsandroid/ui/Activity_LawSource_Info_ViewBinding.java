/*
 * Binds the views of Activity_LawSource_Info's layout into the activity's fields, sends clicks on
 * five of them to target.onViewClicked, and releases all of it in unbind. The constructor looks up
 * each view by id under the given root. Butter Knife's required lookups throw if a view is missing
 * or has the wrong type. The clickable views are also kept in this object's own fields so unbind
 * can detach their listeners. unbind works only once: it clears the target's fields and listeners,
 * and a second call throws.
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

public class Activity_LawSource_Info_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, which is how a repeated unbind is detected.
   */
  private Activity_LawSource_Info target;

  /**
   * Views that received click listeners, kept apart from the target's fields so their listeners
   * can be removed after those fields are nulled.
   */
  private View likesLinearView;
  private View commentLinearView;
  private View commonEdittextView;
  private View sendCommonView;
  private View sendSharedView;

  @UiThread
  public Activity_LawSource_Info_ViewBinding(Activity_LawSource_Info target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set; otherwise every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_LawSource_Info_ViewBinding(final Activity_LawSource_Info target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.lawsource_info_webview, "field 'mWebView'", WebView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lawsource_info_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.itemLawsourceOneLikes = Utils.findRequiredViewAsType(source, R.id.item_lawsource_one_likes, "field 'itemLawsourceOneLikes'", TextView.class);
    // The view is fetched untyped first because the same instance is both cast into the field and
    // given the listener; the description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.item_lawsource_one_likes_linear, "field 'itemLawsourceOneLikesLinear' and method 'onViewClicked'");
    target.itemLawsourceOneLikesLinear = Utils.castView(view, R.id.item_lawsource_one_likes_linear, "field 'itemLawsourceOneLikesLinear'", LinearLayout.class);
    likesLinearView = view;
    // Butter Knife's debouncing listener filters out rapid repeat clicks, so a quick double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemLawsourceOneComment = Utils.findRequiredViewAsType(source, R.id.item_lawsource_one_comment, "field 'itemLawsourceOneComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_lawsource_one_comment_linear, "field 'itemLawsourceOneCommentLinear' and method 'onViewClicked'");
    target.itemLawsourceOneCommentLinear = Utils.castView(view, R.id.item_lawsource_one_comment_linear, "field 'itemLawsourceOneCommentLinear'", LinearLayout.class);
    commentLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allCommon = Utils.findRequiredViewAsType(source, R.id.all_common, "field 'allCommon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_edittext, "field 'commonEdittext' and method 'onViewClicked'");
    // Bound as a TextView, so the layout element only needs to be a TextView or a subclass of it.
    target.commonEdittext = Utils.castView(view, R.id.common_edittext, "field 'commonEdittext'", TextView.class);
    commonEdittextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_common, "field 'sendCommon' and method 'onViewClicked'");
    target.sendCommon = Utils.castView(view, R.id.send_common, "field 'sendCommon'", ImageView.class);
    sendCommonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_shared, "field 'sendShared' and method 'onViewClicked'");
    target.sendShared = Utils.castView(view, R.id.send_shared, "field 'sendShared'", ImageView.class);
    sendSharedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout is bound without a listener, so it is cleared in unbind with the other
    // fields but needs no listener removal.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.web_rootlayout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_LawSource_Info target = this.target;
    // Reads the target into a local and checks it before clearing, so a second unbind fails
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mRecyclerView = null;
    target.itemLawsourceOneLikes = null;
    target.itemLawsourceOneLikesLinear = null;
    target.itemLawsourceOneComment = null;
    target.itemLawsourceOneCommentLinear = null;
    target.allCommon = null;
    target.commonEdittext = null;
    target.sendCommon = null;
    target.sendShared = null;
    target.rootLayout = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer keep it reachable.
    likesLinearView.setOnClickListener(null);
    likesLinearView = null;
    commentLinearView.setOnClickListener(null);
    commentLinearView = null;
    commonEdittextView.setOnClickListener(null);
    commonEdittextView = null;
    sendCommonView.setOnClickListener(null);
    sendCommonView = null;
    sendSharedView.setOnClickListener(null);
    sendSharedView = null;
  }
}
