/*
 * Exercises the client's home screen, its five tabs, the lawyer search and filters, a lawyer's
 * profile, favourites and leaving a message. Results are checked through list rows, started
 * intents and the server store. Activity_Main is built through a kept ActivityController, so a
 * test can pause and resume it around other screens, and that is how choices made on a picker or a
 * profile reach the home lists. Rows of RecyclerViews inside fragments are measured and laid out
 * by hand before a view holder is read. next skips queued intents until it finds the wanted
 * screen, and drain empties the queue before a checked click.
 */
package com.example.administrator.zsandroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.example.administrator.zsandroid.ui.Activity_EditMessage;
import com.example.administrator.zsandroid.ui.Activity_Freeze_Indent_Submit;
import com.example.administrator.zsandroid.ui.Activity_InfoVideo;
import com.example.administrator.zsandroid.ui.Activity_Lables;
import com.example.administrator.zsandroid.ui.Activity_LawSource;
import com.example.administrator.zsandroid.ui.Activity_LawSource_Info;
import com.example.administrator.zsandroid.ui.Activity_LawyerInfo;
import com.example.administrator.zsandroid.ui.Activity_LeavingMessage;
import com.example.administrator.zsandroid.ui.Activity_LegalityOnline;
import com.example.administrator.zsandroid.ui.Activity_Login;
import com.example.administrator.zsandroid.ui.Activity_Main;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The client home, finding lawyers, a lawyer's profile, favourites, messages. */
public class HomeTest extends AppTest {

    /**
     * The client phone used with login for the logged-in cases.
     */
    private static final String CLIENT = "13900000001";

    // ---- helpers ----

    private ActivityController<Activity_Main> mainController;

    /** Opens the client home and waits for the home feed and the lawyer list. */
    private Activity_Main main() throws Exception {
        // setup() takes the activity through create, start and resume, so the fragments begin
        // loading at once.
        mainController = Robolectric.buildActivity(Activity_Main.class, new Intent(context(), Activity_Main.class)).setup();
        final Activity_Main main = mainController.get();
        // Both lists load asynchronously. The find-lawyer list must pass one row, which matters
        // where that list also carries a footer row.
        waitUntil(() -> count(main, R.id.index_tj_recyclerView) > 0 && count(main, R.id.findlawyer_recyclerview) > 1);
        return main;
    }

