/*
 * Lets the user pick practice areas from a list supplied by the server. doWork starts the request
 * and builds the preselected ids from the comma-separated "layCategory" extra, and the response
 * callback passes both to the adapter. The title-bar confirm button returns the adapter's id and
 * name strings as the result and closes the screen, or shows a prompt if either string is empty.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.ProfessionalField;
import com.example.administrator.zsandroid.ui.adpaters.Adapter_ProfessionalField;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 执业领域
 */

public class Activity_ProfessionalField extends BaseActivity implements IJsonEntityImpl {
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Ids that start out checked; they are passed to the adapter when the list arrives.
     */
    private List<String> listIds;
    /**
     * Null until the response arrives; the confirm button treats that as no selection.
     */
    private Adapter_ProfessionalField adapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.view_listview;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView mTitleTv = (TextView) findViewById(R.id.title_tv);
        mTitleTv.setText("选择执业领域");
        TextView tv = (TextView) findViewById(R.id.title_right);
        tv.setText("确定");
        tv.setVisibility(View.VISIBLE);
        // 确定按钮点击事件
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 列表未加载时视为未选择
                String ids = adapter == null ? null : adapter.getId();
                String names = adapter == null ? null : adapter.getName();
                // Both strings must be non-empty; otherwise the screen stays open and shows a
                // prompt.
                if (!TextUtils.isEmpty(ids) && !TextUtils.isEmpty(names)) {
                    Intent i = new Intent(Activity_ProfessionalField.this, Activity_LawyerMessage.class);
                    i.putExtra("professionalField", names);
                    i.putExtra("ids", ids);
                    setResult(RESULT_OK, i);
                    finish();
                } else {
                    toast("请选择执业领域");
                }
            }
        });
    }

    @Override
    protected void doWork() {
        loadingDialog.show();
        netWorkController.getProfessionalField(this);
        listIds = new ArrayList<>();
        String layCategory = getIntent().getStringExtra("layCategory");
        if (!TextUtils.isEmpty(layCategory)) {
            // The escaped comma matches a literal comma, so "3,7" gives ids "3" and "7"; split
            // drops trailing empty pieces, so "3,7," gives the same two ids.
            String[] ss = layCategory.split("\\,");
            for (int i = 0; i < ss.length; i++) {
                listIds.add(ss[i]);
            }
        }
    }

    @Override
    public void getIJsonEntityImpl(Object o) {
        // The dialog is dismissed before the result check so it also closes on failure. o is cast
        // directly to ProfessionalField, so the controller must deliver that type.
        CancelLoadingDialog();
        ProfessionalField professionalField = (ProfessionalField) o;
        if (professionalField.isResult()) {
            // 成功
            List<ProfessionalField.DataBean> lists = professionalField.getData();
            listView.setAdapter(adapter = new Adapter_ProfessionalField(this, lists, listIds));
        } else {
            // On failure the server's message is shown and no adapter is set, so confirm keeps
            // prompting.
            toast(professionalField.getMsg());
        }
    }

}
