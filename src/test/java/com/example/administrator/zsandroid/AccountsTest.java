/*
 * Drives the account screens end to end under Robolectric against the server that AppTest starts:
 * guide pages and splash, the update prompt, client and lawyer registration, captcha login,
 * password reset and logout. Helpers open a screen, type into its fields, click and wait for
 * server replies. They read started intents from the application's shadow queue, dialogs from
 * ShadowDialog and toasts from ShadowToast. started() consumes intents, so after lastStarted or
 * startedScreens drain the queue, later asserts see only screens started after that point. Results
 * are checked in shared preferences, Utils, the RongIM connection status and the server's store.
 */
package com.example.administrator.zsandroid;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;

import com.example.administrator.zsandroid.lawyerui.Activity_UserCenter;
import com.example.administrator.zsandroid.ui.Activity_FillPassword;
import com.example.administrator.zsandroid.ui.Activity_First;
import com.example.administrator.zsandroid.ui.Activity_ForgetPassword;
import com.example.administrator.zsandroid.ui.Activity_LawyerMessage;
import com.example.administrator.zsandroid.ui.Activity_Login;
import com.example.administrator.zsandroid.ui.Activity_Main;
import com.example.administrator.zsandroid.ui.Activity_Navigation;
import com.example.administrator.zsandroid.ui.Activity_Regist;
import com.example.administrator.zsandroid.ui.Activity_RegistXY;
import com.example.administrator.zsandroid.ui.Activity_Regist_UserMessage;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.view.Code;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import zsserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Guide pages, update prompt, registration, login, password reset and logout. */
public class AccountsTest extends AppTest {

    /**
     * A phone without an account on the server, so registration can create it and the reset screen
     * reports it as unregistered.
     */
    private static final String NEW_PHONE = "13700000009";

    /**
     * The preferences file the app uses, named by the sharedPreferences string resource.
     */
    private SharedPreferences prefs() {
        return context().getSharedPreferences(context().getString(R.string.sharedPreferences), Context.MODE_PRIVATE);
    }

    /** The last screen started since the previous call (earlier ones are dropped). */
    private Intent lastStarted() {
        // Drains the whole queue: with intents A, B and C pending it returns C, and the next
        // started() gives null.
        Intent last = null;
        for (Intent i = started(); i != null; i = started()) {
            last = i;
        }
        return last;
    }

    /** The screens started since the previous call. */
    private List<String> startedScreens() {
        List<String> screens = new ArrayList<>();
        // Keeps the order of starting; an intent with no component, such as an ACTION_VIEW, adds a
        // null entry.
        for (Intent i = started(); i != null; i = started()) {
            screens.add(screen(i));
        }
        return screens;
    }

    private static String screen(Intent intent) {
        // Null for a null intent or an implicit one, so callers can compare with a class name
        // without checking for null.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** The showing dialog that holds the view id, or null. */
    private static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches newest first, so a later dialog with the same id wins; dismissed dialogs stay
        // in the shadow list and isShowing skips them.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    private static Context owner(Dialog dialog) {
        Context c = dialog.getContext();
        // Unwraps wrapper layers until an Activity appears; without one it ends at the innermost
        // base context.
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c;
    }

