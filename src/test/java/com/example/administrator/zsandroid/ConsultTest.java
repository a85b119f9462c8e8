package com.example.administrator.zsandroid;

import android.content.Intent;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.example.administrator.zsandroid.ui.Activity_EditMessage;
import com.example.administrator.zsandroid.ui.Activity_Recording;
import com.example.administrator.zsandroid.ui.Activity_Order_settlement;

import org.junit.Test;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Consult orders: place, record a voice question, pay, list, details, switch, cancel, accept, finish. */
public class ConsultTest extends AppTest {

    private static final String CLIENT = "13900000001";
    private static final String LAWYER = "13800000002";

    private String uid(String phone) {
        return server.store().byPhone(phone).uid;
    }

    private Activity_EditMessage orderForm() {
        return open(Activity_EditMessage.class, new Intent().putExtra("lawID", uid(LAWYER)).putExtra("Price", "200"));
    }

    private void fill(Activity_EditMessage form, String question) {
        type(form, R.id.edit_message_username_et, "陈晓");
        type(form, R.id.edit_message_phone_et, CLIENT);
        type(form, R.id.edit_message_email, "cx@example.cn");
        type(form, R.id.edit_Message_question_et, question);
    }

    /** Submits the order form; returns the settlement intent it opens. */
    private Intent submit(final Activity_EditMessage form) throws Exception {
        click(form, R.id.edit_message_submit_btn);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return form.isFinishing();
            }
        });
        return started();
    }

    @Test
    public void placeConsultOrder() throws Exception {
        login(CLIENT);
        Activity_EditMessage form = orderForm();
        assertEquals("￥200.0", text(form.getWindow().getDecorView(), R.id.edit_message_allprice));
        click(form, R.id.edit_message_add);
        click(form, R.id.edit_message_add);
        click(form, R.id.edit_message_remove);
        assertEquals("2", text(form.getWindow().getDecorView(), R.id.edit_message_tv));
        assertEquals("￥400.0", text(form.getWindow().getDecorView(), R.id.edit_message_allprice));
        fill(form, "合同纠纷怎么处理？");
        Intent next = submit(form);
        assertEquals(Activity_Order_settlement.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("OrderType"));
        assertEquals("下单成功", toast());
        assertEquals(1, server.store().orders.size());
    }

    /** Lets time pass on the main looper (the recorder's meter and Tools.fastClick run on it). */
    private void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void waitFinished(final Activity screen) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screen.isFinishing();
            }
        });
    }

    /** Records a voice question from the order form and hands the recorder's result back. */
    private Activity_Recording record(Activity_EditMessage form) throws Exception {
        shadowOf((Application) context()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        click(form, R.id.edit_message_voice_btn);
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity_Recording rec = open(Activity_Recording.class, request);
        pass(1100);
        click(rec, R.id.button1);
        assertEquals("停止录音", text(rec.getWindow().getDecorView(), R.id.button1));
        Thread.sleep(300);
        pass(1100);
        click(rec, R.id.button1);
        pass(1100);
        click(rec, R.id.title_right);
        waitFinished(rec);
        assertEquals("添加语音描述成功", toast());
        Intent result = shadowOf(rec).getResultIntent();
        // The host has no media decoder: the played file is given a length of 3 s.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://app.example" + result.getStringExtra("voiceUrl")),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        shadowOf(form).receiveResult(request, shadowOf(rec).getResultCode(), result);
        return rec;
    }

    @Test
    public void recordVoiceQuestion() throws Exception {
        login(CLIENT);
        Activity_EditMessage form = orderForm();
        record(form);
        assertEquals(1, server.store().voices.size());
        String voiceId = server.store().voices.keySet().iterator().next();
        assertEquals(android.view.View.VISIBLE, form.findViewById(R.id.indent_say).getVisibility());
        assertEquals("00:03", text(form.getWindow().getDecorView(), R.id.indent_say_time2));
        click(form, R.id.indent_say);
        final Activity_EditMessage f = form;
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(f.getWindow().getDecorView(), R.id.indent_say_time1).equals("00:01");
            }
        });
        click(form, R.id.indent_say);
        fill(form, "请听语音");
        submit(form);
        assertEquals(server.store().voices.get(voiceId), server.store().orders.get(0).voiceUrl);
    }
}
