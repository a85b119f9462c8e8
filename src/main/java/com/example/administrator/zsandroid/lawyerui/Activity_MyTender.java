/*
 * Shows the user's own bids in a paged list with pull-to-refresh and load-more on reaching the
 * bottom. initRecyclerView builds an adapter over the shared list `lists` and requests page 1;
 * each response arrives in getIMoreJsonEntityImpl, which appends to that same list and redraws.
 * The scroll listener records the last visible position and, once scrolling stops at the end, asks
 * for the next page while `page` is within `totalPage`. onRefresh resets to page 1 and sets
 * `isRefresh`, so the next response empties the list before appending. Tapping a row opens the
 * detail screen with that bid's id and state.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_MyTender;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.MyBidList;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class Activity_MyTender extends BaseActivity implements IMoreJsonEntityImpl, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private Adapter_MyTender adapter;
    /**
     * Backing list handed to the adapter; it is changed in place and followed by
     * notifyDataSetChanged, so replacing the object would leave the adapter showing a stale list.
     */
    private List<MyBidList.DataBean.DataListBean> lists;
    private LinearLayoutManager layoutManager;
    /**
     * Updated on every scroll event and read when scrolling stops, to tell whether the final
     * adapter item is on screen.
     */
    private int lastVisibleItem;

    /**
     * Stays -1 until a response with non-null data supplies the page count; while it is -1 the
     * load-more branch does no paging.
     */
    private int totalPage = -1;
    private int page = 1;
    /**
     * isFinishLoad turns true when a response arrives and false when the next page is requested,
     * so only one load-more request runs at a time; isRefresh marks a pull-to-refresh whose
     * response has not yet come back.
     */
    private boolean isFinishLoad, isRefresh;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_mytender;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title_tv = (TextView) findViewById(R.id.title_tv);
        title_tv.setText("我的投标");

        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.appColor));
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void doWork() {
        initRecyclerView();
    }

    /**
     * 功能描述: 初始化recyclerView
     */
    private void initRecyclerView() {
        lists = new ArrayList<>();
        // The layout manager is kept in a field because onScrolled asks it for the last visible
        // position.
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new Adapter_MyTender(this, lists));
        setScroll();
        //获取标列表数据
        netWorkController.getBidList(0, page, this);
        adapter.setOnItemClickListener(new Adapter_MyTender.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                // The position indexes `lists` directly, which is the same list the adapter draws
                // from; the id and state go to the detail screen under the keys "Id" and "state".
                String tenderId = lists.get(position).getId();
                String state = lists.get(position).getState();
                startActivity(new Intent(Activity_MyTender.this, Activity_Cooperationt_Indent_Details.class)
                        .putExtra("Id", tenderId).putExtra("state", state));
            }
        });

    }

    /**
     * 功能描述: 设置滑动监听
     */
    private void setScroll() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //是否为底部，并且停止滑动
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isRefresh && lastVisibleItem + 1 == adapter.getItemCount()) {
                    adapter.setSearch(false);
                    if (isFinishLoad) {
                        // The page is increased before the bound check, e.g. totalPage 3 and page
                        // 3 gives page 4 > 3, so the footer shows no more and nothing is
                        // requested; isFinishLoad then stays false until another response arrives.
                        page++;
                        isFinishLoad = false;
                        if (totalPage != -1) {
                            if (page <= totalPage) {
                                //有更多
                                adapter.setHasMore(true);
                                netWorkController.getBidList(0, page, Activity_MyTender.this);
                            } else {
                                //无更多
                                adapter.setHasMore(false);
                            }
                            // Redraws so the footer reflects the hasMore flag just set.
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个可见view的位置
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object o) {
        // Every result closes the loading dialog and stops the refresh spinner, whichever load
        // triggered it.
        CancelLoadingDialog();
        swipeRefreshLayout.setRefreshing(false);
        switch (flag) {
            case 0:
                //我的标单列表
                if (isRefresh) {
                    // Clearing only on refresh lets a refreshed page 1 replace the list, while
                    // load-more pages append to it.
                    lists.clear();
                    isRefresh = false;
                }
                MyBidList myBidList = (MyBidList) o;
                // With null data neither totalPage nor the list changes, but isFinishLoad is still
                // set below so another bottom scroll can retry.
                if (myBidList.getData() != null) {
                    // The page count arrives as a string; Integer.parseInt throws
                    // NumberFormatException if it is not a plain integer.
                    totalPage = Integer.parseInt(myBidList.getData().getTotalPage());
                    lists.addAll(myBidList.getData().getDataList());
                }
                isFinishLoad = true;

                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // The page is reset to 1 inside the call, so the request and later load-more steps count
        // from page 1.
        netWorkController.getBidList(0, page = 1, this);
    }
}
