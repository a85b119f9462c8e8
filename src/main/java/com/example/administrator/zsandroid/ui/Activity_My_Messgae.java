/*
 * Lists the user's left messages and opens the details of the one tapped. It reuses the comment
 * screen's layout, and init attaches a linear layout manager once. doWork and each onRestart
 * request page 1 of the list. getIMoreJsonEntityImpl decodes the JSON reply with Gson, stores the
 * list and builds an adapter only when the result is true and the list is non-empty. Each item
 * click reads that item's id and starts Activity_My_Message_Details with it under "MessageID".
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_My_Message;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.LeavMsgListBean;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.google.gson.Gson;

import java.util.List;

public class Activity_My_Messgae extends BaseActivity implements IMoreJsonEntityImpl {
    private static final int GET_LIST = 6001;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Always 1, and sent as a string.
     */
    private int page = 1;
    private Adapter_My_Message adapter;
    private LinearLayoutManager layoutManager;
    private List<LeavMsgListBean.DataBean.DataListBean> dataList;
    private String id;


    @Override
    protected int getContentLayoutId() {
        // Shares activity_my_common with the comments screen, which supplies the recyclerView id.
        return R.layout.activity_my_common;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = (TextView) findViewById(R.id.title_tv);
        title.setText("我的留言");
        layoutManager = new LinearLayoutManager(this);
        // The manager is set once here, and initRecyclerList only swaps adapters.
        recyclerView.setLayoutManager(layoutManager);

    }

    @Override
    protected void doWork() {
        loadingDialog.show();
        // The page is sent as text, together with an empty string argument.
        netWorkController.getMessageList(GET_LIST,page+"","",this);
    }
    /**
     * 刷新
     */
    @Override
    protected void onRestart() {
        // Reloads the list each time the screen returns from another activity, such as the details
        // screen.
        super.onRestart();
        loadingDialog.show();
        netWorkController.getMessageList(GET_LIST,page+"","",this);
    }

    private void initRecyclerList(final List<LeavMsgListBean.DataBean.DataListBean> dataList) {

        adapter = new Adapter_My_Message(dataList, this);
        recyclerView.setAdapter(adapter);
        adapter.setOnWatchClickListener(new Adapter_My_Message.OnWatchClickListener() {
            @Override
            public void onWatchClickListener(View view, int position) {
                // Reads from the list passed in, which is the same list stored in the field.
                LeavMsgListBean.DataBean.DataListBean dataListBean = dataList.get(position);
                // The id field holds the id of the last item clicked.
                id = dataListBean.getId();
                startActivity(new Intent(Activity_My_Messgae.this,Activity_My_Message_Details.class).putExtra("MessageID",id));
            }
        });
    }


    @Override
    public void getIMoreJsonEntityImpl(int flag, Object obj) {
        switch (flag){
            case GET_LIST:
                LeavMsgListBean listBean = new Gson().fromJson((String) obj, LeavMsgListBean.class);
                if(listBean.isResult()){
                    dataList = listBean.getData().getDataList();
                    // A null or empty list leaves any earlier adapter in place, because this
                    // screen has no empty-state view.
                    if(dataList!=null&&dataList.size()!=0){
                        initRecyclerList(dataList);
                    }


                }
                CancelLoadingDialog();
                break;
        }
    }
}
