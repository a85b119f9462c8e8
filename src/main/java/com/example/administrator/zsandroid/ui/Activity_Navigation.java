/*
 * Runs a first-launch style welcome pager of three fragments. init builds the fragment list,
 * attaches an adapter that serves those same instances, and keeps every page in memory.
 */
package com.example.administrator.zsandroid.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.ui.fragments.Fragment_WelcomeOne;
import com.example.administrator.zsandroid.ui.fragments.Fragment_WelcomeThree;
import com.example.administrator.zsandroid.ui.fragments.Fragment_WelcomeTwo;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class Activity_Navigation extends BaseActivity {

    private ViewPager mViewPager;
    /**
     * Filled once in init; the adapter's count and pages come only from this list, so its order is
     * the swipe order.
     */
    private List<Fragment> fragmentList=new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_navigation;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mViewPager = (ViewPager) findViewById(R.id.welcome_viewpage);
        fragmentList.add(new Fragment_WelcomeOne());
        fragmentList.add(new Fragment_WelcomeTwo());
        fragmentList.add(new Fragment_WelcomeThree());
        mViewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager()));
        // With three pages and a limit of three, no page is destroyed while swiping, so each
        // welcome fragment keeps its state.
        mViewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected void doWork() {}

    /**
     * A thin adapter over fragmentList; FragmentPagerAdapter calls getItem only for positions
     * whose fragment the manager does not already hold.
     */
    class MyFragmentAdapter extends FragmentPagerAdapter {
        public MyFragmentAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }
        @Override
        public Fragment getItem(int index) {
            // Returns the instance built in init rather than a new one, so index must stay below
            // the list size of three.
            return fragmentList.get(index);
        }
        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
