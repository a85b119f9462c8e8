/*
 * Shows the user's collected lawyers as a paged list with pull-to-refresh and load-more on scroll.
 * It asks netWorkController for the "Collect" list with flag 0 and appends each reply in
 * getIMoreJsonEntityImpl. The scroll listener, onRefresh and that callback share page, totalPage,
 * isFinishLoad and isRefresh to decide which page to request and whether to clear first. Row
 * buttons open other screens or send an uncollect request, whose JSON reply arrives in
 * getIJsonEntityImpl. setCollect removes a lawyer after that reply or after the detail screen
 * returns, and passes the change on to Activity_Main.
 */
package com.example.administrator.zsandroid.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_CollectLawyer;
import com.example.administrator.zsandroid.entity.CollectOrFootLawList;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.ui.Activity_EditMessage;
import com.example.administrator.zsandroid.ui.Activity_Freeze_Indent_Submit;
import com.example.administrator.zsandroid.ui.Activity_LawyerInfo;
import com.example.administrator.zsandroid.ui.Activity_LeavingMessage;
import com.example.administrator.zsandroid.ui.Activity_Main;
import com.example.administrator.zsandroid.utils.ActivityCollector;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseFragment;
import com.example.administrator.zsandroid.utils.systemUtils.L;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收藏律师界面
 */

