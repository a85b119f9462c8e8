/*
 * Bill list screen. doWork shows a loading dialog and requests bills. getIJsonEntityImpl parses
 * the reply with Gson into BillBean, tags each entry with a green or red background shape, and
 * shows the list through a new Adapter_Bills. A null or empty list hides the ListView, and a false
 * Result toasts the server's Msg.
 */
package com.example.administrator.zsandroid.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_Bills;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.BillBean;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.google.gson.Gson;

import java.util.List;

public class Activity_Bills extends BaseActivity implements IJsonEntityImpl{
    @BindView(R.id.listView)
    ListView listView;
    private Adapter_Bills adapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_bills;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView)findViewById(R.id.title_tv)).setText("账单");
    }

    @Override
    protected void doWork() {
        loadingDialog.show();
        netWorkController.getBill2(this);
    }



    @Override
    public void getIJsonEntityImpl(Object response) {
        String string = (String) response;
        BillBean billBean = new Gson().fromJson(string, BillBean.class);
        // The ListView is shown or hidden only when Result is true. On failure it keeps whatever
        // visibility and adapter it already had.
        if(billBean.isResult()) {
            List<BillBean.DataBean> list = billBean.getData();
            if(list!=null&&list.size()!=0) {
                for (int i = 0; i < list.size(); i++) {
                    BillBean.DataBean bean = list.get(i);
                    // Only entries whose InorOut is exactly "In" get shape_green. Every other
                    // value, including "in" in different case, gets shape_red. A null InorOut
                    // throws here.
                    if (bean.getInorOut().equals("In")) {
                        bean.setResid(R.drawable.shape_green);
                    } else {
                        bean.setResid(R.drawable.shape_red);
                    }
                }
                listView.setVisibility(View.VISIBLE);
                // A fresh adapter is built on each reply instead of updating an existing one.
                adapter = new Adapter_Bills(this, list);
                listView.setAdapter(adapter);
            }else {
                listView.setVisibility(View.GONE);
            }
        }else {
            toast(billBean.getMsg());
        }
        // Dismissal comes after every branch, so it runs for success, empty and failure replies
        // alike.
        CancelLoadingDialog();
    }
}
