/*
 * Shows the lawyer's left messages as a paged RecyclerView list, requesting page 1 with size 10 on
 * start and the next page when scrolling stops on the last item. Every request goes through
 * netWorkController with tag 0. The response comes back in getIMoreJsonEntityImpl, which parses
 * the JSON, appends items to the list the adapter shares, records totalPage and sets isFinishLoad
 * so the next page may be requested. isFinishLoad gates paging so only one page request is
 * outstanding. Tapping an item's watch control opens Activity_Lawyer_Message_Details with that
 * item's Id.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_Lawyer_MessageManager;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.LeavMsgListBean;
import com.example.administrator.zsandroid.ui.Activity_HT_Replay;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Activity_Lawyer_MessageManager extends BaseActivity implements IMoreJsonEntityImpl {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linear_revert)
    LinearLayout linearRevert;
    /**
     * Written on every onScrolled and read when scrolling goes idle, to tell whether the last
     * adapter row is on screen.
     */
    private int lastVisibleItem;
    private LinearLayoutManager layoutManager;
    private Adapter_Lawyer_MessageManager adapter;
    private List<LeavMsgListBean.DataBean.DataListBean> lists;
    private int page = 1;
    /**
     * Stays -1 until the first successful response, but the paging branch cannot run before then
     * because isFinishLoad is still false.
     */
    private int totalPage = -1;
    /**
     * Set true only by a successful updateUI and reset when the next page is taken, so scrolling
     * cannot fire overlapping requests.
     */
    private boolean isFinishLoad;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_lawyer_messagemanager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText("留言管理");
        linearRevert.setVisibility(View.GONE);
    }

    @Override
    protected void doWork() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        lists = new ArrayList<>();
        // The layout manager is kept in a field for findLastVisibleItemPosition in onScrolled.
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        // The adapter is given the same lists instance that updateUI later appends to and
        // notifies.
        recyclerView.setAdapter(adapter = new Adapter_Lawyer_MessageManager(this, lists));
        setScroll();
        loadingDialog.show();
        // Tag 0 routes the response to updateUI; page is sent as a string, "1" on this first call.
        netWorkController.getMessageList(0, page + "", "10", this);
    }

    /**
     * Recyclerview 滑动监听
     */
    private void setScroll() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                L.out("lastVisibleItem==" + lastVisibleItem
                        + "<---->adapter.getItemCount()==" + adapter.getItemCount());
                // Example: with 10 rows loaded and lastVisibleItem 9, 9 + 1 == 10, so an idle
                // scroll at the bottom triggers paging.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    adapter.setSearch(false);
                    // Trace with totalPage 3: after page 1 arrives, page becomes 2 and is
                    // requested. After page 3, page becomes 4 > 3, so hasMore is set false and
                    // isFinishLoad stays false, which stops any further increments.
                    if (isFinishLoad) {
                        page++;
                        isFinishLoad = false;
                        if (page <= totalPage) {
                            adapter.setHasMore(true);
                            netWorkController.getMessageList(0, page + "", "10", Activity_Lawyer_MessageManager.this);
                        } else {
                            adapter.setHasMore(false);
                        }
                        // Redraws the list so the adapter's new hasMore and search state is
                        // reflected.
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        adapter.setOnWatchClickListener(new Adapter_Lawyer_MessageManager.OnWatchClickListener() {
            @Override
            public void onWatchClickListener(View v, String Id) {
                startActivity(new Intent(Activity_Lawyer_MessageManager.this,
                        Activity_Lawyer_Message_Details.class)
                        .putExtra("Id", Id));
            }
        });
    }

    @OnClick(R.id.linear_revert)
    public void onViewClicked() {
        startActivity(new Intent(this, Activity_HT_Replay.class));
    }

    @Override
    public void getIMoreJsonEntityImpl(int tag, Object o) {
        // The loading dialog is cancelled for every tag before the response is parsed.
        CancelLoadingDialog();
        switch (tag) {
            case 0:
                updateUI(o);
                break;
            default:
                break;
        }
    }

    private void updateUI(Object o) {
        // The response object is cast to String and parsed as JSON; a non-String object would
        // throw ClassCastException.
        LeavMsgListBean leavMsgListBean = new Gson().fromJson(((String) o), LeavMsgListBean.class);
        if (leavMsgListBean.isResult()) {
            // totalPage arrives as a string; Integer.parseInt throws NumberFormatException if it
            // is not numeric.
            totalPage = Integer.parseInt(leavMsgListBean.getData().getTotalPage());
            lists.addAll(leavMsgListBean.getData().getDataList());
            adapter.notifyDataSetChanged();
            // Re-enables paging only now that the page's rows have been appended.
            isFinishLoad = true;
        } else {
            toast(leavMsgListBean.getMsg());
        }
    }
}
