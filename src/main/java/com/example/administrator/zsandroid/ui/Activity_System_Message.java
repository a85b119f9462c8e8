/*
 * Lists system notices page by page in a RecyclerView. doWork requests page 1 with a page size of
 * ten. Each response arrives in getIMoreJsonEntityImpl, which appends the parsed items to list, or
 * replaces them after a pull-to-refresh, and then redraws the adapter that shares that list.
 * Scrolling to the last item while idle asks for the next page until totalPage is passed, and
 * isFinishLoad keeps a new page request from starting while one is pending. Tapping an item opens
 * its detail screen with the notice passed as a Serializable extra.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_SystemNotice;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.SystemNoticeBean;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Activity_System_Message extends BaseActivity implements IMoreJsonEntityImpl, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.listView)
    RecyclerView mRecyclerView;
    @BindView(R.id.system_notice_refresh)
    SwipeRefreshLayout mRefreshLayout;
    private static final int GET_MSG = 6001;
    /**
     * Next page to request, counted from 1. The scroll listener raises it and onRefresh resets it
     * to 1.
     */
    private int page = 1;
    /**
     * Shared with the adapter, so changes show only after notifyDataSetChanged.
     */
    private List<SystemNoticeBean.DataBean.DataListBean> list = new ArrayList<>();
    private Adapter_SystemNotice adapter;
    /**
     * Stays -1 until the first successful response sets it from the server data.
     */
    private int totalPage = -1;
    /**
     * False at start and again once a next page is requested. Every response sets it true, and the
     * scroll listener pages only while it is true.
     */
    private boolean isFinishLoad;
    /**
     * Adapter position of the last visible row, refreshed on every scroll callback.
     */
    private int lastVisibleItem;
    /**
     * onRefresh sets it so the next response replaces the list instead of extending it.
     */
    private boolean isRefresh;
    private LinearLayoutManager layoutManager;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView mTitle = (TextView) findViewById(R.id.title_tv);
        mTitle.setText("系统通知");
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void doWork() {
        mRefreshLayout.setOnRefreshListener(this);
        loadingDialog.show();
        // The page size "10" and the page number are sent as strings.
        netWorkController.getNotice(GET_MSG, "10", page + "", this);
        adapter = new Adapter_SystemNotice(this, list);
        mRecyclerView.setAdapter(adapter);
        getListViewClick();                           //点击事件
        setScroll();
    }

    private void setScroll() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs only once scrolling has stopped with the final adapter position on screen.
                // For example, with an item count of 11 the check passes when lastVisibleItem is
                // 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    adapter.setSearch(false);
                    isRefresh = false;
                    L.d("110", totalPage + ":::" + page);
                    // Example: after page 1 loads with totalPage 3, page becomes 2 and is
                    // requested. After page 3 has loaded, the next trigger makes page 4, which is
                    // above totalPage, so only the no-more state is set. isFinishLoad then stays
                    // false, so further scrolling does not page again.
                    if (isFinishLoad) {
                        page++;
                        isFinishLoad = false;
                        if (page <= totalPage) {
                            adapter.setHasMore(true);
                            netWorkController.getNotice(GET_MSG, "10", page + "", Activity_System_Message.this);
                        } else {
                            adapter.setHasMore(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findLastVisibleItemPosition gives the adapter position of the last row on
                // screen.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();

            }
        });
    }


    private void getListViewClick() {
        adapter.setOnItemClickListener(new Adapter_SystemNotice.OnItemClickListener() {
            @Override
            public void onItemClicklistener(View v, int position) {
                SystemNoticeBean.DataBean.DataListBean noticeBean = list.get(position);
                startActivity(new Intent(Activity_System_Message.this, Activity_System_Message_Details.class).putExtra("NoticeBean", noticeBean));
            }
        });


    }

    /**
     * Handles GET_MSG responses. The String is parsed with Gson into SystemNoticeBean. On success
     * totalPage is updated and the page's items are added; otherwise the server message is
     * toasted. isFinishLoad is set and the dialog is dismissed whatever the Result flag was.
     */
    @Override
    public void getIMoreJsonEntityImpl(int flag, Object object) {
        switch (flag) {
            case GET_MSG:
                Gson gson = new Gson();
                SystemNoticeBean noticeBean = gson.fromJson((String) object, SystemNoticeBean.class);
                if (noticeBean.isResult()) {
                    totalPage = noticeBean.getData().getTotalPage();
                    // isRefresh stays true until the scroll listener asks for a further page, so
                    // it is not cleared here.
                    if (isRefresh) {
                        list.clear();
                    }
                    List<SystemNoticeBean.DataBean.DataListBean> dataList = noticeBean.getData().getDataList();
                    // A null or empty page leaves the list as it was.
                    if (dataList != null && dataList.size() != 0) {
                        list.addAll(dataList);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    toast(noticeBean.getMsg());
                }
                // the request has finished, so the next page may be loaded
                isFinishLoad = true;
                CancelLoadingDialog();
                break;
        }
    }

    /**
     * Pull-to-refresh hides the spinner at once and shows the loading dialog instead. It then asks
     * for page 1 with isRefresh set, so the reply replaces the list. totalPage and isFinishLoad
     * keep their values until that reply arrives.
     */
    @Override
    public void onRefresh() {
        mRefreshLayout.setRefreshing(false);
        page = 1;
        isRefresh = true;
        loadingDialog.show();
        netWorkController.getNotice(GET_MSG, "10", page + "", this);
    }
}