    private void clickIn(Dialog dialog, int id) {
        // Idling the main looper runs the work the click posts, such as starting a screen or
        // closing the dialog.
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the login screen; captcha turns the shown code into the typed one (null: as shown). */
    private Activity_Login loginScreen(String phone, String password, UnaryOperator<String> captcha) {
        // Each call opens a new login screen, so screens from earlier failed attempts stay open.
        Activity_Login screen = open(Activity_Login.class);
        type(screen, R.id.login_username_et, phone);
        type(screen, R.id.login_password_et, password);
        // The captcha held by the Code singleton, read after the screen has opened; the hook lets
        // a test send it upper-cased or swap in a wrong one.
        String shown = Code.getInstance().getCode();
        type(screen, R.id.login_code_et, captcha == null ? shown : captcha.apply(shown));
        // Only local checks finish during the click, so callers that need the server's reply wait
        // afterwards for a toast or for isFinishing.
        click(screen, R.id.login_login_btn);
        return screen;
    }

    /** Fills the registration form up to the agreement; the SMS code is the one the server sent. */
    private Activity_Regist registForm(String kind, String phone) throws Exception {
        final Activity_Regist screen = open(Activity_Regist.class);
        // A null kind leaves the user type unpicked, which the register button then refuses.
        if (kind != null) {
            click(screen, R.id.regist_user_type_tv);
            // The type picker is a dialog whose rows hold R.id.textView; the parent of the first
            // row found is the list.
            ListView types = (ListView) dialogWith(R.id.textView).findViewById(R.id.textView).getParent();
            // Row 0 picks the lawyer type and row 1 the client type; any kind other than 律师 gives
            // row 1.
            types.performItemClick(null, kind.equals("律师") ? 0 : 1, 0);
            assertEquals(kind, text(screen.getWindow().getDecorView(), R.id.regist_user_type_tv));
        }
        type(screen, R.id.regist_phone_et, phone);
        click(screen, R.id.regist_sendcode_btn);
        // The success toast means the send went through, so the code read next from the store is
        // there.
        waitUntil(() -> "验证码已发送，请注意查收".equals(toast()));
        // Takes the SMS code straight from the server's store instead of from a message.
        type(screen, R.id.regist_code_et, server.store().codes.get(phone));
        type(screen, R.id.regist_pwd1_et, "123456");
        type(screen, R.id.regist_pwd2_et, "123456");
        ((CheckBox) screen.findViewById(R.id.regist_cb)).setChecked(true);
        return screen;
    }

    private Activity_ForgetPassword forgetForm(String phone) throws Exception {
        final Activity_ForgetPassword screen = open(Activity_ForgetPassword.class);
        type(screen, R.id.forget_phone_et, phone);
        click(screen, R.id.forget_msg_sendCode_btn);
        // A countdown ending in s shows the send went through, so the SMS code below is already
        // stored.
        waitUntil(() -> text(screen.getWindow().getDecorView(), R.id.forget_msg_sendCode_btn).endsWith("s"));
        // The first code field takes the on-screen captcha and the second the SMS code.
        type(screen, R.id.forget_code_et, Code.getInstance().getCode());
        type(screen, R.id.forget_msg_code_et, server.store().codes.get(phone));
        return screen;
    }

    private void confirmLogout() throws Exception {
        // Confirms the logout tip; the checks after the wait expect the token gone from
        // preferences and Utils and the chat disconnected.
        clickIn(dialogWith(R.id.tip_ok), R.id.tip_ok);
        // startedScreens drains the queue, so any intents from before the logout are consumed here
        // too.
        waitUntil(() -> startedScreens().contains(Activity_Login.class.getName()));
        assertNull(prefs().getString("Token", null));
        assertEquals("", Utils.getToken());
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED, RongIM.getInstance().getCurrentConnectionStatus());
    }

    // ---- one test per job ----

