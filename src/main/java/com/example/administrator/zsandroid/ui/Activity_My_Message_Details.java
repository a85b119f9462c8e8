/*
 * Shows one message with its details and offers a way to reply. init reads the "MessageID" extra
 * and creates the layout manager. doWork and every onRestart request the details for that id, so
 * the screen reloads whenever it comes back from another activity. getIMoreJsonEntityImpl decodes
 * the JSON reply and, on success, builds a fresh adapter from its data. Tapping the reply row
 * opens Activity_Replay_LeavMessage with the same id.
 */
package com.example.administrator.zsandroid.ui;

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
import com.example.administrator.zsandroid.adapter.Adapter_My_Message_Details;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.MyMessageDentailsBean;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.google.gson.Gson;

public class Activity_My_Message_Details extends BaseActivity implements IMoreJsonEntityImpl {
    /**
     * Flag matched in getIMoreJsonEntityImpl.
     */
    private static final int GET_DETAIL = 6001;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Adapter_My_Message_Details adapter;
    /**
     * A single manager, created in init and reattached on each rebuild.
     */
    private LinearLayoutManager layoutManager;
    private String messageID;
    @BindView(R.id.message_details_replay_layout)
    RelativeLayout mReplayLayout;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_message_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView titleTv = (TextView) findViewById(R.id.title_tv);
        titleTv.setText("留言详情");

        layoutManager = new LinearLayoutManager(this);
        // Must be read before doWork, which sends this id.
        messageID = getIntent().getStringExtra("MessageID");

    }

    @Override
    protected void doWork() {
        loadingDialog.show();
        netWorkController.getMessageDetail(GET_DETAIL,messageID,this);
    }

    /**
     * 刷新
     */
    @Override
    protected void onRestart() {
        // Repeats the doWork request so the details are reloaded each time the screen returns from
        // another activity.
        super.onRestart();
        loadingDialog.show();
        netWorkController.getMessageDetail(GET_DETAIL,messageID,this);
    }

    private void initRecyclerView(MyMessageDentailsBean.DataBean data) {
        // Each successful reply replaces the adapter instead of updating the old one.
        adapter = new Adapter_My_Message_Details(data, this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object obj) {
        switch (flag){
            case GET_DETAIL:
                MyMessageDentailsBean messageDetail = new Gson().fromJson((String) obj, MyMessageDentailsBean.class);
                if(messageDetail.isResult()){
                    MyMessageDentailsBean.DataBean data = messageDetail.getData();
                    initRecyclerView(data);

                }
                // The dialog closes whether or not Result is true.
                CancelLoadingDialog();
                break;
        }
    }


    @OnClick(R.id.message_details_replay_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.message_details_replay_layout:
                // Passes the message id under the extra key "Messageid".
                startActivity(new Intent(this,Activity_Replay_LeavMessage.class).putExtra("Messageid",messageID));
                break;
        }
    }
}
