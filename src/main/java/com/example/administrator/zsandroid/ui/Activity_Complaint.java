/*
 * Lists the user's complaints: init sets up the title bar and a vertical list layout manager,
 * doWork shows the loading dialog and requests the complaints, and getIJsonEntityImpl receives the
 * JSON reply. The reply is parsed with Gson into MyComplaint. A true result with items fills the
 * list through Adapter_MyComplaint, a null or empty list shows the no-data panel instead, and a
 * false result toasts the server message.
 */
package com.example.administrator.zsandroid.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_MyComplaint;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.MyComplaint;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.google.gson.Gson;

import java.util.List;

public class Activity_Complaint extends BaseActivity implements IJsonEntityImpl {

    @BindView(R.id.complaint_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.no_data)
    RelativeLayout mNoDataLayout;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView mBackImg = (ImageView) findViewById(R.id.title_back_img);
        mBackImg.setVisibility(View.VISIBLE);

        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.title_tv)).setText("我的投诉");

        // The layout manager is set here, before any reply arrives, so the adapter attached later
        // can lay out its rows.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
    }

    @Override
    protected void doWork() {
        loadingDialog.show();
        netWorkController.myCompaint(this);
    }

    @Override
    public void getIJsonEntityImpl(Object entity) {
        // The dialog opened in doWork is closed first, whatever the outcome.
        CancelLoadingDialog();
        MyComplaint myComplaint = new Gson().fromJson((String) entity, MyComplaint.class);
        if (myComplaint.isResult()) {
            List<MyComplaint.DataBean> list = myComplaint.getData();
            // Null and empty are treated alike: the list is hidden and the no-data panel shown, so
            // exactly one of the two is visible.
            if (list == null || list.size() == 0) {
                mRecyclerView.setVisibility(View.GONE);
                mNoDataLayout.setVisibility(View.VISIBLE);
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);

                Adapter_MyComplaint adapter = new Adapter_MyComplaint(this, list);
                mRecyclerView.setAdapter(adapter);

                mNoDataLayout.setVisibility(View.GONE);
            }
        } else {
            toast(myComplaint.getMsg());
        }
    }
}
