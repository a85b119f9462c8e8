/*
 * Posts a reply to a topic and returns RESULT_OK when the server accepts it. The topic id and an
 * optional parent id come from the Intent, and an optional ReplayType extra replaces the default
 * title. An empty text box is refused with a toast. The server's JSON answer is read with org.json
 * in updateUI.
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

public class Activity_HT_Replay extends BaseActivity implements IMoreJsonEntityImpl{

    @BindView(R.id.button)
    Button button;
    @BindView(R.id.message)
    EditText message;
    private String pid;
    private String id;
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_ht_replay;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView mBackImg = (ImageView) findViewById(R.id.title_back_img);
        mBackImg.setVisibility(View.VISIBLE);
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView mTitleTv = (TextView) findViewById(R.id.title_tv);
        String replayType = getIntent().getStringExtra("ReplayType");
        if (!TextUtils.isEmpty(replayType)) {
            mTitleTv.setText(replayType);
        } else {
            mTitleTv.setText("话题回复");
        }
        // pid is null when the screen is opened without that extra, as from the topic's reply bar;
        // it is passed to addComment unchanged.
        pid=getIntent().getStringExtra("pid");
        id = getIntent().getStringExtra("Id");
    }

    @Override
    protected void doWork() {

    }

    @OnClick(R.id.button)
    public void onViewClicked() {

        String reply_Contents = message.getText().toString();
        if (!TextUtils.isEmpty(reply_Contents)){
            // Flag 0 sends the answer back through getIMoreJsonEntityImpl to updateUI.
            netWorkController.addComment(0,id,pid,"1",reply_Contents,"",this);
        }else {
            toast("请输入评论内容");
        }


    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object o) {
        switch (flag){
            case 0:
                updateUI((String)o);
                break;
        }
    }

    private void updateUI(String o) {
        try{
            JSONObject object = new JSONObject(o);
            // The Msg toast runs on both branches, so a success shows the server's message while
            // the screen closes. A missing Result or Msg key throws JSONException, which is only
            // printed, so no toast appears in that case.
            if (object.getBoolean("Result")){
                setResult(RESULT_OK);
                finish();
            }

            toast(object.getString("Msg"));
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
