/*
 * Robolectric tests for the app's content screens: news articles, law videos, likes, comments,
 * sharing, the forum's topic tabs and its tip and legal-aid forms. Each test logs in or stays a
 * guest, opens a screen, and polls with until() for network replies to show up as list rows or
 * toasts. It then checks the rendered rows, the intents the screen started, and the server's
 * store. Tests also seed or edit the store directly, always inside synchronized (server.store()).
 * Most list helpers lay a list out at full height first, so every row has a bound view holder
 * before it is read.
 */
package com.example.administrator.zsandroid;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.example.administrator.zsandroid.lawyerui.Activity_Send_Topic;
import com.example.administrator.zsandroid.ui.Activity_HT_Details;
import com.example.administrator.zsandroid.ui.Activity_HT_Replay;
import com.example.administrator.zsandroid.ui.Activity_InfoVideo;
import com.example.administrator.zsandroid.ui.Activity_LawSource;
import com.example.administrator.zsandroid.ui.Activity_LawSource_Info;
import com.example.administrator.zsandroid.ui.Activity_LegalityList;
import com.example.administrator.zsandroid.ui.Activity_LegalityOnline;
import com.example.administrator.zsandroid.ui.Activity_Login;
import com.example.administrator.zsandroid.ui.Activity_Main;
import com.example.administrator.zsandroid.ui.Activity_My_Common;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

import zsserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Articles, videos, likes, comments, sharing and the forum. */
public class ContentTest extends AppTest {

    /**
     * Phone number of the account the tests log in with; the tip and legal-aid forms also type it
     * as the contact phone.
     */
    private static final String CLIENT = "13900000001";

    // ---- helpers ----

    private void until(Callable<Boolean> c) throws Exception {
        // Every wait in this class goes through here, so a changed polling policy in waitUntil
        // applies to all tests at once.
        waitUntil(c);
    }

