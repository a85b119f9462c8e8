/*
 * Shows the current user's comments as a list, and tapping an item opens the meeting, article or
 * video it belongs to. doWork shows the loading dialog and requests page 1 of the comment list.
 * getIMoreJsonEntityImpl receives the parsed CommentList, passes its data list to
 * initRecyclerViewList when the result flag is true, and dismisses the dialog.
 * initRecyclerViewList switches between an empty-state layout and the RecyclerView.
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

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_My_Common;
import com.example.administrator.zsandroid.entity.CommentList;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

import java.util.List;

public class Activity_My_Common extends BaseActivity implements IMoreJsonEntityImpl {
    /**
     * Request flag matched in getIMoreJsonEntityImpl.
     */
    private static final int GET_LIST = 6001;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Adapter_My_Common adapter;
    /**
     * Never changes here, so only the first page is ever requested.
     */
    private int page = 1;
    @BindView(R.id.no_common)
    RelativeLayout noDataLayout;


    @Override
    protected int getContentLayoutId() {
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
        title.setText("我的评论");
    }

    @Override
    protected void doWork() {
        loadingDialog.show();
        // The two "0" arguments and the login value are passed through unchanged to the
        // comment-list request.
        netWorkController.getCommentList(GET_LIST,page,"0","0", Utils.getIsLogin(),this);

    }

    private void initRecyclerViewList(final List<CommentList.DataBean.DataListBean> dataList) {
        // A null list and an empty list both show the no-data layout and hide the RecyclerView.
        if(dataList==null||dataList.size()==0){
          noDataLayout.setVisibility(View.VISIBLE);
          recyclerView.setVisibility(View.GONE);
        }else{
            noDataLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are created on every call.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new Adapter_My_Common(this, dataList);
            recyclerView.setAdapter(adapter);
            adapter.setOnWatchClickListener(new Adapter_My_Common.OnWatchClickListener() {
                @Override
                public void onWatchClickListener(View view, int position) {
                    // The item type picks the target screen: "1" opens meeting details with extra
                    // "Id", "2" opens an article with "ArticleID", and "3" opens a video with
                    // "ArticleID"; any other type does nothing.
                    String type = dataList.get(position).getType();
                    String commontId = dataList.get(position).getCommontId();
                    if(type.equals("1"))//会谈
                        startActivity(new Intent(Activity_My_Common.this,Activity_HT_Details.class).putExtra("Id",commontId));
                    else if(type.equals("2"))//文章
                        startActivity(new Intent(Activity_My_Common.this,Activity_LawSource_Info.class).putExtra("ArticleID",commontId));
                    else if(type.equals("3"))//视频
                        startActivity(new Intent(Activity_My_Common.this,Activity_InfoVideo.class).putExtra("ArticleID",commontId));
                }
            });
        }


    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object obj) {
        switch (flag){
            case GET_LIST:
                // obj arrives already as a CommentList, whereas the other screens here parse a
                // JSON string themselves.
                CommentList infoList = (CommentList) obj;
                List<CommentList.DataBean.DataListBean> dataList = infoList.getData().getDataList();
                if (infoList.isResult()){
                    initRecyclerViewList(dataList);
                }
                // Dismissed whether or not Result is true.
                CancelLoadingDialog();
                break;

        }
    }
}
