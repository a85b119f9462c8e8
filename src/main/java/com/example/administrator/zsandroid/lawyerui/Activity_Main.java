/*
 * Hosts the lawyer home screen, which holds five tab fragments in a pager that the user cannot
 * swipe; the page and the title bar are chosen by a radio group. init asks for storage, camera and
 * audio permissions, sets the title and reads the stored chat token. doWork builds the fragment
 * list, attaches the pager adapter and sends three network requests. The replies come back as
 * JSON: the user profile arrives in getIJsonEntityImpl, and the chat contacts and version info
 * arrive in getIMoreJsonEntityImpl, keyed by the GET_CHAT_MSG or UPDATE_APK request code.
 * onRestart reads and clears static flags shared with the login and lawyer-info screens, and
 * onResume refreshes the unread-message badge. Camera and gallery results are passed to the
 * ask-law fragment.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.UpdateApkBean;
import com.example.administrator.zsandroid.entity.bean.ChatMsg;
import com.example.administrator.zsandroid.entity.bean.UserMessageBean;
import com.example.administrator.zsandroid.lawyerui.fragment.Fragment_AskLaw;
import com.example.administrator.zsandroid.lawyerui.fragment.Fragment_FindCooperate;
import com.example.administrator.zsandroid.lawyerui.fragment.Fragment_Index1;
import com.example.administrator.zsandroid.lawyerui.fragment.Fragment_MyCustomer;
import com.example.administrator.zsandroid.lawyerui.fragment.Fragment_Order;
import com.example.administrator.zsandroid.rongyun.RongYunUtils;
import com.example.administrator.zsandroid.ui.Activity_LawyerInfo;
import com.example.administrator.zsandroid.ui.Activity_Login;
import com.example.administrator.zsandroid.ui.adpaters.Adapter_MainPage;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.UpdateApkTools;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;
import com.example.administrator.zsandroid.utils.view.NoScrollViewPager;
import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * Registers itself as the tab-change listener and as the receiver for both single-reply and
 * coded-reply network callbacks.
 */
