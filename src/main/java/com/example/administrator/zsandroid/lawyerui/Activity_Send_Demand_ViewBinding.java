/*
 * Binds Activity_Send_Demand's annotated fields to views in its layout and routes six of those
 * views' clicks to onViewClicked. The constructor looks each view up by id from the given root,
 * casts it to the field's type, and for the clickable ones attaches a debouncing listener and
 * keeps the view in a field. unbind nulls every bound field on the activity, detaches the six
 * listeners and clears `target`, so a second call throws.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_Send_Demand_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already cleared.
     */
    private Activity_Send_Demand target;

    /**
     * These six fields each hold one view that got a click listener, so unbind can detach it
     * later.
     */
    private View view2131755651;
    private View view2131755653;
    private View view2131755224;
    private View view2131755647;
    private View view2131755649;
    private View view2131755656;

    @UiThread
    public Activity_Send_Demand_ViewBinding(Activity_Send_Demand target) {
        // Uses the window's decor view as the root, so lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Activity_Send_Demand_ViewBinding(final Activity_Send_Demand target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when a view is missing or of another type, and the quoted
        // description names the field in that error.
        target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.radio_linear1, "field 'radioLinear1' and method 'onViewClicked'");
        target.radioLinear1 = Utils.castView(view, R.id.radio_linear1, "field 'radioLinear1'", LinearLayout.class);
        view2131755651 = view;
        // The debouncing listener drops rapid repeat clicks before passing the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.radio_linear2, "field 'radioLinear2' and method 'onViewClicked'");
        target.radioLinear2 = Utils.castView(view, R.id.radio_linear2, "field 'radioLinear2'", LinearLayout.class);
        view2131755653 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.item3 = Utils.findRequiredViewAsType(source, R.id.item3, "field 'item3'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
        target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
        view2131755224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.item1Text = Utils.findRequiredViewAsType(source, R.id.item1_text, "field 'item1Text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item1_linear, "field 'item1Linear' and method 'onViewClicked'");
        target.item1Linear = Utils.castView(view, R.id.item1_linear, "field 'item1Linear'", LinearLayout.class);
        view2131755647 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linearText2 = Utils.findRequiredViewAsType(source, R.id.linear_text2, "field 'linearText2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item2_linear, "field 'item2Linear' and method 'onViewClicked'");
        target.item2Linear = Utils.castView(view, R.id.item2_linear, "field 'item2Linear'", LinearLayout.class);
        view2131755649 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The edit texts and itemText5 are only bound as fields; they get no listeners here.
        target.itemEdittext4 = Utils.findRequiredViewAsType(source, R.id.item_edittext4, "field 'itemEdittext4'", EditText.class);
        target.itemText5 = Utils.findRequiredViewAsType(source, R.id.item_text5, "field 'itemText5'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_linear5, "field 'itemLinear5' and method 'onViewClicked'");
        target.itemLinear5 = Utils.castView(view, R.id.item_linear5, "field 'itemLinear5'", LinearLayout.class);
        view2131755656 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.itemEdittext6 = Utils.findRequiredViewAsType(source, R.id.item_edittext6, "field 'itemEdittext6'", EditText.class);
        target.itemEdittext7 = Utils.findRequiredViewAsType(source, R.id.item_edittext7, "field 'itemEdittext7'", EditText.class);
        target.itemEdittext8 = Utils.findRequiredViewAsType(source, R.id.item_edittext8, "field 'itemEdittext8'", EditText.class);
        target.itemEdittext9 = Utils.findRequiredViewAsType(source, R.id.item_edittext9, "field 'itemEdittext9'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Activity_Send_Demand target = this.target;
        // Calling unbind a second time fails here, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radio1 = null;
        target.radioLinear1 = null;
        target.radio2 = null;
        target.radioLinear2 = null;
        target.item3 = null;
        target.button = null;
        target.item1Text = null;
        target.item1Linear = null;
        target.linearText2 = null;
        target.item2Linear = null;
        target.itemEdittext4 = null;
        target.itemText5 = null;
        target.itemLinear5 = null;
        target.itemEdittext6 = null;
        target.itemEdittext7 = null;
        target.itemEdittext8 = null;
        target.itemEdittext9 = null;

        // Removing the listeners drops the anonymous classes, which hold a reference to the
        // activity.
        view2131755651.setOnClickListener(null);
        view2131755651 = null;
        view2131755653.setOnClickListener(null);
        view2131755653 = null;
        view2131755224.setOnClickListener(null);
        view2131755224 = null;
        view2131755647.setOnClickListener(null);
        view2131755647 = null;
        view2131755649.setOnClickListener(null);
        view2131755649 = null;
        view2131755656.setOnClickListener(null);
        view2131755656 = null;
    }
}
