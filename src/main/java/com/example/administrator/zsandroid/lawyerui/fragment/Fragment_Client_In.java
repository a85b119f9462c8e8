/*
 * Shows a paged client list fetched with netWorkController.getMyClient and the "March" argument,
 * with pull-to-refresh and load-more at the end of the list. doWork builds the list and adapter,
 * attaches the scroll listener and requests page 1; each response arrives in
 * getIMoreJsonEntityImpl, which sets every entry's chat and hint visibility and appends it. The
 * fields page, totalPage, isRefresh and isFinishLoad are shared by the refresh, scroll and
 * response paths and decide when another page may be requested.
 */
package com.example.administrator.zsandroid.lawyerui.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_Client_Recent;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.MyClient;
import com.example.administrator.zsandroid.utils.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *  客户界面 Fragment
 */
public class Fragment_Client_In extends BaseFragment implements IMoreJsonEntityImpl, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * isRefresh means the next response replaces the list; isFinishLoad becomes true after a
     * response and gates the next load-more; totalPage stays -1 until the first response arrives.
     */
    private boolean isRefresh;
    private  boolean isFinishLoad;
    private int lastVisibleItem;
    private int totalPage = -1;
    private int page = 1;
    private LinearLayoutManager layoutManager;
    /**
     * The adapter holds this same list, so clear and add calls here appear after
     * notifyDataSetChanged.
     */
    private List<MyClient.DataBean.DataListBean> lists;
    private Adapter_Client_Recent adapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_client;
    }

    @Override
    protected void init(Bundle bundle, View view) {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.appColor));

    }

    @Override
    protected void doWork() {
        initRcyclerView();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRcyclerView() {

        lists = new ArrayList<>();
        adapter = new Adapter_Client_Recent(getContext(),lists,false);
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        setScroll();
        netWorkController.getMyClient(0, page = 1,"March", this);

    }

    @Override
    public void onRefresh() {
        // page goes back to 1 and isRefresh makes the response clear the list before appending, so
        // the page-1 rows replace the old ones; isRefresh also blocks load-more until that
        // response comes back.
        isRefresh = true;
        netWorkController.getMyClient(0, page = 1,"March", this);
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object entity) {
        // The loading dialog and refresh spinner are stopped for every callback, whatever the
        // flag.
        CancelLoadingDialog();
        swipeRefreshLayout.setRefreshing(false);
        switch (flag) {
            case 0:
                if (isRefresh) {
                    lists.clear();
                    isRefresh = false;
                }
                MyClient myClient = (MyClient) entity;
                if (myClient.getData() !=null) {
                    // Integer.parseInt throws NumberFormatException if TotalPage is null or not
                    // numeric.
                    totalPage = Integer.parseInt(myClient.getData().getTotalPage());
                    // Boolean.valueOf is true only for "true" in any letter case, so a null or
                    // other CanTalk hides the chat part; FLAG exactly "1" shows the hint, whose
                    // text comes from sharedPreferences under the entry's order id and defaults to
                    // empty.
                    for (int i = 0;i< myClient.getData().getDataList().size();i++){

                        /***客户端设置是否在UI上显示聊天布局***/
                        if(Boolean.valueOf(myClient.getData().getDataList().get(i).getCanTalk())){
                            /**设置UI为可显示**/
                            myClient.getData().getDataList().get(i).setIsGone(View.VISIBLE);
                        }else {
                            /**设置UI不可显示**/
                            myClient.getData().getDataList().get(i).setIsGone(View.GONE);
                        }

                        /***FLAG为1时显示提示信息***/
                        String temp = myClient.getData().getDataList().get(i).getFLAG();
                        if(!TextUtils.isEmpty(temp)&&temp.equals("1")){
                            /**设置提示为可显示**/
                            myClient.getData().getDataList().get(i).setHintGone(View.VISIBLE);
                            myClient.getData().getDataList().get(i).setHintMessage(sharedPreferences.getString(myClient.getData().getDataList().get(i).getOrderId(), ""));
                        }else {
                            /**设置提示不可显示**/
                            myClient.getData().getDataList().get(i).setHintGone(View.GONE);
                        }
                        lists.add(myClient.getData().getDataList().get(i));
                    }
                }else {
                    // With no data, the server message is shown and no rows are added, but
                    // isFinishLoad still becomes true.
                    toast(myClient.getMsg());
                }
                isFinishLoad = true;
                adapter.notifyDataSetChanged();
                break;
        }

    }

    /**
     * 添加滚动监听
     */
    private void setScroll() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more starts only when scrolling stops with the last item visible and no
                // refresh pending, e.g. 20 items and lastVisibleItem 19.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isRefresh && lastVisibleItem + 1 == adapter.getItemCount()) {
                    //上拉加载
                    adapter.setSearch(false);
                    if(isFinishLoad) {
                        // page is advanced before the bounds check: with totalPage 3 and page 3
                        // loaded, page becomes 4, hasMore is set false and no request is sent, and
                        // since isFinishLoad stays false, later scrolls do nothing until a
                        // response sets it again.
                        page ++;
                        isFinishLoad = false;
                        // Before the first response totalPage is -1, so page is advanced but
                        // nothing is requested.
                        if (totalPage != -1) {
                            if (page <= totalPage) {
                                adapter.setHasMore(true);
                                netWorkController.getMyClient(0, page,"March", Fragment_Client_In.this);
                            } else {
                                adapter.setHasMore(false);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on every scroll so the idle check above compares against the latest end
                // position.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }
}
