/*
 * Fills an Activity_Indent_List's view fields with views found by id under a root view, and sends
 * clicks on five item rows to the activity's onViewClicked. The constructor looks up each view
 * with the required-lookup helpers, which raise an error when an id is absent or the view has the
 * wrong type. It writes the results straight into the target's fields. Each clickable row is also
 * kept in a private field here. unbind later uses those copies to detach the listeners after
 * nulling the target's fields. unbind may succeed only once per instance.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_Indent_List_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private Activity_Indent_List target;

  /**
   * Keeps the first clickable row apart from target.item1, so unbind can still remove its listener
   * after the target's fields are nulled. item2View to item5View do the same for the other rows.
   */
  private View item1View;

  private View item2View;

  private View item3View;

  private View item4View;

  private View item5View;

  @UiThread
  public Activity_Indent_List_ViewBinding(Activity_Indent_List target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Indent_List_ViewBinding(final Activity_Indent_List target, View source) {
    this.target = target;

    View view;
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.relative1 = Utils.findRequiredViewAsType(source, R.id.relative1, "field 'relative1'", RelativeLayout.class);
    target.messageHint1 = Utils.findRequiredViewAsType(source, R.id.message_hint1, "field 'messageHint1'", TextView.class);
    // The same view fills the item1 field and gets the click listener. The description text is
    // used only in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.item1, "field 'item1' and method 'onViewClicked'");
    target.item1 = Utils.castView(view, R.id.item1, "field 'item1'", RelativeLayout.class);
    item1View = view;
    // The debouncing listener ignores clicks that arrive before its re-enable step has run on the
    // main thread, so a fast double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five rows call the same handler with the clicked view, so onViewClicked has to tell
        // them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.relative2 = Utils.findRequiredViewAsType(source, R.id.relative2, "field 'relative2'", RelativeLayout.class);
    target.messageHint2 = Utils.findRequiredViewAsType(source, R.id.message_hint2, "field 'messageHint2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item2, "field 'item2' and method 'onViewClicked'");
    target.item2 = Utils.castView(view, R.id.item2, "field 'item2'", RelativeLayout.class);
    item2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.relative3 = Utils.findRequiredViewAsType(source, R.id.relative3, "field 'relative3'", RelativeLayout.class);
    target.messageHint3 = Utils.findRequiredViewAsType(source, R.id.message_hint3, "field 'messageHint3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item3, "field 'item3' and method 'onViewClicked'");
    target.item3 = Utils.castView(view, R.id.item3, "field 'item3'", RelativeLayout.class);
    item3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.relative4 = Utils.findRequiredViewAsType(source, R.id.relative4, "field 'relative4'", RelativeLayout.class);
    target.messageHint4 = Utils.findRequiredViewAsType(source, R.id.message_hint4, "field 'messageHint4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item4, "field 'item4' and method 'onViewClicked'");
    target.item4 = Utils.castView(view, R.id.item4, "field 'item4'", RelativeLayout.class);
    item4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.relative5 = Utils.findRequiredViewAsType(source, R.id.relative5, "field 'relative5'", RelativeLayout.class);
    target.messageHint5 = Utils.findRequiredViewAsType(source, R.id.message_hint5, "field 'messageHint5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item5, "field 'item5' and method 'onViewClicked'");
    target.item5 = Utils.castView(view, R.id.item5, "field 'item5'", RelativeLayout.class);
    item5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The refresh layout is looked up under the id indent_list_refreshlayout, not a name matching
    // the field, so a change to that id in the layout must be made here too.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.indent_list_refreshlayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Indent_List target = this.target;
    // A second call lands here, because the first call already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity holds no references into the view tree, and any later use of
    // these fields in the activity sees null.
    target.text1 = null;
    target.relative1 = null;
    target.messageHint1 = null;
    target.item1 = null;
    target.text2 = null;
    target.relative2 = null;
    target.messageHint2 = null;
    target.item2 = null;
    target.text3 = null;
    target.relative3 = null;
    target.messageHint3 = null;
    target.item3 = null;
    target.text4 = null;
    target.relative4 = null;
    target.messageHint4 = null;
    target.item4 = null;
    target.text5 = null;
    target.relative5 = null;
    target.messageHint5 = null;
    target.item5 = null;
    target.recyclerView = null;
    target.mRefreshLayout = null;

    // Listeners are removed through the saved row views, because target.item1 to item5 were set to
    // null just above.
    item1View.setOnClickListener(null);
    item1View = null;
    item2View.setOnClickListener(null);
    item2View = null;
    item3View.setOnClickListener(null);
    item3View = null;
    item4View.setOnClickListener(null);
    item4View = null;
    item5View.setOnClickListener(null);
    item5View = null;
  }
}
