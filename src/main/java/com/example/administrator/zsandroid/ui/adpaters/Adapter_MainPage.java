/*
 * Serves pages straight from the list passed in, so page order and count follow that list, which
 * is held by reference and not copied.
 */
package com.example.administrator.zsandroid.ui.adpaters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments: page i is fragments.get(i).
 */
public class Adapter_MainPage extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public Adapter_MainPage(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when the pager first needs a page; FragmentPagerAdapter then keeps that
        // fragment and reuses it.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
