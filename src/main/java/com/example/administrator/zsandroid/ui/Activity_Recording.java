/*
 * Records audio to a single MP3 file, plays it back and uploads it together with its length in
 * seconds. doWork resolves the file path, captures the seven bar layouts and checks permissions,
 * and every click goes through onViewClicked only once permission is held. Worker threads and the
 * recorder loop post numbered messages to mHandler, which updates the clocks, animates the volume
 * bars and enforces the time limits. The recordIdle and playbackIdle flags keep recording,
 * playback and upload from overlapping, and the upload result comes back through
 * getIMoreJsonEntityImpl, which returns the voice id and URL to the caller.
 */
package com.example.administrator.zsandroid.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.czt.mp3recorder.MP3Recorder;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.VoiceBean;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.Random;

/**
 * 录音页面：录制、播放并上传语音
 */
public class Activity_Recording extends BaseActivity implements IMoreJsonEntityImpl {

    private static final int UPLOAD_VIDEO = 6001;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.button1)
    Button button1;
    @BindView(R.id.button2)
    Button button2;
    @BindView(R.id.minute)
    TextView minute;
    @BindView(R.id.play_linear)
    LinearLayout playLinear;
    @BindView(R.id.play_timeText)
    TextView playTimeText;
    /**
     * startTime and endtime are wall-clock milliseconds, and their difference is the length sent
     * on upload; it stays 0 until a recording has been stopped.
     */
    private long startTime;
    private long endtime;

    /**
     * MP3录音类
     */
    private MP3Recorder mp3Recorder;

    /**
     * The same path is reused for every recording, so a new recording overwrites the previous
     * file.
     */
    private String FileName = null;

    private MediaPlayer mPlayer = null;
    /**
     * Each play thread's loop compares itself with this field, so assigning a new thread makes any
     * older one exit at its next check.
     */
    private volatile Thread playThread;
    /**
     * 音频录制时间上线2分钟
     */
    private int recordTime = 2 * 60 * 1000;
    /**
     * Counts elapsed playback seconds; startFile resets it to 1 and each message 4 advances it.
     */
    private int count = 1;
    /**
     * This field stays null until the first recording starts, so a non-null value means a file
     * exists that a new recording would replace.
     */
    private File file;
    private Random random = new Random();
    /**
     * 录音按钮状态
     */
    private boolean recordIdle = true;
    /**
     * 播放按钮状态
     */
    private boolean playbackIdle = true;
    /**
     * This flag becomes true only when both storage and microphone permission are granted; until
     * then every click just shows a toast.
     */
    private boolean pessionB = false;
    /**
     * Holds the next seconds and minute values the recording clock will display; startTiming
     * resets both to 1.
     */
    private int secondsInt = 1;
    private int minuteInt = 1;
    /**
     * The seven bar LayoutParams are kept so their heights can be rewritten in place and
     * reapplied.
     */
    private RelativeLayout.LayoutParams params1, params2, params3, params4, params5, params6, params7;
    @BindView(R.id.relative1)
    RelativeLayout relative1;
    @BindView(R.id.relative2)
    RelativeLayout relative2;
    @BindView(R.id.relative3)
    RelativeLayout relative3;
    @BindView(R.id.relative4)
    RelativeLayout relative4;
    @BindView(R.id.relative5)
    RelativeLayout relative5;
    @BindView(R.id.relative6)
    RelativeLayout relative6;
    @BindView(R.id.relative7)
    RelativeLayout relative7;
    @BindView(R.id.seconds)
    TextView seconds;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_recording;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Recording and playback are stopped before finishing so that the recorder and MediaPlayer
        // are released.
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!recordIdle) {
                    stopRecording();
                }
                if (!playbackIdle) {
                    stopFile();
                }
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText("录音");
        titleRight.setText("完成");
        titleRight.setVisibility(View.VISIBLE);
        // stopRecording makes this button clickable again once a recording has ended.
        button2.setClickable(false);

    }



    @Override
    protected void doWork() {
        // getPath() has no trailing separator, so appending ".mp3" names a sibling file such as
        // ".../recorder.mp3" next to the directory, not a file inside it.
        FileName = getExternalFilesDir("recorder").getPath() + ".mp3";
        // These must be captured before any recording starts, because goneRelative and
        // getdoSomething dereference them.
        params1 = (RelativeLayout.LayoutParams) relative1.getLayoutParams();
        params2 = (RelativeLayout.LayoutParams) relative2.getLayoutParams();
        params3 = (RelativeLayout.LayoutParams) relative3.getLayoutParams();
        params4 = (RelativeLayout.LayoutParams) relative4.getLayoutParams();
        params5 = (RelativeLayout.LayoutParams) relative5.getLayoutParams();
        params6 = (RelativeLayout.LayoutParams) relative6.getLayoutParams();
        params7 = (RelativeLayout.LayoutParams) relative7.getLayoutParams();
        checkpession();
    }

    private void checkpession() {
        // The non-short-circuit | evaluates both checks. If either permission is missing, both are
        // requested with request code 0, which onRequestPermissionsResult handles.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                | ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 0);
        }else {
            pessionB = true;
        }
    }


    /**
     * 请求权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 0:
                // The flag is set only if no entry in grantResults is a denial; the first denial
                // returns and leaves it false.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                pessionB = true;
                break;
        }
    }

    @OnClick({R.id.title_right, R.id.button1, R.id.button2})
    public void onViewClicked(View view) {
        if (pessionB){
            // A false result from Tools.fastClick drops the click.
            if (!Tools.fastClick())return;
            switch (view.getId()) {
                case R.id.title_right:
                    //计算时间
                    final long lTime = endtime - startTime;
                    // The duration is sent as whole seconds. For example, 4500 ms gives "4".
                    final String ss = String.valueOf(lTime / 1000);
                    // A zero length means no recording was made, or the last start failed, since
                    // that path sets startTime equal to endtime.
                    if (lTime == 0) {
                        toast("请先开始录音");
                        return;
                    }
                    if (recordIdle) {
                        if (playbackIdle) {
                            loadingDialog.show();
                            // This activity is passed as the callback, so the server reply reaches
                            // getIMoreJsonEntityImpl.
                            netWorkController.upLoadVoice(new File(FileName), ss, this);
                        } else {
                            toast("请先停止播放录音");
                        }
                    } else {
                        toast("请先停止录音");
                    }
                    break;
                case R.id.button1:
                    // button1 toggles recording: it starts when idle and stops when a recording is
                    // running.
                    if (recordIdle) {
                        if (playbackIdle) {
                            //已有录音文件时先确认是否替换
                            if (file != null) {
                                Tools.showDilog(this, "已有录音文件，确定替换？", new Tools.OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        startRecording();
                                    }
                                });
                            } else {
                                startRecording();
                            }
                        } else {
                            toast("请先暂停播放");
                        }
                    } else {
                        stopRecording();
                    }
                    break;
                case R.id.button2:
                    // button2 toggles playback, and playback may only start while no recording is
                    // running.
                    if (playbackIdle) {
                        if (recordIdle) {
                            startFile();
                        } else {
                            toast("您正在录音中");
                        }
                    } else {
                        stopFile();
                    }
                    break;
            }
        }else {
            toast("您还给予本程序录音权限");
        }

    }

    /**
     * Sets the busy flags and starts the clock before the recorder. If the recorder fails to
     * start, stopRecording undoes all of this, and startTime = endtime makes the stored length 0
     * so the upload is refused.
     */
    private void startRecording() {
        recordIdle = false;
        timing = true;
        startTiming();
        file = new File(FileName);
        try {
            // Deleting and recreating the file gives the recorder an empty target; a failure here
            // is only printed.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        startTime = System.currentTimeMillis();
        button1.setText("停止录音");
        mp3Recorder = new MP3Recorder(file);
        // Only error code 22 from the recorder produces a message; other codes are ignored.
        mp3Recorder.setErrorHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 22) {
                    Toast.makeText(Activity_Recording.this, "没有麦克风权限", Toast.LENGTH_SHORT).show();
                }
            }
        });
        try {
            mp3Recorder.start();
        } catch (IOException e) {
            Log.e("Activity_Recording", "startRecording");
            stopRecording();
            startTime = endtime;
            toast("录音启动失败");
            return;
        }
        // inB makes the first volume tick schedule the two-minute stop message exactly once for
        // this recording.
        inB=true;
        updateMicStatus();
    }

    /**
     * Reached from button1, the back button, message 0 (the time limit) and stopTiming. Removing
     * message 0 keeps an old timeout from cutting short a later recording. The 100 ms volume loop
     * ends on its own because updateMicStatus does nothing once mp3Recorder is null.
     */
    private void stopRecording() {
        recordIdle = true;
        endtime = System.currentTimeMillis();
        button1.setText("开始录音");
        if (mp3Recorder != null) {
            // Unpauses the recorder before stopping it.
            mp3Recorder.setPause(false);
            mp3Recorder.stop();
            mp3Recorder = null;
        }
        mHandler.removeMessages(0);
        goneRelative();
        // The counter thread exits after its current sleep.
        timing = false;
        button2.setClickable(true);
        button2.setBackgroundResource(R.drawable.shape_button_appcolor);

    }

    /**
     * playbackIdle turns false only after start() succeeds, so the play thread and stopFile only
     * ever see a started player.
     */
    private void startFile() {
        playLinear.setVisibility(View.VISIBLE);
        button2.setText("暂停播放");
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(FileName);
            mPlayer.prepare();
            mPlayer.start();
            playbackIdle = false;
            count = 1;
            startPlayTiming();
        } catch (IOException e) {
            Log.e("Activity_Recording", "startFile");
            // On failure the player is released and the button label restored, and playbackIdle
            // stays true.
            mPlayer.release();
            mPlayer = null;
            button2.setText("播放声音");
        }
    }

    /**
     * 开始播放计时
     */
    private void startPlayTiming() {

        // Posts message 4 once a second. It rechecks the flags after sleeping so that no tick is
        // posted after stopFile or after a newer thread has replaced it.
        playThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!playbackIdle && Thread.currentThread() == playThread) {
                    try {
                        Thread.sleep(1000);
                        if (!playbackIdle && Thread.currentThread() == playThread) {
                            mHandler.sendEmptyMessage(4);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        playThread.start();
    }


    /**
     * The caller must make sure mPlayer is non-null; both callers check playbackIdle first, and it
     * is false only while a player exists.
     */
    private void stopFile() {
        button2.setText("播放声音");
        mPlayer.pause();
        mPlayer.release();
        mPlayer = null;
        playbackIdle = true;
    }

    /**
     * 消失全部block
     */
    private void goneRelative() {
        // A height of 0 collapses every bar, which shows silence once recording stops.
        params1.height = 0;
        params2.height = 0;
        params3.height = 0;
        params4.height = 0;
        params5.height = 0;
        params6.height = 0;
        params7.height = 0;
        relative1.setLayoutParams(params1);
        relative2.setLayoutParams(params2);
        relative3.setLayoutParams(params3);
        relative4.setLayoutParams(params4);
        relative5.setLayoutParams(params5);
        relative6.setLayoutParams(params6);
        relative7.setLayoutParams(params7);
    }
    /**
     * 显示全部block
     */
    private void showeRelative() {
        relative1.setVisibility(View.VISIBLE);
        relative2.setVisibility(View.VISIBLE);
        relative3.setVisibility(View.VISIBLE);
        relative4.setVisibility(View.VISIBLE);
        relative5.setVisibility(View.VISIBLE);
        relative6.setVisibility(View.VISIBLE);
        relative7.setVisibility(View.VISIBLE);
    }

    /**
     * 音量基准值，比值不超过 1 时分贝按 0 处理
     */
    private int BASE = 1;
    /**
     * SPACE is the interval in milliseconds between volume samples, and also between message-1
     * ticks.
     */
    private int SPACE = 100;// 间隔取样时间

    /**
     * Converts the raw volume into decibels as 20·log10(volume / BASE); for example, a volume of
     * 1000 gives ratio 1000 and 60 dB. It then schedules the next message 1, so sampling repeats
     * every SPACE ms until mp3Recorder becomes null.
     */
    private void updateMicStatus() {
        if (mp3Recorder != null) {
            double ratio = (double) mp3Recorder.getRealVolume() / BASE;
            double db = 0;// 分贝
            // Ratios of 1 or less stay at 0 dB, which avoids taking the log of zero or of a
            // fraction.
            if (ratio > 1)
                db = 20 * Math.log10(ratio);
            mHandler.sendEmptyMessageDelayed(1, SPACE);
            getdoSomething((int) db);
        }
    }

    /**
     * 根据分贝数执行相应的动作
     * @param db
     */
    private void getdoSomething(int db) {
        // At 0 dB the bars keep their last heights. For example, at 60 dB the heights are 60, 180,
        // 300 and 240 pixels for the four fixed bars, and 60 to 420 for each random one.
        if (db != 0) {
            params1.height = db * 1;
            params2.height = db * 3;
            params3.height = db * 5;
            params4.height = getRandom() * db;
            params5.height = getRandom() * db;
            params6.height = db * 4;
            params7.height = getRandom() * db;
            relative1.setLayoutParams(params1);
            relative2.setLayoutParams(params2);
            relative3.setLayoutParams(params3);
            relative4.setLayoutParams(params4);
            relative5.setLayoutParams(params5);
            relative6.setLayoutParams(params6);
            relative7.setLayoutParams(params7);
        }
    }

    private int getRandom() {
        // nextInt(7) + 1 gives a multiplier from 1 to 7 inclusive.
        return random.nextInt(7) + 1;
    }

    /**
     * timing is read by the timing thread's loop, and stopRecording clears it.
     */
    private boolean timing;
    private volatile Thread timingThread;

    /**
     * The clock restarts at minute "00". The thread posts message 2 each second while timing is
     * set and it is still the current timing thread.
     */
    private void startTiming() {
        secondsInt = 1;
        minuteInt = 1;
        minute.setText("00");
        timingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (timing && Thread.currentThread() == timingThread) {
                    try {
                        Thread.sleep(1000);
                        if (timing && Thread.currentThread() == timingThread) {
                            mHandler.sendEmptyMessage(2);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        timingThread.start();
    }

    private void stopTiming() {
        stopRecording();
    }
    /**
     * Message codes: 0 means the time limit was reached, 1 is a volume tick, 2 a recording-clock
     * tick and 4 a playback-clock tick. Messages from the worker threads are handled here, so view
     * updates happen on the thread that created this Handler.
     */
    private final Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    toast("已经到达录音最大时间");
                    recordIdle = true;
                    stopRecording();
                    break;
                case 1:
                    updateMicStatus();
                    if (inB) {
                        inB = false;
                        mHandler.sendEmptyMessageDelayed(0, recordTime);
                    }
                    break;
                case 2:
                    // Trace from secondsInt = 1: ticks show 01…59, then "00" with minute "01",
                    // then 01…59 again, then "00" with minute "02". The next tick finds minuteInt
                    // at 3, stops recording and shows 02:00.
                    if (minuteInt <= 2) {
                        if (secondsInt < 60) {
                            if (secondsInt<=9){
                                seconds.setText("0"+secondsInt++);
                            }else {
                                seconds.setText(String.valueOf(secondsInt++));
                            }

                        } else {
                            secondsInt = 0;
                            seconds.setText("0"+secondsInt++ );
                            minute.setText("0"+minuteInt++);
                        }
                    } else {
                        stopTiming();
                        seconds.setText("00");
                        minute.setText("02");
                    }
                    break;
                case 4:
                    // count is shown as minutes:seconds with a leading zero on seconds below 10;
                    // for example, 75 gives "01：15". Both strings use the same full-width colon as
                    // the recording clock, so they can match.
                    String c = "0" + count / 60, b;
                    if (String.valueOf(count % 60).length() == 2) {
                        b = String.valueOf(count % 60);
                    } else {
                        b = "0" + count % 60;
                    }
                    String playText = c + "：" + b;
                    String recText = minute.getText().toString() + "：" + seconds.getText().toString();
                    // Playback stops when its clock reaches the length the recording clock last
                    // showed; for example, a recording that ended at "00：05" stops once count
                    // reaches 5.
                    if (!playText.equals(recText)) {
                        count++;
                        playTimeText.setText(c + "：" + b);
                    } else {
                        playTimeText.setText(c + "：" + b);
                        stopFile();
                    }
                    break;
            }
        }

        ;
    };
    private boolean inB;

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object object) {
        switch (flag){
            // 上传语音结果
            case 1009:
                CancelLoadingDialog();
                VoiceBean voiceBean = new Gson().fromJson((String) object, VoiceBean.class);
                if (voiceBean.isResult()){
                    toast("添加语音描述成功");
                    setResult(RESULT_OK, new Intent(this, Activity_EditMessage.class).putExtra("VioceID", voiceBean.getData().getVoiceId()).putExtra("voiceUrl", voiceBean.getData().getFileUrl()));
                    finish();
                }else {
                    toast(voiceBean.getMsg());
                }
                break;
        }
    }
}
