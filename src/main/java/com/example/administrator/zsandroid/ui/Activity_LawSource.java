/*
 * Shows news articles grouped by category, ten at a time, in a tabbed list. On start it requests
 * the categories and adds one tab per category, then fetches the first page for the first tab.
 * Selecting a tab restarts at page 1 and marks the reply as a refresh that replaces the list.
 * Stopping a scroll with the last item visible requests the next page until the reported page
 * total is passed. Every reply arrives in getIMoreJsonEntityImpl, keyed by request code, and
 * article replies first pass through ofTab.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_LawSource;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.ArticleListBean;
import com.example.administrator.zsandroid.entity.bean.TabListBean;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//法律资讯列表页面
public class Activity_LawSource extends BaseActivity implements IMoreJsonEntityImpl {


    @BindView(R.id.lawsource_tablayout)
    TabLayout mTab;
    @BindView(R.id.lawsource_recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Request codes that come back as the flag in getIMoreJsonEntityImpl and select which reply
     * branch runs.
     */
    private static final int GET_TAB_LIST = 6001;
    private static final int GET_ARTICLE_LIST = 6002;
    private static final int LIKE_CODE = 6003;
    private List<TabListBean.DataBean> tabListBeanData;
    /**
     * Backing list shared with the adapter; it is changed in place, and the adapter redraws after
     * notifyDataSetChanged.
     */
    private List<ArticleListBean.DataBean.DataListBean> list = new ArrayList<>();
    private Adapter_LawSource adapter;
    private LinearLayoutManager layoutManager;
    /**
     * 1-based page of the current tab. It is reset to 1 when a tab is selected and incremented
     * before each load-more request.
     */
    private int page = 1;
    private String tabId;
    /**
     * Page total, as text, from the last successful article reply; it stays null until the first
     * such reply, and load-more requests nothing while it is null.
     */
    private String totalPage;
    /**
     * True while the pending article request is a tab's first page, so its reply clears the list
     * before adding rows.
     */
    private boolean isRefresh;
    /**
     * Set by a successful article reply and cleared when load-more starts, so scrolling cannot
     * send a second next-page request before a reply comes back.
     */
    private boolean isFinishLoad;
    private int lastVisibleItem;
    /**
     * Like-count view of the row last liked; the LIKE_CODE reply writes the new count into it.
     */
    private TextView likeNumber;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_lawsource;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        loadingDialog.show();
        // The category reply comes back with flag GET_TAB_LIST; the string arguments are passed to
        // the request as they stand.
        netWorkController.getCategoryList(GET_TAB_LIST, "0", "37", "0", this);
        ImageView mBackImg = (ImageView) findViewById(R.id.title_back_img);
        mBackImg.setVisibility(View.VISIBLE);
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView mTitleTv = (TextView) findViewById(R.id.title_tv);
        mTitleTv.setText("法律资讯");
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void doWork() {

        //recyclerview滑动监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling stops with the last adapter position visible, e.g. 10
                // items and lastVisibleItem 9 gives 9 + 1 == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    adapter.setSearch(false);
                    isRefresh = false;
                    if (isFinishLoad) {
                        // The page is advanced before it is checked against the total: with
                        // totalPage "3" and page 3, page becomes 4, the else branch marks no more
                        // data, and page stays past the end.
                        page++;
                        L.d("Activity_LawSource", page + "::::" + totalPage);
                        isFinishLoad = false;
                        //如果有下页数据
                        if (totalPage != null) {
                            // Integer.parseInt throws NumberFormatException if the reply's page
                            // total is not a plain integer.
                            if (page <= Integer.parseInt(totalPage)) {
                                adapter.setHasMore(true);
                                loadingDialog.show();
                                // The reply is routed through ofTab, so it is dropped if another
                                // tab is selected before it arrives.
                                netWorkController.getArticleList(GET_ARTICLE_LIST, "10", "" + page, "" + tabId, ofTab(tabId));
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
                // Keeps the last visible index current for the idle check in onScrollStateChanged.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });

        //tablayout的触摸监听
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selections made before the categories have loaded send no request.
                if (tabListBeanData != null && tabListBeanData.size() != 0) {
                    isRefresh = true;
                    page = 1;
                    loadingDialog.show();
                    // The tab position indexes tabListBeanData because the tabs were added in that
                    // list's order.
                    tabId = tabListBeanData.get(tab.getPosition()).getId();
                    netWorkController.getArticleList(GET_ARTICLE_LIST, "10", "" + page, "" + tabId, ofTab(tabId));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        adapter = new Adapter_LawSource(list, this);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new Adapter_LawSource.OnItemClickListener() {
            @Override
            public void onItemListener(View v, int position) {
                String id = list.get(position).getId();
                startActivity(new Intent(Activity_LawSource.this,Activity_LawSource_Info.class).putExtra("ArticleID",id));
            }
        });

        //recyclerview点赞监听
        adapter.setOnLikeClickListener(new Adapter_LawSource.OnLikeClickListener() {
            @Override
            public void onLikeClickListener(View view, int position) {
                  if(Tools.IsLogin(Activity_LawSource.this)){
                      // Keeps this row's count view so that the like reply can update it.
                      likeNumber = (TextView) view.findViewById(R.id.item_lawsource_one_likes);
                      String articleID = list.get(position).getId();
                      if (!TextUtils.isEmpty(articleID)){
                          loadingDialog.show();
                          netWorkController.giveLiked(LIKE_CODE, articleID, "1", Activity_LawSource.this);
                      }
                  }
            }
        });
    }

    /**
     * Hands on an article list reply only while its tab is still the selected one.
     */
    private IMoreJsonEntityImpl ofTab(final String requestedTabId) {
        return new IMoreJsonEntityImpl() {
            @Override
            public void getIMoreJsonEntityImpl(int flag, Object o) {
                // requestedTabId is the tab captured when the request was sent, and tabId is the
                // tab selected when the reply arrives. If they differ, the reply is discarded.
                if (requestedTabId.equals(tabId)) {
                    Activity_LawSource.this.getIMoreJsonEntityImpl(flag, o);
                }
            }
        };
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, final Object o) {
        switch (flag) {

            //获取tablayout数据
            case GET_TAB_LIST:
                // Replies arrive as JSON strings and are parsed with Gson into the bean for this
                // request.
                TabListBean tabListBean = new Gson().fromJson((String) o, TabListBean.class);
                if (tabListBean.isResult()) {
                    tabListBeanData = tabListBean.getData();
                    if (tabListBeanData != null && tabListBeanData.size() != 0) {
                        //当数据不超过5条时固定布局，相反则滑动布局
                        if (tabListBean.getData().size() <= 5) {
                            mTab.setTabMode(TabLayout.MODE_FIXED);
                        } else {
                            mTab.setTabMode(TabLayout.MODE_SCROLLABLE);
                        }
                        for (int i = 0; i < tabListBeanData.size(); i++) {
                            TabLayout.Tab tab = mTab.newTab();
                            tab.setText(tabListBeanData.get(i).getName());
                            mTab.addTab(tab);
                        }
                        // The first category becomes current; page is still 1 here, and the list
                        // is empty, so no refresh flag is needed.
                        tabId = tabListBeanData.get(0).getId();
                        netWorkController.getArticleList(GET_ARTICLE_LIST, "10", "" + page, "" + tabId, ofTab(tabId));
                    }
                } else {
                    toast(tabListBean.getMsg());
                }
                CancelLoadingDialog();
                break;

            //获取资讯列表
            case GET_ARTICLE_LIST:
                ArticleListBean articleListBean = new Gson().fromJson((String) o, ArticleListBean.class);
                if (articleListBean.isResult()) {
                    // Only a successful reply lets the next load-more proceed.
                    isFinishLoad = true;
                    totalPage = articleListBean.getData().getTotalPage();
                    List<ArticleListBean.DataBean.DataListBean> articleListBeanData = articleListBean.getData().getDataList();
                    // A refresh (a tab's first page) replaces the list, even with an empty page; an
                    // empty or missing later page leaves it unchanged.
                    if (isRefresh) {
                        list.clear();
                    }
                    if (articleListBeanData != null && articleListBeanData.size() != 0) {
                        list.addAll(articleListBeanData);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    toast(articleListBean.getMsg());
                }
                CancelLoadingDialog();
                break;
            case LIKE_CODE:
                try {
                    // The like reply holds a Result boolean, with Msg carrying the new count on
                    // success or an error text otherwise. A JSONException for bad JSON or a
                    // missing key is printed, and the dialog is still closed.
                    JSONObject jsonObject = new JSONObject((String) o);
                    if(jsonObject.getBoolean("Result")){
                        toast("点赞成功");
                        likeNumber.setText(jsonObject.getString("Msg"));
                    }else{
                        toast(jsonObject.getString("Msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CancelLoadingDialog();
                break;
        }
    }
}
