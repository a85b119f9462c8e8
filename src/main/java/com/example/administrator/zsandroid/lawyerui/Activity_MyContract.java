/*
 * Shows the user's contracts as a paged list. doWork creates the list and adapter, attaches the
 * scroll listener and asks for page 1. Each flag-0 reply passes through getIMoreJsonEntityImpl to
 * updateUI, which appends the page, stores the page count and sets isFinishLoad. The scroll
 * listener reads those fields, so it requests the next page only after the previous one was taken
 * in, and only while page does not pass totalPage.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.MyHeTong;
import com.example.administrator.zsandroid.ui.adpaters.Adapter_MyContract;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class Activity_MyContract extends BaseActivity implements IMoreJsonEntityImpl{

    private int page = 1;
    /**
     * -1 means no page count has arrived yet. In that state the scroll listener neither requests a
     * page nor marks the end of the list.
     */
    private int totalPage = -1;
    @BindView(R.id.mycontract_recyclerview)
    RecyclerView mRecyclerview;
    private LinearLayoutManager layoutManager;
    /**
     * Keeps a second page request from starting while one is outstanding. It is cleared when a
     * request is made and set again by updateUI.
     */
    private boolean isFinishLoad;
    private int lastVisibleItem;
    private List<MyHeTong.DataBean.DataListBean>lists;
    private Adapter_MyContract adapter;
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_mycontract;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView title = (TextView) this.findViewById(R.id.title_tv);
        title.setText("我的合同");
        layoutManager = new LinearLayoutManager(this);
        mRecyclerview.setLayoutManager(layoutManager);

    }

    @Override
    protected void doWork() {
        lists = new ArrayList<>();
        adapter = new Adapter_MyContract(this,lists);
        mRecyclerview.setAdapter(adapter);

        setScroll();

        loadingDialog.show();
        netWorkController.getMyHeTong(0,page,this);
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object o) {
        // The dialog is closed for every flag before the reply is dispatched.
        CancelLoadingDialog();
        switch (flag){
            case 0:
                updateUI(o);
                break;
        }
    }

    private void updateUI(Object o) {
        try {
            MyHeTong myHeTong = (MyHeTong) o;
            if (myHeTong.isResult()) {
                // If parseInt throws, the catch below absorbs it, so the page is not appended and
                // isFinishLoad stays as it was.
                totalPage = Integer.parseInt(myHeTong.getData().getTotalPage());
                isFinishLoad = true;
                // Rows are appended to the same list instance the adapter was built with.
                lists.addAll(myHeTong.getData().getDataList());
                adapter.notifyDataSetChanged();

            } else {
                toast(myHeTong.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setScroll() {
        mRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //最后一个可见的item==最后一个item+1
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    //设置正在加载
                    adapter.setSearch(false);

                    // Example with totalPage 2. A bottom scroll after page 1 makes page 2 and
                    // requests it. After that reply, the next bottom scroll makes page 3, so only
                    // setHasMore(false) runs.
                    if (isFinishLoad) {
                        page++;
                        isFinishLoad = false;
                        //设置完成，如果没有更多数据了就不再加载
                        if (totalPage != -1) {
                            if (page <= totalPage) {
                                adapter.setHasMore(true);
                                netWorkController.getMyHeTong(0, page, Activity_MyContract.this);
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
                // The last visible position is recorded so the idle check can compare it with the
                // adapter's count.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });

    }

}
