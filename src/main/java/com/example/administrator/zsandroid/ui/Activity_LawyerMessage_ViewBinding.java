/*
 * Connects the lawyer-details activity's layout to its fields with ButterKnife. The constructor
 * looks up each view by id under the source view and stores it in the matching activity field. On
 * nine views it also installs a debouncing click listener that forwards to the activity's single
 * onViewClicked handler. Those nine views are also kept in this binder's own fields so unbind can
 * detach their listeners later. Construction must come after the activity's content view is set,
 * and unbind may run only once; it nulls every activity field it filled and every view it kept.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_LawyerMessage_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. Unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private Activity_LawyerMessage target;

  /**
   * Views that got click listeners are held here apart from the activity's fields, because
   * checkActivityView has no activity field and unbind needs each one to remove its listener.
   */
  private View linearLawyerBoyeView;
  private View linaeLawyerGirlView;
  private View linearLawyerCompanyView;
  private View linearLawyerOccupationView;
  private View linearLawyerAreaView;
  private View linearLawyerFieldView;
  private View lawyerIconView;
  private View buttonView;
  private View checkActivityView;

  @UiThread
  public Activity_LawyerMessage_ViewBinding(Activity_LawyerMessage target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole window
    // rather than only the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_LawyerMessage_ViewBinding(final Activity_LawyerMessage target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class, and the quoted description names the field in that message. A layout
    // missing any of these ids therefore fails at bind time instead of leaving a null field to
    // fail later.
    target.edLawyerName = Utils.findRequiredViewAsType(source, R.id.ed_lawyer_name, "field 'edLawyerName'", EditText.class);
    // For a clickable field the view is fetched once, then cast and also kept, so the same
    // instance gets both the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.linear_lawyer_boye, "field 'linearLawyerBoye' and method 'onViewClicked'");
    target.linearLawyerBoye = Utils.castView(view, R.id.linear_lawyer_boye, "field 'linearLawyerBoye'", LinearLayout.class);
    linearLawyerBoyeView = view;
    // Every clickable view forwards to the same onViewClicked, which has to tell them apart by
    // view id. The debouncing listener drops further clicks that arrive before the main thread has
    // moved past the click it is handling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linae_lawyer_girl, "field 'linaeLawyerGirl' and method 'onViewClicked'");
    target.linaeLawyerGirl = Utils.castView(view, R.id.linae_lawyer_girl, "field 'linaeLawyerGirl'", LinearLayout.class);
    linaeLawyerGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edLawyerId = Utils.findRequiredViewAsType(source, R.id.ed_lawyer_id, "field 'edLawyerId'", EditText.class);
    target.edLawyerYear = Utils.findRequiredViewAsType(source, R.id.ed_lawyer_year, "field 'edLawyerYear'", EditText.class);
    target.companyText = Utils.findRequiredViewAsType(source, R.id.linear_lawyer_company_tv, "field 'companyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_lawyer_company, "field 'linearLawyerCompany' and method 'onViewClicked'");
    target.linearLawyerCompany = Utils.castView(view, R.id.linear_lawyer_company, "field 'linearLawyerCompany'", LinearLayout.class);
    linearLawyerCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.occupationText = Utils.findRequiredViewAsType(source, R.id.occupationText, "field 'occupationText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_lawyer_occupation, "field 'linearLawyerOccupation' and method 'onViewClicked'");
    target.linearLawyerOccupation = Utils.castView(view, R.id.linear_lawyer_occupation, "field 'linearLawyerOccupation'", LinearLayout.class);
    linearLawyerOccupationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edLawyerMoney = Utils.findRequiredViewAsType(source, R.id.ed_lawyer_money, "field 'edLawyerMoney'", EditText.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.areaText, "field 'areaText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_lawyer_area, "field 'linearLawyerArea' and method 'onViewClicked'");
    target.linearLawyerArea = Utils.castView(view, R.id.linear_lawyer_area, "field 'linearLawyerArea'", LinearLayout.class);
    linearLawyerAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fieldText = Utils.findRequiredViewAsType(source, R.id.fieldText, "field 'fieldText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_lawyer_field, "field 'linearLawyerField' and method 'onViewClicked'");
    target.linearLawyerField = Utils.castView(view, R.id.linear_lawyer_field, "field 'linearLawyerField'", LinearLayout.class);
    linearLawyerFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edLawyerEmails = Utils.findRequiredViewAsType(source, R.id.ed_lawyer_emails, "field 'edLawyerEmails'", EditText.class);
    target.edLawyerContact = Utils.findRequiredViewAsType(source, R.id.ed_lawyer_contact, "field 'edLawyerContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lawyer_icon, "field 'lawyerIcon' and method 'onViewClicked'");
    target.lawyerIcon = Utils.castView(view, R.id.lawyer_icon, "field 'lawyerIcon'", ImageView.class);
    lawyerIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two gender images and the checkbox below are only looked up and get no listener, so
    // tapping them never reaches onViewClicked.
    target.imageBoy = Utils.findRequiredViewAsType(source, R.id.image_boy, "field 'imageBoy'", ImageView.class);
    target.imageGirl = Utils.findRequiredViewAsType(source, R.id.image_girl, "field 'imageGirl'", ImageView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // check_activity is bound only for clicks, so no activity field receives it and
    // checkActivityView is the only reference this binder keeps.
    view = Utils.findRequiredView(source, R.id.check_activity, "method 'onViewClicked'");
    checkActivityView = view;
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
    Activity_LawyerMessage target = this.target;
    // A second unbind throws instead of passing silently, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the layout's views. Any activity code
    // that touches them after unbind will see null.
    target.edLawyerName = null;
    target.linearLawyerBoye = null;
    target.linaeLawyerGirl = null;
    target.edLawyerId = null;
    target.edLawyerYear = null;
    target.companyText = null;
    target.linearLawyerCompany = null;
    target.occupationText = null;
    target.linearLawyerOccupation = null;
    target.edLawyerMoney = null;
    target.areaText = null;
    target.linearLawyerArea = null;
    target.fieldText = null;
    target.linearLawyerField = null;
    target.edLawyerEmails = null;
    target.edLawyerContact = null;
    target.lawyerIcon = null;
    target.imageBoy = null;
    target.imageGirl = null;
    target.checkbox = null;
    target.button = null;

    // Each anonymous listener holds the final target captured in the constructor. Leaving them
    // attached would keep the activity reachable from its views, so each listener is removed
    // before its view reference is dropped.
    linearLawyerBoyeView.setOnClickListener(null);
    linearLawyerBoyeView = null;
    linaeLawyerGirlView.setOnClickListener(null);
    linaeLawyerGirlView = null;
    linearLawyerCompanyView.setOnClickListener(null);
    linearLawyerCompanyView = null;
    linearLawyerOccupationView.setOnClickListener(null);
    linearLawyerOccupationView = null;
    linearLawyerAreaView.setOnClickListener(null);
    linearLawyerAreaView = null;
    linearLawyerFieldView.setOnClickListener(null);
    linearLawyerFieldView = null;
    lawyerIconView.setOnClickListener(null);
    lawyerIconView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    checkActivityView.setOnClickListener(null);
    checkActivityView = null;
  }
}