public class Activity_Main extends BaseActivity implements RadioGroup.OnCheckedChangeListener, IJsonEntityImpl, IMoreJsonEntityImpl {
    @BindView(R.id.main_rg)
    public RadioGroup mRg;
    @BindView(R.id.main_index1_rb)
    RadioButton mIndexRb;
    @BindView(R.id.main_findCooperate_rb)
    public RadioButton mFindCooperateRb;
    @BindView(R.id.main_asklaw_rb)
    RadioButton mAskLawRb;
    @BindView(R.id.main_order_rb)
    public RadioButton mOrderRb;
    @BindView(R.id.main_mycustomer_rb)
    RadioButton mMyCustomer;
    @BindView(R.id.main_viewpager)
    public NoScrollViewPager mViewPager;
    @BindView(R.id.title_right)
    public TextView titleRight;
    @BindView(R.id.title_share_img)
    public ImageView titleShareImg;
    /**
     * Looked up by hand in init rather than bound by annotation, so it is only usable after init
     * has run.
     */
    public TextView mTitleTv;
    /**
     * These three fragments are kept in fields so that onCheckedChanged, onRestart and
     * onActivityResult can call them directly; they sit at pager pages 0, 1 and 2.
     */
    private Fragment_Index1 fragment_index1 = new Fragment_Index1();
    private Fragment_AskLaw fragment_askLaw = new Fragment_AskLaw();
    private Fragment_FindCooperate fragment_findCooperate = new Fragment_FindCooperate();
    /**
     * List order is the page order: the indices passed to setCurrentItem in onCheckedChanged
     * depend on it.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Time of the last back press, in milliseconds; it starts at 0, so the first press is always
     * far more than 2000 ms later and only shows the toast.
     */
    private long firstTime;
    /**
     * Static badge view for unread messages, set in init; showHint fills it in and the order tab
     * hides it.
     */
    public static TextView messageHint4;
    /**
     * Null when no token has been saved, and then connectRongYun does nothing.
     */
    private String rongYunToken;
    /**
     * Request codes sent with the network calls and switched on in getIMoreJsonEntityImpl to tell
     * the replies apart.
     */
    private static final int GET_CHAT_MSG = 1;
    private static final int UPDATE_APK = 2;
    //是否跟新首页收藏的标记
    public static boolean isUpdateCollect = false;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main_lawyer;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        messageHint4 = (TextView) findViewById(R.id.message_hint004);
        setCheckperssion();
        Utils.setActivity_Main(this);
        findViewById(R.id.title_back_img).setVisibility(View.GONE);
        mTitleTv = findViewById(R.id.title_tv);
        mTitleTv.setText("名律会");
        initTitle();
        rongYunToken = sharedPreferences.getString("RongYunToken", null);
    }

    //手动申请权限
    private void setCheckperssion() {
        // A result other than 0 (PERMISSION_GRANTED) means the permission is missing; if any one
        // of the three is missing, all three are requested, with request code 0.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != 0
                || ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != 0) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                // b becomes true when any result is not granted; an empty grantResults (request
                // cancelled) leaves it false, so no toast is shown.
                boolean b = false;
                for (int lab : grantResults) {
                    if (lab != 0) {
                        b = true;
                        break;
                    }
                }
                if (b) {
                    toast("您还未给予本程序相应的权限");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void doWork() {
        // The profile reply goes to getIJsonEntityImpl.
        netWorkController.UserMessage(this);
        fragments.add(fragment_index1);
        fragments.add(fragment_findCooperate);
        fragments.add(fragment_askLaw);
        fragments.add(new Fragment_Order());
        fragments.add(new Fragment_MyCustomer());
        mViewPager.setAdapter(new Adapter_MainPage(getSupportFragmentManager(), fragments));
        // Setting the limit to the page count (5) keeps every page alive when it is off screen, so
        // the fragment fields stay attached while other tabs are shown.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mRg.setOnCheckedChangeListener(this);
        netWorkController.getChatMessage(GET_CHAT_MSG, this);
        // The coach-mark sequence is skipped while the loading dialog is up; its string id lets
        // the library keep track of this sequence, and each step is delayed 500 ms.
        if (!loadingDialog.isShowing()) {
            ShowcaseConfig config = new ShowcaseConfig();
            config.setMaskColor(Color.parseColor("#dd434343"));
            config.setDelay(500);
            MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, "Lawyer_Activity_Main");
            sequence.setConfig(config);
            sequence.addSequenceItem(mFindCooperateRb, "点击这里可以寻求律师合作😊", "知道了");
            sequence.start();
        }
        // The version reply comes back under UPDATE_APK and ends in checkIsUpdate.
        netWorkController.getVersion(UPDATE_APK, this);
    }

    /*
     **检查更新
     **/
    private void checkIsUpdate(int newVersion, String downUrl, String content) {
        // A 0 on either side is taken as unknown and shows nothing. For example, installed 3 and
        // server 5 shows the update dialog; 5 and 5 does not.
        int oldVersion = UpdateApkTools.getInstance(this).getOldVersion(this);
        if (newVersion != 0 && oldVersion != 0) {
            if (oldVersion < newVersion) {
                UpdateApkTools.getInstance(this).showTipDialog(content, downUrl);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Passes the pending collect change to the index fragment, then clears the flag and both
        // fields so the change is not applied twice.
        if (isUpdateCollect) {
            fragment_index1.updataCollact(Activity_LawyerInfo.collectLawID, Activity_LawyerInfo.collectState);
            isUpdateCollect = false;
            Activity_LawyerInfo.collectLawID = null;
            Activity_LawyerInfo.collectState = null;
        }
        if (Activity_Login.loginFlag) {
            // check() fires onCheckedChanged, which moves the pager back to page 0 and refreshes
            // the index data.
            mRg.check(R.id.main_index1_rb);
            Activity_Login.loginFlag = false;
        }
    }

    private void initTitle() {
        titleRight.setText("发布需求");
        titleShareImg.setImageResource(R.mipmap.top_usercenter);
        titleShareImg.setVisibility(View.VISIBLE);
    }

    /**
     * Each case sets the title and the page, and switches between the right-hand "发布需求" text and
     * the user-centre icon; only the find-cooperate tab shows the text and passes it to showHelp.
     * The false argument jumps to the page without animation.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        switch (i) {
            case R.id.main_index1_rb:
                mTitleTv.setText("名律会");
                mViewPager.setCurrentItem(0, false);
                if (fragment_index1 != null) {
                    fragment_index1.initdata();
                }
                titleRight.setVisibility(View.GONE);
                titleShareImg.setVisibility(View.VISIBLE);
                break;
            case R.id.main_findCooperate_rb:
                mTitleTv.setText("找合作");
                mViewPager.setCurrentItem(1, false);
                titleShareImg.setVisibility(View.GONE);
                titleRight.setVisibility(View.VISIBLE);
                if (fragment_findCooperate != null) {
                    fragment_findCooperate.showHelp(titleRight);
                }
                break;
            case R.id.main_asklaw_rb:
                mTitleTv.setText("法律论坛");
                mViewPager.setCurrentItem(2, false);
                titleRight.setVisibility(View.GONE);
                titleShareImg.setVisibility(View.GONE);
                break;
            case R.id.main_order_rb:
                mTitleTv.setText("订单中心");
                mViewPager.setCurrentItem(3, false);
                titleRight.setVisibility(View.GONE);
                titleShareImg.setVisibility(View.VISIBLE);
                // Opening the order tab hides the unread badge until the next showHint.
                messageHint4.setVisibility(View.GONE);
                break;
            case R.id.main_mycustomer_rb:
                mTitleTv.setText("我的客户");
                mViewPager.setCurrentItem(4, false);
                titleRight.setVisibility(View.GONE);
                titleShareImg.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.title_right, R.id.title_share_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right:
                startActivity(new Intent(this, Activity_Send_Demand.class));
                break;
            case R.id.title_share_img:
                //用户中心
                startActivity(new Intent(this, Activity_UserCenter.class));
                break;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime <= 2000) {
                RongYunUtils.getInstance().disConnect();
                System.exit(0);
                return true;
            } else {
                firstTime = secondTime;
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_LONG).show();
            }

        }
        return false;
    }

    @Override
    public void getIJsonEntityImpl(Object json) {
        Gson gson = new Gson();
        UserMessageBean bean = gson.fromJson((String) json, UserMessageBean.class);
        if (bean.isResult()) {
            //先缓存个人信息
            Utils.setNickName(bean.getData().getName());
            Utils.setHeadImg("http://api.example" + bean.getData().getHearImage());
            Utils.setEmail(bean.getData().getEmail());
            Utils.setPhone(bean.getData().getPhone());
            RongYunUtils.getInstance().startChatList(this);
            Utils.setIswallect(Boolean.valueOf(bean.getData().getIsWallet()));
            RongIM.getInstance().setCurrentUserInfo(new UserInfo(Utils.getUid(), bean.getData().getName(), Uri.parse("http://api.example" + bean.getData().getHearImage())));
        } else {
            toast(bean.getMsg());
        }
    }

    /**
     * 判断当前聊天服务器是否连接
     */
    private void connectRongYun() {
        if (!TextUtils.isEmpty(rongYunToken)) {
            if (RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                loginRongYun = false;
            } else {
                RongYunUtils.getInstance().connect(this, rongYunToken);
                mHandler.sendEmptyMessageDelayed(0, 5000);

            }
        }
    }

    /**
     * Starts true so that the first delayed message retries; connectRongYun clears it once
     * connected.
     */
    private boolean loginRongYun = true;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 0:
                    if (loginRongYun) {
                        connectRongYun();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, so the badge follows reads made on other
        // screens.
        super.onResume();
        showHint();
        L.out("Uid====" + Utils.getUid());
    }

    /**
     * 更新消息数量
     */
    private void showHint() {
        String ids = sharedPreferences.getString("orderId", "");
        int indexA = ids.indexOf("a");
        int indexB = ids.indexOf("b");
        if (indexA > -1 || indexB > -1) {
            RongIM.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    messageHint4.setText(String.valueOf(integer));
                    messageHint4.setVisibility(View.VISIBLE);
                    if (integer == 0) {
                        messageHint4.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        } else {
            messageHint4.setVisibility(View.GONE);
        }
    }

    @Override
    public void getIMoreJsonEntityImpl(int type, Object json) {
        Gson gson;
        switch (type) {
            case GET_CHAT_MSG:
                gson = new Gson();
                ChatMsg msg = gson.fromJson((String) json, ChatMsg.class);
                if (msg.isResult()) {
                    // 初始化 融云用户信息
                    List<ChatMsg.DataBean> data = msg.getData();
                    if (data != null && data.size() != 0) {
                        for (int i = 0; i < data.size(); i++) {
                            ChatMsg.DataBean dataBean = data.get(i);
                            RongYunUtils.getInstance().setRongYunUserInfo(dataBean.getUid(), dataBean.getName(), dataBean.getHeadImg());
                        }
                    }
                }
                break;
            case UPDATE_APK:
                gson = new Gson();
                UpdateApkBean updateApkBean = gson.fromJson((String) json, UpdateApkBean.class);
                if (updateApkBean.isResult()) {
                    String version = updateApkBean.getData().getVersion();
                    String downUrl = updateApkBean.getData().getDownUrl();
                    String content = updateApkBean.getData().getContent();
                    checkIsUpdate(Integer.parseInt(version), downUrl, content);
                }
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                File caremaFile = Tools.getCaremaFile();
                L.d("110", "File =" + caremaFile);
                if (caremaFile != null) {
                    fragment_askLaw.setImgFile(caremaFile);
                }
            } else if (requestCode == 1000) {
                Uri uri = data.getData();
                File file = Tools.getPictureFile(this, uri);
                if (file != null) {
                    fragment_askLaw.setImgFile(file);
                }
                L.d("110", "File =" + file);
            }
        }
    }
}
