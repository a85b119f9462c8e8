/*
 * Lets the user send a message to a lawyer whose id comes from the launching intent. When the
 * confirm button is pressed, both title and content must be filled before they are submitted
 * through the shared network controller with LEAV_CODE as the request flag. The reply arrives in
 * getIMoreJsonEntityImpl, which parses the JSON, closes the screen when Result is true and shows
 * the server's Msg text.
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

public class Activity_LeavingMessage extends BaseActivity implements IMoreJsonEntityImpl {

    /**
     * Read from the "lawID" extra; it is null if the intent lacks that extra, and it is sent as-is
     * with the message.
     */
    private String lawID;
    /**
     * Passed with the request and matched in the callback to recognise this request's reply.
     */
    private static final int LEAV_CODE = 6001;

    @BindView(R.id.leav_message_title)
    EditText mTitle;
    @BindView(R.id.leav_message_contents)
    EditText mContents;
    @BindView(R.id.leav_message_ok_btn)
    Button mOkBtn;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_leav_message;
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
        TextView mTitleTv = (TextView) findViewById(R.id.title_tv);
        mTitleTv.setText("留言");

        lawID = getIntent().getStringExtra("lawID");
    }

    @Override
    protected void doWork() {

    }

    @OnClick(R.id.leav_message_ok_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leav_message_ok_btn:
                String title = mTitle.getText().toString();
                String contents = mContents.getText().toString();
                // A request goes out only when both fields are non-empty. Otherwise exactly one
                // toast is shown, checking the title first, so an empty title hides the content
                // prompt.
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(contents)){
                    loadingDialog.show();
                    netWorkController.addMessage(LEAV_CODE,title,contents,lawID,this);
                }else {
                    if (TextUtils.isEmpty(title)) toast("请输入标题");
                    else if (TextUtils.isEmpty(contents)) toast("请输入消息");
                }
                break;
        }
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object obj) {
        switch (flag) {
            case LEAV_CODE:
                try {
                    JSONObject objest = new JSONObject((String) obj);
                    Boolean result = objest.getBoolean("Result");
                    // finish() does not return early, so the Msg toast below still appears after
                    // the screen closes on success. When Result is false the screen stays open and
                    // shows the same toast.
                    if (true==result){
                        finish();
                    }
                    toast(objest.getString("Msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast("留言失败");
                }
                // The loading dialog shown before the request is dismissed on both the parsed and
                // the failed path.
                CancelLoadingDialog();
                break;
        }
    }
}
