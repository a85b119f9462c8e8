/*
 * Shows one article: the body is rendered by a web page loaded with the article id and login
 * state, and the comments are listed below it with paged loading. doWork asks for the article
 * detail and the first comment page. Replies come to getIMoreJsonEntityImpl by flag:
 * GET_ARTICLE_INFO, 0 for a like, 1 for an added comment and 2 for a comment page. The page's
 * scripts call JsInterface to supply the title, text and image that the share button later uses.
 * The WebView is paused, resumed and destroyed along with the activity.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_LawSourceInfo_Comment;
import com.example.administrator.zsandroid.entity.CommentList;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.ArticleInfoBean;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_LawSource_Info extends BaseActivity implements IMoreJsonEntityImpl {

    @BindView(R.id.lawsource_info_webview)
    WebView mWebView;
    @BindView(R.id.send_shared)
    ImageView sendShared;
    @BindView(R.id.lawsource_info_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.send_common)
    ImageView sendCommon;
    @BindView(R.id.common_edittext)
    TextView commonEdittext;
    @BindView(R.id.all_common)
    TextView allCommon;
    @BindView(R.id.item_lawsource_one_likes)
    TextView itemLawsourceOneLikes;
    @BindView(R.id.item_lawsource_one_likes_linear)
    LinearLayout itemLawsourceOneLikesLinear;
    @BindView(R.id.item_lawsource_one_comment)
    TextView itemLawsourceOneComment;
    @BindView(R.id.item_lawsource_one_comment_linear)
    LinearLayout itemLawsourceOneCommentLinear;
    @BindView(R.id.web_rootlayout)
    RelativeLayout rootLayout;
    /**
     * Taken from the ArticleID extra and used for the web page, the detail request, the comment
     * requests, likes, replying and the shared link.
     */
    private String articleID;
    /**
     * Besides this code, the literal flags 0, 1 and 2 select the like, add-comment and
     * comment-list branches of getIMoreJsonEntityImpl.
     */
    private final static int GET_ARTICLE_INFO = 6001;
    private String shareTitle;
    private String shareContents;
    private String shareImageUrl;
    private Adapter_LawSourceInfo_Comment adapter;
    private int lastVisibleItem;
    private LinearLayoutManager layoutManager;
    private int page = 1;
    /**
     * -1 means no comment page has arrived yet; load-more requests nothing until a reply sets the
     * real total.
     */
    private int totalPage = -1;
    private boolean isFinishLoad;
    /**
     * Set by a successful added comment so the next comment-list reply resets the page to 1 and
     * clears the list before adding rows.
     */
    private boolean isRefresh = false;
    /**
     * The "0" default is kept in init when the extra is absent. The list page passes only
     * ArticleID.
     */
    private String links = "0";
    /**
     * Shown in the comment-count view; like links, it keeps "0" unless the "reads" extra is
     * present.
     */
    private String reads = "0";
    private List<CommentList.DataBean.DataListBean> lists;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_lawsource_info;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        articleID = getIntent().getStringExtra("ArticleID");
        // Extras override the defaults only when present; a null extra leaves "0".
        links = getIntent().getStringExtra("links") != null ? getIntent().getStringExtra("links") : links;
        reads = getIntent().getStringExtra("reads") != null ? getIntent().getStringExtra("reads") : reads;
        itemLawsourceOneLikes.setText(links);
        itemLawsourceOneComment.setText(reads);
        ImageView mBackImg = (ImageView) findViewById(R.id.title_back_img);
        ImageView mShareImg = (ImageView) findViewById(R.id.title_share_img);
        // The title-bar share icon is hidden; sharing goes through the send_shared button instead.
        mShareImg.setVisibility(View.GONE);
        mBackImg.setVisibility(View.VISIBLE);
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView mTitleTv = (TextView) findViewById(R.id.title_tv);
        mTitleTv.setText("资讯详情");
        layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void doWork() {
        // The detail reply is only checked for failure; the article body itself comes from the web
        // page.
        netWorkController.getArticleDetail(GET_ARTICLE_INFO, articleID, this);
        // JavaScript must be on for the page to run and to reach JsInterface.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        // The login flag and token are passed to the page as query parameters next to the article
        // id.
        mWebView.loadUrl("https://www.lawnews.example/WebPage/index.html#/ArticleInfo?Id=" + articleID + "&IsLogin=" + Utils.getIsLogin() + "&Token=" + Utils.getToken());
        // Page scripts reach JsInterface under the name "ZSApp".
        mWebView.addJavascriptInterface(new JsInterface(this), "ZSApp");
        lists = new ArrayList<>();
        adapter =  new Adapter_LawSourceInfo_Comment(this,lists);
        mRecyclerView.setAdapter(adapter);
        // Requests the first comment page with flag 2, so the reply goes to GetCommentListJSon;
        // the string arguments are passed as they stand.
        netWorkController.getCommentList(2,1,articleID,"2","0",this);
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object o) {
        // The loading dialog is closed for every flag before the reply is dispatched.
        CancelLoadingDialog();
        switch (flag) {
            case GET_ARTICLE_INFO:
                ArticleInfoBean articleInfoBean = new Gson().fromJson((String) o, ArticleInfoBean.class);
                if (!articleInfoBean.isResult()) {
                    toast(articleInfoBean.getMsg());
                }
                CancelLoadingDialog();
                break;
            case 1:
                AddCommentJson((String)o);
                break;
            case 0:
                //给资讯点赞
                giveLikedJson((String)o);
                break;
            case 2:
                //获取评论列表
              GetCommentListJSon(o);
                break;
        }
    }

    //获取评论列表
    private void GetCommentListJSon(Object o) {
        // Unlike the other replies, this one arrives as an already built CommentList, not a JSON
        // string, so it is cast rather than parsed.
        CommentList commentList = (CommentList) o;
        if (commentList.isResult()) {
            // Integer.parseInt throws NumberFormatException if the total is not a plain integer.
            totalPage = Integer.parseInt(commentList.getData().getTotalPage());
            if (isRefresh) {
                page = 1;
                lists.clear();
            }
            // Shows the total comment count in parentheses, e.g. "(12)".
            allCommon.setText("("+commentList.getData().getTotalRecord()+")");
            List<CommentList.DataBean.DataListBean>list = commentList.getData().getDataList();
            if (list != null && list.size() != 0) {

                for (int i = 0;i<list.size();i++){
                    lists.add(list.get(i));
                }
                // A non-empty page sets hasMore even when it is the last one; the scroll listener
                // switches it off once page passes totalPage.
                adapter.setHasMore(true);
            } else {
                adapter.setHasMore(false);
            }

            isRefresh = false;
            isFinishLoad = true;
            // Load-more scrolling is set up here, after a comment page has arrived.
            setScroll();
            adapter.notifyDataSetChanged();
        } else {
            toast(commentList.getMsg());
        }
    }

    //添加评论
    private void AddCommentJson(String o) {
        try {
            JSONObject jsonObject = new JSONObject(o);
            if (jsonObject.getBoolean("Result")) {
                toast("评论成功");
                commonEdittext.setText("");
                // On success, Msg carries the new total comment count.
                allCommon.setText("("+jsonObject.getString("Msg")+")");
                isRefresh = true;
                // Reloads page 1 with the refresh flag set, so paging starts over and the list
                // shows current comments.
                netWorkController.getCommentList(2,1,articleID,"2","0",this);

            } else {
                toast(jsonObject.getString("Msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //给资讯点赞
    private void giveLikedJson(String o) {
        try {
            JSONObject jsonObject = new JSONObject(o);
            if (jsonObject.getBoolean("Result")) {
                toast("点赞成功");
               // On success, Msg holds the updated like count.
               itemLawsourceOneLikes.setText(jsonObject.getString("Msg"));
            } else {
                toast(jsonObject.getString("Msg"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler serves all the bound views. The comment text view acts as a button and opens the
     * reply screen, just as send_common does.
     */
    @OnClick({R.id.item_lawsource_one_likes_linear, R.id.send_common, R.id.send_shared,
            R.id.all_common
            , R.id.common_edittext
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //文章点赞
            case R.id.item_lawsource_one_likes_linear:
                if (Tools.IsLogin(Activity_LawSource_Info.this)){
                    if (!TextUtils.isEmpty(articleID)){
                        loadingDialog.show();
                        // Flag 0 routes the reply to giveLikedJson.
                        netWorkController.giveLiked(0, articleID, "1", Activity_LawSource_Info.this);
                    }
                }
                break;

            case R.id.common_edittext:
            //评论跳转
            case R.id.send_common:
                if (Tools.IsLogin(Activity_LawSource_Info.this)) {
                    // Comments are written in Activity_HT_Replay, which gets the article id as the
                    // "Id" extra.
                    startActivity(new Intent(Activity_LawSource_Info.this, Activity_HT_Replay.class).putExtra("Id", articleID));
                }
                break;

            //分享
            case R.id.send_shared:
                if (Tools.IsLogin(Activity_LawSource_Info.this)){
                    // The shared link carries only the article id, not the login flag or token
                    // used for the WebView.
                    String url = "http://www.lawnews.example/WebPage/index.html#/ArticleInfo?Id=" + articleID;
                    //获取网页数据防止高频连续点击
                    if (Tools.fastClick()) {
                        Tools.showShare(Activity_LawSource_Info.this, shareTitle, shareContents, shareImageUrl, url);
                    }
                }
                break;
        }
    }

    //recyclerview滚动监听
    private void setScroll() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    adapter.setSearch(false);
                    if (isFinishLoad) {
                        // The page is advanced before the check: with totalPage 2 on page 2, page
                        // becomes 3, which is more than 2, so no request is sent and hasMore is
                        // cleared.
                        page++;
                        isFinishLoad = false;
                        if (totalPage != -1) {
                            if (page <= totalPage) {
                                adapter.setHasMore(true);
                                // isRefresh is false here, so this page's comments are appended to
                                // the list.
                                netWorkController.getCommentList(2,page,articleID,"2","0",Activity_LawSource_Info.this);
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

    /**
     * An inner class, so calls from the page write straight into the activity's share fields.
     */
    class JsInterface {

        private Context context;

        public JsInterface(Context context) {
            this.context = context;
        }


        @JavascriptInterface
        public void getShareParm(String title, String content, String img) {
            L.d("110", "getShareParm == " + title + "::" + content + "::" + img);
            // Stores the values that the send_shared click passes to Tools.showShare.
            shareTitle = title;
            shareContents = content;
            shareImageUrl = img;
        }

        @JavascriptInterface
        public void Alert(String Msg) {
            Toast.makeText(context, Msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
        //恢复webview的定时器
        mWebView.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
        //暂停webview的定时器
        mWebView.pauseTimers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its parent layout before destroy is called.
        rootLayout.removeView(mWebView);
        mWebView.destroy();
    }
}
