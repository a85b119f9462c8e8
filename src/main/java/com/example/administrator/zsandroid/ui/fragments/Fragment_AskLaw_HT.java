/*
 * Shows a paged, searchable list of topics in a RecyclerView with pull-to-refresh. Every list
 * request goes through netWorkController.popularTopicList with code GET_LIST, the current page and
 * a page size of "10". Every reply comes back to getIMoreJsonEntityImpl, which adds to the shared
 * list, or replaces it when isRefresh is set, and then notifies the adapter. The fields page,
 * isFinishLoad, isRefresh, totalPage and searchContents are shared by the scroll listener, the
 * search key, pull-to-refresh and the reply handler. doWork uses the mRecyclerView and
 * layoutManager that init sets up.
 */
package com.example.administrator.zsandroid.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.HTListBean;
import com.example.administrator.zsandroid.lawyerui.Activity_Send_Topic;
import com.example.administrator.zsandroid.ui.Activity_HT_Details;
import com.example.administrator.zsandroid.ui.adpaters.Adapter_HT_RecyclerView;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Fragment_AskLaw_HT extends BaseFragment implements IMoreJsonEntityImpl, TextView.OnEditorActionListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Request code sent with each list request and matched in getIMoreJsonEntityImpl.
     */
    private static final int GET_LIST = 0x1001;
    @BindView(R.id.asklaw_send_layout)
    LinearLayout mSendLayout;
    @BindView(R.id.ht_search_et)
    EditText mSearchEt;
    @BindView(R.id.ht_refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * The page count starts at 1. Search and refresh reset it to 1, and the scroll listener
     * advances it.
     */
    private int page = 1;
    /**
     * This same instance is handed to the adapter, so it is only changed in place (clear/addAll)
     * and then followed by notifyDataSetChanged.
     */
    private List<HTListBean.DataBean.DataListBean> list = new ArrayList<>();
    private Adapter_HT_RecyclerView adapter;
    /**
     * Updated on every scroll and read when scrolling stops, to tell whether the last row is on
     * screen.
     */
    private int lastVisibleItem;
    private LinearLayoutManager layoutManager;
    /**
     * isFinishLoad becomes true only after a successful reply, so scrolling requests one page at a
     * time. isRefresh makes the next successful reply clear the list before adding rows.
     */
    private boolean isFinishLoad,isRefresh;
    /**
     * totalPage keeps the server string and is parsed on each check; while it is null, scrolling
     * to the end requests nothing. searchContents is null on the first load, the typed text after
     * a search, and "" after a refresh.
     */
    private String totalPage, searchContents;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_asklaw_ht;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        mRecyclerView = view.findViewById(R.id.ht_recyclerview);
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void doWork() {
        // The dialog shown here is closed by CancelLoadingDialog in the reply handler.
        loadingDialog.show();
        netWorkController.popularTopicList(GET_LIST, page + "", "10", searchContents, this);
        adapter = new Adapter_HT_RecyclerView(list, getActivity());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClikcListener(new Adapter_HT_RecyclerView.OnItemClickLsitener() {
            @Override
            public void onItemClicklistener(View view, int position) {
                // The position indexes list directly, and the item's getThemeId is passed under
                // the key "Id".
                startActivity(new Intent(getActivity(), Activity_HT_Details.class).
                        putExtra("Id", list.get(position).getThemeId()));
            }
        });
        mSearchEt.setOnEditorActionListener(this);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling comes to rest with the last adapter row visible. For
                // example, with 10 rows and lastVisibleItem 9, 9 + 1 == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    adapter.setSearch(false);
                    // Loading more appends rather than replaces, so the refresh flag is cleared.
                    isRefresh=false;
                    if (isFinishLoad) {
                        // page is raised before the bound check. With totalPage "3" and page 3,
                        // page becomes 4, and since 4 > 3 setHasMore(false) runs and no request
                        // goes out.
                        page++;
                        // Cleared before the request, so further scroll stops do nothing until a
                        // successful reply sets it again. Past the last page that reply only comes
                        // from a search or a refresh.
                        isFinishLoad = false;
                        if (totalPage != null) {
                            if (page <= Integer.parseInt(totalPage)) {
                                adapter.setHasMore(true);
                                netWorkController.popularTopicList(GET_LIST, page + "", "10", searchContents, Fragment_AskLaw_HT.this);
                            } else {
                                adapter.setHasMore(false);
                            }
                            // Redraws the adapter after setHasMore has changed it.
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findLastVisibleItemPosition returns the adapter position of the last visible
                // row, or RecyclerView.NO_POSITION when there is none.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
    }

    @OnClick(R.id.asklaw_send_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.asklaw_send_layout:
                // Opens the send-topic screen only when Tools.IsLogin returns true.
                if (Tools.IsLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), Activity_Send_Topic.class));
                }
                break;
        }
    }

    @Override
    public void getIMoreJsonEntityImpl(int what, Object object) {
        switch (what) {
            case GET_LIST:
                // The reply object is cast to String and parsed with Gson into HTListBean.
                HTListBean htListBean = new Gson().fromJson((String)object,HTListBean.class);
                if (htListBean.isResult()) {
                    // Clearing here, not when the request is sent, keeps the old rows on screen
                    // until the new data arrives.
                    if (isRefresh){
                        list.clear();
                    }
                    List<HTListBean.DataBean.DataListBean> data = htListBean.getData().getDataList();
                    // Updated on every successful reply, so a search with fewer pages lowers the
                    // bound that scrolling checks.
                    totalPage = htListBean.getData().getTotalPage();
                    // A null or empty page adds nothing, but the adapter is still notified and
                    // loading is enabled again.
                    if (data != null && data.size() != 0) {
                        list.addAll(data);
                    }
                    adapter.notifyDataSetChanged();
                    isFinishLoad = true;
                } else {
                    // On failure isFinishLoad is left unchanged, so no further page is requested
                    // until a later successful reply.
                    toast(htListBean.getMsg());
                }
                // The dialog is closed whether the reply succeeded or not.
                CancelLoadingDialog();
                break;

        }
    }

    //键盘搜索监听
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {/**判断是否是“搜索”键**/
        // Search restarts at page 1 with isRefresh set, so the reply replaces the list with the
        // results for the typed text.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {//请求数据
            loadingDialog.show();
            isRefresh=true;
            page = 1;
            searchContents = mSearchEt.getText().toString();
            netWorkController.popularTopicList(GET_LIST, page + "", "10", searchContents, this);
            // Hides the soft keyboard using the window token of the view that currently has focus.
            InputMethodManager imm = (InputMethodManager) mSearchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            // Returning true consumes the search action; any other action returns false and is
            // handled normally.
            return true; }
        return false; }

    @Override
    public void onRefresh() {
        // The refresh spinner is stopped at once instead of when the reply arrives.
        mRefreshLayout.setRefreshing(false);
        isRefresh=true;
        page = 1;
        // Clearing both the text and searchContents makes the refresh, and the pages scrolled in
        // after it, load without a search filter.
        mSearchEt.setText("");
        searchContents = "";
        netWorkController.popularTopicList(GET_LIST, page + "", "10", searchContents, Fragment_AskLaw_HT.this);

    }
}
