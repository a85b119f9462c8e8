/*
 * Shows the lawyer's personal center: a header with avatar, name and balance, and a menu that
 * opens other screens. The profile is requested in doWork and again in onRestart. onResume fills
 * the header from values cached in Utils, and getIJsonEntityImpl overwrites it from the server
 * reply and refreshes that cache. Logout goes through a confirmation dialog, then
 * netWorkController.logOut, whose reply clears stored session data and returns to the login
 * screen.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.LawyerMessageBean;
import com.example.administrator.zsandroid.rongyun.RongYunUtils;
import com.example.administrator.zsandroid.ui.Activity_About_Me;
import com.example.administrator.zsandroid.ui.Activity_Login;
import com.example.administrator.zsandroid.ui.Activity_My_Wallet;
import com.example.administrator.zsandroid.ui.Activity_System_Message;
import com.example.administrator.zsandroid.ui.Activity_TuiJian;
import com.example.administrator.zsandroid.utils.ActivityCollector;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.view.DialogUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Profile replies arrive through IJsonEntityImpl, and the logout reply arrives through
 * IMoreJsonEntityImpl with its flag.
 */
public class Activity_UserCenter extends BaseActivity implements IJsonEntityImpl, IMoreJsonEntityImpl {

    @BindView(R.id.lawyer_icon)
    ImageView lawyerIcon;
    @BindView(R.id.lawyer_name)
    TextView lawyerName;
    @BindView(R.id.lawyer_money)
    TextView lawyerMoney;
    @BindView(R.id.lawyer_message)
    LinearLayout lawyerMessage;
    @BindView(R.id.lawyer_item1)
    LinearLayout lawyerItem1;
    @BindView(R.id.lawyer_item2)
    LinearLayout lawyerItem2;
    @BindView(R.id.lawyer_item3)
    LinearLayout lawyerItem3;
    @BindView(R.id.lawyer_item4)
    LinearLayout lawyerItem4;
    @BindView(R.id.lawyer_item5)
    LinearLayout lawyerItem5;
    @BindView(R.id.lawyer_item7)
    LinearLayout lawyerItem7;
    @BindView(R.id.lawyer_item8)
    LinearLayout lawyerItem8;
    @BindView(R.id.lawyer_item9)
    LinearLayout lawyerItem9;
    @BindView(R.id.lawyer_item10)
    LinearLayout lawyerItem10;
    @BindView(R.id.lawyer_item11)
    LinearLayout lawyerItem11;
    @BindView(R.id.lawyer_item12)
    LinearLayout lawyerItem12;
    @BindView(R.id.lawyer_item13)
    LinearLayout lawyerItem13;
    @BindView(R.id.lawyer_logout)
    TextView lawyerLogout;
    @BindView(R.id.mine_tuijian_lawyer)
    LinearLayout layoutTuiJian;
    /**
     * Flag passed to logOut and matched in getIMoreJsonEntityImpl; hexadecimal, so 4097.
     */
    private static final int OUT_LOGIN = 0x1001;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_usercenter;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        findViewById(R.id.title_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView textView = (TextView) findViewById(R.id.title_tv);
        textView.setText("个人中心");
    }

    @Override
    protected void doWork() {
        netWorkController.UserMessage(this);

    }

