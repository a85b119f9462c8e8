/*
 * Robolectric tests for the client's personal centre and the screens it opens: the profile header
 * and counters, the account editors (avatar, nickname, email, bound phone, login password, real
 * name), the recommend pages, about us, complaints, evaluation, feedback and the invoice screen.
 * Each test logs in through the base class and opens screens. It drives them with clicks and
 * typing, then checks toasts, started intents and the records kept by the test server's store.
 * Setup that no screen offers directly, such as placing and finishing an order, is done by calling
 * NetWorkController with a Replies collector. await then blocks until the reply for a given flag
 * arrives.
 */
package com.example.administrator.zsandroid;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.lawyerui.Activity_MyActivity;
import com.example.administrator.zsandroid.ui.*;
import com.example.administrator.zsandroid.utils.Activity_Crop;
import com.example.administrator.zsandroid.utils.Utils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import zsserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The client's personal centre, its settings and the screens it opens. */
public class ProfileTest extends AppTest {

    /**
     * Two accounts on the test server: the client, whose centre is tested, and the lawyer, who
     * takes and finishes the client's consult orders.
     */
    private static final String CLIENT = "13900000001", LAWYER = "13800000001";

    // ---- helpers -------------------------------------------------------------------------

    /** Replies of NetWorkController calls made the way the screens make them, by flag. */
    private static class Replies implements IMoreJsonEntityImpl, IJsonEntityImpl {
        /**
         * Keyed by the flag passed to a NetWorkController call; callbacks that carry no flag are
         * stored under -1, so only one such reply can be pending at a time.
         */
        final Map<Integer, String> got = new HashMap<>();

        @Override
        public void getIMoreJsonEntityImpl(int flag, Object o) {
            // A later reply with the same flag overwrites an unread one, so each pending call on a
            // shared Replies needs its own flag.
            got.put(flag, (String) o);
        }

        @Override
        public void getIJsonEntityImpl(Object o) {
            got.put(-1, (String) o);
        }
    }

