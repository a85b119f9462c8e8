/*
 * Shows the user's account details and opens an editing screen for each tapped row. doWork and
 * onRestart both show the loading dialog and call netWorkController.UserMessage, passing this
 * activity as the callback. getIJsonEntityImpl then parses the JSON reply, fills the views and
 * keeps the parsed data in bean. onViewClicked reads bean to seed the edit screens, so rows that
 * need it do nothing until a reply has succeeded.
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

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.UserMessageBean;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.google.gson.Gson;

public class Activity_UserAndSafety extends BaseActivity implements IJsonEntityImpl{
    @BindView(R.id.user_safety_img)
    ImageView mHeadImg;
    @BindView(R.id.user_safety_name)
    TextView mName;
    @BindView(R.id.user_safety_accounts)
    TextView mAccounts;
    @BindView(R.id.user_safety_phone)
    TextView mPhoneTv;
    @BindView(R.id.user_safety_em)
    TextView mEmail;
    @BindView(R.id.user_safety_bankcard)
    TextView mBankCard;

    @BindView(R.id.user_safety_head_layout)
    RelativeLayout mHeadLayout;
    @BindView(R.id.user_safety_name_layout)
    RelativeLayout mNameLayout;
    @BindView(R.id.user_safety_phone_layout)
    RelativeLayout mPhoneLayout;
    @BindView(R.id.user_safety_em_layout)
    RelativeLayout mEmLayout;
    @BindView(R.id.user_safety_bankcard_layout)
    RelativeLayout mBankcardLayout;
    /**
     * Profile data from the latest successful reply. It is null until then and keeps its old value
     * when a reply reports failure.
     */
    private UserMessageBean.DataBean bean;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_userandsafety;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The back image is made visible and closes this screen, and the title text is set.
        ImageView mBackImg = (ImageView) findViewById(R.id.title_back_img);
        mBackImg.setVisibility(View.VISIBLE);
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView mTitle = (TextView) findViewById(R.id.title_tv);
        mTitle.setText("账户与安全");
    }

    @Override
    protected void doWork() {
        loadingDialog.show();
        netWorkController.UserMessage(this);
    }

    /**
     * Runs when the activity returns from being stopped, for example after an edit screen
     * finishes. The profile is fetched again so the rows show any edited values.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadingDialog.show();
        netWorkController.UserMessage(this);
    }

    /**
     * One handler serves six rows. The binding passes in the tapped view, and its id picks the
     * screen to open.
     */
    @OnClick({R.id.user_safety_pwd_layout,R.id.user_safety_head_layout, R.id.user_safety_name_layout, R.id.user_safety_phone_layout, R.id.user_safety_em_layout, R.id.user_safety_bankcard_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_safety_head_layout:
                // Only the head, name and phone rows read bean, so only these rows ignore taps
                // before the profile has loaded.
                if (bean == null) break;
                // getHearImage is joined to the same fixed host prefix used in getIJsonEntityImpl
                // to form the full image address.
                String url="http://img.example"+bean.getHearImage();
                startActivity(new Intent(Activity_UserAndSafety.this,Activity_UpadateHead.class).putExtra("HeadImg",url));
                break;
            case R.id.user_safety_name_layout:
                if (bean == null) break;
                startActivity(new Intent(Activity_UserAndSafety.this,Activity_UpdateName.class).putExtra("type",1).putExtra("name",bean.getName()));
                break;
            case R.id.user_safety_phone_layout:
                if (bean == null) break;
                startActivity(new Intent(Activity_UserAndSafety.this,Activity_UpdatePhone.class).putExtra("type",1).putExtra("Phone",bean.getPhone()));
                break;
            // Email opens the same screen as phone. The two are told apart by type 2 instead of 1,
            // and email is sent no current value.
            case R.id.user_safety_em_layout:
                startActivity(new Intent(Activity_UserAndSafety.this,Activity_UpdatePhone.class).putExtra("type",2));
                break;
            case R.id.user_safety_bankcard_layout:
                startActivity(new Intent(Activity_UserAndSafety.this, Activity_Choose_Bank.class));
                break;
            case R.id.user_safety_pwd_layout:
                startActivity(new Intent(Activity_UserAndSafety.this, Activity_UpdateLoginPassword.class));
                break;
            default:
                break;
        }
    }

    /**
     * Callback for the UserMessage request. o must be the reply body as a String, because it is
     * cast before Gson parses it. The loading dialog is cancelled on both the success and the
     * failure branch.
     */
    @Override
    public void getIJsonEntityImpl(Object o) {
        UserMessageBean messageBean = new Gson().fromJson((String) o, UserMessageBean.class);
        if (messageBean.isResult()){
            bean = messageBean.getData();
            Glide.with(this).load("http://img.example" +bean.getHearImage()).into(mHeadImg);
            mName.setText(bean.getName());
            mAccounts.setText(bean.getAccountName());
            mPhoneTv.setText(bean.getPhone());
            mEmail.setText(bean.getEmail());
            // The balance, name and full head-image address are also passed to Utils setters. The
            // balance is not shown on this screen.
            Utils.setMoney(bean.getMoney());

            Utils.setNickName(bean.getName());
            Utils.setHeadImg("http://img.example"+bean.getHearImage());
        }else{
            toast(messageBean.getMsg());
        }
        CancelLoadingDialog();
    }

}
