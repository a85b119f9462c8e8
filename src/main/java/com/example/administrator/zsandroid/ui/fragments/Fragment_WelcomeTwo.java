/*
 * Shows the second welcome page, a fragment whose whole view is the fragment_welcome_two layout,
 * with no state of its own.
 */
package com.example.administrator.zsandroid.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.zsandroid.R;

/**
 * 导航页第2页
 */
public class Fragment_WelcomeTwo extends Fragment {

    /**
     * Builds a new view on every call, ignoring any saved state, so each re-creation shows the
     * layout as declared.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The pager adds the returned view to its container itself.
        return inflater.inflate(R.layout.fragment_welcome_two, container, false);
    }
}
