/*
 * Screen that adds a dated log entry to an order. It reads the order id from the launching intent,
 * pre-fills today's date, checks the typed message and the chosen date on submit, and posts them
 * with the signed-in user id. The reply comes back through getIMoreJsonEntityImpl with the flag
 * the request was sent with. A true Result closes the screen with RESULT_OK for the caller.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.utils.PickerUtils;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_AddLog extends BaseActivity implements IMoreJsonEntityImpl {

    @BindView(R.id.message)
    EditText message;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.choose_time)
    TextView chooseTime;
    /**
     * Order the log belongs to, read in init from the "orderId" extra; if the caller sent none it
     * is null and is still passed to the request as it is.
     */
    private String orderId;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_addlog;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText("添加日志");
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void doWork() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the +1; nothing is zero-padded, so for year Y a
        // month index of 2 and day 5 show as "Y-3-5".
        chooseTime.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH));
    }

    @OnClick({R.id.button, R.id.choose_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                String messageStr = message.getText().toString();
                String time = chooseTime.getText().toString();
                // The message is checked first, then the date; if the user id is empty, nothing is
                // sent and no message is shown.
                if (!TextUtils.isEmpty(messageStr)) {
                    if (!TextUtils.isEmpty(time)) {
                        if (!TextUtils.isEmpty(Utils.getUid())) {
                            loadingDialog.show();
                            // Flag 0 tags this request so its reply reaches updateUI; dashes
                            // become slashes, so "Y-3-5" is sent as "Y/3/5".
                            netWorkController.addEntrustLog(0, Utils.getUid(), time.replace("-", "/"), orderId, messageStr, this);
                        }
                    } else {
                        toast("请选择填写时间");
                    }
                } else {
                    toast("请输入日志内容");
                }

                break;
            case R.id.choose_time:
                PickerUtils.DatePickerDialog(this, chooseTime, chooseTime.getText().toString());
                break;
        }
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object data) {
        // The dialog is dismissed for every reply, including flags this screen does not handle.
        CancelLoadingDialog();
        switch (flag) {
            case 0:
                updateUI((String) data);
                break;
        }
    }

    private void updateUI(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // The reply is JSON with a boolean Result and a Msg string; on false the server's Msg
            // is shown and the screen stays open, and a body that fails to parse or lacks these
            // keys is only logged.
            if (jsonObject.getBoolean("Result")) {
                toast("添加记录成功");
                setResult(RESULT_OK);
                finish();
            } else {
                toast(jsonObject.getString("Msg"));
            }
        } catch (JSONException e) {e.printStackTrace();}
    }
}
