/*
 * Hosts five child screens in one FrameLayout and switches between them with a TabLayout. doWork
 * builds the five tabs, registers this fragment as the listener and shows the first child, so the
 * views found in init must already be bound. Each child is created and added only the first time
 * its tab is shown; after that, showFragment hides every created child and shows the chosen one in
 * a single transaction, so each child keeps its state. The static getPicType decides whether a
 * picked image file goes to the help child or the report child.
 */
package com.example.administrator.zsandroid.lawyerui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.ui.fragments.Fragment_AskLaw_BL;
import com.example.administrator.zsandroid.ui.fragments.Fragment_AskLaw_CY;
import com.example.administrator.zsandroid.ui.fragments.Fragment_AskLaw_HT;
import com.example.administrator.zsandroid.ui.fragments.Fragment_AskLaw_Help;
import com.example.administrator.zsandroid.ui.fragments.Fragment_AskLaw_Me;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.base.BaseFragment;
import com.example.administrator.zsandroid.utils.systemUtils.L;

import java.io.File;

/**
 * 律师端问法
 */
public class Fragment_AskLaw extends BaseFragment implements TabLayout.OnTabSelectedListener {


    /**
     * 大众话题界面
     */
    private Fragment_AskLaw_HT htFragment;
    /**
     * 参与界面
     */
    private Fragment_AskLaw_CY cyFragment;
    /**
     * 我的界面
     */
    private Fragment_AskLaw_Me meFragment;
    /**
     * 报料界面
     */
    private Fragment_AskLaw_BL blFragment;
    /**
     * 申请求助界面
     */
    private Fragment_AskLaw_Help helpFragment;
    /**
     * 中间部分的布局
     */
    private FrameLayout frameLayout;
    /**
     * 导航栏布局
     */
    private TabLayout mTabLayout;
    /**
     * 记录照片来自与哪一页
     */
    public static int getPicType = 0;

    /**
     * Supplies the layout that BaseFragment inflates; it must contain asklaw_tablayout and
     * asklaw_framelayout, which init looks up.
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_asklaw;
    }

    @Override
    protected void init(Bundle bundle, View view) {
        // Only binds the two views; doWork dereferences mTabLayout, so these lookups have to
        // happen before it runs.
        mTabLayout = (TabLayout) view.findViewById(R.id.asklaw_tablayout);
        frameLayout = (FrameLayout) view.findViewById(R.id.asklaw_framelayout);
    }

    @Override
    protected void doWork() {//设置导航栏的名字和初始化状态,注册监听
        // Tabs are added in creation order except that tab5 is added before tab4, so position 3 is
        // the report tab and position 4 the help tab, matching cases 3 and 4 in onTabSelected and
        // showFragment.
        TabLayout.Tab tab = mTabLayout.newTab();
        tab.setText("大众话题");

        TabLayout.Tab tab2 = mTabLayout.newTab();
        tab2.setText("参与话题");

        TabLayout.Tab tab3 = mTabLayout.newTab();
        tab3.setText("我的话题");

            TabLayout.Tab tab5 = mTabLayout.newTab();
            tab5.setText("我要报料");

            TabLayout.Tab tab4 = mTabLayout.newTab();
            tab4.setText("申请求助");

        mTabLayout.addTab(tab);
        mTabLayout.addTab(tab2);
        mTabLayout.addTab(tab3);
        mTabLayout.addTab(tab5);
        mTabLayout.addTab(tab4);
        // TabLayout selects the first tab when it is added to an empty layout, and the listener is
        // registered only after that, so no onTabSelected call fires for position 0;
        // setDefaultShow shows the topic page instead.
        mTabLayout.addOnTabSelectedListener(this);
        setDefaultShow();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * @param tab tab转移监听
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 is open to everyone; positions 1 to 4 switch content only when Tools.IsLogin
        // returns true, otherwise no transaction is made and the child already on screen stays
        // visible.
        switch (tab.getPosition()) {
            case 0:
                // The report and help pages are reset only when both have been created; if just
                // one exists, it keeps its input.
                if (blFragment != null && helpFragment != null) {//如果报料页面和申请求助页面都存在,恢复UI
                    blFragment.clearUi();
                    helpFragment.clearUi();
                }
                showFragment(0);
                break;
            case 1:
                if (Tools.IsLogin(getActivity())) {
                    if (blFragment != null && helpFragment != null) {//如果报料页面和申请求助页面都存在,恢复UI
                        blFragment.clearUi();
                        helpFragment.clearUi();
                    }
                    showFragment(1);
                }
                break;
            case 2:
                if (Tools.IsLogin(getActivity())) {
                    if (blFragment != null && helpFragment != null) {//如果报料页面和申请求助页面都存在,恢复UI
                        blFragment.clearUi();
                        helpFragment.clearUi();
                    }
                    showFragment(2);
                }
                break;
            case 3:
                if (Tools.IsLogin(getActivity())) {
                    // Moving to the report page resets only the help page, so the report page's
                    // own entries survive.
                    if (helpFragment != null) {//如果申请求助页面存在,恢复UI
                        helpFragment.clearUi();
                    }
                    showFragment(3);
                }
                break;
            case 4:
                if (Tools.IsLogin(getActivity())) {
                    // Moving to the help page resets only the report page, leaving the help page's
                    // entries as they were.
                    if (blFragment != null) {//如果报料页面存在,恢复UI
                        blFragment.clearUi();
                    }
                    showFragment(4);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置默认显示
     */
    private void setDefaultShow() {

        // Same add-or-show step as case 0 of showFragment but without the hide pass, since on the
        // first call no other child has been added yet.
        FragmentManager fmg = getFragmentManager();
        FragmentTransaction fts = fmg.beginTransaction();
        if (htFragment == null) {
            htFragment = new Fragment_AskLaw_HT();
            fts.add(R.id.asklaw_framelayout, htFragment);
            fts.show(htFragment);
        } else {
            fts.show(htFragment);
        }

        fts.commit();

    }

