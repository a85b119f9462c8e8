/*
 * Handles the last welcome page. Tapping its text opens the main screen, closes the current
 * activity, which must be Activity_Navigation, and saves a navigationPage marker in the app's
 * private preferences.
 */
package com.example.administrator.zsandroid.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.ui.Activity_Main;
import com.example.administrator.zsandroid.ui.Activity_Navigation;
import com.example.administrator.zsandroid.utils.ActivityCollector;

/**
 * 开启开屏页面
 */
public class Fragment_WelcomeThree extends Fragment {

    // fragment 所在的Activity必须是此Activity，如果不是可能会发生一些转化错误

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with the activity's inflater and attachToRoot false, so the
        // fragment manager adds the returned view itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_welcome3, container, false);
        TextView mTv = (TextView) view.findViewById(R.id.fragment_3_tv);
        mTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Activity_Main.class));
                // The current activity is taken from ActivityCollector rather than getActivity(),
                // and it is finished after Activity_Main has been started.
                Activity activity = ActivityCollector.getCurrentActivity();
                Activity_Navigation activity_navigation = (Activity_Navigation) activity;
                activity_navigation.finish();
                // The preferences file is named by a string resource and opened in private mode.
                // apply saves the navigationPage value in the background.
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences
                        (getString(R.string.sharedPreferences), getActivity().MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("navigationPage", "不用再启动导航页了");
                editor.apply();
            }
        });
        return view;
    }
}
