/*
 * Shows a paged list of MeListBean entries, ten per request through netWorkController.myTopic, and
 * appends each parsed page to one list that backs Adapter_Me. init must run before doWork, because
 * doWork uses the RecyclerView and the layout manager set in init. An idle scroll onto the last
 * row asks for the next page, and pull-to-refresh restarts at page 1. getIMoreJsonEntityImpl
 * merges each ME_LIST response, and isRefresh and isFinishLoad carry state between these three
 * paths.
 */
package com.example.administrator.zsandroid.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.MeListBean;
import com.example.administrator.zsandroid.ui.Activity_HT_Details;
import com.example.administrator.zsandroid.ui.adpaters.Adapter_Me;
import com.example.administrator.zsandroid.utils.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Fragment_AskLaw_Me extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, IMoreJsonEntityImpl {

    @BindView(R.id.me_reRefreshlayout)
    SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Backing list handed to Adapter_Me; it is changed in place with clear and addAll, so the
     * adapter keeps the same reference.
     */
    private List<MeListBean.DataBean.DataListBean> list = new ArrayList<>();
    private Adapter_Me adapter;
    /**RelativeLayout没有内容*/
    private RelativeLayout mNorDataslayout;
    /**LinearLayoutManager布局*/
    private LinearLayoutManager layoutManager;
    /**最后一个可见条目的position*/
    private int lastVisibleItem;
    /** 下拉刷新标记 **/
    private boolean isRefresh, isFinishLoad;
    /**获取到数据的总页数*/
    private String totalPage;
    /**当前请求的页码*/
    private int page = 1;
    /**获取集合网络信息的标记常量*/
    private final static int ME_LIST = 0x1001;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_asklaw_me;
    }

    @Override
    protected void init(Bundle savedInstanceState, View v) {
        mRecyclerView = v.findViewById(R.id.me_recyclerView);
        mNorDataslayout = v.findViewById(R.id.me_nordata_layout);
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void doWork() {
        loadingDialog.show();
        // Requests page 1 (page starts at 1) with a size of 10 and passes this fragment as the
        // callback.
        netWorkController.myTopic(ME_LIST,page+"","10",this);//获取数据
        adapter = new Adapter_Me(list, getActivity());
        mRecyclerView.setAdapter(adapter);
        adapter.setLayoutVisibale(true);
        adapter.setMlistener(new Adapter_Me.OnLookClickListener() {
            @Override
            public void onLookClickListener(View v, int position) {
                // position indexes list directly, so this relies on the adapter rows being in list
                // order.
                startActivity(new Intent(getActivity(), Activity_HT_Details.class)
                        .putExtra("Id",list.get(position).getThemeId()));
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个可见条目的position
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only once scrolling stops with the last row visible: with 10 rows,
                // lastVisibleItem 9 gives 9 + 1 == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == adapter.getItemCount()) {
                    adapter.setSearch(false);
                    isRefresh = (false);
                    // Example with totalPage "3" at page 3: page becomes 4, 4 <= 3 fails,
                    // setHasMore gets false and no request goes out. isFinishLoad stays false, so
                    // later bottom scrolls change nothing until another response arrives.
                    if(isFinishLoad) {
                        page++;
                        isFinishLoad = false;
                        if (totalPage != null) {
                            if (page <= Integer.parseInt(totalPage)) {
                                adapter.setHasMore(true);
                                loadingDialog.show();
                                netWorkController.myTopic(ME_LIST, page+"","10",Fragment_AskLaw_Me.this);//获取数据
                            } else {
                                adapter.setHasMore(false);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Hides the spinner at once; the request below runs without showing loadingDialog, and
        // isRefresh makes its response replace the list.
        mRefreshLayout.setRefreshing(false);
        page = 1;
        isRefresh = true;
        netWorkController.myTopic(ME_LIST,page+"","10",this);//获取数据
    }


    @Override
    public void getIMoreJsonEntityImpl(int flag, Object json) {
        switch (flag){
            case ME_LIST:
                // The callback object is cast to String and parsed by Gson into MeListBean.
                MeListBean cyListBean = new Gson().fromJson((String) json,MeListBean.class);
                if(cyListBean.isResult()){
                    totalPage=cyListBean.getData().getTotalPage();
                    // On refresh the old rows are dropped before the new page is added.
                    if(isRefresh) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    List<MeListBean.DataBean.DataListBean> dataList=cyListBean.getData().getDataList();
                    // A null or empty page leaves the list as it is, so the empty-data layout is
                    // not hidden.
                    if(dataList!=null&&dataList.size()!=0) {
                        list.addAll(dataList);
                        adapter.notifyDataSetChanged();
                        mNorDataslayout.setVisibility(View.GONE);
                    }
                }else{
                    toast(cyListBean.getMsg());
                }
                // Runs on success and on failure alike, so the dialog closes and paging unlocks
                // even after an error message.
                CancelLoadingDialog();
                // 本次请求结束，允许加载下一页
                isFinishLoad = true;
                break;
        }
    }
}
