/*
 * Hosts five tab pages in one frame and shows one page at a time by hiding the others rather than
 * replacing them. doWork adds the tabs, registers this fragment as their listener and shows the
 * first page. After that, each tab selection goes through onTabSelected, which needs a logged-in
 * user for every tab except the first, clears the report and help forms as needed, and calls
 * showFragment. Page fragments are created on first visit, kept in fields and reused, so their
 * state survives tab switches. setImgFile hands a picked image to the report or help page,
 * depending on the shared getPicType flag.
 */
package com.example.administrator.zsandroid.ui.fragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.base.BaseFragment;
import com.example.administrator.zsandroid.utils.systemUtils.L;

import java.io.File;

public class Fragment_AskLaw extends BaseFragment implements TabLayout.OnTabSelectedListener {
    private Fragment_AskLaw_HT htFragment;
    private Fragment_AskLaw_CY cyFragment;
    private Fragment_AskLaw_Me meFragment;
    private Fragment_AskLaw_BL blFragment;
    private Fragment_AskLaw_Help helpFragment;

    private TabLayout mTabLayout;
    private FrameLayout frameLayout;

    /**
     * Shared switch read by setImgFile: 1 sends the next picked image to the help page, and any
     * other value sends it to the report page.
     */
    public static int getPicType = 0;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_asklaw;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        mTabLayout = (TabLayout) view.findViewById(R.id.asklaw_tablayout);
        frameLayout = (FrameLayout) view.findViewById(R.id.asklaw_framelayout);
    }

    @Override
    protected void doWork() {
        TabLayout.Tab t1 = mTabLayout.newTab();
        t1.setText("大众话题");

        TabLayout.Tab t2 = mTabLayout.newTab();
        t2.setText("参与话题");

        TabLayout.Tab t3 = mTabLayout.newTab();
        t3.setText("我的话题");

        TabLayout.Tab t4 = mTabLayout.newTab();
        t4.setText("我要报料");

        TabLayout.Tab t5 = mTabLayout.newTab();
        t5.setText("申请求助");

        mTabLayout.addTab(t1);
        mTabLayout.addTab(t2);
        mTabLayout.addTab(t3);
        mTabLayout.addTab(t4);
        mTabLayout.addTab(t5);

        // The first added tab becomes selected, but the listener is registered only afterwards, so
        // that selection never reaches onTabSelected and setDefaultShow has to show the first page
        // itself.
        mTabLayout.addOnTabSelectedListener(this);

        setDefaultShow();
    }

    /**
     * Adds the first page the first time it is called and shows it, without hiding any other page.
     */
    private void setDefaultShow() {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        if (htFragment == null) {
            htFragment = new Fragment_AskLaw_HT();
            transaction.add(R.id.asklaw_framelayout, htFragment);
            transaction.show(htFragment);
        } else {
            transaction.show(htFragment);
        }
        transaction.commit();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (tab.getPosition()) {
            case 0:
                // Tab 0 clears each form whose fragment exists. Tabs 1 and 2 clear both forms,
                // but only when both the BL and help fragments exist.
                if(blFragment != null)
                    blFragment.clearUi();
                if(helpFragment != null)
                    helpFragment.clearUi();
                showFragment(0);
                break;
            case 1:
                // If Tools.IsLogin returns false, showFragment is not called and the visible page
                // stays as it was.
                if(Tools.IsLogin(getActivity())) {
                    if (blFragment != null && helpFragment != null) {
                        blFragment.clearUi();
                        helpFragment.clearUi();
                    }
                    showFragment(1);
                }
                break;
            case 2:
                if(Tools.IsLogin(getActivity())) {
                    if (blFragment != null && helpFragment != null) {
                        blFragment.clearUi();
                        helpFragment.clearUi();
                    }
                    showFragment(2);
                }
                break;
            // The report tab clears only the help form and the help tab clears only the report
            // form, so the page being opened keeps what was typed into it.
            case 3:
                if(Tools.IsLogin(getActivity())) {
                    if (helpFragment != null)
                        helpFragment.clearUi();
                    showFragment(3);
                }
                break;
            case 4:
                if(Tools.IsLogin(getActivity())) {
                    if (blFragment != null)
                        blFragment.clearUi();
                    showFragment(4);
                }
                break;
        }

    }

    /**
     * Positions 0 to 4 follow the tab order: public topics, joined topics, my topics, report and
     * help; any other value just hides every page.
     */
    private void showFragment(int i) {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Every existing page is hidden first, in the same transaction, so after commit only the
        // chosen page is visible.
        hintFragment(transaction);
        switch (i) {
            case 0:
                if (htFragment == null) {
                    htFragment = new Fragment_AskLaw_HT();
                    transaction.add(R.id.asklaw_framelayout, htFragment);
                    transaction.show(htFragment);
                } else {
                    transaction.show(htFragment);
                }
                break;
            case 1:
                if (cyFragment == null) {
                    cyFragment = new Fragment_AskLaw_CY();
                    transaction.add(R.id.asklaw_framelayout, cyFragment);
                    transaction.show(cyFragment);
                } else {
                    transaction.show(cyFragment);
                }
                break;
            case 2:
                if (meFragment == null) {
                    meFragment = new Fragment_AskLaw_Me();
                    transaction.add(R.id.asklaw_framelayout, meFragment);
                    transaction.show(meFragment);
                } else {
                    transaction.show(meFragment);
                }
                break;
            case 3:
                if (blFragment == null) {
                    blFragment = new Fragment_AskLaw_BL();
                    transaction.add(R.id.asklaw_framelayout, blFragment);
                    transaction.show(blFragment);
                } else {
                    transaction.show(blFragment);
                }
                break;
            case 4:
                if (helpFragment == null) {
                    helpFragment = new Fragment_AskLaw_Help();
                    transaction.add(R.id.asklaw_framelayout, helpFragment);
                    transaction.show(helpFragment);
                } else {
                    transaction.show(helpFragment);
                }
                break;
        }
        // Nothing is committed before this point, so the hide, add and show steps take effect
        // together.
        transaction.commit();
    }

    /**
     * Hides each page that has been created; pages never visited are still null and are skipped.
     */
    private void hintFragment(FragmentTransaction ft) {
        if (htFragment != null) {
            ft.hide(htFragment);
        }
        if (cyFragment != null) {
            ft.hide(cyFragment);
        }
        if (meFragment != null) {
            ft.hide(meFragment);
        }
        if (blFragment != null) {
            ft.hide(blFragment);
        }
        if (helpFragment != null) {
            ft.hide(helpFragment);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * The target page must already exist, meaning its tab has been opened, because the field stays
     * null until showFragment creates it; with getPicType 1 the help page gets the file.
     */
    public void setImgFile(File file) {
        L.d("Fragment_Ask客户端","Type = "+getPicType);
        if(getPicType == 1) {
            helpFragment.setImgFile(file);
        } else {
            blFragment.setImgFile(file);
        }
    }
}
