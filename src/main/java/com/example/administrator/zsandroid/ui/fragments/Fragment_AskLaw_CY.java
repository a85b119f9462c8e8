/*
 * Shows a paged list of topics fetched by participateInTopic, ten rows per page, with
 * pull-to-refresh and loading more on reaching the end. doWork requests page 1 and builds the
 * adapter over the shared list, and every reply appends to that list. The scroll listener tracks
 * the last visible row. When scrolling stops at the bottom after the previous reply has arrived,
 * it requests the next page as long as it stays within totalPage. onRefresh restarts at page 1 and
 * sets isRefresh, so that reply clears the list before adding.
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
import com.example.administrator.zsandroid.entity.bean.CYListBean;
import com.example.administrator.zsandroid.ui.Activity_HT_Details;
import com.example.administrator.zsandroid.ui.adpaters.Adapter_CY;
import com.example.administrator.zsandroid.utils.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Fragment_AskLaw_CY extends BaseFragment implements IMoreJsonEntityImpl, SwipeRefreshLayout.OnRefreshListener{
    /**
     * Request code matched in getIMoreJsonEntityImpl.
     */
    private static final int CY_LIST =0x1001;

    private RecyclerView mRecyclerView;
    private RelativeLayout mNorDataslayout;
    private Adapter_CY adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Updated on every scroll and compared with the adapter's item count to detect the end of the
     * list.
     */
    private int lastVisibleItem;
    @BindView(R.id.cy_refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    /**
     * True after a pull-to-refresh until the next scroll to the bottom, and tells the reply to
     * clear list first.
     */
    private boolean isRefresh;
    /**
     * Set true by each reply and false when a load-more starts, so scrolling cannot send a second
     * page request while one is still pending.
     */
    private boolean isFinishLoad;
    /**
     * One-based page number, sent as text.
     */
    private int page=1;
    private List<CYListBean.DataBean.DataListBean>list=new ArrayList<>();
    /**
     * Page count from the latest successful reply, kept as a string and parsed when deciding
     * whether to load more. While it is null, reaching the bottom requests nothing.
     */
    private String totalPage;
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_asklaw_cy;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.cy_recyclerView);
        mNorDataslayout = (RelativeLayout) view.findViewById(R.id.cy_nordata_layout);
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void doWork() {
        loadingDialog.show();
        // Requests the first page of ten rows.
        netWorkController.participateInTopic(CY_LIST,""+page,"10",this);
        adapter = new Adapter_CY(list,getActivity());
        mRecyclerView.setAdapter(adapter);
        adapter.setLayoutVisibale(false);
        adapter.setMlistener(new Adapter_CY.OnLookClickListener() {
            @Override
            public void onLookClickListener(View v, int position) {
                // position indexes list directly, since the adapter was built on this same list.
                startActivity(new Intent(getActivity(), Activity_HT_Details.class).putExtra("Id",list.get(position).getThemeId()));
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only once scrolling settles with the last item visible. For example, with
                // 10 items, lastVisibleItem 9 gives 9 + 1 == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == adapter.getItemCount()) {
                    adapter.setSearch(false);
                    isRefresh = false; //触底后可以加载更多
                    if (isFinishLoad) {
                        // page is advanced even when it then passes totalPage. With totalPage "3"
                        // and page 3 loaded, page becomes 4, so setHasMore(false) runs and no
                        // request is sent.
                        page++;
                        isFinishLoad=false;
                        if (totalPage != null) {
                            if (page <= Integer.parseInt(totalPage)) {
                                adapter.setHasMore(true);
                                netWorkController.participateInTopic(CY_LIST,""+page,"10",Fragment_AskLaw_CY.this);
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
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        mRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void getIMoreJsonEntityImpl(int successInt, Object o) {
        switch (successInt){
            case CY_LIST:
                CYListBean cyListBean = new Gson().fromJson((String) o, CYListBean.class);
                // On a false Result the server message is shown and the list stays as it was.
                if (cyListBean.isResult()) {
                    totalPage = cyListBean.getData().getTotalPage();
                    // The list is cleared only when the reply arrives, so the old rows stay
                    // visible while a refresh is pending.
                    if (isRefresh) {
                        list.clear();
                    }
                    List<CYListBean.DataBean.DataListBean> dataList = cyListBean.getData().getDataList();
                    // An empty or null page adds nothing; the no-data layout shows while the list
                    // is empty.
                    if (dataList != null && dataList.size() != 0) {
                        list.addAll(dataList);
                    }
                    adapter.notifyDataSetChanged();
                    mNorDataslayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                }else {
                    toast(cyListBean.getMsg());
                }
                CancelLoadingDialog();
                // Set whether or not Result was true, so a failed page still allows the next
                // load-more.
                isFinishLoad = true;
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner stops at once, and the reply never touches it.
        mRefreshLayout.setRefreshing(false);
        page=1;
        netWorkController.participateInTopic(CY_LIST,""+page,"10",this);
        // Marks the coming reply as a refresh, so it replaces list instead of appending to it.
        isRefresh=true;
    }
}