    @Test
    public void guidePagesOpenTheClientHomeOnceThenAreSkipped() {
        // Three guide pages; the button on the last one opens the client home and stores
        // navigationPage so the guide is skipped next time.
        Activity_Navigation nav = open(Activity_Navigation.class);
        ViewPager pager = nav.findViewById(R.id.welcome_viewpage);
        assertEquals(3, pager.getAdapter().getCount());
        // Jumps to the last page in code, as touches cannot swipe this pager; idling lets the
        // pager settle before its button is clicked.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        click(nav, R.id.fragment_3_tv);
        assertEquals(Activity_Main.class.getName(), screen(lastStarted()));
        assertTrue(nav.isFinishing());
        assertNotNull(prefs().getString("navigationPage", null));

        // With navigationPage stored, the splash screen goes to the home; 1600 ms of looper time
        // lets its delayed start run.
        open(Activity_First.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(Activity_Main.class.getName(), screen(lastStarted()));
    }

    @Test
    public void updatePromptShowsOnEachHomeAndOpensTheDownload() throws Exception {
        // Server threads read the store, so writes lock it as credit() does.
        synchronized (server.store()) {
            // With this version and download URL set, each home shows the update dialog when it
            // opens, as the asserts below check.
            server.store().version.version = "2";
            server.store().version.downUrl = server.baseUrl() + "/download/app.apk";
            server.store().version.content = "修复了一些问题";
        }
        Activity_Main guest = open(Activity_Main.class);
        waitUntil(() -> dialogWith(R.id.dialog_update) != null);
        Dialog prompt = dialogWith(R.id.dialog_update);
        assertEquals("修复了一些问题", text(prompt.getWindow().getDecorView(), R.id.dialog_contents));
        // owner() unwraps the dialog's context to the activity that showed it.
        assertEquals(guest, owner(prompt));
        clickIn(prompt, R.id.dialog_cancel);
        assertFalse(prompt.isShowing());

        login("13800000001");
        final Activity home = open(com.example.administrator.zsandroid.lawyerui.Activity_Main.class);
        waitUntil(() -> dialogWith(R.id.dialog_update) != null);
        prompt = dialogWith(R.id.dialog_update);
        // the prompt belongs to the home that asked, not to the guest home closed by the login
        assertEquals(home, owner(prompt));
        // Drains the login's intents so the next started() gives only the download intent.
        lastStarted();
        clickIn(prompt, R.id.dialog_update);
        // The update button starts an ACTION_VIEW intent on the download URL rather than a screen
        // of the app.
        Intent download = started();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(server.baseUrl() + "/download/app.apk", download.getDataString());
    }

    @Test
    public void clientRegistersReadsTheAgreementAndCompletesTheProfile() throws Exception {
        final Activity_Regist regist = registForm("用户", NEW_PHONE);
        // The agreement link passes typeID 1 for the client type, against 2 for a lawyer, and the
        // agreement screen loads the page with the same id.
        click(regist, R.id.regist_xy_tv);
        Intent xy = lastStarted();
        assertEquals(1, xy.getIntExtra("typeID", -1));
        WebView page = open(Activity_RegistXY.class, xy).findViewById(R.id.regist_xy_webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("RegistrationInfo.aspx?id=1"));

        // Registering finishes the form and opens the profile screen; IsFull false marks the
        // profile as unfinished, and no password is saved.
        click(regist, R.id.regist_regist_btn);
        waitUntil(regist::isFinishing);
        assertEquals(Activity_Regist_UserMessage.class.getName(), screen(lastStarted()));
        assertEquals("false", prefs().getString("IsFull", null));
        assertNull(prefs().getString("Password", null));

        final Activity_Regist_UserMessage profile = open(Activity_Regist_UserMessage.class);
        type(profile, R.id.resist_nickname, "小林");
        // An address with an @ passes the form's email check, while the dotted form without one
        // fails in the bad-input test.
        type(profile, R.id.resist_emails, "lin@mail.example");
        // Picking this button stores sex as false on the server, as asserted below.
        click(profile, R.id.regist_girl);
        click(profile, R.id.button);
        waitUntil(profile::isFinishing);
        assertEquals(Activity_Main.class.getName(), screen(lastStarted()));
        // the next start opens the home, not the profile form
        assertEquals("true", prefs().getString("IsFull", null));
        Store.User me = server.store().byPhone(NEW_PHONE);
        // Registering as 用户 stores type 32, while the lawyer test gets 33.
        assertEquals("32", me.type);
        assertEquals("小林", me.name);
        assertEquals("false", me.sex);
        assertEquals("lin@mail.example", me.email);
        // the new account logs in to the client home
        assertEquals(Activity_Main.class.getName(), screen(login(NEW_PHONE)));
    }

    @Test
    public void lawyerRegistersAndGoesOnToCertification() throws Exception {
        final Activity_Regist regist = registForm("律师", NEW_PHONE);
        click(regist, R.id.regist_xy_tv);
        // typeID 2 here, against 1 for the client form.
        assertEquals(2, lastStarted().getIntExtra("typeID", -1));
        click(regist, R.id.regist_regist_btn);
        waitUntil(regist::isFinishing);
        // A lawyer goes on to Activity_LawyerMessage instead of the profile form, and registration
        // has already saved the Type preference.
        assertEquals(Activity_LawyerMessage.class.getName(), screen(lastStarted()));
        assertEquals("33", server.store().byPhone(NEW_PHONE).type);
        assertEquals("33", prefs().getString("Type", null));
    }

    @Test
    public void loginConnectsTheChatAndOpensTheLawyerHome() throws Exception {
        // the captcha is compared without case
        final Activity_Login screen = loginScreen("13800000001", "123456", String::toUpperCase);
        // The screen finishes once the server accepts the login; lastStarted then shows which home
        // the account type opened.
        waitUntil(screen::isFinishing);
        assertEquals(com.example.administrator.zsandroid.lawyerui.Activity_Main.class.getName(), screen(lastStarted()));
        assertEquals(server.store().byPhone("13800000001").token, prefs().getString("Token", null));
        assertEquals("33", prefs().getString("Type", null));
        // Login also connects RongIM for the account; confirmLogout later expects DISCONNECTED.
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED, RongIM.getInstance().getCurrentConnectionStatus());
    }

