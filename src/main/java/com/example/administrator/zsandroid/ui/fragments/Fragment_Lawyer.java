/*
 * Hosts two tabs over a ViewPager, one for collected lawyers and one for browsing history, each
 * backed by a fragment created along with this one. init finds the tab bar and pager. doWork then
 * adds the two fragments, links the tab bar to the pager, installs the adapter and titles the tabs
 * from name by index.
 */
package com.example.administrator.zsandroid.ui.fragments;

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

/**
 * 我的律师模块
 */
public class Fragment_Lawyer extends BaseFragment {
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles are matched to tabs by index, so this array needs at least as many entries as
     * there are tabs when the loop in doWork runs.
     */
    private String[] name = new String[]{"我的收藏", "浏览足迹"};
    public Fragment_Lawyer_sc scFragment = new Fragment_Lawyer_sc();
    public Fragment_Lawyer_zj zjFragment = new Fragment_Lawyer_zj();

    /**
     * 布局文件
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_lawyer;
    }

    /**
     * 初始化组件
     */
    @Override
    protected void init(Bundle savedInstanceState, View view) {
        mTabLayout = (TabLayout) view.findViewById(R.id.lawyer_tablayout);
        mViewPager = (ViewPager) view.findViewById(R.id.lawyer_viewpager);
    }

    /**
     * 处理业务逻辑
     */
    @Override
    protected void doWork() {
        TabLayout.Tab tab = mTabLayout.newTab();
        TabLayout.Tab tab1 = mTabLayout.newTab();
        mTabLayout.addTab(tab);
        mTabLayout.addTab(tab1);
        fragments.add(scFragment);
        fragments.add(zjFragment);

        mTabLayout.setupWithViewPager(mViewPager);//此方法就是让tablayout和ViewPager联动
        mViewPager.setAdapter(new Adapter_MainPage(getChildFragmentManager(), fragments));
        // Runs after the adapter is set, so the titles go onto whichever tabs exist at that point.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            mTabLayout.getTabAt(i).setText(name[i]);
        }
    }
}