    private static int count(Activity a, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(listId)).getAdapter();
        // Reports zero until an adapter is attached, so polling can begin before the fragment
        // binds any data.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The laid-out row of a list (lists inside fragments are laid out on demand). */
    private View row(View root, int listId, int position) {
        RecyclerView list = (RecyclerView) root.findViewById(listId);
        // An exact 1080 × 20000 measure makes the list tall enough to bind every row. A position
        // that is still unbound makes itemView throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The lawyer names a list shows (lists with a footer row leave it out). */
    private List<String> names(View root, int listId) {
        RecyclerView list = (RecyclerView) root.findViewById(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            row(root, listId, i);
            // Rows without a name view, such as a footer, are skipped, so only lawyer names are
            // returned, in list order.
            View name = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_index_name_tv);
            if (name != null) out.add(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.item_index_name_tv));
        }
        return out;
    }

    private void tap(View root, int listId, int position, int viewId) {
        View item = row(root, listId, position);
        (viewId == 0 ? item : item.findViewById(viewId)).performClick();
        // Idling runs the work the click posted before the caller checks its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of the popup that shows the text (search type or hotline number). */
    private void pickInPopup(String label) {
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = findList(popup.getContentView());
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = row(popup.getContentView(), list.getId(), i);
            // Rows without a tv view are skipped, and only an exact text match counts. The click
            // goes to root_layout.
            if (item.findViewById(R.id.tv) != null && label.equals(text(item, R.id.tv))) {
                item.findViewById(R.id.root_layout).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A label that is not in the popup fails the test.
        throw new AssertionError("no " + label);
    }

    private static RecyclerView findList(View v) {
        // Depth-first search that returns the first RecyclerView found, or null if the tree has
        // none.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private Intent next(Class<?> screen) {
        Intent i = started();
        while (i != null && !i.getComponent().getClassName().equals(screen.getName())) i = started();
        assertTrue("not started: " + screen.getSimpleName(), i != null);
        return i;
    }

    private void drain() {
        // Calls started() until it yields null and discards the results.
        while (started() != null) { }
    }

    private Activity_LawyerInfo profile(String lawId) throws Exception {
        final Activity_LawyerInfo info = open(Activity_LawyerInfo.class, new Intent().putExtra("Id", lawId));
        // Both the name and the comment count load after opening, so the wait covers both.
        waitUntil(() -> !text(info.getWindow().getDecorView(), R.id.lawyer_name).isEmpty()
                && !text(info.getWindow().getDecorView(), R.id.lawinfo_comment_number).isEmpty());
        return info;
    }

    private View findPage(Activity_Main main) {
        return main.findLawyer.getView();
    }

    @Test
    public void tabsSwitchAndMineAndLawyerAskForLoginFirst() throws Exception {
        Activity_Main main = main();
        drain();
        click(main, R.id.main_findlawyer_rb);
        // The find-lawyer tab is page 1 and the ask tab is page 2.
        assertEquals(1, main.mViewPager.getCurrentItem());
        click(main, R.id.main_asklaw_rb);
        assertEquals(2, main.mViewPager.getCurrentItem());
        click(main, R.id.main_mine_rb);
        // Without a login, the mine tab starts the login screen, and the selection falls back to
        // the tab that was checked before.
        next(Activity_Login.class);
        assertTrue(((RadioButton) main.findViewById(R.id.main_asklaw_rb)).isChecked());
        assertEquals(2, main.mViewPager.getCurrentItem());
        click(main, R.id.main_lawyer_rb);
        next(Activity_Login.class);
        assertTrue(((RadioButton) main.findViewById(R.id.main_asklaw_rb)).isChecked());

        login(CLIENT);
        main = main();
        click(main, R.id.main_mine_rb);
        // Once logged in, the mine tab opens page 3, the lawyer tab page 4 and home page 0.
        assertEquals(3, main.mViewPager.getCurrentItem());
        click(main, R.id.main_lawyer_rb);
        assertEquals(4, main.mViewPager.getCurrentItem());
        click(main, R.id.main_index_rb);
        assertEquals(0, main.mViewPager.getCurrentItem());
    }

    @Test
    public void homeFeedShowsAndEachItemOpensItsScreen() throws Exception {
        Activity_Main main = main();
        View home = main.fragment_index.getView();
        drain();
        assertEquals(Arrays.asList("张明", "李华"), names(home, R.id.index_tj_recyclerView));
        tap(home, R.id.index_tj_recyclerView, 1, 0);
        // Row 1 of the recommended list opens the profile of lawyer 102.
        assertEquals("102", next(Activity_LawyerInfo.class).getStringExtra("Id"));
        tap(home, R.id.index_fz_recyclerView, 0, R.id.index_fz_play_img);
        // The video's play button passes the article id, "links" and reads as string extras.
        Intent video = next(Activity_InfoVideo.class);
        assertEquals("601", video.getStringExtra("ArticleID"));
        assertEquals("30", video.getStringExtra("links"));
        assertEquals("520", video.getStringExtra("reads"));
        tap(home, R.id.index_zx_recyclerView, 2, R.id.item_lawsource_one_rootlayout);
        Intent article = next(Activity_LawSource_Info.class);
        assertEquals("503", article.getStringExtra("ArticleID"));
        assertEquals("410", article.getStringExtra("reads"));
        // The banner is laid out by hand so that its first page exists as a child view that can be
        // clicked.
        android.support.v4.view.ViewPager banner = (android.support.v4.view.ViewPager) home.findViewById(R.id.index_viewpager);
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 400);
        banner.getChildAt(0).performClick();
        assertEquals("503", next(Activity_LawSource_Info.class).getStringExtra("ArticleID"));
        click(main, R.id.index_fz_layout);
        next(Activity_LegalityOnline.class);
        click(main, R.id.index_zx_img);
        next(Activity_LawSource.class);
        click(main, R.id.index_tj_layout);
        // This tile switches the pager to the find-lawyer tab rather than starting a screen.
        assertEquals(1, main.mViewPager.getCurrentItem());
    }

    @Test
    public void homeSearchAndCaseTilesShowMatchesOnTheFindLawyerTab() throws Exception {
        final Activity_Main main = main();
        click(main, R.id.index_search_layout);
        // The search type is chosen in the popup before the query is typed.
        pickInPopup("律师名");
        type(main, R.id.index_search_et, "王");
        click(main, R.id.index_search_img);
        // Searching from home switches to the find-lawyer tab, and that list shows only the
        // matches.
        waitUntil(() -> names(findPage(main), R.id.findlawyer_recyclerview).equals(Arrays.asList("王芳")));
        assertEquals(1, main.mViewPager.getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.main_findlawyer_rb)).isChecked());

        click(main, R.id.main_index_rb);
        type(main, R.id.index_search_et, "婚姻");
        click(main, R.id.index_search_img);
        waitUntil(() -> names(findPage(main), R.id.findlawyer_recyclerview).equals(Arrays.asList("李华", "赵强")));

        click(main, R.id.main_index_rb);
        click(main, R.id.index_layout1);
        // A case tile filters the find-lawyer list by case type and sets the type label.
        waitUntil(() -> names(findPage(main), R.id.findlawyer_recyclerview).equals(Arrays.asList("张明", "赵强")));
        assertEquals("刑事犯罪", text(findPage(main), R.id.findlawyer_type_tv));
        click(main, R.id.main_index_rb);
        click(main, R.id.index_layout6);
        waitUntil(() -> names(findPage(main), R.id.findlawyer_recyclerview).equals(Arrays.asList("王芳")));
        click(main, R.id.main_index_rb);
        drain();
        click(main, R.id.index_layout8);
        // This tile opens the label picker with the int extra type 2 instead of filtering.
        assertEquals(2, next(Activity_Lables.class).getIntExtra("type", 0));
    }

    @Test
    public void hotlinePopupDialsTheChosenNumber() throws Exception {
        Activity_Main main = main();
        drain();
        click(main, R.id.index_call_img);
        pickInPopup("13000000000");
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13000000000", dial.getData().toString());
        // Picking a number dials it and closes the popup.
        assertFalse(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void myLawyersListFavouritesAndFootprintsAndTheirRowsOpenTheirScreens() throws Exception {
        login(CLIENT);
        // Lawyer 103 is viewed before 102, so both are recorded as visited, and 102 is then
        // favourited.
        profile("103");
        final Activity_LawyerInfo info = profile("102");
        click(info, R.id.lawyer_collect);
        waitUntil(() -> text(info.getWindow().getDecorView(), R.id.lawyer_collect_text).equals("取消收藏"));

        final Activity_Main main = main();
        click(main, R.id.main_lawyer_rb);
        final View mine = main.lawyer.getView();
        // Favourites hold only lawyer 102. Visits list 102 first, then 103, so the latest visit
        // comes first.
        waitUntil(() -> names(mine, R.id.sc_recyclerview).equals(Arrays.asList("李华"))
                && names(mine, R.id.zj_recyclerview).equals(Arrays.asList("李华", "王芳")));
        drain();
        tap(mine, R.id.sc_recyclerview, 0, 0);
        assertEquals("102", next(Activity_LawyerInfo.class).getStringExtra("Id"));
        tap(mine, R.id.zj_recyclerview, 1, 0);
        assertEquals("103", next(Activity_LawyerInfo.class).getStringExtra("Id"));
        tap(mine, R.id.zj_recyclerview, 1, R.id.item_index_zx_tv);
        Intent ask = next(Activity_EditMessage.class);
        assertEquals("103", ask.getStringExtra("lawID"));
        // The consult button passes the lawyer id and the price in two-decimal form.
        assertEquals("150.00", ask.getStringExtra("Price"));
        tap(mine, R.id.sc_recyclerview, 0, R.id.item_index_dd_tv);
        assertEquals("102", next(Activity_Freeze_Indent_Submit.class).getStringExtra("lawyerID"));
        tap(mine, R.id.zj_recyclerview, 0, R.id.item_index_ly_tv);
        assertEquals("102", next(Activity_LeavingMessage.class).getStringExtra("lawID"));
    }

    @Test
    public void findLawyersFiltersByRegionAndCaseTypeSearchesAndRefreshes() throws Exception {
        final Activity_Main main = main();
        final View page = findPage(main);
        click(main, R.id.main_findlawyer_rb);
        // a pull to refresh drops the filters that earlier picks left in Activity_Lables' statics
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) main.findLawyer).onRefresh();
        waitUntil(() -> names(page, R.id.findlawyer_recyclerview).size() == 4);
        assertEquals(Arrays.asList("张明", "李华", "王芳", "赵强"), names(page, R.id.findlawyer_recyclerview));
        drain();
        click(main, R.id.findlawyer_city_layout);
        // The region pick narrows the list to the lawyers in that city and sets the city label.
        pick(next(Activity_Lables.class), "广东省", "深圳市");
        waitUntil(() -> names(page, R.id.findlawyer_recyclerview).equals(Arrays.asList("赵强")));
        assertEquals("深圳市", text(page, R.id.findlawyer_city_tv));
        click(main, R.id.findlawyer_type_layout);
        pick(next(Activity_Lables.class), "婚姻家事", "继承纠纷");
        // The case-type filter combines with the region, and the type label shows the second-level
        // choice.
        waitUntil(() -> names(page, R.id.findlawyer_recyclerview).equals(Arrays.asList("赵强"))
                && text(page, R.id.findlawyer_type_tv).equals("继承纠纷"));
        click(main, R.id.findlawyer_city_layout);
        pick(next(Activity_Lables.class), "北京市", "北京市");
        waitUntil(() -> names(page, R.id.findlawyer_recyclerview).equals(Arrays.asList("李华")));

        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) main.findLawyer).onRefresh();
        waitUntil(() -> names(page, R.id.findlawyer_recyclerview).size() == 4);
        // A refresh resets the city label to its default and shows all four lawyers again.
        assertEquals("地区", text(page, R.id.findlawyer_city_tv));

        // the lawyer side's own screen lists and searches the same way
        final com.example.administrator.zsandroid.lawyerui.Activity_FindLawyer own =
                open(com.example.administrator.zsandroid.lawyerui.Activity_FindLawyer.class);
        final View root = own.getWindow().getDecorView();
        waitUntil(() -> names(root, R.id.findlawyer_recyclerview).size() == 4);
        type(own, R.id.findlawyer_search_et, "劳动");
        click(own, R.id.findlawyer_search_img);
        // The lawyer-side search screen filters its list by the typed word.
        waitUntil(() -> names(root, R.id.findlawyer_recyclerview).equals(Arrays.asList("李华")));
    }

    /** Picks a first- and second-level entry on the region or case-type picker the app started. */
    private void pick(Intent intent, String first, final String second) throws Exception {
        // Builds the picker from the intent the app started, so it receives the same extras.
        ActivityController<Activity_Lables> c = Robolectric.buildActivity(Activity_Lables.class, intent).setup();
        final Activity_Lables lables = c.get();
        // Main is paused and stopped as if the picker covered it. Restarting it afterwards lets it
        // pick up the choice.
        mainController.pause().stop();
        final ListView one = (ListView) lables.findViewById(R.id.lables_listview);
        final ListView two = (ListView) lables.findViewById(R.id.lables_listview2);
        // The first list must hold more than one entry, and the second list must have an adapter,
        // before any tap.
        waitUntil(() -> one.getAdapter() != null && one.getAdapter().getCount() > 1 && two.getAdapter() != null);
        int i = 0;
        while (!first.equals(one.getAdapter().getItem(i))) i++;
        final Object before = two.getAdapter();
        one.performItemClick(null, i, i);
        // Choosing a first-level entry replaces the second list's adapter, so the test waits for a
        // new adapter that contains the wanted label.
        waitUntil(() -> two.getAdapter() != before && items(two).contains(second));
        int j = items(two).indexOf(second);
        two.performItemClick(null, j, j);
        // Picking the second-level entry finishes the picker.
        assertTrue(lables.isFinishing());
        c.pause().stop().destroy();
        mainController.restart().start().resume();
    }

    private static List<String> items(ListView list) {
        List<String> out = new ArrayList<>();
        // Entries are cast to String, so every adapter item must be a string.
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add((String) list.getAdapter().getItem(i));
        return out;
    }

    @Test
    public void profileShowsTheLawyerAndItsButtonsStartConsultEntrustAndMessage() throws Exception {
        Activity_LawyerInfo info = profile("101");
        View root = info.getWindow().getDecorView();
        assertEquals("14401200810000001", text(root, R.id.lawyer_id));
        assertEquals("12年", text(root, R.id.lawyer_year));
        assertEquals("广东正信律师事务所", text(root, R.id.lawyer_mechanism));
        assertEquals("￥200.00/半小时", text(root, R.id.lawyer_price_activity));
        assertEquals("广州市多家企业常年法律顾问", text(root, R.id.lawyer_consultant));
        android.view.ViewGroup labels = (android.view.ViewGroup) root.findViewById(R.id.labels);
        // The lawyer's two labels are added as child views.
        assertEquals(2, labels.getChildCount());
        assertEquals("0", text(root, R.id.lawinfo_comment_number));
        drain();
        click(info, R.id.lawyerinfo_ask_tv);
        // Asking without a login leads to the login screen.
        next(Activity_Login.class);

        login(CLIENT);
        info = profile("101");
        drain();
        click(info, R.id.lawyerinfo_ask_tv);
        Intent ask = next(Activity_EditMessage.class);
        assertEquals("101", ask.getStringExtra("lawID"));
        // The price is passed as text with two decimals.
        assertEquals("200.00", ask.getStringExtra("Price"));
        click(info, R.id.lawyer_dd_tv);
        assertEquals("101", next(Activity_Freeze_Indent_Submit.class).getStringExtra("lawyerID"));
        click(info, R.id.lawyerinfo_ly_tv);
        assertEquals("101", next(Activity_LeavingMessage.class).getStringExtra("lawID"));
    }

    @Test
    public void aLawyerViewingAProfileGetsTheCooperationTipInsteadOfAnOrder() throws Exception {
        login("13800000002");
        Activity_LawyerInfo info = profile("101");
        drain();
        click(info, R.id.lawyerinfo_ask_tv);
        click(info, R.id.lawyer_dd_tv);
        // For a lawyer account, neither consult nor order starts a screen, and a dialog is shown
        // instead.
        assertNull(started());
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void favouritesMadeInOneListShowInTheOthers() throws Exception {
        drain();
        Activity_Main main = main();
        final View page = findPage(main);
        tap(page, R.id.findlawyer_recyclerview, 2, R.id.item_index_sc_layout);
        // Favouriting without a login leads to the login screen instead.
        next(Activity_Login.class);

        login(CLIENT);
        main = main();
        final View find = findPage(main), home = main.fragment_index.getView(), mine = main.lawyer.getView();
        tap(find, R.id.findlawyer_recyclerview, 2, R.id.item_index_sc_layout);
        // Favouriting in the find list flips that row's label and adds the lawyer to the mine
        // tab's favourites.
        waitUntil(() -> collectText(find, R.id.findlawyer_recyclerview, 2).equals("取消收藏")
                && names(mine, R.id.sc_recyclerview).equals(Arrays.asList("王芳")));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        tap(home, R.id.index_tj_recyclerView, 0, R.id.item_index_sc_layout);
        waitUntil(() -> collectText(find, R.id.findlawyer_recyclerview, 0).equals("取消收藏")
                && names(mine, R.id.sc_recyclerview).equals(Arrays.asList("张明", "王芳")));
        // The same lawyer in the home list shows the favourited label too, so all three lists stay
        // in step.
        assertEquals("取消收藏", collectText(home, R.id.index_tj_recyclerView, 0));

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        tap(mine, R.id.sc_recyclerview, 0, R.id.item_index_sc_layout);
        // Removing the favourite from the mine list removes it there and reverts both other lists.
        waitUntil(() -> names(mine, R.id.sc_recyclerview).equals(Arrays.asList("王芳")));
        assertEquals("收藏", collectText(find, R.id.findlawyer_recyclerview, 0));
        assertEquals("收藏", collectText(home, R.id.index_tj_recyclerView, 0));

        // from the profile: the home lists take the change when the user comes back
        mainController.pause().stop();
        final Activity_LawyerInfo info = profile("104");
        click(info, R.id.lawyer_collect);
        waitUntil(() -> text(info.getWindow().getDecorView(), R.id.lawyer_collect_text).equals("取消收藏"));
        mainController.restart().start().resume();
        waitUntil(() -> collectText(find, R.id.findlawyer_recyclerview, 3).equals("取消收藏")
                && names(mine, R.id.sc_recyclerview).equals(Arrays.asList("赵强", "王芳")));
        // Toggling again on the profile checks the way back to the plain label.
        click(info, R.id.lawyer_collect);
        waitUntil(() -> text(info.getWindow().getDecorView(), R.id.lawyer_collect_text).equals("收藏"));
    }

    private String collectText(View root, int listId, int position) {
        // Reads the favourite label of one row, laid out first through row().
        return text(row(root, listId, position), R.id.item_index_collect_tv);
    }

    @Test
    public void leavingAMessageNeedsTitleAndContentAndThenReachesTheLawyer() throws Exception {
        login(CLIENT);
        final Activity_LeavingMessage screen = open(Activity_LeavingMessage.class, new Intent().putExtra("lawID", "103"));
        click(screen, R.id.leav_message_ok_btn);
        // The title is checked before the content, so an empty form only reports the title.
        assertEquals("请输入标题", toast());
        type(screen, R.id.leav_message_title, "房产咨询");
        click(screen, R.id.leav_message_ok_btn);
        assertEquals("请输入消息", toast());
        type(screen, R.id.leav_message_contents, "购房合同定金问题");
        click(screen, R.id.leav_message_ok_btn);
        waitUntil(screen::isFinishing);
        assertEquals("留言成功", toast());
        // The stored message carries the lawyer id the screen was opened with, and the typed
        // content.
        assertEquals("103", server.store().messages.get(0).lawUid);
        assertEquals("购房合同定金问题", server.store().messages.get(0).contents);
    }
}
