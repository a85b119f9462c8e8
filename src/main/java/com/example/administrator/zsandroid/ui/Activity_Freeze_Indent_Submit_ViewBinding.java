/*
 * Binds the views of Activity_Freeze_Indent_Submit to its fields, wires the submit button, and
 * undoes both on unbind. The one-argument constructor searches for views under the activity's
 * window decor view. Each findRequiredViewAsType call fails with the quoted field name if the id
 * is missing or the view has another type. The button view is kept in view2131755414 so that
 * unbind can detach its listener.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.zsandroid.R;

public class Activity_Freeze_Indent_Submit_ViewBinding implements Unbinder {
    private Activity_Freeze_Indent_Submit target;

    private View view2131755414;

    @UiThread
    public Activity_Freeze_Indent_Submit_ViewBinding(Activity_Freeze_Indent_Submit target) {
        // Views are looked up under the decor view, so the activity's content must already be set
        // when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Activity_Freeze_Indent_Submit_ViewBinding(final Activity_Freeze_Indent_Submit target, View source) {
        this.target = target;

        View view;
        target.mImg = Utils.findRequiredViewAsType(source, R.id.index_submit_img, "field 'mImg'", ImageView.class);
        target.mLawName = Utils.findRequiredViewAsType(source, R.id.index_submit_lawName, "field 'mLawName'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.index_submit_price, "field 'mPrice'", TextView.class);
        target.mLawyerMoney = Utils.findRequiredViewAsType(source, R.id.indent_lawyer_money, "field 'mLawyerMoney'", TextView.class);
        target.mTechang = Utils.findRequiredViewAsType(source, R.id.index_submit_techang, "field 'mTechang'", TextView.class);
        target.mOffice = Utils.findRequiredViewAsType(source, R.id.index_submit_office, "field 'mOffice'", TextView.class);
        target.mContents = Utils.findRequiredViewAsType(source, R.id.index_submit_contents, "field 'mContents'", EditText.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.index_submit_name, "field 'mName'", EditText.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.index_submit_phone, "field 'mPhone'", EditText.class);
        target.mEm = Utils.findRequiredViewAsType(source, R.id.index_submit_em, "field 'mEm'", EditText.class);
        // The view is found once and used both for mSubmitBtn and for the click listener, which is
        // why the lookup message names both the field and the method.
        view = Utils.findRequiredView(source, R.id.index_submit_btn, "field 'mSubmitBtn' and method 'onViewClicked'");
        target.mSubmitBtn = Utils.castView(view, R.id.index_submit_btn, "field 'mSubmitBtn'", Button.class);
        view2131755414 = view;
        // DebouncingOnClickListener forwards a click to onViewClicked and ignores rapid repeat
        // clicks that come right after it.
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
        // unbind may run only once: the target is cleared first, and a second call throws
        // IllegalStateException.
        Activity_Freeze_Indent_Submit target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field and the stored button view are set to null so that nothing here keeps
        // the activity's views alive.
        target.mImg = null;
        target.mLawName = null;
        target.mPrice = null;
        target.mLawyerMoney = null;
        target.mTechang = null;
        target.mOffice = null;
        target.mContents = null;
        target.mName = null;
        target.mPhone = null;
        target.mEm = null;
        target.mSubmitBtn = null;

        view2131755414.setOnClickListener(null);
        view2131755414 = null;
    }
}
