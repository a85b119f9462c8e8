/*
 * Loads the user's needs in a single request and shows them in a RecyclerView, opening a detail
 * screen for the tapped row. getIMoreJsonEntityImpl parses the reply, a JSON string, with Gson. A
 * non-empty list gets a new adapter and click handler, an empty or null list hides the
 * RecyclerView, and a failed result shows the server message.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_MyDemand;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.MyNeedBean;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.google.gson.Gson;

import java.util.List;

public class Activity_MyDemand extends BaseActivity implements IMoreJsonEntityImpl {

    /**
     * Flag sent with the request and handed back with the reply, which routes it to the GET_LIST
     * branch.
     */
    private static final int GET_LIST = 0x1001;
    @BindView(R.id.mydemand_recyclerview)
    RecyclerView mRecyclerView;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_mydemand;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView mTVTitle = (TextView) this.findViewById(R.id.title_tv);
        mTVTitle.setText("我的需求");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void doWork() {
        loadingDialog.show();
        netWorkController.getNeedList(GET_LIST,this);
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object o) {
        switch (flag){
            case GET_LIST:
                // The Object is cast to String, so this flag expects the raw JSON text rather than
                // a parsed entity.
                MyNeedBean myNeedBean = new Gson().fromJson((String) o,MyNeedBean.class);
                if (myNeedBean.isResult()){
                    // Declared final so the click listener below reads the same list the adapter
                    // shows.
                    final List<MyNeedBean.DataBean.DataListBean> dataList = myNeedBean.getData().getDataList();
                    if (dataList != null && dataList.size() != 0){
                        mRecyclerView.setVisibility(View.VISIBLE);
                        // A fresh adapter is built for each reply, so a repeated load replaces the
                        // rows instead of appending to them.
                        Adapter_MyDemand adapter = new Adapter_MyDemand(dataList,Activity_MyDemand.this);
                        mRecyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener(new Adapter_MyDemand.OnItemClickListener() {
                            @Override
                            public void onItemClickLsitener(View view, int position) {
                                MyNeedBean.DataBean.DataListBean bean = dataList.get(position);
                                String state = bean.getState();
                                    // The row's id and state are passed to the detail screen as
                                    // the extras "Id" and "state".
                                    startActivity(new Intent(Activity_MyDemand.this, Activity_Cooperationt_Indent_Details.class)
                                            .putExtra("Id", bean.getId())
                                            .putExtra("state",state)
                                    );
                                }
                        });
                    }else {
                        mRecyclerView.setVisibility(View.GONE);
                    }
                }else {
                    toast(myNeedBean.getMsg());
                }
                // The dialog is closed on both the success path and the failure path.
                CancelLoadingDialog();
                break;
        }
    }
}
