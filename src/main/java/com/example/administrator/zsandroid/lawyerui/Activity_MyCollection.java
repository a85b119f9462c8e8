/*
 * Lists the user's collected items page by page and opens the info screen for a tapped item.
 * doWork sets up the shared list and adapter, then requests page 1 with type "Collect". Each
 * flag-0 reply lands in getIMoreJsonEntityImpl, which appends the rows and re-enables paging, and
 * the scroll listener requests the later pages. When the info screen returns RESULT_OK,
 * onActivityResult reloads from page 1 and sets isRefresh, so the next reply replaces the rows
 * instead of appending to them.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_MyCollection;
import com.example.administrator.zsandroid.entity.CollectOrFootLawList;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.ui.Activity_LawyerInfo;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class Activity_MyCollection extends BaseActivity implements IMoreJsonEntityImpl{

    @BindView(R.id.mycollection_recyclerView)
    RecyclerView mRecyclerView;
    private List<CollectOrFootLawList.DataBean.DataListBean>lists;
    private Adapter_MyCollection adapter;
    private int lastVisibleItem;
    private LinearLayoutManager layoutManager;
    private int page =1;
    private boolean isFinishLoad;
    /**
     * Stays -1 until a reply carrying data arrives. While it is -1, the scroll listener requests
     * nothing.
     */
    private int totalPage = -1;
    /**
     * onActivityResult sets this, and the next flag-0 reply consumes it by clearing lists before
     * adding the fresh first page.
     */
    private boolean isRefresh;
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_mycollection;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView title = (TextView)findViewById(R.id.title_tv);
        title.setText("我的收藏");
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void doWork() {
        lists = new ArrayList<>();
        adapter = new Adapter_MyCollection(this,lists);
        mRecyclerView.setAdapter(adapter);
        // The loading dialog is passed to the controller instead of being shown here.
        netWorkController.getCollectOrFootLawList(loadingDialog,0,page,"Collect",this);

        setScroll();
        setClick();
    }

    private void setClick() {
        adapter.setOnItemClickListener(new Adapter_MyCollection.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String Id) {
                // Request code 0 is matched in onActivityResult, where a RESULT_OK return triggers
                // a reload.
                startActivityForResult(new Intent(Activity_MyCollection.this,Activity_LawyerInfo.class).putExtra("Id",Id),0);
            }
        });
    }

    private void setScroll() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //最后一个可见的item==最后一个item+1
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    //设置正在加载
                    adapter.setSearch(false);

                    // page is advanced and isFinishLoad cleared even while totalPage is still -1.
                    // In that case the request is skipped, and no further page is tried until
                    // another reply sets isFinishLoad again.
                    if (isFinishLoad) {
                        page++;
                        isFinishLoad = false;
                        //设置完成，如果没有更多数据了就不再加载
                        if (totalPage != -1) {
                            // Example with totalPage 2. The first bottom scroll makes page 2 and
                            // requests it. The next one makes page 3, which is past 2, so only the
                            // no-more state is set.
                            if (page <= totalPage) {
                                adapter.setHasMore(true);
                                netWorkController.getCollectOrFootLawList(loadingDialog,0,page,"Collect",Activity_MyCollection.this);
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

    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object o) {
        switch (flag){
            case 0:
                // Clearing only when the reply arrives keeps the old rows on screen until the
                // reloaded data is ready.
                if (isRefresh){
                    isRefresh = false;
                    lists.clear();
                }
                CollectOrFootLawList collectOrFootLawList = (CollectOrFootLawList) o;
                if (collectOrFootLawList.getData() != null){
                    // A non-numeric total makes parseInt throw here, before any row of this reply
                    // is added.
                    totalPage = Integer.parseInt(collectOrFootLawList.getData().getTotalPage());
                    for (int i = 0 ; i < collectOrFootLawList.getData().getDataList().size() ; i ++){

                        // Items whose IsActivity value reads as true get isgone 0, which is the
                        // value of View.VISIBLE. All other items get View.GONE, stored on the item
                        // for its row.
                        if (Boolean.valueOf(collectOrFootLawList.getData().getDataList().get(i).getIsActivity())){
                            collectOrFootLawList.getData().getDataList().get(i).setIsgone(0);
                        }else {
                            collectOrFootLawList.getData().getDataList().get(i).setIsgone(View.GONE);
                        }

                        lists.add(collectOrFootLawList.getData().getDataList().get(i));

                    }
                }
                // This is set even when getData() is null, so a bottom scroll can still advance
                // page after an empty reply.
                isFinishLoad = true;
                adapter.notifyDataSetChanged();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 0:
                if (RESULT_OK == resultCode){
                    isRefresh = true;
                    // page is reset, so scrolling after the reload continues from page 2.
                    page = 1;
                    netWorkController.getCollectOrFootLawList(loadingDialog,0,1,"Collect",this);
                }
                break;
        }
    }
}
