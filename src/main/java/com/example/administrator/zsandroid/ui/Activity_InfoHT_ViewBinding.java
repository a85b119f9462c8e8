/*
 * Fills Activity_InfoHT's header, picture and list fields with views found by id under a root
 * view. It sends clicks on the reply layout and the three content pictures to the activity's
 * onViewClicked. Those four clickable views are also kept in private fields, so unbind can remove
 * their listeners after it has nulled the activity's fields. unbind may succeed only once.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_InfoHT_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private Activity_InfoHT target;

  /**
   * Copy of the reply layout view, kept so its listener can still be removed after
   * target.mCommentLayout is nulled. The three image fields below work the same way.
   */
  private View replayLayoutView;

  private View img1View;

  private View img2View;

  private View img3View;

  @UiThread
  public Activity_InfoHT_ViewBinding(Activity_InfoHT target) {
    // Searches the window's decor view, so the activity's content must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_InfoHT_ViewBinding(final Activity_InfoHT target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.info_ht_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // The reply layout is both a bound field and a click source, so it is found once and then
    // cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.info_ht_replay_layout, "field 'mCommentLayout' and method 'onViewClicked'");
    target.mCommentLayout = Utils.castView(view, R.id.info_ht_replay_layout, "field 'mCommentLayout'", RelativeLayout.class);
    replayLayoutView = view;
    // Clicks pass through the debouncing listener, which drops taps arriving before its re-enable
    // step runs, and then reach the single onViewClicked handler that switches on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.info_ht_title, "field 'mTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.info_ht_name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.info_ht_time, "field 'mTime'", TextView.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.info_ht_head, "field 'mHead'", ImageView.class);
    target.mContents = Utils.findRequiredViewAsType(source, R.id.info_ht_contents, "field 'mContents'", TextView.class);
    view = Utils.findRequiredView(source, R.id.info_ht_img1, "field 'contentsImg1' and method 'onViewClicked'");
    target.contentsImg1 = Utils.castView(view, R.id.info_ht_img1, "field 'contentsImg1'", ImageView.class);
    img1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_ht_img2, "field 'contentsImg2' and method 'onViewClicked'");
    target.contentsImg2 = Utils.castView(view, R.id.info_ht_img2, "field 'contentsImg2'", ImageView.class);
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_ht_img3, "field 'contentsImg3' and method 'onViewClicked'");
    target.contentsImg3 = Utils.castView(view, R.id.info_ht_img3, "field 'contentsImg3'", ImageView.class);
    img3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mRecyclerView and mImgLayout are bound without listeners, so unbind only nulls them.
    target.mImgLayout = Utils.findRequiredViewAsType(source, R.id.info_ht_img_layout, "field 'mImgLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_InfoHT target = this.target;
    // A second unbind fails here, because the first one cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCommentLayout = null;
    target.mTitle = null;
    target.mName = null;
    target.mTime = null;
    target.mHead = null;
    target.mContents = null;
    target.contentsImg1 = null;
    target.contentsImg2 = null;
    target.contentsImg3 = null;
    target.mImgLayout = null;

    // The saved copies are used because the matching target fields were nulled just above.
    replayLayoutView.setOnClickListener(null);
    replayLayoutView = null;
    img1View.setOnClickListener(null);
    img1View = null;
    img2View.setOnClickListener(null);
    img2View = null;
    img3View.setOnClickListener(null);
    img3View = null;
  }
}
