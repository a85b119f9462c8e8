/*
 * Shows one left message and its replies, identified by the "Id" extra that opened the screen. The
 * detail request is sent on the first show and again on every onRestart, so replies written on the
 * reply screen appear on return. A tag-0 response is parsed with Gson and its fields are copied
 * into a new DataBean. Only the first reply item is marked visible. Then a new adapter replaces
 * the old one. Tapping the reply layout opens Activity_Replay_LeavMessage for the same message.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_Lawyer_Message_Details;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.MyMessageDentailsBean;
import com.example.administrator.zsandroid.ui.Activity_Replay_LeavMessage;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.google.gson.Gson;

public class Activity_Lawyer_Message_Details extends BaseActivity implements IMoreJsonEntityImpl {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.message_details_replay_layout)
    RelativeLayout mReplayLayout;

    private Adapter_Lawyer_Message_Details adapter;
    /**
     * Taken from the "Id" extra that Activity_Lawyer_MessageManager puts; it is sent in the
     * request unchanged, even when null.
     */
    private String id;
    /**
     * Rebuilt on every response and handed to a fresh adapter.
     */
    private MyMessageDentailsBean.DataBean mDataBean;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_lawyer_message_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText("留言详情");
        id = getIntent().getStringExtra("Id");
    }

    @Override
    protected void doWork() {
        initRecyclerView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadingDialog.show();
        netWorkController.getMessageDetail(0, id, this);
    }

    private void initRecyclerView() {
        // No adapter is attached here; updateUI sets one once the response arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadingDialog.show();
        netWorkController.getMessageDetail(0, id, this);
    }

    @Override
    public void getIMoreJsonEntityImpl(int tag, Object o) {
        CancelLoadingDialog();
        switch (tag) {
            case 0:
                updateUI(o);
                break;
            default:
                break;
        }
    }

    private void updateUI(Object o) {
        mDataBean = new MyMessageDentailsBean.DataBean();
        MyMessageDentailsBean myMessageDentailsBean = new Gson().fromJson(((String) o), MyMessageDentailsBean.class);
        // On a null parse result or missing data, the method returns early and the adapter from
        // any earlier response stays in place.
        if (myMessageDentailsBean == null || myMessageDentailsBean.getData() == null) {
            return;
        }
        mDataBean.setContents(myMessageDentailsBean.getData().getContents());
        mDataBean.setDataList(myMessageDentailsBean.getData().getDataList());
        mDataBean.setDateCreated(myMessageDentailsBean.getData().getDateCreated());
        mDataBean.setId(myMessageDentailsBean.getData().getId());
        mDataBean.setReplyNum(myMessageDentailsBean.getData().getReplyNum());
        mDataBean.setStateName(myMessageDentailsBean.getData().getStateName());
        mDataBean.setTitle(myMessageDentailsBean.getData().getTitle());
        // Sets flags on the items of the response's reply list, the list just passed to
        // setDataList. Example: with three replies the flags become VISIBLE, GONE, GONE.
        for (int i = 0; i < myMessageDentailsBean.getData().getDataList().size(); i++) {
            if (i == 0) {
                myMessageDentailsBean.getData().getDataList().get(i).setIsGone(View.VISIBLE);
            } else {
                myMessageDentailsBean.getData().getDataList().get(i).setIsGone(View.GONE);
            }
        }
        // A new adapter is set on every response rather than updating the old one.
        recyclerView.setAdapter(adapter = new Adapter_Lawyer_Message_Details(this, mDataBean));

    }

    @OnClick({R.id.message_details_replay_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.message_details_replay_layout:
                // The reply screen reads the id under the key "Messageid", not the "Id" key this
                // screen was opened with.
                startActivity(new Intent(this, Activity_Replay_LeavMessage.class)
                        .putExtra("Messageid", id));
                break;
        }
    }
}
