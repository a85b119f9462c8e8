/*
 * Splash screen that decides where a launch goes. If the "navigationPage" preference is set, it
 * waits 1500 ms and then reads the saved login to open the main or profile-completion screen for
 * the stored account type. Otherwise it opens Activity_Navigation at once. doWork only prints the
 * launching intent's scheme and URI parts to standard output.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

/**
 * 启动页
 */
public class Activity_First extends BaseActivity {

    /**
     * Posts the delayed routing; onDestroy clears it.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onDestroy() {
        // Removing pending callbacks keeps the delayed routing from starting an activity after
        // this one is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_first;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        String ss = sharedPreferences.getString("navigationPage", null);
        if (!TextUtils.isEmpty(ss)){
            // The 1500 ms delay keeps the splash layout on screen; the activity finishes right
            // after routing.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getLogin();
                    finish();
                }
            }, 1500);
        }else{
            startActivity(new Intent(this, Activity_Navigation.class));
            finish();
        }
    }

    @Override
    protected void doWork() {
        Intent intent=getIntent();

        String scheme=intent.getScheme();

        Uri uri=intent.getData();

        System.out.println("scheme        --> "+scheme);

        // The URI is null for a normal launch with no data, so nothing is printed beyond the
        // scheme.
        if(uri!=null){

            String host=uri.getHost();

            String dataString=intent.getDataString();

            String id=uri.getQueryParameter("d");

            String path=uri.getPath();

            String path1=uri.getEncodedPath();

            String queryString=uri.getQuery();

            System.out.println("host        --> "+host);

            System.out.println("dataString  --> "+dataString);

            System.out.println("id          --> "+id);

            System.out.println("path        --> "+path);

            System.out.println("path1       --> "+path1);

            System.out.println("queryString --> "+queryString);

            String data = intent.getDataString();

            System.out.println( data);

        }
    }

    private void getLogin(){
        //用户类型
        sharedPreferences.getString("LawOrUser", null);
        //本次登陆的Uid
        String Uid = sharedPreferences.getString("Uid", null);
        //本次登陆的Token
        String Token = sharedPreferences.getString("Token",null);
        String Type = sharedPreferences.getString("Type",null);
        // A missing IsFull defaults to "True". Boolean.valueOf ignores case, so "true" or "True"
        // gives true and any other text gives false.
        boolean IsFull = Boolean.valueOf(sharedPreferences.getString("IsFull","True"));
        // Without a saved token or type, Activity_Main opens without setting Uid or Token.
        if (TextUtils.isEmpty(Token)||TextUtils.isEmpty(Type)){
            startActivity(new Intent(this, Activity_Main.class));
        }else {
            Utils.setUid(Uid);
            Utils.setToken(Token);
            // Type "32" sets LawOrUser to "1" and uses the user screens. Type "33" sets "2" and
            // uses the lawyerui main screen or Activity_LawyerMessage. Any other type uses the
            // user screens without setting LawOrUser.
            if (Type.equals("32")){
                Utils.setIsLawOrUser("1");
                if (IsFull){
                    startActivity(new Intent(this, Activity_Main.class));
                }else {
                    startActivity(new Intent(this, Activity_Regist_UserMessage.class));
                }
            }else if(Type.equals("33")){
                Utils.setIsLawOrUser("2");
                if (IsFull){
                    startActivity(new Intent(this, com.example.administrator.zsandroid.lawyerui.Activity_Main.class));
                }else {
                    startActivity(new Intent(this, Activity_LawyerMessage.class));
                }
            }else if(Type.equals("33")||Type.equals("33")){

            }else {
                if (IsFull){
                    startActivity(new Intent(this, Activity_Main.class));
                }else {
                    startActivity(new Intent(this, Activity_Regist_UserMessage.class));
                }
            }
        }
    }
}
