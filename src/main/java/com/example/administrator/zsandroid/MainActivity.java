/*
 * Shows the test_main layout and offers six click handlers. Each handler starts one other screen,
 * either registration or one of the lawyer's "My" pages, with an explicit Intent. The handlers
 * share no state and can be called in any order.
 */
package com.example.administrator.zsandroid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.example.administrator.zsandroid.lawyerui.Activity_MyActivity;
import com.example.administrator.zsandroid.lawyerui.Activity_MyArticle;
import com.example.administrator.zsandroid.lawyerui.Activity_MyCollection;
import com.example.administrator.zsandroid.lawyerui.Activity_MyContract;
import com.example.administrator.zsandroid.lawyerui.Activity_MyDemand;
import com.example.administrator.zsandroid.ui.Activity_Regist;

public class MainActivity extends AppCompatActivity{
 @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_main);
    }
    /**
     * Public, void and taking one View: this is the signature Android needs for a handler named by
     * a layout's onClick attribute.
     */
    public void getClick1(View view){
        startActivity(new Intent(this, Activity_Regist.class));
    }
    public void getClick2(View view){
        startActivity(new Intent(this, Activity_MyActivity.class));
    }
    public void getClick3(View view){
        startActivity(new Intent(this, Activity_MyContract.class));
    }
    public void getClick4(View view){
        startActivity(new Intent(this, Activity_MyCollection.class));
    }
    public void getClick5(View view){
        startActivity(new Intent(this, Activity_MyDemand.class));
    }
    public void getClick6(View view){
        startActivity(new Intent(this, Activity_MyArticle.class));
    }
}
