/*
 * Builds the user's "Mine" page and keeps it current through network callbacks. doWork requests
 * the profile, and getIJsonEntityImpl fills the header with the reply and caches the name, money,
 * head image and other values in Utils. onResume redraws the red-dot hints from the stored orderId
 * string, requests order counts under flag 0, and redraws the cached header values. onViewClicked
 * opens the matching screen for each entry. Logout goes through a confirmation dialog and a logOut
 * request under OUT_LOGIN. getIMoreJsonEntityImpl tells the two kinds of reply apart by their
 * flag.
 */
package com.example.administrator.zsandroid.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.OrderCount;
import com.example.administrator.zsandroid.entity.bean.UserMessageBean;
import com.example.administrator.zsandroid.lawyerui.Activity_MyActivity;
import com.example.administrator.zsandroid.rongyun.RongYunUtils;
import com.example.administrator.zsandroid.ui.Activity_About_Me;
import com.example.administrator.zsandroid.ui.Activity_Complaint;
import com.example.administrator.zsandroid.ui.Activity_Coupon;
import com.example.administrator.zsandroid.ui.Activity_Entrust_Indent_List;
import com.example.administrator.zsandroid.ui.Activity_Indent_List;
import com.example.administrator.zsandroid.ui.Activity_Login;
import com.example.administrator.zsandroid.ui.Activity_My_Common;
import com.example.administrator.zsandroid.ui.Activity_My_ID;
import com.example.administrator.zsandroid.ui.Activity_My_Messgae;
import com.example.administrator.zsandroid.ui.Activity_My_Wallet;
import com.example.administrator.zsandroid.ui.Activity_Report;
import com.example.administrator.zsandroid.ui.Activity_System_Message;
import com.example.administrator.zsandroid.ui.Activity_TuiJian;
import com.example.administrator.zsandroid.ui.Activity_UserAndSafety;
import com.example.administrator.zsandroid.utils.ActivityCollector;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseFragment;
import com.example.administrator.zsandroid.utils.systemUtils.L;
import com.example.administrator.zsandroid.utils.view.DialogUtils;
import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_Mine extends BaseFragment implements IJsonEntityImpl, IMoreJsonEntityImpl {

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.money)
    TextView money;
    /**
     * Static fields are shared across instances: each call to init overwrites them with the newest
     * view's badges, and showHint toggles whatever they point to at that moment.
     */
    public static TextView messageHint01;//消息界面 咨询律师订单小红点提示
    public static TextView messageHint02;//消息界面 委托订单小红点提示

    @BindView(R.id.mine_user)
    LinearLayout mineUser;
    @BindView((R.id.mine_indent1))
    LinearLayout mineIndent1;
    @BindView(R.id.mine_indent2)
    LinearLayout mineIndent2;
    @BindView(R.id.mine_indent3)
    LinearLayout mineIndent3;
    @BindView(R.id.mine_indent4)
    LinearLayout mineIndent4;
    @BindView(R.id.mine_entrust_indent1)
    LinearLayout mineEntrustIndent1;
    @BindView(R.id.mine_entrust_indent2)
    LinearLayout mineEntrustIndent2;
    @BindView(R.id.mine_entrust_indent3)
    LinearLayout mineEntrustIndent3;
    @BindView(R.id.mine_entrust_indent4)
    LinearLayout mineEntrustIndent4;

    @BindView(R.id.mine_indent_more)
    RelativeLayout mineIndentMore;
    @BindView(R.id.mine_entrust_more)
    RelativeLayout mineEntrustMore;

    @BindView(R.id.mine_wallet)
    LinearLayout mineWallet;
    @BindView(R.id.mine_coupons)
    LinearLayout mineCoupons;
    @BindView(R.id.mine_checkName)
    LinearLayout mineCheckName;

    @BindView(R.id.mine_my_message)
    LinearLayout mineMyMessage;
    @BindView(R.id.mine_report)
    LinearLayout mineReport;
    @BindView(R.id.mine_complaints)
    LinearLayout mineComplaints;
    @BindView(R.id.mine_common)
    LinearLayout mineCommon;
    @BindView(R.id.mine_activity)
    LinearLayout mineActivity;
    @BindView(R.id.mine_notices)
    LinearLayout mineNotices;
    @BindView(R.id.mine_setting)
    LinearLayout mineSetting;
    @BindView(R.id.mine_about_me)
    LinearLayout mineAboutMe;
    @BindView(R.id.mine_tuijian)
    LinearLayout mineTuiJian;
    @BindView(R.id.mine_logout)
    TextView mineLogout;

    /**
     * Row 1 shows the four consult-order counts and row 2 the four entrust-order counts. Both rows
     * are filled and shown or hidden in the flag 0 branch of getIMoreJsonEntityImpl.
     */
    @BindView(R.id.message_line1_hint1)
    TextView messageLine1Hint1;
    @BindView(R.id.message_line1_hint2)
    TextView messageLine1Hint2;
    @BindView(R.id.message_line1_hint3)
    TextView messageLine1Hint3;
    @BindView(R.id.message_line1_hint4)
    TextView messageLine1Hint4;
    @BindView(R.id.message_line2_hint1)
    TextView messageLine2Hint1;
    @BindView(R.id.message_line2_hint2)
    TextView messageLine2Hint2;
    @BindView(R.id.message_line2_hint3)
    TextView messageLine2Hint3;
    @BindView(R.id.message_line2_hint4)
    TextView messageLine2Hint4;

    /**
     * Request flag that logOut echoes back to getIMoreJsonEntityImpl. It must differ from 0, the
     * flag used for order counts, or the two replies would share a branch.
     */
    private static final int OUT_LOGIN = 4097;

    /**
     * Holds the data part of the last successful profile reply. It is written and read only inside
     * getIJsonEntityImpl.
     */
    private UserMessageBean.DataBean databean;


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        // These two are looked up by hand instead of with @BindView because ButterKnife cannot
        // bind static fields.
        messageHint01 = $(view, R.id.message_hint01);
        messageHint02 = $(view, R.id.message_hint02);
    }

    @Override
    protected void doWork() {
        // The reply arrives asynchronously in getIJsonEntityImpl, so nothing here touches the
        // views.
        getUserMessage();
    }


    public void getUserMessage() {
        // Passing this registers the fragment as the IJsonEntityImpl callback that receives the
        // profile JSON string.
        netWorkController.UserMessage(this);
    }


    /**
     * Only ids in this list reach the switch. A new entry needs both its id here and a matching
     * case below.
     */
    @OnClick({R.id.mine_user, R.id.mine_tuijian, R.id.mine_indent1, R.id.mine_indent2, R.id.mine_indent3, R.id.mine_indent4,
            R.id.mine_entrust_indent1, R.id.mine_entrust_indent2, R.id.mine_entrust_indent3, R.id.mine_entrust_indent4,
            R.id.mine_wallet, R.id.mine_coupons, R.id.mine_checkName,
            R.id.mine_my_message, R.id.mine_report, R.id.mine_complaints, R.id.mine_common, R.id.mine_activity, R.id.mine_notices, R.id.mine_setting, R.id.mine_about_me, R.id.mine_logout, R.id.mine_indent_more, R.id.mine_entrust_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_user:
                startActivity(new Intent(getContext(), Activity_UserAndSafety.class));
                break;
            // With no "type" extra, getStringExtra("type") in the list screen returns null. The
            // four entries below pass "0" to "3" to pick a specific tab.
            case R.id.mine_indent_more:
                startActivity(new Intent(getContext(), Activity_Indent_List.class));
                break;
            case R.id.mine_indent1:
                startActivity(new Intent(getContext(), Activity_Indent_List.class).putExtra("type", "0"));
                break;
            case R.id.mine_indent2:
                startActivity(new Intent(getContext(), Activity_Indent_List.class).putExtra("type", "1"));
                break;
            case R.id.mine_indent3:
                startActivity(new Intent(getContext(), Activity_Indent_List.class).putExtra("type", "2"));
                break;
            case R.id.mine_indent4:
                startActivity(new Intent(getContext(), Activity_Indent_List.class).putExtra("type", "3"));
                break;

            // Same pattern as the consult list: "more" sends no type, while entries 1 to 4 send
            // "0" to "3".
            case R.id.mine_entrust_more:
                startActivity(new Intent(getContext(), Activity_Entrust_Indent_List.class));
                break;
            case R.id.mine_entrust_indent1:
                startActivity(new Intent(getContext(), Activity_Entrust_Indent_List.class).putExtra("type", "0"));
                break;
            case R.id.mine_entrust_indent2:
                startActivity(new Intent(getContext(), Activity_Entrust_Indent_List.class).putExtra("type", "1"));
                break;
            case R.id.mine_entrust_indent3:
                startActivity(new Intent(getContext(), Activity_Entrust_Indent_List.class).putExtra("type", "2"));
                break;
            case R.id.mine_entrust_indent4:
                startActivity(new Intent(getContext(), Activity_Entrust_Indent_List.class).putExtra("type", "3"));
                break;
            case R.id.mine_wallet:
                startActivity(new Intent(getContext(), Activity_My_Wallet.class));
                break;
            case R.id.mine_coupons:
                startActivity(new Intent(getContext(), Activity_Coupon.class));
                break;
            case R.id.mine_checkName:
                startActivity(new Intent(getContext(), Activity_My_ID.class));
                break;
            case R.id.mine_my_message:
                startActivity(new Intent(getContext(), Activity_My_Messgae.class));
                break;
            case R.id.mine_report:
                startActivity(new Intent(getContext(), Activity_Report.class));
                break;
            case R.id.mine_complaints:
                startActivity(new Intent(getContext(), Activity_Complaint.class));
                break;
            case R.id.mine_common:
                startActivity(new Intent(getContext(), Activity_My_Common.class));
                break;
            case R.id.mine_activity:
                startActivity(new Intent(getContext(), Activity_MyActivity.class));
                break;
            case R.id.mine_notices:
                startActivity(new Intent(getContext(), Activity_System_Message.class));
                break;
            // Settings opens the same screen as the user header does.
            case R.id.mine_setting:
                startActivity(new Intent(getContext(), Activity_UserAndSafety.class));
                break;
            case R.id.mine_about_me:
                startActivity(new Intent(getContext(), Activity_About_Me.class));
                break;
            case R.id.mine_tuijian:
                startActivity(new Intent(getContext(), Activity_TuiJian.class));
                break;
            // Logout is never sent directly. It always waits for confirmation in showDilog.
            case R.id.mine_logout:
                showDilog();
                break;
        }
    }

    /**
     * On confirm, the dialog closes, the loading dialog opens and the logout request goes out. The
     * loading dialog is closed again by CancelLoadingDialog in the OUT_LOGIN branch. Cancel only
     * closes the dialog.
     */
    private void showDilog() {
        final AlertDialog dialog = DialogUtils.getDialog(getActivity());
        dialog.show();
        DialogUtils.setContents("是否退出登录?");
        DialogUtils.setOkTvLickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                loadingDialog.show();
                netWorkController.logOut(OUT_LOGIN, Fragment_Mine.this);
            }
        });
        DialogUtils.setCancelTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void getIJsonEntityImpl(Object response) {
        // There is no catch here. A non-String response throws ClassCastException, and malformed
        // JSON makes Gson throw, so either error leaves this callback.
        String respon = (String) response;
        UserMessageBean messageBean = new Gson().fromJson(respon, UserMessageBean.class);
        // On a false result nothing is cached and the header keeps its current values. Only the
        // server message is shown.
        if (messageBean.isResult()) {
            databean = messageBean.getData();
            L.d("Main", "Name = " + messageBean.getData().getName() + "::" + messageBean.getData().getHearImage() + "::" + messageBean.getData().getEmail() + "::" + messageBean.getData().getPhone());
            // The server returns a relative image path, which is appended to a fixed host prefix
            // before loading. The same full string is cached at 279 and used for the chat user at
            // 282.
            Glide.with(getContext()).load("http://app.example" + databean.getHearImage()).into(icon);
            name.setText(databean.getName());
            money.setText("账户余额： " + "￥" + databean.getMoney() + "元");
            // These cached values let onResume redraw the header on later visits without another
            // profile request.
            Utils.setNickName(databean.getName());
            Utils.setMoney(databean.getMoney());
            Utils.setEmail(databean.getEmail());
            Utils.setPhone(databean.getPhone());
            Boolean isWallet = messageBean.getData().getIsWallet();
            Utils.setIswallect(isWallet);//设置默认钱包支付
            Utils.setHeadImg("http://app.example" + databean.getHearImage());
            L.d("110", "头像：http://app.example" + databean.getHearImage());
            // The chat user is built from Utils.getUid(), so the uid must already be stored before
            // this reply arrives.
            RongYunUtils.getInstance().startChatList(getContext());
            RongIM.getInstance().setCurrentUserInfo(new UserInfo(Utils.getUid(), messageBean.getData().getName(), Uri.parse("http://app.example" + messageBean.getData().getHearImage())));

        } else {
            toast(messageBean.getMsg());
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Badges are set from local data right away. The order-count reply arrives later under
        // flag 0. Each cached header value is applied only if it is non-null, which covers a
        // resume before any profile has been cached.
        showHint();
        netWorkController.getOrderCount(0, this);

        if (Utils.getNickName() != null) {
            name.setText(Utils.getNickName());
        }
        L.d("110", "onResume 头像：" + Utils.getHeadImg());
        if (Utils.getHeadImg() != null) {
            // Unlike the load in getIJsonEntityImpl, this load falls back to the lawyerarror image
            // when it fails.
            Glide.with(getContext()).load(Utils.getHeadImg()).error(R.mipmap.lawyerarror).into(icon);
        }
        if (Utils.getMoney() != null) {
            money.setText("账户余额： " + "￥" + Utils.getMoney() + "元");
        }
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object response) {
        // The flag is the first argument given to the netWorkController call that produced this
        // response.
        switch (flag) {
            case 0:
                try {

                    // All eight counts arrive as strings and are shown as-is. A badge is hidden
                    // only when its text equals "0": waitPaid "3" shows a visible "3", while "0"
                    // hides it. A null count would throw at equals inside the try. The exception
                    // is caught, and the badges after it keep their previous visibility.
                    OrderCount orderCount = new Gson().fromJson((String) response, OrderCount.class);
                    messageLine1Hint1.setText(orderCount.getData().getConsult().getWaitPaid());
                    messageLine1Hint2.setText(orderCount.getData().getConsult().getWaitLaw());
                    messageLine1Hint3.setText(orderCount.getData().getConsult().getFinsh());
                    messageLine1Hint4.setText(orderCount.getData().getConsult().getCancel());
                    messageLine2Hint1.setText(orderCount.getData().getEntrust().getWaitChat());
                    messageLine2Hint2.setText(orderCount.getData().getEntrust().getWaitPrice());
                    messageLine2Hint3.setText(orderCount.getData().getEntrust().getWaitHeTong());
                    messageLine2Hint4.setText(orderCount.getData().getEntrust().getWaitPay());
                    if (orderCount.getData().getConsult().getWaitPaid().equals("0")) {
                        messageLine1Hint1.setVisibility(View.GONE);
                    } else {
                        messageLine1Hint1.setVisibility(View.VISIBLE);
                    }
                    if (orderCount.getData().getConsult().getWaitLaw().equals("0")) {
                        messageLine1Hint2.setVisibility(View.GONE);
                    } else {
                        messageLine1Hint2.setVisibility(View.VISIBLE);
                    }


                    if (orderCount.getData().getConsult().getFinsh().equals("0")) {
                        messageLine1Hint3.setVisibility(View.GONE);
                    } else {
                        messageLine1Hint3.setVisibility(View.VISIBLE);
                    }
                    if (orderCount.getData().getConsult().getCancel().equals("0")) {
                        messageLine1Hint4.setVisibility(View.GONE);
                    } else {
                        messageLine1Hint4.setVisibility(View.VISIBLE);
                    }
                    if (orderCount.getData().getEntrust().getWaitChat().equals("0")) {
                        messageLine2Hint1.setVisibility(View.GONE);
                    } else {
                        messageLine2Hint1.setVisibility(View.VISIBLE);
                    }
                    if (orderCount.getData().getEntrust().getWaitPrice().equals("0")) {
                        messageLine2Hint2.setVisibility(View.GONE);
                    } else {
                        messageLine2Hint2.setVisibility(View.VISIBLE);
                    }
                    if (orderCount.getData().getEntrust().getWaitHeTong().equals("0")) {
                        messageLine2Hint3.setVisibility(View.GONE);
                    } else {
                        messageLine2Hint3.setVisibility(View.VISIBLE);
                    }
                    if (orderCount.getData().getEntrust().getWaitPay().equals("0")) {
                        messageLine2Hint4.setVisibility(View.GONE);
                    } else {
                        messageLine2Hint4.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //退出登录
            case OUT_LOGIN:
                try {
                    // A missing "Result" key or malformed JSON throws JSONException. That skips
                    // everything up to the catch, including the redirect to login, but the loading
                    // dialog is still closed afterwards.
                    JSONObject objectOut = new JSONObject((String) response);

                    // Session data is cleared only when the server reports success. The lines
                    // after this block run whatever Result is, so the user is sent to login either
                    // way.
                    if (objectOut.getBoolean("Result")) {
                        Utils.clearUtils();
                        JPushInterface.stopPush(getActivity().getApplicationContext());
                        // The stored type is reset to "32" rather than removed. Putting null for
                        // the other keys removes them, so later reads return their defaults. For
                        // example, orderId then reads as "" in showHint.
                        editor.putString("Type", "32");//用户身份类型
                        editor.putString("Token", null);
                        editor.putString("Uid", null);
                        editor.putString("orderId", null);
                        editor.putString("LawOrUser", null);
                        RongYunUtils.getInstance().logout();
                    }
                    editor.putString("IsFull", "true");
                    // The puts made inside the if block are saved only by this apply, so it must
                    // stay after them.
                    editor.apply();
                    Utils.setToken("");
                    startActivity(new Intent(getActivity(), Activity_Login.class));
                    // The login screen is started first, then finishAll closes the activities that
                    // ActivityCollector tracks.
                    ActivityCollector.finishAll();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CancelLoadingDialog();
                break;
        }

    }


    /**
     * The badges depend only on which letters appear in the stored orderId string. For example,
     * "a12b5" shows both badges, "a3" shows only messageHint01, and a missing key gives "", which
     * hides both. The method relies on init having already assigned the static badges.
     */
    private void showHint() {
        String ids = sharedPreferences.getString("orderId", "");
        int hasA = ids.indexOf("a");
        int hasB = ids.indexOf("b");
        if (hasA > -1) {
            messageHint01.setVisibility(View.VISIBLE);
        } else {
            messageHint01.setVisibility(View.GONE);
        }
        if (hasB > -1) {
            messageHint02.setVisibility(View.VISIBLE);
        } else {
            messageHint02.setVisibility(View.GONE);
        }

    }

}
