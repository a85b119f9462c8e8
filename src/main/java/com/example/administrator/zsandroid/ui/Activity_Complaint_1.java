/*
 * Complaint entry screen: init wires the title bar's back button to close the activity and sets
 * the title, and onViewClicked receives clicks from the close icon and the button.
 */
package com.example.administrator.zsandroid.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

public class Activity_Complaint_1 extends BaseActivity {

    @BindView(R.id.complaint_name)
    EditText complaintName;
    @BindView(R.id.complaint_message)
    EditText complaintMessage;
    @BindView(R.id.image_close)
    ImageView imageClose;
    @BindView(R.id.notices)
    LinearLayout notices;
    @BindView(R.id.button)
    Button button;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_complaint1;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // findViewById is used for the shared title bar views, which have no bound fields in this
        // class.
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText("我要投诉");
    }

    @Override
    protected void doWork() {

    }

    @OnClick({R.id.image_close, R.id.button})
    public void onViewClicked(View view) {
        // The view id picks the action; the close icon hides the notices panel for the rest of the
        // screen's life, since nothing here shows it again.
        switch (view.getId()) {
            case R.id.image_close:
                notices.setVisibility(View.GONE);
                break;
        }
    }
}