    @OnClick({R.id.lawyer_message, R.id.lawyer_item1, R.id.lawyer_item2, R.id.lawyer_item3, R.id.lawyer_item4, R.id.lawyer_item5, R.id.lawyer_item7, R.id.lawyer_item8, R.id.lawyer_item9, R.id.lawyer_item10, R.id.lawyer_item11, R.id.lawyer_item12, R.id.lawyer_item13, R.id.lawyer_logout, R.id.mine_tuijian_lawyer})
    public void onViewClicked(View view) {
        // Each menu row opens its own screen; lawyer_message and lawyer_item12 both open
        // Activity_LawyerAndSafety.
        switch (view.getId()) {

            case R.id.lawyer_message://账号与安全
                startActivity(new Intent(this, Activity_LawyerAndSafety.class));
                break;

            case R.id.lawyer_item1://我的文章
                startActivity(new Intent(this, Activity_MyArticle.class));
                break;

            case R.id.lawyer_item2:
                startActivity(new Intent(this, Activity_MyDemand.class));
                break;


            case R.id.lawyer_item3://我的招标
                startActivity(new Intent(this, Activity_MyTender.class));

                break;


            case R.id.lawyer_item4://我的订单
                // Instead of opening a screen, this case works on the main activity if Utils still
                // holds it. It checks main_findlawyer_rb and mOrderRb, jumps the pager to index 3
                // without smooth scrolling and sets its title bar. This screen closes either way.
                if (Utils.getActivity_Main() != null) {
                    Activity_Main main = (Activity_Main) Utils.getActivity_Main();
                    main.mRg.check(R.id.main_findlawyer_rb);
                    main.mOrderRb.setChecked(true);
                    main.mViewPager.setCurrentItem(3, false);
                    main.mTitleTv.setText("订单中心");
                    main.titleShareImg.setVisibility(View.VISIBLE);
                    main.titleRight.setVisibility(View.GONE);
                }
                finish();

                break;


            case R.id.lawyer_item5://我的钱包
                // The wallet screen gets the balance cached by the last profile reply as the Money
                // extra.
                startActivity(new Intent(this, Activity_My_Wallet.class).putExtra("Money", Utils.getMoney()));
                break;


            case R.id.lawyer_item7://消息管理
                startActivity(new Intent(this, Activity_Lawyer_MessageManager.class));
                break;


            case R.id.lawyer_item8://我的合同
                startActivity(new Intent(this, Activity_MyContract.class));
                break;


            case R.id.lawyer_item9://我的收藏
                startActivity(new Intent(this, Activity_MyCollection.class));
                break;


            case R.id.lawyer_item10:
                startActivity(new Intent(this, Activity_MyActivity.class));
                break;


            case R.id.lawyer_item11://系统公告
                startActivity(new Intent(this, Activity_System_Message.class));

                break;


            case R.id.lawyer_item12://账号与安全
                startActivity(new Intent(this, Activity_LawyerAndSafety.class));

                break;


            case R.id.lawyer_item13://关于我们
                startActivity(new Intent(this, Activity_About_Me.class));
                break;


            case R.id.mine_tuijian_lawyer://推荐律师
                startActivity(new Intent(this, Activity_TuiJian.class));
                break;


            case R.id.lawyer_logout://退出登录
                showDilog(0, "是否退出登录");
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-requests the profile when returning from another screen, so name or balance changes
        // made there show up; onResume follows and shows the cached values until the reply
        // arrives.
        netWorkController.UserMessage(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each field is set only when its cached value is non-empty, so an empty cache leaves
        // whatever the layout or an earlier reply showed.
        if (!TextUtils.isEmpty(Utils.getHeadImg())) {
            Glide.with(this).load(Utils.getHeadImg()).error(R.mipmap.iconarror).into(lawyerIcon);
        }
        if (!TextUtils.isEmpty(Utils.getNickName())) {
            lawyerName.setText(Utils.getNickName());
        }
        if (!TextUtils.isEmpty(Utils.getMoney())) {
            lawyerMoney.setText(" ￥" + Utils.getMoney() + "元");
        }


    }

    @Override
    public void getIJsonEntityImpl(Object entity) {
        CancelLoadingDialog();
        LawyerMessageBean bean = new Gson().fromJson((String) entity, LawyerMessageBean.class);
        if (bean.isResult()) {
            LawyerMessageBean.DataBean dataBean = bean.getData();
            Boolean iswallect = dataBean.getIsWallet();
            Utils.setIswallect(iswallect);
            // The avatar path from the reply is appended to a fixed host prefix, and the same
            // combined string is cached so onResume can load it directly.
            Glide.with(this).load("http://images.example" + dataBean.getHearImage()).error(R.mipmap.iconarror).into(lawyerIcon);
            lawyerName.setText(dataBean.getName());
            lawyerMoney.setText(" ￥" + dataBean.getMoney() + "元");
            Utils.setHeadImg("http://images.example" + dataBean.getHearImage());
            Utils.setNickName(dataBean.getName());
            Utils.setMoney(dataBean.getMoney());
        } else {
            toast(bean.getMsg());
        }

    }

    /**
     * 弹窗显示的方法
     */
    //type:0代表退出登录
    private void showDilog(final int type, final String textView) {
        // Shows the shared confirm dialog with the given text. OK dismisses it and, for type 0,
        // shows the loading dialog and sends the logout request; other types only dismiss.
        final AlertDialog dialog = DialogUtils.getDialog(this);
        dialog.show();
        DialogUtils.setContents(textView);
        DialogUtils.setOkTvLickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                switch (type) {
                    case 0:
                        loadingDialog.show();
                        netWorkController.logOut(OUT_LOGIN, Activity_UserCenter.this);
                        break;
                }
            }
        });

        DialogUtils.setCancelTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object entity) {
        // Only OUT_LOGIN is handled. When Result is true, push, the chat connection and the stored
        // session keys are cleared. Whatever the result, IsFull is written, the token is emptied,
        // login is opened and the collected activities are finished. A JSONException skips all of
        // that and only closes the loading dialog.
        switch (flag) {
            case OUT_LOGIN:
                try {
                    JSONObject jsonObject = new JSONObject((String) entity);
                    boolean result = jsonObject.getBoolean("Result");
                    if (result) {
                        Utils.clearUtils();
                        JPushInterface.stopPush(getApplicationContext());
                        editor.putString("Type", "32");
                        editor.putString("Token", null);
                        editor.putString("Uid", null);
                        editor.putString("orderId", null);
                        editor.putString("LawOrUser", null);
                        RongYunUtils.getInstance().logout();
                    }
                    // Written outside the success check, so a false Result still ends the session
                    // on this device.
                    editor.putString("IsFull", "true");
                    // One apply saves both the success-only keys above and IsFull.
                    editor.apply();
                    Utils.setToken("");
                    startActivity(new Intent(this, Activity_Login.class));
                    ActivityCollector.finishAll();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CancelLoadingDialog();
                break;
        }
    }
}
