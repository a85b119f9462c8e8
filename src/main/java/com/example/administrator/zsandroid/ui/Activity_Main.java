package com.example.administrator.zsandroid.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.UpdateApkBean;
import com.example.administrator.zsandroid.entity.bean.ChatMsg;
import com.example.administrator.zsandroid.rongyun.RongYunUtils;
import com.example.administrator.zsandroid.ui.adpaters.Adapter_MainPage;
import com.example.administrator.zsandroid.ui.fragments.Fragment_AskLaw;
import com.example.administrator.zsandroid.ui.fragments.Fragment_FindLawyer;
import com.example.administrator.zsandroid.ui.fragments.Fragment_Index;
import com.example.administrator.zsandroid.ui.fragments.Fragment_Lawyer;
import com.example.administrator.zsandroid.ui.fragments.Fragment_Mine;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.UpdateApkTools;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;
import com.example.administrator.zsandroid.utils.view.NoScrollViewPager;
import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

/**
 * 首页
 */
public class Activity_Main extends BaseActivity implements RadioGroup.OnCheckedChangeListener, IMoreJsonEntityImpl {
    /**
     * What-codes for netWorkController replies; getIMoreJsonEntityImpl switches on them, so they
     * must stay different.
     */
    private static final int GET_CHAT_MSG = 1;
    private static final int UPDATE_APK = 2;
    @BindView(R.id.main_rg)
    public RadioGroup mRg;
    @BindView(R.id.main_index_rb)
    RadioButton mIndexRb;//首页拦
    @BindView(R.id.main_findlawyer_rb)
    public RadioButton mFindLawRb;//找律师栏
    @BindView(R.id.main_asklaw_rb)
    RadioButton mAskLawRb;//法律论坛
    @BindView(R.id.main_mine_rb)
    RadioButton mMineRb;//个人中心
    @BindView(R.id.main_lawyer_rb)
    RadioButton mLawyerRb;//我的律师
    @BindView(R.id.main_viewpager)
    public NoScrollViewPager mViewPager;
    /**
     * Last tab the user was allowed onto; it is checked again when a login-only tab is tapped
     * while logged out.
     */
    public RadioButton oldRadioButton;
    private TextView mTitleTv;
    public Fragment_Index fragment_index;
    private Fragment_AskLaw fragment_askLaw;
    public Fragment_FindLawyer findLawyer;
    private List<Fragment> fragments = new ArrayList<>();
    public Fragment_Mine mine_fragment;
    public Fragment_Lawyer lawyer;
    /**
     * Static, so it outlives this instance; init assigns it again each time.
     */
    public static TextView tipPoint;
    private long firstTime;//两次点击退出的时间
    /**
     * Read and reset to false in onRestart, so one change is applied once.
     */
    public static boolean isUpdateCollect = false;//判断是否重新加载数据;
    /**
     * Only "1" has an effect in onRestart; it is cleared in onDestroy.
     */
    public static String updateStateCode;//是否重新加载个人中心界面
    public static String getUserMsgCode;
    private String rongYunToken;//融云Token
    /**
     * While true, every handler message 0 calls connectRongYun again.
     */
    private boolean loginRongYun = true;
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tipPoint = (TextView) findViewById(R.id.tip_point);
        setCheckperssion();
        findViewById(R.id.title_back_img).setVisibility(View.GONE);
        mTitleTv = (TextView) findViewById(R.id.title_tv);
        mTitleTv.setText("名律会");
        // Null when never stored; connectRongYun does nothing with an empty token.
        rongYunToken = sharedPreferences.getString("RongYunToken", null);
        Utils.setActivity_Main(this);
    }

    private void setCheckperssion() {
        // If any one of the three is missing, all three are requested; code 0 is matched in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                boolean b = false;
                // One denial is enough for the toast; the screen keeps running either way.
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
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

        findLawyer = new Fragment_FindLawyer();
        fragment_index = new Fragment_Index();
        fragment_askLaw = new Fragment_AskLaw();
        lawyer = new Fragment_Lawyer();
        mine_fragment = new Fragment_Mine();

        // This order fixes the page indexes used in onCheckedChanged: 0 index, 1 find lawyer, 2
        // ask law, 3 mine, 4 lawyer.
        fragments.add(fragment_index);
        fragments.add(findLawyer);
        fragments.add(fragment_askLaw);
        fragments.add(mine_fragment);
        fragments.add(lawyer);
        mViewPager.setAdapter(new Adapter_MainPage(getSupportFragmentManager(),fragments));
        // A limit equal to the page count keeps all five pages alive between tab switches.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mRg.setOnCheckedChangeListener(this);
        // The index tab is the first fallback for a refused login-only tab.
        oldRadioButton = mIndexRb;

        //获取融云聊天消息
        netWorkController.getChatMessage(GET_CHAT_MSG, this);

        //加载引导提示
        if (!loadingDialog.isShowing()) {
            // Skipped while the loading dialog shows; the sequence id "Activity_Main" lets the
            // library show it only once.
            ShowcaseConfig config = new ShowcaseConfig();
            config.setMaskColor(Color.parseColor("#dd434343"));
            config.setDelay(500);
            MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this, "Activity_Main");
            sequence.setConfig(config);
            sequence.addSequenceItem(mFindLawRb, "点击这里可以寻求律师帮助😊", "知道了");
            sequence.start();
        }

        //获取版本升级信息
        netWorkController.getVersion(UPDATE_APK, this);
    }

    //检查更新
    private void checkIsUpdate(int newVersion, String downUrl, String content) {
        int oldVersion = UpdateApkTools.getInstance(this).getOldVersion(this);
        // A 0 from either side counts as unknown, and then no dialog is shown.
        if (newVersion == 0 || oldVersion == 0) {
            return;
        }
        // Example: installed 5 and server 6 shows the dialog; 6 and 6, or 7 and 6, do nothing.
        if (oldVersion<newVersion){
            UpdateApkTools.getInstance(this).showTipDialog(content,downUrl);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.main_index_rb:
                mTitleTv.setText("名律会");
                mViewPager.setCurrentItem(0, false);//false表示不需要滚动动画
                // The index page reloads its data each time its tab is chosen.
                if (fragment_index != null) {
                    fragment_index.initData();
                }
                oldRadioButton = mIndexRb;
                break;
            case R.id.main_findlawyer_rb:
                mTitleTv.setText("找律师");
                mViewPager.setCurrentItem(1, false);
                oldRadioButton = mFindLawRb;
                break;
            case R.id.main_asklaw_rb:
                mTitleTv.setText("法律论坛");
                mViewPager.setCurrentItem(2, false);
                oldRadioButton = mAskLawRb;
                break;
            case R.id.main_mine_rb:
                // When logged out, checking the previous button again undoes this choice and calls
                // this listener again for that button.
                if (Tools.IsLogin(this)) {
                    mTitleTv.setText("个人中心");
                    mViewPager.setCurrentItem(3, false);
                    oldRadioButton = mMineRb;
                } else {
                    oldRadioButton.setChecked(true);
                }
                // The unread dot is hidden on any tap of this tab, whether logged in or not.
                tipPoint.setVisibility(View.GONE);
                break;
            case R.id.main_lawyer_rb:
                if (Tools.IsLogin(this)) {
                    mTitleTv.setText("我的律师");
                    mViewPager.setCurrentItem(4, false);
                    oldRadioButton = mLawyerRb;
                } else {
                    oldRadioButton.setChecked(true);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // 1001 is a camera result whose file comes from Tools; 1000 is a picked image whose
            // Uri comes from the intent.
            if (requestCode == 1001) {
                File caremaFile = Tools.getCaremaFile();
                if (caremaFile != null) {
                    fragment_askLaw.setImgFile(caremaFile);
                }
            } else if (requestCode == 1000) {
                Uri uri = data.getData();
                File pictureFile = Tools.getPictureFile(this, uri);
                if (pictureFile != null) {
                    fragment_askLaw.setImgFile(pictureFile);
                }
            }
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Applies a collect change from Activity_LawyerInfo to both lawyer lists and the collect
        // page, then clears the flags.
        if (isUpdateCollect) {//判断是否重新加载数据;
            L.d("Main","OnRestart()");//调试代码
            findLawyer.updataCollact(Activity_LawyerInfo.collectLawID,Activity_LawyerInfo.collectState);
            fragment_index.updataCollact(Activity_LawyerInfo.collectLawID,Activity_LawyerInfo.collectState);
            lawyer.scFragment.reLoadData();//刷新律师收藏界面
            isUpdateCollect=false;
            Activity_LawyerInfo.collectLawID = null;
            Activity_LawyerInfo.collectState = null;
        }

        // After a login, go back to the index tab and clear the flag.
        if (Activity_Login.loginFlag) {
            L.d("Main","OnRestart() Login()");//调试代码
            mRg.check(R.id.main_index_rb);
            Activity_Login.loginFlag = false;
        }

        // Not reset here, so "1" switches to the mine tab on every restart until onDestroy.
        if (!TextUtils.isEmpty(updateStateCode) && updateStateCode.equals("1")) {
            mRg.check(R.id.main_mine_rb);
        }

        // Also never reset here, so "1" fetches the user data again on every restart.
        if (!TextUtils.isEmpty(getUserMsgCode) && getUserMsgCode.equals("1")) {
            mine_fragment.getUserMessage();
        }

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // Two back presses within 2000 ms exit. Presses at 10000 and 11500 exit; presses at
            // 10000 and 12500 only show the toast again.
            if (secondTime - firstTime > 2000) {
                firstTime = secondTime;//更新firstTime
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_LONG).show();
                return false;
            } else {
                //两次按下的时间差小于2秒时，退出应用
                RongYunUtils.getInstance().disConnect();
                System.exit(0);
                return true;
            }
        }
        return false;
    }

    private void connectRongYun() {
        // Without a token nothing happens. If not connected, it connects and checks again 5000 ms
        // later through mHandler.
        if (!TextUtils.isEmpty(rongYunToken)) {
            if (RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED){
                loginRongYun = false;
            }else {//当前融云服务未连接
                RongYunUtils.getInstance().connect(this, rongYunToken);
                mHandler.sendEmptyMessageDelayed(0,5000);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        updateStateCode = null;
        if (tipPoint == findViewById(R.id.tip_point)) {
            tipPoint = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showHint();
    }

    private void showHint() {
        // The badge shows only when the stored orderId text contains "a" or "b".
        String ids = sharedPreferences.getString("orderId", "");
        int aIndex = ids.indexOf("a");
        int bIndex = ids.indexOf("b");
        if (aIndex > -1 || bIndex > -1) {
            RongIM.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    tipPoint.setText(String.valueOf(integer));
                    tipPoint.setVisibility(View.VISIBLE);
                    // A count of 0 hides the badge; on an error it stays as it was.
                    if (integer == 0) {
                        tipPoint.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        } else {
            tipPoint.setVisibility(View.GONE);
        }
    }


    @Override
    public void getIMoreJsonEntityImpl(int what, Object data) {

        switch (what) {
            case UPDATE_APK:
                // data must be the raw JSON String; the version text is turned into an int to
                // compare.
                UpdateApkBean updateApkBean = new Gson().fromJson((String) data, UpdateApkBean.class);
                if (updateApkBean.isResult()) {
                    String version = updateApkBean.getData().getVersion();
                    String downUrl = updateApkBean.getData().getDownUrl();
                    String content = updateApkBean.getData().getContent();
                    checkIsUpdate(Integer.parseInt(version),downUrl,content);
                }
                break;
            case GET_CHAT_MSG:
                ChatMsg chatMsg = new Gson().fromJson((String) data, ChatMsg.class);
                if (chatMsg.isResult()) {
                    List<ChatMsg.DataBean> dataBeans = chatMsg.getData();
                    // An empty or missing list leaves the chat user info as it was.
                    if (dataBeans == null || dataBeans.size() == 0){
                        return;
                    }
                    for (int i = 0; i < dataBeans.size(); i++) {
                        ChatMsg.DataBean dataBean = dataBeans.get(i);
                        // Each sender's name and avatar are given to the chat SDK; headImg is a
                        // path added to a fixed base.
                        RongYunUtils.getInstance().setRongYunUserInfo(dataBean.getUid(),dataBean.getName(),"http://api.example"+dataBean.getHeadImg());
                    }
                }

                break;


        }

    }

    /**
     * Message 0 is the 5-second check from connectRongYun; it repeats until loginRongYun becomes
     * false.
     */
    private Handler mHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    if (loginRongYun) {
                        connectRongYun();
                    }
                    break;
            }

        }
    };

}
