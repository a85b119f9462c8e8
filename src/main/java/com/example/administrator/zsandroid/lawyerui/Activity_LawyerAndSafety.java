/*
 * Account-and-security screen for a lawyer user: it shows profile fields loaded from the server
 * and opens an editing screen for each row. doWork shows the loading dialog and requests both the
 * profile and the authentication info. The profile reply fills the text rows and the `bean` field,
 * and the avatar, nickname and phone rows need that field before they react. Choosing a law office
 * sends the choice to the server and reloads both requests when the server accepts it. A picked or
 * camera photo is cropped and uploaded, and the returned path becomes the avatar and is cached
 * through Utils. onResume then lets that cache override the server values.
 */
package com.example.administrator.zsandroid.lawyerui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.AuthenticationLayerInfo;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.LawyerMessageBean;
import com.example.administrator.zsandroid.ui.Activity_Choose_Bank;
import com.example.administrator.zsandroid.ui.Activity_LawOffice;
import com.example.administrator.zsandroid.ui.Activity_LawyerMessage;
import com.example.administrator.zsandroid.ui.Activity_UpadateHead;
import com.example.administrator.zsandroid.ui.Activity_UpdateLoginPassword;
import com.example.administrator.zsandroid.ui.Activity_UpdateName;
import com.example.administrator.zsandroid.ui.Activity_UpdatePhone;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.example.administrator.zsandroid.utils.systemUtils.L;
import com.google.gson.Gson;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_LawyerAndSafety extends BaseActivity implements IMoreJsonEntityImpl, IJsonEntityImpl {

    /**
     * INT_OFFICE is the request code for the office picker. UPDATA_OFFICE is the flag passed to
     * updateUserInfo, and the same value is matched in getIMoreJsonEntityImpl. Neither clashes
     * with the 69, 1000 and 1001 codes handled in onActivityResult.
     */
    private static final int INT_OFFICE = 0x1001;
    private static final int UPDATA_OFFICE = 0x1002;

    @BindView(R.id.icon)
    ImageView icon;  //头像
    @BindView(R.id.relatice_icon)
    RelativeLayout relaticeIcon;  //更改头像
    @BindView(R.id.nickNameText)
    TextView nickNameText;  //昵称
    @BindView(R.id.relatice_nickName)
    RelativeLayout relaticeNickName;   //更改昵称
    @BindView(R.id.userNameText)
    TextView userNameText;  //用户名
    @BindView(R.id.phoneText)
    TextView phoneText;   //电话
    @BindView(R.id.relatice_wetchat)
    RelativeLayout relaticeWetchat;   //绑定微信
    @BindView(R.id.wetchatText)
    TextView wetchatText;   //微信名称
    @BindView(R.id.relatice_phone)
    RelativeLayout relaticePhone;   //更换电话
    @BindView(R.id.emailText)
    TextView emailText;   //邮箱
    @BindView(R.id.relatice_email)
    RelativeLayout relaticeEmail;   //更改邮箱
    @BindView(R.id.identityText)
    TextView identityText;   //身份
    @BindView(R.id.relatice_identity)
    RelativeLayout relaticeIdentity;   //认证身份是律师
    @BindView(R.id.bankText)
    TextView bankText;   //银行名称
    @BindView(R.id.relatice_bank)
    RelativeLayout relaticeBank;   //绑定银行
    @BindView(R.id.companyText)
    TextView companyText;   //律所名称
    @BindView(R.id.relatice_company)
    RelativeLayout relaticeCompany;  //更换律所
    @BindView(R.id.relatice_userName)
    RelativeLayout relaticeUserName;   //用户名
    @BindView(R.id.relatice_message)
    RelativeLayout relaticeMessage;

    //律所名称
    private String lawOfficeName;
    //律所ID
    private String lawOfficeID;
    /**
     * Stays null until a profile reply succeeds. Until then, taps on the avatar, nickname and
     * phone rows do nothing.
     */
    private LawyerMessageBean.DataBean bean;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_lawyerandsafety;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView mBackImg = (ImageView) findViewById(R.id.title_back_img);
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_tv)).setText("账户与安全");
    }

    @Override
    protected void doWork() {
        // One dialog covers two requests. CancelLoadingDialog is called in both getIJsonEntityImpl
        // and the case 0 handler.
        loadingDialog.show();
        netWorkController.UserMessage(Activity_LawyerAndSafety.this);
        netWorkController.getAuthenticationLayerInfo(0,this);
    }

    /**
     * The switch matches on R.id constants. An id with no matching case falls through and does
     * nothing.
     */
    @OnClick({2131755497, 2131755490, 2131755491, 2131755493, 2131755495, 2131755498, 2131755500, 2131755502,
            2131755504, 2131755505, 2131755507})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relatice_icon:
                if (bean == null) {
                    break;
                }
                // The server gives a relative image path, which is joined to a fixed host. A
                // non-empty head image cached in Utils, such as the full URL saved after an
                // upload, is used in its place.
                String Img="http://api.example"+bean.getHearImage();
                if (TextUtils.isEmpty(Utils.getHeadImg())){
                    startActivity(new Intent(this, Activity_UpadateHead.class).putExtra("HeadImg",Img));
                }else {
                    startActivity(new Intent(this, Activity_UpadateHead.class).putExtra("HeadImg",Utils.getHeadImg()));
                }

                break;
            case R.id.relatice_nickName:
                if (bean == null) {
                    break;
                }
                startActivity(new Intent(this, Activity_UpdateName.class).putExtra("type", 1).putExtra("name", bean.getName()));
                break;
            case R.id.relatice_phone:
                if (bean == null) {
                    break;
                }
                startActivity(new Intent(this, Activity_UpdatePhone.class).putExtra("type", 1).putExtra("Phone", bean.getPhone()));
                break;
            case R.id.user_safety_pwd_layout:
                startActivity(new Intent(this, Activity_UpdateLoginPassword.class));

                break;
            case R.id.relatice_company:
                // Started for a result so the chosen office comes back to onActivityResult under
                // INT_OFFICE.
                startActivityForResult(new Intent(this, Activity_LawOffice.class), INT_OFFICE);
                break;
            case R.id.relatice_bank:
                startActivity(new Intent(this, Activity_Choose_Bank.class));
                break;
            case R.id.relatice_message:
                startActivity(new Intent(this, Activity_LawyerMessage.class).putExtra("activity","lawyerAndSafety"));
                break;
            case R.id.relatice_email:
                startActivity(new Intent(this, Activity_UpdatePhone.class).putExtra("type", 2));
                break;
        }
    }

    @Override
    public void getIJsonEntityImpl(Object result) {
        CancelLoadingDialog();
        // The cast assumes the result is a JSON string. When isResult is false, nothing on screen
        // changes and bean keeps its earlier value.
        LawyerMessageBean lawyerMessageBean = new Gson().fromJson((String) result, LawyerMessageBean.class);
        if (lawyerMessageBean.isResult()) {
            bean = lawyerMessageBean.getData();
            // If the image fails to load, the iconarror drawable is shown instead.
            Glide.with(this).load("http://api.example"+bean.getHearImage()).error(R.mipmap.iconarror).into(icon);
            nickNameText.setText(bean.getName());
            userNameText.setText(bean.getAccountName());
            phoneText.setText(bean.getPhone());
            companyText.setText(bean.getLawOfficeName());
            emailText.setText(bean.getEmail());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that is not RESULT_OK is ignored entirely, including a cancelled picker.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case INT_OFFICE:
                    // The new office name is shown at once, before the server replies. The update
                    // value joins id and name with a comma under type "4"; for example, id 12 and
                    // name A gives "12,A".
                    lawOfficeName = data.getStringExtra("lawOffice");
                    companyText.setText(lawOfficeName);
                    lawOfficeID = data.getStringExtra("id");

                    loadingDialog.show();
                    netWorkController.updateUserInfo(UPDATA_OFFICE, lawOfficeID + "," + lawOfficeName, "4", Activity_LawyerAndSafety.this);
                    break;
                //裁剪成功
                case 69:
                    File mTailorFile;
                    try {
                        mTailorFile = Tools.getTailorFile(this, data);
                        uploadImageFile(mTailorFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                        toast("图片获取失败");
                    }
                    break;
                // Both cases pass an image URI to the crop step: case 1000 takes it from the
                // returned intent, and case 1001 uses the camera URI kept by Tools.
                case 1000:
                    Uri uri = data.getData();
                    Tools.startPhotoZoom(this, uri);
                    break;
                case 1001:
                    // 调用照片裁剪
                    Tools.startPhotoZoom(this, Tools.getCaremaUri());
                    break;
                default:
                    break;
            }

        }
    }

    private void uploadImageFile(File mTailorFile) {
        // The upload reply comes to this inner callback instead of the activity's own handler, and
        // only flag 1006 is acted on. When Result is true, Msg holds the relative image path. The
        // full URL is shown, then stored through Utils so that onResume and the avatar row reuse
        // it, and photo.png in the external storage root is deleted. When Result is false, Msg is
        // shown as a toast. A JSON error is only logged.
        netWorkController.imageUpload(mTailorFile, new IMoreJsonEntityImpl() {
            @Override
            public void getIMoreJsonEntityImpl(int spaceFlag, Object result) {
                switch (spaceFlag){
                    case 1006:
                        String json= (String) result;
                        try {
                            JSONObject jsonObject=new JSONObject(json);
                            Boolean b=jsonObject.getBoolean("Result");
                            if (b){
                                String s=jsonObject.getString("Msg");
                                Glide.with(Activity_LawyerAndSafety.this).load("http://api.example"+s).into(icon);
                                Utils.setHeadImg("http://api.example"+s);
                                L.out("icon==http://api.example"+s);
                                File file = new File(Environment.getExternalStorageDirectory(), "/photo.png");
                                if (file.exists()) {
                                    file.delete();
                                }
                            }else {
                                toast(jsonObject.getString("Msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void getIMoreJsonEntityImpl(int spaceFlag, Object result) {
        switch (spaceFlag) {
            // When the server accepts the change, both the profile and the authentication info are
            // fetched again. The server's Msg is toasted whether or not it succeeded.
            case UPDATA_OFFICE:
                try {
                    JSONObject jsonObject = new JSONObject((String) result);
                    Boolean b = jsonObject.getBoolean("Result");
                    if (b) {
                        loadingDialog.show();
                        netWorkController.UserMessage(this);
                        netWorkController.getAuthenticationLayerInfo(0,this);
                    }
                    String s = jsonObject.getString("Msg");
                    toast(s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CancelLoadingDialog();
                break;
            case 0:
                // For flag 0 the result is already an AuthenticationLayerInfo object, not a JSON
                // string, so it is cast directly.
                AuthenticationLayerInfo authenticationLayerInfo= (AuthenticationLayerInfo) result;
                if (authenticationLayerInfo.isResult()){
                    AuthenticationLayerInfo.DataBean dataBean=authenticationLayerInfo.getData();
                    identityText.setText(dataBean.getShowUserOrderPicker());
                }
                CancelLoadingDialog();
                break;
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen refetches only the authentication info. The other fields are
        // refreshed from the Utils cache in onResume.
        loadingDialog.show();
        netWorkController.getAuthenticationLayerInfo(0,this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after every return to the front. A non-empty cached head image or nickname replaces
        // whatever the last server reply showed.
        if (!TextUtils.isEmpty(Utils.getHeadImg())){
            Glide.with(this).load(Utils.getHeadImg()).error(R.mipmap.iconarror).into(icon);
        }
        if (!TextUtils.isEmpty(Utils.getNickName())){
            nickNameText.setText(Utils.getNickName());
        }
    }
}