    @Test
    public void forgottenPasswordIsReplacedAndTheNewOneLogsIn() throws Exception {
        final Activity_ForgetPassword forget = forgetForm("13900000001");
        // Next checks the captcha and SMS code and starts the fill screen, with the phone as an
        // extra.
        click(forget, R.id.forget_next_btn);
        Intent fill = lastStarted();
        assertEquals(Activity_FillPassword.class.getName(), screen(fill));
        assertEquals("13900000001", fill.getStringExtra("phone"));

        final Activity_FillPassword screen = open(Activity_FillPassword.class, fill);
        type(screen, R.id.fillpassword_pwd_et, "654321");
        type(screen, R.id.fillpassword_repeat_pwd_et, "654321");
        click(screen, R.id.fillpassword_submit_btn);
        waitUntil(screen::isFinishing);
        // Robolectric does not pass results between screens, so the fill screen's RESULT_OK is
        // handed to the forget screen by hand, which then finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        shadowOf(forget).receiveResult(fill, Activity.RESULT_OK, null);
        assertTrue(forget.isFinishing());

        // After the change the old password is refused and the new one logs in.
        final Activity_Login old = loginScreen("13900000001", "123456", null);
        waitUntil(() -> "账号或密码错误".equals(toast()));
        assertFalse(old.isFinishing());
        final Activity_Login login = loginScreen("13900000001", "654321", null);
        waitUntil(login::isFinishing);
        assertEquals(Activity_Main.class.getName(), screen(lastStarted()));
    }

    @Test
    public void clientLogsOutFromTheMineTab() throws Exception {
        login("13900000001");
        final Activity_Main home = open(Activity_Main.class);
        // The mine tab must be selected before its logout view is clicked.
        click(home, R.id.main_mine_rb);
        click(home, R.id.mine_logout);
        confirmLogout();
        assertTrue(home.isFinishing());
        // Logging out clears the account's token on the server.
        assertEquals("", server.store().byPhone("13900000001").token);
    }

    @Test
    public void lawyerLogsOutFromTheUserCentre() throws Exception {
        login("13800000001");
        final Activity_UserCenter centre = open(Activity_UserCenter.class);
        click(centre, R.id.lawyer_logout);
        confirmLogout();
        assertTrue(centre.isFinishing());
        // After the lawyer logs out, the Type preference reads 32, the client type.
        assertEquals("32", prefs().getString("Type", null));
    }

    // ---- rules and error paths ----

    @Test
    public void loginRefusesEmptyFieldsAWrongCaptchaAndAWrongPassword() throws Exception {
        // Empty fields are refused without a request, so the toast is there right after the click.
        Activity_Login screen = loginScreen("", "123456", null);
        assertEquals("请输入用户名", toast());
        screen = loginScreen("13900000001", "", null);
        assertEquals("请输入密码", toast());
        // Kept to show that a wrong captcha makes the screen draw a new code and clear the typed
        // one.
        String shown = Code.getInstance().getCode();
        screen = loginScreen("13900000001", "123456", c -> "zzzzz");
        assertEquals("验证码错误，请重新输入", toast());
        assertEquals("", text(screen.getWindow().getDecorView(), R.id.login_code_et));
        assertNotEquals(shown, Code.getInstance().getCode());
        // A wrong password needs the server's reply, hence the wait; the screen stays open and no
        // token is saved.
        final Activity_Login wrong = loginScreen("13900000001", "000000", null);
        waitUntil(() -> "账号或密码错误".equals(toast()));
        assertFalse(wrong.isFinishing());
        assertNull(prefs().getString("Token", null));
    }

