/*
 * Lets the user file a complaint against an order. The order ID and lawyer name arrive as intent
 * extras, and the lawyer name is shown on screen. Tapping the button sends the typed text with the
 * order ID through the shared network controller. The reply comes back through the callback tagged
 * with COMPLAINT_CODE: its JSON "Result" flag decides whether the screen closes, and its "Msg"
 * text is shown either way.
 */
package com.example.administrator.zsandroid.ui;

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
import com.example.administrator.zsandroid.utils.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单投诉
 */
public class Activity_Indent_Complaints extends BaseActivity implements IMoreJsonEntityImpl {

    /**
     * Request tag passed to orderComplaint and matched in the callback, so only this request's
     * reply is handled here.
     */
    private static final int COMPLAINT_CODE = 6001;
    @BindView(R.id.camplaints_lawyer_name)
    TextView camplaintsLawyerName;
    @BindView(R.id.camplaints_contents_et)
    EditText camplaintsContentsEt;
    @BindView(R.id.camplaints_btn)
    Button camplaintsBtn;
    private String orderID;
    private String lawName;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_indent_complaints;
    }

    /**
     * 初始化
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View
                .OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText("订单投诉");
        // Either extra may be null if the caller did not supply it, and the order ID is sent
        // unchanged.
        orderID = getIntent().getStringExtra("OrderID");
        lawName = getIntent().getStringExtra("LawName");

    }

    @Override
    protected void doWork() {
        camplaintsLawyerName.setText(lawName);

    }


    @OnClick(R.id.camplaints_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.camplaints_btn:
                String file = camplaintsContentsEt.getText().toString();
                // Empty text means no request is made and nothing is shown to the user.
                if (!TextUtils.isEmpty(file)) {
                    netWorkController.orderComplaint(COMPLAINT_CODE,orderID,file,this);
                }
                break;
        }
    }

    @Override
    public void getIMoreJsonEntityImpl(int falg, Object o) {
        switch (falg) {
            case COMPLAINT_CODE:
                try {
                    JSONObject jsonObject = new JSONObject((String) o);
                    if(jsonObject.getBoolean("Result")){
                        finish();
                    }
                    // Runs even after finish(), so the server message is shown on success and on
                    // failure.
                    toast(jsonObject.getString("Msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Sits outside the try, so the loading dialog is dismissed even when the reply is
                // not valid JSON.
                CancelLoadingDialog();
                break;
        }
    }
}
