/*
 * Collects a lawyer's registration details on one form and sends them to the server as a JSON
 * array. The user picks the office, title, area and field in other screens and sets a cropped head
 * image. doWork enables the confirm button only while the agreement checkbox is checked. When the
 * screen is started with the "lawyerAndSafety" extra, doWork also requests the existing data,
 * which updateUI copies into the fields and views. onActivityResult stores the values the child
 * screens return, and a crop result triggers an upload whose reply sets headImg. Confirm checks
 * every value and posts through lawRegister, then getIJsonEntityImpl handles the reply, saves
 * IsFull and may move on to the main screen.
 */
package com.example.administrator.zsandroid.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.entity.AuthenticationLayerInfo;
import com.example.administrator.zsandroid.entity.IJsonEntityImpl;
import com.example.administrator.zsandroid.entity.IMoreJsonEntityImpl;
import com.example.administrator.zsandroid.entity.bean.RequestLawyerRegister;
import com.example.administrator.zsandroid.ui.address.Activity_Area;
import com.example.administrator.zsandroid.utils.Tools;
import com.example.administrator.zsandroid.utils.Utils;
import com.example.administrator.zsandroid.utils.base.BaseActivity;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 律师认证页面
 * */

public class Activity_LawyerMessage extends BaseActivity implements IJsonEntityImpl, IMoreJsonEntityImpl {
    private ImageView mBackImg;
    @BindView(R.id.linear_lawyer_company)
    LinearLayout linearLawyerCompany;
    /**
     * Request codes for child screens; the area picker uses the literal 1007, and onActivityResult
     * also handles the literals 1000, 1001 and 69 for image picking and cropping.
     */
    private final int INT_OFFICE = 1010;
    private final int INT_LawPost = 1020;
    private final int INT_ProfessionalField = 1030;
    @BindView(R.id.linear_lawyer_boye)
    LinearLayout linearLawyerBoye;
    @BindView(R.id.image_boy)
    ImageView imageBoy;
    @BindView(R.id.image_girl)
    ImageView imageGirl;
    @BindView(R.id.linae_lawyer_girl)
    LinearLayout linaeLawyerGirl;
    @BindView(R.id.linear_lawyer_occupation)
    LinearLayout linearLawyerOccupation;
    @BindView(R.id.linear_lawyer_area)
    LinearLayout linearLawyerArea;
    @BindView(R.id.linear_lawyer_field)
    LinearLayout linearLawyerField;
    @BindView(R.id.ed_lawyer_name)
    EditText edLawyerName;
    @BindView(R.id.ed_lawyer_id)
    EditText edLawyerId;
    @BindView(R.id.ed_lawyer_year)
    EditText edLawyerYear;
    @BindView(R.id.occupationText)
    TextView occupationText;
    @BindView(R.id.areaText)
    TextView areaText;
    @BindView(R.id.fieldText)
    TextView fieldText;
    @BindView(R.id.ed_lawyer_contact)
    EditText edLawyerContact;
    @BindView(R.id.ed_lawyer_money)
    EditText edLawyerMoney;
    @BindView(R.id.ed_lawyer_emails)
    EditText edLawyerEmails;
    @BindView(R.id.lawyer_icon)
    ImageView lawyerIcon;
    @BindView(R.id.linear_lawyer_company_tv)
    TextView companyText;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.button)
    Button button;//确定
    /**
     * Sent as the string "true" or "false" through String.valueOf, while updateUI reads the
     * server's "1" as male.
     */
    private boolean sex = true;//性别(true男性)
    /**
     * Values chosen in picker screens (office id and name, title, area, field, head image) live
     * only in these fields, so validation depends on them being set first; the text-box values are
     * read again at each confirm.
     */
    private String lawOfficeID;// 事务所id
    private String professionalTitle;// 职称
    private String areaInfo;// 办公区域
    private String consultationPrice;// 咨询单价
    private String contact;// 姓名
    private String practiceYear;// 执业年限
    private String businessNo;// 律师证
    private String email;// email地址
    private String description;// 个人介绍
    private String headImg;// 个人头像
    private String Uid;
    private String layCategory;
    private String lawOfficeName;
    /**
     * The cropped image file from the last crop result, which is passed straight to the upload.
     */
    private File tailorFile;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_lawyer_message;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The back arrow starts hidden, and doWork shows it only in the "lawyerAndSafety" case.
        mBackImg = (ImageView) findViewById(R.id.title_back_img);
        mBackImg.setVisibility(View.GONE);
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView mTitleTv = (TextView) findViewById(R.id.title_tv);
        mTitleTv.setText("完善资料");
    }

    @Override
    protected void doWork() {


        // Switches both clickability and background, so the button looks disabled whenever the
        // checkbox is unchecked.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    button.setClickable(true);
                    button.setBackgroundResource(R.drawable.shape_button_appcolor);
                } else {
                    button.setClickable(false);
                    button.setBackgroundResource(R.drawable.shape_button_gray);
                }
            }
        });

        // Opening with the extra "lawyerAndSafety" makes back visible and requests the saved
        // profile, passing 0, the flag that getIMoreJsonEntityImpl routes to updateUI.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("activity")) && getIntent().getStringExtra("activity").equals("lawyerAndSafety")) {
            mBackImg.setVisibility(View.VISIBLE);
            netWorkController.getAuthenticationLayerInfo(0, this);
        }

    }

    @OnClick({R.id.button, R.id.linear_lawyer_boye, R.id.linae_lawyer_girl, R.id.linear_lawyer_company
            , R.id.linear_lawyer_occupation, R.id.linear_lawyer_area, R.id.linear_lawyer_field, R.id.lawyer_icon, R.id.check_activity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button://确定
                // The text boxes are read again at each press, so edits made after a server
                // prefill replace the values updateUI stored.
                consultationPrice = edLawyerMoney.getText().toString();
                contact = edLawyerName.getText().toString();
                practiceYear = edLawyerYear.getText().toString();
                businessNo = edLawyerId.getText().toString();
                description = edLawyerContact.getText().toString();
                email = edLawyerEmails.getText().toString();

                // The && chain stops at the first empty value and shows only that message, in form
                // order; the last condition needs a stored user id and has no message of its own.
                if (getText(contact, "请在第一行输入律师姓名")
                        && getText(businessNo, "请在第三行输入律师证号")
                        && getText(practiceYear, "请在第四行输入执业年限")
                        && getText(lawOfficeID, "请在第五行选择事务所")
                        && getText(professionalTitle, "请在第六行选择律师职称")
                        && getText(consultationPrice, "请在第七行输入咨询单价")
                        && getText(areaInfo, "请在第八行选择办公区域")
                        && getText(layCategory, "请在第九行选择执业领域")
                        && getText(email, "请在第十行输入邮箱")
                        && getText(description, "请在第十一行输入描述")
                        && getText(headImg, "请选择个人头像")
                        && !TextUtils.isEmpty(Utils.getUid())) {
                    // The email format is checked only after every required value is non-empty.
                    if (Tools.isEmail(email)) {
                        RequestLawyerRegister requestLawyerRegister = new RequestLawyerRegister();
                        requestLawyerRegister.setLayCategory(layCategory);
                        requestLawyerRegister.setProfessionalTitle(professionalTitle);
                        requestLawyerRegister.setAreaInfo(areaInfo);
                        requestLawyerRegister.setSex(String.valueOf(sex));
                        requestLawyerRegister.setConsultationPrice(consultationPrice);
                        requestLawyerRegister.setContact(contact);
                        requestLawyerRegister.setPracticeYear(practiceYear);
                        requestLawyerRegister.setBusinessNo(businessNo);
                        requestLawyerRegister.setDescription(description);
                        requestLawyerRegister.setEmail(email);
                        requestLawyerRegister.setHeadImg(headImg);
                        requestLawyerRegister.setUid(Utils.getUid());
                        requestLawyerRegister.setLawOfficeID(lawOfficeID);
                        requestLawyerRegister.setLawOfficeName(lawOfficeName);
                        // The request goes into a one-element list so that the body is a JSON
                        // array holding one object; IsConsultOne is always "True".
                        requestLawyerRegister.setIsConsultOne("True");
                        List<RequestLawyerRegister> l = new ArrayList<>();
                        l.add(requestLawyerRegister);
                        Gson gson = new Gson();
                        String str = gson.toJson(l);
                        // The dialog shown here is closed at the start of getIJsonEntityImpl.
                        loadingDialog.show();
                        netWorkController.lawRegister(str, this);
                    } else {
                        toast("请输入正确的邮箱");
                    }
                }
                break;
            case R.id.linear_lawyer_boye:
                sex = true;
                imageBoy.setImageResource(R.mipmap.ic_radio02_sel);
                imageGirl.setImageResource(R.mipmap.ic_radio02_nor);
                break;
            case R.id.linae_lawyer_girl:
                sex = false;
                imageBoy.setImageResource(R.mipmap.ic_radio02_nor);
                imageGirl.setImageResource(R.mipmap.ic_radio02_sel);
                break;
            case R.id.linear_lawyer_company:
                // Each picker screen returns through onActivityResult under the request code given
                // here.
                startActivityForResult(new Intent(this, Activity_LawOffice.class), INT_OFFICE);
                break;
            case R.id.linear_lawyer_occupation:
                startActivityForResult(new Intent(this, Activity_LawPost.class), INT_LawPost);
                break;
            case R.id.linear_lawyer_area:
                startActivityForResult(new Intent(this, Activity_Area.class), 1007);
                break;
            case R.id.linear_lawyer_field:
                // Passes the current comma-wrapped layCategory, which is null before any pick or
                // prefill.
                startActivityForResult(new Intent(this, Activity_ProfessionalField.class).putExtra("layCategory", layCategory), INT_ProfessionalField);
                break;
            case R.id.lawyer_icon:
                // The chosen or captured image comes back through onActivityResult.
                Tools.showCameraDialog(this);
                break;
            case R.id.check_activity:
                startActivity(new Intent(this, Activity_RegistXY.class).putExtra("typeID", 3));
                break;
        }
    }

    /**
     * Returns true for a non-empty string; for null or empty it shows s2 as a toast and returns
     * false, which stops the confirm chain.
     */
    private boolean getText(String s, String s2) {
        if (!TextUtils.isEmpty(s)) {
            return true;
        } else {
            toast(s2);
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results are handled, so a cancelled pick keeps the earlier value.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case INT_OFFICE:
                    // The name is shown and sent, but validation checks only the id.
                    lawOfficeName = data.getStringExtra("lawOffice");
                    companyText.setText(lawOfficeName);
                    lawOfficeID = data.getStringExtra("id");
                    break;
                case INT_LawPost:
                    occupationText.setText(data.getStringExtra("lawPost"));
                    // Picking a title also overwrites the price box with that title's price, and
                    // the user can still edit it before confirming.
                    edLawyerMoney.setText(data.getStringExtra("price"));
                    professionalTitle = data.getStringExtra("id");
                    break;
                // The gallery result carries its own uri, while the camera result uses the uri
                // that Tools keeps for the capture; both go on to cropping.
                case 1000://相册
                    Uri uri;
                    uri = data.getData();
                    Tools.startPhotoZoom(this, uri);
                    break;
                case 1001://拍照
                    Tools.getCaremaFile();
                    uri = Tools.getCaremaUri();
                    Tools.startPhotoZoom(this, uri);
                    break;
                case INT_ProfessionalField:
                    fieldText.setText(data.getStringExtra("professionalField"));
                    // Wraps the returned ids in commas, so the ids "3,5" become ",3,5,".
                    layCategory = "," + data.getStringExtra("ids") + ",";
                    break;
                case 1007://所在区域
                    areaText.setText(data.getStringExtra("area"));
                    areaInfo = data.getStringExtra("ids");
                    break;
            }
            // The crop result is checked outside the switch. Its file is uploaded, and any
            // exception is only logged, which leaves headImg unchanged.
            if (requestCode == 69) {
                try {
                    tailorFile = Tools.getTailorFile(this, data);
                    uploadImageFile(tailorFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // super runs for every result, whether it is OK or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void uploadImageFile(File pic) {
        // The dialog shown here is closed by uploadImageUI.
        loadingDialog.show();
        netWorkController.imageUpload(pic, this);
    }

    @Override
    public void getIMoreJsonEntityImpl(int flag, Object obj) {
        // Flag 0 carries the saved profile object, and flag 1006 carries the upload reply as a
        // JSON string.
        switch (flag) {
            case 0:
                updateUI(obj);
                break;
            case 1006:
                uploadImageUI(obj);
                break;
        }
    }

    private void updateUI(Object obj) {
        try {
            // The cast and all data reads sit inside try, so any failure is only logged, and the
            // dialog still closes below.
            AuthenticationLayerInfo authenticationLayerInfo = (AuthenticationLayerInfo) obj;
            if (authenticationLayerInfo.isResult()) {
                layCategory = authenticationLayerInfo.getData().getLayCategoryOrderId();
                professionalTitle = authenticationLayerInfo.getData().getUserPicker();
                areaInfo = authenticationLayerInfo.getData().getCityPicker();
                // Keeps the part before the first "/", so "200/h" becomes "200".
                consultationPrice = authenticationLayerInfo.getData().getConsultationPrice().split("\\/")[0];
                contact = authenticationLayerInfo.getData().getContact();
                practiceYear = authenticationLayerInfo.getData().getPracticeYears();
                businessNo = authenticationLayerInfo.getData().getBusinessNo();
                description = authenticationLayerInfo.getData().getDescription();
                email = authenticationLayerInfo.getData().getEmail();
                headImg = authenticationLayerInfo.getData().getHeadImg();
                Uid = authenticationLayerInfo.getData().getUid();
                lawOfficeID = authenticationLayerInfo.getData().getLawOfficeID();
                lawOfficeName = authenticationLayerInfo.getData().getLawOfficeName();

                // The value "1" means male, and any other value means female.
                if (authenticationLayerInfo.getData().getSex().equals("1")) {
                    sex = true;
                    imageBoy.setImageResource(R.mipmap.ic_radio02_sel);
                    imageGirl.setImageResource(R.mipmap.ic_radio02_nor);
                } else {
                    sex = false;
                    imageBoy.setImageResource(R.mipmap.ic_radio02_nor);
                    imageGirl.setImageResource(R.mipmap.ic_radio02_sel);
                }
                edLawyerName.setText(contact);
                edLawyerId.setText(businessNo);
                edLawyerYear.setText(practiceYear);
                companyText.setText(lawOfficeName);
                occupationText.setText(authenticationLayerInfo.getData().getShowUserOrderPicker());
                edLawyerMoney.setText(consultationPrice);
                // The area text is trimmed before it is shown.
                areaText.setText(authenticationLayerInfo.getData().getShowOrderCityPicker().trim());
                fieldText.setText(authenticationLayerInfo.getData().getLayCategoryOrderStrjiazhai());
                edLawyerEmails.setText(email);
                edLawyerContact.setText(description);
                // Loads the head image from the fixed image host prefix followed by headImg.
                Glide.with(this).load("http://images.example" + headImg).into(lawyerIcon);
            } else {
                toast(authenticationLayerInfo.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs on success, on a false result and after an exception alike.
        CancelLoadingDialog();
    }

    private void uploadImageUI(Object obj) {
        String json = (String) obj;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // On success Msg holds the image path; the full path is displayed, but only its last
            // segment is kept, so "/a/b/c.jpg" stores "c.jpg".
            if (jsonObject.getBoolean("Result")) {
                String data = jsonObject.getString("Msg");
                Glide.with(this).load("http://images.example" + data).into(lawyerIcon);
                String[] datas = data.split("\\/");
                headImg = datas[datas.length - 1];
            } else {
                toast(jsonObject.getString("Msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CancelLoadingDialog();
    }

    @Override
    public void getIJsonEntityImpl(Object obj) {
        // The dialog is closed before parsing, so it closes even when the reply is not valid JSON.
        CancelLoadingDialog();
        String json = (String) obj;
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.getBoolean("Result")) {
                toast("请等待后台审核");
                // Saves IsFull as the string "true" through the shared editor.
                editor.putString("IsFull", String.valueOf(true)).apply();
                // Only when the activity extra is present and is not "lawyerAndSafety" does it
                // open the main lawyer screen and finish the activity held by Utils; with no extra
                // it just finishes this screen.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("activity")) && !getIntent().getStringExtra("activity").equals("lawyerAndSafety")) {
                    startActivity(new Intent(this, com.example.administrator.zsandroid.lawyerui.Activity_Main.class));
                    if (Utils.getActivity() != null) {//finish调转主界面之前得页面
                        Utils.getActivity().finish();
                    }
                }
                // Every successful reply finishes this screen.
                finish();
            } else {
                toast(jsonObject.getString("Msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
