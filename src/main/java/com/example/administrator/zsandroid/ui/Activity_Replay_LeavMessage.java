/*
 * Lets the user write a reply to one message and send it. The id of the message being answered
 * comes from the launching Intent. The send button posts the text through the shared network
 * controller under REPLAY_CODE. The controller answers through getIMoreJsonEntityImpl, which
 * parses the JSON reply, closes the screen on success and shows the server's Msg text. Sending
 * shows the loading dialog, and the callback dismisses it.
 */
package com.example.administrator.zsandroid.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Replay_LeavMessage extends BaseActivity implements IMoreJsonEntityImpl {

    @BindView(R.id.replay_message_et)
    EditText replayMessageEt;
    @BindView(R.id.replay_message_btn)
    Button replayMessageBtn;
    /**
     * Id of the message being replied to. init reads it from the "Messageid" extra and every reply
     * sends it, so it is null when the launching Intent lacks that extra.
     */
    private String messageid;
    /**
     * Tags the reply request so the callback can tell its response from others.
     */
    private static final int REPLAY_CODE = 6001;//回复留言

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_replay_leavmsg;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView mBackImg = (ImageView) findViewById(R.id.title_back_img);
        mBackImg.setVisibility(View.VISIBLE);
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView mTitleView = (TextView) findViewById(R.id.title_tv);
        mTitleView.setText("留言回复");
        messageid = getIntent().getStringExtra("Messageid");
    }

    @Override
    protected void doWork() {

    }

    /**
     * Callback from netWorkController. For REPLAY_CODE the object is cast to a String and parsed.
     * A true "Result" finishes the activity, and "Msg" is toasted in either case. A JSONException
     * from bad text or a missing key is only printed, and the loading dialog is dismissed after
     * the try block either way.
     */
    @Override
    public void getIMoreJsonEntityImpl(int flag, Object object) {
        switch (flag) {
            case REPLAY_CODE:
                try {
                    JSONObject jb = new JSONObject((String) object);
                    if (jb.getBoolean("Result")) {
                        // finish only schedules the close, so the toast below still runs on
                        // success.
                        finish();
                    }
                    toast(jb.getString("Msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CancelLoadingDialog();
                break;
        }
    }

    @OnClick(R.id.replay_message_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.replay_message_btn:
                String contents = replayMessageEt.getText().toString();
                // Empty text never reaches the network; the user is prompted instead and no dialog
                // is shown.
                if (!TextUtils.isEmpty(contents)) {
                    loadingDialog.show();
                    netWorkController.replyMessage(REPLAY_CODE, messageid, contents, this);
                } else {
                    toast("请输入回复内容");
                }

                break;
        }
    }
}
