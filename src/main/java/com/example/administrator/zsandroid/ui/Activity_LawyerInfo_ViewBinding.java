/*
 * Binds the view fields of Activity_LawyerInfo to views found in a layout and sends clicks on six
 * of them to the activity's one onViewClicked handler; unbind later undoes all of it. The
 * one-argument constructor passes the window's decor view as the search root to the two-argument
 * constructor. That constructor finds each required view by resource id and casts it to the
 * field's type. For each clickable view it also keeps the view in a private field, so unbind can
 * remove the listener later. unbind may run only once, because a second call finds target already
 * null and throws.
 */
package com.example.administrator.zsandroid.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.example.administrator.zsandroid.R;

/**
 * Holds the activity and the six views that got click listeners, from construction until unbind.
 */
public class Activity_LawyerInfo_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses its nullness to tell whether the
     * bindings were already cleared.
     */
    private Activity_LawyerInfo target;

    /**
     * These six fields keep only the views that got a click listener, so unbind can detach those
     * listeners; views that are bound only as fields are not kept here.
     */
    private View view2131755518;
    private View view2131755519;
    private View view2131755520;
    private View view2131755522;
    private View view2131755511;
    private View view2131755509;

    @UiThread
    public Activity_LawyerInfo_ViewBinding(Activity_LawyerInfo target) {
        // Searching from the decor view covers the whole window, so this constructor must run
        // after the activity's content view is set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Activity_LawyerInfo_ViewBinding(final Activity_LawyerInfo target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // description string names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lawyerinfo_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // A view that is both a field and a click target is found once, then cast, stored and
        // given a listener; its description names the method too, so a failed lookup reports both
        // uses.
        view = Utils.findRequiredView(source, R.id.lawyerinfo_ask_tv, "field 'mAskTv' and method 'onViewClicked'");
        target.mAskTv = Utils.castView(view, R.id.lawyerinfo_ask_tv, "field 'mAskTv'", TextView.class);
        view2131755518 = view;
        // DebouncingOnClickListener filters rapid repeated clicks, and it does so across all the
        // bound views rather than for each one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners pass the clicked view to the same method, so onViewClicked
                // must tell them apart by view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lawyerinfo_ly_tv, "field 'mLyTv' and method 'onViewClicked'");
        target.mLyTv = Utils.castView(view, R.id.lawyerinfo_ly_tv, "field 'mLyTv'", TextView.class);
        view2131755519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lawyer_dd_tv, "field 'mDdTv' and method 'onViewClicked'");
        target.mDdTv = Utils.castView(view, R.id.lawyer_dd_tv, "field 'mDdTv'", TextView.class);
        view2131755520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lawyerinfo_expand_img, "field 'mExpandImg' and method 'onViewClicked'");
        target.mExpandImg = Utils.castView(view, R.id.lawyerinfo_expand_img, "field 'mExpandImg'", ImageView.class);
        view2131755522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are bound as fields only, with no listener, so unbind just nulls them.
        target.mJianJieTv = Utils.findRequiredViewAsType(source, R.id.lawyerinfo_jj_tv, "field 'mJianJieTv'", TextView.class);
        target.lawyerName = Utils.findRequiredViewAsType(source, R.id.lawyer_name, "field 'lawyerName'", TextView.class);
        target.lawyerCollectImage = Utils.findRequiredViewAsType(source, R.id.lawyer_collect_image, "field 'lawyerCollectImage'", ImageView.class);
        target.lawyerCollectText = Utils.findRequiredViewAsType(source, R.id.lawyer_collect_text, "field 'lawyerCollectText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lawyer_collect, "field 'lawyerCollect' and method 'onViewClicked'");
        target.lawyerCollect = Utils.castView(view, R.id.lawyer_collect, "field 'lawyerCollect'", LinearLayout.class);
        view2131755511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lawyerPrice = Utils.findRequiredViewAsType(source, R.id.lawyer_price, "field 'lawyerPrice'", TextView.class);
        target.lawyerPriceActivity = Utils.findRequiredViewAsType(source, R.id.lawyer_price_activity, "field 'lawyerPriceActivity'", TextView.class);
        target.lawyerArea = Utils.findRequiredViewAsType(source, R.id.lawyer_area, "field 'lawyerArea'", TextView.class);
        target.lawyerYear = Utils.findRequiredViewAsType(source, R.id.lawyer_year, "field 'lawyerYear'", TextView.class);
        target.lawyerConsultant = Utils.findRequiredViewAsType(source, R.id.lawyer_consultant, "field 'lawyerConsultant'", TextView.class);
        target.lawyerMechanism = Utils.findRequiredViewAsType(source, R.id.lawyer_mechanism, "field 'lawyerMechanism'", TextView.class);
        target.lawyerIdText = Utils.findRequiredViewAsType(source, R.id.lawyer_id, "field 'lawyerIdText'", TextView.class);
        target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labelsView'", LabelsView.class);
        target.lawyerConsultantLinear = Utils.findRequiredViewAsType(source, R.id.lawyer_consultant_linear, "field 'lawyerConsultantLinear'", LinearLayout.class);
        target.mCountNum = Utils.findRequiredViewAsType(source, R.id.lawinfo_comment_number, "field 'mCountNum'", TextView.class);
        // The head image is the sixth click target, and its view goes into view2131755509.
        view = Utils.findRequiredView(source, R.id.lawyer_head_img, "field 'mHeadImg' and method 'onViewClicked'");
        target.mHeadImg = Utils.castView(view, R.id.lawyer_head_img, "field 'mHeadImg'", ImageView.class);
        view2131755509 = view;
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
        // Copies target to a local and then nulls the field before clearing anything, so a
        // repeated call hits the check and throws instead of clearing twice.
        Activity_LawyerInfo target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each of the 21 fields set in the constructor, so the activity no longer holds
        // views after unbind.
        target.mRecyclerView = null;
        target.mAskTv = null;
        target.mLyTv = null;
        target.mDdTv = null;
        target.mExpandImg = null;
        target.mJianJieTv = null;
        target.lawyerName = null;
        target.lawyerCollectImage = null;
        target.lawyerCollectText = null;
        target.lawyerCollect = null;
        target.lawyerPrice = null;
        target.lawyerPriceActivity = null;
        target.lawyerArea = null;
        target.lawyerYear = null;
        target.lawyerConsultant = null;
        target.lawyerMechanism = null;
        target.lawyerIdText = null;
        target.labelsView = null;
        target.lawyerConsultantLinear = null;
        target.mCountNum = null;
        target.mHeadImg = null;

        // Removing each listener drops the anonymous listener object, which holds the final
        // target, so a view that outlives this binding no longer reaches the activity.
        view2131755518.setOnClickListener(null);
        view2131755518 = null;
        view2131755519.setOnClickListener(null);
        view2131755519 = null;
        view2131755520.setOnClickListener(null);
        view2131755520 = null;
        view2131755522.setOnClickListener(null);
        view2131755522 = null;
        view2131755511.setOnClickListener(null);
        view2131755511 = null;
        view2131755509.setOnClickListener(null);
        view2131755509 = null;
    }
}
