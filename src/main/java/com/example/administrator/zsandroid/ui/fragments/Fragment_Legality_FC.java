/*
 * Shows a vertical list filled by Adapter_Legality_CM, using the fragment_legality_fc layout. init
 * finds and configures the RecyclerView, and doWork attaches the adapter, so doWork needs init to
 * have run first.
 */
package com.example.administrator.zsandroid.ui.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.ui.adpaters.Adapter_Legality_CM;
import com.example.administrator.zsandroid.utils.base.BaseFragment;

public class Fragment_Legality_FC extends BaseFragment{
    private RecyclerView mRecyclerView;
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_legality_fc;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        mRecyclerView=(RecyclerView)view.findViewById(R.id.legality_fc_recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off and a fixed size is declared, matching the other list
        // fragments.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
    }

    @Override
    protected void doWork() {
        // The same adapter class as the other list fragments is used here, built fresh on each
        // call with a null data argument.
        mRecyclerView.setAdapter(new Adapter_Legality_CM(getActivity(), null));
    }
}
