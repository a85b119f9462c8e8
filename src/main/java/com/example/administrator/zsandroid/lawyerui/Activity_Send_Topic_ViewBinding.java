/*
 * Attaches Activity_Send_Topic to its layout: the title image, the title and content inputs, three
 * picture slots with their delete icons, the submit button and the picture grid are looked up and
 * stored in the activity. Five of them (the title image, the three delete icons and the button)
 * get a listener that passes the tapped view to the same onViewClicked, so the activity must tell
 * them apart by that view. unbind nulls every field, detaches the five listeners, and may run only
 * once.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.zsandroid.R;

public class Activity_Send_Topic_ViewBinding implements Unbinder {
  private Activity_Send_Topic target;

  /**
   * One held reference per clickable view, five in all, used only to clear their listeners in
   * unbind.
   */
  private View view2131755972;

  private View view2131755975;

  private View view2131755976;

  private View view2131755224;

  private View view2131755977;

  @UiThread
  public Activity_Send_Topic_ViewBinding(Activity_Send_Topic target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Send_Topic_ViewBinding(final Activity_Send_Topic target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_title, "field 'imageTitle' and method 'onViewClicked'");
    target.imageTitle = Utils.castView(view, R.id.image_title, "field 'imageTitle'", ImageView.class);
    view2131755972 = view;
    // The debouncing base ignores clicks that arrive before the main thread runs the re-enable
    // step posted by the previous click, across every such listener, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sendTitle = Utils.findRequiredViewAsType(source, R.id.send_title, "field 'sendTitle'", EditText.class);
    target.sendContents = Utils.findRequiredViewAsType(source, R.id.send_contents, "field 'sendContents'", EditText.class);
    target.evaluationImage1 = Utils.findRequiredViewAsType(source, R.id.evaluation_image1, "field 'evaluationImage1'", ImageView.class);
    // The three delete icons are bound in separate places, with the third after the grid, but each
    // routes to the same handler.
    view = Utils.findRequiredView(source, R.id.del_img1, "field 'mdel1' and method 'onViewClicked'");
    target.mdel1 = Utils.castView(view, R.id.del_img1, "field 'mdel1'", ImageView.class);
    view2131755975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.evaluationImage2 = Utils.findRequiredViewAsType(source, R.id.evaluation_image2, "field 'evaluationImage2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.del_img2, "field 'mdel2' and method 'onViewClicked'");
    target.mdel2 = Utils.castView(view, R.id.del_img2, "field 'mdel2'", ImageView.class);
    view2131755976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.evaluationImage3 = Utils.findRequiredViewAsType(source, R.id.evaluation_image3, "field 'evaluationImage3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131755224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The grid gets no listener here, so its item taps are handled by the activity itself.
    target.mGv = Utils.findRequiredViewAsType(source, R.id.pic_gridview, "field 'mGv'", GridView.class);
    view = Utils.findRequiredView(source, R.id.del_img3, "field 'mdel3' and method 'onViewClicked'");
    target.mdel3 = Utils.castView(view, R.id.del_img3, "field 'mdel3'", ImageView.class);
    view2131755977 = view;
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
    Activity_Send_Topic target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second call fails at the check above rather than
    // dereferencing views already set to null.
    this.target = null;

    target.imageTitle = null;
    target.sendTitle = null;
    target.sendContents = null;
    target.evaluationImage1 = null;
    target.mdel1 = null;
    target.evaluationImage2 = null;
    target.mdel2 = null;
    target.evaluationImage3 = null;
    target.button = null;
    target.mGv = null;
    target.mdel3 = null;

    // Removing each listener drops the link to the activity held by the anonymous listener, so a
    // view that outlives the activity does not keep it alive.
    view2131755972.setOnClickListener(null);
    view2131755972 = null;
    view2131755975.setOnClickListener(null);
    view2131755975 = null;
    view2131755976.setOnClickListener(null);
    view2131755976 = null;
    view2131755224.setOnClickListener(null);
    view2131755224 = null;
    view2131755977.setOnClickListener(null);
    view2131755977 = null;
  }
}