    /**
     * Waits until a reply for the flag is present, parses it and fails the test unless its
     * "Result" is true, putting the whole reply in the failure message.
     */
    private JSONObject await(final Replies r, final int flag) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return r.got.containsKey(flag);
            }
        });
        // Removing the reply lets the same Replies and flag be reused for the next call:
        // finishedOrder awaits flag -1 twice in a row.
        JSONObject json = new JSONObject(r.got.remove(flag));
        assertTrue(json.toString(), json.getBoolean("Result"));
        return json;
    }

    /**
     * Any open activity can host the controller; the tests use whichever screen they have open at
     * the time.
     */
    private NetWorkController net(Activity host) {
        return new NetWorkController(host);
    }

    private void waitText(final Activity a, final int id, final String expected) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return expected.equals(text(a.getWindow().getDecorView(), id));
            }
        });
    }

    private void waitToast(final String expected) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return expected.equals(toast());
            }
        });
    }

    /**
     * Screens that succeed call finish; the tests use isFinishing as their sign that the server
     * accepted the request.
     */
    private void waitFinished(final Activity a) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return a.isFinishing();
            }
        });
    }

    /**
     * Calls started() until it returns null, so the intent read after the next click is one that
     * click produced and not one left from an earlier step.
     */
    private void drainStarted() {
        while (started() != null) {
        }
    }

    /** Clicks a view and returns the screen this started. */
    private Intent clickStarts(Activity a, int id) {
        drainStarted();
        click(a, id);
        return started();
    }

    /** Taps a row of a fragment and returns the screen this started. */
    private Intent tap(View root, int id) {
        drainStarted();
        root.findViewById(id).performClick();
        // Runs the queued main-looper tasks so the click's handler has started its screen before
        // started() is read.
        shadowOf(Looper.getMainLooper()).idle();
        return started();
    }

    private void assertScreen(Class<?> screen, Intent intent) {
        // Compares class names because the test only needs the target screen; the extras are
        // checked by the callers where they matter.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** Opens the screen an Intent names, as the app would. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T follow(Intent intent) throws Exception {
        // The cast is unchecked: the caller's declared type must match the class the intent names,
        // or the assignment fails at run time.
        return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Writes a small JPEG, as a camera or the album would give. */
    private void photo(OutputStream out) throws Exception {
        // A 64x64 bitmap painted one colour is enough to give the screens a real, non-empty JPEG
        // to decode, crop and upload.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // The stream passed in is closed here, so callers hand over a freshly opened stream and
        // must not reuse it.
        try (OutputStream stream = out) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
    }

    /** Picks a photo from the album through the screen's camera/album sheet. */
    private void pickFromAlbum(Activity a, int openId) throws Exception {
        click(a, openId);
        // The camera/album sheet is the newest dialog right after the click, which is why it is
        // read before anything else opens a dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.dialog_Album_tv).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // System.nanoTime keeps each picked file distinct, so several album picks in one test do
        // not overwrite one another.
        File file = new File(context().getCacheDir(), "album" + System.nanoTime() + ".jpg");
        photo(new FileOutputStream(file));
        // The screen is handed the file's URI as the album's pick result, the way a gallery would
        // return it.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitLoaded();
    }

    /** Takes a photo through the screen's camera/album sheet (the camera writes EXTRA_OUTPUT). */
    private Intent takePhoto(Activity a, int openId) throws Exception {
        click(a, openId);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_camera_tv).performClick();
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The screen supplies the output URI; a content scheme is required here because the photo
        // is then written through the content resolver.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        photo(a.getContentResolver().openOutputStream(output));
        // The result intent is empty because the picture already sits at EXTRA_OUTPUT, where a
        // camera app puts it.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, new Intent());
        waitLoaded();
        // The camera intent is returned so a caller can refer to it, though the avatar test reads
        // the crop request separately.
        return camera;
    }

    /** The loading dialog an upload shows is closed by its reply. */
    private void waitLoaded() throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Relies on the loading dialog being the newest dialog at this point, which holds
                // once the sheet has been used and the upload has begun.
                return !ShadowDialog.getLatestDialog().isShowing();
            }
        });
    }

    /** A consult order placed with the lawyer through NetWorkController, as the order screen does. */
    private String placeOrder(Activity host) throws Exception {
        Replies r = new Replies();
        // The reply has no flag, so await reads it under -1. The OrderId in its Data object
        // identifies the order for later calls.
        net(host).addConsultOrder("合同纠纷怎么办", server.store().byPhone(LAWYER).uid, "c@x.cn", CLIENT, "陈晓", "1", "0", r);
        return await(r, -1).getJSONObject("Data").getString("OrderId");
    }

    /** A finished consult order: placed, paid from the wallet, accepted and finished by the lawyer, confirmed. */
    private String finishedOrder() throws Exception {
        // Each login is followed by opening a new host screen, so every following request is sent
        // from a screen opened under the account making it.
        login(CLIENT);
        Activity host = open(Activity_Coupon.class);
        String id = placeOrder(host);
        // The balance is topped up before the pay password is set. The order is then paid with the
        // "2" option, which takes that password.
        credit(CLIENT, 1000);
        Replies r = new Replies();
        // Distinct flags 1 to 4 let each step's reply be awaited without confusing it with the
        // others; the untagged replies use -1.
        net(host).setPassWord(1, "123456", "123456", r);
        await(r, 1);
        net(host).PayConsultOrder(id, "2", "123456", r);
        await(r, -1);
        login(LAWYER);
        host = open(Activity_Coupon.class);
        // The lawyer must accept and then finish the order before the client's own finshConsult
        // call, flag 4, confirms it.
        net(host).lawAcceptWork(2, id, r);
        await(r, 2);
        net(host).finshConsult(3, id, r);
        await(r, 3);
        login(CLIENT);
        host = open(Activity_Coupon.class);
        net(host).finshConsult(4, id, r);
        await(r, 4);
        return id;
    }

    private Activity_Indent_Details finishedOrderDetails() throws Exception {
        String id = finishedOrder();
        Activity_Indent_Details details = open(Activity_Indent_Details.class, new Intent().putExtra("OrderID", id));
        // Waiting for the completed state ensures the detail screen has loaded the order, so
        // buttons meant for finished orders are in place.
        waitText(details, R.id.indent_state, "状态：已完成");
        return details;
    }

    private Activity_Main home() throws Exception {
        // login returns the intent the main screen is opened with; the mine tab is then selected
        // so mine_fragment has its view.
        Intent intent = login(CLIENT);
        Activity_Main main = open(Activity_Main.class, intent);
        click(main, R.id.main_mine_rb);
        return main;
    }

    private Activity_UpdatePhone smsStep(Intent intent, String phone) throws Exception {
        Activity_UpdatePhone screen = open(Activity_UpdatePhone.class, intent);
        // A null phone leaves the field as the screen filled it, as when the bound-phone step
        // receives the current number in its "Phone" extra.
        if (phone != null) {
            type(screen, R.id.update_phone_et, phone);
        }
        click(screen, R.id.update_sendcode_tv);
        waitCountdown(screen);
        // The code is looked up in the server store by whatever number the field finally holds, so
        // it matches the number the code was sent to.
        type(screen, R.id.update_phone_code_et, server.store().codes.get(text(screen.getWindow().getDecorView(), R.id.update_phone_et)));
        return screen;
    }

    /** The code is sent: the button counts down. */
    private void waitCountdown(final Activity_UpdatePhone screen) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Sending is detected by the button label turning into a countdown ending in "s";
                // the confirmation toast is checked only after that.
                return text(screen.getWindow().getDecorView(), R.id.update_sendcode_tv).endsWith("s");
            }
        });
        assertEquals("验证码已发送，请注意查收", toast());
    }

    @Test
    public void personalCentreShowsHeaderAndCountersAndOpensEachRow() throws Exception {
        login(CLIENT);
        // Placing one order first is what makes the first order counter read "1" while the other
        // counters stay hidden.
        placeOrder(open(Activity_Coupon.class));
        final Activity_Main main = home();
        final View mine = main.mine_fragment.getView();
        // The name and the counter are waited for together, since either could be filled later
        // than the other.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "陈晓".equals(text(mine, R.id.name)) && "1".equals(text(mine, R.id.message_line1_hint1));
            }
        });
        // The balance is zero because this test never credits the client.
        assertEquals("账户余额： ￥0.00元", text(mine, R.id.money));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.message_line1_hint1).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.message_line1_hint2).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.message_line2_hint4).getVisibility());

        // A LinkedHashMap keeps the taps in a fixed order; two rows lead to the same account
        // screen, so keys, not values, must be unique.
        Map<Integer, Class<?>> rows = new LinkedHashMap<>();
        rows.put(R.id.mine_user, Activity_UserAndSafety.class);
        rows.put(R.id.mine_setting, Activity_UserAndSafety.class);
        rows.put(R.id.mine_indent_more, Activity_Indent_List.class);
        rows.put(R.id.mine_entrust_more, Activity_Entrust_Indent_List.class);
        rows.put(R.id.mine_wallet, Activity_My_Wallet.class);
        rows.put(R.id.mine_coupons, Activity_Coupon.class);
        rows.put(R.id.mine_checkName, Activity_My_ID.class);
        rows.put(R.id.mine_my_message, Activity_My_Messgae.class);
        rows.put(R.id.mine_report, Activity_Report.class);
        rows.put(R.id.mine_complaints, Activity_Complaint.class);
        rows.put(R.id.mine_common, Activity_My_Common.class);
        rows.put(R.id.mine_activity, Activity_MyActivity.class);
        rows.put(R.id.mine_notices, Activity_System_Message.class);
        rows.put(R.id.mine_about_me, Activity_About_Me.class);
        rows.put(R.id.mine_tuijian, Activity_TuiJian.class);
        for (Map.Entry<Integer, Class<?>> row : rows.entrySet()) {
            assertScreen(row.getValue(), tap(mine, row.getKey()));
        }
        // The order shortcuts pass their position as "type", counted from zero: the first order
        // row gives "0" and the fourth entrust row gives "3".
        assertEquals("0", tap(mine, R.id.mine_indent1).getStringExtra("type"));
        assertEquals("3", tap(mine, R.id.mine_entrust_indent4).getStringExtra("type"));

        // the static screens open with their titles
        assertEquals("我的优惠券", text(open(Activity_Coupon.class).getWindow().getDecorView(), R.id.title_tv));
        assertEquals("私单举报", text(open(Activity_Report.class).getWindow().getDecorView(), R.id.title_tv));
        assertEquals("我的活动", text(open(Activity_MyActivity.class).getWindow().getDecorView(), R.id.title_tv));
    }

    @Test
    public void accountAndSecurityShowsTheAccountAndOpensItsEditors() throws Exception {
        login(CLIENT);
        Activity_UserAndSafety screen = open(Activity_UserAndSafety.class);
        // The name is awaited first because the account details arrive from the server; the phone
        // and account fields are read only after it is shown.
        waitText(screen, R.id.user_safety_name, "陈晓");
        assertEquals(CLIENT, text(screen.getWindow().getDecorView(), R.id.user_safety_phone));
        assertEquals(CLIENT, text(screen.getWindow().getDecorView(), R.id.user_safety_accounts));

        Intent head = clickStarts(screen, R.id.user_safety_head_layout);
        assertScreen(Activity_UpadateHead.class, head);
        assertTrue(head.getStringExtra("HeadImg").startsWith("http://"));
        Intent name = clickStarts(screen, R.id.user_safety_name_layout);
        assertScreen(Activity_UpdateName.class, name);
        // type 1 opens the editor as a nickname editor and type 2 as an email editor. On the phone
        // screen, type 1 is the bound-phone check, type 2 the email check and type 3 the
        // new-number step.
        assertEquals(1, name.getIntExtra("type", 0));
        assertEquals("陈晓", name.getStringExtra("name"));
        Intent phone = clickStarts(screen, R.id.user_safety_phone_layout);
        assertScreen(Activity_UpdatePhone.class, phone);
        assertEquals(1, phone.getIntExtra("type", 0));
        assertEquals(CLIENT, phone.getStringExtra("Phone"));
        Intent email = clickStarts(screen, R.id.user_safety_em_layout);
        assertScreen(Activity_UpdatePhone.class, email);
        assertEquals(2, email.getIntExtra("type", 0));
        assertScreen(Activity_UpdateLoginPassword.class, clickStarts(screen, R.id.user_safety_pwd_layout));
    }

    @Test
    public void avatarIsPickedCroppedUploadedAndSaved() throws Exception {
        login(CLIENT);
        Activity_UpadateHead screen = open(Activity_UpadateHead.class, new Intent().putExtra("HeadImg", "http://img.example"));
        click(screen, R.id.update_button);
        // Saving with no picture chosen is refused before any request is sent.
        assertEquals("请选择头像", toast());

        takePhoto(screen, R.id.title_update_head);
        // After the photo is taken, the screen asks for a crop; its request is the next
        // started-for-result intent.
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Creating the crop screen from that request writes the cropped file to the request's
        // EXTRA_OUTPUT, which the next assertion checks is non-empty.
        Activity_Crop cropper = Robolectric.buildActivity(Activity_Crop.class, crop).create().get();
        assertTrue(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).length() > 0);
        String before = Utils.getHeadImg();
        // The cropper's own result code and intent are fed back, so the screen handles exactly
        // what a real crop would return.
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return !ShadowDialog.getLatestDialog().isShowing();
            }
        });
        // the uploaded picture is kept locally only once the profile takes it
        assertEquals(before, Utils.getHeadImg());
        click(screen, R.id.update_button);
        waitFinished(screen);
        assertEquals("头像修改成功", toast());
        // The local value is a full URL; only the part from "/upload/" onward is compared with the
        // path the server stored.
        String path = Utils.getHeadImg().substring(Utils.getHeadImg().indexOf("/upload/"));
        assertEquals(path, server.store().byPhone(CLIENT).headImg);
    }

    @Test
    public void nicknameIsChanged() throws Exception {
        login(CLIENT);
        Activity_UpdateName screen = open(Activity_UpdateName.class, new Intent().putExtra("type", 1).putExtra("name", "陈晓"));
        assertEquals("陈晓", text(screen.getWindow().getDecorView(), R.id.update_name_et));
        // Clearing the field proves an empty nickname is refused on the screen before any request
        // is made.
        type(screen, R.id.update_name_et, "");
        click(screen, R.id.update_name_btn);
        assertEquals("请输入昵称", toast());
        type(screen, R.id.update_name_et, "小陈");
        click(screen, R.id.update_name_btn);
        waitFinished(screen);
        assertEquals("昵称修改成功", toast());
        assertEquals("小陈", Utils.getNickName());
        Activity_UserAndSafety safety = open(Activity_UserAndSafety.class);
        waitText(safety, R.id.user_safety_name, "小陈");
    }

    @Test
    public void emailIsChangedAfterTheSmsCheck() throws Exception {
        login(CLIENT);
        // The email change is guarded by an SMS check, type 2, on a number typed by the user;
        // passing it opens the type 2 name editor.
        Activity_UpdatePhone check = smsStep(new Intent().putExtra("type", 2), CLIENT);
        Intent next = clickStarts(check, R.id.update_phone_next);
        assertScreen(Activity_UpdateName.class, next);
        assertEquals(2, next.getIntExtra("type", 0));
        Activity_UpdateName screen = follow(next);
        type(screen, R.id.update_name_et, "chen@example.cn");
        click(screen, R.id.update_name_btn);
        waitFinished(screen);
        assertEquals("邮箱修改成功", toast());
        // The server store shows the email was saved; the assertions that follow check that the
        // editor and the account screen read it back.
        assertEquals("chen@example.cn", server.store().byPhone(CLIENT).email);
        // the name stays the name, and the email editor opens with the new email
        assertEquals("chen@example.cn", text(open(Activity_UpdateName.class, new Intent().putExtra("type", 2))
                .getWindow().getDecorView(), R.id.update_name_et));
        Activity_UserAndSafety safety = open(Activity_UserAndSafety.class);
        waitText(safety, R.id.user_safety_em, "chen@example.cn");
        // The email editor shares its screen with the nickname editor, so the nickname is checked
        // to be untouched.
        assertEquals("陈晓", Utils.getNickName());
    }

    @Test
    public void boundPhoneIsChangedAfterBothSmsChecks() throws Exception {
        login(CLIENT);
        // The first step checks the current number, given in the "Phone" extra; success finishes
        // this screen and starts the type 3 step for the new number.
        Activity_UpdatePhone old = smsStep(new Intent().putExtra("type", 1).putExtra("Phone", CLIENT), null);
        Intent next = clickStarts(old, R.id.update_phone_next);
        assertTrue(old.isFinishing());
        assertEquals(3, next.getIntExtra("type", 0));
        Activity_UpdatePhone fresh = smsStep(next, "13900000009");
        click(fresh, R.id.update_phone_next);
        waitFinished(fresh);
        assertEquals("手机号修改成功", toast());
        assertEquals("13900000009", Utils.getPhone());
        // The old number no longer finds an account, which shows the account itself was moved to
        // the new number.
        assertNull(server.store().byPhone(CLIENT));
    }

    // ---- rules of the SMS and email steps ------------------------------------------------

    @Test
    public void smsAndEmailStepsRefuseBadInput() throws Exception {
        login(CLIENT);
        Activity_UpdatePhone screen = open(Activity_UpdatePhone.class, new Intent().putExtra("type", 2));
        // The checks run in order: an empty number, then an invalid number, then Next pressed
        // before any code was requested, each with its own toast.
        click(screen, R.id.update_sendcode_tv);
        assertEquals("请输入手机号码", toast());
        type(screen, R.id.update_phone_et, "12345");
        click(screen, R.id.update_sendcode_tv);
        assertEquals("请输入正确的手机号码", toast());
        type(screen, R.id.update_phone_et, CLIENT);
        click(screen, R.id.update_phone_next);
        assertEquals("请先获取手机验证码", toast());
        click(screen, R.id.update_sendcode_tv);
        waitCountdown(screen);
        // Whatever code the server issued, the value typed is chosen to differ from it, so the
        // code is always wrong.
        type(screen, R.id.update_phone_code_et, "000000".equals(server.store().codes.get(CLIENT)) ? "111111" : "000000");
        // A wrong code starts nothing, so clickStarts returns null.
        assertNull(clickStarts(screen, R.id.update_phone_next));
        assertEquals("验证码错误", toast());

        Activity_UpdateName email = open(Activity_UpdateName.class, new Intent().putExtra("type", 2));
        type(email, R.id.update_name_et, "not-an-email");
        click(email, R.id.update_name_btn);
        assertEquals("请检查邮箱格式", toast());

        // a number another account holds is refused by the server, and the screen stays
        Activity_UpdatePhone taken = smsStep(new Intent().putExtra("type", 3), LAWYER);
        click(taken, R.id.update_phone_next);
        waitToast("该手机号已被使用");
        assertFalse(taken.isFinishing());
    }

    @Test
    public void loginPasswordIsChanged() throws Exception {
        login(CLIENT);
        Activity_UpdateLoginPassword screen = open(Activity_UpdateLoginPassword.class);
        // The screen validates in a fixed order: old password, then confirmation, then a match
        // between the two new entries. Only then does the server check the old password.
        click(screen, R.id.button);
        assertEquals("请输入旧密码", toast());
        type(screen, R.id.old_pass, "123456");
        type(screen, R.id.confirm_pass1, "654321");
        click(screen, R.id.button);
        assertEquals("请输入确认密码", toast());
        type(screen, R.id.confirm_pass2, "654320");
        click(screen, R.id.button);
        assertEquals("新密码与确认密码要保持一致", toast());
        // A wrong old password passes the local checks and is refused by the server; the screen
        // stays open so it can be corrected.
        type(screen, R.id.old_pass, "000000");
        type(screen, R.id.confirm_pass2, "654321");
        click(screen, R.id.button);
        waitToast("原密码错误");
        assertFalse(screen.isFinishing());
        type(screen, R.id.old_pass, "123456");
        click(screen, R.id.button);
        waitFinished(screen);
        assertEquals("修改成功", toast());

        Activity_Login login = open(Activity_Login.class);
        type(login, R.id.login_username_et, CLIENT);
        type(login, R.id.login_password_et, "654321");
        // The login screen also asks for its picture code; the test reads the current one from the
        // Code singleton.
        type(login, R.id.login_code_et, com.example.administrator.zsandroid.utils.view.Code.getInstance().getCode());
        click(login, R.id.login_login_btn);
        // Finishing the login screen shows the new password was accepted.
        waitFinished(login);
    }

    @Test
    public void realNameIsVerifiedAndPrefilledNextTime() throws Exception {
        login(CLIENT);
        Activity_My_ID screen = open(Activity_My_ID.class);
        click(screen, R.id.my_id_btn);
        // waitToast is used because this refusal may come after the screen's own loading.
        waitToast("请完善信息");
        type(screen, R.id.id_name, "陈晓");
        type(screen, R.id.id_carid, "110105194912310020");
        click(screen, R.id.my_id_btn);
        // The first ID number is refused by the screen's format check before any request; the
        // second passes and is saved.
        assertEquals("身份证号码格式有误", toast());
        type(screen, R.id.id_carid, "11010519491231002X");
        click(screen, R.id.my_id_btn);
        waitFinished(screen);
        assertEquals("身份信息已保存", toast());
        Activity_My_ID again = open(Activity_My_ID.class);
        // Reopening the screen shows both fields filled from the saved record.
        waitText(again, R.id.id_carid, "11010519491231002X");
        assertEquals("陈晓", text(again.getWindow().getDecorView(), R.id.id_name));
    }

    @Test
    public void recommendPagesShowQrCodeAndShare() throws Exception {
        login(CLIENT);
        open(Activity_UserAndSafety.class);
        // Opening the account screen stores the nickname locally; the QR code page shows that
        // stored name, so the test waits for it first.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "陈晓".equals(Utils.getNickName());
            }
        });
        String uid = server.store().byPhone(CLIENT).uid;
        Activity_TuiJian menu = open(Activity_TuiJian.class);
        Activity_Code code = follow(clickStarts(menu, R.id.tuijian1));
        assertEquals("陈晓", text(code.getWindow().getDecorView(), R.id.my_code_name));

        Activity_TuiJian_Lawyer lawyer = follow(clickStarts(menu, R.id.tuijian2));
        WebView page = lawyer.findViewById(R.id.tuijian_lawyer_webview);
        // Both recommend pages load a page URL ending with the client's uid, and their share
        // buttons wrap a text intent in a chooser.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("LawyerRecommend.aspx?Uid=" + uid));
        Intent share = clickStarts(lawyer, R.id.title_share_img);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?Uid=" + uid));

        Activity_TuiJian_YongHu user = follow(clickStarts(menu, R.id.tuijian3));
        assertTrue(shadowOf((WebView) user.findViewById(R.id.tuijian_yonghu_webview)).getLastLoadedUrl()
                .endsWith("UserRecommend.aspx?Uid=" + uid));
        assertEquals(Intent.ACTION_CHOOSER, clickStarts(user, R.id.title_share_img).getAction());
    }

    @Test
    public void aboutUsOpensItsTextAndFeedback() throws Exception {
        Activity_About_Me menu = open(Activity_About_Me.class);
        Activity_About_Me_In about = follow(clickStarts(menu, R.id.item1));
        assertFalse(text(about.getWindow().getDecorView(), R.id.tv).isEmpty());
        assertScreen(Activity_Feedback.class, clickStarts(menu, R.id.item3));
        // The second row starts no screen.
        assertNull(clickStarts(menu, R.id.item2));
    }

    @Test
    public void finishedOrderIsComplainedAboutAndListed() throws Exception {
        Activity_Indent_Details details = finishedOrderDetails();
        Intent intent = clickStarts(details, R.id.indent_complaints);
        Activity_Indent_Complaints screen = follow(intent);
        assertEquals("张明", text(screen.getWindow().getDecorView(), R.id.camplaints_lawyer_name));
        // Submitting with no complaint text sends nothing, which the empty complaint store
        // confirms.
        click(screen, R.id.camplaints_btn);
        assertTrue(server.store().complaints.isEmpty());
        type(screen, R.id.camplaints_contents_et, "律师回复太慢");
        click(screen, R.id.camplaints_btn);
        waitFinished(screen);
        assertEquals("投诉已提交", toast());

        final Activity_Complaint list = open(Activity_Complaint.class);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                RecyclerView rv = list.findViewById(R.id.complaint_recyclerview);
                // The list is checked only once its adapter is set and one row is laid out; until
                // then the rows may not exist.
                return rv.getAdapter() != null && rv.getChildCount() == 1;
            }
        });
        RecyclerView rv = list.findViewById(R.id.complaint_recyclerview);
        assertEquals("张明", text(rv.getChildAt(0), R.id.item_complaint_lawname));
        assertEquals("律师回复太慢", text(rv.getChildAt(0), R.id.item_complaint_contents));
        // With one complaint the empty view stays hidden; noComplaintsShowTheEmptyView covers the
        // opposite case.
        assertEquals(View.GONE, list.findViewById(R.id.no_data).getVisibility());

        // a second complaint on the same order is refused
        Activity_Indent_Complaints again = follow(intent);
        type(again, R.id.camplaints_contents_et, "再次投诉");
        click(again, R.id.camplaints_btn);
        waitToast("该订单已投诉");
        assertFalse(again.isFinishing());
    }

    @Test
    public void noComplaintsShowTheEmptyView() throws Exception {
        login(CLIENT);
        final Activity_Complaint list = open(Activity_Complaint.class);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.findViewById(R.id.no_data).getVisibility() == View.VISIBLE;
            }
        });
    }

    @Test
    public void finishedOrderIsEvaluatedWithStarsTextAndPhotos() throws Exception {
        Activity_Indent_Details details = finishedOrderDetails();
        Activity_Evaluation screen = follow(clickStarts(details, R.id.button_common));
        // One row of five star views for each rated item, in the same order as the prompts in
        // asks.
        int[][] stars = {
                {R.id.star_00, R.id.star_01, R.id.star_02, R.id.star_03, R.id.star_04},
                {R.id.star_10, R.id.star_11, R.id.star_12, R.id.star_13, R.id.star_14},
                {R.id.star_20, R.id.star_21, R.id.star_22, R.id.star_23, R.id.star_24},
                {R.id.star_30, R.id.star_31, R.id.star_32, R.id.star_33, R.id.star_34},
                {R.id.star_40, R.id.star_41, R.id.star_42, R.id.star_43, R.id.star_44}};
        String[] asks = {"请为服务态度打分", "请为职业道德打分", "请为专业知识打分", "请为收费合理打分", "请为工作结果打分"};
        // With no text, the text prompt comes first; once text is entered, each submit asks for
        // the first row still unrated.
        click(screen, R.id.button);
        assertEquals("请填写问题和建议", toast());
        type(screen, R.id.evaluation_message, "很好");
        // each star reaches its handler: tapping a row's stars one by one, each is then the rating
        for (int row = 0; row < 5; row++) {
            click(screen, R.id.button);
            assertEquals(asks[row], toast());
            for (int star = 0; star < 5; star++) {
                click(screen, stars[row][star]);
                // Tapping stars left to right leaves the tapped star selected each time, so every
                // star's handler is exercised and the row ends at five.
                assertEquals(shadowOf(((android.widget.ImageView) screen.findViewById(stars[row][star])).getDrawable())
                        .getCreatedFromResId(), R.mipmap.ic_star02_sel);
            }
        }
        // Tapping the third star of row 2 lowers that rating to 3, so the fourth star goes back to
        // unselected.
        click(screen, R.id.star_12); // 专业知识 back to 3 stars
        assertEquals(R.mipmap.ic_star02_nor, shadowOf(((android.widget.ImageView) screen.findViewById(R.id.star_13))
                .getDrawable()).getCreatedFromResId());

        // The first picture shows the picture strip. After the second, the add button is still
        // visible; after the third it is hidden, so three pictures fill it.
        pickFromAlbum(screen, R.id.add_pic_img);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pic_layout).getVisibility());
        takePhoto(screen, R.id.add_pic_img);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.add_pic_layout).getVisibility());
        pickFromAlbum(screen, R.id.add_pic_img);
        assertEquals(View.GONE, screen.findViewById(R.id.add_pic_layout).getVisibility());

        click(screen, R.id.button);
        waitFinished(screen);
        assertEquals("评价成功", toast());
        Store.Review review = server.store().reviews.get(0);
        assertEquals("很好", review.content);
        assertEquals(3, review.images.split(",").length);
        // The score is the mean of the five ratings: (5+5+3+5+5)/5 = 23/5 = 4.6.
        assertEquals((5 + 5 + 3 + 5 + 5) / 5.0, review.score, 0.001);
    }

    @Test
    public void feedbackIsSentWithTextEmailAndPhotos() throws Exception {
        login(CLIENT);
        Activity_Feedback screen = open(Activity_Feedback.class);
        click(screen, R.id.title_right);
        // The send button is on the title bar; with no question text it is refused before any
        // request.
        assertEquals("请输入问题和建议", toast());
        pickFromAlbum(screen, R.id.add_pic_img);
        takePhoto(screen, R.id.add_pic_img);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pic_layout).getVisibility());
        type(screen, R.id.feedback_message, "希望增加夜间模式");
        type(screen, R.id.feedback_contact, "chen@example.cn");
        click(screen, R.id.title_right);
        waitFinished(screen);
        assertEquals("感谢您的反馈", toast());
        // The last post the server received holds the feedback form, with the uploaded picture
        // paths joined by commas.
        Map<String, String> post = server.store().posts.get(server.store().posts.size() - 1);
        assertEquals("希望增加夜间模式", post.get("question"));
        assertEquals("chen@example.cn", post.get("email"));
        // One album pick and one photo give two picture paths.
        assertEquals(2, post.get("imgs").split(",").length);
    }

    @Test
    public void invoiceInformationOpensFromTheCheckout() throws Exception {
        login(CLIENT);
        // A placed, unpaid order supplies the OrderID the checkout screen needs; the invoice
        // screen is reached from the checkout's change link.
        String id = placeOrder(open(Activity_Coupon.class));
        Activity_Order_settlement checkout = open(Activity_Order_settlement.class,
                new Intent().putExtra("OrderType", "1").putExtra("OrderID", id).putExtra("Price", "100"));
        Activity_Invoices_Message invoice = follow(clickStarts(checkout, R.id.order_settlement_change_tv));
        assertEquals("发票信息", text(invoice.getWindow().getDecorView(), R.id.title_tv));
    }
}
