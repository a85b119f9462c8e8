/*
 * Shows two tabs whose pages are child fragments, one per tab, and titles the tabs from a fixed
 * two-entry array. doWork relies on init having already found the tab layout and pager; otherwise
 * it fails with a NullPointerException.
 */
package com.example.administrator.zsandroid.lawyerui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.ui.adpaters.Adapter_MainPage;
import com.example.administrator.zsandroid.utils.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class Fragment_MyCustomer extends BaseFragment {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles by position; two entries, matching the two fragments added in doWork.
     */
    private String []name = {"进行中","最近联系人"};

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_mycustomer;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        mTabLayout = view.findViewById(R.id.lawyer_tablayout);
        mViewPager = view.findViewById(R.id.lawyer_viewpager);
    }

    @Override
    protected void doWork() {

        TabLayout.Tab tab1 = mTabLayout.newTab();
        TabLayout.Tab tab2 = mTabLayout.newTab();
        mTabLayout.addTab(tab1);
        mTabLayout.addTab(tab2);

        // Clearing first keeps the list at two pages if doWork runs again.
        fragments.clear();
        fragments.add(new Fragment_Client_In());
        fragments.add(new Fragment_Client_Recent());
        mTabLayout.setupWithViewPager(mViewPager);
        Adapter_MainPage adapter = new Adapter_MainPage(getChildFragmentManager(),fragments);
        mViewPager.setAdapter(adapter);
        // Titles are applied after setAdapter; if the tab count ever exceeds the length of name,
        // name[i] throws ArrayIndexOutOfBoundsException.
        for (int i = 0;i<mTabLayout.getTabCount();i++){
            mTabLayout.getTabAt(i).setText(name[i]);
        }
    }
}
