package com.example.administrator.zsandroid.utils.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.example.administrator.zsandroid.NetWorkController;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.utils.ActivityCollector;
import com.example.administrator.zsandroid.utils.loadingDialog.LoadingDialog;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout, binds the views, makes the helpers the screens share and
 * registers with ActivityCollector, then runs init and doWork once, in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected NetWorkController netWorkController;
    protected LoadingDialog loadingDialog;
    protected SharedPreferences sharedPreferences;
    protected SharedPreferences.Editor editor;
    protected Context applicationContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayoutId());
        // The views stay bound until the screen is gone: some onDestroy methods use them after
        // super.onDestroy().
        ButterKnife.bind(this);
        applicationContext = getApplicationContext();
        sharedPreferences = getSharedPreferences(getString(R.string.sharedPreferences), MODE_PRIVATE);
        editor = sharedPreferences.edit();
        loadingDialog = new LoadingDialog(this);
        netWorkController = new NetWorkController(this);
        ActivityCollector.addActivity(this);
        init(savedInstanceState);
        doWork();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActivityCollector.setCurrentActivity(this);
    }

    @Override
    protected void onDestroy() {
        CancelLoadingDialog();
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    protected abstract int getContentLayoutId();

    protected abstract void init(Bundle savedInstanceState);

    protected abstract void doWork();

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void CancelLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