    /**
     * @param index tab选中监听(显示对应fragment)
     */
    private void showFragment(int index) {
        // All created children are hidden and one is shown in the same transaction, so the
        // container never shows two children at once; an index outside 0 to 4 just hides
        // everything.
        FragmentManager fmg = getFragmentManager();
        FragmentTransaction fts = fmg.beginTransaction();
        //隐藏
        hintFragment(fts);

        switch (index) {
            case 0:
                if (htFragment == null) {
                    htFragment = new Fragment_AskLaw_HT();
                    fts.add(R.id.asklaw_framelayout, htFragment);
                    fts.show(htFragment);
                } else {
                    fts.show(htFragment);
                }
                break;
            case 1:
                if (cyFragment == null) {
                    cyFragment = new Fragment_AskLaw_CY();
                    fts.add(R.id.asklaw_framelayout, cyFragment);
                    fts.show(cyFragment);
                } else {
                    fts.show(cyFragment);
                }
                break;
            case 2:
                if (meFragment == null) {
                    meFragment = new Fragment_AskLaw_Me();
                    fts.add(R.id.asklaw_framelayout, meFragment);
                    fts.show(meFragment);
                } else {
                    fts.show(meFragment);
                }
                break;
            case 3:
                if (blFragment == null) {
                    blFragment = new Fragment_AskLaw_BL();
                    fts.add(R.id.asklaw_framelayout, blFragment);
                    fts.show(blFragment);
                } else {
                    fts.show(blFragment);
                }
                break;
            case 4:
                if (helpFragment == null) {
                    helpFragment = new Fragment_AskLaw_Help();
                    fts.add(R.id.asklaw_framelayout, helpFragment);
                    fts.show(helpFragment);
                } else {
                    fts.show(helpFragment);
                }
                break;
            default:
                break;
        }

        fts.commit();
    }

    /**
     * @param fts 隐藏所有Fragment
     */
    private void hintFragment(FragmentTransaction fts) {
        // Null checks skip children that showFragment has not created yet.
        if (htFragment != null) {
            fts.hide(htFragment);
        }
        if (cyFragment != null) {
            fts.hide(cyFragment);
        }
        if (meFragment != null) {
            fts.hide(meFragment);
        }
        if (blFragment != null) {
            fts.hide(blFragment);
        }
        if (helpFragment != null) {
            fts.hide(helpFragment);
        }
    }

    /**
     * 设置文件后,设置到报料和申请求助页面
     * @param imgFile 文件路径
     */
    public void setImgFile(File imgFile) {
        // getPicType 1 sends the file to the help page; any other value, including the default 0,
        // sends it to the report page, which exists only after its tab has been shown once.
        L.d("Fragment_Ask律师端","Type = "+getPicType);
        if (getPicType == 1) {
            helpFragment.setImgFile(imgFile);
        } else {
            blFragment.setImgFile(imgFile);
        }

    }
}