    @Test
    public void registrationRefusesBadInputAndAnUnfinishedProfileReturnsAtLogin() throws Exception {
        Activity_Regist screen = open(Activity_Regist.class);
        // A seven-digit phone fails the local check; the registered phone is refused by the
        // server, hence the wait.
        type(screen, R.id.regist_phone_et, "1390000");
        click(screen, R.id.regist_sendcode_btn);
        assertEquals("请输入正确手机号码", toast());
        type(screen, R.id.regist_phone_et, "13900000001");
        click(screen, R.id.regist_sendcode_btn);
        waitUntil(() -> "该手机号已注册".equals(toast()));

        // A full form with no user type is refused locally.
        screen = registForm(null, NEW_PHONE);
        click(screen, R.id.regist_regist_btn);
        assertEquals("请选择用户类型", toast());

        screen = registForm("用户", NEW_PHONE);
        // The button follows the agreement box: unticking it makes the button unclickable.
        View button = screen.findViewById(R.id.regist_regist_btn);
        assertTrue(button.isClickable());
        ((CheckBox) screen.findViewById(R.id.regist_cb)).setChecked(false);
        assertFalse(button.isClickable());
        // Mismatched passwords are caught before any request.
        type(screen, R.id.regist_pwd2_et, "1234567");
        click(screen, R.id.regist_regist_btn);
        assertEquals("密码与确认密码必须一致", toast());
        type(screen, R.id.regist_pwd2_et, "123456");
        // Picks a code sure to differ from the stored one: 111111 if the server sent 000000,
        // otherwise 000000.
        type(screen, R.id.regist_code_et, "000000".equals(server.store().codes.get(NEW_PHONE)) ? "111111" : "000000");
        click(screen, R.id.regist_regist_btn);
        waitUntil(() -> "验证码错误".equals(toast()));
        // A wrong SMS code creates no account.
        assertNull(server.store().byPhone(NEW_PHONE));

        // The right code registers the account, which leads to the profile form.
        type(screen, R.id.regist_code_et, server.store().codes.get(NEW_PHONE));
        click(screen, R.id.regist_regist_btn);
        waitUntil(screen::isFinishing);
        Activity_Regist_UserMessage profile = open(Activity_Regist_UserMessage.class);
        click(profile, R.id.button);
        assertEquals("请输入昵称", toast());
        type(profile, R.id.resist_nickname, "小林");
        // Without an @ the email is refused.
        type(profile, R.id.resist_emails, "lin.mail.example");
        click(profile, R.id.button);
        assertEquals("请输入正确的邮箱", toast());
        // leaving the profile unfinished: the next login asks for it again
        assertEquals(Activity_Regist_UserMessage.class.getName(), screen(login(NEW_PHONE)));
    }

    @Test
    public void passwordResetRefusesAWrongCaptchaOrSmsCodeAndMismatchedPasswords() throws Exception {
        Activity_ForgetPassword forget = open(Activity_ForgetPassword.class);
        // With an empty form, Next and Send each refuse with their own message.
        click(forget, R.id.forget_next_btn);
        assertEquals("请输入手机号码", toast());
        click(forget, R.id.forget_msg_sendCode_btn);
        assertEquals("请先输入手机号码", toast());

        forget = forgetForm("13900000001");
        // The captcha is checked before the SMS code; a wrong one of either stops Next.
        type(forget, R.id.forget_code_et, "zzzz");
        click(forget, R.id.forget_next_btn);
        assertEquals("第二行验证码不正确", toast());
        type(forget, R.id.forget_code_et, Code.getInstance().getCode());
        type(forget, R.id.forget_msg_code_et, "x");
        click(forget, R.id.forget_next_btn);
        assertEquals("短信验证码不争取", toast());
        // The refusals started nothing, so the queue is empty and lastStarted gives null.
        assertNull(lastStarted());

        // The fill screen opens directly with a phone extra; its checks need no earlier step.
        Activity_FillPassword fill = open(Activity_FillPassword.class, new Intent().putExtra("phone", "13900000001"));
        type(fill, R.id.fillpassword_pwd_et, "654321");
        click(fill, R.id.fillpassword_submit_btn);
        assertEquals("请输入确认密码", toast());
        type(fill, R.id.fillpassword_repeat_pwd_et, "654322");
        click(fill, R.id.fillpassword_submit_btn);
        assertEquals("密码与确认密码不一致", toast());
        assertFalse(fill.isFinishing());

        // An unregistered phone passes the local checks, but the server refuses it and the screen
        // stays open.
        final Activity_FillPassword unknown = open(Activity_FillPassword.class, new Intent().putExtra("phone", NEW_PHONE));
        type(unknown, R.id.fillpassword_pwd_et, "654321");
        type(unknown, R.id.fillpassword_repeat_pwd_et, "654321");
        click(unknown, R.id.fillpassword_submit_btn);
        waitUntil(() -> "该手机号未注册".equals(toast()));
        assertFalse(unknown.isFinishing());
    }
}
