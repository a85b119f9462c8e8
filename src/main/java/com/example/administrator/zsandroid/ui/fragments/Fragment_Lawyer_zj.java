/*
 * Shows the user's browsing history of lawyers as a paged list with pull-to-refresh and load-more
 * on scroll, using the same scheme as the collected-lawyers screen but requesting the "Foot" list.
 * init sets up the views and adapter and asks for page 1. The scroll listener and onRefresh
 * request later or first pages, and getIMoreJsonEntityImpl appends each reply. Those three share
 * the state held in page, totalPage, isFinishLoad and isRefresh. Row buttons only open other
 * screens, and only loading changes the list.
 */
package com.example.administrator.zsandroid.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_CollectLawyer;
import com.example.administrator.zsandroid.entity.CollectOrFootLawList;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.ui.Activity_EditMessage;
import com.example.administrator.zsandroid.ui.Activity_Freeze_Indent_Submit;
import com.example.administrator.zsandroid.ui.Activity_LawyerInfo;
import com.example.administrator.zsandroid.ui.Activity_LeavingMessage;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览足迹界面
 */

public class Fragment_Lawyer_zj extends BaseFragment implements IMoreJsonEntityImpl, SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView mRecycleriView;
    private Adapter_CollectLawyer adapter;
    //所有的律师信息
    private List<CollectOrFootLawList.DataBean.DataListBean> lists;
    private LinearLayoutManager layoutManager;
    //当前RecyclerView的最后条目下标
    private int lastVisibleItem;
    //判断新增的数据是否加载完毕
    private boolean isFinishLoad;
    //总界面数
    private int totalPage = -1;
    private SwipeRefreshLayout swipeRefreshLayout;
    //判断是否是刷新数据
    private boolean isRefresh;
    //界面从第几页数据开始
    private int page = 1;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_lawyer_zj;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        mRecycleriView = (RecyclerView) view.findViewById(R.id.zj_recyclerview);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.appColor));//设置控件的颜色
        swipeRefreshLayout.setOnRefreshListener(this);//刷新的监听

        // lists is handed to the adapter here and is afterwards only cleared and refilled in
        // place, never reassigned.
        lists = new ArrayList<>();
        adapter = new Adapter_CollectLawyer(getContext(), lists, "zj");
        mRecycleriView.setLayoutManager(layoutManager = new LinearLayoutManager(getActivity()));
        mRecycleriView.setAdapter(adapter);
        //设置滑动监听
        setScroll();
        setClick();
        // The first request goes out after the adapter and listeners exist, so the reply can be
        // shown; page is still 1 here.
        netWorkController.getCollectOrFootLawList(loadingDialog, 0, page, "Foot", this);
    }


    private void setClick() {
        adapter.setOnItemClickListener(new Adapter_CollectLawyer.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {

                String lawId=  lists.get(position).getLawId();
               // Unlike in the collected list, the detail screen is started without a request
               // code, so no result comes back to this fragment.
               startActivity(new Intent(getActivity(), Activity_LawyerInfo.class).putExtra("Id",lawId));
            }
        });
        adapter.setmDDListener(new Adapter_CollectLawyer.OnDDClickListener() {
            @Override
            public void onDDClickstener(View v, int position) {
                if (lists == null||lists.size()==0) {
                    return;
                }
                String lawBean = lists.get(position).getLawId();
                startActivity(new Intent(getActivity(), Activity_Freeze_Indent_Submit.class).putExtra("lawyerID", lawBean));
            }
        });

        adapter.setmZXListener(new Adapter_CollectLawyer.OnZXClickListener() {
            @Override
            public void onZXClickstener(View v, int position) {
                String Price;
                // As with the badge, any value other than "true" in any case, null included,
                // selects the regular price.
                if (!Boolean.valueOf(lists.get(position).getIsActivity())) {//不是活动
                   Price = lists.get(position).getPrice();
               } else {
                  Price = lists.get(position).getActivityPrice();
               }
                String lawId=lists.get(position).getLawId();

                startActivity(new Intent(getActivity(), Activity_EditMessage.class).putExtra("lawID", lawId).putExtra("Price", Price));
            }
        });
       adapter.setmLYListener(new Adapter_CollectLawyer.OnLYClickListener() {
            @Override
            public void onLYClickstener(View v, int position) {
                // The message screen opens only when Tools.IsLogin returns true.
                if(Tools.IsLogin(getActivity())){
                    String lawId=lists.get(position).getLawId();
                    startActivity(new Intent(getActivity(), Activity_LeavingMessage.class).putExtra("lawID", lawId));
                }

            }
        });


   }


    @Override
    protected void doWork() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only defers to the superclass; loading is not tied to visibility.
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 设置RecyclerView的滑动监听
     */
    private void setScroll() {
        mRecycleriView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //停留状态的时候
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //如果滚动到了最后一个条目，则加载新数据
                    if (lastVisibleItem + 1 == adapter.getItemCount()) {
                        adapter.setSearch(false);
                        isRefresh = false;
                        // isFinishLoad lets one page request through at a time: it is cleared here
                        // and set again only when a reply arrives. Example: with page 2 loaded and
                        // totalPage 2, a stop at the bottom makes page 3, calls setHasMore(false)
                        // and sends nothing. Later stops then do nothing until a reply arrives,
                        // such as one from a pull refresh.
                        if (isFinishLoad) {
                            page++;
                            isFinishLoad = false;
                            //判断总数据是否为默认值，默认值就是不执行加载
                            if (totalPage != -1) {
                                //如果许当前显示在第几页，小于总叶数则执行加载，设置adapter加载更多
                                if (page <= totalPage) {
                                    adapter.setHasMore(true);
                                    netWorkController.getCollectOrFootLawList(loadingDialog, 0, page, "Foot", Fragment_Lawyer_zj.this);
                                } else {
                                    //设置adapter取消加载更多
                                    adapter.setHasMore(false);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll so the idle check can compare it with the adapter's item
                // count.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });

    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object o) {
        // The dialog and the refresh spinner are closed on every reply, before the flag is
        // checked.
        CancelLoadingDialog();
        swipeRefreshLayout.setRefreshing(false);
        switch (flag) {
            case 0:
                //判断是否是刷新操作
                if (isRefresh) {
                    // Old rows are dropped only when the refreshed page arrives, so they stay
                    // visible during the request.
                    lists.clear();
                    isRefresh = false;
                }
                CollectOrFootLawList collectOrFootLawList = (CollectOrFootLawList) o;
                // There is no isResult check here: any reply with data is appended, and a reply
                // without data still ends the load.
                if (collectOrFootLawList.getData() != null) {
                    // Replacing the -1 default is what lets the scroll listener request later
                    // pages.
                    totalPage = Integer.parseInt(collectOrFootLawList.getData().getTotalPage());
                    for (int i = 0; i < collectOrFootLawList.getData().getDataList().size(); i++) {
                        // Boolean.valueOf is true only for "true" in any case; any other value,
                        // null included, hides the badge.
                        if (Boolean.valueOf(collectOrFootLawList.getData().getDataList().get(i).getIsActivity())) {//判断活动是否开始true开始（显示红包）false没有开始（不显示红包）
                            collectOrFootLawList.getData().getDataList().get(i).setIsgone(View.VISIBLE);
                        } else {
                            collectOrFootLawList.getData().getDataList().get(i).setIsgone(View.GONE);
                        }
                        lists.add(collectOrFootLawList.getData().getDataList().get(i));
                    }

                }
                // Set on every reply so the next bottom scroll can request another page.
                isFinishLoad = true;
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // page=1 resets the field before the call, so scrolling continues from page 2; isRefresh
        // makes the reply clear the list first.
        netWorkController.getCollectOrFootLawList(loadingDialog, 0, page=1, "Foot", this);
    }
}