public class Fragment_Lawyer_sc extends BaseFragment implements IMoreJsonEntityImpl, SwipeRefreshLayout.OnRefreshListener, IJsonEntityImpl {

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
    /**
     * Row index of the last uncollect tap, kept so that getIJsonEntityImpl knows which row to
     * remove when the reply arrives.
     */
    private int collectPosition;
    /**
     * Request code for the lawyer detail screen; onActivityResult only acts on results that carry
     * it.
     */
    private static final int FRAGMENT_COLLECT = 0x1001;
    /**
     * Cleared together with lists on a refresh, and appended to after each page that carries data.
     */
    private List<CollectOrFootLawList.DataBean.DataListBean> dbList = new ArrayList<>();
    private List<CollectOrFootLawList.DataBean.DataListBean> dataList;

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_lawyer_sc;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        // The views, adapter and listeners are all set up before the first request, so the reply
        // callback finds swipeRefreshLayout and adapter in place. The request asks for page 1
        // because page starts at 1.
        mRecycleriView = (RecyclerView) view.findViewById(R.id.sc_recyclerview);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.appColor));//设置控件的颜色
        swipeRefreshLayout.setOnRefreshListener(this);//刷新的监听


        // lists is handed to the adapter here and is afterwards only cleared and refilled in
        // place, never reassigned.
        lists = new ArrayList<>();
        adapter = new Adapter_CollectLawyer(getContext(), lists, "sc");
        mRecycleriView.setLayoutManager(layoutManager = new LinearLayoutManager(getActivity()));
        mRecycleriView.setAdapter(adapter);
        //设置滑动监听
        setScroll();
        setItemClick();
        netWorkController.getCollectOrFootLawList(loadingDialog, 0, page, "Collect", this);
    }

    @Override
    protected void doWork() {

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        L.out("setUserVisibleHint==" + isVisibleToUser);
    }

    /**
     * Empties the list up front and requests the current value of page, which may be past 1 after
     * scrolling. isRefresh is not set, so the reply is simply appended.
     */
    public void reLoadData() {
        //如果lists不为空。需要清空数据
        if (lists != null) {
            lists.clear();
        }
        netWorkController.getCollectOrFootLawList(loadingDialog, 0, page, "Collect", this);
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
                        // and set again only in getIMoreJsonEntityImpl. Example: with totalPage 3
                        // and page 3 loaded, the next stop at the bottom makes page 4, calls
                        // setHasMore(false) and sends nothing. Later stops then do nothing until a
                        // reply, such as one from a pull refresh, sets isFinishLoad again.
                        if (isFinishLoad) {
                            page++;
                            isFinishLoad = false;
                            //判断总数据是否为默认值，默认值就是不执行加载
                            if (totalPage != -1) {
                                //如果许当前显示在第几页，小于总叶数则执行加载，设置adapter加载更多
                                if (page <= totalPage) {
                                    adapter.setHasMore(true);
                                    netWorkController.getCollectOrFootLawList(loadingDialog, 0, page, "Collect", Fragment_Lawyer_sc.this);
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
                // Updated on every scroll so the idle check above can tell whether the adapter's
                // last position is on screen.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void setItemClick() {
        adapter.setOnItemClickListener(new Adapter_CollectLawyer.OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, int position) {
                // The position travels as a String extra and comes back in the result as
                // "position", which onActivityResult parses to pick the row to remove.
                startActivityForResult(new Intent(getActivity(), Activity_LawyerInfo.class).putExtra("Id", lists.get(position).getLawId()).putExtra("position", String.valueOf(position)), FRAGMENT_COLLECT);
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
                String lawId=lists.get(position).getLawId();
                startActivity(new Intent(getActivity(), Activity_LeavingMessage.class).putExtra("lawID",lawId ));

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

        adapter.setmSCListener(new Adapter_CollectLawyer.OnSCClickListener() {
            @Override
            public void onSCClickstener(View v, int position) {
                // An empty token sends the user to Tools.IsLogin instead of sending the request.
                if(!TextUtils.isEmpty(Utils.getToken())){
                    // The request goes out only when Tools.fastClick returns true. The position is
                    // stored first because the reply does not carry it.
                    if (Tools.fastClick()) {
                        collectPosition = position;
                        String lawBean = lists.get(position).getLawId();
                        // The dialog opened here is closed in getIJsonEntityImpl after the reply
                        // is handled.
                        loadingDialog.show();
                        netWorkController.setCollect(lawBean, Fragment_Lawyer_sc.this);
                    }
                }else {
                    Tools.IsLogin(getActivity());
                }

            }
        });
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object o) {

        // The dialog and the refresh spinner are closed on every reply, whatever the flag.
        CancelLoadingDialog();
        swipeRefreshLayout.setRefreshing(false);
        switch (flag) {
            // Every list request in this class passes flag 0, so o is expected to be a
            // CollectOrFootLawList here.
            case 0:
                //判断是否是刷新操作
                if (isRefresh) {
                    // A pull refresh reloads from page 1, and the old rows are dropped only once
                    // the new page has arrived, so they stay on screen while the request is in
                    // flight.
                    lists.clear();
                    dbList.clear();
                    isRefresh = false;
                }
                CollectOrFootLawList collectOrFootLawList = (CollectOrFootLawList) o;
                if (!collectOrFootLawList.isResult()){
                    toast(collectOrFootLawList.getMsg());
                    // Setting isFinishLoad even on failure lets a later bottom scroll send another
                    // request.
                    isFinishLoad = true;
                    adapter.notifyDataSetChanged();
                    return;
                }
                if (collectOrFootLawList.getData() != null) {
                    dataList = collectOrFootLawList.getData().getDataList();
                    // Replaces the -1 default, which is what allows the scroll listener to request
                    // further pages.
                    totalPage = Integer.parseInt(collectOrFootLawList.getData().getTotalPage());
                    for (int i = 0; i < dataList.size(); i++) {
                        // Boolean.valueOf is true only for "true" in any case, so every other
                        // value, null included, hides the badge.
                        if (Boolean.valueOf(dataList.get(i).getIsActivity())) {//判断活动是否开始true开始（显示红包）false没有开始（不显示红包）
                            dataList.get(i).setIsgone(View.VISIBLE);
                        } else {
                            dataList.get(i).setIsgone(View.GONE);
                        }
                        lists.add(dataList.get(i));
                    }
                    dbList.addAll(lists);

                }
                isFinishLoad = true;
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==Activity.RESULT_OK){
            switch (requestCode){
                case FRAGMENT_COLLECT:
                    // Both extras come from the detail screen: "position" is the String sent at
                    // launch, and "collect" is passed on to Activity_Main.
                    setCollect(Integer.parseInt(data.getStringExtra("position")),data.getStringExtra("collect"));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // page=1 resets the field before the call, so later scrolls continue from page 2;
        // isRefresh makes the reply clear the list first.
        netWorkController.getCollectOrFootLawList(loadingDialog, 0, page=1, "Collect", this);
    }

    /**
     * Example: lists holds A, B, A and position 0 names A. dataList becomes B, lists is refilled
     * with B, and the adapter is notified.
     */
    public void setCollect(int position,String collect) {
        // Every entry with the same lawId is dropped, not only the one at position. dataList is
        // reused as the scratch copy, so both lists end up holding the same remaining entries.
        String lawId = lists.get(position).getLawId();
        dataList = new ArrayList<>();
        for (int j = 0; j < lists.size(); j++) {
            if (!lists.get(j).getLawId().equals(lawId)) {
                dataList.add(lists.get(j));
            }
        }
        lists.clear();
        lists.addAll(dataList);
        adapter.notifyDataSetChanged();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        Activity currentActivity = ActivityCollector.getCurrentActivity();
        L.d("110","currentActivity="+currentActivity);
        // Only when ActivityCollector reports Activity_Main as current are its findLawyer and
        // fragment_index given the lawId and the collect value; otherwise only this list changes.
        if (currentActivity instanceof Activity_Main) {
            ((Activity_Main) currentActivity).findLawyer.updataCollact(lawId,collect);
            ((Activity_Main) currentActivity).fragment_index.updataCollact(lawId,collect);
        }

    }

    @Override
    public void getIJsonEntityImpl(Object o) {
        // o is expected to be the raw JSON text of the uncollect reply.
        String result = (String) o;
        try {
            JSONObject jsonObject = new JSONObject(result);
            // getBoolean and getString throw JSONException when the key is missing or cannot be
            // read as that type, and the exception lands in the catch below.
            if (jsonObject.getBoolean("Result")){
                // collectPosition starts at 0 and in this class is set only by the uncollect
                // button; on success that row is removed with collect set to "false".
                if(collectPosition!=-1)
                    setCollect(collectPosition,"false");
            } else {
                toast(jsonObject.getString("Msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Placed after the try so the dialog closes even when parsing fails.
        CancelLoadingDialog();
    }
}
