/*
 * Shows a paged list of videos for a category passed in the intent. Page 1 loads in doWork,
 * further pages load when the user scrolls to the last item, and pull-to-refresh reloads from page
 * 1. List replies (flag 0) and like replies (LIKE_CODE) both arrive in getIMoreJsonEntityImpl,
 * which appends parsed rows to the list shared with the adapter. Paging is driven by page,
 * totalPage, isFinishLoad and isRefresh: isFinishLoad holds back the next page request until the
 * previous reply is handled, and isRefresh tells the callback to drop old rows.
 */
package com.example.administrator.zsandroid.ui;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.VoideListBean;
import com.example.administrator.zsandroid.ui.adpaters.Adapter_Legality_CM;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_LegalityList extends BaseActivity implements IMoreJsonEntityImpl, SwipeRefreshLayout.OnRefreshListener {

    private String title = "";
    private String categoryid = "";
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Page number starting at 1, sent with each list request; count is the page size, also sent as
     * a string.
     */
    private int page = 1;
    private int count = 10;
    private LinearLayoutManager layoutManager;
    /**
     * Updated on every scroll so the idle-state check can tell whether the last adapter position
     * is on screen.
     */
    private int lastVisibleItem;
    private Adapter_Legality_CM adapter;
    /**
     * The adapter receives this same list instance, so rows are changed here and appear after
     * notifyDataSetChanged.
     */
    private List<VoideListBean.DataBean.DataListBean> lists;
    private int totalPage;
    /**
     * Stays false until the first list reply is handled, so end-of-list scrolls before that start
     * no request.
     */
    private boolean isFinishLoad;
    private boolean isRefresh;
    private static final int LIKE_CODE = 6001;
    /**
     * Count view of the row whose like button was last pressed; the like reply writes into it.
     */
    private TextView likeNumber;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_legalitylist;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        categoryid = getIntent().getStringExtra("categoryid");

        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView title_tv = (TextView) findViewById(R.id.title_tv);
        title_tv.setText(title);

        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this,R.color.appColor));
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void doWork() {
        initRecyclerView();
        // With no categoryid the first page is never requested, and because isFinishLoad stays
        // false, scrolling never requests one either; only pull-to-refresh sends a request.
        if (!TextUtils.isEmpty(categoryid)){
            loadingDialog.show();
            netWorkController.getVideoList(0,page+"",count+"",categoryid,"0",this);
        }
    }

    private void initRecyclerView() {
        lists = new ArrayList<>();
        adapter = new Adapter_Legality_CM(this,lists);

        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        setScroll();

        adapter.setOnItemLikeClickListener(new Adapter_Legality_CM.OnItemLikeClickListener() {
            @Override
            public void OnLikeClickListener(View view,int position) {
                // When Tools.IsLogin returns false, nothing is sent.
                if (Tools.IsLogin(Activity_LegalityList.this)) {
                    likeNumber = (TextView) view.findViewById(R.id.item_like);
                    // position indexes lists directly, so adapter positions must match list
                    // indices for the right article to be liked.
                    String articleID = lists.get(position).getId();
                    if (!TextUtils.isEmpty(articleID)) {
                        loadingDialog.show();
                        netWorkController.giveLiked(LIKE_CODE, articleID, "2", Activity_LegalityList.this);
                    }
                }
            }
        });
    }

    private void setScroll() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only once scrolling stops with the last adapter position visible, for
                // example lastVisibleItem 10 when getItemCount is 11.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == adapter.getItemCount()) {
                    adapter.setSearch(false);
                    isRefresh = false;
                    if (isFinishLoad) {
                        // Example: after page 1 with totalPage 3, page becomes 2, and since 2 <= 3
                        // page 2 is requested. With totalPage 1, page becomes 2 and the adapter is
                        // told there is nothing more.
                        page++;
                        // Cleared before the request so that further idle scrolls wait until the
                        // reply sets it back.
                        isFinishLoad = false;
                        if (page<=totalPage){
                            adapter.setHasMore(true);
                            netWorkController.getVideoList(0,page+"",count+"",categoryid,"0",Activity_LegalityList.this);
                        }else {
                            adapter.setHasMore(false);
                        }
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
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object o) {
        // The dialog and the refresh spinner are both stopped whichever flag the reply carries.
        CancelLoadingDialog();
        swipeRefreshLayout.setRefreshing(false);
        switch (flag) {
            case 0:
                // A refresh clears the old rows only when its reply arrives, so the previous list
                // stays visible while the request is loading.
                if (isRefresh) {
                    totalPage=1;
                    isRefresh = false;
                    lists.clear();
                }
                VoideListBean voideListBean = new Gson().fromJson((String) o, VoideListBean.class);
                // totalPage is read only when Result is true. A non-numeric value throws
                // NumberFormatException here.
                if (voideListBean.isResult()) {
                    totalPage = Integer.parseInt(voideListBean.getData().getTotalPage());
                    for (int i = 0; i < voideListBean.getData().getDataList().size(); i++) {
                        lists.add(voideListBean.getData().getDataList().get(i));
                    }
                } else {
                    toast(voideListBean.getMsg());
                }
                // hasMore is switched on once at least one full page, 10 rows, is held, and
                // switched off when fewer are held.
                adapter.setHasMore(lists.size() >= count);
                // Reopens paging for the next end-of-list scroll, whether or not the reply had
                // Result true.
                isFinishLoad = true;
                adapter.notifyDataSetChanged();
                break;
            case LIKE_CODE:
                try {
                    JSONObject objet = new JSONObject((String) o);
                    if (objet.getBoolean("Result")){
                        toast("点赞成功");
                        // On success the reply's Msg is shown as the new like count in the pressed
                        // row.
                        likeNumber.setText(""+objet.getString("Msg"));
                    }else toast(objet.getString("Msg"));
                } catch (JSONException e) {
                    // A malformed like reply is only logged; no toast appears.
                    e.printStackTrace();
                }
                CancelLoadingDialog();
                break;
        }
    }


    @Override
    public void onRefresh() {
        // Resets paging to page 1. The next flag-0 reply then clears the list and resets totalPage
        // before the new rows and totalPage are applied.
        isRefresh = true;
        page = 1;
        netWorkController.getVideoList(0,page+"",count+"",categoryid,"0",this);
    }
}
