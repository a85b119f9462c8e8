/*
 * Shows one video article: a WebView loads the article page for the ArticleID extra, while a
 * RecyclerView below lists its comments page by page and header views show the like and read
 * counts passed in the intent. init sets up the title bar and the list's layout manager, and
 * doWork reads the extras, loads the page and requests comment page 1. Every network reply comes
 * back through getIMoreJsonEntityImpl, whose flag picks the parser. The parsers update the shared
 * paging fields page, totalPage, isFinishLoad and isRefresh, which the scroll listener reads to
 * decide when to fetch more. The page's JavaScript calls back through JsInterface to hand over
 * share text, show toasts and toggle orientation.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_InfoVideo extends BaseActivity implements IMoreJsonEntityImpl {

    @BindView(R.id.infovideo_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.infovideo_webview)
    WebView mWebView;
    @BindView(R.id.infovideo_et)
    TextView mEt;
    @BindView(R.id.infovideo_comment_img)
    ImageView mCommentImg;
    @BindView(R.id.infovideo_share_img)
    ImageView mShareImg;
    @BindView(R.id.item_lawsource_one_likes)
    TextView itemLawsourceOneLikes;
    @BindView(R.id.item_lawsource_one_likes_linear)
    LinearLayout itemLawsourceOneLikesLinear;
    @BindView(R.id.item_lawsource_one_comment)
    TextView itemLawsourceOneComment;
    @BindView(R.id.item_lawsource_one_comment_linear)
    LinearLayout itemLawsourceOneCommentLinear;
    @BindView(R.id.all_common)
    TextView allCommon;
    @BindView(R.id.web_rootlayout)
    RelativeLayout rootLayout;

    /**
     * Id of the shown article, read in doWork and sent with every like, comment and comment-list
     * request.
     */
    private String articleID;
    /**
     * Comment page to request next; it starts at 1 because doWork fetches page 1 directly.
     */
    private int page = 1;
    /**
     * Page count from the last successful comment reply; it is -1 until the first one arrives, and
     * while it stays -1 the scroll listener sends no further request.
     */
    private int totalPage = -1;
    private Adapter_LawSourceInfo_Comment adapter;
    private List<CommentList.DataBean.DataListBean> lists;
    private LinearLayoutManager layoutManager;
    /**
     * Adapter position of the last visible row, refreshed on every scroll so the idle check can
     * tell when the end of the list is shown.
     */
    private int lastVisibleItem;
    /**
     * True once the last comment request has answered, on success or failure; the scroll listener
     * clears it before asking for a page, so scrolling cannot start a second request while one is
     * pending.
     */
    private boolean isFinishLoad;
    /**
     * Like and read counts shown in the header; doWork replaces these defaults with the intent
     * extras.
     */
    private String links = "0";
    private String reads = "0";
    /**
     * Share text and image set by the page through JsInterface.getShareParm; they stay null until
     * the page calls it.
     */
    private String shareTitle;
    private String shareContents;
    private String shareImageUrl;
    /**
     * Set when a new comment was posted, so the next comment reply replaces the list instead of
     * appending to it.
     */
    private boolean isRefresh = false;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_infovideo;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView mBackImg = (ImageView) findViewById(R.id.title_back_img);
        ImageView shar = (ImageView) findViewById(R.id.title_share_img);
        mBackImg.setVisibility(View.VISIBLE);
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity_InfoVideo.this.finish();
            }

        });
        TextView title = (TextView) findViewById(R.id.title_tv);
        title.setText("法治在线");

        // The layout manager is kept in a field because onScrolled asks it for the last visible
        // position.
        mRecyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(this));
    }


    @Override
    protected void doWork() {
        Intent intent = getIntent();
        articleID = intent.getStringExtra("ArticleID");
        links = getIntent().getStringExtra("links");
        reads = getIntent().getStringExtra("reads");

        itemLawsourceOneLikes.setText(links);
        itemLawsourceOneComment.setText(reads);

        // JavaScript must be enabled for the video page and for the ZSApp bridge registered below.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        // The page URL carries the article id plus the login flag and token from Utils.
        mWebView.loadUrl("https://web.example/WebPage/index.html#/VideoInfo?Id=" + articleID + "&IsLogin=" + Utils.getIsLogin() + "&Token=" + Utils.getToken());
        L.out("这是视频链接：https://web.example/WebPage/index.html#/VideoInfo?Id=" + articleID + "&IsLogin=" + Utils.getIsLogin());
        // Registers JsInterface under the name ZSApp, which the page's script uses to call
        // getShareParm, Alert and fullscreen.
        mWebView.addJavascriptInterface(new JsInterface(this), "ZSApp");


        lists = new ArrayList<>();

        // The adapter holds the same list instance that GetCommentListJSon fills, so
        // notifyDataSetChanged is enough to show new rows.
        mRecyclerView.setAdapter(adapter = new Adapter_LawSourceInfo_Comment(this, lists));
        setScroll();
        // Flag 2 routes the reply to GetCommentListJSon; this is page 1, so page stays at its
        // initial 1.
        netWorkController.getCommentList(2, 1, articleID, "3", "0", this);
    }

    /**
     * Loads the next comment page when scrolling stops on the last adapter row. Example: with
     * totalPage 3 and page 3 loaded, reaching the end makes page 4, which exceeds totalPage, so
     * the adapter is told there is no more and nothing is requested.
     */
    private void setScroll() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    adapter.setSearch(false);
                    if (isFinishLoad) {
                        page++;
                        isFinishLoad = false;
                        if (totalPage != -1) {
                            if (page <= totalPage) {
                                adapter.setHasMore(true);
                                netWorkController.getCommentList(2, page, articleID, "3", "0", Activity_InfoVideo.this);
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
     * Handles the like row, the comment entry, the comment icon and the share icon; each action
     * first requires Tools.IsLogin.
     */
    @OnClick({R.id.item_lawsource_one_likes_linear, R.id.infovideo_et,R.id.infovideo_comment_img,R.id.infovideo_share_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_lawsource_one_likes_linear:
                if (Tools.IsLogin(this) && !TextUtils.isEmpty(articleID)) {
                    // The loading dialog is closed by CancelLoadingDialog when the flag 0 reply
                    // arrives.
                    loadingDialog.show();
                    netWorkController.giveLiked(0, articleID, "2", this);
                }
                break;
            case R.id.infovideo_et:
            case R.id.infovideo_comment_img:
                if (Tools.IsLogin(this)) {
                    startActivity(new Intent(this, Activity_HT_Replay.class).putExtra("Id", articleID));
                }
                break;
            case R.id.infovideo_share_img:
                if (Tools.IsLogin(this)) {
                    // The shared link carries only the article id, not the login flag or token
                    // used in the loaded URL.
                    String url = "http://web.example/WebPage/index.html#/VideoInfo?Id=" + articleID;
                    // Tools.fastClick gates repeat taps; the share fields may still be null if the
                    // page has not yet called getShareParm.
                    if (Tools.fastClick()) {
                        Tools.showShare(this, shareTitle, shareContents, shareImageUrl, url);
                    }
                }
                break;

        }
    }

    /**
     * Single callback for every request made with this activity as listener; the flag is the first
     * argument given to netWorkController (0 for a like, 2 for a comment list), and the loading
     * dialog is cancelled whatever the flag.
     */
    @Override
    public void getIMoreJsonEntityImpl(int flag, Object o) {
        CancelLoadingDialog();
        switch (flag) {
            case 0:
                giveLikedJson((String) o);
                break;
            case 1:
                AddCommentJson((String) o);
                break;
            case 2:
                GetCommentListJSon(o);
                break;
        }
    }

    /**
     * On success the total page count is stored, the list is reset first if a refresh is pending,
     * new rows are appended and loading is enabled again. On failure page steps back so the same
     * page is retried: a failed page 2 sets page to 1, and the next end-of-list scroll asks for
     * page 2 again.
     */
    private void GetCommentListJSon(Object o) {
        CommentList commentList = (CommentList) o;

        if (commentList.isResult()) {

            // Integer.parseInt throws NumberFormatException if TotalPage is not a number.
            totalPage = Integer.parseInt(commentList.getData().getTotalPage());
            if (isRefresh) {
                page = 1;
                lists.clear();
            }
            allCommon.setText("(" + commentList.getData().getTotalRecord() + ")");
            for (int i = 0; i < commentList.getData().getDataList().size(); i++) {
                lists.add(commentList.getData().getDataList().get(i));
            }
            // hasMore is set true after any successful reply; the scroll listener turns it off
            // once page passes totalPage.
            adapter.setHasMore(true);
            isRefresh = false;
            isFinishLoad = true;
            adapter.notifyDataSetChanged();
        } else {
            if (!isRefresh && page > 1) {
                page--;
            }
            isFinishLoad = true;
            toast(commentList.getMsg());
        }
    }

    /**
     * On success the reply's Msg is shown in brackets as the comment total, then page 1 is fetched
     * with isRefresh set so GetCommentListJSon clears the old rows first. A malformed reply is
     * only printed.
     */
    private void AddCommentJson(String o) {
        try {
            JSONObject jsonObject = new JSONObject(o);
            if (jsonObject.getBoolean("Result")) {
                toast("评论成功");
                mEt.setText("");
                allCommon.setText("(" + jsonObject.getString("Msg") + ")");
                isRefresh = true;
                netWorkController.getCommentList(2, 1, articleID, "3", "0", Activity_InfoVideo.this);
            } else {
                toast(jsonObject.getString("Msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On success Msg becomes the new like count text; a malformed reply is only printed and leaves
     * the count unchanged.
     */
    private void giveLikedJson(String o) {
        try {
            JSONObject jsonObject = new JSONObject(o);
            if (jsonObject.getBoolean("Result")) {
                toast("点赞成功");
                itemLawsourceOneLikes.setText(jsonObject.getString("Msg"));
            } else {
                toast(jsonObject.getString("Msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Bridge exposed to the page's JavaScript under the name "ZSApp".
     */
    class JsInterface {
        private Context context;

        public JsInterface(Context Tcontext) {
            this.context = Tcontext;
        }

        /**
         * Stores the share title, text and image URL that the share button later hands to
         * Tools.showShare.
         */
        @JavascriptInterface
        public void getShareParm(String title, String content, String Url) {
            L.d("110", "getShareParm == " + title + "::" + content + "::" + Url);
            shareTitle = title;
            shareContents = content;
            shareImageUrl = Url;
        }

        /**
         * Shows the page's message as a short toast, using the context given at construction.
         */
        @JavascriptInterface
        public void Alert(String Msg) {
            L.d("110", "Alert == " + Msg);
            Toast.makeText(context, Msg, Toast.LENGTH_SHORT).show();
        }

        /**
         * Lets the page switch between portrait and landscape through fullScreen.
         */
        @JavascriptInterface
        public void fullscreen() {
            L.i("video", "=======================");
            fullScreen();

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // pauseTimers in onPause applies to all WebViews in the process, so the timers must be
        // resumed here along with the WebView itself.
        mWebView.onResume();
        mWebView.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
        mWebView.pauseTimers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is removed from rootLayout before destroy, so it is detached from the view
        // tree when it is torn down.
        rootLayout.removeView(mWebView);
        mWebView.destroy();
    }

    /**
     * Flips orientation: a portrait configuration switches to landscape, anything else to
     * portrait.
     */
    public void fullScreen() {
        if (getResources().getConfiguration().orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }
    }
}
