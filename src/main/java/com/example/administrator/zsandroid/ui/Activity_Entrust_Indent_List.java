/*
 * Shows the user's entrust orders under five status tabs, with paging, pull-to-refresh and per-tab
 * count badges. doWork picks the starting tab from the "type" intent extra. getList2Net maps the
 * tab code to a status name and requests one page of 10 under the GET_LIST flag. The response
 * arrives in getIMoreJsonEntityImpl, which parses it with Gson, appends to or replaces the list
 * the adapter shares, and updates the badges. The fields page, totalPage, isFinishLoad and
 * isRefresh are shared between the scroll listener, tab clicks, refresh, restart and that
 * callback, and they decide whether a response replaces or extends the rows.
 */
package com.example.administrator.zsandroid.ui;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_Entrust_Indent_List;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.EntrustListBean;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class Activity_Entrust_Indent_List extends BaseActivity implements IMoreJsonEntityImpl, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.entrust_refreshlayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.message_hint1)
    TextView messageHint1;
    @BindView(R.id.message_hint2)
    TextView messageHint2;
    @BindView(R.id.message_hint3)
    TextView messageHint3;
    @BindView(R.id.message_hint4)
    TextView messageHint4;
    @BindView(R.id.message_hint5)
    TextView messageHint5;
    /**
     * Tab highlighted last by getline, so the next call can restore its grey text and hide its
     * underline; both stay null until the first tab is shown.
     */
    private TextView lastTextView;
    private RelativeLayout lastRelativeLayout;
    /**
     * 1-based page to request. It is reset to 1 on tab change, refresh and restart, raised by the
     * scroll listener, and lowered again if a next-page load fails.
     */
    private int page=1;
    private LinearLayoutManager layoutManager;
    /**
     * Page count from the last successful response; -1 until one arrives, which keeps the scroll
     * listener from requesting more.
     */
    private int totalPage=-1;
    private Adapter_Entrust_Indent_List adapter;
    private List<EntrustListBean.DataBean.DataListBean> list=new ArrayList<>();
    private String EntrustType;
    private String type;
    private static final int GET_LIST=6001;
    /**
     * True once a response has been handled and false while a next-page request is pending, so one
     * scroll-stop sends at most one request.
     */
    private boolean isFinishLoad;
    private int lastVisibleItem;
    /**
     * Set before a reload from page 1 so the next successful response replaces the rows instead of
     * appending them; paging on scroll is also skipped while it is set.
     */
    private boolean isRefresh;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_entrust_indent_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(view -> finish());
        ((TextView)findViewById(R.id.title_tv)).setText("委托订单");
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }
    @BindView(R.id.item1)
    RelativeLayout item1;
    @BindView(R.id.item2)
    RelativeLayout item2;
    @BindView(R.id.item3)
    RelativeLayout item3;
    @BindView(R.id.item4)
    RelativeLayout item4;
    @BindView(R.id.item5)
    RelativeLayout item5;
    @BindView(R.id.relative1)
    RelativeLayout relative1;
    @BindView(R.id.relative2)
    RelativeLayout relative2;
    @BindView(R.id.relative3)
    RelativeLayout relative3;
    @BindView(R.id.relative4)
    RelativeLayout relative4;
    @BindView(R.id.relative5)
    RelativeLayout relative5;
    @Override
    protected void doWork() {

        initRecyclerView();
        mRefreshLayout.setOnRefreshListener(this);
        // Concatenating with "" turns a missing extra into the string "null", so type is never
        // null. Codes "0" to "3" select the first four tabs; anything else, including "null",
        // selects the fifth.
        type=""+getIntent().getStringExtra("type");
        if (type.equals("1")){
            getline(relative2,text2);
            getList2Net(type);
        }else if (type.equals("2")){
            getline(relative3,text3);
            getList2Net(type);
        }else if (type.equals("3")){
            getline(relative4,text4);
            getList2Net(type);
        }else if (type.equals("0")){
            getline(relative1,text1);
            getList2Net(type);
        }else {
            getline(relative5,text5);
            getList2Net(type);
        }

    }

    private void initRecyclerView() {
        // The adapter shares the list instance, so later add and clear calls on list followed by
        // notifyDataSetChanged update the rows without a new adapter.
        adapter = new Adapter_Entrust_Indent_List(list,this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new Adapter_Entrust_Indent_List.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the details screen with the tapped row's id as "OrderID"; position indexes
                // the shared list directly.
                startActivity(new Intent(Activity_Entrust_Indent_List.this,Activity_Freeze_Indent_Details.class)
                        .putExtra("OrderID",list.get(position).getId()));
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Pages only when scrolling stops with the last row shown and no reload pending.
                // For example, if the adapter reports 10 items, lastVisibleItem must be 9.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !isRefresh) {
                    L.out("lastVisibleItem=="+lastVisibleItem+"<----->adapter.getItemCount()=="+adapter.getItemCount());
                    adapter.setSearch(false);
                    L.out("page=="+page+"<----->totalPage=="+totalPage);
                    if (isFinishLoad) {
                        // page is raised before it is compared with totalPage. With totalPage 3
                        // and page 3, page becomes 4, fails page<=totalPage, and the adapter is
                        // told there is no more data instead of a request being sent.
                        page++;
                        isFinishLoad = false;
                        if (totalPage != -1) {
                            if (page<=totalPage){
                                adapter.setHasMore(true);
                                getList2Net(type);
                            }else {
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
                // Updated on every scroll so the idle check above can tell whether the end of the
                // list is visible.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @OnClick({R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item1:
                getline(relative1,text1);
                page=1;
                type="0";
                isRefresh=true;
                getList2Net(type);
                break;
            case R.id.item2:
                isRefresh=true;
                getline(relative2,text2);
                page=1;
                type="1";
                getList2Net(type);
                break;
            case R.id.item3:
                isRefresh=true;
                getline(relative3,text3);
                page=1;
                type="2";
                getList2Net(type);
                break;
            case R.id.item4:
                isRefresh=true;
                getline(relative4,text4);
                page=1;
                type="3";
                getList2Net(type);
                break;
            case R.id.item5:
                isRefresh=true;
                getline(relative5,text5);
                page=1;
                type="all";
                getList2Net(type);
                break;
        }

    }
    private void getList2Net(String type){
        // Maps the tab code to the status name sent to the server; any unrecognised code requests
        // all orders.
        if (type.equals("0")){
            EntrustType="WaitChat";
        }else if (type.equals("1")){
            EntrustType="WaitPrice";
        }else if (type.equals("2")){
            EntrustType="WaitHeTong";
        }else if (type.equals("3")){
            EntrustType="WaitPay";
        }else {
            EntrustType="All";
        }
        loadingDialog.show();
        netWorkController.userEntrustWorkList(GET_LIST,EntrustType,page+"","10",this);
    }

    private void getline(RelativeLayout relativeLayout, TextView textView){
        // The underline grows horizontally from zero width over 500 ms each time a tab is
        // selected, including when the current tab is picked again.
        ObjectAnimator scale = ObjectAnimator.ofFloat(relativeLayout, "scaleX", 0f, 1.0f);
        scale.setDuration(500);
        scale.start();
        // The previous tab is greyed and its underline hidden before the new one is shown. If the
        // same tab is picked again, it is hidden and then made visible again.
        if (lastTextView!=null&&lastRelativeLayout!=null){

            lastTextView.setTextColor(ContextCompat.getColor(this,android.R.color.darker_gray));
            lastRelativeLayout.setVisibility(View.GONE);
        }
        textView.setTextColor(ContextCompat.getColor(this,R.color.colorAccent));
        relativeLayout.setVisibility(View.VISIBLE);
        lastTextView=textView;
        lastRelativeLayout=relativeLayout;

    }


    @Override
    public void getIMoreJsonEntityImpl(int flag, Object entity) {
        switch (flag) {
            case GET_LIST:

                // entity is expected to be the raw JSON string of the response.
                EntrustListBean bean=new Gson().fromJson((String) entity, EntrustListBean.class);
                if (bean.isResult()){
                    totalPage=bean.getData().getTotalPage();
                    isFinishLoad=true;
                    // On a reload the rows are cleared only once the new data has arrived, so the
                    // old list stays visible while loading.
                    if (isRefresh){
                        list.clear();
                        isRefresh=false;
                    }
                    for (int i=0 ;i<bean.getData().getDataList().size();i++){
                        list.add(bean.getData().getDataList().get(i));
                        String temp=bean.getData().getDataList().get(i).getFLAG();

                       // The same objects were just added to list, so setting them here changes
                       // the displayed rows. FLAG "1" shows the hint with the text stored in shared
                       // preferences under the order id, or "" if none. Any other FLAG hides the
                       // hint.
                       if (!TextUtils.isEmpty(temp) && temp.equals("1")){
                           bean.getData().getDataList().get(i).setHintGone(View.VISIBLE);
                           bean.getData().getDataList().get(i).setHintMessage(sharedPreferences.getString(bean.getData().getDataList().get(i).getId(),""));
                       }else {

                           bean.getData().getDataList().get(i).setHintGone(View.GONE);
                       }
                    }
                    adapter.notifyDataSetChanged();
                    // Every list response carries the badge counts for all five tabs, whatever tab
                    // was requested.
                    getMessageHint(bean.getData().getWaitChat(),messageHint1);
                    getMessageHint(bean.getData().getWaitPrice(),messageHint2);
                    getMessageHint(bean.getData().getWaitHeTong(),messageHint3);
                    getMessageHint(bean.getData().getWaitPay(),messageHint4);
                    getMessageHint(bean.getData().getAll(),messageHint5);
                }else {
                    // A failed next-page load rolls page back so the same page is retried on the
                    // next scroll-stop; for example, a failed page 3 returns page to 2. A failed
                    // reload only clears isRefresh and leaves the old rows.
                    if (!isRefresh && page>1){
                        page--;
                        isFinishLoad=true;
                    }
                    isRefresh=false;
                    toast(bean.getMsg());
                }
                CancelLoadingDialog();
                break;
        }
    }

    private void getMessageHint(int waitPaid, TextView messageHint1) {

        // The badge shows only for a positive count; zero or a negative count hides it.
        if (waitPaid>0){
            messageHint1.setVisibility(View.VISIBLE);
            messageHint1.setText(String.valueOf(waitPaid));
        }else {
            messageHint1.setVisibility(View.GONE);
        }

    }

    @Override
    public void onRefresh() {
        page=1;
        // The swipe spinner stops at once, and the loading dialog shown by getList2Net stands in
        // for it.
        mRefreshLayout.setRefreshing(false);
        isRefresh=true;
        getList2Net(type);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the current tab from page 1 whenever the activity comes back from being stopped,
        // for example after the details screen is closed.
        page=1;
        isRefresh=true;
        getList2Net(type);
    }
}
