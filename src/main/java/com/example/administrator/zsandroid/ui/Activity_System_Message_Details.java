/*
 * Shows one system notice passed in the "NoticeBean" extra: its title and body, plus a link view
 * that appears only for type "1". Tapping the link opens a detail screen chosen by the notice's
 * url value ("Entrust", "Partner" or "Consult"). For Entrust and Consult, the screen also depends
 * on whether Utils.getIsLawOrUser returns "1". The notice's sourceId is passed as the extra.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.bean.SystemNoticeBean;
import com.example.administrator.zsandroid.lawyerui.Activity_Cooperation_Detils;
import com.example.administrator.zsandroid.lawyerui.Activity_Lawyer_Entrust_Indent_Details;
import com.example.administrator.zsandroid.lawyerui.Activity_Lawyer_Indent_Details;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

public class Activity_System_Message_Details extends BaseActivity {

    @BindView(R.id.watch_title)
    TextView watchTitle;
    @BindView(R.id.watch_contact)
    TextView watchContact;
    @BindView(R.id.watch_message)
    TextView watchMessage;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Set in init from the Intent, then read by doWork and by the click handler.
     */
    private SystemNoticeBean.DataBean.DataListBean noticeBean;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_system_message_details;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView mTitle = (TextView) findViewById(R.id.title_tv);
        mTitle.setText("系统消息");
        // The cast depends on the list screen putting a SystemNoticeBean.DataBean.DataListBean
        // under this key.
        noticeBean = (SystemNoticeBean.DataBean.DataListBean) getIntent().getSerializableExtra("NoticeBean");
    }

    @Override
    protected void doWork() {
        watchTitle.setText(noticeBean.getTitle());
        watchContact.setText(noticeBean.getSubstance());
        // Only type "1" notices get the link view. equals is called on getType(), so the type is
        // expected to be non-null.
        if (noticeBean.getType().equals("1")) {
            watchMessage.setVisibility(View.VISIBLE);
        } else {
            watchMessage.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.watch_message)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.watch_message:
                if (noticeBean != null) {
                    String isLawOrUser = Utils.getIsLawOrUser();
                    String url = noticeBean.getUrl();
                    String sourceId = noticeBean.getSourceId();

                    // For "Entrust", role "1" opens Activity_Freeze_Indent_Details with the key
                    // "OrderID", and every other role opens Activity_Lawyer_Entrust_Indent_Details
                    // with "orderId". The two keys differ in case. Any url value other than the
                    // three named opens nothing.
                    if (url.equals("Entrust")) {
                        if (isLawOrUser.equals("1")) {
                            startActivity(new Intent(this, Activity_Freeze_Indent_Details.class).putExtra("OrderID", sourceId));
                        } else {
                            startActivity(new Intent(this, Activity_Lawyer_Entrust_Indent_Details.class).putExtra("orderId", sourceId));
                        }
                    } else if (url.equals("Partner")) {
                        startActivity(new Intent(this, Activity_Cooperation_Detils.class).putExtra("Id", sourceId));
                    } else if (url.equals("Consult")) {
                        // Same role split as Entrust, with the "1" branch going to
                        // Activity_Indent_Details.
                        if (isLawOrUser.equals("1")) {
                            startActivity(new Intent(this, Activity_Indent_Details.class).putExtra("OrderID", sourceId));
                        } else {
                            startActivity(new Intent(this, Activity_Lawyer_Indent_Details.class).putExtra("orderId", sourceId));
                        }
                    }
                }
                break;
        }
    }
}
