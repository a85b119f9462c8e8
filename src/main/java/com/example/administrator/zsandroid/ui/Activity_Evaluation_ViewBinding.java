/*
 * Binds the Activity_Evaluation layout: an evaluation message box, a button, a quickText label,
 * the relativeBg and quickLinear layouts, twenty-five star ImageViews named star00 through star44,
 * an add_pic_img image, three evaluation images and two picture layouts. Twenty-nine of these
 * views get a debounced click listener. Each listener forwards the clicked view to the activity's
 * single onViewClicked, which must tell them apart by that argument. The constructor stores each
 * clickable view in its own binding field. unbind nulls the activity's thirty-six fields, then
 * detaches and drops the twenty-nine listeners, and throws if run again.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.administrator.zsandroid.R;

public class Activity_Evaluation_ViewBinding implements Unbinder {
  private Activity_Evaluation target;

  /**
   * Twenty-nine binding fields, one per clickable view. They are declared in the order the
   * constructor fills them and unbind clears them: button, relativeBg, quickLinear, the stars by
   * name from star00 to star44, then the add_pic_img view.
   */
  private View view2131755224;

  private View view2131755350;

  private View view2131755316;

  private View view2131755325;

  private View view2131755326;

  private View view2131755327;

  private View view2131755328;

  private View view2131755329;

  private View view2131755330;

  private View view2131755331;

  private View view2131755332;

  private View view2131755333;

  private View view2131755334;

  private View view2131755335;

  private View view2131755336;

  private View view2131755337;

  private View view2131755338;

  private View view2131755339;

  private View view2131755340;

  private View view2131755341;

  private View view2131755342;

  private View view2131755343;

  private View view2131755344;

  private View view2131755345;

  private View view2131755346;

  private View view2131755347;

  private View view2131755348;

  private View view2131755349;

  /**
   * Holds the add_pic_img view, which the activity field imageView also references until unbind.
   */
  private View view2131755320;

  @UiThread
  public Activity_Evaluation_ViewBinding(Activity_Evaluation target) {
    // Uses the decor view as the search root; the content view has to be set before this call, or
    // the first lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Evaluation_ViewBinding(final Activity_Evaluation target, View source) {
    this.target = target;

    // The local view holds each raw lookup result just long enough to store it, cast it and attach
    // its listener.
    View view;
    // Lookups run top to bottom and stop at the first view that is missing or of the wrong type,
    // leaving earlier fields and listeners in place and later ones unset.
    target.evaluationMessage = Utils.findRequiredViewAsType(source, R.id.evaluation_message, "field 'evaluationMessage'", EditText.class);
    // The description text names both the field and the method, so the exception for a missing
    // button also says that a click handler depends on it.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131755224 = view;
    // DebouncingOnClickListener drops a click while an earlier one is still waiting for its
    // re-enable on the main thread, so two rapid taps give one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // quickText gets no listener; only the quickLinear and relativeBg layouts react to clicks.
    target.quickText = Utils.findRequiredViewAsType(source, R.id.quick_text, "field 'quickText'", TextView.class);
    // relativeBg is cast to RelativeLayout only after the raw view is kept for unbind; castView
    // throws IllegalStateException if the layout uses another type under this id.
    view = Utils.findRequiredView(source, R.id.relative_bg, "field 'relativeBg' and method 'onViewClicked'");
    target.relativeBg = Utils.castView(view, R.id.relative_bg, "field 'relativeBg'", RelativeLayout.class);
    view2131755350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // quickLinear must be a LinearLayout; a mismatch surfaces here as an IllegalStateException
    // naming field 'quickLinear'.
    view = Utils.findRequiredView(source, R.id.quick_linear, "field 'quickLinear' and method 'onViewClicked'");
    target.quickLinear = Utils.castView(view, R.id.quick_linear, "field 'quickLinear'", LinearLayout.class);
    view2131755316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The twenty-five star views from star00 to star44 follow one pattern: find the view, keep it
    // in a binding field, cast it to ImageView, and attach a listener that calls onViewClicked
    // with that star.
    view = Utils.findRequiredView(source, R.id.star_00, "field 'star00' and method 'onViewClicked'");
    target.star00 = Utils.castView(view, R.id.star_00, "field 'star00'", ImageView.class);
    view2131755325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 is what lets the shared handler know which star was tapped; every star
        // reaches the same method.
        target.onViewClicked(p0);
      }
    });
    // star01 has its own binding field, separate from star00's, so each star's listener can be
    // removed on its own.
    view = Utils.findRequiredView(source, R.id.star_01, "field 'star01' and method 'onViewClicked'");
    target.star01 = Utils.castView(view, R.id.star_01, "field 'star01'", ImageView.class);
    view2131755326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_02, "field 'star02' and method 'onViewClicked'");
    target.star02 = Utils.castView(view, R.id.star_02, "field 'star02'", ImageView.class);
    view2131755327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_03, "field 'star03' and method 'onViewClicked'");
    target.star03 = Utils.castView(view, R.id.star_03, "field 'star03'", ImageView.class);
    view2131755328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_04, "field 'star04' and method 'onViewClicked'");
    target.star04 = Utils.castView(view, R.id.star_04, "field 'star04'", ImageView.class);
    view2131755329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next five stars, star10 to star14, repeat the same steps with their own ids and binding
    // fields.
    view = Utils.findRequiredView(source, R.id.star_10, "field 'star10' and method 'onViewClicked'");
    target.star10 = Utils.castView(view, R.id.star_10, "field 'star10'", ImageView.class);
    view2131755330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_11, "field 'star11' and method 'onViewClicked'");
    target.star11 = Utils.castView(view, R.id.star_11, "field 'star11'", ImageView.class);
    view2131755331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_12, "field 'star12' and method 'onViewClicked'");
    target.star12 = Utils.castView(view, R.id.star_12, "field 'star12'", ImageView.class);
    view2131755332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_13, "field 'star13' and method 'onViewClicked'");
    target.star13 = Utils.castView(view, R.id.star_13, "field 'star13'", ImageView.class);
    view2131755333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_14, "field 'star14' and method 'onViewClicked'");
    target.star14 = Utils.castView(view, R.id.star_14, "field 'star14'", ImageView.class);
    view2131755334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // star20 to star24 follow; their binding fields continue the declaration order, so unbind
    // visits them in this same sequence.
    view = Utils.findRequiredView(source, R.id.star_20, "field 'star20' and method 'onViewClicked'");
    target.star20 = Utils.castView(view, R.id.star_20, "field 'star20'", ImageView.class);
    view2131755335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_21, "field 'star21' and method 'onViewClicked'");
    target.star21 = Utils.castView(view, R.id.star_21, "field 'star21'", ImageView.class);
    view2131755336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_22, "field 'star22' and method 'onViewClicked'");
    target.star22 = Utils.castView(view, R.id.star_22, "field 'star22'", ImageView.class);
    view2131755337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_23, "field 'star23' and method 'onViewClicked'");
    target.star23 = Utils.castView(view, R.id.star_23, "field 'star23'", ImageView.class);
    view2131755338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_24, "field 'star24' and method 'onViewClicked'");
    target.star24 = Utils.castView(view, R.id.star_24, "field 'star24'", ImageView.class);
    view2131755339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // star30 to star34 use the same steps; any star missing from the layout stops the constructor
    // before later stars get listeners.
    view = Utils.findRequiredView(source, R.id.star_30, "field 'star30' and method 'onViewClicked'");
    target.star30 = Utils.castView(view, R.id.star_30, "field 'star30'", ImageView.class);
    view2131755340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_31, "field 'star31' and method 'onViewClicked'");
    target.star31 = Utils.castView(view, R.id.star_31, "field 'star31'", ImageView.class);
    view2131755341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_32, "field 'star32' and method 'onViewClicked'");
    target.star32 = Utils.castView(view, R.id.star_32, "field 'star32'", ImageView.class);
    view2131755342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_33, "field 'star33' and method 'onViewClicked'");
    target.star33 = Utils.castView(view, R.id.star_33, "field 'star33'", ImageView.class);
    view2131755343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_34, "field 'star34' and method 'onViewClicked'");
    target.star34 = Utils.castView(view, R.id.star_34, "field 'star34'", ImageView.class);
    view2131755344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // star40 to star44 close the set; after star44, twenty-eight of the twenty-nine listeners are
    // attached.
    view = Utils.findRequiredView(source, R.id.star_40, "field 'star40' and method 'onViewClicked'");
    target.star40 = Utils.castView(view, R.id.star_40, "field 'star40'", ImageView.class);
    view2131755345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_41, "field 'star41' and method 'onViewClicked'");
    target.star41 = Utils.castView(view, R.id.star_41, "field 'star41'", ImageView.class);
    view2131755346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_42, "field 'star42' and method 'onViewClicked'");
    target.star42 = Utils.castView(view, R.id.star_42, "field 'star42'", ImageView.class);
    view2131755347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_43, "field 'star43' and method 'onViewClicked'");
    target.star43 = Utils.castView(view, R.id.star_43, "field 'star43'", ImageView.class);
    view2131755348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star_44, "field 'star44' and method 'onViewClicked'");
    target.star44 = Utils.castView(view, R.id.star_44, "field 'star44'", ImageView.class);
    view2131755349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field imageView is bound to R.id.add_pic_img; it is the last clickable view, and its
    // listener is the twenty-ninth.
    view = Utils.findRequiredView(source, R.id.add_pic_img, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.add_pic_img, "field 'imageView'", ImageView.class);
    view2131755320 = view;
    // Like the others, this listener captures target, so it keeps the activity reachable through
    // the view until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three evaluation images and the two picture layouts are bound without listeners, so this
    // binding sends no taps from them to the activity.
    target.evaluationImage1 = Utils.findRequiredViewAsType(source, R.id.evaluation_image1, "field 'evaluationImage1'", ImageView.class);
    target.evaluationImage2 = Utils.findRequiredViewAsType(source, R.id.evaluation_image2, "field 'evaluationImage2'", ImageView.class);
    target.evaluationImage3 = Utils.findRequiredViewAsType(source, R.id.evaluation_image3, "field 'evaluationImage3'", ImageView.class);
    // mAddPicLayout is the RelativeLayout under R.id.add_pic_layout and mPicLayout is the
    // LinearLayout under R.id.pic_layout; a type mismatch on either throws.
    target.mAddPicLayout = Utils.findRequiredViewAsType(source, R.id.add_pic_layout, "field 'mAddPicLayout'", RelativeLayout.class);
    target.mPicLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'mPicLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Evaluation target = this.target;
    // A second unbind finds target null and throws IllegalStateException, so callers must make
    // sure they unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first keeps a later call from passing the guard, while the local copy
    // is used to null the fields.
    this.target = null;

    // All thirty-six activity fields are nulled, including the views that have no listener, so the
    // activity keeps no view references after unbind.
    target.evaluationMessage = null;
    target.button = null;
    target.quickText = null;
    target.relativeBg = null;
    target.quickLinear = null;
    // The stars are cleared in the same order they were bound, star00 through star44.
    target.star00 = null;
    target.star01 = null;
    target.star02 = null;
    target.star03 = null;
    target.star04 = null;
    target.star10 = null;
    target.star11 = null;
    target.star12 = null;
    target.star13 = null;
    target.star14 = null;
    target.star20 = null;
    target.star21 = null;
    target.star22 = null;
    target.star23 = null;
    target.star24 = null;
    target.star30 = null;
    target.star31 = null;
    target.star32 = null;
    target.star33 = null;
    target.star34 = null;
    target.star40 = null;
    target.star41 = null;
    target.star42 = null;
    target.star43 = null;
    target.star44 = null;
    // After imageView come the five views that were bound without listeners; no listener removal
    // is needed for them below.
    target.imageView = null;
    target.evaluationImage1 = null;
    target.evaluationImage2 = null;
    target.evaluationImage3 = null;
    target.mAddPicLayout = null;
    target.mPicLayout = null;

    // Listeners are removed only now, through the binding fields, because the activity's own
    // fields were nulled above; each anonymous listener holds the activity, so removing it
    // releases the activity from the views.
    view2131755224.setOnClickListener(null);
    view2131755224 = null;
    view2131755350.setOnClickListener(null);
    view2131755350 = null;
    view2131755316.setOnClickListener(null);
    view2131755316 = null;
    // The star listeners are removed in declaration order, one binding field per star.
    view2131755325.setOnClickListener(null);
    view2131755325 = null;
    view2131755326.setOnClickListener(null);
    view2131755326 = null;
    view2131755327.setOnClickListener(null);
    view2131755327 = null;
    view2131755328.setOnClickListener(null);
    view2131755328 = null;
    view2131755329.setOnClickListener(null);
    view2131755329 = null;
    view2131755330.setOnClickListener(null);
    view2131755330 = null;
    view2131755331.setOnClickListener(null);
    view2131755331 = null;
    view2131755332.setOnClickListener(null);
    view2131755332 = null;
    view2131755333.setOnClickListener(null);
    view2131755333 = null;
    view2131755334.setOnClickListener(null);
    view2131755334 = null;
    // Each binding field is nulled right after its listener is detached, so this binding keeps no
    // view object.
    view2131755335.setOnClickListener(null);
    view2131755335 = null;
    view2131755336.setOnClickListener(null);
    view2131755336 = null;
    view2131755337.setOnClickListener(null);
    view2131755337 = null;
    view2131755338.setOnClickListener(null);
    view2131755338 = null;
    view2131755339.setOnClickListener(null);
    view2131755339 = null;
    view2131755340.setOnClickListener(null);
    view2131755340 = null;
    view2131755341.setOnClickListener(null);
    view2131755341 = null;
    view2131755342.setOnClickListener(null);
    view2131755342 = null;
    view2131755343.setOnClickListener(null);
    view2131755343 = null;
    view2131755344.setOnClickListener(null);
    view2131755344 = null;
    view2131755345.setOnClickListener(null);
    view2131755345 = null;
    view2131755346.setOnClickListener(null);
    view2131755346 = null;
    view2131755347.setOnClickListener(null);
    view2131755347 = null;
    view2131755348.setOnClickListener(null);
    view2131755348 = null;
    view2131755349.setOnClickListener(null);
    view2131755349 = null;
    // The add_pic_img listener is removed last, matching the order in which it was attached.
    view2131755320.setOnClickListener(null);
    view2131755320 = null;
  }
}
