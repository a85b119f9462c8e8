/*
 * Lets the user pick Alipay or WeChat from a radio group and returns the chosen label to the
 * caller under the "way" extra. doWork checks Alipay and sets Type to match before attaching the
 * listener, so confirming without touching the group returns the Alipay label.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

public class Activity_RechargeWay extends BaseActivity {
    @BindView(R.id.recharge_zhifubao_rb)
    RadioButton mZhifubaoRb;
    @BindView(R.id.recharge_wechat_rb)
    RadioButton mWechatRb;
    @BindView(R.id.recharge_way_rg)
    RadioGroup mRg;
    @BindView(R.id.recharge_way_ok_btn)
    Button mOkBtn;
    /**
     * Activity_Recharge compares these exact strings to choose its payment branch.
     */
    private String Type;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_recharge_way;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView)findViewById(R.id.title_tv)).setText("付款方式");
    }

    @Override
    protected void doWork() {
        // This runs before the listener is set, so Type is assigned by hand on the next line to
        // keep it in step with the checked button.
        mRg.check(R.id.recharge_zhifubao_rb);
        Type = "支付宝";
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Reads the checked id from the group rather than from i; both name the newly
                // checked button.
                switch (radioGroup.getCheckedRadioButtonId()){
                    case R.id.recharge_zhifubao_rb:
                        Type = "支付宝";
                        break;
                    case R.id.recharge_wechat_rb:
                        Type = "微信支付";
                        break;
                }
            }
        });
    }

    @OnClick(R.id.recharge_way_ok_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recharge_way_ok_btn:
                // The intent only carries the extra; setResult delivers it to the activity that
                // started this one for result, so its target class starts nothing.
                setResult(RESULT_OK,new Intent(Activity_RechargeWay.this,Activity_Recharge.class).putExtra("way",Type));
                finish();
                break;
        }
    }
}