    /** Lays the list out tall enough for every row and returns it. */
    private RecyclerView list(View root, int id) {
        // The list is forced to an exact 1080 by 20000 size and laid out before use, so the
        // RecyclerView binds a view holder for each adapter position. With a short layout,
        // off-screen positions would have no holder and row() would fail.
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    /**
     * Throws NullPointerException when the position has no bound holder, for example when the
     * adapter holds fewer rows than the test expects.
     */
    private View row(View root, int id, int position) {
        return list(root, id).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns -1 while the adapter is still null, so a condition such as rows(root, id, 0) stays
     * false until the screen has attached an adapter.
     */
    private int count(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /**
     * Condition for until(): true once the list's adapter reports exactly n rows. A count that
     * overshoots never matches, so the wait fails rather than passing on a larger list.
     */
    private Callable<Boolean> rows(final View root, final int id, final int n) {
        return () -> count(root, id) == n;
    }

    /**
     * Compares from the expected text, so a null toast() gives false instead of throwing while no
     * toast has been shown yet.
     */
    private Callable<Boolean> toastIs(final String text) {
        return () -> text.equals(toast());
    }

    /** Scrolls a list to its end the way a finger stops there (idle at the last row). */
    private void scrollToEnd(View root, int id) {
        // The list is laid out tall, so every row is already visible. A 5-pixel smooth scroll
        // followed by stopScroll takes the scroll state through a scroll back to idle. The paging
        // tests expect that idle transition to load the next page, and idling the main looper runs
        // whatever it posted.
        RecyclerView rv = list(root, id);
        rv.smoothScrollBy(0, 5);
        rv.stopScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void clickRow(View root, int list, int position, int child) {
        // A child id of 0 clicks the whole row; any other id clicks that view inside the row. The
        // looper is idled afterwards so work posted by the click handler runs before the caller
        // asserts.
        View row = row(root, list, position);
        (child == 0 ? row : row.findViewById(child)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drains started intents in order until one targets the given screen, discarding any earlier
     * ones. It fails with the screen's simple name when the queue runs out.
     */
    private Intent next(Class<?> screen) {
        Intent i = started();
        while (i != null && !i.getComponent().getClassName().equals(screen.getName())) {
            i = started();
        }
        assertTrue("not started: " + screen.getSimpleName(), i != null);
        return i;
    }

    /** Takes a photo through the picker dialog that `host` opened: camera, then RESULT_OK. */
    private void takePhoto(Activity host) throws Exception {
        // The picker dialog's camera option must start a capture request that carries a content
        // Uri in EXTRA_OUTPUT. The test writes a real 80 by 60 JPEG to that Uri, then returns
        // RESULT_OK with null data. The screen therefore has to read the photo from the Uri it
        // supplied, not from the result intent.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_camera_tv).performClick();
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (OutputStream out = host.getContentResolver().openOutputStream(output)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, null);
    }

    /** Does what a screen does with NetWorkController and waits for the reply's Msg. */
    private interface Call {
        /**
         * Receives a fresh NetWorkController for the host activity and the callback that call()
         * waits on; implementations make exactly the request a screen would.
         */
        void send(NetWorkController n, com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl cb);
    }

    /**
     * The one-element array lets the lambda callback store the reply, which a captured local could
     * not. The flag is ignored. A String reply must contain "Result":true, while any other reply
     * type passes once it is non-null.
     */
    private void call(Activity a, Call c) throws Exception {
        final Object[] reply = new Object[1];
        c.send(new NetWorkController(a), (flag, o) -> reply[0] = o);
        until(() -> reply[0] != null);
        assertTrue(reply[0].toString(), reply[0].toString().contains("\"Result\":true") || !(reply[0] instanceof String));
    }

    /**
     * Creates a topic through the same request the publish screen uses, with body "内容" plus the
     * title. It returns the id at index 0 of the store's topics, so it relies on the store putting
     * each new topic first. The lock is held because the server writes the store from its own
     * thread.
     */
    private String newTopic(Activity a, final String title, final String imgs) throws Exception {
        call(a, (n, cb) -> n.addTopic(1, title, "内容" + title, "", imgs, cb));
        synchronized (server.store()) {
            return server.store().topics.get(0).id;
        }
    }

    /**
     * Logs in as CLIENT, opens the main screen and taps the ask-law button, which shows the forum
     * with its tab layout.
     */
    private Activity_Main forum() throws Exception {
        login(CLIENT);
        Activity_Main main = open(Activity_Main.class);
        click(main, R.id.main_asklaw_rb);
        return main;
    }

    /**
     * Selecting a tab only queues its work; idling the main looper lets the tab's page build and
     * send its first request.
     */
    private void tab(Activity main, int position) {
        ((TabLayout) main.findViewById(R.id.asklaw_tablayout)).getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Types the message, submits, and waits for the reply screen to finish before reading the
     * toast. The toast is only checked after the screen closes, so a refused or failed send shows
     * up as a timeout.
     */
    private void reply(Intent intent, String message) throws Exception {
        Activity_HT_Replay replay = open(Activity_HT_Replay.class, intent);
        type(replay, R.id.message, message);
        click(replay, R.id.button);
        until(replay::isFinishing);
        assertEquals("评论成功", toast());
    }

    // ---- one test per job ----

    @Test
    public void newsByCategoryWithLikes() throws Exception {
        // Row counts on this screen include one extra row beyond the articles. Here three rows
        // appear for the first category.
        login(CLIENT);
        final Activity_LawSource news = open(Activity_LawSource.class);
        final View root = news.getWindow().getDecorView();
        until(rows(root, R.id.lawsource_recyclerView, 3));
        // the first tab's page is asked for twice (adding the tab selects it); both replies land first
        settle();
        // One tab per category sent by the server; three are expected.
        assertEquals(3, ((TabLayout) news.findViewById(R.id.lawsource_tablayout)).getTabCount());
        View first = row(root, R.id.lawsource_recyclerView, 0);
        assertEquals("劳动合同到期不续签，能否要求经济补偿？", text(first, R.id.item_lawsource_one_title));
        clickRow(root, R.id.lawsource_recyclerView, 0, R.id.item_lawsource_one_likes_layout);
        until(toastIs("点赞成功"));
        // The liked count is read from the same row view captured before the tap, so the row
        // updates in place from 12 to 13 without reloading the list.
        assertEquals("13", text(first, R.id.item_lawsource_one_likes));
        clickRow(root, R.id.lawsource_recyclerView, 0, R.id.item_lawsource_one_likes_layout);
        until(toastIs("您已经点过赞了"));

        ((TabLayout) news.findViewById(R.id.lawsource_tablayout)).getTabAt(1).select();
        // The wait checks the first title as well as the count, since a count of 2 alone could
        // still match a list left from the earlier tab.
        until(() -> count(root, R.id.lawsource_recyclerView) == 2
                && text(row(root, R.id.lawsource_recyclerView, 0), R.id.item_lawsource_one_title).startsWith("一起民间借贷"));
        clickRow(root, R.id.lawsource_recyclerView, 0, 0);
        // The row click passes the article id 502 as the ArticleID extra to the detail screen.
        assertEquals("502", next(Activity_LawSource_Info.class).getStringExtra("ArticleID"));

        // 法规解读 holds 12 articles: scrolling to the end of the first 10 brings the last page.
        ((TabLayout) news.findViewById(R.id.lawsource_tablayout)).getTabAt(2).select();
        // The tab holds 12 articles and a page holds 10, so 10 articles plus the extra row give 11
        // rows. Reaching the end loads the last 2, giving 13 rows, and row 11 is then the twelfth
        // article.
        until(rows(root, R.id.lawsource_recyclerView, 11));
        scrollToEnd(root, R.id.lawsource_recyclerView);
        until(rows(root, R.id.lawsource_recyclerView, 13));
        assertEquals("电子合同的法律效力", text(row(root, R.id.lawsource_recyclerView, 11), R.id.item_lawsource_one_title));

        // a category that has no articles now shows none, not the last tab's
        synchronized (server.store()) {
            // The articles of category 372 are removed from the store under its lock, so the next
            // load of that category returns nothing.
            server.store().articles.removeIf(a -> a.categoryId.equals("372"));
        }
        ((TabLayout) news.findViewById(R.id.lawsource_tablayout)).getTabAt(1).select();
        // settle() lets the tab's reply arrive. The single remaining row is the extra row, with no
        // articles left from the previous tab.
        settle();
        assertEquals(1, count(root, R.id.lawsource_recyclerView));
    }

    /**
     * The likes and reads counts come in as the links and reads extras. The comment count label
     * starts at "(0)" and rises to "(1)" after reopening.
     */
    @Test
    public void articleWithCommentsLikeAndComment() throws Exception {
        login(CLIENT);
        Intent open = new Intent().putExtra("ArticleID", "503").putExtra("links", "20").putExtra("reads", "410");
        final Activity_LawSource_Info article = open(Activity_LawSource_Info.class, open);
        until(() -> text(article.getWindow().getDecorView(), R.id.all_common).equals("(0)"));
        assertEquals("20", text(article.getWindow().getDecorView(), R.id.item_lawsource_one_likes));
        click(article, R.id.item_lawsource_one_likes_linear);
        until(toastIs("点赞成功"));
        // A like raises the shown count from the links extra value 20 to 21 on the open screen.
        assertEquals("21", text(article.getWindow().getDecorView(), R.id.item_lawsource_one_likes));

        click(article, R.id.send_common);
        Intent comment = next(Activity_HT_Replay.class);
        // The comment button hands the article id to the reply screen as the Id extra.
        assertEquals("503", comment.getStringExtra("Id"));
        reply(comment, "分割要看出资");
        // The article is closed and opened again, so the comment count and list below come from a
        // fresh load, not from the first screen's state.
        back(article);

        final Activity_LawSource_Info again = open(Activity_LawSource_Info.class, open);
        final View root = again.getWindow().getDecorView();
        until(() -> text(root, R.id.all_common).equals("(1)"));
        assertEquals("分割要看出资", text(row(root, R.id.lawsource_info_recyclerview, 0), R.id.item_message));
        // The new comment shows the name of the logged-in CLIENT account.
        assertEquals("陈晓", text(row(root, R.id.lawsource_info_recyclerview, 0), R.id.item_name));
    }

    /**
     * The video screen has two lists: videos of the selected category and a grid of its
     * sub-categories, each loaded per tab.
     */
    @Test
    public void videosByCategoryAndSubCategory() throws Exception {
        login(CLIENT);
        Activity_LegalityOnline online = open(Activity_LegalityOnline.class);
        final View root = online.getWindow().getDecorView();
        until(() -> count(root, R.id.linearRecyclerView) == 2 && count(root, R.id.gridRecyclerView) == 2);
        assertEquals("协议离婚与诉讼离婚的区别", text(row(root, R.id.linearRecyclerView, 0), R.id.item_title));
        assertEquals("离婚诉讼", text(row(root, R.id.gridRecyclerView, 0), R.id.item_title));

        ((TabLayout) online.findViewById(R.id.legality_tablayout)).getTabAt(1).select();
        // The grid's first title is checked as well, since both categories have two videos and the
        // count alone cannot tell the lists apart.
        until(() -> count(root, R.id.linearRecyclerView) == 2
                && text(row(root, R.id.gridRecyclerView, 0), R.id.item_title).equals("工资追讨"));
        assertEquals("被拖欠工资怎么办", text(row(root, R.id.linearRecyclerView, 0), R.id.item_title));

        // a quick tap on tab 0 and back: its replies, landing first, are not mixed into tab 1's list
        TabLayout tabs = online.findViewById(R.id.legality_tablayout);
        // With one request allowed at a time, tab 0's requests are served before tab 1's, so their
        // replies are sure to arrive first. The screen must still show only tab 1's data. The
        // finally block puts the limit back to 64 so the rest of the test is not serialized.
        dispatcher().setMaxRequests(1);
        try {
            tabs.getTabAt(0).select();
            tabs.getTabAt(1).select();
            settle();
        } finally {
            dispatcher().setMaxRequests(64);
        }
        assertEquals(2, count(root, R.id.linearRecyclerView));
        assertEquals("被拖欠工资怎么办", text(row(root, R.id.linearRecyclerView, 0), R.id.item_title));
        assertEquals("工资追讨", text(row(root, R.id.gridRecyclerView, 0), R.id.item_title));
        // Grid row 1 of the second category is sub-category 4022, named 工伤认定. Its id and name
        // become the list screen's extras.
        clickRow(root, R.id.gridRecyclerView, 1, 0);
        Intent sub = next(Activity_LegalityList.class);
        assertEquals("4022", sub.getStringExtra("categoryid"));
        assertEquals("工伤认定", sub.getStringExtra("title"));

        // The list screen shows the title it received in its extras and loads that sub-category's
        // videos.
        Activity_LegalityList list = open(Activity_LegalityList.class, sub);
        final View lroot = list.getWindow().getDecorView();
        until(rows(lroot, R.id.recyclerView, 2));
        assertEquals("工伤认定", text(lroot, R.id.title_tv));
        View video = row(lroot, R.id.recyclerView, 0);
        assertEquals("工伤认定需要哪些材料", text(video, R.id.item_title));
        clickRow(lroot, R.id.recyclerView, 0, R.id.item_video_likeLayout);
        until(toastIs("点赞成功"));
        // The count is read from the row view captured before the like tap, so the row updates in
        // place to 10.
        assertEquals("10", text(video, R.id.item_like));
        clickRow(lroot, R.id.recyclerView, 0, R.id.item_linear);
        Intent watch = next(Activity_InfoVideo.class);
        assertEquals("604", watch.getStringExtra("ArticleID"));
        // The row passes its video id and read count on to the player screen.
        assertEquals("160", watch.getStringExtra("reads"));
    }

    @Test
    public void videoWithCommentsLikeAndComment() throws Exception {
        login(CLIENT);
        // As with articles, the likes count starts from the links extra, here 30, and the like
        // raises it to 31.
        Intent open = new Intent().putExtra("ArticleID", "601").putExtra("links", "30").putExtra("reads", "520");
        final Activity_InfoVideo video = open(Activity_InfoVideo.class, open);
        // the page takes the session token, so it goes over HTTPS
        assertTrue(shadowOf((WebView) video.findViewById(R.id.infovideo_webview)).getLastLoadedUrl().startsWith("https://"));
        until(() -> text(video.getWindow().getDecorView(), R.id.all_common).equals("(0)"));
        click(video, R.id.item_lawsource_one_likes_linear);
        until(toastIs("点赞成功"));
        assertEquals("31", text(video.getWindow().getDecorView(), R.id.item_lawsource_one_likes));

        click(video, R.id.infovideo_comment_img);
        Intent comment = next(Activity_HT_Replay.class);
        assertEquals("601", comment.getStringExtra("Id"));
        reply(comment, "讲得清楚");
        back(video);
        // The video screen is reopened, so the "(1)" count and the first row come from a fresh
        // load that includes the new comment.
        final Activity_InfoVideo again = open(Activity_InfoVideo.class, open);
        final View root = again.getWindow().getDecorView();
        until(() -> text(root, R.id.all_common).equals("(1)"));
        assertEquals("讲得清楚", text(row(root, R.id.infovideo_recyclerview, 0), R.id.item_message));
    }

    /**
     * Sharing builds a chooser that wraps an ACTION_SEND intent, whose text ends with the web
     * route and id of the article or video.
     */
    @Test
    public void shareAnArticleAndAVideo() throws Exception {
        login(CLIENT);
        // Advances the main looper's clock an hour before the first share tap; the second tap
        // below comes after another two seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        Activity_LawSource_Info article = open(Activity_LawSource_Info.class, new Intent().putExtra("ArticleID", "501"));
        click(article, R.id.send_shared);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("#/ArticleInfo?Id=501"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity_InfoVideo video = open(Activity_InfoVideo.class, new Intent().putExtra("ArticleID", "602"));
        click(video, R.id.infovideo_share_img);
        // The second share is read straight from the next started intent, taken to be the chooser
        // like the first.
        share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("#/VideoInfo?Id=602"));
    }

    @Test
    public void publicTopicsWithSearchAndPaging() throws Exception {
        // Eleven topics are created oldest first, and the forum lists them newest first. The first
        // page shows 话题11 at row 0 with 10 topics plus an extra row (11 rows). Scrolling to the
        // end adds 话题1 as row 10, for 12 rows.
        login(CLIENT);
        Activity any = open(Activity_Login.class);
        for (int i = 1; i <= 11; i++) {
            newTopic(any, "话题" + i, "");
        }
        Activity_Main main = forum();
        final View root = main.getWindow().getDecorView();
        until(rows(root, R.id.ht_recyclerview, 11));
        assertEquals("话题11", text(row(root, R.id.ht_recyclerview, 0), R.id.ht_title));
        scrollToEnd(root, R.id.ht_recyclerview);
        until(rows(root, R.id.ht_recyclerview, 12));
        assertEquals("话题1", text(row(root, R.id.ht_recyclerview, 10), R.id.ht_title));

        EditText search = main.findViewById(R.id.ht_search_et);
        search.requestFocus();
        shadowOf(main).setCurrentFocus(search); // the user's tap into the field
        // The search for 话题1 matches 话题11, 话题10 and 话题1, which with the extra row gives 4 rows.
        // Row 2 is 话题1, and since each new topic went to index 0, it sits at index 10 of the
        // store's topics.
        search.setText("话题1");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(rows(root, R.id.ht_recyclerview, 4));
        clickRow(root, R.id.ht_recyclerview, 2, 0);
        String id = next(Activity_HT_Details.class).getStringExtra("Id");
        synchronized (server.store()) {
            assertEquals(server.store().topics.get(10).id, id);
        }
    }

    @Test
    public void joinedTopicsAndMyTopics() throws Exception {
        // The topic is created by CLIENT and CLIENT also comments on it, so it appears both under
        // joined topics (tab 1) and under my topics (tab 2).
        login(CLIENT);
        Activity any = open(Activity_Login.class);
        final String mine = newTopic(any, "我的话题甲", "");
        call(any, (n, cb) -> n.addComment(1, mine, "", "1", "我来参与", "", cb));
        Activity_Main main = forum();
        final View root = main.getWindow().getDecorView();
        tab(main, 1);
        until(rows(root, R.id.cy_recyclerView, 2));
        View joined = row(root, R.id.cy_recyclerView, 0);
        assertEquals("我的话题甲", text(joined, R.id.cy_title));
        // The joined row shows the comment's own text under the topic title.
        assertEquals("我来参与", text(joined, R.id.cy_contents));
        clickRow(root, R.id.cy_recyclerView, 0, R.id.cy_look_tv);
        assertEquals(mine, next(Activity_HT_Details.class).getStringExtra("Id"));

        tab(main, 2);
        until(rows(root, R.id.me_recyclerView, 2));
        assertEquals("我的话题甲", text(row(root, R.id.me_recyclerView, 0), R.id.cy_title));
        // The comment count on the my-topics row counts the single comment added above.
        assertEquals("1", text(row(root, R.id.me_recyclerView, 0), R.id.cy_comNum));
        clickRow(root, R.id.me_recyclerView, 0, R.id.cy_look_tv);
        assertEquals(mine, next(Activity_HT_Details.class).getStringExtra("Id"));

        // once the comment is gone, a pull to refresh on the joined tab empties the list and shows
        // the no-data view
        tab(main, 1);
        // The comment is deleted directly in the store, so the next load of the joined tab has
        // nothing to show.
        synchronized (server.store()) {
            server.store().comments.removeIf(c -> c.targetId.equals(mine));
        }
        // The refresh listener is read from the SwipeRefreshLayout's private mListener field and
        // called directly, which runs the same code a pull gesture would. This depends on that
        // field name existing in the support library.
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(root.findViewById(R.id.cy_refreshLayout))).onRefresh();
        settle();
        assertEquals(View.VISIBLE, root.findViewById(R.id.cy_nordata_layout).getVisibility());
    }

    @Test
    public void publishATopicWithCoverAndThreeImages() throws Exception {
        // A cover image and three body images are each taken through the picker. The store should
        // then hold one cover path, three comma-separated image paths, and four uploaded files.
        login(CLIENT);
        final Activity_Send_Topic send = open(Activity_Send_Topic.class);
        type(send, R.id.send_title, "邻居装修噪音");
        type(send, R.id.send_contents, "每天早上七点开工怎么办");
        click(send, R.id.image_title);
        takePhoto(send);
        // The wait for the dialog to close ensures the cover photo has been handled before the
        // body images start new dialogs.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        int[] images = {R.id.evaluation_image1, R.id.evaluation_image2, R.id.evaluation_image3};
        for (int image : images) {
            click(send, image);
            takePhoto(send);
        }
        // The third image slot shows its delete button once it holds a photo.
        assertEquals(View.VISIBLE, send.findViewById(R.id.del_img3).getVisibility());
        click(send, R.id.button);
        until(send::isFinishing);
        assertEquals("发布成功", toast());
        synchronized (server.store()) {
            Store.Topic t = server.store().topics.get(0);
            assertEquals("邻居装修噪音", t.title);
            assertTrue(t.img, t.img.startsWith("/upload/"));
            assertEquals(3, t.imgs.split(",").length);
            // Four files: one upload for the cover plus one for each of the three images.
            assertEquals(4, server.store().files.size());
        }
    }

    @Test
    public void topicWithCommentsImagesAndReplies() throws Exception {
        // The new topic has two image paths. The details list shows the topic header at row 0 and
        // starts with 2 rows.
        login(CLIENT);
        final String id = newTopic(open(Activity_Login.class), "加班费怎么算", "/upload/a.jpg,/upload/b.jpg");
        final Activity_HT_Details details = open(Activity_HT_Details.class, new Intent().putExtra("Id", id));
        final View root = details.getWindow().getDecorView();
        until(rows(root, R.id.recyclerView, 2));
        View top = row(root, R.id.recyclerView, 0);
        assertEquals("加班费怎么算", text(top, R.id.info_ht_title));
        assertEquals("陈晓", text(top, R.id.info_ht_name));

        click(details, R.id.info_ht_replay_layout);
        // The reply screen is started for a result. The test runs it separately, then feeds
        // RESULT_OK back to the details screen, which reloads with the new comment at row 1 (3
        // rows).
        Intent comment = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(id, comment.getStringExtra("Id"));
        reply(comment, "按小时工资的1.5倍");
        shadowOf(details).receiveResult(comment, Activity.RESULT_OK, null);
        until(rows(root, R.id.recyclerView, 3));
        assertEquals("按小时工资的1.5倍", text(row(root, R.id.recyclerView, 1), R.id.message));

        // Replying to comment row 1 still passes the topic id as Id. After reopening, the answer
        // is the newest row (row 1), and its reply layout shows the parent comment's text.
        clickRow(root, R.id.recyclerView, 1, R.id.info_ht_replay_tv);
        Intent answer = next(Activity_HT_Replay.class);
        assertEquals(id, answer.getStringExtra("Id"));
        reply(answer, "周末是两倍");
        final Activity_HT_Details again = open(Activity_HT_Details.class, new Intent().putExtra("Id", id));
        final View root2 = again.getWindow().getDecorView();
        until(rows(root2, R.id.recyclerView, 4));
        View latest = row(root2, R.id.recyclerView, 1);
        assertEquals("周末是两倍", text(latest, R.id.message));
        assertEquals(View.VISIBLE, latest.findViewById(R.id.item_info_ht_replay_layout).getVisibility());
        assertEquals("按小时工资的1.5倍", text(latest, R.id.item_info_ht_ParentContent));
    }

    @Test
    public void newsTipAndLegalAidWithAPhoto() throws Exception {
        // forum() logs in, so both forms below are submitted by CLIENT, each with one photo taken
        // through the picker.
        final Activity_Main main = forum();
        tab(main, 3);
        type(main, R.id.bl_name_et, "陈晓");
        type(main, R.id.bl_phone_et, CLIENT);
        type(main, R.id.bl_title_et, "路口积水");
        type(main, R.id.bl_contents_et, "暴雨后无人处理");
        click(main, R.id.bl_camera_img);
        takePhoto(main);
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, main.findViewById(R.id.bl_img_layout).getVisibility());
        click(main, R.id.bl_btn);
        until(toastIs("提交成功"));
        // A successful tip submission clears the title field.
        assertEquals("", text(main.getWindow().getDecorView(), R.id.bl_title_et));

        tab(main, 4);
        type(main, R.id.help_name_et, "陈晓");
        type(main, R.id.help_phone_et, CLIENT);
        type(main, R.id.help_title_tv, "工资被拖欠");
        type(main, R.id.help_contents_et, "三个月没发工资");
        click(main, R.id.help_camera_layout);
        takePhoto(main);
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(main, R.id.help_submit_btn);
        // The legal-aid form is treated as done once its title field is cleared, and only then is
        // the toast read.
        until(() -> text(main.getWindow().getDecorView(), R.id.help_title_tv).isEmpty());
        assertEquals("提交成功", toast());
        synchronized (server.store()) {
            // Posts are stored in submission order, so index 0 is the tip and index 1 the
            // legal-aid request. Each action is compared in lower case, so the check ignores case.
            Map<String, String> tip = server.store().posts.get(0), aid = server.store().posts.get(1);
            assertEquals("brokethenews", tip.get("action").toLowerCase());
            assertTrue(tip.get("img").startsWith("/upload/"));
            assertEquals("seekhelp", aid.get("action").toLowerCase());
            assertTrue(aid.get("img").startsWith("/upload/"));
            assertEquals("工资被拖欠", aid.get("title"));
        }
    }

    @Test
    public void myCommentsOpenWhatTheyBelongTo() throws Exception {
        // Comments go to a topic, article 502 and video 603 in that order, and the list shows them
        // newest first. Row 0 is the video comment, row 1 the article comment and row 2 the topic
        // comment, and each one's details button opens the screen it belongs to.
        login(CLIENT);
        Activity any = open(Activity_Login.class);
        final String topic = newTopic(any, "租房押金", "");
        call(any, (n, cb) -> n.addComment(1, topic, "", "1", "评话题", "", cb));
        call(any, (n, cb) -> n.addComment(1, "502", "", "1", "评文章", "", cb));
        call(any, (n, cb) -> n.addComment(1, "603", "", "1", "评视频", "", cb));
        Activity_My_Common mine = open(Activity_My_Common.class);
        final View root = mine.getWindow().getDecorView();
        until(rows(root, R.id.recyclerView, 3));
        assertEquals("视频评论", text(row(root, R.id.recyclerView, 0), R.id.common_title_text));
        assertEquals("评视频", text(row(root, R.id.recyclerView, 0), R.id.common_message));
        clickRow(root, R.id.recyclerView, 0, R.id.watch_details);
        assertEquals("603", next(Activity_InfoVideo.class).getStringExtra("ArticleID"));
        clickRow(root, R.id.recyclerView, 1, R.id.watch_details);
        assertEquals("502", next(Activity_LawSource_Info.class).getStringExtra("ArticleID"));
        clickRow(root, R.id.recyclerView, 2, R.id.watch_details);
        assertEquals(topic, next(Activity_HT_Details.class).getStringExtra("Id"));
    }

    // ---- rules and error paths ----

    @Test
    public void joinedTopicsPageOnScrolling() throws Exception {
        // Eleven comments on one topic give one joined row each, newest first. The first page
        // shows 10 plus the extra row (11), and scrolling adds 第1条, the oldest, as row 10.
        login(CLIENT);
        Activity any = open(Activity_Login.class);
        final String topic = newTopic(any, "物业费", "");
        for (int i = 1; i <= 11; i++) {
            final String text = "第" + i + "条";
            call(any, (n, cb) -> n.addComment(1, topic, "", "1", text, "", cb));
        }
        Activity_Main main = forum();
        final View root = main.getWindow().getDecorView();
        tab(main, 1);
        until(rows(root, R.id.cy_recyclerView, 11));
        scrollToEnd(root, R.id.cy_recyclerView);
        until(rows(root, R.id.cy_recyclerView, 12));
        assertEquals("第1条", text(row(root, R.id.cy_recyclerView, 10), R.id.cy_contents));
    }

    @Test
    public void emptyOrWrongFieldsAreRefusedWithTheirMessage() throws Exception {
        login(CLIENT);
        // Submitting an empty comment is refused with a toast before anything is sent.
        Activity_HT_Replay replay = open(Activity_HT_Replay.class, new Intent().putExtra("Id", "501"));
        click(replay, R.id.button);
        assertEquals("请输入评论内容", toast());

        Activity_Send_Topic send = open(Activity_Send_Topic.class);
        click(send, R.id.button);
        assertEquals("请输入标题", toast());
        // The topic form checks the title first and then the contents, one message per missing
        // field.
        type(send, R.id.send_title, "标题");
        click(send, R.id.button);
        assertEquals("请填写详细内容", toast());

        // The main screen is opened directly here because the test already logged in above.
        Activity_Main main = open(Activity_Main.class);
        click(main, R.id.main_asklaw_rb);
        tab(main, 3);
        type(main, R.id.bl_name_et, "陈晓");
        type(main, R.id.bl_title_et, "标题");
        type(main, R.id.bl_contents_et, "内容");
        click(main, R.id.bl_btn);
        // The tip form refuses a missing phone with the generic message, and a phone of the wrong
        // form such as 12345 with its own message. Neither submission reaches the store's posts.
        assertEquals("请完善信息", toast());
        type(main, R.id.bl_phone_et, "12345");
        click(main, R.id.bl_btn);
        assertEquals("输入正确的手机号码", toast());
        assertTrue(server.store().posts.isEmpty());
    }

    @Test
    public void guestsAreSentToLoginForLikesCommentsAndTheirTopics() throws Exception {
        // No login here, so the news list and forum load as a guest. Likes, comments and the
        // joined tab must all start the login screen instead.
        Activity_LawSource news = open(Activity_LawSource.class);
        final View root = news.getWindow().getDecorView();
        until(rows(root, R.id.lawsource_recyclerView, 3));
        clickRow(root, R.id.lawsource_recyclerView, 0, R.id.item_lawsource_one_likes_layout);
        next(Activity_Login.class);
        Activity_InfoVideo video = open(Activity_InfoVideo.class, new Intent().putExtra("ArticleID", "601"));
        click(video, R.id.infovideo_comment_img);
        next(Activity_Login.class);
        // No like reached the store from the guest's tap.
        assertTrue(server.store().likes.isEmpty());

        Activity_Main main = open(Activity_Main.class);
        click(main, R.id.main_asklaw_rb);
        // The forum's first tab builds its view asynchronously, so the test waits for its list to
        // exist before switching tabs.
        until(() -> main.findViewById(R.id.ht_recyclerview) != null);
        tab(main, 1);
        next(Activity_Login.class);
        // The joined tab's list is never built for a guest; the tab only sends the user to login.
        assertNull(main.findViewById(R.id.cy_recyclerView));
    }
}
