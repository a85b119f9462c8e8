/*
 * Shows the detail screen for a frozen order. init wires the back arrow and title, doWork fills a
 * horizontal list of lawyers through Adapter_Freeze_Indent, and the button shows a toast with the
 * position the adapter reports as selected.
 */
package com.example.administrator.zsandroid.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.adapter.Adapter_Freeze_Indent;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

/**
 * 订单冻结时订单详情
 */
public class Activity_Freeze_Indent extends BaseActivity {


    @BindView(R.id.button)
    Button button;

    @BindView(R.id.indent_type)
    TextView indentType;
    @BindView(R.id.indent_time)
    TextView indentTime;
    @BindView(R.id.indent_id)
    TextView indentId;
    @BindView(R.id.recyclerView_horizontal)
    RecyclerView recyclerViewHorizontal;
    @BindView(R.id.freeze_image1)
    ImageView freezeImage1;
    @BindView(R.id.freeze_image2)
    ImageView freezeImage2;
    @BindView(R.id.freeze_image3)
    ImageView freezeImage3;
    @BindView(R.id.contact)
    EditText contact;
    /**
     * Created in doWork; onViewClicked reads getOldPosition from it, so it must exist before the
     * button is tapped.
     */
    private Adapter_Freeze_Indent adapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_freeze_indent;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The back arrow only finishes the activity; no result is set.
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView mTitle = findViewById(R.id.title_tv);
        mTitle.setText("冻结订单");
    }

    @Override
    protected void doWork() {
        getChooseLawyer();
    }

    /**
     * 获取可选的律师
     */
    private void getChooseLawyer(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal orientation lays the lawyer items out in a single scrolling row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewHorizontal.setLayoutManager(layoutManager);
        adapter = new Adapter_Freeze_Indent(this);
        recyclerViewHorizontal.setAdapter(adapter);
    }

    /**
     * The three images are routed here as well, but only the button id has a case, so taps on the
     * images do nothing.
     */
    @OnClick({R.id.freeze_image1, R.id.freeze_image2, R.id.freeze_image3, R.id.button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button:
                // When getOldPosition returns -1 the toast is skipped, so nothing is shown.
                if(adapter.getOldPosition() != -1){
                    toast("您现在选中的是："+adapter.getOldPosition());
                }
                break;
        }
    }
}
