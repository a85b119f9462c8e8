/*
 * Shows a topic and its paged comment list. doWork sets up the RecyclerView and its scroll
 * listener, then requests the topic detail with flag 0. When that succeeds, the topic data is
 * stored, the comma-separated image string is split into imageList, and page 1 of the comments is
 * requested with flag 1. Comment responses are appended to listComment, which is shared with
 * Adapter_HT_Details; the first page creates the adapter, and later pages only notify it.
 * Scrolling to the last row loads the next page, and a successful reply sent from the bottom reply
 * bar restarts at page 1 and replaces the list.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_HT_Details;
import com.example.administrator.zsandroid.entity.CommentList;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.HTInfoBean;
import com.example.administrator.zsandroid.utils.ImageUtils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题详情
 */
public class Activity_HT_Details extends BaseActivity implements IMoreJsonEntityImpl {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.info_ht_replay_layout)
    RelativeLayout infoHtReplayLayout;
    private LinearLayoutManager layoutManager;
    private Adapter_HT_Details adapter;
    /**
     * Updated on every scroll from the layout manager and compared with the adapter's item count
     * when scrolling stops, to detect the bottom of the list.
     */
    private int lastVisibleItem;
    private List<CommentList.DataBean.DataListBean> listComment;
    private int page = 1;
    private String id;
    /**
     * Gate for loading more: set true when a comment page arrives and false when the next page is
     * requested, so a scroll stop during a pending request does not advance page again.
     */
    private boolean isFinishLoad;
    /**
     * Stays -1 until the first comment page reports its page count.
     */
    private int totalPage = -1;
    private String themeImgs;
    private List<String> imageList;
    private String[] split;
    private HTInfoBean.DataBean mHTInfoBean;
    /**
     * Set when a reply returns OK; the next comment response clears listComment before appending,
     * then resets this flag.
     */
    private boolean isRefresh;

    @Override
    protected int getContentLayoutId() {
        return R.layout.test_activity_ht_detils;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //返回
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //Title
        ((TextView) findViewById(R.id.title_tv)).setText("话题详情");
        id = getIntent().getStringExtra("Id");
    }

    @Override
    protected void doWork() {
        //初始化RV
        initRecyclerView();
        //请求话题详情
        netWorkController.topicDetail(0, id, this);
    }

    /**
     * listComment must exist before any comment response, because updateCommonUI appends to it;
     * the layout manager is kept so the scroll listener can read lastVisibleItem.
     */
    private void initRecyclerView() {
        listComment = new ArrayList<>();
        recyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(this));
        setScroll();
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object o) {
        // The loading dialog is cancelled on every response, whatever flag it carries.
        CancelLoadingDialog();
        switch (flag) {
            case 0://详情
                HTInfoBean htInfoBean = new Gson().fromJson((String) o, HTInfoBean.class);
                // Comments are requested only after the detail succeeds, so mHTInfoBean is already
                // set when updateCommonUI builds the adapter with it.
                if (htInfoBean.isResult()) {
                    //话题详情
                    mHTInfoBean = htInfoBean.getData();
                    // imageList is rebuilt on each detail response, and an empty or null image
                    // string leaves it empty; for example, "a.jpg,b.jpg" gives two entries.
                    imageList = new ArrayList<>();
                    //话题详情图片
                    themeImgs = htInfoBean.getData().getThemeImgs();
                    //图片不为空
                    if (!TextUtils.isEmpty(themeImgs)) {
                        //按照,分割成数组
                        split = themeImgs.split(",");
                        L.d("话题详情", split.length + " 长度");
                        //添加到总集合
                        for (int i = 0; i < split.length; i++) {
                            imageList.add(split[i]);
                        }
                    }
                    //请求话题评论列表
                    netWorkController.getCommentList(1, page, id, "1", "0", this);
                } else {
                    toast("获取话题详情失败");
                }
                break;
            case 1:
                // Unlike flag 0, this response object is cast straight to CommentList instead of
                // being parsed from a string.
                updateCommonUI(o);
                break;
        }
    }

    private void updateCommonUI(Object o) {
        CommentList commentList = (CommentList) o;
        if (commentList.isResult()) {
            if (isRefresh) {
                listComment.clear();
                isRefresh = false;
            }
            isFinishLoad = true;
            CommentList.DataBean dataBean = commentList.getData();
            // Integer.parseInt throws NumberFormatException if the page count is not numeric.
            totalPage = Integer.parseInt(dataBean.getTotalPage());
            //修改Gone
            for (int i = 0; i < dataBean.getDataList().size(); i++) {
                listComment.add(dataBean.getDataList().get(i));
                //父类不为空,说明是子集(回复)
                if (!dataBean.getDataList().get(i).getParentUid().equals("0")) {
                    dataBean.getDataList().get(i).setIsGone(View.VISIBLE);
                } else {
                    dataBean.getDataList().get(i).setIsGone(View.GONE);
                }
            }
            // The adapter is created only on the first comment page, and setClick must run after
            // it because it registers listeners on that adapter.
            if (adapter == null) {
                //赋值
                recyclerView.setAdapter(adapter = new Adapter_HT_Details(Activity_HT_Details.this, listComment, mHTInfoBean));
                //点击事件监听
                setClick();
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            toast(commentList.getMsg());
        }
    }

    private void setClick() {
        // Replying to a row opens Activity_HT_Replay with the topic id and that row's parent id;
        // it is started without a request code, so a reply made there does not trigger the page-1
        // reload in onActivityResult.
        adapter.setmReplayListener(new Adapter_HT_Details.OnReplayClickListener() {
            @Override
            public void onRePlayListener(View v, int position, String parentId) {
                startActivity(new Intent(Activity_HT_Details.this, Activity_HT_Replay.class)
                        .putExtra("Id", id).putExtra("pid", parentId));
            }
        });
        adapter.setOnImageOneClickListener(new Adapter_HT_Details.OnImageOneClickListener() {
            @Override
            public void onImageOneClickListener(ImageView view, String url) {
                // The three image listeners differ only in their toast text: each ignores an empty
                // url and otherwise loads the clicked url into the given ImageView through
                // ImageUtils.
                if (!TextUtils.isEmpty(url)) {
                    //局部展示图片
                    toast("0");
                    ImageUtils.load(Activity_HT_Details.this, view, url);
                }
            }
        });
        adapter.setOnImageTwoClickListener(new Adapter_HT_Details.OnImageTwoClickListener() {
            @Override
            public void onImageTwoClickListener(ImageView view, String url) {
                if (!TextUtils.isEmpty(url)) {
                    //局部展示图片
                    toast("1");
                    ImageUtils.load(Activity_HT_Details.this, view, url);
                }
            }
        });
        adapter.setOnImageThreeClickListener(new Adapter_HT_Details.OnImageThreeClickListener() {
            @Override
            public void onImageThreeClickListener(ImageView view, String url) {
                if (!TextUtils.isEmpty(url)) {
                    //局部展示图片
                    toast("2");
                    ImageUtils.load(Activity_HT_Details.this, view, url);
                }
            }
        });
    }

    private void setScroll() {
        //监听RV滑动到底部加载更多
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The bottom counts as reached when scrolling stops and the last visible position
                // plus one equals the item count; for example, with 10 items, position 9 must be
                // visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter != null && lastVisibleItem + 1 == adapter.getItemCount()) {
                    adapter.setSearch(false);
                    if (isFinishLoad) {
                        // Trace with totalPage 3: from page 3, page becomes 4, which is greater
                        // than totalPage, so setHasMore(false) is set and no request is sent.
                        // isFinishLoad then stays false, so later scroll stops do nothing until a
                        // comment response sets it true again.
                        page++;
                        isFinishLoad = false;
                        if (page <= totalPage) {
                            adapter.setHasMore(true);
                            netWorkController.getCommentList(1, page, id, "1", "0", Activity_HT_Details.this);
                        } else {
                            adapter.setHasMore(false);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on every scroll so that onScrollStateChanged can compare it when the
                // scroll ends.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();

            }
        });
    }

    @OnClick(R.id.info_ht_replay_layout)
    public void onViewClicked() {
        // The reply bar needs a topic id; request code 0 is the one matched in onActivityResult.
        if (!TextUtils.isEmpty(id)) {
            startActivityForResult(new Intent(Activity_HT_Details.this, Activity_HT_Replay.class)
                    .putExtra("Id", id), 0);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // Only an OK result for request 0 reloads: page returns to 1, and isRefresh
                    // makes the next response replace the list instead of appending to it.
                    page = 1;
                    isRefresh = true;
                    netWorkController.getCommentList(1, page, id, "1", "0", Activity_HT_Details.this);

                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImageUtils.destory();
    }
}
