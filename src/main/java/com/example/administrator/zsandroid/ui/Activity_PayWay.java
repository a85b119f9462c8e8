/*
 * Lets the user pick one of three payment methods, shown as radio-style rows. The current code
 * arrives in the "payType" extra, and doWork marks its row. Tapping a row resets all three icons,
 * marks the tapped one, returns its code as the result and closes the screen. The codes are "0"
 * for Alipay, "1" for WeChat and "2" for wallet balance.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.utils.base.BaseActivity;

public class Activity_PayWay extends BaseActivity {
    @BindView(R.id.payway_wallet_img)
    ImageView paywayWalletImg;
    @BindView(R.id.payway_wallet_layout)
    RelativeLayout paywayWalletLayout;
    @BindView(R.id.payway_zhifubao_img)
    ImageView paywayZhifubaoImg;
    @BindView(R.id.payway_zhifubao_layout)
    RelativeLayout paywayZhifubaoLayout;
    @BindView(R.id.payway_wechat_img)
    ImageView paywayWechatImg;
    @BindView(R.id.payway_wechat_layout)
    RelativeLayout paywayWechatLayout;
    /**
     * Code chosen by the latest tap; it is written just before being returned as the result.
     */
    private String PayType;
    /**
     * Code passed in by the caller in init and read in doWork.
     */
    private String nowPayType;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_payway;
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
        // 标题
        TextView mTitleTv = (TextView) findViewById(R.id.title_tv);
        mTitleTv.setText("付款方式");
        nowPayType = getIntent().getStringExtra("payType");
    }

    @Override
    protected void doWork() {
        // Any code other than "1" or "0", such as "2", selects the wallet row. setDefaultView runs
        // first in every branch, so only one icon ever shows as selected.
        if (nowPayType.equals("1")) {
            setDefaultView();
            paywayWechatImg.setImageResource(R.mipmap.ic_radio02_sel);//微信
        } else if (nowPayType.equals("0")) {
            setDefaultView();
            paywayZhifubaoImg.setImageResource(R.mipmap.ic_radio02_sel);// 支付宝
        } else {
            setDefaultView();
            paywayWalletImg.setImageResource(R.mipmap.ic_radio02_sel);// 钱包
        }
    }

    /**
     * Each branch clears the icons before marking one, sets RESULT_OK with the code under
     * "payType", and finishes, so the screen returns on the first tap.
     */
    @OnClick({R.id.payway_wallet_layout, R.id.payway_zhifubao_layout, R.id.payway_wechat_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.payway_wallet_layout:
                setDefaultView();
                PayType = "2";//余额
                paywayWalletImg.setImageResource(R.mipmap.ic_radio02_sel);
                setResult(RESULT_OK, new Intent(Activity_PayWay.this, Activity_Order_settlement.class).putExtra("payType", PayType));
                finish();
                break;
            case R.id.payway_zhifubao_layout:
                setDefaultView();
                PayType = "0";//支付宝
                paywayZhifubaoImg.setImageResource(R.mipmap.ic_radio02_sel);
                setResult(RESULT_OK, new Intent(Activity_PayWay.this, Activity_Order_settlement.class).putExtra("payType", PayType));
                finish();
                break;
            case R.id.payway_wechat_layout:
                setDefaultView();
                PayType = "1";// 微信
                paywayWechatImg.setImageResource(R.mipmap.ic_radio02_sel);
                setResult(RESULT_OK, new Intent(Activity_PayWay.this, Activity_Order_settlement.class).putExtra("payType", PayType));
                finish();
                break;
        }
    }

    /**
     * Resets all three icons to the unselected image; callers mark the chosen row afterwards.
     */
    private void setDefaultView() {
        paywayWalletImg.setImageResource(R.mipmap.ic_radio02_nor);
        paywayZhifubaoImg.setImageResource(R.mipmap.ic_radio02_nor);
        paywayWechatImg.setImageResource(R.mipmap.ic_radio02_nor);
    }
}
