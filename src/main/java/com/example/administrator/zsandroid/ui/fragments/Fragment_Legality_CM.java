/*
 * Shows a vertical list filled by Adapter_Legality_CM and eight tappable rows that each open the
 * video list screen. BaseFragment takes the layout from getContentLayoutId, and this class then
 * sets up the list in init and attaches its adapter in doWork. doWork reads mRecyclerView, which
 * only init assigns, so doWork must run after init. The row fields and the click handler are wired
 * by Fragment_Legality_CM_ViewBinding.
 */
package com.example.administrator.zsandroid.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.ui.Activity_VideoList;
import com.example.administrator.zsandroid.ui.adpaters.Adapter_Legality_CM;
import com.example.administrator.zsandroid.utils.base.BaseFragment;

public class Fragment_Legality_CM extends BaseFragment {

    /**
     * These fields must not be private, because the binding class in the same package assigns them
     * directly and sets them back to null in unbind.
     */
    @BindView(R.id.cm_layout1)
    LinearLayout cmLayout1;
    @BindView(R.id.cm_layout1_img)
    ImageView cmLayout1Img;
    @BindView(R.id.cm_layout1_tv)
    TextView cmLayout1Tv;
    @BindView(R.id.cm_layout2)
    LinearLayout cmLayout2;
    @BindView(R.id.cm_layout2_img)
    ImageView cmLayout2Img;
    @BindView(R.id.cm_layout2_tv)
    TextView cmLayout2Tv;
    @BindView(R.id.cm_layout3)
    LinearLayout cmLayout3;
    @BindView(R.id.cm_layout3_img)
    ImageView cmLayout3Img;
    @BindView(R.id.cm_layout3_tv)
    TextView cmLayout3Tv;
    @BindView(R.id.cm_layout4)
    LinearLayout cmLayout4;
    @BindView(R.id.cm_layout4_img)
    ImageView cmLayout4Img;
    @BindView(R.id.cm_layout4_tv)
    TextView cmLayout4Tv;
    @BindView(R.id.cm_layout5)
    LinearLayout cmLayout5;
    @BindView(R.id.cm_layout5_img)
    ImageView cmLayout5Img;
    @BindView(R.id.cm_layout5_tv)
    TextView cmLayout5Tv;
    @BindView(R.id.cm_layout6)
    LinearLayout cmLayout6;
    @BindView(R.id.cm_layout6_img)
    ImageView cmLayout6Img;
    @BindView(R.id.cm_layout6_tv)
    TextView cmLayout6Tv;
    @BindView(R.id.cm_layout7)
    LinearLayout cmLayout7;
    @BindView(R.id.cm_layout7_img)
    ImageView cmLayout7Img;
    @BindView(R.id.cm_layout7_tv)
    TextView cmLayout7Tv;
    @BindView(R.id.cm_layout8)
    LinearLayout cmLayout8;
    @BindView(R.id.cm_layout8_img)
    ImageView cmLayout8Img;
    @BindView(R.id.cm_layout8_tv)
    TextView cmLayout8Tv;
    /**
     * Looked up by hand in init rather than bound, so it stays null until init has run.
     */
    private RecyclerView mRecyclerView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_legality_cm;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        mRecyclerView=(RecyclerView)view.findViewById(R.id.legality_cm_recyclerview);
        // A vertical LinearLayoutManager gives one item per row, top to bottom.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells RecyclerView that adapter changes never alter its own size, so it can skip
        // relayout of itself when items change.
        mRecyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list does not pass drag gestures to a scrolling parent
        // for nested handling.
        mRecyclerView.setNestedScrollingEnabled(false);

    }

    @Override
    protected void doWork() {
        // Each call builds a new adapter and replaces any earlier one, and the data argument is
        // passed as null.
        mRecyclerView.setAdapter(new Adapter_Legality_CM(getActivity(), null));
    }

    /**
     * Called through the debounced listeners set up in the binding constructor. All eight ids
     * reach the same startActivity call with no extras, so the opened screen cannot tell which row
     * was tapped. Any other id falls out of the switch and does nothing.
     */
    @OnClick({R.id.cm_layout1, R.id.cm_layout2, R.id.cm_layout3, R.id.cm_layout4,
    R.id.cm_layout5, R.id.cm_layout6, R.id.cm_layout7, R.id.cm_layout8})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cm_layout1:
            case R.id.cm_layout2:
            case R.id.cm_layout3:
            case R.id.cm_layout4:
            case R.id.cm_layout5:
            case R.id.cm_layout6:
            case R.id.cm_layout7:
            case R.id.cm_layout8:
                startActivity(new Intent(getActivity(), Activity_VideoList.class));
                break;
        }
    }
}
